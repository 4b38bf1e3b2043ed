package com.alipay.mobile.nebulaappproxy.subpackage;

public class SubPackageParser {

    /** Builds a fixed ten-character array by XOR-ing the key against constants. */
    private static char[] decodeTenChars(int key) {
        char[] chars = new char[10];
        // Only this element uses the key; every later one is XOR-chained from an element already
        // set, so the assignments must keep this order.
        chars[0] = (char) (13459 ^ key);
        chars[9] = (char) (chars[0] ^ 27);
        chars[3] = (char) (chars[9] ^ 29);
        chars[2] = (char) (chars[9] ^ 24);
        chars[4] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[3] ^ 26);
        chars[6] = (char) (chars[8] ^ 59);
        chars[7] = (char) (chars[1] ^ 1);
        return chars;
    }

    /** Builds a fixed seven-character array by XOR-ing the key against constants. */
    private static char[] decodeSevenChars(int key) {
        char[] chars = new char[7];
        // The cast keeps only the low 16 bits of the XOR, so the negative constant still yields a
        // valid char.
        chars[6] = (char) (-14324 ^ key);
        chars[0] = (char) (chars[6] ^ 25);
        chars[3] = (char) (chars[6] ^ 60);
        chars[5] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[6] ^ 4);
        chars[1] = (char) (chars[3] ^ 41);
        chars[4] = (char) (chars[3] ^ 39);
        return chars;
    }

}
