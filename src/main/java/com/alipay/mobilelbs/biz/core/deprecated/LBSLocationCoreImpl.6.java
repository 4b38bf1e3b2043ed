package com.alipay.mobilelbs.biz.core.deprecated;

// Private helpers that each rebuild a char array from an int seed through chained XORs.
public class LBSLocationCoreImpl {

    /**
     * Every slot ends up as the seed XORed with a fixed constant, because each step XORs an
     * already-filled slot with a literal. Changing the seed therefore flips the same bits in all
     * 46 chars at once.
     */
    private static char[] decodeChars46(int seed) {
        char[] chars = new char[46];
        // The int result is cast to char, so only the low 16 bits survive. Seeds that differ by a
        // multiple of 65536 yield identical arrays.
        chars[16] = (char) (seed ^ 49992);
        chars[28] = (char) (chars[16] ^ 5);
        chars[14] = (char) (chars[28] ^ 27);
        chars[5] = (char) (chars[16] ^ 3);
        chars[38] = (char) (chars[14] ^ 11);
        chars[13] = (char) (chars[16] ^ 31);
        chars[7] = (char) (chars[28] ^ 57);
        chars[30] = (char) (chars[14] ^ 27);
        chars[42] = (char) (chars[28] ^ 20);
        chars[21] = (char) (chars[16] ^ 3);
        chars[33] = (char) (chars[5] ^ 83);
        chars[20] = (char) (chars[16] ^ 21);
        chars[18] = (char) (chars[38] ^ 4);
        chars[22] = (char) (chars[21] ^ 48);
        chars[26] = (char) (chars[22] ^ 42);
        chars[10] = (char) (chars[38] ^ 4);
        chars[9] = (char) (chars[33] ^ 67);
        chars[15] = (char) (chars[38] ^ 48);
        chars[11] = (char) (chars[18] ^ 21);
        chars[27] = (char) (chars[22] ^ 45);
        chars[6] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[20] ^ 12);
        // XOR with 0 copies the source, so chars[31] always equals chars[5].
        chars[31] = (char) (chars[5] ^ 0);
        chars[34] = (char) (chars[33] ^ 87);
        chars[23] = (char) (chars[14] ^ 1);
        chars[4] = (char) (chars[7] ^ 41);
        chars[45] = (char) (chars[13] ^ 85);
        chars[37] = (char) (chars[21] ^ 1);
        chars[29] = (char) (chars[34] ^ 24);
        chars[43] = (char) (chars[14] ^ 29);
        // Another XOR with 0, so chars[8] always equals chars[29].
        chars[8] = (char) (chars[29] ^ 0);
        chars[19] = (char) (chars[29] ^ 27);
        chars[36] = (char) (chars[9] ^ 6);
        chars[39] = (char) (chars[36] ^ 69);
        chars[40] = (char) (chars[30] ^ 22);
        chars[2] = (char) (chars[27] ^ 31);
        chars[0] = (char) (chars[6] ^ 6);
        chars[35] = (char) (chars[45] ^ 82);
        chars[32] = (char) (chars[20] ^ 73);
        chars[41] = (char) (chars[30] ^ 25);
        chars[3] = (char) (chars[32] ^ 89);
        chars[44] = (char) (chars[35] ^ 27);
        chars[24] = (char) (chars[7] ^ 34);
        chars[17] = (char) (chars[2] ^ 21);
        chars[1] = (char) (chars[12] ^ 12);
        chars[25] = (char) (chars[13] ^ 27);
        return chars;
    }

    private static char[] decodeChars11(int seed) {
        char[] chars = new char[11];
        // The seed is used only here. Every later slot depends on chars[9] directly or through a
        // chain.
        chars[9] = (char) (seed ^ 61226);
        chars[1] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[9] ^ 22);
        chars[4] = (char) (chars[3] ^ 54);
        chars[8] = (char) (chars[3] ^ 31);
        chars[2] = (char) (chars[3] ^ 3);
        chars[6] = (char) (chars[9] ^ 4);
        chars[7] = (char) (chars[3] ^ 17);
        chars[5] = (char) (chars[2] ^ 30);
        chars[10] = (char) (chars[4] ^ 127);
        chars[0] = (char) (chars[10] ^ 70);
        return chars;
    }

    /**
     * This is an instance method but reads no fields, so its result depends only on the seed.
     * Slots 0 to 3 are each written once.
     */
    private char[] decodeChars4(int seed) {
        char[] chars = new char[4];
        // Worked example: seed 16587 gives chars[2] = 0, chars[3] = 17, chars[1] = 12 and chars[0]
        // = 0. Seed 82123 (16587 + 65536) gives the same array because of the char cast.
        chars[2] = (char) (seed ^ 16587);
        chars[3] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[2] ^ 12);
        // XOR with 0, so chars[0] always equals chars[2].
        chars[0] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * Slots 0 to 5 are each written once. Slot 3 must be set first because slots 1 and 0 read it.
     */
    private char[] decodeChars6(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (seed ^ 36835);
        chars[1] = (char) (chars[3] ^ 33);
        // Reads chars[1], which must already hold its value. Slots 2 and 4 depend on the same
        // chain.
        chars[5] = (char) (chars[1] ^ 84);
        chars[4] = (char) (chars[1] ^ 92);
        chars[2] = (char) (chars[5] ^ 78);
        chars[0] = (char) (chars[3] ^ 100);
        return chars;
    }

    /**
     * Same scheme: one seeded slot, then 24 steps that each XOR an earlier slot with a literal.
     */
    private char[] decodeChars25(int seed) {
        char[] chars = new char[25];
        chars[5] = (char) (seed ^ 46420);
        chars[15] = (char) (chars[5] ^ 95);
        chars[21] = (char) (chars[5] ^ 29);
        // chars[8] comes from chars[15], not from the seed. Slots 16, 17, 19 and 22 and everything
        // after chars[17] hang off this step.
        chars[8] = (char) (chars[15] ^ 67);
        chars[7] = (char) (chars[5] ^ 63);
        chars[16] = (char) (chars[8] ^ 3);
        chars[17] = (char) (chars[8] ^ 6);
        chars[24] = (char) (chars[17] ^ 84);
        chars[10] = (char) (chars[5] ^ 18);
        chars[6] = (char) (chars[7] ^ 56);
        chars[18] = (char) (chars[17] ^ 26);
        chars[4] = (char) (chars[17] ^ 12);
        chars[23] = (char) (chars[17] ^ 27);
        chars[3] = (char) (chars[15] ^ 89);
        chars[20] = (char) (chars[23] ^ 23);
        chars[0] = (char) (chars[5] ^ 1);
        chars[22] = (char) (chars[8] ^ 10);
        chars[13] = (char) (chars[0] ^ 29);
        chars[12] = (char) (chars[4] ^ 12);
        chars[19] = (char) (chars[8] ^ 27);
        chars[9] = (char) (chars[6] ^ 23);
        chars[11] = (char) (chars[12] ^ 29);
        chars[2] = (char) (chars[17] ^ 24);
        chars[1] = (char) (chars[16] ^ 9);
        chars[14] = (char) (chars[20] ^ 11);
        return chars;
    }

    /**
     * The nine assignments cover slots 0 to 8 exactly once, starting from chars[1].
     */
    private char[] decodeChars9(int seed) {
        char[] chars = new char[9];
        chars[1] = (char) (seed ^ 46422);
        chars[5] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[5] ^ 17);
        chars[4] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[4] ^ 26);
        chars[0] = (char) (chars[7] ^ 88);
        chars[6] = (char) (chars[1] ^ 27);
        chars[2] = (char) (chars[6] ^ 23);
        chars[8] = (char) (chars[0] ^ 17);
        return chars;
    }

    /**
     * The ten assignments cover slots 0 to 9 exactly once, starting from chars[8].
     */
    private char[] decodeChars10(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (seed ^ 62011);
        chars[6] = (char) (chars[8] ^ 12);
        chars[1] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[8] ^ 23);
        chars[0] = (char) (chars[8] ^ 73);
        chars[5] = (char) (chars[4] ^ 6);
        // chars[7] is two steps from chars[8]: chars[8] ^ 73 ^ 65, which equals chars[8] ^ 8.
        chars[7] = (char) (chars[0] ^ 65);
        chars[2] = (char) (chars[7] ^ 27);
        chars[9] = (char) (chars[2] ^ 75);
        chars[3] = (char) (chars[5] ^ 17);
        return chars;
    }

    /**
     * chars[7] is seeded first. All 21 other slots derive from it through chains.
     */
    private char[] decodeChars22(int seed) {
        char[] chars = new char[22];
        chars[7] = (char) (seed ^ 27899);
        chars[15] = (char) (chars[7] ^ 13);
        chars[10] = (char) (chars[7] ^ 10);
        // XOR with 0, so chars[14] always equals chars[10].
        chars[14] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[14] ^ 27);
        chars[13] = (char) (chars[7] ^ 79);
        chars[16] = (char) (chars[14] ^ 42);
        chars[8] = (char) (chars[15] ^ 15);
        chars[1] = (char) (chars[7] ^ 23);
        chars[18] = (char) (chars[15] ^ 13);
        chars[12] = (char) (chars[16] ^ 45);
        chars[17] = (char) (chars[10] ^ 8);
        chars[20] = (char) (chars[12] ^ 11);
        chars[6] = (char) (chars[17] ^ 14);
        chars[0] = (char) (chars[17] ^ 18);
        chars[19] = (char) (chars[14] ^ 1);
        chars[21] = (char) (chars[16] ^ 126);
        chars[4] = (char) (chars[6] ^ 27);
        chars[2] = (char) (chars[3] ^ 19);
        chars[11] = (char) (chars[7] ^ 12);
        chars[5] = (char) (chars[8] ^ 45);
        chars[9] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Forty-five steps, each reading a slot set earlier in the method. Reordering any two that
     * depend on each other changes the output.
     */
    private char[] decodeChars45(int seed) {
        char[] chars = new char[45];
        chars[5] = (char) (seed ^ 22570);
        chars[23] = (char) (chars[5] ^ 28);
        chars[10] = (char) (chars[23] ^ 60);
        chars[34] = (char) (chars[23] ^ 36);
        chars[24] = (char) (chars[23] ^ 127);
        chars[20] = (char) (chars[34] ^ 31);
        chars[38] = (char) (chars[20] ^ 13);
        chars[21] = (char) (chars[5] ^ 3);
        chars[41] = (char) (chars[24] ^ 77);
        chars[7] = (char) (chars[41] ^ 2);
        chars[19] = (char) (chars[41] ^ 21);
        chars[42] = (char) (chars[21] ^ 47);
        chars[16] = (char) (chars[21] ^ 34);
        chars[18] = (char) (chars[23] ^ 58);
        chars[22] = (char) (chars[41] ^ 35);
        chars[6] = (char) (chars[24] ^ 66);
        chars[39] = (char) (chars[10] ^ 29);
        chars[36] = (char) (chars[21] ^ 34);
        chars[17] = (char) (chars[5] ^ 24);
        chars[27] = (char) (chars[16] ^ 29);
        chars[37] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[5] ^ 38);
        chars[13] = (char) (chars[20] ^ 28);
        chars[1] = (char) (chars[34] ^ 3);
        chars[25] = (char) (chars[34] ^ 87);
        chars[31] = (char) (chars[6] ^ 3);
        chars[32] = (char) (chars[18] ^ 39);
        chars[28] = (char) (chars[41] ^ 39);
        chars[15] = (char) (chars[37] ^ 27);
        chars[40] = (char) (chars[21] ^ 42);
        chars[8] = (char) (chars[42] ^ 6);
        chars[29] = (char) (chars[41] ^ 19);
        chars[11] = (char) (chars[25] ^ 67);
        chars[4] = (char) (chars[40] ^ 18);
        chars[12] = (char) (chars[22] ^ 35);
        chars[30] = (char) (chars[29] ^ 29);
        chars[9] = (char) (chars[13] ^ 56);
        chars[0] = (char) (chars[28] ^ 53);
        chars[44] = (char) (chars[41] ^ 92);
        chars[35] = (char) (chars[17] ^ 30);
        // XOR with 0, so chars[3] always equals chars[29].
        chars[3] = (char) (chars[29] ^ 0);
        chars[33] = (char) (chars[4] ^ 17);
        chars[2] = (char) (chars[19] ^ 21);
        chars[26] = (char) (chars[13] ^ 29);
        chars[43] = (char) (chars[6] ^ 11);
        return chars;
    }

    /**
     * Slot 4 is seeded. Slots 11 and 9 are plain copies (XOR 0) of slots 4 and 6.
     */
    private char[] decodeChars15(int seed) {
        char[] chars = new char[15];
        chars[4] = (char) (seed ^ 10596);
        chars[11] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[11] ^ 22);
        chars[6] = (char) (chars[12] ^ 23);
        chars[9] = (char) (chars[6] ^ 0);
        chars[13] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[4] ^ 43);
        chars[7] = (char) (chars[11] ^ 36);
        chars[0] = (char) (chars[7] ^ 109);
        chars[8] = (char) (chars[11] ^ 1);
        chars[14] = (char) (chars[11] ^ 88);
        chars[2] = (char) (chars[0] ^ 95);
        chars[1] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[3] ^ 60);
        return chars;
    }

    /**
     * Slot 18 is seeded. Slot 12 copies slot 9 and slot 0 copies slot 3 through XOR 0.
     */
    private char[] decodeChars19(int seed) {
        char[] chars = new char[19];
        chars[18] = (char) (seed ^ 21071);
        chars[6] = (char) (chars[18] ^ 13);
        chars[8] = (char) (chars[6] ^ 8);
        chars[17] = (char) (chars[6] ^ 17);
        chars[3] = (char) (chars[8] ^ 37);
        chars[9] = (char) (chars[6] ^ 14);
        chars[12] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[12] ^ 45);
        chars[4] = (char) (chars[17] ^ 31);
        chars[13] = (char) (chars[12] ^ 29);
        chars[11] = (char) (chars[3] ^ 15);
        chars[5] = (char) (chars[8] ^ 10);
        chars[14] = (char) (chars[8] ^ 12);
        chars[0] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[18] ^ 2);
        chars[16] = (char) (chars[10] ^ 3);
        chars[7] = (char) (chars[5] ^ 23);
        chars[15] = (char) (chars[14] ^ 44);
        chars[2] = (char) (chars[4] ^ 60);
        return chars;
    }

    /**
     * Seventy-three steps. Only chars[7] reads the seed, so all other slots keep a fixed XOR
     * distance from it.
     */
    private static char[] decodeChars73(int seed) {
        char[] chars = new char[73];
        chars[7] = (char) (seed ^ 65161);
        chars[31] = (char) (chars[7] ^ 63);
        chars[10] = (char) (chars[7] ^ 45);
        chars[12] = (char) (chars[10] ^ 8);
        chars[35] = (char) (chars[10] ^ 14);
        chars[58] = (char) (chars[31] ^ 93);
        chars[60] = (char) (chars[31] ^ 7);
        chars[69] = (char) (chars[58] ^ 71);
        chars[29] = (char) (chars[69] ^ 6);
        chars[44] = (char) (chars[60] ^ 29);
        chars[39] = (char) (chars[44] ^ 7);
        chars[41] = (char) (chars[12] ^ 12);
        chars[55] = (char) (chars[41] ^ 21);
        chars[8] = (char) (chars[55] ^ 31);
        chars[14] = (char) (chars[7] ^ 34);
        chars[9] = (char) (chars[8] ^ 12);
        // XOR with 0, so chars[24] always equals chars[39].
        chars[24] = (char) (chars[39] ^ 0);
        chars[40] = (char) (chars[58] ^ 91);
        chars[49] = (char) (chars[55] ^ 21);
        chars[17] = (char) (chars[10] ^ 5);
        chars[34] = (char) (chars[49] ^ 6);
        chars[53] = (char) (chars[39] ^ 15);
        // XOR with 0, so chars[47] always equals chars[41].
        chars[47] = (char) (chars[41] ^ 0);
        chars[21] = (char) (chars[8] ^ 28);
        chars[52] = (char) (chars[39] ^ 28);
        chars[38] = (char) (chars[8] ^ 6);
        chars[70] = (char) (chars[53] ^ 14);
        chars[27] = (char) (chars[12] ^ 7);
        chars[42] = (char) (chars[49] ^ 69);
        chars[71] = (char) (chars[49] ^ 11);
        chars[4] = (char) (chars[31] ^ 22);
        chars[25] = (char) (chars[44] ^ 29);
        chars[50] = (char) (chars[9] ^ 17);
        chars[68] = (char) (chars[52] ^ 6);
        chars[56] = (char) (chars[58] ^ 75);
        chars[57] = (char) (chars[29] ^ 29);
        chars[51] = (char) (chars[68] ^ 35);
        chars[37] = (char) (chars[69] ^ 29);
        chars[15] = (char) (chars[49] ^ 48);
        chars[26] = (char) (chars[34] ^ 10);
        chars[23] = (char) (chars[41] ^ 10);
        chars[6] = (char) (chars[34] ^ 23);
        chars[62] = (char) (chars[69] ^ 27);
        chars[61] = (char) (chars[8] ^ 14);
        chars[5] = (char) (chars[61] ^ 18);
        chars[48] = (char) (chars[38] ^ 7);
        chars[67] = (char) (chars[62] ^ 19);
        chars[63] = (char) (chars[9] ^ 23);
        chars[32] = (char) (chars[53] ^ 77);
        chars[59] = (char) (chars[26] ^ 26);
        chars[2] = (char) (chars[21] ^ 2);
        chars[30] = (char) (chars[23] ^ 26);
        chars[20] = (char) (chars[58] ^ 75);
        chars[28] = (char) (chars[50] ^ 7);
        // XOR with 0, so chars[66] always equals chars[34].
        chars[66] = (char) (chars[34] ^ 0);
        chars[22] = (char) (chars[34] ^ 32);
        // XOR with 0, so chars[0] always equals chars[57].
        chars[0] = (char) (chars[57] ^ 0);
        chars[1] = (char) (chars[34] ^ 6);
        chars[64] = (char) (chars[60] ^ 56);
        chars[54] = (char) (chars[61] ^ 17);
        chars[3] = (char) (chars[24] ^ 27);
        chars[11] = (char) (chars[50] ^ 6);
        chars[45] = (char) (chars[61] ^ 18);
        chars[16] = (char) (chars[64] ^ 60);
        chars[13] = (char) (chars[3] ^ 26);
        // XOR with 0, so chars[19] always equals chars[6].
        chars[19] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[64] ^ 45);
        chars[33] = (char) (chars[47] ^ 69);
        chars[65] = (char) (chars[39] ^ 1);
        chars[36] = (char) (chars[4] ^ 11);
        chars[43] = (char) (chars[42] ^ 76);
        chars[46] = (char) (chars[54] ^ 4);
        chars[72] = (char) (chars[10] ^ 91);
        return chars;
    }

    /**
     * Slot 32 is seeded, and every later step reads a slot filled before it.
     */
    private static char[] decodeChars58(int seed) {
        char[] chars = new char[58];
        chars[32] = (char) (seed ^ 33152);
        chars[12] = (char) (chars[32] ^ 73);
        chars[4] = (char) (chars[12] ^ 12);
        chars[57] = (char) (chars[4] ^ 95);
        chars[31] = (char) (chars[57] ^ 73);
        chars[21] = (char) (chars[12] ^ 26);
        chars[26] = (char) (chars[21] ^ 26);
        chars[27] = (char) (chars[31] ^ 29);
        chars[11] = (char) (chars[31] ^ 7);
        chars[13] = (char) (chars[31] ^ 28);
        chars[55] = (char) (chars[4] ^ 10);
        chars[14] = (char) (chars[55] ^ 1);
        chars[39] = (char) (chars[21] ^ 1);
        chars[46] = (char) (chars[31] ^ 7);
        chars[8] = (char) (chars[39] ^ 29);
        // XOR with 0, so chars[23] always equals chars[13].
        chars[23] = (char) (chars[13] ^ 0);
        chars[56] = (char) (chars[27] ^ 28);
        chars[3] = (char) (chars[27] ^ 27);
        chars[6] = (char) (chars[57] ^ 78);
        chars[51] = (char) (chars[4] ^ 69);
        chars[30] = (char) (chars[14] ^ 27);
        chars[43] = (char) (chars[11] ^ 84);
        chars[28] = (char) (chars[57] ^ 79);
        chars[18] = (char) (chars[4] ^ 4);
        chars[41] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[51] ^ 83);
        chars[10] = (char) (chars[39] ^ 19);
        chars[54] = (char) (chars[23] ^ 29);
        chars[22] = (char) (chars[56] ^ 49);
        chars[50] = (char) (chars[43] ^ 79);
        chars[17] = (char) (chars[4] ^ 1);
        chars[35] = (char) (chars[17] ^ 5);
        chars[24] = (char) (chars[30] ^ 27);
        chars[42] = (char) (chars[14] ^ 11);
        chars[36] = (char) (chars[10] ^ 2);
        chars[52] = (char) (chars[26] ^ 12);
        chars[29] = (char) (chars[39] ^ 29);
        chars[19] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[19] ^ 17);
        chars[37] = (char) (chars[52] ^ 14);
        chars[20] = (char) (chars[19] ^ 17);
        // XOR with 0, so chars[38] always equals chars[11]. chars[46] and chars[25] also equal
        // chars[31] ^ 7, the same value.
        chars[38] = (char) (chars[11] ^ 0);
        chars[45] = (char) (chars[41] ^ 10);
        chars[15] = (char) (chars[30] ^ 32);
        chars[53] = (char) (chars[42] ^ 23);
        chars[2] = (char) (chars[37] ^ 26);
        chars[0] = (char) (chars[55] ^ 29);
        chars[49] = (char) (chars[4] ^ 11);
        chars[48] = (char) (chars[36] ^ 67);
        chars[44] = (char) (chars[49] ^ 25);
        chars[7] = (char) (chars[19] ^ 56);
        chars[25] = (char) (chars[31] ^ 7);
        chars[40] = (char) (chars[17] ^ 5);
        chars[34] = (char) (chars[2] ^ 5);
        chars[16] = (char) (chars[8] ^ 31);
        chars[33] = (char) (chars[53] ^ 1);
        chars[47] = (char) (chars[15] ^ 61);
        chars[9] = (char) (chars[5] ^ 16);
        return chars;
    }

    /**
     * One char, seed ^ 34417 cut to 16 bits. Seeds 65536 apart give the same result.
     */
    private static char[] decodeChars1(int seed) {
        return new char[]{(char) (seed ^ 34417)};
    }
}
