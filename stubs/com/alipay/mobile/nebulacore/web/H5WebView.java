/*
 * Stand-in for the H5 container's page web view: wraps the APWebView the factory made and hands
 * each call on to the Android WebView under it (for the system view); a view without one (the
 * UC or React Native renderer, hosts not here) takes the calls without effect. The page's web view
 * and chrome clients are taken and not handed on (no page renders here). The page's bridge
 * object is handed to the web view as its JS interface, and scripts run in the page through it.
 */
package com.alipay.mobile.nebulacore.web;

import android.app.Activity;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebBackForwardList;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;

import java.util.Map;

public class H5WebView {
    private final APWebView apWebView;
    private final WebView webView;

    /** A page web view with no APWebView under it, whose subclass supplies the view. */
    public H5WebView() {
        this(null, null, null, null, null);
    }

    public H5WebView(Activity activity, H5Page page, Bundle params, APWebView apWebView, Object callback) {
        this.apWebView = apWebView;
        View view = apWebView == null ? null : apWebView.getView();
        this.webView = view instanceof WebView ? (WebView) view : null;
    }

    public void init(boolean enableJs) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(enableJs);
        }
    }

    public WebViewType getType() {
        return apWebView == null ? null : apWebView.getType();
    }

    public View getView() {
        return apWebView == null ? null : apWebView.getView();
    }

    public APWebSettings getSettings() {
        final WebSettings settings = webView == null ? null : webView.getSettings();
        return new APWebSettings() {
            @Override
            public void setCacheMode(int mode) {
                if (settings != null) {
                    settings.setCacheMode(mode);
                }
            }

            @Override
            public String getUserAgentString() {
                return settings == null ? null : settings.getUserAgentString();
            }

            @Override
            public void setUserAgentString(String ua) {
                if (settings != null) {
                    settings.setUserAgentString(ua);
                }
            }
        };
    }

    public String getUrl() {
        return webView != null ? webView.getUrl() : apWebView == null ? null : apWebView.getUrl();
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        } else if (apWebView != null) {
            apWebView.loadUrl(url);
        }
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (webView != null) {
            webView.loadUrl(url, headers);
        } else {
            loadUrl(url);
        }
    }

    public void postUrl(String url, byte[] body) {
        if (webView != null) {
            webView.postUrl(url, body);
        }
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else if (apWebView != null) {
            apWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public boolean canGoBack() {
        return webView != null ? webView.canGoBack() : apWebView != null && apWebView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        } else if (apWebView != null) {
            apWebView.goBack();
        }
    }

    public APWebBackForwardList copyBackForwardList() {
        final int index = webView == null ? -1 : webView.copyBackForwardList().getCurrentIndex();
        return () -> index;
    }

    public int getScrollY() {
        return webView == null ? 0 : webView.getScrollY();
    }

    public Picture capturePicture() {
        return webView == null ? null : webView.capturePicture();
    }

    public APHitTestResult getHitTestResult() {
        if (webView == null) {
            return null;
        }
        final WebView.HitTestResult result = webView.getHitTestResult();
        return new APHitTestResult() {
            @Override
            public int getType() {
                return result == null ? 0 : result.getType();
            }

            @Override
            public String getExtra() {
                return result == null ? null : result.getExtra();
            }
        };
    }

    public void setTextSize(int size) {
        if (webView != null) {
            webView.getSettings().setTextZoom(size);
        }
    }

    public void setDownloadListener(final APDownloadListener listener) {
        if (webView != null) {
            webView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
        }
    }

    public void setOnScrollChangedCallback(final H5ScrollChangedCallback callback) {
        if (webView != null) {
            webView.setOnScrollChangeListener(callback == null ? null
                    : (View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> callback.onScroll(x, y));
        }
    }

    /** An object the page's scripts reach under the name. */
    public void addJavascriptInterface(Object object, String name) {
        if (webView != null) {
            webView.addJavascriptInterface(object, name);
        }
    }

    /** Runs a script in the page; its value goes to the callback. */
    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        if (webView != null) {
            webView.evaluateJavascript(script, callback);
        }
    }

    public void setWebViewClient(APWebViewClient client) {
    }

    public void setWebChromeClient(APWebChromeClient client) {
    }

    public void onRelease() {
        if (webView != null) {
            webView.destroy();
        }
    }
}
