/* Stand-in for the H5 container's web view kinds: the system view, the UC (third-party) view and the React Native view. */
package com.alipay.mobile.nebula.webview;

public enum WebViewType {
    SYSTEM_BUILD_IN,
    THIRD_PARTY,
    RN_VIEW
}
