/* Stand-in for the H5 container's remote debugger: not here, so a page is not opened for debugging. */
package com.alipay.mobile.nebula.dev;

public interface H5BugMeManager {
    void setWebViewDebugging(String url, Object webView);

    /** No app may be debugged remotely here. */
    default boolean hasAccessToDebug(String appId) {
        return false;
    }
}
