package com.alipay.mobile.nebulacore.wallet;

import com.alipay.mobile.h5container.api.H5SimplePlugin;

/*
 * Each helper below builds a small char array by XOR-chaining values derived
 * from the given key.
 */
public class H5LoggerPlugin extends H5SimplePlugin {

    private static char[] xorDecodeTwentySix(int key) {
        char[] chars = new char[26];
        // The key enters only here. Each later slot is this seed XORed with fixed constants, so
        // every slot equals the key XOR its own constant, cut to the low 16 bits. A different key
        // changes every char, but gives no error and always the same length.
        chars[6] = (char) ((31383 ^ key));
        // Each right-hand side reads a slot set on an earlier line. Moving a line above the line
        // that sets its source would read the array's default 0 and change the result.
        chars[7] = (char) ((chars[6] ^ 43));
        chars[16] = (char) ((chars[6] ^ 60));
        chars[2] = (char) ((chars[6] ^ 17));
        chars[22] = (char) ((chars[2] ^ 49));
        chars[17] = (char) ((chars[22] ^ 11));
        chars[11] = (char) ((chars[7] ^ 4));
        chars[4] = (char) ((chars[6] ^ 33));
        chars[3] = (char) ((chars[16] ^ 30));
        chars[0] = (char) ((chars[22] ^ 6));
        chars[24] = (char) ((chars[4] ^ 6));
        chars[5] = (char) ((chars[24] ^ 14));
        chars[8] = (char) ((chars[22] ^ 25));
        chars[25] = (char) ((chars[8] ^ 16));
        chars[21] = (char) ((chars[3] ^ 3));
        chars[14] = (char) ((chars[4] ^ 60));
        chars[23] = (char) ((chars[6] ^ 40));
        chars[15] = (char) ((chars[6] ^ 45));
        chars[18] = (char) ((chars[23] ^ 3));
        chars[9] = (char) ((chars[14] ^ 17));
        chars[12] = (char) ((chars[21] ^ 1));
        chars[1] = (char) ((chars[12] ^ 91));
        chars[13] = (char) ((chars[4] ^ 4));
        chars[10] = (char) ((chars[2] ^ 51));
        chars[19] = (char) ((chars[15] ^ 13));
        chars[20] = (char) ((chars[5] ^ 36));
        // All 26 slots are written exactly once above, so no slot is left at the default 0.
        return chars;
    }

    /**
     * Same seed-then-chain scheme as the other helpers, with a six-char result.
     */
    private static char[] xorDecodeSix(int key) {
        char[] chars = new char[6];
        // A negative seed is fine: the int XOR carries sign bits, but the char cast keeps only the
        // low 16 bits.
        chars[3] = (char) ((-15150 ^ key));
        chars[4] = (char) ((chars[3] ^ 1));
        chars[0] = (char) ((chars[4] ^ 6));
        // XOR with 0 copies the value, so slot 5 always equals slot 0.
        chars[5] = (char) ((chars[0] ^ 0));
        chars[1] = (char) ((chars[4] ^ 1));
        chars[2] = (char) ((chars[4] ^ 20));
        return chars;
    }

    /**
     * Ignores the key and always returns a fresh zero-length array.
     */
    private static char[] emptyCharsOne(int key) {
        return new char[0];
    }

    /**
     * Same scheme. The relation between any two slots is fixed by the constants alone. For
     * example, slot 8 is always slot 9 ^ 9, whatever the key.
     */
    private static char[] xorDecodeTwelve(int key) {
        char[] chars = new char[12];
        chars[9] = (char) ((21801 ^ key));
        chars[8] = (char) ((chars[9] ^ 9));
        // XOR is its own inverse, so slot 8 can also be read back as slot 4 ^ 59. Changing either
        // constant breaks that pairing for every later slot derived from it.
        chars[4] = (char) ((chars[8] ^ 59));
        chars[6] = (char) ((chars[4] ^ 56));
        chars[1] = (char) ((chars[9] ^ 3));
        chars[0] = (char) ((chars[8] ^ 89));
        chars[10] = (char) ((chars[8] ^ 28));
        chars[2] = (char) ((chars[0] ^ 80));
        chars[5] = (char) ((chars[2] ^ 25));
        chars[11] = (char) ((chars[6] ^ 64));
        chars[7] = (char) ((chars[9] ^ 36));
        chars[3] = (char) ((chars[5] ^ 4));
        return chars;
    }

    private static char[] xorDecodeThirteen(int key) {
        char[] chars = new char[13];
        // Three slots copy this one through ^ 0, so slots 0, 6 and 12 always hold the same char.
        chars[6] = (char) ((23751 ^ key));
        chars[12] = (char) ((chars[6] ^ 0));
        chars[8] = (char) ((chars[6] ^ 21));
        chars[0] = (char) ((chars[6] ^ 0));
        chars[11] = (char) ((chars[6] ^ 22));
        chars[9] = (char) ((chars[0] ^ 10));
        chars[10] = (char) ((chars[6] ^ 11));
        chars[7] = (char) ((chars[8] ^ 3));
        chars[2] = (char) ((chars[10] ^ 28));
        chars[4] = (char) ((chars[6] ^ 23));
        chars[3] = (char) ((chars[4] ^ 29));
        chars[5] = (char) ((chars[11] ^ 33));
        // Slots 1 and 2 both come from slot 10 ^ 28, so they are always equal.
        chars[1] = (char) ((chars[10] ^ 28));
        return chars;
    }

    /**
     * Same scheme. Slot 20 copies slot 6 through ^ 0.
     */
    private static char[] xorDecodeTwentyOne(int key) {
        char[] chars = new char[21];
        chars[7] = (char) ((-16315 ^ key));
        chars[2] = (char) ((chars[7] ^ 15));
        chars[15] = (char) ((chars[7] ^ 32));
        chars[5] = (char) ((chars[2] ^ 51));
        chars[19] = (char) ((chars[7] ^ 24));
        chars[13] = (char) ((chars[19] ^ 25));
        chars[1] = (char) ((chars[15] ^ 58));
        chars[18] = (char) ((chars[1] ^ 29));
        chars[6] = (char) ((chars[7] ^ 11));
        chars[16] = (char) ((chars[18] ^ 8));
        chars[9] = (char) ((chars[1] ^ 17));
        chars[20] = (char) ((chars[6] ^ 0));
        chars[10] = (char) ((chars[18] ^ 27));
        chars[4] = (char) ((chars[19] ^ 2));
        chars[8] = (char) ((chars[13] ^ 11));
        chars[14] = (char) ((chars[6] ^ 8));
        chars[3] = (char) ((chars[2] ^ 19));
        chars[12] = (char) ((chars[15] ^ 60));
        chars[11] = (char) ((chars[15] ^ 8));
        chars[0] = (char) ((chars[6] ^ 22));
        chars[17] = (char) ((chars[12] ^ 6));
        return chars;
    }

    /**
     * An instance method, though it reads no fields. It behaves the same as the static helpers.
     */
    private char[] xorDecodeThirteenSecond(int key) {
        char[] chars = new char[13];
        chars[2] = (char) ((15150 ^ key));
        chars[10] = (char) ((chars[2] ^ 7));
        chars[1] = (char) ((chars[2] ^ 19));
        chars[0] = (char) ((chars[2] ^ 2));
        chars[6] = (char) ((chars[0] ^ 77));
        chars[11] = (char) ((chars[10] ^ 25));
        chars[4] = (char) ((chars[6] ^ 80));
        chars[5] = (char) ((chars[2] ^ 82));
        // Slots 6 and 7 are both slot 0 ^ 77, so they are always equal.
        chars[7] = (char) ((chars[0] ^ 77));
        chars[3] = (char) ((chars[10] ^ 20));
        chars[9] = (char) ((chars[11] ^ 2));
        chars[8] = (char) ((chars[7] ^ 29));
        chars[12] = (char) ((chars[8] ^ 76));
        return chars;
    }

    /**
     * Slots 4 and 6 are always equal, because slot 4 is slot 6 ^ 0.
     */
    private static char[] xorDecodeSeven(int key) {
        char[] chars = new char[7];
        chars[6] = (char) ((7910 ^ key));
        chars[3] = (char) ((chars[6] ^ 37));
        chars[4] = (char) ((chars[6] ^ 0));
        chars[5] = (char) ((chars[6] ^ 21));
        chars[0] = (char) ((chars[4] ^ 13));
        chars[1] = (char) ((chars[4] ^ 14));
        chars[2] = (char) ((chars[0] ^ 11));
        return chars;
    }

    /**
     * Same scheme as the static helpers, without reading instance state.
     */
    private char[] xorDecodeElevenFirst(int key) {
        char[] chars = new char[11];
        chars[5] = (char) ((2355 ^ key));
        chars[0] = (char) ((chars[5] ^ 44));
        chars[10] = (char) ((chars[0] ^ 56));
        chars[1] = (char) ((chars[0] ^ 20));
        chars[3] = (char) ((chars[10] ^ 51));
        chars[7] = (char) ((chars[0] ^ 39));
        chars[9] = (char) ((chars[1] ^ 59));
        chars[8] = (char) ((chars[5] ^ 26));
        chars[6] = (char) ((chars[8] ^ 3));
        chars[2] = (char) ((chars[9] ^ 38));
        chars[4] = (char) ((chars[8] ^ 109));
        return chars;
    }

    private char[] xorDecodeEight(int key) {
        char[] chars = new char[8];
        // Slot 2 copies this seed through ^ 0, so slots 2 and 4 are always equal.
        chars[4] = (char) ((-20609 ^ key));
        chars[5] = (char) ((chars[4] ^ 13));
        chars[2] = (char) ((chars[4] ^ 0));
        chars[6] = (char) ((chars[5] ^ 48));
        chars[0] = (char) ((chars[2] ^ 17));
        chars[1] = (char) ((chars[0] ^ 11));
        chars[7] = (char) ((chars[5] ^ 29));
        chars[3] = (char) ((chars[1] ^ 7));
        return chars;
    }

    /**
     * Four chars, each the seed XORed with a fixed constant chain.
     */
    private char[] xorDecodeFourFirst(int key) {
        char[] chars = new char[4];
        chars[2] = (char) ((25234 ^ key));
        chars[3] = (char) ((chars[2] ^ 31));
        chars[1] = (char) ((chars[3] ^ 12));
        chars[0] = (char) ((chars[3] ^ 22));
        return chars;
    }

    private static char[] xorDecodeTen(int key) {
        char[] chars = new char[10];
        chars[5] = (char) ((2377 ^ key));
        chars[2] = (char) ((chars[5] ^ 2));
        chars[3] = (char) ((chars[2] ^ 38));
        chars[6] = (char) ((chars[2] ^ 3));
        chars[0] = (char) ((chars[2] ^ 17));
        chars[4] = (char) ((chars[3] ^ 51));
        chars[9] = (char) ((chars[4] ^ 11));
        chars[7] = (char) ((chars[9] ^ 7));
        chars[8] = (char) ((chars[7] ^ 6));
        chars[1] = (char) ((chars[4] ^ 21));
        return chars;
    }

    private static char[] xorDecodeElevenSecond(int key) {
        char[] chars = new char[11];
        chars[8] = (char) ((16120 ^ key));
        chars[4] = (char) ((chars[8] ^ 23));
        chars[9] = (char) ((chars[4] ^ 1));
        chars[3] = (char) ((chars[4] ^ 0));
        chars[7] = (char) ((chars[9] ^ 55));
        chars[5] = (char) ((chars[4] ^ 29));
        chars[1] = (char) ((chars[4] ^ 4));
        chars[0] = (char) ((chars[5] ^ 24));
        chars[6] = (char) ((chars[8] ^ 23));
        chars[2] = (char) ((chars[5] ^ 42));
        chars[10] = (char) ((chars[7] ^ 39));
        return chars;
    }

    /**
     * Each of the other three slots is derived directly from slot 1.
     */
    private char[] xorDecodeFourSecond(int key) {
        char[] chars = new char[4];
        chars[1] = (char) ((10915 ^ key));
        chars[3] = (char) ((chars[1] ^ 96));
        chars[2] = (char) ((chars[1] ^ 104));
        chars[0] = (char) ((chars[1] ^ 101));
        return chars;
    }

    /**
     * Slot 4 copies slot 1 through ^ 0.
     */
    private char[] xorDecodeEightSecond(int key) {
        char[] chars = new char[8];
        chars[7] = (char) ((-14473 ^ key));
        chars[2] = (char) ((chars[7] ^ 83));
        chars[0] = (char) ((chars[7] ^ 99));
        chars[3] = (char) ((chars[7] ^ 78));
        chars[1] = (char) ((chars[2] ^ 7));
        chars[4] = (char) ((chars[1] ^ 0));
        chars[6] = (char) ((chars[2] ^ 11));
        chars[5] = (char) ((chars[6] ^ 1));
        return chars;
    }

    private static char[] xorDecodeFourFourth(int key) {
        char[] chars = new char[4];
        chars[1] = (char) ((31651 ^ key));
        chars[2] = (char) ((chars[1] ^ 12));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[3] = (char) ((chars[0] ^ 11));
        return chars;
    }

    /**
     * The longest chain, with 38 chars. Some slots sit several steps from the seed, so reordering
     * any line is more likely to pull in an unset 0 here.
     */
    private static char[] xorDecodeThirtyEight(int key) {
        char[] chars = new char[38];
        chars[33] = (char) ((3460 ^ key));
        chars[29] = (char) ((chars[33] ^ 25));
        chars[1] = (char) ((chars[29] ^ 8));
        chars[27] = (char) ((chars[29] ^ 13));
        chars[18] = (char) ((chars[1] ^ 13));
        chars[7] = (char) ((chars[27] ^ 13));
        chars[15] = (char) ((chars[29] ^ 25));
        chars[6] = (char) ((chars[1] ^ 15));
        chars[13] = (char) ((chars[29] ^ 26));
        chars[32] = (char) ((chars[18] ^ 63));
        chars[0] = (char) ((chars[6] ^ 30));
        chars[17] = (char) ((chars[29] ^ 73));
        chars[8] = (char) ((chars[0] ^ 4));
        chars[22] = (char) ((chars[17] ^ 65));
        chars[9] = (char) ((chars[6] ^ 1));
        chars[23] = (char) ((chars[8] ^ 19));
        chars[35] = (char) ((chars[22] ^ 40));
        // XOR with 0 makes slot 37 always equal to slot 17.
        chars[37] = (char) ((chars[17] ^ 0));
        chars[2] = (char) ((chars[29] ^ 14));
        chars[14] = (char) ((chars[33] ^ 17));
        chars[20] = (char) ((chars[13] ^ 20));
        chars[31] = (char) ((chars[8] ^ 28));
        chars[19] = (char) ((chars[27] ^ 11));
        chars[12] = (char) ((chars[7] ^ 3));
        chars[21] = (char) ((chars[23] ^ 55));
        chars[11] = (char) ((chars[23] ^ 71));
        chars[28] = (char) ((chars[21] ^ 7));
        chars[10] = (char) ((chars[15] ^ 2));
        chars[25] = (char) ((chars[23] ^ 34));
        chars[34] = (char) ((chars[31] ^ 5));
        chars[24] = (char) ((chars[37] ^ 69));
        chars[3] = (char) ((chars[31] ^ 13));
        chars[16] = (char) ((chars[31] ^ 1));
        chars[4] = (char) ((chars[11] ^ 109));
        chars[5] = (char) ((chars[16] ^ 6));
        chars[26] = (char) ((chars[14] ^ 15));
        chars[36] = (char) ((chars[34] ^ 9));
        chars[30] = (char) ((chars[5] ^ 27));
        return chars;
    }

    /**
     * Same as the other empty helper: the key is unused and the result always has length 0.
     */
    private static char[] emptyCharsTwo(int key) {
        return new char[0];
    }

    /**
     * Same scheme, with a fifteen-char result.
     */
    private static char[] xorDecodeFifteen(int key) {
        char[] chars = new char[15];
        chars[3] = (char) ((-21894 ^ key));
        chars[1] = (char) ((chars[3] ^ 8));
        chars[8] = (char) ((chars[3] ^ 6));
        chars[0] = (char) ((chars[1] ^ 15));
        chars[4] = (char) ((chars[0] ^ 9));
        chars[2] = (char) ((chars[8] ^ 25));
        chars[11] = (char) ((chars[1] ^ 21));
        chars[14] = (char) ((chars[3] ^ 29));
        chars[12] = (char) ((chars[4] ^ 6));
        chars[5] = (char) ((chars[0] ^ 15));
        chars[13] = (char) ((chars[3] ^ 27));
        chars[9] = (char) ((chars[2] ^ 24));
        chars[7] = (char) ((chars[9] ^ 7));
        chars[6] = (char) ((chars[1] ^ 21));
        chars[10] = (char) ((chars[8] ^ 60));
        return chars;
    }

    /**
     * Slot 1 copies slot 5 through ^ 0.
     */
    private char[] xorDecodeSevenSecond(int key) {
        char[] chars = new char[7];
        chars[6] = (char) ((-11885 ^ key));
        chars[5] = (char) ((chars[6] ^ 29));
        chars[1] = (char) ((chars[5] ^ 0));
        chars[2] = (char) ((chars[1] ^ 1));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[4] = (char) ((chars[2] ^ 26));
        chars[3] = (char) ((chars[0] ^ 4));
        return chars;
    }

    /**
     * Slots 3 and 20 are both slot 0 ^ 76, so they are always equal.
     */
    private static char[] xorDecodeTwentySixSecond(int key) {
        char[] chars = new char[26];
        chars[23] = (char) ((32017 ^ key));
        chars[17] = (char) ((chars[23] ^ 19));
        chars[8] = (char) ((chars[23] ^ 23));
        chars[15] = (char) ((chars[23] ^ 16));
        chars[0] = (char) ((chars[8] ^ 9));
        chars[24] = (char) ((chars[8] ^ 10));
        chars[3] = (char) ((chars[0] ^ 76));
        chars[5] = (char) ((chars[23] ^ 49));
        chars[20] = (char) ((chars[0] ^ 76));
        chars[10] = (char) ((chars[15] ^ 52));
        chars[1] = (char) ((chars[15] ^ 13));
        chars[11] = (char) ((chars[17] ^ 8));
        chars[7] = (char) ((chars[1] ^ 56));
        chars[19] = (char) ((chars[0] ^ 7));
        chars[22] = (char) ((chars[8] ^ 23));
        chars[6] = (char) ((chars[8] ^ 69));
        chars[16] = (char) ((chars[7] ^ 59));
        chars[2] = (char) ((chars[20] ^ 71));
        chars[12] = (char) ((chars[11] ^ 12));
        chars[14] = (char) ((chars[17] ^ 65));
        chars[9] = (char) ((chars[6] ^ 66));
        chars[18] = (char) ((chars[17] ^ 15));
        chars[4] = (char) ((chars[5] ^ 22));
        chars[13] = (char) ((chars[7] ^ 32));
        chars[25] = (char) ((chars[20] ^ 82));
        chars[21] = (char) ((chars[11] ^ 12));
        return chars;
    }

    /**
     * Instance counterpart of the empty helpers. It always returns length 0.
     */
    private char[] emptyCharsThree(int key) {
        return new char[0];
    }

    /**
     * Three chars. Slot 1 comes from slot 2, so slot 2 must be set first.
     */
    private char[] xorDecodeThree(int key) {
        char[] chars = new char[3];
        chars[0] = (char) ((-29623 ^ key));
        chars[2] = (char) ((chars[0] ^ 4));
        chars[1] = (char) ((chars[2] ^ 6));
        return chars;
    }

    /**
     * Three chars, derived in the order 0, 2, 1 for the same reason.
     */
    private static char[] xorDecodeThreeSecond(int key) {
        char[] chars = new char[3];
        chars[0] = (char) ((30684 ^ key));
        chars[2] = (char) ((chars[0] ^ 25));
        chars[1] = (char) ((chars[2] ^ 30));
        return chars;
    }

    /**
     * Slots 1, 5 and 13 are all slot 15 ^ 2, so they are always equal.
     */
    private static char[] xorDecodeTwenty(int key) {
        char[] chars = new char[20];
        chars[8] = (char) ((22606 ^ key));
        chars[7] = (char) ((chars[8] ^ 125));
        chars[2] = (char) ((chars[8] ^ 91));
        chars[15] = (char) ((chars[8] ^ 88));
        chars[0] = (char) ((chars[2] ^ 3));
        chars[9] = (char) ((chars[8] ^ 101));
        chars[3] = (char) ((chars[15] ^ 4));
        chars[16] = (char) ((chars[0] ^ 12));
        chars[19] = (char) ((chars[0] ^ 8));
        chars[5] = (char) ((chars[15] ^ 2));
        chars[17] = (char) ((chars[15] ^ 3));
        chars[13] = (char) ((chars[15] ^ 2));
        chars[12] = (char) ((chars[16] ^ 7));
        chars[10] = (char) ((chars[13] ^ 10));
        chars[11] = (char) ((chars[5] ^ 29));
        chars[18] = (char) ((chars[10] ^ 6));
        chars[1] = (char) ((chars[15] ^ 2));
        // Slot 6 copies slot 11 through ^ 0.
        chars[6] = (char) ((chars[11] ^ 0));
        chars[14] = (char) ((chars[18] ^ 17));
        chars[4] = (char) ((chars[15] ^ 25));
        return chars;
    }

    /**
     * Slots 1 and 2 are both slot 3 ^ 29, so they are always equal.
     */
    private static char[] xorDecodeTwelveSecond(int key) {
        char[] chars = new char[12];
        chars[8] = (char) ((21237 ^ key));
        chars[4] = (char) ((chars[8] ^ 21));
        chars[3] = (char) ((chars[8] ^ 8));
        chars[5] = (char) ((chars[8] ^ 51));
        chars[0] = (char) ((chars[3] ^ 10));
        chars[6] = (char) ((chars[0] ^ 23));
        chars[2] = (char) ((chars[3] ^ 29));
        chars[9] = (char) ((chars[0] ^ 2));
        chars[1] = (char) ((chars[3] ^ 29));
        chars[10] = (char) ((chars[8] ^ 2));
        chars[11] = (char) ((chars[10] ^ 23));
        chars[7] = (char) ((chars[5] ^ 61));
        return chars;
    }

    /**
     * Slot 18 copies the seed through ^ 0, and slots 2 and 3 are both slot 8 ^ 19.
     */
    private char[] xorDecodeTwentyOneSecond(int key) {
        char[] chars = new char[21];
        chars[5] = (char) ((-22679 ^ key));
        chars[18] = (char) ((chars[5] ^ 0));
        chars[11] = (char) ((chars[5] ^ 45));
        chars[7] = (char) ((chars[5] ^ 62));
        chars[12] = (char) ((chars[18] ^ 15));
        chars[16] = (char) ((chars[18] ^ 1));
        chars[8] = (char) ((chars[11] ^ 34));
        chars[3] = (char) ((chars[8] ^ 19));
        chars[20] = (char) ((chars[3] ^ 79));
        chars[15] = (char) ((chars[8] ^ 34));
        chars[0] = (char) ((chars[12] ^ 2));
        chars[19] = (char) ((chars[5] ^ 26));
        chars[17] = (char) ((chars[20] ^ 72));
        chars[13] = (char) ((chars[18] ^ 2));
        chars[9] = (char) ((chars[15] ^ 36));
        chars[6] = (char) ((chars[16] ^ 27));
        chars[14] = (char) ((chars[19] ^ 24));
        chars[2] = (char) ((chars[8] ^ 19));
        chars[4] = (char) ((chars[20] ^ 88));
        chars[10] = (char) ((chars[11] ^ 38));
        chars[1] = (char) ((chars[15] ^ 54));
        return chars;
    }

    /**
     * Several ^ 0 steps: slot 6 equals slot 3, slot 1 equals slot 2, and slot 0 equals slot 8.
     */
    private static char[] xorDecodeNine(int key) {
        char[] chars = new char[9];
        chars[3] = (char) ((30794 ^ key));
        chars[8] = (char) ((chars[3] ^ 10));
        chars[6] = (char) ((chars[3] ^ 0));
        chars[4] = (char) ((chars[8] ^ 23));
        chars[2] = (char) ((chars[6] ^ 29));
        chars[1] = (char) ((chars[2] ^ 0));
        chars[0] = (char) ((chars[8] ^ 0));
        chars[5] = (char) ((chars[0] ^ 38));
        chars[7] = (char) ((chars[4] ^ 22));
        return chars;
    }

    /**
     * Slots 4, 5 and 11 always match, since slot 5 is slot 0 ^ 47 like slot 4, and slot 11 copies
     * slot 4.
     */
    private static char[] xorDecodeFourteen(int key) {
        char[] chars = new char[14];
        chars[0] = (char) ((-9198 ^ key));
        chars[13] = (char) ((chars[0] ^ 38));
        chars[4] = (char) ((chars[0] ^ 47));
        chars[11] = (char) ((chars[4] ^ 0));
        chars[12] = (char) ((chars[4] ^ 14));
        chars[3] = (char) ((chars[13] ^ 1));
        chars[1] = (char) ((chars[11] ^ 82));
        chars[5] = (char) ((chars[0] ^ 47));
        chars[9] = (char) ((chars[12] ^ 5));
        chars[6] = (char) ((chars[12] ^ 12));
        chars[7] = (char) ((chars[3] ^ 29));
        chars[8] = (char) ((chars[3] ^ 63));
        chars[10] = (char) ((chars[7] ^ 7));
        chars[2] = (char) ((chars[3] ^ 35));
        return chars;
    }
}
