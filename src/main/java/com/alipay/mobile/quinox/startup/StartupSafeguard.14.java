/*
 * Turns one int into a fixed-length char array, and every helper here does it the same way, with
 * no fields, no shared state and no calls between them. Each helper XORs the seed with a built-in
 * constant to get one anchor entry. It then fills the rest of the array from entries it has
 * already set, so the result depends only on the seed. Since every step is an XOR, each entry
 * equals the anchor XOR a fixed mask. A seed changed by XOR d therefore changes every output char
 * by d. None of them touches instance state, so the static or instance modifier only changes how a
 * caller reaches them.
 */
package com.alipay.mobile.quinox.startup;

// Each helper below builds a small char table from an integer seed through a chain of XORs.
public final class StartupSafeguard {

    private static char[] decodeChars31(int seed) {
        char[] chars = new char[31];
        chars[8] = (char) (0x56f5 ^ seed);
        // Masks compose along the chain: chars[4] = anchor ^ 5 ^ 11 = anchor ^ 14. In general an
        // entry's mask is the XOR of the constants on its path back to entry 8.
        chars[27] = (char) (chars[8] ^ 5);
        chars[4] = (char) (chars[27] ^ 11);
        chars[16] = (char) (chars[8] ^ 10);
        chars[14] = (char) (chars[4] ^ 2);
        chars[29] = (char) (chars[16] ^ 4);
        chars[23] = (char) (chars[29] ^ 3);
        chars[1] = (char) (chars[29] ^ 23);
        chars[26] = (char) (chars[16] ^ 4);
        chars[28] = (char) (chars[26] ^ 6);
        chars[25] = (char) (chars[8] ^ 25);
        chars[0] = (char) (chars[26] ^ 3);
        chars[15] = (char) (chars[29] ^ 16);
        chars[6] = (char) (chars[23] ^ 9);
        chars[3] = (char) (chars[1] ^ 31);
        chars[5] = (char) (chars[3] ^ 26);
        chars[18] = (char) (chars[15] ^ 17);
        // XOR with 0 makes chars[17] a plain copy of chars[25]. The next two entries are both
        // chars[29] ^ 58, so they always hold the same char.
        chars[17] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[29] ^ 58);
        chars[9] = (char) (chars[29] ^ 58);
        chars[10] = (char) (chars[8] ^ 24);
        chars[21] = (char) (chars[0] ^ 20);
        chars[30] = (char) (chars[3] ^ 30);
        chars[2] = (char) (chars[4] ^ 4);
        chars[13] = (char) (chars[3] ^ 8);
        chars[7] = (char) (chars[14] ^ 21);
        chars[11] = (char) (chars[6] ^ 14);
        chars[22] = (char) (chars[1] ^ 23);
        chars[20] = (char) (chars[17] ^ 2);
        chars[24] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[7] ^ 20);
        return chars;
    }

    /**
     * As an int, 0xffffcf08 has its upper 16 bits set, but the (char) cast keeps only the low 16
     * bits of the XOR. Neither those constant bits nor the seed's upper bits reach the array, so
     * seeds that differ by a multiple of 65536 give identical arrays. The same holds for every
     * helper here. All 22 indices are written once, with entry 10 as the anchor.
     */
    private char[] decodeChars22(int seed) {
        char[] chars = new char[22];
        chars[10] = (char) (0xffffcf08 ^ seed);
        chars[11] = (char) (chars[10] ^ 40);
        chars[3] = (char) (chars[10] ^ 29);
        chars[13] = (char) (chars[10] ^ 13);
        chars[8] = (char) (chars[11] ^ 44);
        chars[16] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[10] ^ 27);
        // Worked mask: chars[8] = anchor ^ 40 ^ 44 = anchor ^ 4, so chars[18] = anchor ^ 4 ^ 67 =
        // anchor ^ 71.
        chars[18] = (char) (chars[8] ^ 67);
        chars[12] = (char) (chars[10] ^ 7);
        chars[7] = (char) (chars[13] ^ 45);
        chars[4] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[8] ^ 12);
        chars[9] = (char) (chars[7] ^ 44);
        chars[21] = (char) (chars[12] ^ 2);
        chars[14] = (char) (chars[5] ^ 40);
        chars[20] = (char) (chars[12] ^ 3);
        chars[0] = (char) (chars[11] ^ 55);
        chars[17] = (char) (chars[9] ^ 12);
        chars[1] = (char) (chars[0] ^ 31);
        chars[15] = (char) (chars[4] ^ 24);
        chars[19] = (char) (chars[3] ^ 12);
        chars[6] = (char) (chars[20] ^ 1);
        return chars;
    }

    /**
     * Builds a single-element array holding only the low 16 bits of 0x1ad8 ^ seed. A new array is
     * made on each call, so a caller that edits it affects no other call.
     */
    private char[] decodeChar1(int seed) {
        return new char[]{(char) (0x1ad8 ^ seed)};
    }

    /**
     * The anchor sits at index 25 and the chain jumps around the indices, so an entry's position
     * says nothing about when it is filled. All 28 indices are assigned once. chars[5] is a copy
     * of the anchor, and chars[10] and chars[15] are both anchor ^ 62, so they always match.
     */
    private char[] decodeChars28(int seed) {
        char[] chars = new char[28];
        chars[25] = (char) (0xfffffc96 ^ seed);
        chars[10] = (char) (chars[25] ^ 62);
        chars[7] = (char) (chars[25] ^ 15);
        chars[5] = (char) (chars[25] ^ 0);
        chars[23] = (char) (chars[5] ^ 2);
        // Worked mask: chars[21] = anchor ^ 62 ^ 60 = anchor ^ 2, the same as chars[23] (chars[5]
        // ^ 2), so those two entries are always equal.
        chars[21] = (char) (chars[10] ^ 60);
        chars[6] = (char) (chars[25] ^ 20);
        chars[8] = (char) (chars[10] ^ 60);
        chars[19] = (char) (chars[8] ^ 13);
        chars[1] = (char) (chars[6] ^ 16);
        chars[2] = (char) (chars[25] ^ 24);
        chars[0] = (char) (chars[19] ^ 5);
        chars[14] = (char) (chars[1] ^ 0);
        chars[16] = (char) (chars[2] ^ 14);
        chars[3] = (char) (chars[0] ^ 52);
        chars[26] = (char) (chars[7] ^ 29);
        chars[17] = (char) (chars[2] ^ 17);
        chars[9] = (char) (chars[19] ^ 6);
        chars[11] = (char) (chars[9] ^ 28);
        chars[22] = (char) (chars[3] ^ 0);
        chars[24] = (char) (chars[17] ^ 26);
        chars[15] = (char) (chars[25] ^ 62);
        chars[27] = (char) (chars[25] ^ 9);
        chars[4] = (char) (chars[3] ^ 51);
        chars[12] = (char) (chars[14] ^ 12);
        chars[18] = (char) (chars[9] ^ 13);
        chars[13] = (char) (chars[9] ^ 5);
        chars[20] = (char) (chars[5] ^ 62);
        return chars;
    }

    /**
     * Has the same length as decodeChars22 but a different constant and chain, so one seed gives
     * different arrays from the two. The anchor is index 0, and chars[1] and chars[21] are both
     * anchor ^ 13.
     */
    private char[] decodeCharsAlt22(int seed) {
        char[] chars = new char[22];
        chars[0] = (char) (0xfffff1a8 ^ seed);
        chars[1] = (char) (chars[0] ^ 13);
        // Worked mask: chars[17] = anchor ^ 13 ^ 9 = anchor ^ 4. Both chars[8] and chars[2] are
        // chars[17] ^ 12, that is anchor ^ 8, and so always equal.
        chars[17] = (char) (chars[1] ^ 9);
        chars[21] = (char) (chars[0] ^ 13);
        chars[8] = (char) (chars[17] ^ 12);
        chars[6] = (char) (chars[1] ^ 51);
        chars[7] = (char) (chars[1] ^ 24);
        chars[19] = (char) (chars[7] ^ 12);
        chars[4] = (char) (chars[1] ^ 13);
        chars[9] = (char) (chars[19] ^ 28);
        chars[11] = (char) (chars[0] ^ 18);
        chars[14] = (char) (chars[8] ^ 27);
        chars[18] = (char) (chars[21] ^ 66);
        chars[10] = (char) (chars[4] ^ 62);
        chars[5] = (char) (chars[9] ^ 29);
        chars[2] = (char) (chars[17] ^ 12);
        chars[13] = (char) (chars[17] ^ 10);
        chars[20] = (char) (chars[7] ^ 25);
        chars[12] = (char) (chars[21] ^ 24);
        chars[3] = (char) (chars[11] ^ 3);
        chars[15] = (char) (chars[6] ^ 62);
        chars[16] = (char) (chars[14] ^ 21);
        return chars;
    }

    /**
     * Short chain anchored at index 1, with each of the nine indices set once. Worked: chars[4] =
     * anchor ^ 19 ^ 28 = anchor ^ 15, so chars[0] = anchor ^ 11.
     */
    private char[] decodeChars9(int seed) {
        char[] chars = new char[9];
        chars[1] = (char) (0x491e ^ seed);
        chars[3] = (char) (chars[1] ^ 22);
        chars[2] = (char) (chars[1] ^ 19);
        chars[4] = (char) (chars[2] ^ 28);
        chars[0] = (char) (chars[4] ^ 4);
        chars[6] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[0] ^ 7);
        chars[7] = (char) (chars[4] ^ 11);
        chars[5] = (char) (chars[6] ^ 19);
        return chars;
    }

    /**
     * Anchor at index 1. Worked: chars[7] = anchor ^ 75, so chars[0] = anchor ^ 75 ^ 92 = anchor ^
     * 23.
     */
    private char[] decodeChars10(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0x60eb ^ seed);
        chars[5] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[1] ^ 75);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[7] ^ 92);
        chars[8] = (char) (chars[2] ^ 19);
        chars[6] = (char) (chars[2] ^ 16);
        chars[3] = (char) (chars[5] ^ 11);
        chars[9] = (char) (chars[6] ^ 17);
        chars[4] = (char) (chars[6] ^ 1);
        return chars;
    }

    /**
     * Anchored at index 7 and filling all 28 indices. chars[1] and chars[14] are both chars[26] ^
     * 22, and chars[3] and chars[15] are both chars[12] ^ 54, so each pair always holds equal
     * chars.
     */
    private static char[] decodeCharsAlt28(int seed) {
        char[] chars = new char[28];
        chars[7] = (char) (0xffffc884 ^ seed);
        chars[26] = (char) (chars[7] ^ 29);
        chars[2] = (char) (chars[26] ^ 10);
        chars[12] = (char) (chars[7] ^ 7);
        chars[20] = (char) (chars[7] ^ 49);
        chars[6] = (char) (chars[2] ^ 12);
        chars[27] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[12] ^ 54);
        chars[18] = (char) (chars[3] ^ 58);
        chars[22] = (char) (chars[6] ^ 42);
        chars[1] = (char) (chars[26] ^ 22);
        chars[14] = (char) (chars[26] ^ 22);
        chars[5] = (char) (chars[18] ^ 4);
        chars[23] = (char) (chars[1] ^ 6);
        chars[24] = (char) (chars[1] ^ 23);
        chars[25] = (char) (chars[1] ^ 4);
        chars[17] = (char) (chars[14] ^ 13);
        chars[19] = (char) (chars[22] ^ 49);
        chars[8] = (char) (chars[2] ^ 26);
        chars[9] = (char) (chars[23] ^ 11);
        chars[13] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[1] ^ 15);
        chars[15] = (char) (chars[12] ^ 54);
        chars[0] = (char) (chars[27] ^ 3);
        chars[16] = (char) (chars[9] ^ 31);
        chars[4] = (char) (chars[25] ^ 13);
        chars[10] = (char) (chars[17] ^ 55);
        chars[11] = (char) (chars[5] ^ 21);
        return chars;
    }

    /**
     * The longest chain here, anchored at index 4 and writing all 42 indices once. Several entries
     * are exact copies through XOR with 0: chars[30] and chars[41] copy chars[5], chars[38] copies
     * chars[10], chars[36] copies chars[13], chars[28] copies chars[16] and chars[34] copies
     * chars[17]. Any change to a source entry moves its copies with it.
     */
    private char[] decodeChars42(int seed) {
        char[] chars = new char[42];
        chars[4] = (char) (0xffff8203 ^ seed);
        chars[6] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[4] ^ 13);
        chars[19] = (char) (chars[4] ^ 17);
        chars[30] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[5] ^ 21);
        chars[16] = (char) (chars[5] ^ 5);
        // Worked mask: chars[16] = anchor ^ 13 ^ 5 = anchor ^ 8, so chars[18] = anchor ^ 79. Then
        // chars[2] = anchor ^ 79 ^ 67 = anchor ^ 12, and chars[40], built the same way, always
        // equals it.
        chars[18] = (char) (chars[16] ^ 71);
        chars[2] = (char) (chars[18] ^ 67);
        chars[31] = (char) (chars[4] ^ 2);
        chars[13] = (char) (chars[9] ^ 29);
        chars[10] = (char) (chars[5] ^ 66);
        chars[38] = (char) (chars[10] ^ 0);
        chars[20] = (char) (chars[2] ^ 5);
        chars[33] = (char) (chars[6] ^ 27);
        chars[36] = (char) (chars[13] ^ 0);
        chars[27] = (char) (chars[30] ^ 15);
        chars[29] = (char) (chars[31] ^ 2);
        chars[39] = (char) (chars[38] ^ 86);
        chars[12] = (char) (chars[2] ^ 3);
        chars[21] = (char) (chars[27] ^ 12);
        chars[41] = (char) (chars[5] ^ 0);
        chars[23] = (char) (chars[5] ^ 9);
        chars[28] = (char) (chars[16] ^ 0);
        chars[11] = (char) (chars[2] ^ 12);
        chars[26] = (char) (chars[33] ^ 29);
        chars[24] = (char) (chars[13] ^ 74);
        chars[3] = (char) (chars[29] ^ 79);
        chars[1] = (char) (chars[39] ^ 23);
        chars[17] = (char) (chars[11] ^ 5);
        chars[37] = (char) (chars[21] ^ 4);
        chars[7] = (char) (chars[27] ^ 19);
        chars[8] = (char) (chars[17] ^ 5);
        chars[22] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[41] ^ 3);
        chars[14] = (char) (chars[41] ^ 30);
        chars[32] = (char) (chars[24] ^ 79);
        chars[25] = (char) (chars[3] ^ 93);
        chars[0] = (char) (chars[36] ^ 7);
        chars[40] = (char) (chars[18] ^ 67);
        chars[34] = (char) (chars[17] ^ 0);
        chars[35] = (char) (chars[10] ^ 93);
        return chars;
    }

    /**
     * Anchor at index 11. chars[26] and chars[24] copy chars[29], which is anchor ^ 4, and
     * chars[12] copies chars[0]. Worked: chars[14] = anchor ^ 4 ^ 2 = anchor ^ 6.
     */
    private char[] decodeCharsAlt31(int seed) {
        char[] chars = new char[31];
        chars[11] = (char) (0xffffe7dc ^ seed);
        chars[29] = (char) (chars[11] ^ 4);
        chars[26] = (char) (chars[29] ^ 0);
        chars[18] = (char) (chars[11] ^ 5);
        chars[9] = (char) (chars[26] ^ 58);
        chars[1] = (char) (chars[18] ^ 22);
        chars[0] = (char) (chars[1] ^ 20);
        chars[13] = (char) (chars[1] ^ 23);
        chars[12] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[11] ^ 22);
        chars[22] = (char) (chars[5] ^ 18);
        chars[24] = (char) (chars[29] ^ 0);
        chars[7] = (char) (chars[22] ^ 23);
        chars[3] = (char) (chars[18] ^ 9);
        chars[25] = (char) (chars[5] ^ 5);
        chars[16] = (char) (chars[26] ^ 4);
        chars[21] = (char) (chars[3] ^ 31);
        chars[20] = (char) (chars[12] ^ 22);
        chars[8] = (char) (chars[13] ^ 14);
        chars[28] = (char) (chars[29] ^ 6);
        chars[15] = (char) (chars[11] ^ 20);
        chars[23] = (char) (chars[21] ^ 20);
        chars[4] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[7] ^ 19);
        chars[6] = (char) (chars[22] ^ 10);
        chars[30] = (char) (chars[1] ^ 1);
        chars[19] = (char) (chars[22] ^ 58);
        chars[17] = (char) (chars[11] ^ 19);
        chars[14] = (char) (chars[29] ^ 2);
        chars[10] = (char) (chars[24] ^ 22);
        chars[27] = (char) (chars[2] ^ 15);
        return chars;
    }

    /**
     * Anchor at index 9, and chars[3] copies chars[1]. Worked: chars[15] = anchor ^ 12 ^ 11 ^ 5 =
     * anchor ^ 2, so chars[1] = anchor ^ 2 ^ 24 = anchor ^ 26.
     */
    private char[] decodeChars18(int seed) {
        char[] chars = new char[18];
        chars[9] = (char) (0x68ab ^ seed);
        chars[16] = (char) (chars[9] ^ 12);
        chars[17] = (char) (chars[9] ^ 27);
        chars[4] = (char) (chars[16] ^ 17);
        chars[10] = (char) (chars[16] ^ 11);
        chars[15] = (char) (chars[10] ^ 5);
        chars[1] = (char) (chars[15] ^ 24);
        chars[5] = (char) (chars[17] ^ 23);
        chars[7] = (char) (chars[17] ^ 93);
        chars[3] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[7] ^ 66);
        chars[0] = (char) (chars[16] ^ 74);
        chars[11] = (char) (chars[1] ^ 92);
        chars[14] = (char) (chars[11] ^ 65);
        chars[8] = (char) (chars[11] ^ 77);
        chars[13] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[15] ^ 18);
        chars[12] = (char) (chars[3] ^ 31);
        return chars;
    }

    /**
     * Anchored at index 2. chars[19] copies chars[7], and chars[27] and chars[0] are both
     * chars[23] ^ 6. Worked: chars[23] = anchor ^ 12 ^ 4 = anchor ^ 8, so chars[0] = anchor ^ 14.
     */
    private char[] decodeCharsAlt42(int seed) {
        char[] chars = new char[42];
        chars[2] = (char) (0x98b ^ seed);
        chars[32] = (char) (chars[2] ^ 12);
        chars[10] = (char) (chars[32] ^ 79);
        chars[7] = (char) (chars[32] ^ 17);
        chars[23] = (char) (chars[32] ^ 4);
        chars[37] = (char) (chars[23] ^ 14);
        chars[27] = (char) (chars[23] ^ 6);
        chars[0] = (char) (chars[23] ^ 6);
        chars[38] = (char) (chars[0] ^ 77);
        chars[19] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[2] ^ 2);
        chars[40] = (char) (chars[10] ^ 67);
        chars[36] = (char) (chars[10] ^ 74);
        chars[21] = (char) (chars[40] ^ 2);
        chars[20] = (char) (chars[10] ^ 70);
        chars[35] = (char) (chars[38] ^ 93);
        chars[24] = (char) (chars[21] ^ 65);
        chars[12] = (char) (chars[10] ^ 64);
        chars[13] = (char) (chars[38] ^ 74);
        chars[41] = (char) (chars[23] ^ 9);
        chars[9] = (char) (chars[0] ^ 26);
        chars[31] = (char) (chars[10] ^ 77);
        chars[22] = (char) (chars[19] ^ 30);
        chars[29] = (char) (chars[24] ^ 79);
        chars[25] = (char) (chars[13] ^ 23);
        chars[11] = (char) (chars[35] ^ 18);
        chars[39] = (char) (chars[24] ^ 86);
        chars[3] = (char) (chars[27] ^ 77);
        chars[14] = (char) (chars[29] ^ 19);
        chars[34] = (char) (chars[2] ^ 9);
        chars[28] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[27] ^ 2);
        chars[8] = (char) (chars[22] ^ 15);
        chars[6] = (char) (chars[35] ^ 26);
        chars[18] = (char) (chars[23] ^ 75);
        chars[17] = (char) (chars[25] ^ 23);
        chars[33] = (char) (chars[31] ^ 17);
        chars[26] = (char) (chars[23] ^ 10);
        chars[1] = (char) (chars[37] ^ 4);
        chars[30] = (char) (chars[18] ^ 66);
        chars[5] = (char) (chars[21] ^ 3);
        chars[16] = (char) (chars[0] ^ 10);
        return chars;
    }

    /**
     * Anchor at index 10, and chars[4] and chars[19] are both anchor ^ 21. chars[12] and chars[14]
     * are both chars[5] ^ 18, and chars[16] copies chars[14], so those three always match.
     */
    private char[] decodeChars21(int seed) {
        char[] chars = new char[21];
        chars[10] = (char) (0xffffe4d6 ^ seed);
        chars[4] = (char) (chars[10] ^ 21);
        chars[7] = (char) (chars[4] ^ 23);
        chars[19] = (char) (chars[10] ^ 21);
        chars[9] = (char) (chars[4] ^ 58);
        chars[6] = (char) (chars[19] ^ 10);
        chars[15] = (char) (chars[6] ^ 29);
        chars[1] = (char) (chars[10] ^ 2);
        chars[5] = (char) (chars[6] ^ 24);
        chars[17] = (char) (chars[10] ^ 30);
        chars[12] = (char) (chars[5] ^ 18);
        chars[2] = (char) (chars[19] ^ 4);
        chars[8] = (char) (chars[1] ^ 25);
        chars[13] = (char) (chars[1] ^ 20);
        chars[14] = (char) (chars[5] ^ 18);
        chars[3] = (char) (chars[15] ^ 31);
        chars[0] = (char) (chars[10] ^ 22);
        chars[11] = (char) (chars[17] ^ 28);
        chars[18] = (char) (chars[14] ^ 6);
        chars[16] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[6] ^ 28);
        return chars;
    }

    /**
     * Works like decodeChar1 with a different constant. For the same seed the two results differ
     * by the XOR of the two constants, whatever the seed is.
     */
    private char[] decodeCharAlt1(int seed) {
        return new char[]{(char) (0x20ae ^ seed)};
    }

    /**
     * Anchor at index 1. Worked: chars[10] = anchor ^ 35 ^ 34 = anchor ^ 1. chars[3] and chars[13]
     * are both chars[9] ^ 53 and so always equal.
     */
    private char[] decodeChars17(int seed) {
        char[] chars = new char[17];
        chars[1] = (char) (0x25d6 ^ seed);
        chars[9] = (char) (chars[1] ^ 35);
        chars[10] = (char) (chars[9] ^ 34);
        chars[16] = (char) (chars[10] ^ 72);
        chars[6] = (char) (chars[16] ^ 79);
        chars[5] = (char) (chars[16] ^ 91);
        chars[15] = (char) (chars[9] ^ 35);
        chars[2] = (char) (chars[15] ^ 55);
        chars[4] = (char) (chars[15] ^ 21);
        chars[13] = (char) (chars[9] ^ 53);
        chars[11] = (char) (chars[16] ^ 85);
        chars[8] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[9] ^ 53);
        chars[7] = (char) (chars[8] ^ 24);
        chars[12] = (char) (chars[16] ^ 89);
        chars[0] = (char) (chars[8] ^ 29);
        return chars;
    }

    /**
     * Anchor at index 0. Worked: chars[17] = anchor ^ 32 and chars[23] = anchor ^ 32 ^ 43 = anchor
     * ^ 11, so chars[10] = anchor ^ 1, the same as chars[20]. chars[5] and chars[18] are both
     * chars[17] ^ 39.
     */
    private char[] decodeChars26(int seed) {
        char[] chars = new char[26];
        chars[0] = (char) (0x2fa1 ^ seed);
        chars[17] = (char) (chars[0] ^ 32);
        chars[11] = (char) (chars[17] ^ 54);
        chars[23] = (char) (chars[17] ^ 43);
        chars[10] = (char) (chars[23] ^ 10);
        chars[15] = (char) (chars[10] ^ 6);
        chars[19] = (char) (chars[0] ^ 28);
        chars[22] = (char) (chars[17] ^ 125);
        chars[9] = (char) (chars[15] ^ 21);
        chars[5] = (char) (chars[17] ^ 39);
        chars[24] = (char) (chars[0] ^ 30);
        chars[25] = (char) (chars[9] ^ 13);
        chars[12] = (char) (chars[11] ^ 1);
        chars[18] = (char) (chars[17] ^ 39);
        chars[6] = (char) (chars[24] ^ 20);
        chars[2] = (char) (chars[23] ^ 27);
        chars[13] = (char) (chars[17] ^ 23);
        chars[16] = (char) (chars[5] ^ 21);
        chars[14] = (char) (chars[18] ^ 21);
        chars[3] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[3] ^ 16);
        chars[4] = (char) (chars[23] ^ 17);
        chars[20] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[9] ^ 9);
        chars[7] = (char) (chars[24] ^ 62);
        chars[21] = (char) (chars[14] ^ 4);
        return chars;
    }
}
