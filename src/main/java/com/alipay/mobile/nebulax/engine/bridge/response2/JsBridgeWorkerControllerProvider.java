/*
 * Routes traffic between a JavaScript worker and the native side. A message the worker posts goes
 * through handleMsgFromWorker: one fixed message marks the worker's bridge as ready, and any other
 * message must start with a prefix built from the worker's bridge token. Its JSON body is then
 * either passed to the WorkerProcessor as a posted message or dispatched as a JS API call, whose
 * result is sent back to the worker. A request the worker issues goes through
 * shouldInterceptRequest4Worker, which turns special URIs into jsapiCall invocations and hands
 * other URIs to workerjsLoad. Both paths use the processor from setWorkerProcessor, and the
 * firstMessage and nativeEnabled flags give one-time behaviour on the first message and the first
 * special request.
 */
package com.alipay.mobile.nebulax.engine.bridge.response2;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.engine.api.worker.JSCallListener;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.worker.H5Worker;
import com.alipay.mobile.worker.H5WorkerControllerProvider;
import com.alipay.mobile.worker.WebWorker;
import com.alipay.mobile.worker.WebWorkerUtils;

/**
 * Overrides two hooks of H5WorkerControllerProvider, one for worker messages and one for worker
 * requests. It keeps the worker and its bridge token, both fixed at construction.
 */
public class JsBridgeWorkerControllerProvider extends H5WorkerControllerProvider {
    // True until the first JS API call from the worker has been timed
    protected boolean nativeEnabled = true;
    /**
     * The worker this provider serves. Readiness notices and JS API replies are delivered to it,
     * and the anonymous listener below reaches it through the outer instance.
     */
    protected H5Worker worker;
    /**
     * Receives posted messages, JS API dispatches, jsapiCall requests and script loads. It stays
     * null until setWorkerProcessor is called, and neither handler checks it for null before use.
     */
    private WorkerProcessor workerProcessor;
    /**
     * Set once in the constructor. An accepted worker message must begin with this token plus a
     * fixed suffix, optionally preceded by a second fixed string.
     */
    private String bridgeToken;
    /**
     * Lets logWorkerErrorOnce inspect only the first message that gets past the empty check. It is
     * cleared on that call and never set back to true.
     */
    private boolean firstMessage = true;

    public JsBridgeWorkerControllerProvider(H5Worker worker) {
        super(worker);
        this.worker = worker;

        // Only WebWorker exposes a bridge token. For any other worker type the token is built from
        // a zero-length char array, so the prefix check below reduces to the fixed suffix alone.
        if (worker instanceof WebWorker) {
            this.bridgeToken = ((WebWorker)worker).getBridgeToken();
        } else {
            this.bridgeToken = new String(new char[0]).intern();
        }
    }

    /**
     * Must be called before the worker sends messages or requests. Without a processor,
     * handleMsgFromWorker throws on its dispatch paths, and shouldInterceptRequest4Worker falls
     * into its catch block and returns null.
     */
    public void setWorkerProcessor(WorkerProcessor workerProcessor) {
        this.workerProcessor = workerProcessor;
    }

    /**
     * Returns true when the message was handled: either the ready signal, or a prefixed JSON
     * message that was dispatched. Returns false for empty input, a missing prefix, JSON that
     * fails to parse or is empty, a missing nested object, or an empty value on the JS API path.
     */
    @Override
    public boolean handleMsgFromWorker(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }

        // Runs ahead of the ready check, so the first non-empty message is inspected whatever its
        // shape, including the ready signal itself.
        logWorkerErrorOnce(msg);

        // Each fixed string in this class is assembled into a char array. One entry is seeded from
        // a constant and every later entry is XORed from an entry set before it, so changing one
        // step also changes every character derived from it. A message equal to this string means
        // the worker's bridge is ready: the worker is notified and nothing is parsed.
        char[] cs = new char[19];
        cs[5] = (char) (0xffffe1d2 ^ 0xffffe1ab);
        cs[16] = (char) (cs[5] ^ 0x18);
        cs[1] = (char) (cs[16] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 0x26);
        cs[4] = (char) (cs[5] ^ 0x18);
        cs[8] = (char) (cs[5] ^ 0x3b);
        cs[9] = (char) (cs[8] ^ 0x30);
        cs[11] = (char) (cs[1] ^ 8);
        cs[2] = (char) (cs[9] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0x32);
        cs[10] = (char) (cs[4] ^ 8);
        cs[17] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[17] ^ 0x25);
        cs[12] = (char) (cs[2] ^ 0xe);
        cs[13] = (char) (cs[0] ^ 0x24);
        cs[14] = (char) (cs[5] ^ 0x2b);
        cs[18] = (char) (cs[0] ^ 0x38);
        cs[3] = (char) (cs[16] ^ 0x11);
        cs[15] = (char) (cs[2] ^ 0xc);
        if (new String(cs).intern().equals(msg)) {
            this.worker.onAlipayJSBridgeReady();
            return true;
        }

        char[] cs1 = new char[26];
        cs1[16] = (char) (0xfffffec2 ^ 0xfffffea9);
        cs1[25] = (char) (cs1[16] ^ 0x4b);
        cs1[4] = (char) (cs1[16] ^ 7);
        cs1[10] = (char) (cs1[25] ^ 0x52);
        cs1[8] = (char) (cs1[16] ^ 0xc);
        cs1[11] = (char) (cs1[10] ^ 0x1d);
        cs1[14] = (char) (cs1[8] ^ 8);
        cs1[19] = (char) (cs1[11] ^ 0x4f);
        cs1[0] = (char) (cs1[10] ^ 0x1a);
        cs1[13] = (char) (cs1[19] ^ 0x77);
        cs1[22] = (char) (cs1[0] ^ 0xf);
        cs1[23] = (char) (cs1[0] ^ 0x48);
        cs1[20] = (char) (cs1[0] ^ 5);
        cs1[18] = (char) (cs1[25] ^ 0x52);
        cs1[12] = (char) (cs1[11] ^ 2);
        cs1[2] = (char) (cs1[12] ^ 3);
        cs1[6] = (char) (cs1[22] ^ 0x2a);
        cs1[1] = (char) (cs1[12] ^ 0xc);
        cs1[21] = (char) (cs1[19] ^ 0x53);
        cs1[9] = (char) (cs1[18] ^ 0x34);
        cs1[5] = (char) (cs1[9] ^ 0x23);
        cs1[7] = (char) (cs1[20] ^ 0x1e);
        cs1[17] = (char) (cs1[14] ^ 0xa);
        cs1[15] = (char) (cs1[18] ^ 0);
        cs1[3] = (char) (cs1[6] ^ 0x29);
        cs1[24] = (char) (cs1[18] ^ 0x4f);
        // The raw message is logged at debug level with a fixed prefix before any prefix stripping
        // or parsing.
        String logMessage = new String(cs1).intern() + msg;
        char[] cs2 = new char[19];
        cs2[3] = (char) (0x7e2 ^ 0x7b5);
        cs2[1] = (char) (cs2[3] ^ 0x32);
        cs2[2] = (char) (cs2[3] ^ 0x35);
        cs2[17] = (char) (cs2[1] ^ 0);
        cs2[4] = (char) (cs2[3] ^ 0x38);
        cs2[7] = (char) (cs2[2] ^ 7);
        cs2[16] = (char) (cs2[7] ^ 9);
        cs2[8] = (char) (cs2[17] ^ 0x17);
        cs2[6] = (char) (cs2[1] ^ 0xe);
        cs2[0] = (char) (cs2[8] ^ 0x25);
        cs2[18] = (char) (cs2[2] ^ 0x10);
        cs2[14] = (char) (cs2[0] ^ 0x38);
        cs2[13] = (char) (cs2[4] ^ 0x1d);
        cs2[11] = (char) (cs2[17] ^ 0xb);
        cs2[15] = (char) (cs2[7] ^ 9);
        cs2[12] = (char) (cs2[0] ^ 0x23);
        cs2[5] = (char) (cs2[17] ^ 0x17);
        cs2[10] = (char) (cs2[4] ^ 0);
        cs2[9] = (char) (cs2[1] ^ 0x26);
        // This tag is shared by every log call in the rest of the method, including both error
        // paths below.
        String TAG = new String(cs2).intern();
        H5Log.d(TAG, logMessage);

        char[] cs3 = new char[21];
        cs3[9] = (char) (0x5954 ^ 0x5931);
        cs3[13] = (char) (cs3[9] ^ 0);
        cs3[6] = (char) (cs3[13] ^ 4);
        cs3[11] = (char) (cs3[6] ^ 0x4f);
        cs3[10] = (char) (cs3[9] ^ 0x17);
        cs3[5] = (char) (cs3[6] ^ 0x15);
        cs3[4] = (char) (cs3[11] ^ 0x40);
        cs3[17] = (char) (cs3[4] ^ 9);
        cs3[18] = (char) (cs3[13] ^ 0);
        cs3[1] = (char) (cs3[10] ^ 0x47);
        cs3[16] = (char) (cs3[18] ^ 4);
        cs3[0] = (char) (cs3[1] ^ 0x5d);
        cs3[19] = (char) (cs3[16] ^ 0x5b);
        cs3[20] = (char) (cs3[18] ^ 0x45);
        cs3[8] = (char) (cs3[9] ^ 0xb);
        cs3[15] = (char) (cs3[4] ^ 0x1d);
        cs3[12] = (char) (cs3[8] ^ 3);
        cs3[2] = (char) (cs3[8] ^ 0xd);
        cs3[3] = (char) (cs3[12] ^ 2);
        cs3[7] = (char) (cs3[3] ^ 6);
        cs3[14] = (char) (cs3[15] ^ 0);
        // The expected prefix is the bridge token followed by a fixed suffix, and the JSON payload
        // comes right after it. The suffix has 21 characters, so a matched prefix is never empty.
        String prefix = bridgeToken + new String(cs3).intern();

        // Fall back to the alternative prefixed form of the bridge message
        if (!msg.startsWith(prefix)) {
            char[] cs4 = new char[8];
            cs4[3] = (char) (0xffffbdea ^ 0xffffbd98);
            cs4[4] = (char) (cs4[3] ^ 0);
            cs4[2] = (char) (cs4[3] ^ 0x17);
            cs4[7] = (char) (cs4[2] ^ 0x5f);
            cs4[1] = (char) (cs4[4] ^ 1);
            cs4[6] = (char) (cs4[7] ^ 0x48);
            cs4[0] = (char) (cs4[1] ^ 0x19);
            cs4[5] = (char) (cs4[2] ^ 0xa);
            String PREFIX_2 = new String(cs4).intern();
            // If the message starts with neither the plain prefix nor the extended one, prefix
            // becomes null. The isEmpty check below then rejects the message with false.
            if (msg.startsWith(PREFIX_2 + prefix)) {
                prefix = PREFIX_2 + prefix;
            } else {
                prefix = null;
            }
        }

        if (TextUtils.isEmpty(prefix)) {
            return false;
        }

        // replaceFirst matches the prefix as a regular expression, not as literal text. It
        // replaces the first match with an empty string, so for a message of prefix followed by a
        // JSON object, only that object reaches parseObject.
        JSONObject data = H5Utils.parseObject(msg.replaceFirst(prefix, new String(new char[0]).intern()));
        // A null result covers text that does not parse. An empty object is refused as well, since
        // it carries no type or fields to route.
        if (null == data || data.isEmpty()) {
            return false;
        }

        char[] cs5 = new char[4];
        cs5[2] = (char) (0xffff9fee ^ 0xffff9f9a);
        cs5[1] = (char) (cs5[2] ^ 0x15);
        cs5[0] = (char) (cs5[2] ^ 0x10);
        cs5[3] = (char) (cs5[1] ^ 0);
        // The payload must contain a nested JSON object under a fixed key. Without it an error is
        // logged under TAG and the message is refused before any routing.
        if (null == H5Utils.getJSONObject(data, new String(cs5).intern(), null)) {
            char[] cs6 = new char[46];
            cs6[36] = (char) (0xffffa8a2 ^ 0xffffa8c3);
            cs6[21] = (char) (cs6[36] ^ 0x2c);
            cs6[12] = (char) (cs6[21] ^ 0x20);
            cs6[6] = (char) (cs6[12] ^ 9);
            cs6[22] = (char) (cs6[21] ^ 0x3e);
            cs6[33] = (char) (cs6[6] ^ 0x16);
            cs6[20] = (char) (cs6[6] ^ 1);
            cs6[39] = (char) (cs6[21] ^ 0x6d);
            cs6[27] = (char) (cs6[20] ^ 8);
            cs6[44] = (char) (cs6[27] ^ 1);
            cs6[25] = (char) (cs6[33] ^ 0);
            cs6[18] = (char) (cs6[33] ^ 0x16);
            cs6[43] = (char) (cs6[22] ^ 6);
            cs6[40] = (char) (cs6[43] ^ 0x48);
            cs6[13] = (char) (cs6[43] ^ 0x59);
            cs6[4] = (char) (cs6[20] ^ 9);
            cs6[35] = (char) (cs6[36] ^ 5);
            cs6[30] = (char) (cs6[12] ^ 0x1f);
            cs6[41] = (char) (cs6[27] ^ 0x4d);
            cs6[31] = (char) (cs6[36] ^ 0xa);
            cs6[5] = (char) (cs6[21] ^ 0x24);
            cs6[38] = (char) (cs6[21] ^ 0x2c);
            cs6[28] = (char) (cs6[13] ^ 0x7b);
            cs6[19] = (char) (cs6[33] ^ 0x1e);
            cs6[7] = (char) (cs6[12] ^ 0x4d);
            cs6[26] = (char) (cs6[30] ^ 0x1d);
            cs6[37] = (char) (cs6[40] ^ 0x49);
            cs6[42] = (char) (cs6[4] ^ 2);
            cs6[17] = (char) (cs6[43] ^ 0x1b);
            cs6[2] = (char) (cs6[30] ^ 4);
            cs6[1] = (char) (cs6[38] ^ 0xf);
            cs6[15] = (char) (cs6[39] ^ 0x48);
            cs6[0] = (char) (cs6[30] ^ 0x1b);
            cs6[45] = (char) (cs6[41] ^ 0x4c);
            cs6[8] = (char) (cs6[18] ^ 0x14);
            cs6[29] = (char) (cs6[21] ^ 0x22);
            cs6[3] = (char) (cs6[25] ^ 0x13);
            cs6[9] = (char) (cs6[30] ^ 0x13);
            cs6[32] = (char) (cs6[36] ^ 4);
            cs6[16] = (char) (cs6[28] ^ 0x36);
            cs6[14] = (char) (cs6[30] ^ 0x52);
            cs6[10] = (char) (cs6[33] ^ 0);
            cs6[34] = (char) (cs6[20] ^ 0x45);
            cs6[11] = (char) (cs6[20] ^ 4);
            cs6[23] = (char) (cs6[8] ^ 0x17);
            cs6[24] = (char) (cs6[19] ^ 0x2a);
            H5Log.e(TAG, new String(cs6).intern());
            return false;
        }
        char[] cs7 = new char[11];
        cs7[5] = (char) (0xffffc707 ^ 0xffffc762);
        cs7[8] = (char) (cs7[5] ^ 4);
        cs7[3] = (char) (cs7[5] ^ 1);
        cs7[10] = (char) (cs7[3] ^ 1);
        cs7[6] = (char) (cs7[3] ^ 0x16);
        cs7[2] = (char) (cs7[5] ^ 0xb);
        cs7[9] = (char) (cs7[3] ^ 9);
        cs7[1] = (char) (cs7[2] ^ 0xf);
        cs7[7] = (char) (cs7[2] ^ 0x20);
        cs7[4] = (char) (cs7[2] ^ 2);
        cs7[0] = (char) (cs7[9] ^ 5);
        // typeKey names the field that picks the route. Its value is also passed again as the
        // first argument of handleMsgFromJs further down.
        String typeKey = new String(cs7).intern();
        String type = data.getString(typeKey);
        char[] cs8 = new char[11];
        cs8[0] = (char) (0x7969 ^ 0x7919);
        cs8[5] = (char) (cs8[0] ^ 0x15);
        cs8[4] = (char) (cs8[0] ^ 0x3d);
        cs8[8] = (char) (cs8[5] ^ 4);
        cs8[10] = (char) (cs8[5] ^ 0);
        cs8[7] = (char) (cs8[5] ^ 0x16);
        cs8[1] = (char) (cs8[5] ^ 0xa);
        cs8[9] = (char) (cs8[10] ^ 2);
        cs8[6] = (char) (cs8[7] ^ 0);
        cs8[3] = (char) (cs8[6] ^ 7);
        cs8[2] = (char) (cs8[0] ^ 3);
        // Only this one type value sends the whole data object to postMessage. Any other value, or
        // a missing type (getString then gives null and equals is false), takes the JS API path.
        if (new String(cs8).intern().equals(type)) {
            this.workerProcessor.postMessage(data);
        } else {
            char[] cs9 = new char[10];
            cs9[4] = (char) (0xffffc92b ^ 0xffffc949);
            cs9[3] = (char) (cs9[4] ^ 0xe);
            cs9[0] = (char) (cs9[3] ^ 0xf);
            cs9[8] = (char) (cs9[3] ^ 0x25);
            cs9[6] = (char) (cs9[0] ^ 0);
            cs9[5] = (char) (cs9[6] ^ 2);
            cs9[1] = (char) (cs9[5] ^ 0);
            cs9[2] = (char) (cs9[1] ^ 0xd);
            cs9[7] = (char) (cs9[6] ^ 8);
            cs9[9] = (char) (cs9[3] ^ 8);
            // The JS API path needs a non-empty value under another fixed key. It is captured as
            // final because the listener echoes it back unchanged in the reply.
            final String bridgeValue = data.getString(new String(cs9).intern());
            // An empty or missing value logs a fixed error and returns false, without reaching the
            // processor.
            if (TextUtils.isEmpty(bridgeValue)) {
                char[] cs10 = new char[18];
                cs10[14] = (char) (0xffffc52e ^ 0xffffc54d);
                cs10[7] = (char) (cs10[14] ^ 0x43);
                cs10[4] = (char) (cs10[14] ^ 0xf);
                cs10[6] = (char) (cs10[14] ^ 7);
                cs10[15] = (char) (cs10[14] ^ 8);
                cs10[5] = (char) (cs10[4] ^ 5);
                cs10[9] = (char) (cs10[15] ^ 0xa);
                cs10[12] = (char) (cs10[6] ^ 6);
                cs10[0] = (char) (cs10[4] ^ 5);
                cs10[17] = (char) (cs10[7] ^ 0x44);
                cs10[8] = (char) (cs10[7] ^ 0x43);
                cs10[11] = (char) (cs10[6] ^ 8);
                cs10[16] = (char) (cs10[11] ^ 0x25);
                cs10[2] = (char) (cs10[16] ^ 0x3f);
                cs10[1] = (char) (cs10[16] ^ 0x27);
                cs10[3] = (char) (cs10[1] ^ 0xf);
                cs10[10] = (char) (cs10[0] ^ 5);
                cs10[13] = (char) (cs10[9] ^ 0);
                H5Log.e(TAG, new String(cs10).intern());
                return false;
            }
            // Dispatches using the type value as its first argument. The reply is built only when
            // the processor invokes onReceiveJsapiResult, and each invocation sends one message to
            // the worker.
            this.workerProcessor.handleMsgFromJs(data.getString(typeKey), data, new JSCallListener() {
                @Override
                public void onReceiveJsapiResult(JSONObject result) {
                    // The reply holds two fields: the echoed value from the request under one
                    // fixed key, and the result object under another. It is serialized with
                    // toJSONString before sending.
                    JSONObject returnData = new JSONObject();
                    char[] cs11 = new char[10];
                    cs11[5] = (char) (0xffffe2bb ^ 0xffffe2d5);
                    cs11[1] = (char) (cs11[5] ^ 0xb);
                    cs11[0] = (char) (cs11[5] ^ 0x1c);
                    cs11[7] = (char) (cs11[1] ^ 0);
                    cs11[9] = (char) (cs11[5] ^ 0xa);
                    cs11[3] = (char) (cs11[9] ^ 0x14);
                    cs11[6] = (char) (cs11[0] ^ 1);
                    cs11[2] = (char) (cs11[1] ^ 0x16);
                    cs11[8] = (char) (cs11[7] ^ 0x2c);
                    cs11[4] = (char) (cs11[1] ^ 0xa);
                    String key = new String(cs11).intern();
                    returnData.put(key, bridgeValue);
                    char[] cs12 = new char[12];
                    cs12[9] = (char) (0xffffd312 ^ 0xffffd373);
                    cs12[7] = (char) (cs12[9] ^ 4);
                    cs12[11] = (char) (cs12[9] ^ 0);
                    cs12[3] = (char) (cs12[11] ^ 0x11);
                    cs12[5] = (char) (cs12[9] ^ 0xf);
                    cs12[8] = (char) (cs12[3] ^ 0x34);
                    cs12[10] = (char) (cs12[5] ^ 0x1a);
                    cs12[2] = (char) (cs12[7] ^ 0x16);
                    cs12[6] = (char) (cs12[3] ^ 3);
                    cs12[1] = (char) (cs12[5] ^ 0xb);
                    cs12[4] = (char) (cs12[3] ^ 0x1f);
                    cs12[0] = (char) (cs12[1] ^ 0x17);
                    String key2 = new String(cs12).intern();
                    returnData.put(key2, result);
                    // Uses the outer instance's worker field, because this code runs inside the
                    // anonymous listener. Both null arguments are passed to sendMessageToWorker as
                    // they are.
                    JsBridgeWorkerControllerProvider.this.worker.sendMessageToWorker(null, null, returnData.toJSONString());
                }
            });
        }
        // Reached by both routes. On the JS API route, true only means the call was handed to the
        // processor, not that a result has come back.
        return true;
    }

    /**
     * Returns the response for one worker request. A special URI yields jsapiCall's response, or
     * null when its payload is missing, empty or unparsable. Any other URI yields workerjsLoad's
     * response. Any Throwable is logged and turned into null.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest4Worker(String url) {
        char[] cs = new char[19];
        cs[16] = (char) (0xffffdf48 ^ 0xffffdf24);
        cs[13] = (char) (cs[16] ^ 0x1e);
        cs[6] = (char) (cs[16] ^ 7);
        cs[12] = (char) (cs[16] ^ 0x18);
        cs[0] = (char) (cs[6] ^ 0x3c);
        cs[18] = (char) (cs[0] ^ 0x25);
        cs[10] = (char) (cs[13] ^ 0x1d);
        cs[7] = (char) (cs[13] ^ 0x17);
        cs[1] = (char) (cs[16] ^ 9);
        cs[2] = (char) (cs[10] ^ 0xd);
        cs[15] = (char) (cs[12] ^ 0x18);
        cs[11] = (char) (cs[0] ^ 0x39);
        cs[5] = (char) (cs[18] ^ 0);
        cs[14] = (char) (cs[7] ^ 0xa);
        cs[3] = (char) (cs[16] ^ 0x3b);
        cs[17] = (char) (cs[12] ^ 0x11);
        cs[4] = (char) (cs[1] ^ 0xa);
        cs[8] = (char) (cs[15] ^ 0x1e);
        cs[9] = (char) (cs[16] ^ 0x2f);
        // Log tag for this method, built on each call like the other fixed strings.
        String TAG = new String(cs).intern();
        url.contains(new String(charsFromSeed(65 - 914643146 ^ 0xe6e0a1a2)).intern());
        // Parsing and dispatch sit in a single catch of Throwable. Any failure, including a
        // processor that was never set, ends in an error log and a null return instead of
        // propagating.
        try {
            Uri uri = Uri.parse(url);
            // ResourceInterceptor.isSpecialUri decides whether the URI is a bridge call or an
            // ordinary resource load.
            if (ResourceInterceptor.isSpecialUri(uri)) {
                // Record the time of the first JS API call
                if (nativeEnabled) {
                    // The flag is cleared first, so only the earliest special request stores a
                    // time. H5PageData.swFirstJsApiCallTime is static, so that time is stored on
                    // the class, not on this provider.
                    nativeEnabled = false;
                    H5PageData.swFirstJsApiCallTime = System.currentTimeMillis();
                }
                char[] cs2 = new char[4];
                cs2[2] = (char) (0x1cf9 ^ 0x1c8d);
                cs2[1] = (char) (cs2[2] ^ 0x15);
                cs2[3] = (char) (cs2[1] ^ 0);
                cs2[0] = (char) (cs2[1] ^ 5);
                // The call description arrives as a JSON string in a single query parameter of the
                // URI. It is logged at debug level before parsing.
                String bridgeData = uri.getQueryParameter(new String(cs2).intern());
                char[] cs3 = new char[42];
                cs3[37] = (char) (0x156c ^ 0x1508);
                cs3[16] = (char) (cs3[37] ^ 1);
                cs3[13] = (char) (cs3[16] ^ 0x15);
                cs3[3] = (char) (cs3[16] ^ 0x10);
                cs3[26] = (char) (cs3[13] ^ 6);
                cs3[4] = (char) (cs3[3] ^ 0x19);
                cs3[22] = (char) (cs3[26] ^ 0x42);
                cs3[35] = (char) (cs3[37] ^ 0x16);
                cs3[31] = (char) (cs3[35] ^ 0x1d);
                cs3[30] = (char) (cs3[16] ^ 0x32);
                cs3[38] = (char) (cs3[13] ^ 0x11);
                cs3[28] = (char) (cs3[35] ^ 0x11);
                cs3[8] = (char) (cs3[4] ^ 0x18);
                cs3[2] = (char) (cs3[26] ^ 0x19);
                cs3[12] = (char) (cs3[13] ^ 0x15);
                cs3[21] = (char) (cs3[30] ^ 0x23);
                cs3[40] = (char) (cs3[26] ^ 0x17);
                cs3[23] = (char) (cs3[35] ^ 0x21);
                cs3[7] = (char) (cs3[16] ^ 0xb);
                cs3[29] = (char) (cs3[26] ^ 0x13);
                cs3[9] = (char) (cs3[7] ^ 0xb);
                cs3[1] = (char) (cs3[7] ^ 6);
                cs3[0] = (char) (cs3[40] ^ 0x12);
                cs3[39] = (char) (cs3[9] ^ 0x11);
                cs3[36] = (char) (cs3[28] ^ 0x43);
                cs3[14] = (char) (cs3[9] ^ 0x11);
                cs3[32] = (char) (cs3[8] ^ 6);
                cs3[25] = (char) (cs3[7] ^ 0x1c);
                cs3[24] = (char) (cs3[0] ^ 0x16);
                cs3[33] = (char) (cs3[35] ^ 0x19);
                cs3[41] = (char) (cs3[21] ^ 0x54);
                cs3[18] = (char) (cs3[22] ^ 0x41);
                cs3[15] = (char) (cs3[23] ^ 1);
                cs3[17] = (char) (cs3[37] ^ 0x15);
                cs3[20] = (char) (cs3[37] ^ 0x17);
                cs3[19] = (char) (cs3[21] ^ 0x11);
                cs3[10] = (char) (cs3[38] ^ 0x13);
                cs3[5] = (char) (cs3[35] ^ 0x16);
                cs3[34] = (char) (cs3[4] ^ 9);
                cs3[6] = (char) (cs3[0] ^ 0x3a);
                cs3[27] = (char) (cs3[21] ^ 0x1d);
                cs3[11] = (char) (cs3[38] ^ 2);
                H5Log.d(TAG, new String(cs3).intern() + bridgeData);

                // A null or empty parse result makes the method return null with no jsapiCall.
                JSONObject obj = H5Utils.parseObject(bridgeData);
                if (null != obj && !obj.isEmpty()) {
                    char[] cs4 = new char[6];
                    cs4[4] = (char) (0xffffb3d0 ^ 0xffffb3bf);
                    cs4[0] = (char) (cs4[4] ^ 0xe);
                    cs4[3] = (char) (cs4[0] ^ 8);
                    cs4[1] = (char) (cs4[0] ^ 2);
                    cs4[2] = (char) (cs4[4] ^ 0x1b);
                    cs4[5] = (char) (cs4[1] ^ 0xd);
                    // The callback, id, API name and params are each read from a fixed key of the
                    // payload. They are passed to jsapiCall together with the whole object.
                    String callback = H5Utils.getString(obj, new String(cs4).intern());
                    char[] cs5 = new char[9];
                    cs5[3] = (char) (0x3a91 ^ 0x3ae4);
                    cs5[8] = (char) (cs5[3] ^ 0x11);
                    cs5[4] = (char) (cs5[3] ^ 0x10);
                    cs5[1] = (char) (cs5[3] ^ 0x10);
                    cs5[0] = (char) (cs5[8] ^ 0x16);
                    cs5[6] = (char) (cs5[8] ^ 0x10);
                    cs5[2] = (char) (cs5[8] ^ 0x15);
                    cs5[5] = (char) (cs5[3] ^ 6);
                    cs5[7] = (char) (cs5[4] ^ 0x2c);
                    int id = H5Utils.getInt(obj, new String(cs5).intern());
                    char[] cs6 = new char[13];
                    cs6[1] = (char) (0xdd9 ^ 0xda9);
                    cs6[10] = (char) (cs6[1] ^ 0x1e);
                    cs6[9] = (char) (cs6[10] ^ 1);
                    cs6[4] = (char) (cs6[9] ^ 6);
                    cs6[0] = (char) (cs6[4] ^ 8);
                    cs6[12] = (char) (cs6[10] ^ 0xa);
                    cs6[2] = (char) (cs6[10] ^ 0x1e);
                    cs6[8] = (char) (cs6[0] ^ 8);
                    cs6[5] = (char) (cs6[4] ^ 0xa);
                    cs6[11] = (char) (cs6[0] ^ 0x28);
                    cs6[3] = (char) (cs6[11] ^ 0x25);
                    cs6[7] = (char) (cs6[0] ^ 0x15);
                    cs6[6] = (char) (cs6[11] ^ 0x28);
                    String api = H5Utils.getString(obj, new String(cs6).intern());
                    char[] cs7 = new char[8];
                    cs7[0] = (char) (0xffffa64b ^ 0xffffa628);
                    cs7[6] = (char) (cs7[0] ^ 0);
                    cs7[5] = (char) (cs7[0] ^ 2);
                    cs7[4] = (char) (cs7[5] ^ 3);
                    cs7[7] = (char) (cs7[4] ^ 9);
                    cs7[1] = (char) (cs7[4] ^ 3);
                    cs7[3] = (char) (cs7[5] ^ 0xd);
                    cs7[2] = (char) (cs7[7] ^ 7);
                    String params = H5Utils.getString(obj, new String(cs7).intern());

                    // The processor's WebResourceResponse is returned to the caller unchanged, and
                    // a null from the processor is returned as null.
                    return workerProcessor.jsapiCall(api, id, callback, params, obj);
                } else {
                    return null;
                }
            } else {
                // Every URI that is not special is handed to the processor as a script load.
                return workerProcessor.workerjsLoad(uri);
            }
        } catch (Throwable e) {
            char[] cs2 = new char[16];
            cs2[8] = (char) (0x36bc ^ 0x36df);
            cs2[11] = (char) (cs2[8] ^ 0x17);
            cs2[14] = (char) (cs2[11] ^ 0x1a);
            cs2[1] = (char) (cs2[11] ^ 0x15);
            cs2[9] = (char) (cs2[8] ^ 6);
            cs2[2] = (char) (cs2[1] ^ 0x15);
            cs2[13] = (char) (cs2[14] ^ 1);
            cs2[0] = (char) (cs2[9] ^ 6);
            cs2[7] = (char) (cs2[0] ^ 0x1b);
            cs2[3] = (char) (cs2[8] ^ 0);
            cs2[4] = (char) (cs2[9] ^ 0xd);
            cs2[12] = (char) (cs2[0] ^ 0xa);
            cs2[5] = (char) (cs2[13] ^ 0x4f);
            cs2[10] = (char) (cs2[0] ^ 0x13);
            cs2[15] = (char) (cs2[14] ^ 0x4e);
            cs2[6] = (char) (cs2[12] ^ 0xc);
            // The caught Throwable is logged with a fixed message under this method's tag.
            // Returning null here matches the empty-payload case above.
            H5Log.e(TAG, new String(cs2).intern(), e);
            return null;
        }
    }

    // Reports the first message from the worker if it is not the expected one
    private void logWorkerErrorOnce(String msg) {
        // The flag is cleared before the comparison, so only the first call ever compares,
        // whatever its message is. Later calls do nothing.
        if (firstMessage) {
            firstMessage = false;

            char[] cs = new char[19];
            cs[3] = (char) (0x1287 ^ 0x12f7);
            cs[10] = (char) (cs[3] ^ 0x19);
            cs[5] = (char) (cs[10] ^ 0x10);
            cs[11] = (char) (cs[3] ^ 0x14);
            cs[14] = (char) (cs[11] ^ 0x36);
            cs[9] = (char) (cs[3] ^ 2);
            cs[7] = (char) (cs[3] ^ 0x23);
            cs[15] = (char) (cs[5] ^ 0x1c);
            cs[1] = (char) (cs[3] ^ 0x1c);
            cs[17] = (char) (cs[15] ^ 1);
            cs[0] = (char) (cs[5] ^ 0x38);
            cs[13] = (char) (cs[3] ^ 0x15);
            cs[16] = (char) (cs[17] ^ 5);
            cs[4] = (char) (cs[7] ^ 0x32);
            cs[8] = (char) (cs[1] ^ 0x2e);
            cs[6] = (char) (cs[14] ^ 0x18);
            cs[18] = (char) (cs[6] ^ 0x33);
            cs[2] = (char) (cs[0] ^ 0x28);
            cs[12] = (char) (cs[7] ^ 0x34);
            // A first message other than this one fixed string goes to the worker error monitor,
            // with a fixed prefix in front of the message. A matching first message is not
            // reported.
            if (!new String(cs).intern().equals(msg)) {
                char[] cs1 = new char[12];
                cs1[2] = (char) (0xffffbea6 ^ 0xffffbec8);
                cs1[4] = (char) (cs1[2] ^ 1);
                cs1[7] = (char) (cs1[4] ^ 0x22);
                cs1[1] = (char) (cs1[4] ^ 0);
                cs1[9] = (char) (cs1[1] ^ 8);
                cs1[10] = (char) (cs1[7] ^ 0x77);
                cs1[8] = (char) (cs1[7] ^ 0x3e);
                cs1[0] = (char) (cs1[10] ^ 0x59);
                cs1[11] = (char) (cs1[9] ^ 0x47);
                cs1[5] = (char) (cs1[1] ^ 3);
                cs1[3] = (char) (cs1[10] ^ 0x49);
                cs1[6] = (char) (cs1[5] ^ 9);
                WebWorkerUtils.workerErrorLogMonitor(new String(cs1).intern() + msg);
            }
        }
    }

    /**
     * Builds a 15-character array from a seed. The seed is XORed into cs[7], and every other entry
     * comes from cs[7] or from an entry derived from it, so every character depends on n.
     */
    private char[] charsFromSeed(int n) {
        char[] cs = new char[15];
        cs[7] = (char) (0x6ba ^ n);
        cs[4] = (char) (cs[7] ^ 0x17);
        cs[5] = (char) (cs[7] ^ 0x41);
        cs[1] = (char) (cs[4] ^ 0x16);
        cs[9] = (char) (cs[5] ^ 0x45);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[10] = (char) (cs[9] ^ 0xe);
        cs[12] = (char) (cs[8] ^ 0x5c);
        cs[11] = (char) (cs[7] ^ 0x1d);
        cs[13] = (char) (cs[7] ^ 5);
        cs[14] = (char) (cs[5] ^ 0x5d);
        cs[0] = (char) (cs[7] ^ 6);
        cs[6] = (char) (cs[12] ^ 0x59);
        cs[3] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[8] ^ 0x16);
        return cs;
    }
}
