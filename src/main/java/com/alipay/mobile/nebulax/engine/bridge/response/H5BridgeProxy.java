/*
 * Connects the engine's bridge layer to an H5 page bridge by wrapping one H5BridgeImpl, created in
 * the constructor from the page's web view and page, and routing every call through it. Native
 * calls arrive as a BridgeContext, are rebuilt as an H5Event and sent to native with a
 * SendToNativeCallback that holds this proxy and the response helper. Web-bound sends (both
 * sendToWeb overloads, sendDataWarpToWeb, handleViewCall and handleViewSend) first write a debug
 * line built from runtime-assembled text plus the action and its parameters, then forward to the
 * wrapped bridge. handleViewCall and handleViewSend drop a call with no action after logging an
 * error. The rest of the H5Bridge methods delegate without logging.
 */
package com.alipay.mobile.nebulax.engine.bridge.response;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.common.bridge.impl.BaseBridge;
import com.alipay.mobile.nebulax.kernel.node.Node;

/**
 * Acts as both the engine-side BaseBridge for a node and an H5Bridge, so callers on either side
 * can hold it while the real work happens in the wrapped instance.
 */
public class H5BridgeProxy extends BaseBridge implements H5Bridge {
    /**
     * Wrapped bridge that receives every forwarded call; within this class it is assigned only in
     * the constructor.
     */
    private H5Bridge bridge;

    /**
     * The node goes to BaseBridge, while the page and web view are used only to build the wrapped
     * bridge.
     */
    public H5BridgeProxy(Node node, H5Page h5Page, H5WebView h5WebView) {
        super(node);
        // H5BridgeImpl takes the web view first and the page second, the reverse of this
        // constructor's parameter order.
        bridge = new H5BridgeImpl(h5WebView, h5Page);
    }

    /**
     * Turns an engine call into an H5Event and sends it to native; the context's node must be an
     * H5CoreNode, or the cast below throws ClassCastException before anything is sent.
     */
    @Override
    public void handleNativeCall(BridgeContext bridgeContext, BridgeResponseHelper helper) {
        // 字符串在运行时由异或后的字符数组拼出
        char[] typeChars = new char[4];
        // Index 2 is seeded from the two constants, index 1 and index 3 are derived from it, and
        // index 0 from index 3, so these assignments must keep this order; moving one above its
        // source would read a still-zero char. XOR with 0 copies the source char unchanged.
        typeChars[2] = (char) (0xc28 ^ 0xc44);
        typeChars[1] = (char) (typeChars[2] ^ 0xd);
        typeChars[3] = (char) (typeChars[2] ^ 0);
        typeChars[0] = (char) (typeChars[3] ^ 0xf);
        // intern returns the pooled instance, so every call reuses one String object for the event
        // type.
        String type = new String(typeChars).intern();

        // The context's name becomes the action, and id, source and worker-thread dispatch are
        // copied as given; keepCallback is fixed to false for every native call made here.
        H5Event event = new H5Event.Builder()
                .action(bridgeContext.getName())
                .param(bridgeContext.getParams())
                .target((H5CoreNode) bridgeContext.getNode())
                .type(type)
                .id(bridgeContext.getId())
                .eventSource(bridgeContext.getSource())
                .keepCallback(false)
                .dispatcherOnWorkerThread(bridgeContext.isDispatcherOnWorkerThread())
                .build();

        // The callback gets both this proxy and the caller's helper, so the native result can be
        // routed back through the helper this call was given.
        SendToNativeCallback sendToNativeCallback = new SendToNativeCallback(this, helper);
        // Uses the two-argument sendToNative of the wrapped bridge, unlike the one-argument
        // sendToNative override below.
        bridge.sendToNative(event, sendToNativeCallback);
    }

    /**
     * Plain delegation; no local logging is added here.
     */
    @Override
    public void monitorBridgeLog(String action, JSONObject jsonObject, String extra) {
        bridge.monitorBridgeLog(action, jsonObject, extra);
    }

    /**
     * Releases only the wrapped bridge; the field still points to it afterwards.
     */
    @Override
    public void onRelease() {
        bridge.onRelease();
    }

    /**
     * Logs the action and payload at debug level, then forwards all three arguments unchanged to
     * the wrapped bridge's method of the same name.
     */
    @Override
    public void sendDataWarpToWeb(String action, JSONObject jsonObject, H5CallBack h5CallBack) {
        // The 41-char prefix is seeded at index 4 and each other element is XOR-derived from one
        // set earlier, so the order of these lines matters. In the seed, the two constants share
        // their high bits, which cancel, so the result fits in a char before the cast.
        char[] prefixChars = new char[41];
        prefixChars[4] = (char) (0xffffbc21 ^ 0xffffbc4d);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x4c);
        prefixChars[13] = (char) (prefixChars[4] ^ 2);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x76);
        prefixChars[22] = (char) (prefixChars[13] ^ 0x19);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x57);
        prefixChars[18] = (char) (prefixChars[22] ^ 0x57);
        prefixChars[35] = (char) (prefixChars[18] ^ 0x43);
        prefixChars[24] = (char) (prefixChars[15] ^ 0x57);
        prefixChars[33] = (char) (prefixChars[4] ^ 0x4c);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x42);
        prefixChars[32] = (char) (prefixChars[18] ^ 0x41);
        prefixChars[25] = (char) (prefixChars[2] ^ 3);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[37] = (char) (prefixChars[22] ^ 0x1e);
        prefixChars[5] = (char) (prefixChars[19] ^ 0x33);
        prefixChars[34] = (char) (prefixChars[25] ^ 0);
        prefixChars[30] = (char) (prefixChars[15] ^ 0x41);
        prefixChars[14] = (char) (prefixChars[33] ^ 0x44);
        prefixChars[11] = (char) (prefixChars[32] ^ 0x12);
        prefixChars[21] = (char) (prefixChars[33] ^ 0x45);
        prefixChars[8] = (char) (prefixChars[13] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[20] = (char) (prefixChars[22] ^ 0x1e);
        prefixChars[38] = (char) (prefixChars[33] ^ 0x4f);
        prefixChars[16] = (char) (prefixChars[13] ^ 0x1a);
        prefixChars[27] = (char) (prefixChars[18] ^ 0x50);
        prefixChars[31] = (char) (prefixChars[16] ^ 0);
        prefixChars[12] = (char) (prefixChars[38] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[24] ^ 0x18);
        prefixChars[36] = (char) (prefixChars[33] ^ 0x54);
        prefixChars[23] = (char) (prefixChars[9] ^ 0x59);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x57);
        prefixChars[26] = (char) (prefixChars[16] ^ 6);
        prefixChars[40] = (char) (prefixChars[37] ^ 0x54);
        prefixChars[39] = (char) (prefixChars[21] ^ 0xb);
        prefixChars[28] = (char) (prefixChars[27] ^ 0x50);
        prefixChars[6] = (char) (prefixChars[25] ^ 6);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x45);
        prefixChars[29] = (char) (prefixChars[17] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[39] ^ 0xf);

        // The 10-char separator goes between the action and the payload in the log line; it is
        // seeded at index 9 and chained the same way.
        char[] separatorChars = new char[10];
        separatorChars[9] = (char) (0xffffe59c ^ 0xffffe5a1);
        separatorChars[1] = (char) (separatorChars[9] ^ 0x1d);
        separatorChars[8] = (char) (separatorChars[1] ^ 0x53);
        separatorChars[5] = (char) (separatorChars[8] ^ 1);
        separatorChars[3] = (char) (separatorChars[5] ^ 2);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[9] ^ 0x5c);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x52);
        separatorChars[7] = (char) (separatorChars[2] ^ 0x4d);
        separatorChars[6] = (char) (separatorChars[7] ^ 0xc);

        // Concatenation turns jsonObject into its JSON text, or "null" when it is null. That
        // happens on every call before NXLogger.d runs, so large payloads are serialized even if
        // the debug line is not printed.
        String msg = new String(prefixChars).intern()
                + action
                + new String(separatorChars).intern()
                + jsonObject;

        // The 15-char log tag is built the same way, seeded at index 3.
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0xffffebc7 ^ 0xffffeb91);
        tagChars[11] = (char) (tagChars[3] ^ 0x3f);
        tagChars[6] = (char) (tagChars[11] ^ 0x1e);
        tagChars[5] = (char) (tagChars[11] ^ 0xc);
        tagChars[0] = (char) (tagChars[3] ^ 1);
        tagChars[7] = (char) (tagChars[11] ^ 0x27);
        tagChars[4] = (char) (tagChars[11] ^ 0);
        tagChars[10] = (char) (tagChars[5] ^ 0x17);
        tagChars[14] = (char) (tagChars[6] ^ 0x12);
        tagChars[13] = (char) (tagChars[7] ^ 0x29);
        tagChars[12] = (char) (tagChars[4] ^ 0xd);
        tagChars[8] = (char) (tagChars[10] ^ 0x2a);
        tagChars[1] = (char) (tagChars[8] ^ 0x3d);
        tagChars[9] = (char) (tagChars[7] ^ 0xc);
        tagChars[2] = (char) (tagChars[14] ^ 7);
        // Logging happens before forwarding, so the line appears even if the wrapped bridge then
        // fails.
        NXLogger.d(new String(tagChars).intern(), msg);
        // The same action, payload and callback are passed on, so any reply reaches h5CallBack
        // directly without this proxy in between.
        bridge.sendDataWarpToWeb(action, jsonObject, h5CallBack);
    }

    /**
     * Forwards without logging, unlike the web-bound sends.
     */
    @Override
    public void sendToNative(H5Event h5Event) {
        bridge.sendToNative(h5Event);
    }

    /**
     * h5Event must be non-null, because getAction is called on it while building the log line
     * before anything is forwarded.
     */
    @Override
    public void sendToWeb(H5Event h5Event) {
        // The 32-char prefix is seeded at index 23, and every other element derives from an
        // element assigned above it.
        char[] prefixChars = new char[32];
        prefixChars[23] = (char) (0x26c1 ^ 0x26b6);
        prefixChars[7] = (char) (prefixChars[23] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[23] ^ 0x16);
        prefixChars[30] = (char) (prefixChars[23] ^ 0x19);
        prefixChars[20] = (char) (prefixChars[30] ^ 0x18);
        prefixChars[27] = (char) (prefixChars[30] ^ 0x1a);
        prefixChars[21] = (char) (prefixChars[7] ^ 0xe);
        prefixChars[19] = (char) (prefixChars[7] ^ 0x47);
        prefixChars[12] = (char) (prefixChars[8] ^ 0x12);
        prefixChars[22] = (char) (prefixChars[8] ^ 4);
        prefixChars[4] = (char) (prefixChars[20] ^ 0x56);
        prefixChars[26] = (char) (prefixChars[20] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[20] ^ 0x56);
        prefixChars[28] = (char) (prefixChars[20] ^ 0x1f);
        prefixChars[31] = (char) (prefixChars[21] ^ 0x54);
        prefixChars[10] = (char) (prefixChars[27] ^ 0xd);
        prefixChars[15] = (char) (prefixChars[12] ^ 0x17);
        prefixChars[16] = (char) (prefixChars[4] ^ 0);
        prefixChars[14] = (char) (prefixChars[7] ^ 9);
        prefixChars[9] = (char) (prefixChars[23] ^ 0x14);
        prefixChars[24] = (char) (prefixChars[16] ^ 0);
        prefixChars[18] = (char) (prefixChars[20] ^ 0x19);
        prefixChars[29] = (char) (prefixChars[7] ^ 8);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x57);
        prefixChars[6] = (char) (prefixChars[28] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[19] ^ 0x42);
        prefixChars[25] = (char) (prefixChars[26] ^ 2);
        prefixChars[1] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[5] = (char) (prefixChars[13] ^ 9);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[11] = (char) (prefixChars[4] ^ 0);

        // The 10-char separator is seeded at index 2 and kept in this order for the same reason.
        char[] separatorChars = new char[10];
        separatorChars[2] = (char) (0xffffa293 ^ 0xffffa2b3);
        separatorChars[3] = (char) (separatorChars[2] ^ 0x50);
        separatorChars[8] = (char) (separatorChars[3] ^ 3);
        separatorChars[5] = (char) (separatorChars[8] ^ 1);
        separatorChars[0] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[5] ^ 0x13);
        separatorChars[9] = (char) (separatorChars[2] ^ 0x1d);
        separatorChars[7] = (char) (separatorChars[3] ^ 0x1d);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x41);

        // getParam is concatenated through String.valueOf, so a null parameter object shows as
        // "null" instead of throwing.
        String msg = new String(prefixChars).intern() + h5Event.getAction()
                + new String(separatorChars).intern() + h5Event.getParam();

        // The 15-char tag is seeded at index 13 and built with the same chained XOR.
        char[] tagChars = new char[15];
        tagChars[13] = (char) (0xffffba21 ^ 0xffffba46);
        tagChars[0] = (char) (tagChars[13] ^ 0x30);
        tagChars[5] = (char) (tagChars[0] ^ 0x32);
        tagChars[1] = (char) (tagChars[13] ^ 2);
        tagChars[7] = (char) (tagChars[0] ^ 0x19);
        tagChars[6] = (char) (tagChars[13] ^ 0x10);
        tagChars[11] = (char) (tagChars[0] ^ 0x3e);
        tagChars[14] = (char) (tagChars[1] ^ 0);
        tagChars[10] = (char) (tagChars[0] ^ 0x25);
        tagChars[8] = (char) (tagChars[5] ^ 0x3d);
        tagChars[2] = (char) (tagChars[13] ^ 5);
        tagChars[3] = (char) (tagChars[14] ^ 0x33);
        tagChars[4] = (char) (tagChars[2] ^ 0xb);
        tagChars[9] = (char) (tagChars[6] ^ 0x35);
        tagChars[12] = (char) (tagChars[4] ^ 0xd);
        // Debug output goes under that tag, with the message built above.
        NXLogger.d(new String(tagChars).intern(), msg);
        // The event is forwarded unchanged; this override does not rebuild or copy it.
        bridge.sendToWeb(h5Event);
    }

    /**
     * Passes the event and context straight through, with no logging.
     */
    @Override
    public void sendToNative(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        bridge.sendToNative(h5Event, h5BridgeContext);
    }

    /**
     * Same log-then-forward shape as sendDataWarpToWeb, but it calls the wrapped bridge's
     * sendToWeb with the callback.
     */
    @Override
    public void sendToWeb(String action, JSONObject jsonObject, H5CallBack h5CallBack) {
        // The 32-char prefix is seeded at index 22; indexes 4 and 3 copy index 16 through XOR with
        // 0.
        char[] prefixChars = new char[32];
        prefixChars[22] = (char) (0xffffcfbf ^ 0xffffcfda);
        prefixChars[16] = (char) (prefixChars[22] ^ 0x45);
        prefixChars[4] = (char) (prefixChars[16] ^ 0);
        prefixChars[14] = (char) (prefixChars[16] ^ 0x4e);
        prefixChars[21] = (char) (prefixChars[14] ^ 7);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x43);
        prefixChars[1] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x45);
        prefixChars[7] = (char) (prefixChars[1] ^ 2);
        prefixChars[30] = (char) (prefixChars[16] ^ 0x4e);
        prefixChars[3] = (char) (prefixChars[16] ^ 0);
        prefixChars[17] = (char) (prefixChars[16] ^ 0x54);
        prefixChars[28] = (char) (prefixChars[3] ^ 0x49);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x47);
        prefixChars[0] = (char) (prefixChars[30] ^ 0x19);
        prefixChars[31] = (char) (prefixChars[7] ^ 0x5a);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x41);
        prefixChars[26] = (char) (prefixChars[16] ^ 0x43);
        prefixChars[24] = (char) (prefixChars[8] ^ 0x41);
        prefixChars[18] = (char) (prefixChars[28] ^ 6);
        prefixChars[2] = (char) (prefixChars[31] ^ 0x5f);
        prefixChars[27] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[29] = (char) (prefixChars[26] ^ 0xc);
        prefixChars[25] = (char) (prefixChars[6] ^ 4);
        prefixChars[12] = (char) (prefixChars[28] ^ 0x1a);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[28] ^ 5);
        prefixChars[19] = (char) (prefixChars[22] ^ 0x45);
        prefixChars[15] = (char) (prefixChars[19] ^ 0x44);
        prefixChars[23] = (char) (prefixChars[15] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[16] ^ 0x59);

        // The 10-char separator is seeded at index 0 and every other element derives from index 0,
        // 5 or 8.
        char[] separatorChars = new char[10];
        separatorChars[0] = (char) (0xffffc8f8 ^ 0xffffc8d4);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x5e);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x52);
        separatorChars[8] = (char) (separatorChars[0] ^ 0x5f);
        separatorChars[4] = (char) (separatorChars[8] ^ 0x12);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x41);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x5c);
        separatorChars[9] = (char) (separatorChars[8] ^ 0x4e);

        // Same message layout as the other sends: prefix, action, separator, then the JSON text of
        // the payload.
        String msg = new String(prefixChars).intern()
                + action
                + new String(separatorChars).intern()
                + jsonObject;

        // The 15-char tag is seeded at index 5 and chained from there.
        char[] tagChars = new char[15];
        tagChars[5] = (char) (0xffffc4ab ^ 0xffffc4ce);
        tagChars[9] = (char) (tagChars[5] ^ 0x27);
        tagChars[14] = (char) (tagChars[9] ^ 0x27);
        tagChars[2] = (char) (tagChars[14] ^ 7);
        tagChars[4] = (char) (tagChars[9] ^ 0x2b);
        tagChars[3] = (char) (tagChars[9] ^ 0x14);
        tagChars[7] = (char) (tagChars[3] ^ 0x18);
        tagChars[10] = (char) (tagChars[2] ^ 0x10);
        tagChars[8] = (char) (tagChars[3] ^ 0xe);
        tagChars[13] = (char) (tagChars[14] ^ 2);
        tagChars[0] = (char) (tagChars[14] ^ 0x32);
        tagChars[11] = (char) (tagChars[7] ^ 0x27);
        tagChars[6] = (char) (tagChars[7] ^ 0x39);
        tagChars[12] = (char) (tagChars[3] ^ 0x32);
        tagChars[1] = (char) (tagChars[10] ^ 0x17);
        // Logged at debug level before forwarding.
        NXLogger.d(new String(tagChars).intern(), msg);
        // The callback is forwarded untouched, so replies go straight to h5CallBack.
        bridge.sendToWeb(action, jsonObject, h5CallBack);
    }

    /**
     * Each call gets a fresh ViewBridgeResponse tied to this proxy and to the context's name and
     * id, wrapped in a new BridgeResponseHelper.
     */
    @Override
    public BridgeResponseHelper createResponseHelper(BridgeContext bridgeContext) {
        // Only the name and id are taken from the context; params and node are not passed to the
        // response.
        ViewBridgeResponse response = new ViewBridgeResponse(this, bridgeContext.getName(), bridgeContext.getId());
        return new BridgeResponseHelper(response);
    }

    /**
     * Sends a view-originated event to the web page. An action that is null or empty is rejected
     * with an error log, so nothing is sent and the caller gets no signal.
     */
    @Override
    public void handleViewCall(ViewCallContext context) {
        // The 15-char tag is seeded at index 4; indexes 6, 2, 12 and 5 derive from it directly and
        // the rest from those.
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffe241 ^ 0xffffe228);
        tagChars[6] = (char) (tagChars[4] ^ 0x1e);
        tagChars[14] = (char) (tagChars[6] ^ 0x12);
        tagChars[2] = (char) (tagChars[4] ^ 0xb);
        tagChars[12] = (char) (tagChars[4] ^ 0xd);
        tagChars[13] = (char) (tagChars[6] ^ 0x10);
        tagChars[9] = (char) (tagChars[13] ^ 0x25);
        tagChars[7] = (char) (tagChars[2] ^ 0x2c);
        tagChars[0] = (char) (tagChars[14] ^ 0x32);
        tagChars[5] = (char) (tagChars[4] ^ 0xc);
        tagChars[11] = (char) (tagChars[0] ^ 0x3e);
        tagChars[8] = (char) (tagChars[13] ^ 0x3f);
        tagChars[1] = (char) (tagChars[13] ^ 2);
        tagChars[10] = (char) (tagChars[0] ^ 0x25);
        tagChars[3] = (char) (tagChars[13] ^ 0x31);
        // Built before the check, so the error path and the debug path both log under this one
        // tag.
        String TAG = new String(tagChars).intern();
        // The null check comes first, so getAction is never called on null. TextUtils.isEmpty is
        // true for null or "", but a whitespace-only action such as " " passes and is sent.
        if (context == null || TextUtils.isEmpty(context.getAction())) {
            // The 43-char error text is seeded at index 7, and each later element reads one
            // assigned above it.
            char[] errorChars = new char[43];
            errorChars[7] = (char) (0x6b80 ^ 0x6bed);
            errorChars[0] = (char) (errorChars[7] ^ 0x1d);
            errorChars[28] = (char) (errorChars[0] ^ 0x11);
            errorChars[3] = (char) (errorChars[28] ^ 0x15);
            errorChars[18] = (char) (errorChars[7] ^ 9);
            errorChars[34] = (char) (errorChars[7] ^ 0x4d);
            errorChars[21] = (char) (errorChars[7] ^ 0x3b);
            errorChars[14] = (char) (errorChars[0] ^ 0x15);
            errorChars[42] = (char) (errorChars[28] ^ 0x18);
            errorChars[23] = (char) (errorChars[34] ^ 0x45);
            errorChars[22] = (char) (errorChars[21] ^ 0x3f);
            errorChars[24] = (char) (errorChars[42] ^ 0xe);
            errorChars[19] = (char) (errorChars[22] ^ 0x3d);
            errorChars[20] = (char) (errorChars[34] ^ 0x4f);
            errorChars[1] = (char) (errorChars[20] ^ 3);
            errorChars[39] = (char) (errorChars[34] ^ 0x4d);
            errorChars[8] = (char) (errorChars[28] ^ 0x24);
            errorChars[30] = (char) (errorChars[18] ^ 0x10);
            errorChars[32] = (char) (errorChars[30] ^ 0x1b);
            errorChars[26] = (char) (errorChars[39] ^ 0x41);
            errorChars[41] = (char) (errorChars[3] ^ 0);
            errorChars[29] = (char) (errorChars[1] ^ 0xf);
            errorChars[12] = (char) (errorChars[23] ^ 0x10);
            errorChars[25] = (char) (errorChars[29] ^ 0x43);
            errorChars[38] = (char) (errorChars[3] ^ 0x11);
            errorChars[2] = (char) (errorChars[34] ^ 0x41);
            errorChars[11] = (char) (errorChars[1] ^ 0xf);
            errorChars[27] = (char) (errorChars[8] ^ 0x65);
            errorChars[40] = (char) (errorChars[34] ^ 0x50);
            errorChars[17] = (char) (errorChars[28] ^ 0xf);
            errorChars[15] = (char) (errorChars[21] ^ 5);
            errorChars[4] = (char) (errorChars[7] ^ 0xb);
            errorChars[37] = (char) (errorChars[23] ^ 0x45);
            errorChars[36] = (char) (errorChars[37] ^ 0x53);
            errorChars[35] = (char) (errorChars[25] ^ 0x49);
            errorChars[33] = (char) (errorChars[34] ^ 0x4e);
            errorChars[13] = (char) (errorChars[34] ^ 0x54);
            errorChars[10] = (char) (errorChars[25] ^ 0x45);
            errorChars[6] = (char) (errorChars[41] ^ 6);
            errorChars[31] = (char) (errorChars[13] ^ 0x1d);
            errorChars[9] = (char) (errorChars[25] ^ 0x58);
            errorChars[16] = (char) (errorChars[22] ^ 0xc);
            errorChars[5] = (char) (errorChars[37] ^ 0x4f);
            String error = new String(errorChars).intern();
            // Logged at error level, not debug, so the rejected call shows up even where debug
            // lines are filtered.
            NXLogger.e(TAG, error);
            // Returns before the event is built, so no partial event reaches the web.
            return;
        }

        // The 23-char prefix is seeded at index 11; indexes 3 and 15 both use index 11 with the
        // same constant, so they get the same char.
        char[] prefixChars = new char[23];
        prefixChars[11] = (char) (0xfa6 ^ 0xfcf);
        prefixChars[20] = (char) (prefixChars[11] ^ 6);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x49);
        prefixChars[15] = (char) (prefixChars[11] ^ 0x49);
        prefixChars[6] = (char) (prefixChars[15] ^ 0x4e);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[20] ^ 0xa);
        prefixChars[16] = (char) (prefixChars[11] ^ 8);
        prefixChars[8] = (char) (prefixChars[15] ^ 0x74);
        prefixChars[19] = (char) (prefixChars[6] ^ 7);
        prefixChars[22] = (char) (prefixChars[9] ^ 0x52);
        prefixChars[14] = (char) (prefixChars[3] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[14] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[16] ^ 4);
        prefixChars[5] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x19);
        prefixChars[10] = (char) (prefixChars[19] ^ 0x3f);
        prefixChars[7] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x19);
        prefixChars[2] = (char) (prefixChars[18] ^ 0x16);
        prefixChars[21] = (char) (prefixChars[10] ^ 0x38);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[17] = (char) (prefixChars[6] ^ 0xd);

        // The 10-char separator is seeded at index 4 and chained like the others.
        char[] separatorChars = new char[10];
        separatorChars[4] = (char) (0xffffba5e ^ 0xffffba3f);
        separatorChars[8] = (char) (separatorChars[4] ^ 0x12);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x41);
        separatorChars[7] = (char) (separatorChars[2] ^ 0x4d);
        separatorChars[1] = (char) (separatorChars[8] ^ 0x53);
        separatorChars[9] = (char) (separatorChars[4] ^ 0x5c);
        separatorChars[0] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x5c);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x11);
        separatorChars[5] = (char) (separatorChars[2] ^ 0x52);

        // The action is known to be non-empty here, and a null param prints as "null".
        String send = new String(prefixChars).intern()
                + context.getAction()
                + new String(separatorChars).intern()
                + context.getParam();
        // Logged under the same TAG as the error path.
        NXLogger.d(TAG, send);

        // Only id, action, keepCallback, param and type are set, so target and event source stay
        // at whatever the builder defaults to.
        H5Event.Builder builder = new H5Event.Builder();
        // The event id comes from getEventId and the type from the context, rather than the fixed
        // type used for native calls.
        builder.id(context.getEventId())
                .action(context.getAction())
                .keepCallback(false)
                .param(context.getParam())
                .type(context.getType());

        H5Event event = builder.build();
        // Calls the wrapped bridge directly rather than this class's sendToWeb(H5Event), so the
        // event is logged only once, by the line above.
        bridge.sendToWeb(event);
    }

    /**
     * Forwards a JSON send to the page and adapts the page's JSONObject reply into a
     * SendToViewResult for the caller. An empty action is rejected with an error log, and on that
     * path the callback is never invoked.
     */
    @Override
    public void handleViewSend(String action, JSONObject param, SendToViewCallback callback) {
        // The emptiness test runs before the tag is built; its result is used only after the tag
        // exists, so the error can be logged under it.
        boolean empty = TextUtils.isEmpty(action);
        // The 15-char tag is seeded at index 12; index 14 copies index 1 through XOR with 0.
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0xffffd51a ^ 0xffffd57e);
        tagChars[2] = (char) (tagChars[12] ^ 6);
        tagChars[4] = (char) (tagChars[12] ^ 0xd);
        tagChars[13] = (char) (tagChars[12] ^ 3);
        tagChars[1] = (char) (tagChars[4] ^ 0xc);
        tagChars[7] = (char) (tagChars[13] ^ 0x29);
        tagChars[14] = (char) (tagChars[1] ^ 0);
        tagChars[6] = (char) (tagChars[1] ^ 0x12);
        tagChars[0] = (char) (tagChars[12] ^ 0x33);
        tagChars[8] = (char) (tagChars[7] ^ 0x16);
        tagChars[11] = (char) (tagChars[2] ^ 0xb);
        tagChars[9] = (char) (tagChars[2] ^ 0x20);
        tagChars[5] = (char) (tagChars[9] ^ 0x27);
        tagChars[3] = (char) (tagChars[4] ^ 0x3f);
        tagChars[10] = (char) (tagChars[12] ^ 0x16);
        // Shared by the rejection log and the debug send log below.
        String TAG = new String(tagChars).intern();
        if (empty) {
            // The 51-char error text is seeded at index 47 and chained the same way, so its
            // assignment order must stay fixed.
            char[] errorChars = new char[51];
            errorChars[47] = (char) (0xffffd796 ^ 0xffffd7e4);
            errorChars[38] = (char) (errorChars[47] ^ 0x17);
            errorChars[29] = (char) (errorChars[38] ^ 6);
            errorChars[31] = (char) (errorChars[38] ^ 0xc);
            errorChars[40] = (char) (errorChars[47] ^ 2);
            errorChars[30] = (char) (errorChars[29] ^ 0x17);
            errorChars[28] = (char) (errorChars[31] ^ 8);
            errorChars[15] = (char) (errorChars[47] ^ 0x21);
            errorChars[25] = (char) (errorChars[30] ^ 0x54);
            errorChars[21] = (char) (errorChars[29] ^ 0x35);
            errorChars[44] = (char) (errorChars[47] ^ 0x52);
            errorChars[48] = (char) (errorChars[44] ^ 0x41);
            errorChars[50] = (char) (errorChars[44] ^ 0x1d);
            errorChars[13] = (char) (errorChars[48] ^ 0x15);
            errorChars[33] = (char) (errorChars[44] ^ 0x4e);
            errorChars[27] = (char) (errorChars[48] ^ 0x41);
            errorChars[45] = (char) (errorChars[31] ^ 0x19);
            errorChars[4] = (char) (errorChars[50] ^ 0x5b);
            errorChars[34] = (char) (errorChars[33] ^ 0x4e);
            errorChars[3] = (char) (errorChars[44] ^ 0x54);
            errorChars[11] = (char) (errorChars[13] ^ 0x17);
            errorChars[19] = (char) (errorChars[34] ^ 0x74);
            errorChars[6] = (char) (errorChars[29] ^ 0x11);
            errorChars[39] = (char) (errorChars[29] ^ 0xe);
            errorChars[0] = (char) (errorChars[15] ^ 0x23);
            errorChars[7] = (char) (errorChars[13] ^ 0x19);
            errorChars[42] = (char) (errorChars[28] ^ 0x18);
            errorChars[22] = (char) (errorChars[30] ^ 0x1d);
            errorChars[9] = (char) (errorChars[44] ^ 0x58);
            errorChars[49] = (char) (errorChars[45] ^ 0x1d);
            errorChars[5] = (char) (errorChars[44] ^ 0x4f);
            errorChars[37] = (char) (errorChars[27] ^ 0);
            errorChars[43] = (char) (errorChars[0] ^ 0x5c);
            errorChars[12] = (char) (errorChars[34] ^ 0x55);
            errorChars[10] = (char) (errorChars[3] ^ 0x11);
            errorChars[1] = (char) (errorChars[29] ^ 0xf);
            errorChars[2] = (char) (errorChars[42] ^ 0x18);
            errorChars[26] = (char) (errorChars[43] ^ 0);
            errorChars[35] = (char) (errorChars[1] ^ 5);
            errorChars[24] = (char) (errorChars[44] ^ 0x57);
            errorChars[18] = (char) (errorChars[47] ^ 0x16);
            errorChars[14] = (char) (errorChars[40] ^ 0x15);
            errorChars[20] = (char) (errorChars[34] ^ 0x4f);
            errorChars[46] = (char) (errorChars[38] ^ 4);
            errorChars[32] = (char) (errorChars[44] ^ 0x4f);
            errorChars[36] = (char) (errorChars[42] ^ 0xa);
            errorChars[23] = (char) (errorChars[15] ^ 0x36);
            errorChars[17] = (char) (errorChars[22] ^ 7);
            errorChars[41] = (char) (errorChars[46] ^ 0x15);
            errorChars[8] = (char) (errorChars[22] ^ 0x2c);
            errorChars[16] = (char) (errorChars[35] ^ 0xc);
            // The rejected param is appended to the error text, so the payload that had no action
            // can be seen in the log.
            String error = new String(errorChars).intern()
                    + param;
            // Logged at error level, the same as handleViewCall's rejection.
            NXLogger.e(TAG, error);
            // Returns without calling callback, so a caller waiting on it gets no result for an
            // empty action.
            return;
        }
        // The 23-char prefix is seeded at index 13; most other elements derive from index 1, which
        // is itself taken from index 13.
        char[] prefixChars = new char[23];
        prefixChars[13] = (char) (0x28fb ^ 0x288c);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x12);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[1] ^ 4);
        prefixChars[9] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x19);
        prefixChars[21] = (char) (prefixChars[16] ^ 0xf);
        prefixChars[19] = (char) (prefixChars[9] ^ 6);
        prefixChars[11] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[19] ^ 0xb);
        prefixChars[22] = (char) (prefixChars[16] ^ 0x5c);
        prefixChars[3] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x1e);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[20] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[22] ^ 0x11);
        prefixChars[8] = (char) (prefixChars[3] ^ 0x74);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[21] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x33);
        prefixChars[7] = (char) (prefixChars[20] ^ 0xb);

        // The 10-char separator is seeded at index 6; index 1 copies index 2 through XOR with 0.
        char[] separatorChars = new char[10];
        separatorChars[6] = (char) (0xffff88dc ^ 0xffff88bd);
        separatorChars[2] = (char) (separatorChars[6] ^ 0x41);
        separatorChars[9] = (char) (separatorChars[6] ^ 0x5c);
        separatorChars[4] = (char) (separatorChars[2] ^ 0x41);
        separatorChars[7] = (char) (separatorChars[4] ^ 0xc);
        separatorChars[8] = (char) (separatorChars[9] ^ 0x4e);
        separatorChars[5] = (char) (separatorChars[6] ^ 0x13);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x11);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x5c);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);

        // Same layout as handleViewCall's message, with the raw JSONObject concatenated as its
        // JSON text, or "null" when it is null.
        String send = new String(prefixChars).intern()
                + action
                + new String(separatorChars).intern()
                + param;
        // Logged here only: the send below goes to the wrapped bridge, not to this class's
        // three-argument sendToWeb, so it is not logged a second time.
        NXLogger.d(TAG, send);

        // 将JS返回的结果转交给回调
        bridge.sendToWeb(action, param, new H5CallBack() {
            // Runs when the wrapped bridge delivers a reply. The parameter named h5Event is the
            // reply JSONObject, not an H5Event.
            @Override
            public void onCallBack(JSONObject h5Event) {
                // Each reply gets its own result object, so results from separate replies never
                // share state.
                SendToViewResult result = new SendToViewResult();
                // The reply JSON is stored by reference, not copied, so changes made through the
                // result affect the same object.
                result.jsonObject = h5Event;
                // A null callback is allowed: the reply is built and then dropped.
                if (callback != null) {
                    // The callback is invoked once for each reply the wrapped bridge delivers, on
                    // whatever thread delivers it.
                    callback.onCallBack(result);
                }
            }
        });
    }
}
