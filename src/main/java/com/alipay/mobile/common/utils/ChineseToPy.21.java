package com.alipay.mobile.common.utils;

/**
 * Helper methods that each build a small array of chars from an integer key by chaining XOR
 * operations between slots.
 */
public class ChineseToPy {

    /**
     * Builds 4 chars from one seed slot, chars[1]; the other three are fixed XOR offsets of it, so
     * only the seed depends on the key. Every slot is written once. For any key, chars[2] equals
     * chars[1] ^ 0x1d, because 0x3b ^ 0x26 = 0x1d.
     */
    private static char[] xorKeyChars4(int key) {
        char[] chars = new char[4];
        // The (char) cast keeps only the low 16 bits, so only the low 16 bits of key affect the
        // result. For example, key 0x10005 and key 0x5 give identical arrays.
        chars[1] = (char) (0x404e ^ key);
        // Each step reads a slot that was already assigned. If this line moved above the seed, it
        // would read the default 0 from new char[] and give a different value.
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[3] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    /**
     * The seed here is chars[3]. chars[1] is chars[3] ^ 9 ^ 1, which equals chars[3] ^ 8.
     */
    private static char[] xorKeyChars4Reverse(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xccf ^ key);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x2c);
        return chars;
    }

    /**
     * The seed is chars[4]. Slots 3 and 2 are derived from chars[1], so chars[1] must be assigned
     * before them.
     */
    private static char[] xorKeyChars7(int key) {
        char[] chars = new char[7];
        // Bits above the low 16 of the constant 0xffffae44 are dropped by the cast. Only 0xae44
        // affects the char.
        chars[4] = (char) (0xffffae44 ^ key);
        chars[5] = (char) (chars[4] ^ 0xa6f);
        chars[1] = (char) (chars[4] ^ 0x149f);
        chars[6] = (char) (chars[4] ^ 0xffffe012);
        chars[3] = (char) (chars[1] ^ 0x1ea1);
        chars[0] = (char) (chars[4] ^ 0x2d8f);
        chars[2] = (char) (chars[1] ^ 0xffffecee);
        return chars;
    }

    /**
     * Same scheme with 18 slots and seed chars[13]. The derivation order forms a dependency chain;
     * for example, chars[5] needs chars[12], which needs chars[11]. Reordering lines breaks any
     * slot whose source has not been set yet.
     */
    private static char[] xorKeyChars18(int key) {
        char[] chars = new char[18];
        // A change to one key bit flips that same bit in every slot. Each slot is the key's low 16
        // bits XORed with a fixed constant, which is the composed offset along its chain.
        chars[13] = (char) (0xffffe774 ^ key);
        chars[11] = (char) (chars[13] ^ 0x3191);
        chars[1] = (char) (chars[13] ^ 0x38c2);
        chars[4] = (char) (chars[11] ^ 0xffffdaf5);
        chars[17] = (char) (chars[13] ^ 0xfffff242);
        chars[16] = (char) (chars[1] ^ 0xffffc69a);
        chars[12] = (char) (chars[11] ^ 0xffffdb32);
        chars[5] = (char) (chars[12] ^ 0xffffcd8c);
        chars[3] = (char) (chars[5] ^ 0x3295);
        chars[2] = (char) (chars[17] ^ 0xfffff3c8);
        chars[6] = (char) (chars[4] ^ 0xde9);
        chars[0] = (char) (chars[17] ^ 0xffffe7e7);
        chars[8] = (char) (chars[2] ^ 0xeff);
        chars[9] = (char) (chars[3] ^ 0x321f);
        chars[7] = (char) (chars[0] ^ 0xffffed61);
        chars[10] = (char) (chars[5] ^ 0xffffc221);
        chars[15] = (char) (chars[10] ^ 0x20c);
        chars[14] = (char) (chars[12] ^ 0x16ba);
        return chars;
    }

    /**
     * 2-slot variant. For any key, chars[1] ^ chars[0] is 0x22.
     */
    private static char[] xorKeyChars2(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x5d40 ^ key);
        chars[1] = (char) (chars[0] ^ 0x22);
        return chars;
    }

    /**
     * The seed is chars[4]. chars[0] is chars[4] ^ 6 ^ 0x3b, which equals chars[4] ^ 0x3d.
     * chars[1] and chars[3] then differ from chars[0] by 0x32 and 0x34.
     */
    private static char[] xorKeyChars5(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffccae ^ key);
        chars[2] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x3b);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[3] = (char) (chars[0] ^ 0x34);
        return chars;
    }

    /**
     * 15-slot variant with seed chars[11]. chars[12] is reached through chars[2] and chars[10], so
     * those two must already be set when it is computed.
     */
    private static char[] xorKeyChars15(int key) {
        char[] chars = new char[15];
        chars[11] = (char) (0xffff8437 ^ key);
        chars[6] = (char) (chars[11] ^ 0xffffecf7);
        chars[9] = (char) (chars[11] ^ 0xffffda2d);
        chars[7] = (char) (chars[9] ^ 0xffffcfa8);
        chars[0] = (char) (chars[9] ^ 0x13a);
        chars[5] = (char) (chars[11] ^ 0xffffebf2);
        chars[3] = (char) (chars[11] ^ 0x1a5);
        chars[8] = (char) (chars[6] ^ 0x373f);
        chars[2] = (char) (chars[6] ^ 0x262d);
        chars[4] = (char) (chars[0] ^ 0xffffc65a);
        chars[14] = (char) (chars[7] ^ 0xe8a);
        chars[10] = (char) (chars[2] ^ 0xe42);
        chars[1] = (char) (chars[8] ^ 0x3837);
        chars[13] = (char) (chars[3] ^ 0x16b0);
        chars[12] = (char) (chars[10] ^ 0xffffd61f);
        return chars;
    }

    /**
     * 46-slot variant with seed chars[17]. Several slots are derived from other derived slots; for
     * example, chars[30] comes from chars[31], which comes from chars[26]. Any reordering must
     * keep each source above its use.
     */
    private static char[] xorKeyChars46(int key) {
        char[] chars = new char[46];
        // 0xffffacb0 contributes only 0xacb0 after the cast.
        chars[17] = (char) (0xffffacb0 ^ key);
        chars[39] = (char) (chars[17] ^ 0x10ff);
        chars[29] = (char) (chars[17] ^ 0x21c4);
        chars[35] = (char) (chars[17] ^ 0x270c);
        chars[2] = (char) (chars[39] ^ 0x73e);
        chars[16] = (char) (chars[39] ^ 0x954);
        chars[13] = (char) (chars[17] ^ 0xeed);
        chars[32] = (char) (chars[35] ^ 0x382b);
        chars[11] = (char) (chars[2] ^ 0xffffe5fd);
        chars[1] = (char) (chars[35] ^ 0x3fdc);
        chars[38] = (char) (chars[32] ^ 0xcf8);
        chars[26] = (char) (chars[35] ^ 0x3a73);
        chars[31] = (char) (chars[26] ^ 0xd3c);
        chars[30] = (char) (chars[31] ^ 0xa41);
        chars[19] = (char) (chars[17] ^ 0xffffe1bf);
        chars[37] = (char) (chars[1] ^ 0x3e7);
        chars[40] = (char) (chars[32] ^ 0x3988);
        chars[34] = (char) (chars[32] ^ 0x305a);
        chars[3] = (char) (chars[1] ^ 0xc28);
        chars[43] = (char) (chars[38] ^ 0xffffedca);
        chars[27] = (char) (chars[39] ^ 0x155b);
        chars[23] = (char) (chars[26] ^ 0xffffedfd);
        chars[0] = (char) (chars[11] ^ 0x862);
        chars[9] = (char) (chars[35] ^ 0x2df1);
        chars[4] = (char) (chars[39] ^ 0xd1f);
        chars[42] = (char) (chars[37] ^ 0xfbc);
        chars[6] = (char) (chars[30] ^ 0x36a4);
        chars[22] = (char) (chars[40] ^ 0x3ef2);
        chars[45] = (char) (chars[40] ^ 0x2036);
        chars[21] = (char) (chars[19] ^ 0xffffc293);
        chars[24] = (char) (chars[16] ^ 0xec8);
        chars[44] = (char) (chars[38] ^ 0x71e);
        chars[14] = (char) (chars[39] ^ 0xffffea22);
        chars[8] = (char) (chars[19] ^ 0xfffff31c);
        chars[12] = (char) (chars[32] ^ 0x3b25);
        chars[15] = (char) (chars[1] ^ 0x133);
        chars[28] = (char) (chars[4] ^ 0x3a17);
        chars[10] = (char) (chars[23] ^ 0xffffc196);
        chars[18] = (char) (chars[45] ^ 0xfffffeeb);
        chars[36] = (char) (chars[23] ^ 0xc0d);
        chars[33] = (char) (chars[35] ^ 0x1656);
        chars[5] = (char) (chars[33] ^ 0xffffc1bb);
        chars[7] = (char) (chars[44] ^ 0xffffe9a1);
        chars[25] = (char) (chars[42] ^ 0xca6);
        chars[41] = (char) (chars[6] ^ 0x2d6a);
        chars[20] = (char) (chars[42] ^ 0xfffff4d9);
        return chars;
    }

    /**
     * The seed is chars[0]. chars[4] and chars[3] both hang off chars[2], so they differ from each
     * other by 0x1c ^ 0x14 = 0x08.
     */
    private static char[] xorKeyChars5Second(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0x7771 ^ key);
        chars[1] = (char) (chars[0] ^ 0x32);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * The seed is chars[1]. chars[2] is chars[1] ^ 0xda84 ^ 0x31dc, which equals chars[1] ^ 0xeb58
     * in 16 bits.
     */
    private static char[] xorKeyChars3(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffd1c0 ^ key);
        chars[0] = (char) (chars[1] ^ 0xffffda84);
        chars[2] = (char) (chars[0] ^ 0x31dc);
        return chars;
    }

    private static char[] xorKeyChars2Second(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x298a ^ key);
        chars[1] = (char) (chars[0] ^ 0x31);
        return chars;
    }

    /**
     * 100-slot variant with seed chars[81]. Derivation chains run several levels deep; for
     * example, chars[43] needs chars[71], which needs chars[50], which needs chars[3], which needs
     * chars[82]. Moving a line above its source leaves a wrong value in that slot and in all slots
     * derived from it.
     */
    private static char[] xorKeyChars100(int key) {
        char[] chars = new char[100];
        // Only the low 16 bits of both the constant and key reach chars[81].
        chars[81] = (char) (0xffffdde8 ^ key);
        chars[94] = (char) (chars[81] ^ 0xffffec68);
        chars[82] = (char) (chars[81] ^ 0xffffe55d);
        chars[3] = (char) (chars[82] ^ 0x1cf4);
        chars[51] = (char) (chars[82] ^ 0xee);
        chars[29] = (char) (chars[51] ^ 0xffffef5d);
        chars[50] = (char) (chars[3] ^ 0x1c2a);
        chars[69] = (char) (chars[3] ^ 0x3770);
        chars[13] = (char) (chars[82] ^ 0xffffffd2);
        chars[6] = (char) (chars[69] ^ 0x1bac);
        chars[45] = (char) (chars[29] ^ 0x1b72);
        chars[12] = (char) (chars[6] ^ 0x1e0);
        chars[79] = (char) (chars[94] ^ 0x193d);
        chars[83] = (char) (chars[69] ^ 0x3f0c);
        chars[22] = (char) (chars[51] ^ 0x223e);
        chars[78] = (char) (chars[29] ^ 0xfffff003);
        chars[5] = (char) (chars[3] ^ 0x2c4b);
        chars[41] = (char) (chars[5] ^ 0x105b);
        chars[25] = (char) (chars[13] ^ 0xffffce15);
        chars[84] = (char) (chars[22] ^ 0xffffd284);
        chars[98] = (char) (chars[5] ^ 0xffffcdbe);
        chars[52] = (char) (chars[94] ^ 0x8d9);
        chars[74] = (char) (chars[5] ^ 0x3c8a);
        chars[18] = (char) (chars[3] ^ 0x3c8b);
        chars[15] = (char) (chars[82] ^ 0x13a0);
        chars[56] = (char) (chars[82] ^ 0x305c);
        chars[62] = (char) (chars[3] ^ 0xffffe087);
        chars[48] = (char) (chars[83] ^ 0xffffe07b);
        chars[86] = (char) (chars[79] ^ 0x413);
        chars[11] = (char) (chars[62] ^ 0xfffffaaa);
        chars[2] = (char) (chars[11] ^ 0x2ac0);
        chars[24] = (char) (chars[18] ^ 0x28be);
        chars[63] = (char) (chars[83] ^ 0xffffee25);
        chars[77] = (char) (chars[45] ^ 0xffffebc2);
        chars[8] = (char) (chars[18] ^ 0xffffc7cd);
        chars[46] = (char) (chars[15] ^ 0xffffe72c);
        chars[47] = (char) (chars[5] ^ 0xffffc397);
        chars[58] = (char) (chars[74] ^ 0x2438);
        chars[59] = (char) (chars[46] ^ 0xffffdc56);
        chars[66] = (char) (chars[52] ^ 0x1df7);
        chars[37] = (char) (chars[84] ^ 0xffffc1d0);
        chars[96] = (char) (chars[63] ^ 0xfffffa45);
        chars[53] = (char) (chars[47] ^ 0xffffde02);
        chars[34] = (char) (chars[98] ^ 0x121b);
        chars[72] = (char) (chars[41] ^ 0x302);
        chars[71] = (char) (chars[50] ^ 0x2997);
        chars[67] = (char) (chars[94] ^ 0x291c);
        chars[43] = (char) (chars[71] ^ 0x20a1);
        chars[68] = (char) (chars[46] ^ 0xffffdffd);
        chars[26] = (char) (chars[51] ^ 0xfffffdb6);
        chars[27] = (char) (chars[62] ^ 0xffffe1c0);
        chars[97] = (char) (chars[13] ^ 0x7c4);
        chars[75] = (char) (chars[24] ^ 0xffffee97);
        chars[61] = (char) (chars[96] ^ 0xfffffd2b);
        chars[10] = (char) (chars[8] ^ 0x8c7);
        chars[89] = (char) (chars[18] ^ 0x2844);
        chars[93] = (char) (chars[84] ^ 0xfffffabb);
        chars[49] = (char) (chars[68] ^ 0xb51);
        chars[39] = (char) (chars[89] ^ 0x1616);
        chars[38] = (char) (chars[97] ^ 0xfe0);
        chars[33] = (char) (chars[18] ^ 0xffffde9b);
        chars[55] = (char) (chars[66] ^ 0x2c63);
        chars[31] = (char) (chars[63] ^ 0xffffcb30);
        chars[17] = (char) (chars[38] ^ 0xffffd13c);
        chars[7] = (char) (chars[81] ^ 0x121c);
        chars[4] = (char) (chars[10] ^ 0x4a6);
        chars[40] = (char) (chars[93] ^ 0x1e08);
        chars[85] = (char) (chars[50] ^ 0xfffff2c7);
        chars[87] = (char) (chars[55] ^ 0x2a8c);
        chars[28] = (char) (chars[10] ^ 0xfffff644);
        chars[80] = (char) (chars[93] ^ 0xfffffa29);
        chars[70] = (char) (chars[62] ^ 0xffffd7ee);
        chars[30] = (char) (chars[82] ^ 0x235b);
        chars[35] = (char) (chars[75] ^ 0x19f0);
        chars[73] = (char) (chars[45] ^ 0xffffd654);
        chars[92] = (char) (chars[98] ^ 0x1752);
        chars[9] = (char) (chars[30] ^ 0x54e);
        chars[32] = (char) (chars[49] ^ 0x7b);
        chars[20] = (char) (chars[6] ^ 0xffffc98b);
        chars[23] = (char) (chars[33] ^ 0xffffcf9f);
        chars[65] = (char) (chars[83] ^ 0x32ff);
        chars[54] = (char) (chars[81] ^ 0xffffc8ec);
        chars[91] = (char) (chars[10] ^ 0x505);
        chars[90] = (char) (chars[13] ^ 0x1477);
        chars[21] = (char) (chars[37] ^ 0x1ebc);
        chars[64] = (char) (chars[63] ^ 0xffffda87);
        chars[36] = (char) (chars[52] ^ 0xb65);
        chars[88] = (char) (chars[79] ^ 0x1e8a);
        chars[60] = (char) (chars[94] ^ 0x17e8);
        chars[76] = (char) (chars[61] ^ 0xffffe2de);
        chars[0] = (char) (chars[48] ^ 0xffffc5d1);
        chars[14] = (char) (chars[24] ^ 0x272);
        chars[19] = (char) (chars[12] ^ 0x27ef);
        chars[16] = (char) (chars[84] ^ 0xffffd4ea);
        chars[95] = (char) (chars[34] ^ 0xffffe66c);
        chars[42] = (char) (chars[56] ^ 0x137);
        chars[1] = (char) (chars[64] ^ 0x7f1);
        chars[44] = (char) (chars[53] ^ 0x3caa);
        chars[57] = (char) (chars[29] ^ 0x1b43);
        chars[99] = (char) (chars[79] ^ 0x1095);
        return chars;
    }

    /**
     * 16-slot variant with seed chars[10]. Slots 2 and 0 both derive from chars[11], so chars[11]
     * must be assigned first.
     */
    private static char[] xorKeyChars16(int key) {
        char[] chars = new char[16];
        chars[10] = (char) (0x709e ^ key);
        chars[12] = (char) (chars[10] ^ 0xffffef99);
        chars[15] = (char) (chars[10] ^ 0xb1a);
        chars[5] = (char) (chars[12] ^ 0x2c8a);
        chars[1] = (char) (chars[15] ^ 0xfffff24a);
        chars[6] = (char) (chars[5] ^ 0x2017);
        chars[7] = (char) (chars[1] ^ 0x1f8);
        chars[13] = (char) (chars[6] ^ 0x169a);
        chars[14] = (char) (chars[5] ^ 0xea5);
        chars[11] = (char) (chars[10] ^ 0xffffcb75);
        chars[9] = (char) (chars[1] ^ 0xfffff0f5);
        chars[2] = (char) (chars[11] ^ 0x2a73);
        chars[0] = (char) (chars[11] ^ 0x1a85);
        chars[3] = (char) (chars[14] ^ 0xffffdf9c);
        chars[4] = (char) (chars[13] ^ 0xffffe7fd);
        chars[8] = (char) (chars[6] ^ 0x1c02);
        return chars;
    }

    /**
     * The seed is chars[2]. chars[0] is chars[2] ^ 0xc ^ 0x24, which equals chars[2] ^ 0x28.
     */
    private static char[] xorKeyChars3Second(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc081 ^ key);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x24);
        return chars;
    }

    /**
     * The seed is chars[2]. chars[1] is chars[2] ^ 0x3d ^ 0x35, which equals chars[2] ^ 0x08.
     */
    private static char[] xorKeyChars3Third(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffff8bd8 ^ key);
        chars[0] = (char) (chars[2] ^ 0x3d);
        chars[1] = (char) (chars[0] ^ 0x35);
        return chars;
    }

    /**
     * 23-slot variant with seed chars[12]. chars[20] and chars[22] both need chars[19], which
     * needs chars[8] and in turn chars[7].
     */
    private static char[] xorKeyChars23(int key) {
        char[] chars = new char[23];
        chars[12] = (char) (0xffffefe8 ^ key);
        chars[15] = (char) (chars[12] ^ 0xffffda66);
        chars[13] = (char) (chars[15] ^ 0x2646);
        chars[7] = (char) (chars[13] ^ 0x27c5);
        chars[14] = (char) (chars[15] ^ 0x55a);
        chars[1] = (char) (chars[13] ^ 0xffffe4eb);
        chars[2] = (char) (chars[13] ^ 0x3ed7);
        chars[16] = (char) (chars[2] ^ 0x2063);
        chars[10] = (char) (chars[7] ^ 0x31ba);
        chars[5] = (char) (chars[12] ^ 0xfd8);
        chars[17] = (char) (chars[2] ^ 0x2128);
        chars[3] = (char) (chars[17] ^ 0xffffec68);
        chars[6] = (char) (chars[7] ^ 0xffffd366);
        chars[11] = (char) (chars[12] ^ 0xffffe157);
        chars[8] = (char) (chars[7] ^ 0x30e0);
        chars[0] = (char) (chars[8] ^ 0x565);
        chars[21] = (char) (chars[1] ^ 0x192);
        chars[9] = (char) (chars[15] ^ 0x154);
        chars[4] = (char) (chars[10] ^ 0xffffe20f);
        chars[19] = (char) (chars[8] ^ 0xb32);
        chars[18] = (char) (chars[21] ^ 0xffffe1f6);
        chars[20] = (char) (chars[19] ^ 0xfffff962);
        chars[22] = (char) (chars[19] ^ 0xffffe27a);
        return chars;
    }

    /**
     * The seed is chars[1]. In 16 bits, chars[0] ^ chars[2] is 0xd22c ^ 0xc022, which equals
     * 0x120e.
     */
    private static char[] xorKeyChars3Fourth(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x6200 ^ key);
        chars[2] = (char) (chars[1] ^ 0xffffc022);
        chars[0] = (char) (chars[1] ^ 0xffffd22c);
        return chars;
    }

    /**
     * 20-slot variant with seed chars[10]. chars[1] and chars[12] depend on chars[8], which
     * depends on chars[0] and in turn chars[3].
     */
    private static char[] xorKeyChars20(int key) {
        char[] chars = new char[20];
        chars[10] = (char) (0xffffa69a ^ key);
        chars[13] = (char) (chars[10] ^ 0x2f3);
        chars[16] = (char) (chars[10] ^ 0x538);
        chars[2] = (char) (chars[16] ^ 0xb34);
        chars[4] = (char) (chars[10] ^ 0x2f18);
        chars[5] = (char) (chars[10] ^ 0x533);
        chars[15] = (char) (chars[4] ^ 0x2ae);
        chars[3] = (char) (chars[15] ^ 0x6f7);
        chars[11] = (char) (chars[5] ^ 0x3e7c);
        chars[14] = (char) (chars[3] ^ 0x23ae);
        chars[0] = (char) (chars[3] ^ 0x113e);
        chars[6] = (char) (chars[15] ^ 0xfffffcdd);
        chars[18] = (char) (chars[0] ^ 0xfffff025);
        chars[19] = (char) (chars[13] ^ 0xffffc24c);
        chars[8] = (char) (chars[0] ^ 0x2b);
        chars[7] = (char) (chars[3] ^ 0x1af1);
        chars[17] = (char) (chars[13] ^ 0x2308);
        chars[1] = (char) (chars[8] ^ 0xffffe4c8);
        chars[12] = (char) (chars[8] ^ 0xffffe07e);
        chars[9] = (char) (chars[7] ^ 0xfffffa05);
        return chars;
    }

    /**
     * The seed is chars[1], and each other slot is a single XOR away from it.
     */
    private static char[] xorKeyChars4Second(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0x449f ^ key);
        chars[3] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[2] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    private static char[] xorKeyChars3Fifth(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffff9dee ^ key);
        chars[1] = (char) (chars[2] ^ 0xfffff1f5);
        chars[0] = (char) (chars[2] ^ 0xffffc176);
        return chars;
    }

    /**
     * The seed is chars[1]. chars[2] goes through chars[0]: 0x3914 ^ 0xcde6 gives chars[1] ^
     * 0xf4f2 in 16 bits.
     */
    private static char[] xorKeyChars4Third(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0x2e52 ^ key);
        chars[0] = (char) (chars[1] ^ 0x3914);
        chars[2] = (char) (chars[0] ^ 0xffffcde6);
        chars[3] = (char) (chars[1] ^ 0xffffe823);
        return chars;
    }

    /**
     * The seed is chars[4]. chars[2] needs chars[1], which needs chars[5].
     */
    private static char[] xorKeyChars6(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x387 ^ key);
        chars[5] = (char) (chars[4] ^ 0xfffff3e5);
        chars[0] = (char) (chars[5] ^ 0xfffffeef);
        chars[1] = (char) (chars[5] ^ 0xb93);
        chars[3] = (char) (chars[5] ^ 0x2f57);
        chars[2] = (char) (chars[1] ^ 0x3e31);
        return chars;
    }

    /**
     * The seed is chars[0]. The offsets 0x3b and 0x26 also appear in xorKeyChars4, but there they
     * hang off different slots.
     */
    private static char[] xorKeyChars4Fourth(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x4c77 ^ key);
        chars[3] = (char) (chars[0] ^ 0x3c);
        chars[1] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    private static char[] xorKeyChars2Third(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x1df8 ^ key);
        chars[0] = (char) (chars[1] ^ 0x284);
        return chars;
    }

    /**
     * Only 0xa56d from the first constant and 0xf856 from the second survive the casts, so
     * chars[1] ^ chars[0] is 0xf856.
     */
    private static char[] xorKeyChars2Fourth(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffa56d ^ key);
        chars[1] = (char) (chars[0] ^ 0xfffff856);
        return chars;
    }

    /**
     * The seed is chars[0]. chars[4] goes through chars[2]: 0x943 ^ 0xc384 gives chars[0] ^ 0xcac7
     * in 16 bits.
     */
    private static char[] xorKeyChars5Third(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0x7fb9 ^ key);
        chars[2] = (char) (chars[0] ^ 0x943);
        chars[3] = (char) (chars[0] ^ 0xffffc078);
        chars[1] = (char) (chars[0] ^ 0x32e2);
        chars[4] = (char) (chars[2] ^ 0xffffc384);
        return chars;
    }
}
