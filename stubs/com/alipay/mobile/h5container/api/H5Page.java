/*
 * Stand-in for the H5 container's page (part C): the members the app's plugins read. The
 * container (part J) implements it; each default answers "nothing there".
 */
package com.alipay.mobile.h5container.api;

import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.nebula.webview.APWebView;

public interface H5Page extends H5CoreNode {

    default Bundle getParams() {
        return new Bundle();
    }

    default H5PageData getPageData() {
        return null;
    }

    default APWebView getWebView() {
        return null;
    }

    default String getUrl() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default void setTitle(String title) {
    }

    default H5Session getSession() {
        return null;
    }

    default H5Bridge getBridge() {
        return null;
    }

    default View getContentView() {
        return null;
    }

    default View getRootView() {
        return null;
    }

    default int getPageId() {
        return 0;
    }

    default int getWebViewId() {
        return 0;
    }

    default boolean isTinyApp() {
        return false;
    }

    default boolean exitPage() {
        return false;
    }

    default void loadUrl(String url) {
    }

    default String getShareUrl() {
        return getUrl();
    }

    /** The page's title bar. */
    default com.alipay.mobile.nebula.view.H5TitleView getH5TitleBar() {
        return null;
    }

    /** Part R: the context (activity) the page runs in. */
    default H5Context getContext() {
        return null;
    }

    /** Part R: loads HTML into the page's web view. */
    default void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        APWebView webView = getWebView();
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
