/*
 * Supplies a one-element array of bundle names, computed once while the class is initialised, next
 * to two public static boolean flags that start false and are not read or written anywhere in this
 * class.
 */
package com.alipay.mobile.framework.app.ui;

public class ActivityConstants {
    /**
     * The single entry is computed during static initialisation, so readers see a name that is
     * already built; the array and its slot stay public and mutable.
     */
    public static String[] bundleNames = {
        buildBundleName()
        };
    public static boolean judged = false;
    public static boolean replace = false;

    // Assembles the bundle name from an XOR chain over a 29-char buffer.
    private static String buildBundleName() {
        char[] chars = new char[29];
        chars[27] = (char) (0x106e ^ 0x101b);
        chars[16] = (char) (chars[27] ^ 0x17);
        chars[1] = (char) (chars[16] ^ 0xc);
        chars[7] = (char) (chars[16] ^ 0x4f);
        chars[6] = (char) (chars[1] ^ 0xa);
        chars[18] = (char) (chars[27] ^ 0x19);
        chars[10] = (char) (chars[1] ^ 0x1);
        chars[0] = (char) (chars[10] ^ 0xe);
        chars[17] = (char) (chars[7] ^ 0x44);
        chars[3] = (char) (chars[16] ^ 0x10);
        chars[19] = (char) (chars[27] ^ 0x10);
        chars[11] = (char) (chars[17] ^ 0x7);
        chars[2] = (char) (chars[10] ^ 0xb);
        chars[23] = (char) (chars[6] ^ 0x9);
        chars[25] = (char) (chars[18] ^ 0x2);
        chars[26] = (char) (chars[27] ^ 0x58);
        chars[22] = (char) (chars[26] ^ 0x40);
        chars[8] = (char) (chars[22] ^ 0x1d);
        chars[12] = (char) (chars[1] ^ 0xb);
        chars[28] = (char) (chars[19] ^ 0xc);
        chars[13] = (char) (chars[0] ^ 0x4c);
        chars[5] = (char) (chars[18] ^ 0x5);
        chars[15] = (char) (chars[6] ^ 0xb);
        chars[24] = (char) (chars[26] ^ 0x42);
        chars[20] = (char) (chars[15] ^ 0xc);
        chars[4] = (char) (chars[25] ^ 0x1);
        chars[14] = (char) (chars[8] ^ 0x1d);
        chars[9] = (char) (chars[16] ^ 0xa);
        chars[21] = (char) (chars[0] ^ 0xe);
        // Interning makes the result the pooled instance, so it compares equal with == to any
        // equal interned string.
        return new String(chars).intern();
    }
}
