/*
 * Stand-in for the H5 container's page bridge over the web view. The container's JS side is
 * not here: calls to native go to the page's own bridge when it has one; events to the web reach
 * nothing (the web view's JS channel is a host).
 */
package com.alipay.mobile.nebulacore.bridge;

import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.web.H5WebView;

public class H5BridgeImpl implements H5Bridge {
    private final H5Page page;

    public H5BridgeImpl(H5WebView webView, H5Page page) {
        this.page = page;
    }

    @Override
    public void sendToNative(H5Event event, H5BridgeContext context) {
        H5Bridge pageBridge = page == null ? null : page.getBridge();
        if (pageBridge != null && pageBridge != this) {
            pageBridge.sendToNative(event, context);
        }
    }
}
