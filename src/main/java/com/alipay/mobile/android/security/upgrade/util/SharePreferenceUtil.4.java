package com.alipay.mobile.android.security.upgrade.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class SharePreferenceUtil {

    /**
     * A static field, so the value is shared across the whole process. It is not persisted and
     * falls back to false when the process restarts.
     */
    private static boolean               isForceAbortLogin;

    /**
     * Stores whether auto login is on for one login id, under a key derived from that id. A null
     * or empty id, or an empty hash, stores nothing and logs nothing. Any exception is caught and
     * logged, never thrown to the caller.
     */
    public static void setCurrentAutoLoginState(String loginId, boolean bAutoLogin) {
        // The tag is built before the try block so that the catch block can log under the same
        // tag.
        char[] tagChars = new char[19];
        // Each character is derived from one set earlier, so these assignments must keep their
        // order. Moving one above the element it reads would leave that source as '\0' and change
        // the text.
        tagChars[1] = (char) (0xfffff1ad ^ 0xfffff1c5);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[4] = (char) (tagChars[0] ^ 0x36);
        tagChars[12] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[0] ^ 0x30);
        tagChars[15] = (char) (tagChars[13] ^ 0x36);
        tagChars[11] = (char) (tagChars[0] ^ 0x36);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[17] = (char) (tagChars[0] ^ 0x3a);
        tagChars[2] = (char) (tagChars[9] ^ 4);
        tagChars[16] = (char) (tagChars[1] ^ 0x1c);
        tagChars[8] = (char) (tagChars[15] ^ 0x33);
        tagChars[5] = (char) (tagChars[2] ^ 0x31);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[18] = (char) (tagChars[13] ^ 0xf);
        tagChars[7] = (char) (tagChars[0] ^ 0x36);
        tagChars[6] = (char) (tagChars[9] ^ 0x17);
        String tag = new String(tagChars).intern();
        try {
            char[] spNameChars = new char[13];
            spNameChars[11] = (char) (0x3105 ^ 0x3161);
            spNameChars[4] = (char) (spNameChars[11] ^ 0x17);
            spNameChars[6] = (char) (spNameChars[11] ^ 0x11);
            spNameChars[12] = (char) (spNameChars[11] ^ 1);
            spNameChars[7] = (char) (spNameChars[12] ^ 0x15);
            spNameChars[3] = (char) (spNameChars[7] ^ 0x11);
            spNameChars[10] = (char) (spNameChars[12] ^ 4);
            spNameChars[1] = (char) (spNameChars[7] ^ 0);
            spNameChars[5] = (char) (spNameChars[1] ^ 0x2f);
            spNameChars[0] = (char) (spNameChars[11] ^ 9);
            spNameChars[2] = (char) (spNameChars[4] ^ 0x12);
            spNameChars[9] = (char) (spNameChars[2] ^ 0x13);
            spNameChars[8] = (char) (spNameChars[7] ^ 0x17);
            // The preference file is opened in MODE_PRIVATE, so only this app can read it.
            SharedPreferences sp = LauncherApplicationAgent.getInstance().getApplicationContext() .getSharedPreferences(new String(spNameChars).intern(), Context.MODE_PRIVATE);
            if (sp != null) {
                // A null or empty loginId returns without writing. Any value already stored for
                // other ids is left as it was.
                if(!TextUtils.isEmpty(loginId)){
                    char[] suffixChars = new char[13];
                    suffixChars[8] = (char) (0x118b ^ 0x11c7);
                    suffixChars[11] = (char) (suffixChars[8] ^ 0x25);
                    suffixChars[3] = (char) (suffixChars[11] ^ 0x1b);
                    suffixChars[12] = (char) (suffixChars[3] ^ 0x1c);
                    suffixChars[7] = (char) (suffixChars[8] ^ 0x23);
                    suffixChars[10] = (char) (suffixChars[3] ^ 0x15);
                    suffixChars[9] = (char) (suffixChars[8] ^ 0x23);
                    suffixChars[1] = (char) (suffixChars[12] ^ 0x1d);
                    suffixChars[2] = (char) (suffixChars[11] ^ 0xc);
                    suffixChars[0] = (char) (suffixChars[9] ^ 0x3a);
                    suffixChars[4] = (char) (suffixChars[12] ^ 0x2f);
                    suffixChars[6] = (char) (suffixChars[2] ^ 0x11);
                    suffixChars[5] = (char) (suffixChars[10] ^ 0x12);
                    // The key is the MD5 of loginId plus a fixed suffix, so each login id gets its
                    // own entry. Anything that reads this flag must build the key the same way,
                    // with the same suffix, or it will not find the value.
                    String itemName = MD5Util.encrypt(loginId +  new String(suffixChars).intern());
                    // An empty hash would give an empty key, so nothing is written in that case.
                    if(!TextUtils.isEmpty(itemName)){
                        // The flag is stored as an int, 1 or 0, not as a boolean, so readers must
                        // use getInt. apply() writes to disk in the background, so a read right
                        // after this call in another process may not see it yet.
                        sp.edit().putInt(itemName, bAutoLogin ? 1 : 0).apply();
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] formatChars = new char[29];
                        formatChars[6] = (char) (0x3a76 ^ 0x3a04);
                        formatChars[18] = (char) (formatChars[6] ^ 0x1c);
                        formatChars[21] = (char) (formatChars[6] ^ 0x13);
                        formatChars[12] = (char) (formatChars[6] ^ 6);
                        formatChars[25] = (char) (formatChars[12] ^ 0x49);
                        formatChars[2] = (char) (formatChars[25] ^ 0x49);
                        formatChars[14] = (char) (formatChars[21] ^ 0x2d);
                        formatChars[4] = (char) (formatChars[25] ^ 0x48);
                        formatChars[3] = (char) (formatChars[6] ^ 0x31);
                        formatChars[5] = (char) (formatChars[6] ^ 0);
                        formatChars[27] = (char) (formatChars[25] ^ 0x18);
                        formatChars[10] = (char) (formatChars[2] ^ 0x35);
                        formatChars[7] = (char) (formatChars[4] ^ 0x10);
                        formatChars[16] = (char) (formatChars[18] ^ 9);
                        formatChars[1] = (char) (formatChars[5] ^ 0x17);
                        formatChars[0] = (char) (formatChars[21] ^ 0x12);
                        formatChars[26] = (char) (formatChars[3] ^ 0x63);
                        formatChars[8] = (char) (formatChars[25] ^ 0x53);
                        formatChars[19] = (char) (formatChars[6] ^ 0x21);
                        formatChars[11] = (char) (formatChars[14] ^ 0x39);
                        formatChars[24] = (char) (formatChars[2] ^ 0x54);
                        formatChars[22] = (char) (formatChars[26] ^ 0x54);
                        formatChars[17] = (char) (formatChars[27] ^ 0x4c);
                        formatChars[23] = (char) (formatChars[18] ^ 0xb);
                        formatChars[20] = (char) (formatChars[27] ^ 0x51);
                        formatChars[13] = (char) (formatChars[0] ^ 0x1c);
                        formatChars[9] = (char) (formatChars[6] ^ 6);
                        formatChars[15] = (char) (formatChars[10] ^ 0x2e);
                        formatChars[28] = (char) (formatChars[11] ^ 6);
                        // The format text gets bAutoLogin as its only argument. If its placeholder
                        // is changed to one that cannot take a boolean, String.format throws. The
                        // catch below would then log an error even though the value was already
                        // stored.
                        traceLogger.debug(tag, String.format(new String(formatChars).intern(), bAutoLogin));
                    }
                }
            }
        } catch (Exception e) {
            // This covers every step above, from opening the file to the debug log. A failure at
            // any point ends up here and is only logged.
            char[] errorChars = new char[24];
            errorChars[2] = (char) (0x5d52 ^ 0x5d26);
            errorChars[11] = (char) (errorChars[2] ^ 1);
            errorChars[5] = (char) (errorChars[2] ^ 6);
            errorChars[20] = (char) (errorChars[2] ^ 0);
            errorChars[22] = (char) (errorChars[20] ^ 0);
            errorChars[8] = (char) (errorChars[2] ^ 0x1a);
            errorChars[13] = (char) (errorChars[11] ^ 0x1a);
            errorChars[17] = (char) (errorChars[8] ^ 7);
            errorChars[12] = (char) (errorChars[13] ^ 0x1b);
            errorChars[7] = (char) (errorChars[13] ^ 0xa);
            errorChars[19] = (char) (errorChars[8] ^ 0x3d);
            errorChars[9] = (char) (errorChars[11] ^ 1);
            errorChars[16] = (char) (errorChars[17] ^ 0xe);
            errorChars[14] = (char) (errorChars[5] ^ 0x3e);
            errorChars[10] = (char) (errorChars[13] ^ 0x2e);
            errorChars[6] = (char) (errorChars[19] ^ 0x21);
            errorChars[3] = (char) (errorChars[20] ^ 0x37);
            errorChars[18] = (char) (errorChars[10] ^ 0x2f);
            errorChars[15] = (char) (errorChars[18] ^ 1);
            errorChars[0] = (char) (errorChars[11] ^ 6);
            errorChars[23] = (char) (errorChars[9] ^ 0x11);
            errorChars[4] = (char) (errorChars[5] ^ 7);
            errorChars[1] = (char) (errorChars[11] ^ 0x10);
            errorChars[21] = (char) (errorChars[2] ^ 0x15);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * Saves a custom download directory in a separate preference store. Null or empty input is
     * logged as an error and never written, so the directory saved before stays in place.
     */
    public static void setCustomizedDownloadDir(String dir) {
        // As in setCurrentAutoLoginState, each character comes from one set earlier, so the order
        // of these lines must be kept.
        char[] tagChars = new char[19];
        tagChars[9] = (char) (0x5bd5 ^ 0x5bb0);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[13] = (char) (tagChars[9] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 0x30);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[1] = (char) (tagChars[15] ^ 0x3d);
        tagChars[17] = (char) (tagChars[9] ^ 0xc);
        tagChars[5] = (char) (tagChars[10] ^ 0x22);
        tagChars[12] = (char) (tagChars[5] ^ 0x3e);
        tagChars[3] = (char) (tagChars[13] ^ 0x11);
        tagChars[8] = (char) (tagChars[10] ^ 0x14);
        tagChars[4] = (char) (tagChars[6] ^ 0x17);
        tagChars[18] = (char) (tagChars[3] ^ 0x1e);
        tagChars[14] = (char) (tagChars[3] ^ 0x17);
        tagChars[11] = (char) (tagChars[13] ^ 6);
        tagChars[7] = (char) (tagChars[9] ^ 0);
        tagChars[2] = (char) (tagChars[18] ^ 0xd);
        tagChars[16] = (char) (tagChars[12] ^ 0x1a);
        String tag = new String(tagChars).intern();
        // An empty value is refused rather than stored. Callers therefore cannot clear the setting
        // through this method.
        if (TextUtils.isEmpty(dir)) {
            // set a null/empty string as customized download dir, just return
            char[] emptyChars = new char[47];
            emptyChars[1] = (char) (0xfffffd45 ^ 0xfffffd2c);
            emptyChars[37] = (char) (emptyChars[1] ^ 0x1b);
            emptyChars[33] = (char) (emptyChars[37] ^ 0x13);
            emptyChars[35] = (char) (emptyChars[37] ^ 0x36);
            emptyChars[17] = (char) (emptyChars[1] ^ 0x2a);
            emptyChars[41] = (char) (emptyChars[1] ^ 0);
            emptyChars[25] = (char) (emptyChars[37] ^ 0x17);
            emptyChars[26] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[31] = (char) (emptyChars[17] ^ 0x2f);
            emptyChars[2] = (char) (emptyChars[25] ^ 0x17);
            emptyChars[5] = (char) (emptyChars[17] ^ 0x30);
            emptyChars[40] = (char) (emptyChars[41] ^ 2);
            emptyChars[36] = (char) (emptyChars[2] ^ 0x1b);
            emptyChars[44] = (char) (emptyChars[26] ^ 1);
            emptyChars[42] = (char) (emptyChars[1] ^ 0x19);
            emptyChars[8] = (char) (emptyChars[2] ^ 0x1f);
            emptyChars[28] = (char) (emptyChars[17] ^ 0x2c);
            emptyChars[10] = (char) (emptyChars[31] ^ 0x18);
            emptyChars[4] = (char) (emptyChars[42] ^ 0x19);
            emptyChars[0] = (char) (emptyChars[40] ^ 0xf);
            emptyChars[14] = (char) (emptyChars[5] ^ 0);
            emptyChars[19] = (char) (emptyChars[5] ^ 0);
            emptyChars[29] = (char) (emptyChars[1] ^ 0x1e);
            emptyChars[30] = (char) (emptyChars[17] ^ 0x2d);
            emptyChars[46] = (char) (emptyChars[44] ^ 0x4b);
            emptyChars[18] = (char) (emptyChars[19] ^ 6);
            emptyChars[38] = (char) (emptyChars[29] ^ 0x57);
            emptyChars[45] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[23] = (char) (emptyChars[37] ^ 0x1b);
            emptyChars[7] = (char) (emptyChars[45] ^ 1);
            emptyChars[15] = (char) (emptyChars[18] ^ 0x10);
            emptyChars[22] = (char) (emptyChars[45] ^ 9);
            emptyChars[9] = (char) (emptyChars[1] ^ 0x19);
            emptyChars[11] = (char) (emptyChars[9] ^ 9);
            emptyChars[34] = (char) (emptyChars[41] ^ 0xd);
            emptyChars[43] = (char) (emptyChars[7] ^ 0x15);
            emptyChars[27] = (char) (emptyChars[23] ^ 0x2d);
            emptyChars[32] = (char) (emptyChars[33] ^ 0xe);
            emptyChars[16] = (char) (emptyChars[19] ^ 7);
            emptyChars[12] = (char) (emptyChars[33] ^ 0x4d);
            emptyChars[21] = (char) (emptyChars[0] ^ 0xb);
            emptyChars[24] = (char) (emptyChars[19] ^ 9);
            emptyChars[6] = (char) (emptyChars[5] ^ 0x53);
            emptyChars[3] = (char) (emptyChars[35] ^ 0x64);
            emptyChars[13] = (char) (emptyChars[30] ^ 0x4e);
            emptyChars[39] = (char) (emptyChars[21] ^ 0x1c);
            emptyChars[20] = (char) (emptyChars[42] ^ 4);
            LoggerFactory.getTraceLogger().error(tag, new String(emptyChars).intern());
            return;
        }

        try {
            // The store name is rebuilt on every call in the same order. Anything that reads the
            // directory back must open the store under this same name.
            char[] spNameChars = new char[13];
            spNameChars[1] = (char) (0x2a2d ^ 0x2a5d);
            spNameChars[0] = (char) (spNameChars[1] ^ 0x1d);
            spNameChars[4] = (char) (spNameChars[1] ^ 3);
            spNameChars[5] = (char) (spNameChars[1] ^ 0x2f);
            spNameChars[8] = (char) (spNameChars[5] ^ 0x38);
            spNameChars[3] = (char) (spNameChars[1] ^ 0x11);
            spNameChars[9] = (char) (spNameChars[1] ^ 2);
            spNameChars[2] = (char) (spNameChars[8] ^ 6);
            spNameChars[10] = (char) (spNameChars[2] ^ 0);
            spNameChars[7] = (char) (spNameChars[2] ^ 0x11);
            spNameChars[12] = (char) (spNameChars[0] ^ 8);
            spNameChars[11] = (char) (spNameChars[12] ^ 1);
            spNameChars[6] = (char) (spNameChars[0] ^ 0x18);
            // This goes through SharedPreferencesManager rather than Context.getSharedPreferences,
            // so the value sits in the store that manager hands out for this name. The null check
            // skips the write, and the debug log, when no store is returned.
            APSharedPreferences customizedSP = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), new String(spNameChars).intern());
            if (customizedSP != null) {
                char[] keyChars = new char[23];
                keyChars[11] = (char) (0x6abd ^ 0x6ad9);
                keyChars[15] = (char) (keyChars[11] ^ 8);
                keyChars[20] = (char) (keyChars[11] ^ 0);
                keyChars[22] = (char) (keyChars[11] ^ 0x16);
                keyChars[7] = (char) (keyChars[15] ^ 0x16);
                keyChars[1] = (char) (keyChars[7] ^ 0xf);
                keyChars[5] = (char) (keyChars[22] ^ 0x1f);
                keyChars[0] = (char) (keyChars[5] ^ 0xe);
                keyChars[2] = (char) (keyChars[0] ^ 0x10);
                keyChars[6] = (char) (keyChars[1] ^ 0x1c);
                keyChars[4] = (char) (keyChars[15] ^ 3);
                keyChars[12] = (char) (keyChars[6] ^ 6);
                keyChars[19] = (char) (keyChars[15] ^ 0x33);
                keyChars[16] = (char) (keyChars[19] ^ 0x30);
                keyChars[13] = (char) (keyChars[6] ^ 0x1e);
                keyChars[14] = (char) (keyChars[22] ^ 0x1c);
                keyChars[10] = (char) (keyChars[15] ^ 0x33);
                keyChars[18] = (char) (keyChars[4] ^ 0xb);
                keyChars[8] = (char) (keyChars[11] ^ 1);
                keyChars[17] = (char) (keyChars[22] ^ 0x13);
                keyChars[21] = (char) (keyChars[4] ^ 6);
                keyChars[9] = (char) (keyChars[5] ^ 9);
                keyChars[3] = (char) (keyChars[19] ^ 0x2b);
                // The directory is stored as given, with no check that the path exists or can be
                // written.
                customizedSP.putString(new String(keyChars).intern(), dir);
                // Nothing is saved until commit() runs, and the debug line below is reached only
                // after it returns.
                customizedSP.commit();
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] debugChars = new char[27];
                debugChars[20] = (char) (0xffffd4ff ^ 0xffffd49b);
                debugChars[12] = (char) (debugChars[20] ^ 0);
                debugChars[23] = (char) (debugChars[20] ^ 0x16);
                debugChars[7] = (char) (debugChars[23] ^ 0x1d);
                debugChars[24] = (char) (debugChars[20] ^ 0x44);
                debugChars[16] = (char) (debugChars[24] ^ 0x4e);
                debugChars[17] = (char) (debugChars[23] ^ 0x1e);
                debugChars[21] = (char) (debugChars[20] ^ 0x20);
                debugChars[15] = (char) (debugChars[16] ^ 0x19);
                debugChars[26] = (char) (debugChars[24] ^ 0);
                debugChars[18] = (char) (debugChars[26] ^ 0x4f);
                debugChars[2] = (char) (debugChars[16] ^ 0x1a);
                debugChars[13] = (char) (debugChars[23] ^ 0x36);
                debugChars[6] = (char) (debugChars[15] ^ 3);
                debugChars[19] = (char) (debugChars[13] ^ 0x25);
                debugChars[14] = (char) (debugChars[6] ^ 0x1b);
                debugChars[25] = (char) (debugChars[7] ^ 0x52);
                debugChars[9] = (char) (debugChars[18] ^ 6);
                debugChars[3] = (char) (debugChars[9] ^ 0x2a);
                debugChars[8] = (char) (debugChars[6] ^ 0x19);
                debugChars[22] = (char) (debugChars[18] ^ 6);
                debugChars[0] = (char) (debugChars[21] ^ 0x37);
                debugChars[1] = (char) (debugChars[16] ^ 0xb);
                debugChars[4] = (char) (debugChars[6] ^ 1);
                debugChars[5] = (char) (debugChars[2] ^ 7);
                debugChars[10] = (char) (debugChars[22] ^ 0x13);
                debugChars[11] = (char) (debugChars[8] ^ 8);
                // The logged line ends with the raw directory path, so the path appears in debug
                // logs.
                traceLogger.debug(tag, new String(debugChars).intern() + dir);
            }
        } catch (Exception e) {
            // Catches any failure in opening the store, writing, committing or logging. The error
            // is only logged, so the caller cannot tell whether the directory was saved.
            char[] errorChars = new char[24];
            errorChars[19] = (char) (0x7acb ^ 0x7aaa);
            errorChars[11] = (char) (errorChars[19] ^ 4);
            errorChars[20] = (char) (errorChars[11] ^ 1);
            errorChars[5] = (char) (errorChars[20] ^ 0x17);
            errorChars[13] = (char) (errorChars[5] ^ 0x37);
            errorChars[16] = (char) (errorChars[19] ^ 0xf);
            errorChars[9] = (char) (errorChars[13] ^ 0x2d);
            errorChars[8] = (char) (errorChars[11] ^ 8);
            errorChars[22] = (char) (errorChars[19] ^ 8);
            errorChars[0] = (char) (errorChars[9] ^ 0x1a);
            errorChars[7] = (char) (errorChars[9] ^ 6);
            errorChars[23] = (char) (errorChars[8] ^ 0x1f);
            errorChars[14] = (char) (errorChars[5] ^ 0x1c);
            errorChars[21] = (char) (errorChars[16] ^ 0x2a);
            errorChars[10] = (char) (errorChars[19] ^ 0x1b);
            errorChars[6] = (char) (errorChars[14] ^ 0x1b);
            errorChars[3] = (char) (errorChars[22] ^ 0x2a);
            errorChars[17] = (char) (errorChars[21] ^ 0x28);
            errorChars[18] = (char) (errorChars[9] ^ 6);
            errorChars[1] = (char) (errorChars[19] ^ 4);
            errorChars[12] = (char) (errorChars[22] ^ 0xd);
            errorChars[2] = (char) (errorChars[22] ^ 0x1d);
            errorChars[15] = (char) (errorChars[21] ^ 0x33);
            errorChars[4] = (char) (errorChars[8] ^ 0x18);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * 设置是否强制执行终止登录的动作.
     */
    public static void setForceAbortLoginStatus(boolean enable) {
        isForceAbortLogin = enable;
    }


}
