/*
 * Delivers the result of one JS bridge call for a single callback. The constructor records the
 * call's name, callback id and start time from a BridgeContext. sendBack then writes a debug log
 * line and rejects empty, "-1" or specially prefixed callback ids with a warning. It records the
 * call's elapsed time on the page's per-call record when performance tracking is on, and reports
 * the result to the bridge monitor. It returns true only when a service-worker hook takes the
 * result; every other path logs and returns false.
 */
package com.alipay.mobile.nebulax.engine.bridge.response2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5JsCallData;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.alipay.mobile.nebulax.kernel.node.Node;

/**
 * One instance serves one bridge call: all fields are fixed at construction and read by sendBack,
 * so the elapsed time it reports is measured from when this sender was created.
 */
public class BridgeResponseSender implements InnerBridgeResponse {

    /**
     * Owning node; used only when it is an H5Page, to reach the page data that holds per-call
     * timing records.
     */
    private Node node;
    /**
     * Taken from BridgeContext.getId() without checks; sendBack validates it before any lookup
     * keyed by it.
     */
    private String callbackId;
    private String apiName;
    /**
     * May be null; when null, sendBack skips the monitoring call but otherwise behaves the same.
     */
    private NXBridge bridge;
    /**
     * Decides the delivery path: non-null means the result goes to this hook and sendBack returns
     * true.
     */
    private H5ServiceWorkerHook4Bridge serviceWorkerHook;
    /**
     * Wall-clock milliseconds at construction, the base for the elapsed time written to the call
     * record.
     */
    private long startTime;
    /**
     * Callback id that marks a call with no valid callback; compared with equals, so only the
     * exact string "-1" matches.
     */
    private static String INVALID_ID = "-1";

    /**
     * bridgeContext is dereferenced right away, so it must not be null; node, bridge and
     * serviceWorkerHook may be null and are null-checked in sendBack.
     */
    public BridgeResponseSender(Node node, NXBridge bridge, BridgeContext bridgeContext, H5ServiceWorkerHook4Bridge serviceWorkerHook) {
        this.apiName = bridgeContext.getName();
        this.callbackId = bridgeContext.getId();
        this.bridge = bridge;
        this.node = node;
        this.serviceWorkerHook = serviceWorkerHook;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Works through fixed steps: debug log, callback-id guards, timing, monitoring, then either
     * hand-off to the service-worker hook (true) or an error log (false). The guards return before
     * any timing or monitoring, so rejected calls leave no trace there.
     */
    @Override
    public boolean sendBack(JSONObject h5Result, boolean success) {
        // Log text is assembled from a character table at run time. Each entry is computed from
        // one set earlier, so the assignment order must be kept; an entry read before it is set
        // would be the default char 0.
        char[] debugHeadChars = new char[36];
        debugHeadChars[7] = (char) (0xffff8e10 ^ 0xffff8e75);
        debugHeadChars[3] = (char) (debugHeadChars[7] ^ 0x17);
        debugHeadChars[11] = (char) (debugHeadChars[7] ^ 7);
        debugHeadChars[34] = (char) (debugHeadChars[7] ^ 9);
        debugHeadChars[19] = (char) (debugHeadChars[34] ^ 7);
        debugHeadChars[23] = (char) (debugHeadChars[11] ^ 8);
        debugHeadChars[29] = (char) (debugHeadChars[3] ^ 0x17);
        debugHeadChars[8] = (char) (debugHeadChars[34] ^ 2);
        debugHeadChars[22] = (char) (debugHeadChars[11] ^ 0x42);
        debugHeadChars[26] = (char) (debugHeadChars[11] ^ 0x10);
        debugHeadChars[0] = (char) (debugHeadChars[8] ^ 0x1d);
        debugHeadChars[16] = (char) (debugHeadChars[23] ^ 0x1d);
        debugHeadChars[18] = (char) (debugHeadChars[7] ^ 0x17);
        debugHeadChars[28] = (char) (debugHeadChars[23] ^ 0xd);
        debugHeadChars[31] = (char) (debugHeadChars[23] ^ 9);
        debugHeadChars[21] = (char) (debugHeadChars[19] ^ 0x19);
        debugHeadChars[15] = (char) (debugHeadChars[16] ^ 0x57);
        debugHeadChars[1] = (char) (debugHeadChars[23] ^ 0x1e);
        debugHeadChars[35] = (char) (debugHeadChars[26] ^ 0x52);
        debugHeadChars[9] = (char) (debugHeadChars[34] ^ 8);
        debugHeadChars[13] = (char) (debugHeadChars[18] ^ 0x11);
        debugHeadChars[25] = (char) (debugHeadChars[0] ^ 0x11);
        debugHeadChars[10] = (char) (debugHeadChars[34] ^ 0x4c);
        debugHeadChars[12] = (char) (debugHeadChars[10] ^ 0x41);
        debugHeadChars[17] = (char) (debugHeadChars[25] ^ 0xd);
        debugHeadChars[24] = (char) (debugHeadChars[16] ^ 4);
        debugHeadChars[32] = (char) (debugHeadChars[16] ^ 0x16);
        debugHeadChars[30] = (char) (debugHeadChars[29] ^ 0x45);
        debugHeadChars[14] = (char) (debugHeadChars[26] ^ 0x19);
        debugHeadChars[4] = (char) (debugHeadChars[21] ^ 6);
        debugHeadChars[33] = (char) (debugHeadChars[18] ^ 0x1e);
        debugHeadChars[5] = (char) (debugHeadChars[31] ^ 0x43);
        debugHeadChars[6] = (char) (debugHeadChars[16] ^ 4);
        debugHeadChars[20] = (char) (debugHeadChars[5] ^ 0x45);
        debugHeadChars[2] = (char) (debugHeadChars[26] ^ 0x13);
        debugHeadChars[27] = (char) (debugHeadChars[25] ^ 6);
        // Interning returns the canonical pooled copy of the assembled text, so repeated calls
        // share one String instance.
        String debugHead = new String(debugHeadChars).intern();
        // String.valueOf gives "null" for a null result, so the debug line below never throws on a
        // missing result.
        String resultText = String.valueOf(h5Result);
        char[] debugMidChars = new char[14];
        debugMidChars[0] = (char) (0x2bfa ^ 0x2bda);
        debugMidChars[8] = (char) (debugMidChars[0] ^ 0x4c);
        debugMidChars[3] = (char) (debugMidChars[8] ^ 9);
        debugMidChars[7] = (char) (debugMidChars[3] ^ 9);
        debugMidChars[11] = (char) (debugMidChars[0] ^ 0x43);
        debugMidChars[13] = (char) (debugMidChars[3] ^ 0x58);
        debugMidChars[12] = (char) (debugMidChars[11] ^ 8);
        debugMidChars[6] = (char) (debugMidChars[0] ^ 0x41);
        debugMidChars[5] = (char) (debugMidChars[7] ^ 0x2f);
        debugMidChars[2] = (char) (debugMidChars[0] ^ 0x45);
        debugMidChars[1] = (char) (debugMidChars[5] ^ 0x28);
        debugMidChars[4] = (char) (debugMidChars[0] ^ 0x50);
        debugMidChars[9] = (char) (debugMidChars[2] ^ 7);
        debugMidChars[10] = (char) (debugMidChars[5] ^ 0x22);
        String debugMid = new String(debugMidChars).intern();
        char[] debugTailChars = new char[8];
        debugTailChars[4] = (char) (0x29b0 ^ 0x29d9);
        debugTailChars[6] = (char) (debugTailChars[4] ^ 7);
        debugTailChars[2] = (char) (debugTailChars[6] ^ 0xd);
        debugTailChars[7] = (char) (debugTailChars[6] ^ 0x53);
        debugTailChars[5] = (char) (debugTailChars[2] ^ 0xc);
        debugTailChars[1] = (char) (debugTailChars[2] ^ 2);
        debugTailChars[3] = (char) (debugTailChars[5] ^ 0x1b);
        debugTailChars[0] = (char) (debugTailChars[6] ^ 0x4e);
        // The debug line joins, in order, the head text, the result, the middle text, the success
        // flag as "true" or "false", the tail text and the API name.
        NXLogger.d(debugHead + resultText + debugMid + success + new String(debugTailChars).intern() + apiName);
        // The seed is a compile-time int: 326616390 minus -508600486 is their sum, 835216876, and
        // subtracting 41 gives 835216835, well inside int range, so nothing wraps.
        char[] tagChars = buildTagChars(326616390 - -508600486 - 41);
        // The same tag is used for the warning and error logs below.
        String tag = new String(tagChars).intern();
        // TextUtils.isEmpty is true for both null and "", so this guard also keeps callbackId
        // non-null for the startsWith call further down.
        if (TextUtils.isEmpty(callbackId) || INVALID_ID.equals(callbackId)) {
            char[] invalidIdChars = new char[24];
            invalidIdChars[16] = (char) (0xffff8974 ^ 0xffff8911);
            invalidIdChars[23] = (char) (invalidIdChars[16] ^ 0x45);
            invalidIdChars[18] = (char) (invalidIdChars[23] ^ 0x49);
            invalidIdChars[1] = (char) (invalidIdChars[16] ^ 9);
            invalidIdChars[15] = (char) (invalidIdChars[23] ^ 0x50);
            invalidIdChars[19] = (char) (invalidIdChars[15] ^ 0x16);
            invalidIdChars[8] = (char) (invalidIdChars[15] ^ 0x14);
            invalidIdChars[4] = (char) (invalidIdChars[23] ^ 0x4e);
            invalidIdChars[11] = (char) (invalidIdChars[15] ^ 0x1f);
            invalidIdChars[13] = (char) (invalidIdChars[1] ^ 0x4c);
            invalidIdChars[10] = (char) (invalidIdChars[4] ^ 0);
            invalidIdChars[2] = (char) (invalidIdChars[11] ^ 6);
            invalidIdChars[12] = (char) (invalidIdChars[1] ^ 0x18);
            invalidIdChars[6] = (char) (invalidIdChars[11] ^ 0x4f);
            invalidIdChars[3] = (char) (invalidIdChars[11] ^ 0xa);
            invalidIdChars[7] = (char) (invalidIdChars[19] ^ 0xf);
            invalidIdChars[21] = (char) (invalidIdChars[19] ^ 3);
            invalidIdChars[22] = (char) (invalidIdChars[16] ^ 1);
            invalidIdChars[14] = (char) (invalidIdChars[1] ^ 0x1f);
            invalidIdChars[0] = (char) (invalidIdChars[22] ^ 7);
            invalidIdChars[5] = (char) (invalidIdChars[16] ^ 0x11);
            invalidIdChars[9] = (char) (invalidIdChars[13] ^ 0);
            invalidIdChars[20] = (char) (invalidIdChars[4] ^ 7);
            invalidIdChars[17] = (char) (invalidIdChars[23] ^ 0x43);
            // The warning ends with apiName so the rejected call can be identified; returning
            // false here skips timing, monitoring and delivery.
            NXLogger.w(tag, new String(invalidIdChars).intern() + apiName);
            return false;
        }
        // A seven-character prefix, built the same way as the log texts; a callback id beginning
        // with it is refused before delivery.
        char[] prefixChars = new char[7];
        prefixChars[1] = (char) (0xf7a ^ 0xf1b);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x13);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x31);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x2b);
        prefixChars[3] = (char) (prefixChars[5] ^ 0xc);
        // callbackId is known to be non-null and non-empty here because of the guard above.
        if (callbackId.startsWith(new String(prefixChars).intern())) {
            char[] warnChars = new char[26];
            warnChars[1] = (char) (0xfffff1b8 ^ 0xfffff1df);
            warnChars[5] = (char) (warnChars[1] ^ 2);
            warnChars[25] = (char) (warnChars[1] ^ 0x47);
            warnChars[18] = (char) (warnChars[1] ^ 3);
            warnChars[20] = (char) (warnChars[1] ^ 2);
            warnChars[15] = (char) (warnChars[1] ^ 0xe);
            warnChars[13] = (char) (warnChars[5] ^ 0x45);
            warnChars[6] = (char) (warnChars[13] ^ 0);
            warnChars[22] = (char) (warnChars[18] ^ 1);
            warnChars[17] = (char) (warnChars[20] ^ 0);
            warnChars[2] = (char) (warnChars[17] ^ 0xb);
            warnChars[3] = (char) (warnChars[18] ^ 0xb);
            warnChars[14] = (char) (warnChars[22] ^ 3);
            warnChars[10] = (char) (warnChars[20] ^ 0xc);
            warnChars[21] = (char) (warnChars[25] ^ 0x56);
            warnChars[23] = (char) (warnChars[21] ^ 0x18);
            warnChars[12] = (char) (warnChars[23] ^ 0xb);
            warnChars[9] = (char) (warnChars[20] ^ 0x11);
            warnChars[11] = (char) (warnChars[9] ^ 2);
            warnChars[24] = (char) (warnChars[1] ^ 0x13);
            warnChars[0] = (char) (warnChars[6] ^ 0x49);
            warnChars[4] = (char) (warnChars[10] ^ 0x1b);
            warnChars[7] = (char) (warnChars[4] ^ 0x1c);
            warnChars[8] = (char) (warnChars[5] ^ 4);
            warnChars[19] = (char) (warnChars[21] ^ 0x56);
            warnChars[16] = (char) (warnChars[15] ^ 0x1b);
            // This refusal logs through H5Log, whereas the invalid-id case above logs through
            // NXLogger; both append apiName and return false.
            H5Log.w(tag, new String(warnChars).intern() + apiName);
            return false;
        }
        // Only an H5Page node exposes page data with per-call records, so other node types, or a
        // null node, skip timing entirely.
        if (node != null && node instanceof H5Page) {
            H5Page h5Page = (H5Page) node;
            // Timing is written only when page data exists and H5Utils.enableJsApiPerformance() is
            // true.
            if (h5Page != null && h5Page.getPageData() != null && H5Utils.enableJsApiPerformance()) {
                // The per-call record is looked up by callbackId; a call with no record is skipped
                // silently.
                H5JsCallData h5JsCallData = h5Page.getPageData().getJsapiInfo(callbackId);
                if (h5JsCallData != null) {
                    // Elapsed time is milliseconds since construction: a sender built at 1000 and
                    // answering at 1250 records 250. It is set before the service-worker branch,
                    // so both delivery paths record it.
                    h5JsCallData.setElapse((System.currentTimeMillis() - startTime));
                }
            }
        }
        // Monitoring also runs before the service-worker branch, so results handed to the hook are
        // reported too.
        if (bridge != null) {
            bridge.monitorBridgeLog(apiName, h5Result, callbackId);
        }

        // The hook path is the only one that returns true.
        if (serviceWorkerHook != null) {
            //如果在service worke桥，就不传回h5了，直接返回
            serviceWorkerHook.onReceiveJsapiResult(h5Result);
            return true;
        }
        // Reached only when there is no service-worker hook; the message is built from a character
        // table like the others and logged at error level.
        char[] errorChars = new char[42];
        errorChars[32] = (char) (0x46c8 ^ 0x46af);
        errorChars[40] = (char) (errorChars[32] ^ 0xb);
        errorChars[34] = (char) (errorChars[40] ^ 0x4c);
        errorChars[24] = (char) (errorChars[32] ^ 0xc);
        errorChars[41] = (char) (errorChars[32] ^ 0xb);
        errorChars[21] = (char) (errorChars[24] ^ 0x29);
        errorChars[31] = (char) (errorChars[41] ^ 8);
        errorChars[1] = (char) (errorChars[40] ^ 0x2a);
        errorChars[14] = (char) (errorChars[41] ^ 5);
        errorChars[19] = (char) (errorChars[32] ^ 9);
        errorChars[13] = (char) (errorChars[32] ^ 0x47);
        errorChars[15] = (char) (errorChars[19] ^ 0);
        errorChars[20] = (char) (errorChars[34] ^ 0x44);
        errorChars[2] = (char) (errorChars[1] ^ 7);
        errorChars[27] = (char) (errorChars[20] ^ 0x44);
        errorChars[11] = (char) (errorChars[21] ^ 0x10);
        errorChars[12] = (char) (errorChars[1] ^ 0x1b);
        errorChars[17] = (char) (errorChars[11] ^ 0x21);
        errorChars[35] = (char) (errorChars[2] ^ 0x28);
        errorChars[3] = (char) (errorChars[14] ^ 0x3d);
        errorChars[29] = (char) (errorChars[19] ^ 0x1c);
        errorChars[5] = (char) (errorChars[41] ^ 0x20);
        errorChars[18] = (char) (errorChars[40] ^ 9);
        errorChars[9] = (char) (errorChars[32] ^ 0x35);
        errorChars[7] = (char) (errorChars[11] ^ 0x17);
        errorChars[28] = (char) (errorChars[41] ^ 0xe);
        errorChars[33] = (char) (errorChars[28] ^ 7);
        errorChars[30] = (char) (errorChars[31] ^ 0xd);
        errorChars[8] = (char) (errorChars[1] ^ 0x14);
        errorChars[6] = (char) (errorChars[5] ^ 0x6c);
        errorChars[16] = (char) (errorChars[28] ^ 0x42);
        errorChars[39] = (char) (errorChars[12] ^ 0x28);
        errorChars[37] = (char) (errorChars[1] ^ 0x66);
        errorChars[36] = (char) (errorChars[1] ^ 0x35);
        errorChars[0] = (char) (errorChars[18] ^ 0x3e);
        errorChars[38] = (char) (errorChars[14] ^ 7);
        errorChars[26] = (char) (errorChars[13] ^ 9);
        errorChars[23] = (char) (errorChars[32] ^ 4);
        errorChars[22] = (char) (errorChars[7] ^ 0x24);
        errorChars[25] = (char) (errorChars[14] ^ 0x41);
        errorChars[4] = (char) (errorChars[0] ^ 0x1a);
        errorChars[10] = (char) (errorChars[21] ^ 0xd);
        H5Log.e(tag, new String(errorChars).intern());
        // Without a hook the result is not passed anywhere by this method, and the caller gets
        // false.
        return false;
    }

    // Rebuilds the log tag characters from the given seed
    private char[] buildTagChars(int seed) {
        // Only the first entry depends on the seed; the rest are chained XORs of entries already
        // set, so reordering these lines would change the result.
        char[] chars = new char[36];
        // The cast keeps the low 16 bits of the XOR, so bits of the seed above bit 15 have no
        // effect on the result.
        chars[29] = (char) (0x65a6 ^ seed);
        chars[28] = (char) (chars[29] ^ 0x37);
        chars[13] = (char) (chars[29] ^ 0x4b);
        chars[31] = (char) (chars[28] ^ 0x22);
        chars[30] = (char) (chars[31] ^ 3);
        chars[23] = (char) (chars[28] ^ 0x20);
        chars[11] = (char) (chars[29] ^ 0xb);
        chars[3] = (char) (chars[11] ^ 0x1b);
        chars[33] = (char) (chars[13] ^ 0x40);
        chars[2] = (char) (chars[23] ^ 0x10);
        chars[0] = (char) (chars[29] ^ 0x2b);
        chars[19] = (char) (chars[0] ^ 0x25);
        chars[34] = (char) (chars[30] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x27);
        chars[35] = (char) (chars[19] ^ 0xe);
        chars[16] = (char) (chars[19] ^ 0x3c);
        chars[22] = (char) (chars[35] ^ 0x27);
        chars[21] = (char) (chars[16] ^ 0x25);
        chars[12] = (char) (chars[11] ^ 0xb);
        chars[6] = (char) (chars[29] ^ 0x3d);
        chars[26] = (char) (chars[13] ^ 0x49);
        chars[14] = (char) (chars[31] ^ 0x3e);
        chars[18] = (char) (chars[13] ^ 0x5c);
        chars[17] = (char) (chars[30] ^ 0x1c);
        chars[20] = (char) (chars[26] ^ 2);
        chars[15] = (char) (chars[35] ^ 0x3d);
        chars[4] = (char) (chars[28] ^ 0x3e);
        chars[5] = (char) (chars[29] ^ 4);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[32] = (char) (chars[29] ^ 0xa);
        chars[25] = (char) (chars[35] ^ 1);
        chars[24] = (char) (chars[34] ^ 0x1a);
        chars[7] = (char) (chars[20] ^ 0x20);
        chars[27] = (char) (chars[32] ^ 0xa);
        chars[8] = (char) (chars[25] ^ 0xa);
        chars[9] = (char) (chars[29] ^ 2);
        // A new array is returned on each call; sendBack turns it into an interned String for the
        // tag.
        return chars;
    }
}
