/*
 * An embeddable H5 view that logs a debug entry when it is constructed and offers small helpers
 * for the bridge. Three private getters each read one optional typed value from a JSONObject. They
 * fall back to the caller's default when the key is absent or reading it throws, and log the
 * exception in that case. notifySuccess answers a bridge call with a one-entry JSON object whose
 * value is Boolean.TRUE. The class holds no fields, so the methods share no state and need no call
 * order.
 */
package com.alipay.mobile.beehive.live.h5;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.live.utils.LogUtils;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebula.view.H5BaseEmbedView;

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
        String str = new String(cArr).intern();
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
        LogUtils.debug(str, new String(cArr2).intern());
    }

    /**
     * Returns z untouched unless the key exists and converts. If jSONObject itself is null,
     * containsKey throws a NullPointerException; the catch below absorbs it and the default comes
     * back.
     */
    private boolean getBoolean(JSONObject jSONObject, String str, boolean z) {
        try {
            if (jSONObject.containsKey(str)) {
                // If conversion throws, the assignment never completes, so z still holds the
                // caller's default when it is returned below.
                z = jSONObject.getBooleanValue(str);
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
        return z;
    }

    /**
     * Same pattern as getBoolean. For example, with default 1.0f and the key missing, 1.0f is
     * returned; with the key present and convertible, the stored value replaces it.
     */
    private float getFloat(JSONObject jSONObject, String str, float f) {
        try {
            if (jSONObject.containsKey(str)) {
                // A failed conversion leaves f at the default, which is still returned after the
                // catch logs the error.
                f = jSONObject.getFloatValue(str);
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
        return f;
    }

    /**
     * Unlike the primitive getters, a key that is present but maps to null replaces the default
     * with null, because fastjson's getString returns null for a null value.
     */
    private String getString(JSONObject jSONObject, String str, String str2) {
        try {
            if (jSONObject.containsKey(str)) {
                str2 = jSONObject.getString(str);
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
        return str2;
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
            String str = new String(cArr).intern();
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
            LogUtils.debug(str, new String(cArr2).intern());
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
}
