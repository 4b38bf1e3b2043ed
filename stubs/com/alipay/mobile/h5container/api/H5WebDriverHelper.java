/*
 * Stand-in for the H5 container's web driver helper: the automation hook for pages of
 * the test host. No such host runs here, so an SSL error it gets is refused.
 */
package com.alipay.mobile.h5container.api;

import android.net.http.SslError;

import com.alipay.mobile.nebula.webview.APSslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebView;

public class H5WebDriverHelper {
    public void onReceivedSslError(APWebView view, APSslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
