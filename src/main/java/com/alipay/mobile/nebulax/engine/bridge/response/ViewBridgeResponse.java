/*
 * Sends the result of a view bridge call back through an NXBridge. sendBack first writes a debug
 * line with the action, the elapsed time, the event id, the result and the keep flag. It then
 * wraps the result in a ViewCallContext and hands it to kernelSendToView. The elapsed time runs
 * from construction, so it covers the span from creating the response to sending it. The log tag
 * comes from decodeChars, called with a seed computed inline.
 */
package com.alipay.mobile.nebulax.engine.bridge.response;

import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;

/**
 * H5 bridge response
 */
public class ViewBridgeResponse implements InnerBridgeResponse {
    /**
     * Must be non-null; sendBack dereferences it only after logging, so a null bridge would fail
     * after the debug line has been written.
     */
    private NXBridge bridge;

    /**
     * The action name, written both into the log line and into the call context.
     */
    private String action;

    /**
     * Copied into the call context to match the response with its originating event.
     */
    private String eventId;

    /**
     * Taken at construction from elapsedRealtime, a monotonic clock that keeps counting in deep
     * sleep and ignores wall-clock changes.
     */
    private long startTime = SystemClock.elapsedRealtime();

    /**
     * References are stored as given, with no validation.
     */
    public ViewBridgeResponse(NXBridge bridge, String action, String eventId) {
        this.bridge = bridge;
        this.action = action;
        this.eventId = eventId;
    }

    /**
     * Always returns true once kernelSendToView returns. A null result is logged as the text
     * "null" through String.valueOf and passed on as a null param.
     */
    @Override
    public boolean sendBack(JSONObject result, boolean keepCallback) {
        // Builds the 33-char log prefix starting from index 12; each later slot XORs a slot set
        // before it, so the order is fixed.
        char[] prefixChars = new char[33];
        prefixChars[12] = (char) (0xffffa9ad ^ 0xffffa9c3);
        prefixChars[26] = (char) (prefixChars[12] ^ 1);
        prefixChars[17] = (char) (prefixChars[12] ^ 0xd);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[16] = (char) (prefixChars[17] ^ 2);
        prefixChars[7] = (char) (prefixChars[17] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[5] ^ 0);
        prefixChars[3] = (char) (prefixChars[26] ^ 0x4f);
        prefixChars[1] = (char) (prefixChars[16] ^ 4);
        prefixChars[2] = (char) (prefixChars[17] ^ 1);
        prefixChars[22] = (char) (prefixChars[12] ^ 3);
        prefixChars[13] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[30] = (char) (prefixChars[1] ^ 8);
        prefixChars[14] = (char) (prefixChars[17] ^ 0x43);
        prefixChars[31] = (char) (prefixChars[13] ^ 1);
        prefixChars[25] = (char) (prefixChars[13] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[25] ^ 2);
        prefixChars[24] = (char) (prefixChars[31] ^ 0x11);
        prefixChars[23] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[10] ^ 4);
        prefixChars[29] = (char) (prefixChars[17] ^ 2);
        prefixChars[18] = (char) (prefixChars[17] ^ 8);
        prefixChars[27] = (char) (prefixChars[4] ^ 0xe);
        prefixChars[8] = (char) (prefixChars[29] ^ 8);
        prefixChars[9] = (char) (prefixChars[23] ^ 0x45);
        prefixChars[6] = (char) (prefixChars[29] ^ 0);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x50);
        prefixChars[11] = (char) (prefixChars[2] ^ 7);
        prefixChars[28] = (char) (prefixChars[12] ^ 0x20);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x53);
        prefixChars[32] = (char) (prefixChars[10] ^ 0x4e);
        prefixChars[20] = (char) (prefixChars[27] ^ 0x48);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x11);
        String prefix = new String(prefixChars).intern();
        String actionValue = action;
        char[] afterActionChars = new char[7];
        afterActionChars[6] = (char) (0x342d ^ 0x3410);
        afterActionChars[5] = (char) (afterActionChars[6] ^ 0x49);
        afterActionChars[4] = (char) (afterActionChars[5] ^ 7);
        afterActionChars[1] = (char) (afterActionChars[5] ^ 0x54);
        afterActionChars[2] = (char) (afterActionChars[1] ^ 0x43);
        afterActionChars[3] = (char) (afterActionChars[6] ^ 0x52);
        afterActionChars[0] = (char) (afterActionChars[5] ^ 0x58);
        String afterAction = new String(afterActionChars).intern();
        // Elapsed milliseconds since construction; for example, created at 1000 and sent at 1250
        // gives 250. Repeated sends on one instance keep measuring from construction, so the value
        // only grows.
        long consume_t = SystemClock.elapsedRealtime() - startTime;
        char[] afterCostChars = new char[11];
        afterCostChars[9] = (char) (0x5237 ^ 0x5253);
        afterCostChars[10] = (char) (afterCostChars[9] ^ 0x59);
        afterCostChars[4] = (char) (afterCostChars[10] ^ 0x54);
        afterCostChars[3] = (char) (afterCostChars[10] ^ 0x51);
        afterCostChars[1] = (char) (afterCostChars[10] ^ 0x1d);
        afterCostChars[0] = (char) (afterCostChars[9] ^ 0x48);
        afterCostChars[7] = (char) (afterCostChars[0] ^ 0x58);
        afterCostChars[8] = (char) (afterCostChars[10] ^ 0x74);
        afterCostChars[6] = (char) (afterCostChars[3] ^ 2);
        afterCostChars[5] = (char) (afterCostChars[3] ^ 9);
        afterCostChars[2] = (char) (afterCostChars[5] ^ 6);
        String afterCost = new String(afterCostChars).intern();
        String eventIdValue = eventId;
        char[] afterEventIdChars = new char[8];
        afterEventIdChars[6] = (char) (0xfffffe65 ^ 0xfffffe08);
        afterEventIdChars[0] = (char) (afterEventIdChars[6] ^ 0x41);
        afterEventIdChars[2] = (char) (afterEventIdChars[6] ^ 0x1d);
        afterEventIdChars[1] = (char) (afterEventIdChars[0] ^ 0xc);
        afterEventIdChars[7] = (char) (afterEventIdChars[2] ^ 0x4d);
        afterEventIdChars[5] = (char) (afterEventIdChars[7] ^ 0x5c);
        afterEventIdChars[4] = (char) (afterEventIdChars[5] ^ 0x13);
        afterEventIdChars[3] = (char) (afterEventIdChars[0] ^ 0x4d);
        String afterEventId = new String(afterEventIdChars).intern();
        String resultText = String.valueOf(result);
        char[] afterResultChars = new char[15];
        afterResultChars[6] = (char) (0xffff9ac7 ^ 0xffff9a84);
        afterResultChars[4] = (char) (afterResultChars[6] ^ 0x26);
        afterResultChars[2] = (char) (afterResultChars[6] ^ 0x28);
        afterResultChars[11] = (char) (afterResultChars[6] ^ 0x22);
        afterResultChars[13] = (char) (afterResultChars[11] ^ 0xa);
        afterResultChars[8] = (char) (afterResultChars[2] ^ 7);
        afterResultChars[7] = (char) (afterResultChars[2] ^ 0xa);
        afterResultChars[12] = (char) (afterResultChars[11] ^ 2);
        afterResultChars[3] = (char) (afterResultChars[8] ^ 9);
        afterResultChars[9] = (char) (afterResultChars[11] ^ 0xd);
        afterResultChars[5] = (char) (afterResultChars[12] ^ 0x13);
        afterResultChars[14] = (char) (afterResultChars[4] ^ 0x58);
        afterResultChars[1] = (char) (afterResultChars[4] ^ 0x45);
        afterResultChars[0] = (char) (afterResultChars[12] ^ 0x4f);
        afterResultChars[10] = (char) (afterResultChars[7] ^ 3);
        String afterResult = new String(afterResultChars).intern();
        // Pieces are joined in a fixed order: prefix, action, elapsed time, event id, result text
        // and keep flag, each separated by a built fragment. The long and boolean values are
        // printed as decimal and true/false.
        String text = prefix + actionValue + afterAction + consume_t + afterCost + eventIdValue +
                afterEventId + resultText + afterResult + keepCallback;
        // The seed is computed here, and decodeChars expands it into the 31-char tag.
        char[] tagChars = decodeChars((0x5f064c93 ^ 0x4ccdf4af) - 61);
        NXLogger.d(new String(tagChars).intern(), text);
        // The context gets the same action, event id and keep flag that were just logged, so the
        // log line matches what is sent.
        ViewCallContext.Builder builder = new ViewCallContext.Builder()
                .action(action)
                .eventId(eventId)
                .keep(keepCallback);
        // The 8-char type value is built from index 4 outward, in the same way as the log pieces.
        char[] typeChars = new char[8];
        typeChars[4] = (char) (0x57de ^ 0x57bc);
        typeChars[0] = (char) (typeChars[4] ^ 1);
        typeChars[7] = (char) (typeChars[0] ^ 8);
        typeChars[6] = (char) (typeChars[4] ^ 1);
        typeChars[2] = (char) (typeChars[6] ^ 0xf);
        typeChars[1] = (char) (typeChars[6] ^ 2);
        typeChars[5] = (char) (typeChars[0] ^ 2);
        typeChars[3] = (char) (typeChars[6] ^ 0xf);
        ViewCallContext callContext = builder
                .type(new String(typeChars).intern())
                .param(result)
                .build();

        // The send happens only after logging, and its outcome is not inspected.
        bridge.kernelSendToView(callContext);
        return true;
    }

    /**
     * Index 25 is the only slot that uses the seed directly, and every other slot is chained from
     * it by XOR. Each character is therefore the low 16 bits of the seed XOR fixed constants, and
     * XOR-ing the seed with some value d flips the same bits of d in all 31 characters.
     */
    private char[] decodeChars(int seed) {
        char[] chars = new char[31];
        // The cast to char keeps only the low 16 bits of the int XOR, so the upper bits of the
        // seed have no effect.
        chars[25] = (char) (0xffffb78c ^ seed);
        chars[10] = (char) (chars[25] ^ 0x1a);
        chars[29] = (char) (chars[25] ^ 0);
        chars[2] = (char) (chars[10] ^ 0xb);
        chars[20] = (char) (chars[29] ^ 0x17);
        chars[22] = (char) (chars[10] ^ 0xc);
        chars[12] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[29] ^ 0x3d);
        chars[13] = (char) (chars[29] ^ 0x5d);
        chars[9] = (char) (chars[0] ^ 0x29);
        chars[23] = (char) (chars[25] ^ 0x21);
        chars[14] = (char) (chars[2] ^ 0x35);
        chars[5] = (char) (chars[10] ^ 8);
        chars[18] = (char) (chars[22] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[30] = (char) (chars[18] ^ 0x17);
        chars[26] = (char) (chars[2] ^ 0x12);
        chars[16] = (char) (chars[12] ^ 7);
        chars[24] = (char) (chars[23] ^ 0x37);
        chars[11] = (char) (chars[4] ^ 2);
        chars[17] = (char) (chars[26] ^ 0x32);
        chars[15] = (char) (chars[9] ^ 2);
        chars[1] = (char) (chars[2] ^ 7);
        chars[28] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x12);
        chars[7] = (char) (chars[25] ^ 0x36);
        chars[6] = (char) (chars[30] ^ 0x3d);
        chars[8] = (char) (chars[18] ^ 0x1c);
        chars[19] = (char) (chars[18] ^ 0x1b);
        chars[21] = (char) (chars[19] ^ 0xe);
        chars[27] = (char) (chars[29] ^ 0x1c);
        return chars;
    }
}
