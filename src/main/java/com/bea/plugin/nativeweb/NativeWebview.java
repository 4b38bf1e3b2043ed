/*
 * Connects H5 and React Native callers to two WebViews laid over the current activity. The main
 * view is visible and loads, posts and navigates pages. The hidden view is 10 x 10 px and returns
 * form results through a JavaScript interface. handleEvent and handleRNEvent both feed
 * handleAction, which records whether replies go to an H5BridgeContext or to a React Native
 * callback, stores contexts and callbacks in fields, and posts most work onto the main view's UI
 * thread. The page clients later read those fields (currentAction, loadContext, postContext,
 * pageContext, openUrlContext, useBridgeCallback) to decide whom to notify, and
 * shouldOverrideUrlLoading turns marked URLs into native work such as dialogs, file picking,
 * screenshots and contact reads. The init action must run first, because actions that need
 * mainWebView are skipped without a reply while it is null.
 */
package com.bea.plugin.nativeweb;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.util.H5Utils;
import com.bea.plugin.tools.AndroidKeyboardHandler;
import com.bea.plugin.tools.KeyPinStore;
import com.bea.plugin.tools.OpenUDID_manager;
import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.callback.OkCallback;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

import strings.StringPool;

public class NativeWebview extends GooseJSApiProxyBuilder.AgreeOnH5ActivityResult implements GooseH5EventHandler {
    /**
     * Static, so one value serves every instance. It is assigned only by the language action in
     * handleAction. Every localized dialog and showProgressDialog call language.equals on it, so
     * it has to be set before any of them runs.
     */
    private static String language;
    /**
     * When true, SSL errors in either page client also show showSslErrorDialog, loadOrPostUrl
     * hands marked URLs to a PinnedUrlLoader thread, and checkCertificate runs the pinned-key
     * probe. Both SSL branches cancel the request whatever this flag holds.
     */
    private static boolean rejectSslErrors;
    /**
     * The last image string given to saveBase64Image. It is kept so that onCameraPermissionResult
     * can retry the save once the permission prompt returns. Because it is static, all instances
     * share it.
     */
    private static String pendingBase64Image;
    private String lastUrlSuffix;
    /**
     * Main-view page timeout pair. startPageTimeout creates both fields and cancelPageTimeout
     * removes the task and nulls the handler, so cancelling twice is harmless.
     */
    private Handler timeoutHandler;
    private Runnable timeoutTask;
    /**
     * Hidden-view load timeout pair, handled the same way by startLoadTimeout and
     * cancelLoadTimeout.
     */
    private Handler loadTimeoutHandler;
    private Runnable loadTimeoutTask;
    /**
     * At most one progress dialog is tracked. showProgressDialog dismisses a visible one before
     * replacing it, and dismissProgressDialog always nulls this field.
     */
    private ProgressDialog progressDialog;
    /**
     * Visible page view, built in initWebViews. handleAction posts most page work onto it and
     * skips that work while it is null.
     */
    WebView mainWebView;
    /**
     * Small off-screen view that hosts DataBridge. loadHiddenPage posts forms here, and its
     * outcome goes to pageContext or pageCallback.
     */
    private WebView hiddenWebView;
    /**
     * H5 reply channel for load actions. mainPageClient reads it when currentAction equals the
     * load value. It is not cleared after use, unlike loadCallback.
     */
    private H5BridgeContext loadContext;
    /**
     * H5 reply channel for the two form-post actions. mainPageClient answers it when currentAction
     * equals the post value.
     */
    private H5BridgeContext postContext;
    /**
     * Receives page-start state events from mainPageClient.onPageStarted with the callback kept
     * open for later events.
     */
    private H5BridgeContext loadStateContext;
    /**
     * Reply channel for the hidden page, used by hiddenPageClient errors and by
     * DataBridge.sendData and sendError.
     */
    private H5BridgeContext pageContext;
    /**
     * Long-lived H5 channel for events raised from intercepted URLs and from NativeBridge. When it
     * is null, or when the last caller was React Native, those events go out through
     * GooseRNReactModule.sendEvent instead.
     */
    private H5BridgeContext jsCallContext;
    /**
     * Receives page-loaded and error events when the bridge mode is on.
     */
    private H5BridgeContext eventContext;
    private H5BridgeContext clearContext;
    private H5BridgeContext sendContext;
    /**
     * React Native counterparts of the contexts above. loadCallback and postCallback are nulled
     * after their success reply, because a React Native callback may be invoked only once.
     */
    private com.facebook.react.bridge.Callback loadCallback;
    private com.facebook.react.bridge.Callback postCallback;
    private com.facebook.react.bridge.Callback pageCallback;
    /**
     * URL held while the contacts permission prompt is open. onContactsPermissionResult loads it
     * after a grant and then clears it.
     */
    private String pendingUrl;
    /**
     * Set by fetchUrlAsync before its task runs.
     */
    private H5BridgeContext openContext;
    /**
     * Set by loadUrlWithCallback. The next finish or error in either page client answers it,
     * clears it and returns before any other reporting.
     */
    private H5BridgeContext openUrlContext;
    private com.facebook.react.bridge.Callback openCallback;
    /**
     * Single-Uri file callback, answered in onGetResult when no filePathCallback is waiting.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * File the camera intent writes to. It is chosen before the capture starts, and onGetResult
     * reports it for request 101 when the result is RESULT_OK.
     */
    private Uri cameraImageUri;
    /**
     * Multi-Uri callback saved by onShowFileChooser. It must be answered exactly once, and
     * onGetResult or the chooser's cancel listener does so.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Top activity captured by the init action. Dialogs, intents, permission checks and content
     * queries all go through it.
     */
    Activity activity = null;
    private FrameLayout rootLayout = null;
    /**
     * Reply mode for events. It becomes true after an H5 call that carries only a context and
     * false after a React Native call with a callback. A call with neither leaves it unchanged.
     */
    private boolean useBridgeCallback = false;
    /**
     * Records which action last started the main view. onPageFinished and onReceivedError compare
     * it to choose between loadContext and postContext.
     */
    private String currentAction;
    /**
     * primaryUrl, maxFileSize, queryParams and allowedExtensions hold upload settings parsed from
     * the upload marker URL. checkFileType parses maxFileSize as an int byte limit and matches
     * extensions against allowedExtensions.
     */
    private String primaryUrl;
    private String maxFileSize;
    private String queryParams;
    private String[] allowedExtensions;
    /**
     * Set in initWebViews. clearSession loads baseUrl plus a suffix before wiping cookies.
     */
    private String baseUrl;
    private String appTag;
    /**
     * Appended URL-encoded as the last pair of every form body. Its own action replaces it and
     * falls back to the current value when the parameter is absent.
     */
    private String extraQuery;
    /**
     * Filled by loadAppInfo and injected into page scripts and device-info events.
     */
    private String appVersion;
    private String osVersion;
    private int webViewWidth;
    /**
     * Chooses which of two scripts hiddenPageClient injects after a page finishes. loadHiddenPage
     * sets it.
     */
    private String urlVariant;
    /**
     * Created lazily by clearSession to run the delayed cookie wipe.
     */
    private Handler postHandler;
    /**
     * When both cookieUrl and cookieSnapshot are set, each page finish reads the current cookie
     * for cookieUrl and logs a message if it differs from the snapshot.
     */
    String cookieUrl;
    String cookieSnapshot;
    /**
     * A form post saved by postFormData or postFormDataSimple for URLs that carry a marker.
     * shouldOverrideUrlLoading replays it after the cache-clearing URL. It stays at the default
     * value until then, which disables the replay.
     */
    private String postUrlTarget;
    private String postBody;
    private WebChromeClient chromeClient;
    private WebViewClient hiddenPageClient;
    private WebViewClient mainPageClient;
    /**
     * Handler() binds to the constructing thread's looper, so both handlers, and with them the
     * whole instance, must be created on a thread that has one.
     */
    @SuppressLint("HandlerLeak")
    final Handler retryHandler;
    @SuppressLint("HandlerLeak")
    final Handler reloadHandler;

    static {
        // Runs once when the class loads, before any constructor or static method here calls
        // StringPool.get.
        StringPool.init(NativeWebview.class, 1184);
    }

    /**
     * Sets the field defaults and builds the three web clients and two handlers that later methods
     * attach or post to.
     */
    public NativeWebview() {
        // One default object is shared by currentAction, appTag, appVersion, osVersion and the
        // saved post fields, so they start out equal.
        String defaultValue = StringPool.get(46781);
        currentAction = defaultValue;
        // The chained assignment gives primaryUrl and queryParams the same starting value.
        String defaultUrl = primaryUrl = StringPool.get(46782);
        maxFileSize = StringPool.get(46783);
        queryParams = defaultUrl;
        allowedExtensions = null;
        baseUrl = StringPool.get(46784);
        appTag = defaultValue;
        extraQuery = StringPool.get(46785);
        appVersion = defaultValue;
        osVersion = defaultValue;
        webViewWidth = 0;
        urlVariant = StringPool.get(46786);
        postHandler = null;
        cookieUrl = null;
        cookieSnapshot = null;
        postUrlTarget = defaultValue;
        postBody = defaultValue;
        chromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // The formatted text is not used. Returning true marks every console message as
                // handled by this client.
                String text = message.message() + StringPool.get(9274) + message.lineNumber() + StringPool.get(9275) + message.sourceId();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returning true commits this client to invoking the callback later. The callback is
            // stored first so that onGetResult or the chooser's cancel listener can answer it.
            // Request code 100 routes the picker result back here.
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    WebChromeClient.FileChooserParams params) {
                NativeWebview.this.filePathCallback = callback;
                NativeWebview.this.showImageChooser(100);
                return true;
            }
        };
        // Client for the hidden view. It pairs with startLoadTimeout and cancelLoadTimeout,
        // answers openUrlContext first when one is pending, and otherwise reports to pageContext
        // or pageCallback.
        hiddenPageClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the 120-second load timer started in onPageStarted, so a finished page is
                // not stopped later.
                NativeWebview.this.cancelLoadTimeout();
                if (NativeWebview.this.cookieUrl != null) {
                    String cookie = CookieManager.getInstance().getCookie(NativeWebview.this.cookieUrl);
                    if (NativeWebview.this.cookieSnapshot != null && !NativeWebview.this.cookieSnapshot.equals(cookie)) {
                        NativeWebview.this.logMessage(StringPool.get(8072));
                    }
                }
                // A pending loadUrlWithCallback reply takes priority. It is answered once,
                // cleared, and the script injection below is skipped for this page.
                if (NativeWebview.this.openUrlContext != null) {
                    PublicCallBackUtils.sendSuccess(null, NativeWebview.this.openUrlContext);
                    NativeWebview.this.openUrlContext = null;
                    return;
                }
                NativeWebview.this.logMessage(StringPool.get(8073) + NativeWebview.this.urlVariant + StringPool.get(8074) + url);
                // urlVariant set by loadHiddenPage decides which script runs in the finished page.
                // Any other value gets the second script.
                if (NativeWebview.this.urlVariant.equals(StringPool.get(8075))) {
                    String script = StringPool.get(8076);
                    Dynatrace.n(view);
                    view.loadUrl(script);
                    JSHookAop.loadUrl(view, script);
                } else {
                    String script = StringPool.get(8077);
                    Dynatrace.n(view);
                    view.loadUrl(script);
                    JSHookAop.loadUrl(view, script);
                }
                // A URL carrying the contacts marker gets the contact list injected into the main
                // view, not into this hidden view.
                if (url != null && url.contains(StringPool.get(8078))) {
                    NativeWebview.this.loadContacts();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println(StringPool.get(8079));
                super.onPageStarted(view, url, favicon);
                // Each page start restarts the load timer, because startLoadTimeout cancels any
                // earlier one first. Redirects therefore get a fresh 120 seconds.
                NativeWebview.this.startLoadTimeout(view);
                NativeWebview.this.logMessage(StringPool.get(8080) + url);
                // A URL with this marker is reported to the page caller as an error with code -1
                // as soon as it starts.
                if (url.contains(StringPool.get(8081))) {
                    PublicCallBackUtils.sendErrorMessage(NativeWebview.this.pageCallback, NativeWebview.this.pageContext, -1, StringPool.get(8082));
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The timer is cancelled first so that a failed page is not stopped a second time
                // by the timeout.
                NativeWebview.this.cancelLoadTimeout();
                if (NativeWebview.this.openUrlContext != null) {
                    PublicCallBackUtils.sendErrorResult(null, NativeWebview.this.openUrlContext);
                    NativeWebview.this.openUrlContext = null;
                    return;
                }
                NativeWebview.this.logMessage(StringPool.get(8083) + failingUrl + StringPool.get(8084) + errorCode + StringPool.get(8085) + description);
                // The page caller receives the description and failing URL joined by a separator.
                // The error event then carries one of two messages depending on whether
                // isNetworkAvailable reports a connection.
                PublicCallBackUtils.sendErrorMessage(NativeWebview.this.pageCallback, NativeWebview.this.pageContext, -1, description + StringPool.get(8086) + failingUrl);
                if (NativeWebview.this.isNetworkAvailable()) {
                    NativeWebview.this.sendErrorEvent(failingUrl, StringPool.get(8087));
                } else {
                    NativeWebview.this.sendErrorEvent(failingUrl, StringPool.get(8088));
                }
                NativeWebview.this.dismissProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Both branches cancel the request. The flag only decides whether the user also
                // sees the SSL notice dialog.
                if (NativeWebview.rejectSslErrors) {
                    NativeWebview.this.showSslErrorDialog();
                    System.out.println(StringPool.get(8089));
                    handler.cancel();
                } else {
                    System.out.println(StringPool.get(8090));
                    handler.cancel();
                }
            }
        };
        // Client for the main view. Page starts and finishes drive the load/post replies, state
        // events and page timeout, and shouldOverrideUrlLoading turns marked URLs into native
        // actions.
        mainPageClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println(StringPool.get(7918) + url);
                // Cancels the 120-second page timer started in onPageStarted.
                NativeWebview.this.cancelPageTimeout();
                NativeWebview.this.logMessage(StringPool.get(7919) + url);
                // URLs with this prefix finish quietly. No callback, event or contact injection
                // happens, and pending contexts stay pending.
                if (url.startsWith(StringPool.get(7920))) {
                    return;
                }
                if (NativeWebview.this.cookieUrl != null) {
                    String cookie = CookieManager.getInstance().getCookie(NativeWebview.this.cookieUrl);
                    if (NativeWebview.this.cookieSnapshot != null && !NativeWebview.this.cookieSnapshot.equals(cookie)) {
                        NativeWebview.this.logMessage(StringPool.get(7921));
                    }
                }
                // loadUrlWithCallback's reply is answered once and this finish goes no further.
                // The load/post reply and the loaded event are skipped for it.
                if (NativeWebview.this.openUrlContext != null) {
                    PublicCallBackUtils.sendSuccess(null, NativeWebview.this.openUrlContext);
                    NativeWebview.this.openUrlContext = null;
                    return;
                }
                // Only the load and post actions get a reply here. For load, the JSON object is
                // built when loadContext exists, otherwise a map when loadCallback exists. The
                // post branch works the same way with postContext and postCallback.
                String action = NativeWebview.this.currentAction;
                boolean isLoad = action.equals(StringPool.get(7922));
                String urlKey = StringPool.get(7923);
                if (!isLoad) {
                    if (action.equals(StringPool.get(7924))) {
                        JSONObject object;
                        WritableMap map;
                        if (NativeWebview.this.postContext != null) {
                            object = new JSONObject();
                            object.put(urlKey, url);
                            map = null;
                        } else if (NativeWebview.this.postCallback != null) {
                            map = Arguments.createMap();
                            map.putString(urlKey, url);
                            object = null;
                        } else {
                            map = null;
                            object = null;
                        }
                        // The callback is nulled after replying, but postContext is kept, so later
                        // page finishes under the same action answer it again.
                        PublicCallBackUtils.sendSuccessResult(NativeWebview.this.postCallback, map, NativeWebview.this.postContext, object);
                        NativeWebview.this.postCallback = null;
                    }
                } else {
                    JSONObject object;
                    WritableMap map;
                    if (NativeWebview.this.loadContext != null) {
                        object = new JSONObject();
                        object.put(urlKey, url);
                        map = null;
                    } else if (NativeWebview.this.loadCallback != null) {
                        map = Arguments.createMap();
                        map.putString(urlKey, url);
                        object = null;
                    } else {
                        map = null;
                        object = null;
                    }
                    PublicCallBackUtils.sendSuccessResult(NativeWebview.this.loadCallback, map, NativeWebview.this.loadContext, object);
                    NativeWebview.this.loadCallback = null;
                }
                // A loaded event with code 1 goes either to eventContext, kept open, or to the
                // React Native event bus, following the last caller's mode. In bridge mode,
                // nothing is sent while eventContext is null.
                boolean bridge = NativeWebview.this.useBridgeCallback;
                String codeKey = StringPool.get(7925);
                String loadedType = StringPool.get(7926);
                String typeKey = StringPool.get(7927);
                if (bridge) {
                    JSONObject object = new JSONObject();
                    object.put(typeKey, loadedType);
                    object.put(urlKey, url);
                    object.put(codeKey, Integer.valueOf(1));
                    if (NativeWebview.this.eventContext != null) {
                        NativeWebview.this.eventContext.sendBridgeResultWithCallbackKept(object);
                    }
                } else {
                    WritableMap map = Arguments.createMap();
                    map.putString(typeKey, loadedType);
                    map.putString(urlKey, url);
                    map.putInt(codeKey, 1);
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(7928), map);
                }
                // Same contact injection as in the hidden client, for pages whose URL has the
                // contacts marker.
                if (url != null && url.contains(StringPool.get(7929))) {
                    NativeWebview.this.loadContacts();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                NativeWebview.this.logMessage(StringPool.get(7930) + url);
                System.out.println(StringPool.get(7931) + url);
                // State events for two URL markers go to loadStateContext in bridge mode, or as
                // React Native events otherwise. The second marker also notifies clearContext.
                boolean contains = url.contains(StringPool.get(7932));
                String eventName = StringPool.get(7933);
                String typeKey = StringPool.get(7934);
                Integer one = 1;
                String codeKey = StringPool.get(7935);
                if (contains) {
                    boolean bridge = NativeWebview.this.useBridgeCallback;
                    String type = StringPool.get(7936);
                    if (bridge && NativeWebview.this.loadStateContext != null) {
                        JSONObject object = new JSONObject();
                        object.put(codeKey, one);
                        object.put(typeKey, type);
                        NativeWebview.this.loadStateContext.sendBridgeResultWithCallbackKept(object);
                    } else {
                        WritableMap map = Arguments.createMap();
                        map.putInt(codeKey, 1);
                        map.putString(typeKey, type);
                        GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                    }
                }
                // Exceptions from building or sending the second event are ignored, so the page
                // timer below still starts.
                try {
                    if (url.contains(StringPool.get(7937))) {
                        boolean bridge = NativeWebview.this.useBridgeCallback;
                        String type = StringPool.get(7938);
                        if (bridge) {
                            JSONObject object = new JSONObject();
                            object.put(codeKey, one);
                            object.put(typeKey, type);
                            if (NativeWebview.this.loadStateContext != null) {
                                NativeWebview.this.loadStateContext.sendBridgeResultWithCallbackKept(object);
                            }
                            if (NativeWebview.this.clearContext != null) {
                                NativeWebview.this.clearContext.sendBridgeResultWithCallbackKept(object);
                            }
                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putInt(codeKey, 1);
                            map.putString(typeKey, type);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        }
                    }
                } catch (Exception e) {
                }
                // Every page start, redirects included, cancels and restarts the 120-second page
                // timer.
                NativeWebview.this.startPageTimeout(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Timer and progress dialog are cleared before any early return, so an error never
                // leaves a spinner or a pending timeout.
                NativeWebview.this.cancelPageTimeout();
                NativeWebview.this.logMessage(StringPool.get(7939) + failingUrl);
                NativeWebview.this.dismissProgressDialog();
                // Failing URLs with this prefix produce no reply or event.
                if (failingUrl.startsWith(StringPool.get(7940))) {
                    return;
                }
                if (NativeWebview.this.openUrlContext != null) {
                    PublicCallBackUtils.sendErrorResult(null, NativeWebview.this.openUrlContext);
                    NativeWebview.this.openUrlContext = null;
                    return;
                }
                // Only loadContext or postContext is told of the error, with code -1 and
                // description plus separator plus URL. The React Native callbacks are not passed
                // here.
                String action = NativeWebview.this.currentAction;
                boolean isLoad = action.equals(StringPool.get(7941));
                String separator = StringPool.get(7942);
                if (!isLoad) {
                    if (action.equals(StringPool.get(7943))) {
                        PublicCallBackUtils.sendErrorMessage(null, NativeWebview.this.postContext, -1, description + separator + failingUrl);
                    }
                } else {
                    PublicCallBackUtils.sendErrorMessage(null, NativeWebview.this.loadContext, -1, description + separator + failingUrl);
                }
                // The error event message depends on connectivity at the moment of failure.
                if (NativeWebview.this.isNetworkAvailable()) {
                    NativeWebview.this.sendErrorEvent(failingUrl, StringPool.get(7944));
                } else {
                    NativeWebview.this.sendErrorEvent(failingUrl, StringPool.get(7945));
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // As in the hidden client, the request is always cancelled and the flag only adds
                // the dialog.
                if (NativeWebview.rejectSslErrors) {
                    NativeWebview.this.showSslErrorDialog();
                    System.out.println(StringPool.get(7946));
                    handler.cancel();
                } else {
                    System.out.println(StringPool.get(7947));
                    handler.cancel();
                }
            }

            // Defers to the default handling of a lost renderer.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return super.onRenderProcessGone(view, detail);
            }

            // Returning true keeps the WebView from loading the URL itself, and false lets it
            // load. Checks run top to bottom. Some only emit an event and fall through, and the
            // first check that returns decides the outcome.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                NativeWebview.this.logMessage(StringPool.get(7948) + url);
                // URLs with this prefix load normally without any further checks.
                if (url.startsWith(StringPool.get(7949))) {
                    return false;
                }
                // This marker and the next pair only emit an event to jsCallContext or React
                // Native and then fall through, so the same URL can still match a later check.
                boolean contains = url.contains(StringPool.get(7950));
                String eventName = StringPool.get(7951);
                String dataKey = StringPool.get(7952);
                String typeKey = StringPool.get(7953);
                String codeKey = StringPool.get(7954);
                if (contains) {
                    try {
                        if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                            JSONObject object = new JSONObject();
                            object.put(typeKey, StringPool.get(7955));
                            object.put(dataKey, new JSONObject());
                            object.put(codeKey, Integer.valueOf(1));
                            NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, StringPool.get(7956));
                            map.putMap(dataKey, Arguments.createMap());
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        }
                    } catch (Exception e) {
                    }
                }
                // The first six characters are dropped before asking the user. For example, a URL
                // "abcdefXYZ" hands "XYZ" to showOpenUrlDialog.
                if (url.contains(StringPool.get(7957))) {
                    String target = url.substring(6);
                    NativeWebview.this.showOpenUrlDialog(target);
                    return true;
                }
                if (url.contains(StringPool.get(7958)) || url.contains(StringPool.get(7959))) {
                    try {
                        if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                            JSONObject object = new JSONObject();
                            object.put(typeKey, StringPool.get(7960));
                            object.put(dataKey, new JSONObject());
                            object.put(codeKey, Integer.valueOf(1));
                            NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, StringPool.get(7961));
                            map.putMap(dataKey, Arguments.createMap());
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        }
                    } catch (Exception e) {
                    }
                }
                // For URLs on this host, the last four characters of the trimmed URL are compared
                // case-insensitively with fileSuffix. A match opens the URL outside the app, a
                // marker raises an event, and anything else is reloaded in this same view. Each
                // path returns true.
                boolean isFileHost = url.contains(StringPool.get(7962));
                String fileSuffix = StringPool.get(7963);
                if (isFileHost) {
                    String trimmed = url.trim();
                    // Compares the last four characters; for "x/a.PDF"-shaped input the test is on
                    // ".PDF" ignoring case.
                    if (trimmed.substring(trimmed.length() - 4, trimmed.length()).equalsIgnoreCase(fileSuffix)) {
                        NativeWebview.this.openInBrowser(url);
                        return true;
                    }
                    if (url.contains(StringPool.get(7964))) {
                        try {
                            boolean bridge = NativeWebview.this.useBridgeCallback;
                            String type = StringPool.get(7965);
                            if (bridge && NativeWebview.this.jsCallContext != null) {
                                JSONObject object = new JSONObject();
                                object.put(typeKey, type);
                                object.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                            } else {
                                WritableMap map = Arguments.createMap();
                                map.putString(typeKey, type);
                                // The map created here is discarded; only the type and code reach
                                // the event.
                                Arguments.createMap();
                                map.putInt(codeKey, 1);
                                GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                            }
                        } catch (Exception e) {
                        }
                        return true;
                    }
                    Dynatrace.n(view);
                    view.loadUrl(url);
                    JSHookAop.loadUrl(view, url);
                    return true;
                }
                // Hands the URL to an activity through an intent with this action, and the WebView
                // does not load it.
                if (url.contains(StringPool.get(7966))) {
                    Intent intent = new Intent(StringPool.get(7967));
                    intent.setData(Uri.parse(url));
                    NativeWebview.this.activity.startActivity(intent);
                    return true;
                }
                // Starts a long screenshot. The mode string depends on a second marker, and
                // checkStoragePermission treats the modes differently.
                if (url.contains(StringPool.get(7968))) {
                    if (url.contains(StringPool.get(7969))) {
                        NativeWebview.this.captureLongScreenshot(StringPool.get(7970));
                    } else {
                        NativeWebview.this.captureLongScreenshot(StringPool.get(7971));
                    }
                    return true;
                }
                if (url.contains(StringPool.get(7972))) {
                    try {
                        // indexOf + 1 assumes a one-character delimiter. If the delimiter is
                        // absent, indexOf is -1 and the whole URL becomes the value.
                        String value = url.substring(url.indexOf(StringPool.get(7973)) + 1);
                        boolean bridge = NativeWebview.this.useBridgeCallback;
                        String type = StringPool.get(7974);
                        if (bridge && NativeWebview.this.jsCallContext != null) {
                            JSONObject object = new JSONObject();
                            object.put(typeKey, type);
                            object.put(dataKey, value);
                            object.put(codeKey, Integer.valueOf(1));
                            NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, type);
                            map.putString(dataKey, value);
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        }
                    } catch (Exception e) {
                    }
                    return true;
                }
                if (url.contains(StringPool.get(7975))) {
                    try {
                        // Skips nine characters from where the marker starts. If the marker text
                        // is not found, -1 + 9 = 8, so the value starts at index 8 of the URL.
                        String value = url.substring(url.indexOf(StringPool.get(7976)) + 9);
                        boolean bridge = NativeWebview.this.useBridgeCallback;
                        String type = StringPool.get(7977);
                        if (bridge && NativeWebview.this.jsCallContext != null) {
                            JSONObject object = new JSONObject();
                            object.put(typeKey, type);
                            object.put(dataKey, value);
                            object.put(codeKey, Integer.valueOf(1));
                            NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, type);
                            map.putString(dataKey, value);
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        }
                    } catch (Exception e) {
                    }
                    return true;
                }
                // Alert URLs describe a native AlertDialog in their query. The return value
                // depends on a flag in that query.
                boolean isAlert = url.toLowerCase().contains(StringPool.get(7978));
                String trueValue = StringPool.get(7979);
                String paramSeparator = StringPool.get(7980);
                String charset = StringPool.get(7981);
                String keyValueSeparator = StringPool.get(7982);
                String defaultValue = StringPool.get(7983);
                if (isAlert) {
                    // Alert dialog described by the url's query parameters
                    ArrayList<String> keys = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    String[] parts = new String[0];
                    try {
                        // The whole URL is decoded before splitting, so encoded separators inside
                        // values also split. If decoding fails, parts stays empty and the dialog
                        // shows default text.
                        parts = URLDecoder.decode(url, charset).split(paramSeparator);
                    } catch (UnsupportedEncodingException e) {
                    }
                    int index = 0;
                    // The first segment, the part before the first separator, is skipped. A
                    // segment without a value throws on pair[1] and is dropped through continue.
                    for (String part : parts) {
                        if (index != 0) {
                            try {
                                String[] pair = part.split(keyValueSeparator);
                                String value = pair[1];
                                keys.add(pair[0]);
                                values.add(value);
                            } catch (Exception e) {
                                continue;
                            }
                        }
                        index++;
                    }
                    // Every field starts at defaultValue. A key that appears twice keeps its last
                    // value, because the loop overwrites.
                    String resultFlag = defaultValue;
                    String title = resultFlag;
                    String message = title;
                    String positiveText = message;
                    String positiveUrl = positiveText;
                    String neutralText = positiveUrl;
                    String neutralUrl = neutralText;
                    String negativeText = neutralUrl;
                    String negativeUrl = negativeText;
                    for (int i = 0; i < keys.size(); i++) {
                        if (keys.get(i).equals(StringPool.get(7984))) {
                            title = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7985))) {
                            message = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7986))) {
                            positiveText = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7987))) {
                            neutralText = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7988))) {
                            negativeText = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7989))) {
                            positiveUrl = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7990))) {
                            neutralUrl = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7991))) {
                            negativeUrl = values.get(i);
                        } else if (keys.get(i).equals(StringPool.get(7992))) {
                            resultFlag = values.get(i);
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(NativeWebview.this.activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    boolean hasButton;
                    // Each button is added only when its text differs from the default. Its click
                    // loads the paired URL in the main view.
                    if (!positiveText.equals(defaultValue)) {
                        final String target = positiveUrl;
                        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                WebView webView = NativeWebview.this.mainWebView;
                                String targetUrl = target;
                                Dynatrace.n(webView);
                                webView.loadUrl(targetUrl);
                                JSHookAop.loadUrl(webView, targetUrl);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        hasButton = true;
                    } else {
                        hasButton = false;
                    }
                    if (!neutralText.equals(defaultValue)) {
                        final String target = neutralUrl;
                        builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                WebView webView = NativeWebview.this.mainWebView;
                                String targetUrl = target;
                                Dynatrace.n(webView);
                                webView.loadUrl(targetUrl);
                                JSHookAop.loadUrl(webView, targetUrl);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        hasButton = true;
                    }
                    if (!negativeText.equals(defaultValue)) {
                        final String target = negativeUrl;
                        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                WebView webView = NativeWebview.this.mainWebView;
                                String targetUrl = target;
                                Dynatrace.n(webView);
                                webView.loadUrl(targetUrl);
                                JSHookAop.loadUrl(webView, targetUrl);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        hasButton = true;
                    }
                    // A neutral button with text but no URL replaces the one set above, because a
                    // later setNeutralButton overrides the earlier one. Clicking it then only
                    // closes the dialog.
                    if (!neutralText.equals(defaultValue) && neutralUrl.equals(defaultValue)) {
                        builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        hasButton = true;
                    }
                    // With no text-bearing button, a single positive button with localized text is
                    // added so the dialog can still be closed.
                    if (!hasButton) {
                        builder.setPositiveButton(NativeWebview.language.equals(StringPool.get(7993)) ? StringPool.get(7994) : StringPool.get(7995),
                                new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    }
                    builder.show();
                    // When the flag equals trueValue, the WebView's own load is cancelled.
                    // Otherwise the URL also loads behind the dialog.
                    if (resultFlag.equals(trueValue)) {
                        return true;
                    }
                    return false;
                }
                // Every URL other than the cache-reset URL ends up returning true from this block,
                // except the shared-preferences branch below, which returns false when its marker
                // is absent.
                if (!url.equals(StringPool.get(7996))) {
                    if (url.contains(StringPool.get(7997))) {
                        String pattern = StringPool.get(7998);
                        String replacement = StringPool.get(7999);
                        // Both patterns are replaced with the same replacement before the URL is
                        // opened outside the app.
                        String fixedUrl = url.replaceAll(pattern, replacement).replaceAll(StringPool.get(8000), replacement);
                        NativeWebview.this.openInBrowser(fixedUrl);
                    } else {
                        String uploadMarker = StringPool.get(8001);
                        // Upload URL: after the marker is removed, four separated segments fill
                        // primaryUrl, lastUrlSuffix, maxFileSize and queryParams, and the fourth
                        // also splits into allowedExtensions. With fewer than four segments, the
                        // index throws after a partial assignment, so the chooser is not shown and
                        // the earlier fields keep their new values.
                        if (url.contains(uploadMarker)) {
                            String placeholder = StringPool.get(8002);
                            NativeWebview.this.primaryUrl = placeholder;
                            NativeWebview.this.lastUrlSuffix = trueValue;
                            NativeWebview.this.maxFileSize = placeholder;
                            NativeWebview.this.queryParams = placeholder;
                            try {
                                String[] parts = url.replace(uploadMarker, defaultValue).split(StringPool.get(8003));
                                NativeWebview.this.primaryUrl = parts[0].trim().replace(StringPool.get(8004), defaultValue);
                                NativeWebview.this.lastUrlSuffix = parts[1].trim().replace(StringPool.get(8005), defaultValue);
                                NativeWebview.this.maxFileSize = parts[2].trim().replace(StringPool.get(8006), defaultValue);
                                NativeWebview.this.queryParams = parts[3].trim().replace(StringPool.get(8007), defaultValue);
                                NativeWebview.this.allowedExtensions = NativeWebview.this.queryParams.split(StringPool.get(8008));
                                // Request code 200 routes the pick to onGetResult's upload branch,
                                // which validates the file with checkFileType.
                                NativeWebview.this.showImageChooser(200);
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        // Collects app and OS versions, extraQuery, fixed values and two query
                        // parameters read by Uri.getQueryParameter. A missing parameter is stored
                        // as null. sendDeviceInfo then adds the device id.
                        if (url.contains(StringPool.get(8009))) {
                            String[] parts = url.split(paramSeparator);
                            String query = defaultValue;
                            int index = 0;
                            for (String part : parts) {
                                if (index != 0 && index != 1) {
                                    try {
                                        query = query + part.split(keyValueSeparator)[0] + keyValueSeparator;
                                        query = query + URLEncoder.encode(part.split(keyValueSeparator)[1], charset);
                                        if (index != parts.length - 1) {
                                            query = query + StringPool.get(8010);
                                        }
                                    } catch (Exception e) {
                                        continue;
                                    }
                                }
                                index++;
                            }
                            Uri uri = Uri.parse(url);
                            JSONObject object = new JSONObject();
                            try {
                                object.put(StringPool.get(8011), NativeWebview.this.appVersion);
                                object.put(StringPool.get(8012), NativeWebview.this.osVersion);
                                object.put(StringPool.get(8013), NativeWebview.this.extraQuery);
                                object.put(StringPool.get(8014), StringPool.get(8015));
                                object.put(StringPool.get(8016), StringPool.get(8017));
                                object.put(StringPool.get(8018), StringPool.get(8019));
                                object.put(StringPool.get(8020), StringPool.get(8021));
                                object.put(StringPool.get(8022), uri.getQueryParameter(StringPool.get(8023)));
                                object.put(StringPool.get(8024), uri.getQueryParameter(StringPool.get(8025)));
                                object.put(StringPool.get(8026), StringPool.get(8027));
                                NativeWebview.this.sendDeviceInfo(object);
                            } catch (JSONException e) {
                            }
                            return true;
                        }
                        // Share URLs pick one of three type names by sub-marker and send the full
                        // URL nested under the data key.
                        boolean isShare = url.contains(StringPool.get(8028));
                        String urlKey = StringPool.get(8029);
                        if (isShare) {
                            String type;
                            if (url.contains(StringPool.get(8030))) {
                                type = StringPool.get(8031);
                            } else if (url.contains(StringPool.get(8032))) {
                                type = StringPool.get(8033);
                            } else {
                                type = StringPool.get(8034);
                            }
                            if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                                JSONObject object = new JSONObject();
                                object.put(typeKey, type);
                                JSONObject data = new JSONObject();
                                data.put(urlKey, url);
                                object.put(dataKey, data);
                                object.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                            } else {
                                WritableMap map = Arguments.createMap();
                                map.putString(typeKey, type);
                                WritableMap data = Arguments.createMap();
                                data.putString(urlKey, url);
                                map.putMap(dataKey, data);
                                map.putInt(codeKey, 1);
                                GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                            }
                            return true;
                        }
                        // Reads one query parameter and forwards it through sendSharedData.
                        if (url.contains(StringPool.get(8035))) {
                            NativeWebview.this.logMessage(StringPool.get(8036));
                            String queryParameter = Uri.parse(url).getQueryParameter(StringPool.get(8037));
                            JSONObject object = new JSONObject();
                            try {
                                object.put(StringPool.get(8038), queryParameter);
                                NativeWebview.this.sendSharedData(object);
                            } catch (JSONException e) {
                            }
                            return true;
                        }
                        // In bridge mode this URL goes only to sendContext, and nothing is sent if
                        // sendContext is null. Otherwise a React Native event carries it.
                        if (url.contains(StringPool.get(8039))) {
                            NativeWebview.this.logMessage(StringPool.get(8040));
                            if (NativeWebview.this.useBridgeCallback && NativeWebview.this.sendContext != null) {
                                JSONObject object = new JSONObject();
                                object.put(urlKey, url);
                                object.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.sendContext.sendBridgeResultWithCallbackKept(object);
                            } else {
                                WritableMap map = Arguments.createMap();
                                map.putString(urlKey, url);
                                map.putInt(codeKey, 1);
                                GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(8041), map);
                            }
                            return true;
                        }
                        // Contact URLs on API 23 and up, without the contacts permission, are
                        // parked in pendingUrl until the permission result. The else branch below
                        // covers every other case.
                        String contactsMarker = StringPool.get(8042);
                        if (url.contains(contactsMarker) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && NativeWebview.this.activity.checkSelfPermission(StringPool.get(8043)) != PackageManager.PERMISSION_GRANTED) {
                            NativeWebview.this.pendingUrl = url;
                            NativeWebview.this.requestContactsPermission();
                        } else {
                            if (!url.contains(contactsMarker) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                                    || NativeWebview.this.activity.checkSelfPermission(StringPool.get(8044)) == PackageManager.PERMISSION_GRANTED) {
                                // URLs ending in either of two four-character suffixes open
                                // outside the app. Others are handled here only when they carry
                                // the preferences marker, and anything else returns false so the
                                // WebView loads it.
                                String suffix = url.substring(url.length() - 4);
                                if (!suffix.equals(fileSuffix) && !suffix.equals(StringPool.get(8045))) {
                                    if (url.contains(StringPool.get(8046))) {
                                        SharedPreferences sharedPreferences = NativeWebview.this.activity.getSharedPreferences(StringPool.get(8047),
                                                0);
                                        String mode = sharedPreferences.getString(StringPool.get(8048), null);
                                        String value;
                                        // Which preference key is read depends on the stored mode
                                        // string. A null mode uses the second key.
                                        if (mode != null && mode.contains(StringPool.get(8049))) {
                                            value = sharedPreferences.getString(StringPool.get(8050), null);
                                        } else {
                                            value = sharedPreferences.getString(StringPool.get(8051), null);
                                        }
                                        if (value != null) {
                                            // The stored value has four patterns removed. It is
                                            // then escaped by escapeScriptString before being
                                            // joined into the injected script, so quotes or line
                                            // breaks in it cannot end the script's string early.
                                            String cleaned = value.replaceAll(StringPool.get(8052), defaultValue).replaceAll(StringPool.get(8053), defaultValue)
                                                    .replaceAll(StringPool.get(8054), defaultValue).replaceAll(StringPool.get(8055), defaultValue);
                                            String message = StringPool.get(8056) + cleaned;
                                            WebView webView = NativeWebview.this.mainWebView;
                                            String script = StringPool.get(8057) + NativeWebview.escapeScriptString(cleaned) + StringPool.get(8058) + NativeWebview.this.osVersion + StringPool.get(8059);
                                            Dynatrace.n(webView);
                                            webView.loadUrl(script);
                                            JSHookAop.loadUrl(webView, script);
                                        }
                                        return true;
                                    }
                                    return false;
                                }
                                NativeWebview.this.openInBrowser(url);
                                return true;
                            }
                            NativeWebview.this.pendingUrl = url;
                            NativeWebview.this.requestContactsPermission();
                        }
                    }
                    return true;
                }
                // The cache-reset URL clears caches, history and cookies. If postFormData saved a
                // post, that post is then replayed into the main view.
                NativeWebview.this.clearWebCache();
                if (!NativeWebview.this.postUrlTarget.equals(defaultValue)) {
                    WebView webView = NativeWebview.this.mainWebView;
                    String target = NativeWebview.this.postUrlTarget;
                    byte[] bytes = NativeWebview.this.postBody.getBytes();
                    webView.postUrl(target, bytes);
                    JSHookAop.postUrl(webView, target, bytes);
                }
                return true;
            }
        };
        // Re-lays out the main view to its layout size, drops the progress dialog and shows a
        // localized one-button notice.
        retryHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                NativeWebview.this.mainWebView.layout(0, 0, NativeWebview.this.mainWebView.getLayoutParams().width,
                        NativeWebview.this.mainWebView.getLayoutParams().height);
                NativeWebview.this.dismissProgressDialog();
                String currentLanguage = NativeWebview.language;
                String languageCode = StringPool.get(8119);
                NativeWebview.showAlertDialog(currentLanguage.equals(languageCode) ? StringPool.get(8120) : StringPool.get(8121),
                        NativeWebview.language.equals(languageCode) ? StringPool.get(8122) : StringPool.get(8123), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, NativeWebview.this.activity);
            }
        };
        // Same steps as retryHandler with its own texts. saveBase64Image sends it a message after
        // saving an image.
        reloadHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                NativeWebview.this.mainWebView.layout(0, 0, NativeWebview.this.mainWebView.getLayoutParams().width,
                        NativeWebview.this.mainWebView.getLayoutParams().height);
                NativeWebview.this.dismissProgressDialog();
                String currentLanguage = NativeWebview.language;
                String languageCode = StringPool.get(8235);
                NativeWebview.showAlertDialog(currentLanguage.equals(languageCode) ? StringPool.get(8236) : StringPool.get(8237),
                        NativeWebview.language.equals(languageCode) ? StringPool.get(8238) : StringPool.get(8239), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, NativeWebview.this.activity);
            }
        };
    }

    private static String escapeScriptString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '%':
                case '<':
                case '>':
                case '`':
                case '$':
                // U+2028 and U+2029 are escaped too, since older JavaScript engines treat them as
                // line ends inside string literals.
                case '\u2028':
                case '\u2029':
                    builder.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        return builder.toString();
    }

    /**
     * String.matches needs the whole cleaned number to fit the pattern, not only a part of it.
     */
    private static boolean isPhoneNumber(String number) {
        if (number.matches(StringPool.get(46787))) {
            return true;
        }
        return false;
    }

    /**
     * Draws each saved slice from top to bottom at y = sliceHeight * i onto a bitmap sized to the
     * main view's measured size. Three paths with sliceHeight 1000 land at y 0, 1000 and 2000. A
     * slice that extends past the bottom is clipped by the canvas.
     */
    final Bitmap stitchBitmaps(String[] paths, int sliceHeight) {
        Bitmap bitmap = Bitmap.createBitmap(mainWebView.getMeasuredWidth(), mainWebView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < paths.length; i++) {
            canvas.drawBitmap(BitmapFactory.decodeFile(paths[i]), 0.0F, sliceHeight * i, paint);
        }
        return bitmap;
    }

    /**
     * Turns a picker result for request 100 into the Uri array the WebView expects. A cancelled or
     * empty result sends null. The callback is answered once and then cleared.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && filePathCallback != null) {
            Uri[] uris;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multiple selections arrive as ClipData, one Uri per item.
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        uris[index] = clipData.getItemAt(index).getUri();
                    }
                } else {
                    uris = null;
                }
                // A single data string replaces any ClipData list, so when both are present only
                // that one Uri is returned.
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                uris = null;
            }
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }

    /**
     * Downloads the URL on a new thread, sending the WebView's cookies for it. It saves the body
     * under a timestamped name and offers it to a viewer app through an intent. A progress dialog
     * stays up until the thread finishes or an IOException ends it.
     */
    private void downloadFile(final String url) {
        showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                int version;
                File file;
                Intent intent;
                try {
                    OkHttpClient client = new OkHttpClient.Builder().build();
                    // With no cookie stored for the URL, a fallback value is sent in the header,
                    // so the header is always present.
                    String cookie = CookieManager.getInstance().getCookie(url);
                    String cookieHeader = cookie == null ? StringPool.get(8101) : cookie;
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.header(StringPool.get(8102), cookieHeader);
                    Response response = OkCallback.b(client.newCall(builder.build()));
                    // A non-2xx response is closed and turned into an IOException, which ends the
                    // thread through the catch below.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException(StringPool.get(8112) + response);
                    }
                    byte[] body;
                    // The body is read fully into memory before the response is closed.
                    try {
                        body = response.body().bytes();
                    } finally {
                        response.close();
                    }
                    String timestamp = new SimpleDateFormat(StringPool.get(8103)).format(new Date());
                    String fileName = StringPool.get(8104) + timestamp + StringPool.get(8105);
                    version = Build.VERSION.SDK_INT;
                    if (version >= Build.VERSION_CODES.N) {
                        File dir = new File(NativeWebview.this.activity.getFilesDir(), StringPool.get(8106));
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        file = new File(dir + fileName);
                    } else {
                        String dirPath = NativeWebview.this.activity.getExternalCacheDir().getAbsolutePath() + StringPool.get(8107);
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        file = new File(dir + fileName);
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        stream.write(body);
                    } finally {
                        stream.close();
                    }
                    intent = new Intent(StringPool.get(8108));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (IOException e) {
                    NativeWebview.this.dismissProgressDialog();
                    return;
                }
                String mimeType = StringPool.get(8109);
                if (version >= Build.VERSION_CODES.N) {
                    String packageName = NativeWebview.this.activity.getPackageName();
                    intent.setDataAndType(FileProvider.getUriForFile(NativeWebview.this.activity,
                            String.format(StringPool.get(8110), packageName), file), mimeType);
                } else {
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                }
                // Grants the receiving app access to the FileProvider Uri. Without this flag, a
                // content Uri from a private directory could not be opened.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Starts the viewer only if some activity resolves the intent. Otherwise a toast
                // is posted to the UI thread, since this code runs on the download thread.
                if (NativeWebview.this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    NativeWebview.this.activity.startActivity(intent);
                } else {
                    NativeWebview.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NativeWebview.this.activity, StringPool.get(8111), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                NativeWebview.this.dismissProgressDialog();
            }
        }.start();
    }

    /**
     * Offers two choices. The positive button captures a photo with request 101 into
     * cameraImageUri. The negative button opens a picker with the caller's request code, 100 for
     * WebView uploads or 200 for marker uploads. Cancelling answers filePathCallback with an empty
     * array so the page is not left waiting.
     */
    private void showImageChooser(final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogInterface.OnClickListener cameraListener = new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                String timestamp = new SimpleDateFormat(StringPool.get(9284)).format(new Date());
                String fileName = StringPool.get(9285) + timestamp + StringPool.get(9286);
                int version = Build.VERSION.SDK_INT;
                File file;
                if (version >= Build.VERSION_CODES.N) {
                    File dir = new File(NativeWebview.this.activity.getFilesDir(), StringPool.get(9287));
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new File(dir + fileName);
                } else {
                    String dirPath = NativeWebview.this.activity.getExternalCacheDir().getAbsolutePath() + StringPool.get(9288);
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    file = new File(dir + fileName);
                }
                if (version >= Build.VERSION_CODES.N) {
                    String packageName = NativeWebview.this.activity.getPackageName();
                    NativeWebview.this.cameraImageUri = FileProvider.getUriForFile(NativeWebview.this.activity,
                            String.format(StringPool.get(9289), packageName), file);
                } else {
                    NativeWebview.this.cameraImageUri = Uri.fromFile(file);
                }
                Intent intent = new Intent(StringPool.get(9290));
                Uri uri = NativeWebview.this.cameraImageUri;
                intent.putExtra(StringPool.get(9291), uri);
                // The output Uri travels as an intent extra, so the image is read back from
                // cameraImageUri rather than from the result intent. putResult receives this
                // instance with the same request code, matching the code branches in onGetResult.
                NativeWebview.this.activity.startActivityForResult(intent, 101);
                GooseJSApiProxyBuilder.putResult(101, NativeWebview.this);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        builder.setPositiveButton(StringPool.get(46788), cameraListener);
        DialogInterface.OnClickListener galleryListener = new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(StringPool.get(9323));
                intent.addCategory(StringPool.get(9324));
                intent.setType(StringPool.get(9325));
                NativeWebview.this.activity.startActivityForResult(Intent.createChooser(intent, StringPool.get(9326)), requestCode);
                GooseJSApiProxyBuilder.putResult(requestCode, NativeWebview.this);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        // Cancelling clears uploadCallback without calling it, and sends filePathCallback an empty
        // array before clearing it.
        builder.setNegativeButton(StringPool.get(46789), galleryListener).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                NativeWebview.this.logMessage(StringPool.get(9260));
                NativeWebview.this.uploadCallback = null;
                if (NativeWebview.this.filePathCallback != null) {
                    NativeWebview.this.filePathCallback.onReceiveValue(new Uri[0]);
                }
                NativeWebview.this.filePathCallback = null;
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Tries the URL with a fixed MIME type first. If no activity can start it, a second intent
     * with a prefixed URL and another type is tried, and a message is shown on each failure.
     */
    private void openInBrowser(String url) {
        String action = StringPool.get(46790);
        Intent intent = new Intent(action);
        intent.setDataAndType(Uri.parse(url), StringPool.get(46791));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            showToast(StringPool.get(46792));
            try {
                Intent fallbackIntent = new Intent(action);
                fallbackIntent.setDataAndType(Uri.parse(StringPool.get(46793) + url), StringPool.get(46794));
                activity.startActivity(fallbackIntent);
            } catch (Exception e2) {
                showToast(StringPool.get(46795));
            }
        }
    }

    /**
     * Shows the localized SSL notice. Its button sends an event with a fixed reason nested under
     * the data key, to jsCallContext in bridge mode or as a React Native event otherwise.
     */
    private void showSslErrorDialog() {
        String currentLanguage = language;
        String languageCode = StringPool.get(46796);
        showAlertDialog(currentLanguage.equals(languageCode) ? StringPool.get(46797) : StringPool.get(46798),
                language.equals(languageCode) ? StringPool.get(46799) : StringPool.get(46800),
                new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                boolean bridge = NativeWebview.this.useBridgeCallback;
                String codeKey = StringPool.get(9238);
                String dataKey = StringPool.get(9239);
                String reasonValue = StringPool.get(9240);
                String reasonKey = StringPool.get(9241);
                String type = StringPool.get(9242);
                String typeKey = StringPool.get(9243);
                if (bridge && NativeWebview.this.jsCallContext != null) {
                    JSONObject object = new JSONObject();
                    object.put(typeKey, type);
                    JSONObject data = new JSONObject();
                    data.put(reasonKey, reasonValue);
                    object.put(dataKey, data);
                    object.put(codeKey, Integer.valueOf(1));
                    NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(object);
                } else {
                    WritableMap map = Arguments.createMap();
                    map.putString(typeKey, type);
                    WritableMap data = Arguments.createMap();
                    data.putString(reasonKey, reasonValue);
                    map.putMap(dataKey, data);
                    map.putInt(codeKey, 1);
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(9244), map);
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, activity);
    }

    /**
     * With a connection, the SSL notice is shown. Without one, the load timer is cancelled, the
     * caller gets error -1 and a no-network error event is sent.
     */
    final void checkNetworkAndReport(H5BridgeContext context, com.facebook.react.bridge.Callback callback) {
        if (isNetworkAvailable()) {
            showSslErrorDialog();
        } else {
            cancelLoadTimeout();
            PublicCallBackUtils.sendErrorMessage(callback, context, -1, StringPool.get(46801));
            sendErrorEvent(StringPool.get(46802), StringPool.get(46803));
        }
    }

    /**
     * Any exception while building or showing the dialog is swallowed, so a dialog that fails to
     * appear never reaches the caller.
     */
    private static void showAlertDialog(String message, String buttonText, DialogInterface.OnClickListener listener, Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton(buttonText, listener);
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Device-id object for sendDeviceInfo. It relies on OpenUDID_manager having been started, as
     * sendDeviceId does.
     */
    private JSONObject buildDeviceInfo() throws JSONException {
        JSONObject object = new JSONObject();
        String openUdid = OpenUDID_manager.getOpenUdid();
        object.put(StringPool.get(46804), openUdid);
        return object;
    }

    /**
     * Deletes every existing file in paths except the one equal to keepPath. Paths that do not
     * exist are passed over.
     */
    final void deleteOtherFiles(String[] paths, String keepPath) {
        for (String path : paths) {
            if (!path.equals(keepPath)) {
                File file = new File(path);
                if (file.exists()) {
                    boolean deleted = file.delete();
                    String message = StringPool.get(46805) + path + StringPool.get(46806) + deleted;
                }
            }
        }
    }

    /**
     * Stores the load reply channel and marks the load action, then runs a script plus the params
     * string in the main view. The result arrives through mainPageClient.onPageFinished. With no
     * main view, nothing runs and no reply is sent.
     */
    private void loadPageWithParams(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        System.out.println(StringPool.get(46807));
        loadContext = context;
        loadCallback = callback;
        currentAction = StringPool.get(46808);
        String params = ParamsHelper.getString(StringPool.get(46809), map, object, StringPool.get(46810));
        System.out.println(StringPool.get(46811) + mainWebView);
        WebView webView = mainWebView;
        if (webView != null) {
            String script = StringPool.get(46812) + params;
            Dynatrace.n(webView);
            webView.loadUrl(script);
            JSHookAop.loadUrl(webView, script);
        }
        logMessage(StringPool.get(46813) + params);
    }

    /**
     * Requests the contacts permission through RxPermissions and forwards the grant flag to
     * onContactsPermissionResult.
     */
    private void requestContactsPermission() {
        new RxPermissions(activity).request(StringPool.get(46814)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                NativeWebview.this.onContactsPermissionResult(granted);
            }
        });
    }

    /**
     * Loads a URL in the main view and brings it to the front. URLs with any of three markers go
     * through loadOrPostUrl, which can use the pinned loader. The reply comes later in
     * onPageFinished or onReceivedError.
     */
    private void loadUrlWithParams(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        loadContext = context;
        loadCallback = callback;
        currentAction = StringPool.get(46815);
        String url = ParamsHelper.getString(StringPool.get(46816), map, object, null);
        if (!url.contains(StringPool.get(46817)) && !url.contains(StringPool.get(46818)) && !url.contains(StringPool.get(46819))) {
            WebView webView = mainWebView;
            Dynatrace.n(webView);
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView, url);
        } else {
            loadOrPostUrl(mainWebView, url, StringPool.get(46820), false, context, callback);
        }
        mainWebView.bringToFront();
        logMessage(StringPool.get(46821) + url);
    }

    /**
     * Opens an HTTPS connection with the given SSLContext's socket factory and returns one pool
     * string when connect succeeds. Any failure, including a non-HTTPS URL failing the cast, is
     * logged to MPLogger with the message and URL and returns the other string. checkCertificate
     * treats an empty result as a failed check.
     */
    static String testSslConnection(String url, SSLContext sslContext) {
        try {
            URLConnection connection = new URL(url).openConnection();
            com.dynatrace.android.callback.Callback.v(connection);
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            httpsConnection.connect();
            return StringPool.get(46822);
        } catch (Exception e) {
            Map<String, String> map = new HashMap<>();
            String message = e.getMessage();
            map.put(StringPool.get(46823), message);
            map.put(StringPool.get(46824), url);
            MPLogger.event(StringPool.get(46825), StringPool.get(46826), map);
            return StringPool.get(46827);
        }
    }

    /**
     * Registers an existing image file path with MediaStore using three columns. A null path, as
     * saveBitmapToFile returns on failure, is ignored.
     */
    final void saveImageToGallery(String path, Context context) {
        if (path == null) {
            return;
        }
        ContentValues values = new ContentValues();
        Long now = System.currentTimeMillis();
        values.put(StringPool.get(46828), now);
        values.put(StringPool.get(46829), StringPool.get(46830));
        values.put(StringPool.get(46831), path);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Clears cache and history of both views and loads baseUrl plus a suffix. After one second the
     * cookies are wiped. The result is reported later through clearContext from onPageStarted.
     */
    private void clearSession(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        clearContext = context;
        mainWebView.clearCache(true);
        mainWebView.clearHistory();
        hiddenWebView.clearCache(true);
        hiddenWebView.clearHistory();
        WebView webView = mainWebView;
        String url = baseUrl + StringPool.get(46832);
        Dynatrace.n(webView);
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
        if (postHandler == null) {
            postHandler = new Handler();
        }
        // The delay lets the page load start before the cookies are removed.
        postHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CookieSyncManager manager = CookieSyncManager.createInstance(NativeWebview.this.mainWebView.getContext());
                if (manager == null) {
                    return;
                }
                manager.startSync();
                CookieManager instance = CookieManager.getInstance();
                if (instance == null) {
                    return;
                }
                instance.setAcceptCookie(true);
                instance.removeSessionCookie();
                Dynatrace.w();
                instance.removeAllCookie();
                Dynatrace.w();
            }
        }, 1000L);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the public Pictures directory, with a
     * timestamp and index in the name. On any failure the partial file is deleted and null is
     * returned.
     */
    final String saveBitmapToFile(Bitmap bitmap, int index) {
        String timestamp = new SimpleDateFormat(StringPool.get(46833)).format(new Date());
        String fileName = StringPool.get(46834) + timestamp + StringPool.get(46835) + index + StringPool.get(46836);
        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(picturesDirectory.getAbsolutePath() + StringPool.get(46837) + fileName);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException();
                }
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Builds a form body from a JSON array of key/value objects and posts it to the hidden view.
     * Replies go to pageContext or pageCallback from hiddenPageClient or DataBridge. Bad JSON or
     * encoding only logs, with no reply.
     */
    private void loadHiddenPage(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        String errorMessage = StringPool.get(46838);
        String defaultValue = StringPool.get(46839);
        try {
            pageContext = context;
            pageCallback = callback;
            currentAction = StringPool.get(46840);
            String url = ParamsHelper.getString(StringPool.get(46841), map, object, defaultValue);
            String params = ParamsHelper.getString(StringPool.get(46842), map, object, defaultValue);
            urlVariant = ParamsHelper.getString(StringPool.get(46843), map, object, StringPool.get(46844));
            JSONArray array = new JSONArray(params);
            String body = defaultValue;
            String charset = StringPool.get(46845);
            String separator = StringPool.get(46846);
            // Each entry becomes key=encoded-value, with the separator between entries but not
            // after the last. For two entries the result has the shape k1=v1, separator, k2=v2.
            for (int i = 0; i < array.length(); i++) {
                String withKey = body + array.getJSONObject(i).getString(StringPool.get(46847)) + StringPool.get(46848);
                body = withKey + URLEncoder.encode(array.getJSONObject(i).getString(StringPool.get(46849)), charset);
                if (i != array.length() - 1) {
                    body = body + separator;
                }
            }
            // Identity check. body is still the very defaultValue object only when the array was
            // empty, so the separator is added only after at least one pair. Language and
            // extraQuery are always appended last, both URL-encoded.
            String withLanguage = (body != defaultValue ? body + separator : body) + StringPool.get(46850) + URLEncoder.encode(language, charset);
            String withSeparator = withLanguage + separator;
            String postData = withSeparator + StringPool.get(46851) + URLEncoder.encode(extraQuery, charset);
            if (!url.contains(StringPool.get(46852)) && !url.contains(StringPool.get(46853)) && !url.contains(StringPool.get(46854))) {
                WebView webView = hiddenWebView;
                byte[] bytes = postData.getBytes();
                webView.postUrl(url, bytes);
                JSHookAop.postUrl(webView, url, bytes);
            } else {
                loadOrPostUrl(hiddenWebView, url, postData, true, context, callback);
            }
            logMessage(StringPool.get(46855) + url);
        } catch (UnsupportedEncodingException | JSONException e) {
            logMessage(errorMessage);
        }
    }

    /**
     * Renders the whole main page in slices. Mode 46857 needs storage permission, and when it is
     * missing a request is started and the capture ends here. The later result re-enters through
     * onStoragePermissionResult.
     */
    private void captureLongScreenshot(String mode) {
        String message = StringPool.get(46856) + mode;
        if (mode.equals(StringPool.get(46857)) && !checkStoragePermission(mode)) {
            return;
        }
        showProgressDialog();
        mainWebView.scrollTo(0, 0);
        // MeasureSpec 0 with mode 0 is UNSPECIFIED, so the measured height becomes the full
        // content height rather than the visible height.
        mainWebView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Slices are 1000 px tall. A page measured at 2350 px gives ceil(2.35) = 3 slices.
        int sliceCount = (int) Math.ceil(mainWebView.getMeasuredHeight() / 1000.0);
        String[] paths = new String[sliceCount];
        // The 100 ms delay gives the scroll and measure time to settle before
        // PageSliceCaptureTask, which gets this instance, the count, an empty path array and the
        // mode.
        new Handler().postDelayed(new PageSliceCaptureTask(this, sliceCount, paths, mode), 100L);
    }

    /**
     * Builds the form body as loadHiddenPage does and posts it to the main view. The reply comes
     * from onPageFinished with the post action. Errors only log.
     */
    private void postFormData(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        String errorMessage = StringPool.get(46858);
        try {
            postContext = context;
            postCallback = callback;
            currentAction = StringPool.get(46859);
            String url = ParamsHelper.getString(StringPool.get(46860), map, object, null);
            String params = ParamsHelper.getString(StringPool.get(46861), map, object, null);
            JSONArray array = new JSONArray(params);
            String defaultValue = StringPool.get(46862);
            String body = defaultValue;
            String separator = StringPool.get(46863);
            String charset = StringPool.get(46864);
            for (int i = 0; i < array.length(); i++) {
                String withKey = body + array.getJSONObject(i).getString(StringPool.get(46865)) + StringPool.get(46866);
                body = withKey + URLEncoder.encode(array.getJSONObject(i).getString(StringPool.get(46867)), charset);
                if (i != array.length() - 1) {
                    body = body + separator;
                }
            }
            String withLanguage = (body != defaultValue ? body + separator : body) + StringPool.get(46868) + URLEncoder.encode(language, charset);
            String withSeparator = withLanguage + separator;
            String postData = withSeparator + StringPool.get(46869) + URLEncoder.encode(extraQuery, charset);
            // For URLs with this marker, a stored preference value, when present, is appended with
            // a fixed extra pair.
            if (url.contains(StringPool.get(46870))) {
                String stored = activity.getSharedPreferences(StringPool.get(46871), Context.MODE_PRIVATE).getString(StringPool.get(46872), defaultValue);
                if (!stored.equals(defaultValue)) {
                    String withStoredKey = postData + StringPool.get(46873);
                    String withStored = withStoredKey + URLEncoder.encode(stored, charset);
                    String extraValue = StringPool.get(46874);
                    String withExtraKey = withStored + StringPool.get(46875);
                    postData = withExtraKey + URLEncoder.encode(extraValue, charset);
                }
            }
            logMessage(StringPool.get(46876) + postData);
            // URLs with this marker save their post so the cache-reset URL can replay it.
            if (url.contains(StringPool.get(46877))) {
                postUrlTarget = url;
                postBody = postData;
            }
            // Without any of three markers the post goes straight to the view. With one,
            // loadOrPostUrl may route it through the pinned loader.
            if (!url.contains(StringPool.get(46878)) && !url.contains(StringPool.get(46879)) && !url.contains(StringPool.get(46880))) {
                WebView webView = mainWebView;
                byte[] bytes = postData.getBytes();
                webView.postUrl(url, bytes);
                JSHookAop.postUrl(webView, url, bytes);
            } else {
                loadOrPostUrl(mainWebView, url, postData, true, context, callback);
            }
            mainWebView.bringToFront();
            logMessage(StringPool.get(46881) + url);
        } catch (UnsupportedEncodingException | JSONException e) {
            logMessage(errorMessage);
        }
    }

    /**
     * Returns true when the storage read permission is granted or the device is below API 23. When
     * it is denied, it starts a request for modes 46886 and 46887 and returns false. Other modes
     * get false with no request.
     */
    private boolean checkStoragePermission(String mode) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.M) {
            boolean denied;
            String[] permissions;
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                Activity host = activity;
                String firstPermission = StringPool.get(46882);
                int firstResult = host.checkSelfPermission(firstPermission);
                String thirdPermission = StringPool.get(46883);
                String secondPermission = StringPool.get(46884);
                // On API 33 and up, denied means none of the three media permissions is granted.
                // One grant is enough.
                denied = firstResult != PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(secondPermission) != PackageManager.PERMISSION_GRANTED
                        && activity.checkSelfPermission(thirdPermission) != PackageManager.PERMISSION_GRANTED;
                permissions = new String[]{firstPermission, secondPermission, thirdPermission};
            } else {
                Activity host = activity;
                String permission = StringPool.get(46885);
                denied = host.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
                permissions = new String[]{permission};
            }
            if (denied) {
                if (mode.equals(StringPool.get(46886))) {
                    new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            NativeWebview.this.onStoragePermissionResult(granted);
                        }
                    });
                } else if (mode.equals(StringPool.get(46887))) {
                    new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            NativeWebview.this.onCameraPermissionResult(granted);
                        }
                    });
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Same as postFormData, except the direct-post check looks for two markers instead of three.
     */
    private void postFormDataSimple(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        String errorMessage = StringPool.get(46888);
        try {
            postContext = context;
            postCallback = callback;
            currentAction = StringPool.get(46889);
            String url = ParamsHelper.getString(StringPool.get(46890), map, object, null);
            String params = ParamsHelper.getString(StringPool.get(46891), map, object, null);
            JSONArray array = new JSONArray(params);
            String defaultValue = StringPool.get(46892);
            String body = defaultValue;
            String separator = StringPool.get(46893);
            String charset = StringPool.get(46894);
            for (int i = 0; i < array.length(); i++) {
                String withKey = body + array.getJSONObject(i).getString(StringPool.get(46895)) + StringPool.get(46896);
                body = withKey + URLEncoder.encode(array.getJSONObject(i).getString(StringPool.get(46897)), charset);
                if (i != array.length() - 1) {
                    body = body + separator;
                }
            }
            String withLanguage = (body != defaultValue ? body + separator : body) + StringPool.get(46898) + URLEncoder.encode(language, charset);
            String withSeparator = withLanguage + separator;
            String postData = withSeparator + StringPool.get(46899) + URLEncoder.encode(extraQuery, charset);
            if (url.contains(StringPool.get(46900))) {
                String stored = activity.getSharedPreferences(StringPool.get(46901), Context.MODE_PRIVATE).getString(StringPool.get(46902), defaultValue);
                if (!stored.equals(defaultValue)) {
                    String withStoredKey = postData + StringPool.get(46903);
                    String withStored = withStoredKey + URLEncoder.encode(stored, charset);
                    String extraValue = StringPool.get(46904);
                    String withExtraKey = withStored + StringPool.get(46905);
                    postData = withExtraKey + URLEncoder.encode(extraValue, charset);
                }
            }
            logMessage(StringPool.get(46906) + postData);
            if (url.contains(StringPool.get(46907))) {
                postUrlTarget = url;
                postBody = postData;
            }
            if (!url.contains(StringPool.get(46908)) && !url.contains(StringPool.get(46909))) {
                WebView webView = mainWebView;
                byte[] bytes = postData.getBytes();
                webView.postUrl(url, bytes);
                JSHookAop.postUrl(webView, url, bytes);
            } else {
                loadOrPostUrl(mainWebView, url, postData, true, context, callback);
            }
            mainWebView.bringToFront();
            logMessage(StringPool.get(46910) + url);
        } catch (UnsupportedEncodingException | JSONException e) {
            logMessage(errorMessage);
        }
    }

    /**
     * A grant retries saveBase64Image with the stored image. A denial shows a dialog whose first
     * button opens an intent built from a prefix and this package name.
     */
    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            saveBase64Image(pendingBase64Image);
        } else {
            String currentLanguage = language;
            String languageCode = StringPool.get(46911);
            final String message = currentLanguage.equals(languageCode) ? StringPool.get(46912) : StringPool.get(46913);
            final String settingsText = language.equals(languageCode) ? StringPool.get(46914) : StringPool.get(46915);
            final String cancelText = language.equals(languageCode) ? StringPool.get(46916) : StringPool.get(46917);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NativeWebview.this.activity);
                    builder.setMessage(message).setPositiveButton(settingsText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(StringPool.get(11512) + NativeWebview.this.activity.getPackageName());
                            Intent intent = new Intent(StringPool.get(11513), uri);
                            NativeWebview.this.activity.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }

    /**
     * Saves a base64 image after a storage check, then triggers reloadHandler's notice. When
     * permission is missing, checkStoragePermission starts the request and
     * onCameraPermissionResult retries with pendingBase64Image.
     */
    private void saveBase64Image(String base64Image) {
        // Kept so the save can be retried once the permission is granted
        pendingBase64Image = base64Image;
        if (!checkStoragePermission(StringPool.get(46918))) {
            return;
        }
        // Everything up to and including the first marker character is dropped. If the marker is
        // absent, indexOf returns -1 and the whole string is decoded. Flag 0 is Base64.DEFAULT.
        byte[] bytes = Base64.decode(base64Image.substring(base64Image.indexOf(StringPool.get(46919)) + 1), 0);
        saveImageToGallery(saveBitmapToFile(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), 0), activity.getApplicationContext());
        reloadHandler.sendMessage(new Message());
    }

    /**
     * A grant restarts the capture with the permission-needing mode. A denial shows the settings
     * dialog.
     */
    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            captureLongScreenshot(StringPool.get(46920));
        } else {
            String currentLanguage = language;
            String languageCode = StringPool.get(46921);
            final String message = currentLanguage.equals(languageCode) ? StringPool.get(46922) : StringPool.get(46923);
            final String settingsText = language.equals(languageCode) ? StringPool.get(46924) : StringPool.get(46925);
            final String cancelText = language.equals(languageCode) ? StringPool.get(46926) : StringPool.get(46927);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NativeWebview.this.activity);
                    builder.setMessage(message).setPositiveButton(settingsText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(StringPool.get(6722) + NativeWebview.this.activity.getPackageName());
                            Intent intent = new Intent(StringPool.get(6723), uri);
                            NativeWebview.this.activity.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }

    /**
     * Lays the view out from top to top + height, draws it into a bitmap of its measured size and
     * crops the band at y = top, as wide as the view's layout width and height pixels tall. The
     * crop needs top + height to fit within the measured height.
     */
    final Bitmap captureWebViewSection(WebView view, int top, int height) {
        view.layout(0, top, view.getMeasuredWidth(), top + height);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0.0F, bitmap.getHeight(), paint);
        view.draw(canvas);
        Bitmap section = Bitmap.createBitmap(bitmap, 0, top, view.getLayoutParams().width, height);
        view.setDrawingCacheEnabled(false);
        return section;
    }

    /**
     * With pinning on, the load or post runs on a new PinnedUrlLoader thread that receives the
     * reply channels. Otherwise it goes straight to the view as a post or a load.
     */
    private void loadOrPostUrl(WebView view, String url, String postData, boolean isPost, H5BridgeContext context,
            com.facebook.react.bridge.Callback callback) {
        if (rejectSslErrors) {
            new Thread(new PinnedUrlLoader(this, url, postData, context, callback, isPost, view)).start();
        } else if (isPost) {
            byte[] bytes = postData.getBytes();
            view.postUrl(url, bytes);
            JSHookAop.postUrl(view, url, bytes);
        } else {
            Dynatrace.n(view);
            view.loadUrl(url);
            JSHookAop.loadUrl(view, url);
        }
    }

    /**
     * Sends an error event with code -1 and the failing URL. An empty or null message falls back
     * to a default text. In bridge mode it reaches eventContext, and nothing is sent while that is
     * null.
     */
    private void sendErrorEvent(String failingUrl, String errorMessage) {
        boolean bridge = useBridgeCallback;
        String codeKey = StringPool.get(46928);
        String urlKey = StringPool.get(46929);
        String defaultMessage = StringPool.get(46930);
        String type = StringPool.get(46931);
        String typeKey = StringPool.get(46932);
        String messageKey = StringPool.get(46933);
        if (bridge) {
            JSONObject object = new JSONObject();
            object.put(typeKey, type);
            if (!TextUtils.isEmpty(errorMessage)) {
                object.put(messageKey, errorMessage);
            } else {
                object.put(messageKey, defaultMessage);
            }
            object.put(urlKey, failingUrl);
            object.put(codeKey, Integer.valueOf(-1));
            H5BridgeContext context = eventContext;
            if (context != null) {
                context.sendBridgeResultWithCallbackKept(object);
            }
        } else {
            WritableMap map = Arguments.createMap();
            map.putString(typeKey, type);
            if (!TextUtils.isEmpty(errorMessage)) {
                map.putString(messageKey, errorMessage);
            } else {
                map.putString(messageKey, defaultMessage);
            }
            map.putString(urlKey, failingUrl);
            map.putInt(codeKey, -1);
            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(46934), map);
        }
    }

    /**
     * Returns false only when pinning is on and the probe with three pinned keys returns an empty
     * string. With pinning off, or if building the key store throws, it returns true.
     */
    private boolean checkCertificate(String url) {
        if (rejectSslErrors) {
            try {
                List<String> pins = new ArrayList<>();
                pins.add(StringPool.get(46935));
                pins.add(StringPool.get(46936));
                pins.add(StringPool.get(46937));
                if (TextUtils.isEmpty(testSslConnection(url, KeyPinStore.create(activity, pins).getSslContext()))) {
                    return false;
                }
            } catch (KeyManagementException | CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException e) {
            }
        }
        return true;
    }

    /**
     * Asks the user before handing the URL to an activity. The dialog is built on the UI thread,
     * and cancelling does nothing beyond tracking.
     */
    private void showOpenUrlDialog(final String url) {
        String logText = StringPool.get(46938) + url;
        String currentLanguage = language;
        String languageCode = StringPool.get(46939);
        final String message = currentLanguage.equals(languageCode) ? StringPool.get(46940) : StringPool.get(46941);
        final String confirmText = language.equals(languageCode) ? StringPool.get(46942) : StringPool.get(46943);
        final String cancelText = language.equals(languageCode) ? StringPool.get(46944) : StringPool.get(46945);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(NativeWebview.this.activity);
                builder.setMessage(message).setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(StringPool.get(7671));
                        intent.setData(Uri.parse(url));
                        NativeWebview.this.activity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Return codes: 1 means larger than maxFileSize bytes, 0 means the lowercased extension is in
     * allowedExtensions, 2 means anything else. A parse failure of maxFileSize also yields 2. For
     * example, with a limit of 5000, a 6000-byte file gives 1, and a 3000-byte "A.JPG" gives 0 if
     * allowedExtensions contains "jpg".
     */
    private int checkFileType(String path) {
        File file = new File(path);
        try {
            if (file.length() > Integer.parseInt(maxFileSize)) {
                return 1;
            }
            // The extension is the text after the last separator. With no separator, lastIndexOf
            // is -1 and the whole path is compared.
            String extension = path.substring(path.lastIndexOf(StringPool.get(46946)) + 1);
            String[] extensions = allowedExtensions;
            if (extensions != null && extensions.length > 0) {
                for (int i = 0; i < allowedExtensions.length; i++) {
                    if (extension.toLowerCase().equals(allowedExtensions[i])) {
                        return 0;
                    }
                }
            }
        } catch (Exception e) {
        }
        return 2;
    }

    /**
     * Joins the filtered contacts into one string, name plus separator plus phone for each with an
     * entry separator between them. Two substrings are removed, the result is escaped, and it is
     * injected into the main view. With no contacts, the script gets an empty payload.
     */
    private void loadContacts() {
        logMessage(StringPool.get(46947));
        List<Person> contacts = getContacts();
        String defaultValue = StringPool.get(46948);
        String data = defaultValue;
        for (int i = 0; i < contacts.size(); i++) {
            if (i != 0) {
                data = data + StringPool.get(46949);
            }
            data = data + contacts.get(i).getName() + StringPool.get(46950) + contacts.get(i).getPhone();
        }
        if (data != null) {
            String cleaned = data.replace(StringPool.get(46951), defaultValue).replace(StringPool.get(46952), defaultValue);
            WebView webView = mainWebView;
            String script = StringPool.get(46953) + escapeScriptString(cleaned) + StringPool.get(46954);
            Dynatrace.n(webView);
            webView.loadUrl(script);
            JSHookAop.loadUrl(webView, script);
        }
        logMessage(StringPool.get(46955));
    }

    /**
     * Same clearing as clearSession, done immediately: cache and history for both views, then
     * session and persistent cookies.
     */
    private void clearWebCache() {
        mainWebView.clearCache(true);
        mainWebView.clearHistory();
        hiddenWebView.clearCache(true);
        hiddenWebView.clearHistory();
        CookieSyncManager manager = CookieSyncManager.createInstance(mainWebView.getContext());
        if (manager == null) {
            return;
        }
        manager.startSync();
        CookieManager instance = CookieManager.getInstance();
        if (instance == null) {
            return;
        }
        instance.setAcceptCookie(true);
        instance.removeSessionCookie();
        Dynatrace.w();
        instance.removeAllCookie();
        Dynatrace.w();
    }

    /**
     * A denial shows a dialog whose first button opens an intent built from a prefix and this
     * package name, and pendingUrl is kept. A grant loads pendingUrl once and clears it, or
     * injects the contacts when nothing is pending.
     */
    private void onContactsPermissionResult(boolean granted) {
        boolean proceed;
        if (!granted) {
            String currentLanguage = language;
            String languageCode = StringPool.get(46956);
            final String message = currentLanguage.equals(languageCode) ? StringPool.get(46957) : StringPool.get(46958);
            final String settingsText = language.equals(languageCode) ? StringPool.get(46959) : StringPool.get(46960);
            final String cancelText = language.equals(languageCode) ? StringPool.get(46961) : StringPool.get(46962);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NativeWebview.this.activity);
                    builder.setMessage(message);
                    builder.setPositiveButton(settingsText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(StringPool.get(4011) + NativeWebview.this.activity.getPackageName());
                            Intent intent = new Intent(StringPool.get(4012), uri);
                            NativeWebview.this.activity.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.show();
                }
            });
            proceed = false;
        } else {
            proceed = true;
        }
        if (proceed) {
            String url = pendingUrl;
            if (url != null) {
                WebView webView = mainWebView;
                Dynatrace.n(webView);
                webView.loadUrl(url);
                JSHookAop.loadUrl(webView, url);
                pendingUrl = null;
            } else {
                loadContacts();
            }
        }
    }

    /**
     * Scales by densityDpi / 160. At 480 dpi, 10 dp becomes 10 * 3 = 30 px. The cast truncates, so
     * 10.5 dp at 240 dpi gives 15 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * (activity.getResources().getDisplayMetrics().densityDpi / 160.0F));
    }

    private void setWebViewVisible(boolean visible) {
        WebView webView = mainWebView;
        if (webView != null) {
            if (visible) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches one action name. It returns false only for names that match no branch, and true
     * for every known action, even those skipped because mainWebView is null.
     */
    private boolean handleAction(String action, final ReadableMap map, final com.facebook.react.bridge.Callback callback,
            final JSONObject object, final H5BridgeContext context) {
        // The reply mode follows the caller. React Native passes a callback and H5 passes a
        // context. The same flag also steers later page events.
        if (callback != null) {
            useBridgeCallback = false;
        } else if (context != null) {
            useBridgeCallback = true;
        }
        if (StringPool.get(46963).equals(action)) {
            sendDeviceId(callback, context);
        } else if (StringPool.get(46964).equals(action)) {
            // A second init drops both view references, so a fresh pair is built below.
            if (hiddenWebView != null) {
                hiddenWebView = null;
                mainWebView = null;
            }
            // The views attach to the current top activity's content frame. Later dialogs and
            // intents also use this activity.
            this.activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            this.rootLayout = (FrameLayout) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // initWebViews runs on the UI thread and replies itself. When the views already exist,
            // success is sent at once.
            if (mainWebView == null) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.initWebViews(map, callback, object, context);
                    }
                });
            } else {
                PublicCallBackUtils.sendSuccess(callback, context);
            }
        } else if (StringPool.get(46965).equals(action)) {
            // Posting onto the main view runs the work on the UI thread after pending view work.
            // While the view is null the action is dropped with no reply.
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.loadUrlWithCallback(map, callback, object, context);
                    }
                });
            }
        } else if (StringPool.get(46966).equals(action)) {
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.setThirdPartyCookies(map, callback, object, context);
                    }
                });
            }
        } else if (StringPool.get(46967).equals(action)) {
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.fetchUrlAsync(map, callback, object, context);
                    }
                });
            }
        } else if (StringPool.get(46968).equals(action)) {
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.animateWebViewLayout(map, callback, object, context);
                    }
                });
            }
        } else if (StringPool.get(46969).equals(action)) {
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.openBlankPage(map, callback, object, context);
                    }
                });
            }
        } else if (!StringPool.get(46970).equals(action) && !StringPool.get(46971).equals(action)) {
            if (StringPool.get(46972).equals(action)) {
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.loadPageWithParams(map, callback, object, context);
                        }
                    });
                }
            } else if (StringPool.get(46973).equals(action)) {
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.postFormData(map, callback, object, context);
                        }
                    });
                }
            } else if (StringPool.get(46974).equals(action)) {
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.postFormDataSimple(map, callback, object, context);
                        }
                    });
                }
            } else if (StringPool.get(46975).equals(action)) {
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.loadHiddenPage(map, callback, object, context);
                        }
                    });
                }
            } else if (StringPool.get(46976).equals(action)) {
                // Only stores the context for later page-state events. No reply is sent now.
                loadStateContext = context;
            } else if (StringPool.get(46977).equals(action)) {
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.clearSession(map, callback, object, context);
                        }
                    });
                }
            } else if (StringPool.get(46978).equals(action)) {
                final boolean visible = ParamsHelper.getBoolean(StringPool.get(46979), map, object, false);
                WebView webView = mainWebView;
                if (webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            NativeWebview.this.setWebViewVisible(visible);
                        }
                    });
                }
            } else if (StringPool.get(46980).equals(action)) {
                // Ends the whole app process immediately.
                android.os.Process.killProcess(android.os.Process.myPid());
            } else if (StringPool.get(46981).equals(action)) {
                // Runs the certificate probe on the calling thread and replies success or error.
                checkCertificateAndReport(map, callback, object, context);
            } else if (!StringPool.get(46982).equals(action)) {
                if (StringPool.get(46983).equals(action)) {
                    jsCallContext = context;
                } else if (StringPool.get(46984).equals(action)) {
                    eventContext = context;
                } else if (StringPool.get(46985).equals(action)) {
                    sendContext = context;
                } else if (StringPool.get(46986).equals(action)) {
                    // The only place language is set. A missing parameter falls back to a default
                    // value.
                    language = ParamsHelper.getString(StringPool.get(46987), map, object, StringPool.get(46988));
                } else {
                    boolean isOpenFile = StringPool.get(46989).equals(action);
                    String defaultUrl = StringPool.get(46990);
                    String urlKey = StringPool.get(46991);
                    if (isOpenFile) {
                        openInBrowser(ParamsHelper.getString(urlKey, map, object, defaultUrl));
                    } else if (StringPool.get(46992).equals(action)) {
                        downloadFile(ParamsHelper.getString(urlKey, map, object, defaultUrl));
                    } else if (StringPool.get(46993).equals(action)) {
                        String url = ParamsHelper.getString(urlKey, map, object, defaultUrl);
                        Intent intent = new Intent(StringPool.get(46994));
                        intent.setData(Uri.parse(url));
                        this.activity.startActivity(intent);
                    } else if (StringPool.get(46995).equals(action)) {
                        String current = extraQuery;
                        extraQuery = ParamsHelper.getString(StringPool.get(46996), map, object, current);
                    } else {
                        // An unknown name returns false here. All other branches fall through to
                        // return true.
                        if (!StringPool.get(46997).equals(action)) {
                            return false;
                        }
                        WebView webView = mainWebView;
                        if (webView == null) {
                            PublicCallBackUtils.sendErrorResult(callback, context);
                        } else if (webView.canGoBack()) {
                            mainWebView.goBack();
                            PublicCallBackUtils.sendSuccess(callback, context);
                        } else {
                            PublicCallBackUtils.sendErrorCode(callback, context, 0);
                        }
                    }
                }
            }
        } else {
            WebView webView = mainWebView;
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeWebview.this.loadUrlWithParams(map, callback, object, context);
                    }
                });
            }
        }
        return true;
    }

    /**
     * Replaces any visible progress dialog with a new, non-cancelable one on the activity. Style 0
     * is the spinner style, and the message follows language.
     */
    private void showProgressDialog() {
        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        if (language.equals(StringPool.get(46998))) {
            progressDialog.setMessage(StringPool.get(46999));
        } else {
            progressDialog.setMessage(StringPool.get(47000));
        }
        progressDialog.setProgressStyle(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * After 120000 ms, that is two minutes, the hidden view's load is stopped and the page timer
     * is cancelled too. An earlier timer is cancelled first, so only one is ever pending.
     */
    private void startLoadTimeout(final WebView view) {
        logMessage(StringPool.get(47001));
        cancelLoadTimeout();
        loadTimeoutHandler = new Handler();
        loadTimeoutTask = new Runnable() {
            @Override
            public void run() {
                NativeWebview.this.logMessage(StringPool.get(7868));
                view.stopLoading();
                NativeWebview.this.cancelPageTimeout();
            }
        };
        loadTimeoutHandler.postDelayed(loadTimeoutTask, 120000L);
    }

    /**
     * Stores the context and runs UrlCookieLoadTask on a named H5Utils executor, which keeps
     * network work off the UI thread.
     */
    private void fetchUrlAsync(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        openContext = context;
        H5Utils.getExecutor(StringPool.get(47002)).execute(new UrlCookieLoadTask(this, map, object, context, callback));
    }

    /**
     * Loads a URL in the main view and marks whom the page-finish reply goes to. With a context,
     * openUrlContext is answered by the next finish or error. A null URL does nothing and sends no
     * reply.
     */
    private void loadUrlWithCallback(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object, H5BridgeContext context) {
        String url = ParamsHelper.getString(StringPool.get(47003), map, object, null);
        logMessage(StringPool.get(47004) + url);
        if (url != null) {
            if (context != null) {
                openUrlContext = context;
                useBridgeCallback = true;
            } else {
                openCallback = callback;
                useBridgeCallback = false;
            }
            WebView webView = mainWebView;
            Dynatrace.n(webView);
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView, url);
        }
    }

    /**
     * Requests the URL with a two-minute read timeout and passes the page origin and the values of
     * one response header to resultCallback. A non-2xx status throws IOException.
     */
    final void downloadUrlContent(URL url, ResultCallback resultCallback) throws IOException {
        String message = StringPool.get(47005) + url;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(2L, TimeUnit.MINUTES);
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Response response = OkCallback.b(client.newCall(requestBuilder.build()));
        if (!response.isSuccessful()) {
            String errorText = StringPool.get(47011) + url;
            response.close();
            throw new IOException(StringPool.get(47012) + url);
        }
        List<String> headerValues = response.headers(StringPool.get(47010));
        response.close();
        new JSONArray();
        String origin = url.getProtocol() + StringPool.get(47006) + url.getHost();
        // The port is added only when it is explicit and not the default for the scheme. https on
        // 8443 gives origin plus separator plus 8443, https on 443 or a URL with no port (-1)
        // gives the bare origin, and other schemes never get a port.
        resultCallback.onResult(url.getPort() != -1 && (url.getProtocol().equals(StringPool.get(47007)) && url.getPort() != 443
                || url.getProtocol().equals(StringPool.get(47008)) && url.getPort() != 80) ? origin + StringPool.get(47009) + url.getPort()
                : origin, headerValues);
    }

    /**
     * After two minutes the main view's load stops. The cache is cleared for URLs with two
     * markers, and an error event reports the URL that started the timer.
     */
    private void startPageTimeout(final WebView view, final String url) {
        cancelPageTimeout();
        logMessage(StringPool.get(47013));
        timeoutHandler = new Handler();
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                NativeWebview.this.logMessage(StringPool.get(7851));
                view.stopLoading();
                NativeWebview.this.cancelPageTimeout();
                if (url.contains(StringPool.get(7852)) || url.contains(StringPool.get(7853))) {
                    NativeWebview.this.clearWebCache();
                }
                NativeWebview.this.sendErrorEvent(url, StringPool.get(7854));
            }
        };
        timeoutHandler.postDelayed(timeoutTask, 120000L);
    }

    /**
     * Requests cookieUrlString with the WebView's cookies added by an interceptor, and on a 2xx
     * status replies with the given result and headers. Only the status of this request matters,
     * since the body is closed unread. A malformed URL or an IOException replies error -1 with the
     * exception message.
     */
    final void fetchWithCookies(final String cookieUrlString, String result, JSONArray headers, H5BridgeContext context,
            com.facebook.react.bridge.Callback callback) {
        logMessage(StringPool.get(47014));
        URL url;
        if (cookieUrlString != null) {
            try {
                url = new URL(cookieUrlString);
            } catch (MalformedURLException e) {
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
                return;
            }
        } else {
            url = null;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(2L, TimeUnit.MINUTES);
        // The cookie is read when the request is sent, so it reflects the cookie store at that
        // moment. No header is added when there is no cookie.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                String cookie = CookieManager.getInstance().getCookie(cookieUrlString);
                Request.Builder cookieBuilder = original.newBuilder();
                if (cookie != null) {
                    cookieBuilder.header(StringPool.get(9215), cookie);
                }
                return chain.proceed(cookieBuilder.build());
            }
        });
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Response response;
        try {
            response = OkCallback.b(client.newCall(request));
        } catch (IOException e) {
            PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
            return;
        }
        response.close();
        if (!response.isSuccessful()) {
            String errorText = StringPool.get(47015) + url;
            PublicCallBackUtils.sendErrorMessage(callback, context, -1, StringPool.get(47016));
            return;
        }
        String headersKey = StringPool.get(47017);
        String codeKey = StringPool.get(47018);
        String successKey = StringPool.get(47019);
        String resultKey = StringPool.get(47020);
        String type = StringPool.get(47021);
        String typeKey = StringPool.get(47022);
        // An H5 reply goes through sendBridgeResult, not the kept variant, so this is a single
        // reply. The React Native path copies headers into a WritableArray, using optString for
        // each entry.
        if (context != null) {
            JSONObject object = new JSONObject();
            if (headers != null) {
                object.put(headersKey, headers);
            }
            object.put(typeKey, type);
            object.put(resultKey, result);
            object.put(successKey, Boolean.TRUE);
            object.put(codeKey, Integer.valueOf(1));
            context.sendBridgeResult(object);
        } else if (callback != null) {
            WritableMap map = Arguments.createMap();
            WritableArray array = Arguments.createArray();
            for (int i = 0; i < headers.length(); i++) {
                array.pushString(headers.optString(i));
            }
            map.putArray(headersKey, array);
            map.putString(typeKey, type);
            map.putString(resultKey, result);
            map.putBoolean(successKey, true);
            map.putInt(codeKey, 1);
            callback.invoke(map);
        }
    }

    private void cancelLoadTimeout() {
        logMessage(StringPool.get(47023));
        Handler handler = loadTimeoutHandler;
        if (handler != null) {
            handler.removeCallbacks(loadTimeoutTask);
            loadTimeoutHandler = null;
        }
    }

    /**
     * Loads a fixed URL in the main view and replies success right away, without waiting for the
     * page.
     */
    private void openBlankPage(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object,
            H5BridgeContext context) {
        WebView webView = mainWebView;
        Dynatrace.n(webView);
        String url = StringPool.get(47024);
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
        PublicCallBackUtils.sendSuccess(callback, context);
    }

    /**
     * Turns off third-party cookies for each existing view on API 21 and up, then replies success.
     */
    private void setThirdPartyCookies(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object,
            H5BridgeContext context) {
        logMessage(StringPool.get(47025));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager instance = CookieManager.getInstance();
            WebView hidden = hiddenWebView;
            if (hidden != null) {
                instance.setAcceptThirdPartyCookies(hidden, false);
            }
            WebView main = mainWebView;
            if (main != null) {
                instance.setAcceptThirdPartyCookies(main, false);
            }
        }
        PublicCallBackUtils.sendSuccess(callback, context);
    }

    /**
     * Reads every contact that has a phone number, cleans each number with one replace and one
     * regex, and keeps only numbers that pass isPhoneNumber. A number already taken by an earlier
     * contact is dropped, so the first contact in sort order keeps it.
     */
    private List<Person> getContacts() {
        ArrayList<Person> contacts = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>();
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, StringPool.get(47026));
        if ((cursor != null ? cursor.getCount() : 0) > 0) {
            while (cursor != null && cursor.moveToNext()) {
                String contactId = cursor.getString(cursor.getColumnIndex(StringPool.get(47027)));
                String name = cursor.getString(cursor.getColumnIndex(StringPool.get(47028)));
                // Only contacts whose has-phone column is positive get a second query for their
                // numbers. This spares one query per contact without a number.
                if (cursor.getInt(cursor.getColumnIndex(StringPool.get(47029))) > 0) {
                    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    String[] selectionArgs = {contactId};
                    Cursor phoneCursor = contentResolver.query(uri, null, StringPool.get(47030), selectionArgs, null);
                    while (phoneCursor.moveToNext()) {
                        String number = phoneCursor.getString(phoneCursor.getColumnIndex(StringPool.get(47031)));
                        String target = StringPool.get(47032);
                        String replacement = StringPool.get(47033);
                        String cleaned = number.replace(target, replacement).replaceAll(StringPool.get(47034), replacement);
                        // containsString scans the list linearly, so the check costs O(n) per
                        // number.
                        if (isPhoneNumber(cleaned) && !containsString(cleaned, numbers)) {
                            contacts.add(new Person(name, cleaned));
                            numbers.add(cleaned);
                        }
                    }
                    phoneCursor.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }

    private void cancelPageTimeout() {
        logMessage(StringPool.get(47035));
        Handler handler = timeoutHandler;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutHandler = null;
        }
    }

    /**
     * Looks up the first contact matching the number through PhoneLookup and returns its name with
     * two substrings replaced. When nothing matches, a default string is returned.
     */
    private String lookupContactName(String number) {
        String replacement = StringPool.get(47036);
        ContentResolver contentResolver = activity.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = new String[1];
        String column = projection[0] = StringPool.get(47037);
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        String name;
        try {
            if (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(column)).replace(StringPool.get(47038), replacement)
                        .replace(StringPool.get(47039), replacement);
            } else {
                name = StringPool.get(47040);
            }
        } finally {
            cursor.close();
        }
        return name;
    }

    /**
     * Animates the main view's width, height, left and top margins in parallel from their current
     * layout values to the requested dp values, converted to px, then replies success at once
     * without waiting for the animation.
     */
    private void animateWebViewLayout(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object,
            H5BridgeContext context) {
        int left = dpToPx((float) ParamsHelper.getDouble(StringPool.get(47041), map, object, 0.0));
        int top = dpToPx((float) ParamsHelper.getDouble(StringPool.get(47042), map, object, 0.0));
        int width = dpToPx((float) ParamsHelper.getDouble(StringPool.get(47043), map, object, 0.0));
        String heightKey = StringPool.get(47044);
        int height = dpToPx((float) ParamsHelper.getDouble(heightKey, map, object, 0.0));
        double duration = ParamsHelper.getDouble(heightKey, map, object, 0.0) * 1000.0;
        animateLayoutValue(getWebViewWidth(), width, 0, duration);
        animateLayoutValue(getWebViewHeight(), height, 1, duration);
        animateLayoutValue(getWebViewLeftMargin(), left, 2, duration);
        animateLayoutValue(getWebViewTopMargin(), top, 3, duration);
        PublicCallBackUtils.sendSuccess(callback, context);
    }

    /**
     * On API 23 and up, with read permission, returns the first row's data column for the query,
     * or null when there is no row. The cursor is closed in finally. Without permission, it
     * requests it with code 10 and returns null.
     */
    private String queryDataColumn(Uri uri, String selection, String[] selectionArgs) {
        int version = Build.VERSION.SDK_INT;
        Cursor cursor = null;
        if (version >= Build.VERSION_CODES.M) {
            String thirdPermission = StringPool.get(47045);
            String secondPermission = StringPool.get(47046);
            String firstPermission = StringPool.get(47047);
            String legacyPermission = StringPool.get(47048);
            boolean granted = version >= Build.VERSION_CODES.TIRAMISU
                    ? activity.checkSelfPermission(firstPermission) == PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(secondPermission) == PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(thirdPermission) == PackageManager.PERMISSION_GRANTED
                    : activity.checkSelfPermission(legacyPermission) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                String[] projection = new String[1];
                String column = projection[0] = StringPool.get(47049);
                try {
                    cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                    if (cursor == null || !cursor.moveToFirst()) {
                        return null;
                    }
                    return cursor.getString(cursor.getColumnIndexOrThrow(column));
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                activity.requestPermissions(new String[]{firstPermission, secondPermission, thirdPermission}, 10);
            } else {
                activity.requestPermissions(new String[]{legacyPermission}, 10);
            }
        }
        return null;
    }

    /**
     * Replies success when checkCertificate passes, otherwise error. With pinning off this is
     * always success.
     */
    private void checkCertificateAndReport(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object,
            H5BridgeContext context) {
        if (checkCertificate(ParamsHelper.getString(StringPool.get(47050), map, object, null))) {
            PublicCallBackUtils.sendSuccess(callback, context);
        } else {
            PublicCallBackUtils.sendErrorResult(callback, context);
        }
    }

    /**
     * Maps a Uri to a file path. Document Uris are handled by authority: external storage,
     * downloads and media. Other Uris are handled by scheme. Unknown cases return null.
     */
    @TargetApi(19)
    private String resolveDocumentPath(Uri uri) {
        boolean documentUri = DocumentsContract.isDocumentUri(activity, uri);
        Uri contentUri = null;
        if (documentUri) {
            boolean external = isExternalStorageDocument(uri);
            String separator = StringPool.get(47051);
            if (external) {
                // The document id is split into a type and an id. Only the type matched here
                // resolves under external storage. Other types fall through to null.
                String[] parts = DocumentsContract.getDocumentId(uri).split(separator);
                String type = parts[0];
                if (StringPool.get(47052).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringPool.get(47053) + parts[1];
                }
            } else {
                if (isDownloadsDocument(uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // The downloads document id is parsed as a long. A non-numeric id throws
                    // NumberFormatException.
                    return queryDataColumn(ContentUris.withAppendedId(Uri.parse(StringPool.get(47054)), Long.valueOf(documentId)), null, null);
                }
                if (isMediaDocument(uri)) {
                    String[] parts = DocumentsContract.getDocumentId(uri).split(separator);
                    String type = parts[0];
                    // An unmatched media type leaves contentUri null for the query.
                    if (StringPool.get(47055).equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringPool.get(47056).equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringPool.get(47057).equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    String[] selectionArgs = {parts[1]};
                    return queryDataColumn(contentUri, StringPool.get(47058), selectionArgs);
                }
            }
        } else {
            String scheme = uri.getScheme();
            if (StringPool.get(47059).equalsIgnoreCase(scheme)) {
                if (isGooglePhotosUri(uri)) {
                    return uri.getLastPathSegment();
                }
                return queryDataColumn(uri, null, null);
            }
            String fileScheme = uri.getScheme();
            if (StringPool.get(47060).equalsIgnoreCase(fileScheme)) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Each frame writes the animated value into one field of the main view's FrameLayout params
     * and reassigns them so the view lays out again. Property 0 is width, 1 height, 2 leftMargin
     * and 3 topMargin.
     */
    private void animateLayoutValue(int from, int to, final int property, double duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration((long) duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) NativeWebview.this.mainWebView.getLayoutParams();
                int target = property;
                if (target == 0) {
                    layoutParams.width = value;
                } else if (target == 1) {
                    layoutParams.height = value;
                } else if (target == 2) {
                    layoutParams.leftMargin = value;
                } else if (target == 3) {
                    layoutParams.topMargin = value;
                }
                NativeWebview.this.mainWebView.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    private int getWebViewLeftMargin() {
        return ((FrameLayout.LayoutParams) mainWebView.getLayoutParams()).leftMargin;
    }

    private int getWebViewTopMargin() {
        return ((FrameLayout.LayoutParams) mainWebView.getLayoutParams()).topMargin;
    }

    /**
     * Below API 19 only the scheme checks apply. From API 19, resolveDocumentPath also handles
     * document Uris.
     */
    private String resolveFilePath(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return resolveDocumentPath(uri);
        }
        String scheme = uri.getScheme();
        if (StringPool.get(47061).equalsIgnoreCase(scheme)) {
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return queryDataColumn(uri, null, null);
        }
        String fileScheme = uri.getScheme();
        if (StringPool.get(47062).equalsIgnoreCase(fileScheme)) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Starts OpenUDID_manager before reading the id. The reply is a JSON object when a context is
     * given, and a map otherwise.
     */
    private void sendDeviceId(com.facebook.react.bridge.Callback callback, H5BridgeContext context) {
        OpenUDID_manager.start(LauncherApplicationAgent.getInstance().getApplicationContext());
        String openUdid = OpenUDID_manager.getOpenUdid();
        String key = StringPool.get(47063);
        WritableMap map = null;
        JSONObject object;
        if (context != null) {
            object = new JSONObject();
            object.put(key, openUdid);
        } else {
            map = Arguments.createMap();
            map.putString(key, openUdid);
            object = null;
        }
        PublicCallBackUtils.sendSuccessResult(callback, map, context, object);
    }

    /**
     * Wraps the data in a type/code event. H5 gets it as a JSON object through jsCallContext.
     * React Native gets it as a JSON string.
     */
    private void sendSharedData(JSONObject data) throws JSONException {
        boolean bridge = useBridgeCallback;
        String codeKey = StringPool.get(47064);
        String dataKey = StringPool.get(47065);
        String type = StringPool.get(47066);
        String typeKey = StringPool.get(47067);
        if (bridge && jsCallContext != null) {
            logMessage(StringPool.get(47068) + data);
            JSONObject object = new JSONObject();
            object.put(typeKey, type);
            object.put(codeKey, Integer.valueOf(1));
            object.put(dataKey, data);
            jsCallContext.sendBridgeResultWithCallbackKept(object);
        } else {
            WritableMap map = Arguments.createMap();
            map.putString(typeKey, type);
            map.putString(dataKey, data.toJSONString());
            map.putInt(codeKey, 1);
            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(47069), map);
        }
    }

    /**
     * Adds the device id from buildDeviceInfo into the caller's data object, which changes that
     * object, then sends it like sendSharedData.
     */
    private void sendDeviceInfo(JSONObject data) throws JSONException {
        logMessage(StringPool.get(47070) + data);
        JSONObject deviceInfo = buildDeviceInfo();
        boolean bridge = useBridgeCallback;
        String codeKey = StringPool.get(47071);
        String dataKey = StringPool.get(47072);
        String type = StringPool.get(47073);
        String typeKey = StringPool.get(47074);
        String deviceIdKey = StringPool.get(47075);
        if (bridge && jsCallContext != null) {
            JSONObject object = new JSONObject();
            object.put(typeKey, type);
            data.put(deviceIdKey, deviceInfo.get(deviceIdKey));
            object.put(dataKey, data);
            object.put(codeKey, Integer.valueOf(1));
            jsCallContext.sendBridgeResultWithCallbackKept(object);
        } else {
            WritableMap map = Arguments.createMap();
            map.putString(typeKey, type);
            data.put(deviceIdKey, deviceInfo.getString(deviceIdKey));
            map.putString(dataKey, data.toJSONString());
            map.putInt(codeKey, 1);
            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(47076), map);
        }
    }

    /**
     * appVersion stays at its previous value if the package lookup fails. osVersion is the
     * platform release string.
     */
    private void loadAppInfo() {
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Builds and attaches both views on the UI thread. It asks for missing permissions first, with
     * request code 10, and replies success at the end. If any step throws, only a failure message
     * is logged and no reply is sent.
     */
    private void initWebViews(ReadableMap map, com.facebook.react.bridge.Callback callback, JSONObject object,
            H5BridgeContext context) {
        int version = Build.VERSION.SDK_INT;
        String firstSharedPermission = StringPool.get(47077);
        String secondSharedPermission = StringPool.get(47078);
        String thirdSharedPermission = StringPool.get(47079);
        try {
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                if (activity.checkSelfPermission(StringPool.get(47080)) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(StringPool.get(47081)) != PackageManager.PERMISSION_GRANTED
                        || activity.checkSelfPermission(StringPool.get(47082)) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(thirdSharedPermission) != PackageManager.PERMISSION_GRANTED
                        || activity.checkSelfPermission(secondSharedPermission) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(firstSharedPermission) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{StringPool.get(47083), StringPool.get(47084), StringPool.get(47085),
                            StringPool.get(47086), StringPool.get(47087), StringPool.get(47088), StringPool.get(47089)}, 10);
                }
            } else if (activity.checkSelfPermission(StringPool.get(47090)) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(thirdSharedPermission) != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission(secondSharedPermission) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(firstSharedPermission) != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission(StringPool.get(47091)) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{StringPool.get(47092), StringPool.get(47093), StringPool.get(47094),
                        StringPool.get(47095), StringPool.get(47096), StringPool.get(47097)}, 10);
            }
            // Position and width come from dp parameters. One size parameter and one string
            // parameter are read without being stored.
            int left = dpToPx(ParamsHelper.getInt(StringPool.get(47098), map, object, 0));
            int top = dpToPx(ParamsHelper.getInt(StringPool.get(47099), map, object, 0));
            webViewWidth = dpToPx(ParamsHelper.getInt(StringPool.get(47100), map, object, 0));
            dpToPx(ParamsHelper.getInt(StringPool.get(47101), map, object, 0));
            baseUrl = ParamsHelper.getString(StringPool.get(47102), map, object, null);
            ParamsHelper.getString(StringPool.get(47103), map, object, null);
            appTag = ParamsHelper.getString(StringPool.get(47104), map, object, null);
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                // enableSlowWholeDocumentDraw lets draw() render the whole page, which the long
                // screenshot needs. The platform requires it before any WebView is created, so it
                // runs before the constructors below.
                WebView.enableSlowWholeDocumentDraw();
            }
            mainWebView = new WebView(activity);
            hiddenWebView = new WebView(activity);
            // The main view takes webViewWidth px and full height, offset by the left and top
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(webViewWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(left, top, 0, 0);
            mainWebView.setLayoutParams(params);
            WebSettings settings = mainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Form data and passwords are not saved. The cache is cleared and LOAD_NO_CACHE forces
            // every load to the network.
            settings.setSaveFormData(false);
            settings.setSavePassword(false);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            mainWebView.clearFormData();
            mainWebView.clearCache(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The hidden view is 10 x 10 px at margins 800, 600, so it stays tiny while still laid
            // out and running scripts.
            FrameLayout.LayoutParams hiddenParams = new FrameLayout.LayoutParams(10, 10);
            hiddenParams.setMargins(800, 600, 0, 0);
            hiddenWebView.setLayoutParams(hiddenParams);
            WebSettings hiddenSettings = hiddenWebView.getSettings();
            hiddenSettings.setJavaScriptEnabled(true);
            hiddenSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            String model = Build.MODEL;
            mainWebView.setWebViewClient(mainPageClient);
            mainWebView.setWebChromeClient(chromeClient);
            // Layer type by release: hardware below API 23, software on API 28+ for models with a
            // given prefix, and none otherwise.
            if (version < Build.VERSION_CODES.M) {
                mainWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                hiddenWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (version >= Build.VERSION_CODES.P && model.startsWith(StringPool.get(47105))) {
                mainWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                hiddenWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                mainWebView.setLayerType(View.LAYER_TYPE_NONE, null);
                hiddenWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            hiddenWebView.setWebViewClient(hiddenPageClient);
            // DataBridge is exposed only to the hidden view and NativeBridge only to the main
            // view. Each is reachable from page scripts under its name.
            hiddenWebView.addJavascriptInterface(new DataBridge(activity), StringPool.get(47106));
            mainWebView.addJavascriptInterface(new NativeBridge(), StringPool.get(47107));
            mainWebView.setTag(StringPool.get(47108));
            hiddenWebView.setTag(StringPool.get(47109));
            rootLayout.addView(mainWebView);
            rootLayout.addView(hiddenWebView);
            // Both views start hidden. The visibility action makes the main view visible.
            mainWebView.setVisibility(View.GONE);
            hiddenWebView.setVisibility(View.GONE);
            AndroidKeyboardHandler.install(activity);
            clearWebCache();
            loadAppInfo();
            // Success is sent only after the views are attached and caches cleared, so callers can
            // post page actions once they receive it.
            PublicCallBackUtils.sendSuccess(callback, context);
            logMessage(StringPool.get(47110));
            return;
        } catch (Exception e) {
        }
        logMessage(StringPool.get(47111));
    }

    private static boolean isDownloadsDocument(Uri uri) {
        String authority = uri.getAuthority();
        return StringPool.get(47112).equals(authority);
    }

    /**
     * Linear equality scan. A null value throws on value.equals.
     */
    private static boolean containsString(String value, ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        String authority = uri.getAuthority();
        return StringPool.get(47113).equals(authority);
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        String authority = uri.getAuthority();
        return StringPool.get(47114).equals(authority);
    }

    private static boolean isMediaDocument(Uri uri) {
        String authority = uri.getAuthority();
        return StringPool.get(47115).equals(authority);
    }

    /**
     * Returns the 28 action names of this handler. handleAction matches incoming names against
     * pool strings.
     */
    @Override
    public String[] getFilterActions() {
        return new String[]{StringPool.get(47116), StringPool.get(47117), StringPool.get(47118), StringPool.get(47119),
                StringPool.get(47120), StringPool.get(47121), StringPool.get(47122), StringPool.get(47123), StringPool.get(47124),
                StringPool.get(47125), StringPool.get(47126), StringPool.get(47127), StringPool.get(47128), StringPool.get(47129),
                StringPool.get(47130), StringPool.get(47131), StringPool.get(47132), StringPool.get(47133), StringPool.get(47134),
                StringPool.get(47135), StringPool.get(47136), StringPool.get(47137), StringPool.get(47138), StringPool.get(47139),
                StringPool.get(47140), StringPool.get(47141), StringPool.get(47142), StringPool.get(47143)};
    }

    /**
     * H5 entry point. The event's param object is the parameter source, and the context is the
     * reply channel.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return handleAction(event.getAction(), null, null, event.getParam(), context);
    }

    /**
     * React Native entry point. The map is the parameter source, and the callback is the reply
     * channel.
     */
    @Override
    public boolean handleRNEvent(String action, ReadableMap map, com.facebook.react.bridge.Callback callback) {
        return handleAction(action, map, callback, null, null);
    }

    /**
     * Returns the layout height in px, which animateWebViewLayout uses as its start value.
     * mainWebView must exist.
     */
    public int getWebViewHeight() {
        return mainWebView.getLayoutParams().height;
    }

    /**
     * Handles the three request codes used in this class: 200 for marker uploads, 100 for picker
     * uploads and 101 for camera capture. Each waiting WebView callback is answered once and
     * cleared.
     */
    @Override
    public void onGetResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or empty pick sends nothing back to the page. Otherwise the resolved path,
        // the primaryUrl and the checkFileType code go into a script for the main view.
        if (requestCode == 200) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            String path = resolveFilePath(intent.getData());
            int fileCheck = checkFileType(path);
            String prefix = StringPool.get(47144);
            String separator = StringPool.get(47145);
            String script = prefix + escapeScriptString(path) + separator + primaryUrl + separator + fileCheck + StringPool.get(47146);
            WebView webView = mainWebView;
            Dynatrace.n(webView);
            webView.loadUrl(script);
            JSHookAop.loadUrl(webView, script);
        } else if (requestCode == 100) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // When the single-Uri callback is the one waiting, it gets the picked Uri or null on
            // cancel.
            Uri uri = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                ValueCallback<Uri> callback = uploadCallback;
                if (callback != null) {
                    callback.onReceiveValue(uri);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 101) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            if (intent != null && resultCode == Activity.RESULT_OK) {
                intent.getData();
            }
            // The camera result intent is not used for the image. cameraImageUri is reported on
            // RESULT_OK, and null otherwise.
            Uri imageUri = resultCode == Activity.RESULT_OK ? this.cameraImageUri : null;
            Uri[] uris = imageUri != null ? new Uri[]{imageUri} : null;
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            } else {
                uploadCallback.onReceiveValue(imageUri);
                uploadCallback = null;
            }
        }
    }

    public int getWebViewWidth() {
        return mainWebView.getLayoutParams().width;
    }

    /**
     * True when there is an active network that is connected or connecting. No active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringPool.get(47147))).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private void showToast(String message) {
    }

    final void logMessage(String message) {
    }

    /**
     * One contact entry. The field initializers are overwritten by the constructor.
     */
    public class Person {
        String name;
        String phone = name = StringPool.get(31969);

        Person(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        String getPhone() {
            return phone;
        }
    }

    /**
     * JavaScript interface on the main view. Page scripts call callNativeFunction with a JSON
     * string, and the result is forwarded as an event or turned into native work.
     */
    private class NativeBridge {
        NativeBridge() {
        }

        /**
         * WebView calls JavaScript interface methods on a background thread, so all handling is
         * posted to the UI thread before it touches views or dialogs.
         */
        @JavascriptInterface
        public void callNativeFunction(final String json) {
            String prefix = StringPool.get(10150);
            NativeWebview.this.logMessage(prefix + json);
            String message = prefix + json;
            NativeWebview.this.activity.runOnUiThread(new Runnable() {
                // Sends one event. H5 gets the given type through jsCallContext. React Native gets
                // eventType instead, with data as a JSON string that is left out when null.
                private void sendAction(JSONObject data, String type, String logPrefix, String eventType) {
                    boolean bridge = NativeWebview.this.useBridgeCallback;
                    String codeKey = StringPool.get(6288);
                    String typeKey = StringPool.get(6289);
                    String dataKey = StringPool.get(6290);
                    if (bridge && NativeWebview.this.jsCallContext != null) {
                        JSONObject result = new JSONObject();
                        result.put(typeKey, type);
                        if (data != null) {
                            result.put(dataKey, data);
                        } else {
                            result.put(dataKey, new JSONObject());
                        }
                        String logText = logPrefix + data;
                        result.put(codeKey, Integer.valueOf(1));
                        NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                    } else {
                        WritableMap map = Arguments.createMap();
                        map.putString(typeKey, eventType);
                        if (data != null) {
                            map.putString(dataKey, data.toJSONString());
                        }
                        map.putInt(codeKey, 1);
                        GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(StringPool.get(6291), map);
                    }
                }

                @Override
                public void run() {
                    String defaultValue = StringPool.get(6292);
                    String logPrefix = StringPool.get(6293);
                    String eventName = StringPool.get(6294);
                    String codeKey = StringPool.get(6295);
                    String dataKey = StringPool.get(6296);
                    try {
                        // Any failure here, such as unparseable JSON or a missing type that makes
                        // type.equals throw, drops to the raw-message reply after the catch.
                        JSONObject object = JSON.parseObject(json);
                        String type = object.getString(StringPool.get(6297));
                        JSONObject data = object.getJSONObject(StringPool.get(6298));
                        boolean isOpenFile = type.equals(StringPool.get(6299));
                        String typeKey = StringPool.get(6300);
                        // The open-file, save-image and forward-list branches do not return. The
                        // same message therefore continues to the type checks below, and unless
                        // one of them matches it also goes out through sendAction.
                        if (isOpenFile) {
                            try {
                                String url = data.getString(StringPool.get(6301));
                                NativeWebview.this.openInBrowser(url);
                            } catch (Exception e) {
                            }
                        } else {
                            if (type.equals(StringPool.get(6302))) {
                                NativeWebview.this.saveBase64Image(data.getString(StringPool.get(6303)));
                            } else if (type.equals(StringPool.get(6304)) || type.equals(StringPool.get(6305))
                                    || type.equals(StringPool.get(6306)) || type.equals(StringPool.get(6307))
                                    || type.equals(StringPool.get(6308)) || type.equals(StringPool.get(6309))
                                    || type.equals(StringPool.get(6310)) || type.equals(StringPool.get(6311))
                                    || type.equals(StringPool.get(6312)) || type.equals(StringPool.get(6313))) {
                                // Forwarded types keep their own type name and data object. A
                                // missing data object becomes an empty object for H5 and is left
                                // out for React Native.
                                if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                                    JSONObject result = new JSONObject();
                                    result.put(typeKey, type);
                                    if (data != null) {
                                        result.put(dataKey, data);
                                    } else {
                                        result.put(dataKey, new JSONObject());
                                    }
                                    result.put(codeKey, Integer.valueOf(1));
                                    NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                                } else {
                                    WritableMap map = Arguments.createMap();
                                    map.putString(typeKey, type);
                                    if (data != null) {
                                        map.putString(dataKey, data.toJSONString());
                                    }
                                    map.putInt(codeKey, 1);
                                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                                }
                            }
                        }
                        // Contacts request: below API 23, or with the permission granted, the
                        // contacts are injected right away. Otherwise the permission is requested,
                        // and onContactsPermissionResult injects them after a grant.
                        if (type.equals(StringPool.get(6314))) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (NativeWebview.this.activity.checkSelfPermission(StringPool.get(6315)) != PackageManager.PERMISSION_GRANTED) {
                                    NativeWebview.this.requestContactsPermission();
                                    return;
                                }
                                NativeWebview.this.loadContacts();
                                return;
                            }
                            NativeWebview.this.loadContacts();
                            return;
                        }
                        // The number has a pattern removed before lookup, and the escaped name is
                        // injected back into the main view.
                        boolean isLookup = type.equals(StringPool.get(6316));
                        String scriptSuffix = StringPool.get(6317);
                        if (isLookup) {
                            NativeWebview.this.logMessage(StringPool.get(6318));
                            String number = object.getString(StringPool.get(6319)).replaceAll(StringPool.get(6320), defaultValue);
                            String name = NativeWebview.this.lookupContactName(number);
                            NativeWebview.this.logMessage(StringPool.get(6321));
                            WebView view = NativeWebview.this.mainWebView;
                            String script = StringPool.get(6322) + NativeWebview.escapeScriptString(name) + scriptSuffix;
                            Dynatrace.n(view);
                            view.loadUrl(script);
                            JSHookAop.loadUrl(view, script);
                            return;
                        }
                        // Both version requests inject a value into a script with the same prefix
                        // and suffix. Only the value differs, app version here and OS version
                        // next.
                        boolean isAppVersion = type.equals(StringPool.get(6323));
                        String scriptPrefix = StringPool.get(6324);
                        if (isAppVersion) {
                            WebView view = NativeWebview.this.mainWebView;
                            String script = scriptPrefix + NativeWebview.this.appVersion + scriptSuffix;
                            Dynatrace.n(view);
                            view.loadUrl(script);
                            JSHookAop.loadUrl(view, script);
                            return;
                        }
                        if (type.equals(StringPool.get(6325))) {
                            WebView view = NativeWebview.this.mainWebView;
                            String script = scriptPrefix + NativeWebview.this.osVersion + scriptSuffix;
                            Dynatrace.n(view);
                            view.loadUrl(script);
                            JSHookAop.loadUrl(view, script);
                            return;
                        }
                        boolean isCustom = type.equals(StringPool.get(6326));
                        String actionKey = StringPool.get(6327);
                        String defaultEventType = StringPool.get(6328);
                        if (!isCustom) {
                            // Non-custom types use the object's action field as the H5 type. React
                            // Native receives defaultEventType as the type.
                            sendAction(object, object != null ? object.getString(actionKey) : defaultValue, logPrefix, defaultEventType);
                            return;
                        }
                        String customAction = object.getString(actionKey);
                        String logText = StringPool.get(6329) + customAction;
                        // A custom message without an action field goes out through sendAction
                        // with a null H5 type.
                        if (customAction == null) {
                            sendAction(object, customAction, logPrefix, defaultEventType);
                            return;
                        }
                        if (customAction.equals(StringPool.get(6330))) {
                            boolean bridge = NativeWebview.this.useBridgeCallback;
                            String eventType = StringPool.get(6331);
                            if (bridge && NativeWebview.this.jsCallContext != null) {
                                JSONObject result = new JSONObject();
                                result.put(typeKey, eventType);
                                if (object != null) {
                                    result.put(dataKey, object);
                                } else {
                                    result.put(dataKey, new JSONObject());
                                }
                                String resultLog = StringPool.get(6332) + object;
                                result.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                                return;
                            }
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, eventType);
                            if (object != null) {
                                map.putString(dataKey, object.toJSONString());
                            }
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                            return;
                        }
                        if (customAction.equals(StringPool.get(6333))) {
                            boolean bridge = NativeWebview.this.useBridgeCallback;
                            String eventType = StringPool.get(6334);
                            if (bridge && NativeWebview.this.jsCallContext != null) {
                                JSONObject result = new JSONObject();
                                result.put(typeKey, eventType);
                                if (object != null) {
                                    result.put(dataKey, object);
                                } else {
                                    result.put(dataKey, new JSONObject());
                                }
                                String resultLog = StringPool.get(6335) + object;
                                result.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                                return;
                            }
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, eventType);
                            if (object != null) {
                                map.putString(dataKey, object.toJSONString());
                            }
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                            return;
                        }
                        // Builds share text from appTag and two fields of the message and starts
                        // an intent with it. No event is sent.
                        if (customAction.equals(StringPool.get(6336))) {
                            String firstValue = object.getString(StringPool.get(6337));
                            String secondValue = object.getString(StringPool.get(6338));
                            String sharePrefix = StringPool.get(6339);
                            String shareText = StringPool.get(6340) + NativeWebview.this.appTag + StringPool.get(6341) + firstValue + StringPool.get(6342)
                                    + secondValue;
                            Intent intent = new Intent();
                            intent.setAction(StringPool.get(6343));
                            intent.putExtra(StringPool.get(6344), sharePrefix + shareText);
                            intent.putExtra(StringPool.get(6345), StringPool.get(6346));
                            intent.setType(StringPool.get(6347));
                            NativeWebview.this.activity.startActivity(intent);
                            return;
                        }
                        if (customAction.equals(StringPool.get(6348))) {
                            if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                                JSONObject result = new JSONObject();
                                result.put(typeKey, defaultEventType);
                                if (object != null) {
                                    result.put(dataKey, object);
                                } else {
                                    result.put(dataKey, new JSONObject());
                                }
                                String resultLog = logPrefix + object;
                                result.put(codeKey, Integer.valueOf(1));
                                NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                                return;
                            }
                            WritableMap map = Arguments.createMap();
                            map.putString(typeKey, defaultEventType);
                            if (object != null) {
                                map.putString(dataKey, object.toJSONString());
                            }
                            map.putInt(codeKey, 1);
                            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                            return;
                        }
                        // Actions outside this list of eleven go through sendAction. Listed
                        // actions are forwarded below with the action itself as the type.
                        if (!customAction.equals(StringPool.get(6349)) && !customAction.equals(StringPool.get(6350))
                                && !customAction.equals(StringPool.get(6351)) && !customAction.equals(StringPool.get(6352))
                                && !customAction.equals(StringPool.get(6353)) && !customAction.equals(StringPool.get(6354))
                                && !customAction.equals(StringPool.get(6355)) && !customAction.equals(StringPool.get(6356))
                                && !customAction.equals(StringPool.get(6357)) && !customAction.equals(StringPool.get(6358))
                                && !customAction.equals(StringPool.get(6359))) {
                            sendAction(object, customAction, logPrefix, defaultEventType);
                            return;
                        }
                        if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                            JSONObject result = new JSONObject();
                            result.put(typeKey, customAction);
                            if (object != null) {
                                result.put(dataKey, object);
                            } else {
                                result.put(dataKey, new JSONObject());
                            }
                            String resultLog = StringPool.get(6360) + customAction + StringPool.get(6361) + object;
                            result.put(codeKey, Integer.valueOf(1));
                            NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                            return;
                        }
                        WritableMap map = Arguments.createMap();
                        map.putString(typeKey, customAction);
                        if (object != null) {
                            map.putString(dataKey, object.toJSONString());
                        }
                        map.putInt(codeKey, 1);
                        GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                        return;
                    } catch (Exception e) {
                    }
                    // Unparseable or failing request: report the raw message back
                    if (NativeWebview.this.useBridgeCallback && NativeWebview.this.jsCallContext != null) {
                        // The H5 reply carries the raw JSON under the data key with no type. React
                        // Native gets the raw JSON with the default value appended.
                        JSONObject result = new JSONObject();
                        result.put(dataKey, json);
                        String resultLog = logPrefix + json;
                        result.put(codeKey, Integer.valueOf(1));
                        NativeWebview.this.jsCallContext.sendBridgeResultWithCallbackKept(result);
                    } else {
                        WritableMap map = Arguments.createMap();
                        map.putString(dataKey, json + defaultValue);
                        map.putInt(codeKey, 1);
                        GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, map);
                    }
                }
            });
        }
    }

    /**
     * JavaScript interface on the hidden view. Page scripts return results or errors through it to
     * pageContext or pageCallback, which loadHiddenPage set.
     */
    private class DataBridge {
        DataBridge(Context context) {
        }

        /**
         * The JSON object is always passed on, filled only when a context exists. The map is built
         * only for a callback-only caller.
         */
        @JavascriptInterface
        public void sendData(String data) {
            JSONObject object = new JSONObject();
            H5BridgeContext context = NativeWebview.this.pageContext;
            String key = StringPool.get(9893);
            WritableMap map;
            if (context != null) {
                object.put(key, data);
                map = null;
            } else if (NativeWebview.this.pageCallback != null) {
                map = Arguments.createMap();
                map.putString(key, data);
            } else {
                map = null;
            }
            PublicCallBackUtils.sendSuccessResult(NativeWebview.this.pageCallback, map, NativeWebview.this.pageContext, object);
            NativeWebview.this.logMessage(StringPool.get(9894) + data);
        }

        /**
         * Reports the page's error text with code -1 to the same hidden-page caller.
         */
        @JavascriptInterface
        public void sendError(String error) {
            PublicCallBackUtils.sendErrorMessage(NativeWebview.this.pageCallback, NativeWebview.this.pageContext, -1, error);
            NativeWebview.this.logMessage(StringPool.get(9895) + error);
        }
    }

    /**
     * Receives the origin string and one header's values from downloadUrlContent.
     */
    interface ResultCallback {
        void onResult(String origin, List<String> headers);
    }
}
