package com.alipay.mobile.nebula.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Set;

public class H5ParamParser {

    /**
     * Copies each top-level entry of param into paramBundle according to its JSON type: strings,
     * booleans, integers and decimals keep a typed value, and nested objects and arrays are stored
     * as their JSON text.
     */
    public static void setLauncherParams(JSONObject param, Bundle paramBundle) {
        char[] arrayOfChar = new char[13];
        arrayOfChar[9] = ((char)(0xED0A ^ 0xED78));
        arrayOfChar[6] = ((char)(arrayOfChar[9] ^ 0x1F));
        arrayOfChar[11] = ((char)(arrayOfChar[6] ^ 0x8));
        arrayOfChar[2] = ((char)(arrayOfChar[9] ^ 0x22));
        arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x3A));
        arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x3A));
        arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x65));
        arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x0));
        arrayOfChar[8] = ((char)(arrayOfChar[4] ^ 0x13));
        arrayOfChar[10] = ((char)(arrayOfChar[4] ^ 0x1));
        arrayOfChar[5] = ((char)(arrayOfChar[6] ^ 0xC));
        arrayOfChar[3] = ((char)(arrayOfChar[11] ^ 0x4));
        arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x22));
        String TAG = new String(arrayOfChar).intern();
        // A null or empty param logs an error and leaves paramBundle untouched; past this check
        // paramBundle must be non-null, since it is written to without a check.
        if (param == null || param.isEmpty()) {
            char[] arrayOfChar1 = new char[37];
            arrayOfChar1[30] = ((char)(0x4C03 ^ 0x4C62));
            arrayOfChar1[22] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[17] = ((char)(arrayOfChar1[22] ^ 0x9));
            arrayOfChar1[13] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[18] = ((char)(arrayOfChar1[30] ^ 0x41));
            arrayOfChar1[36] = ((char)(arrayOfChar1[30] ^ 0xF));
            arrayOfChar1[11] = ((char)(arrayOfChar1[13] ^ 0x41));
            arrayOfChar1[19] = ((char)(arrayOfChar1[13] ^ 0x11));
            arrayOfChar1[2] = ((char)(arrayOfChar1[13] ^ 0xF));
            arrayOfChar1[27] = ((char)(arrayOfChar1[2] ^ 0x1C));
            arrayOfChar1[35] = ((char)(arrayOfChar1[36] ^ 0x1));
            arrayOfChar1[10] = ((char)(arrayOfChar1[36] ^ 0xB));
            arrayOfChar1[4] = ((char)(arrayOfChar1[27] ^ 0x6));
            arrayOfChar1[14] = ((char)(arrayOfChar1[36] ^ 0x1B));
            arrayOfChar1[29] = ((char)(arrayOfChar1[10] ^ 0x45));
            arrayOfChar1[33] = ((char)(arrayOfChar1[30] ^ 0xB));
            arrayOfChar1[21] = ((char)(arrayOfChar1[33] ^ 0x18));
            arrayOfChar1[26] = ((char)(arrayOfChar1[10] ^ 0x0));
            arrayOfChar1[28] = ((char)(arrayOfChar1[27] ^ 0x1));
            arrayOfChar1[1] = ((char)(arrayOfChar1[22] ^ 0x0));
            arrayOfChar1[15] = ((char)(arrayOfChar1[13] ^ 0xF));
            arrayOfChar1[20] = ((char)(arrayOfChar1[28] ^ 0x12));
            arrayOfChar1[3] = ((char)(arrayOfChar1[10] ^ 0x42));
            arrayOfChar1[34] = ((char)(arrayOfChar1[19] ^ 0x3));
            arrayOfChar1[6] = ((char)(arrayOfChar1[36] ^ 0x1E));
            arrayOfChar1[16] = ((char)(arrayOfChar1[6] ^ 0x13));
            arrayOfChar1[23] = ((char)(arrayOfChar1[19] ^ 0x1D));
            arrayOfChar1[24] = ((char)(arrayOfChar1[10] ^ 0x0));
            arrayOfChar1[25] = ((char)(arrayOfChar1[2] ^ 0x1A));
            arrayOfChar1[31] = ((char)(arrayOfChar1[17] ^ 0x1B));
            arrayOfChar1[12] = ((char)(arrayOfChar1[22] ^ 0xD));
            arrayOfChar1[5] = ((char)(arrayOfChar1[15] ^ 0x4E));
            arrayOfChar1[7] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[32] = ((char)(arrayOfChar1[7] ^ 0x41));
            arrayOfChar1[0] = ((char)(arrayOfChar1[5] ^ 0x43));
            arrayOfChar1[8] = ((char)(arrayOfChar1[10] ^ 0x17));
            arrayOfChar1[9] = ((char)(arrayOfChar1[11] ^ 0x53));
            H5Log.e(TAG, new String(arrayOfChar1).intern());
            return;
        }
        Set<String> keys = param.keySet();
        char[] arrayOfChar2 = new char[3];
        arrayOfChar2[1] = ((char)(0x1583 ^ 0x15F1));
        arrayOfChar2[2] = ((char)(arrayOfChar2[1] ^ 0x1E));
        arrayOfChar2[0] = ((char)(arrayOfChar2[1] ^ 0x7));
        String sourceKey = new String(arrayOfChar2).intern();
        // The source value is copied unconditionally, even when param has no entry under
        // sourceKey.
        String sourceValue = H5Utils.getString(param, sourceKey);
        char[] arrayOfChar3 = new char[16];
        arrayOfChar3[9] = ((char)(0x7D0C ^ 0x7D6D));
        arrayOfChar3[10] = ((char)(arrayOfChar3[9] ^ 0x13));
        arrayOfChar3[5] = ((char)(arrayOfChar3[10] ^ 0x1A));
        arrayOfChar3[12] = ((char)(arrayOfChar3[10] ^ 0x1F));
        arrayOfChar3[4] = ((char)(arrayOfChar3[9] ^ 0x2));
        arrayOfChar3[13] = ((char)(arrayOfChar3[9] ^ 0x34));
        arrayOfChar3[2] = ((char)(arrayOfChar3[13] ^ 0x20));
        arrayOfChar3[3] = ((char)(arrayOfChar3[13] ^ 0x3B));
        arrayOfChar3[7] = ((char)(arrayOfChar3[12] ^ 0x1F));
        arrayOfChar3[11] = ((char)(arrayOfChar3[5] ^ 0x9));
        arrayOfChar3[0] = ((char)(arrayOfChar3[11] ^ 0xD));
        arrayOfChar3[6] = ((char)(arrayOfChar3[2] ^ 0x10));
        arrayOfChar3[1] = ((char)(arrayOfChar3[9] ^ 0x0));
        arrayOfChar3[8] = ((char)(arrayOfChar3[9] ^ 0x31));
        arrayOfChar3[15] = ((char)(arrayOfChar3[13] ^ 0x39));
        arrayOfChar3[14] = ((char)(arrayOfChar3[3] ^ 0x1C));
        // This runs before the loop, so a string entry in param with the same name as this target
        // key replaces the value only if it is empty.
        paramBundle.putString(new String(arrayOfChar3).intern(), sourceValue);

        // Keys are visited in the JSONObject's own iteration order; no step depends on an earlier
        // key except through values already written to the bundle.
        for (String key : keys) {
            H5ParamImpl paramImp = getParamImp(key);
            // An entry is skipped when getParamImp returns non-null and the bundle already holds a
            // non-null value under its long or short name. Values set earlier under either name
            // therefore take precedence over param, while the branches below write under the raw
            // key only.
            if (paramImp != null
                    && (paramBundle.containsKey(paramImp.getLongName()) || paramBundle.containsKey(paramImp.getShortName()))
                    && (paramBundle.get(paramImp.getLongName()) != null || paramBundle.get(paramImp.getShortName()) != null)) {
                char[] arrayOfChar4 = new char[19];
                arrayOfChar4[3] = ((char)(0x5ECE ^ 0x5EA9));
                arrayOfChar4[4] = ((char)(arrayOfChar4[3] ^ 0x2));
                arrayOfChar4[6] = ((char)(arrayOfChar4[3] ^ 0x4));
                arrayOfChar4[14] = ((char)(arrayOfChar4[6] ^ 0x8));
                arrayOfChar4[11] = ((char)(arrayOfChar4[4] ^ 0x2));
                arrayOfChar4[0] = ((char)(arrayOfChar4[14] ^ 0x6));
                arrayOfChar4[17] = ((char)(arrayOfChar4[6] ^ 0x3E));
                arrayOfChar4[16] = ((char)(arrayOfChar4[17] ^ 0x24));
                arrayOfChar4[15] = ((char)(arrayOfChar4[14] ^ 0xE));
                arrayOfChar4[18] = ((char)(arrayOfChar4[3] ^ 0x47));
                arrayOfChar4[1] = ((char)(arrayOfChar4[14] ^ 0xE));
                arrayOfChar4[9] = ((char)(arrayOfChar4[4] ^ 0x3));
                arrayOfChar4[7] = ((char)(arrayOfChar4[6] ^ 0xC));
                arrayOfChar4[10] = ((char)(arrayOfChar4[1] ^ 0xC));
                arrayOfChar4[8] = ((char)(arrayOfChar4[10] ^ 0x7));
                arrayOfChar4[13] = ((char)(arrayOfChar4[18] ^ 0x7B));
                arrayOfChar4[12] = ((char)(arrayOfChar4[10] ^ 0x49));
                arrayOfChar4[5] = ((char)(arrayOfChar4[6] ^ 0x43));
                arrayOfChar4[2] = ((char)(arrayOfChar4[17] ^ 0x2F));
                String skippedPrefix = new String(arrayOfChar4).intern();
                StringBuilder skippedBuilder = new StringBuilder(skippedPrefix).append(key);
                char[] arrayOfChar5 = new char[35];
                arrayOfChar5[33] = ((char)(0x1A98 ^ 0x1AEC));
                arrayOfChar5[15] = ((char)(arrayOfChar5[33] ^ 0x54));
                arrayOfChar5[19] = ((char)(arrayOfChar5[15] ^ 0x0));
                arrayOfChar5[24] = ((char)(arrayOfChar5[33] ^ 0x11));
                arrayOfChar5[6] = ((char)(arrayOfChar5[33] ^ 0x10));
                arrayOfChar5[9] = ((char)(arrayOfChar5[15] ^ 0x45));
                arrayOfChar5[4] = ((char)(arrayOfChar5[19] ^ 0x45));
                arrayOfChar5[21] = ((char)(arrayOfChar5[9] ^ 0x4));
                arrayOfChar5[26] = ((char)(arrayOfChar5[15] ^ 0x4E));
                arrayOfChar5[27] = ((char)(arrayOfChar5[6] ^ 0xB));
                arrayOfChar5[34] = ((char)(arrayOfChar5[9] ^ 0x1C));
                arrayOfChar5[17] = ((char)(arrayOfChar5[34] ^ 0x17));
                arrayOfChar5[0] = ((char)(arrayOfChar5[21] ^ 0x41));
                arrayOfChar5[25] = ((char)(arrayOfChar5[26] ^ 0x4E));
                arrayOfChar5[20] = ((char)(arrayOfChar5[33] ^ 0x2));
                arrayOfChar5[1] = ((char)(arrayOfChar5[4] ^ 0x4));
                arrayOfChar5[28] = ((char)(arrayOfChar5[0] ^ 0x54));
                arrayOfChar5[5] = ((char)(arrayOfChar5[15] ^ 0x41));
                arrayOfChar5[11] = ((char)(arrayOfChar5[28] ^ 0x1D));
                arrayOfChar5[32] = ((char)(arrayOfChar5[33] ^ 0x4));
                arrayOfChar5[7] = ((char)(arrayOfChar5[32] ^ 0x9));
                arrayOfChar5[2] = ((char)(arrayOfChar5[5] ^ 0xD));
                arrayOfChar5[14] = ((char)(arrayOfChar5[33] ^ 0x7));
                arrayOfChar5[10] = ((char)(arrayOfChar5[5] ^ 0x19));
                arrayOfChar5[18] = ((char)(arrayOfChar5[14] ^ 0x17));
                arrayOfChar5[3] = ((char)(arrayOfChar5[14] ^ 0x1));
                arrayOfChar5[12] = ((char)(arrayOfChar5[3] ^ 0x1));
                arrayOfChar5[29] = ((char)(arrayOfChar5[2] ^ 0x4C));
                arrayOfChar5[13] = ((char)(arrayOfChar5[5] ^ 0x15));
                arrayOfChar5[22] = ((char)(arrayOfChar5[3] ^ 0x1E));
                arrayOfChar5[30] = ((char)(arrayOfChar5[19] ^ 0x45));
                arrayOfChar5[31] = ((char)(arrayOfChar5[5] ^ 0xC));
                arrayOfChar5[8] = ((char)(arrayOfChar5[18] ^ 0x44));
                arrayOfChar5[23] = ((char)(arrayOfChar5[33] ^ 0x1));
                arrayOfChar5[16] = ((char)(arrayOfChar5[5] ^ 0x0));
                H5Log.d(TAG, skippedBuilder.append(new String(arrayOfChar5).intern()).toString());
            } else {
                // A JSON null is an instance of none of the types below, so it goes to the
                // unsupported branch and the key is left out of the bundle.
                Object object = param.get(key);
                char[] arrayOfChar6 = new char[9];
                arrayOfChar6[4] = ((char)(0xE7AC ^ 0xE7C0));
                arrayOfChar6[8] = ((char)(arrayOfChar6[4] ^ 0x4C));
                arrayOfChar6[0] = ((char)(arrayOfChar6[4] ^ 0x4C));
                arrayOfChar6[3] = ((char)(arrayOfChar6[0] ^ 0x41));
                arrayOfChar6[5] = ((char)(arrayOfChar6[4] ^ 0x19));
                arrayOfChar6[2] = ((char)(arrayOfChar6[8] ^ 0x56));
                arrayOfChar6[1] = ((char)(arrayOfChar6[4] ^ 0x37));
                arrayOfChar6[7] = ((char)(arrayOfChar6[8] ^ 0x7D));
                arrayOfChar6[6] = ((char)(arrayOfChar6[8] ^ 0x45));
                String separator = new String(arrayOfChar6).intern();
                if (object instanceof String) {
                    String jsonString = (String)object;
                    // Strings only fill a key that is absent or holds an empty string; a non-empty
                    // value already in the bundle wins over param and is only logged.
                    if (!paramBundle.containsKey(key) || TextUtils.isEmpty(H5Utils.getString(paramBundle, key))) {
                        paramBundle.putString(key, jsonString);
                    } else {
                        char[] arrayOfChar7 = new char[15];
                        arrayOfChar7[14] = ((char)(0xAB89 ^ 0xABA9));
                        arrayOfChar7[3] = ((char)(arrayOfChar7[14] ^ 0x44));
                        arrayOfChar7[13] = ((char)(arrayOfChar7[14] ^ 0x4E));
                        arrayOfChar7[10] = ((char)(arrayOfChar7[14] ^ 0x54));
                        arrayOfChar7[0] = ((char)(arrayOfChar7[3] ^ 0x6));
                        arrayOfChar7[5] = ((char)(arrayOfChar7[3] ^ 0x1));
                        arrayOfChar7[9] = ((char)(arrayOfChar7[13] ^ 0x0));
                        arrayOfChar7[4] = ((char)(arrayOfChar7[13] ^ 0x2));
                        arrayOfChar7[11] = ((char)(arrayOfChar7[3] ^ 0x5));
                        arrayOfChar7[2] = ((char)(arrayOfChar7[5] ^ 0xB));
                        arrayOfChar7[6] = ((char)(arrayOfChar7[3] ^ 0x44));
                        arrayOfChar7[7] = ((char)(arrayOfChar7[0] ^ 0x1));
                        arrayOfChar7[8] = ((char)(arrayOfChar7[5] ^ 0xA));
                        arrayOfChar7[12] = ((char)(arrayOfChar7[5] ^ 0xC));
                        arrayOfChar7[1] = ((char)(arrayOfChar7[11] ^ 0x14));
                        String presentPrefix = new String(arrayOfChar7).intern();
                        StringBuilder builder = new StringBuilder(presentPrefix).append(key);
                        char[] arrayOfChar8 = new char[7];
                        arrayOfChar8[4] = ((char)(0xD7D4 ^ 0xD7A1));
                        arrayOfChar8[6] = ((char)(arrayOfChar8[4] ^ 0x4F));
                        arrayOfChar8[1] = ((char)(arrayOfChar8[6] ^ 0x4C));
                        arrayOfChar8[0] = ((char)(arrayOfChar8[1] ^ 0x56));
                        arrayOfChar8[5] = ((char)(arrayOfChar8[6] ^ 0x5F));
                        arrayOfChar8[3] = ((char)(arrayOfChar8[0] ^ 0x4C));
                        arrayOfChar8[2] = ((char)(arrayOfChar8[1] ^ 0x17));
                        String presentInfix = new String(arrayOfChar8).intern();
                        StringBuilder presentBuilder = builder.append(presentInfix).append(H5Utils.getString(paramBundle, key));
                        char[] arrayOfChar9 = new char[21];
                        arrayOfChar9[9] = ((char)(0x2171 ^ 0x2114));
                        arrayOfChar9[6] = ((char)(arrayOfChar9[9] ^ 0xA));
                        arrayOfChar9[16] = ((char)(arrayOfChar9[6] ^ 0x1F));
                        arrayOfChar9[18] = ((char)(arrayOfChar9[6] ^ 0x1));
                        arrayOfChar9[10] = ((char)(arrayOfChar9[6] ^ 0x1D));
                        arrayOfChar9[17] = ((char)(arrayOfChar9[10] ^ 0x3B));
                        arrayOfChar9[11] = ((char)(arrayOfChar9[16] ^ 0x17));
                        arrayOfChar9[0] = ((char)(arrayOfChar9[11] ^ 0x47));
                        arrayOfChar9[20] = ((char)(arrayOfChar9[17] ^ 0x26));
                        arrayOfChar9[8] = ((char)(arrayOfChar9[6] ^ 0x2));
                        arrayOfChar9[7] = ((char)(arrayOfChar9[8] ^ 0x4D));
                        arrayOfChar9[15] = ((char)(arrayOfChar9[9] ^ 0x15));
                        arrayOfChar9[3] = ((char)(arrayOfChar9[9] ^ 0x11));
                        arrayOfChar9[1] = ((char)(arrayOfChar9[17] ^ 0x27));
                        arrayOfChar9[5] = ((char)(arrayOfChar9[0] ^ 0x54));
                        arrayOfChar9[4] = ((char)(arrayOfChar9[9] ^ 0x45));
                        arrayOfChar9[19] = ((char)(arrayOfChar9[10] ^ 0x14));
                        arrayOfChar9[13] = ((char)(arrayOfChar9[5] ^ 0x54));
                        arrayOfChar9[12] = ((char)(arrayOfChar9[9] ^ 0x0));
                        arrayOfChar9[2] = ((char)(arrayOfChar9[18] ^ 0x1));
                        arrayOfChar9[14] = ((char)(arrayOfChar9[8] ^ 0xC));
                        H5Log.d(TAG, presentBuilder.append(new String(arrayOfChar9).intern()).toString());
                    }
                } else if (object instanceof Boolean) {
                    paramBundle.putBoolean(key, (Boolean)object);
                } else if (object instanceof BigDecimal) {
                    // The double may drop digits: a BigDecimal of 1.23456789012345678901 becomes
                    // 1.2345678901234568. Unlike strings, this and the other typed branches
                    // overwrite any value already under the key.
                    paramBundle.putDouble(key, ((BigDecimal)object).doubleValue());
                } else if (object instanceof Integer) {
                    // Only Integer is matched here; a Long, which fastjson produces for whole
                    // numbers beyond int range, or any other unlisted Number, goes to the
                    // unsupported branch and is not stored.
                    paramBundle.putInt(key, (Integer)object);
                } else if (object instanceof JSONObject) {
                    // Nested objects and arrays are flattened to their JSON text, so readers of
                    // the bundle must parse them again.
                    paramBundle.putString(key, ((JSONObject)object).toString());
                } else if (object instanceof JSONArray) {
                    paramBundle.putString(key, ((JSONArray)object).toString());
                } else {
                    char[] arrayOfChar10 = new char[26];
                    arrayOfChar10[18] = ((char)(0x529C ^ 0x52F1));
                    arrayOfChar10[13] = ((char)(arrayOfChar10[18] ^ 0x4D));
                    arrayOfChar10[10] = ((char)(arrayOfChar10[13] ^ 0x4E));
                    arrayOfChar10[22] = ((char)(arrayOfChar10[13] ^ 0x45));
                    arrayOfChar10[4] = ((char)(arrayOfChar10[22] ^ 0x17));
                    arrayOfChar10[17] = ((char)(arrayOfChar10[4] ^ 0x13));
                    arrayOfChar10[0] = ((char)(arrayOfChar10[4] ^ 0x1B));
                    arrayOfChar10[15] = ((char)(arrayOfChar10[13] ^ 0x41));
                    arrayOfChar10[11] = ((char)(arrayOfChar10[15] ^ 0x2));
                    arrayOfChar10[6] = ((char)(arrayOfChar10[15] ^ 0x41));
                    arrayOfChar10[2] = ((char)(arrayOfChar10[6] ^ 0x4E));
                    arrayOfChar10[1] = ((char)(arrayOfChar10[11] ^ 0x4));
                    arrayOfChar10[7] = ((char)(arrayOfChar10[17] ^ 0xD));
                    arrayOfChar10[14] = ((char)(arrayOfChar10[22] ^ 0x15));
                    arrayOfChar10[21] = ((char)(arrayOfChar10[11] ^ 0x8));
                    arrayOfChar10[19] = ((char)(arrayOfChar10[18] ^ 0x4D));
                    arrayOfChar10[12] = ((char)(arrayOfChar10[0] ^ 0x1));
                    arrayOfChar10[9] = ((char)(arrayOfChar10[14] ^ 0x5));
                    arrayOfChar10[24] = ((char)(arrayOfChar10[7] ^ 0x31));
                    arrayOfChar10[16] = ((char)(arrayOfChar10[11] ^ 0x11));
                    arrayOfChar10[3] = ((char)(arrayOfChar10[15] ^ 0xE));
                    arrayOfChar10[23] = ((char)(arrayOfChar10[1] ^ 0x1E));
                    arrayOfChar10[25] = ((char)(arrayOfChar10[22] ^ 0x45));
                    arrayOfChar10[5] = ((char)(arrayOfChar10[14] ^ 0x15));
                    arrayOfChar10[20] = ((char)(arrayOfChar10[14] ^ 0x2B));
                    arrayOfChar10[8] = ((char)(arrayOfChar10[20] ^ 0x3A));
                    String unsupportedPrefix = new String(arrayOfChar10).intern();
                    StringBuilder unsupportedBuilder = new StringBuilder(unsupportedPrefix).append(key).append(separator);

                    H5Log.d(TAG, unsupportedBuilder.append(object).toString());
                    // Skips the stored log below, because nothing was written for this key.
                    continue;
                }
                // This log line runs after every stored type and also after a string that was kept
                // rather than written, so a "stored" entry can follow the "present" entry for the
                // same key.
                char[] arrayOfChar11 = new char[24];
                arrayOfChar11[12] = ((char)(0x4ED2 ^ 0x4EA2));
                arrayOfChar11[14] = ((char)(arrayOfChar11[12] ^ 0x2));
                arrayOfChar11[9] = ((char)(arrayOfChar11[14] ^ 0x11));
                arrayOfChar11[6] = ((char)(arrayOfChar11[12] ^ 0x11));
                arrayOfChar11[10] = ((char)(arrayOfChar11[12] ^ 0x18));
                arrayOfChar11[15] = ((char)(arrayOfChar11[12] ^ 0x11));
                arrayOfChar11[13] = ((char)(arrayOfChar11[10] ^ 0x9));
                arrayOfChar11[2] = ((char)(arrayOfChar11[6] ^ 0x0));
                arrayOfChar11[5] = ((char)(arrayOfChar11[12] ^ 0x1C));
                arrayOfChar11[18] = ((char)(arrayOfChar11[2] ^ 0x3A));
                arrayOfChar11[7] = ((char)(arrayOfChar11[13] ^ 0x14));
                arrayOfChar11[16] = ((char)(arrayOfChar11[14] ^ 0x1F));
                arrayOfChar11[20] = ((char)(arrayOfChar11[10] ^ 0xD));
                arrayOfChar11[4] = ((char)(arrayOfChar11[7] ^ 0x55));
                arrayOfChar11[3] = ((char)(arrayOfChar11[6] ^ 0x5));
                arrayOfChar11[0] = ((char)(arrayOfChar11[16] ^ 0x1F));
                arrayOfChar11[17] = ((char)(arrayOfChar11[20] ^ 0x45));
                arrayOfChar11[8] = ((char)(arrayOfChar11[15] ^ 0xF));
                arrayOfChar11[19] = ((char)(arrayOfChar11[8] ^ 0x5));
                arrayOfChar11[1] = ((char)(arrayOfChar11[14] ^ 0x17));
                arrayOfChar11[21] = ((char)(arrayOfChar11[5] ^ 0x15));
                arrayOfChar11[23] = ((char)(arrayOfChar11[6] ^ 0x41));
                arrayOfChar11[22] = ((char)(arrayOfChar11[21] ^ 0x24));
                arrayOfChar11[11] = ((char)(arrayOfChar11[15] ^ 0x41));
                String storedPrefix = new String(arrayOfChar11).intern();
                // The value logged is always the one from param, even when the bundle kept its own
                // non-empty string.
                StringBuilder storedBuilder = new StringBuilder(storedPrefix).append(key).append(separator).append(object);
                H5Log.d(TAG, storedBuilder.toString());
            }
        }
    }

    /**
     * Returns null for null input; otherwise it edits the given Bundle in place and returns the
     * same instance.
     */
    public static Bundle transParamParse(Bundle params) {
        if (params == null) {
            return params;
        }
        // Each key is rebuilt at runtime from the int argument alone, so the arithmetic in each
        // call must stay exactly as written.
        char[] arrayOfChar = decodePrimaryFlagKey((0x730b72c3 ^ 0x39495420) - 43);
        String primaryKey = new String(arrayOfChar).intern();
        String flag = H5Utils.getString(params, primaryKey);
        boolean flagEmpty = TextUtils.isEmpty(flag);
        char[] arrayOfChar1 = decodeFallbackFlagKey(403925368 + 1498329459 - 122);
        String fallbackKey = new String(arrayOfChar1).intern();
        // The fallback key is read only when the primary key yields an empty string; a non-empty
        // primary string hides whatever the fallback holds.
        if (flagEmpty) {
            flag = H5Utils.getString(params, fallbackKey);
        }
        boolean stillEmpty = TextUtils.isEmpty(flag);
        char[] arrayOfChar2 = decodeFlagValue((0x6288a70b ^ 0x47aa1496) - 79);
        String flagValue = new String(arrayOfChar2).intern();
        // without a string flag, a boolean flag under either key counts as set
        if (flagValue.equals(stillEmpty && (H5Utils.getBoolean(params, fallbackKey, false) || H5Utils.getBoolean(params, primaryKey, false)) ? flagValue
                : flag)) {
            char[] arrayOfChar3 = decodeFirstResetKey(29328191 + 119971224 - 60);
            String firstResetKey = new String(arrayOfChar3).intern();
            // All twelve keys are cleared and then each is set to the same String, so afterwards
            // they hold resetValue whatever type they held before.
            params.remove(firstResetKey);
            char[] arrayOfChar4 = decodeSecondResetKey(406269501 + 1505662316 + 94);
            String secondResetKey = new String(arrayOfChar4).intern();
            params.remove(secondResetKey);
            char[] arrayOfChar5 = decodeThirdResetKey(566960326 - -1568162616 - 100);
            String thirdResetKey = new String(arrayOfChar5).intern();
            params.remove(thirdResetKey);
            char[] arrayOfChar6 = decodeFourthResetKey(1302136776 + 786598323 + 93);
            String fourthResetKey = new String(arrayOfChar6).intern();
            params.remove(fourthResetKey);
            char[] arrayOfChar7 = decodeFifthResetKey(279439324 - -745234484 - 123);
            String fifthResetKey = new String(arrayOfChar7).intern();
            params.remove(fifthResetKey);
            char[] arrayOfChar8 = decodeSixthResetKey(471008349 - -1387272042 - 53);
            String sixthResetKey = new String(arrayOfChar8).intern();
            params.remove(sixthResetKey);
            char[] arrayOfChar9 = decodeSeventhResetKey((0x14797699 ^ 0x39c61e50) - 16);
            String seventhResetKey = new String(arrayOfChar9).intern();
            params.remove(seventhResetKey);
            char[] arrayOfChar10 = decodeEighthResetKey((0x6262131b ^ 0x3a2352ee) + 18);
            String eighthResetKey = new String(arrayOfChar10).intern();
            params.remove(eighthResetKey);
            char[] arrayOfChar11 = decodeNinthResetKey((0x486c053a ^ 0x2247199e) - 127);
            String ninthResetKey = new String(arrayOfChar11).intern();
            params.remove(ninthResetKey);
            char[] arrayOfChar12 = decodeTenthResetKey((0x1d9860fb ^ 0xab00fb5) + 67);
            String tenthResetKey = new String(arrayOfChar12).intern();
            params.remove(tenthResetKey);
            char[] arrayOfChar13 = decodeEleventhResetKey(2124019542 - 497052467 - 18);
            String eleventhResetKey = new String(arrayOfChar13).intern();
            params.remove(eleventhResetKey);
            char[] arrayOfChar14 = decodeTwelfthResetKey(-33 - 449995594 ^ 0xddab7bf2);
            String twelfthResetKey = new String(arrayOfChar14).intern();
            params.remove(twelfthResetKey);
            char[] arrayOfChar15 = decodeResetValue(82 - 1641671605 ^ 0xd079addf);
            String resetValue = new String(arrayOfChar15).intern();
            // The writes come only after all removals, so the final state is the same even if two
            // decoded names coincide.
            params.putString(firstResetKey, resetValue);
            params.putString(secondResetKey, resetValue);
            params.putString(thirdResetKey, resetValue);
            params.putString(fourthResetKey, resetValue);
            params.putString(fifthResetKey, resetValue);
            params.putString(sixthResetKey, resetValue);
            params.putString(seventhResetKey, resetValue);
            params.putString(eighthResetKey, resetValue);
            params.putString(ninthResetKey, resetValue);
            params.putString(tenthResetKey, resetValue);
            params.putString(eleventhResetKey, resetValue);
            params.putString(twelfthResetKey, resetValue);
            char[] arrayOfChar16 = decodeColorKey((0x95c1d07 ^ 0x2cf252a2) - 54);
            String colorKey = new String(arrayOfChar16).intern();
            // containsKey is also true for a key mapped to null, so any existing entry under
            // either name, null included, leaves both untouched.
            if (!params.containsKey(colorKey)) {
                char[] arrayOfChar17 = decodeAltColorKey(2107422929 - 1108387764 + 14);
                String altColorKey = new String(arrayOfChar17).intern();
                // When only altColorKey is present, colorKey is still not set; both are written
                // together or not at all.
                if (!params.containsKey(altColorKey)) {
                    char[] arrayOfChar18 = decodeStyleFlagKey((0x48b5a41 ^ 0x392d2b87) - 56);
                    String styleFlagKey = new String(arrayOfChar18).intern();
                    String styleFlag = H5Utils.getString(params, styleFlagKey);
                    // The style flag counts as on when it is a boolean true or a string equal to
                    // flagValue; in that case no value is written to either key.
                    if (!H5Utils.getBoolean(params, styleFlagKey, false) && (TextUtils.isEmpty(styleFlag) || !styleFlag.equals(flagValue))) {
                        char[] arrayOfChar19 = decodeFallbackStyleFlagKey(-84 - 829738615 ^ 0x8419d5f2);
                        String fallbackStyleKey = new String(arrayOfChar19).intern();
                        String fallbackStyle = H5Utils.getString(params, fallbackStyleKey);
                        boolean fallbackStyleOn = H5Utils.getBoolean(params, fallbackStyleKey, false);
                        // This parses as (non-empty and equal to flagValue) or a boolean true, so
                        // either form of the fallback style flag selects the first pair.
                        if (!TextUtils.isEmpty(fallbackStyle) && flagValue.equals(fallbackStyle) || fallbackStyleOn) {
                            // -1291845632 is 0xB3000000 in hex, and 855638016 below is 0x33000000;
                            // only the top byte differs, and the low three bytes are zero in both.
                            params.putInt(altColorKey, -1291845632);
                            params.putInt(colorKey, -1291845632);
                        } else {
                            // Same value under both keys, as in the other branch.
                            params.putInt(altColorKey, 855638016);
                            params.putInt(colorKey, 855638016);
                        }
                    }
                }
            }
        }
        // Reached both when the flag test fails, leaving params unchanged, and after the updates
        // above.
        return params;
    }

}
