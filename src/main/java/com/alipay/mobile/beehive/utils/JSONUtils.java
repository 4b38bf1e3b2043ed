/*
 * Reads typed values from a fastjson JSONObject by name, falling back to a caller-supplied
 * default. A null object or an absent key gives the default. A read that throws is logged under a
 * tag built from a character array. The boolean reader returns false in that case, while the int,
 * float and string readers fall through to the default.
 */
package com.alipay.mobile.beehive.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * a json object helper
 *
 */
public class JSONUtils {
    /**
     * Public entry point that forwards unchanged to readBoolean.
     */
    public static boolean getBoolean(JSONObject jsonObject, String name, boolean defaultValue) {
        return readBoolean(jsonObject, name, defaultValue);

    }

    /**
     * A present key is converted by getBooleanValue, and an absent key gives defaultValue.
     */
    private static boolean readBoolean(JSONObject jsonObject, String name,
                                       boolean defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            // containsKey separates "absent", which keeps the default, from "present", which is
            // converted even if the conversion may fail.
            if (jsonObject.containsKey(name)) {
                return jsonObject.getBooleanValue(name);
            }
        } catch (Exception e) {
            // Tag characters are XOR-derived from one literal and from entries assigned above
            // them, so their order matters.
            char[] tagChars = new char[8];
            tagChars[6] = (char) (0x4d98 ^ 0x4dfd);
            tagChars[5] = (char) (tagChars[6] ^ 1);
            tagChars[1] = (char) (tagChars[6] ^ 0);
            tagChars[0] = (char) (tagChars[1] ^ 0x27);
            tagChars[4] = (char) (tagChars[1] ^ 0xc);
            tagChars[3] = (char) (tagChars[5] ^ 0x32);
            tagChars[2] = (char) (tagChars[5] ^ 1);
            tagChars[7] = (char) (tagChars[0] ^ 0x2d);
            LogUtils.logException(new String(tagChars).intern(), e);
            // Unlike the other readers, a failed conversion returns false regardless of
            // defaultValue.
            return false;
        }
        return defaultValue;
    }

    /**
     * Returns the value under name converted by getIntValue; a null object, an absent key or a
     * conversion that throws gives defaultValue.
     */
    public static int getInt(JSONObject jsonObject, String name, int defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            if (jsonObject.containsKey(name)) {
                return jsonObject.getIntValue(name);
            }
        } catch (Exception e) {
            // Tag built the same way as in readBoolean; after logging, control falls through to
            // return defaultValue.
            char[] tagChars = new char[8];
            tagChars[1] = (char) (0x6930 ^ 0x6955);
            tagChars[0] = (char) (tagChars[1] ^ 0x27);
            tagChars[6] = (char) (tagChars[1] ^ 0);
            tagChars[3] = (char) (tagChars[6] ^ 0x33);
            tagChars[2] = (char) (tagChars[0] ^ 0x27);
            tagChars[4] = (char) (tagChars[2] ^ 0xc);
            tagChars[5] = (char) (tagChars[0] ^ 0x26);
            tagChars[7] = (char) (tagChars[4] ^ 6);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
        return defaultValue;
    }

    /**
     * Same pattern as getInt, converting through getFloatValue and returning defaultValue on a
     * null object, an absent key or an exception.
     */
    public static float getFloat(JSONObject jsonObject, String name, float defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            if (jsonObject.containsKey(name)) {
                return jsonObject.getFloatValue(name);
            }
        } catch (Exception e) {
            char[] tagChars = new char[8];
            tagChars[2] = (char) (0xffff8315 ^ 0xffff8370);
            tagChars[6] = (char) (tagChars[2] ^ 0);
            tagChars[4] = (char) (tagChars[2] ^ 0xc);
            tagChars[0] = (char) (tagChars[4] ^ 0x2b);
            tagChars[7] = (char) (tagChars[6] ^ 0xa);
            tagChars[1] = (char) (tagChars[2] ^ 0);
            tagChars[5] = (char) (tagChars[4] ^ 0xd);
            tagChars[3] = (char) (tagChars[1] ^ 0x33);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
        return defaultValue;
    }

    /**
     * Same pattern for text. A key that is present always takes this branch, so defaultValue is
     * used only for a null object, an absent key or an exception.
     */
    public static String getString(JSONObject jsonObject, String name, String defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            if (jsonObject.containsKey(name)) {
                // A key mapped to JSON null is present, so null is returned here instead of
                // defaultValue.
                return jsonObject.getString(name);
            }
        } catch (Exception e) {
            char[] tagChars = new char[8];
            tagChars[7] = (char) (0xffffadd2 ^ 0xffffadbd);
            tagChars[5] = (char) (tagChars[7] ^ 0xb);
            tagChars[0] = (char) (tagChars[5] ^ 0x26);
            tagChars[4] = (char) (tagChars[0] ^ 0x2b);
            tagChars[1] = (char) (tagChars[0] ^ 0x27);
            tagChars[3] = (char) (tagChars[0] ^ 0x14);
            tagChars[2] = (char) (tagChars[1] ^ 0);
            tagChars[6] = (char) (tagChars[7] ^ 0xa);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
        return defaultValue;
    }
}
