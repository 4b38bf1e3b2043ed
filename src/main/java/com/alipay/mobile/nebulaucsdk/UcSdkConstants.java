/*
 * Holds the UC kernel version and two native library names built from it, all set once by the
 * static initializer when the class is first loaded. The name parts come from character arrays
 * filled by chains of XOR steps and are concatenated around the version. The 64-bit check runs
 * last and can extend UC_VERSION only, so PURE_SO_NAME and SO_NAME always contain the version
 * without that suffix.
 */
package com.alipay.mobile.nebulaucsdk;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.nebula.util.H5Log;

public class UcSdkConstants {
    /**
     * Set in the static block to a 12-char prefix, the version as it stood before the 64-bit
     * check, and a 6-char suffix.
     */
    public static String PURE_SO_NAME;
    /**
     * Set to PURE_SO_NAME with a 3-char piece on each side, so it is always six characters longer.
     */
    public static String SO_NAME;
    /**
     * Starting value; the static block may append a 3-char suffix on 64-bit runtimes, after both
     * library names have already been built from this value.
     */
    public static String UC_VERSION = "3.22.2.66.230817192043";

    static {
        // Index 8 is computed first and every other slot is derived from an already set one, so
        // these lines cannot be reordered freely.
        char[] prefixChars = new char[12];
        prefixChars[8] = (char) (0xffffb9dd ^ 0xffffb9b2);
        prefixChars[4] = (char) (prefixChars[8] ^ 6);
        prefixChars[5] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x1e);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x39);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x31);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x20);
        prefixChars[2] = (char) (prefixChars[10] ^ 7);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[11] = (char) (prefixChars[6] ^ 0x28);
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = new char[6];
        suffixChars[2] = (char) (0x7dfe ^ 0x7d84);
        suffixChars[1] = (char) (suffixChars[2] ^ 0x4d);
        suffixChars[4] = (char) (suffixChars[1] ^ 0x42);
        suffixChars[5] = (char) (suffixChars[4] ^ 0x16);
        suffixChars[0] = (char) (suffixChars[4] ^ 0x2a);
        suffixChars[3] = (char) (suffixChars[5] ^ 0x3c);
        // Reads UC_VERSION before the 64-bit check below, which keeps this name independent of the
        // runtime's bitness.
        PURE_SO_NAME = prefix + UC_VERSION + new String(suffixChars).intern();

        char[] soPrefixChars = new char[3];
        soPrefixChars[0] = (char) (0x4527 ^ 0x454b);
        soPrefixChars[2] = (char) (soPrefixChars[0] ^ 0xe);
        soPrefixChars[1] = (char) (soPrefixChars[2] ^ 0xb);
        // The 3-char prefix is joined with PURE_SO_NAME here, and the suffix is added below.
        String soPrefixed = new String(soPrefixChars).intern() + PURE_SO_NAME;
        char[] soSuffixChars = new char[3];
        soSuffixChars[0] = (char) (0x639d ^ 0x63b3);
        soSuffixChars[2] = (char) (soSuffixChars[0] ^ 0x41);
        soSuffixChars[1] = (char) (soSuffixChars[0] ^ 0x5d);
        SO_NAME = soPrefixed + new String(soSuffixChars).intern();
        // Any Throwable from the logging context is caught here, for example a
        // NullPointerException if getLogContext returns null. A failure in this check therefore
        // does not fail class initialization, and UC_VERSION keeps its starting value.
        try {
            // 64-bit runtimes get an extra suffix on the version
            if (LoggerFactory.getLogContext().runningBit() == 64) {
                char[] archSuffixChars = new char[3];
                archSuffixChars[2] = (char) (0x2889 ^ 0x28bd);
                archSuffixChars[0] = (char) (archSuffixChars[2] ^ 0x6b);
                archSuffixChars[1] = (char) (archSuffixChars[0] ^ 0x69);
                // Only a reported value of exactly 64 changes the version; any other value leaves
                // it untouched.
                UC_VERSION = UC_VERSION + new String(archSuffixChars).intern();
            }
        } catch (Throwable e) {
            // The error tag and the 22-char message are built the same way as the names above,
            // each from a single seed slot.
            char[] tagChars = new char[11];
            tagChars[9] = (char) (0xffffd3c1 ^ 0xffffd3a2);
            tagChars[1] = (char) (tagChars[9] ^ 0x56);
            tagChars[10] = (char) (tagChars[9] ^ 6);
            tagChars[7] = (char) (tagChars[10] ^ 0x13);
            tagChars[2] = (char) (tagChars[9] ^ 0x36);
            tagChars[6] = (char) (tagChars[9] ^ 0x11);
            tagChars[0] = (char) (tagChars[9] ^ 0x2b);
            tagChars[8] = (char) (tagChars[6] ^ 0x1b);
            tagChars[5] = (char) (tagChars[8] ^ 0xc);
            tagChars[3] = (char) (tagChars[0] ^ 0x2b);
            tagChars[4] = (char) (tagChars[3] ^ 0x30);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[14] = (char) (0x4f6f ^ 0x4f0c);
            messageChars[20] = (char) (messageChars[14] ^ 0xd);
            messageChars[4] = (char) (messageChars[20] ^ 5);
            messageChars[9] = (char) (messageChars[4] ^ 2);
            messageChars[8] = (char) (messageChars[14] ^ 1);
            messageChars[13] = (char) (messageChars[20] ^ 0x16);
            messageChars[10] = (char) (messageChars[20] ^ 0x1a);
            messageChars[6] = (char) (messageChars[4] ^ 0x5d);
            messageChars[3] = (char) (messageChars[6] ^ 0x55);
            messageChars[1] = (char) (messageChars[13] ^ 0x10);
            messageChars[18] = (char) (messageChars[3] ^ 0xa);
            messageChars[5] = (char) (messageChars[1] ^ 0x48);
            messageChars[15] = (char) (messageChars[6] ^ 0x53);
            messageChars[19] = (char) (messageChars[3] ^ 0xc);
            messageChars[17] = (char) (messageChars[14] ^ 0x17);
            messageChars[0] = (char) (messageChars[9] ^ 0xa);
            messageChars[21] = (char) (messageChars[10] ^ 0x54);
            messageChars[2] = (char) (messageChars[8] ^ 7);
            messageChars[11] = (char) (messageChars[13] ^ 0x58);
            messageChars[12] = (char) (messageChars[13] ^ 0x1d);
            messageChars[16] = (char) (messageChars[0] ^ 0x13);
            messageChars[7] = (char) (messageChars[3] ^ 0x57);
            // The caught Throwable is passed along so the log entry carries its stack trace.
            H5Log.e(tag, new String(messageChars).intern(), e);
        }
    }
}
