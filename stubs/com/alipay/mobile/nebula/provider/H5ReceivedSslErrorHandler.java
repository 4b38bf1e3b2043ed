/* Stand-in for the H5 container's SSL error hook: called when a page's certificate fails. */
package com.alipay.mobile.nebula.provider;

import android.net.http.SslError;

import com.alipay.mobile.nebula.webview.APSslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebView;

public interface H5ReceivedSslErrorHandler {
    void onReceivedSslError(APWebView view, APSslErrorHandler handler, SslError error);
}
