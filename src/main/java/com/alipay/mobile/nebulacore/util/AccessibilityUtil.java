/*
 * Reports which of a few device secure settings are switched on, as one short string that is built
 * once and then kept in a static field. The single public method reads a master integer setting
 * through the application's ContentResolver. When that setting is exactly 1, it reads three string
 * settings and compares each with one expected value. For every match it appends a short fixed
 * code, then strips one trailing marker character and adds a fixed prefix. Each key, log message
 * and code is rebuilt at run time from chained XOR operations, and the readings and failures go to
 * the H5Log debug and error channels.
 */
package com.alipay.mobile.nebulacore.util;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.env.H5Environment;

/**
 * Stateless apart from one static cache, so every caller in the process shares the same result
 * once a non-empty value has been stored.
 */
public class AccessibilityUtil {

    /**
     * Null until the first successful build, and null or empty whenever no setting matched. Only a
     * non-empty value stops the next call from reading the settings again.
     */
    private static String cachedAccessibilities;

    /**
     * Returns rhs unchanged when lhs is null, so the first appended code starts the string instead
     * of producing a leading "null" text; for example, null plus "ab" gives "ab" and "ab" plus
     * "cde" gives "abcde".
     */
    private static String nullSafeConcat(final String lhs, final String rhs) {
        return lhs == null ? rhs : lhs + rhs;
    }

    /**
     * Returns the cached string when it is non-empty. Otherwise it reads the settings, updates the
     * cache and returns whatever it then holds, which may be null when the master flag is not 1 or
     * a read throws.
     */
    public static synchronized String getEnabledAccessibilities() {
        // A one-character value that each string setting must equal exactly for its code to be
        // appended.
        char[] expectedChars = {(char) (0xffffcfdc ^ 0xffffcfed)};
        String expectedValue = new String(expectedChars).intern();
        // Each array below is filled in a scrambled index order. Every character after the first
        // is derived from one already set, so the assignment order matters: reordering lines
        // changes the resulting text.
        char[] tagChars = new char[17];
        tagChars[14] = (char) (0xffffdaf2 ^ 0xffffda86);
        tagChars[1] = (char) (tagChars[14] ^ 0x17);
        tagChars[7] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[14] ^ 0x11);
        tagChars[6] = (char) (tagChars[14] ^ 0x1d);
        tagChars[15] = (char) (tagChars[1] ^ 0xa);
        tagChars[9] = (char) (tagChars[3] ^ 9);
        tagChars[0] = (char) (tagChars[6] ^ 0x28);
        tagChars[12] = (char) (tagChars[6] ^ 0x10);
        tagChars[2] = (char) (tagChars[15] ^ 0xa);
        tagChars[4] = (char) (tagChars[2] ^ 0x10);
        tagChars[10] = (char) (tagChars[15] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 0);
        tagChars[11] = (char) (tagChars[8] ^ 0x1d);
        tagChars[16] = (char) (tagChars[8] ^ 5);
        tagChars[13] = (char) (tagChars[2] ^ 0x36);
        tagChars[5] = (char) (tagChars[0] ^ 0x32);
        // The tag is built before the cache check, so it is computed on every call, including
        // calls answered from the cache.
        String tag = new String(tagChars).intern();
        // TextUtils.isEmpty treats both null and "" as a miss, so a previous run that matched
        // nothing is retried on every call rather than cached.
        if (!TextUtils.isEmpty(cachedAccessibilities)) {
            return cachedAccessibilities;
        }
        // The resolver is fetched outside the try block, so any failure in getting the context or
        // resolver propagates to the caller instead of being logged.
        ContentResolver cr = H5Environment.getContext().getContentResolver();
        try {
            char[] flagKeyChars = new char[21];
            flagKeyChars[15] = (char) (0xcf2 ^ 0xc9c);
            flagKeyChars[16] = (char) (flagKeyChars[15] ^ 0xf);
            flagKeyChars[3] = (char) (flagKeyChars[15] ^ 0xb);
            flagKeyChars[6] = (char) (flagKeyChars[3] ^ 0xc);
            flagKeyChars[8] = (char) (flagKeyChars[3] ^ 0xc);
            flagKeyChars[0] = (char) (flagKeyChars[6] ^ 8);
            flagKeyChars[1] = (char) (flagKeyChars[15] ^ 0xd);
            flagKeyChars[10] = (char) (flagKeyChars[3] ^ 0xc);
            flagKeyChars[12] = (char) (flagKeyChars[3] ^ 0x1c);
            flagKeyChars[19] = (char) (flagKeyChars[1] ^ 6);
            flagKeyChars[4] = (char) (flagKeyChars[10] ^ 0x1a);
            flagKeyChars[5] = (char) (flagKeyChars[12] ^ 0xa);
            flagKeyChars[9] = (char) (flagKeyChars[19] ^ 9);
            flagKeyChars[7] = (char) (flagKeyChars[6] ^ 0xb);
            flagKeyChars[20] = (char) (flagKeyChars[16] ^ 5);
            flagKeyChars[11] = (char) (flagKeyChars[10] ^ 0x1d);
            flagKeyChars[13] = (char) (flagKeyChars[16] ^ 0x3e);
            flagKeyChars[17] = (char) (flagKeyChars[20] ^ 6);
            flagKeyChars[2] = (char) (flagKeyChars[3] ^ 6);
            flagKeyChars[14] = (char) (flagKeyChars[17] ^ 7);
            flagKeyChars[18] = (char) (flagKeyChars[11] ^ 0x18);
            // Settings.Secure.getInt without a default throws SettingNotFoundException when the
            // key is absent. That lands in the catch block below, skips all further reads and
            // leaves the cache unchanged.
            int enabledFlag = Settings.Secure.getInt(cr, new String(
                    flagKeyChars).intern());
            // Builds the debug message that is logged together with the integer read above.
            char[] flagLogChars = new char[22];
            flagLogChars[20] = (char) (0xfffffe3d ^ 0xfffffe07);
            flagLogChars[3] = (char) (flagLogChars[20] ^ 0x5f);
            flagLogChars[21] = (char) (flagLogChars[20] ^ 0x1a);
            flagLogChars[12] = (char) (flagLogChars[20] ^ 0x43);
            flagLogChars[6] = (char) (flagLogChars[21] ^ 0x49);
            flagLogChars[0] = (char) (flagLogChars[3] ^ 4);
            flagLogChars[14] = (char) (flagLogChars[12] ^ 0x17);
            flagLogChars[19] = (char) (flagLogChars[20] ^ 0x5e);
            flagLogChars[7] = (char) (flagLogChars[6] ^ 0xb);
            flagLogChars[5] = (char) (flagLogChars[12] ^ 0xa);
            flagLogChars[8] = (char) (flagLogChars[14] ^ 7);
            flagLogChars[9] = (char) (flagLogChars[0] ^ 0xd);
            flagLogChars[4] = (char) (flagLogChars[21] ^ 0x53);
            flagLogChars[15] = (char) (flagLogChars[3] ^ 4);
            flagLogChars[13] = (char) (flagLogChars[14] ^ 0x2b);
            flagLogChars[11] = (char) (flagLogChars[14] ^ 0x1a);
            flagLogChars[2] = (char) (flagLogChars[11] ^ 0x17);
            flagLogChars[10] = (char) (flagLogChars[4] ^ 0x1a);
            flagLogChars[1] = (char) (flagLogChars[3] ^ 6);
            flagLogChars[17] = (char) (flagLogChars[2] ^ 0xf);
            flagLogChars[16] = (char) (flagLogChars[2] ^ 1);
            flagLogChars[18] = (char) (flagLogChars[15] ^ 4);
            // The integer is appended by string concatenation, so a value of 1 is logged as the
            // message followed by "1".
            H5Log.d(tag, new String(flagLogChars).intern()
                    + enabledFlag);
            // Only the exact value 1 enables the detailed reads. Zero or any other value skips
            // them, so the method returns the unchanged cache, which is null on a first call.
            if (enabledFlag == 1) {
                // Builds the key for the first string setting. That value is only logged below and
                // never compared.
                char[] firstKeyChars = new char[30];
                firstKeyChars[5] = (char) (0xffffd1bb ^ 0xffffd1de);
                firstKeyChars[7] = (char) (firstKeyChars[5] ^ 0x3a);
                firstKeyChars[6] = (char) (firstKeyChars[7] ^ 0x3b);
                firstKeyChars[22] = (char) (firstKeyChars[7] ^ 0x2c);
                firstKeyChars[10] = (char) (firstKeyChars[7] ^ 0x3c);
                firstKeyChars[28] = (char) (firstKeyChars[22] ^ 0x16);
                firstKeyChars[18] = (char) (firstKeyChars[28] ^ 0xc);
                firstKeyChars[9] = (char) (firstKeyChars[22] ^ 0x10);
                firstKeyChars[17] = (char) (firstKeyChars[18] ^ 5);
                firstKeyChars[27] = (char) (firstKeyChars[5] ^ 6);
                firstKeyChars[29] = (char) (firstKeyChars[28] ^ 0x16);
                firstKeyChars[8] = (char) (firstKeyChars[17] ^ 0xd);
                firstKeyChars[12] = (char) (firstKeyChars[28] ^ 0x16);
                firstKeyChars[2] = (char) (firstKeyChars[12] ^ 0x12);
                firstKeyChars[11] = (char) (firstKeyChars[5] ^ 0);
                firstKeyChars[16] = (char) (firstKeyChars[22] ^ 0x1a);
                firstKeyChars[1] = (char) (firstKeyChars[5] ^ 0xb);
                firstKeyChars[19] = (char) (firstKeyChars[8] ^ 0x15);
                firstKeyChars[0] = (char) (firstKeyChars[16] ^ 0xc);
                firstKeyChars[13] = (char) (firstKeyChars[22] ^ 0);
                firstKeyChars[4] = (char) (firstKeyChars[9] ^ 0xf);
                firstKeyChars[25] = (char) (firstKeyChars[10] ^ 0x15);
                firstKeyChars[23] = (char) (firstKeyChars[7] ^ 0x3a);
                firstKeyChars[14] = (char) (firstKeyChars[16] ^ 0);
                firstKeyChars[15] = (char) (firstKeyChars[4] ^ 0xe);
                firstKeyChars[21] = (char) (firstKeyChars[4] ^ 0x33);
                firstKeyChars[24] = (char) (firstKeyChars[23] ^ 0x17);
                firstKeyChars[3] = (char) (firstKeyChars[19] ^ 0x16);
                firstKeyChars[20] = (char) (firstKeyChars[13] ^ 0xa);
                firstKeyChars[26] = (char) (firstKeyChars[8] ^ 8);
                // Settings.Secure.getString returns null for a missing key rather than throwing,
                // so an absent setting simply fails its comparison later.
                String firstSetting = Settings.Secure.getString(cr,
                        new String(firstKeyChars).intern());
                // Builds the key for the second string setting. Its match contributes the second
                // code appended to the result.
                char[] keyChars = new char[39];
                keyChars[8] = (char) (0xffff9193 ^ 0xffff91fa);
                keyChars[7] = (char) (keyChars[8] ^ 0xb);
                keyChars[13] = (char) (keyChars[7] ^ 0x3d);
                keyChars[5] = (char) (keyChars[13] ^ 0x2c);
                keyChars[19] = (char) (keyChars[5] ^ 0x12);
                keyChars[28] = (char) (keyChars[13] ^ 0x36);
                keyChars[30] = (char) (keyChars[13] ^ 0x31);
                keyChars[36] = (char) (keyChars[28] ^ 5);
                keyChars[4] = (char) (keyChars[5] ^ 0);
                keyChars[12] = (char) (keyChars[13] ^ 0x26);
                keyChars[3] = (char) (keyChars[36] ^ 9);
                keyChars[24] = (char) (keyChars[12] ^ 0xf);
                keyChars[21] = (char) (keyChars[36] ^ 0x33);
                keyChars[31] = (char) (keyChars[21] ^ 0);
                keyChars[20] = (char) (keyChars[12] ^ 0);
                keyChars[1] = (char) (keyChars[12] ^ 0x1a);
                keyChars[0] = (char) (keyChars[31] ^ 0x3e);
                keyChars[22] = (char) (keyChars[28] ^ 0);
                keyChars[6] = (char) (keyChars[1] ^ 0xa);
                keyChars[23] = (char) (keyChars[1] ^ 0xd);
                keyChars[2] = (char) (keyChars[28] ^ 0xa);
                keyChars[10] = (char) (keyChars[23] ^ 7);
                keyChars[38] = (char) (keyChars[19] ^ 5);
                keyChars[26] = (char) (keyChars[23] ^ 0x1c);
                keyChars[17] = (char) (keyChars[3] ^ 0x15);
                keyChars[32] = (char) (keyChars[19] ^ 4);
                keyChars[35] = (char) (keyChars[31] ^ 0x3d);
                keyChars[25] = (char) (keyChars[19] ^ 4);
                keyChars[34] = (char) (keyChars[23] ^ 0xf);
                keyChars[18] = (char) (keyChars[3] ^ 9);
                keyChars[9] = (char) (keyChars[8] ^ 5);
                keyChars[16] = (char) (keyChars[3] ^ 0x16);
                keyChars[29] = (char) (keyChars[5] ^ 0x1c);
                keyChars[27] = (char) (keyChars[24] ^ 5);
                keyChars[11] = (char) (keyChars[5] ^ 7);
                keyChars[14] = (char) (keyChars[28] ^ 0xd);
                keyChars[37] = (char) (keyChars[21] ^ 0x3a);
                keyChars[15] = (char) (keyChars[3] ^ 0xc);
                keyChars[33] = (char) (keyChars[22] ^ 7);
                String key = new String(keyChars).intern();
                // Read regardless of the first setting's value. All three string reads happen
                // before any comparison.
                String secondSetting = Settings.Secure.getString(cr, key);
                // Builds the key for the third string setting. Its value is compared below but not
                // logged.
                char[] key2Chars = new char[14];
                key2Chars[11] = (char) (0x136d ^ 0x1302);
                key2Chars[8] = (char) (key2Chars[11] ^ 0x1c);
                key2Chars[0] = (char) (key2Chars[11] ^ 0x1c);
                key2Chars[7] = (char) (key2Chars[0] ^ 0x12);
                key2Chars[10] = (char) (key2Chars[7] ^ 0x16);
                key2Chars[1] = (char) (key2Chars[10] ^ 7);
                key2Chars[2] = (char) (key2Chars[7] ^ 4);
                key2Chars[3] = (char) (key2Chars[2] ^ 4);
                key2Chars[6] = (char) (key2Chars[8] ^ 3);
                key2Chars[12] = (char) (key2Chars[0] ^ 1);
                key2Chars[13] = (char) (key2Chars[6] ^ 0x14);
                key2Chars[5] = (char) (key2Chars[0] ^ 0x2c);
                key2Chars[4] = (char) (key2Chars[5] ^ 0x34);
                key2Chars[9] = (char) (key2Chars[1] ^ 3);
                String key2 = new String(key2Chars).intern();
                String thirdSetting = Settings.Secure.getString(cr,
                        key2);
                // Builds the key for the fourth string setting. Its comparison runs first, so its
                // code appears first in the result when it matches.
                char[] key3Chars = new char[25];
                key3Chars[3] = (char) (0xffffcd6b ^ 0xffffcd08);
                key3Chars[22] = (char) (key3Chars[3] ^ 0xf);
                key3Chars[6] = (char) (key3Chars[22] ^ 9);
                key3Chars[9] = (char) (key3Chars[22] ^ 0);
                key3Chars[19] = (char) (key3Chars[9] ^ 2);
                key3Chars[12] = (char) (key3Chars[19] ^ 0xf);
                key3Chars[0] = (char) (key3Chars[12] ^ 0x15);
                key3Chars[16] = (char) (key3Chars[6] ^ 0xb);
                key3Chars[20] = (char) (key3Chars[22] ^ 0xd);
                key3Chars[13] = (char) (key3Chars[0] ^ 0);
                key3Chars[5] = (char) (key3Chars[13] ^ 0x2b);
                key3Chars[1] = (char) (key3Chars[0] ^ 0x1b);
                key3Chars[21] = (char) (key3Chars[9] ^ 0xe);
                key3Chars[24] = (char) (key3Chars[3] ^ 7);
                key3Chars[15] = (char) (key3Chars[13] ^ 0x1b);
                key3Chars[18] = (char) (key3Chars[1] ^ 0xa);
                key3Chars[7] = (char) (key3Chars[0] ^ 0xc);
                key3Chars[11] = (char) (key3Chars[21] ^ 0x10);
                key3Chars[17] = (char) (key3Chars[20] ^ 0x3e);
                key3Chars[23] = (char) (key3Chars[17] ^ 0x3a);
                key3Chars[10] = (char) (key3Chars[12] ^ 0xe);
                key3Chars[8] = (char) (key3Chars[10] ^ 0x1f);
                key3Chars[14] = (char) (key3Chars[23] ^ 0xc);
                key3Chars[4] = (char) (key3Chars[8] ^ 0x18);
                key3Chars[2] = (char) (key3Chars[20] ^ 0x14);
                String key3 = new String(key3Chars).intern();
                String fourthSetting = Settings.Secure.getString(cr,
                        key3);

                // Builds the prefix for the debug line that records the first setting's raw value.
                // A null value is logged as the text "null".
                char[] logPreChars = new char[36];
                logPreChars[31] = (char) (0x6898 ^ 0x68fb);
                logPreChars[18] = (char) (logPreChars[31] ^ 0xa);
                logPreChars[6] = (char) (logPreChars[18] ^ 8);
                logPreChars[20] = (char) (logPreChars[31] ^ 0xa);
                logPreChars[26] = (char) (logPreChars[18] ^ 0x1a);
                logPreChars[8] = (char) (logPreChars[26] ^ 0x1f);
                logPreChars[7] = (char) (logPreChars[20] ^ 0xb);
                logPreChars[27] = (char) (logPreChars[31] ^ 6);
                logPreChars[29] = (char) (logPreChars[8] ^ 0x1a);
                logPreChars[34] = (char) (logPreChars[27] ^ 0x5f);
                logPreChars[4] = (char) (logPreChars[20] ^ 0xc);
                logPreChars[13] = (char) (logPreChars[29] ^ 0x15);
                logPreChars[15] = (char) (logPreChars[4] ^ 0);
                logPreChars[19] = (char) (logPreChars[27] ^ 7);
                logPreChars[22] = (char) (logPreChars[26] ^ 0x1a);
                logPreChars[32] = (char) (logPreChars[34] ^ 0x5f);
                logPreChars[17] = (char) (logPreChars[19] ^ 0x11);
                logPreChars[16] = (char) (logPreChars[31] ^ 0x10);
                logPreChars[30] = (char) (logPreChars[26] ^ 0x1a);
                logPreChars[1] = (char) (logPreChars[32] ^ 9);
                logPreChars[35] = (char) (logPreChars[27] ^ 0x45);
                logPreChars[10] = (char) (logPreChars[31] ^ 7);
                logPreChars[12] = (char) (logPreChars[18] ^ 8);
                logPreChars[2] = (char) (logPreChars[10] ^ 8);
                logPreChars[3] = (char) (logPreChars[31] ^ 0x43);
                logPreChars[23] = (char) (logPreChars[15] ^ 0x11);
                logPreChars[21] = (char) (logPreChars[32] ^ 9);
                logPreChars[14] = (char) (logPreChars[30] ^ 0xa);
                logPreChars[24] = (char) (logPreChars[15] ^ 0x1c);
                logPreChars[25] = (char) (logPreChars[8] ^ 0x4c);
                logPreChars[11] = (char) (logPreChars[21] ^ 0x4c);
                logPreChars[28] = (char) (logPreChars[27] ^ 0x17);
                logPreChars[0] = (char) (logPreChars[30] ^ 8);
                logPreChars[5] = (char) (logPreChars[2] ^ 2);
                logPreChars[33] = (char) (logPreChars[32] ^ 0x16);
                logPreChars[9] = (char) (logPreChars[4] ^ 0);
                String logPre = new String(logPreChars).intern();
                // The three debug lines log the first, second and fourth readings in that order.
                // The third reading appears only through its effect on the result.
                H5Log.d(tag, logPre + firstSetting);
                // Builds the prefix for the debug line that records the second setting's value.
                char[] logPre2Chars = new char[18];
                logPre2Chars[11] = (char) (0x4836 ^ 0x4844);
                logPre2Chars[15] = (char) (logPre2Chars[11] ^ 0x1c);
                logPre2Chars[0] = (char) (logPre2Chars[11] ^ 0x16);
                logPre2Chars[5] = (char) (logPre2Chars[15] ^ 0xf);
                logPre2Chars[17] = (char) (logPre2Chars[11] ^ 0x52);
                logPre2Chars[6] = (char) (logPre2Chars[5] ^ 0x18);
                logPre2Chars[14] = (char) (logPre2Chars[0] ^ 0xb);
                logPre2Chars[10] = (char) (logPre2Chars[0] ^ 1);
                logPre2Chars[2] = (char) (logPre2Chars[10] ^ 0x16);
                logPre2Chars[9] = (char) (logPre2Chars[11] ^ 4);
                logPre2Chars[4] = (char) (logPre2Chars[6] ^ 0x15);
                logPre2Chars[1] = (char) (logPre2Chars[2] ^ 0x1a);
                logPre2Chars[3] = (char) (logPre2Chars[9] ^ 6);
                logPre2Chars[7] = (char) (logPre2Chars[5] ^ 0x28);
                logPre2Chars[12] = (char) (logPre2Chars[3] ^ 3);
                logPre2Chars[8] = (char) (logPre2Chars[4] ^ 2);
                logPre2Chars[16] = (char) (logPre2Chars[11] ^ 0x48);
                logPre2Chars[13] = (char) (logPre2Chars[11] ^ 0x1b);
                String logPre2 = new String(logPre2Chars).intern();
                H5Log.d(tag, logPre2 + secondSetting);
                // Builds the prefix for the debug line that records the fourth setting's value.
                char[] logPre3Chars = new char[14];
                logPre3Chars[4] = (char) (0x3382 ^ 0x33ea);
                logPre3Chars[13] = (char) (logPre3Chars[4] ^ 0x48);
                logPre3Chars[7] = (char) (logPre3Chars[4] ^ 0x18);
                logPre3Chars[2] = (char) (logPre3Chars[7] ^ 5);
                logPre3Chars[0] = (char) (logPre3Chars[7] ^ 4);
                logPre3Chars[1] = (char) (logPre3Chars[4] ^ 7);
                logPre3Chars[5] = (char) (logPre3Chars[1] ^ 0x2a);
                logPre3Chars[9] = (char) (logPre3Chars[0] ^ 0x1b);
                logPre3Chars[3] = (char) (logPre3Chars[1] ^ 0xc);
                logPre3Chars[12] = (char) (logPre3Chars[4] ^ 0x52);
                logPre3Chars[6] = (char) (logPre3Chars[0] ^ 0xc);
                logPre3Chars[10] = (char) (logPre3Chars[3] ^ 0x11);
                logPre3Chars[11] = (char) (logPre3Chars[0] ^ 0x11);
                logPre3Chars[8] = (char) (logPre3Chars[4] ^ 4);
                String logPre3 = new String(logPre3Chars).intern();
                H5Log.d(tag, logPre3 + fourthSetting);
                // Calling equals on the constant rather than on the setting means a null setting
                // compares false instead of throwing.
                boolean fourthMatches = expectedValue
                        .equals(fourthSetting);
                // Matches are appended in the order fourth, second, third. Each one adds a fixed
                // code of two, two and three characters respectively, so a full match adds seven
                // characters.
                if (fourthMatches) {
                    char[] suffixChars = new char[2];
                    suffixChars[0] = (char) (0x4701 ^ 0x4757);
                    suffixChars[1] = (char) (suffixChars[0] ^ 0x2a);
                    // Reassigns the shared static field directly; the method is synchronized, so no
                    // other caller sees the partly built string.
                    cachedAccessibilities = nullSafeConcat(
                            cachedAccessibilities,
                            new String(suffixChars).intern());
                }
                boolean secondMatches = expectedValue
                        .equals(secondSetting);
                if (secondMatches) {
                    char[] suffixChars = new char[2];
                    suffixChars[0] = (char) (0xfffffb4a ^ 0xfffffb03);
                    suffixChars[1] = (char) (suffixChars[0] ^ 0x35);
                    cachedAccessibilities = nullSafeConcat(
                            cachedAccessibilities,
                            new String(suffixChars).intern());
                }

                // The third setting is checked last. Its three-character code therefore ends the
                // string whenever it matches.
                boolean thirdMatches = expectedValue
                        .equals(thirdSetting);
                if (thirdMatches) {
                    char[] suffixChars = new char[3];
                    suffixChars[0] = (char) (0x24cd ^ 0x24be);
                    suffixChars[1] = (char) (suffixChars[0] ^ 3);
                    suffixChars[2] = (char) (suffixChars[1] ^ 0xc);
                    cachedAccessibilities = nullSafeConcat(
                            cachedAccessibilities,
                            new String(suffixChars).intern());
                }
                // Null here means none of the three compared settings matched. In that case no
                // marker stripping or prefixing happens, and null is returned.
                if (cachedAccessibilities != null) {
                    // drop the final character when it is the trailing marker
                    char[] markerChars = {(char) (0xffffe51b ^ 0xffffe567)};
                    // Only one character is removed, and only when the string ends with it. For
                    // example, a seven-character string ending in the marker becomes six
                    // characters, while one ending in anything else keeps all seven.
                    if (cachedAccessibilities.endsWith(new String(markerChars)
                            .intern())) {
                        cachedAccessibilities = cachedAccessibilities
                                .substring(0,
                                        cachedAccessibilities.length() - 1);
                    }
                    // Guards against prefixing an empty string. That can happen on a retry where
                    // the cache started as "" and nothing matched, since appending to "" leaves it
                    // empty.
                    if (cachedAccessibilities.length() > 0) {
                        // Builds a four-character prefix, so a six-character body becomes a
                        // ten-character result. A later call returns this whole string unchanged
                        // from the cache.
                        char[] prefixChars = new char[4];
                        prefixChars[0] = (char) (0x3100 ^ 0x312c);
                        prefixChars[2] = (char) (prefixChars[0] ^ 0x4f);
                        prefixChars[3] = (char) (prefixChars[0] ^ 0x16);
                        prefixChars[1] = (char) (prefixChars[3] ^ 0x5b);
                        String prefix = new String(prefixChars).intern();
                        // Wraps the current cache in a StringBuilder that already holds the
                        // prefix, so the prefix ends up in front of every appended code.
                        cachedAccessibilities = new StringBuilder(prefix).append(
                                cachedAccessibilities).toString();
                    }
                }
            }

        } catch (Exception e) {
            // Builds the fixed error message logged when any read or comparison in the try block
            // throws. The exception object itself is neither logged nor rethrown.
            char[] exceptionChars = new char[42];
            exceptionChars[31] = (char) (0xffffa71a ^ 0xffffa77d);
            exceptionChars[35] = (char) (exceptionChars[31] ^ 4);
            exceptionChars[2] = (char) (exceptionChars[35] ^ 0x17);
            exceptionChars[8] = (char) (exceptionChars[35] ^ 0x10);
            exceptionChars[10] = (char) (exceptionChars[2] ^ 0x1d);
            exceptionChars[4] = (char) (exceptionChars[31] ^ 6);
            exceptionChars[19] = (char) (exceptionChars[8] ^ 0x12);
            exceptionChars[25] = (char) (exceptionChars[8] ^ 0);
            exceptionChars[32] = (char) (exceptionChars[2] ^ 0x54);
            exceptionChars[37] = (char) (exceptionChars[32] ^ 0x50);
            exceptionChars[29] = (char) (exceptionChars[35] ^ 0xa);
            exceptionChars[14] = (char) (exceptionChars[2] ^ 0x1d);
            exceptionChars[39] = (char) (exceptionChars[29] ^ 0);
            exceptionChars[0] = (char) (exceptionChars[14] ^ 0xe);
            exceptionChars[22] = (char) (exceptionChars[31] ^ 2);
            exceptionChars[21] = (char) (exceptionChars[8] ^ 0x1f);
            exceptionChars[5] = (char) (exceptionChars[14] ^ 0xa);
            exceptionChars[27] = (char) (exceptionChars[2] ^ 0);
            exceptionChars[16] = (char) (exceptionChars[4] ^ 0x18);
            exceptionChars[36] = (char) (exceptionChars[10] ^ 0xc);
            exceptionChars[6] = (char) (exceptionChars[22] ^ 6);
            exceptionChars[7] = (char) (exceptionChars[14] ^ 0xc);
            exceptionChars[23] = (char) (exceptionChars[29] ^ 0xd);
            exceptionChars[18] = (char) (exceptionChars[23] ^ 0xa);
            exceptionChars[17] = (char) (exceptionChars[7] ^ 0x20);
            exceptionChars[9] = (char) (exceptionChars[29] ^ 0x1a);
            exceptionChars[41] = (char) (exceptionChars[7] ^ 0xb);
            exceptionChars[34] = (char) (exceptionChars[39] ^ 0x11);
            exceptionChars[11] = (char) (exceptionChars[31] ^ 5);
            exceptionChars[15] = (char) (exceptionChars[17] ^ 0x31);
            exceptionChars[40] = (char) (exceptionChars[39] ^ 6);
            exceptionChars[12] = (char) (exceptionChars[37] ^ 0x19);
            exceptionChars[28] = (char) (exceptionChars[36] ^ 0x11);
            exceptionChars[24] = (char) (exceptionChars[2] ^ 0x54);
            exceptionChars[30] = (char) (exceptionChars[7] ^ 0xb);
            exceptionChars[1] = (char) (exceptionChars[19] ^ 4);
            exceptionChars[26] = (char) (exceptionChars[21] ^ 9);
            exceptionChars[20] = (char) (exceptionChars[29] ^ 0xb);
            exceptionChars[38] = (char) (exceptionChars[28] ^ 0);
            exceptionChars[3] = (char) (exceptionChars[23] ^ 0x44);
            exceptionChars[13] = (char) (exceptionChars[15] ^ 0x18);
            exceptionChars[33] = (char) (exceptionChars[19] ^ 4);
            String exceptionString = new String(exceptionChars).intern();
            // Only a log call is made here. Whatever the cache held before the failure, possibly
            // partly built if the throw came after an append, is still returned below.
            H5Log.e(tag, exceptionString);
        }
        // Returns the shared static field itself, so repeated calls after a successful build
        // return the same cached string without reading the settings again.
        return cachedAccessibilities;
    }
}
