/*
 * Opens the package's developer database through H5BaseDBHelper, passing the application context
 * from H5Utils and a database name built by decodeDbName. getHelperName and getHelperTag return
 * fixed strings assembled by XOR chains, and both are final so subclasses cannot change them. The
 * constructor is package-private, so only code in this package can create instances.
 */
package com.alipay.mobile.nebulaappcenter.dbhelp;

import com.alipay.mobile.nebula.util.H5Utils;

public class H5DevDBOpenHelper extends H5BaseDBHelper {
    H5DevDBOpenHelper() {
        // decodeDbName must be static because it runs inside the super(...) argument list, where
        // Java forbids calling instance methods.
        super(H5Utils.getContext(), new String(decodeDbName(2001215340 - 1941828938 + 62)).intern());
    }

    @Override
    public final String getHelperName() {
        // Builds 14 characters from one seed pair of constants, each later character XORed from
        // one set earlier, and interns the result so repeated calls yield the same String
        // instance.
        char[] charArray = new char[14];
        charArray[10] = (char) (0x5486 ^ 0x54d9);
        charArray[8] = (char) (charArray[10] ^ 58);
        charArray[7] = (char) (charArray[8] ^ 21);
        charArray[5] = (char) (charArray[10] ^ 58);
        charArray[1] = (char) (charArray[8] ^ 80);
        charArray[0] = (char) (charArray[7] ^ 56);
        charArray[13] = (char) (charArray[8] ^ 19);
        charArray[4] = (char) (charArray[8] ^ 45);
        charArray[12] = (char) (charArray[1] ^ 80);
        charArray[2] = (char) (charArray[10] ^ 27);
        charArray[11] = (char) (charArray[1] ^ 81);
        charArray[9] = (char) (charArray[4] ^ 58);
        charArray[6] = (char) (charArray[0] ^ 36);
        charArray[3] = (char) (charArray[8] ^ 39);
        return new String(charArray).intern();
    }

    /**
     * Used only by getHelperTag. It seeds one character from key and derives the remaining 16 from
     * characters already set.
     */
    private char[] decodeChars(int key) {
        char[] chars = new char[17];
        chars[0] = (char) (0xffff8299 ^ key);
        chars[9] = (char) (chars[0] ^ 30);
        chars[1] = (char) (chars[9] ^ 21);
        chars[13] = (char) (chars[0] ^ 24);
        chars[14] = (char) (chars[0] ^ 64);
        chars[3] = (char) (chars[1] ^ 16);
        chars[12] = (char) (chars[9] ^ 21);
        chars[15] = (char) (chars[3] ^ 17);
        chars[4] = (char) (chars[9] ^ 28);
        chars[8] = (char) (chars[3] ^ 5);
        chars[6] = (char) (chars[13] ^ 41);
        chars[5] = (char) (chars[4] ^ 13);
        chars[7] = (char) (chars[1] ^ 4);
        chars[16] = (char) (chars[0] ^ 12);
        chars[11] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[8] ^ 18);
        chars[10] = (char) (chars[13] ^ 41);
        return chars;
    }

    /**
     * Uses the same chain scheme as decodeChars but is static so it can run during construction.
     */
    private static char[] decodeDbName(int key) {
        char[] chars = new char[17];
        chars[14] = (char) (0x2a4e ^ key);
        chars[5] = (char) (chars[14] ^ 0x4f);
        chars[12] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[12] ^ 0x10);
        chars[16] = (char) (chars[3] ^ 0x17);
        chars[15] = (char) (chars[14] ^ 0x4a);
        chars[9] = (char) (chars[5] ^ 0x11);
        chars[13] = (char) (chars[3] ^ 3);
        chars[4] = (char) (chars[9] ^ 0x1c);
        chars[10] = (char) (chars[5] ^ 0x3e);
        chars[8] = (char) (chars[16] ^ 0x12);
        chars[11] = (char) (chars[12] ^ 1);
        chars[0] = (char) (chars[12] ^ 0xb);
        chars[1] = (char) (chars[10] ^ 0x3a);
        chars[2] = (char) (chars[5] ^ 3);
        chars[7] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 0x2f);
        return chars;
    }

    @Override
    public final String getHelperTag() {
        // The key is computed from constant arithmetic, so the tag is the same on every call, and
        // interning returns a single shared instance.
        return new String(decodeChars(1291661447 - 685747631 + 31)).intern();
    }
}
