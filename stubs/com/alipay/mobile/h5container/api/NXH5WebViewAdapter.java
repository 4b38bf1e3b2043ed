/*
 * Stand-in for the H5 container's NebulaX web view adapter: an H5 web view that belongs to a page,
 * with the web view members its adapters implement.
 */
package com.alipay.mobile.h5container.api;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import com.alipay.mobile.nebula.refresh.H5OverScrollListener;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APWebBackForwardList;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebula.webview.APWebViewListener;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;

import java.util.Map;

public interface NXH5WebViewAdapter extends APWebView {
    H5Page getH5Page();

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);
    String getTitle();
    Bitmap getFavicon();
    void setAPWebViewListener(APWebViewListener webViewListener);
    void setWebViewClient(APWebViewClient webViewClient);
    NXH5WebViewClientAdapter getWebViewClient();
    void setDownloadListener(APDownloadListener downloadListener);
    void setWebChromeClient(APWebChromeClient client);
    APWebChromeClient getWebChromeClient();
    APWebView getInternalContentView();
    APWebBackForwardList copyBackForwardList();
    boolean canGoForward();
    void goForward();
    boolean canGoBackOrForward(int steps);
    void goBackOrForward(int steps);
    int getProgress();
    void addJavascriptInterface(Object object, String name);
    boolean getCurrentPageSnapshot(Rect paintViewRect, Rect globalRect, Bitmap retBitmap, boolean isH5PagePaintClipEnable, int quality);
    float getScale();
    void setInitialScale(int scalePercentage);
    void removeJavascriptInterface(String name);
    void evaluateJavascript(String js, ValueCallback<String> callback);
    void execJavaScript4EmbedView(String js, IH5EmbedViewJSCallback callback);
    void loadData(String data, String mimeType, String encoding);
    void postUrl(String url, byte[] postData);
    void destroy();
    boolean dispatchKeyEvent(KeyEvent event);
    void setOnScrollChangedCallback(H5ScrollChangedCallback callback);
    int getContentHeight();
    int getContentWidth();
    int getWebViewIndex();
    boolean pageDown(boolean isBottom);
    boolean pageUp(boolean isTop);
    void setHorizontalScrollBarEnabled(boolean enable);
    void setVerticalScrollBarEnabled(boolean enable);
    void flingScroll(int vx, int vy);
    boolean overlayHorizontalScrollbar();
    boolean overlayVerticalScrollbar();
    void clearHistory();
    void stopLoading();
    void reload();
    void setHorizontalScrollbarOverlay(boolean overlay);
    void setVerticalScrollbarOverlay(boolean overlay);
    boolean zoomIn();
    boolean zoomOut();
    void invokeZoomPicker();
    int getScrollY();
    Picture capturePicture();
    SslCertificate getCertificate();
    void setScale(float scale);
    void setTextSize(int size);
    APWebSettings.TextSize getTextSize(int from);
    void setHttpAuthUsernamePassword(String host, String realm, String username, String password);
    String[] getHttpAuthUsernamePassword(String host, String realm);
    void clearSslPreferences();
    void setWebContentsDebuggingEnabled(boolean enable);
    void clearFormData();
    void savePassword(String host, String username, String password);
    H5Plugin getH5NativeInput();
    H5Plugin getH5NumInputKeyboard();
    void freeMemory();
    void setH5OverScrollListener(H5OverScrollListener listener);
    void init(boolean mulit);
    void onResume();
    void onPause();
    void onRelease();
    boolean isPaused();
    String getOriginalUrl();
    void setNetworkAvailable(boolean netStatus);
    APWebBackForwardList saveState(android.os.Bundle outState);
    APWebBackForwardList restoreState(android.os.Bundle inState);
}
