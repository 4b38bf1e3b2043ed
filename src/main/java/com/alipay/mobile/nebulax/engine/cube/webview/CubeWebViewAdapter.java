/*
 * Presents an NXView to H5 container code as if it were a web view, through the NXH5WebViewAdapter
 * interface. The constructor writes two values into the page's data: a URL read from the page
 * parameters and a fresh random token. Most web view operations return fixed values (false, 0,
 * null or an empty array) or ignore their arguments. The methods with real behaviour are getView,
 * getUrl, getWebViewClient, the settings' user agent and loadUrl(String); loadUrl logs the URL and
 * forwards it to the view through the bridge as a one-entry JSON message. The context, bridge and
 * client adapter are injected through setters, and each must be set before the path that reads it
 * runs.
 */
package com.alipay.mobile.nebulax.engine.cube.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.NXH5WebViewAdapter;
import com.alipay.mobile.h5container.api.NXH5WebViewClientAdapter;
import com.alipay.mobile.nebula.refresh.H5OverScrollListener;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.IH5EmbedViewJSCallback;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebBackForwardList;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebula.webview.APWebViewListener;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.cube.useragent.UserAgentBuilder;

import java.util.Map;
import java.util.UUID;

/**
 * Holds no web engine of its own. View access goes to the wrapped NXView, URL loads go through the
 * NXBridge, and the page URL comes from the H5Page.
 */
public class CubeWebViewAdapter implements NXH5WebViewAdapter {
    /**
     * The wrapped native view. getView reads it with a null check, but the settings'
     * getUserAgentString calls view.getStartParams() without one, so a null view fails there.
     */
    private NXView view;
    /**
     * Required to be non-null, because the constructor calls page.getPageData() right away.
     * getH5Page and getUrl read it later.
     */
    private H5Page page;
    /**
     * Stays null until setContext is called. Only getUserAgentString reads it, and it passes the
     * value through as it stands, null included.
     */
    private Context context;
    /**
     * Set by setClientAdapter and returned unchanged by getWebViewClient. It is null before that
     * setter runs. Assigning it there compiles only because CubeInitProcessor is an
     * NXH5WebViewClientAdapter.
     */
    private CubeInitProcessor webViewClient;
    /**
     * Set by setBridge. loadUrl(String) dereferences it for every non-empty URL, so setBridge must
     * come before the first such load.
     */
    private NXBridge bridge;

    public CubeWebViewAdapter(NXView view, H5Page page) {
        this.view = view;
        this.page = page;

        // With no page data, both the URL and the token steps are skipped, and the page keeps
        // whatever values it already had.
        H5PageData pageData = page.getPageData();
        if(pageData != null) {
            // Builds a three-character parameter key. The first character comes from XOR of two
            // constants, and the other two are XOR variants of the first. intern() hands back the
            // canonical String instance.
            char[] paramKeyChars = new char[3];
            paramKeyChars[0] = (char) (-27308 ^ -27359);
            paramKeyChars[1] = (char) (paramKeyChars[0] ^ 7);
            paramKeyChars[2] = (char) (paramKeyChars[0] ^ 25);
            // H5Utils.getString looks the key up in the page's parameter bundle, and the value it
            // returns is stored as the page URL.
            pageData.setPageUrl(H5Utils.getString(page.getParams(), new String(paramKeyChars).intern()));
            // Every adapter constructed over the same page data overwrites the token with a new
            // random UUID, so the most recently built adapter's token is the one that stays.
            pageData.setPageToken(UUID.randomUUID().toString());
        }
    }

    @Override
    public H5Page getH5Page() {
        // Returns the page given to the constructor, which no method reassigns.
        return page;
    }

    /**
     * The mulit flag is ignored and no setup happens here. Everything this adapter needs arrives
     * through the constructor and the three setters instead.
     */
    @Override
    public void init(boolean mulit) {

    }

    /**
     * onResume, onPause and onRelease change no fields, so a lifecycle call has no effect on any
     * later result of this adapter.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Reports false even after onPause, because no paused state is ever recorded.
     */
    @Override
    public boolean isPaused() {
        return false;
    }

    /**
     * Returns null, whereas getUrl gives the page's URL. Callers should not expect the two methods
     * to agree.
     */
    @Override
    public String getOriginalUrl() {
        return null;
    }

    @Override
    public void setNetworkAvailable(boolean netStatus) {

    }

    /**
     * Neither writes to nor reads from the bundle, and returns null. No back/forward list survives
     * a save and restore cycle.
     */
    @Override
    public APWebBackForwardList saveState(Bundle outState) {
        return null;
    }

    @Override
    public APWebBackForwardList restoreState(Bundle inState) {
        return null;
    }

    /**
     * Returns a new anonymous settings object on every call. Each getter returns a fixed default,
     * and each setter discards its argument. For example, after setJavaScriptEnabled(true),
     * getJavaScriptEnabled() still returns false, and a second getSettings() call gives yet
     * another object with the same defaults.
     */
    @Override
    public APWebSettings getSettings() {
        return new APWebSettings() {
            @Override public boolean getAllowContentAccess() {
                return false;
            }

            @Override public boolean getAllowFileAccess() {
                return false;
            }

            @Override public boolean getAllowFileAccessFromFileURLs() {
                return false;
            }

            @Override public boolean getAllowUniversalAccessFromFileURLs() {
                return false;
            }

            @Override public boolean getBlockNetworkImage() {
                return false;
            }

            @Override public boolean getBuiltInZoomControls() {
                return false;
            }

            @Override public int getCacheMode() {
                return 0;
            }

            @Override public String getCursiveFontFamily() {
                return null;
            }

            @Override public boolean getDatabaseEnabled() {
                return false;
            }

            @Override public String getDatabasePath() {
                return null;
            }

            @Override public int getDefaultFixedFontSize() {
                return 0;
            }

            @Override public int getDefaultFontSize() {
                return 0;
            }

            @Override public String getDefaultTextEncodingName() {
                return null;
            }

            @Override public String getDefaultUserAgent(Context context) {
                return null;
            }

            // Builds the user agent again on every call from the injected context and the view's
            // start parameters, passing false as the third argument. If setContext was never
            // called, it passes null for the context.
            @Override public String getUserAgentString() {
                return UserAgentBuilder.getUserAgent(CubeWebViewAdapter.this.context, CubeWebViewAdapter.this.view.getStartParams(), false);
            }

            @Override public ZoomDensity getDefaultZoom() {
                return null;
            }

            @Override public boolean getDisplayZoomControls() {
                return false;
            }

            @Override public boolean getDomStorageEnabled() {
                return false;
            }

            @Override public String getFantasyFontFamily() {
                return null;
            }

            @Override public String getFixedFontFamily() {
                return null;
            }

            @Override public boolean getJavaScriptCanOpenWindowsAutomatically() {
                return false;
            }

            @Override public boolean getJavaScriptEnabled() {
                return false;
            }

            @Override public LayoutAlgorithm getLayoutAlgorithm() {
                return null;
            }

            @Override public boolean getLoadWithOverviewMode() {
                return false;
            }

            @Override public boolean getLoadsImagesAutomatically() {
                return false;
            }

            @Override public boolean getMediaPlaybackRequiresUserGesture() {
                return false;
            }

            @Override public int getMinimumFontSize() {
                return 0;
            }

            @Override public int getMinimumLogicalFontSize() {
                return 0;
            }

            @Override public PluginState getPluginState() {
                return null;
            }

            @Override public String getSansSerifFontFamily() {
                return null;
            }

            @Override public boolean getSaveFormData() {
                return false;
            }

            @Override public boolean getSavePassword() {
                return false;
            }

            @Override public String getSerifFontFamily() {
                return null;
            }

            @Override public String getStandardFontFamily() {
                return null;
            }

            @Override public TextSize getTextSize() {
                return null;
            }

            @Override public int getTextZoom() {
                return 0;
            }

            @Override public boolean getUseWideViewPort() {
                return false;
            }

            @Override public boolean supportMultipleWindows() {
                return false;
            }

            @Override public boolean supportZoom() {
                return false;
            }

            @Override public void setAllowContentAccess(boolean allow) {

            }

            @Override public void setAllowFileAccess(boolean allow) {

            }

            @Override public void setAllowFileAccessFromFileURLs(boolean flag) {

            }

            @Override public void setAllowUniversalAccessFromFileURLs(boolean flag) {

            }

            @Override public void setAppCacheEnabled(boolean flag) {

            }

            @Override public void setAppCachePath(String appCachePath) {

            }

            @Override public void setBlockNetworkImage(boolean flag) {

            }

            @Override public void setBuiltInZoomControls(boolean enabled) {

            }

            @Override public void setCacheMode(int mode) {

            }

            @Override public void setCursiveFontFamily(String font) {

            }

            @Override public void setDatabaseEnabled(boolean flag) {

            }

            @Override public void setDatabasePath(String databasePath) {

            }

            @Override public void setDefaultFixedFontSize(int size) {

            }

            @Override public void setDefaultFontSize(int size) {

            }

            @Override public void setDefaultTextEncodingName(String encoding) {

            }

            @Override public void setDisplayZoomControls(boolean enabled) {

            }

            @Override public void setDomStorageEnabled(boolean flag) {

            }

            @Override public void setEnableFastScroller(boolean flag) {

            }

            @Override public void setFantasyFontFamily(String font) {

            }

            @Override public void setFixedFontFamily(String font) {

            }

            @Override public void setGeolocationDatabasePath(String databasePath) {

            }

            @Override public void setGeolocationEnabled(boolean flag) {

            }

            @Override public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {

            }

            @Override public void setJavaScriptEnabled(boolean flag) {

            }

            @Override public void setLayoutAlgorithm(LayoutAlgorithm l) {

            }

            @Override public void setLoadWithOverviewMode(boolean overview) {

            }

            @Override public void setLoadsImagesAutomatically(boolean flag) {

            }

            @Override public void setMediaPlaybackRequiresUserGesture(boolean require) {

            }

            @Override public void setMinimumFontSize(int size) {

            }

            @Override public void setMinimumLogicalFontSize(int size) {

            }

            @Override public void setNeedInitialFocus(boolean flag) {

            }

            @Override public void setPageCacheCapacity(int kc) {

            }

            @Override public void setPluginState(PluginState state) {

            }

            @Override public void setSansSerifFontFamily(String font) {

            }

            @Override public void setSaveFormData(boolean save) {

            }

            @Override public void setSavePassword(boolean save) {

            }

            @Override public void setSerifFontFamily(String font) {

            }

            @Override public void setStandardFontFamily(String font) {

            }

            @Override public void setSupportMultipleWindows(boolean support) {

            }

            @Override public void setSupportZoom(boolean support) {

            }

            @Override public void setTextSize(TextSize textSize) {

            }

            @Override public void setTextZoom(int textZoom) {

            }

            @Override public void setUseWideViewPort(boolean use) {

            }

            // Drops the given string. getUserAgentString keeps building its value from
            // UserAgentBuilder, so a custom user agent set here is never reported back.
            @Override public void setUserAgentString(String ua) {

            }
        };
    }

    /**
     * Ignores both the URL and the headers. Unlike loadUrl(String), this overload neither logs nor
     * sends anything over the bridge.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Bitmap getFavicon() {
        return null;
    }

    @Override
    public APHitTestResult getHitTestResult() {
        return null;
    }

    /**
     * The listener is not stored, so it receives no callbacks from this adapter.
     */
    @Override
    public void setAPWebViewListener(APWebViewListener webViewListener) {

    }

    /**
     * The APWebViewClient given here is discarded. getWebViewClient returns the CubeInitProcessor
     * from setClientAdapter instead, so a value set here is not read back.
     */
    @Override
    public void setWebViewClient(APWebViewClient webViewClient) {

    }

    /**
     * Returns null until setClientAdapter has been called.
     */
    @Override
    public NXH5WebViewClientAdapter getWebViewClient() {
        return webViewClient;
    }

    @Override
    public void setDownloadListener(APDownloadListener downloadListener) {

    }

    /**
     * The chrome client is dropped, and getWebChromeClient returns null whatever was passed here.
     */
    @Override
    public void setWebChromeClient(APWebChromeClient client) {

    }

    @Override
    public APWebChromeClient getWebChromeClient() {
        return null;
    }

    /**
     * Null-safe: it returns null when no NXView was given, and otherwise returns whatever that
     * view's getView returns.
     */
    @Override
    public View getView() {
        return view == null ? null : view.getView();
    }

    /**
     * There is no inner APWebView, so callers that unwrap the content view get null.
     */
    @Override
    public APWebView getInternalContentView() {
        return null;
    }

    /**
     * No history is kept, so this returns null rather than an empty list.
     */
    @Override
    public APWebBackForwardList copyBackForwardList() {
        return null;
    }

    /**
     * canGoBack, canGoForward and canGoBackOrForward always return false, whatever the step count.
     * The matching go methods move nothing, which keeps the two sides consistent.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void goBack() {

    }

    @Override
    public boolean canGoForward() {
        return false;
    }

    @Override
    public void goForward() {

    }

    @Override
    public boolean canGoBackOrForward(int steps) {
        return false;
    }

    @Override
    public void goBackOrForward(int steps) {

    }

    /**
     * Reads the URL from the page, not from the last loadUrl call, because loadUrl does not store
     * its argument. Both getH5Page() calls return the same field, so the null check covers the
     * dereference.
     */
    @Override
    public String getUrl() {
        return getH5Page() != null ? getH5Page().getUrl() : null;
    }

    /**
     * Progress stays at 0 because no load state is tracked.
     */
    @Override
    public int getProgress() {
        return 0;
    }

    /**
     * Neither the object nor its name is registered, and removeJavascriptInterface has nothing to
     * remove.
     */
    @Override
    public void addJavascriptInterface(Object object, String name) {

    }

    /**
     * Returns false without drawing into retBitmap, so the caller's bitmap keeps its previous
     * pixels.
     */
    @Override
    public boolean getCurrentPageSnapshot(Rect paintViewRect, Rect globalRect, Bitmap retBitmap, boolean isH5PagePaintClipEnable, int quality) {
        return false;
    }

    /**
     * Returns 0 rather than a unit scale of 1, and setScale and setInitialScale do not change it.
     */
    @Override
    public float getScale() {
        return 0;
    }

    @Override
    public void setInitialScale(int scalePercentage) {

    }

    @Override
    public void removeJavascriptInterface(String name) {

    }

    /**
     * getVersion and getType both return null, so callers that switch on the web view type need a
     * null branch.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public WebViewType getType() {
        return null;
    }

    /**
     * The callback is never invoked, so any caller waiting on it for a result gets nothing.
     */
    @Override
    public void evaluateJavascript(String js, ValueCallback<String> callback) {

    }

    /**
     * As with evaluateJavascript, the script is dropped and the embed-view callback is never
     * called.
     */
    @Override
    public void execJavaScript4EmbedView(String js, IH5EmbedViewJSCallback callback) {

    }

    /**
     * Both data-loading methods ignore their content. Only loadUrl(String) sends anything to the
     * view.
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {

    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {

    }

    /**
     * Routes a URL load to the native view. It logs the request, stops on an empty URL, and
     * otherwise sends a JSON message over the bridge. Only JSONException is caught, so an unset
     * bridge surfaces as an uncaught NullPointerException.
     */
    @Override
    public void loadUrl(String url) {
        // Builds a fixed log-message prefix one character at a time. Each slot is either a
        // constant XOR or an XOR of a slot already filled. Moving a line earlier than the slot it
        // reads would pick up '\0' instead of the intended character.
        char[] prefixChars = new char[39];
        prefixChars[28] = (char) (15014 ^ 15077);
        prefixChars[35] = (char) (prefixChars[28] ^ 99);
        prefixChars[22] = (char) (prefixChars[28] ^ 45);
        prefixChars[9] = (char) (prefixChars[35] ^ 85);
        prefixChars[37] = (char) (prefixChars[28] ^ 126);
        prefixChars[5] = (char) (prefixChars[37] ^ 88);
        prefixChars[21] = (char) (prefixChars[35] ^ 73);
        prefixChars[30] = (char) (prefixChars[22] ^ 0);
        prefixChars[17] = (char) (prefixChars[21] ^ 0);
        prefixChars[34] = (char) (prefixChars[30] ^ 26);
        prefixChars[0] = (char) (prefixChars[9] ^ 22);
        prefixChars[19] = (char) (prefixChars[30] ^ 26);
        prefixChars[38] = (char) (prefixChars[22] ^ 78);
        prefixChars[6] = (char) (prefixChars[30] ^ 24);
        prefixChars[12] = (char) (prefixChars[35] ^ 69);
        prefixChars[33] = (char) (prefixChars[28] ^ 59);
        prefixChars[14] = (char) (prefixChars[22] ^ 29);
        prefixChars[27] = (char) (prefixChars[37] ^ 88);
        prefixChars[24] = (char) (prefixChars[14] ^ 3);
        prefixChars[13] = (char) (prefixChars[17] ^ 73);
        prefixChars[11] = (char) (prefixChars[38] ^ 84);
        prefixChars[23] = (char) (prefixChars[30] ^ 78);
        prefixChars[18] = (char) (prefixChars[0] ^ 19);
        prefixChars[7] = (char) (prefixChars[6] ^ 23);
        prefixChars[26] = (char) (prefixChars[24] ^ 23);
        prefixChars[31] = (char) (prefixChars[19] ^ 0);
        prefixChars[20] = (char) (prefixChars[18] ^ 80);
        prefixChars[4] = (char) (prefixChars[27] ^ 69);
        prefixChars[29] = (char) (prefixChars[21] ^ 6);
        prefixChars[32] = (char) (prefixChars[9] ^ 16);
        prefixChars[15] = (char) (prefixChars[0] ^ 0);
        prefixChars[25] = (char) (prefixChars[22] ^ 15);
        prefixChars[16] = (char) (prefixChars[32] ^ 23);
        prefixChars[8] = (char) (prefixChars[30] ^ 2);
        prefixChars[3] = (char) (prefixChars[18] ^ 21);
        prefixChars[10] = (char) (prefixChars[32] ^ 4);
        prefixChars[2] = (char) (prefixChars[15] ^ 1);
        prefixChars[1] = (char) (prefixChars[16] ^ 7);
        prefixChars[36] = (char) (prefixChars[37] ^ 29);
        // The log happens before the empty check, so null and empty URLs are logged too. Java
        // string concatenation turns a null url into the text "null" rather than throwing.
        String message = new String(prefixChars).intern() + url;
        // The seed is a compile-time constant: 550996455 + 980076360 - 7 = 1531072808, which fits
        // in an int without overflow. All three log calls in this method share the resulting tag.
        String tag = new String(createCharBuffer(550996455 - -980076360 - 7)).intern();
        NXLogger.d(tag, message);

        // TextUtils.isEmpty is true for both null and "". Either case logs a second fixed message
        // and returns before the bridge is touched.
        if (TextUtils.isEmpty(url)) {
            // Builds the fixed empty-URL message in the same chained-XOR way as the prefix, so the
            // fill order matters here too.
            char[] emptyChars = new char[56];
            emptyChars[30] = (char) (14740 ^ 14842);
            emptyChars[34] = (char) (emptyChars[30] ^ 26);
            emptyChars[43] = (char) (emptyChars[34] ^ 4);
            emptyChars[29] = (char) (emptyChars[43] ^ 31);
            emptyChars[42] = (char) (emptyChars[34] ^ 25);
            emptyChars[24] = (char) (emptyChars[34] ^ 4);
            emptyChars[39] = (char) (emptyChars[29] ^ 79);
            emptyChars[8] = (char) (emptyChars[34] ^ 24);
            emptyChars[9] = (char) (emptyChars[42] ^ 24);
            emptyChars[52] = (char) (emptyChars[34] ^ 6);
            emptyChars[14] = (char) (emptyChars[29] ^ 28);
            emptyChars[20] = (char) (emptyChars[30] ^ 78);
            emptyChars[48] = (char) (emptyChars[39] ^ 82);
            emptyChars[15] = (char) (emptyChars[20] ^ 67);
            emptyChars[27] = (char) (emptyChars[15] ^ 6);
            emptyChars[36] = (char) (emptyChars[29] ^ 79);
            emptyChars[54] = (char) (emptyChars[36] ^ 0);
            emptyChars[38] = (char) (emptyChars[20] ^ 83);
            emptyChars[4] = (char) (emptyChars[48] ^ 82);
            emptyChars[40] = (char) (emptyChars[24] ^ 80);
            emptyChars[46] = (char) (emptyChars[27] ^ 69);
            emptyChars[31] = (char) (emptyChars[40] ^ 84);
            emptyChars[23] = (char) (emptyChars[43] ^ 80);
            emptyChars[10] = (char) (emptyChars[15] ^ 2);
            emptyChars[19] = (char) (emptyChars[48] ^ 6);
            emptyChars[7] = (char) (emptyChars[24] ^ 17);
            emptyChars[35] = (char) (emptyChars[39] ^ 0);
            emptyChars[18] = (char) (emptyChars[27] ^ 21);
            emptyChars[33] = (char) (emptyChars[29] ^ 23);
            emptyChars[50] = (char) (emptyChars[19] ^ 0);
            emptyChars[47] = (char) (emptyChars[33] ^ 84);
            emptyChars[13] = (char) (emptyChars[48] ^ 82);
            emptyChars[26] = (char) (emptyChars[52] ^ 21);
            emptyChars[21] = (char) (emptyChars[52] ^ 27);
            emptyChars[51] = (char) (emptyChars[18] ^ 5);
            emptyChars[55] = (char) (emptyChars[23] ^ 0);
            emptyChars[53] = (char) (emptyChars[7] ^ 15);
            emptyChars[17] = (char) (emptyChars[9] ^ 28);
            emptyChars[49] = (char) (emptyChars[30] ^ 11);
            emptyChars[32] = (char) (emptyChars[49] ^ 0);
            emptyChars[0] = (char) (emptyChars[13] ^ 67);
            emptyChars[11] = (char) (emptyChars[24] ^ 4);
            emptyChars[41] = (char) (emptyChars[36] ^ 69);
            emptyChars[37] = (char) (emptyChars[31] ^ 29);
            emptyChars[12] = (char) (emptyChars[15] ^ 6);
            emptyChars[22] = (char) (emptyChars[4] ^ 78);
            emptyChars[6] = (char) (emptyChars[47] ^ 90);
            emptyChars[44] = (char) (emptyChars[55] ^ 84);
            emptyChars[1] = (char) (emptyChars[9] ^ 0);
            emptyChars[5] = (char) (emptyChars[49] ^ 0);
            emptyChars[2] = (char) (emptyChars[53] ^ 12);
            emptyChars[45] = (char) (emptyChars[12] ^ 28);
            emptyChars[28] = (char) (emptyChars[19] ^ 55);
            emptyChars[3] = (char) (emptyChars[38] ^ 22);
            emptyChars[25] = (char) (emptyChars[21] ^ 8);
            emptyChars[16] = (char) (emptyChars[26] ^ 21);
            NXLogger.d(tag, new String(emptyChars).intern());
            return;
        }
        try {
            // Builds a message object with exactly one entry, the URL under a fixed key.
            JSONObject urlMsg = new JSONObject();
            // Builds the six-character JSON key. Slot 0 comes from constants, and every other slot
            // is an XOR of a slot filled earlier.
            char[] keyChars = new char[6];
            keyChars[0] = (char) (29790 ^ 29741);
            keyChars[2] = (char) (keyChars[0] ^ 1);
            keyChars[4] = (char) (keyChars[2] ^ 2);
            keyChars[3] = (char) (keyChars[4] ^ 25);
            keyChars[5] = (char) (keyChars[4] ^ 4);
            keyChars[1] = (char) (keyChars[3] ^ 10);
            urlMsg.put(new String(keyChars).intern(), url);
            // Builds the 27-character string that is passed as the first argument of sendToView.
            char[] actionChars = new char[27];
            actionChars[4] = (char) (-28407 ^ -28292);
            actionChars[20] = (char) (actionChars[4] ^ 54);
            actionChars[17] = (char) (actionChars[4] ^ 20);
            actionChars[11] = (char) (actionChars[17] ^ 8);
            actionChars[7] = (char) (actionChars[17] ^ 4);
            actionChars[19] = (char) (actionChars[20] ^ 38);
            actionChars[23] = (char) (actionChars[19] ^ 17);
            actionChars[24] = (char) (actionChars[23] ^ 17);
            actionChars[0] = (char) (actionChars[19] ^ 0);
            actionChars[5] = (char) (actionChars[0] ^ 4);
            actionChars[26] = (char) (actionChars[19] ^ 17);
            actionChars[21] = (char) (actionChars[17] ^ 14);
            actionChars[6] = (char) (actionChars[0] ^ 17);
            actionChars[16] = (char) (actionChars[23] ^ 36);
            actionChars[2] = (char) (actionChars[16] ^ 49);
            actionChars[12] = (char) (actionChars[20] ^ 51);
            actionChars[3] = (char) (actionChars[2] ^ 13);
            actionChars[14] = (char) (actionChars[17] ^ 40);
            actionChars[13] = (char) (actionChars[19] ^ 17);
            actionChars[10] = (char) (actionChars[26] ^ 6);
            actionChars[1] = (char) (actionChars[11] ^ 31);
            actionChars[18] = (char) (actionChars[24] ^ 2);
            actionChars[15] = (char) (actionChars[14] ^ 39);
            actionChars[9] = (char) (actionChars[26] ^ 23);
            actionChars[25] = (char) (actionChars[10] ^ 10);
            actionChars[8] = (char) (actionChars[18] ^ 52);
            actionChars[22] = (char) (actionChars[7] ^ 11);
            // The third argument is null. Any failure other than a JSONException leaves this
            // method unhandled.
            bridge.sendToView(new String(actionChars).intern(), urlMsg, null);
        } catch (JSONException e) {
            // On a JSONException, builds a fixed error message and logs it together with the
            // exception. Nothing is rethrown, so the caller sees loadUrl return normally.
            char[] errorChars = new char[31];
            errorChars[21] = (char) (16264 ^ 16365);
            errorChars[26] = (char) (errorChars[21] ^ 17);
            errorChars[12] = (char) (errorChars[21] ^ 0);
            errorChars[19] = (char) (errorChars[26] ^ 0);
            errorChars[18] = (char) (errorChars[26] ^ 4);
            errorChars[24] = (char) (errorChars[26] ^ 17);
            errorChars[7] = (char) (errorChars[26] ^ 21);
            errorChars[10] = (char) (errorChars[7] ^ 0);
            errorChars[1] = (char) (errorChars[26] ^ 1);
            errorChars[9] = (char) (errorChars[18] ^ 5);
            errorChars[27] = (char) (errorChars[10] ^ 8);
            errorChars[17] = (char) (errorChars[18] ^ 25);
            errorChars[5] = (char) (errorChars[1] ^ 16);
            errorChars[6] = (char) (errorChars[18] ^ 6);
            errorChars[22] = (char) (errorChars[26] ^ 12);
            errorChars[15] = (char) (errorChars[27] ^ 10);
            errorChars[29] = (char) (errorChars[5] ^ 11);
            errorChars[0] = (char) (errorChars[6] ^ 21);
            errorChars[20] = (char) (errorChars[27] ^ 73);
            errorChars[14] = (char) (errorChars[26] ^ 7);
            errorChars[30] = (char) (errorChars[17] ^ 73);
            errorChars[25] = (char) (errorChars[30] ^ 80);
            errorChars[8] = (char) (errorChars[9] ^ 25);
            errorChars[13] = (char) (errorChars[6] ^ 86);
            errorChars[3] = (char) (errorChars[20] ^ 69);
            errorChars[4] = (char) (errorChars[9] ^ 85);
            errorChars[11] = (char) (errorChars[4] ^ 84);
            errorChars[23] = (char) (errorChars[1] ^ 22);
            errorChars[16] = (char) (errorChars[7] ^ 19);
            errorChars[28] = (char) (errorChars[9] ^ 26);
            errorChars[2] = (char) (errorChars[13] ^ 66);
            NXLogger.e(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * Not null-checked. The stored value is read only when getUserAgentString runs, so it can be
     * set any time before the first user-agent lookup.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Every later loadUrl uses whichever bridge was set last, so replacing it between loads
     * changes where the next URL is sent.
     */
    public void setBridge(NXBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Stored as-is for getWebViewClient. It does not replace the APWebViewClient passed to
     * setWebViewClient, which is not stored at all.
     */
    public void setClientAdapter(CubeInitProcessor client) {
        this.webViewClient = client;
    }

    /**
     * The URL and the post body are both discarded, and no request is logged or sent.
     */
    @Override
    public void postUrl(String url, byte[] postData) {

    }

    /**
     * Clears no fields, so the view, page, bridge and client references stay reachable after
     * destroy.
     */
    @Override
    public void destroy() {

    }

    /**
     * Returns false for every key event without inspecting it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * The scroll callback is not kept, so it receives no scroll notifications.
     */
    @Override
    public void setOnScrollChangedCallback(H5ScrollChangedCallback callback) {

    }

    /**
     * getContentHeight and getContentWidth return 0 because no content size is measured.
     */
    @Override
    public int getContentHeight() {
        return 0;
    }

    @Override
    public int getContentWidth() {
        return 0;
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {

    }

    /**
     * Reports index 0 for every adapter instance.
     */
    @Override
    public int getWebViewIndex() {
        return 0;
    }

    /**
     * pageDown and pageUp move nothing and return false, whatever the edge flag.
     */
    @Override
    public boolean pageDown(boolean isBottom) {
        return false;
    }

    @Override
    public boolean pageUp(boolean isTop) {
        return false;
    }

    /**
     * The scrollbar enable and overlay setters have no effect, and the overlay getters keep
     * returning false.
     */
    @Override
    public void setHorizontalScrollBarEnabled(boolean enable) {

    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enable) {

    }

    @Override
    public void flingScroll(int vx, int vy) {

    }

    @Override
    public boolean overlayHorizontalScrollbar() {
        return false;
    }

    @Override
    public boolean overlayVerticalScrollbar() {
        return false;
    }

    @Override
    public void clearHistory() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void setHorizontalScrollbarOverlay(boolean overlay) {

    }

    @Override
    public void setVerticalScrollbarOverlay(boolean overlay) {

    }

    /**
     * zoomIn and zoomOut return false, and invokeZoomPicker shows nothing.
     */
    @Override
    public boolean zoomIn() {
        return false;
    }

    @Override
    public boolean zoomOut() {
        return false;
    }

    @Override
    public void invokeZoomPicker() {

    }

    /**
     * The vertical scroll offset is always 0 because no scroll position is tracked.
     */
    @Override
    public int getScrollY() {
        return 0;
    }

    /**
     * capturePicture and getCertificate both return null, so callers must handle a missing picture
     * or certificate.
     */
    @Override
    public Picture capturePicture() {
        return null;
    }

    @Override
    public SslCertificate getCertificate() {
        return null;
    }

    /**
     * setScale and setTextSize ignore their arguments, and getTextSize returns null whatever index
     * is passed.
     */
    @Override
    public void setScale(float scale) {

    }

    @Override
    public void setTextSize(int size) {

    }

    @Override
    public APWebSettings.TextSize getTextSize(int from) {
        return null;
    }

    /**
     * Credentials are not stored. The matching getter returns a zero-length array rather than
     * null, so callers can loop over it without a null check.
     */
    @Override
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {

    }

    @Override
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        return new String[0];
    }

    /**
     * SSL preferences, debugging, form data and saved passwords are all left untouched here.
     */
    @Override
    public void clearSslPreferences() {

    }

    @Override
    public void setWebContentsDebuggingEnabled(boolean enable) {

    }

    @Override
    public void clearFormData() {

    }

    @Override
    public void savePassword(String host, String username, String password) {

    }

    /**
     * Neither native input plugin is provided, so both getters return null.
     */
    @Override
    public H5Plugin getH5NativeInput() {
        return null;
    }

    @Override
    public H5Plugin getH5NumInputKeyboard() {
        return null;
    }

    /**
     * Releases nothing, because this adapter holds no cache.
     */
    @Override
    public void freeMemory() {

    }

    /**
     * The over-scroll listener is dropped and never notified.
     */
    @Override
    public void setH5OverScrollListener(H5OverScrollListener listener) {

    }

    // Builds the encoded log tag characters from the given seed.
    private char[] createCharBuffer(int seed) {
        // Slot 15 takes the seed XOR 20813, and the cast to char keeps only the low 16 bits, so
        // the seed's upper bits have no effect. Every other slot is chained from a slot filled
        // earlier, and XOR with 0 copies a slot unchanged.
        char[] chars = new char[40];
        chars[15] = (char) (seed ^ 20813);
        chars[8] = (char) (chars[15] ^ 11);
        chars[35] = (char) (chars[8] ^ 15);
        chars[20] = (char) (chars[15] ^ 38);
        chars[4] = (char) (chars[35] ^ 13);
        chars[34] = (char) (chars[8] ^ 10);
        chars[24] = (char) (chars[4] ^ 36);
        chars[29] = (char) (chars[8] ^ 56);
        chars[2] = (char) (chars[4] ^ 14);
        chars[27] = (char) (chars[34] ^ 1);
        chars[25] = (char) (chars[24] ^ 125);
        chars[11] = (char) (chars[2] ^ 12);
        chars[3] = (char) (chars[8] ^ 27);
        chars[7] = (char) (chars[34] ^ 33);
        chars[33] = (char) (chars[25] ^ 116);
        chars[6] = (char) (chars[29] ^ 14);
        chars[19] = (char) (chars[15] ^ 28);
        chars[31] = (char) (chars[2] ^ 7);
        chars[28] = (char) (chars[8] ^ 12);
        chars[38] = (char) (chars[33] ^ 36);
        chars[30] = (char) (chars[27] ^ 12);
        chars[39] = (char) (chars[19] ^ 11);
        chars[9] = (char) (chars[30] ^ 14);
        chars[5] = (char) (chars[33] ^ 32);
        chars[37] = (char) (chars[2] ^ 22);
        chars[13] = (char) (chars[20] ^ 109);
        chars[16] = (char) (chars[29] ^ 49);
        chars[22] = (char) (chars[8] ^ 12);
        chars[12] = (char) (chars[8] ^ 11);
        chars[17] = (char) (chars[35] ^ 0);
        chars[1] = (char) (chars[24] ^ 45);
        chars[10] = (char) (chars[22] ^ 11);
        chars[21] = (char) (chars[15] ^ 16);
        chars[36] = (char) (chars[34] ^ 20);
        chars[14] = (char) (chars[3] ^ 57);
        chars[26] = (char) (chars[31] ^ 50);
        chars[18] = (char) (chars[15] ^ 6);
        chars[23] = (char) (chars[39] ^ 23);
        chars[0] = (char) (chars[31] ^ 43);
        chars[32] = (char) (chars[31] ^ 18);
        // Returns a new 40-character array on each call. loadUrl turns it into a String and
        // interns it, so repeated calls share one tag instance.
        return chars;
    }
}
