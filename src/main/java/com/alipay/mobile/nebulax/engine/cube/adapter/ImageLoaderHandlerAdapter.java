/*
 * Serves image requests arriving through the ICKImageHandler interface by way of the platform's
 * NXImageLoader. loadImage rewrites the request URL and, for relative URLs, joins it with paths
 * from the owning engine's start params. It answers from the loader's cache when it can; otherwise
 * it queues a background task. That task first asks the view node's resource-load extension for
 * the bytes and decodes them locally with downsampling and scaling, or else falls back to the
 * external loader. pendingLoads ties each handle to a request id and acts as a one-shot gate: the
 * notify methods and cancel all remove the handle, and only a notify call that removes it calls
 * back.
 */
package com.alipay.mobile.nebulax.engine.cube.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.BundleUtils;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.IOUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.api.proxy.image.NXImageLoader;
import com.alipay.mobile.nebulax.engine.api.proxy.image.NXLoadImageListener;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.engine.cube.CubeEngine;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.antfin.cube.platform.handler.ICKImageHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance keeps its own URL memo, pending-handle table and counter, so handle ids are unique
 * only within one instance.
 */
public class ImageLoaderHandlerAdapter implements ICKImageHandler {

    private static String TAG = "NebulaXEngine.ImageLoaderHandlerAdapter";
    /**
     * Memo from a raw input URL to what EngineUtils2.removeNestedPairs produced for it, so the
     * rewrite runs once per distinct URL. Only loadImage reads or writes it, and nothing in this
     * class removes entries.
     */
    private Map<String, String> resolvedUrls = new HashMap<>();
    /**
     * Live-handle table. The key is a handle id from loadImage, and the value is a placeholder
     * until the external loader returns its own request id. A present key means a callback is
     * still owed. The map is read and changed from the calling thread, the executor task and
     * loader callbacks, hence the concurrent map.
     */
    private Map<String, String> pendingLoads = new ConcurrentHashMap<>();
    /**
     * addAndGet(1) increments before reading, so starting from 1 the first handle gets suffix 2,
     * the next 3, and so on.
     */
    private AtomicLong requestCounter = new AtomicLong(1);
    /**
     * Resolved once in the constructor and used by loadImage, decodeStream and
     * loadFromImageLoader; when it is null, loadImage refuses every request.
     */
    private NXImageLoader imageLoader;

    /**
     * The lookup happens only here, so a loader that becomes available later is not seen by
     * loadImage.
     */
    public ImageLoaderHandlerAdapter() {
        imageLoader = NXProxy.get(NXImageLoader.class);
    }

    /**
     * Cancels by handle id. Removing the handle stops any later success or failure callback,
     * because the notify methods only call back when their own remove finds the entry. When a real
     * loader id was stored, the cancel is also forwarded to the loader.
     */
    @Override
    public void cancel(String requestId) {
        // Fills a 29-character log prefix in place. Slot 5 is the XOR of two literals, and every
        // other slot XORs an already set slot with a constant, so the assignments must keep their
        // order or they would read unset zero slots. The int-to-char cast keeps only the low 16
        // bits.
        char[] cs = new char[29];
        cs[5] = (char) (0xfffff1db ^ 0xfffff1b8);
        cs[0] = (char) (cs[5] ^ 0);
        cs[28] = (char) (cs[0] ^ 0x5e);
        cs[16] = (char) (cs[0] ^ 0x2a);
        cs[4] = (char) (cs[16] ^ 0x69);
        cs[20] = (char) (cs[4] ^ 0x45);
        cs[8] = (char) (cs[5] ^ 0);
        cs[14] = (char) (cs[16] ^ 0x28);
        cs[6] = (char) (cs[8] ^ 2);
        cs[25] = (char) (cs[16] ^ 0x22);
        cs[26] = (char) (cs[6] ^ 0x28);
        cs[11] = (char) (cs[16] ^ 0x69);
        cs[9] = (char) (cs[16] ^ 0x2c);
        cs[22] = (char) (cs[4] ^ 0x54);
        cs[2] = (char) (cs[14] ^ 3);
        cs[23] = (char) (cs[11] ^ 0x41);
        cs[1] = (char) (cs[8] ^ 0x16);
        cs[15] = (char) (cs[22] ^ 0x10);
        cs[19] = (char) (cs[8] ^ 4);
        cs[24] = (char) (cs[4] ^ 0x53);
        cs[17] = (char) (cs[16] ^ 0x24);
        cs[13] = (char) (cs[22] ^ 0x1b);
        cs[12] = (char) (cs[6] ^ 0xd);
        cs[18] = (char) (cs[8] ^ 2);
        cs[21] = (char) (cs[17] ^ 0x4d);
        cs[7] = (char) (cs[21] ^ 0x4e);
        cs[3] = (char) (cs[26] ^ 0x2c);
        cs[10] = (char) (cs[28] ^ 0x51);
        cs[27] = (char) (cs[16] ^ 0x2d);
        NXLogger.d(TAG, new String(cs).intern() + requestId);
        // Looked up again through NXProxy instead of using the field. When this is null, the
        // method logs and returns before removing the handle, so a pending task can still deliver
        // its callback.
        NXImageLoader imgLoader = NXProxy.get(NXImageLoader.class);
        if (imgLoader == null) {
            // Same in-place XOR build, 45 characters long, for the message logged when no loader
            // is available.
            char[] cs1 = new char[45];
            cs1[22] = (char) (0xffff80dc ^ 0xffff80b2);
            cs1[28] = (char) (cs1[22] ^ 0xd);
            cs1[19] = (char) (cs1[22] ^ 7);
            cs1[5] = (char) (cs1[28] ^ 4);
            cs1[21] = (char) (cs1[28] ^ 0x43);
            cs1[24] = (char) (cs1[28] ^ 0xf);
            cs1[0] = (char) (cs1[28] ^ 0x2d);
            cs1[10] = (char) (cs1[19] ^ 0xd);
            cs1[44] = (char) (cs1[24] ^ 8);
            cs1[4] = (char) (cs1[19] ^ 8);
            cs1[27] = (char) (cs1[22] ^ 0x42);
            cs1[8] = (char) (cs1[5] ^ 8);
            cs1[34] = (char) (cs1[44] ^ 0x44);
            cs1[11] = (char) (cs1[34] ^ 0x45);
            cs1[16] = (char) (cs1[5] ^ 0x1f);
            cs1[9] = (char) (cs1[22] ^ 0xf);
            cs1[35] = (char) (cs1[27] ^ 0x58);
            cs1[23] = (char) (cs1[22] ^ 0x1b);
            cs1[31] = (char) (cs1[35] ^ 0x17);
            cs1[14] = (char) (cs1[0] ^ 0x3c);
            cs1[36] = (char) (cs1[14] ^ 0x13);
            cs1[40] = (char) (cs1[10] ^ 2);
            cs1[43] = (char) (cs1[0] ^ 0x22);
            cs1[33] = (char) (cs1[10] ^ 8);
            cs1[3] = (char) (cs1[5] ^ 0xa);
            cs1[29] = (char) (cs1[35] ^ 0x15);
            cs1[37] = (char) (cs1[44] ^ 0x17);
            cs1[20] = (char) (cs1[40] ^ 0x15);
            cs1[42] = (char) (cs1[3] ^ 4);
            cs1[15] = (char) (cs1[42] ^ 6);
            cs1[7] = (char) (cs1[42] ^ 0x25);
            cs1[30] = (char) (cs1[33] ^ 2);
            cs1[12] = (char) (cs1[37] ^ 1);
            cs1[6] = (char) (cs1[12] ^ 0x17);
            cs1[1] = (char) (cs1[11] ^ 0x3d);
            cs1[32] = (char) (cs1[35] ^ 0x11);
            cs1[18] = (char) (cs1[9] ^ 0x41);
            cs1[13] = (char) (cs1[40] ^ 0x36);
            cs1[2] = (char) (cs1[44] ^ 0x2d);
            cs1[41] = (char) (cs1[11] ^ 4);
            cs1[25] = (char) (cs1[35] ^ 0x18);
            cs1[39] = (char) (cs1[4] ^ 0x41);
            cs1[26] = (char) (cs1[28] ^ 0x43);
            cs1[17] = (char) (cs1[43] ^ 0x15);
            cs1[38] = (char) (cs1[24] ^ 7);
            NXLogger.d(TAG, new String(cs1).intern());
            return;
        }
        // The handle is removed whether or not a loader id was stored, so a handle still holding
        // the placeholder ends here without any loader cancel.
        String realRequestId = pendingLoads.remove(requestId);
        // Only a non-empty stored id is forwarded. scheduleLoad stores the loader's id only after
        // the loader accepts the request, so a cancel that comes earlier just removes the handle,
        // and the later replace then finds no key.
        if (!TextUtils.isEmpty(realRequestId)) {
            imgLoader.cancel(realRequestId);
        }
    }

    /**
     * 1. 构建image(view/app)实例 2. 本地缓存查找
     * 2.1 命中缓存 notifyBitmapLoaded
     * 3. 未命中 使用外部的image加载库 加载
     */
    @Override
    public String loadImage(String inUrl, int width, int height, Map<String, Object> param, LoadImageListener callback) {
        // Returns a handle id when a load is queued on the executor. It returns emptyResult when
        // there is no loader, or on a cache hit that was already delivered through callback on
        // this thread. Only a returned handle id is useful to cancel. elapsedRealtime brackets the
        // synchronous part for the timing logs.
        long startTime = SystemClock.elapsedRealtime(), endTime;
        // Logs the raw URL with the requested width and height; each seed argument is a constant
        // int expression passed to a builder that returns a fixed-length char array.
        NXLogger.d(TAG, new String(loadImageLogChars(970445508 + 609842172 - 70)).intern() + inUrl
                + new String(widthLogChars(13 - 1057164657 ^ 0x90392ee2)).intern() + width
                + new String(heightLogChars((0x64f6663e ^ 0x287525c4) + 52)).intern() + height);
        // emptyChars ignores its seed and returns a zero-length array. This value is both the
        // placeholder stored in pendingLoads and the result returned when no handle is handed out.
        String emptyResult = new String(emptyChars((0x62621950 ^ 0x6e6bd3d8) - 15)).intern();
        // Without a loader there is neither a cache nor a fallback, so the caller gets no callback
        // at all, only an error log.
        if (imageLoader == null) {
            NXLogger.e(TAG, new String(loaderMissingLogChars(288799229 - -653099115 + 102)).intern() + inUrl);
            return emptyResult;
        }
        String instanceId = null;
        String viewId = null;
        // When param is null, both ids stay null and are passed on as such. The String casts throw
        // ClassCastException if the map holds another type under these keys.
        if (param != null) {
            instanceId = (String) param.get(new String(instanceIdKeyChars(925018101 - -1038062403 + 16)).intern());
            viewId = (String) param.get(new String(viewIdKeyChars(1791876149 - 1641229691 - 57)).intern());
        }
        // On first sight of a URL, removeNestedPairs runs once and its result is stored; later
        // calls reuse the stored rewrite.
        String url = resolvedUrls.get(inUrl);
        if (url == null) {
            url = EngineUtils2.removeNestedPairs(inUrl);
            resolvedUrls.put(inUrl, url);
        } else {
            url = resolvedUrls.get(inUrl);
        }
        // Finds the engine instance that owns this request. Without one, nxImageUrl and targetView
        // stay null, so the cache is queried with a null key and the background task goes straight
        // to the external loader with the rewritten URL.
        EngineProxy enginePorxy = EngineProxyStack.getInstance()
                .findByInstanceId(CubeEngine.class, instanceId);
        String nxImageUrl = null;
        NXView targetView = null;
        if (enginePorxy != null) {
            // currentPath is read here with H5Utils, and the base path below with BundleUtils,
            // both from this start-params bundle under fixed keys.
            Bundle startParam = enginePorxy.getStartParams();
            String currentPath = H5Utils.getString(startParam,
                    new String(startParamKeyChars(372827990 + 1452231100 + 125)).intern());
            String appId = enginePorxy.getAppId();
            // URLs that do not start with one of isSupportedUrl's two prefixes are handled as
            // relative. They are joined onto the base path, then qualified with appId and
            // currentPath to form the cache key. Example with base B and url u: path is B,
            // separator, u; nxImageUrl is appId, sep, currentPath, sep, path, where sep is
            // joinParts's one-character separator.
            if (!isSupportedUrl(url)) {
                String path = BundleUtils.getString(startParam,
                        new String(basePathKeyChars(-52 - 1199884635 ^ 0xa67a8f21)).intern());
                path = concatPath(path, url);
                nxImageUrl = joinParts(appId, currentPath, path);
                // The load URL becomes the joined path too, so resource loading and the external
                // loader both see it, while only the cache key carries the app and page prefix.
                url = path;
            } else {
                // An absolute URL serves as its own cache key.
                nxImageUrl = url;
            }
            // viewId selects the view whose node drives resource loading; a null result makes the
            // background task skip that step.
            targetView = enginePorxy.getByViewId(viewId);
        }
        NXLogger.d(TAG, new String(resolvedUrlLogChars((0x25bc70b3 ^ 0x4a79fe49) + 72)).intern() + url);
        // The cache is keyed by nxImageUrl plus the requested size, which is the same key
        // decodeStream saves under after a local decode.
        Bitmap cacheBitmap = imageLoader.getCacheBitmap(nxImageUrl, width, height);
        // A handle id is the fixed prefix followed by the counter value, for example the prefix
        // followed by 2 on the first call of this instance.
        String handleId = new String(handleIdPrefixChars(106 - 646351335 ^ 0xb828d38a)).intern()
                + requestCounter.addAndGet(1);
        // The placeholder must be stored before any delivery. The notify methods only call back
        // when they can remove an entry, and the background task checks for the entry before
        // falling back.
        pendingLoads.put(handleId, emptyResult);
        // On a cache hit the callback runs synchronously on this thread, and notifyBitmapLoaded
        // removes the handle again, so no handle is returned.
        if (cacheBitmap != null) {
            notifyBitmapLoaded(handleId, cacheBitmap, callback);
            endTime = SystemClock.elapsedRealtime();
            NXLogger.d(TAG, new String(cacheHitLogChars(1448556216 + 289630359 + 106)).intern() + inUrl
                    + new String(cacheTimeLogChars((0x26920682 ^ 0x3797b18c) - 79)).intern() + (endTime - startTime));
            return emptyResult;
        }
        // On a miss all further work happens on the executor; the handle is returned at once and
        // may be passed to cancel.
        scheduleLoad(handleId, url, nxImageUrl, width, height, targetView, param, callback);
        endTime = SystemClock.elapsedRealtime();
        NXLogger.d(TAG, new String(scheduledLogChars(57 - 1033347435 ^ 0xd84aed61)).intern() + inUrl
                + new String(scheduledTimeLogChars((0x5f210ecd ^ 0x163981b0) + 75)).intern() + (endTime - startTime));
        return handleId;
    }

    /**
     * Queues one background task per handle. The task tries the view's resource loader first. If
     * that yields no data, it falls back to the external loader, but only while the handle is
     * still in pendingLoads. It then records the loader's request id in place of the placeholder.
     */
    private void scheduleLoad(final String handleId, final String url, final String nxImageUrl, final int width,
                              final int height, final NXView targetView,
                              final Map<String, Object> param, final LoadImageListener callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // True means decodeStream has already run and reported success or failure, so
                // nothing more may be delivered for this handle.
                if (tryLoadFromResources(handleId, url, nxImageUrl, width, height, targetView, callback)) {
                    return;
                }
                // Only cancel can remove a handle before this point, since the notify methods run
                // only on the resource path that returned above. A missing entry therefore means
                // the request was cancelled, and the loader is not called.
                if (pendingLoads.get(handleId) != null) {
                    // In-place XOR build of a 30-character log prefix, logged with the URL before
                    // the fallback load.
                    char[] cs1 = new char[30];
                    cs1[28] = (char) (0xfffff457 ^ 0xfffff425);
                    cs1[27] = (char) (cs1[28] ^ 0x1d);
                    cs1[3] = (char) (cs1[28] ^ 0x17);
                    cs1[8] = (char) (cs1[27] ^ 0xb);
                    cs1[25] = (char) (cs1[3] ^ 0x11);
                    cs1[19] = (char) (cs1[3] ^ 0x23);
                    cs1[14] = (char) (cs1[8] ^ 0x44);
                    cs1[13] = (char) (cs1[25] ^ 0x11);
                    cs1[5] = (char) (cs1[27] ^ 3);
                    cs1[26] = (char) (cs1[13] ^ 0x12);
                    cs1[20] = (char) (cs1[13] ^ 0x17);
                    cs1[24] = (char) (cs1[25] ^ 0x11);
                    cs1[22] = (char) (cs1[13] ^ 8);
                    cs1[0] = (char) (cs1[13] ^ 6);
                    cs1[23] = (char) (cs1[24] ^ 0x2b);
                    cs1[11] = (char) (cs1[8] ^ 5);
                    cs1[1] = (char) (cs1[19] ^ 0x33);
                    cs1[7] = (char) (cs1[28] ^ 0x13);
                    cs1[15] = (char) (cs1[20] ^ 0x1e);
                    cs1[29] = (char) (cs1[27] ^ 4);
                    cs1[4] = (char) (cs1[22] ^ 0x4d);
                    cs1[10] = (char) (cs1[5] ^ 1);
                    cs1[18] = (char) (cs1[11] ^ 5);
                    cs1[6] = (char) (cs1[7] ^ 0xe);
                    cs1[2] = (char) (cs1[18] ^ 6);
                    cs1[12] = (char) (cs1[13] ^ 2);
                    cs1[21] = (char) (cs1[5] ^ 3);
                    cs1[16] = (char) (cs1[19] ^ 0x29);
                    cs1[9] = (char) (cs1[11] ^ 0x28);
                    cs1[17] = (char) (cs1[7] ^ 0);
                    NXLogger.d(TAG, new String(cs1).intern() + url);
                    // If the loader delivers synchronously inside this call, notify has already
                    // removed the handle by the time the id comes back.
                    String realRequestId = loadFromImageLoader(handleId, url, width, height, param, callback);
                    // The loader's id replaces the placeholder so that a later cancel for this
                    // handle is forwarded to the loader. A handle already removed stays removed.
                    pendingLoads.replace(handleId, realRequestId);
                } else {
                    // Cancelled before the fallback: only a 23-character message, built the same
                    // way, is logged.
                    char[] cs1 = new char[23];
                    cs1[19] = (char) (0xffffbb8f ^ 0xffffbbea);
                    cs1[17] = (char) (cs1[19] ^ 0xb);
                    cs1[2] = (char) (cs1[17] ^ 0xc);
                    cs1[4] = (char) (cs1[2] ^ 0x42);
                    cs1[6] = (char) (cs1[2] ^ 0xd);
                    cs1[16] = (char) (cs1[17] ^ 0xf);
                    cs1[20] = (char) (cs1[17] ^ 2);
                    cs1[8] = (char) (cs1[6] ^ 0xb);
                    cs1[22] = (char) (cs1[16] ^ 5);
                    cs1[9] = (char) (cs1[20] ^ 0x25);
                    cs1[18] = (char) (cs1[22] ^ 7);
                    cs1[0] = (char) (cs1[18] ^ 0);
                    cs1[11] = (char) (cs1[18] ^ 2);
                    cs1[10] = (char) (cs1[19] ^ 8);
                    cs1[1] = (char) (cs1[0] ^ 0x16);
                    cs1[3] = (char) (cs1[6] ^ 0xa);
                    cs1[7] = (char) (cs1[9] ^ 0x28);
                    cs1[15] = (char) (cs1[16] ^ 2);
                    cs1[21] = (char) (cs1[10] ^ 8);
                    cs1[5] = (char) (cs1[15] ^ 0xf);
                    cs1[14] = (char) (cs1[7] ^ 0x41);
                    cs1[12] = (char) (cs1[5] ^ 0xb);
                    cs1[13] = (char) (cs1[0] ^ 6);
                    NXLogger.d(TAG, new String(cs1).intern());
                }
            }
        };
        // The executor is selected by a six-character type name; the order in which queued tasks
        // run depends on that executor.
        ExecutorUtils.execute(new String(executorTypeChars(463199372 + 772306256 - 22)).intern(), task);
    }

    /**
     * Asks the ResourcesLoadPoint extension bound to the view's node for the URL and, if data
     * comes back, decodes it here on the executor thread. Returns false, so the caller falls back,
     * when there is no view or no data. Returns true once decoding has been attempted, even if it
     * failed.
     */
    private boolean tryLoadFromResources(String handleId, String url, String nxImageUrl, int width, int height,
                                         NXView targetView, LoadImageListener callback) {
        if (targetView == null) {
            return false;
        }
        long startTime = SystemClock.elapsedRealtime();
        // Uri.parse and originUrl both receive the same string, already rewritten and possibly
        // joined with the base path.
        ResourcesLoadResponse response = ExtensionPoint.as(ResourcesLoadPoint.class)
                .node(targetView.getNode()).create().load(
                ResourcesLoadContext.newBuilder().sourceNode(targetView.getNode()).uri(Uri.parse(url)).originUrl(url)
                        .build());
        // The same prefix serves the timing log and the found-data log.
        final String tag = new String(resourceLoadLogChars(-52 - 1342512557 ^ 0xce3d279e)).intern();
        long endTime = SystemClock.elapsedRealtime();
        NXLogger.d(TAG, tag + url + new String(resourceTimeLogChars(141039111 + 1572528768 - 94)).intern()
                + (endTime - startTime));
        // No response, no web resource response, or null data all count as not handled.
        if (response == null || response.webResourceResponse == null
                || response.webResourceResponse.getData() == null) {
            return false;
        }
        NXLogger.d(TAG, tag + url);
        // nxImageUrl travels on as the cache key, while url is used only in log lines.
        decodeStream(handleId, nxImageUrl, url, width, height, response.webResourceResponse.getData(), callback);
        return true;
    }

    /**
     * Reads the whole stream into memory, then decodes in two passes: a bounds-only pass to learn
     * the original size, then a sampled decode, followed by an exact downscale if the result is
     * still too large. Success is delivered before the bitmap is saved to the loader's cache under
     * inUrl, which here carries loadImage's cache key.
     */
    private void decodeStream(String handleId, String inUrl, String url, int width, int height, InputStream inputStream,
                              LoadImageListener callback) {
        byte[] data = IOUtils.readToByte(inputStream);

        Bitmap bm = null;
        // Zero bytes are reported as a failure with a fixed message, and no decode is attempted.
        if (data.length == 0) {
            // failed to get data
            String msg = new String(emptyDataMessageChars((0x3be84d21 ^ 0x1dc138b8) - 9)).intern();
            notifyBitmapFailed(handleId, new Exception(msg), callback);
            return;
        }
        //first decode bounds
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeByteArray returns no bitmap and only fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;

        NXLogger.d(TAG, url + new String(boundsWidthLogChars((0x14502553 ^ 0x5dc2a92e) + 29)).intern() + originalWidth
                + new String(boundsHeightLogChars(265307212 + 824890341 + 46)).intern() + originalHeight);
        // Non-positive bounds mean the first pass could not read dimensions. The data is still
        // decoded once without options, with no sampling or scaling.
        if (originalWidth <= 0 || originalHeight <= 0) {
            NXLogger.d(TAG, new String(invalidBoundsLogChars(-76 - 1748786394 ^ 0xed8f22fb)).intern());
            bm = BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            //decode real
            options.inJustDecodeBounds = false;
            //size need to show
            options.inSampleSize = calculateInSampleSize(originalWidth, originalHeight, width, height);
            // Sampled decode: each side comes out roughly the original divided by inSampleSize.
            bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // Both values are picked by the requested orientation. If the requested width exceeds
            // the height, width is compared with the original width; otherwise height with the
            // original height. Example: original 1000x800 with request 200x100 gives 200/1000 =
            // 0.2. inSampleSize is 4, so the decode is about 250x200, and the scale below yields
            // ceil(1000*0.2) by ceil(800*0.2), that is 200x160.
            int maxSource = width > height ? width : height;
            int maxOrigin = width > height ? originalWidth : originalHeight;
            float ratio = 1.0f * maxSource / maxOrigin;
            NXLogger.d(TAG, url + new String(ratioLogChars((0x31773688 ^ 0x1847dcae) + 50)).intern() + ratio
                    + new String(sampleSizeLogChars(85 - 128813681 ^ 0xd53c3559)).intern() + options.inSampleSize);
            // Only shrinking happens: with a ratio of 1 or more, the sampled bitmap is delivered
            // as decoded. The targets come from the original size, not the sampled one, so
            // sampling does not change the final size; filter false scales without bilinear
            // filtering.
            if (ratio < 1.0f && bm != null) {
                int newW = (int) Math.ceil(originalWidth * ratio);
                int newH = (int) Math.ceil(originalHeight * ratio);
                bm = Bitmap.createScaledBitmap(bm, newW, newH, false);
            }
        }
        if (bm != null) {
            NXLogger.d(TAG, new String(decodeSuccessLogChars(80540954 + 579862654 + 92)).intern() + url);
            notifyBitmapLoaded(handleId, bm, callback);
            // Only this local-decode path stores into the cache; bitmaps from the external loader
            // are not saved by this class.
            imageLoader.saveCacheBitmap(inUrl, bm, width, height);
        } else {
            // A null from either decode call becomes a failure with a fixed message.
            NXLogger.d(TAG, new String(decodeFailedLogChars(968169445 + 1135086745 + 119)).intern() + url);
            String msg = new String(decodeFailedMessageChars(16306549 + 687405864 + 82)).intern();
            notifyBitmapFailed(handleId, new Exception(msg), callback);
        }
    }

    /**
     * Returns a power-of-two sample size for one dimension: height when reqWidth <= reqHeight,
     * width otherwise. It halves that side while it is more than twice the requested size, so a
     * side at or above the request never ends below it. Example: 800x1200 with request 100x300
     * compares 1200 to 300. 1200 > 600 gives 600 and size 2; 600 > 600 fails, so the result is 2.
     */
    private int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int actualWidth = width;
        int reqWidthOrHeight = reqWidth;
        // Ties go to height.
        if (reqWidth <= reqHeight) {
            actualWidth = height;
            reqWidthOrHeight = reqHeight;
        }
        while (actualWidth > 2 * reqWidthOrHeight) {
            actualWidth /= 2;
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Hands the request to the external loader and routes its listener into the notify methods, so
     * the same pendingLoads gate decides whether the caller hears anything. The return value is
     * the loader's own request id, which scheduleLoad stores for cancel.
     */
    private String loadFromImageLoader(final String handleId, final String url, final int width, final int height,
                                       final Map<String, Object> param, final LoadImageListener callback) {
        return imageLoader.loadImage(url, width, height, param, new NXLoadImageListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // 20-character log prefix, XOR-built in place, written with the URL before success
                // is routed on.
                char[] cs = new char[20];
                cs[1] = (char) (0xffff8285 ^ 0xffff82eb);
                cs[16] = (char) (cs[1] ^ 0x1b);
                cs[8] = (char) (cs[16] ^ 0x39);
                cs[18] = (char) (cs[8] ^ 0x20);
                cs[15] = (char) (cs[1] ^ 0x4e);
                cs[6] = (char) (cs[18] ^ 0xd);
                cs[7] = (char) (cs[15] ^ 0x50);
                cs[2] = (char) (cs[6] ^ 0x23);
                cs[0] = (char) (cs[15] ^ 0x4f);
                cs[11] = (char) (cs[7] ^ 0x14);
                cs[12] = (char) (cs[6] ^ 4);
                cs[3] = (char) (cs[0] ^ 6);
                cs[9] = (char) (cs[3] ^ 6);
                cs[19] = (char) (cs[9] ^ 0x52);
                cs[17] = (char) (cs[19] ^ 0x4f);
                cs[5] = (char) (cs[15] ^ 0x4d);
                cs[14] = (char) (cs[7] ^ 0x50);
                cs[10] = (char) (cs[18] ^ 0xd);
                cs[4] = (char) (cs[0] ^ 0x1b);
                cs[13] = (char) (cs[6] ^ 5);
                NXLogger.d(TAG, new String(cs).intern() + url);
                // Reaches the caller only if the handle is still pending.
                notifyBitmapLoaded(handleId, bitmap, callback);
            }

            @Override
            public void onBitmapFailed(Exception e) {
                // 20-character prefix for the failure log, built the same way; the log is written
                // at error level with the exception attached.
                char[] cs = new char[20];
                cs[7] = (char) (0xffff8b26 ^ 0xffff8b56);
                cs[19] = (char) (cs[7] ^ 0x4d);
                cs[9] = (char) (cs[7] ^ 0x11);
                cs[11] = (char) (cs[7] ^ 0x1c);
                cs[8] = (char) (cs[7] ^ 0x36);
                cs[5] = (char) (cs[7] ^ 0x1d);
                cs[1] = (char) (cs[5] ^ 3);
                cs[10] = (char) (cs[8] ^ 0x2f);
                cs[2] = (char) (cs[1] ^ 0x2c);
                cs[4] = (char) (cs[11] ^ 0x18);
                cs[17] = (char) (cs[1] ^ 0x1c);
                cs[12] = (char) (cs[2] ^ 0x27);
                cs[0] = (char) (cs[17] ^ 0x1d);
                cs[14] = (char) (cs[4] ^ 0x54);
                cs[6] = (char) (cs[11] ^ 0xd);
                cs[15] = (char) (cs[0] ^ 0x4f);
                cs[13] = (char) (cs[7] ^ 0x14);
                cs[3] = (char) (cs[8] ^ 0x2f);
                cs[18] = (char) (cs[5] ^ 1);
                cs[16] = (char) (cs[17] ^ 7);
                NXLogger.e(TAG, new String(cs).intern() + url, e);
                // Routed through the same one-shot gate as success.
                notifyBitmapFailed(handleId, e, callback);
            }
        });
    }

    /**
     * Joins three parts with a one-character separator between each. String concatenation turns a
     * null part into the text null.
     */
    private String joinParts(String part1, String part2, String part3) {
        char[] symbols = {(char) (0x752d ^ 0x7572)};
        String sym = new String(symbols).intern();
        return part1 + sym + part2 + sym + part3;
    }

    /**
     * Joins two path pieces so that exactly one separator sits at the seam. A null side yields the
     * other unchanged. If both pieces have the separator at the seam, path2's first character is
     * dropped; if neither does, one is inserted; if only one does, they are concatenated as they
     * are. With separator s, "a"+s and s+"b" give a, s, b.
     */
    private String concatPath(String path1, String path2) {
        if (path1 == null) {
            return path2;
        }
        if (path2 == null) {
            return path1;
        }
        char[] symbols = {(char) (0xffffa677 ^ 0xffffa658)};
        String sym = new String(symbols).intern();
        if (path1.endsWith(sym)) {
            if (path2.startsWith(sym)) {
                return path1 + path2.substring(1);
            }
            return path1 + path2;
        } else {
            if (path2.startsWith(sym)) {
                return path1 + path2;
            }
            return path1 + sym + path2;
        }
    }

    /**
     * True only for a non-empty URL starting with one of two fixed prefixes, 7 and 8 characters
     * long, matched case-sensitively by startsWith. Anything else, including null, is treated as
     * relative by loadImage.
     */
    private boolean isSupportedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        char[] cs = new char[7];
        cs[4] = (char) (0xffff83c2 ^ 0xffff83f8);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[0] = (char) (cs[4] ^ 0x52);
        cs[1] = (char) (cs[0] ^ 0x1c);
        cs[3] = (char) (cs[4] ^ 0x4a);
        cs[2] = (char) (cs[3] ^ 4);
        cs[6] = (char) (cs[1] ^ 0x5b);
        if (url.startsWith(new String(cs).intern())) {
            return true;
        }
        char[] cs1 = new char[8];
        cs1[3] = (char) (0xffff87e9 ^ 0xffff8799);
        cs1[2] = (char) (cs1[3] ^ 4);
        cs1[6] = (char) (cs1[3] ^ 0x5f);
        cs1[4] = (char) (cs1[2] ^ 7);
        cs1[7] = (char) (cs1[6] ^ 0);
        cs1[0] = (char) (cs1[2] ^ 0x1c);
        cs1[1] = (char) (cs1[7] ^ 0x5b);
        cs1[5] = (char) (cs1[1] ^ 0x4e);
        if (url.startsWith(new String(cs1).intern())) {
            return true;
        }
        return false;
    }

    /**
     * Removes the handle and calls back only if this call did the removal. Remove is atomic on the
     * concurrent map, so a racing cancel or a second delivery finds nothing and stays silent. A
     * null callback still consumes the handle.
     */
    private void notifyBitmapLoaded(String handleId, Bitmap bitmap, LoadImageListener callback) {
        String originRq = pendingLoads.remove(handleId);
        if (originRq != null && callback != null) {
            callback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Failure counterpart of notifyBitmapLoaded, with the same one-shot removal rule.
     */
    private void notifyBitmapFailed(String handleId, Exception e, LoadImageListener callback) {
        String originRq = pendingLoads.remove(handleId);
        if (originRq != null && callback != null) {
            callback.onBitmapFailed(e);
        }
    }

    // The methods below build obfuscated string constants from a seed at runtime.

    private char[] handleIdPrefixChars(int seed) {
        // Returns the seven characters that precede the counter in every handle id. All slots come
        // from one seed by XOR chaining, in an order where each slot reads only slots set before
        // it.
        char[] cs = new char[7];
        cs[4] = (char) (0xffffa565 ^ seed);
        cs[5] = (char) (cs[4] ^ 0xd);
        cs[0] = (char) (cs[5] ^ 0xf);
        cs[2] = (char) (cs[5] ^ 3);
        cs[3] = (char) (cs[4] ^ 0x19);
        cs[1] = (char) (cs[2] ^ 7);
        cs[6] = (char) (cs[2] ^ 0x3d);
        return cs;
    }

    /**
     * 44-character prefix shared by the two resource-load log lines; it is static like
     * executorTypeChars and resourceTimeLogChars.
     */
    private static char[] resourceLoadLogChars(int seed) {
        char[] cs = new char[44];
        cs[11] = (char) (0xffffc5e4 ^ seed);
        cs[13] = (char) (cs[11] ^ 0x35);
        cs[31] = (char) (cs[11] ^ 3);
        cs[12] = (char) (cs[31] ^ 0x14);
        cs[25] = (char) (cs[11] ^ 0x2c);
        cs[37] = (char) (cs[11] ^ 0xe);
        cs[32] = (char) (cs[37] ^ 0x19);
        cs[43] = (char) (cs[37] ^ 0x56);
        cs[26] = (char) (cs[32] ^ 0x1f);
        cs[40] = (char) (cs[31] ^ 0x13);
        cs[36] = (char) (cs[40] ^ 5);
        cs[15] = (char) (cs[31] ^ 9);
        cs[9] = (char) (cs[43] ^ 0x5c);
        cs[24] = (char) (cs[15] ^ 0xb);
        cs[29] = (char) (cs[15] ^ 0xa);
        cs[28] = (char) (cs[32] ^ 0x15);
        cs[21] = (char) (cs[24] ^ 8);
        cs[3] = (char) (cs[31] ^ 0xb);
        cs[22] = (char) (cs[21] ^ 3);
        cs[35] = (char) (cs[31] ^ 0x46);
        cs[6] = (char) (cs[26] ^ 8);
        cs[38] = (char) (cs[26] ^ 0xa);
        cs[30] = (char) (cs[35] ^ 0);
        cs[27] = (char) (cs[21] ^ 0xd);
        cs[1] = (char) (cs[31] ^ 0x3e);
        cs[14] = (char) (cs[35] ^ 0x52);
        cs[33] = (char) (cs[13] ^ 0x3f);
        cs[19] = (char) (cs[30] ^ 0);
        cs[16] = (char) (cs[40] ^ 0xd);
        cs[34] = (char) (cs[25] ^ 0x24);
        cs[20] = (char) (cs[24] ^ 0x48);
        cs[41] = (char) (cs[1] ^ 0x2a);
        cs[39] = (char) (cs[21] ^ 0x4c);
        cs[18] = (char) (cs[38] ^ 0x47);
        cs[7] = (char) (cs[37] ^ 0x27);
        cs[10] = (char) (cs[26] ^ 9);
        cs[8] = (char) (cs[41] ^ 0x1d);
        cs[17] = (char) (cs[31] ^ 0x1f);
        cs[2] = (char) (cs[33] ^ 0x26);
        cs[5] = (char) (cs[29] ^ 2);
        cs[42] = (char) (cs[30] ^ 0x4c);
        cs[4] = (char) (cs[28] ^ 6);
        cs[23] = (char) (cs[43] ^ 0x5c);
        cs[0] = (char) (cs[10] ^ 0x2a);
        return cs;
    }

    /**
     * 25 characters logged before the rewritten URL just ahead of the cache lookup.
     */
    private char[] resolvedUrlLogChars(int seed) {
        char[] cs = new char[25];
        cs[4] = (char) (0xffff8f62 ^ seed);
        cs[3] = (char) (cs[4] ^ 0x45);
        cs[13] = (char) (cs[4] ^ 0x45);
        cs[21] = (char) (cs[3] ^ 0x30);
        cs[15] = (char) (cs[13] ^ 0x11);
        cs[9] = (char) (cs[3] ^ 0x2c);
        cs[8] = (char) (cs[9] ^ 0x2d);
        cs[17] = (char) (cs[21] ^ 0x27);
        cs[19] = (char) (cs[4] ^ 0x45);
        cs[12] = (char) (cs[21] ^ 0x32);
        cs[1] = (char) (cs[9] ^ 0x3c);
        cs[2] = (char) (cs[13] ^ 7);
        cs[5] = (char) (cs[3] ^ 9);
        cs[7] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[1] ^ 0x16);
        cs[11] = (char) (cs[7] ^ 0);
        cs[23] = (char) (cs[2] ^ 0xe);
        cs[16] = (char) (cs[21] ^ 0x34);
        cs[20] = (char) (cs[5] ^ 0x18);
        cs[10] = (char) (cs[8] ^ 9);
        cs[24] = (char) (cs[13] ^ 0x45);
        cs[22] = (char) (cs[11] ^ 0x13);
        cs[14] = (char) (cs[10] ^ 0x4d);
        cs[18] = (char) (cs[15] ^ 0x13);
        cs[6] = (char) (cs[14] ^ 0x4f);
        return cs;
    }

    /**
     * Nine characters placed before the height in loadImage's first log line.
     */
    private char[] heightLogChars(int seed) {
        char[] cs = new char[9];
        cs[4] = (char) (0x4449 ^ seed);
        cs[2] = (char) (cs[4] ^ 2);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[0] = (char) (cs[4] ^ 0x47);
        cs[6] = (char) (cs[4] ^ 0x13);
        cs[8] = (char) (cs[1] ^ 0x48);
        cs[7] = (char) (cs[8] ^ 0x1a);
        cs[5] = (char) (cs[7] ^ 0x52);
        cs[3] = (char) (cs[0] ^ 0x49);
        return cs;
    }

    /**
     * 19 characters opening loadImage's first log line, ahead of the raw URL.
     */
    private char[] loadImageLogChars(int seed) {
        char[] cs = new char[19];
        cs[11] = (char) (0x461b ^ seed);
        cs[13] = (char) (cs[11] ^ 4);
        cs[7] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[7] ^ 6);
        cs[1] = (char) (cs[13] ^ 0x10);
        cs[9] = (char) (cs[1] ^ 0x3c);
        cs[15] = (char) (cs[9] ^ 0x3c);
        cs[8] = (char) (cs[13] ^ 1);
        cs[16] = (char) (cs[11] ^ 0x13);
        cs[18] = (char) (cs[13] ^ 0x45);
        cs[5] = (char) (cs[1] ^ 0x19);
        cs[6] = (char) (cs[8] ^ 0xb);
        cs[0] = (char) (cs[12] ^ 4);
        cs[14] = (char) (cs[1] ^ 0x55);
        cs[10] = (char) (cs[9] ^ 0x24);
        cs[2] = (char) (cs[12] ^ 5);
        cs[3] = (char) (cs[9] ^ 0x2c);
        cs[17] = (char) (cs[6] ^ 3);
        cs[4] = (char) (cs[5] ^ 0x4c);
        return cs;
    }

    /**
     * 12 characters placed before the original height in decodeStream's bounds log.
     */
    private char[] boundsHeightLogChars(int seed) {
        char[] cs = new char[12];
        cs[7] = (char) (0x1838 ^ seed);
        cs[0] = (char) (cs[7] ^ 0x47);
        cs[6] = (char) (cs[0] ^ 0x49);
        cs[8] = (char) (cs[6] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x52);
        cs[11] = (char) (cs[2] ^ 0x52);
        cs[1] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[8] ^ 0x52);
        cs[5] = (char) (cs[8] ^ 0xd);
        cs[9] = (char) (cs[0] ^ 0x54);
        cs[4] = (char) (cs[1] ^ 0x3b);
        cs[3] = (char) (cs[1] ^ 0x10);
        return cs;
    }

    /**
     * 51-character message of the exception passed to notifyBitmapFailed when the stream yields no
     * bytes.
     */
    private char[] emptyDataMessageChars(int seed) {
        char[] cs = new char[51];
        cs[16] = (char) (0x75e4 ^ seed);
        cs[24] = (char) (cs[16] ^ 0x17);
        cs[48] = (char) (cs[16] ^ 6);
        cs[47] = (char) (cs[48] ^ 0);
        cs[13] = (char) (cs[24] ^ 0xd);
        cs[23] = (char) (cs[47] ^ 0x52);
        cs[9] = (char) (cs[47] ^ 0x15);
        cs[0] = (char) (cs[9] ^ 0xb);
        cs[15] = (char) (cs[0] ^ 0x19);
        cs[42] = (char) (cs[9] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 3);
        cs[46] = (char) (cs[16] ^ 0x11);
        cs[34] = (char) (cs[47] ^ 0x52);
        cs[31] = (char) (cs[24] ^ 0x43);
        cs[5] = (char) (cs[1] ^ 0x4f);
        cs[6] = (char) (cs[47] ^ 0x1b);
        cs[7] = (char) (cs[15] ^ 0x18);
        cs[4] = (char) (cs[15] ^ 0x19);
        cs[22] = (char) (cs[5] ^ 0x4d);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[14] = (char) (cs[0] ^ 0x1c);
        cs[36] = (char) (cs[14] ^ 9);
        cs[45] = (char) (cs[5] ^ 0);
        cs[43] = (char) (cs[45] ^ 0x41);
        cs[41] = (char) (cs[47] ^ 0);
        cs[3] = (char) (cs[0] ^ 0xd);
        cs[2] = (char) (cs[41] ^ 0x11);
        cs[25] = (char) (cs[6] ^ 6);
        cs[33] = (char) (cs[36] ^ 0x16);
        cs[12] = (char) (cs[47] ^ 0x1b);
        cs[18] = (char) (cs[43] ^ 0x15);
        cs[29] = (char) (cs[25] ^ 0x1d);
        cs[28] = (char) (cs[3] ^ 4);
        cs[49] = (char) (cs[43] ^ 0xe);
        cs[30] = (char) (cs[33] ^ 0x1b);
        cs[50] = (char) (cs[24] ^ 0x11);
        cs[44] = (char) (cs[24] ^ 0x1a);
        cs[11] = (char) (cs[34] ^ 0);
        cs[39] = (char) (cs[36] ^ 0x59);
        cs[26] = (char) (cs[0] ^ 2);
        cs[21] = (char) (cs[1] ^ 0xe);
        cs[19] = (char) (cs[41] ^ 0);
        cs[40] = (char) (cs[24] ^ 2);
        cs[20] = (char) (cs[2] ^ 6);
        cs[27] = (char) (cs[36] ^ 0xf);
        cs[10] = (char) (cs[36] ^ 0x1c);
        cs[38] = (char) (cs[30] ^ 0x11);
        cs[17] = (char) (cs[23] ^ 0x53);
        cs[32] = (char) (cs[14] ^ 4);
        cs[37] = (char) (cs[21] ^ 0x15);
        cs[35] = (char) (cs[3] ^ 3);
        return cs;
    }

    /**
     * Six characters placed before the elapsed time in the log written after a load is queued.
     */
    private char[] scheduledTimeLogChars(int seed) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffff8ff2 ^ seed);
        cs[0] = (char) (cs[5] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 0x55);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 0x54);
        cs[3] = (char) (cs[2] ^ 0x1c);
        return cs;
    }

    /**
     * 54-character line logged when the bounds pass reports non-positive dimensions.
     */
    private char[] invalidBoundsLogChars(int seed) {
        char[] cs = new char[54];
        cs[9] = (char) (0xffff8055 ^ seed);
        cs[32] = (char) (cs[9] ^ 0x54);
        cs[33] = (char) (cs[32] ^ 0x57);
        cs[10] = (char) (cs[33] ^ 0x1a);
        cs[8] = (char) (cs[33] ^ 0x1e);
        cs[24] = (char) (cs[9] ^ 0x10);
        cs[15] = (char) (cs[24] ^ 0xa);
        cs[50] = (char) (cs[33] ^ 4);
        cs[13] = (char) (cs[24] ^ 0x44);
        cs[28] = (char) (cs[13] ^ 0x55);
        cs[16] = (char) (cs[32] ^ 0x6a);
        cs[53] = (char) (cs[32] ^ 0xe);
        cs[48] = (char) (cs[13] ^ 0);
        cs[26] = (char) (cs[32] ^ 0x62);
        cs[34] = (char) (cs[16] ^ 0x23);
        cs[19] = (char) (cs[53] ^ 0x5a);
        cs[7] = (char) (cs[19] ^ 0x36);
        cs[25] = (char) (cs[32] ^ 0x45);
        cs[12] = (char) (cs[34] ^ 0x19);
        cs[43] = (char) (cs[32] ^ 0x45);
        cs[46] = (char) (cs[53] ^ 0x46);
        cs[52] = (char) (cs[7] ^ 0x72);
        cs[31] = (char) (cs[15] ^ 0x1d);
        cs[11] = (char) (cs[43] ^ 4);
        cs[36] = (char) (cs[13] ^ 0x54);
        cs[4] = (char) (cs[12] ^ 0x14);
        cs[5] = (char) (cs[25] ^ 0);
        cs[2] = (char) (cs[33] ^ 0x14);
        cs[17] = (char) (cs[24] ^ 0x11);
        cs[47] = (char) (cs[12] ^ 4);
        cs[41] = (char) (cs[10] ^ 0x4d);
        cs[42] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[48] ^ 0x44);
        cs[40] = (char) (cs[0] ^ 0x16);
        cs[37] = (char) (cs[7] ^ 0x2a);
        cs[45] = (char) (cs[7] ^ 0x25);
        cs[1] = (char) (cs[42] ^ 0xd);
        cs[29] = (char) (cs[8] ^ 7);
        cs[49] = (char) (cs[41] ^ 0x49);
        cs[39] = (char) (cs[45] ^ 8);
        cs[22] = (char) (cs[10] ^ 0xe);
        cs[38] = (char) (cs[1] ^ 0x45);
        cs[44] = (char) (cs[7] ^ 0x2b);
        cs[27] = (char) (cs[24] ^ 0xb);
        cs[35] = (char) (cs[26] ^ 0x26);
        cs[14] = (char) (cs[31] ^ 0x1a);
        cs[23] = (char) (cs[39] ^ 0);
        cs[21] = (char) (cs[50] ^ 0x16);
        cs[3] = (char) (cs[53] ^ 0x41);
        cs[30] = (char) (cs[43] ^ 1);
        cs[18] = (char) (cs[9] ^ 7);
        cs[6] = (char) (cs[1] ^ 0x45);
        cs[51] = (char) (cs[46] ^ 0x48);
        cs[20] = (char) (cs[13] ^ 0x64);
        return cs;
    }

    /**
     * 19 characters logged before the URL when decoding yields no bitmap.
     */
    private char[] decodeFailedLogChars(int seed) {
        char[] cs = new char[19];
        cs[6] = (char) (0x24d5 ^ seed);
        cs[5] = (char) (cs[6] ^ 0x45);
        cs[12] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[14] = (char) (cs[6] ^ 0x41);
        cs[11] = (char) (cs[6] ^ 0x45);
        cs[10] = (char) (cs[5] ^ 2);
        cs[18] = (char) (cs[12] ^ 0);
        cs[4] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[18] ^ 0x44);
        cs[8] = (char) (cs[11] ^ 8);
        cs[17] = (char) (cs[10] ^ 0x5d);
        cs[9] = (char) (cs[3] ^ 0xe);
        cs[16] = (char) (cs[10] ^ 0xb);
        cs[2] = (char) (cs[12] ^ 0x43);
        cs[7] = (char) (cs[16] ^ 5);
        cs[13] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[5] ^ 0);
        cs[15] = (char) (cs[18] ^ 0x49);
        return cs;
    }

    /**
     * 23-character message of the exception delivered when decoding yields no bitmap.
     */
    private char[] decodeFailedMessageChars(int seed) {
        char[] cs = new char[23];
        cs[14] = (char) (0xffffcc8c ^ seed);
        cs[17] = (char) (cs[14] ^ 6);
        cs[4] = (char) (cs[17] ^ 9);
        cs[2] = (char) (cs[17] ^ 6);
        cs[3] = (char) (cs[2] ^ 2);
        cs[15] = (char) (cs[14] ^ 0xc);
        cs[13] = (char) (cs[17] ^ 0);
        cs[6] = (char) (cs[14] ^ 0xa);
        cs[19] = (char) (cs[3] ^ 7);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[8] = (char) (cs[2] ^ 2);
        cs[16] = (char) (cs[3] ^ 5);
        cs[5] = (char) (cs[14] ^ 0x43);
        cs[12] = (char) (cs[0] ^ 8);
        cs[18] = (char) (cs[5] ^ 0);
        cs[22] = (char) (cs[12] ^ 8);
        cs[7] = (char) (cs[16] ^ 9);
        cs[11] = (char) (cs[17] ^ 0x45);
        cs[10] = (char) (cs[5] ^ 0x45);
        cs[1] = (char) (cs[14] ^ 0xc);
        cs[9] = (char) (cs[10] ^ 2);
        cs[21] = (char) (cs[11] ^ 0x49);
        cs[20] = (char) (cs[16] ^ 5);
        return cs;
    }

    /**
     * 24 characters placed before the scale ratio in decodeStream's sizing log.
     */
    private char[] ratioLogChars(int seed) {
        char[] cs = new char[24];
        cs[22] = (char) (0xffffea62 ^ seed);
        cs[2] = (char) (cs[22] ^ 0x5f);
        cs[16] = (char) (cs[2] ^ 4);
        cs[17] = (char) (cs[22] ^ 0x59);
        cs[0] = (char) (cs[2] ^ 0x45);
        cs[11] = (char) (cs[17] ^ 0xe);
        cs[10] = (char) (cs[2] ^ 0x11);
        cs[21] = (char) (cs[10] ^ 0x54);
        cs[3] = (char) (cs[22] ^ 0x59);
        cs[18] = (char) (cs[3] ^ 0x17);
        cs[9] = (char) (cs[16] ^ 8);
        cs[5] = (char) (cs[16] ^ 5);
        cs[4] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[10] ^ 0x11);
        cs[19] = (char) (cs[21] ^ 0x4f);
        cs[12] = (char) (cs[5] ^ 5);
        cs[23] = (char) (cs[4] ^ 0x4f);
        cs[8] = (char) (cs[3] ^ 0x21);
        cs[1] = (char) (cs[0] ^ 0x44);
        cs[14] = (char) (cs[17] ^ 0x43);
        cs[13] = (char) (cs[2] ^ 0x15);
        cs[7] = (char) (cs[9] ^ 0x49);
        cs[15] = (char) (cs[11] ^ 0xb);
        cs[20] = (char) (cs[14] ^ 0x52);
        return cs;
    }

    /**
     * 42 characters logged before the URL on a cache hit.
     */
    private char[] cacheHitLogChars(int seed) {
        char[] cs = new char[42];
        cs[33] = (char) (0xffff9fd8 ^ seed);
        cs[20] = (char) (cs[33] ^ 0);
        cs[19] = (char) (cs[33] ^ 0xc);
        cs[16] = (char) (cs[20] ^ 0);
        cs[12] = (char) (cs[33] ^ 4);
        cs[2] = (char) (cs[20] ^ 3);
        cs[1] = (char) (cs[12] ^ 0x10);
        cs[18] = (char) (cs[2] ^ 0x2b);
        cs[9] = (char) (cs[2] ^ 0xf);
        cs[24] = (char) (cs[2] ^ 0xe);
        cs[40] = (char) (cs[20] ^ 0xd);
        cs[37] = (char) (cs[18] ^ 0x69);
        cs[14] = (char) (cs[40] ^ 0);
        cs[17] = (char) (cs[37] ^ 0x44);
        cs[13] = (char) (cs[9] ^ 0x4d);
        cs[28] = (char) (cs[1] ^ 0x33);
        cs[35] = (char) (cs[13] ^ 0x48);
        cs[29] = (char) (cs[33] ^ 0x13);
        cs[22] = (char) (cs[14] ^ 9);
        cs[23] = (char) (cs[33] ^ 0x41);
        cs[4] = (char) (cs[29] ^ 0x1e);
        cs[26] = (char) (cs[28] ^ 0x27);
        cs[15] = (char) (cs[40] ^ 3);
        cs[0] = (char) (cs[24] ^ 0xf);
        cs[5] = (char) (cs[29] ^ 0x1d);
        cs[10] = (char) (cs[5] ^ 0xe);
        cs[41] = (char) (cs[13] ^ 0);
        cs[25] = (char) (cs[1] ^ 0x1a);
        cs[30] = (char) (cs[18] ^ 0x26);
        cs[36] = (char) (cs[15] ^ 0xa);
        cs[27] = (char) (cs[24] ^ 8);
        cs[8] = (char) (cs[22] ^ 0xc);
        cs[11] = (char) (cs[15] ^ 8);
        cs[34] = (char) (cs[5] ^ 0xc);
        cs[39] = (char) (cs[33] ^ 0x13);
        cs[7] = (char) (cs[4] ^ 8);
        cs[38] = (char) (cs[17] ^ 0x11);
        cs[32] = (char) (cs[36] ^ 0x26);
        cs[3] = (char) (cs[15] ^ 0xa);
        cs[6] = (char) (cs[35] ^ 9);
        cs[31] = (char) (cs[26] ^ 0xc);
        cs[21] = (char) (cs[14] ^ 0xb);
        return cs;
    }

    /**
     * 12 characters placed between the URL and the original width in the bounds log.
     */
    private char[] boundsWidthLogChars(int seed) {
        char[] cs = new char[12];
        cs[2] = (char) (0xffff8ce8 ^ seed);
        cs[10] = (char) (cs[2] ^ 0x48);
        cs[11] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[2] ^ 0x16);
        cs[9] = (char) (cs[6] ^ 0x44);
        cs[7] = (char) (cs[11] ^ 0x54);
        cs[3] = (char) (cs[7] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 0x44);
        cs[5] = (char) (cs[11] ^ 0x49);
        cs[1] = (char) (cs[6] ^ 0x17);
        cs[8] = (char) (cs[5] ^ 1);
        cs[4] = (char) (cs[1] ^ 0x24);
        return cs;
    }

    /**
     * 48 characters logged with the URL when loadImage has no loader.
     */
    private char[] loaderMissingLogChars(int seed) {
        char[] cs = new char[48];
        cs[34] = (char) (0x3aaf ^ seed);
        cs[25] = (char) (cs[34] ^ 0xd);
        cs[10] = (char) (cs[34] ^ 5);
        cs[2] = (char) (cs[34] ^ 0x28);
        cs[42] = (char) (cs[34] ^ 5);
        cs[39] = (char) (cs[25] ^ 0xd);
        cs[7] = (char) (cs[42] ^ 0x28);
        cs[9] = (char) (cs[2] ^ 0x28);
        cs[14] = (char) (cs[25] ^ 0x1e);
        cs[22] = (char) (cs[9] ^ 0xf);
        cs[30] = (char) (cs[34] ^ 0);
        cs[27] = (char) (cs[42] ^ 0x48);
        cs[32] = (char) (cs[27] ^ 0x65);
        cs[28] = (char) (cs[7] ^ 0x20);
        cs[33] = (char) (cs[2] ^ 0x24);
        cs[45] = (char) (cs[30] ^ 0x13);
        cs[46] = (char) (cs[27] ^ 0x40);
        cs[20] = (char) (cs[30] ^ 0x12);
        cs[6] = (char) (cs[33] ^ 8);
        cs[23] = (char) (cs[22] ^ 0x1b);
        cs[47] = (char) (cs[20] ^ 0x4e);
        cs[19] = (char) (cs[27] ^ 0x45);
        cs[29] = (char) (cs[19] ^ 6);
        cs[41] = (char) (cs[6] ^ 9);
        cs[44] = (char) (cs[32] ^ 0x3c);
        cs[40] = (char) (cs[20] ^ 0x1a);
        cs[12] = (char) (cs[23] ^ 7);
        cs[21] = (char) (cs[39] ^ 0x41);
        cs[8] = (char) (cs[30] ^ 0xe);
        cs[13] = (char) (cs[40] ^ 0x39);
        cs[1] = (char) (cs[20] ^ 0x2b);
        cs[3] = (char) (cs[7] ^ 0x21);
        cs[24] = (char) (cs[8] ^ 3);
        cs[18] = (char) (cs[30] ^ 0x41);
        cs[11] = (char) (cs[9] ^ 4);
        cs[31] = (char) (cs[6] ^ 1);
        cs[16] = (char) (cs[47] ^ 0x45);
        cs[26] = (char) (cs[44] ^ 0x55);
        cs[37] = (char) (cs[19] ^ 0x49);
        cs[15] = (char) (cs[11] ^ 0xa);
        cs[0] = (char) (cs[16] ^ 0x36);
        cs[43] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[40] ^ 0xe);
        cs[36] = (char) (cs[7] ^ 0x29);
        cs[35] = (char) (cs[27] ^ 0x4b);
        cs[4] = (char) (cs[31] ^ 5);
        cs[38] = (char) (cs[19] ^ 0xf);
        cs[17] = (char) (cs[18] ^ 0x59);
        return cs;
    }

    /**
     * 45 characters logged before the URL once the background task is queued.
     */
    private char[] scheduledLogChars(int seed) {
        char[] cs = new char[45];
        cs[17] = (char) (0xffffb3cb ^ seed);
        cs[2] = (char) (cs[17] ^ 6);
        cs[29] = (char) (cs[2] ^ 0x42);
        cs[42] = (char) (cs[2] ^ 0x10);
        cs[4] = (char) (cs[17] ^ 8);
        cs[15] = (char) (cs[4] ^ 3);
        cs[22] = (char) (cs[17] ^ 1);
        cs[12] = (char) (cs[15] ^ 0xa);
        cs[30] = (char) (cs[2] ^ 0xe);
        cs[23] = (char) (cs[22] ^ 0x45);
        cs[32] = (char) (cs[12] ^ 4);
        cs[28] = (char) (cs[17] ^ 7);
        cs[34] = (char) (cs[17] ^ 0x44);
        cs[11] = (char) (cs[30] ^ 0xb);
        cs[38] = (char) (cs[15] ^ 0x1b);
        cs[9] = (char) (cs[2] ^ 0xf);
        cs[31] = (char) (cs[34] ^ 0x4f);
        cs[20] = (char) (cs[30] ^ 0xd);
        cs[1] = (char) (cs[15] ^ 0x1a);
        cs[44] = (char) (cs[11] ^ 0x47);
        cs[27] = (char) (cs[1] ^ 0x1b);
        cs[14] = (char) (cs[23] ^ 0x4c);
        cs[0] = (char) (cs[20] ^ 2);
        cs[13] = (char) (cs[20] ^ 0x41);
        cs[35] = (char) (cs[9] ^ 0xe);
        cs[24] = (char) (cs[20] ^ 0);
        cs[16] = (char) (cs[13] ^ 0x41);
        cs[18] = (char) (cs[1] ^ 0x3c);
        cs[6] = (char) (cs[29] ^ 0x41);
        cs[43] = (char) (cs[28] ^ 0xf);
        cs[41] = (char) (cs[0] ^ 0x16);
        cs[40] = (char) (cs[34] ^ 0);
        cs[21] = (char) (cs[41] ^ 0x12);
        cs[5] = (char) (cs[22] ^ 0xa);
        cs[26] = (char) (cs[22] ^ 0x1c);
        cs[37] = (char) (cs[4] ^ 0x1f);
        cs[3] = (char) (cs[44] ^ 0x45);
        cs[10] = (char) (cs[12] ^ 4);
        cs[39] = (char) (cs[28] ^ 0x59);
        cs[36] = (char) (cs[21] ^ 8);
        cs[25] = (char) (cs[29] ^ 0x53);
        cs[7] = (char) (cs[17] ^ 0);
        cs[19] = (char) (cs[42] ^ 0x1f);
        cs[33] = (char) (cs[40] ^ 0x44);
        cs[8] = (char) (cs[7] ^ 0xd);
        return cs;
    }

    /**
     * Six-character executor type name handed to ExecutorUtils.execute; changing it changes which
     * executor runs every background load.
     */
    private static char[] executorTypeChars(int seed) {
        char[] cs = new char[6];
        cs[0] = (char) (0x5188 ^ seed);
        cs[3] = (char) (cs[0] ^ 3);
        cs[5] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[5] ^ 0x1e);
        cs[1] = (char) (cs[3] ^ 2);
        cs[4] = (char) (cs[0] ^ 0xf);
        return cs;
    }

    /**
     * 23-character key under which loadImage reads the view id from param.
     */
    private char[] viewIdKeyChars(int seed) {
        char[] cs = new char[23];
        cs[5] = (char) (0xffffaede ^ seed);
        cs[18] = (char) (cs[5] ^ 0xb);
        cs[12] = (char) (cs[18] ^ 0x13);
        cs[22] = (char) (cs[5] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 0xd);
        cs[20] = (char) (cs[2] ^ 0x1c);
        cs[21] = (char) (cs[20] ^ 0xd);
        cs[9] = (char) (cs[18] ^ 0xb);
        cs[16] = (char) (cs[12] ^ 9);
        cs[11] = (char) (cs[16] ^ 0xf);
        cs[13] = (char) (cs[9] ^ 0x1a);
        cs[14] = (char) (cs[13] ^ 0x1a);
        cs[10] = (char) (cs[18] ^ 4);
        cs[1] = (char) (cs[21] ^ 2);
        cs[0] = (char) (cs[14] ^ 0xf);
        cs[4] = (char) (cs[16] ^ 3);
        cs[17] = (char) (cs[9] ^ 0xc);
        cs[15] = (char) (cs[9] ^ 0x16);
        cs[8] = (char) (cs[14] ^ 6);
        cs[19] = (char) (cs[20] ^ 0xf);
        cs[6] = (char) (cs[16] ^ 5);
        cs[7] = (char) (cs[1] ^ 4);
        cs[3] = (char) (cs[16] ^ 0xf);
        return cs;
    }

    /**
     * Ten-character start-params key for the base path that relative URLs are joined onto.
     */
    private char[] basePathKeyChars(int seed) {
        char[] cs = new char[10];
        cs[7] = (char) (0xffffb93f ^ seed);
        cs[6] = (char) (cs[7] ^ 0x27);
        cs[4] = (char) (cs[6] ^ 0x26);
        cs[9] = (char) (cs[7] ^ 0x1b);
        cs[0] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[7] ^ 3);
        cs[5] = (char) (cs[9] ^ 0x11);
        cs[8] = (char) (cs[9] ^ 7);
        cs[3] = (char) (cs[9] ^ 0x1d);
        cs[1] = (char) (cs[9] ^ 0x1a);
        return cs;
    }

    /**
     * Seven characters placed before the elapsed time in the resource-load log.
     */
    private static char[] resourceTimeLogChars(int seed) {
        char[] cs = new char[7];
        cs[5] = (char) (0xfffff813 ^ seed);
        cs[2] = (char) (cs[5] ^ 0x55);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[2] ^ 0x4f);
        cs[3] = (char) (cs[2] ^ 0x1c);
        cs[4] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[3] ^ 0x53);
        return cs;
    }

    /**
     * 22-character key under which loadImage reads the instance id from param.
     */
    private char[] instanceIdKeyChars(int seed) {
        char[] cs = new char[22];
        cs[12] = (char) (0x3b18 ^ seed);
        cs[15] = (char) (cs[12] ^ 0x1e);
        cs[0] = (char) (cs[12] ^ 0);
        cs[11] = (char) (cs[15] ^ 0x1e);
        cs[20] = (char) (cs[15] ^ 0xd);
        cs[4] = (char) (cs[20] ^ 0xe);
        cs[14] = (char) (cs[0] ^ 0x19);
        cs[17] = (char) (cs[11] ^ 4);
        cs[19] = (char) (cs[11] ^ 0x1e);
        cs[5] = (char) (cs[17] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 0x11);
        cs[16] = (char) (cs[12] ^ 3);
        cs[3] = (char) (cs[20] ^ 2);
        cs[10] = (char) (cs[4] ^ 0xc);
        cs[21] = (char) (cs[15] ^ 0xb);
        cs[13] = (char) (cs[14] ^ 0x16);
        cs[7] = (char) (cs[0] ^ 0x15);
        cs[18] = (char) (cs[20] ^ 2);
        cs[8] = (char) (cs[12] ^ 9);
        cs[6] = (char) (cs[10] ^ 0xa);
        cs[2] = (char) (cs[6] ^ 0x19);
        cs[9] = (char) (cs[8] ^ 6);
        return cs;
    }

    /**
     * Seven characters placed before the elapsed time in the cache-hit log.
     */
    private char[] cacheTimeLogChars(int seed) {
        char[] cs = new char[7];
        cs[6] = (char) (0xffffb69f ^ seed);
        cs[2] = (char) (cs[6] ^ 0x4f);
        cs[3] = (char) (cs[6] ^ 0x53);
        cs[0] = (char) (cs[2] ^ 0x4f);
        cs[1] = (char) (cs[6] ^ 0x43);
        cs[4] = (char) (cs[6] ^ 0x54);
        cs[5] = (char) (cs[4] ^ 0x4e);
        return cs;
    }

    /**
     * 16 characters placed before inSampleSize in the sizing log.
     */
    private char[] sampleSizeLogChars(int seed) {
        char[] cs = new char[16];
        cs[7] = (char) (0x40d1 ^ seed);
        cs[10] = (char) (cs[7] ^ 5);
        cs[12] = (char) (cs[7] ^ 9);
        cs[8] = (char) (cs[12] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x45);
        cs[5] = (char) (cs[10] ^ 4);
        cs[1] = (char) (cs[13] ^ 0x49);
        cs[2] = (char) (cs[7] ^ 2);
        cs[3] = (char) (cs[8] ^ 0x36);
        cs[0] = (char) (cs[7] ^ 0x4c);
        cs[15] = (char) (cs[5] ^ 0x4d);
        cs[11] = (char) (cs[1] ^ 0x13);
        cs[4] = (char) (cs[8] ^ 4);
        cs[14] = (char) (cs[1] ^ 0x53);
        cs[6] = (char) (cs[1] ^ 0x19);
        cs[9] = (char) (cs[13] ^ 0x73);
        return cs;
    }

    /**
     * Eight characters placed before the width in loadImage's first log line.
     */
    private char[] widthLogChars(int seed) {
        char[] cs = new char[8];
        cs[6] = (char) (0xffffdc44 ^ seed);
        cs[3] = (char) (cs[6] ^ 0x5e);
        cs[0] = (char) (cs[6] ^ 0x1a);
        cs[5] = (char) (cs[3] ^ 0xc);
        cs[7] = (char) (cs[3] ^ 0x44);
        cs[4] = (char) (cs[3] ^ 0x10);
        cs[1] = (char) (cs[7] ^ 0x57);
        cs[2] = (char) (cs[5] ^ 1);
        return cs;
    }

    /**
     * Ten-character start-params key for the current path that goes into the cache key.
     */
    private char[] startParamKeyChars(int seed) {
        char[] cs = new char[10];
        cs[1] = (char) (0x31ff ^ seed);
        cs[6] = (char) (cs[1] ^ 3);
        cs[9] = (char) (cs[6] ^ 0x1d);
        cs[0] = (char) (cs[9] ^ 0xf);
        cs[4] = (char) (cs[1] ^ 0x15);
        cs[8] = (char) (cs[0] ^ 0xe);
        cs[5] = (char) (cs[9] ^ 0x1c);
        cs[3] = (char) (cs[0] ^ 0x37);
        cs[2] = (char) (cs[9] ^ 0x1e);
        cs[7] = (char) (cs[8] ^ 6);
        return cs;
    }

    /**
     * 38 characters logged before the URL after a successful local decode.
     */
    private char[] decodeSuccessLogChars(int seed) {
        char[] cs = new char[38];
        cs[13] = (char) (0xfffff599 ^ seed);
        cs[5] = (char) (cs[13] ^ 0);
        cs[36] = (char) (cs[5] ^ 1);
        cs[4] = (char) (cs[36] ^ 0x25);
        cs[23] = (char) (cs[36] ^ 8);
        cs[15] = (char) (cs[23] ^ 0x14);
        cs[0] = (char) (cs[23] ^ 8);
        cs[25] = (char) (cs[15] ^ 0x50);
        cs[21] = (char) (cs[36] ^ 0xf);
        cs[17] = (char) (cs[4] ^ 0x2e);
        cs[6] = (char) (cs[15] ^ 0x11);
        cs[24] = (char) (cs[4] ^ 0x2c);
        cs[1] = (char) (cs[21] ^ 0xc);
        cs[28] = (char) (cs[4] ^ 0x2a);
        cs[18] = (char) (cs[17] ^ 0x47);
        cs[20] = (char) (cs[18] ^ 0x45);
        cs[31] = (char) (cs[0] ^ 0x1f);
        cs[29] = (char) (cs[24] ^ 6);
        cs[27] = (char) (cs[25] ^ 0x55);
        cs[8] = (char) (cs[15] ^ 0x15);
        cs[35] = (char) (cs[4] ^ 0x3b);
        cs[26] = (char) (cs[0] ^ 0x1f);
        cs[9] = (char) (cs[17] ^ 0x47);
        cs[12] = (char) (cs[17] ^ 8);
        cs[10] = (char) (cs[35] ^ 0x14);
        cs[11] = (char) (cs[35] ^ 0);
        cs[16] = (char) (cs[13] ^ 6);
        cs[34] = (char) (cs[13] ^ 0x18);
        cs[30] = (char) (cs[10] ^ 3);
        cs[19] = (char) (cs[16] ^ 0xf);
        cs[37] = (char) (cs[16] ^ 0x56);
        cs[33] = (char) (cs[12] ^ 0x4f);
        cs[2] = (char) (cs[13] ^ 0xc);
        cs[22] = (char) (cs[30] ^ 0xa);
        cs[32] = (char) (cs[1] ^ 0x1c);
        cs[14] = (char) (cs[24] ^ 0x45);
        cs[3] = (char) (cs[9] ^ 0x44);
        cs[7] = (char) (cs[3] ^ 3);
        return cs;
    }

    /**
     * Ignores its seed and returns a zero-length array, so the text built from it has no
     * characters. loadImage uses that text both as the pendingLoads placeholder and as its
     * no-handle result.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }
}
