/*
 * Builds fixed-length char arrays, each from one int seed, using only XOR against constants. Every
 * method XORs the seed with a constant to set one anchor slot. It then fills the remaining slots
 * one at a time, each by XORing a slot written earlier with a small mask. The methods keep no
 * fields and share no state, so calls can happen in any order and from any thread. Within a
 * method, the order of statements is fixed by which slot each one reads.
 */
package com.alipay.mobile.quinox.startup;

/**
 * Final class with no fields and only private members; every method except decodeChars62 needs an
 * instance to be called.
 */
public final class StartupSafeguard {

    // Each of the following methods rebuilds a fixed-length char array from a seed
    // through a chain of XOR operations between its elements.

    private char[] decodeChars16(int i) {
        char[] cArr = new char[16];
        // The anchor is the seed XORed with the constant, and the char cast keeps only its low 16
        // bits. Seeds that differ only above bit 15 therefore give the same array, and every other
        // slot equals this anchor XORed with a fixed combined mask.
        cArr[6] = (char) (i ^ 17986);
        // The char operand is promoted to int for the XOR and cast back. Masks here are below 128,
        // so the cast never drops bits beyond those the anchor already lost.
        cArr[10] = (char) (cArr[6] ^ 21);
        cArr[12] = (char) (cArr[6] ^ 5);
        cArr[8] = (char) (cArr[6] ^ 17);
        // cArr[12] and cArr[5] use the same source and mask, so they always hold the same char;
        // the same is true of cArr[8] and cArr[13].
        cArr[5] = (char) (cArr[6] ^ 5);
        cArr[0] = (char) (cArr[8] ^ 50);
        cArr[1] = (char) (cArr[10] ^ 17);
        cArr[15] = (char) (cArr[5] ^ 17);
        cArr[13] = (char) (cArr[6] ^ 17);
        cArr[14] = (char) (cArr[0] ^ 33);
        cArr[4] = (char) (cArr[6] ^ 4);
        cArr[2] = (char) (cArr[15] ^ 5);
        cArr[3] = (char) (cArr[10] ^ 23);
        cArr[9] = (char) (cArr[0] ^ 53);
        cArr[11] = (char) (cArr[13] ^ 6);
        // Worked trace: cArr[9] is cArr[0] ^ 53, so this yields cArr[0] ^ 53 ^ 53, which is
        // cArr[0]. cArr[7] therefore always equals cArr[0], which is the anchor ^ 17 ^ 50.
        cArr[7] = (char) (cArr[9] ^ 53);
        // All sixteen indices have been written exactly once before the return.
        return cArr;
    }

    private char[] decodeChars23(int i) {
        // Same scheme with 23 slots and the anchor at index 5.
        char[] cArr = new char[23];
        cArr[5] = (char) (i ^ 26439);
        cArr[6] = (char) (cArr[5] ^ 93);
        cArr[18] = (char) (cArr[5] ^ 22);
        cArr[14] = (char) (cArr[5] ^ 48);
        cArr[0] = (char) (cArr[18] ^ 72);
        cArr[16] = (char) (cArr[6] ^ 77);
        cArr[19] = (char) (cArr[14] ^ 109);
        cArr[13] = (char) (cArr[5] ^ 20);
        cArr[9] = (char) (cArr[6] ^ 73);
        cArr[11] = (char) (cArr[0] ^ 68);
        cArr[2] = (char) (cArr[18] ^ 10);
        cArr[15] = (char) (cArr[16] ^ 2);
        cArr[7] = (char) (cArr[11] ^ 37);
        cArr[22] = (char) (cArr[16] ^ 15);
        cArr[10] = (char) (cArr[18] ^ 2);
        cArr[21] = (char) (cArr[15] ^ 12);
        cArr[12] = (char) (cArr[19] ^ 64);
        cArr[20] = (char) (cArr[10] ^ 31);
        cArr[1] = (char) (cArr[9] ^ 19);
        cArr[8] = (char) (cArr[0] ^ 66);
        // cArr[8] and cArr[3] are both cArr[0] ^ 66, so they always match.
        cArr[3] = (char) (cArr[0] ^ 66);
        cArr[4] = (char) (cArr[19] ^ 66);
        cArr[17] = (char) (cArr[15] ^ 9);
        // All 23 indices are filled by this point.
        return cArr;
    }

    private char[] decodeChars64(int i) {
        char[] cArr = new char[64];
        // 64-slot variant anchored at index 47; several slots below copy others through a 0 mask.
        cArr[47] = (char) (i ^ 5472);
        cArr[61] = (char) (cArr[47] ^ 13);
        cArr[11] = (char) (cArr[61] ^ 69);
        // XOR with 0 copies the value. cArr[21], and later cArr[12] and cArr[8], all equal
        // cArr[61], which is the anchor ^ 13.
        cArr[21] = (char) (cArr[61] ^ 0);
        cArr[29] = (char) (cArr[61] ^ 17);
        cArr[20] = (char) (cArr[47] ^ 11);
        cArr[19] = (char) (cArr[29] ^ 26);
        cArr[6] = (char) (cArr[61] ^ 9);
        cArr[43] = (char) (cArr[6] ^ 13);
        cArr[12] = (char) (cArr[21] ^ 0);
        // cArr[40], and cArr[35] further down, are exact copies of the anchor.
        cArr[40] = (char) (cArr[47] ^ 0);
        cArr[34] = (char) (cArr[12] ^ 17);
        cArr[32] = (char) (cArr[11] ^ 78);
        cArr[39] = (char) (cArr[21] ^ 2);
        cArr[28] = (char) (cArr[11] ^ 80);
        cArr[16] = (char) (cArr[20] ^ 17);
        cArr[41] = (char) (cArr[29] ^ 84);
        cArr[46] = (char) (cArr[34] ^ 23);
        cArr[57] = (char) (cArr[28] ^ 0);
        cArr[0] = (char) (cArr[29] ^ 32);
        cArr[4] = (char) (cArr[12] ^ 69);
        // This uses the same source and mask as cArr[41], so cArr[33] always equals cArr[41].
        // cArr[50] and cArr[54] match each other for the same reason.
        cArr[33] = (char) (cArr[29] ^ 84);
        cArr[53] = (char) (cArr[47] ^ 12);
        cArr[17] = (char) (cArr[43] ^ 8);
        cArr[27] = (char) (cArr[11] ^ 69);
        cArr[8] = (char) (cArr[61] ^ 0);
        cArr[22] = (char) (cArr[16] ^ 1);
        cArr[35] = (char) (cArr[47] ^ 0);
        cArr[10] = (char) (cArr[40] ^ 28);
        cArr[13] = (char) (cArr[12] ^ 29);
        cArr[37] = (char) (cArr[10] ^ 27);
        cArr[7] = (char) (cArr[32] ^ 7);
        cArr[30] = (char) (cArr[53] ^ 13);
        cArr[56] = (char) (cArr[28] ^ 21);
        cArr[51] = (char) (cArr[46] ^ 2);
        cArr[2] = (char) (cArr[40] ^ 1);
        cArr[5] = (char) (cArr[30] ^ 10);
        cArr[42] = (char) (cArr[11] ^ 76);
        cArr[62] = (char) (cArr[29] ^ 16);
        cArr[50] = (char) (cArr[8] ^ 69);
        cArr[24] = (char) (cArr[5] ^ 38);
        cArr[9] = (char) (cArr[12] ^ 11);
        cArr[31] = (char) (cArr[62] ^ 11);
        cArr[38] = (char) (cArr[41] ^ 85);
        cArr[15] = (char) (cArr[4] ^ 69);
        cArr[26] = (char) (cArr[12] ^ 6);
        cArr[48] = (char) (cArr[10] ^ 17);
        cArr[1] = (char) (cArr[5] ^ 11);
        cArr[49] = (char) (cArr[37] ^ 28);
        cArr[52] = (char) (cArr[51] ^ 15);
        cArr[3] = (char) (cArr[19] ^ 29);
        cArr[54] = (char) (cArr[8] ^ 69);
        cArr[63] = (char) (cArr[41] ^ 14);
        cArr[45] = (char) (cArr[61] ^ 11);
        cArr[14] = (char) (cArr[24] ^ 53);
        cArr[55] = (char) (cArr[22] ^ 1);
        cArr[25] = (char) (cArr[16] ^ 10);
        cArr[59] = (char) (cArr[51] ^ 19);
        cArr[18] = (char) (cArr[59] ^ 23);
        cArr[60] = (char) (cArr[31] ^ 27);
        cArr[36] = (char) (cArr[15] ^ 23);
        cArr[23] = (char) (cArr[31] ^ 79);
        cArr[44] = (char) (cArr[14] ^ 5);
        cArr[58] = (char) (cArr[34] ^ 27);
        return cArr;
    }

    private char[] decodeChars42(int i) {
        char[] cArr = new char[42];
        // The mask is negative, so i ^ -1687 has the upper int bits set. The char cast discards
        // them, and only the low 16 bits take part.
        cArr[36] = (char) (i ^ -1687);
        cArr[16] = (char) (cArr[36] ^ 10);
        cArr[5] = (char) (cArr[16] ^ 5);
        // cArr[5] and cArr[41] are both cArr[16] ^ 5, and cArr[30] below copies cArr[41], so all
        // three slots match.
        cArr[41] = (char) (cArr[16] ^ 5);
        cArr[22] = (char) (cArr[36] ^ 13);
        cArr[20] = (char) (cArr[36] ^ 11);
        cArr[29] = (char) (cArr[16] ^ 8);
        cArr[23] = (char) (cArr[36] ^ 6);
        cArr[14] = (char) (cArr[16] ^ 27);
        cArr[7] = (char) (cArr[22] ^ 30);
        cArr[30] = (char) (cArr[41] ^ 0);
        cArr[26] = (char) (cArr[29] ^ 14);
        // This repeats the mask that built cArr[22] from the same source, so cArr[33] and cArr[22]
        // always match.
        cArr[33] = (char) (cArr[36] ^ 13);
        cArr[15] = (char) (cArr[23] ^ 10);
        cArr[12] = (char) (cArr[26] ^ 1);
        cArr[32] = (char) (cArr[15] ^ 0);
        cArr[28] = (char) (cArr[14] ^ 27);
        cArr[0] = (char) (cArr[30] ^ 15);
        cArr[11] = (char) (cArr[15] ^ 14);
        cArr[2] = (char) (cArr[14] ^ 31);
        cArr[10] = (char) (cArr[30] ^ 66);
        cArr[31] = (char) (cArr[36] ^ 0);
        cArr[9] = (char) (cArr[12] ^ 23);
        cArr[39] = (char) (cArr[33] ^ 22);
        cArr[40] = (char) (cArr[22] ^ 3);
        cArr[4] = (char) (cArr[12] ^ 15);
        cArr[25] = (char) (cArr[29] ^ 18);
        cArr[17] = (char) (cArr[39] ^ 28);
        cArr[13] = (char) (cArr[36] ^ 7);
        cArr[24] = (char) (cArr[29] ^ 79);
        cArr[38] = (char) (cArr[13] ^ 74);
        cArr[3] = (char) (cArr[40] ^ 67);
        cArr[37] = (char) (cArr[24] ^ 90);
        cArr[1] = (char) (cArr[3] ^ 65);
        cArr[8] = (char) (cArr[0] ^ 2);
        cArr[35] = (char) (cArr[7] ^ 17);
        cArr[6] = (char) (cArr[3] ^ 71);
        cArr[18] = (char) (cArr[32] ^ 65);
        cArr[34] = (char) (cArr[4] ^ 21);
        cArr[27] = (char) (cArr[25] ^ 16);
        cArr[21] = (char) (cArr[14] ^ 29);
        cArr[19] = (char) (cArr[31] ^ 19);
        return cArr;
    }

    private char[] decodeChars18(int i) {
        char[] cArr = new char[18];
        // 18-slot variant anchored at index 1; cArr[17] copies the anchor through a 0 mask.
        cArr[1] = (char) (i ^ 27830);
        cArr[2] = (char) (cArr[1] ^ 29);
        cArr[12] = (char) (cArr[2] ^ 19);
        cArr[6] = (char) (cArr[12] ^ 8);
        cArr[14] = (char) (cArr[2] ^ 8);
        cArr[11] = (char) (cArr[6] ^ 17);
        cArr[9] = (char) (cArr[12] ^ 28);
        // Chain example: cArr[5] = cArr[8] ^ 91 = cArr[1] ^ 74 ^ 91. cArr[13] and cArr[7] then
        // build on cArr[5], so changing either mask shifts all three slots.
        cArr[8] = (char) (cArr[1] ^ 74);
        cArr[17] = (char) (cArr[1] ^ 0);
        cArr[15] = (char) (cArr[12] ^ 10);
        cArr[4] = (char) (cArr[11] ^ 19);
        cArr[5] = (char) (cArr[8] ^ 91);
        cArr[13] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[4] ^ 5);
        cArr[10] = (char) (cArr[15] ^ 14);
        cArr[3] = (char) (cArr[17] ^ 21);
        cArr[7] = (char) (cArr[5] ^ 28);
        cArr[16] = (char) (cArr[2] ^ 27);
        // All eighteen indices are filled before the return.
        return cArr;
    }

    private char[] decodeChars41(int i) {
        char[] cArr = new char[41];
        // 41-slot variant anchored at index 15. The masks stay below 128, so no bits are lost
        // beyond those the anchor cast drops.
        cArr[15] = (char) (i ^ 28109);
        cArr[27] = (char) (cArr[15] ^ 101);
        cArr[22] = (char) (cArr[15] ^ 42);
        cArr[18] = (char) (cArr[22] ^ 70);
        cArr[36] = (char) (cArr[15] ^ 21);
        cArr[11] = (char) (cArr[15] ^ 22);
        cArr[31] = (char) (cArr[27] ^ 103);
        cArr[28] = (char) (cArr[22] ^ 71);
        cArr[40] = (char) (cArr[11] ^ 122);
        cArr[3] = (char) (cArr[18] ^ 71);
        cArr[14] = (char) (cArr[28] ^ 123);
        cArr[21] = (char) (cArr[14] ^ 48);
        cArr[17] = (char) (cArr[21] ^ 53);
        cArr[5] = (char) (cArr[3] ^ 2);
        cArr[32] = (char) (cArr[3] ^ 56);
        cArr[38] = (char) (cArr[11] ^ 1);
        cArr[16] = (char) (cArr[3] ^ 41);
        cArr[34] = (char) (cArr[17] ^ 27);
        // cArr[38] is cArr[11] ^ 1, so this yields cArr[11] ^ 1 ^ 1. cArr[29] therefore always
        // equals cArr[11].
        cArr[29] = (char) (cArr[38] ^ 1);
        cArr[4] = (char) (cArr[11] ^ 50);
        cArr[19] = (char) (cArr[11] ^ 127);
        cArr[0] = (char) (cArr[18] ^ 90);
        cArr[20] = (char) (cArr[32] ^ 118);
        cArr[2] = (char) (cArr[16] ^ 32);
        cArr[25] = (char) (cArr[29] ^ 115);
        cArr[13] = (char) (cArr[29] ^ 20);
        cArr[10] = (char) (cArr[29] ^ 123);
        cArr[6] = (char) (cArr[22] ^ 79);
        cArr[9] = (char) (cArr[13] ^ 103);
        cArr[35] = (char) (cArr[34] ^ 12);
        cArr[23] = (char) (cArr[17] ^ 50);
        cArr[1] = (char) (cArr[19] ^ 69);
        cArr[39] = (char) (cArr[6] ^ 114);
        cArr[24] = (char) (cArr[23] ^ 1);
        cArr[30] = (char) (cArr[32] ^ 19);
        cArr[12] = (char) (cArr[32] ^ 31);
        cArr[33] = (char) (cArr[34] ^ 18);
        cArr[7] = (char) (cArr[23] ^ 85);
        cArr[37] = (char) (cArr[2] ^ 34);
        cArr[8] = (char) (cArr[4] ^ 80);
        cArr[26] = (char) (cArr[1] ^ 88);
        return cArr;
    }

    private char[] decodeChars14(int i) {
        char[] cArr = new char[14];
        // Anchor at index 10 with a negative constant; only the low 16 bits of the result survive
        // the cast.
        cArr[10] = (char) (i ^ -4329);
        cArr[12] = (char) (cArr[10] ^ 4);
        cArr[3] = (char) (cArr[10] ^ 21);
        cArr[2] = (char) (cArr[10] ^ 56);
        cArr[8] = (char) (cArr[12] ^ 17);
        cArr[1] = (char) (cArr[12] ^ 3);
        // A 0 mask, so cArr[7] is an exact copy of the anchor.
        cArr[7] = (char) (cArr[10] ^ 0);
        cArr[13] = (char) (cArr[7] ^ 78);
        cArr[9] = (char) (cArr[1] ^ 1);
        cArr[0] = (char) (cArr[1] ^ 26);
        cArr[11] = (char) (cArr[2] ^ 57);
        // cArr[9] is cArr[1] ^ 1, so cArr[4] equals cArr[1], which is the anchor ^ 4 ^ 3.
        cArr[4] = (char) (cArr[9] ^ 1);
        cArr[5] = (char) (cArr[9] ^ 6);
        cArr[6] = (char) (cArr[5] ^ 39);
        // All fourteen indices are written before the return.
        return cArr;
    }

    /**
     * Unlike the other methods, this one is static; it uses nothing but its parameter, so it can
     * be called without an instance.
     */
    private static char[] decodeChars62(int i) {
        char[] cArr = new char[62];
        // Anchor at index 7 for the 62-slot variant.
        cArr[7] = (char) (i ^ 18482);
        cArr[29] = (char) (cArr[7] ^ 25);
        cArr[48] = (char) (cArr[7] ^ 21);
        cArr[42] = (char) (cArr[29] ^ 7);
        cArr[57] = (char) (cArr[7] ^ 4);
        cArr[9] = (char) (cArr[29] ^ 16);
        cArr[52] = (char) (cArr[29] ^ 26);
        cArr[25] = (char) (cArr[29] ^ 5);
        // This reuses the source and mask of cArr[42], so the two always match. cArr[14] below is
        // cArr[59] ^ 7 and therefore equals cArr[29].
        cArr[59] = (char) (cArr[29] ^ 7);
        cArr[24] = (char) (cArr[29] ^ 71);
        cArr[1] = (char) (cArr[52] ^ 28);
        cArr[14] = (char) (cArr[59] ^ 7);
        cArr[23] = (char) (cArr[7] ^ 30);
        cArr[36] = (char) (cArr[57] ^ 90);
        cArr[37] = (char) (cArr[25] ^ 36);
        cArr[22] = (char) (cArr[57] ^ 27);
        cArr[46] = (char) (cArr[36] ^ 71);
        cArr[54] = (char) (cArr[22] ^ 35);
        cArr[27] = (char) (cArr[54] ^ 43);
        cArr[43] = (char) (cArr[7] ^ 62);
        cArr[0] = (char) (cArr[7] ^ 19);
        cArr[28] = (char) (cArr[22] ^ 8);
        cArr[31] = (char) (cArr[43] ^ 41);
        cArr[2] = (char) (cArr[37] ^ 37);
        cArr[33] = (char) (cArr[0] ^ 2);
        cArr[41] = (char) (cArr[23] ^ 11);
        cArr[47] = (char) (cArr[36] ^ 88);
        cArr[18] = (char) (cArr[52] ^ 16);
        cArr[11] = (char) (cArr[43] ^ 35);
        cArr[21] = (char) (cArr[52] ^ 30);
        cArr[6] = (char) (cArr[24] ^ 71);
        cArr[61] = (char) (cArr[11] ^ 31);
        cArr[13] = (char) (cArr[11] ^ 15);
        cArr[58] = (char) (cArr[2] ^ 8);
        cArr[16] = (char) (cArr[46] ^ 12);
        cArr[8] = (char) (cArr[48] ^ 4);
        cArr[17] = (char) (cArr[52] ^ 93);
        cArr[12] = (char) (cArr[46] ^ 6);
        cArr[30] = (char) (cArr[48] ^ 11);
        cArr[15] = (char) (cArr[48] ^ 9);
        // A 0 mask makes cArr[3] a copy of cArr[36]; cArr[20] further down copies cArr[21] the
        // same way.
        cArr[3] = (char) (cArr[36] ^ 0);
        cArr[34] = (char) (cArr[31] ^ 23);
        cArr[10] = (char) (cArr[43] ^ 96);
        cArr[53] = (char) (cArr[27] ^ 15);
        cArr[40] = (char) (cArr[12] ^ 11);
        cArr[39] = (char) (cArr[33] ^ 5);
        cArr[38] = (char) (cArr[28] ^ 14);
        cArr[35] = (char) (cArr[40] ^ 13);
        cArr[19] = (char) (cArr[23] ^ 1);
        cArr[44] = (char) (cArr[24] ^ 79);
        cArr[26] = (char) (cArr[33] ^ 14);
        cArr[55] = (char) (cArr[0] ^ 10);
        cArr[32] = (char) (cArr[59] ^ 64);
        cArr[5] = (char) (cArr[16] ^ 9);
        cArr[4] = (char) (cArr[12] ^ 14);
        cArr[56] = (char) (cArr[36] ^ 93);
        cArr[45] = (char) (cArr[35] ^ 29);
        cArr[20] = (char) (cArr[21] ^ 0);
        cArr[51] = (char) (cArr[31] ^ 6);
        cArr[50] = (char) (cArr[42] ^ 28);
        cArr[49] = (char) (cArr[38] ^ 42);
        cArr[60] = (char) (cArr[34] ^ 21);
        return cArr;
    }

    private char[] decodeChars22(int i) {
        char[] cArr = new char[22];
        // Anchor at index 10 with a negative constant, truncated to 16 bits by the cast.
        cArr[10] = (char) (i ^ -29818);
        cArr[19] = (char) (cArr[10] ^ 17);
        cArr[12] = (char) (cArr[10] ^ 14);
        cArr[13] = (char) (cArr[12] ^ 36);
        cArr[20] = (char) (cArr[13] ^ 46);
        cArr[1] = (char) (cArr[19] ^ 21);
        cArr[18] = (char) (cArr[20] ^ 67);
        cArr[21] = (char) (cArr[20] ^ 1);
        cArr[14] = (char) (cArr[13] ^ 34);
        cArr[8] = (char) (cArr[19] ^ 31);
        cArr[7] = (char) (cArr[18] ^ 65);
        cArr[17] = (char) (cArr[12] ^ 2);
        cArr[15] = (char) (cArr[7] ^ 12);
        cArr[16] = (char) (cArr[10] ^ 1);
        cArr[0] = (char) (cArr[16] ^ 69);
        cArr[6] = (char) (cArr[0] ^ 97);
        cArr[4] = (char) (cArr[13] ^ 45);
        cArr[11] = (char) (cArr[15] ^ 13);
        // cArr[19] is the anchor ^ 17, so this gives the anchor back, and cArr[3] always equals
        // cArr[10].
        cArr[3] = (char) (cArr[19] ^ 17);
        cArr[2] = (char) (cArr[10] ^ 8);
        // The 0 mask makes cArr[9] an exact copy of cArr[8].
        cArr[9] = (char) (cArr[8] ^ 0);
        cArr[5] = (char) (cArr[11] ^ 64);
        return cArr;
    }

    private char[] decodeChars27(int i) {
        char[] cArr = new char[27];
        // Anchor at index 25 for the 27-slot variant.
        cArr[25] = (char) (i ^ -12004);
        cArr[4] = (char) (cArr[25] ^ 13);
        cArr[12] = (char) (cArr[25] ^ 8);
        cArr[11] = (char) (cArr[12] ^ 29);
        cArr[15] = (char) (cArr[4] ^ 51);
        cArr[6] = (char) (cArr[15] ^ 42);
        cArr[2] = (char) (cArr[6] ^ 12);
        cArr[10] = (char) (cArr[15] ^ 0);
        cArr[26] = (char) (cArr[15] ^ 59);
        cArr[18] = (char) (cArr[10] ^ 58);
        cArr[13] = (char) (cArr[4] ^ 1);
        cArr[24] = (char) (cArr[25] ^ 4);
        cArr[21] = (char) (cArr[2] ^ 10);
        cArr[23] = (char) (cArr[11] ^ 16);
        cArr[16] = (char) (cArr[2] ^ 14);
        // cArr[22] copies cArr[10], which itself copies cArr[15], so all three match.
        cArr[22] = (char) (cArr[10] ^ 0);
        cArr[19] = (char) (cArr[6] ^ 27);
        cArr[7] = (char) (cArr[15] ^ 49);
        // cArr[18] is cArr[10] ^ 58, so applying 58 again makes cArr[3] equal to cArr[10], and
        // therefore to cArr[15].
        cArr[3] = (char) (cArr[18] ^ 58);
        cArr[14] = (char) (cArr[6] ^ 16);
        cArr[9] = (char) (cArr[11] ^ 28);
        cArr[5] = (char) (cArr[9] ^ 9);
        cArr[17] = (char) (cArr[24] ^ 13);
        cArr[0] = (char) (cArr[11] ^ 31);
        // This uses the same source and mask as cArr[24], so cArr[1] and cArr[24] always match.
        cArr[1] = (char) (cArr[25] ^ 4);
        cArr[8] = (char) (cArr[21] ^ 16);
        cArr[20] = (char) (cArr[13] ^ 50);
        // All 27 indices are written by this point.
        return cArr;
    }

    private char[] decodeChars9(int i) {
        char[] cArr = new char[9];
        // Shortest variant: nine slots with the anchor at index 2.
        cArr[2] = (char) (i ^ -5671);
        cArr[8] = (char) (cArr[2] ^ 13);
        cArr[0] = (char) (cArr[2] ^ 65);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[6] = (char) (cArr[8] ^ 16);
        cArr[7] = (char) (cArr[2] ^ 11);
        cArr[4] = (char) (cArr[1] ^ 66);
        cArr[5] = (char) (cArr[6] ^ 18);
        // cArr[3] reads only the anchor, so this statement could sit anywhere after the anchor is
        // set.
        cArr[3] = (char) (cArr[2] ^ 26);
        // All nine indices are filled before the return.
        return cArr;
    }
}
