/* Stand-in for the NebulaX wrapper that hands a page's web view client to the container's legacy form. */
package com.alipay.mobile.nebulax.engine.h5.adapter;

public class WebViewClientWrapper {
    private final Object client;

    public WebViewClientWrapper(Object client) {
        this.client = client;
    }
}
