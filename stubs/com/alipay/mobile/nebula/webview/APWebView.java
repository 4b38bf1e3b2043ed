/* Stand-in for the H5 container's web view type: the members the app's code calls. */
package com.alipay.mobile.nebula.webview;

import android.view.View;

public interface APWebView {

    default View getView() {
        return null;
    }

    default boolean canGoBack() {
        return false;
    }

    default void goBack() {
    }

    default WebViewType getType() {
        return null;
    }

    default String getVersion() {
        return null;
    }

    default void loadUrl(String url) {
    }

    default APHitTestResult getHitTestResult() {
        return null;
    }

    default APWebSettings getSettings() {
        return new APWebSettings() {
        };
    }

    default void clearCache(boolean includeDiskFiles) {
    }

    default String getUrl() {
        return null;
    }

    default void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
