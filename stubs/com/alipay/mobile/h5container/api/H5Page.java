/*
 * Stand-in for the H5 container's page: the members the app's plugins read. The
 * container implements it; each default answers "nothing there".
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

    /** The context (activity) the page runs in. */
    default H5Context getContext() {
        return null;
    }

    /** The page's provider of native views laid over it by the embed-view plugin. */
    default com.alipay.mobile.nebula.newembedview.H5NewEmbedViewProvider getNewEmbedViewProvider() {
        return null;
    }

    /** The page's provider of embedded views created by the web view engine. */
    default com.alipay.mobile.nebula.provider.H5EmbededViewProvider getEmbededViewProvider() {
        return null;
    }

    /**
     * The layer that holds the page's native embedded views; null when it does not exist
     * yet, and the listener then gets it once it is ready.
     */
    default View getNewEmbedViewRoot(com.alipay.mobile.nebula.embedviewcommon.H5NewEmbedBaseViewListener listener) {
        return null;
    }

    /** Sets (or, with null, drops) the page's embed layer. */
    default void setNewEmbedViewRoot(View root) {
    }

    /** Runs a script in the page for an embedded view; its result goes to the callback. */
    default void execJavaScript4EmbedView(String js, com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback callback) {
    }

    /** Loads HTML into the page's web view. */
    default void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        APWebView webView = getWebView();
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** For the logger plugin: the page's app version and its availability data; none here. */
    default String getVersion() {
        return null;
    }

    default H5AvailablePageData getAvailablePageData() {
        return null;
    }

    /** An object the container keeps on the page under a key; none here. */
    default Object getExtra(String key) {
        return null;
    }
}
