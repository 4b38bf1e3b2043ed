package com.alipay.mobile.nebula.util;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import java.util.Map;

/**
 * Only the static parse step is here: it rewrites a launch Bundle in place, through the entries of
 * the class's paramMap, and returns the Bundle the caller should use from then on.
 */
public class H5ParamParser {

    /**
     * 解析并统一启动参数。
     *
     * @param bundle      当前的参数
     * @param fillDefault 是否预填默认值
     * @return 处理后的参数
     */
    public static Bundle parse(Bundle bundle, boolean fillDefault) {
        // A null Bundle goes straight back, before transParamParse or any lookup runs, so callers
        // still have to handle a null result.
        if (bundle == null) {
            // Callers should keep the returned reference, because the unify loop below may hand
            // back a different Bundle than the one passed in.
            return bundle;
        }
        // This runs before every read below, so each lookup in this method sees the Bundle after
        // transParamParse has changed it.
        transParamParse(bundle);
        // Each char in these arrays is derived from one assigned earlier. Moving an assignment
        // above the one it reads would XOR against an unset zero char and silently give a
        // different key.
        char[] lookupKeyChars = new char[5];
        lookupKeyChars[4] = (char) (0xffff9a7e ^ 0xffff9a1a);
        lookupKeyChars[1] = (char) (lookupKeyChars[4] ^ 0x14);
        lookupKeyChars[3] = (char) (lookupKeyChars[1] ^ 0x39);
        lookupKeyChars[2] = (char) (lookupKeyChars[1] ^ 0);
        lookupKeyChars[0] = (char) (lookupKeyChars[4] ^ 5);
        String lookupValue = H5Utils.getString(bundle, new String(lookupKeyChars).intern());
        char[] expectedValueChars = new char[8];
        expectedValueChars[0] = (char) (0x66aa ^ 0x6698);
        expectedValueChars[3] = (char) (expectedValueChars[0] ^ 2);
        expectedValueChars[5] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[1] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[6] = (char) (expectedValueChars[3] ^ 6);
        expectedValueChars[7] = (char) (expectedValueChars[3] ^ 7);
        expectedValueChars[2] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[4] = (char) (expectedValueChars[3] ^ 0);
        // This is true only on an exact, case-sensitive match. A missing key or a null value
        // compares as not equal and gives false.
        boolean defaultValue = new String(expectedValueChars).intern().equals(lookupValue);
        Map<String, H5ParamImpl> paramMap = H5ParamParser.paramMap;
        char[] paramKeyChars = new char[12];
        paramKeyChars[3] = (char) (0x7c70 ^ 0x7c07);
        paramKeyChars[6] = (char) (paramKeyChars[3] ^ 0x18);
        paramKeyChars[8] = (char) (paramKeyChars[3] ^ 5);
        paramKeyChars[1] = (char) (paramKeyChars[8] ^ 0x1a);
        paramKeyChars[9] = (char) (paramKeyChars[8] ^ 0x17);
        paramKeyChars[10] = (char) (paramKeyChars[1] ^ 0x1b);
        paramKeyChars[2] = (char) (paramKeyChars[1] ^ 7);
        paramKeyChars[5] = (char) (paramKeyChars[8] ^ 0);
        paramKeyChars[7] = (char) (paramKeyChars[8] ^ 0x15);
        paramKeyChars[11] = (char) (paramKeyChars[9] ^ 0x16);
        paramKeyChars[0] = (char) (paramKeyChars[5] ^ 1);
        paramKeyChars[4] = (char) (paramKeyChars[3] ^ 0x27);
        // The map must hold this key, or get returns null and parse throws. The default is set
        // before preFillDefault and the unify loop, so both see the new value.
        paramMap.get(new String(paramKeyChars).intern()).setDefaultValue(defaultValue);
        // Defaults are filled in only on request, and always before any unify call, so each param
        // unifies against the pre-filled values.
        if (fillDefault) {
            preFillDefault(bundle);
        }
        //检查所有的param
        for (String key : H5ParamParser.paramMap.keySet()) {
            // Each unify call gets the Bundle returned by the one before it, so params are applied
            // one after another in the map's key order.
            bundle = H5ParamParser.paramMap.get(key).unify(bundle, fillDefault);
        }
        char[] loggedKeyChars = new char[20];
        loggedKeyChars[7] = (char) (0x46c7 ^ 0x46a8);
        loggedKeyChars[9] = (char) (loggedKeyChars[7] ^ 1);
        loggedKeyChars[10] = (char) (loggedKeyChars[7] ^ 0xc);
        loggedKeyChars[2] = (char) (loggedKeyChars[9] ^ 2);
        loggedKeyChars[14] = (char) (loggedKeyChars[10] ^ 0x11);
        loggedKeyChars[12] = (char) (loggedKeyChars[9] ^ 0x38);
        loggedKeyChars[13] = (char) (loggedKeyChars[12] ^ 0x33);
        loggedKeyChars[4] = (char) (loggedKeyChars[10] ^ 0x14);
        loggedKeyChars[5] = (char) (loggedKeyChars[7] ^ 0x1c);
        loggedKeyChars[3] = (char) (loggedKeyChars[12] ^ 0x39);
        loggedKeyChars[19] = (char) (loggedKeyChars[12] ^ 0x3a);
        loggedKeyChars[1] = (char) (loggedKeyChars[3] ^ 3);
        loggedKeyChars[17] = (char) (loggedKeyChars[13] ^ 6);
        loggedKeyChars[8] = (char) (loggedKeyChars[5] ^ 6);
        loggedKeyChars[15] = (char) (loggedKeyChars[2] ^ 0x18);
        loggedKeyChars[16] = (char) (loggedKeyChars[1] ^ 5);
        loggedKeyChars[6] = (char) (loggedKeyChars[19] ^ 0x2e);
        loggedKeyChars[0] = (char) (loggedKeyChars[5] ^ 0x12);
        loggedKeyChars[18] = (char) (loggedKeyChars[0] ^ 0);
        loggedKeyChars[11] = (char) (loggedKeyChars[7] ^ 0xa);
        String loggedKey = new String(loggedKeyChars).intern();
        // A zero-length array gives the empty string, so an absent key reads as empty here.
        char[] emptyChars = new char[0];
        String loggedValue = H5Utils.getString(bundle, loggedKey, new String(emptyChars).intern());
        // String.valueOf turns a null into the text "null", so the concat below cannot throw even
        // if getString returned null.
        String loggedValueText = String.valueOf(loggedValue);
        char[] logPrefixChars = new char[55];
        logPrefixChars[50] = (char) (0xffffa408 ^ 0xffffa44c);
        logPrefixChars[38] = (char) (logPrefixChars[50] ^ 0xa);
        logPrefixChars[0] = (char) (logPrefixChars[38] ^ 0x23);
        logPrefixChars[7] = (char) (logPrefixChars[38] ^ 1);
        logPrefixChars[40] = (char) (logPrefixChars[7] ^ 0x10);
        logPrefixChars[25] = (char) (logPrefixChars[50] ^ 0x12);
        logPrefixChars[31] = (char) (logPrefixChars[0] ^ 0x2c);
        logPrefixChars[15] = (char) (logPrefixChars[40] ^ 8);
        logPrefixChars[46] = (char) (logPrefixChars[15] ^ 2);
        logPrefixChars[9] = (char) (logPrefixChars[50] ^ 3);
        logPrefixChars[35] = (char) (logPrefixChars[50] ^ 0x64);
        logPrefixChars[5] = (char) (logPrefixChars[0] ^ 0x4d);
        logPrefixChars[34] = (char) (logPrefixChars[25] ^ 0x70);
        logPrefixChars[10] = (char) (logPrefixChars[34] ^ 0x79);
        logPrefixChars[28] = (char) (logPrefixChars[15] ^ 3);
        logPrefixChars[16] = (char) (logPrefixChars[35] ^ 0x73);
        logPrefixChars[44] = (char) (logPrefixChars[5] ^ 0x7f);
        logPrefixChars[39] = (char) (logPrefixChars[50] ^ 3);
        logPrefixChars[2] = (char) (logPrefixChars[31] ^ 0x33);
        logPrefixChars[41] = (char) (logPrefixChars[34] ^ 0x65);
        logPrefixChars[47] = (char) (logPrefixChars[15] ^ 0x1b);
        logPrefixChars[23] = (char) (logPrefixChars[47] ^ 9);
        logPrefixChars[37] = (char) (logPrefixChars[41] ^ 0xc);
        logPrefixChars[49] = (char) (logPrefixChars[34] ^ 0x79);
        logPrefixChars[21] = (char) (logPrefixChars[2] ^ 0x3c);
        logPrefixChars[33] = (char) (logPrefixChars[35] ^ 0);
        logPrefixChars[27] = (char) (logPrefixChars[33] ^ 0x72);
        logPrefixChars[3] = (char) (logPrefixChars[49] ^ 0x38);
        logPrefixChars[14] = (char) (logPrefixChars[10] ^ 0x10);
        logPrefixChars[30] = (char) (logPrefixChars[0] ^ 0x2e);
        logPrefixChars[29] = (char) (logPrefixChars[16] ^ 0x1a);
        logPrefixChars[13] = (char) (logPrefixChars[14] ^ 3);
        logPrefixChars[36] = (char) (logPrefixChars[27] ^ 0x1e);
        logPrefixChars[24] = (char) (logPrefixChars[29] ^ 0x16);
        logPrefixChars[42] = (char) (logPrefixChars[21] ^ 0xf);
        logPrefixChars[19] = (char) (logPrefixChars[3] ^ 0x28);
        logPrefixChars[52] = (char) (logPrefixChars[9] ^ 0x10);
        logPrefixChars[12] = (char) (logPrefixChars[30] ^ 0xf);
        logPrefixChars[11] = (char) (logPrefixChars[50] ^ 5);
        logPrefixChars[6] = (char) (logPrefixChars[50] ^ 8);
        logPrefixChars[54] = (char) (logPrefixChars[5] ^ 0);
        logPrefixChars[20] = (char) (logPrefixChars[9] ^ 0x12);
        logPrefixChars[43] = (char) (logPrefixChars[44] ^ 0x11);
        logPrefixChars[1] = (char) (logPrefixChars[31] ^ 0x24);
        logPrefixChars[53] = (char) (logPrefixChars[19] ^ 1);
        logPrefixChars[32] = (char) (logPrefixChars[20] ^ 0x19);
        logPrefixChars[4] = (char) (logPrefixChars[52] ^ 0x32);
        logPrefixChars[51] = (char) (logPrefixChars[7] ^ 0);
        logPrefixChars[8] = (char) (logPrefixChars[28] ^ 0x1a);
        logPrefixChars[17] = (char) (logPrefixChars[40] ^ 0);
        logPrefixChars[18] = (char) (logPrefixChars[32] ^ 0xe);
        logPrefixChars[48] = (char) (logPrefixChars[18] ^ 0xe);
        logPrefixChars[26] = (char) (logPrefixChars[14] ^ 0xa);
        logPrefixChars[22] = (char) (logPrefixChars[35] ^ 0x63);
        logPrefixChars[45] = (char) (logPrefixChars[49] ^ 0xf);
        String logMessage = new String(logPrefixChars).intern().concat(loggedValueText);
        char[] tagChars = new char[13];
        tagChars[5] = (char) (0xffffef6e ^ 0xffffef0f);
        tagChars[11] = (char) (tagChars[5] ^ 4);
        tagChars[10] = (char) (tagChars[11] ^ 0x16);
        tagChars[0] = (char) (tagChars[5] ^ 0x29);
        tagChars[12] = (char) (tagChars[10] ^ 1);
        tagChars[4] = (char) (tagChars[5] ^ 0x13);
        tagChars[2] = (char) (tagChars[0] ^ 0x18);
        tagChars[6] = (char) (tagChars[12] ^ 0x1f);
        tagChars[8] = (char) (tagChars[6] ^ 0xc);
        tagChars[1] = (char) (tagChars[5] ^ 0x54);
        tagChars[3] = (char) (tagChars[1] ^ 0x54);
        tagChars[7] = (char) (tagChars[0] ^ 0x18);
        tagChars[9] = (char) (tagChars[6] ^ 0x1f);
        // This tag is reused for every debug log in this method.
        String tag = new String(tagChars).intern();
        H5Log.d(tag, logMessage);
        // An empty or absent value skips the whole boolean step, and the boolean key keeps
        // whatever it held.
        boolean valueEmpty = TextUtils.isEmpty(loggedValue);
        char[] flagValueChars = new char[3];
        flagValueChars[0] = (char) (0xffffe999 ^ 0xffffe9c0);
        flagValueChars[1] = (char) (flagValueChars[0] ^ 0x1c);
        flagValueChars[2] = (char) (flagValueChars[1] ^ 0x16);
        // flagValue is used three times: it turns the boolean on here, and later it is both the
        // value written to the string key and the value that triggers the int fallback.
        String flagValue = new String(flagValueChars).intern();
        // 根据取到的值设置布尔参数
        if (!valueEmpty) {
            boolean matchesFlag = flagValue.equals(loggedValue);
            char[] booleanKeyChars = new char[11];
            booleanKeyChars[0] = (char) (0x5979 ^ 0x591a);
            booleanKeyChars[8] = (char) (booleanKeyChars[0] ^ 0xc);
            booleanKeyChars[1] = (char) (booleanKeyChars[8] ^ 0xe);
            booleanKeyChars[2] = (char) (booleanKeyChars[1] ^ 0xf);
            booleanKeyChars[4] = (char) (booleanKeyChars[0] ^ 0x16);
            booleanKeyChars[6] = (char) (booleanKeyChars[2] ^ 2);
            booleanKeyChars[9] = (char) (booleanKeyChars[1] ^ 0x16);
            booleanKeyChars[3] = (char) (booleanKeyChars[0] ^ 0x33);
            booleanKeyChars[7] = (char) (booleanKeyChars[8] ^ 0x2b);
            booleanKeyChars[5] = (char) (booleanKeyChars[0] ^ 0xf);
            booleanKeyChars[10] = (char) (booleanKeyChars[7] ^ 0x2a);
            String booleanKey = new String(booleanKeyChars).intern();
            if (matchesFlag) {
                bundle.putBoolean(booleanKey, true);
            } else {
                char[] offValueChars = new char[2];
                offValueChars[0] = (char) (0xffffe685 ^ 0xffffe6cb);
                offValueChars[1] = (char) (offValueChars[0] ^ 1);
                if (new String(offValueChars).intern().equals(loggedValue)) {
                    bundle.putBoolean(booleanKey, false);
                }
            }
        }
        char[] intKeyChars = new char[12];
        intKeyChars[8] = (char) (0xfffffddb ^ 0xfffffdb4);
        intKeyChars[4] = (char) (intKeyChars[8] ^ 0x1b);
        intKeyChars[1] = (char) (intKeyChars[8] ^ 0xe);
        intKeyChars[5] = (char) (intKeyChars[4] ^ 0x11);
        intKeyChars[7] = (char) (intKeyChars[8] ^ 0x2c);
        intKeyChars[3] = (char) (intKeyChars[4] ^ 0x3d);
        intKeyChars[10] = (char) (intKeyChars[1] ^ 0xf);
        intKeyChars[2] = (char) (intKeyChars[1] ^ 3);
        intKeyChars[0] = (char) (intKeyChars[5] ^ 0x11);
        intKeyChars[11] = (char) (intKeyChars[8] ^ 0x1b);
        intKeyChars[6] = (char) (intKeyChars[8] ^ 2);
        intKeyChars[9] = (char) (intKeyChars[4] ^ 1);
        String intKey = new String(intKeyChars).intern();
        // -1 is the sentinel for "int key absent". The alignment step below relies on it, so a
        // real value of -1 is treated as unset.
        int intValue = H5Utils.getInt(bundle, intKey, -1);
        char[] stringKeyChars = new char[12];
        stringKeyChars[11] = (char) (0x2fab ^ 0x2fd9);
        stringKeyChars[4] = (char) (stringKeyChars[11] ^ 0x1e);
        stringKeyChars[2] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[7] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[8] = (char) (stringKeyChars[7] ^ 3);
        stringKeyChars[5] = (char) (stringKeyChars[11] ^ 0x17);
        stringKeyChars[3] = (char) (stringKeyChars[4] ^ 0xe);
        stringKeyChars[9] = (char) (stringKeyChars[4] ^ 0x2e);
        stringKeyChars[10] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[0] = (char) (stringKeyChars[8] ^ 7);
        stringKeyChars[6] = (char) (stringKeyChars[9] ^ 0x16);
        stringKeyChars[1] = (char) (stringKeyChars[6] ^ 0x3a);
        String stringKey = new String(stringKeyChars).intern();
        char[] defaultStringChars = new char[7];
        defaultStringChars[3] = (char) (0xffff8a28 ^ 0xffff8a49);
        defaultStringChars[5] = (char) (defaultStringChars[3] ^ 0xd);
        defaultStringChars[2] = (char) (defaultStringChars[5] ^ 0xa);
        defaultStringChars[0] = (char) (defaultStringChars[2] ^ 2);
        defaultStringChars[6] = (char) (defaultStringChars[5] ^ 0x18);
        defaultStringChars[1] = (char) (defaultStringChars[0] ^ 1);
        defaultStringChars[4] = (char) (defaultStringChars[3] ^ 0x14);
        String defaultString = new String(defaultStringChars).intern();
        // A missing string key reads as defaultString. The alignment step below therefore cannot
        // tell "absent" from "explicitly set to defaultString".
        String stringValue = H5Utils.getString(bundle, stringKey, defaultString);
        char[] intLogPrefixChars = new char[13];
        intLogPrefixChars[4] = (char) (0x3d92 ^ 0x3de6);
        intLogPrefixChars[6] = (char) (intLogPrefixChars[4] ^ 0x19);
        intLogPrefixChars[9] = (char) (intLogPrefixChars[4] ^ 1);
        intLogPrefixChars[0] = (char) (intLogPrefixChars[6] ^ 0x19);
        intLogPrefixChars[11] = (char) (intLogPrefixChars[4] ^ 0);
        intLogPrefixChars[5] = (char) (intLogPrefixChars[9] ^ 0x10);
        intLogPrefixChars[2] = (char) (intLogPrefixChars[11] ^ 0x16);
        intLogPrefixChars[8] = (char) (intLogPrefixChars[6] ^ 2);
        intLogPrefixChars[12] = (char) (intLogPrefixChars[4] ^ 0x54);
        intLogPrefixChars[10] = (char) (intLogPrefixChars[5] ^ 0xb);
        intLogPrefixChars[7] = (char) (intLogPrefixChars[12] ^ 0x63);
        intLogPrefixChars[3] = (char) (intLogPrefixChars[10] ^ 0x27);
        intLogPrefixChars[1] = (char) (intLogPrefixChars[3] ^ 0x28);
        String intLogPrefix = new String(intLogPrefixChars).intern();
        StringBuilder builder = new StringBuilder(intLogPrefix).append(intValue);
        char[] stringLogPrefixChars = new char[15];
        stringLogPrefixChars[7] = (char) (0x3bac ^ 0x3bc9);
        stringLogPrefixChars[10] = (char) (stringLogPrefixChars[7] ^ 7);
        stringLogPrefixChars[5] = (char) (stringLogPrefixChars[7] ^ 7);
        stringLogPrefixChars[9] = (char) (stringLogPrefixChars[7] ^ 4);
        stringLogPrefixChars[2] = (char) (stringLogPrefixChars[5] ^ 7);
        stringLogPrefixChars[14] = (char) (stringLogPrefixChars[10] ^ 0x42);
        stringLogPrefixChars[11] = (char) (stringLogPrefixChars[10] ^ 0x20);
        stringLogPrefixChars[4] = (char) (stringLogPrefixChars[10] ^ 3);
        stringLogPrefixChars[12] = (char) (stringLogPrefixChars[14] ^ 0x41);
        stringLogPrefixChars[3] = (char) (stringLogPrefixChars[7] ^ 0xb);
        stringLogPrefixChars[1] = (char) (stringLogPrefixChars[14] ^ 0);
        stringLogPrefixChars[8] = (char) (stringLogPrefixChars[2] ^ 0x31);
        stringLogPrefixChars[0] = (char) (stringLogPrefixChars[4] ^ 0x4d);
        stringLogPrefixChars[6] = (char) (stringLogPrefixChars[4] ^ 0xd);
        stringLogPrefixChars[13] = (char) (stringLogPrefixChars[0] ^ 0x5e);
        // This logs the int and string values as read, before the alignment below changes either
        // of them.
        H5Log.d(tag, builder.append(new String(stringLogPrefixChars).intern()).append(stringValue).toString());
        // 整数参数与字符串参数互相对齐
        if (TextUtils.equals(defaultString, stringValue)) {
            if (intValue != -1) {
                bundle.putString(stringKey, flagValue);
            }
        } else if (TextUtils.equals(flagValue, stringValue) && intValue == -1) {
            bundle.putInt(intKey, 4);
        }
        char[] overrideKeyChars = new char[19];
        overrideKeyChars[3] = (char) (0x7c75 ^ 0x7c02);
        overrideKeyChars[11] = (char) (overrideKeyChars[3] ^ 4);
        overrideKeyChars[4] = (char) (overrideKeyChars[11] ^ 0x27);
        overrideKeyChars[12] = (char) (overrideKeyChars[4] ^ 0x37);
        overrideKeyChars[8] = (char) (overrideKeyChars[12] ^ 7);
        overrideKeyChars[1] = (char) (overrideKeyChars[8] ^ 0xc);
        overrideKeyChars[6] = (char) (overrideKeyChars[3] ^ 0x1e);
        overrideKeyChars[9] = (char) (overrideKeyChars[1] ^ 0x2c);
        overrideKeyChars[17] = (char) (overrideKeyChars[1] ^ 0xd);
        overrideKeyChars[13] = (char) (overrideKeyChars[9] ^ 0x28);
        overrideKeyChars[16] = (char) (overrideKeyChars[11] ^ 0x1e);
        overrideKeyChars[0] = (char) (overrideKeyChars[11] ^ 0);
        overrideKeyChars[15] = (char) (overrideKeyChars[8] ^ 0xd);
        overrideKeyChars[10] = (char) (overrideKeyChars[15] ^ 0);
        overrideKeyChars[18] = (char) (overrideKeyChars[11] ^ 1);
        overrideKeyChars[2] = (char) (overrideKeyChars[6] ^ 6);
        overrideKeyChars[5] = (char) (overrideKeyChars[15] ^ 1);
        overrideKeyChars[7] = (char) (overrideKeyChars[4] ^ 0x26);
        overrideKeyChars[14] = (char) (overrideKeyChars[4] ^ 0x35);
        String overrideKey = new String(overrideKeyChars).intern();
        // 已存在的该参数统一替换为布尔值 true
        if (bundle.containsKey(overrideKey)) {
            char[] overrideLogChars = new char[55];
            overrideLogChars[40] = (char) (0xffffd429 ^ 0xffffd409);
            overrideLogChars[32] = (char) (overrideLogChars[40] ^ 0x73);
            overrideLogChars[8] = (char) (overrideLogChars[32] ^ 0x3d);
            overrideLogChars[53] = (char) (overrideLogChars[8] ^ 0x1b);
            overrideLogChars[1] = (char) (overrideLogChars[32] ^ 0x32);
            overrideLogChars[7] = (char) (overrideLogChars[8] ^ 1);
            overrideLogChars[46] = (char) (overrideLogChars[1] ^ 0x41);
            overrideLogChars[33] = (char) (overrideLogChars[32] ^ 0x10);
            overrideLogChars[38] = (char) (overrideLogChars[53] ^ 0x30);
            overrideLogChars[24] = (char) (overrideLogChars[38] ^ 0x1a);
            overrideLogChars[37] = (char) (overrideLogChars[8] ^ 0x23);
            overrideLogChars[3] = (char) (overrideLogChars[46] ^ 0x53);
            overrideLogChars[0] = (char) (overrideLogChars[38] ^ 0x35);
            overrideLogChars[36] = (char) (overrideLogChars[38] ^ 0xc);
            overrideLogChars[16] = (char) (overrideLogChars[7] ^ 0x20);
            overrideLogChars[13] = (char) (overrideLogChars[8] ^ 0x1d);
            overrideLogChars[43] = (char) (overrideLogChars[46] ^ 0x52);
            overrideLogChars[47] = (char) (overrideLogChars[36] ^ 0x3a);
            overrideLogChars[52] = (char) (overrideLogChars[16] ^ 0x3d);
            overrideLogChars[11] = (char) (overrideLogChars[52] ^ 0x1b);
            overrideLogChars[30] = (char) (overrideLogChars[32] ^ 0x17);
            overrideLogChars[22] = (char) (overrideLogChars[38] ^ 0xa);
            overrideLogChars[20] = (char) (overrideLogChars[30] ^ 0x17);
            overrideLogChars[9] = (char) (overrideLogChars[24] ^ 0x2b);
            overrideLogChars[28] = (char) (overrideLogChars[8] ^ 0x3c);
            overrideLogChars[48] = (char) (overrideLogChars[3] ^ 0x16);
            overrideLogChars[12] = (char) (overrideLogChars[8] ^ 0);
            overrideLogChars[29] = (char) (overrideLogChars[46] ^ 0x64);
            overrideLogChars[18] = (char) (overrideLogChars[13] ^ 0x34);
            overrideLogChars[14] = (char) (overrideLogChars[18] ^ 0x67);
            overrideLogChars[54] = (char) (overrideLogChars[3] ^ 0x16);
            overrideLogChars[10] = (char) (overrideLogChars[0] ^ 0x11);
            overrideLogChars[51] = (char) (overrideLogChars[46] ^ 0x54);
            overrideLogChars[26] = (char) (overrideLogChars[10] ^ 0x29);
            overrideLogChars[41] = (char) (overrideLogChars[9] ^ 0x12);
            overrideLogChars[21] = (char) (overrideLogChars[41] ^ 0x2e);
            overrideLogChars[5] = (char) (overrideLogChars[52] ^ 0x52);
            overrideLogChars[19] = (char) (overrideLogChars[32] ^ 0xc);
            overrideLogChars[4] = (char) (overrideLogChars[30] ^ 0x21);
            overrideLogChars[23] = (char) (overrideLogChars[29] ^ 0x13);
            overrideLogChars[6] = (char) (overrideLogChars[38] ^ 0x26);
            overrideLogChars[44] = (char) (overrideLogChars[1] ^ 2);
            overrideLogChars[2] = (char) (overrideLogChars[41] ^ 0x14);
            overrideLogChars[17] = (char) (overrideLogChars[22] ^ 1);
            overrideLogChars[35] = (char) (overrideLogChars[3] ^ 0x32);
            overrideLogChars[49] = (char) (overrideLogChars[35] ^ 0x35);
            overrideLogChars[34] = (char) (overrideLogChars[49] ^ 0x38);
            overrideLogChars[25] = (char) (overrideLogChars[21] ^ 0x1c);
            overrideLogChars[31] = (char) (overrideLogChars[20] ^ 0x1a);
            overrideLogChars[39] = (char) (overrideLogChars[7] ^ 0x3d);
            overrideLogChars[50] = (char) (overrideLogChars[46] ^ 0);
            overrideLogChars[15] = (char) (overrideLogChars[39] ^ 0x1e);
            overrideLogChars[27] = (char) (overrideLogChars[25] ^ 0x1d);
            overrideLogChars[42] = (char) (overrideLogChars[27] ^ 0x26);
            overrideLogChars[45] = (char) (overrideLogChars[47] ^ 0x16);
            H5Log.d(tag, new String(overrideLogChars).intern());
            // The old entry is removed first, so only the boolean remains under this key.
            bundle.remove(overrideKey);
            bundle.putBoolean(overrideKey, true);
        }
        // 按配置决定是否移除该参数
        H5ConfigProvider provider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (provider != null) {
            char[] configKeyChars = new char[25];
            configKeyChars[5] = (char) (0xffffafd1 ^ 0xffffafbc);
            configKeyChars[18] = (char) (configKeyChars[5] ^ 3);
            configKeyChars[1] = (char) (configKeyChars[18] ^ 0x5b);
            configKeyChars[11] = (char) (configKeyChars[1] ^ 0x54);
            configKeyChars[14] = (char) (configKeyChars[5] ^ 0x39);
            configKeyChars[7] = (char) (configKeyChars[11] ^ 0x17);
            configKeyChars[17] = (char) (configKeyChars[11] ^ 4);
            configKeyChars[3] = (char) (configKeyChars[17] ^ 0x17);
            configKeyChars[10] = (char) (configKeyChars[3] ^ 0x1a);
            configKeyChars[4] = (char) (configKeyChars[10] ^ 0xd);
            configKeyChars[12] = (char) (configKeyChars[7] ^ 4);
            configKeyChars[13] = (char) (configKeyChars[5] ^ 8);
            configKeyChars[15] = (char) (configKeyChars[10] ^ 7);
            configKeyChars[22] = (char) (configKeyChars[4] ^ 4);
            configKeyChars[23] = (char) (configKeyChars[5] ^ 0);
            configKeyChars[6] = (char) (configKeyChars[14] ^ 0x3b);
            configKeyChars[9] = (char) (configKeyChars[14] ^ 7);
            configKeyChars[2] = (char) (configKeyChars[6] ^ 0x30);
            configKeyChars[21] = (char) (configKeyChars[1] ^ 0x47);
            configKeyChars[19] = (char) (configKeyChars[1] ^ 0x65);
            configKeyChars[16] = (char) (configKeyChars[22] ^ 0xa);
            configKeyChars[24] = (char) (configKeyChars[23] ^ 0x1e);
            configKeyChars[0] = (char) (configKeyChars[14] ^ 0x3c);
            configKeyChars[20] = (char) (configKeyChars[7] ^ 0x17);
            configKeyChars[8] = (char) (configKeyChars[6] ^ 0xa);
            // The config is read whenever a provider exists, even if the removable key turns out
            // to be absent.
            String configWithProcessCache = provider.getConfigWithProcessCache(new String(configKeyChars).intern());
            char[] removableKeyChars = new char[16];
            removableKeyChars[13] = (char) (0xffff8424 ^ 0xffff8445);
            removableKeyChars[11] = (char) (removableKeyChars[13] ^ 0);
            removableKeyChars[4] = (char) (removableKeyChars[13] ^ 4);
            removableKeyChars[8] = (char) (removableKeyChars[11] ^ 4);
            removableKeyChars[3] = (char) (removableKeyChars[8] ^ 0x17);
            removableKeyChars[1] = (char) (removableKeyChars[8] ^ 0xd);
            removableKeyChars[10] = (char) (removableKeyChars[4] ^ 0x35);
            removableKeyChars[14] = (char) (removableKeyChars[1] ^ 5);
            removableKeyChars[2] = (char) (removableKeyChars[3] ^ 0x13);
            removableKeyChars[5] = (char) (removableKeyChars[3] ^ 0x26);
            removableKeyChars[6] = (char) (removableKeyChars[13] ^ 0xe);
            removableKeyChars[12] = (char) (removableKeyChars[10] ^ 0x22);
            removableKeyChars[7] = (char) (removableKeyChars[3] ^ 0x19);
            removableKeyChars[0] = (char) (removableKeyChars[2] ^ 0x12);
            removableKeyChars[15] = (char) (removableKeyChars[3] ^ 1);
            removableKeyChars[9] = (char) (removableKeyChars[14] ^ 3);
            String removableKey = new String(removableKeyChars).intern();
            // Nothing is removed unless the Bundle already holds this key.
            if (bundle.containsKey(removableKey)) {
                char[] configValueChars = new char[2];
                configValueChars[1] = (char) (0xfffff83e ^ 0xfffff851);
                configValueChars[0] = (char) (configValueChars[1] ^ 1);
                // The key is kept only when the config equals this two-char value, ignoring case.
                // A null config never matches, so an unset config removes the key.
                if (!new String(configValueChars).intern().equalsIgnoreCase(configWithProcessCache)) {
                    char[] removeLogChars = new char[23];
                    removeLogChars[8] = (char) (0x16c0 ^ 0x16a8);
                    removeLogChars[10] = (char) (removeLogChars[8] ^ 0x1a);
                    removeLogChars[21] = (char) (removeLogChars[8] ^ 5);
                    removeLogChars[15] = (char) (removeLogChars[8] ^ 0xd);
                    removeLogChars[5] = (char) (removeLogChars[21] ^ 8);
                    removeLogChars[6] = (char) (removeLogChars[15] ^ 0x45);
                    removeLogChars[3] = (char) (removeLogChars[10] ^ 0x1d);
                    removeLogChars[22] = (char) (removeLogChars[6] ^ 0x53);
                    removeLogChars[2] = (char) (removeLogChars[21] ^ 0);
                    removeLogChars[11] = (char) (removeLogChars[10] ^ 0x17);
                    removeLogChars[13] = (char) (removeLogChars[2] ^ 2);
                    removeLogChars[7] = (char) (removeLogChars[15] ^ 0x16);
                    removeLogChars[4] = (char) (removeLogChars[15] ^ 0x13);
                    removeLogChars[18] = (char) (removeLogChars[13] ^ 0xe);
                    removeLogChars[20] = (char) (removeLogChars[7] ^ 0x12);
                    removeLogChars[14] = (char) (removeLogChars[21] ^ 6);
                    removeLogChars[0] = (char) (removeLogChars[14] ^ 0x19);
                    removeLogChars[17] = (char) (removeLogChars[7] ^ 0x23);
                    removeLogChars[1] = (char) (removeLogChars[11] ^ 0);
                    removeLogChars[12] = (char) (removeLogChars[10] ^ 0x26);
                    removeLogChars[19] = (char) (removeLogChars[4] ^ 4);
                    removeLogChars[9] = (char) (removeLogChars[19] ^ 0x13);
                    removeLogChars[16] = (char) (removeLogChars[17] ^ 0x3e);
                    H5Log.d(tag, new String(removeLogChars).intern());
                    // remove is this class's own helper, called with the same key that containsKey
                    // just checked.
                    remove(bundle, removableKey);
                }
            }
        }
        // This may be a different instance from the Bundle passed in, because unify can replace
        // it.
        return bundle;
    }
}
