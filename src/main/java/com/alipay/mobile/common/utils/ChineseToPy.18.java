package com.alipay.mobile.common.utils;

// Private static helpers that each build and return a small char table from a single int key.
public class ChineseToPy {
    /**
     * Every entry is the low 16 bits of key XORed with a fixed mask, reached through a chain of
     * earlier entries. The result depends only on key & 0xFFFF, and each call returns a new
     * 25-char array, never null.
     */
    private static char[] unscrambleTable25(int key) {
        char[] out = new char[25];
        // The seed must be assigned first. Each later line reads an entry filled above it, and
        // reading one not yet written would pick up the default zero char and corrupt that entry
        // and everything chained from it.
        out[11] = (char) (0xffffde70 ^ key);
        // The char cast keeps only the low 16 bits, so the ffff prefix on a mask has no effect.
        // For example, (char) (x ^ 0xffffde70) equals (char) (x ^ 0xde70).
        out[14] = (char) (out[11] ^ 0x3cbd);
        // Entries are filled in dependency order, not index order. A line may move only if its
        // source index is still assigned before it.
        out[8] = (char) (out[14] ^ 0xffffcfdb);
        out[0] = (char) (out[14] ^ 0x2931);
        out[18] = (char) (out[0] ^ 0x1ed7);
        out[9] = (char) (out[0] ^ 0x1864);
        out[16] = (char) (out[9] ^ 0x3684);
        out[13] = (char) (out[16] ^ 0x4f2);
        out[2] = (char) (out[18] ^ 0x5f9);
        out[10] = (char) (out[13] ^ 0x2637);
        out[15] = (char) (out[9] ^ 0xffffe85c);
        out[19] = (char) (out[15] ^ 0xffffedd7);
        out[17] = (char) (out[0] ^ 0x93);
        out[12] = (char) (out[0] ^ 0x287b);
        out[7] = (char) (out[16] ^ 0x7d9);
        out[3] = (char) (out[12] ^ 0xffffcaa6);
        out[20] = (char) (out[14] ^ 0x33f9);
        out[21] = (char) (out[10] ^ 0xffffeacb);
        out[5] = (char) (out[17] ^ 0x25c);
        out[24] = (char) (out[20] ^ 0xfffff226);
        out[4] = (char) (out[9] ^ 0xfffffcc6);
        out[23] = (char) (out[12] ^ 0xffffd352);
        out[1] = (char) (out[4] ^ 0xfffff093);
        out[22] = (char) (out[0] ^ 0xffffedf0);
        // At this point all 25 slots have been assigned exactly once, so no entry keeps its
        // default value.
        out[6] = (char) (out[7] ^ 0x2d9b);
        return out;
    }

    /**
     * This builds a 6-char table the same way, seeded at index 2. Every entry works out to key XOR
     * a constant, so changing key flips the same bits in all six chars.
     */
    private static char[] unscrambleTable6(int key) {
        char[] out = new char[6];
        out[2] = (char) (0x4b10 ^ key);
        out[1] = (char) (out[2] ^ 0xffffc347);
        out[4] = (char) (out[1] ^ 0xffffd910);
        out[0] = (char) (out[1] ^ 0xffffe5e6);
        out[3] = (char) (out[2] ^ 0xffffcd83);
        out[5] = (char) (out[3] ^ 0x175);
        return out;
    }

    /**
     * This builds a 4-char table seeded at index 2. Index 0 chains through index 1, so out[1] must
     * be set before out[0].
     */
    private static char[] unscrambleTable4(int key) {
        char[] out = new char[4];
        out[2] = (char) (0x7c24 ^ key);
        out[3] = (char) (out[2] ^ 0x31ae);
        out[1] = (char) (out[2] ^ 0xffffe0fc);
        out[0] = (char) (out[1] ^ 0xffffe4d4);
        return out;
    }

    /**
     * This builds a 41-char table seeded at index 1. Several chains run many steps deep, so a
     * wrong mask early on changes every entry derived from it.
     */
    private static char[] unscrambleTable41(int key) {
        char[] out = new char[41];
        out[1] = (char) (0xffffd483 ^ key);
        out[23] = (char) (out[1] ^ 0x1600);
        out[14] = (char) (out[23] ^ 0x18a4);
        out[34] = (char) (out[23] ^ 0xd06);
        out[26] = (char) (out[23] ^ 0xfffffe03);
        out[40] = (char) (out[34] ^ 0xffffe212);
        out[39] = (char) (out[40] ^ 0x623);
        out[6] = (char) (out[40] ^ 0xfffff89b);
        out[12] = (char) (out[6] ^ 0x1541);
        out[8] = (char) (out[14] ^ 0xffffef83);
        out[0] = (char) (out[26] ^ 0xffffe84b);
        out[32] = (char) (out[39] ^ 0xffffc7c3);
        out[16] = (char) (out[32] ^ 0xffffd2b2);
        out[29] = (char) (out[0] ^ 0x3665);
        out[24] = (char) (out[32] ^ 0xffffd0ba);
        out[2] = (char) (out[12] ^ 0x1ed);
        out[9] = (char) (out[23] ^ 0x1df1);
        out[35] = (char) (out[2] ^ 0x310);
        out[4] = (char) (out[16] ^ 0x1b4);
        out[36] = (char) (out[23] ^ 0xffffed2c);
        out[27] = (char) (out[29] ^ 0xffffde50);
        out[10] = (char) (out[8] ^ 0xffffe5f2);
        out[5] = (char) (out[32] ^ 0xffffcd67);
        out[17] = (char) (out[39] ^ 0xffffc542);
        out[22] = (char) (out[17] ^ 0x171b);
        out[11] = (char) (out[40] ^ 0xfffff9c6);
        out[33] = (char) (out[22] ^ 0x268b);
        out[7] = (char) (out[1] ^ 0x310e);
        out[25] = (char) (out[5] ^ 0xffffca7c);
        out[31] = (char) (out[36] ^ 0xffffc2dc);
        out[30] = (char) (out[27] ^ 0xffffde07);
        out[13] = (char) (out[26] ^ 0xfffff14b);
        out[21] = (char) (out[17] ^ 0x9cf);
        out[3] = (char) (out[40] ^ 0xffffe349);
        out[15] = (char) (out[11] ^ 0x1da4);
        out[20] = (char) (out[7] ^ 0x27e7);
        out[28] = (char) (out[15] ^ 0x1c3d);
        out[38] = (char) (out[3] ^ 0x657);
        out[18] = (char) (out[15] ^ 0x1cc1);
        out[37] = (char) (out[27] ^ 0xd7f);
        out[19] = (char) (out[34] ^ 0xfffffa06);
        return out;
    }

    /**
     * This builds a 5-char table seeded at index 0. Index 1 depends on index 3, so their order
     * must be kept.
     */
    private static char[] unscrambleTable5(int key) {
        char[] out = new char[5];
        out[0] = (char) (0x1e6c ^ key);
        out[4] = (char) (out[0] ^ 0xffffe394);
        out[3] = (char) (out[0] ^ 0x3a51);
        out[1] = (char) (out[3] ^ 0xffffd675);
        out[2] = (char) (out[0] ^ 0x117d);
        return out;
    }

    /**
     * This builds a 12-char table seeded at index 3. Only index 7 and the entries after it chain
     * further, so each must stay below its source.
     */
    private static char[] unscrambleTable12(int key) {
        char[] out = new char[12];
        out[3] = (char) (0xffffff2b ^ key);
        out[7] = (char) (out[3] ^ 0x3991);
        out[0] = (char) (out[7] ^ 0xbb9);
        out[5] = (char) (out[7] ^ 0xffffc97a);
        out[11] = (char) (out[3] ^ 0xffffedab);
        out[9] = (char) (out[5] ^ 0x5f6);
        out[4] = (char) (out[11] ^ 0xfffff707);
        out[10] = (char) (out[9] ^ 0xffffee95);
        out[6] = (char) (out[0] ^ 0x32eb);
        out[2] = (char) (out[5] ^ 0xffffded0);
        out[8] = (char) (out[4] ^ 0x198b);
        out[1] = (char) (out[0] ^ 0xffffd103);
        return out;
    }

    /**
     * This builds a 2-char table. After the cast, out[0] and out[1] always differ by exactly 0x27,
     * whatever key is.
     */
    private static char[] unscrambleTable2(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffec58 ^ key);
        out[0] = (char) (out[1] ^ 0x27);
        return out;
    }

    /**
     * This builds a 4-char table seeded at index 2. Indices 1 and 3 chain from out[0], so out[0]
     * must be assigned before them.
     */
    private static char[] unscrambleTable4b(int key) {
        char[] out = new char[4];
        out[2] = (char) (0x5beb ^ key);
        out[0] = (char) (out[2] ^ 0x33);
        out[1] = (char) (out[0] ^ 0x27);
        out[3] = (char) (out[0] ^ 0x3c);
        return out;
    }

    /**
     * This builds a 21-char table seeded at index 19. Index 1 is filled last because it depends on
     * index 2, which itself comes from index 14.
     */
    private static char[] unscrambleTable21(int key) {
        char[] out = new char[21];
        out[19] = (char) (0xffff8861 ^ key);
        out[3] = (char) (out[19] ^ 0xffffe85b);
        out[8] = (char) (out[19] ^ 0xda8);
        out[11] = (char) (out[8] ^ 0x2be2);
        out[18] = (char) (out[19] ^ 0x713);
        out[13] = (char) (out[11] ^ 0xd78);
        out[14] = (char) (out[8] ^ 0x23);
        out[4] = (char) (out[14] ^ 0xfffffd58);
        out[2] = (char) (out[14] ^ 0x21ed);
        out[0] = (char) (out[4] ^ 0xfffff818);
        out[16] = (char) (out[13] ^ 0x2022);
        out[20] = (char) (out[13] ^ 0xffffca97);
        out[15] = (char) (out[3] ^ 0x74e);
        out[7] = (char) (out[0] ^ 0x382e);
        out[10] = (char) (out[3] ^ 0xffffc4b8);
        out[6] = (char) (out[18] ^ 0x24b7);
        out[12] = (char) (out[7] ^ 0x1bb3);
        out[17] = (char) (out[10] ^ 0x347f);
        out[9] = (char) (out[3] ^ 0xffffd915);
        out[5] = (char) (out[15] ^ 0xfffff6d7);
        out[1] = (char) (out[2] ^ 0xffffd55d);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 1. Both other entries are a single XOR away from
     * the seed.
     */
    private static char[] unscrambleTable3(int key) {
        char[] out = new char[3];
        out[1] = (char) (0x3b9d ^ key);
        out[2] = (char) (out[1] ^ 0x1c);
        out[0] = (char) (out[1] ^ 0x31);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 2. Both other entries derive directly from the
     * seed.
     */
    private static char[] unscrambleTable3b(int key) {
        char[] out = new char[3];
        out[2] = (char) (0x7128 ^ key);
        out[0] = (char) (out[2] ^ 0x39);
        out[1] = (char) (out[2] ^ 0xc);
        return out;
    }

    /**
     * This builds a 5-char table seeded at index 1. Index 4 derives from index 0, not from the
     * seed, so it must follow out[0].
     */
    private static char[] unscrambleTable5b(int key) {
        char[] out = new char[5];
        out[1] = (char) (0xffffe73f ^ key);
        out[2] = (char) (out[1] ^ 0x14);
        out[0] = (char) (out[1] ^ 0x32);
        out[4] = (char) (out[0] ^ 0x20);
        out[3] = (char) (out[1] ^ 0x1b);
        return out;
    }

    /**
     * This builds a 2-char table whose pair always differs by 0x3b.
     */
    private static char[] unscrambleTable2b(int key) {
        char[] out = new char[2];
        out[1] = (char) (0x223c ^ key);
        out[0] = (char) (out[1] ^ 0x3b);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 0 as a straight chain: out[2] needs out[1], which
     * needs out[0].
     */
    private static char[] unscrambleTable3c(int key) {
        char[] out = new char[3];
        out[0] = (char) (0xffffcada ^ key);
        out[1] = (char) (out[0] ^ 0x2d);
        out[2] = (char) (out[1] ^ 0xf);
        return out;
    }

    /**
     * This builds an 18-char table seeded at index 17. Most entries hang off index 6, so out[6]
     * must be set right after the seed.
     */
    private static char[] unscrambleTable18(int key) {
        char[] out = new char[18];
        out[17] = (char) (0xffffe488 ^ key);
        out[6] = (char) (out[17] ^ 0x467);
        out[15] = (char) (out[6] ^ 0xffffe0b9);
        out[9] = (char) (out[6] ^ 0xffffdbee);
        out[7] = (char) (out[15] ^ 0x2e0e);
        out[8] = (char) (out[15] ^ 0xfffffe36);
        out[14] = (char) (out[6] ^ 0xffffe017);
        out[10] = (char) (out[6] ^ 0xffffc05b);
        out[12] = (char) (out[6] ^ 0x1477);
        out[4] = (char) (out[7] ^ 0xffffc3ec);
        out[2] = (char) (out[6] ^ 0xffffc6c3);
        out[16] = (char) (out[2] ^ 0xffffd3db);
        out[1] = (char) (out[9] ^ 0x382c);
        out[5] = (char) (out[16] ^ 0x1f3b);
        out[13] = (char) (out[2] ^ 0x2b69);
        out[11] = (char) (out[7] ^ 0x2814);
        out[3] = (char) (out[8] ^ 0x1f2b);
        out[0] = (char) (out[8] ^ 0xffffc5a3);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 1. Both other entries derive from it directly.
     */
    private static char[] unscrambleTable3d(int key) {
        char[] out = new char[3];
        out[1] = (char) (0x3817 ^ key);
        out[2] = (char) (out[1] ^ 0x1a);
        out[0] = (char) (out[1] ^ 0x39);
        return out;
    }

    /**
     * This builds a 10-char table seeded at index 9. Most entries derive from index 3, and index 2
     * and index 6 go through index 8.
     */
    private static char[] unscrambleTable10(int key) {
        char[] out = new char[10];
        out[9] = (char) (0xffffe262 ^ key);
        out[3] = (char) (out[9] ^ 0xffffe7e0);
        out[7] = (char) (out[3] ^ 0x26f);
        out[4] = (char) (out[3] ^ 0xffffd958);
        out[1] = (char) (out[3] ^ 0xffffce53);
        out[8] = (char) (out[7] ^ 0x667);
        out[0] = (char) (out[3] ^ 0xffffec06);
        out[2] = (char) (out[8] ^ 0xffffdd6e);
        out[5] = (char) (out[3] ^ 0x1f00);
        out[6] = (char) (out[8] ^ 0xffffcb6c);
        return out;
    }

    /**
     * This builds a 2-char table. The pair always differs by 0x37.
     */
    private static char[] unscrambleTable2c(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffff98 ^ key);
        out[0] = (char) (out[1] ^ 0x37);
        return out;
    }

    /**
     * The seed is in index 0 here, and out[1] always differs from it by 0xc8ee after the cast.
     */
    private static char[] unscrambleTable2d(int key) {
        char[] out = new char[2];
        out[0] = (char) (0x19 ^ key);
        out[1] = (char) (out[0] ^ 0xffffc8ee);
        return out;
    }

    /**
     * This builds a 31-char table seeded at index 5. Index 0 is reached only through index 19, so
     * it cannot be filled earlier.
     */
    private static char[] unscrambleTable31(int key) {
        char[] out = new char[31];
        out[5] = (char) (0xffffbdf7 ^ key);
        out[1] = (char) (out[5] ^ 0xffffdd57);
        out[4] = (char) (out[5] ^ 0x3860);
        out[23] = (char) (out[5] ^ 0x3b54);
        out[2] = (char) (out[1] ^ 0xffffd8e6);
        out[3] = (char) (out[23] ^ 0x1305);
        out[18] = (char) (out[5] ^ 0x821);
        out[13] = (char) (out[18] ^ 0xffffdd87);
        out[14] = (char) (out[5] ^ 0xffffdc27);
        out[28] = (char) (out[3] ^ 0xffffea28);
        out[25] = (char) (out[28] ^ 0xfffff882);
        out[12] = (char) (out[23] ^ 0xffffe41c);
        out[22] = (char) (out[4] ^ 0x17a0);
        out[29] = (char) (out[2] ^ 0x231e);
        out[10] = (char) (out[22] ^ 0x274b);
        out[7] = (char) (out[1] ^ 0xfffffbe1);
        out[8] = (char) (out[1] ^ 0xd53);
        out[15] = (char) (out[13] ^ 0x1d24);
        out[19] = (char) (out[5] ^ 0x119);
        out[0] = (char) (out[19] ^ 0xffffcdbe);
        out[21] = (char) (out[13] ^ 0xffffd7fb);
        out[11] = (char) (out[7] ^ 0xfffff891);
        out[26] = (char) (out[4] ^ 0xffffe4f3);
        out[16] = (char) (out[22] ^ 0x2aca);
        out[20] = (char) (out[4] ^ 0x3bea);
        out[17] = (char) (out[26] ^ 0xfffff28f);
        out[24] = (char) (out[0] ^ 0x1ffa);
        out[6] = (char) (out[26] ^ 0x10d1);
        out[30] = (char) (out[13] ^ 0x1551);
        out[9] = (char) (out[18] ^ 0xddc);
        out[27] = (char) (out[1] ^ 0x159b);
        return out;
    }

    /**
     * This builds a 9-char table seeded at index 1. Index 0 sits at the end of a four-step chain
     * through indices 6, 8 and 5.
     */
    private static char[] unscrambleTable9(int key) {
        char[] out = new char[9];
        out[1] = (char) (0x440f ^ key);
        out[7] = (char) (out[1] ^ 0x6a8);
        out[6] = (char) (out[1] ^ 0x1ed9);
        out[8] = (char) (out[6] ^ 0x1522);
        out[5] = (char) (out[8] ^ 0x318);
        out[0] = (char) (out[5] ^ 0x5e1);
        out[3] = (char) (out[1] ^ 0x1c58);
        out[4] = (char) (out[3] ^ 0xe18);
        out[2] = (char) (out[4] ^ 0xfffff096);
        return out;
    }

    /**
     * This builds a 10-char table seeded at index 1. Index 9 depends on index 3, which depends on
     * index 7.
     */
    private static char[] unscrambleTable10b(int key) {
        char[] out = new char[10];
        out[1] = (char) (0xffff90b9 ^ key);
        out[5] = (char) (out[1] ^ 0x96);
        out[2] = (char) (out[5] ^ 0xfffff54f);
        out[7] = (char) (out[5] ^ 0xffffec90);
        out[3] = (char) (out[7] ^ 0x33e);
        out[8] = (char) (out[7] ^ 0x1740);
        out[0] = (char) (out[2] ^ 0xfffff460);
        out[6] = (char) (out[1] ^ 0x13b2);
        out[9] = (char) (out[3] ^ 0xffffebc1);
        out[4] = (char) (out[5] ^ 0xffffdc64);
        return out;
    }

    /**
     * This builds a 3-char table seeded at index 0. Both other entries derive from it directly.
     */
    private static char[] unscrambleTable3e(int key) {
        char[] out = new char[3];
        out[0] = (char) (0x6046 ^ key);
        out[2] = (char) (out[0] ^ 0x32);
        out[1] = (char) (out[0] ^ 0x28);
        return out;
    }

    /**
     * This builds a 77-char table, the largest here, seeded at index 44. Moving any line above the
     * one that fills its source index leaves that entry built from a zero char.
     */
    private static char[] unscrambleTable77(int key) {
        char[] out = new char[77];
        out[44] = (char) (0xffffa73c ^ key);
        out[59] = (char) (out[44] ^ 0xffffdff9);
        out[45] = (char) (out[44] ^ 0x26b0);
        out[66] = (char) (out[45] ^ 0xfffff40b);
        out[41] = (char) (out[44] ^ 0xffffd06d);
        out[1] = (char) (out[41] ^ 0xffffed74);
        out[40] = (char) (out[45] ^ 0xfffff7e1);
        out[55] = (char) (out[66] ^ 0x873);
        out[70] = (char) (out[55] ^ 0xfffff3e4);
        out[2] = (char) (out[70] ^ 0xe1c);
        out[52] = (char) (out[70] ^ 0x3bc);
        out[57] = (char) (out[52] ^ 0x1d1f);
        out[15] = (char) (out[1] ^ 0x3ca7);
        out[38] = (char) (out[15] ^ 0xffffd6c7);
        out[71] = (char) (out[1] ^ 0xfffff91c);
        out[23] = (char) (out[40] ^ 0xffffd468);
        out[10] = (char) (out[52] ^ 0xffffeeed);
        out[60] = (char) (out[70] ^ 0x3e4);
        out[73] = (char) (out[23] ^ 0xffffc67b);
        out[72] = (char) (out[71] ^ 0x1c6a);
        out[65] = (char) (out[2] ^ 0xfffff44f);
        out[24] = (char) (out[23] ^ 0x1f03);
        out[68] = (char) (out[55] ^ 0xfffff459);
        out[34] = (char) (out[1] ^ 0x2742);
        out[13] = (char) (out[60] ^ 0xfffffcf0);
        out[28] = (char) (out[60] ^ 0x3eb);
        out[3] = (char) (out[72] ^ 0x1310);
        out[47] = (char) (out[23] ^ 0x3f2f);
        out[49] = (char) (out[2] ^ 0x288d);
        out[43] = (char) (out[2] ^ 0x27b2);
        out[62] = (char) (out[59] ^ 0x140a);
        out[20] = (char) (out[43] ^ 0x2d0d);
        out[21] = (char) (out[47] ^ 0x3c21);
        out[35] = (char) (out[65] ^ 0xffffc914);
        out[67] = (char) (out[34] ^ 0xffffc7cb);
        out[11] = (char) (out[65] ^ 0x1a6a);
        out[14] = (char) (out[49] ^ 0xffffd958);
        out[9] = (char) (out[10] ^ 0xfffff682);
        out[51] = (char) (out[3] ^ 0x444);
        out[64] = (char) (out[40] ^ 0xfffff14c);
        out[18] = (char) (out[66] ^ 0xffffd483);
        out[12] = (char) (out[28] ^ 0x5ae);
        out[26] = (char) (out[62] ^ 0xffffeba0);
        out[31] = (char) (out[65] ^ 0xffffd455);
        out[48] = (char) (out[20] ^ 0xffffe818);
        out[0] = (char) (out[12] ^ 0x2aa4);
        out[74] = (char) (out[41] ^ 0x197d);
        out[7] = (char) (out[23] ^ 0x3f9b);
        out[36] = (char) (out[28] ^ 0xffffec74);
        out[22] = (char) (out[38] ^ 0xffffd0e1);
        out[76] = (char) (out[7] ^ 0xfffff1f4);
        out[54] = (char) (out[24] ^ 0x2785);
        out[69] = (char) (out[66] ^ 0xfffffcef);
        out[33] = (char) (out[54] ^ 0x3ce7);
        out[5] = (char) (out[73] ^ 0xffffe40b);
        out[53] = (char) (out[57] ^ 0x59b);
        out[56] = (char) (out[54] ^ 0xffffe9a8);
        out[32] = (char) (out[31] ^ 0x2618);
        out[6] = (char) (out[68] ^ 0x29b);
        out[63] = (char) (out[33] ^ 0x2149);
        out[29] = (char) (out[47] ^ 0x302);
        out[50] = (char) (out[5] ^ 0x2818);
        out[58] = (char) (out[14] ^ 0xfffffb6e);
        out[17] = (char) (out[44] ^ 0x1b8c);
        out[37] = (char) (out[12] ^ 0x2e60);
        out[27] = (char) (out[15] ^ 0x2ec4);
        out[30] = (char) (out[38] ^ 0x147e);
        out[19] = (char) (out[0] ^ 0x129);
        out[8] = (char) (out[15] ^ 0x2009);
        out[16] = (char) (out[9] ^ 0xf59);
        out[46] = (char) (out[58] ^ 0x169d);
        out[39] = (char) (out[76] ^ 0x1d62);
        out[75] = (char) (out[49] ^ 0xffffc6ee);
        out[42] = (char) (out[69] ^ 0x2fb3);
        out[61] = (char) (out[42] ^ 0xffffc154);
        out[4] = (char) (out[32] ^ 0xf72);
        out[25] = (char) (out[2] ^ 0x3d51);
        return out;
    }

    /**
     * This builds a 2-char table. The pair always differs by 0xdac7 once the cast drops the upper
     * bits.
     */
    private static char[] unscrambleTable2e(int key) {
        char[] out = new char[2];
        out[1] = (char) (0xffffaece ^ key);
        out[0] = (char) (out[1] ^ 0xffffdac7);
        return out;
    }

}
