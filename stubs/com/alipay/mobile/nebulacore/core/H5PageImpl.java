/*
 * Stand-in for the H5 container's page: made in an activity with its start params. Its
 * web view comes from the first commit's H5WebViewFactory, its bridge (H5BridgeImpl) is the web
 * view's JS interface, and the params' url is loaded. A URL that the app's resource provider
 * (H5ResProvider) holds is answered by that provider before the network. The page keeps one page
 * data record (its app id and URL from the params) and belongs to a session of its own, whose id
 * is the page's app id and whose top page is the page; the session keeps the service worker id
 * that the worker plugin registers for it.
 */
package com.alipay.mobile.nebulacore.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5Context;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.provider.H5ResProvider;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.wallet.H5WebViewFactory;
import com.alipay.mobile.nebulacore.web.H5WebView;

import java.io.InputStream;

public class H5PageImpl implements H5Page {
    /** The start param that names the page's URL (as MPNebula.startUrl puts it). */
    public static final String URL = "url";
    /** The start param that names the page's app (the stand-in's own name: the container's is hidden). */
    public static final String APP_ID = "appId";

    private final Activity activity;
    private final Bundle params;
    private final APWebView apWebView;
    private final H5WebView webView;
    private final H5BridgeImpl bridge;
    private final H5PageData pageData = new H5PageData();
    private final H5Session session;

    public H5PageImpl(Activity activity, Bundle params) {
        this.activity = activity;
        this.params = params == null ? new Bundle() : params;
        String url = H5Utils.getString(params, URL, null);
        final String appId = H5Utils.getString(params, APP_ID, null);
        pageData.setAppId(appId);
        pageData.setPageUrl(url);
        session = new H5Session() {
            private String serviceWorkerId;

            @Override
            public String getId() {
                return appId;
            }

            @Override
            public H5Page getTopPage() {
                return H5PageImpl.this;
            }

            @Override
            public String getServiceWorkerID() {
                return serviceWorkerId;
            }

            @Override
            public void setServiceWorkerID(String id) {
                serviceWorkerId = id;
            }
        };
        apWebView = H5WebViewFactory.instance().createWebView(activity, url, activity, this.params);
        webView = new H5WebView(activity, this, this.params, apWebView, null);
        webView.init(true);
        bridge = new H5BridgeImpl(webView, this);
        webView.addJavascriptInterface(bridge, H5BridgeImpl.JS_INTERFACE);
        if (apWebView.getView() instanceof WebView) {
            ((WebView) apWebView.getView()).setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    String resUrl = request.getUrl().toString();
                    H5ResProvider provider = H5Utils.getProvider(H5ResProvider.class.getName());
                    InputStream in = provider != null && provider.contains(resUrl) ? provider.getResource(resUrl) : null;
                    return in == null ? null : new WebResourceResponse(H5FileUtil.getMimeType(resUrl), null, in);
                }
            });
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public Bundle getParams() {
        return params;
    }

    @Override
    public H5PageData getPageData() {
        return pageData;
    }

    @Override
    public H5Session getSession() {
        return session;
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public APWebView getWebView() {
        return apWebView;
    }

    @Override
    public View getContentView() {
        return apWebView.getView();
    }

    @Override
    public H5Bridge getBridge() {
        return bridge;
    }

    @Override
    public H5Context getContext() {
        return new H5Context(activity);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
