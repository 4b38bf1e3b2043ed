/* Stand-in for the H5 container's hit test result: what a long press hit (WebView types). */
package com.alipay.mobile.nebula.webview;

public interface APHitTestResult {
    int getType();

    String getExtra();
}
