/*
 * Wraps a legacy H5 page and its web view behind the NebulaX view interface. The constructor
 * accepts only an H5Page node and builds, in order, the kernel web view, the shared callback, the
 * H5WebView, the adapter, the script loader, the bridge, the back navigator and the exit handler;
 * init then attaches settings, user agent, download handling, the chrome and web view clients and
 * the touch listeners. A load goes through load, which builds a JSON parameter object and lets
 * ShouldLoadUrlPoint extensions veto or rewrite it, and then through loadPage, which chooses
 * between a POST, a load with one extra header, or a plain load. Many methods read webView,
 * h5Page, navigator or bridge without a check, and destroy sets those fields to null, so such
 * methods are meant for the span between construction and destroy.
 */
package com.alipay.mobile.nebulax.engine.back;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Data;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.nebula.data.H5Trace;
import com.alipay.mobile.nebula.dev.H5BugmeIdGenerator;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.log.H5MainLinkMonitor;
import com.alipay.mobile.nebula.provider.H5AllowFileAccessProvider;
import com.alipay.mobile.nebula.provider.H5UrlDownloadProvider;
import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APDownloadListener;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.H5ScrollChangedCallback;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.util.NebulaUtil;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.adapter.NXH5PageAdapter;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.extensions.url.ShouldLoadUrlPoint;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.support.DebugChecker;
import com.alipay.mobile.nebulax.engine.common.back.BaseNXView;
import com.alipay.mobile.nebulax.engine.webview.back.BackNavigator;
import com.alipay.mobile.nebulax.engine.worker.NebulaWorkerEngine;
import com.alipay.mobile.nebulax.engine.h5.adapter.H5WebViewAdapter;
import com.alipay.mobile.nebulax.engine.h5.adapter.WebViewClientWrapper;
import com.alipay.mobile.nebulax.engine.bridge.response.H5BridgeProxy;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine, activity, node and initParams fields used throughout come from BaseNXView, whose
 * constructor sets them before this class reads them. getInternalProcessor returns the instance
 * itself, so a caller holding the InternalProcessor works on the same fields as a caller holding
 * the view.
 */
public class H5PageAdapterImpl extends BaseNXView implements NXH5PageAdapter, InternalProcessor {

    /**
     * Per-instance log tag, built once from tagChars with a fixed seed and interned; every log
     * call in the class passes this field, so the tag text exists only in that builder.
     */
    private String tag = new String(tagChars((0x17acc5ad ^ 0x34c37cd3) - 69)).intern();

    /**
     * Created in init and released and cleared in destroy; it stays null before init, and
     * getWebChromeClient can return null for the chrome client below in that window as well.
     */
    private H5WebViewClient webViewClient;
    private H5WebChromeClient webChromeClient;
    /**
     * Shared by both clients, insertJS and setViewParams; its bizLoaded and bridgeLoaded flags
     * back scriptbizLoadedAndBridgeLoaded.
     */
    private H5ScriptLoader scriptLoader;
    /**
     * An H5BridgeProxy over the node, page and web view; the navigator, the exit handler and the
     * long-click handler all send through this one instance, and getNebulaXBridge hands it out.
     */
    protected NXBridge bridge;
    /**
     * The same callback instance is given to the H5WebView and to the H5WebViewAdapter, so both
     * report to one object.
     */
    private H5WebViewCallback h5Callback;
    /**
     * The engine kept with its concrete type so setWorkerProxy can reach it; destroy clears the
     * inherited engine field, not this one.
     */
    private NebulaWorkerEngine nxEngine;
    private H5Page h5Page;
    private H5WebView webView;
    private H5WebViewAdapter h5WebViewAdapter;
    /**
     * Copied from CreateParams in the constructor; init builds both clients from this copy.
     */
    private boolean useForEmbed = false;
    /**
     * Only stored and returned by the two accessors near the end; nothing in this class acts on
     * it.
     */
    private boolean shouldResumeWebView = false;
    /**
     * Holds the back-navigation mode and the history index; set up in the constructor and cleared
     * in destroy.
     */
    private BackNavigator navigator;
    private DslCloseBridge exitHandler;

    /**
     * Kept for init, which passes its urlVisitListener to the web view client.
     */
    private CreateParams createParams;

    /**
     * Rejects any node that is not an H5Page by logging and throwing IllegalArgumentException, so
     * no half-built adapter is returned. Order matters: the kernel web view must exist before the
     * H5WebView, the adapter, the script loader and the bridge, because each of them takes it; the
     * bridge must exist before the navigator and the exit handler; initDsl runs last because it
     * may send an event through the page.
     */
    public H5PageAdapterImpl(NebulaWorkerEngine engine, Activity activity, Node node, InitParams initParams, CreateParams createParams) {
        super(engine, activity, node, initParams);

        // Starts false and can turn true only in a debuggable build, through the dev config read
        // below.
        boolean enableWorker = false;
        this.createParams = createParams;

        if (node instanceof H5Page) {
            this.nxEngine = engine;

            // Read once here; later changes to createParams do not reach the clients that init
            // builds from this field.
            useForEmbed = createParams.useForEmbed;

            this.h5Page = (H5Page) node;

            Bundle startParams = initParams.startParams;

            // Tries three start-parameter keys in turn; see getStartUrl.
            final String startUrl = getStartUrl(startParams);

            // A fresh bundle that holds only the start URL under one fixed key; H5WebView receives
            // this instead of the full start parameters.
            Bundle webViewBundle = new Bundle();
            webViewBundle.putString(new String(webViewBundleKeyChars(8 - 578564353 ^ 0xc3e6e1d3)).intern(), startUrl);

            // The creator picks the kernel from the URL, the start parameters and the embed flag;
            // the kernel type it reports decides both the worker check below and whether initDsl
            // may switch the DSL flag off.
            APWebView apWebView = WebViewCreator.getInstance().createWebView(startUrl, activity, startParams, createParams.useForEmbed);

            // The callback is built before the H5WebView because the H5WebView constructor takes
            // it.
            h5Callback = new H5WebViewCallback(h5Page, createParams.useForEmbed);
            webView = new H5WebView(activity, h5Page, webViewBundle, apWebView, h5Callback);
            h5WebViewAdapter = new H5WebViewAdapter(this, webView, h5Callback);

            // The dev-config switch is consulted only when DebugChecker reports a debuggable
            // build; otherwise enableWorker stays false.
            if (DebugChecker.isDebuggable()) {
                enableWorker = H5DevConfig.getBooleanConfig(new String(workerDevConfigKeyChars(91 - 1336152714 ^ 0x88de79d5)).intern(), false);
            }

            // The worker value and the parameter key are each built once here because both are
            // used twice: once to test the current start parameter and once to write it.
            final String workerValue = new String(workerValueChars((0x60680958 ^ 0x14fe055e) + 38)).intern();
            String workerParamKey = new String(workerParamKeyChars(65 - 994444550 ^ 0xa0de5e3c)).intern();
            // The worker is turned on when the dev switch is set, or when all three hold: the web
            // view is the system built-in type, a boolean start flag is true (Bundle.getBoolean
            // gives false when the key is absent), and the parameter does not already hold the
            // worker value, compared ignoring case. Example: built-in kernel, flag true, parameter
            // absent gives true; the same with the parameter already set gives false, so the value
            // is not written a second time.
            if (enableWorker
                    || (webView.getType() == WebViewType.SYSTEM_BUILD_IN
                    && startParams.getBoolean(new String(workerStartFlagKeyChars(121 - 761652469 ^ 0xb1d8f210)).intern())
                    && !workerValue.equalsIgnoreCase(startParams.getString(workerParamKey)))) {
                // Even when the condition holds, nothing changes unless an H5ApiManager provider
                // is registered and reports web-worker support.
                H5ApiManager tiny = H5Utils.getProvider(H5ApiManager.class.getName());
                if (tiny != null && tiny.isWebWorkerSupported()) {
                    // Writes into initParams.startParams itself, so every later reader of that
                    // bundle, including loadPage and buildPageParams, sees the worker value.
                    startParams.putString(workerParamKey, workerValue);
                    H5Log.d(tag, new String(workerSupportedLogChars(-91 - 1465999885 ^ 0x850f73d5)).intern());
                }
            }

            // Logged once the web view, callback and adapter exist.
            NXLogger.d(tag, new String(createdLogChars(-59 - 1686880774 ^ 0xf5c71f50)).intern());

            // Built here but handed to the clients only in init.
            scriptLoader = new H5ScriptLoader(h5Page, webView);

            // The bridge needs the node, page and web view, all of which exist by now.
            bridge = new H5BridgeProxy(node, h5Page, webView);
            navigator = new BackNavigator(this, bridge);
            // The initial back mode comes from the page's own parameters, not from the start
            // bundle; setBackBehavior can replace it later.
            navigator.setMode(H5Utils.getString(h5Page.getParams(), new String(backBehaviorKeyChars(1094668140 + 146397350 - 81)).intern()));
            // The exit handler keeps the web view, start parameters, bridge and page so runExit
            // can act on them later.
            exitHandler = new DslCloseBridge(webView, startParams, bridge, h5Page);

            // Runs after every field above is set because it may call sendEvent and
            // logBlankScreen, which read h5Page.
            initDsl(initParams, apWebView);
        } else {
            // Wrong node type: logged as an error, then the exception with its own message stops
            // construction.
            NXLogger.e(tag, new String(wrongNodeLogChars(63 - 875384905 ^ 0xfe3463ae)).intern());
            String nodeError = new String(wrongNodeMessageChars((0x17e56c13 ^ 0x7a14c68b) - 25)).intern();
            throw new IllegalArgumentException(nodeError);
        }
    }

    /**
     * Reads the current user-agent string and writes back that string plus a separator, a fixed
     * 13-character suffix and the separator again. It appends to whatever the settings already
     * hold and never checks for the suffix, so init calls it once, after webView.init has set up
     * the settings.
     */
    private void appendUserAgent() {
        String userAgent = webView.getSettings().getUserAgentString();
        // A one-character separator placed both before and after the suffix.
        char[] separatorChars = {(char) (0x1c6e ^ 0x1c4e)};
        String separator = new String(separatorChars).intern();
        // Each entry is derived from suffixChars[1] through a chain of XORs, so the assignments
        // must keep this order: every line reads an index that an earlier line assigned.
        char[] suffixChars = new char[13];
        suffixChars[1] = (char) (0xffffd41e ^ 0xffffd47b);
        suffixChars[3] = (char) (suffixChars[1] ^ 0x10);
        suffixChars[2] = (char) (suffixChars[1] ^ 7);
        suffixChars[9] = (char) (suffixChars[3] ^ 0x5b);
        suffixChars[4] = (char) (suffixChars[3] ^ 0x19);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x2c);
        suffixChars[8] = (char) (suffixChars[0] ^ 0x7f);
        suffixChars[10] = (char) (suffixChars[9] ^ 0x1e);
        suffixChars[7] = (char) (suffixChars[10] ^ 0x1f);
        suffixChars[5] = (char) (suffixChars[9] ^ 0x4f);
        suffixChars[12] = (char) (suffixChars[0] ^ 0x7e);
        suffixChars[6] = (char) (suffixChars[0] ^ 0x16);
        suffixChars[11] = (char) (suffixChars[12] ^ 0x1e);
        // The result has the shape agent, separator, suffix, separator, so the suffix is closed
        // off by the separator at the end.
        String userAgent2 = userAgent + separator + new String(suffixChars).intern() + separator;
        webView.getSettings().setUserAgentString(userAgent2);
    }

    /**
     * Installs the download handler: a registered H5UrlDownloadProvider receives the whole request
     * together with the page; with no provider the URL and page go to Nebula.openInBrowser. The
     * content length is passed on but not checked here.
     */
    private void initDownloadListener() {
        webView.setDownloadListener(new APDownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, long contentLength) {
                H5UrlDownloadProvider provider = H5Utils.getProvider(H5UrlDownloadProvider.class.getName());
                if (provider != null) {
                    provider.handleDownload(url, userAgent, contentDisposition, mimeType, contentLength, h5Page);
                } else {
                    // Fallback when no download provider is registered; the last argument is null.
                    Nebula.openInBrowser(h5Page, url, null);
                }
            }
        });
    }

    /**
     * The page's numeric web view id as a decimal string; it reads h5Page without a check, so it
     * must not run after destroy.
     */
    @Override
    public String getViewId() {
        return String.valueOf(h5Page.getWebViewId());
    }

    /**
     * Tears down in order: detach from the engine, release the web view, drop the helper
     * references, release both clients, drop the page. Each release sits behind a null check and
     * every field ends null, so a second call only logs. Methods that read webView, navigator,
     * bridge or h5Page without a check, such as getView, load or goBack, must not run afterwards.
     */
    @Override
    public void destroy() {
        char[] cs = new char[15];
        cs[1] = (char) (0x63e ^ 0x65b);
        cs[14] = (char) (cs[1] ^ 0x12);
        cs[7] = (char) (cs[1] ^ 0x45);
        cs[8] = (char) (cs[1] ^ 0xb);
        cs[2] = (char) (cs[14] ^ 4);
        cs[13] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[8] ^ 0x17);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[5] = (char) (cs[12] ^ 6);
        cs[4] = (char) (cs[7] ^ 0x52);
        cs[9] = (char) (cs[14] ^ 0xf);
        cs[0] = (char) (cs[5] ^ 0xb);
        cs[3] = (char) (cs[4] ^ 6);
        cs[11] = (char) (cs[1] ^ 0x13);
        cs[10] = (char) (cs[8] ^ 0x4e);
        NXLogger.d(tag, new String(cs).intern());
        // Detaching from the engine comes first, while this view is still whole, and the field is
        // cleared so a repeat call skips it.
        if (engine != null) {
            engine.removeView(this);
            engine = null;
        }
        // The web view is released before the clients and the page are dropped.
        if (webView != null) {
            webView.onRelease();
            webView = null;
        }
        h5WebViewAdapter = null;
        bridge = null;
        exitHandler = null;
        navigator = null;

        // Clients are released only if init created them; before init both are null and these
        // blocks are skipped.
        if (webViewClient != null) {
            webViewClient.release();
            webViewClient = null;
        }
        if (webChromeClient != null) {
            webChromeClient.release();
            webChromeClient = null;
        }
        h5Callback = null;
        scriptLoader = null;

        h5Page = null;
    }

    /**
     * Reports this view as H5-backed; the answer is true for every instance of this class.
     */
    @Override
    public boolean isH5View() {
        return true;
    }

    /**
     * Returns the kernel's Android view with no null check, so it is valid only between
     * construction and destroy.
     */
    @Override
    public View getView() {
        return webView.getView();
    }

    /**
     * 加载方法(内部)
     */
    @Override
    public void forceLoad(String url) {
        // Goes straight to loadPage with no header value, skipping the extension veto and the
        // parameter object that load builds; a POST method left in the start parameters is still
        // honoured.
        loadPage(url, null, initParams.startParams);
    }

    /**
     * Type 1 draws the whole captured picture; every other type, and type 1 after a throw, copies
     * the view's drawing cache. Returns null when the web view is gone, when capturePicture
     * returns null, or when the cache copy fails.
     */
    @Override
    public Bitmap getCapture(int type) {
        if (webView == null) {
            return null;
        }
        // A throw inside this block is logged and the code then falls through to the drawing-cache
        // path below, while a null picture returns at once without that fallback.
        if (type == 1) {
            char[] cs = new char[33];
            cs[1] = (char) (0xffffa95e ^ 0xffffa93b);
            cs[32] = (char) (cs[1] ^ 0x31);
            cs[18] = (char) (cs[32] ^ 0xb);
            cs[23] = (char) (cs[1] ^ 0x20);
            cs[12] = (char) (cs[32] ^ 0x15);
            cs[4] = (char) (cs[32] ^ 0x35);
            cs[13] = (char) (cs[4] ^ 0x31);
            cs[11] = (char) (cs[18] ^ 0x1c);
            cs[5] = (char) (cs[4] ^ 0x11);
            cs[31] = (char) (cs[12] ^ 0xf);
            cs[29] = (char) (cs[11] ^ 0xe);
            cs[26] = (char) (cs[12] ^ 0xe);
            cs[25] = (char) (cs[18] ^ 0x1b);
            cs[9] = (char) (cs[23] ^ 0x20);
            cs[15] = (char) (cs[5] ^ 0x25);
            cs[14] = (char) (cs[25] ^ 0x10);
            cs[20] = (char) (cs[31] ^ 0xf);
            cs[16] = (char) (cs[4] ^ 0x33);
            cs[3] = (char) (cs[18] ^ 0x1c);
            cs[10] = (char) (cs[5] ^ 0x50);
            cs[0] = (char) (cs[9] ^ 2);
            cs[8] = (char) (cs[0] ^ 0x15);
            cs[27] = (char) (cs[26] ^ 0xc);
            cs[7] = (char) (cs[10] ^ 0x55);
            cs[24] = (char) (cs[31] ^ 0x11);
            cs[2] = (char) (cs[23] ^ 0x31);
            cs[28] = (char) (cs[7] ^ 0x20);
            cs[30] = (char) (cs[11] ^ 6);
            cs[21] = (char) (cs[3] ^ 0xd);
            cs[22] = (char) (cs[24] ^ 0x18);
            cs[19] = (char) (cs[15] ^ 7);
            cs[6] = (char) (cs[9] ^ 0x11);
            cs[17] = (char) (cs[12] ^ 4);
            NXLogger.d(tag, new String(cs).intern());
            try {
                Picture picture = webView.capturePicture();
                if (picture == null) {
                    return null;
                }
                // ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 picture needs 1080 × 5000
                // × 4 = 21,600,000 bytes; a zero width or height makes createBitmap throw, and the
                // catch turns that into the drawing-cache fallback.
                Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                picture.draw(new Canvas(bitmap));
                return bitmap;
            } catch (Throwable e) {
                char[] errorChars = new char[44];
                errorChars[1] = (char) (0x71bf ^ 0x71da);
                errorChars[25] = (char) (errorChars[1] ^ 0x21);
                errorChars[7] = (char) (errorChars[1] ^ 0x10);
                errorChars[23] = (char) (errorChars[1] ^ 0x20);
                errorChars[2] = (char) (errorChars[1] ^ 0x11);
                errorChars[17] = (char) (errorChars[23] ^ 0);
                errorChars[37] = (char) (errorChars[25] ^ 0x21);
                errorChars[29] = (char) (errorChars[23] ^ 8);
                errorChars[4] = (char) (errorChars[7] ^ 0x14);
                errorChars[39] = (char) (errorChars[1] ^ 0x11);
                errorChars[13] = (char) (errorChars[39] ^ 0x24);
                errorChars[10] = (char) (errorChars[25] ^ 0x64);
                errorChars[16] = (char) (errorChars[2] ^ 0x26);
                errorChars[18] = (char) (errorChars[17] ^ 0x1a);
                errorChars[33] = (char) (errorChars[10] ^ 0);
                errorChars[32] = (char) (errorChars[25] ^ 0x10);
                errorChars[41] = (char) (errorChars[33] ^ 0x4f);
                errorChars[43] = (char) (errorChars[1] ^ 0x44);
                errorChars[12] = (char) (errorChars[25] ^ 5);
                errorChars[22] = (char) (errorChars[37] ^ 0x22);
                errorChars[30] = (char) (errorChars[43] ^ 0x64);
                errorChars[15] = (char) (errorChars[13] ^ 5);
                errorChars[36] = (char) (errorChars[12] ^ 0x22);
                errorChars[26] = (char) (errorChars[33] ^ 0x6f);
                errorChars[35] = (char) (errorChars[25] ^ 0x3c);
                errorChars[40] = (char) (errorChars[2] ^ 0x1d);
                errorChars[27] = (char) (errorChars[32] ^ 0x17);
                errorChars[21] = (char) (errorChars[32] ^ 0x1a);
                errorChars[38] = (char) (errorChars[12] ^ 0x31);
                errorChars[28] = (char) (errorChars[26] ^ 0x1a);
                errorChars[8] = (char) (errorChars[13] ^ 0x22);
                errorChars[11] = (char) (errorChars[37] ^ 0x26);
                errorChars[31] = (char) (errorChars[16] ^ 0x1c);
                errorChars[34] = (char) (errorChars[23] ^ 0x20);
                errorChars[9] = (char) (errorChars[27] ^ 0x26);
                errorChars[5] = (char) (errorChars[29] ^ 0x3d);
                errorChars[24] = (char) (errorChars[25] ^ 0x1b);
                errorChars[19] = (char) (errorChars[26] ^ 0x1d);
                errorChars[14] = (char) (errorChars[10] ^ 0x74);
                errorChars[42] = (char) (errorChars[35] ^ 0x16);
                errorChars[3] = (char) (errorChars[11] ^ 0);
                errorChars[20] = (char) (errorChars[16] ^ 0x13);
                errorChars[0] = (char) (errorChars[39] ^ 0x13);
                errorChars[6] = (char) (errorChars[25] ^ 0x30);
                NXLogger.e(tag, new String(errorChars).intern(), e);
            }
        }
        char[] cs = new char[33];
        cs[18] = (char) (0xfffffe22 ^ 0xfffffe7d);
        cs[2] = (char) (cs[18] ^ 0x2b);
        cs[30] = (char) (cs[2] ^ 0x3b);
        cs[9] = (char) (cs[30] ^ 0x2a);
        cs[22] = (char) (cs[9] ^ 0x22);
        cs[29] = (char) (cs[2] ^ 0x24);
        cs[4] = (char) (cs[22] ^ 0x26);
        cs[11] = (char) (cs[29] ^ 0x13);
        cs[3] = (char) (cs[18] ^ 0x1c);
        cs[31] = (char) (cs[9] ^ 0x37);
        cs[1] = (char) (cs[29] ^ 0x35);
        cs[24] = (char) (cs[1] ^ 0x3a);
        cs[6] = (char) (cs[3] ^ 0x37);
        cs[17] = (char) (cs[11] ^ 6);
        cs[20] = (char) (cs[9] ^ 0x24);
        cs[28] = (char) (cs[11] ^ 0x14);
        cs[0] = (char) (cs[28] ^ 0x30);
        cs[16] = (char) (cs[22] ^ 0x15);
        cs[15] = (char) (cs[31] ^ 7);
        cs[10] = (char) (cs[9] ^ 0x45);
        cs[7] = (char) (cs[10] ^ 0x55);
        cs[12] = (char) (cs[6] ^ 0x35);
        cs[19] = (char) (cs[18] ^ 0xd);
        cs[25] = (char) (cs[19] ^ 4);
        cs[26] = (char) (cs[18] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 4);
        cs[23] = (char) (cs[24] ^ 0x1a);
        cs[13] = (char) (cs[26] ^ 0x19);
        cs[14] = (char) (cs[25] ^ 2);
        cs[21] = (char) (cs[13] ^ 0x1e);
        cs[27] = (char) (cs[10] ^ 0x65);
        cs[32] = (char) (cs[2] ^ 0x20);
        cs[8] = (char) (cs[23] ^ 0x37);
        NXLogger.d(tag, new String(cs).intern());
        try {
            View view = webView.getView();
            // The cache is switched on just long enough to read it, and the bitmap is a copy so it
            // stays usable after the cache is disabled on the next line; a null cache throws, is
            // logged, and yields null.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = view.getDrawingCache().copy(view.getDrawingCache().getConfig(), false);
            view.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Throwable e) {
            char[] errorChars = new char[44];
            errorChars[27] = (char) (0xdd7 ^ 0xd92);
            errorChars[10] = (char) (errorChars[27] ^ 0x65);
            errorChars[43] = (char) (errorChars[10] ^ 1);
            errorChars[24] = (char) (errorChars[10] ^ 0x7f);
            errorChars[5] = (char) (errorChars[27] ^ 0x35);
            errorChars[30] = (char) (errorChars[5] ^ 0x3f);
            errorChars[14] = (char) (errorChars[5] ^ 0x24);
            errorChars[35] = (char) (errorChars[43] ^ 0x59);
            errorChars[32] = (char) (errorChars[14] ^ 0);
            errorChars[6] = (char) (errorChars[27] ^ 0x31);
            errorChars[1] = (char) (errorChars[14] ^ 0x31);
            errorChars[31] = (char) (errorChars[14] ^ 6);
            errorChars[38] = (char) (errorChars[5] ^ 0);
            errorChars[7] = (char) (errorChars[38] ^ 5);
            errorChars[19] = (char) (errorChars[43] ^ 0x73);
            errorChars[0] = (char) (errorChars[1] ^ 2);
            errorChars[17] = (char) (errorChars[7] ^ 0x30);
            errorChars[3] = (char) (errorChars[14] ^ 0x17);
            errorChars[26] = (char) (errorChars[14] ^ 0x1d);
            errorChars[8] = (char) (errorChars[1] ^ 0x17);
            errorChars[33] = (char) (errorChars[26] ^ 0x69);
            errorChars[2] = (char) (errorChars[8] ^ 6);
            errorChars[28] = (char) (errorChars[26] ^ 0x1e);
            errorChars[12] = (char) (errorChars[14] ^ 0x15);
            errorChars[34] = (char) (errorChars[0] ^ 2);
            errorChars[11] = (char) (errorChars[30] ^ 0xc);
            errorChars[23] = (char) (errorChars[2] ^ 0x31);
            errorChars[9] = (char) (errorChars[3] ^ 0x26);
            errorChars[36] = (char) (errorChars[11] ^ 0x20);
            errorChars[15] = (char) (errorChars[24] ^ 0xa);
            errorChars[20] = (char) (errorChars[31] ^ 0x13);
            errorChars[22] = (char) (errorChars[8] ^ 0x35);
            errorChars[37] = (char) (errorChars[1] ^ 0);
            errorChars[16] = (char) (errorChars[43] ^ 0x73);
            errorChars[13] = (char) (errorChars[14] ^ 4);
            errorChars[25] = (char) (errorChars[20] ^ 0x17);
            errorChars[41] = (char) (errorChars[6] ^ 0x1b);
            errorChars[40] = (char) (errorChars[23] ^ 0x2c);
            errorChars[42] = (char) (errorChars[20] ^ 0x2f);
            errorChars[29] = (char) (errorChars[36] ^ 0x33);
            errorChars[18] = (char) (errorChars[26] ^ 0x16);
            errorChars[21] = (char) (errorChars[2] ^ 0x3a);
            errorChars[4] = (char) (errorChars[40] ^ 8);
            errorChars[39] = (char) (errorChars[3] ^ 0x37);
            NXLogger.e(tag, new String(errorChars).intern(), e);
            return null;
        }
    }

    /**
     * Must run after the constructor and before pages load so the web view has its settings,
     * agent, listeners and clients. webView.init comes first because appendUserAgent reads the
     * settings it prepares; the chrome client is set before the web view client; the web view
     * client is both wrapped into the adapter and set directly on the web view, so both routes
     * reach one instance.
     */
    @Override
    public void init() {
        char[] cs = new char[23];
        cs[5] = (char) (0x53cd ^ 0x53ed);
        cs[10] = (char) (cs[5] ^ 0);
        cs[16] = (char) (cs[5] ^ 0x45);
        cs[15] = (char) (cs[10] ^ 0x57);
        cs[21] = (char) (cs[5] ^ 0x57);
        cs[7] = (char) (cs[16] ^ 0xb);
        cs[4] = (char) (cs[15] ^ 3);
        cs[19] = (char) (cs[7] ^ 7);
        cs[9] = (char) (cs[21] ^ 3);
        cs[6] = (char) (cs[7] ^ 7);
        cs[22] = (char) (cs[9] ^ 0x54);
        cs[2] = (char) (cs[21] ^ 0x16);
        cs[13] = (char) (cs[2] ^ 9);
        cs[17] = (char) (cs[9] ^ 0x16);
        cs[11] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[9] ^ 0);
        cs[18] = (char) (cs[6] ^ 0x1f);
        cs[20] = (char) (cs[7] ^ 0xb);
        cs[8] = (char) (cs[5] ^ 0x49);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 7);
        cs[12] = (char) (cs[16] ^ 0x1d);
        cs[14] = (char) (cs[22] ^ 0x15);
        NXLogger.d(tag, new String(cs).intern());
        // File access is decided once, from the start URL, and logged with the boolean appended;
        // see canAccessUrl.
        boolean allowFileAccess = canAccessUrl(initParams.startParams);
        char[] accessLogChars = new char[35];
        accessLogChars[5] = (char) (0xffffbfb1 ^ 0xffffbf91);
        accessLogChars[0] = (char) (accessLogChars[5] ^ 0x41);
        accessLogChars[15] = (char) (accessLogChars[5] ^ 0x43);
        accessLogChars[28] = (char) (accessLogChars[0] ^ 0xd);
        accessLogChars[34] = (char) (accessLogChars[15] ^ 0x43);
        accessLogChars[31] = (char) (accessLogChars[15] ^ 0x36);
        accessLogChars[6] = (char) (accessLogChars[31] ^ 0x22);
        accessLogChars[26] = (char) (accessLogChars[34] ^ 0x46);
        accessLogChars[24] = (char) (accessLogChars[5] ^ 0x4d);
        accessLogChars[21] = (char) (accessLogChars[26] ^ 0);
        accessLogChars[7] = (char) (accessLogChars[21] ^ 3);
        accessLogChars[2] = (char) (accessLogChars[26] ^ 0xa);
        accessLogChars[12] = (char) (accessLogChars[7] ^ 0x12);
        accessLogChars[3] = (char) (accessLogChars[26] ^ 9);
        accessLogChars[14] = (char) (accessLogChars[2] ^ 0xd);
        accessLogChars[13] = (char) (accessLogChars[24] ^ 0x4d);
        accessLogChars[4] = (char) (accessLogChars[5] ^ 0x57);
        accessLogChars[32] = (char) (accessLogChars[15] ^ 0x31);
        accessLogChars[20] = (char) (accessLogChars[7] ^ 0x45);
        accessLogChars[30] = (char) (accessLogChars[12] ^ 0x57);
        accessLogChars[8] = (char) (accessLogChars[20] ^ 0x42);
        accessLogChars[1] = (char) (accessLogChars[32] ^ 0x3e);
        accessLogChars[27] = (char) (accessLogChars[13] ^ 0x49);
        accessLogChars[18] = (char) (accessLogChars[8] ^ 0x11);
        accessLogChars[11] = (char) (accessLogChars[32] ^ 0x37);
        accessLogChars[22] = (char) (accessLogChars[0] ^ 0x13);
        accessLogChars[17] = (char) (accessLogChars[14] ^ 4);
        accessLogChars[19] = (char) (accessLogChars[0] ^ 0x12);
        accessLogChars[25] = (char) (accessLogChars[7] ^ 0x45);
        accessLogChars[9] = (char) (accessLogChars[21] ^ 0x10);
        accessLogChars[33] = (char) (accessLogChars[28] ^ 0x20);
        accessLogChars[16] = (char) (accessLogChars[8] ^ 1);
        accessLogChars[10] = (char) (accessLogChars[30] ^ 0x49);
        accessLogChars[29] = (char) (accessLogChars[4] ^ 0x12);
        accessLogChars[23] = (char) (accessLogChars[4] ^ 0x18);
        NXLogger.d(tag, new String(accessLogChars).intern() + allowFileAccess);
        // The file-access decision goes to webView.init before anything else touches the settings.
        webView.init(allowFileAccess);
        appendUserAgent();
        initDownloadListener();
        // Both clients share the page, this adapter, the script loader and the embed flag; only
        // the web view client also receives the visit listener from CreateParams.
        webChromeClient = new H5WebChromeClient(h5Page, this, scriptLoader, useForEmbed);
        webView.setWebChromeClient(webChromeClient);
        webViewClient = new H5WebViewClient(h5Page, this, scriptLoader, createParams.urlVisitListener, useForEmbed);
        h5WebViewAdapter.setWebViewClient(new WebViewClientWrapper(webViewClient));
        webView.setWebViewClient(webViewClient);
        // The touch listener is installed on every init; the long-click listener only when
        // Nebula.enableLongClick allows it for this page.
        setupTouchListener(activity, webView);
        if (Nebula.enableLongClick(h5Page)) {
            setupLongClickListener(webView);
        }
    }

    /**
     * Logs the URL, reports to the main-link monitor and a tiny-app key event, then asks every
     * ShouldLoadUrlPoint extension. Only when the combined answer is true does it load, and then
     * the URL and header value are read back out of pageParams, so an extension may rewrite them.
     * A veto leaves the web view untouched.
     */
    @Override
    public void load(LoadParams params) {
        char[] cs = new char[31];
        cs[0] = (char) (0x7c0a ^ 0x7c64);
        cs[16] = (char) (cs[0] ^ 0x1a);
        cs[23] = (char) (cs[0] ^ 0x1b);
        cs[8] = (char) (cs[23] ^ 0x1c);
        cs[20] = (char) (cs[23] ^ 0x14);
        cs[15] = (char) (cs[16] ^ 6);
        cs[28] = (char) (cs[0] ^ 0x1c);
        cs[12] = (char) (cs[0] ^ 0x1d);
        cs[24] = (char) (cs[23] ^ 7);
        cs[4] = (char) (cs[8] ^ 0x1e);
        cs[2] = (char) (cs[23] ^ 0x1d);
        cs[7] = (char) (cs[4] ^ 1);
        cs[10] = (char) (cs[16] ^ 3);
        cs[5] = (char) (cs[4] ^ 0x12);
        cs[27] = (char) (cs[24] ^ 7);
        cs[22] = (char) (cs[23] ^ 0x55);
        cs[13] = (char) (cs[5] ^ 0x11);
        cs[30] = (char) (cs[13] ^ 0x49);
        cs[14] = (char) (cs[16] ^ 0x15);
        cs[9] = (char) (cs[14] ^ 4);
        cs[29] = (char) (cs[16] ^ 0x18);
        cs[19] = (char) (cs[4] ^ 0x18);
        cs[25] = (char) (cs[4] ^ 0x1b);
        cs[6] = (char) (cs[13] ^ 0x16);
        cs[3] = (char) (cs[6] ^ 0x57);
        cs[18] = (char) (cs[8] ^ 5);
        cs[21] = (char) (cs[20] ^ 5);
        cs[1] = (char) (cs[18] ^ 0x14);
        cs[11] = (char) (cs[2] ^ 0x48);
        cs[17] = (char) (cs[28] ^ 0x52);
        cs[26] = (char) (cs[5] ^ 0x49);
        NXLogger.d(tag, new String(cs).intern() + params.url);

        // The monitor is told about the URL request before any extension is consulted, so it
        // records vetoed loads too.
        H5MainLinkMonitor.triggerHandleUrlLink(h5Page);

        // The key event's type and name are two fixed strings assembled here and passed to
        // H5Utils.handleTinyAppKeyEvent.
        char[] keyEventTypeChars = new char[4];
        keyEventTypeChars[3] = (char) (0x1f38 ^ 0x1f56);
        keyEventTypeChars[0] = (char) (keyEventTypeChars[3] ^ 3);
        keyEventTypeChars[1] = (char) (keyEventTypeChars[3] ^ 0xf);
        keyEventTypeChars[2] = (char) (keyEventTypeChars[1] ^ 8);
        String keyEventType = new String(keyEventTypeChars).intern();
        char[] keyEventNameChars = new char[20];
        keyEventNameChars[19] = (char) (0x2852 ^ 0x287b);
        keyEventNameChars[8] = (char) (keyEventNameChars[19] ^ 0x59);
        keyEventNameChars[6] = (char) (keyEventNameChars[8] ^ 0x39);
        keyEventNameChars[10] = (char) (keyEventNameChars[8] ^ 0x5e);
        keyEventNameChars[1] = (char) (keyEventNameChars[19] ^ 0x1c);
        keyEventNameChars[4] = (char) (keyEventNameChars[1] ^ 0x52);
        keyEventNameChars[18] = (char) (keyEventNameChars[19] ^ 1);
        keyEventNameChars[0] = (char) (keyEventNameChars[4] ^ 0x2f);
        keyEventNameChars[9] = (char) (keyEventNameChars[8] ^ 0x1c);
        keyEventNameChars[3] = (char) (keyEventNameChars[0] ^ 0x29);
        keyEventNameChars[11] = (char) (keyEventNameChars[0] ^ 0x24);
        keyEventNameChars[13] = (char) (keyEventNameChars[0] ^ 0x29);
        keyEventNameChars[5] = (char) (keyEventNameChars[1] ^ 0x50);
        keyEventNameChars[14] = (char) (keyEventNameChars[4] ^ 3);
        keyEventNameChars[17] = (char) (keyEventNameChars[5] ^ 9);
        keyEventNameChars[2] = (char) (keyEventNameChars[10] ^ 0x7e);
        keyEventNameChars[12] = (char) (keyEventNameChars[6] ^ 0x26);
        keyEventNameChars[7] = (char) (keyEventNameChars[10] ^ 0x43);
        keyEventNameChars[15] = (char) (keyEventNameChars[12] ^ 0x3a);
        keyEventNameChars[16] = (char) (keyEventNameChars[4] ^ 0x15);
        H5Utils.handleTinyAppKeyEvent(keyEventType, new String(keyEventNameChars).intern());

        // Built before the extension point so extensions receive it as a mutable object alongside
        // the raw URL.
        JSONObject pageParams = buildPageParams(params.url);
        // The default value is true and the resolver combines the answers: a null or empty list
        // gives true, null entries are skipped, and the first false wins. Example: results [true,
        // null, false, true] stop at index 2, log a warning naming 2 and return false without
        // looking at index 3.
        ShouldLoadUrlPoint urlPoint = ExtensionPoint.as(ShouldLoadUrlPoint.class).node(node).defaultValue(true).resolve(new ResultResolver() {
            public Boolean resolveResults(List<Boolean> results) {
                Boolean result = Boolean.TRUE;
                if (results != null && !results.isEmpty()) {
                    for (int i = 0; i < results.size(); i++) {
                        Boolean item = results.get(i);
                        if (item != null && !item) {
                            if (DebugChecker.isDebuggable()) {
                                // In debuggable builds a short toast is shown as well, posted
                                // through runOnMain so it appears on the main thread whatever
                                // thread resolves the results.
                                ExecutorUtils.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        Context context = DebugChecker.getAppContext();
                                        char[] cs = new char[15];
                                        cs[12] = (char) (0x2da8 ^ 0x4f82);
                                        cs[4] = (char) (cs[12] ^ 0x6246);
                                        cs[13] = (char) (cs[12] ^ 0x2cac);
                                        cs[7] = (char) (cs[4] ^ 3);
                                        cs[5] = (char) (cs[4] ^ 8);
                                        cs[9] = (char) (cs[12] ^ 0x624e);
                                        cs[1] = (char) (cs[9] ^ 0xc);
                                        cs[0] = (char) (cs[5] ^ 0x17);
                                        cs[2] = (char) (cs[1] ^ 7);
                                        cs[3] = (char) (cs[13] ^ 0x4ef3);
                                        cs[6] = (char) (cs[1] ^ 0x24);
                                        cs[10] = (char) (cs[1] ^ 0xffff88c3);
                                        cs[8] = (char) (cs[2] ^ 0xe);
                                        cs[14] = (char) (cs[12] ^ 0x620b);
                                        cs[11] = (char) (cs[10] ^ 0xffffea4d);
                                        Toast.makeText(context, new String(cs).intern(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // Warning text, then the index of the refusing result, then a short
                            // fixed suffix.
                            char[] rejectLogChars = new char[26];
                            rejectLogChars[10] = (char) (0x7548 ^ 0x7568);
                            rejectLogChars[18] = (char) (rejectLogChars[10] ^ 0x4e);
                            rejectLogChars[23] = (char) (rejectLogChars[18] ^ 0xb);
                            rejectLogChars[20] = (char) (rejectLogChars[23] ^ 0xc);
                            rejectLogChars[1] = (char) (rejectLogChars[10] ^ 0x48);
                            rejectLogChars[13] = (char) (rejectLogChars[18] ^ 2);
                            rejectLogChars[9] = (char) (rejectLogChars[23] ^ 1);
                            rejectLogChars[22] = (char) (rejectLogChars[18] ^ 0xa);
                            rejectLogChars[5] = (char) (rejectLogChars[1] ^ 0xc);
                            rejectLogChars[11] = (char) (rejectLogChars[23] ^ 3);
                            rejectLogChars[7] = (char) (rejectLogChars[20] ^ 6);
                            rejectLogChars[2] = (char) (rejectLogChars[5] ^ 0xb);
                            rejectLogChars[21] = (char) (rejectLogChars[7] ^ 1);
                            rejectLogChars[0] = (char) (rejectLogChars[2] ^ 0x1c);
                            rejectLogChars[4] = (char) (rejectLogChars[1] ^ 4);
                            rejectLogChars[6] = (char) (rejectLogChars[2] ^ 0x23);
                            rejectLogChars[25] = (char) (rejectLogChars[0] ^ 0x53);
                            rejectLogChars[8] = (char) (rejectLogChars[5] ^ 5);
                            rejectLogChars[3] = (char) (rejectLogChars[8] ^ 0x14);
                            rejectLogChars[12] = (char) (rejectLogChars[13] ^ 0xd);
                            rejectLogChars[15] = (char) (rejectLogChars[21] ^ 0xb);
                            rejectLogChars[14] = (char) (rejectLogChars[15] ^ 0x16);
                            rejectLogChars[17] = (char) (rejectLogChars[0] ^ 0x1a);
                            rejectLogChars[24] = (char) (rejectLogChars[11] ^ 0x1e);
                            rejectLogChars[16] = (char) (rejectLogChars[8] ^ 0x41);
                            rejectLogChars[19] = (char) (rejectLogChars[25] ^ 0);
                            String rejectLog = new String(rejectLogChars).intern();
                            char[] rejectSuffixChars = new char[4];
                            rejectSuffixChars[1] = (char) (0xffffd44b ^ 0xffffd46a);
                            rejectSuffixChars[3] = (char) (rejectSuffixChars[1] ^ 0);
                            rejectSuffixChars[0] = (char) (rejectSuffixChars[3] ^ 1);
                            rejectSuffixChars[2] = (char) (rejectSuffixChars[3] ^ 0);
                            NXLogger.w(tag, rejectLog + i + new String(rejectSuffixChars).intern());
                            return Boolean.FALSE;
                        }
                    }
                }
                return result;
            }

            // Untyped entry the extension framework calls; it forwards to the typed method above,
            // so every list entry is treated as a Boolean.
            @Override
            public Object resolve(List list) {
                return resolveResults(list);
            }
        }).create();
        // The Boolean is unboxed in the test below.
        Boolean shouldLoad = urlPoint.shouldLoad(pageParams, params.url);
        if (shouldLoad) {
            char[] urlKeyChars = new char[3];
            urlKeyChars[1] = (char) (0xffff986d ^ 0xffff981f);
            urlKeyChars[0] = (char) (urlKeyChars[1] ^ 7);
            urlKeyChars[2] = (char) (urlKeyChars[0] ^ 0x19);
            // The URL is read back from pageParams under the same key buildPageParams wrote it, so
            // an extension that rewrote the entry changes what loads; the header value comes from
            // a second key and is passed to loadPage as checkResult.
            String newUrl = H5Utils.getString(pageParams, new String(urlKeyChars).intern());
            char[] headerValueKeyChars = new char[7];
            headerValueKeyChars[4] = (char) (0xffff97b1 ^ 0xffff97c3);
            headerValueKeyChars[3] = (char) (headerValueKeyChars[4] ^ 0x17);
            headerValueKeyChars[2] = (char) (headerValueKeyChars[4] ^ 0x14);
            headerValueKeyChars[6] = (char) (headerValueKeyChars[3] ^ 0x17);
            headerValueKeyChars[0] = (char) (headerValueKeyChars[4] ^ 0x20);
            headerValueKeyChars[5] = (char) (headerValueKeyChars[2] ^ 3);
            headerValueKeyChars[1] = (char) (headerValueKeyChars[6] ^ 0x17);
            String headerValue = pageParams.getString(new String(headerValueKeyChars).intern());
            // Uses initParams.startParams, not anything from the extensions, so the POST decision
            // in loadPage still comes from the start bundle.
            loadPage(newUrl, headerValue, initParams.startParams);
            return;
        }
    }

    /**
     * Picks one of three loads. An empty URL only logs. A POST method in startParams posts the
     * stored body and then resets method and body in the bundle, so the next call with the same
     * bundle takes the non-POST path; checkResult is ignored on that path. Otherwise a non-empty
     * checkResult is sent as the value of one fixed header, and an empty or null one gives a plain
     * loadUrl.
     */
    public void loadPage(String newUrl, String checkResult, final Bundle startParams) {

        if (TextUtils.isEmpty(newUrl)) {
            char[] cs = new char[22];
            cs[10] = (char) (0xffff9a4c ^ 0xffff9a23);
            cs[21] = (char) (cs[10] ^ 3);
            cs[6] = (char) (cs[10] ^ 0xe);
            cs[12] = (char) (cs[21] ^ 8);
            cs[5] = (char) (cs[21] ^ 2);
            cs[11] = (char) (cs[21] ^ 0xd);
            cs[16] = (char) (cs[21] ^ 0);
            cs[8] = (char) (cs[21] ^ 0x4c);
            cs[20] = (char) (cs[8] ^ 0x4c);
            cs[9] = (char) (cs[8] ^ 0x4c);
            cs[2] = (char) (cs[6] ^ 0x15);
            cs[15] = (char) (cs[2] ^ 6);
            cs[7] = (char) (cs[5] ^ 2);
            cs[19] = (char) (cs[10] ^ 0x1a);
            cs[18] = (char) (cs[15] ^ 0x1c);
            cs[0] = (char) (cs[15] ^ 0x1b);
            cs[3] = (char) (cs[19] ^ 0x10);
            cs[14] = (char) (cs[21] ^ 0x19);
            cs[4] = (char) (cs[15] ^ 0);
            cs[13] = (char) (cs[3] ^ 0x45);
            cs[17] = (char) (cs[8] ^ 0);
            cs[1] = (char) (cs[13] ^ 0x4e);
            NXLogger.d(tag, new String(cs).intern());
            return;
        }

        char[] cs = new char[22];
        cs[7] = (char) (0xffffb1c9 ^ 0xffffb1a5);
        cs[18] = (char) (cs[7] ^ 0x19);
        cs[19] = (char) (cs[7] ^ 0x1e);
        cs[3] = (char) (cs[7] ^ 9);
        cs[8] = (char) (cs[19] ^ 0x52);
        cs[6] = (char) (cs[3] ^ 4);
        cs[15] = (char) (cs[6] ^ 0x13);
        cs[21] = (char) (cs[15] ^ 0x4f);
        cs[20] = (char) (cs[8] ^ 0x4c);
        cs[5] = (char) (cs[3] ^ 0xb);
        cs[14] = (char) (cs[15] ^ 7);
        cs[13] = (char) (cs[6] ^ 0x41);
        cs[4] = (char) (cs[3] ^ 0x17);
        cs[1] = (char) (cs[8] ^ 0x4e);
        cs[2] = (char) (cs[1] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 0xc);
        cs[17] = (char) (cs[14] ^ 0x59);
        cs[9] = (char) (cs[6] ^ 0xd);
        cs[12] = (char) (cs[21] ^ 0x59);
        cs[16] = (char) (cs[6] ^ 0xd);
        cs[11] = (char) (cs[1] ^ 0xf);
        cs[10] = (char) (cs[1] ^ 1);
        NXLogger.d(tag, new String(cs).intern() + newUrl);

        // The bug-me view id ties the trace event to this page; traceValues is a key and value
        // pair with the URL as the value.
        String requestId = H5BugmeIdGenerator.getBugmeViewId(this.h5Page);
        String[] traceValues = new String[2];
        char[] traceKeyChars = new char[3];
        traceKeyChars[2] = (char) (0x60ad ^ 0x60c1);
        traceKeyChars[0] = (char) (traceKeyChars[2] ^ 0x19);
        traceKeyChars[1] = (char) (traceKeyChars[0] ^ 7);
        traceValues[0] = new String(traceKeyChars).intern();
        traceValues[1] = newUrl;
        char[] traceEventChars = new char[7];
        traceEventChars[0] = (char) (0xffffb9ac ^ 0xffffb9c0);
        traceEventChars[3] = (char) (traceEventChars[0] ^ 8);
        traceEventChars[6] = (char) (traceEventChars[0] ^ 0);
        traceEventChars[2] = (char) (traceEventChars[6] ^ 0xd);
        traceEventChars[1] = (char) (traceEventChars[2] ^ 0xe);
        traceEventChars[5] = (char) (traceEventChars[0] ^ 0x1e);
        traceEventChars[4] = (char) (traceEventChars[0] ^ 0x39);
        H5Trace.event(new String(traceEventChars).intern(), requestId, traceValues);
        // Debugging is set for this URL on the web view before the load starts, then the link
        // monitor records the load.
        Nebula.getH5BugMeManager().setWebViewDebugging(newUrl, webView);
        H5MainLinkMonitor.triggerLoadUrlLink(h5Page);

        char[] methodKeyChars = new char[13];
        methodKeyChars[8] = (char) (0x1d55 ^ 0x1d30);
        methodKeyChars[6] = (char) (methodKeyChars[8] ^ 9);
        methodKeyChars[10] = (char) (methodKeyChars[6] ^ 4);
        methodKeyChars[2] = (char) (methodKeyChars[8] ^ 0);
        methodKeyChars[12] = (char) (methodKeyChars[6] ^ 8);
        methodKeyChars[7] = (char) (methodKeyChars[8] ^ 0x28);
        methodKeyChars[9] = (char) (methodKeyChars[10] ^ 0x1c);
        methodKeyChars[4] = (char) (methodKeyChars[10] ^ 0x3d);
        methodKeyChars[0] = (char) (methodKeyChars[2] ^ 0xa);
        methodKeyChars[1] = (char) (methodKeyChars[0] ^ 0x1f);
        methodKeyChars[11] = (char) (methodKeyChars[2] ^ 0xa);
        methodKeyChars[5] = (char) (methodKeyChars[8] ^ 0x17);
        methodKeyChars[3] = (char) (methodKeyChars[11] ^ 1);
        final String methodKey = new String(methodKeyChars).intern();
        // Compared with TextUtils.equals, so a missing method (null) fails the test and the page
        // loads without POST.
        String method = H5Utils.getString(startParams, methodKey);
        char[] postValueChars = new char[4];
        postValueChars[3] = (char) (0xffff974b ^ 0xffff971f);
        postValueChars[1] = (char) (postValueChars[3] ^ 0x1b);
        postValueChars[2] = (char) (postValueChars[1] ^ 0x1c);
        postValueChars[0] = (char) (postValueChars[2] ^ 3);
        if (TextUtils.equals(method, new String(postValueChars).intern())) {
            char[] postDataKeyChars = new char[17];
            postDataKeyChars[14] = (char) (0xffff8dfd ^ 0xffff8d9c);
            postDataKeyChars[5] = (char) (postDataKeyChars[14] ^ 0x13);
            postDataKeyChars[11] = (char) (postDataKeyChars[5] ^ 0x22);
            postDataKeyChars[9] = (char) (postDataKeyChars[14] ^ 0x12);
            postDataKeyChars[7] = (char) (postDataKeyChars[14] ^ 0x31);
            postDataKeyChars[0] = (char) (postDataKeyChars[14] ^ 0xe);
            postDataKeyChars[1] = (char) (postDataKeyChars[0] ^ 0x1f);
            postDataKeyChars[16] = (char) (postDataKeyChars[5] ^ 1);
            postDataKeyChars[3] = (char) (postDataKeyChars[14] ^ 0xf);
            postDataKeyChars[4] = (char) (postDataKeyChars[9] ^ 0x26);
            postDataKeyChars[10] = (char) (postDataKeyChars[5] ^ 6);
            postDataKeyChars[8] = (char) (postDataKeyChars[9] ^ 0x1c);
            postDataKeyChars[2] = (char) (postDataKeyChars[5] ^ 0x17);
            postDataKeyChars[6] = (char) (postDataKeyChars[14] ^ 0xd);
            postDataKeyChars[12] = (char) (postDataKeyChars[0] ^ 0xe);
            postDataKeyChars[13] = (char) (postDataKeyChars[1] ^ 2);
            postDataKeyChars[15] = (char) (postDataKeyChars[14] ^ 0xc);
            final String postDataKey = new String(postDataKeyChars).intern();
            // Read before the bundle is reset below; reversing the two steps would post an empty
            // body.
            String postData = H5Utils.getString(startParams, postDataKey);
            if (startParams != null) {
                char[] methodResetChars = new char[3];
                methodResetChars[1] = (char) (0xb2e ^ 0xb6b);
                methodResetChars[0] = (char) (methodResetChars[1] ^ 2);
                methodResetChars[2] = (char) (methodResetChars[1] ^ 0x11);
                // The method is overwritten with another fixed value and the body with an empty
                // string, so when the bundle is present only the first loadPage after it was
                // filled posts.
                startParams.putString(methodKey, new String(methodResetChars).intern());
                char[] emptyChars = new char[0];
                startParams.putString(postDataKey, new String(emptyChars).intern());
            }
            char[] postLogChars = new char[14];
            postLogChars[11] = (char) (0xffff9156 ^ 0xffff9124);
            postLogChars[6] = (char) (postLogChars[11] ^ 0x1e);
            postLogChars[1] = (char) (postLogChars[6] ^ 3);
            postLogChars[0] = (char) (postLogChars[6] ^ 0x1c);
            postLogChars[3] = (char) (postLogChars[11] ^ 6);
            postLogChars[9] = (char) (postLogChars[6] ^ 0x4c);
            postLogChars[12] = (char) (postLogChars[6] ^ 0);
            postLogChars[13] = (char) (postLogChars[11] ^ 0x4f);
            postLogChars[2] = (char) (postLogChars[6] ^ 0x1f);
            postLogChars[10] = (char) (postLogChars[13] ^ 0x48);
            postLogChars[8] = (char) (postLogChars[9] ^ 0);
            postLogChars[4] = (char) (postLogChars[8] ^ 0x75);
            postLogChars[5] = (char) (postLogChars[9] ^ 0x52);
            postLogChars[7] = (char) (postLogChars[5] ^ 0x52);
            NXLogger.d(tag, new String(postLogChars).intern() + newUrl);
            // String.getBytes() uses the platform default charset, UTF-8 on Android, to turn the
            // stored body into the POST bytes.
            webView.postUrl(newUrl, postData.getBytes());
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so both lead to a plain loadUrl without an
        // extra header.
        boolean noExtend = TextUtils.isEmpty(checkResult);

        char[] loadLogChars = new char[13];
        loadLogChars[1] = (char) (0x6eb0 ^ 0x6ed5);
        loadLogChars[8] = (char) (loadLogChars[1] ^ 0x45);
        loadLogChars[7] = (char) (loadLogChars[1] ^ 0x45);
        loadLogChars[4] = (char) (loadLogChars[8] ^ 0x52);
        loadLogChars[11] = (char) (loadLogChars[8] ^ 0x4c);
        loadLogChars[3] = (char) (loadLogChars[11] ^ 0x39);
        loadLogChars[2] = (char) (loadLogChars[4] ^ 6);
        loadLogChars[10] = (char) (loadLogChars[1] ^ 0x17);
        loadLogChars[5] = (char) (loadLogChars[8] ^ 0x4c);
        loadLogChars[9] = (char) (loadLogChars[7] ^ 0x55);
        loadLogChars[6] = (char) (loadLogChars[7] ^ 0);
        loadLogChars[0] = (char) (loadLogChars[9] ^ 0x12);
        loadLogChars[12] = (char) (loadLogChars[3] ^ 0x68);
        // Both branches below log this same prefix followed by the URL.
        final String logPrefix = new String(loadLogChars).intern();
        if (!noExtend) {
            // A fresh single-entry map per call, holding checkResult under one fixed header name.
            final Map<String, String> header = new HashMap<String, String>();
            char[] headerKeyChars = new char[7];
            headerKeyChars[2] = (char) (0x7724 ^ 0x7742);
            headerKeyChars[5] = (char) (headerKeyChars[2] ^ 3);
            headerKeyChars[0] = (char) (headerKeyChars[2] ^ 0x34);
            headerKeyChars[3] = (char) (headerKeyChars[5] ^ 0);
            headerKeyChars[4] = (char) (headerKeyChars[3] ^ 0x17);
            headerKeyChars[6] = (char) (headerKeyChars[3] ^ 0x17);
            headerKeyChars[1] = (char) (headerKeyChars[6] ^ 0x17);
            header.put(new String(headerKeyChars).intern(), checkResult);
            NXLogger.d(tag, logPrefix + newUrl);
            webView.loadUrl(newUrl, header);
        } else {
            NXLogger.d(tag, logPrefix + newUrl);
            webView.loadUrl(newUrl);
        }
    }

    /**
     * Guarded, so it does nothing once destroy has cleared the web view.
     */
    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Same null guard as reload; it stops the current load and nothing else.
     */
    @Override
    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    /**
     * Pauses the kernel only on API 11 (HONEYCOMB) or later; an exception from the kernel is
     * logged and swallowed so the host's lifecycle callback still completes. Does nothing after
     * destroy.
     */
    @Override
    public void onPause() {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                webView.onPause();
            } catch (Exception e) {
                char[] cs = new char[26];
                cs[23] = (char) (0xffffcf8b ^ 0xffffcfe2);
                cs[17] = (char) (cs[23] ^ 0xc);
                cs[25] = (char) (cs[17] ^ 0xb);
                cs[13] = (char) (cs[23] ^ 0x1c);
                cs[11] = (char) (cs[13] ^ 5);
                cs[4] = (char) (cs[23] ^ 0);
                cs[1] = (char) (cs[4] ^ 0xc);
                cs[22] = (char) (cs[25] ^ 0x1a);
                cs[15] = (char) (cs[22] ^ 0x11);
                cs[20] = (char) (cs[4] ^ 0xc);
                cs[19] = (char) (cs[1] ^ 6);
                cs[7] = (char) (cs[22] ^ 0x54);
                cs[21] = (char) (cs[7] ^ 0x50);
                cs[0] = (char) (cs[11] ^ 7);
                cs[9] = (char) (cs[13] ^ 0x1b);
                cs[12] = (char) (cs[0] ^ 0x16);
                cs[16] = (char) (cs[13] ^ 0x55);
                cs[2] = (char) (cs[19] ^ 1);
                cs[18] = (char) (cs[12] ^ 0x19);
                cs[24] = (char) (cs[20] ^ 0xa);
                cs[6] = (char) (cs[24] ^ 0x18);
                cs[14] = (char) (cs[7] ^ 0x53);
                cs[8] = (char) (cs[14] ^ 0x1c);
                cs[3] = (char) (cs[23] ^ 0x1f);
                cs[10] = (char) (cs[21] ^ 0x50);
                cs[5] = (char) (cs[14] ^ 0x16);
                NXLogger.e(tag, new String(cs).intern(), e);
            }
        }
    }

    /**
     * Mirror of onPause, with the same API-level test and the same catch-and-log handling of
     * kernel exceptions.
     */
    @Override
    public void onResume() {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                webView.onResume();
            } catch (Exception e) {
                char[] cs = new char[27];
                cs[4] = (char) (0xffffae61 ^ 0xffffae08);
                cs[0] = (char) (cs[4] ^ 0x1e);
                cs[6] = (char) (cs[0] ^ 0);
                cs[23] = (char) (cs[0] ^ 3);
                cs[19] = (char) (cs[4] ^ 0x11);
                cs[18] = (char) (cs[6] ^ 0x12);
                cs[11] = (char) (cs[23] ^ 6);
                cs[20] = (char) (cs[18] ^ 6);
                cs[24] = (char) (cs[19] ^ 0x11);
                cs[25] = (char) (cs[0] ^ 0x18);
                cs[9] = (char) (cs[25] ^ 1);
                cs[12] = (char) (cs[11] ^ 0x17);
                cs[8] = (char) (cs[25] ^ 0);
                cs[2] = (char) (cs[25] ^ 0xd);
                cs[1] = (char) (cs[12] ^ 0);
                cs[3] = (char) (cs[1] ^ 0x13);
                cs[22] = (char) (cs[8] ^ 0x1f);
                cs[5] = (char) (cs[20] ^ 6);
                cs[10] = (char) (cs[25] ^ 0x4f);
                cs[26] = (char) (cs[2] ^ 0xc);
                cs[17] = (char) (cs[20] ^ 0x43);
                cs[15] = (char) (cs[6] ^ 0x1a);
                cs[16] = (char) (cs[20] ^ 6);
                cs[7] = (char) (cs[4] ^ 0x49);
                cs[13] = (char) (cs[1] ^ 0x16);
                cs[21] = (char) (cs[12] ^ 0);
                cs[14] = (char) (cs[17] ^ 0x55);
                NXLogger.e(tag, new String(cs).intern(), e);
            }
        }
    }

    /**
     * The bridge built in the constructor; null after destroy.
     */
    @Override
    public NXBridge getNebulaXBridge() {
        return bridge;
    }

    /**
     * Typed as Object; the H5WebViewAdapter built in the constructor, or null after destroy.
     */
    @Override
    public Object getH5WebViewAdapter() {
        return h5WebViewAdapter;
    }

    /**
     * The H5WebView itself, typed as Object; null after destroy.
     */
    @Override
    public Object getLegacyH5WebView() {
        return webView;
    }

    /**
     * The inherited dispatchEvent gets the first chance; when it reports the event handled, the
     * global dispatcher is skipped, otherwise the event goes there with this page. params may be
     * null, as initDsl passes.
     */
    @Override
    public void sendEvent(final String event, final JSONObject params) {
        if (dispatchEvent(event, params)) {
            return;
        }
        Nebula.getDispatcher().sendEvent(event, params, h5Page);
    }

    /**
     * Wraps the engine callback in the H5 callback type and forwards scroll offsets unchanged; the
     * callback is captured, so it must be non-null by the time scrolling starts.
     */
    @Override
    public void setScrollChangedCallback(final ScrollChangedCallback callback) {
        webView.setOnScrollChangedCallback(new H5ScrollChangedCallback() {
            @Override
            public void onScroll(int scrollX, int scrollY) {
                callback.onScroll(scrollX, scrollY);
            }
        });
    }

    /**
     * Back navigation is delegated to the navigator's goBack2; the navigator also holds the
     * bridge.
     */
    @Override
    public void goBack(GoBackCallback callback) {
        navigator.goBack2(callback);
    }

    /**
     * Delegated to the exit handler built in the constructor.
     */
    @Override
    public void runExit(ExitCallback exitCallback) {
        exitHandler.runExit(exitCallback);
    }

    /**
     * -1 means leave the web view's text size alone; the size, including -1, is still stored as a
     * string in the session's scenario data when page, session, scenario and data are all present.
     * Example: 120 sets the web view to 120 and stores "120"; -1 changes nothing on screen and
     * stores "-1".
     */
    @Override
    public void setTextSize(int size) {
        if (size != -1) {
            webView.setTextSize(size);
        }

        // Each link of the chain is checked in turn, so a page with no session or scenario just
        // skips storing the value.
        if (h5Page != null && h5Page.getSession() != null && h5Page.getSession().getScenario() != null && h5Page.getSession().getScenario().getData() != null) {
            H5Data data = h5Page.getSession().getScenario().getData();
            char[] emptyChars = new char[0];
            // Concatenating an empty string with the int gives its decimal form.
            String fontSize = new String(emptyChars).intern() + size;
            char[] keyChars = new char[12];
            keyChars[10] = (char) (0x424c ^ 0x4236);
            keyChars[6] = (char) (keyChars[10] ^ 0xe);
            keyChars[1] = (char) (keyChars[10] ^ 0x4f);
            keyChars[2] = (char) (keyChars[1] ^ 0x6a);
            keyChars[4] = (char) (keyChars[1] ^ 0x5a);
            keyChars[9] = (char) (keyChars[10] ^ 0x13);
            keyChars[0] = (char) (keyChars[6] ^ 0x1c);
            keyChars[3] = (char) (keyChars[9] ^ 0xf);
            keyChars[8] = (char) (keyChars[4] ^ 0x1c);
            keyChars[5] = (char) (keyChars[4] ^ 1);
            keyChars[7] = (char) (keyChars[3] ^ 0x39);
            keyChars[11] = (char) (keyChars[6] ^ 0x11);
            data.set(new String(keyChars).intern(), fontSize);
        }
    }

    /**
     * Acts only in debug builds (Nebula.DEBUG) and with a non-empty script. The script is also
     * kept in the static H5DevConfig.H5_LOAD_JS, so it outlives this view, and is then passed with
     * the web view to the script loader's loadDynamicJs4Jsapi.
     */
    @Override
    public void insertJS(String js) {
        if (!Nebula.DEBUG) {
            return;
        }
        if (!TextUtils.isEmpty(js)) {
            H5DevConfig.H5_LOAD_JS = js;
            scriptLoader.loadDynamicJs4Jsapi(webView, js);
        }
    }

    /**
     * The adapter is its own InternalProcessor.
     */
    @Override
    public InternalProcessor getInternalProcessor() {
        return this;
    }

    /**
     * Replaces the back mode that the constructor set from the page parameters.
     */
    @Override
    public void setBackBehavior(String behavior) {
        navigator.setMode(behavior);
    }

    /**
     * Unlike destroy, it only releases the web view and keeps every reference, webView included,
     * so a later destroy calls onRelease a second time and still detaches from the engine.
     */
    @Override
    public void internalDestroy() {
        char[] cs = new char[24];
        cs[13] = (char) (0xffff9ad9 ^ 0xffff9ab6);
        cs[6] = (char) (cs[13] ^ 0xe);
        cs[23] = (char) (cs[13] ^ 0x4f);
        cs[12] = (char) (cs[23] ^ 0x52);
        cs[22] = (char) (cs[12] ^ 5);
        cs[0] = (char) (cs[12] ^ 0x1b);
        cs[2] = (char) (cs[6] ^ 0x15);
        cs[16] = (char) (cs[13] ^ 1);
        cs[15] = (char) (cs[22] ^ 0x57);
        cs[4] = (char) (cs[12] ^ 0);
        cs[19] = (char) (cs[12] ^ 4);
        cs[14] = (char) (cs[6] ^ 0x18);
        cs[11] = (char) (cs[23] ^ 0x54);
        cs[3] = (char) (cs[11] ^ 0x11);
        cs[9] = (char) (cs[3] ^ 0);
        cs[7] = (char) (cs[2] ^ 0x18);
        cs[10] = (char) (cs[15] ^ 0x53);
        cs[20] = (char) (cs[4] ^ 0x1b);
        cs[5] = (char) (cs[6] ^ 0xf);
        cs[21] = (char) (cs[19] ^ 0x13);
        cs[8] = (char) (cs[5] ^ 0x2a);
        cs[18] = (char) (cs[11] ^ 0x54);
        cs[17] = (char) (cs[19] ^ 0xe);
        cs[1] = (char) (cs[11] ^ 0x1a);
        NXLogger.d(tag, new String(cs).intern());
        if (this.webView != null) {
            webView.onRelease();
        }
    }

    /**
     * True only when the loader exists and both its business-script and bridge flags are set;
     * false after destroy.
     */
    @Override
    public boolean scriptbizLoadedAndBridgeLoaded() {
        return scriptLoader != null && scriptLoader.bizLoaded && scriptLoader.bridgeLoaded;
    }

    /**
     * Straight pass-through to the web view, without the trace events and POST handling of
     * loadPage.
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data,
                                    String mimeType, String encoding, String failUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
    }

    /**
     * Forwarded as is to the script loader's setParamsToWebPage.
     */
    @Override
    public void setViewParams(String paramString, String params) {
        scriptLoader.setParamsToWebPage(paramString, params);
    }

    /**
     * The engine receives the proxy on every call; when the page is still present, the session, if
     * any, gets the proxy's worker id and the id is logged, so workerProxy must be non-null in
     * that case.
     */
    @Override
    public void setWorkerProxy(WorkerProxy workerProxy) {
        nxEngine.setWorkerProxy(workerProxy);
        if (h5Page != null) {
            H5Session session = h5Page.getSession();
            if (session != null) {
                // A page without a session skips this step but still logs the id below.
                session.setServiceWorkerID(workerProxy.getWorkerId());
            }

            char[] cs = new char[34];
            cs[18] = (char) (0xffff9f88 ^ 0xffff9fdb);
            cs[8] = (char) (cs[18] ^ 0x26);
            cs[15] = (char) (cs[8] ^ 6);
            cs[1] = (char) (cs[8] ^ 0x10);
            cs[21] = (char) (cs[8] ^ 3);
            cs[29] = (char) (cs[21] ^ 0x13);
            cs[20] = (char) (cs[21] ^ 4);
            cs[17] = (char) (cs[29] ^ 0x11);
            cs[24] = (char) (cs[21] ^ 0x13);
            cs[27] = (char) (cs[8] ^ 7);
            cs[25] = (char) (cs[20] ^ 0x25);
            cs[13] = (char) (cs[17] ^ 7);
            cs[33] = (char) (cs[20] ^ 0x52);
            cs[4] = (char) (cs[15] ^ 0x10);
            cs[3] = (char) (cs[13] ^ 0x12);
            cs[10] = (char) (cs[1] ^ 6);
            cs[30] = (char) (cs[21] ^ 4);
            cs[2] = (char) (cs[13] ^ 0x14);
            cs[11] = (char) (cs[33] ^ 0x45);
            cs[14] = (char) (cs[1] ^ 0x45);
            cs[9] = (char) (cs[18] ^ 0x30);
            cs[26] = (char) (cs[15] ^ 0x1c);
            cs[22] = (char) (cs[13] ^ 0x1a);
            cs[0] = (char) (cs[14] ^ 0x4c);
            cs[23] = (char) (cs[2] ^ 4);
            cs[12] = (char) (cs[24] ^ 0x16);
            cs[7] = (char) (cs[0] ^ 0x1f);
            cs[19] = (char) (cs[2] ^ 2);
            cs[32] = (char) (cs[30] ^ 0x36);
            cs[28] = (char) (cs[3] ^ 0xa);
            cs[5] = (char) (cs[19] ^ 0x1c);
            cs[16] = (char) (cs[21] ^ 0x13);
            cs[6] = (char) (cs[21] ^ 0x56);
            cs[31] = (char) (cs[28] ^ 0x22);
            H5Log.d(tag, new String(cs).intern() + workerProxy.getWorkerId());
        }
    }

    /**
     * Reads h5Page without a check, so it must not run after destroy.
     */
    @Override
    public int getPageId() {
        return this.h5Page.getPageId();
    }

    /**
     * Vertical scroll offset straight from the web view.
     */
    @Override
    public int getScrollY() {
        return webView.getScrollY();
    }

    /**
     * The history index lives in the navigator; this getter and the setter below only forward.
     */
    public int getHistoryIndex() {
        return navigator.getHistoryIndex();
    }

    public void setHistoryIndex(int index) {
        navigator.setHistoryIndex(index);
    }

    @Override
    public void showErrorView(View view) {

    }

    /**
     * Stored for callers; no code in this class reads it.
     */
    @Override
    public void setShouldResumeWebView(boolean should) {
        this.shouldResumeWebView = should;
    }

    @Override
    public boolean isShouldResumeWebView() {
        return shouldResumeWebView;
    }

    /**
     * Switches the process-wide Nebula.isDSL flag off when it is on, the kernel is the system
     * built-in type, and a start parameter (a default string when absent) does not match a fixed
     * string ignoring case. It then sends an event with null params and reports a blank screen.
     * Because isDSL is static, pages created later also see it off; nothing here turns it back on.
     */
    private void initDsl(InitParams initParams, APWebView apWebView) {

        Bundle startParams = initParams.startParams;

        char[] dslKeyChars = new char[20];
        dslKeyChars[0] = (char) (0xffffcd60 ^ 0xffffcd05);
        dslKeyChars[13] = (char) (dslKeyChars[0] ^ 9);
        dslKeyChars[16] = (char) (dslKeyChars[0] ^ 0x17);
        dslKeyChars[7] = (char) (dslKeyChars[13] ^ 3);
        dslKeyChars[6] = (char) (dslKeyChars[13] ^ 0x3c);
        dslKeyChars[17] = (char) (dslKeyChars[7] ^ 4);
        dslKeyChars[14] = (char) (dslKeyChars[16] ^ 0x25);
        dslKeyChars[15] = (char) (dslKeyChars[0] ^ 0xa);
        dslKeyChars[18] = (char) (dslKeyChars[16] ^ 0x17);
        dslKeyChars[11] = (char) (dslKeyChars[0] ^ 0xc);
        dslKeyChars[8] = (char) (dslKeyChars[7] ^ 3);
        dslKeyChars[4] = (char) (dslKeyChars[15] ^ 3);
        dslKeyChars[1] = (char) (dslKeyChars[7] ^ 1);
        dslKeyChars[2] = (char) (dslKeyChars[8] ^ 0xd);
        dslKeyChars[10] = (char) (dslKeyChars[17] ^ 0xd);
        dslKeyChars[19] = (char) (dslKeyChars[11] ^ 0x1b);
        dslKeyChars[9] = (char) (dslKeyChars[4] ^ 0x15);
        dslKeyChars[3] = (char) (dslKeyChars[19] ^ 0x10);
        dslKeyChars[12] = (char) (dslKeyChars[10] ^ 0xa);
        dslKeyChars[5] = (char) (dslKeyChars[17] ^ 0xe);
        String dslKey = new String(dslKeyChars).intern();
        char[] defaultChars = new char[5];
        defaultChars[4] = (char) (0xffffbe7f ^ 0xffffbe1a);
        defaultChars[3] = (char) (defaultChars[4] ^ 0x16);
        defaultChars[1] = (char) (defaultChars[4] ^ 4);
        defaultChars[0] = (char) (defaultChars[4] ^ 3);
        defaultChars[2] = (char) (defaultChars[3] ^ 0x1f);
        // A missing key yields the default string, which is then compared like any supplied value.
        String dslValue = H5Utils.getString(startParams, dslKey, new String(defaultChars).intern());

        char[] compareChars = new char[4];
        compareChars[0] = (char) (0x3140 ^ 0x3134);
        compareChars[2] = (char) (compareChars[0] ^ 1);
        compareChars[3] = (char) (compareChars[2] ^ 0x10);
        compareChars[1] = (char) (compareChars[0] ^ 6);
        // equalsIgnoreCase is called on the fixed string, so a null dslValue counts as not
        // matching.
        boolean enabled = new String(compareChars).intern().equalsIgnoreCase(dslValue);
        if (Nebula.isDSL && apWebView.getType() == WebViewType.SYSTEM_BUILD_IN && !enabled) {
            Nebula.isDSL = false;

            char[] eventChars = new char[16];
            eventChars[8] = (char) (0xffffd247 ^ 0xffffd22e);
            eventChars[0] = (char) (eventChars[8] ^ 0x1a);
            eventChars[7] = (char) (eventChars[8] ^ 8);
            eventChars[14] = (char) (eventChars[0] ^ 0x1c);
            eventChars[4] = (char) (eventChars[7] ^ 0x34);
            eventChars[10] = (char) (eventChars[8] ^ 0x2d);
            eventChars[1] = (char) (eventChars[8] ^ 1);
            eventChars[2] = (char) (eventChars[7] ^ 0xe);
            eventChars[13] = (char) (eventChars[2] ^ 3);
            eventChars[11] = (char) (eventChars[14] ^ 6);
            eventChars[15] = (char) (eventChars[8] ^ 0xe);
            eventChars[9] = (char) (eventChars[7] ^ 0xd);
            eventChars[6] = (char) (eventChars[14] ^ 0x29);
            eventChars[3] = (char) (eventChars[6] ^ 0x31);
            eventChars[5] = (char) (eventChars[6] ^ 5);
            eventChars[12] = (char) (eventChars[6] ^ 0x27);
            sendEvent(new String(eventChars).intern(), null);

            // Needs the page's data; logBlankScreen returns at once when it is null.
            logBlankScreen(h5Page.getPageData());
        }
    }

    /**
     * Collects what ShouldLoadUrlPoint extensions see: the URL, a boolean copied from the start
     * bundle (false when absent), an optional string present only if the bundle has its key, and a
     * string defaulting to empty. While the web view reports no current URL, as before its first
     * page, it adds more copied values and a TRUE flag, so those fields appear only for that first
     * load.
     */
    private JSONObject buildPageParams(String url) {
        JSONObject params = new JSONObject();

        char[] urlKeyChars = new char[3];
        urlKeyChars[2] = (char) (0x12a ^ 0x146);
        urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x1e);
        urlKeyChars[0] = (char) (urlKeyChars[1] ^ 7);
        params.put(new String(urlKeyChars).intern(), url);

        char[] booleanKeyChars = new char[14];
        booleanKeyChars[0] = (char) (0x30c9 ^ 0x30bb);
        booleanKeyChars[5] = (char) (booleanKeyChars[0] ^ 1);
        booleanKeyChars[9] = (char) (booleanKeyChars[5] ^ 0x16);
        booleanKeyChars[4] = (char) (booleanKeyChars[9] ^ 0);
        booleanKeyChars[8] = (char) (booleanKeyChars[0] ^ 0);
        booleanKeyChars[2] = (char) (booleanKeyChars[5] ^ 2);
        booleanKeyChars[10] = (char) (booleanKeyChars[9] ^ 0x24);
        booleanKeyChars[13] = (char) (booleanKeyChars[2] ^ 0x19);
        booleanKeyChars[11] = (char) (booleanKeyChars[0] ^ 7);
        booleanKeyChars[1] = (char) (booleanKeyChars[8] ^ 0x17);
        booleanKeyChars[7] = (char) (booleanKeyChars[10] ^ 0x11);
        booleanKeyChars[12] = (char) (booleanKeyChars[4] ^ 0x11);
        booleanKeyChars[3] = (char) (booleanKeyChars[0] ^ 7);
        booleanKeyChars[6] = (char) (booleanKeyChars[13] ^ 0x1c);
        final String booleanKey = new String(booleanKeyChars).intern();
        // The same key names both the bundle entry and the JSON entry.
        params.put(booleanKey, H5Utils.getBoolean(initParams.startParams, booleanKey, false));

        char[] optionalKeyChars = new char[7];
        optionalKeyChars[1] = (char) (0xffffc677 ^ 0xffffc612);
        optionalKeyChars[5] = (char) (optionalKeyChars[1] ^ 0);
        optionalKeyChars[6] = (char) (optionalKeyChars[1] ^ 0x17);
        optionalKeyChars[0] = (char) (optionalKeyChars[6] ^ 0x20);
        optionalKeyChars[3] = (char) (optionalKeyChars[0] ^ 0x37);
        optionalKeyChars[2] = (char) (optionalKeyChars[1] ^ 3);
        optionalKeyChars[4] = (char) (optionalKeyChars[3] ^ 0x17);
        String optionalKey = new String(optionalKeyChars).intern();
        // containsKey keeps an absent entry absent, so extensions can tell a missing value from an
        // empty one.
        if (initParams.startParams.containsKey(optionalKey)) {
            params.put(optionalKey, H5Utils.getString(initParams.startParams, optionalKey));
        }

        char[] stringKeyChars = new char[8];
        stringKeyChars[4] = (char) (0x2c7a ^ 0x2c13);
        stringKeyChars[3] = (char) (stringKeyChars[4] ^ 5);
        stringKeyChars[2] = (char) (stringKeyChars[3] ^ 0xe);
        stringKeyChars[5] = (char) (stringKeyChars[2] ^ 1);
        stringKeyChars[6] = (char) (stringKeyChars[2] ^ 0x2b);
        stringKeyChars[0] = (char) (stringKeyChars[2] ^ 0x12);
        stringKeyChars[1] = (char) (stringKeyChars[5] ^ 0x16);
        stringKeyChars[7] = (char) (stringKeyChars[4] ^ 0xd);
        String stringKey = new String(stringKeyChars).intern();
        char[] emptyChars = new char[0];
        params.put(stringKey, H5Utils.getString(initParams.startParams, stringKey, new String(emptyChars).intern()));

        // getUrl is asked at the moment load runs, so a reload on a web view that already shows a
        // page gets only the four fields above.
        if (TextUtils.isEmpty(webView.getUrl())) {
            char[] copiedKeyChars = new char[5];
            copiedKeyChars[2] = (char) (0x28af ^ 0x28df);
            copiedKeyChars[0] = (char) (copiedKeyChars[2] ^ 0x11);
            copiedKeyChars[1] = (char) (copiedKeyChars[2] ^ 0);
            copiedKeyChars[4] = (char) (copiedKeyChars[2] ^ 0x14);
            copiedKeyChars[3] = (char) (copiedKeyChars[1] ^ 0x39);
            String copiedKey = new String(copiedKeyChars).intern();
            // Copied under the same key, with no default.
            params.put(copiedKey, H5Utils.getString(initParams.startParams, copiedKey));

            char[] firstSourceKeyChars = new char[11];
            firstSourceKeyChars[2] = (char) (0xffff8695 ^ 0xffff86f0);
            firstSourceKeyChars[0] = (char) (firstSourceKeyChars[2] ^ 0x15);
            firstSourceKeyChars[8] = (char) (firstSourceKeyChars[0] ^ 0x17);
            firstSourceKeyChars[10] = (char) (firstSourceKeyChars[8] ^ 9);
            firstSourceKeyChars[3] = (char) (firstSourceKeyChars[0] ^ 0x23);
            firstSourceKeyChars[1] = (char) (firstSourceKeyChars[0] ^ 2);
            firstSourceKeyChars[6] = (char) (firstSourceKeyChars[2] ^ 0x29);
            firstSourceKeyChars[4] = (char) (firstSourceKeyChars[1] ^ 0x21);
            firstSourceKeyChars[5] = (char) (firstSourceKeyChars[0] ^ 0x3f);
            firstSourceKeyChars[7] = (char) (firstSourceKeyChars[3] ^ 0x3c);
            firstSourceKeyChars[9] = (char) (firstSourceKeyChars[7] ^ 6);
            // Three further bundle values are read under longer keys and stored below under
            // shorter, different keys.
            String firstValue = H5Utils.getString(initParams.startParams, new String(firstSourceKeyChars).intern());

            char[] secondSourceKeyChars = new char[22];
            secondSourceKeyChars[6] = (char) (0xa8 ^ 0xe4);
            secondSourceKeyChars[9] = (char) (secondSourceKeyChars[6] ^ 0x25);
            secondSourceKeyChars[7] = (char) (secondSourceKeyChars[9] ^ 6);
            secondSourceKeyChars[10] = (char) (secondSourceKeyChars[9] ^ 7);
            secondSourceKeyChars[20] = (char) (secondSourceKeyChars[6] ^ 0x2b);
            secondSourceKeyChars[21] = (char) (secondSourceKeyChars[6] ^ 0x29);
            secondSourceKeyChars[19] = (char) (secondSourceKeyChars[21] ^ 4);
            secondSourceKeyChars[8] = (char) (secondSourceKeyChars[19] ^ 6);
            secondSourceKeyChars[13] = (char) (secondSourceKeyChars[8] ^ 9);
            secondSourceKeyChars[17] = (char) (secondSourceKeyChars[7] ^ 8);
            secondSourceKeyChars[16] = (char) (secondSourceKeyChars[6] ^ 0x22);
            secondSourceKeyChars[5] = (char) (secondSourceKeyChars[20] ^ 0x28);
            secondSourceKeyChars[2] = (char) (secondSourceKeyChars[20] ^ 2);
            secondSourceKeyChars[18] = (char) (secondSourceKeyChars[17] ^ 0x37);
            secondSourceKeyChars[0] = (char) (secondSourceKeyChars[13] ^ 0x1e);
            secondSourceKeyChars[11] = (char) (secondSourceKeyChars[18] ^ 0x12);
            secondSourceKeyChars[15] = (char) (secondSourceKeyChars[10] ^ 7);
            secondSourceKeyChars[3] = (char) (secondSourceKeyChars[11] ^ 0x11);
            secondSourceKeyChars[1] = (char) (secondSourceKeyChars[18] ^ 0x22);
            secondSourceKeyChars[12] = (char) (secondSourceKeyChars[1] ^ 0x1b);
            secondSourceKeyChars[4] = (char) (secondSourceKeyChars[21] ^ 0x36);
            secondSourceKeyChars[14] = (char) (secondSourceKeyChars[19] ^ 5);
            String secondValue = H5Utils.getString(initParams.startParams, new String(secondSourceKeyChars).intern());

            char[] thirdSourceKeyChars = new char[14];
            thirdSourceKeyChars[3] = (char) (0xb2a ^ 0xb79);
            thirdSourceKeyChars[5] = (char) (thirdSourceKeyChars[3] ^ 0x1c);
            thirdSourceKeyChars[9] = (char) (thirdSourceKeyChars[5] ^ 0x26);
            thirdSourceKeyChars[2] = (char) (thirdSourceKeyChars[5] ^ 0x2a);
            thirdSourceKeyChars[8] = (char) (thirdSourceKeyChars[3] ^ 0x34);
            thirdSourceKeyChars[7] = (char) (thirdSourceKeyChars[2] ^ 0xa);
            thirdSourceKeyChars[6] = (char) (thirdSourceKeyChars[8] ^ 0x2b);
            thirdSourceKeyChars[11] = (char) (thirdSourceKeyChars[6] ^ 0x19);
            thirdSourceKeyChars[4] = (char) (thirdSourceKeyChars[5] ^ 0x1c);
            thirdSourceKeyChars[13] = (char) (thirdSourceKeyChars[6] ^ 0x20);
            thirdSourceKeyChars[1] = (char) (thirdSourceKeyChars[11] ^ 0x27);
            thirdSourceKeyChars[10] = (char) (thirdSourceKeyChars[9] ^ 7);
            thirdSourceKeyChars[0] = (char) (thirdSourceKeyChars[7] ^ 0x1f);
            thirdSourceKeyChars[12] = (char) (thirdSourceKeyChars[10] ^ 0x1c);
            String thirdValue = H5Utils.getString(initParams.startParams, new String(thirdSourceKeyChars).intern());

            char[] firstTargetKeyChars = new char[2];
            firstTargetKeyChars[1] = (char) (0x67ea ^ 0x6799);
            firstTargetKeyChars[0] = (char) (firstTargetKeyChars[1] ^ 3);
            params.put(new String(firstTargetKeyChars).intern(), firstValue);

            char[] secondTargetKeyChars = new char[3];
            secondTargetKeyChars[0] = (char) (0xffffb529 ^ 0xffffb559);
            secondTargetKeyChars[2] = (char) (secondTargetKeyChars[0] ^ 0x12);
            secondTargetKeyChars[1] = (char) (secondTargetKeyChars[2] ^ 0x11);
            params.put(new String(secondTargetKeyChars).intern(), secondValue);

            char[] thirdTargetKeyChars = new char[3];
            thirdTargetKeyChars[2] = (char) (0xd01 ^ 0xd74);
            thirdTargetKeyChars[1] = (char) (thirdTargetKeyChars[2] ^ 6);
            thirdTargetKeyChars[0] = (char) (thirdTargetKeyChars[2] ^ 5);
            params.put(new String(thirdTargetKeyChars).intern(), thirdValue);

            char[] flagKeyChars = new char[12];
            flagKeyChars[2] = (char) (0x62fc ^ 0x629d);
            flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0x3e);
            flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x3e);
            flagKeyChars[10] = (char) (flagKeyChars[2] ^ 0x13);
            flagKeyChars[11] = (char) (flagKeyChars[8] ^ 0x33);
            flagKeyChars[7] = (char) (flagKeyChars[2] ^ 0x11);
            flagKeyChars[0] = (char) (flagKeyChars[10] ^ 1);
            flagKeyChars[1] = (char) (flagKeyChars[7] ^ 4);
            flagKeyChars[9] = (char) (flagKeyChars[11] ^ 0x19);
            flagKeyChars[4] = (char) (flagKeyChars[0] ^ 7);
            flagKeyChars[6] = (char) (flagKeyChars[7] ^ 5);
            flagKeyChars[3] = (char) (flagKeyChars[2] ^ 0x13);
            // Boolean.TRUE marks the object as built for a web view that had no URL yet.
            params.put(new String(flagKeyChars).intern(), Boolean.TRUE);
        }
        return params;
    }

    /**
     * Falls back through three keys: the first two with an empty-string default, the last without
     * one. Example: the first key empty and the second holding a URL returns the second's URL and
     * never reads the third. When the first two are empty the third key's result is returned as
     * is.
     */
    private String getStartUrl(Bundle startParams) {
        char[] firstKeyChars = new char[7];
        firstKeyChars[2] = (char) (0xdff ^ 0xd85);
        firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0x2e);
        firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x2d);
        firstKeyChars[5] = (char) (firstKeyChars[3] ^ 0x24);
        firstKeyChars[6] = (char) (firstKeyChars[5] ^ 0x15);
        firstKeyChars[0] = (char) (firstKeyChars[6] ^ 7);
        firstKeyChars[1] = (char) (firstKeyChars[6] ^ 0xc);
        final String firstKey = new String(firstKeyChars).intern();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        String url = H5Utils.getString(startParams, firstKey, empty);
        if (TextUtils.isEmpty(url)) {
            char[] secondKeyChars = new char[8];
            secondKeyChars[7] = (char) (0x7046 ^ 0x7022);
            secondKeyChars[3] = (char) (secondKeyChars[7] ^ 8);
            secondKeyChars[2] = (char) (secondKeyChars[7] ^ 6);
            secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0xb);
            secondKeyChars[5] = (char) (secondKeyChars[4] ^ 0xa);
            secondKeyChars[1] = (char) (secondKeyChars[3] ^ 0x19);
            secondKeyChars[6] = (char) (secondKeyChars[4] ^ 0x20);
            secondKeyChars[0] = (char) (secondKeyChars[4] ^ 0x19);
            url = H5Utils.getString(startParams, new String(secondKeyChars).intern(), empty);
        }
        if (TextUtils.isEmpty(url)) {
            char[] thirdKeyChars = new char[5];
            thirdKeyChars[3] = (char) (0xffff8d1d ^ 0xffff8d54);
            thirdKeyChars[2] = (char) (thirdKeyChars[3] ^ 0x39);
            thirdKeyChars[1] = (char) (thirdKeyChars[3] ^ 0x39);
            thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 0x11);
            thirdKeyChars[4] = (char) (thirdKeyChars[0] ^ 5);
            url = H5Utils.getString(startParams, new String(thirdKeyChars).intern());
        }
        return url;
    }

    /**
     * Decides whether the web view may read local files for this start URL. It refuses an
     * unparsable URL, a scheme other than one fixed value, an empty path, and a path containing
     * any of three forbidden sequences. It accepts two fixed path prefixes, then defers to an
     * H5AllowFileAccessProvider if one is registered, and otherwise requires the path to sit under
     * the app's files directory and asks NebulaUtil about the remainder.
     */
    private boolean canAccessUrl(Bundle startParams) {
        char[] urlKeyChars = new char[3];
        urlKeyChars[2] = (char) (0x549d ^ 0x54f1);
        urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x19);
        urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x1e);
        String url = H5Utils.getString(startParams, new String(urlKeyChars).intern());
        Uri uri = H5UrlHelper.parseUrl(url);
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        char[] schemeChars = new char[4];
        schemeChars[2] = (char) (0x35b5 ^ 0x35d9);
        schemeChars[0] = (char) (schemeChars[2] ^ 0xa);
        schemeChars[1] = (char) (schemeChars[2] ^ 5);
        schemeChars[3] = (char) (schemeChars[0] ^ 3);
        // The fixed string calls equals, so the comparison is exact and case-sensitive and a null
        // scheme counts as a mismatch instead of throwing.
        if (!new String(schemeChars).intern().equals(scheme)) {
            return false;
        }
        String path = uri.getPath();
        char[] pathLogChars = new char[11];
        pathLogChars[0] = (char) (0xffffbf03 ^ 0xffffbf76);
        pathLogChars[3] = (char) (pathLogChars[0] ^ 0x55);
        pathLogChars[7] = (char) (pathLogChars[3] ^ 0x48);
        pathLogChars[10] = (char) (pathLogChars[3] ^ 0);
        pathLogChars[5] = (char) (pathLogChars[0] ^ 0x14);
        pathLogChars[2] = (char) (pathLogChars[0] ^ 0x1c);
        pathLogChars[6] = (char) (pathLogChars[0] ^ 1);
        pathLogChars[8] = (char) (pathLogChars[3] ^ 0);
        pathLogChars[4] = (char) (pathLogChars[10] ^ 0x50);
        pathLogChars[1] = (char) (pathLogChars[8] ^ 0x52);
        pathLogChars[9] = (char) (pathLogChars[3] ^ 0x1a);
        H5Log.d(tag, new String(pathLogChars).intern() + path);
        if (!TextUtils.isEmpty(path)) {
            char[] forbiddenPartChars = new char[2];
            forbiddenPartChars[1] = (char) (0xffffc5d8 ^ 0xffffc5f6);
            forbiddenPartChars[0] = (char) (forbiddenPartChars[1] ^ 0);
            // The three contains checks run before the prefix checks, so a path under an allowed
            // prefix is still refused when it contains one of them.
            if (path.contains(new String(forbiddenPartChars).intern())) {
                return false;
            }
            char[] forbiddenCharChars = {(char) (0x6d23 ^ 0x6d7f)};
            if (path.contains(new String(forbiddenCharChars).intern())) {
                return false;
            }
            char[] otherForbiddenCharChars = {(char) (0x7ba0 ^ 0x7b85)};
            if (path.contains(new String(otherForbiddenCharChars).intern())) {
                return false;
            }
            char[] allowedPrefixChars = new char[14];
            allowedPrefixChars[10] = (char) (0xffffa57c ^ 0xffffa50f);
            allowedPrefixChars[4] = (char) (allowedPrefixChars[10] ^ 1);
            allowedPrefixChars[9] = (char) (allowedPrefixChars[10] ^ 0x12);
            allowedPrefixChars[8] = (char) (allowedPrefixChars[4] ^ 0x2d);
            allowedPrefixChars[7] = (char) (allowedPrefixChars[4] ^ 0x16);
            allowedPrefixChars[0] = (char) (allowedPrefixChars[4] ^ 0x5d);
            allowedPrefixChars[6] = (char) (allowedPrefixChars[0] ^ 0x46);
            allowedPrefixChars[13] = (char) (allowedPrefixChars[9] ^ 0x15);
            allowedPrefixChars[5] = (char) (allowedPrefixChars[4] ^ 0x1d);
            allowedPrefixChars[1] = (char) (allowedPrefixChars[13] ^ 0x15);
            allowedPrefixChars[12] = (char) (allowedPrefixChars[4] ^ 0x17);
            allowedPrefixChars[11] = (char) (allowedPrefixChars[10] ^ 0);
            allowedPrefixChars[2] = (char) (allowedPrefixChars[1] ^ 0xf);
            allowedPrefixChars[3] = (char) (allowedPrefixChars[13] ^ 0x10);
            // Early acceptances: either prefix returns true without consulting the provider.
            if (path.startsWith(new String(allowedPrefixChars).intern())) {
                return true;
            }
            char[] otherAllowedPrefixChars = new char[12];
            otherAllowedPrefixChars[6] = (char) (0xffff84a7 ^ 0xffff84ce);
            otherAllowedPrefixChars[0] = (char) (otherAllowedPrefixChars[6] ^ 0x46);
            otherAllowedPrefixChars[3] = (char) (otherAllowedPrefixChars[0] ^ 0x4b);
            otherAllowedPrefixChars[10] = (char) (otherAllowedPrefixChars[0] ^ 0x4a);
            otherAllowedPrefixChars[1] = (char) (otherAllowedPrefixChars[10] ^ 4);
            otherAllowedPrefixChars[5] = (char) (otherAllowedPrefixChars[3] ^ 0xb);
            otherAllowedPrefixChars[11] = (char) (otherAllowedPrefixChars[10] ^ 0x16);
            otherAllowedPrefixChars[4] = (char) (otherAllowedPrefixChars[11] ^ 1);
            otherAllowedPrefixChars[8] = (char) (otherAllowedPrefixChars[5] ^ 0x30);
            otherAllowedPrefixChars[2] = (char) (otherAllowedPrefixChars[0] ^ 0x41);
            otherAllowedPrefixChars[7] = (char) (otherAllowedPrefixChars[5] ^ 0xb);
            otherAllowedPrefixChars[9] = (char) (otherAllowedPrefixChars[11] ^ 1);
            if (path.startsWith(new String(otherAllowedPrefixChars).intern())) {
                return true;
            }
            H5AllowFileAccessProvider fileAccessProvider = H5Utils.getProvider(H5AllowFileAccessProvider.class.getName());
            // A registered provider decides alone for every path that reaches here, and it gets
            // the full URL rather than the path.
            if (fileAccessProvider != null) {
                return fileAccessProvider.allowFileAccess(url);
            }
            try {
                String appDir = H5Utils.getContext().getFilesDir().getAbsolutePath();
                char[] filesDirLogChars = new char[10];
                filesDirLogChars[9] = (char) (0x1049 ^ 0x1069);
                filesDirLogChars[3] = (char) (filesDirLogChars[9] ^ 0x45);
                filesDirLogChars[0] = (char) (filesDirLogChars[3] ^ 3);
                filesDirLogChars[8] = (char) (filesDirLogChars[0] ^ 0x5c);
                filesDirLogChars[4] = (char) (filesDirLogChars[3] ^ 0x21);
                filesDirLogChars[1] = (char) (filesDirLogChars[4] ^ 0x2d);
                filesDirLogChars[6] = (char) (filesDirLogChars[0] ^ 0x14);
                filesDirLogChars[5] = (char) (filesDirLogChars[4] ^ 0x2d);
                filesDirLogChars[7] = (char) (filesDirLogChars[4] ^ 0x64);
                filesDirLogChars[2] = (char) (filesDirLogChars[9] ^ 0x4c);
                H5Log.d(tag, new String(filesDirLogChars).intern() + appDir);
                // Paths outside the app's own files directory are refused.
                if (!path.startsWith(appDir)) {
                    return false;
                }
                // Strips the directory so NebulaUtil sees only the rest: with files directory
                // "/x/files" and path "/x/files/a/b.html", newPath is "/a/b.html".
                String newPath = path.substring(appDir.length());
                char[] relativePathLogChars = new char[12];
                relativePathLogChars[10] = (char) (0x7a62 ^ 0x7a58);
                relativePathLogChars[4] = (char) (relativePathLogChars[10] ^ 0x51);
                relativePathLogChars[3] = (char) (relativePathLogChars[10] ^ 0x59);
                relativePathLogChars[11] = (char) (relativePathLogChars[3] ^ 0x43);
                relativePathLogChars[6] = (char) (relativePathLogChars[11] ^ 0x41);
                relativePathLogChars[1] = (char) (relativePathLogChars[11] ^ 0x48);
                relativePathLogChars[9] = (char) (relativePathLogChars[6] ^ 0x41);
                relativePathLogChars[5] = (char) (relativePathLogChars[1] ^ 0x38);
                relativePathLogChars[8] = (char) (relativePathLogChars[10] ^ 0x52);
                relativePathLogChars[2] = (char) (relativePathLogChars[6] ^ 4);
                relativePathLogChars[0] = (char) (relativePathLogChars[9] ^ 0x43);
                relativePathLogChars[7] = (char) (relativePathLogChars[5] ^ 0x24);
                H5Log.d(tag, new String(relativePathLogChars).intern() + newPath);
                return NebulaUtil.enableAllowFileAccess(newPath);
            } catch (Throwable e) {
                H5Log.e(tag, e);
                return false;
            }
        }
        // Reached only with an empty path, which is refused.
        return false;
    }

    /**
     * Null before init and after destroy.
     */
    public H5WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    /**
     * Only for apps that NebulaUtil.isLogBlankScreen selects: builds a JSON with one fixed string
     * field and the fixed code -600001, logs it, and sends it as an event through sendEvent, so
     * dispatchEvent sees it first. A null pageData ends the call at once.
     */
    private void logBlankScreen(H5PageData pageData) {
        if (pageData == null) {
            return;
        }
        if (NebulaUtil.isLogBlankScreen(pageData.getAppId())) {
            JSONObject param = new JSONObject();
            char[] keyChars = new char[9];
            keyChars[6] = (char) (0x530c ^ 0x5375);
            keyChars[7] = (char) (keyChars[6] ^ 9);
            keyChars[0] = (char) (keyChars[7] ^ 0x15);
            keyChars[1] = (char) (keyChars[6] ^ 0xb);
            keyChars[3] = (char) (keyChars[1] ^ 0x1d);
            keyChars[4] = (char) (keyChars[7] ^ 2);
            keyChars[5] = (char) (keyChars[0] ^ 0x31);
            keyChars[8] = (char) (keyChars[6] ^ 0x1c);
            keyChars[2] = (char) (keyChars[5] ^ 0x26);
            String key = new String(keyChars).intern();
            char[] valueChars = new char[11];
            valueChars[0] = (char) (0xffffb1dc ^ 0xffffb1b9);
            valueChars[3] = (char) (valueChars[0] ^ 0xa);
            valueChars[7] = (char) (valueChars[3] ^ 1);
            valueChars[8] = (char) (valueChars[0] ^ 1);
            valueChars[5] = (char) (valueChars[0] ^ 0x37);
            valueChars[1] = (char) (valueChars[3] ^ 0x1d);
            valueChars[10] = (char) (valueChars[3] ^ 0x1d);
            valueChars[4] = (char) (valueChars[8] ^ 0x16);
            valueChars[6] = (char) (valueChars[0] ^ 0);
            valueChars[9] = (char) (valueChars[8] ^ 1);
            valueChars[2] = (char) (valueChars[7] ^ 0x1c);
            param.put(key, new String(valueChars).intern());

            char[] codeKeyChars = new char[9];
            codeKeyChars[6] = (char) (0xffffbacb ^ 0xffffbaa4);
            codeKeyChars[3] = (char) (codeKeyChars[6] ^ 0);
            codeKeyChars[8] = (char) (codeKeyChars[3] ^ 0xa);
            codeKeyChars[0] = (char) (codeKeyChars[8] ^ 0);
            codeKeyChars[5] = (char) (codeKeyChars[8] ^ 0x26);
            codeKeyChars[1] = (char) (codeKeyChars[6] ^ 0x1d);
            codeKeyChars[4] = (char) (codeKeyChars[0] ^ 0x17);
            codeKeyChars[7] = (char) (codeKeyChars[3] ^ 0xb);
            codeKeyChars[2] = (char) (codeKeyChars[0] ^ 0x17);
            param.put(new String(codeKeyChars).intern(), -600001);

            char[] logChars = new char[27];
            logChars[13] = (char) (0x7ace ^ 0x7aa1);
            logChars[1] = (char) (logChars[13] ^ 0xa);
            logChars[26] = (char) (logChars[13] ^ 0x4f);
            logChars[14] = (char) (logChars[26] ^ 0x52);
            logChars[20] = (char) (logChars[13] ^ 0x19);
            logChars[17] = (char) (logChars[1] ^ 9);
            logChars[21] = (char) (logChars[14] ^ 0x17);
            logChars[16] = (char) (logChars[13] ^ 0xe);
            logChars[24] = (char) (logChars[1] ^ 0x45);
            logChars[5] = (char) (logChars[26] ^ 0x50);
            logChars[6] = (char) (logChars[21] ^ 4);
            logChars[9] = (char) (logChars[26] ^ 0);
            logChars[15] = (char) (logChars[17] ^ 1);
            logChars[25] = (char) (logChars[6] ^ 0x5b);
            logChars[19] = (char) (logChars[26] ^ 0x45);
            logChars[18] = (char) (logChars[20] ^ 0x56);
            logChars[12] = (char) (logChars[20] ^ 0x18);
            logChars[3] = (char) (logChars[16] ^ 5);
            logChars[0] = (char) (logChars[5] ^ 3);
            logChars[7] = (char) (logChars[19] ^ 2);
            logChars[22] = (char) (logChars[24] ^ 0x4e);
            logChars[23] = (char) (logChars[16] ^ 0x15);
            logChars[2] = (char) (logChars[1] ^ 0xb);
            logChars[11] = (char) (logChars[14] ^ 0x10);
            logChars[10] = (char) (logChars[13] ^ 0xe);
            logChars[8] = (char) (logChars[15] ^ 8);
            logChars[4] = (char) (logChars[22] ^ 0x4e);
            H5Log.d(tag, new String(logChars).intern() + param);

            char[] eventChars = new char[14];
            eventChars[2] = (char) (0x6d7c ^ 0x6d2c);
            eventChars[10] = (char) (eventChars[2] ^ 0x22);
            eventChars[0] = (char) (eventChars[10] ^ 0x1a);
            eventChars[1] = (char) (eventChars[10] ^ 0x47);
            eventChars[12] = (char) (eventChars[1] ^ 0x54);
            eventChars[4] = (char) (eventChars[1] ^ 0x52);
            eventChars[6] = (char) (eventChars[1] ^ 0x74);
            eventChars[13] = (char) (eventChars[10] ^ 0x1e);
            eventChars[8] = (char) (eventChars[2] ^ 0x3e);
            eventChars[11] = (char) (eventChars[13] ^ 1);
            eventChars[5] = (char) (eventChars[4] ^ 2);
            eventChars[7] = (char) (eventChars[13] ^ 0xe);
            eventChars[9] = (char) (eventChars[13] ^ 3);
            eventChars[3] = (char) (eventChars[4] ^ 6);
            sendEvent(new String(eventChars).intern(), param);
        }
    }

    /**
     * Typed accessor for the same object that getLegacyH5WebView returns as Object.
     */
    public H5WebView getWebView() {
        return webView;
    }

    /**
     * Feeds every touch through a GestureDetector whose onDown records the time in the static
     * H5Flag.lastTouchTime, shared by all pages. Both onDown and onTouch return false, so the web
     * view still handles each touch as usual.
     */
    private void setupTouchListener(Activity activity, H5WebView webView) {
        final GestureDetector touchGestureDetector;
        touchGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                //records the lastTouchTime
                H5Flag.lastTouchTime = System.currentTimeMillis();

                char[] logChars = new char[7];
                logChars[2] = (char) (0x3f52 ^ 0x3f16);
                logChars[3] = (char) (logChars[2] ^ 0x2b);
                logChars[4] = (char) (logChars[2] ^ 0x33);
                logChars[5] = (char) (logChars[2] ^ 0x2a);
                logChars[6] = (char) (logChars[5] ^ 0x4e);
                logChars[0] = (char) (logChars[2] ^ 0x2b);
                logChars[1] = (char) (logChars[3] ^ 1);
                H5Log.d(tag, new String(logChars).intern() + H5Flag.lastTouchTime);
                return false;
            }
        });

        webView.getView().setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector only watches; returning false leaves the event for the web view's
                // own handling.
                touchGestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    /**
     * On a long press it asks the web view what was hit. For hit types 5 and 8 with a non-empty
     * extra that starts with a fixed four-character prefix, it sends a bridge call to native
     * carrying the extra and returns true, consuming the press; any other hit returns false so the
     * default long-press behaviour runs. Example: type 5 with an extra lacking the prefix returns
     * false.
     */
    private void setupLongClickListener(final H5WebView webView) {
        webView.getView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                char[] logChars = new char[11];
                logChars[9] = (char) (0x33ab ^ 0x33c8);
                logChars[8] = (char) (logChars[9] ^ 0xa);
                logChars[4] = (char) (logChars[8] ^ 7);
                logChars[5] = (char) (logChars[4] ^ 9);
                logChars[7] = (char) (logChars[5] ^ 0xb);
                logChars[0] = (char) (logChars[9] ^ 0xc);
                logChars[2] = (char) (logChars[5] ^ 0x2b);
                logChars[10] = (char) (logChars[8] ^ 2);
                logChars[3] = (char) (logChars[2] ^ 0x23);
                logChars[6] = (char) (logChars[3] ^ 0x2c);
                logChars[1] = (char) (logChars[4] ^ 0);
                NXLogger.d(tag, new String(logChars).intern());
                APHitTestResult hr = webView.getHitTestResult();
                if (null != hr && (hr.getType() == 5 || hr.getType() == 8)
                        && !TextUtils.isEmpty(hr.getExtra())) {
                    try {
                        String extra = hr.getExtra();
                        char[] extraLogChars = new char[7];
                        extraLogChars[0] = (char) (0x1b5a ^ 0x1b33);
                        extraLogChars[2] = (char) (extraLogChars[0] ^ 0xe);
                        extraLogChars[3] = (char) (extraLogChars[2] ^ 0x32);
                        extraLogChars[6] = (char) (extraLogChars[3] ^ 0x6f);
                        extraLogChars[1] = (char) (extraLogChars[6] ^ 0x57);
                        extraLogChars[5] = (char) (extraLogChars[2] ^ 0xb);
                        extraLogChars[4] = (char) (extraLogChars[0] ^ 0x1b);
                        H5Log.d(tag, new String(extraLogChars).intern() + extra);

                        char[] prefixChars = new char[4];
                        prefixChars[2] = (char) (0x2790 ^ 0x27e4);
                        prefixChars[3] = (char) (prefixChars[2] ^ 4);
                        prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
                        prefixChars[1] = (char) (prefixChars[0] ^ 0x1c);
                        if (!extra.startsWith(new String(prefixChars).intern())) {
                            return false;
                        }
                        JSONObject data = new JSONObject();
                        char[] paramKeyChars = new char[6];
                        paramKeyChars[2] = (char) (0xfffff161 ^ 0xfffff106);
                        paramKeyChars[1] = (char) (paramKeyChars[2] ^ 0xa);
                        paramKeyChars[5] = (char) (paramKeyChars[2] ^ 0xb);
                        paramKeyChars[4] = (char) (paramKeyChars[2] ^ 0x15);
                        paramKeyChars[3] = (char) (paramKeyChars[1] ^ 0x38);
                        paramKeyChars[0] = (char) (paramKeyChars[3] ^ 0x3c);
                        data.put(new String(paramKeyChars).intern(), extra);
                        char[] actionChars = new char[15];
                        actionChars[2] = (char) (0xffffddcb ^ 0xffffdd9b);
                        actionChars[5] = (char) (actionChars[2] ^ 0x35);
                        actionChars[6] = (char) (actionChars[2] ^ 0x1c);
                        actionChars[1] = (char) (actionChars[6] ^ 0x79);
                        actionChars[11] = (char) (actionChars[6] ^ 0x20);
                        actionChars[4] = (char) (actionChars[5] ^ 2);
                        actionChars[8] = (char) (actionChars[11] ^ 2);
                        actionChars[14] = (char) (actionChars[6] ^ 0x27);
                        actionChars[3] = (char) (actionChars[6] ^ 0x2d);
                        actionChars[0] = (char) (actionChars[8] ^ 6);
                        actionChars[9] = (char) (actionChars[5] ^ 2);
                        actionChars[13] = (char) (actionChars[2] ^ 0x33);
                        actionChars[12] = (char) (actionChars[8] ^ 7);
                        actionChars[10] = (char) (actionChars[2] ^ 0x13);
                        actionChars[7] = (char) (actionChars[13] ^ 0xc);
                        final String opCode = new String(actionChars).intern();
                        // The bridge context names this node and this view, uses a generated
                        // legacy native id, and carries the extra under one fixed key.
                        BridgeContext bridgeContext = new BridgeContext.Builder().node(node).name(opCode).params(data).nebulaXView(H5PageAdapterImpl.this).generateLegacyNativeId().build();
                        bridge.sendToNative(bridgeContext);
                    } catch (Exception e) {
                        char[] errorChars = new char[19];
                        errorChars[6] = (char) (0x7a8a ^ 0x7af8);
                        errorChars[18] = (char) (errorChars[6] ^ 0x1c);
                        errorChars[4] = (char) (errorChars[18] ^ 0x16);
                        errorChars[15] = (char) (errorChars[4] ^ 0xc);
                        errorChars[16] = (char) (errorChars[18] ^ 7);
                        errorChars[9] = (char) (errorChars[4] ^ 0x58);
                        errorChars[1] = (char) (errorChars[16] ^ 0xc);
                        errorChars[0] = (char) (errorChars[16] ^ 0xe);
                        errorChars[17] = (char) (errorChars[16] ^ 6);
                        errorChars[5] = (char) (errorChars[6] ^ 6);
                        errorChars[10] = (char) (errorChars[0] ^ 0x22);
                        errorChars[8] = (char) (errorChars[1] ^ 0x16);
                        errorChars[3] = (char) (errorChars[10] ^ 0);
                        errorChars[2] = (char) (errorChars[0] ^ 0x13);
                        errorChars[14] = (char) (errorChars[18] ^ 0x1e);
                        errorChars[12] = (char) (errorChars[1] ^ 6);
                        errorChars[13] = (char) (errorChars[15] ^ 0x11);
                        errorChars[7] = (char) (errorChars[16] ^ 8);
                        errorChars[11] = (char) (errorChars[2] ^ 0xc);
                        H5Log.e(tag, new String(errorChars).intern(), e);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each static builder below returns the characters of one fixed string used above. The caller
     * passes a seed from a constant expression; the first entry is a constant XOR the seed and
     * every other entry is derived from an earlier one, so the assignment order must stay as it is
     * and a different seed changes every character. This one gives the 44-character log line
     * written after the worker value is set.
     */
    private static char[] workerSupportedLogChars(int seed) {
        char[] cs = new char[44];
        cs[42] = (char) (0xffffee28 ^ seed);
        cs[30] = (char) (cs[42] ^ 0xd);
        cs[10] = (char) (cs[42] ^ 0x1c);
        cs[24] = (char) (cs[30] ^ 0x46);
        cs[16] = (char) (cs[24] ^ 0x4b);
        cs[27] = (char) (cs[30] ^ 1);
        cs[15] = (char) (cs[27] ^ 0x3e);
        cs[0] = (char) (cs[30] ^ 0xc);
        cs[2] = (char) (cs[30] ^ 0xf);
        cs[20] = (char) (cs[2] ^ 2);
        cs[25] = (char) (cs[42] ^ 0x16);
        cs[29] = (char) (cs[2] ^ 4);
        cs[6] = (char) (cs[25] ^ 0x16);
        cs[35] = (char) (cs[6] ^ 0x16);
        cs[26] = (char) (cs[24] ^ 0x59);
        cs[7] = (char) (cs[2] ^ 0x33);
        cs[17] = (char) (cs[27] ^ 0xb);
        cs[11] = (char) (cs[35] ^ 0);
        cs[22] = (char) (cs[24] ^ 0);
        cs[37] = (char) (cs[15] ^ 0x27);
        cs[9] = (char) (cs[24] ^ 0x7d);
        cs[38] = (char) (cs[17] ^ 0x12);
        cs[14] = (char) (cs[25] ^ 0x1e);
        cs[28] = (char) (cs[37] ^ 4);
        cs[43] = (char) (cs[29] ^ 7);
        cs[13] = (char) (cs[22] ^ 0x4b);
        cs[39] = (char) (cs[42] ^ 0xa);
        cs[41] = (char) (cs[26] ^ 3);
        cs[3] = (char) (cs[2] ^ 0x15);
        cs[31] = (char) (cs[3] ^ 0x52);
        cs[12] = (char) (cs[22] ^ 0x5a);
        cs[1] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[43] ^ 5);
        cs[34] = (char) (cs[39] ^ 0x4f);
        cs[19] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[5] = (char) (cs[41] ^ 0x10);
        cs[18] = (char) (cs[41] ^ 0x22);
        cs[33] = (char) (cs[31] ^ 0x53);
        cs[32] = (char) (cs[35] ^ 0x1a);
        cs[36] = (char) (cs[14] ^ 0x18);
        cs[23] = (char) (cs[4] ^ 0x4f);
        cs[21] = (char) (cs[26] ^ 0);
        cs[40] = (char) (cs[14] ^ 0x1f);
        return cs;
    }

    /**
     * 25-character message of the IllegalArgumentException thrown for a node that is not an
     * H5Page.
     */
    private static char[] wrongNodeMessageChars(int seed) {
        char[] cs = new char[25];
        cs[19] = (char) (0xffffaa1a ^ seed);
        cs[18] = (char) (cs[19] ^ 2);
        cs[23] = (char) (cs[18] ^ 3);
        cs[2] = (char) (cs[19] ^ 1);
        cs[11] = (char) (cs[2] ^ 0x17);
        cs[16] = (char) (cs[23] ^ 0x34);
        cs[20] = (char) (cs[18] ^ 0x47);
        cs[13] = (char) (cs[19] ^ 0x45);
        cs[7] = (char) (cs[16] ^ 0x23);
        cs[15] = (char) (cs[19] ^ 0x50);
        cs[9] = (char) (cs[2] ^ 0x44);
        cs[5] = (char) (cs[11] ^ 0x1e);
        cs[22] = (char) (cs[7] ^ 0x1c);
        cs[21] = (char) (cs[2] ^ 0x2a);
        cs[12] = (char) (cs[5] ^ 0x4d);
        cs[1] = (char) (cs[19] ^ 0xa);
        cs[0] = (char) (cs[16] ^ 0x3e);
        cs[17] = (char) (cs[0] ^ 0xf);
        cs[10] = (char) (cs[20] ^ 0x49);
        cs[6] = (char) (cs[16] ^ 0x25);
        cs[4] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[10] ^ 0xc);
        cs[8] = (char) (cs[5] ^ 0x19);
        cs[14] = (char) (cs[0] ^ 0x26);
        cs[24] = (char) (cs[7] ^ 0x16);
        return cs;
    }

    /**
     * 20-character start-bundle key for the worker parameter, both read and written in the
     * constructor.
     */
    private static char[] workerParamKeyChars(int seed) {
        char[] cs = new char[20];
        cs[4] = (char) (0xffffa56b ^ seed);
        cs[11] = (char) (cs[4] ^ 5);
        cs[18] = (char) (cs[11] ^ 0xc);
        cs[16] = (char) (cs[11] ^ 0x1b);
        cs[6] = (char) (cs[18] ^ 0x35);
        cs[14] = (char) (cs[4] ^ 0x3b);
        cs[15] = (char) (cs[14] ^ 0x38);
        cs[12] = (char) (cs[15] ^ 3);
        cs[7] = (char) (cs[15] ^ 0);
        cs[3] = (char) (cs[16] ^ 0x10);
        cs[13] = (char) (cs[12] ^ 0);
        cs[5] = (char) (cs[14] ^ 0x32);
        cs[8] = (char) (cs[3] ^ 0xe);
        cs[10] = (char) (cs[3] ^ 4);
        cs[2] = (char) (cs[13] ^ 0xd);
        cs[1] = (char) (cs[2] ^ 0xf);
        cs[0] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[19] = (char) (cs[16] ^ 0);
        cs[17] = (char) (cs[0] ^ 0xe);
        return cs;
    }

    /**
     * 48-character error log written just before that exception is thrown.
     */
    private static char[] wrongNodeLogChars(int seed) {
        char[] cs = new char[48];
        cs[46] = (char) (0xffffcc3f ^ seed);
        cs[4] = (char) (cs[46] ^ 5);
        cs[37] = (char) (cs[46] ^ 8);
        cs[10] = (char) (cs[37] ^ 0xc);
        cs[41] = (char) (cs[46] ^ 0x47);
        cs[5] = (char) (cs[10] ^ 0x35);
        cs[11] = (char) (cs[10] ^ 0xc);
        cs[28] = (char) (cs[11] ^ 1);
        cs[36] = (char) (cs[41] ^ 0x4e);
        cs[31] = (char) (cs[41] ^ 0x45);
        cs[21] = (char) (cs[10] ^ 2);
        cs[15] = (char) (cs[28] ^ 0x1c);
        cs[17] = (char) (cs[5] ^ 0x35);
        cs[39] = (char) (cs[11] ^ 0x4f);
        cs[23] = (char) (cs[21] ^ 0);
        cs[3] = (char) (cs[5] ^ 0x33);
        cs[16] = (char) (cs[23] ^ 0x14);
        cs[33] = (char) (cs[11] ^ 6);
        cs[24] = (char) (cs[28] ^ 3);
        cs[32] = (char) (cs[4] ^ 0x42);
        cs[34] = (char) (cs[17] ^ 0x10);
        cs[6] = (char) (cs[10] ^ 0xa);
        cs[29] = (char) (cs[39] ^ 0x4f);
        cs[22] = (char) (cs[5] ^ 0x24);
        cs[2] = (char) (cs[33] ^ 0x3e);
        cs[9] = (char) (cs[36] ^ 0x4e);
        cs[44] = (char) (cs[21] ^ 0x31);
        cs[47] = (char) (cs[3] ^ 0);
        cs[14] = (char) (cs[2] ^ 0x23);
        cs[12] = (char) (cs[37] ^ 1);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[20] = (char) (cs[28] ^ 0x1e);
        cs[7] = (char) (cs[11] ^ 0xa);
        cs[13] = (char) (cs[31] ^ 0x16);
        cs[45] = (char) (cs[15] ^ 0x13);
        cs[19] = (char) (cs[7] ^ 0x45);
        cs[18] = (char) (cs[12] ^ 0x1a);
        cs[43] = (char) (cs[23] ^ 0x54);
        cs[27] = (char) (cs[21] ^ 0x41);
        cs[30] = (char) (cs[15] ^ 0x16);
        cs[40] = (char) (cs[12] ^ 0xf);
        cs[42] = (char) (cs[6] ^ 0x21);
        cs[8] = (char) (cs[29] ^ 0x18);
        cs[26] = (char) (cs[19] ^ 0);
        cs[35] = (char) (cs[34] ^ 0x53);
        cs[25] = (char) (cs[40] ^ 0x12);
        cs[0] = (char) (cs[5] ^ 0x18);
        cs[38] = (char) (cs[5] ^ 0x22);
        return cs;
    }

    /**
     * 7-character key under which the start URL goes into the bundle given to H5WebView.
     */
    private static char[] webViewBundleKeyChars(int seed) {
        char[] cs = new char[7];
        cs[2] = (char) (0x2eae ^ seed);
        cs[4] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[4] ^ 0x10);
        cs[0] = (char) (cs[1] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x2e);
        cs[6] = (char) (cs[4] ^ 0x1c);
        cs[5] = (char) (cs[4] ^ 9);
        return cs;
    }

    /**
     * 22-character debug log written after the web view, callback and adapter are built.
     */
    private static char[] createdLogChars(int seed) {
        char[] cs = new char[22];
        cs[15] = (char) (0x229d ^ seed);
        cs[11] = (char) (cs[15] ^ 0x1d);
        cs[20] = (char) (cs[11] ^ 0xb);
        cs[8] = (char) (cs[20] ^ 0x13);
        cs[16] = (char) (cs[20] ^ 0x11);
        cs[17] = (char) (cs[16] ^ 0x16);
        cs[5] = (char) (cs[16] ^ 0x23);
        cs[2] = (char) (cs[15] ^ 0x25);
        cs[7] = (char) (cs[8] ^ 0x12);
        cs[21] = (char) (cs[7] ^ 0x45);
        cs[9] = (char) (cs[5] ^ 0x76);
        cs[6] = (char) (cs[21] ^ 0x49);
        cs[3] = (char) (cs[11] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0x19);
        cs[14] = (char) (cs[0] ^ 0x3a);
        cs[10] = (char) (cs[7] ^ 6);
        cs[12] = (char) (cs[2] ^ 0x39);
        cs[18] = (char) (cs[6] ^ 0x1d);
        cs[4] = (char) (cs[12] ^ 0xc);
        cs[13] = (char) (cs[12] ^ 0x1d);
        cs[19] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x2f);
        return cs;
    }

    /**
     * 17-character dev-config key, read only in debuggable builds.
     */
    private static char[] workerDevConfigKeyChars(int seed) {
        char[] cs = new char[17];
        cs[11] = (char) (0xffff9473 ^ seed);
        cs[6] = (char) (cs[11] ^ 0x14);
        cs[12] = (char) (cs[6] ^ 0xc);
        cs[7] = (char) (cs[12] ^ 0xa);
        cs[16] = (char) (cs[6] ^ 0x11);
        cs[8] = (char) (cs[16] ^ 0x2d);
        cs[0] = (char) (cs[12] ^ 7);
        cs[15] = (char) (cs[7] ^ 0);
        cs[13] = (char) (cs[7] ^ 0x17);
        cs[5] = (char) (cs[6] ^ 0x11);
        cs[3] = (char) (cs[15] ^ 3);
        cs[14] = (char) (cs[0] ^ 3);
        cs[10] = (char) (cs[12] ^ 0x57);
        cs[4] = (char) (cs[3] ^ 9);
        cs[9] = (char) (cs[3] ^ 0x10);
        cs[1] = (char) (cs[7] ^ 0x50);
        cs[2] = (char) (cs[11] ^ 0x28);
        return cs;
    }

    /**
     * Four-character worker value, written into and compared against the start bundle.
     */
    private static char[] workerValueChars(int seed) {
        char[] cs = new char[4];
        cs[0] = (char) (0xc58 ^ seed);
        cs[3] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[3] ^ 0x17);
        return cs;
    }

    /**
     * 12-character page-parameter key for the initial back mode.
     */
    private static char[] backBehaviorKeyChars(int seed) {
        char[] cs = new char[12];
        cs[9] = (char) (0x27a8 ^ seed);
        cs[1] = (char) (cs[9] ^ 8);
        cs[10] = (char) (cs[9] ^ 6);
        cs[0] = (char) (cs[10] ^ 0xd);
        cs[5] = (char) (cs[9] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 0x20);
        cs[8] = (char) (cs[5] ^ 0x13);
        cs[7] = (char) (cs[0] ^ 3);
        cs[3] = (char) (cs[5] ^ 0xe);
        cs[11] = (char) (cs[0] ^ 0x10);
        cs[6] = (char) (cs[8] ^ 0x1e);
        cs[2] = (char) (cs[4] ^ 0x21);
        return cs;
    }

    /**
     * 9-character key of the boolean start flag tested in the worker condition.
     */
    private static char[] workerStartFlagKeyChars(int seed) {
        char[] cs = new char[9];
        cs[0] = (char) (0xffffe9fd ^ seed);
        cs[2] = (char) (cs[0] ^ 0x3d);
        cs[6] = (char) (cs[2] ^ 0x15);
        cs[1] = (char) (cs[6] ^ 0x32);
        cs[7] = (char) (cs[2] ^ 0x24);
        cs[3] = (char) (cs[6] ^ 0x28);
        cs[8] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[6] ^ 0x38);
        cs[4] = (char) (cs[7] ^ 0x1e);
        return cs;
    }

    /**
     * 23-character text of the per-instance log tag.
     */
    private static char[] tagChars(int seed) {
        char[] cs = new char[23];
        cs[8] = (char) (0xffffb957 ^ seed);
        cs[9] = (char) (cs[8] ^ 9);
        cs[11] = (char) (cs[8] ^ 0);
        cs[10] = (char) (cs[8] ^ 7);
        cs[19] = (char) (cs[11] ^ 0x38);
        cs[5] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[19] ^ 0x33);
        cs[22] = (char) (cs[8] ^ 0x19);
        cs[15] = (char) (cs[9] ^ 0x3f);
        cs[2] = (char) (cs[19] ^ 0x34);
        cs[3] = (char) (cs[15] ^ 0x2d);
        cs[13] = (char) (cs[11] ^ 0x40);
        cs[12] = (char) (cs[3] ^ 0x10);
        cs[21] = (char) (cs[10] ^ 0xc);
        cs[0] = (char) (cs[1] ^ 0x2b);
        cs[4] = (char) (cs[0] ^ 0x22);
        cs[14] = (char) (cs[1] ^ 0x2b);
        cs[6] = (char) (cs[11] ^ 0x36);
        cs[20] = (char) (cs[8] ^ 7);
        cs[16] = (char) (cs[21] ^ 0x32);
        cs[7] = (char) (cs[21] ^ 0x20);
        cs[17] = (char) (cs[11] ^ 0xb);
        cs[18] = (char) (cs[15] ^ 0x3a);
        return cs;
    }

}
