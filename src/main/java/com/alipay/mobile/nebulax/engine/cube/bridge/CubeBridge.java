/*
 * Connects a Cube view to the H5 bridge in both directions. Calls bound for the view or page
 * script (handleViewCall, handleViewSend, sendToWeb, sendDataWarpToWeb) go through attachViewInfo. It stamps the
 * payload with the view's page URL, the view id and the app instance id. The payload is then
 * logged at debug level and handed to CKApp.callJsBridge, and its result goes to the caller's
 * callback where one is given. Calls bound for native code (handleNativeCall, sendToNative) become
 * or stay H5Event objects and go to an H5BridgeImpl built in the constructor, which also gets
 * monitoring and release. Every log tag, log text and JSON key is assembled at run time from char
 * arrays filled by XOR chains.
 */
package com.alipay.mobile.nebulax.engine.cube.bridge;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.common.bridge.impl.BaseBridge;
import com.alipay.mobile.nebulax.engine.cube.view.NXCubeView;
import com.alipay.mobile.nebulax.engine.cube.webview.CubeWebViewAdapter;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.cubecore.api.CKApp;

/**
 * Bridge for one Cube view: it holds the view, its app and a private H5BridgeImpl, and sends each
 * call to one of them according to its direction.
 */
public class CubeBridge extends BaseBridge implements H5Bridge {

    /**
     * Source of the page URL and view id that attachViewInfo writes into every outgoing payload.
     */
    private NXCubeView viewInfo;

    /**
     * Receives every view-bound call through callJsBridge and supplies the app instance id added
     * to each payload.
     */
    private CKApp app;

    /**
     * Inner bridge that gets all native-bound events, monitoring logs and the release call;
     * created once in the constructor and never replaced.
     */
    private H5Bridge bridge;

    /**
     * Stores the view and app, then wraps the adapter in an anonymous H5WebView so H5BridgeImpl
     * can use the Cube adapter as its web view. The h5Page goes straight to H5BridgeImpl and is
     * not kept in a field here. The webView parameter is final so the anonymous class may capture
     * it.
     */
    public CubeBridge(Node node, NXCubeView viewInfo, CKApp app, H5Page h5Page, final CubeWebViewAdapter webView) {
        super(node);
        this.app = app;
        this.viewInfo = viewInfo;

        // getView forwards to the adapter on each call instead of storing a view once, so the
        // inner bridge always sees whatever view the adapter returns at that moment.
        bridge = new H5BridgeImpl(new H5WebView() {
            @Override
            public View getView() {

                return webView.getView();
            }
        }, h5Page);
    }

    // Moves the value stored under one key of the param to another key.
    private void renameKey(JSONObject param) {
        // The old key is assembled in a four-slot array seeded at index 2. Each other slot is
        // XORed from a slot already set, so reordering these statements would read an unset zero
        // slot and change the key.
        char[] oldKeyChars = new char[4];
        oldKeyChars[2] = (char) (0x3e6c ^ 0x3e18);
        oldKeyChars[1] = (char) (oldKeyChars[2] ^ 0x15);
        oldKeyChars[3] = (char) (oldKeyChars[1] ^ 0);
        oldKeyChars[0] = (char) (oldKeyChars[1] ^ 5);
        // intern returns the pooled instance of the key. The lookup and removal below behave the
        // same with any equal string, so this affects only identity, not results.
        String oldKey = new String(oldKeyChars).intern();
        // Reads the current value before it is removed. A zero-length string, built from an empty
        // char array, is passed as the default for when the key is absent.
        String realValue = JSONUtils.getString(param, oldKey, new String(new char[0]).intern());
        // Removing the entry first leaves only the new key in param. The keys differ in length
        // (four chars against eleven), so they can never be equal, and this removal cannot undo
        // the put below.
        param.remove(oldKey);
        // The new key is built the same way: an eleven-slot array seeded at index 1, with every
        // other slot XORed from a slot set earlier.
        char[] newKeyChars = new char[11];
        newKeyChars[1] = (char) (0x2632 ^ 0x264b);
        newKeyChars[7] = (char) (newKeyChars[1] ^ 0xa);
        newKeyChars[5] = (char) (newKeyChars[1] ^ 0x1c);
        newKeyChars[6] = (char) (newKeyChars[7] ^ 0);
        newKeyChars[8] = (char) (newKeyChars[1] ^ 0x18);
        newKeyChars[9] = (char) (newKeyChars[8] ^ 6);
        newKeyChars[10] = (char) (newKeyChars[7] ^ 0x16);
        newKeyChars[0] = (char) (newKeyChars[6] ^ 0);
        newKeyChars[2] = (char) (newKeyChars[8] ^ 0xf);
        newKeyChars[3] = (char) (newKeyChars[8] ^ 2);
        newKeyChars[4] = (char) (newKeyChars[10] ^ 0x28);
        String newKey = new String(newKeyChars).intern();
        // The put runs even when the old key was missing, so the new key is always present
        // afterwards, holding whatever getString returned. param must be non-null here; unlike
        // attachViewInfo, this method does not replace a null param.
        param.put(newKey, realValue);

    }

    /**
     * Writes the page URL, the view id and the app instance id into the payload, and returns the
     * outer object. A null param becomes a fresh empty JSONObject; any other param is changed in
     * place, so the caller's object gains the fields. If param holds a nested object under a fixed
     * four-char key, the fields go into that nested object; if not, they go onto param itself.
     * Example: param {} gets three new top-level entries, while a param with a nested object keeps
     * its top level unchanged. Existing entries with the same keys are overwritten.
     */
    private JSONObject attachViewInfo(JSONObject param) {
        if (param == null) {
            param = new JSONObject();
        }
        char[] nestedKeyChars = new char[4];
        nestedKeyChars[2] = (char) (0x3cfc ^ 0x3c88);
        nestedKeyChars[3] = (char) (nestedKeyChars[2] ^ 0x15);
        nestedKeyChars[1] = (char) (nestedKeyChars[3] ^ 0);
        nestedKeyChars[0] = (char) (nestedKeyChars[1] ^ 5);
        // fastjson's getJSONObject returns null when the key is missing, and that null sends
        // control to the fallback just below.
        JSONObject jsonObject  = param.getJSONObject(new String(nestedKeyChars).intern());

        // With no nested object, the outer param becomes the target, so the three fields land at
        // top level.
        if (jsonObject == null) {
            jsonObject = param;
        }
        // viewInfo is assigned in the constructor and never reassigned, so every call stamps the
        // same view's page URL.
        String pageUrl = viewInfo.getPageUrl();
        // Eight-slot key for the page URL, seeded at index 5. Each other slot is derived from one
        // set before it.
        char[] pageUrlKeyChars = new char[8];
        pageUrlKeyChars[5] = (char) (0x1421 ^ 0x1440);
        pageUrlKeyChars[3] = (char) (pageUrlKeyChars[5] ^ 4);
        pageUrlKeyChars[6] = (char) (pageUrlKeyChars[5] ^ 0xc);
        pageUrlKeyChars[1] = (char) (pageUrlKeyChars[6] ^ 0xc);
        pageUrlKeyChars[0] = (char) (pageUrlKeyChars[3] ^ 0x15);
        pageUrlKeyChars[2] = (char) (pageUrlKeyChars[1] ^ 6);
        pageUrlKeyChars[7] = (char) (pageUrlKeyChars[5] ^ 4);
        pageUrlKeyChars[4] = (char) (pageUrlKeyChars[2] ^ 0x29);
        jsonObject.put(new String(pageUrlKeyChars).intern(), pageUrl);
        String viewId = viewInfo.getViewId();
        // Ten-slot key for the view id, seeded at index 6 and filled in the same dependent order.
        char[] viewIdKeyChars = new char[10];
        viewIdKeyChars[6] = (char) (0x3305 ^ 0x3366);
        viewIdKeyChars[7] = (char) (viewIdKeyChars[6] ^ 6);
        viewIdKeyChars[4] = (char) (viewIdKeyChars[6] ^ 2);
        viewIdKeyChars[3] = (char) (viewIdKeyChars[6] ^ 0x17);
        viewIdKeyChars[1] = (char) (viewIdKeyChars[4] ^ 0xf);
        viewIdKeyChars[5] = (char) (viewIdKeyChars[1] ^ 0);
        viewIdKeyChars[0] = (char) (viewIdKeyChars[3] ^ 0x1d);
        viewIdKeyChars[8] = (char) (viewIdKeyChars[3] ^ 0x3d);
        viewIdKeyChars[9] = (char) (viewIdKeyChars[8] ^ 0x2d);
        viewIdKeyChars[2] = (char) (viewIdKeyChars[3] ^ 7);
        jsonObject.put(new String(viewIdKeyChars).intern(), viewId);
        // The instance id comes from the app held by this bridge, not from the param, so a caller
        // cannot choose it.
        String appInstanceId = app.getAppInstanceId();
        // Thirteen-slot key for the app instance id, seeded at index 9.
        char[] appInstanceIdKeyChars = new char[13];
        appInstanceIdKeyChars[9] = (char) (0x31ac ^ 0x31cf);
        appInstanceIdKeyChars[5] = (char) (appInstanceIdKeyChars[9] ^ 0x10);
        appInstanceIdKeyChars[4] = (char) (appInstanceIdKeyChars[9] ^ 0xd);
        appInstanceIdKeyChars[3] = (char) (appInstanceIdKeyChars[4] ^ 0x27);
        appInstanceIdKeyChars[10] = (char) (appInstanceIdKeyChars[3] ^ 0x2c);
        appInstanceIdKeyChars[8] = (char) (appInstanceIdKeyChars[10] ^ 0xb);
        appInstanceIdKeyChars[7] = (char) (appInstanceIdKeyChars[9] ^ 2);
        appInstanceIdKeyChars[6] = (char) (appInstanceIdKeyChars[3] ^ 0x3d);
        appInstanceIdKeyChars[2] = (char) (appInstanceIdKeyChars[6] ^ 4);
        appInstanceIdKeyChars[11] = (char) (appInstanceIdKeyChars[9] ^ 0x2a);
        appInstanceIdKeyChars[1] = (char) (appInstanceIdKeyChars[2] ^ 0);
        appInstanceIdKeyChars[12] = (char) (appInstanceIdKeyChars[3] ^ 0x2d);
        appInstanceIdKeyChars[0] = (char) (appInstanceIdKeyChars[12] ^ 5);
        jsonObject.put(new String(appInstanceIdKeyChars).intern(), appInstanceId);
        // Returns param, not jsonObject. Callers therefore always receive the whole envelope,
        // including any nested object that took the fields.
        return param;
    }

    /**
     * One-way delivery of a view call. It validates the context, attaches view info to its param,
     * logs the action with the payload and calls callJsBridge, discarding the result. Invalid
     * input is logged as an error and nothing is sent. Any exception during attach or the call is
     * caught and logged, so callers never see it.
     */
    @Override
    public void handleViewCall(ViewCallContext viewCallContext) {
        // The seed is a constant arithmetic expression, so viewCallTagChars yields the same tag on
        // every call.
        String TAG = new String(viewCallTagChars(2014715851 - 1822437191 - 107)).intern();
        // A null context, or an action that is null or empty (TextUtils.isEmpty covers both),
        // stops the call before any payload is built or sent.
        if (viewCallContext == null || TextUtils.isEmpty(viewCallContext.getAction())) {
            // The 72-char error text is filled slot by slot from a seed at index 30. Every later
            // slot reads one already assigned.
            char[] invalidChars = new char[72];
            invalidChars[30] = (char) (0xffffebeb ^ 0xffffebbf);
            invalidChars[23] = (char) (invalidChars[30] ^ 0x21);
            invalidChars[36] = (char) (invalidChars[23] ^ 0x55);
            invalidChars[39] = (char) (invalidChars[30] ^ 0x3b);
            invalidChars[58] = (char) (invalidChars[36] ^ 0x43);
            invalidChars[44] = (char) (invalidChars[30] ^ 0x20);
            invalidChars[22] = (char) (invalidChars[36] ^ 0x43);
            invalidChars[62] = (char) (invalidChars[58] ^ 0xd);
            invalidChars[64] = (char) (invalidChars[22] ^ 0xa);
            invalidChars[40] = (char) (invalidChars[23] ^ 0x1b);
            invalidChars[0] = (char) (invalidChars[36] ^ 0x43);
            invalidChars[16] = (char) (invalidChars[23] ^ 0x1b);
            invalidChars[68] = (char) (invalidChars[62] ^ 3);
            invalidChars[59] = (char) (invalidChars[23] ^ 1);
            invalidChars[41] = (char) (invalidChars[39] ^ 0x1b);
            invalidChars[12] = (char) (invalidChars[40] ^ 3);
            invalidChars[25] = (char) (invalidChars[23] ^ 0x10);
            invalidChars[19] = (char) (invalidChars[16] ^ 0x2b);
            invalidChars[13] = (char) (invalidChars[39] ^ 0x24);
            invalidChars[52] = (char) (invalidChars[25] ^ 9);
            invalidChars[56] = (char) (invalidChars[62] ^ 0x4e);
            invalidChars[47] = (char) (invalidChars[41] ^ 7);
            invalidChars[2] = (char) (invalidChars[12] ^ 0xf);
            invalidChars[29] = (char) (invalidChars[19] ^ 0x21);
            invalidChars[67] = (char) (invalidChars[25] ^ 0);
            invalidChars[15] = (char) (invalidChars[52] ^ 0x1e);
            invalidChars[33] = (char) (invalidChars[58] ^ 0xa);
            invalidChars[3] = (char) (invalidChars[41] ^ 0x11);
            invalidChars[46] = (char) (invalidChars[67] ^ 0xc);
            invalidChars[69] = (char) (invalidChars[40] ^ 0x1e);
            invalidChars[10] = (char) (invalidChars[46] ^ 6);
            invalidChars[34] = (char) (invalidChars[39] ^ 0xa);
            invalidChars[6] = (char) (invalidChars[3] ^ 9);
            invalidChars[57] = (char) (invalidChars[59] ^ 0x15);
            invalidChars[4] = (char) (invalidChars[56] ^ 0);
            invalidChars[50] = (char) (invalidChars[22] ^ 0x16);
            invalidChars[14] = (char) (invalidChars[69] ^ 0x15);
            invalidChars[9] = (char) (invalidChars[23] ^ 0x13);
            invalidChars[53] = (char) (invalidChars[46] ^ 0x49);
            invalidChars[21] = (char) (invalidChars[33] ^ 0xc);
            invalidChars[38] = (char) (invalidChars[21] ^ 6);
            invalidChars[1] = (char) (invalidChars[14] ^ 0x10);
            invalidChars[28] = (char) (invalidChars[58] ^ 0xd);
            invalidChars[24] = (char) (invalidChars[0] ^ 0x17);
            invalidChars[49] = (char) (invalidChars[10] ^ 1);
            invalidChars[60] = (char) (invalidChars[21] ^ 0xc);
            invalidChars[45] = (char) (invalidChars[15] ^ 0x52);
            invalidChars[18] = (char) (invalidChars[67] ^ 9);
            invalidChars[8] = (char) (invalidChars[62] ^ 0x1a);
            invalidChars[17] = (char) (invalidChars[18] ^ 9);
            invalidChars[70] = (char) (invalidChars[33] ^ 0x1d);
            invalidChars[66] = (char) (invalidChars[56] ^ 0);
            invalidChars[71] = (char) (invalidChars[19] ^ 0x3c);
            invalidChars[54] = (char) (invalidChars[67] ^ 0xa);
            invalidChars[63] = (char) (invalidChars[47] ^ 0x53);
            invalidChars[11] = (char) (invalidChars[13] ^ 0x39);
            invalidChars[32] = (char) (invalidChars[12] ^ 0x3b);
            invalidChars[37] = (char) (invalidChars[69] ^ 0x50);
            invalidChars[20] = (char) (invalidChars[63] ^ 0x58);
            invalidChars[65] = (char) (invalidChars[24] ^ 7);
            invalidChars[5] = (char) (invalidChars[17] ^ 0x15);
            invalidChars[51] = (char) (invalidChars[58] ^ 0xf);
            invalidChars[26] = (char) (invalidChars[56] ^ 0x73);
            invalidChars[35] = (char) (invalidChars[1] ^ 2);
            invalidChars[48] = (char) (invalidChars[0] ^ 0x43);
            invalidChars[42] = (char) (invalidChars[11] ^ 0x17);
            invalidChars[55] = (char) (invalidChars[11] ^ 0);
            invalidChars[61] = (char) (invalidChars[12] ^ 2);
            invalidChars[7] = (char) (invalidChars[49] ^ 0xf);
            invalidChars[43] = (char) (invalidChars[7] ^ 0x19);
            invalidChars[31] = (char) (invalidChars[3] ^ 0xa);
            invalidChars[27] = (char) (invalidChars[71] ^ 0x1c);
            // Logged at error level under the same tag as the success path; the method then
            // returns without touching the app.
            NXLogger.e(TAG, new String(invalidChars).intern());
            return;
        }
        try {
            // getParam may be null; attachViewInfo then supplies a fresh object, so the app always
            // receives a non-null payload.
            JSONObject args = attachViewInfo(viewCallContext.getParam());
            // Prefix for the debug line below, built from a 24-slot array seeded at index 22.
            char[] prefixChars = new char[24];
            prefixChars[22] = (char) (0x1a ^ 0x74);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x19);
            prefixChars[7] = (char) (prefixChars[22] ^ 0);
            prefixChars[1] = (char) (prefixChars[14] ^ 2);
            prefixChars[17] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[8] = (char) (prefixChars[7] ^ 0xa);
            prefixChars[9] = (char) (prefixChars[14] ^ 0x23);
            prefixChars[0] = (char) (prefixChars[22] ^ 0xd);
            prefixChars[15] = (char) (prefixChars[1] ^ 0x59);
            prefixChars[10] = (char) (prefixChars[22] ^ 1);
            prefixChars[3] = (char) (prefixChars[8] ^ 1);
            prefixChars[20] = (char) (prefixChars[7] ^ 7);
            prefixChars[6] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[11] = (char) (prefixChars[15] ^ 0x7a);
            prefixChars[19] = (char) (prefixChars[11] ^ 0x22);
            prefixChars[18] = (char) (prefixChars[14] ^ 0x14);
            prefixChars[23] = (char) (prefixChars[3] ^ 0x58);
            prefixChars[13] = (char) (prefixChars[6] ^ 0);
            prefixChars[21] = (char) (prefixChars[19] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[12] = (char) (prefixChars[7] ^ 7);
            prefixChars[16] = (char) (prefixChars[20] ^ 0x49);
            prefixChars[2] = (char) (prefixChars[23] ^ 0x5f);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x42);
            String prefix = new String(prefixChars).intern();
            String action = viewCallContext.getAction();
            // Separator that sits between the action and the payload in the debug line.
            char[] separatorChars = new char[10];
            separatorChars[0] = (char) (0xffff947d ^ 0xffff9451);
            separatorChars[8] = (char) (separatorChars[0] ^ 0x5f);
            separatorChars[5] = (char) (separatorChars[8] ^ 1);
            separatorChars[4] = (char) (separatorChars[5] ^ 0x13);
            separatorChars[7] = (char) (separatorChars[4] ^ 0xc);
            separatorChars[3] = (char) (separatorChars[8] ^ 3);
            separatorChars[1] = (char) (separatorChars[8] ^ 0x53);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            separatorChars[6] = (char) (separatorChars[2] ^ 0x41);
            separatorChars[9] = (char) (separatorChars[4] ^ 0x5c);
            // Concatenating args calls its toString, so the logged text shows the full payload,
            // including the fields attachViewInfo just added.
            NXLogger.d(TAG, prefix + action + new String(separatorChars).intern() + args);
            // The action is read again from the context; it is the same value as the local above.
            // The returned JSON is ignored because this overload has no callback.
            app.callJsBridge(viewCallContext.getAction(), args);
        } catch (Exception e) {
            // 27-char error text seeded at index 11, with each slot derived from an earlier one.
            char[] errorChars = new char[27];
            errorChars[11] = (char) (0xffffb661 ^ 0xffffb623);
            errorChars[23] = (char) (errorChars[11] ^ 0x36);
            errorChars[2] = (char) (errorChars[11] ^ 0x20);
            errorChars[22] = (char) (errorChars[11] ^ 0x32);
            errorChars[10] = (char) (errorChars[2] ^ 0x11);
            errorChars[24] = (char) (errorChars[10] ^ 0x1a);
            errorChars[15] = (char) (errorChars[23] ^ 0x13);
            errorChars[18] = (char) (errorChars[10] ^ 0x16);
            errorChars[25] = (char) (errorChars[22] ^ 0x1f);
            errorChars[17] = (char) (errorChars[23] ^ 0x54);
            errorChars[0] = (char) (errorChars[24] ^ 0xa);
            errorChars[1] = (char) (errorChars[25] ^ 0x1a);
            errorChars[8] = (char) (errorChars[24] ^ 5);
            errorChars[13] = (char) (errorChars[17] ^ 0x49);
            errorChars[9] = (char) (errorChars[13] ^ 0x23);
            errorChars[26] = (char) (errorChars[0] ^ 0xd);
            errorChars[7] = (char) (errorChars[15] ^ 0xb);
            errorChars[12] = (char) (errorChars[13] ^ 0x1b);
            errorChars[4] = (char) (errorChars[25] ^ 0x4f);
            errorChars[6] = (char) (errorChars[4] ^ 0x41);
            errorChars[3] = (char) (errorChars[10] ^ 0x16);
            errorChars[19] = (char) (errorChars[10] ^ 0xb);
            errorChars[20] = (char) (errorChars[19] ^ 0x1b);
            errorChars[14] = (char) (errorChars[20] ^ 7);
            errorChars[16] = (char) (errorChars[26] ^ 0xb);
            errorChars[21] = (char) (errorChars[4] ^ 0x45);
            errorChars[5] = (char) (errorChars[11] ^ 0x21);
            NXLogger.e(TAG, new String(errorChars).intern(), e);
        }
    }

    /**
     * Same delivery as the context overload, but with no check on action. The JSON returned by
     * callJsBridge is wrapped in a SendToViewResult and passed to callback when one is given; a
     * null callback simply drops it. If anything throws, the error is logged and the callback is
     * never invoked, so a caller waiting on it gets no reply.
     */
    @Override
    public void handleViewSend(String action, JSONObject param, SendToViewCallback callback) {
        // The seed mixes XOR and addition in a constant expression, so the tag from
        // sendToViewTagChars is fixed.
        String TAG = new String(sendToViewTagChars((0x63cc2a0b ^ 0x7e755136) + 75)).intern();
        try {
            // A null param is allowed here, because attachViewInfo replaces it with an empty
            // object.
            JSONObject args = attachViewInfo(param);
            // 24-slot log prefix seeded at index 2.
            char[] prefixChars = new char[24];
            prefixChars[2] = (char) (0x50f ^ 0x56d);
            prefixChars[17] = (char) (prefixChars[2] ^ 3);
            prefixChars[10] = (char) (prefixChars[2] ^ 0xd);
            prefixChars[12] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[14] = (char) (prefixChars[2] ^ 0x15);
            prefixChars[16] = (char) (prefixChars[12] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[16] ^ 0x74);
            prefixChars[23] = (char) (prefixChars[2] ^ 0x5f);
            prefixChars[11] = (char) (prefixChars[17] ^ 0x37);
            prefixChars[4] = (char) (prefixChars[9] ^ 0x74);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x12);
            prefixChars[21] = (char) (prefixChars[14] ^ 0x18);
            prefixChars[5] = (char) (prefixChars[21] ^ 0x1c);
            prefixChars[0] = (char) (prefixChars[21] ^ 0xc);
            prefixChars[7] = (char) (prefixChars[21] ^ 1);
            prefixChars[19] = (char) (prefixChars[0] ^ 0x17);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[3] = (char) (prefixChars[9] ^ 0x31);
            prefixChars[22] = (char) (prefixChars[7] ^ 0);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[20] = (char) (prefixChars[12] ^ 0);
            prefixChars[18] = (char) (prefixChars[21] ^ 0xc);
            prefixChars[15] = (char) (prefixChars[6] ^ 0x49);
            prefixChars[8] = (char) (prefixChars[9] ^ 0x30);
            String prefix = new String(prefixChars).intern();
            // Ten-slot separator seeded at index 8.
            char[] separatorChars = new char[10];
            separatorChars[8] = (char) (0xffffb7ba ^ 0xffffb7c9);
            separatorChars[1] = (char) (separatorChars[8] ^ 0x53);
            separatorChars[2] = (char) (separatorChars[8] ^ 0x53);
            separatorChars[3] = (char) (separatorChars[8] ^ 3);
            separatorChars[9] = (char) (separatorChars[2] ^ 0x1d);
            separatorChars[7] = (char) (separatorChars[3] ^ 0x1d);
            separatorChars[4] = (char) (separatorChars[3] ^ 0x11);
            separatorChars[5] = (char) (separatorChars[4] ^ 0x13);
            separatorChars[0] = (char) (separatorChars[8] ^ 0x5f);
            separatorChars[6] = (char) (separatorChars[5] ^ 0x13);
            // The debug line holds the action and the payload with the attached view fields.
            NXLogger.d(TAG, prefix + action + new String(separatorChars).intern() + args);

            // The result is passed on without inspection; this method adds nothing to it.
            JSONObject result = app.callJsBridge(action, args);
            if (callback != null) {
                // A new result object is made for each call, and only its jsonObject field is set
                // before the callback sees it.
                SendToViewResult sendToViewResult = new SendToViewResult();
                sendToViewResult.jsonObject = result;
                callback.onCallBack(sendToViewResult);
            }
        } catch (Exception e) {
            // 27-char error text seeded at index 3, used only when the try block throws.
            char[] errorChars = new char[27];
            errorChars[3] = (char) (0x7fed ^ 0x7f88);
            errorChars[13] = (char) (errorChars[3] ^ 0xc);
            errorChars[8] = (char) (errorChars[13] ^ 5);
            errorChars[18] = (char) (errorChars[8] ^ 9);
            errorChars[10] = (char) (errorChars[18] ^ 0x16);
            errorChars[20] = (char) (errorChars[8] ^ 0xf);
            errorChars[17] = (char) (errorChars[3] ^ 0x45);
            errorChars[26] = (char) (errorChars[10] ^ 0x1d);
            errorChars[24] = (char) (errorChars[18] ^ 0xc);
            errorChars[0] = (char) (errorChars[10] ^ 0x10);
            errorChars[6] = (char) (errorChars[13] ^ 8);
            errorChars[2] = (char) (errorChars[0] ^ 1);
            errorChars[21] = (char) (errorChars[8] ^ 9);
            errorChars[11] = (char) (errorChars[6] ^ 0x23);
            errorChars[5] = (char) (errorChars[13] ^ 0xa);
            errorChars[23] = (char) (errorChars[18] ^ 0x11);
            errorChars[25] = (char) (errorChars[10] ^ 0x1c);
            errorChars[15] = (char) (errorChars[13] ^ 0xe);
            errorChars[1] = (char) (errorChars[5] ^ 0x16);
            errorChars[19] = (char) (errorChars[15] ^ 0x1f);
            errorChars[9] = (char) (errorChars[1] ^ 0x3f);
            errorChars[22] = (char) (errorChars[15] ^ 0x17);
            errorChars[16] = (char) (errorChars[11] ^ 0x27);
            errorChars[14] = (char) (errorChars[6] ^ 5);
            errorChars[7] = (char) (errorChars[0] ^ 0xf);
            errorChars[12] = (char) (errorChars[5] ^ 0x11);
            errorChars[4] = (char) (errorChars[24] ^ 0x49);
            NXLogger.e(TAG, new String(errorChars).intern(), e);
        }
    }

    /**
     * Builds a BridgeResponseHelper around a JsBridgeResponse. Its first three arguments are one
     * seven-char string, and its fourth is null. The context argument is never read, so every call
     * yields an equivalent helper. A fixed debug message is logged first.
     */
    @Override
    public BridgeResponseHelper createResponseHelper(BridgeContext context) {
        // The tag seed is a constant sum, so responseHelperTagChars gives the same tag on every
        // call.
        String TAG = new String(responseHelperTagChars(153826603 - -1004525323 + 114)).intern();

        // 55-char debug message seeded at index 26. Each slot is XORed from one assigned before
        // it.
        char[] messageChars = new char[55];
        messageChars[26] = (char) (0xffffa1e9 ^ 0xffffa18e);
        messageChars[19] = (char) (messageChars[26] ^ 0xb);
        messageChars[14] = (char) (messageChars[19] ^ 0x28);
        messageChars[46] = (char) (messageChars[14] ^ 0x64);
        messageChars[44] = (char) (messageChars[19] ^ 2);
        messageChars[47] = (char) (messageChars[26] ^ 4);
        messageChars[49] = (char) (messageChars[14] ^ 0x28);
        messageChars[5] = (char) (messageChars[14] ^ 0x23);
        messageChars[51] = (char) (messageChars[5] ^ 5);
        messageChars[2] = (char) (messageChars[14] ^ 0x26);
        messageChars[15] = (char) (messageChars[47] ^ 6);
        messageChars[50] = (char) (messageChars[49] ^ 0);
        messageChars[27] = (char) (messageChars[47] ^ 6);
        messageChars[21] = (char) (messageChars[27] ^ 0x45);
        messageChars[23] = (char) (messageChars[47] ^ 0x11);
        messageChars[32] = (char) (messageChars[50] ^ 3);
        messageChars[29] = (char) (messageChars[21] ^ 0x45);
        messageChars[7] = (char) (messageChars[21] ^ 0x4e);
        messageChars[45] = (char) (messageChars[44] ^ 1);
        messageChars[52] = (char) (messageChars[26] ^ 6);
        messageChars[38] = (char) (messageChars[29] ^ 9);
        messageChars[34] = (char) (messageChars[15] ^ 0x16);
        messageChars[37] = (char) (messageChars[32] ^ 0xa);
        messageChars[10] = (char) (messageChars[23] ^ 0x13);
        messageChars[24] = (char) (messageChars[45] ^ 6);
        messageChars[28] = (char) (messageChars[37] ^ 0x37);
        messageChars[43] = (char) (messageChars[52] ^ 0x41);
        messageChars[39] = (char) (messageChars[21] ^ 0x50);
        messageChars[3] = (char) (messageChars[49] ^ 9);
        messageChars[36] = (char) (messageChars[47] ^ 0x2b);
        messageChars[33] = (char) (messageChars[28] ^ 0x3c);
        messageChars[12] = (char) (messageChars[32] ^ 0xa);
        messageChars[48] = (char) (messageChars[52] ^ 0);
        messageChars[16] = (char) (messageChars[45] ^ 9);
        messageChars[9] = (char) (messageChars[51] ^ 0x10);
        messageChars[6] = (char) (messageChars[5] ^ 2);
        messageChars[8] = (char) (messageChars[50] ^ 9);
        messageChars[17] = (char) (messageChars[39] ^ 0x11);
        messageChars[54] = (char) (messageChars[12] ^ 0xe);
        messageChars[31] = (char) (messageChars[34] ^ 3);
        messageChars[0] = (char) (messageChars[9] ^ 0x11);
        messageChars[35] = (char) (messageChars[52] ^ 4);
        messageChars[53] = (char) (messageChars[5] ^ 4);
        messageChars[30] = (char) (messageChars[12] ^ 0x16);
        messageChars[41] = (char) (messageChars[21] ^ 0x52);
        messageChars[40] = (char) (messageChars[29] ^ 0);
        messageChars[4] = (char) (messageChars[43] ^ 0);
        messageChars[22] = (char) (messageChars[10] ^ 0x23);
        messageChars[42] = (char) (messageChars[6] ^ 0x49);
        messageChars[20] = (char) (messageChars[17] ^ 0x15);
        messageChars[1] = (char) (messageChars[42] ^ 0x59);
        messageChars[13] = (char) (messageChars[15] ^ 0x45);
        messageChars[25] = (char) (messageChars[17] ^ 5);
        messageChars[11] = (char) (messageChars[32] ^ 0x1b);
        messageChars[18] = (char) (messageChars[37] ^ 0x10);
        NXLogger.d(TAG, new String(messageChars).intern());

        // The seven-char value is built once here and reused for all three string arguments below.
        char[] responseValueChars = new char[7];
        responseValueChars[4] = (char) (0x58cf ^ 0x58ba);
        responseValueChars[3] = (char) (responseValueChars[4] ^ 0x14);
        responseValueChars[0] = (char) (responseValueChars[3] ^ 5);
        responseValueChars[2] = (char) (responseValueChars[3] ^ 7);
        responseValueChars[1] = (char) (responseValueChars[3] ^ 4);
        responseValueChars[6] = (char) (responseValueChars[4] ^ 1);
        responseValueChars[5] = (char) (responseValueChars[6] ^ 0x18);
        String responseValue = new String(responseValueChars).intern();
        // The same interned instance is passed three times, with null in the last position.
        JsBridgeResponse jsBridgeResponse = new JsBridgeResponse(responseValue, responseValue, responseValue, null);
        BridgeResponseHelper helper = new BridgeResponseHelper(jsBridgeResponse);
        return helper;
    }

    /**
     * Turns a BridgeContext into an H5Event and dispatches it through the inner H5BridgeImpl.
     * Name, params, id, source and the worker-thread flag are copied across as they are. The event
     * type is a fixed four-char string, and keepCallback is always false. The context's node must
     * be an H5CoreNode, because the cast throws ClassCastException otherwise.
     */
    @Override
    public void handleNativeCall(BridgeContext context, final BridgeResponseHelper responseHelper) {
        H5Event.Builder builder = new H5Event.Builder();
        // Four-slot event type seeded at index 3, with each other slot derived from one set before
        // it.
        char[] typeChars = new char[4];
        typeChars[3] = (char) (0x4b61 ^ 0x4b0d);
        typeChars[0] = (char) (typeChars[3] ^ 0xf);
        typeChars[1] = (char) (typeChars[0] ^ 2);
        typeChars[2] = (char) (typeChars[1] ^ 0xd);
        // Each builder call returns the builder, so the whole event is described in one chain
        // before build is called.
        builder.action(context.getName()).param(context.getParams())
                .target((H5CoreNode)context.getNode())
                .type(new String(typeChars).intern()).id(context.getId())
                .keepCallback(false)
                .eventSource(context.getSource())
                .dispatcherOnWorkerThread(context.isDispatcherOnWorkerThread());

        final H5Event event = builder.build();
        // The response helper and this bridge go into a BridgeCallback2, which the inner bridge
        // receives as the callback for this event. Nothing is returned here, so any reply arrives
        // only through that callback.
        BridgeCallback2 callBack = new BridgeCallback2(this, responseHelper);
        bridge.sendToNative(event, callBack);
    }

    /**
     * Monitoring is handed to the inner bridge unchanged; no view info is added to it.
     */
    @Override
    public void monitorBridgeLog(String logLevel, JSONObject info, String label) {
        bridge.monitorBridgeLog(logLevel, info, label);
    }

    /**
     * Releases only the inner bridge. viewInfo and app keep their references.
     */
    @Override
    public void onRelease() {
        bridge.onRelease();
    }

    /**
     * Like sendToWeb(String, ...), except that after view info is attached the payload also passes
     * through wrapParams from BaseBridge before it is logged and sent. There is no try/catch here,
     * so an exception from attach, wrap or callJsBridge reaches the caller, and the callback is
     * then not invoked.
     */
    @Override
    public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
        // View info is added before wrapping, so the wrapped payload already carries the three
        // fields.
        JSONObject args = wrapParams(attachViewInfo(param));
        // 23-slot log prefix seeded at index 6.
        char[] prefixChars = new char[23];
        prefixChars[6] = (char) (0xffffbfee ^ 0xffffbf8b);
        prefixChars[14] = (char) (prefixChars[6] ^ 0x12);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x21);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x34);
        prefixChars[22] = (char) (prefixChars[6] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x10);
        prefixChars[21] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[22] ^ 0x5e);
        prefixChars[10] = (char) (prefixChars[22] ^ 0x52);
        prefixChars[19] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[22] ^ 0x49);
        prefixChars[16] = (char) (prefixChars[2] ^ 3);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x54);
        prefixChars[8] = (char) (prefixChars[16] ^ 5);
        prefixChars[7] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[6] ^ 0);
        prefixChars[20] = (char) (prefixChars[7] ^ 1);
        prefixChars[12] = (char) (prefixChars[21] ^ 7);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[3] = (char) (prefixChars[8] ^ 1);
        prefixChars[15] = (char) (prefixChars[20] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[22] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[7] ^ 0xd);
        String prefix = new String(prefixChars).intern();
        // Ten-slot separator seeded at index 2.
        char[] separatorChars = new char[10];
        separatorChars[2] = (char) (0x600 ^ 0x620);
        separatorChars[6] = (char) (separatorChars[2] ^ 0x41);
        separatorChars[3] = (char) (separatorChars[2] ^ 0x50);
        separatorChars[0] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x5e);
        separatorChars[9] = (char) (separatorChars[0] ^ 0x11);
        separatorChars[1] = (char) (separatorChars[9] ^ 0x1d);
        separatorChars[8] = (char) (separatorChars[5] ^ 1);
        separatorChars[7] = (char) (separatorChars[8] ^ 0x1e);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x11);
        // The message is built before the tag, and both are computed even if the logger drops the
        // line.
        String message = prefix + action + new String(separatorChars).intern() + args;
        // In Java, subtraction binds tighter than XOR, so this seed is (55 - 1408067187) ^
        // 0xfb8da577, not 55 - (1408067187 ^ 0xfb8da577).
        NXLogger.d(new String(dataWarpTagChars(55 - 1408067187 ^ 0xfb8da577)).intern(), message);

        // The result goes to the callback as returned, with no wrapping, unlike sendToView.
        JSONObject result = app.callJsBridge(action, args);
        // A null callback is permitted and discards the result.
        if (callBack != null) {
            callBack.onCallBack(result);
        }
    }

    /**
     * Native-bound events pass straight to the inner bridge, without view info.
     */
    @Override
    public void sendToNative(H5Event event) {
        bridge.sendToNative(event);
    }

    /**
     * Sends an event's action and param to the app with view info attached. event must be
     * non-null. A null param is replaced, but a non-null param inside the event is changed in
     * place. The result is discarded, and there is no try/catch, so exceptions reach the caller.
     */
    @Override
    public void sendToWeb(H5Event event) {
        JSONObject args = attachViewInfo(event.getParam());
        // 30-slot log prefix seeded at index 18.
        char[] prefixChars = new char[30];
        prefixChars[18] = (char) (0xffffc26b ^ 0xffffc23d);
        prefixChars[11] = (char) (prefixChars[18] ^ 0x76);
        prefixChars[24] = (char) (prefixChars[11] ^ 0x43);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x55);
        prefixChars[27] = (char) (prefixChars[18] ^ 0x39);
        prefixChars[29] = (char) (prefixChars[18] ^ 0x6b);
        prefixChars[10] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[28] = (char) (prefixChars[1] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[24] ^ 0xd);
        prefixChars[9] = (char) (prefixChars[29] ^ 0x5e);
        prefixChars[21] = (char) (prefixChars[29] ^ 0x4a);
        prefixChars[7] = (char) (prefixChars[14] ^ 9);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x43);
        prefixChars[8] = (char) (prefixChars[24] ^ 2);
        prefixChars[19] = (char) (prefixChars[27] ^ 6);
        prefixChars[5] = (char) (prefixChars[8] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[9] ^ 1);
        prefixChars[13] = (char) (prefixChars[5] ^ 9);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x45);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x41);
        prefixChars[20] = (char) (prefixChars[13] ^ 0);
        prefixChars[26] = (char) (prefixChars[24] ^ 0xa);
        prefixChars[15] = (char) (prefixChars[18] ^ 0x32);
        prefixChars[23] = (char) (prefixChars[3] ^ 4);
        prefixChars[25] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[16] = (char) (prefixChars[19] ^ 0x1d);
        prefixChars[22] = (char) (prefixChars[18] ^ 0x76);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x11);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x14);
        prefixChars[17] = (char) (prefixChars[15] ^ 0xb);
        String prefix = new String(prefixChars).intern();
        String action = event.getAction();
        // Ten-slot separator seeded at index 8.
        char[] separatorChars = new char[10];
        separatorChars[8] = (char) (0x371b ^ 0x3768);
        separatorChars[5] = (char) (separatorChars[8] ^ 1);
        separatorChars[7] = (char) (separatorChars[5] ^ 0x1f);
        separatorChars[9] = (char) (separatorChars[8] ^ 0x4e);
        separatorChars[3] = (char) (separatorChars[8] ^ 3);
        separatorChars[2] = (char) (separatorChars[8] ^ 0x53);
        separatorChars[0] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[6] = (char) (separatorChars[8] ^ 0x12);
        separatorChars[4] = (char) (separatorChars[6] ^ 0);
        String message = prefix + action + new String(separatorChars).intern() + args;
        // The seed is a constant expression, so eventTagChars returns the same tag every time.
        NXLogger.d(new String(eventTagChars(1020665661 + 283944374 - 29)).intern(), message);
        // The action is read from the event again, and the returned JSON is ignored because this
        // overload has no callback.
        app.callJsBridge(event.getAction(), args);
    }

    /**
     * The internal context is passed through untouched along with the event.
     */
    @Override
    public void sendToNative(H5Event event, H5BridgeContext internalContext) {
        bridge.sendToNative(event, internalContext);
    }

    /**
     * Sends an action with its param to the app and passes the result to callBack. action must be
     * non-null for startsWith. When action begins with a fixed eleven-char prefix, renameKey first
     * moves one param value to another key, and param must then be non-null too. No try/catch
     * here, so failures reach the caller.
     */
    @Override
    public void sendToWeb(String action, JSONObject param, H5CallBack callBack) {
        // Eleven-slot action prefix seeded at index 5, with each slot derived from one already
        // set.
        char[] actionPrefixChars = new char[11];
        actionPrefixChars[5] = (char) (0xfffffbb3 ^ 0xfffffbd6);
        actionPrefixChars[1] = (char) (actionPrefixChars[5] ^ 0x1c);
        actionPrefixChars[3] = (char) (actionPrefixChars[1] ^ 0x1a);
        actionPrefixChars[4] = (char) (actionPrefixChars[5] ^ 0x28);
        actionPrefixChars[10] = (char) (actionPrefixChars[4] ^ 0x28);
        actionPrefixChars[0] = (char) (actionPrefixChars[1] ^ 0xa);
        actionPrefixChars[9] = (char) (actionPrefixChars[3] ^ 4);
        actionPrefixChars[7] = (char) (actionPrefixChars[3] ^ 0x10);
        actionPrefixChars[2] = (char) (actionPrefixChars[0] ^ 0x1d);
        actionPrefixChars[6] = (char) (actionPrefixChars[3] ^ 0x10);
        actionPrefixChars[8] = (char) (actionPrefixChars[6] ^ 0x12);
        // startsWith is case-sensitive and tests only the start. For example, an action equal to
        // the prefix itself matches, since every string starts with itself.
        if (action.startsWith(new String(actionPrefixChars).intern())) {
            // Renaming runs before attachViewInfo, so attachViewInfo looks up its nested object in
            // the already renamed param.
            renameKey(param);
        }
        // A null param reaching this point (when no rename happened) becomes an empty object.
        JSONObject args = attachViewInfo(param);
        // 30-slot log prefix seeded at index 25.
        char[] prefixChars = new char[30];
        prefixChars[25] = (char) (0xffffb648 ^ 0xffffb63c);
        prefixChars[23] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[16] = (char) (prefixChars[25] ^ 0);
        prefixChars[29] = (char) (prefixChars[25] ^ 0x49);
        prefixChars[27] = (char) (prefixChars[23] ^ 0xe);
        prefixChars[4] = (char) (prefixChars[25] ^ 0x54);
        prefixChars[24] = (char) (prefixChars[25] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[25] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[25] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[29] ^ 0x51);
        prefixChars[12] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[3] ^ 6);
        prefixChars[26] = (char) (prefixChars[5] ^ 5);
        prefixChars[1] = (char) (prefixChars[16] ^ 1);
        prefixChars[2] = (char) (prefixChars[3] ^ 7);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x45);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x41);
        prefixChars[18] = (char) (prefixChars[29] ^ 0x6b);
        prefixChars[15] = (char) (prefixChars[8] ^ 5);
        prefixChars[28] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[27] ^ 0x16);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x49);
        prefixChars[21] = (char) (prefixChars[12] ^ 4);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x45);
        prefixChars[22] = (char) (prefixChars[19] ^ 0x49);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[6] ^ 6);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x12);
        prefixChars[13] = (char) (prefixChars[14] ^ 0xb);
        String prefix = new String(prefixChars).intern();
        // Ten-slot separator seeded at index 0.
        char[] separatorChars = new char[10];
        separatorChars[0] = (char) (0x3dfc ^ 0x3dd0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[8] = (char) (separatorChars[0] ^ 0x5f);
        separatorChars[7] = (char) (separatorChars[4] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x11);
        separatorChars[9] = (char) (separatorChars[7] ^ 0x50);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x41);
        separatorChars[5] = (char) (separatorChars[7] ^ 0x1f);
        separatorChars[6] = (char) (separatorChars[7] ^ 0xc);
        String message = prefix + action + new String(separatorChars).intern() + args;
        // The seed is a constant difference, so sendToWebTagChars yields a fixed tag.
        NXLogger.d(new String(sendToWebTagChars(2005806208 - 1973835842 - 111)).intern(), message);

        // The returned JSON goes to callBack as returned.
        JSONObject result = app.callJsBridge(action, args);
        // A null callBack is allowed; the result is then dropped.
        if (callBack != null) {
            callBack.onCallBack(result);
        }
    }

    // Builds the log tag used by sendDataWarpToWeb from the given seed.
    private char[] dataWarpTagChars(int seed) {
        // Only slot 21 reads the seed. Every other slot is XORed from a slot set earlier, so one
        // seed fixes all 26 chars and the statements cannot be reordered.
        char[] chars = new char[26];
        // XOR with an int followed by a char cast keeps only the low 16 bits, so higher bits of
        // the seed never affect the tag.
        chars[21] = (char) (0x3cc1 ^ seed);
        chars[0] = (char) (chars[21] ^ 0x3c);
        chars[25] = (char) (chars[21] ^ 0x17);
        chars[1] = (char) (chars[21] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x10);
        chars[17] = (char) (chars[25] ^ 0);
        chars[16] = (char) (chars[1] ^ 7);
        chars[24] = (char) (chars[2] ^ 5);
        chars[4] = (char) (chars[1] ^ 9);
        chars[23] = (char) (chars[21] ^ 0x16);
        chars[20] = (char) (chars[4] ^ 0x2e);
        chars[7] = (char) (chars[0] ^ 0xb);
        chars[14] = (char) (chars[1] ^ 0x26);
        chars[13] = (char) (chars[21] ^ 0x5c);
        chars[10] = (char) (chars[24] ^ 0xe);
        chars[5] = (char) (chars[20] ^ 0x23);
        chars[19] = (char) (chars[5] ^ 0x39);
        chars[12] = (char) (chars[5] ^ 4);
        chars[9] = (char) (chars[23] ^ 3);
        chars[18] = (char) (chars[9] ^ 0x29);
        chars[8] = (char) (chars[21] ^ 0x1c);
        chars[6] = (char) (chars[4] ^ 0x34);
        chars[3] = (char) (chars[9] ^ 0x12);
        chars[15] = (char) (chars[23] ^ 0x11);
        chars[11] = (char) (chars[14] ^ 0x2d);
        chars[22] = (char) (chars[24] ^ 0xe);
        // A new array is returned on each call; the caller turns it into an interned String.
        return chars;
    }

    // Builds the log tag used by sendToView(String, ...) from the given seed.
    private char[] sendToViewTagChars(int seed) {
        // Slot 20 is the only one that reads the seed, and all 25 others follow from it in this
        // order.
        char[] chars = new char[26];
        // The char cast drops everything above the low 16 bits of the XOR result.
        chars[20] = (char) (0x7bca ^ seed);
        chars[14] = (char) (chars[20] ^ 1);
        chars[5] = (char) (chars[14] ^ 0x22);
        chars[13] = (char) (chars[20] ^ 0x6c);
        chars[7] = (char) (chars[5] ^ 0x24);
        chars[2] = (char) (chars[5] ^ 3);
        chars[24] = (char) (chars[20] ^ 0x25);
        chars[22] = (char) (chars[14] ^ 0x2a);
        chars[6] = (char) (chars[24] ^ 0x3f);
        chars[4] = (char) (chars[7] ^ 0x29);
        chars[15] = (char) (chars[6] ^ 0x2d);
        chars[25] = (char) (chars[6] ^ 0x3d);
        chars[8] = (char) (chars[6] ^ 0x36);
        chars[19] = (char) (chars[4] ^ 0x34);
        chars[17] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[19] ^ 0x3d);
        chars[21] = (char) (chars[24] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[11] = (char) (chars[21] ^ 0x1c);
        chars[9] = (char) (chars[2] ^ 5);
        chars[10] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[23] = (char) (chars[13] ^ 0x4a);
        chars[12] = (char) (chars[5] ^ 4);
        chars[18] = (char) (chars[10] ^ 0x27);
        chars[16] = (char) (chars[13] ^ 0x4c);
        // Each call allocates a fresh array, so callers may keep or change it freely.
        return chars;
    }

    // Builds the log tag used by sendToWeb(String, ...) from the given seed.
    private char[] sendToWebTagChars(int seed) {
        // Seeded at slot 15; the other slots are filled from earlier slots, so changing the order
        // would read zeros.
        char[] chars = new char[26];
        // Only the low 16 bits of this XOR survive the char cast.
        chars[15] = (char) (0xffffd3ba ^ seed);
        chars[18] = (char) (chars[15] ^ 0x3b);
        chars[2] = (char) (chars[18] ^ 0x2c);
        chars[7] = (char) (chars[15] ^ 0x30);
        chars[1] = (char) (chars[7] ^ 0x20);
        chars[3] = (char) (chars[15] ^ 0);
        chars[21] = (char) (chars[3] ^ 7);
        chars[12] = (char) (chars[18] ^ 0x2b);
        chars[24] = (char) (chars[1] ^ 2);
        chars[19] = (char) (chars[1] ^ 0x3d);
        chars[4] = (char) (chars[21] ^ 0x1e);
        chars[14] = (char) (chars[1] ^ 0x26);
        chars[23] = (char) (chars[12] ^ 1);
        chars[13] = (char) (chars[21] ^ 0x5c);
        chars[22] = (char) (chars[18] ^ 0x27);
        chars[9] = (char) (chars[4] ^ 0xb);
        chars[6] = (char) (chars[14] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[7] ^ 0x20);
        chars[5] = (char) (chars[24] ^ 6);
        chars[20] = (char) (chars[21] ^ 0x30);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[25] = (char) (chars[9] ^ 2);
        chars[16] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[7] ^ 0xb);
        // Returns the filled 26-char array for the caller to turn into a String.
        return chars;
    }

    // Builds the log tag used by sendToWeb(H5Event) from the given seed.
    private char[] eventTagChars(int seed) {
        // Slot 15 takes the seed, and each remaining slot is XORed from one already assigned.
        char[] chars = new char[26];
        // The char cast keeps the low 16 bits of the XOR, so only those seed bits matter.
        chars[15] = (char) (0xffffc4a3 ^ seed);
        chars[2] = (char) (chars[15] ^ 0x17);
        chars[9] = (char) (chars[15] ^ 0x12);
        chars[7] = (char) (chars[9] ^ 0x22);
        chars[11] = (char) (chars[2] ^ 0xc);
        chars[25] = (char) (chars[7] ^ 0x20);
        chars[22] = (char) (chars[15] ^ 0x1c);
        chars[14] = (char) (chars[22] ^ 0x2a);
        chars[23] = (char) (chars[11] ^ 0xa);
        chars[19] = (char) (chars[14] ^ 0x1b);
        chars[3] = (char) (chars[15] ^ 0);
        chars[18] = (char) (chars[11] ^ 0x20);
        chars[16] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[6] = (char) (chars[15] ^ 0x2d);
        chars[4] = (char) (chars[9] ^ 0xb);
        chars[0] = (char) (chars[16] ^ 0x2c);
        chars[5] = (char) (chars[1] ^ 4);
        chars[21] = (char) (chars[18] ^ 0x3c);
        chars[20] = (char) (chars[22] ^ 0x2b);
        chars[10] = (char) (chars[21] ^ 0x1b);
        chars[24] = (char) (chars[18] ^ 0x29);
        chars[8] = (char) (chars[2] ^ 0xc);
        chars[13] = (char) (chars[21] ^ 0x5c);
        chars[17] = (char) (chars[22] ^ 0xc);
        chars[12] = (char) (chars[13] ^ 0x4b);
        // A new 26-char array is returned on every call.
        return chars;
    }

    // Builds the log tag used by createResponseHelper from the given seed.
    private char[] responseHelperTagChars(int seed) {
        // Slot 25 takes the seed; the remaining slots depend on it through earlier slots in this
        // order.
        char[] chars = new char[26];
        // Only the low 16 bits of the seed, after XOR, reach the char.
        chars[25] = (char) (0xccd ^ seed);
        chars[18] = (char) (chars[25] ^ 0x2b);
        chars[17] = (char) (chars[25] ^ 0);
        chars[10] = (char) (chars[25] ^ 0xc);
        chars[2] = (char) (chars[25] ^ 7);
        chars[9] = (char) (chars[10] ^ 0xe);
        chars[15] = (char) (chars[18] ^ 0x3b);
        chars[5] = (char) (chars[15] ^ 0x14);
        chars[4] = (char) (chars[9] ^ 0xb);
        chars[14] = (char) (chars[15] ^ 0x36);
        chars[13] = (char) (chars[17] ^ 0x4b);
        chars[1] = (char) (chars[18] ^ 0x2b);
        chars[8] = (char) (chars[5] ^ 0xf);
        chars[21] = (char) (chars[17] ^ 0x17);
        chars[19] = (char) (chars[1] ^ 0x3d);
        chars[12] = (char) (chars[13] ^ 0x4b);
        chars[20] = (char) (chars[13] ^ 0x6c);
        chars[7] = (char) (chars[9] ^ 0x22);
        chars[22] = (char) (chars[19] ^ 0x31);
        chars[23] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[14] ^ 0xd);
        chars[11] = (char) (chars[9] ^ 9);
        chars[3] = (char) (chars[18] ^ 0x3b);
        chars[16] = (char) (chars[14] ^ 0x21);
        chars[6] = (char) (chars[5] ^ 0x39);
        chars[24] = (char) (chars[6] ^ 0x3f);
        // Returns a fresh array that createResponseHelper turns into its tag.
        return chars;
    }

    // Builds the log tag used by sendToView(ViewCallContext) from the given seed.
    private char[] viewCallTagChars(int seed) {
        // Slot 10 takes the seed, and every other slot is derived from one assigned before it.
        char[] chars = new char[26];
        // The char cast keeps only the low 16 bits of this XOR.
        chars[10] = (char) (0xfffff070 ^ seed);
        chars[9] = (char) (chars[10] ^ 0xe);
        chars[15] = (char) (chars[9] ^ 0x12);
        chars[19] = (char) (chars[15] ^ 0x2d);
        chars[20] = (char) (chars[19] ^ 0x1a);
        chars[8] = (char) (chars[20] ^ 0x2c);
        chars[3] = (char) (chars[19] ^ 0x2d);
        chars[25] = (char) (chars[15] ^ 0x10);
        chars[12] = (char) (chars[10] ^ 0xc);
        chars[14] = (char) (chars[25] ^ 0x26);
        chars[21] = (char) (chars[3] ^ 7);
        chars[23] = (char) (chars[20] ^ 0x26);
        chars[22] = (char) (chars[21] ^ 0x1b);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[24] = (char) (chars[0] ^ 0x29);
        chars[17] = (char) (chars[21] ^ 0x17);
        chars[4] = (char) (chars[15] ^ 0x19);
        chars[11] = (char) (chars[24] ^ 9);
        chars[18] = (char) (chars[25] ^ 0x2b);
        chars[16] = (char) (chars[4] ^ 0xe);
        chars[13] = (char) (chars[8] ^ 0x40);
        chars[2] = (char) (chars[25] ^ 7);
        chars[1] = (char) (chars[15] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0x31);
        chars[7] = (char) (chars[12] ^ 0x20);
        chars[5] = (char) (chars[16] ^ 3);
        // Returns a fresh 26-char array for sendToView(ViewCallContext) to use as its tag.
        return chars;
    }
}
