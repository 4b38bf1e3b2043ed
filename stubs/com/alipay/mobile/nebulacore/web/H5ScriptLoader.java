/*
 * Stand-in for the H5 container's script loader: the bridge and business scripts a page gets and
 * the values handed to the page. The scripts are the container's own (not here), so nothing is
 * injected, the values are not kept and both load flags stay false.
 */
package com.alipay.mobile.nebulacore.web;

import com.alipay.mobile.h5container.api.H5Page;


public class H5ScriptLoader {
    public boolean bridgeLoaded;
    public boolean bizLoaded;

    public H5ScriptLoader(H5Page page, H5WebView webView) {
    }

    public void setParamsToWebPage(String key, String value) {
    }

    public void loadDynamicJs4Jsapi(H5WebView webView, String js) {
        if (webView != null && js != null) {
            webView.loadUrl("javascript:" + js);
        }
    }
}
