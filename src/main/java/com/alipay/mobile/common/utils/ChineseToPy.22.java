package com.alipay.mobile.common.utils;

/**
 * Holds only private static helpers that each rebuild a fixed char array from an int seed. There
 * are no fields, so calls share no state, and every call allocates a new array that the caller
 * owns outright.
 */
public class ChineseToPy {
    // Each helper rebuilds a char array from a seed by chaining XORs between its elements.
    private static char[] xorCharsTwentyFive(int seed) {
        char[] chars = new char[25];
        // The cast to char keeps only the low 16 bits, so seeds that differ only above bit 15 give
        // identical arrays, e.g. seed and seed + 0x10000.
        chars[22] = (char) (seed ^ 0x4a99);
        // Constants with a leading ffff act only through their low 16 bits after the cast, so
        // 0xffffffbb behaves as 0xffbb here.
        chars[24] = (char) (chars[22] ^ 0xffffffbb);
        chars[23] = (char) (chars[22] ^ 0x49c);
        chars[10] = (char) (chars[22] ^ 0x2219);
        // Chained XORs compose. chars[10] is chars[22] ^ 0x2219, so chars[19] is chars[22] ^
        // 0x2fb5 (0x2219 ^ 0x0dac) for every seed.
        chars[19] = (char) (chars[10] ^ 0xdac);
        chars[18] = (char) (chars[23] ^ 0xfffff361);
        chars[13] = (char) (chars[18] ^ 0xb00);
        chars[12] = (char) (chars[18] ^ 0x52a);
        chars[0] = (char) (chars[10] ^ 0xffffd624);
        chars[2] = (char) (chars[0] ^ 0xfffff083);
        chars[17] = (char) (chars[22] ^ 0xfffff497);
        chars[6] = (char) (chars[24] ^ 0x1afd);
        chars[15] = (char) (chars[24] ^ 0x1702);
        chars[14] = (char) (chars[24] ^ 0xfffffcc0);
        chars[8] = (char) (chars[0] ^ 0xffffd408);
        chars[5] = (char) (chars[23] ^ 0x2b6);
        chars[11] = (char) (chars[22] ^ 0xfffffe00);
        chars[16] = (char) (chars[14] ^ 0x1e74);
        chars[4] = (char) (chars[8] ^ 0x3beb);
        chars[9] = (char) (chars[14] ^ 0x249);
        chars[3] = (char) (chars[15] ^ 0xffffe696);
        chars[20] = (char) (chars[6] ^ 0xffffcd90);
        chars[1] = (char) (chars[22] ^ 0x2fd2);
        chars[21] = (char) (chars[9] ^ 0x1853);
        chars[7] = (char) (chars[5] ^ 0x9bf);
        return chars;
    }

    /**
     * Each element links to the previous one, so chars[2] ends up as chars[3] ^ 0x096c (0xe383 ^
     * 0x15e4 ^ 0xff0b, high bits dropped).
     */
    private static char[] xorCharsFourA(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0x5f74);
        chars[0] = (char) (chars[3] ^ 0xffffe383);
        chars[1] = (char) (chars[0] ^ 0x15e4);
        chars[2] = (char) (chars[1] ^ 0xffffff0b);
        return chars;
    }

    /**
     * In the two-element helpers only the first assignment reads the seed. The gap between the
     * elements is fixed; here chars[0] ^ chars[1] is always 0xc804.
     */
    private static char[] xorCharsTwoA(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xfffffc40);
        chars[0] = (char) (chars[1] ^ 0xffffc804);
        return chars;
    }

    /**
     * chars[0], chars[1] and chars[3] differ from chars[2] only in the low 6 bits, since every
     * mask is below 0x40.
     */
    private static char[] xorCharsFourB(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (seed ^ 0xffff9a93);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x2f);
        chars[3] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * Only chars[4] reads the seed; the other seven elements are fixed XOR offsets from it.
     */
    private static char[] xorCharsEight(int seed) {
        char[] chars = new char[8];
        chars[4] = (char) (seed ^ 0xffff939d);
        chars[7] = (char) (chars[4] ^ 0xfffff55a);
        chars[2] = (char) (chars[4] ^ 0xfffff623);
        chars[5] = (char) (chars[7] ^ 0xfffff4fb);
        chars[0] = (char) (chars[7] ^ 0xffffcd60);
        chars[3] = (char) (chars[5] ^ 0x3a64);
        chars[6] = (char) (chars[4] ^ 0x18af);
        chars[1] = (char) (chars[0] ^ 0x957);
        return chars;
    }

    private static char[] xorCharsFourC(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0x4c68);
        chars[3] = (char) (chars[0] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x2a);
        // chars[1] differs from chars[2] only in the lowest bit.
        chars[1] = (char) (chars[2] ^ 1);
        return chars;
    }

    private static char[] xorCharsTwoB(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x7121);
        chars[1] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    private static char[] xorCharsThree(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xfffff98d);
        chars[0] = (char) (chars[2] ^ 0x24);
        chars[1] = (char) (chars[0] ^ 0x3e);
        return chars;
    }

    private static char[] xorCharsFourD(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0x24e0);
        chars[1] = (char) (chars[0] ^ 0xffffddd4);
        chars[2] = (char) (chars[1] ^ 0xf7d);
        chars[3] = (char) (chars[1] ^ 0x249d);
        return chars;
    }

    /**
     * chars[11] is the root here and must be assigned first, because every later line depends on
     * it directly or through a chain.
     */
    private static char[] xorCharsTwelve(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (seed ^ 0x647c);
        chars[3] = (char) (chars[11] ^ 0xffffeec9);
        chars[6] = (char) (chars[11] ^ 0xffffd753);
        chars[10] = (char) (chars[3] ^ 0x175b);
        chars[1] = (char) (chars[6] ^ 0x378e);
        chars[5] = (char) (chars[11] ^ 0xf68);
        chars[4] = (char) (chars[11] ^ 0xffffccf0);
        chars[0] = (char) (chars[10] ^ 0xfffff685);
        chars[7] = (char) (chars[4] ^ 0x10ff);
        chars[9] = (char) (chars[0] ^ 0xffffeb20);
        chars[2] = (char) (chars[9] ^ 0x341a);
        chars[8] = (char) (chars[0] ^ 0x2cd);
        return chars;
    }

    private static char[] xorCharsTwoC(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xffff9741);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    /**
     * chars[4] is the only element taken from the seed; chars[1] must be set before chars[9],
     * chars[10] and chars[0], which read it.
     */
    private static char[] xorCharsEleven(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (seed ^ 0xffff9431);
        chars[1] = (char) (chars[4] ^ 0xffffc245);
        chars[9] = (char) (chars[1] ^ 0xffffea37);
        chars[5] = (char) (chars[4] ^ 0x2860);
        chars[10] = (char) (chars[1] ^ 0x39c);
        chars[7] = (char) (chars[10] ^ 0xfffff64d);
        chars[8] = (char) (chars[7] ^ 0xfffffa67);
        chars[3] = (char) (chars[5] ^ 0xfffff258);
        chars[0] = (char) (chars[1] ^ 0xfffffc2b);
        chars[2] = (char) (chars[8] ^ 0x156e);
        chars[6] = (char) (chars[10] ^ 0x12a8);
        return chars;
    }

    /**
     * chars[0] is chars[2] ^ 0x30 (8 ^ 0x38) and chars[3] is chars[2] ^ 0xf (8 ^ 7). Every
     * combined mask is below 0x40, so all five elements share chars[2]'s 64-value block.
     */
    private static char[] xorCharsFiveA(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (seed ^ 0xffffade3);
        chars[1] = (char) (chars[2] ^ 8);
        chars[0] = (char) (chars[1] ^ 0x38);
        chars[3] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[2] ^ 6);
        return chars;
    }

    private static char[] xorCharsFiveB(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (seed ^ 0xffff8e97);
        chars[1] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[2] = (char) (chars[1] ^ 6);
        return chars;
    }

    /**
     * All sixty-four elements hang off chars[53], the only one read from the seed. Each line reads
     * an element set earlier in the list, so the order cannot be shuffled freely.
     */
    private static char[] xorCharsSixtyFour(int seed) {
        char[] chars = new char[64];
        chars[53] = (char) (seed ^ 0xffff9c47);
        chars[7] = (char) (chars[53] ^ 0x1284);
        chars[57] = (char) (chars[53] ^ 0x15f8);
        chars[32] = (char) (chars[53] ^ 0xfffff01c);
        chars[59] = (char) (chars[7] ^ 0xffffe969);
        chars[58] = (char) (chars[57] ^ 0x41d);
        chars[21] = (char) (chars[53] ^ 0xffffe8e3);
        chars[6] = (char) (chars[53] ^ 0x24b5);
        chars[46] = (char) (chars[21] ^ 0x1798);
        chars[26] = (char) (chars[7] ^ 0xffffeed5);
        chars[1] = (char) (chars[59] ^ 0xffffc5c0);
        chars[9] = (char) (chars[59] ^ 0xffffcdd4);
        chars[50] = (char) (chars[9] ^ 0x524);
        chars[56] = (char) (chars[32] ^ 0xffffebbd);
        chars[44] = (char) (chars[7] ^ 0x2532);
        chars[55] = (char) (chars[6] ^ 0xffffcec8);
        chars[4] = (char) (chars[1] ^ 0x3944);
        chars[48] = (char) (chars[46] ^ 0xfffffb85);
        chars[11] = (char) (chars[1] ^ 0xffffdebd);
        chars[61] = (char) (chars[55] ^ 0x1baa);
        chars[43] = (char) (chars[50] ^ 0xffffda75);
        chars[19] = (char) (chars[26] ^ 0x1e8c);
        chars[28] = (char) (chars[44] ^ 0x240);
        chars[35] = (char) (chars[6] ^ 0x1c44);
        chars[49] = (char) (chars[9] ^ 0x3276);
        chars[14] = (char) (chars[49] ^ 0x1e51);
        chars[40] = (char) (chars[55] ^ 0x1013);
        chars[23] = (char) (chars[55] ^ 0xfffff138);
        chars[47] = (char) (chars[28] ^ 0xffffc969);
        chars[10] = (char) (chars[1] ^ 0xa4b);
        chars[52] = (char) (chars[44] ^ 0x2916);
        chars[30] = (char) (chars[61] ^ 0xffffc0f3);
        chars[25] = (char) (chars[10] ^ 0x26ec);
        chars[36] = (char) (chars[57] ^ 0x3080);
        chars[3] = (char) (chars[19] ^ 0xfffff892);
        chars[22] = (char) (chars[50] ^ 0x1bd);
        chars[0] = (char) (chars[36] ^ 0x3ee1);
        chars[42] = (char) (chars[50] ^ 0xe42);
        chars[29] = (char) (chars[14] ^ 0x1be);
        chars[17] = (char) (chars[53] ^ 0x939);
        chars[54] = (char) (chars[35] ^ 0x342e);
        chars[2] = (char) (chars[21] ^ 0x147a);
        chars[34] = (char) (chars[61] ^ 0x161a);
        chars[60] = (char) (chars[42] ^ 0xffffda73);
        chars[16] = (char) (chars[23] ^ 0x2891);
        chars[37] = (char) (chars[54] ^ 0x360c);
        chars[12] = (char) (chars[34] ^ 0x15c1);
        chars[13] = (char) (chars[56] ^ 0xffffe73f);
        chars[15] = (char) (chars[7] ^ 0x14ab);
        chars[45] = (char) (chars[29] ^ 0x1149);
        chars[8] = (char) (chars[25] ^ 0xffffff08);
        chars[63] = (char) (chars[4] ^ 0xfffff2c0);
        chars[62] = (char) (chars[57] ^ 0xffffe665);
        chars[20] = (char) (chars[37] ^ 0x3f57);
        chars[27] = (char) (chars[1] ^ 0x1bc);
        chars[33] = (char) (chars[28] ^ 0xcc5);
        chars[51] = (char) (chars[48] ^ 0x348d);
        chars[38] = (char) (chars[57] ^ 0x2e3e);
        chars[31] = (char) (chars[8] ^ 0xb08);
        chars[39] = (char) (chars[25] ^ 0xfffff429);
        chars[5] = (char) (chars[34] ^ 0xfffffb8d);
        chars[24] = (char) (chars[7] ^ 0x2b98);
        chars[41] = (char) (chars[59] ^ 0x5f);
        chars[18] = (char) (chars[52] ^ 0x30c);
        return chars;
    }

    private static char[] xorCharsTwoD(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x67d7);
        chars[1] = (char) (chars[0] ^ 0x31);
        return chars;
    }

    private static char[] xorCharsTwoE(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffa193);
        chars[1] = (char) (chars[0] ^ 0x2c);
        return chars;
    }

    private static char[] xorCharsThreeB(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x71fa);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[2] ^ 0x21);
        return chars;
    }

    private static char[] xorCharsFourE(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x6e1e);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x2b);
        chars[3] = (char) (chars[0] ^ 0x24);
        return chars;
    }

    private static char[] xorCharsTwoF(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffee60);
        chars[1] = (char) (chars[0] ^ 0x33);
        return chars;
    }

    private static char[] xorCharsThreeC(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x3b11);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[2] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    private static char[] xorCharsTwoG(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0xffffa3cd);
        chars[1] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    private static char[] xorCharsTwoH(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x3e0a);
        chars[1] = (char) (chars[0] ^ 0x2d);
        return chars;
    }

    private static char[] xorCharsFourF(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0xffffe5cf);
        chars[1] = (char) (chars[3] ^ 0xe);
        chars[2] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[1] ^ 0x31);
        return chars;
    }

    private static char[] xorCharsThreeD(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x500b);
        chars[0] = (char) (chars[1] ^ 0x39);
        chars[2] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] xorCharsFourG(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0xffffa9a6);
        chars[2] = (char) (chars[0] ^ 0x39);
        chars[3] = (char) (chars[0] ^ 0x30);
        chars[1] = (char) (chars[2] ^ 0xf);
        return chars;
    }

    /**
     * chars[8] is the root. Later lines read chars[22], chars[24], chars[10] and others that are
     * set above them, so the sequence must keep that dependency order.
     */
    private static char[] xorCharsThirty(int seed) {
        char[] chars = new char[30];
        chars[8] = (char) (seed ^ 0x7b18);
        chars[22] = (char) (chars[8] ^ 0x9c4);
        chars[14] = (char) (chars[8] ^ 0xffffdf90);
        chars[24] = (char) (chars[8] ^ 0xffffd2e9);
        chars[7] = (char) (chars[22] ^ 0x3a36);
        chars[10] = (char) (chars[7] ^ 0xfffff039);
        chars[26] = (char) (chars[24] ^ 0x145a);
        chars[5] = (char) (chars[10] ^ 0x1bf6);
        chars[9] = (char) (chars[24] ^ 0xffffe311);
        chars[15] = (char) (chars[8] ^ 0x42d);
        chars[19] = (char) (chars[24] ^ 0xffffd52e);
        chars[2] = (char) (chars[10] ^ 0xe0a);
        chars[3] = (char) (chars[26] ^ 0xffffdaf3);
        chars[27] = (char) (chars[8] ^ 0xffffcdd3);
        chars[1] = (char) (chars[26] ^ 0xffffc9df);
        chars[28] = (char) (chars[19] ^ 0xffffccd9);
        chars[21] = (char) (chars[15] ^ 0xbf0);
        chars[16] = (char) (chars[9] ^ 0xffffe0b6);
        chars[12] = (char) (chars[24] ^ 0x1812);
        chars[25] = (char) (chars[3] ^ 0xffffdac3);
        chars[29] = (char) (chars[21] ^ 0xffffc09d);
        chars[17] = (char) (chars[19] ^ 0xffffd7e9);
        chars[20] = (char) (chars[14] ^ 0xffffed01);
        chars[4] = (char) (chars[12] ^ 0x1e2);
        chars[11] = (char) (chars[8] ^ 0xffffc286);
        chars[23] = (char) (chars[22] ^ 0xffffd52d);
        chars[13] = (char) (chars[16] ^ 0xffffd4a3);
        chars[6] = (char) (chars[21] ^ 0x67c);
        chars[18] = (char) (chars[2] ^ 0x1a79);
        chars[0] = (char) (chars[13] ^ 0xffffd097);
        return chars;
    }

    /**
     * Only chars[9] reads the seed. chars[10] is reached through chars[8] and chars[6], and
     * chars[0], chars[1] and chars[4] in turn read chars[10].
     */
    private static char[] xorCharsElevenB(int seed) {
        char[] chars = new char[11];
        chars[9] = (char) (seed ^ 0x2c9d);
        chars[3] = (char) (chars[9] ^ 0x54);
        chars[8] = (char) (chars[9] ^ 5);
        chars[6] = (char) (chars[8] ^ 0x71);
        chars[5] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[6] ^ 7);
        chars[10] = (char) (chars[6] ^ 0x70);
        chars[1] = (char) (chars[10] ^ 0x4b);
        chars[4] = (char) (chars[10] ^ 0x6b);
        chars[0] = (char) (chars[10] ^ 0x71);
        chars[2] = (char) (chars[0] ^ 0x76);
        return chars;
    }

    private static char[] xorCharsThreeE(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x7a8b);
        chars[1] = (char) (chars[0] ^ 0x23);
        chars[2] = (char) (chars[1] ^ 0xb);
        return chars;
    }

    private static char[] xorCharsTwoI(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0xffffb830);
        chars[0] = (char) (chars[1] ^ 0x30);
        return chars;
    }

    private static char[] xorCharsFourH(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (seed ^ 0xffffdff4);
        chars[3] = (char) (chars[0] ^ 0x20);
        chars[1] = (char) (chars[0] ^ 0x22);
        chars[2] = (char) (chars[3] ^ 9);
        return chars;
    }

    private static char[] xorCharsThreeF(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0x7bd5);
        chars[1] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[1] ^ 0x28);
        return chars;
    }

    private static char[] xorCharsTwoJ(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (seed ^ 0x111f);
        chars[0] = (char) (chars[1] ^ 0x38);
        return chars;
    }

    /**
     * chars[5] is the root. chars[3] reads chars[6], and chars[4] reads chars[8], so both must
     * stay below those assignments.
     */
    private static char[] xorCharsTwelveB(int seed) {
        char[] chars = new char[12];
        chars[5] = (char) (seed ^ 0xffff9400);
        chars[0] = (char) (chars[5] ^ 0x1a);
        chars[10] = (char) (chars[0] ^ 0x75);
        chars[7] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x3a);
        chars[6] = (char) (chars[5] ^ 0x6c);
        chars[11] = (char) (chars[2] ^ 0x4b);
        chars[1] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 5);
        chars[8] = (char) (chars[1] ^ 3);
        // XOR with 0 copies the value, so chars[3] always equals chars[6], which is assigned a few
        // lines above.
        chars[3] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[8] ^ 0x27);
        return chars;
    }

    private static char[] xorCharsTwoK(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x6674);
        chars[1] = (char) (chars[0] ^ 0x2f);
        return chars;
    }

    private static char[] xorCharsFiveC(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (seed ^ 0x2b77);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[3] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 9);
        return chars;
    }

    /**
     * chars[9] is the root. chars[1] feeds chars[11], chars[7] and chars[6], and those feed the
     * rest, so chars[1] must stay second.
     */
    private static char[] xorCharsFourteen(int seed) {
        char[] chars = new char[14];
        chars[9] = (char) (seed ^ 0xffffa8bf);
        chars[1] = (char) (chars[9] ^ 0xffffecea);
        chars[11] = (char) (chars[1] ^ 0xfffff5d5);
        chars[10] = (char) (chars[9] ^ 0xfffff667);
        chars[7] = (char) (chars[1] ^ 0xffffd7a6);
        chars[6] = (char) (chars[1] ^ 0xffffd78e);
        chars[5] = (char) (chars[6] ^ 0xffffd078);
        chars[8] = (char) (chars[7] ^ 0xffffcc74);
        chars[2] = (char) (chars[8] ^ 0xfffffd54);
        chars[3] = (char) (chars[11] ^ 0x2270);
        chars[0] = (char) (chars[8] ^ 0xfffffd96);
        chars[13] = (char) (chars[5] ^ 0x225);
        chars[12] = (char) (chars[10] ^ 0xde9);
        chars[4] = (char) (chars[2] ^ 0x3701);
        return chars;
    }

    private static char[] xorCharsFourI(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (seed ^ 0x4931);
        chars[0] = (char) (chars[3] ^ 0x35);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[3] ^ 6);
        return chars;
    }

    private static char[] xorCharsThreeG(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (seed ^ 0xffffd20b);
        chars[1] = (char) (chars[2] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0x32);
        return chars;
    }

    /**
     * With one element the result is just the low 16 bits of seed ^ 0x1e1c.
     */
    private static char[] xorCharsOne(int seed) {
        return new char[]{(char) (seed ^ 0x1e1c)};
    }

    private static char[] xorCharsFourJ(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x11a1);
        chars[3] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[3] ^ 0x14);
        return chars;
    }

    private static char[] xorCharsThreeH(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (seed ^ 0x56de);
        chars[2] = (char) (chars[0] ^ 0x35);
        chars[1] = (char) (chars[2] ^ 0xe);
        return chars;
    }

    /**
     * The chain 0x32, 0xf, 9, 0xf leaves chars[1] equal to chars[0] ^ 0x3b, because the two 0xf
     * masks cancel.
     */
    private static char[] xorCharsFiveD(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (seed ^ 0x6b85);
        chars[2] = (char) (chars[0] ^ 0x32);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[4] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[4] ^ 0xf);
        return chars;
    }

    /**
     * chars[2] is derived from chars[0], not from the root, so chars[0] must be set first.
     */
    private static char[] xorCharsThreeI(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (seed ^ 0x49e5);
        chars[0] = (char) (chars[1] ^ 0x3f);
        chars[2] = (char) (chars[0] ^ 0x25);
        return chars;
    }
}
