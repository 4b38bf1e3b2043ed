/* Stand-in for the NebulaX adapter that exposes a page's H5WebView in the container's legacy form, with its client. */
package com.alipay.mobile.nebulax.engine.h5.adapter;

import com.alipay.mobile.nebulacore.web.H5WebView;

public class H5WebViewAdapter {
    private final Object adapter;
    private final H5WebView webView;
    private WebViewClientWrapper webViewClient;

    public H5WebViewAdapter(Object adapter, H5WebView webView, Object callback) {
        this.adapter = adapter;
        this.webView = webView;
    }

    public void setWebViewClient(WebViewClientWrapper webViewClient) {
        this.webViewClient = webViewClient;
    }

    public H5WebView getWebView() {
        return webView;
    }
}
