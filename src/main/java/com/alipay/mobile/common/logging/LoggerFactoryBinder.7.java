package com.alipay.mobile.common.logging;

/**
 * Every method here turns one int into a fresh char array, and the result depends on nothing else,
 * so the same x always gives the same content. Each call allocates a new array, so callers may
 * change it without affecting later calls.
 */
public class LoggerFactoryBinder {

    /**
     * 获取字组
     */
    private static char[] decodeCharsOne2(int x) {
        char[] cs = new char[17];
        // XOR works bit by bit and the char cast keeps only the low 16 bits, so only the low 16
        // bits of x affect the result. Two inputs that differ only above bit 15 give identical
        // arrays.
        int j = x ^ -11674;
        cs[9] = (char) j;
        cs[3] = (char) (j ^ 0x11);
        // The order of these steps is required because most slots are derived from slots written
        // earlier. For example, moving the cs[1] step above this line would make it read an unset
        // cs[15] of 0, giving 0x5.
        cs[15] = (char) (cs[3] ^ 0x14);
        // XOR with 0 copies the seed, so cs[13] always equals cs[9].
        cs[13] = (char) (j ^ 0x0);
        cs[1] = (char) (cs[15] ^ 0x5);
        cs[0] = (char) (cs[15] ^ 0x18);
        cs[12] = (char) (j ^ 0x2f);
        cs[5] = (char) (cs[15] ^ 0x2a);
        // cs[4] and cs[16] both come from cs[15] ^ 0x6, so they are always equal.
        cs[4] = (char) (cs[15] ^ 0x6);
        cs[7] = (char) (cs[0] ^ 0x1f);
        cs[16] = (char) (cs[15] ^ 0x6);
        cs[6] = (char) (cs[16] ^ 0x10);
        cs[11] = (char) (cs[3] ^ 0xe);
        cs[8] = (char) (cs[12] ^ 0x26);
        cs[10] = (char) (cs[13] ^ 0x04);
        cs[14] = (char) (cs[7] ^ 0x1e);
        cs[2] = (char) (cs[16] ^ 0x12);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwo(int x) {
        char[] cs = new char[6];
        // The seed goes into slot 4 first because every other slot in this array is derived from
        // it through cs[3]. All six slots are written once.
        cs[4] = (char) (x ^ 0x3939);
        cs[3] = (char) (cs[4] ^ 0x2d);
        cs[0] = (char) (cs[3] ^ 0x28);
        cs[2] = (char) (cs[3] ^ 0x39);
        cs[1] = (char) (cs[3] ^ 0x39);
        cs[5] = (char) (cs[2] ^ 0x4d);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsThree(int x) {
        return new char[]{(char) (x ^ 0x5c28)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFour(int x) {
        // The cast keeps only the low 16 bits of -2091, which are 0xF7D5, so the sign of the
        // constant has no effect on the result.
        return new char[]{(char) (-2091 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFive(int x) {
        char[] cs = new char[39];
        int j = x ^ 9330;
        cs[13] = (char) j;
        cs[19] = (char) (j ^ 0x6a);
        // cs[34] and cs[5] both come from j ^ 0x4b, so they are always equal.
        cs[34] = (char) (j ^ 0x4b);
        cs[7] = (char) (cs[19] ^ 0x25);
        cs[1] = (char) (cs[19] ^ 0x36);
        cs[33] = (char) (cs[1] ^ 0x8);
        cs[27] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (j ^ 0x4b);
        cs[12] = (char) (j ^ 0x4e);
        cs[22] = (char) (cs[27] ^ 0x6);
        cs[6] = (char) (cs[1] ^ 0x31);
        cs[32] = (char) (cs[33] ^ 0x1b);
        cs[18] = (char) (j ^ 0x49);
        cs[16] = (char) (cs[34] ^ 0x17);
        cs[30] = (char) (cs[32] ^ 0x2d);
        cs[31] = (char) (cs[22] ^ 0x38);
        cs[24] = (char) (cs[5] ^ 0x3);
        cs[28] = (char) (cs[7] ^ 0x17);
        cs[21] = (char) (cs[24] ^ 0x1);
        cs[36] = (char) (cs[33] ^ 0x1d);
        cs[35] = (char) (cs[5] ^ 0x17);
        cs[23] = (char) (cs[6] ^ 0x3f);
        cs[9] = (char) (cs[28] ^ 0x6);
        cs[20] = (char) (cs[7] ^ 0x1b);
        cs[2] = (char) (cs[27] ^ 0x2);
        cs[3] = (char) (cs[16] ^ 0x24);
        cs[14] = (char) (cs[27] ^ 0x1d);
        cs[26] = (char) (cs[20] ^ 0x26);
        cs[17] = (char) (cs[36] ^ 0x6);
        cs[37] = (char) (cs[19] ^ 0x32);
        cs[4] = (char) (cs[31] ^ 0x3e);
        cs[29] = (char) (cs[32] ^ 0xa);
        cs[38] = (char) (cs[1] ^ 0x3f);
        cs[25] = (char) (cs[37] ^ 0x11);
        cs[15] = (char) (cs[27] ^ 0x1a);
        cs[11] = (char) (cs[32] ^ 0x1);
        cs[0] = (char) (cs[30] ^ 0x3c);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[10] = (char) (cs[37] ^ 0x0);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSix(int x) {
        return new char[]{(char) (447 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSeven(int x) {
        char[] cs = new char[35];
        int j = x ^ 23024;
        cs[27] = (char) j;
        cs[1] = (char) (j ^ 0x3e);
        cs[7] = (char) (cs[1] ^ 0x13);
        cs[8] = (char) (j ^ 0x30);
        cs[5] = (char) (cs[8] ^ 0x19);
        cs[15] = (char) (cs[7] ^ 0x6);
        cs[0] = (char) (cs[5] ^ 0x15);
        cs[17] = (char) (j ^ 0x2d);
        cs[16] = (char) (cs[5] ^ 0x17);
        cs[31] = (char) (cs[15] ^ 0x18);
        cs[25] = (char) (j ^ 0x3a);
        cs[13] = (char) (cs[7] ^ 0x4f);
        cs[19] = (char) (cs[17] ^ 0x25);
        cs[24] = (char) (cs[31] ^ 0x2);
        cs[20] = (char) (cs[8] ^ 0x6);
        cs[22] = (char) (cs[16] ^ 0x9);
        cs[28] = (char) (cs[17] ^ 0x22);
        cs[32] = (char) (cs[16] ^ 0x8);
        cs[26] = (char) (cs[32] ^ 0x11);
        cs[29] = (char) (cs[25] ^ 0x10);
        cs[30] = (char) (cs[26] ^ 0x1a);
        cs[2] = (char) (cs[26] ^ 0x14);
        cs[3] = (char) (cs[22] ^ 0x2d);
        cs[33] = (char) (cs[2] ^ 0xf);
        cs[9] = (char) (cs[15] ^ 0x17);
        cs[12] = (char) (cs[32] ^ 0x1a);
        cs[10] = (char) (cs[17] ^ 0x17);
        cs[21] = (char) (cs[13] ^ 0x49);
        cs[11] = (char) (cs[5] ^ 0x5);
        cs[34] = (char) (cs[21] ^ 0x2a);
        cs[18] = (char) (cs[0] ^ 0x17);
        // This is the same expression as cs[28], so cs[6] always equals cs[28].
        cs[6] = (char) (cs[17] ^ 0x22);
        cs[23] = (char) (cs[32] ^ 0x26);
        cs[14] = (char) (cs[20] ^ 0x1a);
        cs[4] = (char) (cs[26] ^ 0x16);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEight(int x) {
        char[] cs = new char[17];
        // All 17 slots are filled by this chain in an order where each source is already set.
        // cs[9] equals cs[10] ^ 0x4, because 0x3 ^ 0x7 = 0x4.
        cs[1] = (char) (16123 ^ x);
        cs[16] = (char) (cs[1] ^ 0x3);
        cs[10] = (char) (cs[16] ^ 0x7);
        cs[12] = (char) (cs[1] ^ 0x2f);
        cs[13] = (char) (cs[10] ^ 0x4);
        cs[15] = (char) (cs[10] ^ 0x1);
        cs[8] = (char) (cs[1] ^ 0x9);
        cs[5] = (char) (cs[13] ^ 0x2f);
        cs[14] = (char) (cs[10] ^ 0x18);
        cs[2] = (char) (cs[16] ^ 0x12);
        cs[11] = (char) (cs[16] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[13] ^ 0x11);
        cs[7] = (char) (cs[13] ^ 0x2);
        cs[9] = (char) (cs[16] ^ 0x3);
        cs[4] = (char) (cs[5] ^ 0x2c);
        cs[6] = (char) (cs[16] ^ 0x10);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsNine(int x) {
        char[] cs = new char[21];
        int j = x ^ -23667;
        cs[11] = (char) j;
        cs[17] = (char) (j ^ 0x4);
        cs[12] = (char) (cs[17] ^ 0x20);
        cs[2] = (char) (j ^ 0x1f);
        cs[16] = (char) (j ^ 0x3);
        cs[14] = (char) (cs[17] ^ 0x19);
        cs[4] = (char) (cs[16] ^ 0x16);
        cs[19] = (char) (cs[16] ^ 0x1e);
        cs[13] = (char) (j ^ 0x19);
        cs[20] = (char) (cs[2] ^ 0x1f);
        cs[7] = (char) (cs[17] ^ 0x27);
        cs[8] = (char) (cs[7] ^ 0x36);
        cs[6] = (char) (cs[14] ^ 0x1e);
        cs[3] = (char) (cs[8] ^ 0x6);
        cs[0] = (char) (cs[6] ^ 0x3);
        cs[1] = (char) (cs[19] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[20] ^ 0x5);
        cs[9] = (char) (cs[6] ^ 0x7);
        cs[18] = (char) (cs[7] ^ 0x32);
        cs[15] = (char) (cs[9] ^ 0x11);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTen(int x) {
        return new char[]{(char) (29682 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEleven(int x) {
        char[] cs = new char[30];
        int j = x ^ -22020;
        cs[6] = (char) j;
        // Negative constants here only contribute their low 16 bits after the char cast. This
        // holds even though the int XOR results fall outside the char range.
        cs[23] = (char) (j ^ -28688);
        cs[18] = (char) (j ^ -28683);
        // cs[23] is widened to a non-negative int before the XOR with -211. The negative int
        // result is then cut back to 16 bits by the cast.
        cs[15] = (char) (cs[23] ^ -211);
        cs[0] = (char) (cs[15] ^ -240);
        cs[21] = (char) (cs[15] ^ -212);
        cs[12] = (char) (cs[21] ^ -27457);
        cs[4] = (char) (j ^ -16094);
        cs[5] = (char) (j ^ 8157);
        cs[20] = (char) (j ^ -28685);
        cs[25] = (char) (cs[15] ^ -26497);
        cs[26] = (char) (cs[0] ^ -31811);
        cs[17] = (char) (cs[20] ^ 0x7);
        cs[10] = (char) (cs[26] ^ -12009);
        cs[24] = (char) (cs[18] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 20207);
        cs[7] = (char) (cs[5] ^ -12801);
        cs[22] = (char) (cs[4] ^ 20182);
        cs[29] = (char) (cs[7] ^ 3916);
        cs[3] = (char) (cs[15] ^ -21259);
        cs[13] = (char) (j ^ 6990);
        cs[14] = (char) (cs[24] ^ 32644);
        cs[28] = (char) (cs[0] ^ 24100);
        cs[8] = (char) (cs[14] ^ 11505);
        cs[2] = (char) (cs[3] ^ 13127);
        cs[27] = (char) (cs[18] ^ 21476);
        cs[19] = (char) (j ^ -28682);
        cs[11] = (char) (cs[23] ^ 20818);
        cs[9] = (char) (cs[20] ^ 25122);
        cs[16] = (char) (cs[0] ^ 0x39);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwelve(int x) {
        // This returns an empty array whatever x is, so callers get length 0.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsThirteen(int x) {
        char[] cs = new char[5];
        // The seed is written first and the other four slots are derived from it in order.
        cs[3] = (char) (10221 ^ x);
        cs[1] = (char) (cs[3] ^ 0x71);
        cs[4] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 0x78);
        cs[2] = (char) (cs[1] ^ 0x6e);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFourteen(int x) {
        char[] cs = new char[15];
        int j = x ^ -13152;
        cs[11] = (char) j;
        cs[13] = (char) (j ^ 0x4);
        cs[8] = (char) (cs[13] ^ 0x6);
        cs[7] = (char) (cs[8] ^ 0x49);
        cs[0] = (char) (cs[13] ^ 0xd);
        cs[12] = (char) (cs[7] ^ 0x59);
        cs[3] = (char) (cs[7] ^ 0x49);
        cs[2] = (char) (cs[13] ^ 0x6);
        cs[5] = (char) (cs[2] ^ 0x9);
        cs[1] = (char) (cs[3] ^ 0x8);
        cs[4] = (char) (cs[5] ^ 0x7);
        cs[10] = (char) (cs[0] ^ 0x18);
        cs[14] = (char) (cs[12] ^ 0xE);
        cs[6] = (char) (cs[1] ^ 0x8);
        cs[9] = (char) (cs[3] ^ 0x6);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsFifteen(int x) {
        char[] cs = new char[11];
        int j = x ^ 26020;
        cs[7] = (char) j;
        cs[5] = (char) (cs[7] ^ 0x1c);
        cs[6] = (char) (cs[7] ^ 0x12);
        cs[0] = (char) (cs[7] ^ 0x59);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 0x2);
        cs[9] = (char) (cs[7] ^ 0x4f);
        cs[10] = (char) (cs[6] ^ 0x47);
        cs[3] = (char) (cs[10] ^ 0x41);
        cs[2] = (char) (cs[1] ^ 0x46);
        cs[4] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSixteen(int x) {
        char[] cs = new char[5];
        cs[4] = (char) (-940 ^ x);
        cs[2] = (char) (cs[4] ^ 0x4e);
        cs[3] = (char) (cs[4] ^ 0x49);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0x17);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsSeventeen(int x) {
        return new char[]{(char) (-17931 ^ x)};
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsEighteen(int x) {
        char[] cs = new char[10];
        // In this method XOR with 0x54 cancels in pairs. cs[7] = j ^ 0x54 ^ 0x54 = j equals cs[4],
        // and cs[0], cs[1], cs[2] all equal cs[3].
        int j = x ^ 26557;
        cs[4] = (char) j;
        cs[3] = (char) (j ^ 0x54);
        cs[2] = (char) (cs[3] ^ 0x0);
        cs[7] = (char) (cs[3] ^ 0x54);
        cs[6] = (char) (cs[7] ^ 0x60);
        cs[1] = (char) (cs[7] ^ 0x54);
        cs[5] = (char) (cs[1] ^ 0x34);
        cs[8] = (char) (j ^ 0x49);
        cs[9] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (j ^ 0x54);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsNineteen(int x) {
        // This returns an empty array whatever x is, so callers get length 0.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwenty(int x) {
        char[] cs = new char[14];
        int j = x ^ 10174;
        cs[7] = (char) j;
        cs[13] = (char) (j ^ 0x45);
        cs[4] = (char) (cs[13] ^ 0x54);
        cs[10] = (char) (cs[7] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 0x2);
        cs[0] = (char) (cs[7] ^ 0x8);
        cs[5] = (char) (cs[0] ^ 0x1e);
        cs[12] = (char) (cs[5] ^ 0xa);
        cs[6] = (char) (cs[12] ^ 0x21);
        cs[9] = (char) (cs[4] ^ 0x0);
        cs[2] = (char) (cs[4] ^ 0x1c);
        cs[11] = (char) (cs[8] ^ 0x15);
        cs[1] = (char) (cs[6] ^ 0x29);
        cs[3] = (char) (cs[12] ^ 0x3);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyOne(int x) {
        char[] cs = new char[14];
        int j = x ^ -28015;
        cs[0] = (char) j;
        cs[2] = (char) (j ^ 0xf);
        cs[5] = (char) (cs[2] ^ 0x7);
        cs[8] = (char) (cs[5] ^ 0x4b);
        cs[6] = (char) (cs[2] ^ 0x5);
        cs[4] = (char) (cs[5] ^ 0x9);
        cs[10] = (char) (cs[6] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 0x3);
        cs[3] = (char) (j ^ 0x4);
        // XOR with 0 makes cs[12] always equal cs[3].
        cs[12] = (char) (cs[3] ^ 0x0);
        cs[9] = (char) (cs[2] ^ 0x3);
        cs[7] = (char) (cs[1] ^ 0x18);
        cs[13] = (char) (cs[10] ^ 0x14);
        cs[11] = (char) (cs[7] ^ 0x7);
        return cs;
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyTwo(int x) {
        // This returns an empty array whatever x is, so callers get length 0.
        return new char[0];
    }

    /**
     * 获取字组
     */
    private static char[] decodeCharsTwentyThree(int x) {
        char[] cs = new char[14];
        int j = x ^ -28786;
        cs[4] = (char) j;
        cs[7] = (char) (j ^ 0x38);
        cs[13] = (char) (cs[7] ^ 0x2b);
        cs[1] = (char) (cs[13] ^ 0x9);
        cs[11] = (char) (cs[13] ^ 0xe);
        // cs[9] = cs[7] ^ 0x2b, which is the same value as cs[13]. cs[0] and cs[8] are also equal,
        // because both are cs[1] ^ 0x1.
        cs[9] = (char) (cs[7] ^ 0x2b);
        cs[3] = (char) (cs[7] ^ 0x29);
        cs[6] = (char) (cs[7] ^ 0x3c);
        cs[2] = (char) (cs[1] ^ 0x3d);
        cs[5] = (char) (cs[1] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 0x1);
        cs[10] = (char) (cs[6] ^ 0x17);
        cs[12] = (char) (cs[10] ^ 0x9);
        cs[8] = (char) (cs[1] ^ 0x1);
        return cs;
    }
}
