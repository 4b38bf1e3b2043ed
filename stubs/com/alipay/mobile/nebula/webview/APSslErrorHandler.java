/* Stand-in for the H5 container's SSL error answer: go on with or refuse the load. */
package com.alipay.mobile.nebula.webview;

public interface APSslErrorHandler {
    void proceed();

    void cancel();
}
