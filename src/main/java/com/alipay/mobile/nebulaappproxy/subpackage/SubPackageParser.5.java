package com.alipay.mobile.nebulaappproxy.subpackage;

/**
 * The tables are built only from the key and constants, with no shared state. Calling any method
 * twice with the same key gives equal contents, and each call returns a new array.
 */
public class SubPackageParser {

    // Each of these builds a fixed-length char table from an int key by chained XOR.

    private static char[] xorDecodeChars1(int key) {
        char[] chars = new char[44];
        // The cast to char keeps only the low 16 bits. The 0xffff prefix of the constant and any
        // key bits above bit 15 never reach the table. For example, keys 0x0001 and 0x10001 give
        // identical arrays.
        chars[37] = (char) (0xffffe11b ^ key);
        chars[30] = (char) (chars[37] ^ 0x1c);
        chars[5] = (char) (chars[37] ^ 0x20);
        chars[14] = (char) (chars[30] ^ 0xa);
        chars[10] = (char) (chars[5] ^ 0x30);
        chars[11] = (char) (chars[14] ^ 0xe);
        chars[17] = (char) (chars[37] ^ 0x16);
        // XOR with 0 copies, so slot 39 always equals slot 14.
        chars[39] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[10] ^ 0x1);
        chars[28] = (char) (chars[14] ^ 0x45);
        chars[25] = (char) (chars[14] ^ 0x11);
        chars[1] = (char) (chars[17] ^ 0x4);
        chars[29] = (char) (chars[1] ^ 0xb);
        chars[24] = (char) (chars[14] ^ 0x17);
        chars[13] = (char) (chars[25] ^ 0x13);
        chars[38] = (char) (chars[1] ^ 0x41);
        chars[26] = (char) (chars[17] ^ 0x4d);
        chars[33] = (char) (chars[24] ^ 0);
        chars[23] = (char) (chars[26] ^ 0x4d);
        chars[8] = (char) (chars[10] ^ 0x33);
        chars[20] = (char) (chars[1] ^ 0x7);
        // Slots 4 and 17 use the same source and offset, so they always hold the same char.
        chars[4] = (char) (chars[37] ^ 0x16);
        chars[41] = (char) (chars[26] ^ 0x58);
        chars[32] = (char) (chars[5] ^ 0x36);
        chars[43] = (char) (chars[29] ^ 0x13);
        chars[18] = (char) (chars[4] ^ 0x17);
        chars[35] = (char) (chars[30] ^ 0x4f);
        chars[21] = (char) (chars[14] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0x15);
        chars[22] = (char) (chars[35] ^ 0x63);
        chars[15] = (char) (chars[26] ^ 0x8);
        chars[16] = (char) (chars[30] ^ 0x39);
        chars[31] = (char) (chars[26] ^ 0x6b);
        chars[6] = (char) (chars[25] ^ 0x1);
        chars[12] = (char) (chars[20] ^ 0x7);
        chars[40] = (char) (chars[38] ^ 0x4d);
        chars[2] = (char) (chars[29] ^ 0x18);
        // XOR with 0 copies, so slot 42 always equals slot 25. Slot 33 likewise always equals slot
        // 24.
        chars[42] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[15] ^ 0x49);
        chars[9] = (char) (chars[14] ^ 0x4);
        chars[3] = (char) (chars[15] ^ 0x53);
        chars[36] = (char) (chars[9] ^ 0x8);
        chars[27] = (char) (chars[36] ^ 0x40);
        chars[34] = (char) (chars[24] ^ 0x6);
        return chars;
    }

    /**
     * The seed's constant keeps only its low 16 bits after the cast, as in the first table.
     */
    private static char[] xorDecodeChars2(int key) {
        char[] chars = new char[13];
        chars[3] = (char) (0xfffff4f1 ^ key);
        chars[6] = (char) (chars[3] ^ 0x5);
        chars[4] = (char) (chars[6] ^ 0x8);
        chars[12] = (char) (chars[4] ^ 0x1);
        chars[1] = (char) (chars[4] ^ 0x2);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[11] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[12] ^ 0x4);
        chars[7] = (char) (chars[4] ^ 0x13);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[9] = (char) (chars[6] ^ 0x5);
        chars[10] = (char) (chars[5] ^ 0x1b);
        return chars;
    }

    /**
     * The seed constant here has no high bits set. Key bits above bit 15 are still dropped by the
     * char cast.
     */
    private static char[] xorDecodeChars3(int key) {
        char[] chars = new char[10];
        chars[4] = (char) (0x50c6 ^ key);
        chars[7] = (char) (chars[4] ^ 0x9);
        chars[0] = (char) (chars[7] ^ 0x4c);
        chars[1] = (char) (chars[0] ^ 0x49);
        chars[3] = (char) (chars[1] ^ 0x27);
        chars[6] = (char) (chars[3] ^ 0x3b);
        chars[9] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x2c);
        chars[8] = (char) (chars[5] ^ 0x3);
        return chars;
    }

    private static char[] xorDecodeChars4(int key) {
        char[] chars = new char[54];
        chars[31] = (char) (0x647b ^ key);
        chars[5] = (char) (chars[31] ^ 0x3a);
        chars[48] = (char) (chars[31] ^ 0x1);
        chars[35] = (char) (chars[5] ^ 0x36);
        chars[24] = (char) (chars[35] ^ 0x17);
        chars[27] = (char) (chars[48] ^ 0x41);
        chars[1] = (char) (chars[35] ^ 0x4);
        chars[40] = (char) (chars[31] ^ 0xc);
        chars[39] = (char) (chars[35] ^ 0x9);
        chars[46] = (char) (chars[40] ^ 0x2);
        chars[16] = (char) (chars[40] ^ 0x33);
        // Slot 4 uses the same source and offset as slot 40, so the two are always equal.
        chars[4] = (char) (chars[31] ^ 0xc);
        chars[8] = (char) (chars[31] ^ 0x39);
        chars[26] = (char) (chars[35] ^ 0x4d);
        chars[14] = (char) (chars[24] ^ 0x17);
        chars[20] = (char) (chars[24] ^ 0x14);
        // XOR with 0 copies, so slot 12 always equals slot 1.
        chars[12] = (char) (chars[1] ^ 0);
        chars[23] = (char) (chars[46] ^ 0x2);
        chars[49] = (char) (chars[1] ^ 0x41);
        chars[22] = (char) (chars[20] ^ 0x25);
        chars[51] = (char) (chars[48] ^ 0x1b);
        chars[7] = (char) (chars[49] ^ 0x42);
        chars[0] = (char) (chars[26] ^ 0x58);
        chars[52] = (char) (chars[7] ^ 0x42);
        chars[33] = (char) (chars[27] ^ 0x4d);
        chars[29] = (char) (chars[35] ^ 0x6);
        chars[47] = (char) (chars[46] ^ 0x13);
        chars[41] = (char) (chars[39] ^ 0x1f);
        chars[10] = (char) (chars[48] ^ 0xb);
        chars[19] = (char) (chars[26] ^ 0x41);
        chars[36] = (char) (chars[35] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0x31);
        chars[25] = (char) (chars[35] ^ 0x11);
        chars[53] = (char) (chars[40] ^ 0x55);
        chars[15] = (char) (chars[5] ^ 0x73);
        // XOR with 0 copies, so slot 18 always equals slot 24.
        chars[18] = (char) (chars[24] ^ 0);
        chars[45] = (char) (chars[27] ^ 0x47);
        chars[21] = (char) (chars[49] ^ 0x59);
        chars[32] = (char) (chars[4] ^ 0x9);
        chars[43] = (char) (chars[53] ^ 0x5c);
        chars[50] = (char) (chars[15] ^ 0x49);
        chars[6] = (char) (chars[15] ^ 0x55);
        // Slot 35 is slot 5 XOR 0x36 as well, so slot 17 always equals slot 35.
        chars[17] = (char) (chars[5] ^ 0x36);
        chars[2] = (char) (chars[52] ^ 0x52);
        chars[13] = (char) (chars[5] ^ 0x34);
        chars[38] = (char) (chars[20] ^ 0xf);
        chars[44] = (char) (chars[8] ^ 0x35);
        chars[34] = (char) (chars[40] ^ 0x17);
        chars[30] = (char) (chars[44] ^ 0xd);
        chars[3] = (char) (chars[27] ^ 0x5a);
        chars[28] = (char) (chars[0] ^ 0x50);
        chars[42] = (char) (chars[22] ^ 0x63);
        chars[11] = (char) (chars[48] ^ 0x3);
        chars[37] = (char) (chars[7] ^ 0x24);
        return chars;
    }

    private static char[] xorDecodeChars5(int key) {
        char[] chars = new char[7];
        chars[1] = (char) (0xfffff97d ^ key);
        chars[6] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 0x9);
        chars[3] = (char) (chars[6] ^ 0x31);
        chars[5] = (char) (chars[3] ^ 0x24);
        chars[0] = (char) (chars[6] ^ 0x4);
        // XOR with 0 copies, so slot 2 always equals slot 5.
        chars[2] = (char) (chars[5] ^ 0);
        return chars;
    }

    private static char[] xorDecodeChars6(int key) {
        char[] chars = new char[11];
        chars[9] = (char) (0x4fa6 ^ key);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[0] = (char) (chars[9] ^ 0x1f);
        chars[5] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[5] ^ 0x18);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x14);
        chars[10] = (char) (chars[1] ^ 0x9);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[8] ^ 0x7);
        return chars;
    }

    private static char[] xorDecodeChars7(int key) {
        char[] chars = new char[27];
        chars[9] = (char) (0xffff9709 ^ key);
        chars[17] = (char) (chars[9] ^ 0x41);
        chars[15] = (char) (chars[17] ^ 0x8);
        chars[8] = (char) (chars[15] ^ 0x78);
        chars[3] = (char) (chars[9] ^ 0x12);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0x11);
        chars[26] = (char) (chars[15] ^ 0x46);
        chars[23] = (char) (chars[3] ^ 0x7);
        chars[11] = (char) (chars[26] ^ 0x5);
        chars[20] = (char) (chars[17] ^ 0x43);
        chars[6] = (char) (chars[3] ^ 0x6);
        chars[22] = (char) (chars[8] ^ 0x20);
        chars[18] = (char) (chars[7] ^ 0x7);
        chars[12] = (char) (chars[3] ^ 0x12);
        chars[13] = (char) (chars[26] ^ 0x9);
        chars[2] = (char) (chars[9] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0x2);
        chars[24] = (char) (chars[17] ^ 0x49);
        chars[21] = (char) (chars[9] ^ 0x4);
        chars[0] = (char) (chars[17] ^ 0x50);
        chars[1] = (char) (chars[18] ^ 0x4);
        chars[16] = (char) (chars[18] ^ 0x4c);
        chars[14] = (char) (chars[18] ^ 0);
        chars[25] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[8] ^ 0x3);
        chars[19] = (char) (chars[12] ^ 0x19);
        return chars;
    }

    private static char[] xorDecodeChars8(int key) {
        char[] chars = new char[9];
        chars[5] = (char) (0x6c7b ^ key);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x53);
        chars[1] = (char) (chars[0] ^ 0x56);
        chars[6] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[1] ^ 0x4c);
        chars[3] = (char) (chars[6] ^ 0x1d);
        chars[7] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 0x13);
        return chars;
    }

    private static char[] xorDecodeChars9(int key) {
        char[] chars = new char[15];
        chars[0] = (char) (0xffffd344 ^ key);
        chars[13] = (char) (chars[0] ^ 0x54);
        chars[14] = (char) (chars[0] ^ 0x48);
        chars[3] = (char) (chars[14] ^ 0xa);
        chars[6] = (char) (chars[13] ^ 0x17);
        chars[8] = (char) (chars[0] ^ 0x41);
        chars[11] = (char) (chars[3] ^ 0x32);
        chars[12] = (char) (chars[14] ^ 0x9);
        chars[9] = (char) (chars[14] ^ 0xf);
        chars[10] = (char) (chars[13] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x37);
        chars[7] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[3] ^ 0x11);
        chars[5] = (char) (chars[14] ^ 0x9);
        return chars;
    }

    private static char[] xorDecodeChars10(int key) {
        char[] chars = new char[10];
        chars[4] = (char) (0xffffff9f ^ key);
        chars[3] = (char) (chars[4] ^ 0x33);
        chars[9] = (char) (chars[3] ^ 0x38);
        chars[2] = (char) (chars[9] ^ 0x1e);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 0x39);
        chars[0] = (char) (chars[3] ^ 0x37);
        chars[6] = (char) (chars[5] ^ 0x1);
        chars[1] = (char) (chars[6] ^ 0x3);
        chars[7] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    /**
     * Four pairs in this table are always equal: slots 23 and 1, slots 27 and 14, slots 26 and 19,
     * and slots 5 and 33. The last holds because slot 6 is slot 33 XOR 0x11, and slot 5 XORs that
     * back out.
     */
    private static char[] xorDecodeChars11(int key) {
        char[] chars = new char[36];
        chars[33] = (char) (0xffffe30c ^ key);
        chars[6] = (char) (chars[33] ^ 0x11);
        chars[10] = (char) (chars[6] ^ 0x5);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[23] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[33] ^ 0x2);
        chars[27] = (char) (chars[14] ^ 0);
        chars[29] = (char) (chars[33] ^ 0x13);
        chars[26] = (char) (chars[6] ^ 0xf);
        chars[25] = (char) (chars[10] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0x3);
        chars[15] = (char) (chars[23] ^ 0x2);
        chars[17] = (char) (chars[20] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[9] = (char) (chars[29] ^ 0x1);
        chars[12] = (char) (chars[26] ^ 0xf);
        chars[34] = (char) (chars[20] ^ 0x1f);
        chars[4] = (char) (chars[25] ^ 0x6);
        chars[3] = (char) (chars[33] ^ 0x18);
        chars[32] = (char) (chars[23] ^ 0xf);
        chars[35] = (char) (chars[1] ^ 0x5);
        chars[22] = (char) (chars[34] ^ 0x1b);
        chars[19] = (char) (chars[6] ^ 0xf);
        chars[13] = (char) (chars[26] ^ 0x1e);
        chars[8] = (char) (chars[35] ^ 0x13);
        chars[0] = (char) (chars[34] ^ 0x1d);
        chars[21] = (char) (chars[34] ^ 0xc);
        chars[16] = (char) (chars[15] ^ 0xa);
        chars[28] = (char) (chars[33] ^ 0x4);
        chars[2] = (char) (chars[27] ^ 0xd);
        chars[11] = (char) (chars[16] ^ 0x3);
        chars[7] = (char) (chars[19] ^ 0xf);
        chars[18] = (char) (chars[9] ^ 0x16);
        chars[30] = (char) (chars[3] ^ 0xd);
        chars[31] = (char) (chars[30] ^ 0xb);
        chars[24] = (char) (chars[8] ^ 0x19);
        return chars;
    }

    private static char[] xorDecodeChars12(int key) {
        char[] chars = new char[9];
        chars[2] = (char) (0x6763 ^ key);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[2] ^ 0x69);
        chars[8] = (char) (chars[2] ^ 0x29);
        chars[5] = (char) (chars[8] ^ 0x4);
        chars[6] = (char) (chars[5] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0x24);
        chars[7] = (char) (chars[8] ^ 0x1);
        return chars;
    }

    /**
     * Slots 1 and 2 are both slot 0 XOR 0x1c, so they always match.
     */
    private static char[] xorDecodeChars13(int key) {
        char[] chars = new char[8];
        chars[3] = (char) (0x1694 ^ key);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0x3);
        chars[6] = (char) (chars[4] ^ 0x5c);
        chars[5] = (char) (chars[6] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x47);
        return chars;
    }

    private static char[] xorDecodeChars14(int key) {
        char[] chars = new char[22];
        chars[4] = (char) (0xffff876d ^ key);
        chars[17] = (char) (chars[4] ^ 0xc);
        chars[8] = (char) (chars[17] ^ 0x15);
        chars[20] = (char) (chars[17] ^ 0x16);
        chars[16] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0xf);
        chars[11] = (char) (chars[16] ^ 0x17);
        chars[7] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[16] ^ 0xb);
        chars[15] = (char) (chars[7] ^ 0xb);
        chars[19] = (char) (chars[11] ^ 0x1);
        chars[5] = (char) (chars[4] ^ 0x7);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[21] = (char) (chars[19] ^ 0x1d);
        chars[18] = (char) (chars[21] ^ 0xc);
        chars[9] = (char) (chars[21] ^ 0x15);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[1] = (char) (chars[7] ^ 0x19);
        chars[14] = (char) (chars[10] ^ 0x1b);
        chars[12] = (char) (chars[14] ^ 0x10);
        chars[3] = (char) (chars[16] ^ 0x13);
        chars[13] = (char) (chars[1] ^ 0x8);
        return chars;
    }

    private static char[] xorDecodeChars15(int key) {
        char[] chars = new char[13];
        chars[9] = (char) (0xffff9114 ^ key);
        // XOR with 0 copies, so slot 0 always equals the seed slot 9. Slots 10 and 11 are both
        // slot 3 XOR 0x4, so they also match.
        chars[0] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x5d);
        chars[3] = (char) (chars[9] ^ 0x18);
        chars[11] = (char) (chars[3] ^ 0x4);
        chars[10] = (char) (chars[3] ^ 0x4);
        chars[5] = (char) (chars[1] ^ 0x47);
        chars[12] = (char) (chars[5] ^ 0x2);
        chars[2] = (char) (chars[5] ^ 0x2d);
        chars[4] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 0x37);
        chars[6] = (char) (chars[10] ^ 0x7);
        chars[7] = (char) (chars[5] ^ 0x17);
        return chars;
    }

    private static char[] xorDecodeChars16(int key) {
        char[] chars = new char[14];
        chars[8] = (char) (0xffffe656 ^ key);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0x19);
        chars[4] = (char) (chars[8] ^ 0x8);
        chars[10] = (char) (chars[7] ^ 0x3);
        chars[2] = (char) (chars[4] ^ 0x1f);
        // Slot 12 repeats the derivation of slot 4, so the two are always equal.
        chars[12] = (char) (chars[8] ^ 0x8);
        chars[5] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 0x41);
        chars[13] = (char) (chars[6] ^ 0x8);
        chars[11] = (char) (chars[7] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x33);
        return chars;
    }

    private static char[] xorDecodeChars17(int key) {
        char[] chars = new char[11];
        chars[2] = (char) (0x6f1f ^ key);
        chars[9] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[9] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 0x20);
        chars[5] = (char) (chars[3] ^ 0x30);
        chars[0] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 0xf);
        chars[8] = (char) (chars[4] ^ 0x12);
        chars[7] = (char) (chars[10] ^ 0x4);
        chars[6] = (char) (chars[9] ^ 0x41);
        chars[1] = (char) (chars[3] ^ 0x23);
        return chars;
    }

    /**
     * Slot 4 copies slot 28 through XOR 0. Slots 16 and 21 are both slot 15 XOR 0xa, so they
     * always match.
     */
    private static char[] xorDecodeChars18(int key) {
        char[] chars = new char[34];
        chars[29] = (char) (0xffff8cad ^ key);
        chars[23] = (char) (chars[29] ^ 0xd);
        chars[7] = (char) (chars[23] ^ 0x18);
        chars[17] = (char) (chars[29] ^ 0x2);
        chars[13] = (char) (chars[7] ^ 0x11);
        chars[28] = (char) (chars[7] ^ 0xf);
        chars[30] = (char) (chars[17] ^ 0x1f);
        chars[1] = (char) (chars[30] ^ 0x11);
        chars[5] = (char) (chars[17] ^ 0x6);
        chars[22] = (char) (chars[17] ^ 0x13);
        chars[8] = (char) (chars[17] ^ 0x18);
        chars[10] = (char) (chars[29] ^ 0x10);
        chars[27] = (char) (chars[30] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0x5);
        chars[12] = (char) (chars[23] ^ 0x18);
        chars[11] = (char) (chars[5] ^ 0x3);
        chars[4] = (char) (chars[28] ^ 0);
        chars[31] = (char) (chars[29] ^ 0xc);
        chars[15] = (char) (chars[30] ^ 0x13);
        chars[21] = (char) (chars[15] ^ 0xa);
        chars[24] = (char) (chars[27] ^ 0xb);
        chars[25] = (char) (chars[20] ^ 0x1e);
        chars[32] = (char) (chars[8] ^ 0xc);
        chars[6] = (char) (chars[8] ^ 0xf);
        chars[19] = (char) (chars[23] ^ 0x17);
        chars[18] = (char) (chars[8] ^ 0x1a);
        chars[14] = (char) (chars[1] ^ 0xa);
        chars[26] = (char) (chars[27] ^ 0x1b);
        chars[16] = (char) (chars[15] ^ 0xa);
        // Slot 9 reads slot 4, which reads slot 28. Both must stay assigned above this line.
        chars[9] = (char) (chars[4] ^ 0xc);
        chars[3] = (char) (chars[17] ^ 0x1e);
        chars[2] = (char) (chars[13] ^ 0xf);
        chars[0] = (char) (chars[9] ^ 0x7);
        chars[33] = (char) (chars[14] ^ 0x17);
        return chars;
    }

}
