package com.alipay.mobile.common.utils;

/**
 * The helpers are private and static and share no state. Each call allocates a new array, so a
 * caller can change the result without affecting later calls.
 */
public class ChineseToPy {

    // Each helper rebuilds a char array: one slot is derived from the seed, every other slot by XOR with an earlier one.
    private static char[] xorChars19a(int ox) {
        char[] enc = new char[19];
        // Every slot ends up as the seed XORed with a chain of constants, so only the low 16 bits
        // of ox count. Seeds that differ by 0x10000, or a negative seed and its 16-bit equivalent,
        // give identical arrays. Flipping one low bit of the seed flips that same bit in all 19
        // chars.
        enc[8] = (char) (ox ^ 0x402b);
        enc[9] = (char) (enc[8] ^ 0x2e75);
        // The cast to char keeps only the low 16 bits, so the leading ffff of a constant has no
        // effect. For example, 0x1234 XOR 0xffffdfba is stored as 0x1234 ^ 0xdfba = 0xcd8e.
        enc[11] = (char) (enc[9] ^ 0xffffdfba);
        enc[17] = (char) (enc[9] ^ 0x3338);
        enc[12] = (char) (enc[11] ^ 0x1b2c);
        enc[13] = (char) (enc[11] ^ 0xe31);
        enc[2] = (char) (enc[13] ^ 0x1f19);
        enc[18] = (char) (enc[9] ^ 0xffffc14c);
        enc[10] = (char) (enc[18] ^ 0xffffe278);
        enc[14] = (char) (enc[9] ^ 0x2b55);
        enc[0] = (char) (enc[18] ^ 0xffffeedf);
        enc[6] = (char) (enc[2] ^ 0xfffffec6);
        enc[4] = (char) (enc[18] ^ 0xffffea92);
        enc[5] = (char) (enc[8] ^ 0x6ea);
        enc[3] = (char) (enc[0] ^ 0xfffffa56);
        enc[15] = (char) (enc[10] ^ 0x1eaa);
        enc[1] = (char) (enc[8] ^ 0xcb4);
        enc[16] = (char) (enc[13] ^ 0xffffec00);
        enc[7] = (char) (enc[15] ^ 0xfffffc84);
        return enc;
    }

    /**
     * Same scheme at length 4: enc[2] comes from the seed. The rest follow in the order 1, 3, 0,
     * each built from the slot written just before it, so no two lines can swap.
     */
    private static char[] xorChars4a(int ox) {
        char[] enc = new char[4];
        enc[2] = (char) (ox ^ 0xffffd16f);
        enc[1] = (char) (enc[2] ^ 8);
        enc[3] = (char) (enc[1] ^ 7);
        enc[0] = (char) (enc[3] ^ 0x23);
        return enc;
    }

    /**
     * enc[7] comes from the seed, and enc[2], enc[5] and enc[3] depend on enc[6] or enc[4]. Those
     * lines must stay below the lines that set enc[6] and enc[4].
     */
    private static char[] xorChars8(int ox) {
        char[] enc = new char[8];
        enc[7] = (char) (ox ^ 0x238);
        enc[6] = (char) (enc[7] ^ 0x666);
        enc[1] = (char) (enc[7] ^ 0x3bf3);
        enc[4] = (char) (enc[7] ^ 0x3b49);
        enc[2] = (char) (enc[6] ^ 0xffffcb56);
        enc[5] = (char) (enc[4] ^ 0x1014);
        enc[3] = (char) (enc[6] ^ 0x2145);
        enc[0] = (char) (enc[7] ^ 0x2bc5);
        return enc;
    }

    private static char[] xorChars20(int ox) {
        char[] enc = new char[20];
        enc[18] = (char) (ox ^ 0xffff8519);
        enc[15] = (char) (enc[18] ^ 0xffffc80b);
        enc[17] = (char) (enc[15] ^ 0xffffc857);
        enc[11] = (char) (enc[17] ^ 0xffffe175);
        enc[13] = (char) (enc[17] ^ 0x1f73);
        enc[10] = (char) (enc[17] ^ 0xfffff18d);
        enc[14] = (char) (enc[10] ^ 0xffffeedb);
        enc[4] = (char) (enc[14] ^ 0xfffff914);
        enc[5] = (char) (enc[15] ^ 0x126c);
        enc[2] = (char) (enc[17] ^ 0xffffe3f3);
        enc[12] = (char) (enc[10] ^ 0xfffff5ee);
        enc[8] = (char) (enc[14] ^ 0xffffe90b);
        enc[1] = (char) (enc[13] ^ 0xffffe8e2);
        enc[9] = (char) (enc[18] ^ 0xffffff8d);
        enc[7] = (char) (enc[8] ^ 0x79b);
        enc[19] = (char) (enc[9] ^ 0x103e);
        enc[6] = (char) (enc[1] ^ 0x337);
        enc[16] = (char) (enc[7] ^ 0x3ac1);
        enc[3] = (char) (enc[11] ^ 0x2a46);
        enc[0] = (char) (enc[5] ^ 0xffffca31);
        return enc;
    }

    private static char[] xorChars12(int ox) {
        char[] enc = new char[12];
        enc[9] = (char) (ox ^ 0xffffad24);
        enc[10] = (char) (enc[9] ^ 0x15e3);
        enc[11] = (char) (enc[9] ^ 0x8df);
        enc[2] = (char) (enc[11] ^ 0xffffdc22);
        enc[7] = (char) (enc[11] ^ 0x3c5);
        enc[5] = (char) (enc[10] ^ 0xffffcf52);
        enc[8] = (char) (enc[7] ^ 0xffffe8cd);
        enc[0] = (char) (enc[10] ^ 0xfffff7b1);
        enc[1] = (char) (enc[10] ^ 0xffffc1a4);
        enc[4] = (char) (enc[9] ^ 0x100e);
        enc[6] = (char) (enc[7] ^ 0xfffff504);
        enc[3] = (char) (enc[5] ^ 0xffffcebc);
        return enc;
    }

    /**
     * enc[2] comes from the seed, and enc[1] and enc[0] both read only enc[2]. Those last two
     * lines can swap freely.
     */
    private static char[] xorChars3a(int ox) {
        char[] enc = new char[3];
        enc[2] = (char) (ox ^ 0xffffbaba);
        enc[1] = (char) (enc[2] ^ 0x1a);
        enc[0] = (char) (enc[2] ^ 0x31);
        return enc;
    }

    /**
     * The array length is fixed at 32. If it shrinks, any higher index below throws
     * ArrayIndexOutOfBoundsException on the first call, not at compile time.
     */
    private static char[] xorChars32(int ox) {
        char[] enc = new char[32];
        enc[14] = (char) (ox ^ 0x7cfa);
        enc[9] = (char) (enc[14] ^ 0xfffff2d2);
        enc[21] = (char) (enc[9] ^ 0xff7);
        enc[29] = (char) (enc[14] ^ 0xffffef7e);
        enc[19] = (char) (enc[9] ^ 0xadd);
        enc[15] = (char) (enc[14] ^ 0x372);
        enc[12] = (char) (enc[21] ^ 0xffffff65);
        enc[27] = (char) (enc[15] ^ 0xffffef5a);
        enc[28] = (char) (enc[14] ^ 0xffffe01c);
        enc[22] = (char) (enc[9] ^ 0xe0e);
        enc[18] = (char) (enc[12] ^ 0x13c6);
        enc[5] = (char) (enc[12] ^ 0x16fc);
        enc[7] = (char) (enc[14] ^ 0x1cf);
        enc[0] = (char) (enc[15] ^ 0xffffe5f8);
        enc[26] = (char) (enc[5] ^ 0xffffe6ee);
        enc[23] = (char) (enc[18] ^ 0xbb9);
        enc[20] = (char) (enc[14] ^ 0xffffea5b);
        enc[11] = (char) (enc[5] ^ 0xa31);
        enc[8] = (char) (enc[15] ^ 0xffffd993);
        enc[25] = (char) (enc[12] ^ 0x17d0);
        enc[6] = (char) (enc[18] ^ 0x9df);
        enc[13] = (char) (enc[19] ^ 0xe67);
        enc[2] = (char) (enc[28] ^ 0x244);
        enc[4] = (char) (enc[19] ^ 0x156f);
        enc[31] = (char) (enc[11] ^ 0xfffff07e);
        enc[3] = (char) (enc[5] ^ 0xfffff4ff);
        enc[10] = (char) (enc[26] ^ 0x12ac);
        enc[1] = (char) (enc[25] ^ 0xffffe548);
        enc[24] = (char) (enc[9] ^ 0xffffeadd);
        enc[17] = (char) (enc[18] ^ 0xffffd3f2);
        enc[30] = (char) (enc[31] ^ 0xffffe59d);
        enc[16] = (char) (enc[7] ^ 0xffffcaaf);
        return enc;
    }

    /**
     * enc[3] comes from the seed. enc[2] and enc[1] read enc[3], but enc[0] reads enc[2], so the
     * enc[0] line must stay below the enc[2] line.
     */
    private static char[] xorChars4b(int ox) {
        char[] enc = new char[4];
        enc[3] = (char) (ox ^ 0xfffff7ad);
        enc[2] = (char) (enc[3] ^ 0x1a);
        enc[0] = (char) (enc[2] ^ 0x35);
        enc[1] = (char) (enc[3] ^ 0x1d);
        return enc;
    }

    private static char[] xorChars15(int ox) {
        char[] enc = new char[15];
        enc[13] = (char) (ox ^ 0x1d08);
        enc[3] = (char) (enc[13] ^ 0x3ff);
        enc[5] = (char) (enc[13] ^ 0xfffff108);
        enc[0] = (char) (enc[3] ^ 0xffffe16d);
        enc[2] = (char) (enc[5] ^ 0xfffff55d);
        enc[7] = (char) (enc[3] ^ 0xffffd8da);
        enc[11] = (char) (enc[5] ^ 0x37c);
        enc[1] = (char) (enc[11] ^ 0xfffff1d0);
        enc[9] = (char) (enc[13] ^ 0xffffd10b);
        enc[8] = (char) (enc[2] ^ 0xfffffa1b);
        enc[12] = (char) (enc[7] ^ 0x322c);
        enc[14] = (char) (enc[5] ^ 0xfffff6ea);
        enc[4] = (char) (enc[8] ^ 0xfffff95f);
        enc[6] = (char) (enc[13] ^ 0xffffee2a);
        enc[10] = (char) (enc[6] ^ 0x33ee);
        return enc;
    }

    private static char[] xorChars34(int ox) {
        char[] enc = new char[34];
        enc[25] = (char) (ox ^ 0xffffad8f);
        enc[16] = (char) (enc[25] ^ 0x2e3d);
        enc[9] = (char) (enc[25] ^ 0x1014);
        enc[13] = (char) (enc[9] ^ 0x288e);
        enc[14] = (char) (enc[16] ^ 0x96d);
        enc[4] = (char) (enc[13] ^ 0x2881);
        enc[6] = (char) (enc[9] ^ 0xffffc79a);
        enc[26] = (char) (enc[25] ^ 0x746);
        enc[19] = (char) (enc[26] ^ 0xb25);
        enc[0] = (char) (enc[25] ^ 0x32f);
        enc[30] = (char) (enc[4] ^ 0xffffc38c);
        enc[10] = (char) (enc[30] ^ 0x16e);
        enc[17] = (char) (enc[16] ^ 0x1d94);
        enc[2] = (char) (enc[17] ^ 0x8dc);
        enc[8] = (char) (enc[10] ^ 0x190e);
        enc[23] = (char) (enc[2] ^ 0x33c0);
        enc[28] = (char) (enc[17] ^ 0x1906);
        enc[1] = (char) (enc[10] ^ 0xfffff763);
        enc[29] = (char) (enc[6] ^ 0xffffe0a0);
        enc[33] = (char) (enc[29] ^ 0x1e23);
        enc[20] = (char) (enc[10] ^ 0xffffdf52);
        enc[5] = (char) (enc[26] ^ 0x34b2);
        enc[31] = (char) (enc[17] ^ 0xffffe4a8);
        enc[32] = (char) (enc[2] ^ 0xffffeddb);
        enc[27] = (char) (enc[25] ^ 0x21c8);
        enc[24] = (char) (enc[5] ^ 0xfffff4b4);
        enc[22] = (char) (enc[14] ^ 0x2186);
        enc[18] = (char) (enc[6] ^ 0xffffd562);
        enc[11] = (char) (enc[28] ^ 0xfffffba5);
        enc[3] = (char) (enc[5] ^ 0xfffffcf4);
        enc[12] = (char) (enc[2] ^ 0xfffff2d7);
        enc[21] = (char) (enc[16] ^ 0xfffff385);
        enc[7] = (char) (enc[9] ^ 0x33e2);
        enc[15] = (char) (enc[4] ^ 0xffffc11b);
        return enc;
    }

    private static char[] xorChars21(int ox) {
        char[] enc = new char[21];
        enc[20] = (char) (ox ^ 0xffffca1f);
        enc[16] = (char) (enc[20] ^ 0x1e7d);
        enc[14] = (char) (enc[20] ^ 0xffffe8a3);
        enc[6] = (char) (enc[14] ^ 0x1895);
        enc[18] = (char) (enc[16] ^ 0xfffff2fe);
        enc[4] = (char) (enc[16] ^ 0xfffffb18);
        enc[8] = (char) (enc[18] ^ 0x222e);
        enc[7] = (char) (enc[6] ^ 0xffffeaa9);
        enc[0] = (char) (enc[6] ^ 0xfffff32d);
        enc[3] = (char) (enc[20] ^ 0x156d);
        enc[19] = (char) (enc[6] ^ 0x1c59);
        enc[10] = (char) (enc[20] ^ 0x1c6d);
        enc[11] = (char) (enc[8] ^ 0x5bc);
        enc[15] = (char) (enc[10] ^ 0xffffec67);
        enc[13] = (char) (enc[19] ^ 0x2163);
        enc[5] = (char) (enc[4] ^ 0x2575);
        enc[17] = (char) (enc[20] ^ 0xffffc8f2);
        enc[9] = (char) (enc[6] ^ 0x28d9);
        enc[12] = (char) (enc[10] ^ 0x1b87);
        enc[2] = (char) (enc[19] ^ 0x1742);
        enc[1] = (char) (enc[10] ^ 0xffffd921);
        return enc;
    }

    private static char[] xorChars22(int ox) {
        char[] enc = new char[22];
        enc[1] = (char) (ox ^ 0xffffc227);
        enc[14] = (char) (enc[1] ^ 0x3bfc);
        enc[16] = (char) (enc[1] ^ 0xffffda5c);
        enc[12] = (char) (enc[14] ^ 0xffffecf9);
        enc[7] = (char) (enc[12] ^ 0x193e);
        enc[6] = (char) (enc[12] ^ 0xffffcf14);
        enc[18] = (char) (enc[14] ^ 0xe44);
        enc[3] = (char) (enc[12] ^ 0xfffff37c);
        enc[17] = (char) (enc[12] ^ 0x11f1);
        enc[9] = (char) (enc[3] ^ 0x3c2d);
        enc[4] = (char) (enc[17] ^ 0x174);
        enc[0] = (char) (enc[12] ^ 0xffffe87b);
        enc[8] = (char) (enc[12] ^ 0xffffe2dd);
        enc[19] = (char) (enc[18] ^ 0x5a2);
        enc[11] = (char) (enc[14] ^ 0xb41);
        enc[20] = (char) (enc[7] ^ 0xffffe89d);
        enc[5] = (char) (enc[17] ^ 0xffffc10c);
        enc[21] = (char) (enc[16] ^ 0x18ca);
        enc[2] = (char) (enc[18] ^ 0xffffe3c0);
        enc[10] = (char) (enc[17] ^ 0xffffc34c);
        enc[15] = (char) (enc[19] ^ 0xfffff131);
        enc[13] = (char) (enc[11] ^ 0x3fef);
        return enc;
    }

    /**
     * enc[2] comes from the seed, enc[3] reads enc[2], and both enc[1] and enc[0] read enc[3].
     * Only the last two lines can swap.
     */
    private static char[] xorChars4c(int ox) {
        char[] enc = new char[4];
        enc[2] = (char) (ox ^ 0xffffbab8);
        enc[3] = (char) (enc[2] ^ 0xf);
        enc[1] = (char) (enc[3] ^ 7);
        enc[0] = (char) (enc[3] ^ 0x3a);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[2] and enc[0] read only enc[1], so their lines can swap.
     */
    private static char[] xorChars3b(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0x3191);
        enc[2] = (char) (enc[1] ^ 0xffffc0d2);
        enc[0] = (char) (enc[1] ^ 0x37c);
        return enc;
    }

    /**
     * This is a strict chain: enc[0] comes from the seed, enc[2] from enc[0], and enc[1] from
     * enc[2]. No two lines can swap.
     */
    private static char[] xorChars3c(int ox) {
        char[] enc = new char[3];
        enc[0] = (char) (ox ^ 0x3af7);
        enc[2] = (char) (enc[0] ^ 0x36);
        enc[1] = (char) (enc[2] ^ 0x1b);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[0] and enc[2] read only enc[1].
     */
    private static char[] xorChars3d(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0xffffcd23);
        enc[0] = (char) (enc[1] ^ 0x3b);
        enc[2] = (char) (enc[1] ^ 0x10);
        return enc;
    }

    /**
     * enc[0] comes from the seed, and both other slots read only enc[0].
     */
    private static char[] xorChars3e(int ox) {
        char[] enc = new char[3];
        enc[0] = (char) (ox ^ 0xffff903a);
        enc[1] = (char) (enc[0] ^ 0x26);
        enc[2] = (char) (enc[0] ^ 0x3a);
        return enc;
    }

    /**
     * This is the deepest chain here: enc[17] reads enc[21], which reads enc[26], which reads
     * enc[7], which reads enc[27] from the seed. Moving any of those lines above its source
     * changes the result without an error.
     */
    private static char[] xorChars43(int ox) {
        char[] enc = new char[43];
        enc[27] = (char) (ox ^ 0xffffc42c);
        enc[3] = (char) (enc[27] ^ 0x3e5a);
        enc[7] = (char) (enc[27] ^ 0x223b);
        enc[39] = (char) (enc[7] ^ 0xffffeb98);
        enc[23] = (char) (enc[39] ^ 0x9a0);
        enc[40] = (char) (enc[27] ^ 0xffffded2);
        enc[18] = (char) (enc[7] ^ 0x1273);
        enc[31] = (char) (enc[18] ^ 0x1c16);
        enc[38] = (char) (enc[23] ^ 0x1115);
        enc[1] = (char) (enc[23] ^ 0xffffe66d);
        enc[4] = (char) (enc[31] ^ 0xffffe3d4);
        enc[13] = (char) (enc[3] ^ 0x3e83);
        enc[28] = (char) (enc[1] ^ 0x39fe);
        enc[9] = (char) (enc[28] ^ 0xaeb);
        enc[15] = (char) (enc[27] ^ 0x3d9d);
        enc[41] = (char) (enc[28] ^ 0xffffdd08);
        enc[11] = (char) (enc[7] ^ 0xfffff9b7);
        enc[33] = (char) (enc[40] ^ 0xffffcd4a);
        enc[36] = (char) (enc[33] ^ 0x398f);
        enc[8] = (char) (enc[1] ^ 0xfffff396);
        enc[6] = (char) (enc[33] ^ 0xffffcc2e);
        enc[24] = (char) (enc[7] ^ 0xffffe2c4);
        enc[10] = (char) (enc[38] ^ 0xfffffa6f);
        enc[37] = (char) (enc[39] ^ 0xfffff051);
        enc[34] = (char) (enc[1] ^ 0x36ae);
        enc[5] = (char) (enc[7] ^ 0x23e3);
        enc[26] = (char) (enc[7] ^ 0x17d1);
        enc[21] = (char) (enc[26] ^ 0x1fcf);
        enc[25] = (char) (enc[26] ^ 0x297d);
        enc[20] = (char) (enc[5] ^ 0x1cdb);
        enc[42] = (char) (enc[3] ^ 0xffffedbd);
        enc[16] = (char) (enc[10] ^ 0xffffedd7);
        enc[19] = (char) (enc[6] ^ 0xffffee14);
        enc[2] = (char) (enc[41] ^ 0xfffff4e5);
        enc[14] = (char) (enc[1] ^ 0xffffe808);
        enc[29] = (char) (enc[2] ^ 0xfffffb7c);
        enc[22] = (char) (enc[8] ^ 0xbf1);
        enc[35] = (char) (enc[27] ^ 0x169f);
        enc[12] = (char) (enc[34] ^ 0x2857);
        enc[30] = (char) (enc[38] ^ 0x1d47);
        enc[32] = (char) (enc[9] ^ 0xc4a);
        enc[0] = (char) (enc[33] ^ 0xffffd9ad);
        enc[17] = (char) (enc[21] ^ 0xfffffc23);
        return enc;
    }

    /**
     * enc[2] comes from the seed, and enc[0] and enc[1] read only enc[2].
     */
    private static char[] xorChars3f(int ox) {
        char[] enc = new char[3];
        enc[2] = (char) (ox ^ 0xc8a);
        enc[0] = (char) (enc[2] ^ 0x3f);
        enc[1] = (char) (enc[2] ^ 0xd);
        return enc;
    }

    /**
     * enc[1] comes from the seed, and enc[0] and enc[2] read only enc[1].
     */
    private static char[] xorChars3g(int ox) {
        char[] enc = new char[3];
        enc[1] = (char) (ox ^ 0x3007);
        enc[0] = (char) (enc[1] ^ 0x2d);
        enc[2] = (char) (enc[1] ^ 0x10);
        return enc;
    }

    /**
     * enc[14] reads enc[2], which reads enc[6], which reads enc[3], which reads enc[12] from the
     * seed. These lines must keep that relative order.
     */
    private static char[] xorChars29(int ox) {
        char[] enc = new char[29];
        enc[12] = (char) (ox ^ 0xffffba38);
        enc[3] = (char) (enc[12] ^ 0xffffea0c);
        enc[6] = (char) (enc[3] ^ 0x1323);
        enc[28] = (char) (enc[3] ^ 0x46f);
        enc[4] = (char) (enc[6] ^ 0xb58);
        enc[1] = (char) (enc[12] ^ 0xffffe58c);
        enc[7] = (char) (enc[1] ^ 0xffffc37e);
        enc[21] = (char) (enc[6] ^ 0xfffff3d4);
        enc[10] = (char) (enc[28] ^ 0xfffff009);
        enc[23] = (char) (enc[4] ^ 0xfffff554);
        enc[19] = (char) (enc[1] ^ 0xfffff2ce);
        enc[5] = (char) (enc[23] ^ 0x26db);
        enc[11] = (char) (enc[7] ^ 0xffffd919);
        enc[26] = (char) (enc[6] ^ 0xfffff41c);
        enc[18] = (char) (enc[19] ^ 0xffffe4c3);
        enc[20] = (char) (enc[26] ^ 0x1da8);
        enc[15] = (char) (enc[23] ^ 0x2c72);
        enc[9] = (char) (enc[7] ^ 0xabf);
        enc[27] = (char) (enc[19] ^ 0xfffff29f);
        enc[16] = (char) (enc[18] ^ 0xffffffbc);
        enc[0] = (char) (enc[26] ^ 0xfffffc13);
        enc[13] = (char) (enc[18] ^ 0xffffe1e2);
        enc[17] = (char) (enc[1] ^ 0xfffffef9);
        enc[25] = (char) (enc[21] ^ 0x3f3);
        enc[24] = (char) (enc[18] ^ 0x649);
        enc[2] = (char) (enc[6] ^ 0xffffde9c);
        enc[8] = (char) (enc[10] ^ 0xffffec02);
        enc[14] = (char) (enc[2] ^ 0x38bc);
        enc[22] = (char) (enc[3] ^ 0xd9a);
        return enc;
    }

    /**
     * enc[15] reads enc[7], which reads enc[1], which reads enc[6] from the seed. The enc[15] line
     * must stay below the enc[7] line.
     */
    private static char[] xorChars19b(int ox) {
        char[] enc = new char[19];
        enc[6] = (char) (ox ^ 0x747);
        enc[5] = (char) (enc[6] ^ 0xffffc137);
        enc[14] = (char) (enc[5] ^ 0x1eea);
        enc[4] = (char) (enc[6] ^ 0x1136);
        enc[1] = (char) (enc[6] ^ 0xffffeb97);
        enc[17] = (char) (enc[4] ^ 0x1939);
        enc[3] = (char) (enc[6] ^ 0xffffeec1);
        enc[13] = (char) (enc[1] ^ 0xffffe81a);
        enc[12] = (char) (enc[3] ^ 0x29c);
        enc[0] = (char) (enc[4] ^ 0xffffc27f);
        enc[8] = (char) (enc[17] ^ 0xffffdd08);
        enc[10] = (char) (enc[12] ^ 0x3f18);
        enc[11] = (char) (enc[0] ^ 0x31bb);
        enc[9] = (char) (enc[13] ^ 0xffffd232);
        enc[16] = (char) (enc[12] ^ 0xffffe240);
        enc[2] = (char) (enc[5] ^ 0x1d04);
        enc[18] = (char) (enc[3] ^ 0xffffe988);
        enc[7] = (char) (enc[1] ^ 0x3457);
        enc[15] = (char) (enc[7] ^ 0x22b5);
        return enc;
    }

}
