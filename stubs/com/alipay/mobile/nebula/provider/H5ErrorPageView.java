/* Stand-in for the H5 container's error page hook: called when a page fails to load. */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APWebView;

public interface H5ErrorPageView {
    boolean enableShowErrorPage();

    void errorPageCallback(H5Page h5Page, APWebView webView, String url, int statusCode, String msg, String failingUrl);
}
