/*
 * Stand-in for the H5 container's message plugin of an embedded web view (the container's embed
 * view host is not here): the base intercepts no JS API; a subclass decides.
 */
package com.alipay.mobile.nebulacore.embedview;

import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class H5WebViewMessagePlugin extends H5SimplePlugin {
    protected boolean shouldInterceptJsApi(String apiName, String args) {
        return false;
    }
}
