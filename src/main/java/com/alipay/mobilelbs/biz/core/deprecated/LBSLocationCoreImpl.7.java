package com.alipay.mobilelbs.biz.core.deprecated;

/**
 * This class only holds private decoders. It has no fields, so each result depends on nothing but
 * the key passed in. Every call allocates a fresh array that the caller owns.
 */
public class LBSLocationCoreImpl {
    // Each decodeChars method rebuilds an encoded character sequence from the given key.
    private char[] decodeChars36(int key) {
        char[] cArr = new char[36];
        // The (char) cast keeps only the low 16 bits. Keys that differ only above bit 15 therefore
        // give the same array. Every later slot is this seed XOR a small constant, so it also
        // stays within 16 bits.
        cArr[20] = (char) (key ^ 9237);
        cArr[24] = (char) (cArr[20] ^ 3);
        cArr[29] = (char) (cArr[20] ^ 13);
        cArr[21] = (char) (cArr[29] ^ 4);
        // Slots 21 and 4 are both built from cArr[29] ^ 4, so they always hold the same char.
        cArr[4] = (char) (cArr[29] ^ 4);
        cArr[26] = (char) (cArr[4] ^ 69);
        cArr[17] = (char) (cArr[26] ^ 78);
        cArr[5] = (char) (cArr[20] ^ 31);
        cArr[8] = (char) (cArr[26] ^ 79);
        cArr[22] = (char) (cArr[29] ^ 65);
        // XOR with 0 is a plain copy, so slot 32 always equals slot 29.
        cArr[32] = (char) (cArr[29] ^ 0);
        cArr[23] = (char) (cArr[32] ^ 15);
        cArr[15] = (char) (cArr[29] ^ 77);
        cArr[10] = (char) (cArr[24] ^ 14);
        cArr[3] = (char) (cArr[21] ^ 16);
        cArr[31] = (char) (cArr[15] ^ 64);
        cArr[18] = (char) (cArr[15] ^ 77);
        cArr[34] = (char) (cArr[20] ^ 0);
        cArr[2] = (char) (cArr[4] ^ 20);
        cArr[9] = (char) (cArr[29] ^ 2);
        cArr[6] = (char) (cArr[32] ^ 21);
        cArr[33] = (char) (cArr[4] ^ 7);
        cArr[27] = (char) (cArr[4] ^ 4);
        cArr[7] = (char) (cArr[8] ^ 35);
        cArr[25] = (char) (cArr[23] ^ 26);
        cArr[19] = (char) (cArr[4] ^ 7);
        cArr[16] = (char) (cArr[33] ^ 7);
        cArr[14] = (char) (cArr[24] ^ 1);
        cArr[12] = (char) (cArr[6] ^ 29);
        cArr[11] = (char) (cArr[27] ^ 21);
        cArr[13] = (char) (cArr[6] ^ 27);
        cArr[0] = (char) (cArr[16] ^ 23);
        cArr[35] = (char) (cArr[22] ^ 69);
        cArr[28] = (char) (cArr[15] ^ 90);
        cArr[1] = (char) (cArr[2] ^ 20);
        cArr[30] = (char) (cArr[34] ^ 5);
        return cArr;
    }

    /**
     * Every char here ends up as the key XOR a fixed constant. Changing the key by XOR d therefore
     * changes every char by XOR d, and no position can be adjusted on its own through the key.
     */
    private char[] decodeChars13(int key) {
        char[] cArr = new char[13];
        // The cast drops the high bits of the negative constant. The low 16 bits of -32713 are
        // 32823 (65536 - 32713), so slot 8 is the key's low 16 bits XOR 32823.
        cArr[8] = (char) (key ^ -32713);
        cArr[10] = (char) (cArr[8] ^ 36);
        cArr[5] = (char) (cArr[10] ^ 25);
        cArr[11] = (char) (cArr[5] ^ 12);
        cArr[4] = (char) (cArr[8] ^ 34);
        cArr[2] = (char) (cArr[4] ^ 19);
        cArr[1] = (char) (cArr[8] ^ 39);
        cArr[6] = (char) (cArr[4] ^ 21);
        // XOR with 0 is a copy, so slot 7 always equals slot 2.
        cArr[7] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[7] ^ 88);
        cArr[0] = (char) (cArr[10] ^ 92);
        cArr[9] = (char) (cArr[7] ^ 28);
        cArr[3] = (char) (cArr[8] ^ 38);
        return cArr;
    }

    /**
     * The seed goes into slot 30, and the remaining 64 slots are derived in dependency order. Each
     * line must stay after the line that assigns the slot it reads.
     */
    private char[] decodeChars65(int key) {
        char[] cArr = new char[65];
        cArr[30] = (char) (key ^ -20123);
        cArr[12] = (char) (cArr[30] ^ 20);
        cArr[60] = (char) (cArr[30] ^ 18);
        cArr[32] = (char) (cArr[60] ^ 20);
        cArr[27] = (char) (cArr[30] ^ 7);
        cArr[61] = (char) (cArr[27] ^ 23);
        cArr[26] = (char) (cArr[27] ^ 82);
        cArr[31] = (char) (cArr[26] ^ 69);
        // Slots 31 and 22 share the expression cArr[26] ^ 69 and are always equal. Slots 42 and 56
        // later repeat cArr[22] ^ 69.
        cArr[22] = (char) (cArr[26] ^ 69);
        cArr[64] = (char) (cArr[27] ^ 82);
        cArr[55] = (char) (cArr[64] ^ 82);
        cArr[16] = (char) (cArr[27] ^ 28);
        cArr[6] = (char) (cArr[30] ^ 27);
        cArr[43] = (char) (cArr[26] ^ 105);
        cArr[46] = (char) (cArr[31] ^ 68);
        cArr[13] = (char) (cArr[32] ^ 7);
        cArr[25] = (char) (cArr[12] ^ 18);
        cArr[51] = (char) (cArr[25] ^ 7);
        cArr[28] = (char) (cArr[61] ^ 0);
        cArr[14] = (char) (cArr[60] ^ 14);
        cArr[38] = (char) (cArr[6] ^ 26);
        cArr[37] = (char) (cArr[22] ^ 4);
        cArr[36] = (char) (cArr[32] ^ 16);
        cArr[62] = (char) (cArr[46] ^ 85);
        cArr[15] = (char) (cArr[43] ^ 38);
        cArr[33] = (char) (cArr[14] ^ 29);
        cArr[2] = (char) (cArr[15] ^ 14);
        cArr[44] = (char) (cArr[26] ^ 110);
        cArr[42] = (char) (cArr[22] ^ 69);
        cArr[11] = (char) (cArr[36] ^ 0);
        cArr[20] = (char) (cArr[22] ^ 0);
        cArr[50] = (char) (cArr[46] ^ 72);
        cArr[9] = (char) (cArr[16] ^ 34);
        cArr[56] = (char) (cArr[22] ^ 69);
        cArr[19] = (char) (cArr[36] ^ 11);
        cArr[35] = (char) (cArr[31] ^ 10);
        cArr[4] = (char) (cArr[55] ^ 6);
        cArr[8] = (char) (cArr[15] ^ 10);
        cArr[39] = (char) (cArr[46] ^ 72);
        cArr[17] = (char) (cArr[55] ^ 94);
        cArr[59] = (char) (cArr[25] ^ 1);
        cArr[3] = (char) (cArr[16] ^ 28);
        cArr[45] = (char) (cArr[62] ^ 51);
        cArr[40] = (char) (cArr[15] ^ 0);
        cArr[21] = (char) (cArr[56] ^ 82);
        cArr[47] = (char) (cArr[39] ^ 73);
        cArr[58] = (char) (cArr[46] ^ 64);
        cArr[23] = (char) (cArr[26] ^ 0);
        cArr[53] = (char) (cArr[32] ^ 21);
        cArr[57] = (char) (cArr[15] ^ 27);
        cArr[34] = (char) (cArr[37] ^ 45);
        cArr[49] = (char) (cArr[45] ^ 38);
        cArr[48] = (char) (cArr[15] ^ 24);
        cArr[18] = (char) (cArr[42] ^ 84);
        cArr[41] = (char) (cArr[56] ^ 78);
        cArr[29] = (char) (cArr[25] ^ 2);
        cArr[5] = (char) (cArr[9] ^ 3);
        cArr[0] = (char) (cArr[64] ^ 83);
        cArr[7] = (char) (cArr[12] ^ 2);
        cArr[1] = (char) (cArr[48] ^ 3);
        cArr[63] = (char) (cArr[14] ^ 83);
        cArr[24] = (char) (cArr[35] ^ 6);
        cArr[52] = (char) (cArr[30] ^ 85);
        cArr[54] = (char) (cArr[39] ^ 6);
        cArr[10] = (char) (cArr[57] ^ 27);
        return cArr;
    }

    /**
     * Despite the name, this returns a one-element array holding just the seeded char.
     */
    private char[] decodeChars12(int key) {
        char[] cArr = new char[1];
        cArr[0] = (char) (key ^ 440);
        return cArr;
    }

    /**
     * The array has 19 slots. It is static, but it behaves exactly like the instance decoders,
     * since none of them touch object state.
     */
    private static char[] decodeChars192(int key) {
        char[] cArr = new char[19];
        // The seed goes into slot 4. Slot 0 is filled late because it depends on slot 10, which in
        // turn needs slot 8.
        cArr[4] = (char) (key ^ -12011);
        cArr[3] = (char) (cArr[4] ^ 35);
        cArr[5] = (char) (cArr[3] ^ 47);
        cArr[1] = (char) (cArr[4] ^ 45);
        cArr[6] = (char) (cArr[1] ^ 35);
        cArr[11] = (char) (cArr[6] ^ 34);
        cArr[8] = (char) (cArr[3] ^ 37);
        cArr[10] = (char) (cArr[8] ^ 7);
        cArr[9] = (char) (cArr[1] ^ 45);
        cArr[15] = (char) (cArr[8] ^ 32);
        cArr[17] = (char) (cArr[9] ^ 31);
        cArr[16] = (char) (cArr[3] ^ 33);
        cArr[18] = (char) (cArr[16] ^ 1);
        cArr[14] = (char) (cArr[15] ^ 44);
        cArr[0] = (char) (cArr[10] ^ 34);
        cArr[7] = (char) (cArr[14] ^ 17);
        cArr[12] = (char) (cArr[16] ^ 2);
        cArr[2] = (char) (cArr[17] ^ 35);
        cArr[13] = (char) (cArr[6] ^ 19);
        return cArr;
    }

    /**
     * There are ten slots, all derived from slot 1 in at most two steps.
     */
    private char[] decodeChars10A(int key) {
        char[] cArr = new char[10];
        cArr[1] = (char) (key ^ -15826);
        cArr[6] = (char) (cArr[1] ^ 31);
        cArr[3] = (char) (cArr[1] ^ 29);
        cArr[7] = (char) (cArr[1] ^ 8);
        cArr[8] = (char) (cArr[7] ^ 13);
        cArr[0] = (char) (cArr[3] ^ 88);
        cArr[2] = (char) (cArr[1] ^ 7);
        cArr[5] = (char) (cArr[1] ^ 27);
        cArr[9] = (char) (cArr[6] ^ 75);
        cArr[4] = (char) (cArr[5] ^ 23);
        return cArr;
    }

    /**
     * This is static, with ten slots seeded at slot 6. Slot 7 copies slot 5 via XOR 0, so the two
     * are always equal.
     */
    private static char[] decodeChars10B(int key) {
        char[] cArr = new char[10];
        cArr[6] = (char) (key ^ 18790);
        cArr[0] = (char) (cArr[6] ^ 66);
        cArr[5] = (char) (cArr[6] ^ 11);
        cArr[7] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[7] ^ 22);
        cArr[8] = (char) (cArr[7] ^ 23);
        cArr[9] = (char) (cArr[0] ^ 22);
        cArr[1] = (char) (cArr[0] ^ 64);
        cArr[4] = (char) (cArr[5] ^ 17);
        cArr[2] = (char) (cArr[3] ^ 26);
        return cArr;
    }

    /**
     * There are 53 slots seeded at slot 7. Slots 6, 16 and 19 are all cArr[17] ^ 66 and always
     * hold the same char. Slot 46 copies slot 7.
     */
    private char[] decodeChars53(int key) {
        char[] cArr = new char[53];
        cArr[7] = (char) (key ^ 21745);
        cArr[17] = (char) (cArr[7] ^ 79);
        cArr[30] = (char) (cArr[17] ^ 94);
        cArr[51] = (char) (cArr[7] ^ 13);
        cArr[18] = (char) (cArr[17] ^ 67);
        cArr[25] = (char) (cArr[17] ^ 95);
        cArr[46] = (char) (cArr[7] ^ 0);
        cArr[43] = (char) (cArr[51] ^ 26);
        cArr[45] = (char) (cArr[17] ^ 67);
        cArr[0] = (char) (cArr[51] ^ 29);
        cArr[16] = (char) (cArr[17] ^ 66);
        cArr[2] = (char) (cArr[45] ^ 14);
        cArr[50] = (char) (cArr[0] ^ 28);
        cArr[6] = (char) (cArr[17] ^ 66);
        cArr[19] = (char) (cArr[17] ^ 66);
        cArr[40] = (char) (cArr[50] ^ 27);
        cArr[14] = (char) (cArr[0] ^ 26);
        cArr[3] = (char) (cArr[0] ^ 1);
        cArr[41] = (char) (cArr[30] ^ 19);
        // XOR with 0 is a copy, so slot 12 always equals slot 41.
        cArr[12] = (char) (cArr[41] ^ 0);
        cArr[5] = (char) (cArr[25] ^ 60);
        cArr[1] = (char) (cArr[5] ^ 59);
        cArr[47] = (char) (cArr[3] ^ 19);
        cArr[21] = (char) (cArr[30] ^ 23);
        cArr[39] = (char) (cArr[2] ^ 18);
        cArr[29] = (char) (cArr[17] ^ 73);
        cArr[8] = (char) (cArr[7] ^ 6);
        cArr[38] = (char) (cArr[40] ^ 90);
        cArr[22] = (char) (cArr[2] ^ 65);
        cArr[27] = (char) (cArr[38] ^ 75);
        cArr[23] = (char) (cArr[22] ^ 76);
        cArr[48] = (char) (cArr[25] ^ 7);
        cArr[37] = (char) (cArr[1] ^ 6);
        cArr[26] = (char) (cArr[21] ^ 17);
        cArr[10] = (char) (cArr[12] ^ 14);
        cArr[24] = (char) (cArr[12] ^ 8);
        cArr[28] = (char) (cArr[1] ^ 26);
        cArr[13] = (char) (cArr[40] ^ 0);
        cArr[52] = (char) (cArr[47] ^ 91);
        cArr[4] = (char) (cArr[45] ^ 27);
        cArr[11] = (char) (cArr[5] ^ 44);
        cArr[36] = (char) (cArr[37] ^ 23);
        cArr[9] = (char) (cArr[0] ^ 63);
        cArr[35] = (char) (cArr[2] ^ 17);
        cArr[20] = (char) (cArr[52] ^ 89);
        cArr[44] = (char) (cArr[4] ^ 56);
        cArr[33] = (char) (cArr[24] ^ 8);
        cArr[49] = (char) (cArr[29] ^ 12);
        cArr[34] = (char) (cArr[49] ^ 25);
        cArr[32] = (char) (cArr[22] ^ 82);
        cArr[15] = (char) (cArr[10] ^ 0);
        cArr[42] = (char) (cArr[10] ^ 29);
        cArr[31] = (char) (cArr[46] ^ 52);
        return cArr;
    }

    /**
     * There are 25 slots seeded at slot 5, and each one is assigned exactly once. Slot 9 is last
     * because it needs slot 22, which needs slot 10.
     */
    private char[] decodeChars252(int key) {
        char[] cArr = new char[25];
        cArr[5] = (char) (key ^ 20026);
        cArr[15] = (char) (cArr[5] ^ 95);
        cArr[16] = (char) (cArr[15] ^ 12);
        cArr[14] = (char) (cArr[5] ^ 29);
        cArr[10] = (char) (cArr[16] ^ 65);
        cArr[2] = (char) (cArr[16] ^ 81);
        cArr[6] = (char) (cArr[16] ^ 84);
        cArr[18] = (char) (cArr[14] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 20);
        cArr[7] = (char) (cArr[2] ^ 61);
        cArr[21] = (char) (cArr[18] ^ 16);
        cArr[24] = (char) (cArr[7] ^ 113);
        cArr[4] = (char) (cArr[15] ^ 73);
        cArr[22] = (char) (cArr[10] ^ 17);
        cArr[0] = (char) (cArr[1] ^ 23);
        cArr[3] = (char) (cArr[21] ^ 12);
        cArr[8] = (char) (cArr[2] ^ 30);
        cArr[11] = (char) (cArr[4] ^ 17);
        cArr[12] = (char) (cArr[16] ^ 73);
        cArr[20] = (char) (cArr[21] ^ 13);
        cArr[17] = (char) (cArr[7] ^ 46);
        cArr[13] = (char) (cArr[4] ^ 10);
        cArr[23] = (char) (cArr[2] ^ 20);
        cArr[19] = (char) (cArr[4] ^ 31);
        cArr[9] = (char) (cArr[22] ^ 19);
        return cArr;
    }

    /**
     * This is static, with 48 slots seeded at slot 35. Slots 36 and 38 copy slot 35 via XOR 0, so
     * all three are always equal.
     */
    private static char[] decodeChars48(int key) {
        char[] cArr = new char[48];
        cArr[35] = (char) (key ^ -21250);
        cArr[8] = (char) (cArr[35] ^ 29);
        cArr[41] = (char) (cArr[35] ^ 27);
        cArr[36] = (char) (cArr[35] ^ 0);
        cArr[0] = (char) (cArr[8] ^ 29);
        cArr[25] = (char) (cArr[35] ^ 6);
        cArr[7] = (char) (cArr[0] ^ 62);
        cArr[38] = (char) (cArr[35] ^ 0);
        cArr[32] = (char) (cArr[8] ^ 67);
        cArr[5] = (char) (cArr[8] ^ 28);
        cArr[37] = (char) (cArr[35] ^ 29);
        cArr[3] = (char) (cArr[37] ^ 26);
        cArr[46] = (char) (cArr[3] ^ 16);
        cArr[22] = (char) (cArr[41] ^ 42);
        cArr[19] = (char) (cArr[3] ^ 1);
        cArr[31] = (char) (cArr[25] ^ 7);
        cArr[24] = (char) (cArr[41] ^ 7);
        cArr[9] = (char) (cArr[41] ^ 10);
        cArr[44] = (char) (cArr[36] ^ 23);
        cArr[27] = (char) (cArr[19] ^ 26);
        cArr[15] = (char) (cArr[5] ^ 38);
        cArr[21] = (char) (cArr[0] ^ 1);
        cArr[45] = (char) (cArr[7] ^ 34);
        cArr[16] = (char) (cArr[7] ^ 60);
        cArr[10] = (char) (cArr[5] ^ 18);
        cArr[2] = (char) (cArr[24] ^ 31);
        cArr[33] = (char) (cArr[27] ^ 78);
        cArr[42] = (char) (cArr[38] ^ 1);
        cArr[20] = (char) (cArr[16] ^ 21);
        cArr[11] = (char) (cArr[10] ^ 21);
        cArr[28] = (char) (cArr[2] ^ 4);
        cArr[40] = (char) (cArr[7] ^ 32);
        cArr[14] = (char) (cArr[19] ^ 26);
        cArr[6] = (char) (cArr[32] ^ 88);
        cArr[18] = (char) (cArr[36] ^ 19);
        cArr[12] = (char) (cArr[19] ^ 29);
        cArr[30] = (char) (cArr[22] ^ 54);
        cArr[13] = (char) (cArr[5] ^ 28);
        cArr[26] = (char) (cArr[45] ^ 7);
        cArr[17] = (char) (cArr[31] ^ 23);
        cArr[34] = (char) (cArr[44] ^ 0);
        cArr[1] = (char) (cArr[33] ^ 69);
        cArr[47] = (char) (cArr[46] ^ 23);
        cArr[43] = (char) (cArr[41] ^ 29);
        cArr[4] = (char) (cArr[33] ^ 69);
        cArr[23] = (char) (cArr[25] ^ 27);
        cArr[39] = (char) (cArr[12] ^ 83);
        cArr[29] = (char) (cArr[46] ^ 10);
        return cArr;
    }

    /**
     * There are 19 slots seeded at slot 6. Slot 0 depends on the chain 15 → 7 → 9, so it must stay
     * after all three.
     */
    private char[] decodeChars19B(int key) {
        char[] cArr = new char[19];
        cArr[6] = (char) (key ^ 1083);
        cArr[8] = (char) (cArr[6] ^ 8);
        cArr[15] = (char) (cArr[6] ^ 40);
        cArr[16] = (char) (cArr[15] ^ 36);
        cArr[1] = (char) (cArr[6] ^ 35);
        cArr[5] = (char) (cArr[6] ^ 2);
        cArr[17] = (char) (cArr[8] ^ 25);
        cArr[13] = (char) (cArr[5] ^ 17);
        cArr[18] = (char) (cArr[5] ^ 15);
        cArr[7] = (char) (cArr[15] ^ 61);
        cArr[14] = (char) (cArr[18] ^ 9);
        cArr[2] = (char) (cArr[8] ^ 58);
        cArr[9] = (char) (cArr[7] ^ 27);
        cArr[0] = (char) (cArr[9] ^ 35);
        cArr[3] = (char) (cArr[6] ^ 45);
        cArr[11] = (char) (cArr[17] ^ 51);
        cArr[12] = (char) (cArr[8] ^ 6);
        cArr[4] = (char) (cArr[18] ^ 3);
        cArr[10] = (char) (cArr[15] ^ 39);
        return cArr;
    }

    /**
     * There are 22 slots seeded at slot 19. Slot 6 is a copy of it via XOR 0.
     */
    private char[] decodeChars222(int key) {
        char[] cArr = new char[22];
        cArr[19] = (char) (key ^ 14765);
        cArr[9] = (char) (cArr[19] ^ 27);
        cArr[6] = (char) (cArr[19] ^ 0);
        cArr[14] = (char) (cArr[9] ^ 26);
        cArr[1] = (char) (cArr[6] ^ 27);
        cArr[10] = (char) (cArr[1] ^ 29);
        cArr[13] = (char) (cArr[6] ^ 67);
        cArr[15] = (char) (cArr[19] ^ 10);
        cArr[17] = (char) (cArr[13] ^ 72);
        cArr[0] = (char) (cArr[15] ^ 22);
        cArr[21] = (char) (cArr[17] ^ 89);
        cArr[4] = (char) (cArr[0] ^ 7);
        cArr[20] = (char) (cArr[4] ^ 19);
        cArr[2] = (char) (cArr[1] ^ 21);
        cArr[8] = (char) (cArr[13] ^ 77);
        cArr[7] = (char) (cArr[14] ^ 13);
        cArr[11] = (char) (cArr[2] ^ 14);
        cArr[3] = (char) (cArr[0] ^ 1);
        cArr[12] = (char) (cArr[17] ^ 10);
        cArr[5] = (char) (cArr[0] ^ 63);
        cArr[16] = (char) (cArr[11] ^ 10);
        cArr[18] = (char) (cArr[21] ^ 113);
        return cArr;
    }

    /**
     * This decoder seeds slot 0 directly. Slot 17 depends on slot 18, so those two lines cannot be
     * swapped.
     */
    private char[] decodeChars20(int key) {
        char[] cArr = new char[20];
        cArr[0] = (char) (key ^ 24409);
        cArr[19] = (char) (cArr[0] ^ 17);
        cArr[9] = (char) (cArr[0] ^ 91);
        cArr[12] = (char) (cArr[0] ^ 88);
        cArr[10] = (char) (cArr[9] ^ 62);
        cArr[2] = (char) (cArr[0] ^ 95);
        cArr[15] = (char) (cArr[12] ^ 18);
        cArr[16] = (char) (cArr[12] ^ 21);
        cArr[1] = (char) (cArr[19] ^ 84);
        cArr[3] = (char) (cArr[19] ^ 123);
        cArr[6] = (char) (cArr[12] ^ 25);
        cArr[4] = (char) (cArr[3] ^ 52);
        cArr[5] = (char) (cArr[3] ^ 41);
        cArr[13] = (char) (cArr[6] ^ 8);
        cArr[11] = (char) (cArr[2] ^ 29);
        cArr[7] = (char) (cArr[6] ^ 35);
        cArr[14] = (char) (cArr[2] ^ 1);
        cArr[18] = (char) (cArr[11] ^ 11);
        cArr[17] = (char) (cArr[18] ^ 6);
        cArr[8] = (char) (cArr[5] ^ 10);
        return cArr;
    }
}
