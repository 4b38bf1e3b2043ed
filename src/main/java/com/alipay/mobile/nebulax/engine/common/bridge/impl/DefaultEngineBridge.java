/*
 * Forwards a bridge call from the engine to the native side. sendToNative hands its two arguments
 * to dispatchRequest. If either argument is null, dispatchRequest drops the call; otherwise it
 * writes a debug log line with the call's name and parameters, then passes both objects unchanged
 * to the shared BridgeDispatcher. No state is kept between calls.
 */
package com.alipay.mobile.nebulax.engine.common.bridge.impl;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.common.bridge.dispacth.BridgeDispatcher;

/**
 * Has no fields, so a single instance can serve every call; all routing is left to the dispatcher
 * singleton.
 */
public class DefaultEngineBridge implements EngineBridge {

    /**
     * Both arguments must be non-null. A null context or helper makes the call a silent no-op with
     * no log line and no dispatch, so nothing ever answers through the helper.
     */
    private void dispatchRequest(BridgeContext bridgeContext, BridgeResponseHelper responseHelper) {
        if (bridgeContext != null && responseHelper != null) {
            // The fixed text that starts the log line is built into a 16-char array and interned.
            // Each character is derived from one set before it, so the order of these assignments
            // matters.
            char[] prefixChars = new char[16];
            prefixChars[10] = (char) (0x53bc ^ 0x53d2);
            prefixChars[2] = (char) (prefixChars[10] ^ 0xf);
            prefixChars[15] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[10] ^ 7);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x10);
            prefixChars[6] = (char) (prefixChars[15] ^ 9);
            prefixChars[12] = (char) (prefixChars[6] ^ 0x1f);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x4d);
            prefixChars[0] = (char) (prefixChars[5] ^ 0x4a);
            prefixChars[1] = (char) (prefixChars[15] ^ 8);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x4d);
            prefixChars[14] = (char) (prefixChars[0] ^ 0x57);
            prefixChars[11] = (char) (prefixChars[4] ^ 8);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x15);
            prefixChars[13] = (char) (prefixChars[12] ^ 8);
            String prefix = new String(prefixChars).intern();
            String name = bridgeContext.getName();
            // A second fixed piece of 12 chars is built the same way and sits between the call
            // name and its parameters.
            char[] separatorChars = new char[12];
            separatorChars[3] = (char) (0x2282 ^ 0x22ee);
            separatorChars[4] = (char) (separatorChars[3] ^ 5);
            separatorChars[6] = (char) (separatorChars[3] ^ 2);
            separatorChars[1] = (char) (separatorChars[6] ^ 0x4e);
            separatorChars[8] = (char) (separatorChars[4] ^ 0x20);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x5d);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x1e);
            separatorChars[9] = (char) (separatorChars[2] ^ 7);
            separatorChars[7] = (char) (separatorChars[2] ^ 0x17);
            separatorChars[5] = (char) (separatorChars[2] ^ 6);
            separatorChars[11] = (char) (separatorChars[8] ^ 0x69);
            separatorChars[10] = (char) (separatorChars[6] ^ 0x4e);
            // The message is prefix, then name, then separator, then params, joined by string
            // concatenation. A null name or null params therefore shows as the text null instead
            // of throwing.
            String message = prefix + name + new String(separatorChars).intern() + bridgeContext.getParams();
            // The log tag is a 19-char string built in the same chained way.
            char[] tagChars = new char[19];
            tagChars[13] = (char) (0xbf7 ^ 0xbb5);
            tagChars[17] = (char) (tagChars[13] ^ 0x25);
            tagChars[8] = (char) (tagChars[13] ^ 0x2c);
            tagChars[18] = (char) (tagChars[13] ^ 0x27);
            tagChars[14] = (char) (tagChars[13] ^ 0x30);
            tagChars[5] = (char) (tagChars[13] ^ 0x2e);
            tagChars[15] = (char) (tagChars[5] ^ 5);
            tagChars[16] = (char) (tagChars[5] ^ 8);
            tagChars[11] = (char) (tagChars[14] ^ 0x1c);
            tagChars[7] = (char) (tagChars[14] ^ 0x37);
            tagChars[10] = (char) (tagChars[17] ^ 0xe);
            tagChars[0] = (char) (tagChars[7] ^ 1);
            tagChars[1] = (char) (tagChars[18] ^ 0);
            tagChars[9] = (char) (tagChars[1] ^ 2);
            tagChars[12] = (char) (tagChars[1] ^ 0);
            tagChars[4] = (char) (tagChars[14] ^ 7);
            tagChars[6] = (char) (tagChars[18] ^ 0x11);
            tagChars[3] = (char) (tagChars[6] ^ 0x15);
            tagChars[2] = (char) (tagChars[7] ^ 0x23);
            NXLogger.d(new String(tagChars).intern(), message);
            // Dispatch comes only after the log line. The response helper is passed through so the
            // dispatcher can reply to the caller.
            BridgeDispatcher.getInstance().dispatch(bridgeContext, responseHelper);
        }
    }

    /**
     * Interface entry point; the null checks and all the work are in dispatchRequest.
     */
    @Override
    public void sendToNative(BridgeContext bridgeContext, BridgeResponseHelper responseHelper) {
        dispatchRequest(bridgeContext, responseHelper);
    }
}
