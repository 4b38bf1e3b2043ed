/*
 * Bridges API calls from a worker's JavaScript to the native bridge, relays messages to views, and
 * serves script resources that the worker requests. Every API call ends in handleMsgFromJs. That
 * method posts the work to either the shared async handler or a main-thread handler, finds the
 * target view from the params, wraps the params in a BridgeContext, and passes it to the view's
 * bridge; the reply comes back through a JSCallListener. jsapiCall chooses one of two reply modes.
 * callJsApi returns an empty response at once and later pushes the result through NXH5Service,
 * while handleSyncJsApi blocks its caller for up to two seconds and puts the result in the
 * response body. The engine field is the shared state: release clears it, and after that
 * handleMsgFromJs and workerjsLoad return without doing any work.
 */
package com.alipay.mobile.nebulax.engine.worker.jsbridge;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5EventDispatchHandler;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.h5container.api.WorkerApiConfig;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.api.proxy.NXH5Service;
import com.alipay.mobile.nebulax.engine.api.worker.JSCallListener;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.nebulax.engine.bridge.response2.BridgeResponseSender;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * processor for js request
 */
public class WorkerJsProcessor implements WorkerProcessor {

    /**
     * Source of views, the app id and the node. It is set once by the constructor and set to null
     * by release. handleMsgFromJs and workerjsLoad check it for null first; findView and
     * postMessage use it without that check.
     */
    private EngineProxy engine;
    /**
     * Created on first use by getDispatchHandler and reused for every call that is not sent to the
     * async handler, so at most one main-looper Handler exists per processor.
     */
    private Handler mainHandler;

    /**
     * Keeps the engine that all later lookups go through. Nothing is started here, and the main
     * handler is created only when the first call needs it.
     */
    public WorkerJsProcessor(EngineProxy engine) {
        this.engine = engine;
    }

    /**
     * Runs one API call for the worker without blocking. It picks a handler, posts a task to it,
     * and returns at once. The callback gets the bridge result later on that handler's thread. If
     * the engine is gone, or no view can be found, the callback is never called, so callers that
     * wait on it must have their own timeout.
     */
    @Override
    public void handleMsgFromJs(final String apiName, final JSONObject params, final JSCallListener callback) {
        // A released processor drops the call after logging a warning. No callback is made, so a
        // waiting sync caller runs into its two-second limit.
        if (engine == null) {
            char[] decode = handleMsgTagChars((0x63969e46 ^ 0x47fa7a3b) + 17);
            String decodeText = new String(decode).intern();
            char[] decode1 = new char[34];
            decode1[0] = (char) (0xffffa5cb ^ 0xffffa5a3);
            decode1[10] = (char) (decode1[0] ^ 0x1a);
            decode1[19] = (char) (decode1[0] ^ 0xd);
            decode1[17] = (char) (decode1[10] ^ 0x1e);
            decode1[23] = (char) (decode1[19] ^ 0x45);
            decode1[29] = (char) (decode1[0] ^ 7);
            decode1[18] = (char) (decode1[10] ^ 0);
            decode1[4] = (char) (decode1[18] ^ 0x1e);
            decode1[6] = (char) (decode1[10] ^ 0x3f);
            decode1[15] = (char) (decode1[23] ^ 0);
            decode1[3] = (char) (decode1[18] ^ 0x16);
            decode1[25] = (char) (decode1[17] ^ 9);
            decode1[8] = (char) (decode1[3] ^ 3);
            decode1[13] = (char) (decode1[29] ^ 0x25);
            decode1[11] = (char) (decode1[3] ^ 0xb);
            decode1[31] = (char) (decode1[11] ^ 0xa);
            decode1[30] = (char) (decode1[10] ^ 0xb);
            decode1[16] = (char) (decode1[17] ^ 0xd);
            decode1[20] = (char) (decode1[0] ^ 9);
            decode1[22] = (char) (decode1[4] ^ 0x15);
            decode1[9] = (char) (decode1[0] ^ 0x2e);
            decode1[21] = (char) (decode1[17] ^ 8);
            decode1[2] = (char) (decode1[8] ^ 9);
            decode1[28] = (char) (decode1[31] ^ 0x17);
            decode1[24] = (char) (decode1[15] ^ 0x44);
            decode1[14] = (char) (decode1[9] ^ 0x35);
            decode1[27] = (char) (decode1[9] ^ 0x32);
            decode1[5] = (char) (decode1[27] ^ 0x11);
            decode1[33] = (char) (decode1[4] ^ 0x4d);
            decode1[1] = (char) (decode1[4] ^ 0xd);
            decode1[32] = (char) (decode1[28] ^ 0x16);
            decode1[12] = (char) (decode1[6] ^ 0x20);
            decode1[7] = (char) (decode1[6] ^ 0x3e);
            decode1[26] = (char) (decode1[9] ^ 0x35);
            NXLogger.w(decodeText, new String(decode1).intern());
            return;
        }
        // Chooses the handler for this API name: the shared async handler only when the name is in
        // the default async list and the async switch is not turned off; otherwise the main-looper
        // handler.
        Handler dispatchHandler = getDispatchHandler(apiName);
        // Everything below runs later on the chosen handler's thread, not on the caller's thread.
        // The anonymous Runnable captures apiName, params and callback, which is why they are
        // declared final.
        dispatchHandler.post(new Runnable() {
            @Override
            public void run() {
                // Log tag used by both the debug line and the catch-all error log of this task,
                // built from a char table with the seed computed inline.
                char[] decode = decodeChars(73162969 - -1133522536 + 14);
                String decodeText = new String(decode).intern();
                try {
                    // Taken when the task starts running, not when it was posted, so the elapsed
                    // time logged by the hook leaves out time spent queued on the handler.
                    final long start = SystemClock.elapsedRealtime();
                    char[] decode1 = new char[31];
                    decode1[26] = (char) (0x728c ^ 0x72ed);
                    decode1[18] = (char) (decode1[26] ^ 6);
                    decode1[19] = (char) (decode1[18] ^ 0xe);
                    decode1[21] = (char) (decode1[26] ^ 0x41);
                    decode1[28] = (char) (decode1[21] ^ 0x43);
                    decode1[2] = (char) (decode1[18] ^ 9);
                    decode1[14] = (char) (decode1[21] ^ 0x53);
                    decode1[22] = (char) (decode1[26] ^ 5);
                    decode1[24] = (char) (decode1[19] ^ 0x1a);
                    decode1[25] = (char) (decode1[19] ^ 0x19);
                    decode1[29] = (char) (decode1[14] ^ 0x1b);
                    decode1[10] = (char) (decode1[25] ^ 2);
                    decode1[11] = (char) (decode1[18] ^ 8);
                    decode1[0] = (char) (decode1[10] ^ 0x1a);
                    decode1[7] = (char) (decode1[0] ^ 0x1b);
                    decode1[23] = (char) (decode1[2] ^ 7);
                    decode1[9] = (char) (decode1[29] ^ 0x2e);
                    decode1[16] = (char) (decode1[2] ^ 0xc);
                    decode1[17] = (char) (decode1[0] ^ 0xd);
                    decode1[27] = (char) (decode1[2] ^ 0x1a);
                    decode1[13] = (char) (decode1[26] ^ 0x2b);
                    decode1[6] = (char) (decode1[11] ^ 0x22);
                    decode1[3] = (char) (decode1[22] ^ 0);
                    decode1[1] = (char) (decode1[18] ^ 6);
                    decode1[15] = (char) (decode1[3] ^ 0x44);
                    decode1[5] = (char) (decode1[23] ^ 0xc);
                    decode1[30] = (char) (decode1[17] ^ 0x45);
                    decode1[8] = (char) (decode1[2] ^ 9);
                    decode1[4] = (char) (decode1[14] ^ 0x1f);
                    decode1[20] = (char) (decode1[1] ^ 0xf);
                    decode1[12] = (char) (decode1[13] ^ 0x27);
                    NXLogger.d(decodeText, new String(decode1).intern() + apiName);

                    // Uses the view id carried in params when there is one, otherwise the engine's
                    // top view.
                    NXView nxView = findView(params);
                    // With no view there is no bridge to send to, so the call ends here after a
                    // warning and a tech log. The callback is not called.
                    if (nxView == null) {
                        char[] decode2 = new char[37];
                        decode2[31] = (char) (0xffff85ea ^ 0xffff8598);
                        decode2[33] = (char) (decode2[31] ^ 6);
                        decode2[6] = (char) (decode2[31] ^ 0x3f);
                        decode2[17] = (char) (decode2[33] ^ 0x41);
                        decode2[3] = (char) (decode2[17] ^ 0x51);
                        decode2[25] = (char) (decode2[33] ^ 0x54);
                        decode2[0] = (char) (decode2[3] ^ 0xc);
                        decode2[35] = (char) (decode2[25] ^ 0x52);
                        decode2[2] = (char) (decode2[33] ^ 0x1a);
                        decode2[28] = (char) (decode2[0] ^ 4);
                        decode2[20] = (char) (decode2[31] ^ 0x15);
                        decode2[16] = (char) (decode2[35] ^ 0x1a);
                        decode2[24] = (char) (decode2[35] ^ 0x4f);
                        decode2[9] = (char) (decode2[2] ^ 0x28);
                        decode2[36] = (char) (decode2[9] ^ 0x28);
                        decode2[10] = (char) (decode2[31] ^ 0);
                        decode2[30] = (char) (decode2[24] ^ 0x1d);
                        decode2[15] = (char) (decode2[16] ^ 0x48);
                        decode2[1] = (char) (decode2[17] ^ 0x54);
                        decode2[4] = (char) (decode2[17] ^ 0x59);
                        decode2[34] = (char) (decode2[17] ^ 0x40);
                        decode2[5] = (char) (decode2[1] ^ 4);
                        decode2[29] = (char) (decode2[33] ^ 0x18);
                        decode2[27] = (char) (decode2[16] ^ 0x1d);
                        decode2[22] = (char) (decode2[1] ^ 0x41);
                        decode2[8] = (char) (decode2[5] ^ 2);
                        decode2[32] = (char) (decode2[33] ^ 0x11);
                        decode2[21] = (char) (decode2[25] ^ 0x45);
                        decode2[14] = (char) (decode2[9] ^ 0x35);
                        decode2[26] = (char) (decode2[6] ^ 0x23);
                        decode2[12] = (char) (decode2[0] ^ 5);
                        decode2[23] = (char) (decode2[12] ^ 0x50);
                        decode2[13] = (char) (decode2[6] ^ 7);
                        decode2[7] = (char) (decode2[13] ^ 0x39);
                        decode2[19] = (char) (decode2[28] ^ 0xd);
                        decode2[18] = (char) (decode2[28] ^ 0x3c);
                        decode2[11] = (char) (decode2[0] ^ 7);
                        NXLogger.w(decodeText, new String(decode2).intern());
                        // Builds the seed id that groups this tech log entry. It is assembled from
                        // a char table the same way as the log strings.
                        char[] seedIdChars = new char[14];
                        seedIdChars[7] = (char) (0xbb5 ^ 0xbd4);
                        seedIdChars[2] = (char) (seedIdChars[7] ^ 0x3e);
                        seedIdChars[3] = (char) (seedIdChars[7] ^ 0x32);
                        seedIdChars[6] = (char) (seedIdChars[7] ^ 0x31);
                        seedIdChars[11] = (char) (seedIdChars[7] ^ 0x14);
                        seedIdChars[9] = (char) (seedIdChars[2] ^ 0x3a);
                        seedIdChars[8] = (char) (seedIdChars[9] ^ 2);
                        seedIdChars[12] = (char) (seedIdChars[2] ^ 0x33);
                        seedIdChars[5] = (char) (seedIdChars[3] ^ 0xc);
                        seedIdChars[1] = (char) (seedIdChars[8] ^ 0x52);
                        seedIdChars[10] = (char) (seedIdChars[9] ^ 0x2b);
                        seedIdChars[4] = (char) (seedIdChars[7] ^ 0x36);
                        seedIdChars[13] = (char) (seedIdChars[8] ^ 0xb);
                        seedIdChars[0] = (char) (seedIdChars[2] ^ 0x17);
                        // Records the API name as param2, the engine's app id as param3, and the
                        // raw params as param4. These fields are what let a missing-view failure
                        // be traced to one call.
                        H5LogData data = H5LogData.seedId(new String(seedIdChars).intern()).param2().add(apiName, null).param3()
                                .add(engine.getAppId(), null).param4();
                        // String.valueOf turns null params into the text "null" instead of
                        // throwing, so the log entry is still written.
                        String paramsText = String.valueOf(params);
                        char[] empty = new char[0];
                        // Concatenating a zero-length char array adds nothing to paramsText; the
                        // data object is passed on with that one extra field.
                        H5LogUtil.logNebulaTech(data.add(paramsText + new String(empty).intern(), null));
                        return;
                    }
                    char[] decode3 = new char[4];
                    decode3[0] = (char) (0xffffaad0 ^ 0xffffaab4);
                    decode3[1] = (char) (decode3[0] ^ 5);
                    decode3[3] = (char) (decode3[1] ^ 0);
                    decode3[2] = (char) (decode3[1] ^ 0x15);
                    // Only a nested object under one key of params becomes the bridge params; the
                    // rest of the outer object, such as the call id and view id, stays behind. A
                    // missing key gives null params.
                    final JSONObject hostParams = H5Utils.getJSONObject(params, new String(decode3).intern(), null);
                    char[] decode4 = new char[8];
                    decode4[6] = (char) (0xffffa3b7 ^ 0xffffa3fe);
                    decode4[0] = (char) (decode4[6] ^ 0x2a);
                    decode4[4] = (char) (decode4[0] ^ 0xd);
                    decode4[5] = (char) (decode4[4] ^ 0x1a);
                    decode4[2] = (char) (decode4[0] ^ 0xa);
                    decode4[7] = (char) (decode4[4] ^ 0xa);
                    decode4[1] = (char) (decode4[4] ^ 2);
                    decode4[3] = (char) (decode4[5] ^ 0x11);
                    // The caller's own call id, read from params. It is null when the key is
                    // absent.
                    final String callId = H5Utils.getString(params, new String(decode4).intern(), null);
                    // An empty or missing id is replaced by the current System.nanoTime value as
                    // text. For example, a reading of 123456789 gives the id "123456789", so every
                    // bridge call still carries some id.
                    String actualCallId = TextUtils.isEmpty(callId) ? Long.toString(System.nanoTime()) : callId;
                    char[] decode5 = new char[8];
                    decode5[3] = (char) (0x3106 ^ 0x316b);
                    decode5[1] = (char) (decode5[3] ^ 0x1f);
                    decode5[0] = (char) (decode5[3] ^ 0xb);
                    decode5[5] = (char) (decode5[3] ^ 2);
                    decode5[2] = (char) (decode5[1] ^ 0x1d);
                    decode5[6] = (char) (decode5[0] ^ 0x14);
                    decode5[4] = (char) (decode5[5] ^ 0x38);
                    decode5[7] = (char) (decode5[3] ^ 6);
                    // Describes the call to the bridge: the name, the nested params, the view's
                    // node and the view itself, the chosen id, a fixed source label, and whether
                    // this task is running off the main thread. The last flag is false exactly
                    // when the main handler was chosen.
                    BridgeContext bridgeContext = new BridgeContext.Builder()
                            .name(apiName)
                            .params(hostParams)
                            .node(nxView.getNode())
                            .id(actualCallId)
                            .nebulaXView(nxView)
                            .source(new String(decode5).intern())
                            .dispatcherOnWorkerThread(!H5Utils.isMain())
                            .build();
                    // The sender returns the bridge's reply through the hook below instead of to a
                    // web view. The hook forwards the reply to the caller's listener and logs how
                    // long it took.
                    BridgeResponseSender bridgeResponseSender = new BridgeResponseSender(nxView.getNode(),
                            nxView.getNebulaXBridge(), bridgeContext, new H5ServiceWorkerHook4Bridge() {
                        @Override
                        public void onReceiveJsapiResult(JSONObject result) {
                            // A null callback is allowed; the result is then only logged.
                            if (callback != null) {
                                callback.onReceiveJsapiResult(result);
                            }
                            // Builds the first part of the timing log line from a char table.
                            // apiName is appended after it.
                            char[] decode3 = new char[37];
                            decode3[22] = (char) (0xffffeda3 ^ 0xffffedca);
                            decode3[19] = (char) (decode3[22] ^ 0xc);
                            decode3[20] = (char) (decode3[22] ^ 0xa);
                            decode3[13] = (char) (decode3[19] ^ 0x2f);
                            decode3[26] = (char) (decode3[13] ^ 0x39);
                            decode3[21] = (char) (decode3[13] ^ 0x2f);
                            decode3[32] = (char) (decode3[26] ^ 0);
                            decode3[3] = (char) (decode3[21] ^ 1);
                            decode3[11] = (char) (decode3[26] ^ 0x1c);
                            decode3[10] = (char) (decode3[21] ^ 0x17);
                            decode3[8] = (char) (decode3[11] ^ 8);
                            decode3[17] = (char) (decode3[32] ^ 0x1d);
                            decode3[16] = (char) (decode3[20] ^ 0xc);
                            decode3[4] = (char) (decode3[32] ^ 0x1f);
                            decode3[0] = (char) (decode3[20] ^ 0xb);
                            decode3[1] = (char) (decode3[3] ^ 5);
                            decode3[36] = (char) (decode3[8] ^ 0x47);
                            decode3[18] = (char) (decode3[26] ^ 0x21);
                            decode3[24] = (char) (decode3[17] ^ 0xb);
                            decode3[5] = (char) (decode3[4] ^ 9);
                            decode3[27] = (char) (decode3[3] ^ 5);
                            decode3[25] = (char) (decode3[11] ^ 0x25);
                            decode3[14] = (char) (decode3[18] ^ 0x21);
                            decode3[31] = (char) (decode3[20] ^ 6);
                            decode3[33] = (char) (decode3[32] ^ 6);
                            decode3[7] = (char) (decode3[14] ^ 0);
                            decode3[35] = (char) (decode3[20] ^ 0x17);
                            decode3[2] = (char) (decode3[24] ^ 0xb);
                            decode3[30] = (char) (decode3[22] ^ 0x3b);
                            decode3[9] = (char) (decode3[0] ^ 0x2e);
                            decode3[12] = (char) (decode3[1] ^ 0xc);
                            decode3[23] = (char) (decode3[22] ^ 0x1f);
                            decode3[6] = (char) (decode3[1] ^ 0x2c);
                            decode3[29] = (char) (decode3[12] ^ 4);
                            decode3[28] = (char) (decode3[3] ^ 0x14);
                            decode3[15] = (char) (decode3[1] ^ 0x41);
                            decode3[34] = (char) (decode3[12] ^ 1);
                            String decodeText2 = new String(decode3).intern();
                            // Copies the captured apiName into a local before the string is built;
                            // the value is the same.
                            String apiName1 = apiName;
                            char[] decode4 = new char[7];
                            decode4[3] = (char) (0x5e06 ^ 0x5e75);
                            decode4[6] = (char) (decode4[3] ^ 0x53);
                            decode4[5] = (char) (decode4[3] ^ 0x49);
                            decode4[0] = (char) (decode4[6] ^ 0);
                            decode4[2] = (char) (decode4[5] ^ 0x55);
                            decode4[4] = (char) (decode4[2] ^ 0x1b);
                            decode4[1] = (char) (decode4[5] ^ 0x59);
                            // Elapsed time is measured from when the task started. A task that
                            // began at 1000 ms of elapsedRealtime and got its result at 1350 ms
                            // logs 350.
                            String append = decodeText2 + apiName1 + new String(decode4).intern()
                                    + (SystemClock.elapsedRealtime() - start);
                            // Tag for the timing log, built by the hook's own helper from a seed
                            // computed inline.
                            char[] decode5 = decodeChars((0x4a941572 ^ 0x40994aba) + 3);
                            String decodeText3 = new String(decode5).intern();
                            NXLogger.d(decodeText3, append);
                        }

                        // Builds a 29-char tag. chars[26] comes from the seed and every other char
                        // from an earlier one by a fixed XOR, so the seed alone decides the whole
                        // string.
                        private char[] decodeChars(int seed) {
                            char[] chars = new char[29];
                            chars[26] = (char) (0x5fa4 ^ seed);
                            chars[2] = (char) (chars[26] ^ 0xd);
                            chars[22] = (char) (chars[2] ^ 7);
                            chars[11] = (char) (chars[2] ^ 0xc);
                            chars[9] = (char) (chars[26] ^ 8);
                            chars[1] = (char) (chars[2] ^ 7);
                            chars[3] = (char) (chars[26] ^ 0x1a);
                            chars[23] = (char) (chars[1] ^ 0x17);
                            chars[15] = (char) (chars[22] ^ 4);
                            chars[21] = (char) (chars[11] ^ 5);
                            chars[20] = (char) (chars[22] ^ 0x17);
                            chars[8] = (char) (chars[3] ^ 0x1b);
                            chars[17] = (char) (chars[1] ^ 0);
                            chars[19] = (char) (chars[15] ^ 0xe);
                            chars[27] = (char) (chars[21] ^ 0x13);
                            chars[4] = (char) (chars[15] ^ 0xd);
                            chars[7] = (char) (chars[19] ^ 0x2a);
                            chars[0] = (char) (chars[9] ^ 0x29);
                            chars[13] = (char) (chars[1] ^ 0x4b);
                            chars[10] = (char) (chars[27] ^ 0x11);
                            chars[28] = (char) (chars[3] ^ 0xc);
                            chars[24] = (char) (chars[4] ^ 0x3c);
                            chars[16] = (char) (chars[27] ^ 0xb);
                            chars[25] = (char) (chars[11] ^ 0x1c);
                            chars[14] = (char) (chars[13] ^ 0x6c);
                            chars[6] = (char) (chars[24] ^ 8);
                            chars[18] = (char) (chars[16] ^ 0x24);
                            chars[12] = (char) (chars[26] ^ 0xa);
                            chars[5] = (char) (chars[24] ^ 0x31);
                            return chars;
                        }
                    });
                    // Wraps the sender in the helper type that sendToNative expects; the reply
                    // still reaches the hook through the sender.
                    BridgeResponseHelper bridgeResponseHelper = new BridgeResponseHelper(bridgeResponseSender);
                    // Hands the call to the view's bridge. The result arrives later through the
                    // hook, not as a return value here.
                    nxView.getNebulaXBridge().sendToNative(bridgeContext, bridgeResponseHelper);
                } catch (Throwable e) {
                    // Any Throwable, including one from view lookup or building the context, is
                    // logged under the task's tag and then discarded. The callback is not called
                    // in that case.
                    NXLogger.e(decodeText, e);
                }
            }

            // Builds the 29-char tag for this task. chars[8] comes from the seed and all the
            // others follow from it by XOR.
            private char[] decodeChars(int seed) {
                char[] chars = new char[29];
                chars[8] = (char) (0xffff8f21 ^ seed);
                chars[10] = (char) (chars[8] ^ 7);
                chars[20] = (char) (chars[8] ^ 0x1c);
                chars[22] = (char) (chars[8] ^ 0xb);
                chars[1] = (char) (chars[8] ^ 0xb);
                chars[28] = (char) (chars[22] ^ 0x1c);
                chars[9] = (char) (chars[8] ^ 9);
                chars[12] = (char) (chars[1] ^ 0);
                chars[13] = (char) (chars[12] ^ 0x4b);
                chars[17] = (char) (chars[12] ^ 0);
                chars[16] = (char) (chars[1] ^ 0x16);
                chars[11] = (char) (chars[8] ^ 0);
                chars[15] = (char) (chars[17] ^ 4);
                chars[27] = (char) (chars[12] ^ 0x1d);
                chars[2] = (char) (chars[28] ^ 0x1b);
                chars[26] = (char) (chars[12] ^ 0xa);
                chars[3] = (char) (chars[1] ^ 0x10);
                chars[6] = (char) (chars[11] ^ 0x36);
                chars[0] = (char) (chars[10] ^ 0x27);
                chars[14] = (char) (chars[3] ^ 0x37);
                chars[7] = (char) (chars[22] ^ 0x20);
                chars[18] = (char) (chars[9] ^ 0x30);
                chars[4] = (char) (chars[22] ^ 9);
                chars[23] = (char) (chars[7] ^ 0x37);
                chars[5] = (char) (chars[28] ^ 0x18);
                chars[24] = (char) (chars[17] ^ 0x35);
                chars[25] = (char) (chars[12] ^ 0x17);
                chars[19] = (char) (chars[11] ^ 1);
                chars[21] = (char) (chars[16] ^ 0x18);
                return chars;
            }
        });
    }

    /**
     * Entry point for an API call that needs a WebResourceResponse back. Whether callbackId is
     * present decides which reply mode is used.
     */
    @Override
    public WebResourceResponse jsapiCall(final String data, final int index, final String apiName, final String callbackId,
                                         final JSONObject params) {
        // Any non-empty callbackId marks a sync request. For example, "cb1" gives true, while null
        // or an empty string gives false.
        boolean isSyncCall = !TextUtils.isEmpty(callbackId);
        char[] decode = new char[17];
        decode[9] = (char) (0xffffc06b ^ 0xffffc04b);
        decode[2] = (char) (decode[9] ^ 0x41);
        decode[6] = (char) (decode[2] ^ 0);
        decode[12] = (char) (decode[2] ^ 0x32);
        decode[15] = (char) (decode[9] ^ 0x43);
        decode[11] = (char) (decode[6] ^ 0x12);
        decode[1] = (char) (decode[9] ^ 0x53);
        decode[4] = (char) (decode[9] ^ 0x49);
        decode[14] = (char) (decode[11] ^ 0x1d);
        decode[0] = (char) (decode[12] ^ 0x39);
        decode[13] = (char) (decode[9] ^ 0x59);
        decode[10] = (char) (decode[1] ^ 0x1a);
        decode[5] = (char) (decode[2] ^ 0x22);
        decode[16] = (char) (decode[15] ^ 0x5e);
        decode[8] = (char) (decode[11] ^ 0x1f);
        decode[7] = (char) (decode[15] ^ 0xf);
        decode[3] = (char) (decode[11] ^ 3);
        String decodeText = new String(decode).intern();
        char[] decode1 = new char[8];
        decode1[5] = (char) (0xffff835c ^ 0xffff8333);
        decode1[0] = (char) (decode1[5] ^ 0x4f);
        decode1[3] = (char) (decode1[0] ^ 0x54);
        decode1[2] = (char) (decode1[5] ^ 0xc);
        decode1[7] = (char) (decode1[0] ^ 0x1d);
        decode1[4] = (char) (decode1[2] ^ 0xa);
        decode1[1] = (char) (decode1[5] ^ 0xe);
        decode1[6] = (char) (decode1[2] ^ 0xd);
        String decodeText1 = new String(decode1).intern();
        char[] decode2 = new char[7];
        decode2[1] = (char) (0xffffd52b ^ 0xffffd55b);
        decode2[4] = (char) (decode2[1] ^ 0x11);
        decode2[6] = (char) (decode2[1] ^ 0x4d);
        decode2[5] = (char) (decode2[6] ^ 0x50);
        decode2[3] = (char) (decode2[4] ^ 0x13);
        decode2[0] = (char) (decode2[1] ^ 0x50);
        decode2[2] = (char) (decode2[1] ^ 0x11);
        String decodeText3 = new String(decode2).intern();
        // Builds one debug line from three literal parts, the sync flag, apiName and params. Null
        // params print as "null".
        String append = decodeText + isSyncCall + decodeText1 + apiName + decodeText3 + params;
        char[] decode3 = jsapiCallTagChars(945331806 + 855712081 - 100);
        String decodeText4 = new String(decode3).intern();
        NXLogger.d(decodeText4, append);
        // Sync requests block in handleSyncJsApi until a result comes back or two seconds pass;
        // the others return an empty response at once from callJsApi.
        if (isSyncCall) {
            return handleSyncJsApi(apiName, callbackId, params);
        } else {
            return callJsApi(data, apiName, index, params);
        }
    }

    /**
     * Relays a message from the worker to one view. The payload under a fixed key of msg is sent
     * to the view unchanged, under the same key and an event name built below.
     */
    @Override
    public void postMessage(JSONObject msg) {
        char[] decode = new char[4];
        decode[0] = (char) (0x367c ^ 0x3618);
        decode[2] = (char) (decode[0] ^ 0x10);
        decode[3] = (char) (decode[0] ^ 5);
        decode[1] = (char) (decode[0] ^ 5);
        String decodeText = new String(decode).intern();
        // Reads the payload object. It is null when msg has no such key, and findView then falls
        // back to the top view.
        JSONObject detail = JSONUtils.getJSONObject(msg, decodeText, null);
        // The view id is read from the payload itself, not from msg, so the payload must carry it
        // to reach a specific view.
        NXView nxView = findView(detail);
        // Without a view or a bridge to send through, the message is dropped after an error log;
        // the caller gets no result either way.
        if (nxView == null || nxView.getNebulaXBridge() == null) {
            char[] decode1 = postMessageTagChars((0x44baa28a ^ 0x61e71deb) - 41);
            String decodeText1 = new String(decode1).intern();
            char[] decode2 = new char[21];
            decode2[2] = (char) (0x6623 ^ 0x6657);
            decode2[15] = (char) (decode2[2] ^ 0x54);
            decode2[16] = (char) (decode2[2] ^ 0x1a);
            decode2[7] = (char) (decode2[2] ^ 0xc);
            decode2[3] = (char) (decode2[7] ^ 0x19);
            decode2[14] = (char) (decode2[16] ^ 0x1d);
            decode2[0] = (char) (decode2[7] ^ 0x1e);
            decode2[17] = (char) (decode2[2] ^ 1);
            decode2[6] = (char) (decode2[2] ^ 0x1a);
            decode2[1] = (char) (decode2[7] ^ 0x19);
            decode2[13] = (char) (decode2[6] ^ 7);
            decode2[10] = (char) (decode2[13] ^ 0xc);
            decode2[20] = (char) (decode2[1] ^ 0x41);
            decode2[19] = (char) (decode2[17] ^ 0x19);
            decode2[4] = (char) (decode2[17] ^ 0x19);
            decode2[5] = (char) (decode2[2] ^ 0x54);
            decode2[11] = (char) (decode2[0] ^ 0x11);
            decode2[8] = (char) (decode2[5] ^ 0x76);
            decode2[12] = (char) (decode2[11] ^ 0x57);
            decode2[9] = (char) (decode2[4] ^ 5);
            decode2[18] = (char) (decode2[11] ^ 0x1b);
            NXLogger.e(decodeText1, new String(decode2).intern());
            return;
        }
        // A new wrapper object is built with only the payload under the same key, so any other
        // keys in msg are not sent to the view.
        JSONObject res = new JSONObject();
        res.put(decodeText, detail);
        char[] decode1 = new char[7];
        decode1[6] = (char) (0xffff8251 ^ 0xffff8234);
        decode1[3] = (char) (decode1[6] ^ 0x16);
        decode1[5] = (char) (decode1[3] ^ 0x14);
        decode1[0] = (char) (decode1[6] ^ 8);
        decode1[4] = (char) (decode1[0] ^ 0xc);
        decode1[1] = (char) (decode1[3] ^ 0x16);
        decode1[2] = (char) (decode1[6] ^ 0x16);
        // The event name is built from a char table. The null third argument means no reply is
        // expected from the view.
        nxView.getNebulaXBridge().sendToView(new String(decode1).intern(), res, null);
    }

    /**
     * Clearing engine makes later handleMsgFromJs and workerjsLoad calls return early. Tasks that
     * are already posted keep running and rely on their catch-all handler.
     */
    @Override
    public void release() {
        this.engine = null;
    }

    /**
     * Loads a script for the worker through the resources extension point of the engine's node. It
     * returns the loaded response, or null so that the default loading takes over.
     */
    @Override
    public WebResourceResponse workerjsLoad(Uri uri) {
        // Log tag for every line this method writes, built from a seed computed inline.
        char[] decode = workerLoadTagChars(1550068625 + 82933615 - 32);
        String decodeText = new String(decode).intern();
        // No engine means no node to load with, so the request is declined.
        if (engine == null) {
            char[] decode1 = new char[34];
            decode1[12] = (char) (0xffffdc07 ^ 0xffffdc27);
            decode1[15] = (char) (decode1[12] ^ 0x54);
            decode1[33] = (char) (decode1[12] ^ 1);
            decode1[11] = (char) (decode1[15] ^ 0x10);
            decode1[30] = (char) (decode1[12] ^ 0x59);
            decode1[23] = (char) (decode1[12] ^ 0);
            decode1[6] = (char) (decode1[12] ^ 0x4a);
            decode1[26] = (char) (decode1[30] ^ 0xa);
            decode1[8] = (char) (decode1[33] ^ 0x6d);
            decode1[7] = (char) (decode1[33] ^ 0x52);
            decode1[28] = (char) (decode1[15] ^ 6);
            decode1[5] = (char) (decode1[6] ^ 0x18);
            decode1[14] = (char) (decode1[6] ^ 0x1f);
            decode1[22] = (char) (decode1[33] ^ 0x44);
            decode1[19] = (char) (decode1[30] ^ 0x1e);
            decode1[2] = (char) (decode1[19] ^ 0x15);
            decode1[29] = (char) (decode1[15] ^ 0x1b);
            decode1[17] = (char) (decode1[2] ^ 0x17);
            decode1[13] = (char) (decode1[33] ^ 0x43);
            decode1[18] = (char) (decode1[33] ^ 0x4f);
            decode1[16] = (char) (decode1[22] ^ 0x45);
            decode1[21] = (char) (decode1[11] ^ 0xa);
            decode1[27] = (char) (decode1[16] ^ 0x54);
            decode1[0] = (char) (decode1[11] ^ 0x13);
            decode1[24] = (char) (decode1[12] ^ 0x44);
            decode1[1] = (char) (decode1[19] ^ 8);
            decode1[9] = (char) (decode1[2] ^ 0x1d);
            decode1[3] = (char) (decode1[13] ^ 9);
            decode1[32] = (char) (decode1[22] ^ 1);
            decode1[31] = (char) (decode1[15] ^ 0x11);
            decode1[4] = (char) (decode1[8] ^ 0x29);
            decode1[25] = (char) (decode1[11] ^ 1);
            decode1[10] = (char) (decode1[5] ^ 0x13);
            decode1[20] = (char) (decode1[31] ^ 0xc);
            NXLogger.w(decodeText, new String(decode1).intern());
            return null;
        }
        // An empty URI string cannot be matched to a resource and is declined at once.
        String uriStr = uri.toString();
        if (TextUtils.isEmpty(uriStr)) {
            return null;
        }
        // Builds the four-char prefix for URLs that are left to the default loader.
        char[] prefix = new char[4];
        prefix[2] = (char) (0xffffc7b9 ^ 0xffffc7d6);
        prefix[3] = (char) (prefix[2] ^ 0xd);
        prefix[0] = (char) (prefix[2] ^ 0xd);
        prefix[1] = (char) (prefix[0] ^ 0xe);
        // urls with this prefix are not loaded here
        if (uriStr.startsWith(new String(prefix).intern())) {
            return null;
        }
        char[] decode2 = new char[20];
        decode2[10] = (char) (0x47cc ^ 0x47b9);
        decode2[18] = (char) (decode2[10] ^ 0x1b);
        decode2[9] = (char) (decode2[10] ^ 0x55);
        decode2[7] = (char) (decode2[9] ^ 0x41);
        decode2[4] = (char) (decode2[7] ^ 0x41);
        decode2[5] = (char) (decode2[10] ^ 0x19);
        decode2[1] = (char) (decode2[4] ^ 0x4f);
        decode2[0] = (char) (decode2[10] ^ 2);
        decode2[19] = (char) (decode2[4] ^ 0x1a);
        decode2[13] = (char) (decode2[18] ^ 0x4e);
        decode2[14] = (char) (decode2[13] ^ 0x42);
        decode2[16] = (char) (decode2[4] ^ 0x47);
        decode2[3] = (char) (decode2[19] ^ 0x51);
        decode2[17] = (char) (decode2[16] ^ 0xe);
        decode2[6] = (char) (decode2[16] ^ 8);
        decode2[2] = (char) (decode2[17] ^ 0x1b);
        decode2[12] = (char) (decode2[2] ^ 0x1e);
        decode2[8] = (char) (decode2[17] ^ 0xd);
        decode2[11] = (char) (decode2[14] ^ 0x10);
        decode2[15] = (char) (decode2[8] ^ 1);
        // Logs the URL being loaded, after a fixed message.
        NXLogger.d(decodeText, new String(decode2).intern() + uriStr);
        // Marks the load as third-party web content that may fall back asynchronously, with the
        // engine's node as its source; uri and its string form are both passed on.
        ResourcesLoadContext resourceLoadContext = ResourcesLoadContext.newBuilder()
                .uri(uri)
                .originUrl(uriStr)
                .canAsyncFallback(true)
                .webType(ResourcesLoadContext.WEBTYPE_THIRD_PARTY)
                .sourceNode(engine.getNode())
                .build();
        // Creates the extension point bound to the engine's node and runs the load synchronously
        // on the calling thread.
        ResourcesLoadResponse resourcesLoadResponse = ExtensionPoint.as(ResourcesLoadPoint.class)
                .node(engine.getNode()).create().load(resourceLoadContext);
        // Logs a hit only when a usable WebResourceResponse came back; a response object without
        // one is logged as a miss.
        if (resourcesLoadResponse != null && resourcesLoadResponse.webResourceResponse != null) {
            char[] decode3 = new char[23];
            decode3[17] = (char) (0xffff8773 ^ 0xffff871e);
            decode3[11] = (char) (decode3[17] ^ 0x1f);
            decode3[9] = (char) (decode3[17] ^ 0x4d);
            decode3[15] = (char) (decode3[11] ^ 0x1d);
            decode3[3] = (char) (decode3[15] ^ 4);
            decode3[12] = (char) (decode3[3] ^ 7);
            decode3[5] = (char) (decode3[17] ^ 1);
            decode3[6] = (char) (decode3[11] ^ 0x1d);
            decode3[13] = (char) (decode3[6] ^ 0x4f);
            decode3[7] = (char) (decode3[3] ^ 0xa);
            decode3[8] = (char) (decode3[13] ^ 0x44);
            decode3[18] = (char) (decode3[5] ^ 0x4c);
            decode3[4] = (char) (decode3[13] ^ 0);
            decode3[20] = (char) (decode3[13] ^ 0x4b);
            decode3[19] = (char) (decode3[4] ^ 0x50);
            decode3[2] = (char) (decode3[18] ^ 0x52);
            decode3[14] = (char) (decode3[17] ^ 0xb);
            decode3[21] = (char) (decode3[19] ^ 0x17);
            decode3[0] = (char) (decode3[11] ^ 5);
            decode3[22] = (char) (decode3[19] ^ 0x4a);
            decode3[10] = (char) (decode3[14] ^ 0x13);
            decode3[1] = (char) (decode3[19] ^ 0x1f);
            decode3[16] = (char) (decode3[13] ^ 0x52);
            NXLogger.d(decodeText, new String(decode3).intern() + uri);
        } else {
            char[] decode3 = new char[26];
            decode3[7] = (char) (0x4226 ^ 0x4247);
            decode3[17] = (char) (decode3[7] ^ 0xc);
            decode3[18] = (char) (decode3[17] ^ 0x4d);
            decode3[16] = (char) (decode3[18] ^ 0x52);
            decode3[5] = (char) (decode3[17] ^ 1);
            decode3[20] = (char) (decode3[18] ^ 0x4e);
            decode3[11] = (char) (decode3[16] ^ 0);
            decode3[23] = (char) (decode3[18] ^ 0x4e);
            decode3[21] = (char) (decode3[16] ^ 0x1e);
            decode3[1] = (char) (decode3[23] ^ 1);
            decode3[25] = (char) (decode3[1] ^ 0x55);
            decode3[13] = (char) (decode3[5] ^ 0x4c);
            decode3[9] = (char) (decode3[7] ^ 0x41);
            decode3[15] = (char) (decode3[17] ^ 2);
            decode3[6] = (char) (decode3[15] ^ 0);
            decode3[8] = (char) (decode3[5] ^ 8);
            decode3[10] = (char) (decode3[6] ^ 0x1a);
            decode3[12] = (char) (decode3[15] ^ 3);
            decode3[3] = (char) (decode3[18] ^ 0x4b);
            decode3[24] = (char) (decode3[9] ^ 0x45);
            decode3[0] = (char) (decode3[17] ^ 0x1a);
            decode3[4] = (char) (decode3[23] ^ 0x4e);
            decode3[2] = (char) (decode3[16] ^ 0);
            decode3[22] = (char) (decode3[23] ^ 7);
            decode3[19] = (char) (decode3[22] ^ 6);
            decode3[14] = (char) (decode3[21] ^ 0xa);
            NXLogger.d(decodeText, new String(decode3).intern() + uri);
        }
        // Returns the response field as it is, so a non-null load result with a null response
        // still gives null.
        if (resourcesLoadResponse != null) {
            return resourcesLoadResponse.webResourceResponse;
        }
        return null;
    }

    /**
     * Resolves the view for a call. A non-empty view id from params selects that view, and
     * anything else falls back to the engine's top view; either lookup may return null.
     */
    private NXView findView(JSONObject params) {
        char[] decode = new char[6];
        decode[2] = (char) (0x26cb ^ 0x26ae);
        decode[0] = (char) (decode[2] ^ 0x13);
        decode[4] = (char) (decode[0] ^ 0x3f);
        decode[1] = (char) (decode[0] ^ 0x1f);
        decode[3] = (char) (decode[4] ^ 0x3e);
        decode[5] = (char) (decode[1] ^ 0xd);
        // Reads the view id under a key built from a char table. Absent and empty values both lead
        // to the top-view branch.
        String viewId = JSONUtils.getString(params, new String(decode).intern());
        NXView nxView;
        if (!TextUtils.isEmpty(viewId)) {
            // An id that matches no view gives null here. There is no fallback to the top view in
            // that case.
            nxView = engine.getByViewId(viewId);
        } else {
            nxView = engine.getTopView();
        }
        return nxView;
    }

    /**
     * 通过js call的方式调用 jsapi
     */
    private WebResourceResponse callJsApi(final String data, final String apiName, final int index, final JSONObject params) {
        // Runs the call without blocking. The empty response returned below only acknowledges the
        // request, and the real result is pushed to the service worker later through NXH5Service
        // together with the original data and index.
        try {
            // Builds the charset name for converting apiName and data to bytes; an unsupported
            // name makes the method return null.
            char[] charsetChars = new char[5];
            charsetChars[2] = (char) (0x30ab ^ 0x30cd);
            charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x5e);
            charsetChars[3] = (char) (charsetChars[2] ^ 0x4b);
            String charset = new String(charsetChars).intern();
            // Both strings are turned into bytes before the listener exists, so a null apiName or
            // null data throws here and is not caught, because only UnsupportedEncodingException
            // is handled.
            final byte[] apiNameBytes = apiName.getBytes(charset);
            final byte[] dataBytes = data.getBytes(charset);

            // The listener captures index and rebuilt copies of apiName and data. These are used
            // when the result arrives, long after this method has returned.
            handleMsgFromJs(apiName, params, new JSCallListener() {
                // The caller's index is sent back with the result so that the JS side can match
                // the push message to its request.
                int callIndex = index;
                // Rebuilt from the bytes with the platform default charset, not the charset built
                // above.
                String apiNameText = new String(apiNameBytes);
                String dataText = new String(dataBytes);

                @Override
                public void onReceiveJsapiResult(JSONObject result) {
                    // Log tag for this listener's debug and error lines, built by its own helper.
                    char[] decode = decodeChars(624841084 - 134829416 + 126);
                    String decodeText = new String(decode).intern();
                    try {
                        // The H5 service delivers the push message. When none is registered the
                        // result is only logged, and the key-event step below still runs.
                        NXH5Service service = NXProxy.get(NXH5Service.class);
                        if (service != null) {
                            // Push payload: the original request data, the response JSON as text,
                            // and a timestamp, each under its own fixed key.
                            HashMap jsonObject = new HashMap<>();
                            char[] decode1 = new char[5];
                            decode1[0] = (char) (0x4bce ^ 0x4baf);
                            decode1[4] = (char) (decode1[0] ^ 5);
                            decode1[2] = (char) (decode1[0] ^ 0x11);
                            decode1[3] = (char) (decode1[2] ^ 0x39);
                            decode1[1] = (char) (decode1[0] ^ 0x11);
                            jsonObject.put(new String(decode1).intern(), dataText);
                            // The response object holds the bridge result and the call index; it
                            // is serialized to a string before being put into the push payload.
                            JSONObject o = new JSONObject();
                            char[] decode2 = new char[5];
                            decode2[2] = (char) (0x11d8 ^ 0x11aa);
                            decode2[0] = (char) (decode2[2] ^ 2);
                            decode2[3] = (char) (decode2[0] ^ 0x11);
                            decode2[1] = (char) (decode2[2] ^ 0x13);
                            decode2[4] = (char) (decode2[1] ^ 0xc);
                            o.put(new String(decode2).intern(), result);
                            char[] decode3 = new char[9];
                            decode3[0] = (char) (0xffffb5eb ^ 0xffffb599);
                            decode3[5] = (char) (decode3[0] ^ 1);
                            decode3[8] = (char) (decode3[0] ^ 0x16);
                            decode3[1] = (char) (decode3[5] ^ 0x16);
                            decode3[2] = (char) (decode3[5] ^ 2);
                            decode3[4] = (char) (decode3[1] ^ 0);
                            decode3[3] = (char) (decode3[5] ^ 6);
                            decode3[7] = (char) (decode3[8] ^ 0x2d);
                            decode3[6] = (char) (decode3[7] ^ 0x3d);
                            // Boxed explicitly so that the JSON holds a number for the index.
                            o.put(new String(decode3).intern(), Integer.valueOf(callIndex));
                            // Serialized once and used for both the payload and the log line.
                            String resp = o.toJSONString();
                            char[] decode4 = new char[7];
                            decode4[2] = (char) (0xd3f ^ 0xd4c);
                            decode4[1] = (char) (decode4[2] ^ 0x16);
                            decode4[6] = (char) (decode4[1] ^ 0);
                            decode4[5] = (char) (decode4[6] ^ 2);
                            decode4[0] = (char) (decode4[1] ^ 8);
                            decode4[4] = (char) (decode4[0] ^ 0xc);
                            decode4[3] = (char) (decode4[4] ^ 0x12);
                            jsonObject.put(new String(decode4).intern(), resp);
                            char[] decode5 = new char[9];
                            decode5[8] = (char) (0xffffbc05 ^ 0xffffbc61);
                            decode5[5] = (char) (decode5[8] ^ 3);
                            decode5[3] = (char) (decode5[8] ^ 0x17);
                            decode5[2] = (char) (decode5[8] ^ 0x17);
                            decode5[6] = (char) (decode5[8] ^ 1);
                            decode5[1] = (char) (decode5[3] ^ 0x16);
                            decode5[7] = (char) (decode5[3] ^ 0x3a);
                            decode5[0] = (char) (decode5[2] ^ 0x1e);
                            decode5[4] = (char) (decode5[2] ^ 0x12);
                            String key = new String(decode5).intern();
                            char[] decode6 = new char[0];
                            // The current time in milliseconds goes in as a decimal string.
                            // Concatenating a zero-length char array only forces the string
                            // conversion; for example, 1700000000000 becomes "1700000000000".
                            jsonObject.put(key, System.currentTimeMillis() + new String(decode6).intern());
                            char[] decode7 = new char[38];
                            decode7[22] = (char) (0x7bb2 ^ 0x7bc2);
                            decode7[31] = (char) (decode7[22] ^ 0x11);
                            decode7[1] = (char) (decode7[22] ^ 3);
                            decode7[3] = (char) (decode7[1] ^ 0x1d);
                            decode7[32] = (char) (decode7[22] ^ 0x13);
                            decode7[37] = (char) (decode7[3] ^ 0x4e);
                            decode7[4] = (char) (decode7[31] ^ 2);
                            decode7[6] = (char) (decode7[22] ^ 0x11);
                            decode7[8] = (char) (decode7[1] ^ 0x1f);
                            decode7[18] = (char) (decode7[31] ^ 4);
                            decode7[16] = (char) (decode7[18] ^ 0xc);
                            decode7[25] = (char) (decode7[8] ^ 9);
                            decode7[10] = (char) (decode7[4] ^ 0xc);
                            decode7[17] = (char) (decode7[25] ^ 0x13);
                            decode7[19] = (char) (decode7[10] ^ 0x25);
                            decode7[30] = (char) (decode7[32] ^ 0x43);
                            decode7[11] = (char) (decode7[22] ^ 0x1e);
                            decode7[27] = (char) (decode7[1] ^ 6);
                            decode7[13] = (char) (decode7[27] ^ 0x10);
                            decode7[5] = (char) (decode7[31] ^ 0x22);
                            decode7[7] = (char) (decode7[3] ^ 2);
                            decode7[20] = (char) (decode7[1] ^ 0);
                            decode7[9] = (char) (decode7[6] ^ 0x41);
                            decode7[26] = (char) (decode7[1] ^ 0);
                            decode7[23] = (char) (decode7[11] ^ 7);
                            decode7[24] = (char) (decode7[20] ^ 0x21);
                            decode7[14] = (char) (decode7[22] ^ 0x13);
                            decode7[29] = (char) (decode7[6] ^ 0x15);
                            decode7[21] = (char) (decode7[29] ^ 0x15);
                            decode7[33] = (char) (decode7[16] ^ 0x1d);
                            decode7[36] = (char) (decode7[11] ^ 0);
                            decode7[34] = (char) (decode7[26] ^ 0x1a);
                            decode7[12] = (char) (decode7[9] ^ 0x72);
                            decode7[2] = (char) (decode7[25] ^ 0x1c);
                            decode7[0] = (char) (decode7[26] ^ 0x12);
                            decode7[15] = (char) (decode7[10] ^ 0xa);
                            decode7[35] = (char) (decode7[4] ^ 0xc);
                            decode7[28] = (char) (decode7[24] ^ 0x3e);
                            String logPrefix = new String(decode7).intern();
                            char[] decode8 = new char[9];
                            decode8[0] = (char) (0x2d4b ^ 0x2d6b);
                            decode8[3] = (char) (decode8[0] ^ 0x4e);
                            decode8[7] = (char) (decode8[0] ^ 0x47);
                            decode8[6] = (char) (decode8[3] ^ 0x1d);
                            decode8[8] = (char) (decode8[6] ^ 0x53);
                            decode8[2] = (char) (decode8[6] ^ 0x16);
                            decode8[4] = (char) (decode8[3] ^ 0xa);
                            decode8[5] = (char) (decode8[8] ^ 0x6d);
                            decode8[1] = (char) (decode8[6] ^ 0);
                            // Logs the API name and the serialized response between literal parts.
                            String append = logPrefix + this.apiNameText + new String(decode8).intern() + resp;
                            NXLogger.d(decodeText, append);
                            // Sends the payload map. How delivery happens is up to the service.
                            service.sendServiceWorkerPushMessage(jsonObject);
                        } else {
                            // No service is available, so the result cannot be delivered; only a
                            // debug line records it.
                            char[] decode1 = new char[50];
                            decode1[7] = (char) (0xffff8e68 ^ 0xffff8e04);
                            decode1[49] = (char) (decode1[7] ^ 0);
                            decode1[4] = (char) (decode1[7] ^ 0xf);
                            decode1[26] = (char) (decode1[7] ^ 0x1f);
                            decode1[8] = (char) (decode1[7] ^ 0);
                            decode1[24] = (char) (decode1[4] ^ 0x31);
                            decode1[29] = (char) (decode1[7] ^ 0x18);
                            decode1[18] = (char) (decode1[49] ^ 9);
                            decode1[20] = (char) (decode1[24] ^ 0x21);
                            decode1[14] = (char) (decode1[4] ^ 0);
                            decode1[16] = (char) (decode1[26] ^ 0x1a);
                            decode1[10] = (char) (decode1[49] ^ 3);
                            decode1[15] = (char) (decode1[7] ^ 9);
                            decode1[23] = (char) (decode1[10] ^ 6);
                            decode1[30] = (char) (decode1[20] ^ 0x53);
                            decode1[35] = (char) (decode1[15] ^ 0x36);
                            decode1[32] = (char) (decode1[16] ^ 0x11);
                            decode1[12] = (char) (decode1[49] ^ 0x3e);
                            decode1[43] = (char) (decode1[8] ^ 0x51);
                            decode1[28] = (char) (decode1[30] ^ 0x4c);
                            decode1[25] = (char) (decode1[26] ^ 0x16);
                            decode1[1] = (char) (decode1[7] ^ 0x1f);
                            decode1[40] = (char) (decode1[18] ^ 6);
                            decode1[38] = (char) (decode1[10] ^ 0x19);
                            decode1[48] = (char) (decode1[43] ^ 0x51);
                            decode1[3] = (char) (decode1[20] ^ 0x1d);
                            decode1[41] = (char) (decode1[29] ^ 0x11);
                            decode1[47] = (char) (decode1[25] ^ 0x10);
                            decode1[13] = (char) (decode1[41] ^ 0);
                            decode1[21] = (char) (decode1[4] ^ 2);
                            decode1[9] = (char) (decode1[40] ^ 0x43);
                            decode1[19] = (char) (decode1[15] ^ 0x2f);
                            decode1[31] = (char) (decode1[29] ^ 0x1a);
                            decode1[6] = (char) (decode1[4] ^ 2);
                            decode1[27] = (char) (decode1[10] ^ 0x1a);
                            decode1[11] = (char) (decode1[12] ^ 0x3c);
                            decode1[44] = (char) (decode1[4] ^ 0x5e);
                            decode1[37] = (char) (decode1[28] ^ 0x1e);
                            decode1[17] = (char) (decode1[49] ^ 0x1a);
                            decode1[36] = (char) (decode1[29] ^ 0x11);
                            decode1[45] = (char) (decode1[48] ^ 0x4c);
                            decode1[2] = (char) (decode1[9] ^ 0x59);
                            decode1[33] = (char) (decode1[1] ^ 0x1b);
                            decode1[34] = (char) (decode1[33] ^ 0x5d);
                            decode1[39] = (char) (decode1[12] ^ 0x3b);
                            decode1[22] = (char) (decode1[36] ^ 0x15);
                            decode1[46] = (char) (decode1[22] ^ 0x1e);
                            decode1[0] = (char) (decode1[44] ^ 0x5c);
                            decode1[42] = (char) (decode1[13] ^ 0x45);
                            decode1[5] = (char) (decode1[11] ^ 0x2d);
                            H5Log.d(decodeText, new String(decode1).intern());
                        }

                        // One API name, compared ignoring case, gets an extra key-event step after
                        // the result is handled, whether or not the push succeeded.
                        char[] apiNameChars = new char[4];
                        apiNameChars[3] = (char) (0xffffe3a4 ^ 0xffffe3d4);
                        apiNameChars[1] = (char) (apiNameChars[3] ^ 4);
                        apiNameChars[2] = (char) (apiNameChars[1] ^ 0x1b);
                        apiNameChars[0] = (char) (apiNameChars[3] ^ 0x1d);
                        if (new String(apiNameChars).intern().equalsIgnoreCase(apiName)) {
                            char[] typeChars = new char[4];
                            typeChars[2] = (char) (0x3686 ^ 0x36ef);
                            typeChars[1] = (char) (typeChars[2] ^ 8);
                            typeChars[0] = (char) (typeChars[1] ^ 0xc);
                            typeChars[3] = (char) (typeChars[1] ^ 0xf);
                            // The key-event type string, built from a char table.
                            String type = new String(typeChars).intern();
                            char[] paramKeyChars = new char[4];
                            paramKeyChars[2] = (char) (0xffffd62a ^ 0xffffd65e);
                            paramKeyChars[0] = (char) (paramKeyChars[2] ^ 0x10);
                            paramKeyChars[1] = (char) (paramKeyChars[2] ^ 0x15);
                            paramKeyChars[3] = (char) (paramKeyChars[2] ^ 0x15);
                            // Reads a nested object and one string value from the original params.
                            // If either is missing or params is null, the NullPointerException is
                            // caught by the catch block below.
                            JSONObject innerParams = params.getJSONObject(new String(paramKeyChars).intern());
                            char[] valueKeyChars = new char[7];
                            valueKeyChars[2] = (char) (0xffffe130 ^ 0xffffe159);
                            valueKeyChars[6] = (char) (valueKeyChars[2] ^ 0xc);
                            valueKeyChars[3] = (char) (valueKeyChars[6] ^ 0x2b);
                            valueKeyChars[1] = (char) (valueKeyChars[3] ^ 0x3e);
                            valueKeyChars[4] = (char) (valueKeyChars[3] ^ 0x2f);
                            valueKeyChars[5] = (char) (valueKeyChars[2] ^ 4);
                            valueKeyChars[0] = (char) (valueKeyChars[1] ^ 0x11);
                            String value = innerParams.getString(new String(valueKeyChars).intern());
                            char[] suffixChars = new char[4];
                            suffixChars[3] = (char) (0x5833 ^ 0x5857);
                            suffixChars[0] = (char) (suffixChars[3] ^ 0x4a);
                            suffixChars[1] = (char) (suffixChars[0] ^ 0x4b);
                            suffixChars[2] = (char) (suffixChars[3] ^ 0xa);
                            // Sends the type and the nested value with a fixed four-char suffix
                            // appended.
                            H5Utils.handleTinyAppKeyEvent(type, value + new String(suffixChars).intern());
                        }
                    } catch (Exception e) {
                        // Any failure while building or sending the push, or in the key-event
                        // step, is logged here and not rethrown, so the handler thread keeps
                        // running.
                        char[] decode1 = new char[30];
                        decode1[8] = (char) (0xffffbbec ^ 0xffffbb85);
                        decode1[12] = (char) (decode1[8] ^ 0x49);
                        decode1[19] = (char) (decode1[12] ^ 0);
                        decode1[10] = (char) (decode1[8] ^ 0xc);
                        decode1[17] = (char) (decode1[8] ^ 0xc);
                        decode1[14] = (char) (decode1[8] ^ 6);
                        decode1[21] = (char) (decode1[10] ^ 0x1c);
                        decode1[9] = (char) (decode1[10] ^ 9);
                        decode1[20] = (char) (decode1[12] ^ 0x42);
                        decode1[24] = (char) (decode1[17] ^ 0x45);
                        decode1[27] = (char) (decode1[9] ^ 0x1e);
                        decode1[29] = (char) (decode1[9] ^ 0x15);
                        decode1[0] = (char) (decode1[14] ^ 0xe);
                        decode1[23] = (char) (decode1[27] ^ 0x17);
                        decode1[22] = (char) (decode1[24] ^ 0x54);
                        decode1[2] = (char) (decode1[29] ^ 0);
                        decode1[7] = (char) (decode1[10] ^ 4);
                        decode1[26] = (char) (decode1[29] ^ 0xb);
                        decode1[1] = (char) (decode1[12] ^ 0x53);
                        decode1[3] = (char) (decode1[14] ^ 1);
                        decode1[16] = (char) (decode1[9] ^ 0xb);
                        decode1[13] = (char) (decode1[27] ^ 6);
                        decode1[5] = (char) (decode1[2] ^ 0x59);
                        decode1[6] = (char) (decode1[3] ^ 8);
                        decode1[15] = (char) (decode1[19] ^ 0);
                        decode1[18] = (char) (decode1[0] ^ 0x15);
                        decode1[4] = (char) (decode1[19] ^ 0x43);
                        decode1[11] = (char) (decode1[20] ^ 6);
                        decode1[28] = (char) (decode1[18] ^ 0x15);
                        decode1[25] = (char) (decode1[27] ^ 0x13);
                        NXLogger.e(decodeText, new String(decode1).intern(), e);
                    }
                }

                // Builds this listener's 29-char tag. chars[27] comes from the seed and the rest
                // by XOR.
                private char[] decodeChars(int seed) {
                    char[] chars = new char[29];
                    chars[27] = (char) (0xfffffcea ^ seed);
                    chars[2] = (char) (chars[27] ^ 0x1a);
                    chars[7] = (char) (chars[27] ^ 0x3d);
                    chars[4] = (char) (chars[2] ^ 0xe);
                    chars[24] = (char) (chars[7] ^ 0x15);
                    chars[1] = (char) (chars[27] ^ 0x1d);
                    chars[28] = (char) (chars[4] ^ 0x15);
                    chars[6] = (char) (chars[24] ^ 8);
                    chars[5] = (char) (chars[7] ^ 0x24);
                    chars[0] = (char) (chars[5] ^ 0x2f);
                    chars[3] = (char) (chars[4] ^ 0x19);
                    chars[11] = (char) (chars[3] ^ 0x1b);
                    chars[20] = (char) (chars[11] ^ 0x1c);
                    chars[19] = (char) (chars[27] ^ 0x17);
                    chars[10] = (char) (chars[28] ^ 0x10);
                    chars[15] = (char) (chars[4] ^ 0xd);
                    chars[14] = (char) (chars[15] ^ 0x23);
                    chars[16] = (char) (chars[2] ^ 0x11);
                    chars[22] = (char) (chars[4] ^ 9);
                    chars[9] = (char) (chars[20] ^ 0x15);
                    chars[18] = (char) (chars[6] ^ 0xf);
                    chars[25] = (char) (chars[6] ^ 0x2a);
                    chars[26] = (char) (chars[22] ^ 0xa);
                    chars[23] = (char) (chars[22] ^ 0x17);
                    chars[8] = (char) (chars[5] ^ 0xf);
                    chars[13] = (char) (chars[15] ^ 0x4f);
                    chars[12] = (char) (chars[6] ^ 0x3d);
                    chars[17] = (char) (chars[18] ^ 0x32);
                    chars[21] = (char) (chars[17] ^ 0xe);
                    return chars;
                }
            });
            // The mime type of the immediate response, built from a char table.
            char[] decode = new char[16];
            decode[9] = (char) (0x6680 ^ 0x66ef);
            decode[5] = (char) (decode[9] ^ 0xc);
            decode[14] = (char) (decode[9] ^ 0);
            decode[11] = (char) (decode[5] ^ 0x4c);
            decode[0] = (char) (decode[5] ^ 2);
            decode[10] = (char) (decode[0] ^ 0xf);
            decode[8] = (char) (decode[0] ^ 8);
            decode[4] = (char) (decode[10] ^ 7);
            decode[6] = (char) (decode[10] ^ 0xf);
            decode[15] = (char) (decode[0] ^ 0xf);
            decode[7] = (char) (decode[9] ^ 0x1b);
            decode[3] = (char) (decode[10] ^ 2);
            decode[2] = (char) (decode[3] ^ 0x1c);
            decode[12] = (char) (decode[5] ^ 9);
            decode[13] = (char) (decode[4] ^ 0x1a);
            decode[1] = (char) (decode[7] ^ 4);
            String mime = new String(decode).intern();
            // The encoding label given to the WebResourceResponse, built separately from the byte
            // charset below.
            char[] decode1 = new char[5];
            decode1[0] = (char) (0xfffff3d2 ^ 0xfffff387);
            decode1[3] = (char) (decode1[0] ^ 0x78);
            decode1[1] = (char) (decode1[3] ^ 0x79);
            decode1[4] = (char) (decode1[1] ^ 0x6c);
            decode1[2] = (char) (decode1[4] ^ 0x7e);
            String encoding = new String(decode1).intern();
            char[] empty = new char[0];
            // The body is empty on purpose: this response only acknowledges the call, and the
            // result travels through the push message.
            String body = new String(empty).intern();
            char[] decode2 = new char[5];
            decode2[4] = (char) (0x799a ^ 0x79a2);
            decode2[0] = (char) (decode2[4] ^ 0x4d);
            decode2[3] = (char) (decode2[4] ^ 0x15);
            decode2[1] = (char) (decode2[3] ^ 0x59);
            decode2[2] = (char) (decode2[4] ^ 0x5e);
            // Bytes of the empty body; a ByteArrayInputStream over them gives a zero-length
            // stream.
            byte[] bytes = body.getBytes(new String(decode2).intern());
            ByteArrayInputStream bs = new ByteArrayInputStream(bytes);
            // Returned before the bridge call has run, because handleMsgFromJs only posts the
            // work.
            return new WebResourceResponse(mime, encoding, bs);
        } catch (UnsupportedEncodingException e) {
            // Only an unknown charset name can reach here. The call then gets no response object,
            // but the posted bridge call has already been queued.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Answers a sync call inside the request. The response body is callbackId, a separator char,
     * the result JSON if one arrived within two seconds, and a closing char. API names not in the
     * allowed set get a fixed fallback body instead.
     */
    private WebResourceResponse handleSyncJsApi(final String apiName, final String callbackId, final JSONObject params) {
        // Starts from the default sync API set. The config below adds to this set and removes from
        // it directly.
        Set<String> conf = WorkerApiConfig.getDefaultSyncJsApiSet();

        // 按配置调整同步接口白名单
        NXConfigService configService = NXProxy.get(NXConfigService.class);
        // Config key for the sync-list changes, built from a seed computed inline.
        char[] decode = configKeyChars((0x4de1e1f3 ^ 0x3ec3a9f1) + 72);
        String decodeText = new String(decode).intern();
        // defaultConfigChars always returns a zero-length array, so the fallback value given to
        // getConfig is an empty string.
        char[] decode1 = defaultConfigChars(100161763 - -342568900 + 20);
        String decodeText1 = new String(decode1).intern();
        // Parses the config text into an object; the lookups below tolerate a null object by
        // returning their null default.
        JSONObject asyncJsApiConfig = H5Utils.parseObject(configService.getConfig(decodeText, decodeText1));
        char[] decode2 = addedApisKeyChars(1524725174 - 555126209 + 110);
        String decodeText2 = new String(decode2).intern();
        // Names in this array are added to the allowed set.
        JSONArray jsonArray = H5Utils.getJSONArray(asyncJsApiConfig, decodeText2, null);
        if (jsonArray != null) {
            int len = jsonArray.size();
            for (int i = 0; i < len; i++) {
                // Adding to a set ignores duplicates, so a name that is already allowed stays
                // allowed once.
                conf.add(jsonArray.getString(i));
            }
        }

        // Names in this second array are removed after the additions, so a name listed in both
        // arrays ends up not allowed.
        char[] decode3 = removedApisKeyChars(913629677 - -1215155105 + 32);
        String decodeText3 = new String(decode3).intern();
        JSONArray blackJsApis = H5Utils.getJSONArray(asyncJsApiConfig, decodeText3, null);
        if (blackJsApis != null) {
            int len = blackJsApis.size();
            for (int i = 0; i < len; i++) {
                conf.remove(blackJsApis.getString(i));
            }
        }
        // Only names in the final set are answered synchronously. An empty set turns every request
        // into the fallback reply.
        boolean isSyncCall = conf != null && !conf.isEmpty() && conf.contains(apiName);

        // Charset, encoding label, mime type and log tag shared by both reply branches below, each
        // built from a seed.
        char[] decode4 = charsetChars(1081576059 + 275343935 - 29);
        String decodeText4 = new String(decode4).intern();
        char[] decode5 = encodingChars(-29 - 1985599720 ^ 0xbb115fd1);
        String decodeText5 = new String(decode5).intern();
        char[] decode6 = mimeTypeChars(1380391622 - 473800192 - 101);
        String decodeText6 = new String(decode6).intern();
        char[] decode7 = syncTagChars(-86 - 549763292 ^ 0xd343f5da);
        String decodeText7 = new String(decode7).intern();

        if (isSyncCall) {
            // 执行同步jsapi逻辑
            final ConditionVariable validLock = new ConditionVariable();
            // Counts the single result. The waiter checks it so it can skip blocking when the
            // result is already there.
            final CountDownLatch latch = new CountDownLatch(1);
            // Shared between this thread and the listener. The callbackId and separator go in
            // first, so they start the body even when no result arrives.
            final StringBuilder responseStr = new StringBuilder();
            responseStr.append(callbackId);
            char[] decode8 = callbackSeparatorChars(1325428016 + 594811497 + 19);
            responseStr.append(new String(decode8).intern());
            try {
                // Posts the bridge call. If it is posted to the looper of the thread running this
                // method, it cannot run until the block below returns, so that wait lasts the full
                // two seconds and the body has no result.
                handleMsgFromJs(apiName, params, new JSCallListener() {
                    String apiNameText;
                    long startTime;

                    {
                        char[] charsetChars = new char[5];
                        charsetChars[0] = (char) (0xffffee9d ^ 0xffffeee8);
                        charsetChars[3] = (char) (charsetChars[0] ^ 0x58);
                        charsetChars[2] = (char) (charsetChars[3] ^ 0x4b);
                        charsetChars[1] = (char) (charsetChars[3] ^ 0x59);
                        charsetChars[4] = (char) (charsetChars[1] ^ 0x4c);
                        // A copy of apiName rebuilt through bytes, used only in the result log
                        // line. An unsupported charset here throws from the listener's constructor
                        // and is caught by the outer catch.
                        apiNameText = new String(apiName.getBytes(new String(charsetChars).intern()));
                        // Wall-clock time at which the listener was created, just before posting,
                        // so the measured delay includes time spent queued.
                        startTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onReceiveJsapiResult(JSONObject result) {
                        char[] decode1 = decodeChars(2146486085 - 1533956618 + 85);
                        String decodeText1 = new String(decode1).intern();
                        try {
                            // Results that take more than 2000 ms get a tech log entry. For
                            // example, starting at 10000 and finishing at 12500 gives 2500 > 2000,
                            // so it is logged; 1800 ms is not.
                            boolean shouldLog = (System.currentTimeMillis() - startTime) > 2000L;
                            if (shouldLog) {
                                char[] seedIdChars = new char[20];
                                seedIdChars[15] = (char) (0x6d2e ^ 0x6d43);
                                seedIdChars[4] = (char) (seedIdChars[15] ^ 2);
                                seedIdChars[3] = (char) (seedIdChars[15] ^ 0x1a);
                                seedIdChars[2] = (char) (seedIdChars[3] ^ 0x28);
                                seedIdChars[18] = (char) (seedIdChars[3] ^ 2);
                                seedIdChars[16] = (char) (seedIdChars[15] ^ 8);
                                seedIdChars[6] = (char) (seedIdChars[15] ^ 6);
                                seedIdChars[17] = (char) (seedIdChars[2] ^ 0x30);
                                seedIdChars[19] = (char) (seedIdChars[16] ^ 0x11);
                                seedIdChars[13] = (char) (seedIdChars[19] ^ 0);
                                seedIdChars[12] = (char) (seedIdChars[15] ^ 0x32);
                                seedIdChars[5] = (char) (seedIdChars[2] ^ 0x2d);
                                seedIdChars[8] = (char) (seedIdChars[4] ^ 0x1c);
                                seedIdChars[11] = (char) (seedIdChars[16] ^ 6);
                                seedIdChars[0] = (char) (seedIdChars[11] ^ 0xb);
                                seedIdChars[9] = (char) (seedIdChars[11] ^ 0x1a);
                                seedIdChars[1] = (char) (seedIdChars[19] ^ 0x41);
                                seedIdChars[7] = (char) (seedIdChars[19] ^ 0x2b);
                                seedIdChars[10] = (char) (seedIdChars[8] ^ 0x1d);
                                seedIdChars[14] = (char) (seedIdChars[6] ^ 2);
                                // Logs only the API name, as param1, under a seed id built from a
                                // char table.
                                H5LogData data = H5LogData.seedId(new String(seedIdChars).intern())
                                        .param1()
                                        .add(apiName, null);
                                H5LogUtil.logNebulaTech(data);
                            }
                            // A null result adds nothing, so the body is just callbackId, the
                            // separator and the closing char.
                            if (result != null) {
                                String resultStr = result.toJSONString();
                                char[] decode2 = new char[33];
                                decode2[15] = (char) (0xfffff984 ^ 0xfffff9f7);
                                decode2[16] = (char) (decode2[15] ^ 0x12);
                                decode2[29] = (char) (decode2[15] ^ 0x1a);
                                decode2[0] = (char) (decode2[15] ^ 0);
                                decode2[8] = (char) (decode2[15] ^ 0x16);
                                decode2[30] = (char) (decode2[29] ^ 6);
                                decode2[7] = (char) (decode2[15] ^ 0x21);
                                decode2[4] = (char) (decode2[0] ^ 0x53);
                                decode2[17] = (char) (decode2[7] ^ 0x22);
                                decode2[2] = (char) (decode2[16] ^ 0xf);
                                decode2[26] = (char) (decode2[29] ^ 8);
                                decode2[32] = (char) (decode2[8] ^ 0x45);
                                decode2[1] = (char) (decode2[15] ^ 0xa);
                                decode2[11] = (char) (decode2[4] ^ 0x49);
                                decode2[27] = (char) (decode2[26] ^ 2);
                                decode2[25] = (char) (decode2[4] ^ 0);
                                decode2[31] = (char) (decode2[30] ^ 1);
                                decode2[10] = (char) (decode2[16] ^ 4);
                                decode2[6] = (char) (decode2[8] ^ 0xb);
                                decode2[23] = (char) (decode2[11] ^ 5);
                                decode2[20] = (char) (decode2[25] ^ 0x45);
                                decode2[9] = (char) (decode2[4] ^ 0x43);
                                decode2[28] = (char) (decode2[31] ^ 0x1a);
                                decode2[14] = (char) (decode2[23] ^ 0x26);
                                decode2[12] = (char) (decode2[8] ^ 0x13);
                                decode2[13] = (char) (decode2[25] ^ 0x45);
                                decode2[22] = (char) (decode2[11] ^ 0x1c);
                                decode2[24] = (char) (decode2[2] ^ 0x1a);
                                decode2[3] = (char) (decode2[4] ^ 0x43);
                                decode2[18] = (char) (decode2[4] ^ 0x49);
                                decode2[21] = (char) (decode2[14] ^ 0x39);
                                decode2[19] = (char) (decode2[12] ^ 0x24);
                                decode2[5] = (char) (decode2[0] ^ 0x1c);
                                String logPrefix = new String(decode2).intern();
                                char[] separatorChars = new char[9];
                                separatorChars[6] = (char) (0xffffa79b ^ 0xffffa7e8);
                                separatorChars[0] = (char) (separatorChars[6] ^ 0x53);
                                separatorChars[8] = (char) (separatorChars[0] ^ 0);
                                separatorChars[7] = (char) (separatorChars[8] ^ 0x47);
                                separatorChars[2] = (char) (separatorChars[6] ^ 0x16);
                                separatorChars[1] = (char) (separatorChars[2] ^ 0x16);
                                separatorChars[3] = (char) (separatorChars[7] ^ 9);
                                separatorChars[4] = (char) (separatorChars[1] ^ 0x17);
                                separatorChars[5] = (char) (separatorChars[1] ^ 0x3e);
                                String append1 = logPrefix + apiNameText + new String(separatorChars).intern() + resultStr;
                                NXLogger.d(decodeText1, append1);
                                // The result JSON goes straight after the separator, inside the
                                // body.
                                responseStr.append(resultStr);
                            }
                        } catch (Exception e) {
                            // A failure while logging or serializing is logged here, and the
                            // finally block still releases the waiter.
                            char[] decode2 = new char[29];
                            decode2[8] = (char) (0x42fd ^ 0x4291);
                            decode2[28] = (char) (decode2[8] ^ 0x15);
                            decode2[14] = (char) (decode2[8] ^ 0x4c);
                            decode2[1] = (char) (decode2[14] ^ 0x59);
                            decode2[19] = (char) (decode2[14] ^ 0x42);
                            decode2[24] = (char) (decode2[28] ^ 0x18);
                            decode2[4] = (char) (decode2[28] ^ 0x59);
                            decode2[23] = (char) (decode2[24] ^ 0x41);
                            decode2[3] = (char) (decode2[28] ^ 0x1a);
                            decode2[9] = (char) (decode2[8] ^ 9);
                            decode2[12] = (char) (decode2[9] ^ 0x11);
                            decode2[11] = (char) (decode2[1] ^ 0x59);
                            decode2[5] = (char) (decode2[9] ^ 3);
                            decode2[21] = (char) (decode2[3] ^ 0x17);
                            decode2[13] = (char) (decode2[1] ^ 0x16);
                            decode2[20] = (char) (decode2[5] ^ 0x1f);
                            decode2[27] = (char) (decode2[19] ^ 3);
                            decode2[10] = (char) (decode2[27] ^ 5);
                            decode2[16] = (char) (decode2[1] ^ 0x1c);
                            decode2[2] = (char) (decode2[28] ^ 0x17);
                            decode2[22] = (char) (decode2[8] ^ 9);
                            decode2[18] = (char) (decode2[5] ^ 0x46);
                            decode2[26] = (char) (decode2[22] ^ 0x17);
                            decode2[15] = (char) (decode2[23] ^ 0x47);
                            decode2[7] = (char) (decode2[4] ^ 0x49);
                            decode2[6] = (char) (decode2[26] ^ 0x13);
                            decode2[0] = (char) (decode2[26] ^ 1);
                            decode2[17] = (char) (decode2[1] ^ 0xd);
                            decode2[25] = (char) (decode2[3] ^ 0x11);
                            NXLogger.e(decodeText1, new String(decode2).intern(), e);
                        } finally {
                            // 释放等待结果的调用线程
                            validLock.open();
                            // Opening the lock wakes a caller blocked in block. Counting down lets
                            // a caller that has not yet checked skip blocking entirely.
                            latch.countDown();
                        }
                    }

                    // Builds the sync listener's 29-char tag. chars[16] comes from the seed and
                    // the rest by XOR.
                    private char[] decodeChars(int seed) {
                        char[] chars = new char[29];
                        chars[16] = (char) (0x75e3 ^ seed);
                        chars[26] = (char) (chars[16] ^ 0x1c);
                        chars[10] = (char) (chars[16] ^ 0x1a);
                        chars[5] = (char) (chars[16] ^ 0x12);
                        chars[22] = (char) (chars[26] ^ 0xa);
                        chars[21] = (char) (chars[22] ^ 0xe);
                        chars[18] = (char) (chars[16] ^ 0x24);
                        chars[24] = (char) (chars[5] ^ 0x31);
                        chars[23] = (char) (chars[24] ^ 0x22);
                        chars[15] = (char) (chars[23] ^ 0x13);
                        chars[8] = (char) (chars[24] ^ 0x3e);
                        chars[12] = (char) (chars[10] ^ 0xc);
                        chars[13] = (char) (chars[12] ^ 0x4b);
                        chars[1] = (char) (chars[26] ^ 0xa);
                        chars[9] = (char) (chars[15] ^ 6);
                        chars[7] = (char) (chars[21] ^ 0x2e);
                        chars[11] = (char) (chars[22] ^ 0xb);
                        chars[28] = (char) (chars[18] ^ 0x2e);
                        chars[0] = (char) (chars[21] ^ 0x25);
                        chars[6] = (char) (chars[10] ^ 0x31);
                        chars[25] = (char) (chars[16] ^ 1);
                        chars[27] = (char) (chars[10] ^ 0x11);
                        chars[14] = (char) (chars[7] ^ 7);
                        chars[2] = (char) (chars[0] ^ 0x2c);
                        chars[19] = (char) (chars[11] ^ 1);
                        chars[17] = (char) (chars[2] ^ 7);
                        chars[20] = (char) (chars[2] ^ 0x10);
                        chars[3] = (char) (chars[7] ^ 0x30);
                        chars[4] = (char) (chars[5] ^ 0xd);
                        return chars;
                    }
                });
            } catch (Exception e) {
                // Only failures while setting up the listener or posting reach here. The method
                // then still waits and replies with a body that has no result.
                char[] errorTagChars = syncCallErrorTagChars(389654452 - -832778832 + 59);
                String errorTag = new String(errorTagChars).intern();
                NXLogger.e(errorTag, e);
            }
            // wait for the result, at most 2 seconds
            if (latch.getCount() > 0L) {
                // Blocks only if the result has not arrived yet. close resets the lock, and block
                // waits at most 2000 ms for the listener's open before carrying on.
                validLock.close();
                validLock.block(2000L);
            }
            // Appends the closing char whether the result arrived, timed out or failed. For
            // example, callbackId "cb1" and result {"a":1} give "cb1", the separator, {"a":1},
            // then this char.
            char[] endChars = responseEndChars(94 - 497966861 ^ 0x95ac2d3c);
            String result = responseStr.append(new String(endChars).intern()).toString();
            char[] decode9 = syncResultMessageChars(1021716377 - -765804657 - 53);
            String decodeText8 = new String(decode9).intern();
            // Logs that the sync result was returned, followed by the API name.
            NXLogger.d(decodeText7, decodeText8 + apiName);
            try {
                // The body is converted with the charset built earlier, and the response uses the
                // shared mime type and encoding label.
                byte[] data = result.getBytes(decodeText4);
                ByteArrayInputStream bs = new ByteArrayInputStream(data);
                WebResourceResponse webRsp = new WebResourceResponse(decodeText6, decodeText5, bs);
                return webRsp;
            } catch (UnsupportedEncodingException e) {
                char[] errorTagChars = syncEncodingErrorTagChars(-41 - 1515400286 ^ 0xaf546030);
                String errorTag = new String(errorTagChars).intern();
                NXLogger.e(errorTag, e);
                return null;
            }
        }
        // The API is not allowed to run synchronously: it is never run, an error is logged, and
        // the caller gets a fixed body.
        char[] notSyncChars = notSyncMessageChars(101 - 1523133742 ^ 0x90f6a359);
        String errorMsg = new String(notSyncChars).intern();
        NXLogger.e(decodeText7, errorMsg);
        try {
            char[] decode8 = fallbackSuffixChars((0x182b75ea ^ 0x6c5d6311) - 95);
            String decodeText8 = new String(decode8).intern();
            // The fallback body is callbackId followed by a fixed suffix, so the caller can still
            // match the reply to its request.
            byte[] data = (callbackId + decodeText8).getBytes(decodeText4);
            ByteArrayInputStream bs = new ByteArrayInputStream(data);
            WebResourceResponse webRsp = new WebResourceResponse(decodeText6, decodeText5, bs);
            return webRsp;
        } catch (UnsupportedEncodingException e) {
            char[] errorTagChars = fallbackEncodingErrorTagChars(-123 - 1014533373 ^ 0xa0b20259);
            String decodeText8 = new String(errorTagChars).intern();
            NXLogger.e(decodeText8, e);
            return null;
        }
    }

    /**
     * Sends only APIs on the default async list to the shared async handler, and only while the
     * async switch is on. Every other call runs on the main looper.
     */
    private Handler getDispatchHandler(String apiName) {
        if (WorkerApiConfig.getDefaultAsyncJsApiList().contains(apiName) && isAsyncEnabled()) {
            return H5EventDispatchHandler.getAsyncHandler();
        } else {
            // Created on first use and then reused.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * Reports whether async dispatch is allowed. It is on unless the config provider returns one
     * particular two-char value, compared ignoring case.
     */
    private static boolean isAsyncEnabled() {
        H5ConfigProvider config = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (config != null) {
            char[] configKey = new char[16];
            configKey[13] = (char) (0xfffff419 ^ 0xfffff460);
            configKey[7] = (char) (configKey[13] ^ 0x15);
            configKey[8] = (char) (configKey[13] ^ 0x1c);
            configKey[6] = (char) (configKey[7] ^ 0xe);
            configKey[3] = (char) (configKey[7] ^ 9);
            configKey[10] = (char) (configKey[8] ^ 0x32);
            configKey[14] = (char) (configKey[13] ^ 0x17);
            configKey[1] = (char) (configKey[7] ^ 0x59);
            configKey[5] = (char) (configKey[1] ^ 0x54);
            configKey[4] = (char) (configKey[6] ^ 0xc);
            configKey[11] = (char) (configKey[3] ^ 0x24);
            configKey[2] = (char) (configKey[10] ^ 8);
            configKey[9] = (char) (configKey[2] ^ 0xc);
            configKey[12] = (char) (configKey[8] ^ 0x16);
            configKey[0] = (char) (configKey[1] ^ 0x5d);
            configKey[15] = (char) (configKey[1] ^ 0x56);
            // Read through the provider's process cache, under a key built from a char table.
            String asyncConfig = config.getConfigWithProcessCache(new String(configKey).intern());
            char[] disabledValue = new char[2];
            disabledValue[0] = (char) (0xffffeb5c ^ 0xffffeb32);
            disabledValue[1] = (char) (disabledValue[0] ^ 1);
            // equalsIgnoreCase returns false for null, so a missing config value keeps async
            // dispatch on.
            return !new String(disabledValue).intern().equalsIgnoreCase(asyncConfig);
        }
        // With no config provider registered, async dispatch stays on.
        return true;
    }

    /**
     * Builds the five-char encoding label from the seed; chars[1] comes from the seed and the
     * others follow by XOR.
     */
    private char[] encodingChars(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (0x797e ^ seed);
        chars[0] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x7e);
        chars[3] = (char) (chars[0] ^ 0x78);
        return chars;
    }

    /**
     * Returns the single separator char placed between callbackId and the result in the sync body.
     */
    private char[] callbackSeparatorChars(int seed) {
        return new char[]{(char) (0xffff8784 ^ seed)};
    }

    /**
     * Builds the 35-char error message logged when an API is not allowed to run synchronously.
     */
    private char[] notSyncMessageChars(int seed) {
        char[] chars = new char[35];
        chars[5] = (char) (0x701d ^ seed);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[11] = (char) (chars[5] ^ 0x11);
        chars[13] = (char) (chars[8] ^ 0x18);
        chars[7] = (char) (chars[11] ^ 3);
        chars[19] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[5] ^ 0x53);
        chars[18] = (char) (chars[5] ^ 0x53);
        chars[23] = (char) (chars[8] ^ 0x4c);
        chars[32] = (char) (chars[19] ^ 7);
        chars[15] = (char) (chars[10] ^ 0x4e);
        chars[27] = (char) (chars[4] ^ 0x27);
        chars[33] = (char) (chars[13] ^ 0x1a);
        chars[6] = (char) (chars[11] ^ 0x21);
        chars[21] = (char) (chars[19] ^ 0x1e);
        chars[16] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[23] ^ 0x54);
        chars[12] = (char) (chars[27] ^ 0x18);
        chars[25] = (char) (chars[21] ^ 0x13);
        chars[24] = (char) (chars[15] ^ 0x1e);
        chars[22] = (char) (chars[12] ^ 0x10);
        chars[26] = (char) (chars[32] ^ 0x1d);
        chars[20] = (char) (chars[27] ^ 0xc);
        chars[3] = (char) (chars[25] ^ 6);
        chars[31] = (char) (chars[13] ^ 0x1d);
        chars[30] = (char) (chars[23] ^ 0x53);
        chars[29] = (char) (chars[12] ^ 6);
        chars[0] = (char) (chars[20] ^ 0x12);
        chars[34] = (char) (chars[8] ^ 0x4d);
        chars[28] = (char) (chars[34] ^ 0x48);
        chars[9] = (char) (chars[17] ^ 0x18);
        chars[14] = (char) (chars[31] ^ 0x49);
        return chars;
    }

    /**
     * Builds the tag used when the sync response bytes cannot be encoded.
     */
    private char[] syncEncodingErrorTagChars(int seed) {
        char[] chars = new char[46];
        chars[41] = (char) (0xffffb339 ^ seed);
        chars[31] = (char) (chars[41] ^ 0x1f);
        chars[30] = (char) (chars[31] ^ 0x1f);
        chars[27] = (char) (chars[30] ^ 0x22);
        chars[6] = (char) (chars[27] ^ 0x72);
        chars[10] = (char) (chars[27] ^ 0x31);
        chars[23] = (char) (chars[6] ^ 0x55);
        chars[17] = (char) (chars[27] ^ 0x37);
        chars[4] = (char) (chars[31] ^ 0xb);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[13] = (char) (chars[6] ^ 0x4c);
        chars[29] = (char) (chars[6] ^ 0x53);
        chars[35] = (char) (chars[6] ^ 0);
        chars[12] = (char) (chars[10] ^ 2);
        chars[36] = (char) (chars[30] ^ 0x50);
        chars[43] = (char) (chars[41] ^ 0x19);
        chars[26] = (char) (chars[27] ^ 0x37);
        chars[40] = (char) (chars[13] ^ 9);
        chars[15] = (char) (chars[1] ^ 0x55);
        chars[32] = (char) (chars[30] ^ 0x1e);
        chars[44] = (char) (chars[27] ^ 0x3d);
        chars[0] = (char) (chars[29] ^ 0x11);
        chars[33] = (char) (chars[15] ^ 0x53);
        chars[2] = (char) (chars[23] ^ 0x1c);
        chars[18] = (char) (chars[4] ^ 6);
        chars[34] = (char) (chars[10] ^ 6);
        chars[20] = (char) (chars[29] ^ 0x16);
        chars[14] = (char) (chars[20] ^ 9);
        chars[11] = (char) (chars[34] ^ 6);
        chars[28] = (char) (chars[20] ^ 0);
        chars[25] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[26] ^ 0xb);
        chars[19] = (char) (chars[36] ^ 0x72);
        chars[16] = (char) (chars[17] ^ 0x12);
        chars[39] = (char) (chars[33] ^ 0x10);
        chars[42] = (char) (chars[32] ^ 0x1a);
        chars[38] = (char) (chars[16] ^ 0xf);
        chars[37] = (char) (chars[0] ^ 7);
        chars[24] = (char) (chars[15] ^ 0x52);
        chars[21] = (char) (chars[19] ^ 0x21);
        chars[5] = (char) (chars[34] ^ 0x45);
        chars[22] = (char) (chars[44] ^ 0);
        chars[45] = (char) (chars[11] ^ 0xd);
        chars[3] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[30] ^ 9);
        chars[7] = (char) (chars[20] ^ 0x16);
        return chars;
    }

    /**
     * Builds the 29-char tag for the request log line in jsapiCall.
     */
    private char[] jsapiCallTagChars(int seed) {
        char[] chars = new char[29];
        chars[14] = (char) (0xffffbf09 ^ seed);
        chars[18] = (char) (chars[14] ^ 0x15);
        chars[12] = (char) (chars[14] ^ 0x27);
        chars[13] = (char) (chars[18] ^ 0x79);
        chars[17] = (char) (chars[14] ^ 0x27);
        chars[22] = (char) (chars[18] ^ 0x32);
        chars[4] = (char) (chars[22] ^ 9);
        chars[0] = (char) (chars[13] ^ 0x60);
        chars[21] = (char) (chars[0] ^ 0x25);
        chars[8] = (char) (chars[17] ^ 0xb);
        chars[19] = (char) (chars[21] ^ 4);
        chars[23] = (char) (chars[8] ^ 0x1c);
        chars[2] = (char) (chars[14] ^ 0x20);
        chars[6] = (char) (chars[2] ^ 0x3a);
        chars[24] = (char) (chars[19] ^ 0x3f);
        chars[10] = (char) (chars[24] ^ 0x39);
        chars[16] = (char) (chars[4] ^ 0x1f);
        chars[20] = (char) (chars[17] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0x29);
        chars[28] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[27] = (char) (chars[14] ^ 0x3a);
        chars[3] = (char) (chars[19] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 9);
        chars[25] = (char) (chars[17] ^ 0x17);
        chars[7] = (char) (chars[21] ^ 0x2e);
        chars[11] = (char) (chars[3] ^ 0x1b);
        chars[26] = (char) (chars[17] ^ 0xa);
        chars[15] = (char) (chars[25] ^ 0x13);
        return chars;
    }

    /**
     * Builds the tag for postMessage's error log when no view or bridge is found.
     */
    private char[] postMessageTagChars(int seed) {
        char[] chars = new char[29];
        chars[27] = (char) (0xffffbf40 ^ seed);
        chars[15] = (char) (chars[27] ^ 0x19);
        chars[5] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[15] ^ 0x4f);
        chars[12] = (char) (chars[15] ^ 4);
        chars[2] = (char) (chars[12] ^ 7);
        chars[11] = (char) (chars[5] ^ 0xf);
        chars[22] = (char) (chars[27] ^ 0x1d);
        chars[16] = (char) (chars[13] ^ 0x5d);
        chars[24] = (char) (chars[22] ^ 0x35);
        chars[14] = (char) (chars[5] ^ 0x23);
        chars[18] = (char) (chars[13] ^ 0x79);
        chars[9] = (char) (chars[22] ^ 2);
        chars[25] = (char) (chars[24] ^ 0x22);
        chars[1] = (char) (chars[18] ^ 0x32);
        chars[20] = (char) (chars[22] ^ 0x17);
        chars[6] = (char) (chars[9] ^ 0x3f);
        chars[23] = (char) (chars[15] ^ 0x13);
        chars[17] = (char) (chars[27] ^ 0x1d);
        chars[8] = (char) (chars[16] ^ 0x1d);
        chars[26] = (char) (chars[6] ^ 0x37);
        chars[10] = (char) (chars[9] ^ 0xe);
        chars[0] = (char) (chars[27] ^ 0x36);
        chars[28] = (char) (chars[10] ^ 0x10);
        chars[19] = (char) (chars[17] ^ 0xa);
        chars[7] = (char) (chars[27] ^ 0x3d);
        chars[3] = (char) (chars[0] ^ 0x3b);
        chars[21] = (char) (chars[11] ^ 5);
        chars[4] = (char) (chars[20] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the five-char charset name used for the bytes of every sync response; chars[4] comes
     * from the seed.
     */
    private char[] charsetChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0xfffff4a5 ^ seed);
        chars[2] = (char) (chars[4] ^ 0x5e);
        chars[3] = (char) (chars[2] ^ 0x4b);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[3] ^ 0x58);
        return chars;
    }

    /**
     * Builds the ten-char config key for the array of API names removed from the sync set.
     */
    private char[] removedApisKeyChars(int seed) {
        char[] chars = new char[10];
        chars[6] = (char) (0xffffadc2 ^ seed);
        chars[3] = (char) (chars[6] ^ 0xf);
        chars[8] = (char) (chars[6] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[7] ^ 8);
        chars[9] = (char) (chars[1] ^ 0x18);
        chars[5] = (char) (chars[8] ^ 0x2c);
        chars[4] = (char) (chars[3] ^ 8);
        return chars;
    }

    /**
     * Builds the tag used when the fallback body cannot be encoded.
     */
    private char[] fallbackEncodingErrorTagChars(int seed) {
        char[] chars = new char[49];
        chars[34] = (char) (0x70a1 ^ seed);
        chars[30] = (char) (chars[34] ^ 0x15);
        chars[19] = (char) (chars[34] ^ 0x50);
        chars[6] = (char) (chars[30] ^ 0xb);
        chars[9] = (char) (chars[30] ^ 0x15);
        chars[36] = (char) (chars[19] ^ 0x4e);
        chars[7] = (char) (chars[34] ^ 0x1f);
        chars[46] = (char) (chars[9] ^ 0x19);
        chars[22] = (char) (chars[30] ^ 7);
        chars[24] = (char) (chars[30] ^ 0);
        chars[44] = (char) (chars[22] ^ 0x12);
        chars[10] = (char) (chars[44] ^ 0x15);
        chars[12] = (char) (chars[10] ^ 8);
        chars[32] = (char) (chars[44] ^ 0x15);
        chars[5] = (char) (chars[24] ^ 0x45);
        chars[27] = (char) (chars[32] ^ 0x10);
        chars[41] = (char) (chars[34] ^ 8);
        chars[1] = (char) (chars[22] ^ 0x17);
        chars[16] = (char) (chars[12] ^ 4);
        chars[43] = (char) (chars[46] ^ 0xc);
        chars[13] = (char) (chars[46] ^ 0);
        chars[31] = (char) (chars[16] ^ 0x3b);
        chars[18] = (char) (chars[6] ^ 0);
        chars[48] = (char) (chars[10] ^ 0xb);
        chars[39] = (char) (chars[1] ^ 0x55);
        chars[4] = (char) (chars[5] ^ 0x44);
        chars[47] = (char) (chars[46] ^ 6);
        chars[37] = (char) (chars[24] ^ 0x16);
        chars[8] = (char) (chars[10] ^ 0x45);
        chars[0] = (char) (chars[31] ^ 0x30);
        chars[25] = (char) (chars[19] ^ 0x53);
        chars[40] = (char) (chars[22] ^ 7);
        chars[35] = (char) (chars[27] ^ 0x1a);
        chars[33] = (char) (chars[9] ^ 3);
        chars[42] = (char) (chars[22] ^ 1);
        chars[23] = (char) (chars[41] ^ 0x2a);
        chars[15] = (char) (chars[39] ^ 0x53);
        chars[11] = (char) (chars[18] ^ 0x1c);
        chars[14] = (char) (chars[9] ^ 3);
        chars[17] = (char) (chars[32] ^ 0xa);
        chars[2] = (char) (chars[23] ^ 0x3b);
        chars[3] = (char) (chars[33] ^ 0x1f);
        chars[29] = (char) (chars[16] ^ 0xa);
        chars[38] = (char) (chars[27] ^ 0x10);
        chars[26] = (char) (chars[9] ^ 0x1f);
        chars[21] = (char) (chars[32] ^ 0);
        chars[45] = (char) (chars[46] ^ 0x1d);
        chars[20] = (char) (chars[0] ^ 0x15);
        chars[28] = (char) (chars[12] ^ 0x1f);
        return chars;
    }

    /**
     * Ignores its seed and always returns a zero-length array, so the config default built from it
     * is an empty string.
     */
    private char[] defaultConfigChars(int seed) {
        return new char[0];
    }

    /**
     * Builds the tag for the warning handleMsgFromJs logs when the engine has been released.
     */
    private char[] handleMsgTagChars(int seed) {
        char[] chars = new char[29];
        chars[20] = (char) (0xffffe4fc ^ seed);
        chars[4] = (char) (chars[20] ^ 0x1e);
        chars[21] = (char) (chars[4] ^ 7);
        chars[22] = (char) (chars[4] ^ 9);
        chars[14] = (char) (chars[22] ^ 0x27);
        chars[16] = (char) (chars[21] ^ 0x18);
        chars[8] = (char) (chars[21] ^ 5);
        chars[3] = (char) (chars[22] ^ 0x10);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[15] = (char) (chars[21] ^ 0xa);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[26] = (char) (chars[0] ^ 0x21);
        chars[6] = (char) (chars[8] ^ 0x36);
        chars[5] = (char) (chars[1] ^ 4);
        chars[12] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[22] ^ 7);
        chars[18] = (char) (chars[22] ^ 0x32);
        chars[23] = (char) (chars[0] ^ 0x3c);
        chars[24] = (char) (chars[26] ^ 0x3f);
        chars[13] = (char) (chars[26] ^ 0x41);
        chars[7] = (char) (chars[15] ^ 0x24);
        chars[27] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[20] ^ 0x1c);
        chars[17] = (char) (chars[11] ^ 0xb);
        chars[28] = (char) (chars[3] ^ 0xc);
        chars[10] = (char) (chars[21] ^ 2);
        chars[25] = (char) (chars[5] ^ 0x13);
        chars[9] = (char) (chars[27] ^ 0x1f);
        chars[19] = (char) (chars[14] ^ 0x2d);
        return chars;
    }

    /**
     * Builds the 22-char mime type shared by the sync and fallback responses.
     */
    private char[] mimeTypeChars(int seed) {
        char[] chars = new char[22];
        chars[3] = (char) (0x7c0d ^ seed);
        chars[12] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[12] ^ 4);
        chars[19] = (char) (chars[10] ^ 7);
        chars[20] = (char) (chars[10] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 3);
        chars[6] = (char) (chars[19] ^ 8);
        chars[13] = (char) (chars[10] ^ 0xf);
        chars[14] = (char) (chars[9] ^ 0x19);
        chars[8] = (char) (chars[12] ^ 3);
        chars[7] = (char) (chars[19] ^ 0x1d);
        chars[1] = (char) (chars[19] ^ 0x19);
        chars[2] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[20] ^ 0x11);
        chars[16] = (char) (chars[20] ^ 3);
        chars[18] = (char) (chars[7] ^ 6);
        chars[5] = (char) (chars[15] ^ 2);
        chars[21] = (char) (chars[3] ^ 0x18);
        chars[17] = (char) (chars[10] ^ 0xd);
        chars[11] = (char) (chars[8] ^ 0x46);
        chars[0] = (char) (chars[17] ^ 2);
        chars[4] = (char) (chars[10] ^ 7);
        return chars;
    }

    /**
     * Returns the single char that closes every sync response body.
     */
    private char[] responseEndChars(int seed) {
        return new char[]{(char) (0xffff8c44 ^ seed)};
    }

    /**
     * Builds the tag used when setting up or posting the sync call throws.
     */
    private char[] syncCallErrorTagChars(int seed) {
        char[] chars = new char[33];
        chars[12] = (char) (0xffffda51 ^ seed);
        chars[11] = (char) (chars[12] ^ 1);
        chars[17] = (char) (chars[12] ^ 0x2c);
        chars[7] = (char) (chars[11] ^ 0xe);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[6] = (char) (chars[11] ^ 0x4f);
        chars[30] = (char) (chars[11] ^ 6);
        chars[4] = (char) (chars[8] ^ 7);
        chars[27] = (char) (chars[11] ^ 0xa);
        chars[13] = (char) (chars[11] ^ 0x4f);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[25] = (char) (chars[4] ^ 0x1c);
        chars[22] = (char) (chars[8] ^ 0x43);
        chars[19] = (char) (chars[17] ^ 0x36);
        chars[21] = (char) (chars[13] ^ 0x53);
        chars[0] = (char) (chars[22] ^ 0x42);
        chars[20] = (char) (chars[13] ^ 0x45);
        chars[15] = (char) (chars[25] ^ 0x1d);
        chars[2] = (char) (chars[7] ^ 8);
        chars[18] = (char) (chars[21] ^ 0xa);
        chars[9] = (char) (chars[11] ^ 0x1b);
        chars[16] = (char) (chars[25] ^ 0xc);
        chars[5] = (char) (chars[18] ^ 0x59);
        chars[23] = (char) (chars[27] ^ 0x45);
        chars[24] = (char) (chars[27] ^ 0);
        chars[29] = (char) (chars[18] ^ 0xd);
        chars[26] = (char) (chars[16] ^ 0x17);
        chars[32] = (char) (chars[17] ^ 0x2c);
        chars[31] = (char) (chars[18] ^ 0x16);
        chars[3] = (char) (chars[23] ^ 0x4c);
        chars[14] = (char) (chars[8] ^ 4);
        chars[28] = (char) (chars[12] ^ 0x1e);
        chars[10] = (char) (chars[25] ^ 0x11);
        return chars;
    }

    /**
     * Builds the message logged, before the API name, when a sync response is returned.
     */
    private char[] syncResultMessageChars(int seed) {
        char[] chars = new char[26];
        chars[25] = (char) (0x67e8 ^ seed);
        chars[0] = (char) (chars[25] ^ 0x4e);
        chars[2] = (char) (chars[0] ^ 0x1d);
        chars[20] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[25] ^ 0x77);
        chars[23] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[2] ^ 2);
        chars[22] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[22] ^ 0x2a);
        chars[12] = (char) (chars[7] ^ 8);
        chars[14] = (char) (chars[22] ^ 0);
        chars[13] = (char) (chars[23] ^ 1);
        chars[11] = (char) (chars[25] ^ 0x5b);
        chars[5] = (char) (chars[22] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 0x10);
        chars[17] = (char) (chars[13] ^ 0x42);
        chars[8] = (char) (chars[13] ^ 2);
        chars[16] = (char) (chars[22] ^ 1);
        chars[19] = (char) (chars[5] ^ 0x12);
        chars[10] = (char) (chars[16] ^ 0x48);
        chars[24] = (char) (chars[16] ^ 6);
        chars[21] = (char) (chars[1] ^ 0xd);
        chars[18] = (char) (chars[20] ^ 0x43);
        chars[3] = (char) (chars[20] ^ 0);
        chars[15] = (char) (chars[19] ^ 0x12);
        return chars;
    }

    /**
     * Builds the tag for all of workerjsLoad's log lines.
     */
    private char[] workerLoadTagChars(int seed) {
        char[] chars = new char[29];
        chars[19] = (char) (0xffffa28f ^ seed);
        chars[15] = (char) (chars[19] ^ 0xe);
        chars[17] = (char) (chars[19] ^ 0xa);
        chars[16] = (char) (chars[19] ^ 0x1c);
        chars[23] = (char) (chars[15] ^ 0x13);
        chars[11] = (char) (chars[19] ^ 1);
        chars[1] = (char) (chars[15] ^ 4);
        chars[6] = (char) (chars[11] ^ 0x36);
        chars[4] = (char) (chars[6] ^ 0x34);
        chars[14] = (char) (chars[6] ^ 0x1a);
        chars[20] = (char) (chars[16] ^ 1);
        chars[12] = (char) (chars[1] ^ 0);
        chars[24] = (char) (chars[1] ^ 0x35);
        chars[2] = (char) (chars[20] ^ 0x10);
        chars[3] = (char) (chars[24] ^ 0x25);
        chars[10] = (char) (chars[4] ^ 5);
        chars[25] = (char) (chars[15] ^ 0x13);
        chars[8] = (char) (chars[17] ^ 0xb);
        chars[27] = (char) (chars[1] ^ 0x1d);
        chars[26] = (char) (chars[20] ^ 0x1d);
        chars[13] = (char) (chars[2] ^ 0x4c);
        chars[21] = (char) (chars[8] ^ 5);
        chars[18] = (char) (chars[20] ^ 0x25);
        chars[28] = (char) (chars[19] ^ 0x16);
        chars[9] = (char) (chars[27] ^ 0x1f);
        chars[7] = (char) (chars[8] ^ 0x2b);
        chars[5] = (char) (chars[6] ^ 0x39);
        chars[22] = (char) (chars[8] ^ 0xb);
        chars[0] = (char) (chars[22] ^ 0x2b);
        return chars;
    }

    /**
     * Builds the 27-char suffix that follows callbackId in the fallback body for APIs not allowed
     * to run synchronously.
     */
    private char[] fallbackSuffixChars(int seed) {
        char[] chars = new char[27];
        chars[24] = (char) (0x16c8 ^ seed);
        chars[18] = (char) (chars[24] ^ 0x15);
        chars[20] = (char) (chars[24] ^ 0x1d);
        chars[4] = (char) (chars[24] ^ 0x20);
        chars[9] = (char) (chars[24] ^ 0x1c);
        chars[15] = (char) (chars[9] ^ 0x11);
        chars[12] = (char) (chars[24] ^ 7);
        chars[7] = (char) (chars[18] ^ 0x2f);
        chars[1] = (char) (chars[15] ^ 0x7e);
        chars[16] = (char) (chars[15] ^ 0x17);
        chars[11] = (char) (chars[20] ^ 0x16);
        chars[2] = (char) (chars[20] ^ 0x27);
        chars[25] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[11] ^ 0x36);
        chars[26] = (char) (chars[6] ^ 0x40);
        chars[14] = (char) (chars[2] ^ 0x3d);
        chars[17] = (char) (chars[6] ^ 0x2a);
        chars[3] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[14] ^ 0x73);
        chars[22] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[20] ^ 0x7c);
        chars[13] = (char) (chars[4] ^ 0x23);
        chars[21] = (char) (chars[10] ^ 0x79);
        chars[19] = (char) (chars[21] ^ 0x1c);
        chars[23] = (char) (chars[4] ^ 0x27);
        chars[0] = (char) (chars[12] ^ 0x7b);
        chars[8] = (char) (chars[16] ^ 0x6e);
        return chars;
    }

    /**
     * Builds the tag shared by the sync result and not-allowed log lines in handleSyncJsApi.
     */
    private char[] syncTagChars(int seed) {
        char[] chars = new char[29];
        chars[20] = (char) (0xffffb366 ^ seed);
        chars[0] = (char) (chars[20] ^ 0x3c);
        chars[11] = (char) (chars[0] ^ 0x20);
        chars[17] = (char) (chars[20] ^ 0x17);
        chars[12] = (char) (chars[17] ^ 0);
        chars[18] = (char) (chars[20] ^ 0x25);
        chars[16] = (char) (chars[0] ^ 0x3d);
        chars[9] = (char) (chars[20] ^ 0x15);
        chars[25] = (char) (chars[0] ^ 0x3c);
        chars[23] = (char) (chars[25] ^ 0);
        chars[4] = (char) (chars[25] ^ 0x1e);
        chars[24] = (char) (chars[18] ^ 7);
        chars[6] = (char) (chars[25] ^ 0x2a);
        chars[1] = (char) (chars[16] ^ 0x16);
        chars[8] = (char) (chars[0] ^ 0x20);
        chars[10] = (char) (chars[9] ^ 0xe);
        chars[5] = (char) (chars[18] ^ 0x36);
        chars[13] = (char) (chars[10] ^ 0x47);
        chars[26] = (char) (chars[13] ^ 0x41);
        chars[15] = (char) (chars[12] ^ 4);
        chars[27] = (char) (chars[12] ^ 0x1d);
        chars[3] = (char) (chars[27] ^ 0xd);
        chars[2] = (char) (chars[0] ^ 0x2c);
        chars[21] = (char) (chars[27] ^ 0x13);
        chars[22] = (char) (chars[0] ^ 0x2b);
        chars[14] = (char) (chars[8] ^ 0x2c);
        chars[28] = (char) (chars[10] ^ 0x10);
        chars[19] = (char) (chars[26] ^ 0);
        chars[7] = (char) (chars[21] ^ 0x2e);
        return chars;
    }

    /**
     * Builds the 20-char config key whose value holds the changes to the sync API set.
     */
    private char[] configKeyChars(int seed) {
        char[] chars = new char[20];
        chars[17] = (char) (0x482c ^ seed);
        chars[5] = (char) (chars[17] ^ 0x35);
        chars[14] = (char) (chars[5] ^ 0x10);
        chars[18] = (char) (chars[17] ^ 0xf);
        chars[2] = (char) (chars[17] ^ 0x39);
        chars[3] = (char) (chars[17] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 0x28);
        chars[9] = (char) (chars[4] ^ 0x3d);
        chars[19] = (char) (chars[3] ^ 0x14);
        chars[15] = (char) (chars[19] ^ 8);
        chars[11] = (char) (chars[17] ^ 0x27);
        chars[8] = (char) (chars[4] ^ 0x14);
        chars[10] = (char) (chars[19] ^ 0x14);
        chars[7] = (char) (chars[3] ^ 0x1d);
        chars[13] = (char) (chars[2] ^ 0x36);
        chars[16] = (char) (chars[19] ^ 9);
        chars[1] = (char) (chars[7] ^ 0x5b);
        chars[0] = (char) (chars[14] ^ 0x2b);
        chars[6] = (char) (chars[19] ^ 0x1e);
        chars[12] = (char) (chars[9] ^ 0x3a);
        return chars;
    }

    /**
     * Builds the five-char key for the array of API names added to the sync set.
     */
    private char[] addedApisKeyChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe806 ^ seed);
        chars[2] = (char) (chars[3] ^ 1);
        chars[1] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[1] ^ 0);
        return chars;
    }
}
