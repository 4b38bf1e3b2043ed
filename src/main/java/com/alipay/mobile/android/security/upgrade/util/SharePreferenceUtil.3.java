package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * Static helpers that read upgrade counters and the target version from a named preference store,
 * falling back to a default value instead of throwing.
 */
public class SharePreferenceUtil {
    /**
     * Held only in memory and starts false in every process; no preference value feeds it.
     */
    private static boolean isForceAbortLogin = false;

    /**
     * Returns the stored download failure count, or 0 if the store is missing, the key is absent,
     * or any Exception occurs, so callers cannot tell "no failures" from "could not read".
     */
    public static int getDownloadFailedCount() {
        char[] tagChars = new char[19];
        // The high bits of both operands cancel under XOR, and the (char) cast keeps only the low
        // 16 bits, so the value fits in a char.
        tagChars[5] = (char) (0xffffbaa1 ^ 0xffffbaf1);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[10] = (char) (tagChars[0] ^ 0x21);
        // XOR with 0 copies the other slot unchanged.
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[13] = (char) (tagChars[5] ^ 0x33);
        tagChars[12] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[11] = (char) (tagChars[5] ^ 0x35);
        tagChars[15] = (char) (tagChars[10] ^ 0x27);
        tagChars[4] = (char) (tagChars[12] ^ 0xb);
        tagChars[1] = (char) (tagChars[15] ^ 0x3d);
        tagChars[16] = (char) (tagChars[6] ^ 6);
        tagChars[17] = (char) (tagChars[5] ^ 0x39);
        tagChars[2] = (char) (tagChars[6] ^ 0x13);
        tagChars[18] = (char) (tagChars[5] ^ 0x3c);
        tagChars[8] = (char) (tagChars[16] ^ 0x12);
        tagChars[14] = (char) (tagChars[11] ^ 0);
        tagChars[9] = (char) (tagChars[0] ^ 0x36);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        // intern() returns one shared instance for equal text, so repeated calls reuse the same
        // tag string.
        String tag = new String(tagChars).intern();
        // Declared outside the try so that both the success path and the catch block can assign
        // it.
        TraceLogger traceLogger;
        // The default returned whenever the read below does not complete.
        int ret = 0;
        try {
            // Any failure here, including a missing launcher instance or context, is caught below
            // and leaves ret at 0.
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[11] = (char) (0xffffe4fd ^ 0xffffe499);
            prefsNameChars[10] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[9] = (char) (prefsNameChars[10] ^ 0x13);
            prefsNameChars[4] = (char) (prefsNameChars[11] ^ 0x17);
            prefsNameChars[3] = (char) (prefsNameChars[10] ^ 0);
            prefsNameChars[2] = (char) (prefsNameChars[9] ^ 0x13);
            prefsNameChars[1] = (char) (prefsNameChars[2] ^ 0x11);
            prefsNameChars[8] = (char) (prefsNameChars[10] ^ 6);
            prefsNameChars[7] = (char) (prefsNameChars[2] ^ 0x11);
            prefsNameChars[6] = (char) (prefsNameChars[9] ^ 7);
            prefsNameChars[0] = (char) (prefsNameChars[7] ^ 0x1d);
            prefsNameChars[5] = (char) (prefsNameChars[3] ^ 0x3e);
            prefsNameChars[12] = (char) (prefsNameChars[9] ^ 0x17);
            // The store name is rebuilt on every call rather than cached in a field.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            // A null store is treated like an absent key: nothing is logged and 0 is returned.
            if (sharedPrefs != null) {
                char[] keyChars = new char[22];
                keyChars[19] = (char) (0x35bf ^ 0x35d3);
                keyChars[10] = (char) (keyChars[19] ^ 2);
                keyChars[8] = (char) (keyChars[10] ^ 1);
                keyChars[14] = (char) (keyChars[10] ^ 0xa);
                keyChars[18] = (char) (keyChars[10] ^ 7);
                keyChars[20] = (char) (keyChars[19] ^ 9);
                keyChars[21] = (char) (keyChars[18] ^ 0xd);
                keyChars[0] = (char) (keyChars[18] ^ 0x1c);
                keyChars[5] = (char) (keyChars[0] ^ 0x10);
                keyChars[3] = (char) (keyChars[8] ^ 0xe);
                keyChars[11] = (char) (keyChars[10] ^ 2);
                keyChars[16] = (char) (keyChars[14] ^ 2);
                keyChars[1] = (char) (keyChars[0] ^ 5);
                keyChars[15] = (char) (keyChars[8] ^ 0x30);
                keyChars[4] = (char) (keyChars[3] ^ 0x15);
                keyChars[12] = (char) (keyChars[18] ^ 6);
                keyChars[6] = (char) (keyChars[3] ^ 0x3e);
                keyChars[17] = (char) (keyChars[11] ^ 0xd);
                keyChars[9] = (char) (keyChars[11] ^ 0x1b);
                keyChars[2] = (char) (keyChars[16] ^ 2);
                keyChars[13] = (char) (keyChars[8] ^ 0xe);
                keyChars[7] = (char) (keyChars[14] ^ 0);
                // ret is assigned before logging, so if the debug call throws, the catch block
                // still returns the value just read.
                ret = sharedPrefs.getInt(new String(keyChars).intern(), 0);
                // The logger is fetched on each call rather than held in a field.
                traceLogger = LoggerFactory.getTraceLogger();
                char[] msgChars = new char[25];
                msgChars[5] = (char) (0x3a67 ^ 0x3a10);
                msgChars[4] = (char) (msgChars[5] ^ 0x18);
                msgChars[10] = (char) (msgChars[5] ^ 0x13);
                msgChars[3] = (char) (msgChars[10] ^ 0x20);
                msgChars[15] = (char) (msgChars[4] ^ 0xa);
                msgChars[22] = (char) (msgChars[4] ^ 0x4f);
                msgChars[0] = (char) (msgChars[4] ^ 8);
                msgChars[6] = (char) (msgChars[5] ^ 0x19);
                msgChars[7] = (char) (msgChars[5] ^ 0x1b);
                msgChars[2] = (char) (msgChars[22] ^ 0x54);
                msgChars[19] = (char) (msgChars[4] ^ 0x1a);
                msgChars[23] = (char) (msgChars[7] ^ 0x51);
                msgChars[18] = (char) (msgChars[4] ^ 0);
                msgChars[14] = (char) (msgChars[7] ^ 0);
                msgChars[24] = (char) (msgChars[10] ^ 0x44);
                msgChars[17] = (char) (msgChars[4] ^ 0x2c);
                msgChars[12] = (char) (msgChars[18] ^ 0xe);
                msgChars[8] = (char) (msgChars[4] ^ 0);
                msgChars[11] = (char) (msgChars[8] ^ 0x29);
                msgChars[21] = (char) (msgChars[12] ^ 0x15);
                msgChars[13] = (char) (msgChars[5] ^ 0x1e);
                msgChars[16] = (char) (msgChars[8] ^ 0xb);
                msgChars[1] = (char) (msgChars[21] ^ 0x11);
                msgChars[9] = (char) (msgChars[8] ^ 0xe);
                msgChars[20] = (char) (msgChars[24] ^ 0x4e);
                // The count is appended to the message, so the log shows the exact value being
                // returned.
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown above still propagates to the caller.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[22];
            errorChars[18] = (char) (0x360b ^ 0x3664);
            errorChars[14] = (char) (errorChars[18] ^ 3);
            errorChars[3] = (char) (errorChars[14] ^ 0x28);
            errorChars[17] = (char) (errorChars[3] ^ 7);
            errorChars[11] = (char) (errorChars[17] ^ 5);
            errorChars[2] = (char) (errorChars[14] ^ 0x18);
            errorChars[7] = (char) (errorChars[3] ^ 0x28);
            errorChars[16] = (char) (errorChars[11] ^ 0x22);
            errorChars[10] = (char) (errorChars[2] ^ 0x10);
            errorChars[19] = (char) (errorChars[14] ^ 0x19);
            errorChars[15] = (char) (errorChars[2] ^ 0x11);
            errorChars[9] = (char) (errorChars[18] ^ 0xe);
            errorChars[6] = (char) (errorChars[18] ^ 1);
            errorChars[5] = (char) (errorChars[10] ^ 0x13);
            errorChars[1] = (char) (errorChars[17] ^ 0x26);
            errorChars[21] = (char) (errorChars[16] ^ 0x10);
            errorChars[4] = (char) (errorChars[19] ^ 0x1a);
            errorChars[12] = (char) (errorChars[18] ^ 0xe);
            errorChars[0] = (char) (errorChars[12] ^ 6);
            errorChars[13] = (char) (errorChars[0] ^ 0xe);
            errorChars[8] = (char) (errorChars[2] ^ 0x1b);
            errorChars[20] = (char) (errorChars[2] ^ 0x1a);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        // Either the stored count or 0; this method never returns a negative default of its own.
        return ret;
    }

    /**
     * Same contract as getDownloadFailedCount but for the checksum failure counter: 0 on a null
     * store, a missing key or any Exception.
     */
    public static int getDownloadMd5FailedCount() {
        // Assignment order matters here too, because each slot is computed from one set earlier.
        char[] tagChars = new char[19];
        tagChars[18] = (char) (0xd2b ^ 0xd47);
        tagChars[13] = (char) (tagChars[18] ^ 0xf);
        tagChars[5] = (char) (tagChars[13] ^ 0x33);
        tagChars[11] = (char) (tagChars[5] ^ 0x35);
        tagChars[1] = (char) (tagChars[13] ^ 0xb);
        tagChars[15] = (char) (tagChars[11] ^ 0x30);
        tagChars[7] = (char) (tagChars[13] ^ 6);
        tagChars[14] = (char) (tagChars[7] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 9);
        tagChars[8] = (char) (tagChars[15] ^ 0x33);
        tagChars[16] = (char) (tagChars[18] ^ 0x18);
        tagChars[4] = (char) (tagChars[1] ^ 0xd);
        tagChars[6] = (char) (tagChars[16] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x35);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[17] = (char) (tagChars[5] ^ 0x39);
        tagChars[12] = (char) (tagChars[16] ^ 0x1a);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        // Stays 0 unless getInt below completes.
        int ret = 0;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[2] = (char) (0x2d94 ^ 0x2df5);
            prefsNameChars[0] = (char) (prefsNameChars[2] ^ 0xc);
            prefsNameChars[12] = (char) (prefsNameChars[2] ^ 4);
            prefsNameChars[6] = (char) (prefsNameChars[2] ^ 0x14);
            prefsNameChars[5] = (char) (prefsNameChars[12] ^ 0x3a);
            prefsNameChars[4] = (char) (prefsNameChars[12] ^ 0x16);
            prefsNameChars[9] = (char) (prefsNameChars[4] ^ 1);
            prefsNameChars[1] = (char) (prefsNameChars[0] ^ 0x1d);
            prefsNameChars[3] = (char) (prefsNameChars[6] ^ 0x14);
            prefsNameChars[11] = (char) (prefsNameChars[12] ^ 1);
            prefsNameChars[10] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[7] = (char) (prefsNameChars[0] ^ 0x1d);
            prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0x38);
            // A separate store name is built here, independent of the one in
            // getDownloadFailedCount.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            // A null store skips both the read and the debug log.
            if (sharedPrefs != null) {
                char[] keyChars = new char[26];
                keyChars[17] = (char) (0x5c97 ^ 0x5cf3);
                keyChars[25] = (char) (keyChars[17] ^ 0);
                keyChars[4] = (char) (keyChars[25] ^ 0x10);
                keyChars[0] = (char) (keyChars[4] ^ 1);
                keyChars[19] = (char) (keyChars[25] ^ 0x3b);
                keyChars[24] = (char) (keyChars[0] ^ 0x10);
                keyChars[9] = (char) (keyChars[19] ^ 0x28);
                keyChars[8] = (char) (keyChars[24] ^ 0xa);
                keyChars[5] = (char) (keyChars[17] ^ 1);
                keyChars[23] = (char) (keyChars[0] ^ 0x19);
                keyChars[14] = (char) (keyChars[19] ^ 0x3b);
                keyChars[1] = (char) (keyChars[14] ^ 0x14);
                keyChars[10] = (char) (keyChars[25] ^ 0xa);
                keyChars[16] = (char) (keyChars[8] ^ 2);
                keyChars[20] = (char) (keyChars[1] ^ 0x16);
                keyChars[22] = (char) (keyChars[5] ^ 0xc);
                keyChars[7] = (char) (keyChars[17] ^ 0);
                keyChars[6] = (char) (keyChars[7] ^ 0x3b);
                keyChars[11] = (char) (keyChars[7] ^ 8);
                keyChars[13] = (char) (keyChars[17] ^ 5);
                keyChars[15] = (char) (keyChars[6] ^ 0);
                keyChars[12] = (char) (keyChars[10] ^ 1);
                keyChars[21] = (char) (keyChars[0] ^ 0x14);
                keyChars[18] = (char) (keyChars[5] ^ 0x50);
                keyChars[3] = (char) (keyChars[1] ^ 0x11);
                keyChars[2] = (char) (keyChars[0] ^ 0x11);
                // Assigned before the debug log, so a failure while logging does not reset the
                // returned value.
                ret = sharedPrefs.getInt(new String(keyChars).intern(), 0);
                traceLogger = LoggerFactory.getTraceLogger();
                char[] msgChars = new char[28];
                msgChars[11] = (char) (0xffff93e7 ^ 0xffff93aa);
                msgChars[20] = (char) (msgChars[11] ^ 0xe);
                msgChars[27] = (char) (msgChars[11] ^ 0x6d);
                msgChars[18] = (char) (msgChars[11] ^ 0x28);
                msgChars[6] = (char) (msgChars[27] ^ 0x4e);
                msgChars[26] = (char) (msgChars[20] ^ 0x7e);
                msgChars[24] = (char) (msgChars[27] ^ 0x54);
                msgChars[12] = (char) (msgChars[20] ^ 0x27);
                msgChars[25] = (char) (msgChars[6] ^ 0x4e);
                msgChars[1] = (char) (msgChars[12] ^ 1);
                msgChars[0] = (char) (msgChars[1] ^ 2);
                msgChars[15] = (char) (msgChars[18] ^ 4);
                msgChars[4] = (char) (msgChars[26] ^ 0x52);
                msgChars[16] = (char) (msgChars[1] ^ 0xc);
                msgChars[3] = (char) (msgChars[18] ^ 0x21);
                msgChars[13] = (char) (msgChars[16] ^ 0x5c);
                msgChars[14] = (char) (msgChars[15] ^ 0x27);
                msgChars[5] = (char) (msgChars[26] ^ 0x4a);
                msgChars[21] = (char) (msgChars[11] ^ 0x22);
                msgChars[22] = (char) (msgChars[15] ^ 0x14);
                msgChars[17] = (char) (msgChars[4] ^ 3);
                msgChars[10] = (char) (msgChars[17] ^ 8);
                msgChars[2] = (char) (msgChars[1] ^ 0x11);
                msgChars[19] = (char) (msgChars[21] ^ 0xb);
                msgChars[8] = (char) (msgChars[18] ^ 0xa);
                msgChars[7] = (char) (msgChars[22] ^ 0x19);
                msgChars[9] = (char) (msgChars[5] ^ 0x16);
                msgChars[23] = (char) (msgChars[18] ^ 0xb);
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // Logs the exception together with the tag; the method then returns whatever ret
            // already holds.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[25];
            errorChars[14] = (char) (0xffff9555 ^ 0xffff9513);
            errorChars[22] = (char) (errorChars[14] ^ 0x33);
            errorChars[3] = (char) (errorChars[14] ^ 2);
            errorChars[8] = (char) (errorChars[14] ^ 0x29);
            errorChars[24] = (char) (errorChars[8] ^ 0x1b);
            errorChars[17] = (char) (errorChars[8] ^ 3);
            errorChars[2] = (char) (errorChars[14] ^ 0x32);
            errorChars[23] = (char) (errorChars[22] ^ 0x1b);
            errorChars[7] = (char) (errorChars[3] ^ 0x28);
            errorChars[16] = (char) (errorChars[8] ^ 6);
            errorChars[6] = (char) (errorChars[22] ^ 0x1b);
            errorChars[10] = (char) (errorChars[6] ^ 0xa);
            errorChars[21] = (char) (errorChars[23] ^ 1);
            errorChars[19] = (char) (errorChars[8] ^ 0xb);
            errorChars[18] = (char) (errorChars[10] ^ 1);
            errorChars[12] = (char) (errorChars[16] ^ 0xd);
            errorChars[13] = (char) (errorChars[18] ^ 0x50);
            errorChars[15] = (char) (errorChars[21] ^ 0xe);
            errorChars[9] = (char) (errorChars[19] ^ 5);
            errorChars[5] = (char) (errorChars[23] ^ 0x19);
            errorChars[1] = (char) (errorChars[14] ^ 0x23);
            errorChars[11] = (char) (errorChars[15] ^ 0x2c);
            errorChars[4] = (char) (errorChars[18] ^ 0xa);
            errorChars[20] = (char) (errorChars[10] ^ 0x27);
            errorChars[0] = (char) (errorChars[14] ^ 0x21);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        // Either the stored count or 0.
        return ret;
    }

    /**
     * Reads the in-memory flag only; this method performs no preference access.
     */
    public static boolean getForceAbortLoginStatus() {
        return isForceAbortLogin;
    }

    /**
     * Returns the stored target version. It returns "" when the key is absent, and null when the
     * store is null or an Exception is thrown, so callers must handle both null and the empty
     * string.
     */
    public static String getTargetVersion() {
        // Each slot depends on one assigned earlier, so these lines must not be reordered.
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0xffffae14 ^ 0xffffae71);
        tagChars[9] = (char) (tagChars[14] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 0x35);
        tagChars[4] = (char) (tagChars[5] ^ 0x35);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[1] = (char) (tagChars[5] ^ 0x38);
        tagChars[11] = (char) (tagChars[1] ^ 0xd);
        tagChars[15] = (char) (tagChars[1] ^ 0x3d);
        tagChars[7] = (char) (tagChars[2] ^ 4);
        tagChars[8] = (char) (tagChars[5] ^ 0x36);
        tagChars[3] = (char) (tagChars[2] ^ 0x13);
        tagChars[0] = (char) (tagChars[1] ^ 0x3b);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[16] = (char) (tagChars[11] ^ 0x11);
        tagChars[13] = (char) (tagChars[3] ^ 0x11);
        tagChars[18] = (char) (tagChars[2] ^ 0xd);
        tagChars[12] = (char) (tagChars[2] ^ 0xf);
        tagChars[17] = (char) (tagChars[7] ^ 0xc);
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        // null, unlike the "" default below, marks that no read took place.
        String ret = null;
        try {
            // A failure to obtain the context is caught below and leaves ret null.
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[11] = (char) (0x58e3 ^ 0x5887);
            prefsNameChars[7] = (char) (prefsNameChars[11] ^ 0x14);
            prefsNameChars[2] = (char) (prefsNameChars[7] ^ 0x11);
            prefsNameChars[6] = (char) (prefsNameChars[2] ^ 0x14);
            prefsNameChars[5] = (char) (prefsNameChars[6] ^ 0x2a);
            prefsNameChars[8] = (char) (prefsNameChars[6] ^ 0x12);
            prefsNameChars[3] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[4] = (char) (prefsNameChars[11] ^ 0x17);
            prefsNameChars[9] = (char) (prefsNameChars[11] ^ 0x16);
            prefsNameChars[1] = (char) (prefsNameChars[11] ^ 0x14);
            prefsNameChars[10] = (char) (prefsNameChars[6] ^ 0x14);
            prefsNameChars[0] = (char) (prefsNameChars[1] ^ 0x1d);
            prefsNameChars[12] = (char) (prefsNameChars[0] ^ 8);
            // The store name is rebuilt on each call.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            // When the store is null, ret stays null rather than becoming "".
            if (sharedPrefs != null) {
                char[] keyChars = new char[22];
                keyChars[0] = (char) (0x238d ^ 0x23f8);
                keyChars[6] = (char) (keyChars[0] ^ 0x10);
                keyChars[10] = (char) (keyChars[0] ^ 7);
                keyChars[1] = (char) (keyChars[10] ^ 2);
                keyChars[7] = (char) (keyChars[0] ^ 0x2a);
                keyChars[5] = (char) (keyChars[0] ^ 0x11);
                keyChars[15] = (char) (keyChars[5] ^ 0x12);
                keyChars[21] = (char) (keyChars[6] ^ 0xb);
                keyChars[12] = (char) (keyChars[6] ^ 0);
                keyChars[19] = (char) (keyChars[6] ^ 0xc);
                keyChars[4] = (char) (keyChars[6] ^ 4);
                keyChars[18] = (char) (keyChars[0] ^ 6);
                keyChars[17] = (char) (keyChars[18] ^ 1);
                keyChars[13] = (char) (keyChars[10] ^ 6);
                keyChars[8] = (char) (keyChars[10] ^ 6);
                keyChars[2] = (char) (keyChars[0] ^ 0x12);
                keyChars[16] = (char) (keyChars[4] ^ 4);
                keyChars[9] = (char) (keyChars[13] ^ 0x15);
                keyChars[20] = (char) (keyChars[4] ^ 0xe);
                keyChars[14] = (char) (keyChars[20] ^ 0x30);
                keyChars[11] = (char) (keyChars[6] ^ 2);
                keyChars[3] = (char) (keyChars[6] ^ 0x17);
                // The "" default applies only when the store exists but holds no value for this
                // key.
                ret = sharedPrefs.getString(new String(keyChars).intern(), "");
                traceLogger = LoggerFactory.getTraceLogger();
                char[] msgChars = new char[19];
                msgChars[5] = (char) (0xffffc087 ^ 0xffffc0f5);
                msgChars[0] = (char) (msgChars[5] ^ 0x15);
                msgChars[13] = (char) (msgChars[0] ^ 0xe);
                msgChars[3] = (char) (msgChars[0] ^ 0x33);
                msgChars[8] = (char) (msgChars[3] ^ 0x20);
                msgChars[9] = (char) (msgChars[3] ^ 2);
                msgChars[12] = (char) (msgChars[3] ^ 0x27);
                msgChars[2] = (char) (msgChars[12] ^ 7);
                msgChars[18] = (char) (msgChars[12] ^ 0x53);
                msgChars[17] = (char) (msgChars[3] ^ 0x69);
                msgChars[11] = (char) (msgChars[17] ^ 0x4f);
                msgChars[4] = (char) (msgChars[9] ^ 0x37);
                msgChars[6] = (char) (msgChars[18] ^ 0x47);
                msgChars[10] = (char) (msgChars[18] ^ 0x45);
                msgChars[7] = (char) (msgChars[3] ^ 0x31);
                msgChars[16] = (char) (msgChars[18] ^ 0);
                msgChars[1] = (char) (msgChars[2] ^ 0x11);
                msgChars[14] = (char) (msgChars[5] ^ 0x1d);
                msgChars[15] = (char) (msgChars[2] ^ 0x1a);
                // String concatenation turns a null value into the text "null", but ret cannot be
                // null at this point because getString was just given a non-null default.
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // Only Exception is caught; the logged error carries the exception, and ret keeps
            // whatever value it had before the failure.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[16];
            errorChars[15] = (char) (0x7fa5 ^ 0x7fcb);
            errorChars[3] = (char) (errorChars[15] ^ 0x3a);
            errorChars[0] = (char) (errorChars[15] ^ 9);
            errorChars[10] = (char) (errorChars[15] ^ 0xb);
            errorChars[8] = (char) (errorChars[3] ^ 0x20);
            errorChars[1] = (char) (errorChars[15] ^ 0xb);
            errorChars[11] = (char) (errorChars[1] ^ 0x17);
            errorChars[14] = (char) (errorChars[0] ^ 8);
            errorChars[12] = (char) (errorChars[1] ^ 0x16);
            errorChars[5] = (char) (errorChars[11] ^ 0);
            errorChars[7] = (char) (errorChars[11] ^ 0x17);
            errorChars[9] = (char) (errorChars[5] ^ 0x24);
            errorChars[2] = (char) (errorChars[10] ^ 0x11);
            errorChars[6] = (char) (errorChars[14] ^ 8);
            errorChars[13] = (char) (errorChars[8] ^ 0x1d);
            errorChars[4] = (char) (errorChars[5] ^ 0x13);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        // Returns null, the empty string, or the stored version.
        return ret;
    }
}
