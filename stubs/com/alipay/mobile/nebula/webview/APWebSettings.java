/* Stand-in for the H5 container's web settings (part C): the members the app's code sets. */
package com.alipay.mobile.nebula.webview;

public interface APWebSettings {
    default void setCacheMode(int mode) {
    }

    default String getUserAgentString() {
        return null;
    }

    default void setUserAgentString(String ua) {
    }
}
