/*
 * Hosts a page rendered by the Cube engine behind the same page-adapter interface that H5 pages
 * use, so the NebulaX engine can treat it like any other page. The constructor wires a
 * CubeWebViewAdapter and a CubeBridge around the node's H5Page, creates the CKView through the
 * CKApp and wraps it in a FrameLayout, which getView hands out. load then takes the URL fragment
 * and takes one of two paths. A plain CKView is bound and loaded directly. A CKSingleView has its
 * app script fetched by loadAppJs on an executor, with failures reported to the PageLoadErrorPoint
 * on the main thread. Lifecycle calls forward to the CKView while it is non-null, and many log
 * texts and argument strings are assembled at run time from XOR-chained char arrays.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.adapter.NXH5PageAdapter;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadFinishPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSPALoadResult;
import com.alipay.mobile.nebulax.engine.api.extensions.cube.CubeSpaParseErrorPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.page.PageLoadErrorPoint;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.back.BackNavigator;
import com.alipay.mobile.nebulax.engine.common.back.BaseNXView;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.engine.cube.bridge.CubeBridge;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeInitProcessor;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeWebViewAdapter;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.cubecore.api.CKApp;
import com.antfin.cube.cubecore.api.CKSingleView;
import com.antfin.cube.cubecore.api.CKTools;
import com.antfin.cube.cubecore.api.CKView;

/**
 * Serves as both the page adapter and its own InternalProcessor, since getInternalProcessor
 * returns this instance; internal destroy requests therefore land in internalDestroy on the same
 * object.
 */
public class NXCubeView extends BaseNXView implements NXH5PageAdapter, InternalProcessor {

    /**
     * Tag for the debug logs and for the error logs that take a tag argument; it is static and not
     * final, so all instances share the same value.
     */
    private static String logTag = "NebulaXEngine.NXCubeView";
    /**
     * The Cube view created in the constructor; destroy sets it to null, and the methods that may
     * run after that, such as onPause, onResume, getCapture, getScrollY and the loadAppJs task,
     * check for null before using it.
     */
    private CKView cubeView;
    /**
     * Created once in the constructor and also handed to the go-back handler, the exit handler and
     * the adapter, so all of them talk through the same bridge instance.
     */
    private NXBridge bridge;
    /**
     * Returned by getH5WebViewAdapter; it holds a back reference to the bridge through setBridge
     * and receives a fresh CubeInitProcessor as its client adapter whenever init runs.
     */
    private CubeWebViewAdapter webViewAdapter;
    /**
     * Target of runExit, which only forwards the callback to it.
     */
    private ExitHandler exitHandler;
    /**
     * The node cast to H5Page; it supplies the page id and page data and is the fallback target
     * when the base class does not dispatch an event; destroy clears it.
     */
    private H5Page page;
    /**
     * Root view returned by getView; it holds the Cube view and, after showErrorView, the error
     * view stacked on top of it.
     */
    private ViewGroup container;
    /**
     * Receives goBack requests and is switched to blocking mode at the end of every load.
     */
    private GoBackHandler goBackHandler;
    /**
     * The error view shown most recently, kept so that a later showErrorView can detach it before
     * adding the new one.
     */
    private View errorView;
    /**
     * Fragment of the URL given to the last load call; the loadAppJs error reports read it when
     * they run, and getPageUrl returns it.
     */
    private String pageUrl;
    /**
     * Remembered so that load can attach a scroll listener when the callback was registered before
     * the page was loaded.
     */
    private ScrollChangedCallback scrollCallback;

    /**
     * Throws IllegalArgumentException unless node is an H5Page, after the base class has already
     * been built; width and height go unchanged to CKApp.createPage and appear in a debug log.
     */
    public NXCubeView(CubeEngine engine, Activity activity, Node node, CKApp ckApp, InitParams initParam, int width, int height) {
        super(engine, activity, node, initParam);
        if (node instanceof H5Page) {
            this.page = (H5Page)node;
            // The adapter is created first because CubeBridge takes it as an argument, and
            // setBridge afterwards closes the two-way link between them.
            this.webViewAdapter = new CubeWebViewAdapter(this, page);
            this.bridge = new CubeBridge(node, this, ckApp, page, webViewAdapter);
            webViewAdapter.setBridge(bridge);
            webViewAdapter.setContext(activity);
            // Both handlers take the bridge, so they can only be built after it exists.
            this.goBackHandler = new GoBackHandler(bridge, this);
            this.exitHandler = new ExitHandler(this.bridge);
            // The container is built from the activity's base context and not from the activity
            // object itself.
            Context viewContext = activity.getBaseContext();
            this.container = new FrameLayout(viewContext);


            // The Cube view is added with these parameters, so it fills the whole container in
            // both directions.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            // Logs width and height, joined by the separator that sizeSeparatorChars builds; each
            // helper gets an int seed computed from a constant expression, and the built text
            // depends entirely on that seed.
            NXLogger.d(logTag, new String(createStartLogChars(-118 - 1944814096 ^ 0xdabecde0)).intern() + width
                + new String(sizeSeparatorChars((0x40021882 ^ 0x62a7ca0b) + 72)).intern() + height);
            // The returned view may be a CKSingleView, which load treats differently; the last
            // argument to createPage is passed as null.
            cubeView = ckApp.createPage(activity, pageUrl, width, height, null);
            // onCreate is called on the new view before it is attached to the container.
            cubeView.onCreate();
            container.addView(cubeView, layoutParams);
            // Logged only after the view has been created, started and added, so its absence in
            // logs points at a failure in the steps above.
            NXLogger.d(logTag, new String(createdLogChars((0x51bac074 ^ 0x1c8988f9) - 10)).intern());

        } else {
            // The exception message comes from nodeTypeErrorChars; no view or bridge is built for
            // a non-H5Page node.
            throw new IllegalArgumentException(new String(nodeTypeErrorChars((0x7b05393e ^ 0xc82105b) - 28)).intern());
        }
    }

    /**
     * Builds a 22-char message. The first slot is a constant XORed with seed, and each later slot
     * is an earlier slot XORed with another constant, so the statements must stay in this order
     * and any change to seed alters every character. A new array is returned on each call.
     */
    private static char[] nodeTypeErrorChars(int seed) {
        char[] chars = new char[22];
        chars[0] = (char) (0x2927 ^ seed);
        chars[17] = (char) (chars[0] ^ 0x5b);
        chars[5] = (char) (chars[17] ^ 0x46);
        chars[16] = (char) (chars[5] ^ 0x3b);
        chars[21] = (char) (chars[5] ^ 0x16);
        chars[20] = (char) (chars[16] ^ 0x2f);
        chars[12] = (char) (chars[17] ^ 0x40);
        chars[7] = (char) (chars[17] ^ 0x5a);
        chars[8] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[18] = (char) (chars[5] ^ 0x23);
        chars[4] = (char) (chars[8] ^ 0x55);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[14] = (char) (chars[3] ^ 0x11);
        chars[10] = (char) (chars[8] ^ 0x55);
        chars[1] = (char) (chars[6] ^ 7);
        chars[19] = (char) (chars[10] ^ 0x41);
        chars[2] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[3] ^ 8);
        chars[15] = (char) (chars[2] ^ 0x44);
        chars[13] = (char) (chars[20] ^ 0x14);
        chars[9] = (char) (chars[11] ^ 9);
        return chars;
    }

    /**
     * Same XOR-chain pattern as nodeTypeErrorChars, producing the 29-char prefix of the
     * constructor's size log; its first slot depends on seed and the rest follow from earlier
     * slots.
     */
    private static char[] createStartLogChars(int seed) {
        char[] chars = new char[29];
        chars[27] = (char) (0xffffb0a0 ^ seed);
        chars[20] = (char) (chars[27] ^ 0x5f);
        chars[15] = (char) (chars[27] ^ 0x4e);
        chars[18] = (char) (chars[15] ^ 0x15);
        chars[3] = (char) (chars[18] ^ 0x14);
        chars[26] = (char) (chars[27] ^ 0x52);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[0] = (char) (chars[20] ^ 0x2b);
        chars[13] = (char) (chars[20] ^ 0);
        chars[7] = (char) (chars[13] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 0x15);
        chars[9] = (char) (chars[26] ^ 0x1f);
        chars[6] = (char) (chars[14] ^ 0x37);
        chars[4] = (char) (chars[9] ^ 0x15);
        chars[21] = (char) (chars[7] ^ 0x49);
        chars[2] = (char) (chars[13] ^ 0x26);
        chars[12] = (char) (chars[15] ^ 6);
        chars[28] = (char) (chars[20] ^ 0x45);
        chars[25] = (char) (chars[26] ^ 0x1c);
        chars[11] = (char) (chars[18] ^ 2);
        chars[1] = (char) (chars[11] ^ 0x3b);
        chars[22] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[8] ^ 0);
        chars[23] = (char) (chars[7] ^ 0);
        chars[24] = (char) (chars[15] ^ 0x10);
        chars[19] = (char) (chars[28] ^ 0x47);
        chars[17] = (char) (chars[25] ^ 0x24);
        chars[10] = (char) (chars[14] ^ 0x41);
        chars[16] = (char) (chars[4] ^ 7);
        return chars;
    }

    /**
     * Same XOR-chain pattern, producing the 25-char text logged once the Cube view has been added
     * to the container.
     */
    private static char[] createdLogChars(int seed) {
        char[] chars = new char[25];
        chars[4] = (char) (0x48f6 ^ seed);
        chars[19] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[19] ^ 0x1a);
        chars[13] = (char) (chars[4] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[2] = (char) (chars[14] ^ 0x4f);
        chars[11] = (char) (chars[13] ^ 0x14);
        chars[24] = (char) (chars[13] ^ 0x43);
        chars[3] = (char) (chars[2] ^ 0x43);
        chars[21] = (char) (chars[14] ^ 0x1b);
        chars[16] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[24] ^ 0x42);
        chars[15] = (char) (chars[14] ^ 1);
        chars[20] = (char) (chars[19] ^ 0x16);
        chars[18] = (char) (chars[2] ^ 0x52);
        chars[12] = (char) (chars[2] ^ 0);
        chars[22] = (char) (chars[24] ^ 0x45);
        chars[8] = (char) (chars[14] ^ 0x19);
        chars[9] = (char) (chars[22] ^ 0xc);
        chars[6] = (char) (chars[22] ^ 0);
        chars[0] = (char) (chars[22] ^ 0xb);
        chars[17] = (char) (chars[15] ^ 0x1a);
        chars[7] = (char) (chars[6] ^ 0x45);
        chars[23] = (char) (chars[8] ^ 0x12);
        chars[10] = (char) (chars[9] ^ 0xc);
        return chars;
    }

    /**
     * Same XOR-chain pattern, producing the 10-char text placed between width and height in the
     * constructor's size log.
     */
    private static char[] sizeSeparatorChars(int seed) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffffd2b9 ^ seed);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[8] = (char) (chars[2] ^ 0x52);
        chars[1] = (char) (chars[5] ^ 0x47);
        chars[0] = (char) (chars[5] ^ 0x4b);
        chars[3] = (char) (chars[5] ^ 2);
        chars[4] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[3] ^ 0x45);
        chars[7] = (char) (chars[0] ^ 0x58);
        chars[6] = (char) (chars[3] ^ 0xd);
        return chars;
    }

    /**
     * Exposed as Object, so callers must cast it back to the adapter type they expect.
     */
    @Override
    public Object getH5WebViewAdapter() {
        return webViewAdapter;
    }

    @Override
    public String getViewId() {
        // Returns null after destroy has cleared the view; before that, it returns the Cube page
        // instance id.
        if (cubeView != null) {
            return cubeView.getPageInstanceId();
        }
        return null;
    }

    @Override
    public int getPageId() {
        // Reads the id from the H5Page that the constructor cast from the node.
        return page.getPageId();
    }

    @Override
    public View getView() {
        // Returns the container rather than the Cube view, so an error view added later is part of
        // what the host displays.
        return container;
    }

    @Override
    public NXBridge getNebulaXBridge() {
        return this.bridge;
    }

    @Override
    public InternalProcessor getInternalProcessor() {
        // Returns this, so the engine's internal destroy request reaches internalDestroy below.
        return this;
    }

    @Override
    public boolean isH5View() {
        // Reports that this page is not an H5 web view, even though it exposes an H5-style
        // adapter.
        return false;
    }

    @Override
    public void destroy() {
        // The teardown log message is assembled inline with the same XOR-chain pattern as the
        // static helpers and written before any state is cleared.
        char[] chars = new char[16];
        chars[15] = (char) (0xfffffa87 ^ 0xfffffaa7);
        chars[7] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[15] ^ 0x53);
        chars[14] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[14] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 1);
        chars[4] = (char) (chars[0] ^ 0x16);
        chars[11] = (char) (chars[4] ^ 4);
        chars[9] = (char) (chars[11] ^ 0xe);
        chars[13] = (char) (chars[7] ^ 0x45);
        chars[8] = (char) (chars[1] ^ 0xb);
        chars[5] = (char) (chars[0] ^ 0xb);
        chars[12] = (char) (chars[13] ^ 0xc);
        chars[3] = (char) (chars[11] ^ 2);
        chars[10] = (char) (chars[8] ^ 0x4e);
        chars[6] = (char) (chars[4] ^ 0xb);
        NXLogger.d(logTag, new String(chars).intern());
        // Unregisters the view from the engine and then drops the engine reference, so a repeated
        // destroy skips this step instead of removing the view again.
        if (this.engine != null) {
            this.engine.removeView(this);
            this.engine = null;
        }
        // onDestroy runs once and the reference is then cleared, so later calls to onPause,
        // onResume, getCapture or getScrollY see null and do nothing or return defaults.
        if (this.cubeView != null) {
            cubeView.onDestroy();
            cubeView = null;
        }

        // The page is cleared last; getPageId and the event fallback read this field.
        this.page = null;
    }

    @Override
    public void internalDestroy() {
        // Logs an inline-built message in the same XOR-chain way before tearing down the Cube
        // view.
        char[] chars = new char[24];
        chars[20] = (char) (0x60f7 ^ 0x609e);
        chars[16] = (char) (chars[20] ^ 7);
        chars[14] = (char) (chars[20] ^ 0x10);
        chars[1] = (char) (chars[14] ^ 0x17);
        chars[3] = (char) (chars[16] ^ 0xb);
        chars[21] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[16] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0x1c);
        chars[18] = (char) (chars[16] ^ 0x4e);
        chars[9] = (char) (chars[18] ^ 0x45);
        chars[8] = (char) (chars[3] ^ 0x21);
        chars[5] = (char) (chars[3] ^ 0xb);
        chars[7] = (char) (chars[16] ^ 2);
        chars[6] = (char) (chars[7] ^ 0xd);
        chars[19] = (char) (chars[6] ^ 0x17);
        chars[12] = (char) (chars[21] ^ 0x17);
        chars[2] = (char) (chars[14] ^ 0xd);
        chars[13] = (char) (chars[14] ^ 0x16);
        chars[15] = (char) (chars[13] ^ 0x4f);
        chars[23] = (char) (chars[1] ^ 0x4e);
        chars[11] = (char) (chars[5] ^ 0x1a);
        chars[17] = (char) (chars[13] ^ 0x17);
        chars[0] = (char) (chars[10] ^ 0x1a);
        chars[22] = (char) (chars[11] ^ 3);
        NXLogger.d(logTag, new String(chars).intern());
        // Unlike destroy, this keeps cubeView, engine and page set after onDestroy, so null checks
        // elsewhere still see a view present.
        if (cubeView != null) {
            cubeView.onDestroy();
        }
    }

    /**
     * The back behavior string is ignored; goBack always goes through goBackHandler.
     */
    @Override
    public void setBackBehavior(String behavior) {

    }

    @Override
    public boolean isShouldResumeWebView() {
        // Always returns false, and the matching setter below discards its argument.
        return false;
    }

    @Override
    public void setShouldResumeWebView(boolean shouldResume) {

    }

    /**
     * The worker proxy is discarded; this view keeps no reference to it.
     */
    @Override
    public void setWorkerProxy(WorkerProxy workerProxy) {

    }

    @Override
    public void init() {
        // Installs a new CubeInitProcessor on each call, replacing any client adapter set before.
        webViewAdapter.setClientAdapter(new CubeInitProcessor());
    }

    @Override
    public void load(LoadParams loadParams) {
        // Builds a log prefix inline, followed by the raw URL before the fragment is extracted.
        char[] chars = new char[22];
        chars[7] = (char) (0xffff993c ^ 0xffff991c);
        chars[21] = (char) (chars[7] ^ 0x1d);
        chars[18] = (char) (chars[7] ^ 0x55);
        chars[11] = (char) (chars[7] ^ 0x57);
        chars[20] = (char) (chars[18] ^ 0x19);
        chars[15] = (char) (chars[7] ^ 0x41);
        chars[6] = (char) (chars[21] ^ 0x58);
        chars[4] = (char) (chars[21] ^ 0x48);
        chars[5] = (char) (chars[7] ^ 0x42);
        chars[2] = (char) (chars[18] ^ 0x55);
        chars[13] = (char) (chars[21] ^ 0x51);
        chars[9] = (char) (chars[6] ^ 0xc);
        chars[17] = (char) (chars[9] ^ 0x49);
        chars[16] = (char) (chars[17] ^ 0x44);
        chars[19] = (char) (chars[16] ^ 0x16);
        chars[8] = (char) (chars[6] ^ 0x13);
        chars[1] = (char) (chars[19] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[6] ^ 0xb);
        chars[10] = (char) (chars[21] ^ 0x58);
        chars[12] = (char) (chars[9] ^ 0x49);
        chars[14] = (char) (chars[13] ^ 3);
        NXLogger.d(logTag, new String(chars).intern() + loadParams.url);

        // Only the fragment survives: a URL ending in index.html#/pages/home becomes /pages/home,
        // and a URL without a '#' yields a null fragment, so url becomes null.
        String url = loadParams.url;
        try {
            Uri uri = Uri.parse(url);
            url = uri.getFragment();
        } catch (Exception e) {
            char[] errorChars = new char[19];
            errorChars[14] = (char) (0xfffffaba ^ 0xfffffaca);
            errorChars[6] = (char) (errorChars[14] ^ 0x11);
            errorChars[12] = (char) (errorChars[14] ^ 0x13);
            errorChars[17] = (char) (errorChars[14] ^ 0x1f);
            errorChars[16] = (char) (errorChars[12] ^ 0xa);
            errorChars[15] = (char) (errorChars[12] ^ 0x17);
            errorChars[13] = (char) (errorChars[17] ^ 0xa);
            errorChars[2] = (char) (errorChars[17] ^ 3);
            errorChars[18] = (char) (errorChars[16] ^ 7);
            errorChars[5] = (char) (errorChars[14] ^ 2);
            errorChars[4] = (char) (errorChars[14] ^ 0);
            errorChars[7] = (char) (errorChars[6] ^ 0x12);
            errorChars[10] = (char) (errorChars[17] ^ 0x2a);
            errorChars[8] = (char) (errorChars[12] ^ 6);
            errorChars[11] = (char) (errorChars[7] ^ 0xb);
            errorChars[3] = (char) (errorChars[7] ^ 0x53);
            errorChars[1] = (char) (errorChars[5] ^ 0);
            errorChars[9] = (char) (errorChars[17] ^ 0x4f);
            errorChars[0] = (char) (errorChars[7] ^ 6);
            NXLogger.e(new String(errorChars).intern(), e);
        }
        // Stored before either branch runs, so the asynchronous error reports in loadAppJs see
        // this load's URL.
        this.pageUrl = url;
        // An empty bundle; it is passed to bind only on the non-single-view path.
        Bundle bundle = new Bundle();
        // For a single view, the view's tag names the script that loadAppJs fetches. Page start is
        // reported with a value read from the shared CubeStartParams bundle under an inline-built
        // key, not with the fragment.
        if (cubeView instanceof CKSingleView) {
            loadAppJs((String) cubeView.getTag());
            if (page.getPageData() != null) {
                Bundle startParams = CubeStartParams.startParams;
                char[] keyChars = new char[3];
                keyChars[2] = (char) (0x263e ^ 0x2652);
                keyChars[1] = (char) (keyChars[2] ^ 0x1e);
                keyChars[0] = (char) (keyChars[2] ^ 0x19);
                String pageUrl = H5Utils.getString(startParams, new String(keyChars).intern());
                page.getPageData().onPageStarted(pageUrl);
            }
        } else {
            // A regular Cube view reports page start with the fragment, then bind must run before
            // load so that the view knows what to render.
            if (page.getPageData() != null) {
                page.getPageData().onPageStarted(url);
            }
            cubeView.bind(url, bundle);
            cubeView.load();
        }
        // Reattaches a callback registered before load. This listener reads the scrollCallback
        // field on each scroll and passes only the two offsets, dropping maxX and maxY.
        if (scrollCallback != null) {
            cubeView.setScrollListener(new CKView.CKScrollListener() {
                @Override
                public void onScroll(int offsetX, int offsetY, int maxX, int maxY) {
                    scrollCallback.onScroll(offsetX, offsetY);
                }
            });
        }
        // The completion log is built inline and followed by the view's string form.
        char[] doneChars = new char[21];
        doneChars[14] = (char) (0xffff83e7 ^ 0xffff8395);
        doneChars[6] = (char) (doneChars[14] ^ 0x52);
        doneChars[1] = (char) (doneChars[6] ^ 0x4b);
        doneChars[3] = (char) (doneChars[14] ^ 0x1b);
        doneChars[13] = (char) (doneChars[3] ^ 0x49);
        doneChars[10] = (char) (doneChars[1] ^ 0xa);
        doneChars[19] = (char) (doneChars[13] ^ 0x54);
        doneChars[2] = (char) (doneChars[10] ^ 0x17);
        doneChars[17] = (char) (doneChars[2] ^ 3);
        doneChars[20] = (char) (doneChars[3] ^ 0x54);
        doneChars[0] = (char) (doneChars[19] ^ 0x17);
        doneChars[15] = (char) (doneChars[10] ^ 4);
        doneChars[18] = (char) (doneChars[13] ^ 0x4c);
        doneChars[8] = (char) (doneChars[6] ^ 0x52);
        doneChars[9] = (char) (doneChars[14] ^ 0x17);
        doneChars[7] = (char) (doneChars[9] ^ 6);
        doneChars[5] = (char) (doneChars[3] ^ 0x1e);
        doneChars[4] = (char) (doneChars[18] ^ 9);
        doneChars[12] = (char) (doneChars[3] ^ 0xc);
        doneChars[11] = (char) (doneChars[14] ^ 6);
        doneChars[16] = (char) (doneChars[0] ^ 0x10);
        NXLogger.d(logTag, new String(doneChars).intern() + cubeView);
        // Each load ends by putting the go-back handler into blocking mode.
        goBackHandler.setState(BackNavigator.MODE_BLOCKING);

    }

    @Override
    public void sendEvent(String name, JSONObject param) {
        // dispatchEvent from the base class gets the first chance; only when it reports the event
        // as unhandled is it sent through the Nebula dispatcher with this page.
        if (!dispatchEvent(name, param)) {
            Nebula.getDispatcher().sendEvent(name,param,page);
        }
    }

    @Override
    public void onPause() {
        // Forwards only while the view exists, so a pause after destroy does nothing.
        if (cubeView != null) {
            cubeView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (cubeView != null) {
            cubeView.onResume();
        }
    }

    @Override
    public void goBack(GoBackCallback goBackCallback) {
        // goBack2 on the handler decides what happens and when the callback is invoked.
        goBackHandler.goBack2(goBackCallback);
    }

    @Override
    public Bitmap getCapture(int type) {
        // No bitmap can be taken once destroy has cleared the view.
        if (cubeView == null) {
            return null;
        }
        // A visible Cube view is captured through CKTools. A hidden one, for example after
        // showErrorView set it to GONE, falls through to a snapshot of the container's drawing
        // cache.
        if (cubeView.getVisibility() == View.VISIBLE) {
            // Type 1 first tries a capture with its own argument string. If that throws, the error
            // is logged and control falls through to the general capture below instead of
            // returning, so type 1 can still yield a bitmap.
            if (type == 1) {
                char[] chars = new char[33];
                chars[26] = (char) (0xfffff743 ^ 0xfffff70c);
                chars[7] = (char) (chars[26] ^ 0x3a);
                chars[24] = (char) (chars[7] ^ 0x2a);
                chars[18] = (char) (chars[24] ^ 0);
                chars[13] = (char) (chars[7] ^ 0x25);
                chars[25] = (char) (chars[26] ^ 0xb);
                chars[27] = (char) (chars[18] ^ 0x1c);
                chars[30] = (char) (chars[25] ^ 1);
                chars[28] = (char) (chars[30] ^ 0x10);
                chars[31] = (char) (chars[28] ^ 0x1b);
                chars[20] = (char) (chars[24] ^ 0x1e);
                chars[22] = (char) (chars[25] ^ 3);
                chars[10] = (char) (chars[28] ^ 0x75);
                chars[2] = (char) (chars[20] ^ 0x35);
                chars[17] = (char) (chars[7] ^ 0x30);
                chars[4] = (char) (chars[13] ^ 0x31);
                chars[6] = (char) (chars[17] ^ 0x31);
                chars[29] = (char) (chars[28] ^ 0x18);
                chars[0] = (char) (chars[17] ^ 0x22);
                chars[14] = (char) (chars[25] ^ 0x10);
                chars[1] = (char) (chars[6] ^ 0x11);
                chars[32] = (char) (chars[10] ^ 0x74);
                chars[5] = (char) (chars[32] ^ 0x24);
                chars[12] = (char) (chars[5] ^ 0x31);
                chars[23] = (char) (chars[29] ^ 8);
                chars[3] = (char) (chars[26] ^ 0xc);
                chars[11] = (char) (chars[1] ^ 0x26);
                chars[9] = (char) (chars[24] ^ 0x3a);
                chars[16] = (char) (chars[9] ^ 0x37);
                chars[21] = (char) (chars[17] ^ 0xb);
                chars[19] = (char) (chars[28] ^ 7);
                chars[15] = (char) (chars[26] ^ 0x1a);
                chars[8] = (char) (chars[3] ^ 0x31);
                NXLogger.d(logTag, new String(chars).intern());
                try {
                    char[] argChars = new char[21];
                    argChars[0] = (char) (0x610b ^ 0x6168);
                    argChars[2] = (char) (argChars[0] ^ 0x13);
                    argChars[8] = (char) (argChars[2] ^ 4);
                    argChars[17] = (char) (argChars[2] ^ 0x1d);
                    argChars[5] = (char) (argChars[2] ^ 2);
                    argChars[11] = (char) (argChars[8] ^ 0x11);
                    argChars[15] = (char) (argChars[11] ^ 6);
                    argChars[10] = (char) (argChars[2] ^ 0);
                    argChars[7] = (char) (argChars[11] ^ 0x3a);
                    argChars[9] = (char) (argChars[11] ^ 0x1c);
                    argChars[14] = (char) (argChars[9] ^ 0x16);
                    argChars[16] = (char) (argChars[0] ^ 0x16);
                    argChars[20] = (char) (argChars[9] ^ 0xd);
                    argChars[13] = (char) (argChars[16] ^ 0x11);
                    argChars[18] = (char) (argChars[16] ^ 0x10);
                    argChars[12] = (char) (argChars[20] ^ 0x2b);
                    argChars[19] = (char) (argChars[14] ^ 1);
                    argChars[1] = (char) (argChars[11] ^ 4);
                    argChars[3] = (char) (argChars[8] ^ 0);
                    argChars[4] = (char) (argChars[19] ^ 0x1b);
                    argChars[6] = (char) (argChars[9] ^ 0x1c);
                    // A Throwable from the capture call or from reading its bitmap is caught by
                    // the handler below.
                    return CKTools.capture(cubeView, new String(argChars).intern(), null).getBitmap();
                } catch (Throwable e) {
                    char[] errorChars = new char[44];
                    errorChars[4] = (char) (0x29cc ^ 0x29ad);
                    errorChars[2] = (char) (errorChars[4] ^ 0x15);
                    errorChars[14] = (char) (errorChars[2] ^ 0x20);
                    errorChars[1] = (char) (errorChars[14] ^ 0x31);
                    errorChars[29] = (char) (errorChars[4] ^ 0x2c);
                    errorChars[28] = (char) (errorChars[2] ^ 0x21);
                    errorChars[26] = (char) (errorChars[4] ^ 0x2e);
                    errorChars[7] = (char) (errorChars[14] ^ 0x21);
                    errorChars[25] = (char) (errorChars[7] ^ 0x31);
                    errorChars[43] = (char) (errorChars[4] ^ 0x40);
                    errorChars[3] = (char) (errorChars[43] ^ 0x62);
                    errorChars[18] = (char) (errorChars[1] ^ 0x3a);
                    errorChars[8] = (char) (errorChars[28] ^ 0x27);
                    errorChars[6] = (char) (errorChars[3] ^ 0x37);
                    errorChars[42] = (char) (errorChars[18] ^ 0x31);
                    errorChars[34] = (char) (errorChars[43] ^ 0x44);
                    errorChars[35] = (char) (errorChars[1] ^ 0x1d);
                    errorChars[13] = (char) (errorChars[7] ^ 0x25);
                    errorChars[36] = (char) (errorChars[6] ^ 0x17);
                    errorChars[22] = (char) (errorChars[43] ^ 0x66);
                    errorChars[37] = (char) (errorChars[6] ^ 0x11);
                    errorChars[41] = (char) (errorChars[25] ^ 0x2b);
                    errorChars[10] = (char) (errorChars[26] ^ 0x6f);
                    errorChars[17] = (char) (errorChars[36] ^ 0x26);
                    errorChars[11] = (char) (errorChars[4] ^ 0x22);
                    errorChars[12] = (char) (errorChars[17] ^ 4);
                    errorChars[20] = (char) (errorChars[1] ^ 0x24);
                    errorChars[32] = (char) (errorChars[29] ^ 0x19);
                    errorChars[16] = (char) (errorChars[26] ^ 0x1d);
                    errorChars[24] = (char) (errorChars[18] ^ 0);
                    errorChars[23] = (char) (errorChars[37] ^ 0x20);
                    errorChars[15] = (char) (errorChars[17] ^ 0x10);
                    errorChars[38] = (char) (errorChars[37] ^ 0x15);
                    errorChars[5] = (char) (errorChars[2] ^ 4);
                    errorChars[27] = (char) (errorChars[13] ^ 0x13);
                    errorChars[9] = (char) (errorChars[10] ^ 0x45);
                    errorChars[39] = (char) (errorChars[28] ^ 0x21);
                    errorChars[31] = (char) (errorChars[36] ^ 0x2d);
                    errorChars[0] = (char) (errorChars[34] ^ 2);
                    errorChars[40] = (char) (errorChars[13] ^ 0x39);
                    errorChars[19] = (char) (errorChars[12] ^ 0x13);
                    errorChars[30] = (char) (errorChars[29] ^ 8);
                    errorChars[33] = (char) (errorChars[29] ^ 0x6d);
                    errorChars[21] = (char) (errorChars[5] ^ 0x3e);
                    NXLogger.e(logTag, new String(errorChars).intern(), e);
                }
            }
            // Every other type, and type 1 after a failed first try, reaches this capture with a
            // different argument string.
            char[] chars = new char[33];
            chars[28] = (char) (0xffff8dbd ^ 0xffff8dea);
            chars[9] = (char) (chars[28] ^ 0x32);
            chars[19] = (char) (chars[9] ^ 0x37);
            chars[4] = (char) (chars[9] ^ 4);
            chars[1] = (char) (chars[4] ^ 4);
            chars[0] = (char) (chars[28] ^ 0x30);
            chars[7] = (char) (chars[1] ^ 0x10);
            chars[23] = (char) (chars[4] ^ 0x24);
            chars[25] = (char) (chars[7] ^ 0x23);
            chars[15] = (char) (chars[4] ^ 0x34);
            chars[13] = (char) (chars[0] ^ 0x37);
            chars[20] = (char) (chars[28] ^ 0x16);
            chars[3] = (char) (chars[20] ^ 2);
            chars[32] = (char) (chars[20] ^ 0x15);
            chars[26] = (char) (chars[20] ^ 8);
            chars[18] = (char) (chars[25] ^ 9);
            chars[6] = (char) (chars[25] ^ 0x22);
            chars[10] = (char) (chars[32] ^ 0x74);
            chars[30] = (char) (chars[15] ^ 0x1a);
            chars[5] = (char) (chars[3] ^ 0x33);
            chars[24] = (char) (chars[13] ^ 0xf);
            chars[14] = (char) (chars[23] ^ 0x11);
            chars[12] = (char) (chars[26] ^ 8);
            chars[11] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[18] ^ 0x2b);
            chars[22] = (char) (chars[14] ^ 0x13);
            chars[21] = (char) (chars[20] ^ 0xf);
            chars[27] = (char) (chars[28] ^ 0x12);
            chars[17] = (char) (chars[12] ^ 4);
            chars[31] = (char) (chars[27] ^ 0x17);
            chars[29] = (char) (chars[1] ^ 0x35);
            chars[8] = (char) (chars[5] ^ 2);
            chars[16] = (char) (chars[9] ^ 0x37);
            NXLogger.d(logTag, new String(chars).intern());
            try {
                char[] argChars = new char[21];
                argChars[14] = (char) (0xffffdd98 ^ 0xffffddf1);
                argChars[10] = (char) (argChars[14] ^ 0x19);
                argChars[2] = (char) (argChars[10] ^ 0);
                argChars[11] = (char) (argChars[2] ^ 0x15);
                argChars[5] = (char) (argChars[10] ^ 2);
                argChars[9] = (char) (argChars[14] ^ 0x10);
                argChars[6] = (char) (argChars[10] ^ 0x15);
                argChars[18] = (char) (argChars[2] ^ 0x1f);
                argChars[7] = (char) (argChars[2] ^ 0x2f);
                argChars[13] = (char) (argChars[6] ^ 0x13);
                argChars[8] = (char) (argChars[5] ^ 6);
                argChars[4] = (char) (argChars[10] ^ 5);
                argChars[19] = (char) (argChars[6] ^ 0x17);
                argChars[0] = (char) (argChars[19] ^ 0x11);
                argChars[1] = (char) (argChars[19] ^ 0x13);
                argChars[17] = (char) (argChars[13] ^ 6);
                argChars[16] = (char) (argChars[8] ^ 3);
                argChars[20] = (char) (argChars[0] ^ 0x17);
                argChars[15] = (char) (argChars[14] ^ 0xc);
                argChars[3] = (char) (argChars[13] ^ 2);
                argChars[12] = (char) (argChars[10] ^ 0x2f);
                // Unlike the type 1 attempt, a failure here returns null and does not fall back to
                // the drawing cache.
                return CKTools.capture(cubeView, new String(argChars).intern(), null).getBitmap();
            } catch (Throwable e) {
                char[] errorChars = new char[44];
                errorChars[11] = (char) (0xffff8192 ^ 0xffff81d1);
                errorChars[23] = (char) (errorChars[11] ^ 6);
                errorChars[13] = (char) (errorChars[11] ^ 0x13);
                errorChars[36] = (char) (errorChars[11] ^ 0x20);
                errorChars[8] = (char) (errorChars[11] ^ 0x31);
                errorChars[5] = (char) (errorChars[11] ^ 0x33);
                errorChars[42] = (char) (errorChars[23] ^ 0x2b);
                errorChars[29] = (char) (errorChars[23] ^ 0x15);
                errorChars[27] = (char) (errorChars[23] ^ 0);
                errorChars[38] = (char) (errorChars[13] ^ 0x20);
                errorChars[12] = (char) (errorChars[23] ^ 4);
                errorChars[37] = (char) (errorChars[5] ^ 0x15);
                errorChars[33] = (char) (errorChars[12] ^ 0x61);
                errorChars[43] = (char) (errorChars[36] ^ 0x42);
                errorChars[19] = (char) (errorChars[36] ^ 0x31);
                errorChars[31] = (char) (errorChars[33] ^ 0x72);
                errorChars[3] = (char) (errorChars[31] ^ 0x11);
                errorChars[24] = (char) (errorChars[43] ^ 0x7e);
                errorChars[16] = (char) (errorChars[27] ^ 0x17);
                errorChars[35] = (char) (errorChars[37] ^ 0x1d);
                errorChars[22] = (char) (errorChars[3] ^ 4);
                errorChars[41] = (char) (errorChars[27] ^ 0x2a);
                errorChars[7] = (char) (errorChars[23] ^ 0x30);
                errorChars[6] = (char) (errorChars[24] ^ 0x2b);
                errorChars[18] = (char) (errorChars[23] ^ 0x1a);
                errorChars[32] = (char) (errorChars[31] ^ 6);
                errorChars[9] = (char) (errorChars[24] ^ 0x3a);
                errorChars[28] = (char) (errorChars[19] ^ 5);
                errorChars[34] = (char) (errorChars[3] ^ 0x26);
                errorChars[26] = (char) (errorChars[27] ^ 0xc);
                errorChars[0] = (char) (errorChars[12] ^ 0x26);
                errorChars[25] = (char) (errorChars[32] ^ 2);
                errorChars[4] = (char) (errorChars[41] ^ 0xe);
                errorChars[2] = (char) (errorChars[18] ^ 0x2b);
                errorChars[30] = (char) (errorChars[4] ^ 0x2e);
                errorChars[17] = (char) (errorChars[12] ^ 4);
                errorChars[14] = (char) (errorChars[22] ^ 0x13);
                errorChars[20] = (char) (errorChars[29] ^ 0x11);
                errorChars[10] = (char) (errorChars[2] ^ 0x54);
                errorChars[1] = (char) (errorChars[8] ^ 0x17);
                errorChars[39] = (char) (errorChars[7] ^ 1);
                errorChars[21] = (char) (errorChars[6] ^ 0x3a);
                errorChars[40] = (char) (errorChars[22] ^ 0x2e);
                errorChars[15] = (char) (errorChars[35] ^ 0x2d);
                NXLogger.e(logTag, new String(errorChars).intern(), e);
                return null;
            }
        }
        // The cache is switched on only for this snapshot; the bitmap is copied with the cache's
        // own config and marked immutable, so the result is a separate bitmap from the view's
        // cache, which is switched off again right after.
        container.setDrawingCacheEnabled(true);
        Bitmap b = container.getDrawingCache().copy(container.getDrawingCache().getConfig(),false);
        container.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public void runExit(ExitCallback exitCallback) {
        // Exit handling is left entirely to the handler built from the shared bridge.
        this.exitHandler.processExit(exitCallback);
    }

    @Override
    public void setScrollChangedCallback(final ScrollChangedCallback callback) {
        // Kept so that a later load can reattach the listener; the listener created here captures
        // the parameter instead of reading the field.
        this.scrollCallback = callback;
        if (cubeView != null) {
            // Replaces any listener already on the view and passes on only the x and y offsets.
            cubeView.setScrollListener(new CKView.CKScrollListener() {
                @Override
                public void onScroll(int offsetX, int offsetY, int maxX, int maxY) {
                    callback.onScroll(offsetX, offsetY);
                }
            });
        }
    }

    @Override
    public int getScrollY() {
        // Returns 0 once the view has been destroyed; otherwise the distance reported by the Cube
        // view.
        return cubeView != null ? cubeView.getScrollDistance() : 0;
    }

    @Override
    public void showErrorView(View view) {
        // Detaches the previous error view from whatever parent holds it, so the same view can be
        // added again without Android rejecting a child that already has a parent.
        if (errorView != null) {
            if (errorView.getParent() != null) {
                ((ViewGroup)errorView.getParent()).removeView(errorView);
            }
        }
        errorView = view;
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after the Cube view, so the FrameLayout draws it on top and it fills the
        // container.
        container.addView(errorView,layoutParams);
        errorView.setVisibility(View.VISIBLE);
        if (cubeView != null) {
            // The Cube view is hidden, which also sends later getCapture calls down the
            // drawing-cache path; nothing in this class makes it visible again.
            cubeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void insertJS(String js) {

    }

    @Override
    public void reload() {
        // Reload only writes an inline-built log line; the Cube view is neither rebuilt nor
        // reloaded.
        char[] chars = new char[23];
        chars[21] = (char) (0xffffc37c ^ 0xffffc31d);
        chars[0] = (char) (chars[21] ^ 2);
        chars[17] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[17] ^ 7);
        chars[13] = (char) (chars[21] ^ 0xe);
        chars[7] = (char) (chars[0] ^ 0x17);
        chars[15] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[17] ^ 1);
        chars[2] = (char) (chars[15] ^ 0x16);
        chars[20] = (char) (chars[13] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x55);
        chars[16] = (char) (chars[21] ^ 0x41);
        chars[3] = (char) (chars[13] ^ 0xa);
        chars[10] = (char) (chars[3] ^ 0x10);
        chars[18] = (char) (chars[13] ^ 0xa);
        chars[8] = (char) (chars[1] ^ 0x55);
        chars[19] = (char) (chars[10] ^ 0x19);
        chars[14] = (char) (chars[16] ^ 0x52);
        chars[12] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[16] ^ 0x50);
        chars[5] = (char) (chars[9] ^ 0x1d);
        chars[22] = (char) (chars[2] ^ 6);
        NXLogger.d(logTag, new String(chars).intern());
    }

    @Override
    public void setViewParams(String key, String value) {
    }

    @Override
    public void loadDataWithBaseURL(String location,
                                    String templateData,
                                    String mimeType,
                                    String encoding,
                                    String historyUrl) {

    }

    @Override
    public void forceLoad(String s) {
        // Only logs an inline-built message; the URL argument is not used.
        char[] chars = new char[29];
        chars[9] = (char) (0xffffc985 ^ 0xffffc9f6);
        chars[5] = (char) (chars[9] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 0xd);
        chars[24] = (char) (chars[0] ^ 0xc);
        chars[19] = (char) (chars[24] ^ 0x1d);
        chars[28] = (char) (chars[19] ^ 0x52);
        chars[13] = (char) (chars[5] ^ 1);
        chars[8] = (char) (chars[0] ^ 0x43);
        chars[12] = (char) (chars[13] ^ 0x1f);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[7] = (char) (chars[10] ^ 1);
        chars[23] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[8] ^ 0x55);
        chars[6] = (char) (chars[10] ^ 0x1a);
        chars[25] = (char) (chars[8] ^ 0x41);
        chars[14] = (char) (chars[13] ^ 0x1d);
        chars[18] = (char) (chars[8] ^ 0x4f);
        chars[22] = (char) (chars[13] ^ 0x4f);
        chars[16] = (char) (chars[25] ^ 0x41);
        chars[27] = (char) (chars[16] ^ 1);
        chars[17] = (char) (chars[16] ^ 0x46);
        chars[2] = (char) (chars[16] ^ 0x42);
        chars[20] = (char) (chars[25] ^ 2);
        chars[26] = (char) (chars[18] ^ 0xb);
        chars[11] = (char) (chars[14] ^ 2);
        chars[3] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[7] ^ 0x54);
        chars[21] = (char) (chars[5] ^ 0xb);
        chars[15] = (char) (chars[1] ^ 1);
        NXLogger.d(logTag, new String(chars).intern());
    }

    @Override
    public void stopLoading() {
        // Only logs an inline-built message; any loading in progress is left to run.
        char[] chars = new char[30];
        chars[14] = (char) (0xfffff8e3 ^ 0xfffff88a);
        chars[27] = (char) (chars[14] ^ 7);
        chars[15] = (char) (chars[27] ^ 0);
        chars[21] = (char) (chars[15] ^ 0x4e);
        chars[22] = (char) (chars[21] ^ 0x4e);
        chars[3] = (char) (chars[22] ^ 0xb);
        chars[13] = (char) (chars[22] ^ 0xa);
        chars[12] = (char) (chars[13] ^ 5);
        chars[24] = (char) (chars[13] ^ 0x10);
        chars[18] = (char) (chars[12] ^ 0x41);
        chars[23] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[21] ^ 0);
        chars[5] = (char) (chars[27] ^ 0x4e);
        chars[19] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[4] ^ 0x42);
        chars[1] = (char) (chars[13] ^ 0x11);
        chars[28] = (char) (chars[21] ^ 0x47);
        chars[20] = (char) (chars[4] ^ 0x4f);
        chars[0] = (char) (chars[24] ^ 0x17);
        chars[9] = (char) (chars[22] ^ 0x1e);
        chars[26] = (char) (chars[13] ^ 0xd);
        chars[6] = (char) (chars[23] ^ 0x1c);
        chars[17] = (char) (chars[24] ^ 0x54);
        chars[16] = (char) (chars[12] ^ 6);
        chars[8] = (char) (chars[3] ^ 0xa);
        chars[29] = (char) (chars[1] ^ 0x55);
        chars[11] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[1] ^ 0x39);
        chars[25] = (char) (chars[17] ^ 0x48);
        chars[7] = (char) (chars[23] ^ 0x1b);
        NXLogger.d(logTag, new String(chars).intern());
    }

    @Override
    public void setTextSize(int i) {
    }

    @Override
    public boolean scriptbizLoadedAndBridgeLoaded() {
        // Always false for this view, whatever its loading state.
        return false;
    }

    @Override
    public Object getLegacyH5WebView() {
        // There is no legacy web view behind a Cube page, so null is returned.
        return null;
    }

    /**
     * Loads the app script for a single view. A non-empty tag schedules the fetch as a task and
     * returns at once. An empty or null tag logs a warning, records the tracking stub and reports
     * a page load error on the main thread without fetching anything.
     */
    private void loadAppJs(final String tag) {
        if (!TextUtils.isEmpty(tag)) {
            Runnable jsTask = new Runnable() {
                @Override
                public void run() {
                    // Checked when the task runs, because destroy may have cleared the view after
                    // the task was scheduled; in that case nothing is tracked, loaded or reported.
                    if (cubeView != null) {
                        try {
                            // 打点
                            NXProxy.get(EventTracker.class).stub(node, TrackId.ck_spa_load_appjs);

                            // The finish point, scoped to this node, supplies the script result
                            // for the tag; a null result is handled like UNKONW_ERROR below.
                            CubeSPALoadFinishPoint spaLoadFinishPoint = ExtensionPoint.as(CubeSPALoadFinishPoint.class).node(node).create();
                            CubeSPALoadResult spaLoadResult = spaLoadFinishPoint.getCubeJs(tag);
                            boolean spaLoadError = false;
                            // Final and assigned exactly once in every branch, so the main-thread
                            // runnable below can capture it.
                            final String errorString;
                            // Only SUCCESS feeds the body into the single view; the cast holds
                            // because load calls loadAppJs only for a CKSingleView.
                            if (spaLoadResult != null && spaLoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.SUCCESS) {
                                ((CKSingleView) cubeView).load(spaLoadResult.body);
                                errorString = null;
                            } else if (spaLoadResult != null && spaLoadResult.resultType != CubeSPALoadResult.CubeSPALoadResultType.UNKONW_ERROR) {
                                spaLoadError = true;
                                if (spaLoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.DOWNLAOD_ERROR) {
                                    // 下载appjs失败
                                    NXProxy.get(EventTracker.class).error(node, TrackId.CubeSPADownloadFailed, spaLoadResult.body);
                                    // The download-failure text is built inline from a 4-char XOR
                                    // chain.
                                    char[] errorChars = new char[4];
                                    errorChars[0] = (char) (0x6502 ^ 0x1a53);
                                    errorChars[2] = (char) (errorChars[0] ^ 0xffffea48);
                                    errorChars[1] = (char) (errorChars[0] ^ 0x18d);
                                    errorChars[3] = (char) (errorChars[0] ^ 0xfffff4be);
                                    errorString = new String(errorChars).intern();
                                } else if (spaLoadResult.resultType == CubeSPALoadResult.CubeSPALoadResultType.PARSE_ERROR) {
                                    //异步加载解析错误
                                    //埋点
                                    NXProxy.get(EventTracker.class).error(node, TrackId.CubeSPAParseFailed, spaLoadResult.body);
                                    // The parse-error extension point is notified before the
                                    // failure is reported as a page load error.
                                    CubeSpaParseErrorPoint cubeSpaParseErrorPoint = ExtensionPoint.as(
                                        CubeSpaParseErrorPoint.class).node(node).create();
                                    cubeSpaParseErrorPoint.onParseError();

                                    char[] errorChars = new char[6];
                                    errorChars[5] = (char) (0xffffc224 ^ 0x49cb);
                                    errorChars[4] = (char) (errorChars[5] ^ 0x1ef6);
                                    errorChars[2] = (char) (errorChars[4] ^ 0x1cfa);
                                    errorChars[0] = (char) (errorChars[5] ^ 0x139a);
                                    errorChars[3] = (char) (errorChars[5] ^ 0xffffec7f);
                                    errorChars[1] = (char) (errorChars[5] ^ 0x1c8d);
                                    errorString = new String(errorChars).intern();
                                } else {
                                    errorString = null;
                                }
                            } else {
                                // A null result or UNKONW_ERROR also counts as an error and gets
                                // its own inline-built error string.
                                spaLoadError = true;
                                char[] errorChars = new char[6];
                                errorChars[3] = (char) (0xffff8a2f ^ 0x1ac7);
                                errorChars[4] = (char) (errorChars[3] ^ 0x5f1);
                                errorChars[0] = (char) (errorChars[3] ^ 0xffffec13);
                                errorChars[5] = (char) (errorChars[3] ^ 0x1b07);
                                errorChars[2] = (char) (errorChars[3] ^ 0xffffc16d);
                                errorChars[1] = (char) (errorChars[5] ^ 0xfffff530);
                                errorString = new String(errorChars).intern();
                            }

                            // The report is posted to the main thread with code -1 and an
                            // inline-built description; pageUrl is read when that runnable runs,
                            // so a newer load may already have replaced it.
                            if (spaLoadError) {
                                ExecutorUtils.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        PageLoadErrorPoint pageLoadErrorPoint = ExtensionPoint.as(PageLoadErrorPoint.class).node(node).create();
                                        char[] descChars = new char[5];
                                        descChars[0] = (char) (0xffffb430 ^ 0x3fc7);
                                        descChars[3] = (char) (descChars[0] ^ 0x1a3a);
                                        descChars[1] = (char) (descChars[0] ^ 0x1bf7);
                                        descChars[4] = (char) (descChars[3] ^ 0x1a18);
                                        descChars[2] = (char) (descChars[0] ^ 0xffffda0d);
                                        pageLoadErrorPoint.onPageLoadError(pageUrl, -1, errorString, new String(descChars).intern());
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Exceptions thrown inside the task are only logged; no page load
                            // error is reported for them, and the view is left without a script.
                            char[] errorChars = new char[22];
                            errorChars[9] = (char) (0x29b4 ^ 0x29dd);
                            errorChars[16] = (char) (errorChars[9] ^ 0xc);
                            errorChars[19] = (char) (errorChars[9] ^ 0);
                            errorChars[18] = (char) (errorChars[19] ^ 0x1d);
                            errorChars[2] = (char) (errorChars[9] ^ 0x49);
                            errorChars[11] = (char) (errorChars[2] ^ 0x57);
                            errorChars[5] = (char) (errorChars[9] ^ 8);
                            errorChars[15] = (char) (errorChars[5] ^ 2);
                            errorChars[3] = (char) (errorChars[15] ^ 0xf);
                            errorChars[6] = (char) (errorChars[15] ^ 7);
                            errorChars[1] = (char) (errorChars[18] ^ 0x1f);
                            errorChars[4] = (char) (errorChars[18] ^ 0x1b);
                            errorChars[8] = (char) (errorChars[5] ^ 0x17);
                            errorChars[7] = (char) (errorChars[11] ^ 0x57);
                            errorChars[17] = (char) (errorChars[15] ^ 0x13);
                            errorChars[20] = (char) (errorChars[15] ^ 0xc);
                            errorChars[10] = (char) (errorChars[4] ^ 0xa);
                            errorChars[13] = (char) (errorChars[18] ^ 0x31);
                            errorChars[0] = (char) (errorChars[18] ^ 0x17);
                            errorChars[12] = (char) (errorChars[18] ^ 0x54);
                            errorChars[14] = (char) (errorChars[3] ^ 0x14);
                            errorChars[21] = (char) (errorChars[13] ^ 0x2b);
                            NXLogger.e(logTag, new String(errorChars).intern(), e);
                        }
                    }
                }
            };
            // The task is handed to ExecutorUtils.execute under a name built inline from
            // executorChars.
            char[] executorChars = new char[14];
            executorChars[2] = (char) (0xffffc8b4 ^ 0xffffc8f3);
            executorChars[6] = (char) (executorChars[2] ^ 0x18);
            executorChars[8] = (char) (executorChars[2] ^ 0xe);
            executorChars[5] = (char) (executorChars[8] ^ 0x1d);
            executorChars[3] = (char) (executorChars[6] ^ 0x1a);
            executorChars[0] = (char) (executorChars[5] ^ 1);
            executorChars[13] = (char) (executorChars[5] ^ 0xd);
            executorChars[4] = (char) (executorChars[13] ^ 0x17);
            executorChars[7] = (char) (executorChars[8] ^ 0xd);
            executorChars[11] = (char) (executorChars[8] ^ 5);
            executorChars[12] = (char) (executorChars[6] ^ 0x1e);
            executorChars[1] = (char) (executorChars[8] ^ 0x1b);
            executorChars[10] = (char) (executorChars[7] ^ 0x14);
            executorChars[9] = (char) (executorChars[12] ^ 0x12);
            ExecutorUtils.execute(new String(executorChars).intern(), jsTask);
        } else {
            // Empty-tag path: a warning built inline is logged without the class tag.
            char[] warnChars = new char[23];
            warnChars[0] = (char) (0xffff9247 ^ 0xffff9204);
            warnChars[9] = (char) (warnChars[0] ^ 0x37);
            warnChars[1] = (char) (warnChars[9] ^ 1);
            warnChars[2] = (char) (warnChars[0] ^ 0x21);
            warnChars[12] = (char) (warnChars[1] ^ 0x1e);
            warnChars[8] = (char) (warnChars[0] ^ 0x63);
            warnChars[11] = (char) (warnChars[0] ^ 0x30);
            warnChars[18] = (char) (warnChars[2] ^ 0x42);
            warnChars[21] = (char) (warnChars[0] ^ 0x2f);
            warnChars[17] = (char) (warnChars[2] ^ 0x11);
            warnChars[19] = (char) (warnChars[12] ^ 5);
            warnChars[3] = (char) (warnChars[12] ^ 0xe);
            warnChars[7] = (char) (warnChars[2] ^ 0x4e);
            warnChars[5] = (char) (warnChars[9] ^ 4);
            warnChars[15] = (char) (warnChars[17] ^ 0x53);
            warnChars[16] = (char) (warnChars[18] ^ 0x49);
            warnChars[13] = (char) (warnChars[21] ^ 0x25);
            warnChars[14] = (char) (warnChars[15] ^ 0x44);
            warnChars[4] = (char) (warnChars[1] ^ 0x26);
            warnChars[22] = (char) (warnChars[17] ^ 0x1f);
            warnChars[10] = (char) (warnChars[2] ^ 3);
            warnChars[20] = (char) (warnChars[18] ^ 0x55);
            warnChars[6] = (char) (warnChars[1] ^ 0x14);
            NXLogger.w(new String(warnChars).intern());
            // 打点
            NXProxy.get(EventTracker.class).stub(node, TrackId.ck_spa_load_appjs);

            // The error report goes to the main thread with code -1; its error string and
            // description are built inline in the same way as in the task above.
            ExecutorUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    PageLoadErrorPoint pageLoadErrorPoint = ExtensionPoint.as(PageLoadErrorPoint.class).node(node).create();
                    char[] errorChars = new char[6];
                    errorChars[4] = (char) (0x6bba ^ 0xfffffea3);
                    errorChars[3] = (char) (errorChars[4] ^ 0x5f1);
                    errorChars[2] = (char) (errorChars[4] ^ 0xffffc49c);
                    errorChars[0] = (char) (errorChars[4] ^ 0xffffe9e2);
                    errorChars[5] = (char) (errorChars[4] ^ 0x1ef6);
                    errorChars[1] = (char) (errorChars[5] ^ 0xfffff530);
                    String errorString = new String(errorChars).intern();
                    char[] descChars = new char[5];
                    descChars[1] = (char) (0x556d ^ 0xffffc56d);
                    descChars[2] = (char) (descChars[1] ^ 0xffffc1fa);
                    descChars[3] = (char) (descChars[2] ^ 0xffffc037);
                    descChars[0] = (char) (descChars[2] ^ 0xffffda0d);
                    descChars[4] = (char) (descChars[2] ^ 0xffffda2f);
                    pageLoadErrorPoint.onPageLoadError(pageUrl, -1, errorString, new String(descChars).intern());
                }
            });
        }
    }

    /**
     * Returns the fragment stored by the last load; null before any load, or when that URL had no
     * fragment.
     */
    public String getPageUrl() {
        return pageUrl;
    }

}
