package com.alipay.mobile.common.utils;

// Private helpers that each rebuild a char sequence by XOR-chaining values from the given key;
// every method is named after the constant it starts the chain with.
public class ChineseToPy {

    /**
     * Every element is the seed XOR the key XOR fixed constants. A different key changes all
     * characters by the same XOR mask instead of failing, and nothing checks the result. Here c[0]
     * always equals c[2] ^ 0x29 (0x14 ^ 0x3d), whatever the key.
     */
    private static char[] xorChars3fa2(int key) {
        char[] c = new char[3];
        c[2] = (char) (0x3fa2 ^ key);
        c[1] = (char) (c[2] ^ 0x14);
        c[0] = (char) (c[1] ^ 0x3d);
        return c;
    }

    private static char[] xorCharsCe79(int key) {
        char[] c = new char[26];
        // Only the low 16 bits survive the char cast, so the ffff prefix on the seed and any key
        // bits above bit 15 have no effect; keys 0x1234 and 0x11234 give the same array. For key
        // 0x1234 this element becomes (char) 0xdc4d.
        c[21] = (char) (0xffffce79 ^ key);
        c[9] = (char) (c[21] ^ 0xffffdbfc);
        c[17] = (char) (c[9] ^ 0xffffd97e);
        c[23] = (char) (c[17] ^ 0xffffe056);
        c[6] = (char) (c[17] ^ 0x166);
        c[3] = (char) (c[23] ^ 0xef3);
        c[11] = (char) (c[23] ^ 0x28fc);
        c[24] = (char) (c[21] ^ 0xffffe8a0);
        c[22] = (char) (c[21] ^ 0xffffe2e3);
        c[12] = (char) (c[9] ^ 0x2fa5);
        c[18] = (char) (c[21] ^ 0xffffc3d4);
        c[7] = (char) (c[21] ^ 0xffffc314);
        c[20] = (char) (c[11] ^ 0x2d20);
        c[4] = (char) (c[12] ^ 0x105f);
        c[2] = (char) (c[23] ^ 0x18ac);
        c[10] = (char) (c[22] ^ 0x364);
        c[25] = (char) (c[10] ^ 0xfffffb16);
        c[14] = (char) (c[4] ^ 0x1d79);
        c[5] = (char) (c[7] ^ 0x6d3);
        c[1] = (char) (c[9] ^ 0x2cc1);
        c[8] = (char) (c[1] ^ 0x16b7);
        c[15] = (char) (c[3] ^ 0x1327);
        c[13] = (char) (c[10] ^ 0x2c58);
        c[0] = (char) (c[7] ^ 0xffffcf0b);
        c[16] = (char) (c[8] ^ 0x3b03);
        c[19] = (char) (c[15] ^ 0x367a);
        return c;
    }

    /**
     * Elements are filled in scattered index order. Some derive directly from the seed element
     * c[3] and the rest from other derived elements, so each character depends on the whole chain
     * back to c[3].
     */
    private static char[] xorChars8542(int key) {
        char[] c = new char[24];
        c[3] = (char) (0xffff8542 ^ key);
        c[6] = (char) (c[3] ^ 0x2abf);
        c[19] = (char) (c[3] ^ 0xc7);
        c[20] = (char) (c[19] ^ 0xfffffa74);
        c[21] = (char) (c[19] ^ 0x94e);
        c[15] = (char) (c[20] ^ 0xab6);
        c[1] = (char) (c[19] ^ 0x52e);
        c[9] = (char) (c[1] ^ 0x103f);
        c[11] = (char) (c[3] ^ 0xfffff210);
        c[13] = (char) (c[11] ^ 0xffffeebb);
        c[17] = (char) (c[9] ^ 0x952);
        c[7] = (char) (c[15] ^ 0xfffff5f6);
        c[8] = (char) (c[1] ^ 0xfffffa2f);
        c[12] = (char) (c[20] ^ 0xffffd69f);
        c[5] = (char) (c[7] ^ 0xfffffc82);
        c[14] = (char) (c[6] ^ 0x1a7);
        c[23] = (char) (c[17] ^ 0xfffff0e7);
        c[0] = (char) (c[23] ^ 0xe14);
        c[22] = (char) (c[8] ^ 0x179d);
        c[2] = (char) (c[7] ^ 0x1cab);
        c[4] = (char) (c[3] ^ 0x66);
        c[18] = (char) (c[1] ^ 0x1e7c);
        c[10] = (char) (c[17] ^ 0xfffffb4e);
        c[16] = (char) (c[5] ^ 0xffffdde4);
        return c;
    }

    /**
     * The single-character form applies only the seed and the key. For key 0x1234 the result is
     * 0xdba0 ^ 0x1234 = 0xc994.
     */
    private static char[] xorCharsDba0(int key) {
        return new char[]{(char) (0xffffdba0 ^ key)};
    }

    /**
     * Each call allocates a new array, so a caller can overwrite or clear the result without
     * affecting later calls.
     */
    private static char[] xorCharsEf06(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffffef06 ^ key);
        c[1] = (char) (c[0] ^ 0x3b);
        // c[3] is derived from c[1], not from c[0], so it equals c[0] ^ 0x26 (0x3b ^ 0x1d).
        // Changing the 0x3b step therefore changes c[3] as well.
        c[3] = (char) (c[1] ^ 0x1d);
        c[2] = (char) (c[0] ^ 0x3c);
        return c;
    }

    private static char[] xorCharsEe06(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffee06 ^ key);
        c[2] = (char) (c[0] ^ 0x20);
        c[1] = (char) (c[2] ^ 0xf);
        return c;
    }

    private static char[] xorChars1f90(int key) {
        char[] c = new char[5];
        c[2] = (char) (0x1f90 ^ key);
        c[4] = (char) (c[2] ^ 0x1b69);
        c[3] = (char) (c[4] ^ 0xffffe45f);
        c[1] = (char) (c[3] ^ 0xbf4);
        c[0] = (char) (c[3] ^ 0xf6e);
        return c;
    }

    private static char[] xorCharsC9d6(int key) {
        char[] c = new char[16];
        c[3] = (char) (0xffffc9d6 ^ key);
        c[0] = (char) (c[3] ^ 0xfffffffc);
        c[8] = (char) (c[0] ^ 0x36b9);
        c[14] = (char) (c[0] ^ 0xaa0);
        c[9] = (char) (c[8] ^ 0xffffd21f);
        c[5] = (char) (c[9] ^ 0xffffd853);
        c[7] = (char) (c[0] ^ 0xffffec8b);
        c[10] = (char) (c[5] ^ 0x6ac);
        c[11] = (char) (c[9] ^ 0xffffdeb1);
        c[4] = (char) (c[9] ^ 0x13d9);
        c[15] = (char) (c[10] ^ 0x27c1);
        c[2] = (char) (c[8] ^ 0x31c5);
        c[1] = (char) (c[11] ^ 0xffffdd51);
        c[6] = (char) (c[8] ^ 0xffffda7b);
        c[12] = (char) (c[7] ^ 0xffffd41f);
        c[13] = (char) (c[0] ^ 0x7e4);
        return c;
    }

    private static char[] xorChars8474(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffff8474 ^ key);
        c[1] = (char) (c[0] ^ 0x26);
        c[3] = (char) (c[1] ^ 6);
        c[2] = (char) (c[0] ^ 0x29);
        return c;
    }

    private static char[] xorCharsBa79(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffba79 ^ key);
        c[2] = (char) (c[0] ^ 0x26);
        c[1] = (char) (c[0] ^ 0x3d);
        return c;
    }

    private static char[] xorChars32ab(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x32ab ^ key);
        c[1] = (char) (c[0] ^ 0x33);
        c[2] = (char) (c[1] ^ 0xf);
        return c;
    }

    private static char[] xorCharsEdc5(int key) {
        char[] c = new char[5];
        c[2] = (char) (0xffffedc5 ^ key);
        c[3] = (char) (c[2] ^ 0xf);
        c[1] = (char) (c[3] ^ 0x1b);
        c[4] = (char) (c[3] ^ 9);
        c[0] = (char) (c[4] ^ 0x2f);
        return c;
    }

    /**
     * The array length must be one more than the highest index written, here 31 for index 30. A
     * shorter array throws ArrayIndexOutOfBoundsException at the first write past its end.
     */
    private static char[] xorChars5a86(int key) {
        char[] c = new char[31];
        c[7] = (char) (0x5a86 ^ key);
        c[3] = (char) (c[7] ^ 0xffffe278);
        c[11] = (char) (c[7] ^ 0xffffe7c2);
        c[18] = (char) (c[7] ^ 0xffffe876);
        c[26] = (char) (c[18] ^ 0xfffff5fc);
        c[10] = (char) (c[7] ^ 0x342);
        c[17] = (char) (c[11] ^ 0x15e7);
        c[14] = (char) (c[7] ^ 0x8c2);
        c[13] = (char) (c[14] ^ 0xfffff273);
        c[0] = (char) (c[17] ^ 0xfffffaed);
        c[6] = (char) (c[10] ^ 0x1fc3);
        c[9] = (char) (c[26] ^ 0x1b5a);
        c[27] = (char) (c[13] ^ 0xffffe8e4);
        c[30] = (char) (c[13] ^ 0x1240);
        c[25] = (char) (c[18] ^ 0x1959);
        c[16] = (char) (c[18] ^ 0xffffd7c1);
        c[23] = (char) (c[26] ^ 0x22d4);
        c[28] = (char) (c[23] ^ 0xffffdb06);
        c[19] = (char) (c[3] ^ 0x518);
        c[5] = (char) (c[10] ^ 0xffffe6b7);
        c[24] = (char) (c[3] ^ 0xffffed90);
        c[4] = (char) (c[24] ^ 0x1a0);
        c[15] = (char) (c[13] ^ 0xfffff1f8);
        c[21] = (char) (c[14] ^ 0xfffff526);
        c[12] = (char) (c[4] ^ 0x3289);
        c[2] = (char) (c[5] ^ 0xffffe5e5);
        c[20] = (char) (c[21] ^ 0x1d6b);
        c[22] = (char) (c[0] ^ 0x364a);
        c[8] = (char) (c[5] ^ 0x1ac8);
        c[1] = (char) (c[14] ^ 0x8d3);
        c[29] = (char) (c[8] ^ 0x17de);
        return c;
    }

    private static char[] xorChars5961(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x5961 ^ key);
        c[1] = (char) (c[0] ^ 0x3b);
        c[2] = (char) (c[1] ^ 0xf);
        return c;
    }

    private static char[] xorCharsE21c(int key) {
        char[] c = new char[31];
        c[30] = (char) (0xffffe21c ^ key);
        c[16] = (char) (c[30] ^ 0x18e);
        c[27] = (char) (c[16] ^ 0x138e);
        c[14] = (char) (c[30] ^ 0xffffd496);
        c[10] = (char) (c[16] ^ 0xfffff30e);
        c[23] = (char) (c[27] ^ 0xffffec83);
        c[9] = (char) (c[14] ^ 0xffffca71);
        c[13] = (char) (c[16] ^ 0xfde);
        c[0] = (char) (c[23] ^ 0x30da);
        c[4] = (char) (c[30] ^ 0x481);
        c[6] = (char) (c[9] ^ 0xfffff1c2);
        c[20] = (char) (c[13] ^ 0xffffcc89);
        c[26] = (char) (c[0] ^ 0xffffc1ac);
        c[11] = (char) (c[0] ^ 0xffffc2e4);
        c[7] = (char) (c[20] ^ 0xa17);
        c[8] = (char) (c[4] ^ 0x954);
        c[25] = (char) (c[30] ^ 0xffffe2f0);
        c[1] = (char) (c[27] ^ 0xffffe3f0);
        c[15] = (char) (c[13] ^ 0xffffc0e8);
        c[29] = (char) (c[1] ^ 0xffffe974);
        c[24] = (char) (c[23] ^ 0xffffe5b7);
        c[2] = (char) (c[9] ^ 0xffffe05a);
        c[12] = (char) (c[29] ^ 0x14ac);
        c[5] = (char) (c[11] ^ 0x16f2);
        c[18] = (char) (c[11] ^ 0xffffc2fe);
        c[22] = (char) (c[16] ^ 0xffffe597);
        c[19] = (char) (c[16] ^ 0xffffcc18);
        c[28] = (char) (c[7] ^ 0xffffd40e);
        c[3] = (char) (c[24] ^ 0xffffe380);
        c[21] = (char) (c[24] ^ 0xffffd455);
        c[17] = (char) (c[30] ^ 0xffffd45d);
        return c;
    }

    /**
     * c[4] is reached through c[0], c[3] and c[2], so changing any constant along that path also
     * changes c[4].
     */
    private static char[] xorChars5bf7(int key) {
        char[] c = new char[7];
        c[1] = (char) (0x5bf7 ^ key);
        c[6] = (char) (c[1] ^ 0xffffc8d7);
        c[0] = (char) (c[1] ^ 0xbde);
        c[5] = (char) (c[1] ^ 0x9cf);
        c[3] = (char) (c[0] ^ 0x65d);
        c[2] = (char) (c[3] ^ 0x3f3b);
        c[4] = (char) (c[2] ^ 0xffffe0fe);
        return c;
    }

    /**
     * In the two-character form c[0] is always c[1] ^ 0x35, so the two characters differ only in
     * bits 0, 2, 4 and 5.
     */
    private static char[] xorChars83c9(int key) {
        char[] c = new char[2];
        c[1] = (char) (0xffff83c9 ^ key);
        c[0] = (char) (c[1] ^ 0x35);
        return c;
    }

    private static char[] xorChars636a(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x636a ^ key);
        c[0] = (char) (c[1] ^ 0x2d);
        return c;
    }

    private static char[] xorChars22bd(int key) {
        char[] c = new char[6];
        c[3] = (char) (0x22bd ^ key);
        c[1] = (char) (c[3] ^ 0xffffd857);
        c[4] = (char) (c[3] ^ 0xffffc32d);
        c[5] = (char) (c[3] ^ 0xffffd8bf);
        c[0] = (char) (c[3] ^ 0xffffd41b);
        c[2] = (char) (c[5] ^ 0x58b);
        return c;
    }

    private static char[] xorCharsDd58(int key) {
        char[] c = new char[8];
        c[2] = (char) (0xffffdd58 ^ key);
        c[7] = (char) (c[2] ^ 0xffffe434);
        c[6] = (char) (c[7] ^ 0xffffe642);
        c[5] = (char) (c[2] ^ 0x18d6);
        c[4] = (char) (c[7] ^ 0xffffc8eb);
        c[1] = (char) (c[4] ^ 0x3ecc);
        c[0] = (char) (c[6] ^ 0xfffff291);
        c[3] = (char) (c[5] ^ 0xffffff52);
        return c;
    }

    private static char[] xorChars8b17(int key) {
        char[] c = new char[4];
        c[0] = (char) (0xffff8b17 ^ key);
        c[3] = (char) (c[0] ^ 0x3f);
        c[1] = (char) (c[0] ^ 0x39);
        c[2] = (char) (c[1] ^ 8);
        return c;
    }

    private static char[] xorChars7818(int key) {
        char[] c = new char[4];
        c[3] = (char) (0x7818 ^ key);
        c[2] = (char) (c[3] ^ 9);
        c[1] = (char) (c[3] ^ 6);
        c[0] = (char) (c[2] ^ 0x26);
        return c;
    }

    private static char[] xorCharsBda9(int key) {
        char[] c = new char[13];
        c[5] = (char) (0xffffbda9 ^ key);
        c[0] = (char) (c[5] ^ 0xffffc3e4);
        c[3] = (char) (c[0] ^ 0x2189);
        c[9] = (char) (c[0] ^ 0xc93);
        c[8] = (char) (c[5] ^ 0xffffce7b);
        c[4] = (char) (c[8] ^ 0xffffd295);
        c[2] = (char) (c[5] ^ 0xffffe9f7);
        c[12] = (char) (c[5] ^ 0x1daa);
        c[6] = (char) (c[4] ^ 0x1c00);
        c[1] = (char) (c[12] ^ 0x197d);
        c[11] = (char) (c[6] ^ 0xfffffdeb);
        c[7] = (char) (c[1] ^ 0xffffc8a0);
        c[10] = (char) (c[5] ^ 0xffffe8d4);
        return c;
    }

    private static char[] xorCharsFbc8(int key) {
        char[] c = new char[2];
        c[1] = (char) (0xfffffbc8 ^ key);
        c[0] = (char) (c[1] ^ 0x22);
        return c;
    }

    private static char[] xorChars3b6f(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x3b6f ^ key);
        c[0] = (char) (c[1] ^ 0x3a);
        return c;
    }

    private static char[] xorCharsEc1c(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffec1c ^ key);
        c[1] = (char) (c[0] ^ 0x27);
        c[2] = (char) (c[1] ^ 0x1a);
        return c;
    }

    private static char[] xorChars4344(int key) {
        char[] c = new char[5];
        c[2] = (char) (0x4344 ^ key);
        c[3] = (char) (c[2] ^ 0xffffda0a);
        c[4] = (char) (c[2] ^ 0xffffc738);
        c[0] = (char) (c[4] ^ 0x141a);
        c[1] = (char) (c[4] ^ 0xdef);
        return c;
    }

    private static char[] xorChars40c2(int key) {
        char[] c = new char[2];
        c[0] = (char) (0x40c2 ^ key);
        c[1] = (char) (c[0] ^ 0x31);
        return c;
    }

    private static char[] xorChars6afb(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x6afb ^ key);
        c[1] = (char) (c[0] ^ 0x25);
        c[2] = (char) (c[0] ^ 0x22);
        return c;
    }

    private static char[] xorChars26f6(int key) {
        char[] c = new char[2];
        c[1] = (char) (0x26f6 ^ key);
        c[0] = (char) (c[1] ^ 0x2a);
        return c;
    }

    private static char[] xorChars3c9c(int key) {
        char[] c = new char[4];
        c[0] = (char) (0x3c9c ^ key);
        c[1] = (char) (c[0] ^ 0x35);
        c[2] = (char) (c[1] ^ 0xf);
        c[3] = (char) (c[0] ^ 0x33);
        return c;
    }

    private static char[] xorCharsE69d(int key) {
        char[] c = new char[3];
        c[0] = (char) (0xffffe69d ^ key);
        c[1] = (char) (c[0] ^ 0x31);
        c[2] = (char) (c[0] ^ 0x36);
        return c;
    }

    private static char[] xorCharsD253(int key) {
        char[] c = new char[3];
        c[2] = (char) (0xffffd253 ^ key);
        c[0] = (char) (c[2] ^ 0xffffea25);
        c[1] = (char) (c[0] ^ 0x1d09);
        return c;
    }

    /**
     * The seed lands in c[3], not c[0]. Which element holds the seed differs from method to
     * method, so the chains cannot be shared between methods.
     */
    private static char[] xorChars0abf(int key) {
        char[] c = new char[10];
        c[3] = (char) (0xabf ^ key);
        c[2] = (char) (c[3] ^ 0x39a4);
        c[0] = (char) (c[3] ^ 0x3967);
        c[6] = (char) (c[0] ^ 0x3149);
        c[1] = (char) (c[2] ^ 0x3180);
        c[9] = (char) (c[3] ^ 0x209f);
        c[4] = (char) (c[1] ^ 0xffffd147);
        c[5] = (char) (c[9] ^ 0xfffffe63);
        c[7] = (char) (c[5] ^ 0xffffd3ec);
        c[8] = (char) (c[1] ^ 0x24ee);
        return c;
    }

    private static char[] xorChars0610(int key) {
        char[] c = new char[26];
        c[22] = (char) (0x610 ^ key);
        c[21] = (char) (c[22] ^ 0x9f3);
        c[17] = (char) (c[21] ^ 0x5cd);
        c[7] = (char) (c[17] ^ 0x2e4);
        c[19] = (char) (c[22] ^ 0x1e3d);
        c[10] = (char) (c[17] ^ 0x2580);
        c[13] = (char) (c[22] ^ 0x1b77);
        c[5] = (char) (c[17] ^ 0x703);
        c[2] = (char) (c[17] ^ 0x2f24);
        c[23] = (char) (c[19] ^ 0xfffff24d);
        c[18] = (char) (c[19] ^ 0xfe2);
        c[24] = (char) (c[2] ^ 0xffffcefc);
        c[14] = (char) (c[19] ^ 0xa6f);
        c[11] = (char) (c[2] ^ 0xffffd7b5);
        c[0] = (char) (c[14] ^ 0xffffe382);
        c[20] = (char) (c[24] ^ 0xffffe5f4);
        c[16] = (char) (c[18] ^ 0x64f);
        c[15] = (char) (c[24] ^ 0xfffffb6d);
        c[12] = (char) (c[19] ^ 0xffffe2b5);
        c[1] = (char) (c[24] ^ 0xffffc0f8);
        c[6] = (char) (c[10] ^ 0xffffc10e);
        c[8] = (char) (c[18] ^ 0x1e4f);
        c[4] = (char) (c[7] ^ 0x13a8);
        c[9] = (char) (c[8] ^ 0x9f3);
        c[25] = (char) (c[5] ^ 0x647);
        c[3] = (char) (c[16] ^ 0xf85);
        return c;
    }

    private static char[] xorChars22d8(int key) {
        char[] c = new char[4];
        c[2] = (char) (0x22d8 ^ key);
        c[1] = (char) (c[2] ^ 0x14);
        c[3] = (char) (c[2] ^ 0xf);
        c[0] = (char) (c[2] ^ 0x2a);
        return c;
    }

    private static char[] xorChars2683(int key) {
        char[] c = new char[4];
        c[3] = (char) (0x2683 ^ key);
        c[2] = (char) (c[3] ^ 0xf);
        c[0] = (char) (c[3] ^ 0x3d);
        c[1] = (char) (c[0] ^ 0x26);
        return c;
    }

    /**
     * After the char cast only the low 16 bits of these int literals count, so c[1] works out to
     * c[0] ^ 0x16c5 (0xf6aa ^ 0xe06f).
     */
    private static char[] xorChars2ee3(int key) {
        char[] c = new char[3];
        c[0] = (char) (0x2ee3 ^ key);
        c[2] = (char) (c[0] ^ 0xfffff6aa);
        c[1] = (char) (c[2] ^ 0xffffe06f);
        return c;
    }

    private static char[] xorCharsA47a(int key) {
        return new char[]{(char) (0xffffa47a ^ key)};
    }

}
