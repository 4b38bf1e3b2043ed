/*
 * Decides whether the runtime config marks this build as one particular custom variant. It builds
 * a config key one character at a time and reads that key through H5Environment's process-cached
 * config lookup. It then compares the value it gets back, ignoring case, with a short expected
 * string built the same way.
 */
package com.alipay.mobile.nebulacore.util;

import com.alipay.mobile.nebulacore.env.H5Environment;

public class CustomCodeUtils {
    public static boolean isQiangguoCustomCode() {
        // Config key is assembled at runtime from XOR-encoded characters
        char[] keyChars = new char[26];
        keyChars[21] = (char) (0xffff8f0c ^ 0xffff8f53);
        keyChars[3] = (char) (keyChars[21] ^ 0x37);
        keyChars[19] = (char) (keyChars[3] ^ 7);
        keyChars[13] = (char) (keyChars[19] ^ 0);
        keyChars[16] = (char) (keyChars[3] ^ 0x1d);
        keyChars[9] = (char) (keyChars[16] ^ 0x1b);
        keyChars[8] = (char) (keyChars[9] ^ 0xf);
        keyChars[17] = (char) (keyChars[16] ^ 6);
        keyChars[24] = (char) (keyChars[13] ^ 0xb);
        keyChars[12] = (char) (keyChars[13] ^ 0x1a);
        keyChars[23] = (char) (keyChars[13] ^ 0);
        keyChars[5] = (char) (keyChars[21] ^ 0);
        keyChars[25] = (char) (keyChars[8] ^ 4);
        keyChars[2] = (char) (keyChars[8] ^ 0x3e);
        keyChars[18] = (char) (keyChars[24] ^ 0x10);
        keyChars[4] = (char) (keyChars[21] ^ 0x6a);
        keyChars[14] = (char) (keyChars[12] ^ 0x2a);
        keyChars[0] = (char) (keyChars[9] ^ 3);
        keyChars[10] = (char) (keyChars[2] ^ 0x38);
        keyChars[20] = (char) (keyChars[21] ^ 0x32);
        keyChars[6] = (char) (keyChars[19] ^ 0x1e);
        keyChars[15] = (char) (keyChars[24] ^ 7);
        keyChars[1] = (char) (keyChars[3] ^ 0x18);
        keyChars[7] = (char) (keyChars[23] ^ 6);
        keyChars[11] = (char) (keyChars[15] ^ 4);
        keyChars[22] = (char) (keyChars[14] ^ 0x3c);
        String stringWithProcessCache = H5Environment.getConfigWithProcessCache(new String(keyChars).intern());
        char[] expectedChars = new char[3];
        // The expected value is built like the key: one element comes from two literals and the
        // others are XORed from it.
        expectedChars[2] = (char) (0xffffe3a2 ^ 0xffffe3d1);
        expectedChars[0] = (char) (expectedChars[2] ^ 0xa);
        expectedChars[1] = (char) (expectedChars[2] ^ 0x16);
        // Calling equalsIgnoreCase on the built constant, not on the config value, means a missing
        // (null) config entry yields false instead of throwing. Differences in letter case are
        // ignored.
        return new String(expectedChars).intern().equalsIgnoreCase(stringWithProcessCache);
    }
}
