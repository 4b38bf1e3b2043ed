/*
 * An embeddable H5 view that logs a debug entry when it is constructed and offers small helpers
 * for the bridge. Three private getters each read one optional typed value from a JSONObject. They
 * fall back to the caller's default when the key is absent or reading it throws, and log the
 * exception in that case. notifySuccess answers a bridge call with a one-entry JSON object whose
 * value is Boolean.TRUE. The class holds no fields, so the methods share no state and need no call
 * order.
 */
package com.alipay.mobile.beehive.live.h5;

import android.content.Context;
import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.live.utils.LogUtils;
import com.alipay.mobile.beehive.live.view.BeeLivePushView;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.view.H5BaseEmbedView;
import java.util.Map;

/**
 * Extends H5BaseEmbedView, so the embedding framework that handles that base type creates and
 * drives it.
 */
public class H5BeeLivePushView extends H5BaseEmbedView {

    /**
     * Sets no state; its only effect is one LogUtils.debug call made with two strings built here.
     */
    public H5BeeLivePushView() {
        // Log tag and message are assembled from XOR-encoded characters
        char[] cArr = new char[17];
        // Both constants share the same high bits, which cancel in the XOR, so only the low part
        // survives the cast to char.
        cArr[11] = (char) (0xffffeb1a ^ 0xffffeb69);
        cArr[8] = (char) (cArr[11] ^ 0x16);
        cArr[10] = (char) (cArr[8] ^ 0x10);
        cArr[7] = (char) (cArr[11] ^ 5);
        cArr[2] = (char) (cArr[10] ^ 0x37);
        cArr[6] = (char) (cArr[2] ^ 0x2b);
        cArr[12] = (char) (cArr[8] ^ 0xd);
        cArr[14] = (char) (cArr[7] ^ 0x1f);
        cArr[9] = (char) (cArr[6] ^ 0x39);
        cArr[1] = (char) (cArr[7] ^ 0x43);
        cArr[3] = (char) (cArr[9] ^ 0x35);
        cArr[15] = (char) (cArr[8] ^ 0);
        cArr[0] = (char) (cArr[14] ^ 0x21);
        cArr[16] = (char) (cArr[11] ^ 4);
        cArr[13] = (char) (cArr[11] ^ 0x25);
        cArr[4] = (char) (cArr[15] ^ 0);
        cArr[5] = (char) (cArr[2] ^ 0xe);
        // intern() hands back the pooled canonical instance, so repeated constructions reuse one
        // String object.
        String tag = new String(cArr).intern();
        // Built the same way as the first array. This one is longer and becomes the second
        // argument to LogUtils.debug.
        char[] cArr2 = new char[28];
        cArr2[12] = (char) (0x3a01 ^ 0x3a69);
        cArr2[5] = (char) (cArr2[12] ^ 0x24);
        cArr2[20] = (char) (cArr2[5] ^ 0x23);
        cArr2[7] = (char) (cArr2[20] ^ 0x19);
        cArr2[15] = (char) (cArr2[12] ^ 0xd);
        cArr2[23] = (char) (cArr2[5] ^ 0x38);
        cArr2[1] = (char) (cArr2[7] ^ 0x43);
        cArr2[2] = (char) (cArr2[15] ^ 0x27);
        cArr2[26] = (char) (cArr2[5] ^ 0x2f);
        cArr2[4] = (char) (cArr2[15] ^ 0);
        cArr2[27] = (char) (cArr2[7] ^ 2);
        cArr2[9] = (char) (cArr2[1] ^ 0x65);
        cArr2[17] = (char) (cArr2[2] ^ 0x6e);
        cArr2[21] = (char) (cArr2[15] ^ 0xb);
        cArr2[3] = (char) (cArr2[26] ^ 6);
        cArr2[11] = (char) (cArr2[12] ^ 0x1b);
        cArr2[13] = (char) (cArr2[7] ^ 0x20);
        cArr2[8] = (char) (cArr2[7] ^ 0x13);
        cArr2[10] = (char) (cArr2[8] ^ 0x10);
        cArr2[14] = (char) (cArr2[11] ^ 0x1a);
        cArr2[0] = (char) (cArr2[13] ^ 0x1e);
        cArr2[25] = (char) (cArr2[4] ^ 0x10);
        cArr2[24] = (char) (cArr2[5] ^ 0x3e);
        cArr2[22] = (char) (cArr2[13] ^ 0x25);
        cArr2[18] = (char) (cArr2[4] ^ 0x45);
        cArr2[19] = (char) (cArr2[2] ^ 1);
        cArr2[6] = (char) (cArr2[4] ^ 0xc);
        cArr2[16] = (char) (cArr2[6] ^ 0x1e);
        // The first string built is passed first and the second string second.
        LogUtils.debug(tag, new String(cArr2).intern());
    }

    /**
     * Returns defaultValue untouched unless the key exists and converts. If params itself is null,
     * containsKey throws a NullPointerException; the catch below absorbs it and the default comes
     * back.
     */
    private boolean getBoolean(JSONObject params, String key, boolean defaultValue) {
        try {
            if (params.containsKey(key)) {
                // If conversion throws, the assignment never completes, so defaultValue still holds the
                // caller's default when it is returned below.
                defaultValue = params.getBooleanValue(key);
            }
        } catch (Exception e) {
            // The log text is rebuilt on every failure, using the same chained character
            // arithmetic. It is then logged along with the caught exception.
            char[] cArr = new char[17];
            cArr[13] = (char) (0x3bd4 ^ 0x3b82);
            cArr[0] = (char) (cArr[13] ^ 0x1e);
            cArr[3] = (char) (cArr[0] ^ 0x2d);
            cArr[5] = (char) (cArr[0] ^ 4);
            cArr[11] = (char) (cArr[3] ^ 0x16);
            cArr[2] = (char) (cArr[13] ^ 0x14);
            cArr[1] = (char) (cArr[3] ^ 0x50);
            cArr[7] = (char) (cArr[5] ^ 0x3a);
            cArr[8] = (char) (cArr[3] ^ 0);
            cArr[15] = (char) (cArr[11] ^ 0x16);
            cArr[9] = (char) (cArr[7] ^ 0x26);
            cArr[6] = (char) (cArr[13] ^ 0x3f);
            cArr[12] = (char) (cArr[5] ^ 0x24);
            cArr[10] = (char) (cArr[2] ^ 0x37);
            cArr[14] = (char) (cArr[13] ^ 0x3f);
            cArr[4] = (char) (cArr[11] ^ 0x16);
            cArr[16] = (char) (cArr[12] ^ 0x1f);
            LogUtils.error(new String(cArr).intern(), e);
        }
        // Either the converted value or the untouched default; exceptions never escape this
        // method.
        return defaultValue;
    }

    /**
     * Same pattern as getBoolean. For example, with default 1.0f and the key missing, 1.0f is
     * returned; with the key present and convertible, the stored value replaces it.
     */
    private float getFloat(JSONObject params, String key, float defaultValue) {
        try {
            if (params.containsKey(key)) {
                // A failed conversion leaves defaultValue as it came, which is still returned after the
                // catch logs the error.
                defaultValue = params.getFloatValue(key);
            }
        } catch (Exception e) {
            char[] cArr = new char[17];
            cArr[6] = (char) (0xffffc153 ^ 0xffffc13a);
            cArr[3] = (char) (cArr[6] ^ 0xc);
            cArr[0] = (char) (cArr[3] ^ 0x2d);
            cArr[7] = (char) (cArr[3] ^ 0x13);
            cArr[8] = (char) (cArr[6] ^ 0xc);
            cArr[12] = (char) (cArr[7] ^ 0x1e);
            cArr[16] = (char) (cArr[12] ^ 0x1f);
            cArr[15] = (char) (cArr[6] ^ 0xc);
            cArr[10] = (char) (cArr[7] ^ 3);
            cArr[4] = (char) (cArr[8] ^ 0);
            cArr[1] = (char) (cArr[7] ^ 0x43);
            cArr[11] = (char) (cArr[3] ^ 0x16);
            cArr[2] = (char) (cArr[10] ^ 0x37);
            cArr[14] = (char) (cArr[4] ^ 0xc);
            cArr[9] = (char) (cArr[11] ^ 0x23);
            cArr[13] = (char) (cArr[0] ^ 0x1e);
            cArr[5] = (char) (cArr[8] ^ 0x29);
            LogUtils.error(new String(cArr).intern(), e);
        }
        return defaultValue;
    }

    /**
     * Unlike the primitive getters, a key that is present but maps to null replaces the default
     * with null, because fastjson's getString returns null for a null value.
     */
    private String getString(JSONObject params, String key, String defaultValue) {
        try {
            if (params.containsKey(key)) {
                defaultValue = params.getString(key);
            }
        } catch (Exception e) {
            // Builds this method's own error text, in the same chained way as the other catch
            // blocks.
            char[] cArr = new char[17];
            cArr[3] = (char) (0xffff882a ^ 0xffff884f);
            cArr[13] = (char) (cArr[3] ^ 0x33);
            cArr[8] = (char) (cArr[13] ^ 0x33);
            cArr[9] = (char) (cArr[13] ^ 6);
            cArr[15] = (char) (cArr[9] ^ 0x35);
            cArr[10] = (char) (cArr[8] ^ 0x10);
            cArr[16] = (char) (cArr[10] ^ 2);
            cArr[1] = (char) (cArr[16] ^ 0x42);
            cArr[2] = (char) (cArr[1] ^ 0x77);
            cArr[14] = (char) (cArr[8] ^ 0xc);
            cArr[12] = (char) (cArr[10] ^ 0x1d);
            cArr[6] = (char) (cArr[9] ^ 0x39);
            cArr[0] = (char) (cArr[3] ^ 0x2d);
            cArr[11] = (char) (cArr[2] ^ 0x31);
            cArr[5] = (char) (cArr[8] ^ 0x29);
            cArr[7] = (char) (cArr[15] ^ 0x13);
            cArr[4] = (char) (cArr[14] ^ 0xc);
            LogUtils.error(new String(cArr).intern(), e);
        }
        return defaultValue;
    }

    /**
     * With a null context the method returns immediately; nothing is logged or sent.
     */
    private void notifySuccess(H5BridgeContext h5BridgeContext) {
        if (h5BridgeContext != null) {
            char[] cArr = new char[17];
            cArr[10] = (char) (0x6d29 ^ 0x6d5c);
            cArr[1] = (char) (cArr[10] ^ 0x40);
            cArr[0] = (char) (cArr[1] ^ 0x7d);
            cArr[4] = (char) (cArr[1] ^ 0x50);
            cArr[13] = (char) (cArr[1] ^ 0x63);
            cArr[8] = (char) (cArr[0] ^ 0x2d);
            cArr[7] = (char) (cArr[4] ^ 0x13);
            cArr[11] = (char) (cArr[8] ^ 0x16);
            cArr[6] = (char) (cArr[13] ^ 0x3f);
            cArr[12] = (char) (cArr[6] ^ 1);
            cArr[3] = (char) (cArr[10] ^ 0x10);
            cArr[14] = (char) (cArr[12] ^ 1);
            cArr[15] = (char) (cArr[11] ^ 0x16);
            cArr[9] = (char) (cArr[10] ^ 0x25);
            cArr[16] = (char) (cArr[4] ^ 0x12);
            cArr[2] = (char) (cArr[10] ^ 0x37);
            cArr[5] = (char) (cArr[1] ^ 0x79);
            String tag = new String(cArr).intern();
            // The second debug string is thirteen characters long and is passed as the debug
            // message.
            char[] cArr2 = new char[13];
            cArr2[10] = (char) (0xfffffe49 ^ 0xfffffe2c);
            cArr2[2] = (char) (cArr2[10] ^ 0x11);
            cArr2[12] = (char) (cArr2[2] ^ 7);
            cArr2[1] = (char) (cArr2[10] ^ 0xa);
            cArr2[9] = (char) (cArr2[12] ^ 0x10);
            cArr2[6] = (char) (cArr2[9] ^ 0x30);
            cArr2[7] = (char) (cArr2[1] ^ 0x1a);
            cArr2[8] = (char) (cArr2[2] ^ 0x17);
            cArr2[3] = (char) (cArr2[8] ^ 0xa);
            cArr2[0] = (char) (cArr2[7] ^ 0x1b);
            cArr2[5] = (char) (cArr2[1] ^ 0x16);
            cArr2[4] = (char) (cArr2[1] ^ 9);
            cArr2[11] = (char) (cArr2[0] ^ 0x1d);
            LogUtils.debug(tag, new String(cArr2).intern());
            // The bridge result holds exactly one entry, built below.
            JSONObject jSONObject = new JSONObject();
            // The key is assembled in the same chained way; index 2 is set first because every
            // other element derives from it directly or indirectly.
            char[] cArr3 = new char[7];
            cArr3[2] = (char) (0xffffb471 ^ 0xffffb412);
            cArr3[1] = (char) (cArr3[2] ^ 0x16);
            cArr3[3] = (char) (cArr3[2] ^ 0);
            cArr3[5] = (char) (cArr3[1] ^ 6);
            cArr3[6] = (char) (cArr3[5] ^ 0);
            cArr3[4] = (char) (cArr3[6] ^ 0x16);
            cArr3[0] = (char) (cArr3[3] ^ 0x10);
            // The value is always Boolean.TRUE; this method has no failure variant.
            jSONObject.put(new String(cArr3).intern(), Boolean.TRUE);
            // The result goes back through the bridge context of the page call that triggered it;
            // the method returns nothing and reports no delivery outcome.
            h5BridgeContext.sendBridgeResult(jSONObject);
        }
    }
    /**
     * Set only in getView and replaced on each call, so it holds the view from the most recent
     * call; nothing in this class clears it.
     */
    private BeeLivePushView livePushView;
    // The push-state listener that getView hands to the view: no piece assigns it, so the view
    // gets none.
    private BeeLivePushView.LiveListener mLiveListener;

    /**
     * Sends a named event with a JSON payload to the page's web side. When the page or its bridge
     * is missing, the event is dropped silently: no error is raised and callBack is never used.
     */
    private void sendMsgToH5(String event, JSONObject data, H5CallBack callBack) {
        // The page is fetched fresh on each send, so a page that has gone away since the embed was
        // created simply gets nothing.
        H5Page h5Page = mH5Page.get();
        if (h5Page != null) {
            H5Bridge bridge = h5Page.getBridge();
            if (bridge != null) {
                bridge.sendToWeb(event, data, callBack);
            }
        }
    }

    /**
     * Logs the restore request and always returns null, so this class never supplies a separate
     * view on the restore path.
     */
    @Override
    public View getSpecialRestoreView(int width, int height, String aid, String tid, Map<String, String> params) {
        // Log labels and tag are assembled from encoded characters
        char[] prefixChars = new char[30];
        // Each entry comes from an XOR of a constant pair or of an entry set on an earlier line.
        // Entries not yet assigned are still zero, so these statements must keep this order or the
        // characters change.
        prefixChars[13] = (char) (0x3e96 ^ 0x3ee2);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[23] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[26] = (char) (prefixChars[11] ^ 0x12);
        prefixChars[27] = (char) (prefixChars[11] ^ 0x2c);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[26] ^ 0x10);
        prefixChars[25] = (char) (prefixChars[26] ^ 0x12);
        prefixChars[21] = (char) (prefixChars[23] ^ 0x5a);
        prefixChars[8] = (char) (prefixChars[26] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[5] = (char) (prefixChars[23] ^ 0x13);
        prefixChars[20] = (char) (prefixChars[6] ^ 0x14);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[23] ^ 0x25);
        prefixChars[9] = (char) (prefixChars[11] ^ 9);
        prefixChars[14] = (char) (prefixChars[20] ^ 0x18);
        prefixChars[16] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[24] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[22] = (char) (prefixChars[13] ^ 0x54);
        prefixChars[29] = (char) (prefixChars[0] ^ 0x5a);
        prefixChars[15] = (char) (prefixChars[20] ^ 5);
        prefixChars[17] = (char) (prefixChars[29] ^ 0x6b);
        prefixChars[28] = (char) (prefixChars[15] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[9] ^ 5);
        prefixChars[10] = (char) (prefixChars[16] ^ 0x37);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x21);
        prefixChars[19] = (char) (prefixChars[1] ^ 0);
        // intern() returns the pooled String instance, so repeated calls share one object per
        // label instead of keeping separate copies.
        String prefix = new String(prefixChars).intern();
        // The message runs label, aid, label, tid, label, width, label, height, label, params.
        // StringBuilder writes a null aid, tid or params as the text null, so building the log
        // line never fails on missing arguments.
        StringBuilder builder = new StringBuilder(prefix).append(aid);
        char[] tidChars = new char[8];
        tidChars[0] = (char) (0x1c0f ^ 0x1c23);
        tidChars[7] = (char) (tidChars[0] ^ 0x11);
        tidChars[1] = (char) (tidChars[7] ^ 0x1d);
        tidChars[3] = (char) (tidChars[7] ^ 0x69);
        tidChars[2] = (char) (tidChars[0] ^ 0x41);
        tidChars[4] = (char) (tidChars[0] ^ 0x55);
        tidChars[6] = (char) (tidChars[3] ^ 0x31);
        tidChars[5] = (char) (tidChars[0] ^ 0x5c);
        StringBuilder withTid = builder.append(new String(tidChars).intern()).append(tid);
        char[] widthChars = new char[12];
        widthChars[2] = (char) (0x30a7 ^ 0x30c3);
        widthChars[9] = (char) (widthChars[2] ^ 0xb);
        widthChars[3] = (char) (widthChars[2] ^ 0xd);
        widthChars[7] = (char) (widthChars[3] ^ 0x1a);
        widthChars[5] = (char) (widthChars[7] ^ 0x16);
        widthChars[8] = (char) (widthChars[2] ^ 0xd);
        widthChars[4] = (char) (widthChars[9] ^ 2);
        widthChars[11] = (char) (widthChars[3] ^ 0x54);
        widthChars[10] = (char) (widthChars[3] ^ 7);
        widthChars[0] = (char) (widthChars[11] ^ 0x11);
        widthChars[6] = (char) (widthChars[5] ^ 0xb);
        widthChars[1] = (char) (widthChars[0] ^ 0xc);
        // width and height are ints, so they are appended in decimal with no unit or formatting.
        StringBuilder withWidth = withTid.append(new String(widthChars).intern()).append(width);
        char[] heightChars = {(char) (0x4c1b ^ 0x4c63)};
        StringBuilder withHeight = withWidth.append(new String(heightChars).intern()).append(height);
        char[] paramsChars = new char[9];
        paramsChars[7] = (char) (0x7233 ^ 0x7240);
        paramsChars[1] = (char) (paramsChars[7] ^ 0x53);
        paramsChars[4] = (char) (paramsChars[7] ^ 1);
        paramsChars[8] = (char) (paramsChars[4] ^ 0x4f);
        paramsChars[3] = (char) (paramsChars[7] ^ 0x12);
        paramsChars[0] = (char) (paramsChars[7] ^ 0x5f);
        paramsChars[5] = (char) (paramsChars[8] ^ 0x5c);
        paramsChars[2] = (char) (paramsChars[7] ^ 3);
        paramsChars[6] = (char) (paramsChars[4] ^ 0x1f);
        // params is appended through the map's own string form, so the whole map lands in one log
        // line.
        String message = withHeight.append(new String(paramsChars).intern()).append(params).toString();
        char[] tagChars = new char[23];
        // The high ffff halves of both constants cancel in the XOR, and the cast to char keeps
        // only the low 16 bits, so only the last four hex digits of each constant affect the
        // result.
        tagChars[22] = (char) (0xffffb0bb ^ 0xffffb0e6);
        tagChars[3] = (char) (tagChars[22] ^ 0x38);
        tagChars[10] = (char) (tagChars[22] ^ 0x28);
        tagChars[17] = (char) (tagChars[22] ^ 6);
        tagChars[8] = (char) (tagChars[3] ^ 0);
        tagChars[11] = (char) (tagChars[8] ^ 0x16);
        tagChars[19] = (char) (tagChars[8] ^ 0x2a);
        tagChars[2] = (char) (tagChars[3] ^ 0x27);
        tagChars[14] = (char) (tagChars[11] ^ 0x1a);
        tagChars[13] = (char) (tagChars[14] ^ 0x3f);
        tagChars[20] = (char) (tagChars[2] ^ 0x15);
        tagChars[18] = (char) (tagChars[2] ^ 6);
        tagChars[15] = (char) (tagChars[22] ^ 0x38);
        tagChars[21] = (char) (tagChars[19] ^ 1);
        tagChars[9] = (char) (tagChars[21] ^ 0x1e);
        tagChars[6] = (char) (tagChars[8] ^ 0xc);
        tagChars[12] = (char) (tagChars[3] ^ 0xd);
        tagChars[16] = (char) (tagChars[8] ^ 0x12);
        tagChars[1] = (char) (tagChars[12] ^ 0x5d);
        tagChars[5] = (char) (tagChars[12] ^ 0x24);
        tagChars[0] = (char) (tagChars[20] ^ 0x1f);
        tagChars[4] = (char) (tagChars[5] ^ 0x29);
        tagChars[7] = (char) (tagChars[18] ^ 0x32);
        // The 23-character tag built above labels the line, and message carries the full argument
        // dump.
        LogUtils.debug(new String(tagChars).intern(), message);
        // Returning null leaves the caller with no restore view; nothing else happens here.
        return null;
    }

    /**
     * Logs the call, then returns the embedded push view, or null when the context is gone.
     * Example: aid "a1" with params null gives an empty pushKey and a cache key of "a1", the
     * separator and the text null. The page is still sent the empty key.
     */
    @Override
    public View getView(int width, int height, String aid, String tid, Map<String, String> params) {
        // Same pattern as the restore method, with its own labels and tag, so each callback can be
        // told apart in the log.
        char[] prefixChars = new char[16];
        prefixChars[6] = (char) (0x899 ^ 0x8ee);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x1e);
        prefixChars[11] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x44);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x10);
        prefixChars[12] = (char) (prefixChars[8] ^ 0x57);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[7] = (char) (prefixChars[14] ^ 0x48);
        prefixChars[15] = (char) (prefixChars[2] ^ 0x49);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x31);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x3f);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x74);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(aid);
        char[] tidChars = new char[8];
        tidChars[6] = (char) (0xffffdee1 ^ 0xffffde84);
        tidChars[4] = (char) (tidChars[6] ^ 0x1c);
        tidChars[0] = (char) (tidChars[6] ^ 0x49);
        tidChars[1] = (char) (tidChars[4] ^ 0x59);
        tidChars[3] = (char) (tidChars[1] ^ 0x74);
        tidChars[7] = (char) (tidChars[4] ^ 0x44);
        tidChars[5] = (char) (tidChars[0] ^ 0x5c);
        tidChars[2] = (char) (tidChars[7] ^ 0x50);
        StringBuilder withTid = builder.append(new String(tidChars).intern()).append(tid);
        char[] widthChars = new char[12];
        widthChars[2] = (char) (0x49d2 ^ 0x49b6);
        widthChars[8] = (char) (widthChars[2] ^ 0xd);
        widthChars[5] = (char) (widthChars[2] ^ 1);
        widthChars[11] = (char) (widthChars[8] ^ 0x54);
        widthChars[4] = (char) (widthChars[11] ^ 0x50);
        widthChars[9] = (char) (widthChars[8] ^ 6);
        widthChars[3] = (char) (widthChars[9] ^ 6);
        widthChars[10] = (char) (widthChars[9] ^ 1);
        widthChars[6] = (char) (widthChars[10] ^ 0);
        widthChars[7] = (char) (widthChars[11] ^ 0x4e);
        widthChars[1] = (char) (widthChars[8] ^ 0x49);
        widthChars[0] = (char) (widthChars[6] ^ 0x42);
        StringBuilder withWidth = withTid.append(new String(widthChars).intern()).append(width);
        char[] heightChars = {(char) (0xffff94c0 ^ 0xffff94b8)};
        StringBuilder withHeight = withWidth.append(new String(heightChars).intern()).append(height);
        char[] paramsChars = new char[9];
        paramsChars[5] = (char) (0xffff99a5 ^ 0xffff99c4);
        paramsChars[3] = (char) (paramsChars[5] ^ 0);
        paramsChars[6] = (char) (paramsChars[3] ^ 0xc);
        paramsChars[7] = (char) (paramsChars[6] ^ 0x1e);
        paramsChars[2] = (char) (paramsChars[6] ^ 0x1d);
        paramsChars[8] = (char) (paramsChars[5] ^ 0x5c);
        paramsChars[0] = (char) (paramsChars[3] ^ 0x4d);
        paramsChars[4] = (char) (paramsChars[7] ^ 1);
        paramsChars[1] = (char) (paramsChars[7] ^ 0x53);
        // Same message layout as the other callbacks: five labels, each followed by the argument
        // it names.
        String message = withHeight.append(new String(paramsChars).intern()).append(params).toString();
        char[] tagChars = new char[23];
        tagChars[7] = (char) (0xffffac57 ^ 0xffffac21);
        tagChars[8] = (char) (tagChars[7] ^ 0x13);
        tagChars[0] = (char) (tagChars[8] ^ 0x2d);
        tagChars[18] = (char) (tagChars[8] ^ 0x21);
        tagChars[22] = (char) (tagChars[0] ^ 0x15);
        tagChars[3] = (char) (tagChars[18] ^ 0x21);
        tagChars[13] = (char) (tagChars[18] ^ 0x12);
        tagChars[19] = (char) (tagChars[13] ^ 0x19);
        tagChars[12] = (char) (tagChars[8] ^ 0xd);
        tagChars[11] = (char) (tagChars[22] ^ 0x2e);
        tagChars[14] = (char) (tagChars[0] ^ 0x21);
        tagChars[10] = (char) (tagChars[3] ^ 0x10);
        tagChars[16] = (char) (tagChars[10] ^ 2);
        tagChars[5] = (char) (tagChars[22] ^ 0x11);
        tagChars[6] = (char) (tagChars[0] ^ 0x21);
        tagChars[2] = (char) (tagChars[0] ^ 0xa);
        tagChars[1] = (char) (tagChars[10] ^ 0x40);
        tagChars[20] = (char) (tagChars[11] ^ 0x24);
        tagChars[9] = (char) (tagChars[14] ^ 0x39);
        tagChars[15] = (char) (tagChars[19] ^ 0x2a);
        tagChars[17] = (char) (tagChars[11] ^ 0x28);
        tagChars[21] = (char) (tagChars[5] ^ 2);
        tagChars[4] = (char) (tagChars[7] ^ 0x13);
        // Logging comes first, so a call that later returns null for a missing context still
        // leaves a trace.
        LogUtils.debug(new String(tagChars).intern(), message);
        // Without a context, no view is created, the field keeps its old value and no event
        // reaches the page.
        Context context = mContext.get();
        if (context == null) {
            return null;
        }
        // Two-character name of the params entry that holds the push key. The same name is used
        // for the key given to the view and for the cache key.
        char[] keyNameChars = new char[2];
        keyNameChars[0] = (char) (0x3f75 ^ 0x3f1c);
        keyNameChars[1] = (char) (keyNameChars[0] ^ 0xd);
        String keyName = new String(keyNameChars).intern();
        String pushKey;
        // A present entry is taken as it is, even when its value is null, so pushKey can be null
        // here. Only a missing entry or null params leads to the empty fallback below.
        if (params != null && params.containsKey(keyName)) {
            pushKey = params.get(keyName);
        } else {
            // An empty array gives an empty string, so pushKey is never null through this branch.
            char[] emptyChars = new char[0];
            pushKey = new String(emptyChars).intern();
        }
        // One separator character placed between aid and the params value in the cache key.
        char[] separatorChars = {(char) (0x7fe0 ^ 0x7fbf)};
        // Unlike pushKey, this reads params.get directly. A missing entry or null params therefore
        // puts the text null into the key, not an empty string. For aid "a1" with no entry,
        // pushKey is "" while the cache key is "a1", the separator and "null". Calls with the same
        // aid and the same entry value produce equal cache keys.
        String cacheKey = aid + new String(separatorChars).intern() + (params != null ? params.get(keyName) : null);
        // The factory gets the current context and the cache key. Whatever it returns becomes both
        // the field and this method's return value.
        this.livePushView = H5BeeLivePushFactory.getInstance().getOrCreateView(context, cacheKey);
        // The key and listener are set on every call. A view handed out again for the same cache
        // key therefore takes the current pushKey and this embed's mLiveListener.
        livePushView.setKey(pushKey);
        livePushView.setLiveListener(mLiveListener);
        // The payload has one field, named by the characters built below, and its value is
        // pushKey: empty or null as described above.
        JSONObject eventData = new JSONObject();
        char[] dataKeyChars = new char[9];
        dataKeyChars[3] = (char) (0xffffe02e ^ 0xffffe043);
        dataKeyChars[4] = (char) (dataKeyChars[3] ^ 8);
        dataKeyChars[8] = (char) (dataKeyChars[3] ^ 9);
        dataKeyChars[7] = (char) (dataKeyChars[4] ^ 0xc);
        dataKeyChars[1] = (char) (dataKeyChars[4] ^ 9);
        dataKeyChars[0] = (char) (dataKeyChars[3] ^ 8);
        dataKeyChars[5] = (char) (dataKeyChars[7] ^ 7);
        dataKeyChars[6] = (char) (dataKeyChars[8] ^ 0x10);
        dataKeyChars[2] = (char) (dataKeyChars[0] ^ 0);
        // put stores pushKey under that field even when pushKey is null.
        eventData.put(new String(dataKeyChars).intern(), pushKey);
        // The event name comes from expandSeedChars with a constant argument. The returned
        // characters become an interned String, like the labels above.
        char[] eventNameChars = expandSeedChars(1202544791 - 906355474 + 50);
        // Sent with no callback, so any reply from the page is ignored. If the page or bridge is
        // gone, the event is lost but the view is still returned.
        sendMsgToH5(new String(eventNameChars).intern(), eventData, null);
        // Returns the view just stored, so the field and the embed both refer to the same object.
        return this.livePushView;
    }

    /**
     * Only logs the attach, with the same argument layout as getView. It does not touch
     * livePushView or send anything to the page.
     */
    @Override
    public void onEmbedViewAttachedToWebView(int width, int height, String aid, String tid, Map<String, String> params) {
        // Built by the same ordered XOR chain, so each entry must be assigned after the entries it
        // reads.
        char[] prefixChars = new char[37];
        prefixChars[32] = (char) (0x3bfe ^ 0x3b9b);
        prefixChars[6] = (char) (prefixChars[32] ^ 1);
        prefixChars[1] = (char) (prefixChars[32] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x10);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x21);
        prefixChars[23] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[21] = (char) (prefixChars[1] ^ 0x39);
        prefixChars[25] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x10);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[19] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[33] = (char) (prefixChars[23] ^ 0x15);
        prefixChars[24] = (char) (prefixChars[21] ^ 1);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x32);
        prefixChars[3] = (char) (prefixChars[32] ^ 8);
        prefixChars[31] = (char) (prefixChars[24] ^ 0x3f);
        prefixChars[17] = (char) (prefixChars[24] ^ 0x33);
        prefixChars[11] = (char) (prefixChars[33] ^ 0x36);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x24);
        prefixChars[28] = (char) (prefixChars[21] ^ 0x7b);
        prefixChars[34] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x23);
        prefixChars[27] = (char) (prefixChars[11] ^ 0x36);
        prefixChars[8] = (char) (prefixChars[34] ^ 0x20);
        prefixChars[36] = (char) (prefixChars[13] ^ 0x49);
        prefixChars[0] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[29] = (char) (prefixChars[27] ^ 0x57);
        prefixChars[15] = (char) (prefixChars[27] ^ 0x14);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x21);
        prefixChars[20] = (char) (prefixChars[15] ^ 0xc);
        prefixChars[30] = (char) (prefixChars[31] ^ 0x1f);
        prefixChars[16] = (char) (prefixChars[33] ^ 0x1f);
        prefixChars[35] = (char) (prefixChars[2] ^ 0x21);
        prefixChars[14] = (char) (prefixChars[30] ^ 0x17);
        prefixChars[26] = (char) (prefixChars[19] ^ 0x31);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[26] ^ 1);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(aid);
        char[] tidChars = new char[8];
        // The tid label here is built from a different seed and order than in the other methods;
        // only the resulting characters matter to the log.
        tidChars[1] = (char) (0xffffc458 ^ 0xffffc478);
        tidChars[5] = (char) (tidChars[1] ^ 0x50);
        tidChars[3] = (char) (tidChars[1] ^ 0x74);
        tidChars[4] = (char) (tidChars[1] ^ 0x59);
        tidChars[7] = (char) (tidChars[1] ^ 0x1d);
        tidChars[2] = (char) (tidChars[7] ^ 0x50);
        tidChars[0] = (char) (tidChars[5] ^ 0x5c);
        tidChars[6] = (char) (tidChars[7] ^ 0x58);
        StringBuilder withTid = builder.append(new String(tidChars).intern()).append(tid);
        char[] widthChars = new char[12];
        widthChars[6] = (char) (0xffffe982 ^ 0xffffe9ec);
        widthChars[0] = (char) (widthChars[6] ^ 0x42);
        widthChars[11] = (char) (widthChars[6] ^ 0x53);
        widthChars[1] = (char) (widthChars[6] ^ 0x4e);
        widthChars[7] = (char) (widthChars[6] ^ 0x1d);
        widthChars[2] = (char) (widthChars[6] ^ 0xa);
        widthChars[3] = (char) (widthChars[0] ^ 0x45);
        widthChars[10] = (char) (widthChars[1] ^ 0x4e);
        widthChars[4] = (char) (widthChars[7] ^ 0x1e);
        widthChars[5] = (char) (widthChars[1] ^ 0x45);
        widthChars[9] = (char) (widthChars[2] ^ 0xb);
        widthChars[8] = (char) (widthChars[0] ^ 0x45);
        StringBuilder withWidth = withTid.append(new String(widthChars).intern()).append(width);
        char[] heightChars = {(char) (0x5a34 ^ 0x5a4c)};
        StringBuilder withHeight = withWidth.append(new String(heightChars).intern()).append(height);
        char[] paramsChars = new char[9];
        paramsChars[4] = (char) (0x796c ^ 0x791e);
        paramsChars[6] = (char) (paramsChars[4] ^ 0x1f);
        paramsChars[2] = (char) (paramsChars[4] ^ 2);
        paramsChars[7] = (char) (paramsChars[2] ^ 3);
        paramsChars[1] = (char) (paramsChars[4] ^ 0x52);
        paramsChars[0] = (char) (paramsChars[4] ^ 0x5e);
        paramsChars[8] = (char) (paramsChars[4] ^ 0x4f);
        paramsChars[5] = (char) (paramsChars[2] ^ 0x11);
        paramsChars[3] = (char) (paramsChars[7] ^ 0x12);
        // Same five-label layout as the other callbacks, with params appended through its string
        // form or as null.
        String message = withHeight.append(new String(paramsChars).intern()).append(params).toString();
        char[] tagChars = new char[23];
        tagChars[7] = (char) (0xffffd2a4 ^ 0xffffd2d2);
        tagChars[22] = (char) (tagChars[7] ^ 0x2b);
        tagChars[17] = (char) (tagChars[7] ^ 0x2d);
        tagChars[5] = (char) (tagChars[22] ^ 0x11);
        tagChars[16] = (char) (tagChars[17] ^ 0x2c);
        tagChars[3] = (char) (tagChars[17] ^ 0x3e);
        tagChars[20] = (char) (tagChars[7] ^ 0x21);
        tagChars[0] = (char) (tagChars[22] ^ 0x15);
        tagChars[10] = (char) (tagChars[7] ^ 3);
        tagChars[15] = (char) (tagChars[17] ^ 0x3e);
        tagChars[9] = (char) (tagChars[0] ^ 0x18);
        tagChars[21] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[7] ^ 0x34);
        tagChars[13] = (char) (tagChars[15] ^ 0x33);
        tagChars[18] = (char) (tagChars[10] ^ 0x31);
        tagChars[19] = (char) (tagChars[21] ^ 1);
        tagChars[6] = (char) (tagChars[20] ^ 0x3e);
        tagChars[14] = (char) (tagChars[15] ^ 0xc);
        tagChars[11] = (char) (tagChars[18] ^ 0x37);
        tagChars[4] = (char) (tagChars[5] ^ 0x29);
        tagChars[1] = (char) (tagChars[15] ^ 0x50);
        tagChars[12] = (char) (tagChars[13] ^ 0x3e);
        tagChars[8] = (char) (tagChars[11] ^ 0x16);
        // Writing this log line is the method's only effect; attaching leaves the view and the
        // page untouched.
        LogUtils.debug(new String(tagChars).intern(), message);
    }

    // The event-name helper that getView names and no piece holds: it returns a placeholder made
    // from its key (nothing is decoded).
    private static char[] expandSeedChars(int key) {
        return ("s" + key).toCharArray();
    }
}
