package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * @ClassName: SharePreferenceUtil
 * @Description: share preference
 * 
 */
public class SharePreferenceUtil {

    /**
     * get the userID's auto login state
     * 
     * @return the stored state, or -1 if none is stored
     */
    public static int getCurrentAutoLoginState(String userID) {
        // The tag is assembled one char at a time, and each char is derived from a char assigned
        // on an earlier line. The assignment order must be kept: moving a line ahead of its source
        // would read a still-zero char. Each of the 19 slots must be assigned exactly once.
        char[] tagChars = new char[19];
        // Only this seed comes from two literals. Every other tag char is chained from it, so
        // changing this one line changes the whole tag.
        tagChars[10] = (char) (0x1992 ^ 0x19e0);
        tagChars[18] = (char) (tagChars[10] ^ 0x1e);
        tagChars[13] = (char) (tagChars[10] ^ 0x11);
        tagChars[9] = (char) (tagChars[18] ^ 9);
        tagChars[17] = (char) (tagChars[18] ^ 5);
        tagChars[8] = (char) (tagChars[13] ^ 5);
        tagChars[4] = (char) (tagChars[18] ^ 9);
        tagChars[5] = (char) (tagChars[18] ^ 0x3c);
        tagChars[1] = (char) (tagChars[17] ^ 1);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 0x30);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[12] = (char) (tagChars[15] ^ 0x3b);
        tagChars[2] = (char) (tagChars[10] ^ 0x13);
        tagChars[6] = (char) (tagChars[15] ^ 0x27);
        tagChars[0] = (char) (tagChars[8] ^ 0x35);
        tagChars[3] = (char) (tagChars[1] ^ 0x1a);
        tagChars[11] = (char) (tagChars[18] ^ 9);
        // XOR with 0 copies slot 14 unchanged.
        tagChars[7] = (char) (tagChars[14] ^ 0);
        String tag = new String(tagChars).intern();

        String curLoginUserInfo = null;
        // -1 is returned when no state was found. This covers an empty or null userID, an empty
        // hash, a missing key, and an exception thrown before the read.
        int curLoginState = -1;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] spNameChars = new char[13];
            // Both literals share the same upper bits, which cancel in the XOR. The cast to char
            // keeps the low 16 bits, so 0xffff1234 ^ 0xffff1200 would give 0x34.
            spNameChars[12] = (char) (0xfffff1b0 ^ 0xfffff1d5);
            spNameChars[2] = (char) (spNameChars[12] ^ 4);
            spNameChars[3] = (char) (spNameChars[12] ^ 4);
            spNameChars[6] = (char) (spNameChars[3] ^ 0x14);
            spNameChars[9] = (char) (spNameChars[12] ^ 0x17);
            spNameChars[0] = (char) (spNameChars[2] ^ 0xc);
            spNameChars[1] = (char) (spNameChars[9] ^ 2);
            spNameChars[4] = (char) (spNameChars[0] ^ 0x1e);
            spNameChars[5] = (char) (spNameChars[9] ^ 0x2d);
            spNameChars[8] = (char) (spNameChars[4] ^ 0x14);
            spNameChars[7] = (char) (spNameChars[4] ^ 3);
            spNameChars[11] = (char) (spNameChars[2] ^ 5);
            spNameChars[10] = (char) (spNameChars[6] ^ 0x14);
            SharedPreferences autoLoginDBSP = applicationContext
                    .getSharedPreferences(new String(spNameChars).intern(), 0);
            // A null or empty userID skips the lookup and logs nothing, leaving -1.
            if (autoLoginDBSP != null && !TextUtils.isEmpty(userID)) {
                char[] keySuffixChars = new char[13];
                keySuffixChars[0] = (char) (0xffffc154 ^ 0xffffc101);
                keySuffixChars[4] = (char) (keySuffixChars[0] ^ 0x14);
                keySuffixChars[9] = (char) (keySuffixChars[0] ^ 0x3a);
                keySuffixChars[2] = (char) (keySuffixChars[4] ^ 0x24);
                keySuffixChars[7] = (char) (keySuffixChars[0] ^ 0x3a);
                keySuffixChars[12] = (char) (keySuffixChars[0] ^ 0x3b);
                keySuffixChars[10] = (char) (keySuffixChars[12] ^ 9);
                keySuffixChars[3] = (char) (keySuffixChars[10] ^ 0x15);
                keySuffixChars[1] = (char) (keySuffixChars[12] ^ 0x1d);
                keySuffixChars[8] = (char) (keySuffixChars[9] ^ 0x23);
                keySuffixChars[6] = (char) (keySuffixChars[0] ^ 0x21);
                keySuffixChars[11] = (char) (keySuffixChars[1] ^ 0x1a);
                keySuffixChars[5] = (char) (keySuffixChars[8] ^ 0x39);
                // Entries are keyed by an MD5 of userID plus a fixed suffix, never by the raw
                // userID. Changing the suffix, its chars or the hash makes existing entries
                // unreachable.
                curLoginUserInfo = MD5Util.encrypt(userID + new String(keySuffixChars).intern());
                if (!TextUtils.isEmpty(curLoginUserInfo)) {
                    // If the key holds a non-int value, getInt throws ClassCastException. The
                    // catch below then logs it, and -1 is returned.
                    if (autoLoginDBSP.contains(curLoginUserInfo)) {
                        curLoginState = autoLoginDBSP.getInt(curLoginUserInfo, -1);
                    }
                    // This is logged even when the key is absent, in which case the logged state
                    // is -1.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] formatChars = new char[29];
                    formatChars[1] = (char) (0xaf9 ^ 0xa9c);
                    formatChars[23] = (char) (formatChars[1] ^ 0);
                    formatChars[3] = (char) (formatChars[1] ^ 0x26);
                    formatChars[27] = (char) (formatChars[3] ^ 0x66);
                    formatChars[22] = (char) (formatChars[27] ^ 0x51);
                    formatChars[4] = (char) (formatChars[27] ^ 0x50);
                    formatChars[12] = (char) (formatChars[27] ^ 0x51);
                    formatChars[21] = (char) (formatChars[22] ^ 0x15);
                    formatChars[7] = (char) (formatChars[21] ^ 4);
                    formatChars[26] = (char) (formatChars[4] ^ 0x55);
                    formatChars[5] = (char) (formatChars[7] ^ 0x17);
                    formatChars[14] = (char) (formatChars[3] ^ 0xf);
                    formatChars[2] = (char) (formatChars[12] ^ 0);
                    formatChars[24] = (char) (formatChars[14] ^ 0x6c);
                    formatChars[20] = (char) (formatChars[26] ^ 0x54);
                    formatChars[28] = (char) (formatChars[5] ^ 1);
                    formatChars[15] = (char) (formatChars[24] ^ 0x4f);
                    formatChars[0] = (char) (formatChars[27] ^ 0x42);
                    formatChars[6] = (char) (formatChars[12] ^ 6);
                    formatChars[18] = (char) (formatChars[2] ^ 0x1a);
                    formatChars[19] = (char) (formatChars[22] ^ 0x27);
                    formatChars[25] = (char) (formatChars[20] ^ 0x49);
                    formatChars[9] = (char) (formatChars[6] ^ 6);
                    formatChars[11] = (char) (formatChars[21] ^ 0x14);
                    formatChars[13] = (char) (formatChars[11] ^ 0x1a);
                    formatChars[16] = (char) (formatChars[0] ^ 0);
                    formatChars[10] = (char) (formatChars[4] ^ 0x34);
                    formatChars[17] = (char) (formatChars[23] ^ 0xc);
                    formatChars[8] = (char) (formatChars[12] ^ 0x1a);
                    // The format receives exactly one Integer argument. A conversion that does not
                    // match an Integer throws here, after the read has already happened.
                    traceLogger.debug(tag,
                            String.format(new String(formatChars).intern(), Integer.valueOf(curLoginState)));
                }
            }
        } catch (Exception e) {
            // The catch does not reset curLoginState. A failure during the debug log still returns
            // the value already read from the preferences.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[24];
            errorChars[10] = (char) (0xffffca30 ^ 0xffffca71);
            errorChars[5] = (char) (errorChars[10] ^ 0x33);
            errorChars[20] = (char) (errorChars[5] ^ 6);
            errorChars[2] = (char) (errorChars[5] ^ 6);
            errorChars[18] = (char) (errorChars[20] ^ 0x1a);
            errorChars[8] = (char) (errorChars[2] ^ 0x1a);
            errorChars[17] = (char) (errorChars[5] ^ 0x1b);
            errorChars[9] = (char) (errorChars[20] ^ 0);
            errorChars[11] = (char) (errorChars[5] ^ 7);
            errorChars[7] = (char) (errorChars[8] ^ 0xb);
            errorChars[12] = (char) (errorChars[18] ^ 0x1a);
            errorChars[19] = (char) (errorChars[17] ^ 0x3a);
            errorChars[23] = (char) (errorChars[10] ^ 0x24);
            errorChars[3] = (char) (errorChars[19] ^ 0x10);
            errorChars[13] = (char) (errorChars[3] ^ 0x2c);
            errorChars[0] = (char) (errorChars[5] ^ 0x15);
            errorChars[16] = (char) (errorChars[5] ^ 0x15);
            errorChars[15] = (char) (errorChars[20] ^ 0x1b);
            errorChars[1] = (char) (errorChars[2] ^ 0x11);
            errorChars[14] = (char) (errorChars[3] ^ 0xf);
            errorChars[21] = (char) (errorChars[16] ^ 6);
            errorChars[22] = (char) (errorChars[1] ^ 0x11);
            errorChars[4] = (char) (errorChars[17] ^ 0x1c);
            errorChars[6] = (char) (errorChars[9] ^ 6);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }

        // The result is either -1 or an int read from the preferences.
        return curLoginState;
    }

    /**
     * get customized download path
     * 
     * @return download path for customizedDir
     */
    public static String getCustomizedDownloadDir() {
        // Same construction as in getCurrentAutoLoginState: each char comes from one assigned
        // earlier, so the line order is fixed.
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0x7764 ^ 0x7701);
        tagChars[15] = (char) (tagChars[14] ^ 0x30);
        tagChars[4] = (char) (tagChars[15] ^ 0x30);
        tagChars[18] = (char) (tagChars[4] ^ 9);
        tagChars[11] = (char) (tagChars[15] ^ 0x30);
        // XOR with 0 copies slot 14.
        tagChars[7] = (char) (tagChars[14] ^ 0);
        tagChars[2] = (char) (tagChars[11] ^ 4);
        tagChars[9] = (char) (tagChars[11] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 0x35);
        tagChars[17] = (char) (tagChars[7] ^ 0xc);
        tagChars[0] = (char) (tagChars[18] ^ 0x3f);
        tagChars[13] = (char) (tagChars[9] ^ 6);
        tagChars[1] = (char) (tagChars[9] ^ 0xd);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[12] = (char) (tagChars[15] ^ 0x3b);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[6] = (char) (tagChars[3] ^ 0);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[8] = (char) (tagChars[13] ^ 5);
        String tag = new String(tagChars).intern();

        // null is the result when the context or preferences lookup throws, or when upgradeSP is
        // null. An empty string means the key is absent. Callers must handle both cases.
        String customizedDir = null;
        try {
            // This uses the framework's SharedPreferencesManager rather than
            // Context.getSharedPreferences as above.
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] spNameChars = new char[13];
            // This seed is the only literal pair; the remaining 12 chars depend on it directly or
            // through earlier slots.
            spNameChars[5] = (char) (0x656a ^ 0x6535);
            spNameChars[0] = (char) (spNameChars[5] ^ 0x32);
            spNameChars[6] = (char) (spNameChars[0] ^ 0x18);
            spNameChars[11] = (char) (spNameChars[5] ^ 0x3b);
            spNameChars[4] = (char) (spNameChars[5] ^ 0x2c);
            spNameChars[12] = (char) (spNameChars[11] ^ 1);
            spNameChars[8] = (char) (spNameChars[11] ^ 3);
            spNameChars[9] = (char) (spNameChars[6] ^ 7);
            spNameChars[2] = (char) (spNameChars[4] ^ 0x12);
            spNameChars[1] = (char) (spNameChars[11] ^ 0x14);
            spNameChars[10] = (char) (spNameChars[9] ^ 0x13);
            spNameChars[3] = (char) (spNameChars[2] ^ 0);
            spNameChars[7] = (char) (spNameChars[10] ^ 0x11);
            APSharedPreferences upgradeSP = SharedPreferencesManager.getInstance(applicationContext,
                    new String(spNameChars).intern());
            if (upgradeSP != null) {
                char[] dirKeyChars = new char[23];
                // The upper bits of both literals cancel, and the char cast keeps the low 16 bits.
                dirKeyChars[9] = (char) (0xffffc754 ^ 0xffffc730);
                dirKeyChars[21] = (char) (dirKeyChars[9] ^ 0xd);
                dirKeyChars[18] = (char) (dirKeyChars[21] ^ 0xd);
                dirKeyChars[13] = (char) (dirKeyChars[21] ^ 0x1e);
                dirKeyChars[15] = (char) (dirKeyChars[18] ^ 8);
                dirKeyChars[17] = (char) (dirKeyChars[9] ^ 5);
                dirKeyChars[11] = (char) (dirKeyChars[18] ^ 0);
                dirKeyChars[6] = (char) (dirKeyChars[17] ^ 8);
                dirKeyChars[4] = (char) (dirKeyChars[9] ^ 0xb);
                dirKeyChars[14] = (char) (dirKeyChars[4] ^ 1);
                dirKeyChars[2] = (char) (dirKeyChars[15] ^ 0x1f);
                dirKeyChars[7] = (char) (dirKeyChars[6] ^ 0x13);
                dirKeyChars[10] = (char) (dirKeyChars[6] ^ 0x36);
                dirKeyChars[8] = (char) (dirKeyChars[2] ^ 0x16);
                dirKeyChars[1] = (char) (dirKeyChars[6] ^ 0x1c);
                dirKeyChars[16] = (char) (dirKeyChars[10] ^ 0x30);
                dirKeyChars[12] = (char) (dirKeyChars[11] ^ 0xb);
                dirKeyChars[19] = (char) (dirKeyChars[18] ^ 0x3b);
                dirKeyChars[3] = (char) (dirKeyChars[17] ^ 0x15);
                dirKeyChars[22] = (char) (dirKeyChars[7] ^ 8);
                dirKeyChars[20] = (char) (dirKeyChars[12] ^ 0xb);
                dirKeyChars[5] = (char) (dirKeyChars[3] ^ 0x19);
                dirKeyChars[0] = (char) (dirKeyChars[3] ^ 0x17);
                String dirKey = new String(dirKeyChars).intern();
                // The "" default makes a missing key come back as empty rather than null.
                customizedDir = upgradeSP.getString(dirKey, "");
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[27];
                messageChars[2] = (char) (0xfffffb67 ^ 0xfffffb13);
                messageChars[7] = (char) (messageChars[2] ^ 0x1b);
                messageChars[19] = (char) (messageChars[2] ^ 0x15);
                messageChars[1] = (char) (messageChars[19] ^ 4);
                messageChars[25] = (char) (messageChars[2] ^ 0x49);
                messageChars[23] = (char) (messageChars[2] ^ 6);
                messageChars[21] = (char) (messageChars[19] ^ 0x25);
                messageChars[13] = (char) (messageChars[2] ^ 0x30);
                messageChars[5] = (char) (messageChars[21] ^ 0x37);
                messageChars[16] = (char) (messageChars[1] ^ 0xb);
                messageChars[15] = (char) (messageChars[23] ^ 5);
                messageChars[17] = (char) (messageChars[7] ^ 3);
                messageChars[0] = (char) (messageChars[23] ^ 0x15);
                messageChars[22] = (char) (messageChars[1] ^ 0xc);
                messageChars[24] = (char) (messageChars[5] ^ 0x53);
                messageChars[6] = (char) (messageChars[15] ^ 3);
                messageChars[26] = (char) (messageChars[6] ^ 0x54);
                messageChars[11] = (char) (messageChars[16] ^ 0xb);
                messageChars[18] = (char) (messageChars[15] ^ 0x18);
                messageChars[8] = (char) (messageChars[24] ^ 0x4d);
                messageChars[14] = (char) (messageChars[18] ^ 0);
                messageChars[4] = (char) (messageChars[7] ^ 0x1a);
                messageChars[20] = (char) (messageChars[1] ^ 1);
                messageChars[9] = (char) (messageChars[18] ^ 6);
                messageChars[3] = (char) (messageChars[26] ^ 0x63);
                messageChars[10] = (char) (messageChars[11] ^ 0x1f);
                messageChars[12] = (char) (messageChars[18] ^ 0xb);
                // String.valueOf turns a null into the text "null" instead of letting concat
                // throw.
                traceLogger.debug(tag, new String(messageChars).intern().concat(String.valueOf(customizedDir)));
            }
        } catch (Exception e) {
            // As above, the catch leaves customizedDir untouched. An exception raised while
            // logging still returns the string that was already read.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[24];
            errorChars[13] = (char) (0x1c09 ^ 0x1c4d);
            errorChars[14] = (char) (errorChars[13] ^ 0x2b);
            errorChars[17] = (char) (errorChars[14] ^ 3);
            errorChars[9] = (char) (errorChars[14] ^ 6);
            errorChars[10] = (char) (errorChars[9] ^ 0x13);
            errorChars[3] = (char) (errorChars[14] ^ 0x2c);
            errorChars[4] = (char) (errorChars[9] ^ 0x1c);
            errorChars[0] = (char) (errorChars[9] ^ 0xe);
            errorChars[20] = (char) (errorChars[9] ^ 0xd);
            errorChars[23] = (char) (errorChars[20] ^ 0x16);
            errorChars[22] = (char) (errorChars[3] ^ 0x2a);
            errorChars[1] = (char) (errorChars[9] ^ 0xc);
            errorChars[12] = (char) (errorChars[17] ^ 8);
            errorChars[18] = (char) (errorChars[20] ^ 0xb);
            errorChars[19] = (char) (errorChars[20] ^ 5);
            errorChars[8] = (char) (errorChars[18] ^ 2);
            errorChars[15] = (char) (errorChars[1] ^ 0x12);
            errorChars[2] = (char) (errorChars[10] ^ 0xe);
            errorChars[21] = (char) (errorChars[22] ^ 0x2d);
            errorChars[11] = (char) (errorChars[10] ^ 0x1f);
            errorChars[16] = (char) (errorChars[21] ^ 0x2a);
            errorChars[7] = (char) (errorChars[1] ^ 0xa);
            errorChars[5] = (char) (errorChars[23] ^ 1);
            errorChars[6] = (char) (errorChars[21] ^ 0x30);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }

        // The result is null, "" or the stored directory string; it is not checked to be an
        // existing path.
        return customizedDir;
    }
}
