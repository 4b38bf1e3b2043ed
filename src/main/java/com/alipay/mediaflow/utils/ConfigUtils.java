/*
 * Reads string configuration values by key and turns them into booleans, ints or strings, falling
 * back to a default supplied by the caller. A static initializer looks up the platform
 * ConfigService once, reads a fixed switch key from it and sets mUseCloudBrain when the stored
 * value equals a fixed four-character string. getConfig is the single lookup path for every
 * getter. When the flag is set it asks LnsctrStrategy first and returns any non-empty answer;
 * otherwise it falls back to ConfigService, looking the service up again if it is still null. The
 * typed getters return their default whenever getConfig yields null or empty text.
 */
package com.alipay.mediaflow.utils;

import android.text.TextUtils;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.lnsctr.api.LnsctrStrategy;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class ConfigUtils {
    private static final String TAG = "ConfigUtils";

    /**
     * Shared by every call. It is set in the static block and, if still null, looked up again
     * inside getConfig.
     */
    private static ConfigService mConfigService;

    /**
     * Only the static block writes this, so a change to the switch value has no effect until the
     * class is loaded again in a new process.
     */
    private static boolean mUseCloudBrain = false;

    static {
        // If the service is missing at class load, mUseCloudBrain stays false for the life of the
        // class, even if getConfig finds the service later.
        mConfigService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
        if (mConfigService != null) {
            char[] typeKey = new char[32];
            typeKey[24] = (char) (0x209a ^ 0x20ef);
            typeKey[21] = (char) (typeKey[24] ^ 0x16);
            typeKey[5] = (char) (typeKey[24] ^ 0x10);
            typeKey[8] = (char) (typeKey[24] ^ 0x14);
            typeKey[28] = (char) (typeKey[21] ^ 0x11);
            typeKey[4] = (char) (typeKey[5] ^ 8);
            typeKey[29] = (char) (typeKey[21] ^ 2);
            typeKey[31] = (char) (typeKey[29] ^ 0xf);
            typeKey[10] = (char) (typeKey[28] ^ 0x11);
            typeKey[27] = (char) (typeKey[4] ^ 0xf);
            typeKey[23] = (char) (typeKey[10] ^ 0xc);
            typeKey[18] = (char) (typeKey[5] ^ 0x16);
            typeKey[26] = (char) (typeKey[5] ^ 0x3a);
            typeKey[20] = (char) (typeKey[8] ^ 0x3e);
            typeKey[2] = (char) (typeKey[23] ^ 0xa);
            typeKey[12] = (char) (typeKey[23] ^ 1);
            typeKey[30] = (char) (typeKey[18] ^ 0x1a);
            typeKey[22] = (char) (typeKey[23] ^ 3);
            typeKey[14] = (char) (typeKey[5] ^ 0xc);
            typeKey[6] = (char) (typeKey[24] ^ 0x11);
            typeKey[15] = (char) (typeKey[29] ^ 6);
            typeKey[9] = (char) (typeKey[28] ^ 0x2d);
            typeKey[1] = (char) (typeKey[2] ^ 0);
            typeKey[17] = (char) (typeKey[21] ^ 0x16);
            typeKey[3] = (char) (typeKey[27] ^ 0x3d);
            typeKey[25] = (char) (typeKey[4] ^ 9);
            typeKey[13] = (char) (typeKey[25] ^ 2);
            typeKey[11] = (char) (typeKey[29] ^ 0xe);
            typeKey[19] = (char) (typeKey[26] ^ 0x3a);
            typeKey[16] = (char) (typeKey[11] ^ 0x30);
            typeKey[7] = (char) (typeKey[29] ^ 8);
            typeKey[0] = (char) (typeKey[8] ^ 3);
            // Reads the switch value from the service. A null or different value leaves the flag
            // false.
            String strType = mConfigService.getConfig(new String(typeKey).intern());
            char[] typeValue = new char[4];
            typeValue[3] = (char) (0x6502 ^ 0x6567);
            typeValue[1] = (char) (typeValue[3] ^ 0x17);
            typeValue[2] = (char) (typeValue[1] ^ 7);
            typeValue[0] = (char) (typeValue[2] ^ 1);
            // equals is called on the built string rather than on strType, so a null strType gives
            // false instead of throwing.
            mUseCloudBrain = new String(typeValue).intern().equals(strType);
        }
    }

    /**
     * Null or empty text returns def. Boolean.parseBoolean gives true only for "true" in any
     * letter case, so "TRUE" gives true, while "1" or "yes" gives false rather than def.
     */
    public static boolean getBooleanValue(String key, boolean def) {
        String value = getConfig(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            // The log tag is assembled from an XOR chain in which each slot depends only on slots
            // already assigned.
            char[] logTag = new char[11];
            logTag[6] = (char) (0x4690 ^ 0x46c5);
            logTag[10] = (char) (logTag[6] ^ 0x26);
            logTag[3] = (char) (logTag[6] ^ 0x33);
            logTag[2] = (char) (logTag[10] ^ 0x1d);
            logTag[5] = (char) (logTag[6] ^ 0x32);
            logTag[8] = (char) (logTag[5] ^ 0xe);
            logTag[1] = (char) (logTag[8] ^ 6);
            logTag[7] = (char) (logTag[10] ^ 7);
            logTag[0] = (char) (logTag[3] ^ 0x25);
            logTag[4] = (char) (logTag[5] ^ 0xe);
            logTag[9] = (char) (logTag[1] ^ 3);
            LogProxy.e(new String(logTag).intern(), e);
        }
        return def;
    }

    /**
     * Null or empty text returns def. Text such as "12a", " 5" or "3000000000" makes parseInt
     * throw NumberFormatException, which is logged and also gives def, so the caller cannot tell a
     * bad value from a missing one.
     */
    public static int getIntValue(String key, int def) {
        String value = getConfig(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            char[] logTag = new char[11];
            logTag[7] = (char) (0x102 ^ 0x176);
            logTag[6] = (char) (logTag[7] ^ 0x21);
            logTag[8] = (char) (logTag[7] ^ 0x1d);
            logTag[9] = (char) (logTag[7] ^ 0x18);
            logTag[4] = (char) (logTag[7] ^ 0x1d);
            logTag[2] = (char) (logTag[8] ^ 7);
            logTag[0] = (char) (logTag[4] ^ 0x2a);
            logTag[1] = (char) (logTag[8] ^ 6);
            logTag[10] = (char) (logTag[9] ^ 0x1f);
            logTag[5] = (char) (logTag[7] ^ 0x13);
            logTag[3] = (char) (logTag[5] ^ 1);
            LogProxy.e(new String(logTag).intern(), e);
        }
        return def;
    }

    /**
     * Works like getConfig but substitutes defValue for null or empty text. When a value is found,
     * it logs the key and value at debug level before returning.
     */
    public static String getConfigWithDefaultValue(String key, String defValue) {
        String value = getConfig(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }

        // The message prefix, separator and tag below are each built from XOR chains, so the order
        // of assignments inside each array must be kept.
        char[] prefix = new char[31];
        prefix[0] = (char) (0x7c2 ^ 0x7a5);
        prefix[20] = (char) (prefix[0] ^ 0x31);
        prefix[13] = (char) (prefix[0] ^ 0x23);
        prefix[14] = (char) (prefix[20] ^ 0x33);
        prefix[28] = (char) (prefix[14] ^ 0);
        prefix[19] = (char) (prefix[0] ^ 0x13);
        prefix[25] = (char) (prefix[14] ^ 0x49);
        prefix[21] = (char) (prefix[14] ^ 4);
        prefix[10] = (char) (prefix[25] ^ 0x45);
        prefix[9] = (char) (prefix[28] ^ 0x32);
        prefix[7] = (char) (prefix[0] ^ 0xe);
        prefix[6] = (char) (prefix[25] ^ 0x4a);
        prefix[27] = (char) (prefix[10] ^ 2);
        prefix[5] = (char) (prefix[14] ^ 0xb);
        prefix[24] = (char) (prefix[28] ^ 0);
        prefix[18] = (char) (prefix[5] ^ 2);
        prefix[17] = (char) (prefix[28] ^ 0x10);
        prefix[1] = (char) (prefix[21] ^ 4);
        prefix[29] = (char) (prefix[14] ^ 0x1c);
        prefix[12] = (char) (prefix[29] ^ 0x11);
        prefix[26] = (char) (prefix[21] ^ 0x41);
        prefix[22] = (char) (prefix[26] ^ 0x4c);
        prefix[2] = (char) (prefix[7] ^ 0x1d);
        prefix[23] = (char) (prefix[27] ^ 0x1e);
        prefix[30] = (char) (prefix[17] ^ 0x48);
        prefix[8] = (char) (prefix[22] ^ 0xb);
        prefix[4] = (char) (prefix[22] ^ 3);
        prefix[11] = (char) (prefix[21] ^ 0x15);
        prefix[3] = (char) (prefix[14] ^ 0x26);
        prefix[16] = (char) (prefix[8] ^ 6);
        prefix[15] = (char) (prefix[0] ^ 1);
        char[] separator = new char[6];
        separator[0] = (char) (0xffffc65f ^ 0xffffc673);
        separator[3] = (char) (separator[0] ^ 0x4d);
        separator[4] = (char) (separator[3] ^ 0xd);
        separator[2] = (char) (separator[0] ^ 0x5a);
        separator[5] = (char) (separator[4] ^ 0x51);
        separator[1] = (char) (separator[4] ^ 0x4c);
        char[] logTag = new char[11];
        logTag[3] = (char) (0x58c7 ^ 0x58a1);
        logTag[9] = (char) (logTag[3] ^ 0xa);
        logTag[5] = (char) (logTag[9] ^ 0xb);
        logTag[7] = (char) (logTag[5] ^ 0x13);
        logTag[0] = (char) (logTag[3] ^ 0x25);
        logTag[10] = (char) (logTag[7] ^ 7);
        logTag[8] = (char) (logTag[7] ^ 0x1d);
        logTag[1] = (char) (logTag[8] ^ 6);
        logTag[6] = (char) (logTag[8] ^ 0x3c);
        logTag[4] = (char) (logTag[7] ^ 0x1d);
        logTag[2] = (char) (logTag[10] ^ 0x1d);
        // The debug message is the prefix, then the key, then the separator, then the value.
        LogProxy.d(new String(logTag).intern(), new String(prefix).intern() + key + new String(separator).intern() + value);

        // The found value is returned exactly as stored, without trimming or other changes.
        return value;
    }

    /**
     * An empty or null key returns "" at once without asking either source. Otherwise it returns a
     * non-empty LnsctrStrategy value when the flag is set. If not, it returns whatever
     * ConfigService.getConfig gives, or "" if the service still cannot be found.
     */
    public static String getConfig(String key) {
        String result = "".intern();
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        char[] splitChars = new char[6];
        splitChars[1] = (char) (0xffffe0c1 ^ 0xffffe0e1);
        splitChars[4] = (char) (splitChars[1] ^ 0x4c);
        splitChars[3] = (char) (splitChars[4] ^ 0xd);
        splitChars[5] = (char) (splitChars[1] ^ 0x1d);
        splitChars[0] = (char) (splitChars[3] ^ 0x4d);
        splitChars[2] = (char) (splitChars[4] ^ 0x1a);
        // This separator is shared by both debug messages below, which put it between the key and
        // the value.
        final String splitFlag = new String(splitChars).intern();
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0xffffbfb8 ^ 0xffffbfcb);
        tagChars[7] = (char) (tagChars[10] ^ 7);
        tagChars[0] = (char) (tagChars[7] ^ 0x37);
        tagChars[3] = (char) (tagChars[7] ^ 0x12);
        tagChars[4] = (char) (tagChars[3] ^ 0xf);
        tagChars[5] = (char) (tagChars[7] ^ 0x13);
        tagChars[8] = (char) (tagChars[10] ^ 0x1a);
        tagChars[1] = (char) (tagChars[4] ^ 6);
        tagChars[2] = (char) (tagChars[5] ^ 9);
        tagChars[6] = (char) (tagChars[7] ^ 0x21);
        tagChars[9] = (char) (tagChars[8] ^ 5);
        // This local TAG shadows the class field of the same name, so the logging in this method
        // uses the built tag, not the field.
        final String TAG = new String(tagChars).intern();
        if (mUseCloudBrain) {
            // 优先使用CloudBrain
            String lnsctrData = LnsctrStrategy.getLnsctrData(key);
            // A null or empty answer from LnsctrStrategy falls through to the global config
            // instead of being returned.
            if (!TextUtils.isEmpty(lnsctrData)) {
                char[] cloudPrefix = new char[19];
                cloudPrefix[4] = (char) (0xffffb3e7 ^ 0xffffb389);
                cloudPrefix[18] = (char) (cloudPrefix[4] ^ 0x53);
                cloudPrefix[10] = (char) (cloudPrefix[4] ^ 0xf);
                cloudPrefix[6] = (char) (cloudPrefix[10] ^ 2);
                cloudPrefix[12] = (char) (cloudPrefix[10] ^ 0);
                cloudPrefix[1] = (char) (cloudPrefix[10] ^ 4);
                cloudPrefix[0] = (char) (cloudPrefix[1] ^ 2);
                cloudPrefix[16] = (char) (cloudPrefix[4] ^ 0xb);
                cloudPrefix[3] = (char) (cloudPrefix[16] ^ 0x29);
                cloudPrefix[15] = (char) (cloudPrefix[10] ^ 0xa);
                cloudPrefix[5] = (char) (cloudPrefix[3] ^ 0x3f);
                cloudPrefix[17] = (char) (cloudPrefix[6] ^ 0x1a);
                cloudPrefix[8] = (char) (cloudPrefix[3] ^ 0x3e);
                cloudPrefix[14] = (char) (cloudPrefix[0] ^ 0x47);
                cloudPrefix[7] = (char) (cloudPrefix[3] ^ 0x38);
                cloudPrefix[11] = (char) (cloudPrefix[16] ^ 0x11);
                cloudPrefix[9] = (char) (cloudPrefix[17] ^ 0x3d);
                cloudPrefix[2] = (char) (cloudPrefix[18] ^ 0x49);
                cloudPrefix[13] = (char) (cloudPrefix[8] ^ 0x5e);
                // The cloud path logs with its own prefix, so in the logs its values can be told
                // apart from values that came from ConfigService.
                LogProxy.d(TAG, new String(cloudPrefix).intern() + key + splitFlag + lnsctrData);
                return lnsctrData;
            }
        }
        // 再使用全局配置

        if (mConfigService == null) {
            // The lookup is retried on every call while the service is null, so a service that
            // becomes available after class loading is picked up here.
            mConfigService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
        }

        if (mConfigService != null) {
            // If the service is still missing, result keeps the "" it was given at the start.
            result = mConfigService.getConfig(key);
        }
        char[] servicePrefix = new char[15];
        servicePrefix[7] = (char) (0xffffa841 ^ 0xffffa828);
        servicePrefix[2] = (char) (servicePrefix[7] ^ 0x1d);
        servicePrefix[6] = (char) (servicePrefix[7] ^ 0xf);
        servicePrefix[10] = (char) (servicePrefix[6] ^ 0x46);
        servicePrefix[12] = (char) (servicePrefix[2] ^ 0x11);
        servicePrefix[8] = (char) (servicePrefix[10] ^ 0x47);
        servicePrefix[4] = (char) (servicePrefix[7] ^ 6);
        servicePrefix[3] = (char) (servicePrefix[2] ^ 0x37);
        servicePrefix[1] = (char) (servicePrefix[10] ^ 0x45);
        servicePrefix[11] = (char) (servicePrefix[7] ^ 2);
        servicePrefix[0] = (char) (servicePrefix[12] ^ 2);
        servicePrefix[13] = (char) (servicePrefix[10] ^ 0x59);
        servicePrefix[5] = (char) (servicePrefix[6] ^ 8);
        servicePrefix[14] = (char) (servicePrefix[8] ^ 0x5a);
        servicePrefix[9] = (char) (servicePrefix[5] ^ 0x42);
        // The service-path value is logged even when it is empty or null, which makes a missing
        // key visible in the debug output.
        LogProxy.d(TAG, new String(servicePrefix).intern() + key + splitFlag + result);
        return result;
    }
}
