/*
 * Handles one bridge action through which a web page writes named start parameters into its own
 * parameter Bundle. onPrepare registers the action with the event filter. handleEvent splits a
 * delimited key/value string from the event, checks each key against the static allowedParams
 * list, stores accepted values in the page params, and forwards keys that are also in eventNames
 * to the page as events. It then may merge a Bundle looked up from H5StartParamManager and reruns
 * H5ParamParser.parse on the page params. Most keys, log tags and messages are rebuilt at runtime
 * by the private char-array helpers, each called with a seed.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.startParam.H5StartParamManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ParamParser;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance keeps the last page it saw in mPage. eventNames and allowedParams belong to the
 * class: they are filled in the static initializer, and no other code in the class changes them.
 */
public class H5StartParamPlugin extends H5SimplePlugin {
    // Keys that are forwarded to the page as events when set
    private static List<String> eventNames = new ArrayList<String>();

    // Keys that the page is allowed to set
    private static List<String> allowedParams = new ArrayList<String>();

    /**
     * Set in handleEvent whenever the event target is an H5Page and never cleared. A later event
     * whose target is not a page reuses the previous page. The field is null until the first such
     * event.
     */
    private H5Page mPage;

    // The strings below are assembled at runtime from XOR-encoded characters
    static {
        // eventNames ends up with two entries: this close-button constant and the string s built
        // next. s is also added to allowedParams further down.
        eventNames.add(H5Plugin.CommonEvents.HIDE_CLOSE_BUTTON);
        // Every string in this block is built the same way. One slot comes from a XOR of two
        // literals, and each other slot is a XOR of a slot filled earlier. The statements must
        // therefore stay in this order. A line moved above the one that fills its source slot
        // would read the array's default zero char and silently change the string.
        char[] cc = new char[14];
        cc[12] = (char) (0x3a4 ^ 0x3cb);
        cc[5] = (char) (cc[12] ^ 0xa);
        cc[6] = (char) (cc[12] ^ 0x3b);
        cc[8] = (char) (cc[12] ^ 0x1f);
        cc[4] = (char) (cc[6] ^ 0x37);
        cc[7] = (char) (cc[5] ^ 0xa);
        cc[13] = (char) (cc[8] ^ 2);
        cc[9] = (char) (cc[6] ^ 0x17);
        cc[0] = (char) (cc[6] ^ 0x36);
        cc[3] = (char) (cc[4] ^ 0xd);
        cc[10] = (char) (cc[8] ^ 0x1f);
        cc[2] = (char) (cc[4] ^ 0x16);
        cc[1] = (char) (cc[8] ^ 0x1f);
        cc[11] = (char) (cc[1] ^ 3);
        // intern() returns the pooled instance, so equal strings built elsewhere share one object.
        // The lists still match keys with equals through contains, so lookups do not depend on
        // interning.
        String s = (new String(cc).intern());
        eventNames.add(s);

        // The allowedParams entries below are appended one after another. contains scans the list
        // linearly, so lookup cost grows with the list length, but the order of entries does not
        // change which keys are accepted.
        char[] cc1 = new char[12];
        // Casting to char keeps only the low 16 bits of the int XOR, so matching 0xffff prefixes
        // on both literals cancel out. For example, 0xffff0012 ^ 0xffff0034 gives 0x26 both before
        // and after the cast.
        cc1[11] = (char) (0xffff9480 ^ 0xffff94f3);
        cc1[0] = (char) (cc1[11] ^ 0x10);
        cc1[1] = (char) (cc1[11] ^ 6);
        cc1[5] = (char) (cc1[0] ^ 0xe);
        cc1[2] = (char) (cc1[1] ^ 6);
        cc1[6] = (char) (cc1[0] ^ 0x33);
        cc1[8] = (char) (cc1[2] ^ 1);
        cc1[3] = (char) (cc1[8] ^ 6);
        cc1[4] = (char) (cc1[8] ^ 0x1d);
        cc1[9] = (char) (cc1[4] ^ 0xe);
        cc1[10] = (char) (cc1[5] ^ 0);
        cc1[7] = (char) (cc1[9] ^ 0);
        // new String(char[]) copies the array, so the temporary cc1 has no further effect once
        // this line has run. The same holds for every later ccN array.
        allowedParams.add(new String(cc1).intern());
        char[] cc2 = new char[11];
        cc2[9] = (char) (0x17ce ^ 0x17a7);
        cc2[8] = (char) (cc2[9] ^ 0x1b);
        cc2[5] = (char) (cc2[8] ^ 0x17);
        cc2[6] = (char) (cc2[8] ^ 0x1c);
        cc2[4] = (char) (cc2[9] ^ 0xa);
        cc2[2] = (char) (cc2[8] ^ 8);
        cc2[1] = (char) (cc2[2] ^ 0x13);
        cc2[0] = (char) (cc2[6] ^ 0xc);
        cc2[3] = (char) (cc2[8] ^ 0x21);
        cc2[7] = (char) (cc2[3] ^ 0x32);
        cc2[10] = (char) (cc2[5] ^ 0xa);
        allowedParams.add(new String(cc2).intern());
        char[] cc3 = new char[12];
        cc3[3] = (char) (0x6b06 ^ 0x6b6d);
        cc3[11] = (char) (cc3[3] ^ 0x19);
        cc3[2] = (char) (cc3[3] ^ 8);
        cc3[6] = (char) (cc3[2] ^ 0xb);
        cc3[1] = (char) (cc3[3] ^ 0xa);
        cc3[7] = (char) (cc3[6] ^ 9);
        cc3[0] = (char) (cc3[1] ^ 3);
        cc3[10] = (char) (cc3[1] ^ 0xe);
        cc3[9] = (char) (cc3[0] ^ 0xb);
        cc3[4] = (char) (cc3[6] ^ 0x2a);
        cc3[5] = (char) (cc3[4] ^ 0x27);
        cc3[8] = (char) (cc3[4] ^ 0x34);
        allowedParams.add(new String(cc3).intern());
        char[] cc4 = new char[11];
        cc4[7] = (char) (0xffffa3c9 ^ 0xffffa38b);
        cc4[6] = (char) (cc4[7] ^ 0x27);
        cc4[1] = (char) (cc4[6] ^ 0);
        cc4[5] = (char) (cc4[6] ^ 0x17);
        cc4[4] = (char) (cc4[7] ^ 0x37);
        cc4[0] = (char) (cc4[4] ^ 0x12);
        cc4[8] = (char) (cc4[6] ^ 4);
        cc4[2] = (char) (cc4[0] ^ 0x14);
        cc4[9] = (char) (cc4[0] ^ 4);
        cc4[3] = (char) (cc4[2] ^ 7);
        cc4[10] = (char) (cc4[7] ^ 0x29);
        allowedParams.add(new String(cc4).intern());
        // s is the same interned instance already placed in eventNames. Setting this key through
        // handleEvent therefore both stores it in the page params and fires a page event named
        // after it.
        allowedParams.add(s);
        char[] cc5 = new char[17];
        cc5[15] = (char) (0x1e98 ^ 0x1ef7);
        cc5[4] = (char) (cc5[15] ^ 0xc);
        cc5[11] = (char) (cc5[15] ^ 2);
        cc5[13] = (char) (cc5[15] ^ 0);
        cc5[9] = (char) (cc5[11] ^ 0x19);
        cc5[14] = (char) (cc5[13] ^ 3);
        cc5[10] = (char) (cc5[13] ^ 0);
        cc5[2] = (char) (cc5[4] ^ 0x16);
        cc5[5] = (char) (cc5[4] ^ 6);
        cc5[3] = (char) (cc5[14] ^ 2);
        cc5[1] = (char) (cc5[2] ^ 0x1a);
        cc5[6] = (char) (cc5[10] ^ 0x2d);
        cc5[7] = (char) (cc5[9] ^ 0x1b);
        cc5[0] = (char) (cc5[9] ^ 0x16);
        cc5[12] = (char) (cc5[10] ^ 0x2c);
        cc5[8] = (char) (cc5[2] ^ 1);
        cc5[16] = (char) (cc5[5] ^ 0x17);
        allowedParams.add(new String(cc5).intern());
        char[] cc6 = new char[16];
        cc6[7] = (char) (0xffffd4be ^ 0xffffd4cc);
        cc6[2] = (char) (cc6[7] ^ 0x1e);
        cc6[14] = (char) (cc6[7] ^ 0x1e);
        cc6[1] = (char) (cc6[7] ^ 7);
        cc6[8] = (char) (cc6[1] ^ 0x10);
        cc6[9] = (char) (cc6[7] ^ 1);
        cc6[11] = (char) (cc6[2] ^ 0x3f);
        cc6[4] = (char) (cc6[8] ^ 0x37);
        cc6[3] = (char) (cc6[14] ^ 0);
        cc6[13] = (char) (cc6[9] ^ 0xa);
        cc6[6] = (char) (cc6[8] ^ 3);
        cc6[10] = (char) (cc6[2] ^ 4);
        cc6[12] = (char) (cc6[14] ^ 0x18);
        cc6[5] = (char) (cc6[13] ^ 0x1c);
        cc6[15] = (char) (cc6[8] ^ 0);
        cc6[0] = (char) (cc6[8] ^ 0x15);
        allowedParams.add(new String(cc6).intern());
        char[] cc7 = new char[10];
        cc7[7] = (char) (0xffffe5e9 ^ 0xffffe588);
        cc7[3] = (char) (cc7[7] ^ 0xd);
        cc7[4] = (char) (cc7[3] ^ 9);
        cc7[1] = (char) (cc7[3] ^ 5);
        cc7[2] = (char) (cc7[1] ^ 0x1d);
        cc7[9] = (char) (cc7[3] ^ 9);
        cc7[6] = (char) (cc7[3] ^ 1);
        cc7[0] = (char) (cc7[6] ^ 0x19);
        cc7[8] = (char) (cc7[0] ^ 0x13);
        cc7[5] = (char) (cc7[8] ^ 0x2e);
        allowedParams.add(new String(cc7).intern());
        char[] cc8 = new char[12];
        cc8[4] = (char) (0xffff937b ^ 0xffff930e);
        cc8[7] = (char) (cc8[4] ^ 0x21);
        cc8[6] = (char) (cc8[4] ^ 1);
        cc8[3] = (char) (cc8[6] ^ 0x15);
        cc8[5] = (char) (cc8[6] ^ 0x18);
        cc8[1] = (char) (cc8[4] ^ 0x10);
        cc8[10] = (char) (cc8[7] ^ 0x38);
        cc8[8] = (char) (cc8[3] ^ 8);
        cc8[0] = (char) (cc8[7] ^ 0x30);
        cc8[11] = (char) (cc8[3] ^ 4);
        cc8[2] = (char) (cc8[1] ^ 3);
        cc8[9] = (char) (cc8[4] ^ 1);
        allowedParams.add(new String(cc8).intern());
        char[] cc9 = new char[16];
        cc9[15] = (char) (0xfffff2ca ^ 0xfffff2af);
        cc9[8] = (char) (cc9[15] ^ 0);
        cc9[7] = (char) (cc9[8] ^ 0x17);
        cc9[6] = (char) (cc9[7] ^ 0x13);
        cc9[11] = (char) (cc9[8] ^ 0x31);
        cc9[10] = (char) (cc9[7] ^ 6);
        cc9[0] = (char) (cc9[10] ^ 0);
        cc9[5] = (char) (cc9[10] ^ 4);
        cc9[9] = (char) (cc9[5] ^ 0x1e);
        cc9[3] = (char) (cc9[6] ^ 0xf);
        cc9[14] = (char) (cc9[8] ^ 9);
        cc9[2] = (char) (cc9[14] ^ 0xd);
        cc9[4] = (char) (cc9[15] ^ 0x16);
        cc9[1] = (char) (cc9[9] ^ 0x1c);
        cc9[13] = (char) (cc9[0] ^ 0);
        cc9[12] = (char) (cc9[3] ^ 7);
        allowedParams.add(new String(cc9).intern());
        char[] cc10 = new char[24];
        cc10[9] = (char) (0xffffcf19 ^ 0xffffcf77);
        cc10[2] = (char) (cc10[9] ^ 0xf);
        cc10[5] = (char) (cc10[2] ^ 0x11);
        cc10[23] = (char) (cc10[9] ^ 1);
        cc10[3] = (char) (cc10[23] ^ 1);
        cc10[20] = (char) (cc10[23] ^ 0x2e);
        cc10[13] = (char) (cc10[5] ^ 4);
        cc10[14] = (char) (cc10[20] ^ 0x2d);
        cc10[6] = (char) (cc10[2] ^ 0);
        cc10[21] = (char) (cc10[23] ^ 0x1a);
        cc10[1] = (char) (cc10[6] ^ 0x13);
        cc10[18] = (char) (cc10[5] ^ 8);
        cc10[16] = (char) (cc10[23] ^ 0x3b);
        cc10[10] = (char) (cc10[18] ^ 0xc);
        cc10[19] = (char) (cc10[13] ^ 0);
        cc10[11] = (char) (cc10[2] ^ 0x35);
        cc10[15] = (char) (cc10[1] ^ 0x17);
        cc10[7] = (char) (cc10[5] ^ 2);
        cc10[12] = (char) (cc10[3] ^ 7);
        cc10[4] = (char) (cc10[23] ^ 0x1c);
        cc10[22] = (char) (cc10[6] ^ 0x15);
        cc10[8] = (char) (cc10[10] ^ 0x11);
        cc10[0] = (char) (cc10[9] ^ 0x1a);
        cc10[17] = (char) (cc10[6] ^ 4);
        allowedParams.add(new String(cc10).intern());
        char[] cc11 = new char[13];
        cc11[12] = (char) (0xffffdb8b ^ 0xffffdbf9);
        cc11[4] = (char) (cc11[12] ^ 0x17);
        cc11[7] = (char) (cc11[12] ^ 0);
        cc11[6] = (char) (cc11[4] ^ 4);
        cc11[10] = (char) (cc11[4] ^ 9);
        cc11[1] = (char) (cc11[6] ^ 8);
        cc11[0] = (char) (cc11[6] ^ 0x15);
        cc11[9] = (char) (cc11[0] ^ 0x1b);
        cc11[5] = (char) (cc11[6] ^ 0x23);
        cc11[2] = (char) (cc11[9] ^ 0x1b);
        cc11[3] = (char) (cc11[6] ^ 0xd);
        cc11[8] = (char) (cc11[5] ^ 1);
        cc11[11] = (char) (cc11[7] ^ 0x1d);
        allowedParams.add(new String(cc11).intern());
        char[] cc12 = new char[14];
        cc12[9] = (char) (0x6f54 ^ 0x6f20);
        cc12[8] = (char) (cc12[9] ^ 7);
        cc12[10] = (char) (cc12[9] ^ 0x15);
        cc12[0] = (char) (cc12[9] ^ 7);
        cc12[6] = (char) (cc12[10] ^ 0x25);
        cc12[1] = (char) (cc12[0] ^ 0x10);
        cc12[11] = (char) (cc12[1] ^ 0xd);
        cc12[13] = (char) (cc12[6] ^ 0x21);
        cc12[4] = (char) (cc12[11] ^ 2);
        cc12[12] = (char) (cc12[11] ^ 0xd);
        cc12[5] = (char) (cc12[4] ^ 0);
        cc12[3] = (char) (cc12[4] ^ 3);
        cc12[7] = (char) (cc12[1] ^ 0xa);
        cc12[2] = (char) (cc12[3] ^ 0x1d);
        allowedParams.add(new String(cc12).intern());
        char[] cc13 = new char[17];
        cc13[9] = (char) (0x7ea ^ 0x7a8);
        cc13[1] = (char) (cc13[9] ^ 0x23);
        cc13[11] = (char) (cc13[1] ^ 0x13);
        cc13[13] = (char) (cc13[1] ^ 0x15);
        cc13[6] = (char) (cc13[1] ^ 0x13);
        cc13[2] = (char) (cc13[11] ^ 4);
        cc13[3] = (char) (cc13[6] ^ 0x21);
        cc13[16] = (char) (cc13[2] ^ 0x13);
        cc13[0] = (char) (cc13[1] ^ 0xf);
        cc13[8] = (char) (cc13[9] ^ 0x2a);
        cc13[14] = (char) (cc13[6] ^ 0xb);
        cc13[12] = (char) (cc13[16] ^ 0x3a);
        cc13[7] = (char) (cc13[16] ^ 6);
        cc13[10] = (char) (cc13[13] ^ 0x15);
        cc13[5] = (char) (cc13[3] ^ 0x32);
        cc13[4] = (char) (cc13[9] ^ 0x27);
        cc13[15] = (char) (cc13[8] ^ 0x18);
        allowedParams.add(new String(cc13).intern());
        char[] cc14 = new char[24];
        cc14[21] = (char) (0xffff9776 ^ 0xffff9712);
        cc14[2] = (char) (cc14[21] ^ 0x12);
        cc14[5] = (char) (cc14[21] ^ 5);
        cc14[8] = (char) (cc14[21] ^ 0xc);
        cc14[3] = (char) (cc14[8] ^ 0x3b);
        cc14[17] = (char) (cc14[5] ^ 4);
        cc14[10] = (char) (cc14[3] ^ 0x32);
        cc14[11] = (char) (cc14[3] ^ 0x21);
        cc14[16] = (char) (cc14[11] ^ 0x11);
        cc14[19] = (char) (cc14[10] ^ 0xe);
        cc14[12] = (char) (cc14[5] ^ 0x3e);
        cc14[6] = (char) (cc14[11] ^ 0);
        cc14[1] = (char) (cc14[6] ^ 0x13);
        cc14[13] = (char) (cc14[11] ^ 2);
        cc14[22] = (char) (cc14[12] ^ 0x3a);
        cc14[0] = (char) (cc14[12] ^ 0x31);
        cc14[20] = (char) (cc14[21] ^ 8);
        cc14[18] = (char) (cc14[0] ^ 6);
        cc14[14] = (char) (cc14[0] ^ 2);
        cc14[15] = (char) (cc14[3] ^ 0x32);
        cc14[4] = (char) (cc14[3] ^ 0x36);
        cc14[7] = (char) (cc14[3] ^ 0x30);
        cc14[9] = (char) (cc14[12] ^ 0x1d);
        cc14[23] = (char) (cc14[7] ^ 0x11);
        allowedParams.add(new String(cc14).intern());
        char[] cc15 = new char[18];
        cc15[11] = (char) (0x562a ^ 0x5658);
        cc15[5] = (char) (cc15[11] ^ 0x13);
        cc15[16] = (char) (cc15[5] ^ 0x14);
        cc15[0] = (char) (cc15[16] ^ 0x1b);
        cc15[14] = (char) (cc15[0] ^ 0xf);
        cc15[2] = (char) (cc15[0] ^ 0x18);
        cc15[12] = (char) (cc15[11] ^ 0x2d);
        cc15[15] = (char) (cc15[12] ^ 0x33);
        cc15[3] = (char) (cc15[16] ^ 0x26);
        cc15[9] = (char) (cc15[12] ^ 0x1d);
        cc15[1] = (char) (cc15[3] ^ 0x32);
        cc15[8] = (char) (cc15[0] ^ 6);
        cc15[13] = (char) (cc15[2] ^ 0);
        cc15[10] = (char) (cc15[15] ^ 0xd);
        cc15[17] = (char) (cc15[5] ^ 4);
        cc15[7] = (char) (cc15[12] ^ 0x3c);
        cc15[4] = (char) (cc15[8] ^ 0xd);
        cc15[6] = (char) (cc15[13] ^ 4);
        allowedParams.add(new String(cc15).intern());
        char[] cc16 = new char[22];
        cc16[11] = (char) (0xffff8b2d ^ 0xffff8b5f);
        cc16[1] = (char) (cc16[11] ^ 0x13);
        cc16[0] = (char) (cc16[1] ^ 0xf);
        cc16[6] = (char) (cc16[0] ^ 0x1c);
        cc16[15] = (char) (cc16[1] ^ 0x19);
        cc16[19] = (char) (cc16[0] ^ 9);
        cc16[9] = (char) (cc16[1] ^ 0x23);
        cc16[16] = (char) (cc16[6] ^ 0x3e);
        cc16[21] = (char) (cc16[9] ^ 0x2a);
        cc16[18] = (char) (cc16[6] ^ 0x1c);
        cc16[14] = (char) (cc16[6] ^ 0x13);
        cc16[10] = (char) (cc16[18] ^ 0xf);
        cc16[8] = (char) (cc16[9] ^ 0x2a);
        cc16[5] = (char) (cc16[1] ^ 0);
        cc16[20] = (char) (cc16[16] ^ 0x38);
        cc16[12] = (char) (cc16[0] ^ 0x31);
        cc16[4] = (char) (cc16[0] ^ 0xb);
        cc16[3] = (char) (cc16[0] ^ 0x3d);
        cc16[13] = (char) (cc16[11] ^ 0x1f);
        cc16[17] = (char) (cc16[20] ^ 0x11);
        cc16[2] = (char) (cc16[8] ^ 0x1e);
        cc16[7] = (char) (cc16[12] ^ 0x3c);
        allowedParams.add(new String(cc16).intern());
        char[] cc17 = new char[10];
        cc17[5] = (char) (0xffffb88e ^ 0xffffb8ed);
        cc17[6] = (char) (cc17[5] ^ 0x11);
        cc17[2] = (char) (cc17[5] ^ 0xf);
        cc17[7] = (char) (cc17[6] ^ 0x17);
        cc17[3] = (char) (cc17[6] ^ 0x1e);
        cc17[0] = (char) (cc17[5] ^ 5);
        cc17[1] = (char) (cc17[3] ^ 0x19);
        cc17[8] = (char) (cc17[0] ^ 3);
        cc17[4] = (char) (cc17[0] ^ 0x15);
        cc17[9] = (char) (cc17[3] ^ 2);
        allowedParams.add(new String(cc17).intern());
        char[] cc18 = new char[9];
        cc18[6] = (char) (0x33aa ^ 0x33cb);
        cc18[4] = (char) (cc18[6] ^ 0x12);
        cc18[1] = (char) (cc18[4] ^ 0x12);
        cc18[0] = (char) (cc18[4] ^ 0x1f);
        cc18[3] = (char) (cc18[0] ^ 8);
        cc18[7] = (char) (cc18[6] ^ 0x11);
        cc18[5] = (char) (cc18[1] ^ 2);
        cc18[8] = (char) (cc18[6] ^ 4);
        cc18[2] = (char) (cc18[7] ^ 0x1e);
        allowedParams.add(new String(cc18).intern());
        char[] cc19 = new char[10];
        cc19[5] = (char) (0x94a ^ 0x909);
        cc19[2] = (char) (cc19[5] ^ 0x37);
        cc19[6] = (char) (cc19[5] ^ 0x2c);
        cc19[0] = (char) (cc19[2] ^ 0);
        cc19[4] = (char) (cc19[6] ^ 0xa);
        cc19[1] = (char) (cc19[4] ^ 0xc);
        cc19[9] = (char) (cc19[2] ^ 6);
        cc19[8] = (char) (cc19[1] ^ 6);
        cc19[7] = (char) (cc19[2] ^ 0x18);
        cc19[3] = (char) (cc19[6] ^ 3);
        allowedParams.add(new String(cc19).intern());
        char[] cc20 = new char[15];
        cc20[1] = (char) (0xffff814f ^ 0xffff8126);
        cc20[3] = (char) (cc20[1] ^ 0xc);
        cc20[6] = (char) (cc20[3] ^ 0xa);
        cc20[13] = (char) (cc20[6] ^ 0);
        cc20[4] = (char) (cc20[1] ^ 0x2a);
        cc20[9] = (char) (cc20[3] ^ 0x27);
        cc20[12] = (char) (cc20[1] ^ 0x1d);
        cc20[2] = (char) (cc20[4] ^ 0x27);
        cc20[7] = (char) (cc20[4] ^ 0x30);
        cc20[8] = (char) (cc20[7] ^ 0x16);
        cc20[0] = (char) (cc20[13] ^ 7);
        cc20[11] = (char) (cc20[8] ^ 0x11);
        cc20[14] = (char) (cc20[8] ^ 0xb);
        cc20[5] = (char) (cc20[0] ^ 4);
        cc20[10] = (char) (cc20[7] ^ 6);
        allowedParams.add(new String(cc20).intern());
        char[] cc21 = new char[9];
        cc21[6] = (char) (0xffff8cbd ^ 0xffff8ce8);
        cc21[7] = (char) (cc21[6] ^ 0x27);
        cc21[5] = (char) (cc21[6] ^ 0x21);
        cc21[8] = (char) (cc21[7] ^ 0x1e);
        cc21[2] = (char) (cc21[6] ^ 0x25);
        cc21[1] = (char) (cc21[2] ^ 0x15);
        cc21[3] = (char) (cc21[2] ^ 0x1f);
        cc21[4] = (char) (cc21[7] ^ 0);
        cc21[0] = (char) (cc21[1] ^ 0x17);
        allowedParams.add(new String(cc21).intern());
        char[] cc22 = new char[17];
        cc22[15] = (char) (0xffffaa36 ^ 0xffffaa5b);
        cc22[13] = (char) (cc22[15] ^ 0x1f);
        cc22[12] = (char) (cc22[13] ^ 0x13);
        cc22[4] = (char) (cc22[13] ^ 0x30);
        cc22[10] = (char) (cc22[13] ^ 6);
        cc22[5] = (char) (cc22[13] ^ 0x13);
        cc22[9] = (char) (cc22[10] ^ 0xc);
        cc22[1] = (char) (cc22[10] ^ 0x11);
        cc22[3] = (char) (cc22[13] ^ 0x16);
        cc22[7] = (char) (cc22[9] ^ 0x13);
        cc22[14] = (char) (cc22[15] ^ 0xc);
        cc22[0] = (char) (cc22[12] ^ 7);
        cc22[6] = (char) (cc22[9] ^ 0x1b);
        cc22[2] = (char) (cc22[4] ^ 0x27);
        cc22[11] = (char) (cc22[2] ^ 0x35);
        cc22[16] = (char) (cc22[14] ^ 0x12);
        cc22[8] = (char) (cc22[13] ^ 0x37);
        allowedParams.add(new String(cc22).intern());
        char[] cc23 = new char[10];
        cc23[1] = (char) (0xffffbf82 ^ 0xffffbfea);
        cc23[3] = (char) (cc23[1] ^ 0x1f);
        cc23[0] = (char) (cc23[3] ^ 4);
        cc23[7] = (char) (cc23[3] ^ 0x16);
        cc23[9] = (char) (cc23[0] ^ 0x1d);
        cc23[2] = (char) (cc23[9] ^ 1);
        cc23[4] = (char) (cc23[1] ^ 0x2c);
        cc23[6] = (char) (cc23[9] ^ 3);
        cc23[5] = (char) (cc23[0] ^ 0x1c);
        cc23[8] = (char) (cc23[7] ^ 8);
        allowedParams.add(new String(cc23).intern());
        char[] cc24 = new char[11];
        cc24[0] = (char) (0xffffbf7a ^ 0xffffbf0a);
        cc24[6] = (char) (cc24[0] ^ 0x16);
        cc24[5] = (char) (cc24[0] ^ 0x15);
        cc24[10] = (char) (cc24[5] ^ 0xd);
        cc24[9] = (char) (cc24[5] ^ 0x16);
        cc24[4] = (char) (cc24[6] ^ 0x34);
        cc24[8] = (char) (cc24[6] ^ 3);
        cc24[1] = (char) (cc24[9] ^ 6);
        cc24[3] = (char) (cc24[9] ^ 0x1f);
        cc24[2] = (char) (cc24[8] ^ 9);
        cc24[7] = (char) (cc24[4] ^ 0x20);
        allowedParams.add(new String(cc24).intern());
        char[] cc25 = new char[14];
        cc25[6] = (char) (0xffffad69 ^ 0xffffad1d);
        cc25[0] = (char) (cc25[6] ^ 7);
        cc25[5] = (char) (cc25[0] ^ 3);
        cc25[1] = (char) (cc25[0] ^ 0x1b);
        cc25[11] = (char) (cc25[1] ^ 0xd);
        cc25[10] = (char) (cc25[1] ^ 0x25);
        cc25[3] = (char) (cc25[5] ^ 7);
        cc25[9] = (char) (cc25[11] ^ 0xb);
        cc25[7] = (char) (cc25[1] ^ 1);
        cc25[8] = (char) (cc25[3] ^ 0x18);
        cc25[13] = (char) (cc25[5] ^ 5);
        cc25[2] = (char) (cc25[11] ^ 0xa);
        cc25[4] = (char) (cc25[13] ^ 0x3a);
        cc25[12] = (char) (cc25[2] ^ 1);
        allowedParams.add(new String(cc25).intern());
        // From here on the entries are two to five characters long and follow the same
        // slot-by-slot rule. A XOR with 0, as in cc27, simply copies one slot into another.
        char[] cc26 = new char[2];
        cc26[0] = (char) (0xffff8ea2 ^ 0xffff8ec0);
        cc26[1] = (char) (cc26[0] ^ 0x18);
        allowedParams.add(new String(cc26).intern());
        char[] cc27 = new char[2];
        cc27[1] = (char) (0xfcf ^ 0xfad);
        cc27[0] = (char) (cc27[1] ^ 0);
        allowedParams.add(new String(cc27).intern());
        char[] cc28 = new char[2];
        cc28[1] = (char) (0xffffbd3f ^ 0xffffbd5d);
        cc28[0] = (char) (cc28[1] ^ 5);
        allowedParams.add(new String(cc28).intern());
        char[] cc29 = new char[3];
        cc29[0] = (char) (0xffffacbb ^ 0xffffacd9);
        cc29[1] = (char) (cc29[0] ^ 0x16);
        cc29[2] = (char) (cc29[0] ^ 1);
        allowedParams.add(new String(cc29).intern());
        char[] cc30 = new char[3];
        cc30[1] = (char) (0xffffba94 ^ 0xffffbaf6);
        cc30[0] = (char) (cc30[1] ^ 0);
        cc30[2] = (char) (cc30[0] ^ 1);
        allowedParams.add(new String(cc30).intern());
        char[] cc31 = new char[2];
        cc31[1] = (char) (0x6114 ^ 0x6166);
        cc31[0] = (char) (cc31[1] ^ 2);
        allowedParams.add(new String(cc31).intern());
        char[] cc32 = new char[3];
        cc32[2] = (char) (0x4f99 ^ 0x4fea);
        cc32[1] = (char) (cc32[2] ^ 1);
        cc32[0] = (char) (cc32[2] ^ 3);
        allowedParams.add(new String(cc32).intern());
        char[] cc33 = new char[2];
        cc33[0] = (char) (0xffffc19b ^ 0xffffc1ef);
        cc33[1] = (char) (cc33[0] ^ 0x1d);
        allowedParams.add(new String(cc33).intern());
        char[] cc34 = new char[2];
        cc34[0] = (char) (0xffff8fba ^ 0xffff8fde);
        cc34[1] = (char) (cc34[0] ^ 0x10);
        allowedParams.add(new String(cc34).intern());
        char[] cc35 = new char[2];
        cc35[0] = (char) (0x4ed ^ 0x49e);
        cc35[1] = (char) (cc35[0] ^ 0x1c);
        allowedParams.add(new String(cc35).intern());
        char[] cc36 = new char[3];
        cc36[2] = (char) (0x2a30 ^ 0x2a52);
        cc36[1] = (char) (cc36[2] ^ 0x16);
        cc36[0] = (char) (cc36[2] ^ 0x16);
        allowedParams.add(new String(cc36).intern());
        char[] cc37 = new char[4];
        cc37[0] = (char) (0x5a87 ^ 0x5af3);
        cc37[1] = (char) (cc37[0] ^ 0);
        cc37[2] = (char) (cc37[0] ^ 0);
        cc37[3] = (char) (cc37[1] ^ 0x15);
        allowedParams.add(new String(cc37).intern());
        char[] cc38 = new char[3];
        cc38[0] = (char) (0xffffa70b ^ 0xffffa77f);
        cc38[2] = (char) (cc38[0] ^ 0x17);
        cc38[1] = (char) (cc38[0] ^ 0x16);
        allowedParams.add(new String(cc38).intern());
        char[] cc39 = new char[3];
        cc39[1] = (char) (0xffffd880 ^ 0xffffd8e4);
        cc39[0] = (char) (cc39[1] ^ 0x17);
        cc39[2] = (char) (cc39[0] ^ 0);
        allowedParams.add(new String(cc39).intern());
        char[] cc40 = new char[4];
        cc40[3] = (char) (0x3e5a ^ 0x3e2e);
        cc40[1] = (char) (cc40[3] ^ 7);
        cc40[2] = (char) (cc40[3] ^ 0x16);
        cc40[0] = (char) (cc40[3] ^ 0x1a);
        allowedParams.add(new String(cc40).intern());
        char[] cc41 = new char[4];
        cc41[0] = (char) (0xffffff26 ^ 0xffffff48);
        cc41[2] = (char) (cc41[0] ^ 0xc);
        cc41[1] = (char) (cc41[2] ^ 0x11);
        cc41[3] = (char) (cc41[1] ^ 3);
        allowedParams.add(new String(cc41).intern());
        char[] cc42 = new char[4];
        cc42[1] = (char) (0x1262 ^ 0x1211);
        cc42[2] = (char) (cc42[1] ^ 0x11);
        cc42[0] = (char) (cc42[2] ^ 0xc);
        cc42[3] = (char) (cc42[0] ^ 0x18);
        allowedParams.add(new String(cc42).intern());
        char[] cc43 = new char[5];
        cc43[3] = (char) (0x5250 ^ 0x523d);
        cc43[1] = (char) (cc43[3] ^ 0x1e);
        cc43[0] = (char) (cc43[3] ^ 3);
        cc43[4] = (char) (cc43[1] ^ 0x1f);
        cc43[2] = (char) (cc43[3] ^ 0xf);
        allowedParams.add(new String(cc43).intern());
        char[] cc44 = new char[2];
        cc44[1] = (char) (0xffffd8cc ^ 0xffffd8bf);
        cc44[0] = (char) (cc44[1] ^ 0x15);
        allowedParams.add(new String(cc44).intern());
        char[] cc45 = new char[2];
        cc45[0] = (char) (0x4d2d ^ 0x4d41);
        cc45[1] = (char) (cc45[0] ^ 0x1f);
        allowedParams.add(new String(cc45).intern());
        char[] cc46 = new char[2];
        cc46[0] = (char) (0x4592 ^ 0x45e6);
        cc46[1] = (char) (cc46[0] ^ 0x17);
        allowedParams.add(new String(cc46).intern());
        char[] cc47 = new char[3];
        cc47[2] = (char) (0x4bcf ^ 0x4bad);
        cc47[0] = (char) (cc47[2] ^ 0xa);
        cc47[1] = (char) (cc47[0] ^ 0xb);
        allowedParams.add(new String(cc47).intern());
        char[] cc48 = new char[2];
        cc48[0] = (char) (0xffff9ed1 ^ 0xffff9ea3);
        cc48[1] = (char) (cc48[0] ^ 7);
        allowedParams.add(new String(cc48).intern());
        char[] cc49 = new char[3];
        cc49[1] = (char) (0xffffa16d ^ 0xffffa10f);
        cc49[2] = (char) (cc49[1] ^ 0x12);
        cc49[0] = (char) (cc49[1] ^ 4);
        // allowedParams is complete after this add. The class has no other code that adds to or
        // removes from either list, so reads during event handling see a fixed set.
        allowedParams.add(new String(cc49).intern());
    }

    /**
     * Returns true whenever this plugin owns the action, whether it reports an error or success.
     * Returns false for every other action.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        // The target is cached before the action check, so any event routed here, even an
        // unrelated one, updates mPage when its target is a page.
        if (event.getTarget() instanceof H5Page) {
            mPage = (H5Page) event.getTarget();
        }
        // The seed is an int expression that Java evaluates with ordinary wrap-around arithmetic.
        // Only the action string that actionChars builds from it is handled. Anything else falls
        // through to return false.
        char cc[] = actionChars((0x59335b8c ^ 0x149e9d19) + 108);
        String s = (new String(cc).intern());
        if (s.equals(action)) {
            // These checks run outside the try. A missing page or params Bundle is reported as
            // INVALID_PARAM, and handling ends without sendSuccess and without touching any
            // params.
            if (mPage == null || mPage.getParams() == null) {
                context.sendError(event, H5Event.Error.INVALID_PARAM);
                return true;
            }

            try {
                // The first event field is one string holding all entries. If it is absent or
                // empty, the loop is skipped but the merge stage below still runs.
                JSONObject param = event.getParam();
                char cc14[] = paramsKeyChars(1445443856 - -170976110 - 1);
                String params = H5Utils.getString(param, (new String(cc14).intern()));
                if (!TextUtils.isEmpty(params) && this.mPage != null) {
                    char cc15[] = entrySeparatorChars((0x45b6efbe ^ 0x3ba962e0) - 114);
                    // String.split treats its argument as a regular expression and drops trailing
                    // empty pieces. A trailing entry separator therefore adds no empty entry,
                    // while empty pieces in the middle reach the loop and are skipped by the
                    // length check.
                    String params_array[] = params.split((new String(cc15).intern()));
                    for (String str : params_array) {
                        char cc17[] = keyValueSeparatorChars((0x3ea2e979 ^ 0x26663a16) - 51);
                        // Under the same split rule, an entry with a key but nothing after the
                        // separator yields one piece and is ignored. An entry that splits into
                        // three or more pieces keeps only the first two, so text after a second
                        // separator is dropped.
                        String entry_param[] = str.split((new String(cc17).intern()));
                        if (entry_param.length >= 2) {
                            String start_Param_Key = entry_param[0];
                            String start_Param_Value = entry_param[1];
                            // One unknown key aborts the whole request. Entries before it have
                            // already been written to the page params and stay there. Later
                            // entries, the merge stage, H5ParamParser.parse and sendSuccess are
                            // all skipped.
                            if (!allowedParams.contains(start_Param_Key)) {
                                char cc18[] = invalidKeyMessageChars((0x721bcd94 ^ 0x3c5367a2) + 9);
                                // This sendError overload takes the error's ordinal plus a message
                                // formed from a fixed prefix and the rejected key. The earlier
                                // error path uses the overload that takes the event.
                                context.sendError(H5Event.Error.INVALID_PARAM.ordinal(), (new String(cc18).intern()) + start_Param_Key);
                                return true;
                            } else {
                                // The remove and the put are done while holding the params
                                // Bundle's monitor, so other code that synchronizes on the same
                                // Bundle never sees the key removed but not yet replaced.
                                synchronized (this.mPage.getParams()) {
                                    // H5ParamParser.remove runs for the key before the new value
                                    // is stored. After putString, the key maps to the plain string
                                    // taken from the request.
                                    H5ParamParser.remove(this.mPage.getParams(), start_Param_Key);
                                    this.mPage.getParams().putString(start_Param_Key, start_Param_Value);
                                    char cc18[] = setLogTagChars((0xb94c98d ^ 0xbb40e50) + 111);
                                    String logTag = (new String(cc18).intern());
                                    char cc19[] = setLogPrefixChars(1279343670 - 804194282 - 126);
                                    // The debug line is assembled as a fixed prefix, then the key,
                                    // then the separator string from logValueSeparatorChars, then
                                    // the value.
                                    StringBuilder message = new StringBuilder((new String(cc19).intern())).append(start_Param_Key);
                                    char cc20[] = logValueSeparatorChars(90 - 1680109311 ^ 0xcd9168f0);
                                    H5Log.d(logTag, message.append((new String(cc20).intern())).append(start_Param_Value).toString());
                                    // Only keys listed in eventNames reach the page. The page
                                    // event's name is the key itself, and its data is a one-field
                                    // JSON object whose field name comes from eventDataKeyChars
                                    // and whose value is the raw string.
                                    if (eventNames.contains(start_Param_Key)) {
                                        JSONObject jparams = new JSONObject();
                                        char cc21[] = eventDataKeyChars(-29 - 586788216 ^ 0x96678618);
                                        jparams.put((new String(cc21).intern()), start_Param_Value);
                                        this.mPage.sendEvent(start_Param_Key, jparams);
                                    }
                                }
                            }
                        }
                    }
                }

                // The second stage reads another string field from the event parameters. It runs
                // after a successful loop, or when the first field was empty.
                JSONObject param_1 = event.getParam();
                char cc21[] = startParamGroupKeyChars(1632640497 - 1485008852 + 81);
                String oauthScopes = H5Utils.getString(param_1, (new String(cc21).intern()));
                if (!TextUtils.isEmpty(oauthScopes)) {
                    Bundle appParams = this.mPage.getParams();
                    char cc22[] = pageParamKeyChars((0x3f2baf8e ^ 0x22e2c7a8) - 33);
                    // The lookup key for H5StartParamManager comes from the page's own params, not
                    // from the event. It is paired with the event string to select a stored
                    // Bundle.
                    String appId = H5Utils.getString(appParams, (new String(cc22).intern()));
                    Bundle oauthParams = H5StartParamManager.getInstance().getH5StartParam(appId, oauthScopes);
                    // A null or empty Bundle leaves the page params as they are.
                    if (oauthParams != null && !oauthParams.isEmpty() && this.mPage != null && this.mPage.getParams() != null) {
                        char cc23[] = mergeLogTagChars((0x5b79b6e0 ^ 0x505afbbb) - 18);
                        char cc24[] = mergeLogPrefixChars(2057957668 - 2026622610 + 81);
                        H5Log.d((new String(cc23).intern()), (new String(cc24).intern()) + oauthParams);
                        // putAll copies every entry of the returned Bundle and replaces any key of
                        // the same name, including values just set by the loop. These keys are not
                        // checked against allowedParams.
                        this.mPage.getParams().putAll(oauthParams);
                    }
                }
                // parse runs on every path that reaches this line without an exception, including
                // when neither event field was present, so the page params are reparsed even when
                // nothing changed.
                H5ParamParser.parse(this.mPage.getParams(), false);
            } catch (Throwable t) {
                char cc24[] = errorLogTagChars((0x75c06609 ^ 0x52cf5a08) + 112);
                H5Log.e((new String(cc24).intern()), t);
            }

            // Reached after a clean run and after a caught exception. The two early returns, for a
            // missing page or params and for an unknown key, are the only paths in this action
            // that report an error.
            context.sendSuccess();
            return true;
        }

        // Returning false lets the container offer the event to other handlers.
        return false;
    }

    /**
     * Calls the superclass first. It then adds one action name to the filter that decides which
     * events reach handleEvent. The name is built in a local char array using the same
     * slot-by-slot XOR rule as the static initializer.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        char cc[] = new char[13];
        cc[4] = (char) (0xffffa82f ^ 0xffffa85b);
        cc[2] = (char) (cc[4] ^ 0);
        cc[11] = (char) (cc[4] ^ 0x15);
        cc[3] = (char) (cc[4] ^ 0x27);
        cc[10] = (char) (cc[3] ^ 0x21);
        cc[8] = (char) (cc[2] ^ 0x24);
        cc[1] = (char) (cc[4] ^ 0x11);
        cc[12] = (char) (cc[3] ^ 0x3e);
        cc[5] = (char) (cc[12] ^ 0xc);
        cc[9] = (char) (cc[12] ^ 0xc);
        cc[6] = (char) (cc[10] ^ 0);
        cc[7] = (char) (cc[12] ^ 0x19);
        cc[0] = (char) (cc[4] ^ 7);
        filter.addAction((new String(cc).intern()));
    }

    /**
     * Builds the 9-char separator written between key and value in the debug log. cs[3] comes from
     * the seed XORed with a fixed int, and the other eight slots derive from it in order. Only the
     * seed's low 16 bits affect the result, and any other seed shifts every char.
     */
    private static char[] logValueSeparatorChars(int seed) {
        char[] cs = new char[9];
        cs[3] = (char) (0xfffff9ca ^ seed);
        cs[0] = (char) (cs[3] ^ 0x41);
        cs[7] = (char) (cs[0] ^ 0x7d);
        cs[6] = (char) (cs[7] ^ 0x38);
        cs[2] = (char) (cs[0] ^ 0x56);
        cs[4] = (char) (cs[0] ^ 0x4c);
        cs[5] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[6] ^ 0x3e);
        cs[8] = (char) (cs[2] ^ 0x56);
        return cs;
    }

    /**
     * Builds the 18-char tag for the debug line logged after each accepted key. The seed fixes
     * cs[12]. The other slots chain from slots set before them, so the assignment order must be
     * kept.
     */
    private static char[] setLogTagChars(int seed) {
        char[] cs = new char[18];
        cs[12] = (char) (0xffffc81c ^ seed);
        cs[15] = (char) (cs[12] ^ 0x37);
        cs[13] = (char) (cs[15] ^ 0xb);
        cs[1] = (char) (cs[13] ^ 0x59);
        cs[9] = (char) (cs[15] ^ 0x15);
        cs[0] = (char) (cs[13] ^ 0x24);
        cs[16] = (char) (cs[12] ^ 0x39);
        cs[3] = (char) (cs[16] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 0x21);
        cs[5] = (char) (cs[16] ^ 0x1b);
        cs[7] = (char) (cs[16] ^ 0x39);
        cs[6] = (char) (cs[13] ^ 0x18);
        cs[17] = (char) (cs[12] ^ 0x3e);
        cs[11] = (char) (cs[0] ^ 0x25);
        cs[10] = (char) (cs[1] ^ 0x54);
        cs[8] = (char) (cs[6] ^ 0x15);
        cs[4] = (char) (cs[13] ^ 0xd);
        cs[14] = (char) (cs[3] ^ 1);
        return cs;
    }

    /**
     * Builds the 15-char name of the event field read in the merge stage. cs[7] comes from the
     * seed, and every other slot is reached through earlier slots. For example, cs[13] and cs[1]
     * both apply mask 9 to cs[5] and so always match.
     */
    private static char[] startParamGroupKeyChars(int seed) {
        char[] cs = new char[15];
        cs[7] = (char) (0xffffae0f ^ seed);
        cs[5] = (char) (cs[7] ^ 9);
        cs[9] = (char) (cs[7] ^ 0);
        cs[6] = (char) (cs[9] ^ 0x31);
        cs[12] = (char) (cs[7] ^ 0x35);
        cs[13] = (char) (cs[5] ^ 9);
        cs[1] = (char) (cs[5] ^ 9);
        cs[10] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[7] ^ 0x12);
        cs[8] = (char) (cs[1] ^ 0x13);
        cs[0] = (char) (cs[10] ^ 1);
        cs[14] = (char) (cs[8] ^ 0x15);
        cs[4] = (char) (cs[1] ^ 2);
        cs[3] = (char) (cs[9] ^ 0xf);
        cs[2] = (char) (cs[9] ^ 0x14);
        return cs;
    }

    /**
     * Builds the 16-char prefix logged in front of the merged Bundle. cs[10] is set from the seed,
     * and the remaining slots are derived from it or from slots already filled.
     */
    private static char[] mergeLogPrefixChars(int seed) {
        char[] cs = new char[16];
        cs[10] = (char) (0x228e ^ seed);
        cs[0] = (char) (cs[10] ^ 1);
        cs[11] = (char) (cs[10] ^ 0x1e);
        cs[5] = (char) (cs[11] ^ 0x1b);
        cs[8] = (char) (cs[10] ^ 0x1f);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[14] = (char) (cs[4] ^ 4);
        cs[15] = (char) (cs[4] ^ 0x43);
        cs[6] = (char) (cs[4] ^ 0x33);
        cs[3] = (char) (cs[10] ^ 3);
        cs[1] = (char) (cs[0] ^ 0xd);
        cs[12] = (char) (cs[3] ^ 0x3a);
        cs[9] = (char) (cs[4] ^ 2);
        cs[2] = (char) (cs[10] ^ 0x18);
        cs[7] = (char) (cs[0] ^ 0xd);
        cs[13] = (char) (cs[8] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 13-char action string that handleEvent compares against the event's action.
     * cs[2], cs[4] and cs[7] all equal cs[0] XOR 7, so any seed change alters those three slots
     * together.
     */
    private static char[] actionChars(int seed) {
        char[] cs = new char[13];
        cs[0] = (char) (0xffffc772 ^ seed);
        cs[7] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x15);
        cs[1] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[0] ^ 0x23);
        cs[2] = (char) (cs[7] ^ 0);
        cs[10] = (char) (cs[5] ^ 0x13);
        cs[6] = (char) (cs[8] ^ 0x22);
        cs[9] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x20);
        cs[11] = (char) (cs[9] ^ 0);
        cs[4] = (char) (cs[0] ^ 7);
        cs[12] = (char) (cs[3] ^ 0x3e);
        return cs;
    }

    /**
     * Builds the 21-char prefix of the debug line for each stored key. cs[12] comes from the seed.
     * cs[6] and cs[10] copy it through XOR with 0, and the rest chain from those slots.
     */
    private static char[] setLogPrefixChars(int seed) {
        char[] cs = new char[21];
        cs[12] = (char) (0x33af ^ seed);
        cs[0] = (char) (cs[12] ^ 0x12);
        cs[6] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[6] ^ 0);
        cs[18] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[0] ^ 0x53);
        cs[16] = (char) (cs[12] ^ 0xa);
        cs[11] = (char) (cs[12] ^ 0x13);
        cs[8] = (char) (cs[11] ^ 6);
        cs[19] = (char) (cs[8] ^ 0x29);
        cs[14] = (char) (cs[18] ^ 0x59);
        cs[4] = (char) (cs[14] ^ 0x53);
        cs[20] = (char) (cs[19] ^ 0x7d);
        cs[13] = (char) (cs[18] ^ 0x14);
        cs[17] = (char) (cs[10] ^ 4);
        cs[1] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[13] ^ 0x1f);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[15] = (char) (cs[18] ^ 0x22);
        cs[5] = (char) (cs[11] ^ 6);
        cs[9] = (char) (cs[19] ^ 0xd);
        return cs;
    }

    /**
     * Returns a one-char array used as the entry separator. split reads the resulting one-char
     * string as a regular expression.
     */
    private static char[] entrySeparatorChars(int seed) {
        return new char[]{(char) (0xffff8cca ^ seed)};
    }

    /**
     * Builds the 7-char name of the event field holding the delimited entry string. cs[3] is set
     * from the seed, and cs[2] and cs[5] apply the same mask to cs[0], so they are equal.
     */
    private static char[] paramsKeyChars(int seed) {
        char[] cs = new char[7];
        cs[3] = (char) (0xffff9c09 ^ seed);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0xd);
        cs[4] = (char) (cs[0] ^ 6);
        cs[5] = (char) (cs[0] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 0x1a);
        return cs;
    }

    /**
     * Returns the one-char key/value separator. Like the entry separator, split treats it as a
     * regular expression.
     */
    private static char[] keyValueSeparatorChars(int seed) {
        return new char[]{(char) (0xffffd301 ^ seed)};
    }

    /**
     * Builds the 18-char tag used when handleEvent logs a caught Throwable. cs[4] is set from the
     * seed, and every other slot is derived from slots set earlier in the method.
     */
    private static char[] errorLogTagChars(int seed) {
        char[] cs = new char[18];
        cs[4] = (char) (0x3c10 ^ seed);
        cs[1] = (char) (cs[4] ^ 0x54);
        cs[13] = (char) (cs[1] ^ 0x59);
        cs[2] = (char) (cs[4] ^ 0x32);
        cs[16] = (char) (cs[2] ^ 0x3a);
        cs[12] = (char) (cs[13] ^ 0x3c);
        cs[15] = (char) (cs[4] ^ 6);
        cs[10] = (char) (cs[15] ^ 6);
        cs[7] = (char) (cs[4] ^ 0x31);
        cs[6] = (char) (cs[15] ^ 0x13);
        cs[8] = (char) (cs[1] ^ 0x54);
        cs[17] = (char) (cs[15] ^ 9);
        cs[14] = (char) (cs[6] ^ 1);
        cs[3] = (char) (cs[15] ^ 0x13);
        cs[11] = (char) (cs[16] ^ 4);
        cs[9] = (char) (cs[8] ^ 0x13);
        cs[0] = (char) (cs[1] ^ 0x7d);
        cs[5] = (char) (cs[1] ^ 0x47);
        return cs;
    }

    /**
     * Builds the 10-char message prefix placed before a rejected key in the sendError call. cs[3]
     * comes from the seed. Several masks here are wider than one byte, so the cast keeps their
     * full 16-bit XOR.
     */
    private static char[] invalidKeyMessageChars(int seed) {
        char[] cs = new char[10];
        cs[3] = (char) (0xffffaa5e ^ seed);
        cs[5] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[3] ^ 0x53a3);
        cs[0] = (char) (cs[7] ^ 0x3622);
        cs[9] = (char) (cs[7] ^ 0x53e2);
        cs[6] = (char) (cs[0] ^ 0x3485);
        cs[4] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x6521);
        cs[8] = (char) (cs[6] ^ 0x515f);
        cs[2] = (char) (cs[7] ^ 0x2546);
        return cs;
    }

    /**
     * Builds the 18-char tag for the debug line logged before the merge. cs[2] is set from the
     * seed, and the rest follows in dependency order.
     */
    private static char[] mergeLogTagChars(int seed) {
        char[] cs = new char[18];
        cs[2] = (char) (0x4d1a ^ seed);
        cs[3] = (char) (cs[2] ^ 0x27);
        cs[13] = (char) (cs[3] ^ 0x18);
        cs[9] = (char) (cs[13] ^ 0x1e);
        cs[15] = (char) (cs[3] ^ 0x13);
        cs[7] = (char) (cs[3] ^ 0x24);
        cs[16] = (char) (cs[15] ^ 0xe);
        cs[14] = (char) (cs[2] ^ 0x26);
        cs[8] = (char) (cs[3] ^ 0x15);
        cs[5] = (char) (cs[15] ^ 0x15);
        cs[6] = (char) (cs[16] ^ 0x1d);
        cs[4] = (char) (cs[13] ^ 0xd);
        cs[17] = (char) (cs[16] ^ 7);
        cs[0] = (char) (cs[8] ^ 0x29);
        cs[1] = (char) (cs[8] ^ 0x54);
        cs[11] = (char) (cs[5] ^ 0x1f);
        cs[10] = (char) (cs[2] ^ 0x32);
        cs[12] = (char) (cs[6] ^ 0x24);
        return cs;
    }

    /**
     * Builds the 5-char field name used in the JSON data sent with each page event. cs[0] is set
     * from the seed, and each other slot is a direct XOR of cs[0].
     */
    private static char[] eventDataKeyChars(int seed) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffffd405 ^ seed);
        cs[2] = (char) (cs[0] ^ 0x1a);
        cs[3] = (char) (cs[0] ^ 3);
        cs[1] = (char) (cs[0] ^ 0x17);
        cs[4] = (char) (cs[0] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 5-char key read from the page params to choose the stored Bundle. cs[1] and cs[2]
     * apply the same mask to cs[4], so those two chars are always equal.
     */
    private static char[] pageParamKeyChars(int seed) {
        char[] cs = new char[5];
        cs[4] = (char) (0x6861 ^ seed);
        cs[0] = (char) (cs[4] ^ 5);
        cs[1] = (char) (cs[4] ^ 0x14);
        cs[3] = (char) (cs[1] ^ 0x39);
        cs[2] = (char) (cs[4] ^ 0x14);
        return cs;
    }
}
