package com.alipay.mobile.rome.syncservice.handler;

// Private helpers of the abstract BaseSyncRequest class.
// Each helper takes an int seed and returns a small char array built by XOR-ing that seed with constants.
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {

    /**
     * The only input is the int seed and nothing here reads instance state, so equal seeds always
     * yield equal arrays. Each call allocates a fresh array, so a caller may change its copy
     * without affecting later calls.
     */
    private static char[] decodeSingleCharA(int seed) {
        // The XOR is done in int and the cast keeps only the low 16 bits. A negative constant
        // therefore still gives a char in 0..65535; for example (char) -65536 and (char) 0 are the
        // same char.
        char[] chars = new char[]{(char) (-3074 ^ seed)};
        return chars;
    }

    /**
     * Slot 4 is the only one taken from the seed. Every other slot is its own XOR offset away from
     * a slot set earlier, so all seven chars shift together when the seed changes.
     */
    private char[] decodeSevenChars(int seed) {
        char[] chars = new char[7];
        // This must stay the first assignment. The lines below read slot 4, directly or through
        // slots derived from it, and a slot read before it is written would still hold zero.
        chars[4] = (char) (-14970 ^ seed);
        // XOR with a constant undoes itself, so slot 4 could equally be rebuilt as slot 6 ^ 1. Any
        // reordering must still write a slot before any line reads it.
        chars[6] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[6] ^ 22);
        chars[5] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[1] ^ 17);
        chars[0] = (char) (chars[5] ^ 29);
        return chars;
    }

    /**
     * Slot 1 is the root here. The other four slots are fixed XOR distances from it, so one seed
     * fixes the whole array.
     */
    private char[] decodeFiveCharsA(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (-10671 ^ seed);
        chars[2] = (char) (chars[1] ^ 19);
        chars[4] = (char) (chars[2] ^ 68);
        chars[3] = (char) (chars[1] ^ 68);
        chars[0] = (char) (chars[4] ^ 92);
        return chars;
    }

    /**
     * The same scheme is used with thirteen slots, rooted at slot 12. It is static, so it can run
     * before any instance exists.
     */
    private static char[] decodeThirteenCharsA(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (-30551 ^ seed);
        chars[1] = (char) (chars[12] ^ 46);
        chars[8] = (char) (chars[12] ^ 53);
        chars[2] = (char) (chars[1] ^ 22);
        chars[7] = (char) (chars[1] ^ 28);
        chars[11] = (char) (chars[1] ^ 13);
        chars[5] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[2] ^ 33);
        chars[10] = (char) (chars[0] ^ 39);
        chars[3] = (char) (chars[10] ^ 14);
        chars[6] = (char) (chars[0] ^ 98);
        chars[4] = (char) (chars[1] ^ 16);
        chars[9] = (char) (chars[1] ^ 17);
        return chars;
    }

    /**
     * Slot 2 is the root. Chains such as 2 -> 29 -> 35 only work if each source slot is written
     * before it is read, so lines cannot be swapped freely.
     */
    private char[] decodeFortySixChars(int seed) {
        char[] chars = new char[46];
        chars[2] = (char) (-32589 ^ seed);
        chars[5] = (char) (chars[2] ^ 11);
        chars[29] = (char) (chars[2] ^ 15);
        chars[10] = (char) (chars[2] ^ 2);
        chars[35] = (char) (chars[29] ^ 65);
        chars[7] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[2] ^ 6);
        chars[24] = (char) (chars[2] ^ 26);
        chars[39] = (char) (chars[24] ^ 17);
        chars[26] = (char) (chars[0] ^ 9);
        chars[3] = (char) (chars[29] ^ 5);
        chars[15] = (char) (chars[10] ^ 15);
        chars[27] = (char) (chars[7] ^ 7);
        // XOR with 0 leaves the value unchanged, so slot 44 always equals slot 2. Other lines
        // build from slot 44 and therefore rest on slot 2 as well.
        chars[44] = (char) (chars[2] ^ 0);
        chars[31] = (char) (chars[15] ^ 23);
        chars[4] = (char) (chars[15] ^ 15);
        chars[17] = (char) (chars[44] ^ 7);
        chars[43] = (char) (chars[44] ^ 1);
        // Slot 41 is built from slot 2 with the same offset as slot 24, so the two always hold
        // equal chars.
        chars[41] = (char) (chars[2] ^ 26);
        chars[11] = (char) (chars[17] ^ 12);
        chars[9] = (char) (chars[5] ^ 2);
        chars[34] = (char) (chars[41] ^ 26);
        chars[1] = (char) (chars[39] ^ 4);
        chars[18] = (char) (chars[7] ^ 19);
        chars[38] = (char) (chars[44] ^ 13);
        chars[20] = (char) (chars[24] ^ 21);
        chars[32] = (char) (chars[41] ^ 29);
        chars[21] = (char) (chars[20] ^ 21);
        chars[19] = (char) (chars[24] ^ 48);
        chars[42] = (char) (chars[21] ^ 29);
        chars[12] = (char) (chars[0] ^ 59);
        chars[23] = (char) (chars[3] ^ 68);
        chars[30] = (char) (chars[34] ^ 13);
        chars[14] = (char) (chars[29] ^ 15);
        chars[36] = (char) (chars[41] ^ 49);
        chars[13] = (char) (chars[0] ^ 17);
        chars[33] = (char) (chars[34] ^ 1);
        chars[28] = (char) (chars[27] ^ 29);
        chars[6] = (char) (chars[26] ^ 50);
        chars[45] = (char) (chars[32] ^ 84);
        chars[37] = (char) (chars[2] ^ 22);
        chars[16] = (char) (chars[36] ^ 7);
        chars[25] = (char) (chars[0] ^ 26);
        chars[40] = (char) (chars[33] ^ 31);
        chars[22] = (char) (chars[14] ^ 15);
        chars[8] = (char) (chars[7] ^ 7);
        return chars;
    }

    /**
     * Slot 4 is the root. Each derived slot reads a slot assigned just above it.
     */
    private char[] decodeFiveCharsB(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (-28643 ^ seed);
        chars[1] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[3] ^ 16);
        return chars;
    }

    /**
     * Slot 9 is the root. Slot 3 copies it exactly, and slot 0 is then built from that copy.
     */
    private char[] decodeTwelveCharsA(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (-3899 ^ seed);
        chars[3] = (char) (chars[9] ^ 0);
        chars[4] = (char) (chars[9] ^ 21);
        chars[10] = (char) (chars[4] ^ 9);
        chars[8] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[4] ^ 45);
        chars[11] = (char) (chars[5] ^ 118);
        chars[1] = (char) (chars[11] ^ 94);
        chars[0] = (char) (chars[3] ^ 84);
        chars[6] = (char) (chars[9] ^ 17);
        return chars;
    }

    /**
     * Slot 1 feeds most other slots. It comes from slot 7, which in turn comes from the seeded
     * slot 5.
     */
    private static char[] decodeTenChars(int seed) {
        char[] chars = new char[10];
        chars[5] = (char) (-8684 ^ seed);
        chars[7] = (char) (chars[5] ^ 16);
        chars[1] = (char) (chars[7] ^ 84);
        chars[6] = (char) (chars[1] ^ 65);
        // Slots 4 and 1 always hold the same char because the offset is 0.
        chars[4] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[4] ^ 79);
        // Slot 8 uses the same offset from slot 1 as slot 6, so the two are always equal.
        chars[8] = (char) (chars[1] ^ 65);
        chars[2] = (char) (chars[1] ^ 78);
        chars[9] = (char) (chars[7] ^ 85);
        return chars;
    }

    /**
     * Unlike most siblings, the root constant is positive. The cast still truncates to 16 bits, so
     * only the low bits of the seed matter.
     */
    private char[] decodeTwentyEightChars(int seed) {
        char[] chars = new char[28];
        chars[26] = (char) (30017 ^ seed);
        chars[11] = (char) (chars[26] ^ 16);
        chars[12] = (char) (chars[11] ^ 38);
        chars[4] = (char) (chars[26] ^ 8);
        chars[10] = (char) (chars[11] ^ 17);
        // Slots 10 and 19 are both slot 11 ^ 17, so they are always equal. Slot 5 then copies slot
        // 19.
        chars[19] = (char) (chars[11] ^ 17);
        chars[13] = (char) (chars[4] ^ 9);
        chars[14] = (char) (chars[19] ^ 22);
        chars[21] = (char) (chars[11] ^ 90);
        chars[9] = (char) (chars[19] ^ 14);
        chars[23] = (char) (chars[9] ^ 18);
        chars[24] = (char) (chars[12] ^ 33);
        chars[8] = (char) (chars[11] ^ 23);
        chars[0] = (char) (chars[8] ^ 11);
        chars[17] = (char) (chars[0] ^ 6);
        chars[7] = (char) (chars[14] ^ 18);
        chars[20] = (char) (chars[24] ^ 93);
        chars[25] = (char) (chars[8] ^ 42);
        chars[5] = (char) (chars[19] ^ 0);
        chars[1] = (char) (chars[23] ^ 24);
        chars[18] = (char) (chars[25] ^ 58);
        chars[27] = (char) (chars[5] ^ 88);
        chars[15] = (char) (chars[10] ^ 21);
        chars[3] = (char) (chars[27] ^ 89);
        chars[16] = (char) (chars[11] ^ 27);
        chars[22] = (char) (chars[15] ^ 3);
        chars[6] = (char) (chars[0] ^ 56);
        chars[2] = (char) (chars[18] ^ 29);
        return chars;
    }

    /**
     * Slot 17 is the root. Slots 10 and 13 are equal because the offset between them is 0.
     */
    private static char[] decodeTwentyOneCharsA(int seed) {
        char[] chars = new char[21];
        chars[17] = (char) (18172 ^ seed);
        chars[19] = (char) (chars[17] ^ 8);
        chars[14] = (char) (chars[17] ^ 10);
        chars[7] = (char) (chars[14] ^ 70);
        chars[11] = (char) (chars[7] ^ 68);
        chars[6] = (char) (chars[17] ^ 24);
        chars[10] = (char) (chars[19] ^ 68);
        chars[16] = (char) (chars[10] ^ 73);
        chars[12] = (char) (chars[11] ^ 6);
        chars[4] = (char) (chars[7] ^ 69);
        chars[1] = (char) (chars[7] ^ 73);
        chars[13] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[19] ^ 68);
        chars[15] = (char) (chars[0] ^ 65);
        chars[18] = (char) (chars[6] ^ 17);
        chars[2] = (char) (chars[16] ^ 7);
        chars[8] = (char) (chars[12] ^ 22);
        chars[5] = (char) (chars[19] ^ 22);
        chars[9] = (char) (chars[15] ^ 14);
        chars[20] = (char) (chars[2] ^ 51);
        return chars;
    }

    /**
     * Slot 2 is the root. Slot 3 depends on slot 0, so slot 0 must be written first.
     */
    private char[] decodeFiveCharsC(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (29723 ^ seed);
        chars[0] = (char) (chars[2] ^ 89);
        chars[4] = (char) (chars[2] ^ 28);
        chars[3] = (char) (chars[0] ^ 84);
        chars[1] = (char) (chars[4] ^ 7);
        return chars;
    }

    /**
     * In a two-char helper the second char is the first XOR a fixed offset. The gap between the
     * two chars never depends on the seed.
     */
    private static char[] decodeTwoCharsA(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (-6602 ^ seed);
        chars[1] = (char) (chars[0] ^ 95);
        return chars;
    }

    /**
     * Slot 9 is the root. Slot 11 comes from slot 7 and slot 10 from slot 2, so both of those
     * sources must be set earlier.
     */
    private char[] decodeTwelveCharsB(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (-17441 ^ seed);
        chars[2] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[9] ^ 23);
        chars[8] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[3] ^ 47);
        chars[1] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[8] ^ 33);
        chars[6] = (char) (chars[9] ^ 12);
        chars[7] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[7] ^ 79);
        chars[10] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * Slot 38 is the root. Slots 24 and 28 are both slot 22 ^ 31, so they are equal, and slot 14
     * uses the same offset from slot 22.
     */
    private char[] decodeFortyThreeChars(int seed) {
        char[] chars = new char[43];
        chars[38] = (char) (21616 ^ seed);
        chars[2] = (char) (chars[38] ^ 11);
        chars[22] = (char) (chars[2] ^ 2);
        chars[31] = (char) (chars[2] ^ 27);
        chars[14] = (char) (chars[22] ^ 31);
        chars[3] = (char) (chars[2] ^ 10);
        chars[16] = (char) (chars[2] ^ 1);
        chars[25] = (char) (chars[31] ^ 1);
        chars[12] = (char) (chars[25] ^ 38);
        chars[27] = (char) (chars[12] ^ 59);
        chars[21] = (char) (chars[12] ^ 114);
        chars[37] = (char) (chars[2] ^ 78);
        chars[36] = (char) (chars[14] ^ 1);
        chars[41] = (char) (chars[21] ^ 84);
        chars[5] = (char) (chars[36] ^ 23);
        chars[26] = (char) (chars[16] ^ 79);
        chars[24] = (char) (chars[22] ^ 31);
        chars[34] = (char) (chars[38] ^ 69);
        chars[42] = (char) (chars[25] ^ 13);
        chars[8] = (char) (chars[27] ^ 10);
        chars[35] = (char) (chars[22] ^ 3);
        chars[6] = (char) (chars[12] ^ 2);
        chars[13] = (char) (chars[6] ^ 53);
        chars[0] = (char) (chars[36] ^ 26);
        chars[28] = (char) (chars[22] ^ 31);
        chars[7] = (char) (chars[3] ^ 5);
        chars[39] = (char) (chars[7] ^ 12);
        // Slot 29 repeats the derivation of slot 21, so the two are always equal. Slots 19 and 30
        // likewise copy slots 13 and 17 through an offset of 0.
        chars[29] = (char) (chars[12] ^ 114);
        chars[17] = (char) (chars[21] ^ 78);
        chars[33] = (char) (chars[24] ^ 31);
        chars[10] = (char) (chars[35] ^ 10);
        chars[19] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[19] ^ 4);
        chars[4] = (char) (chars[28] ^ 31);
        chars[20] = (char) (chars[16] ^ 85);
        chars[40] = (char) (chars[41] ^ 4);
        chars[30] = (char) (chars[17] ^ 0);
        chars[23] = (char) (chars[0] ^ 1);
        chars[9] = (char) (chars[37] ^ 75);
        chars[11] = (char) (chars[1] ^ 21);
        chars[18] = (char) (chars[31] ^ 6);
        chars[32] = (char) (chars[10] ^ 9);
        chars[15] = (char) (chars[25] ^ 4);
        return chars;
    }

    /**
     * Slot 4 is the root. Slot 8 copies slot 15 through an offset of 0.
     */
    private static char[] decodeSixteenCharsA(int seed) {
        char[] chars = new char[16];
        chars[4] = (char) (3283 ^ seed);
        chars[10] = (char) (chars[4] ^ 26);
        chars[7] = (char) (chars[10] ^ 17);
        chars[15] = (char) (chars[7] ^ 69);
        chars[3] = (char) (chars[10] ^ 21);
        chars[8] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[4] ^ 15);
        chars[13] = (char) (chars[3] ^ 21);
        chars[2] = (char) (chars[10] ^ 28);
        chars[6] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[6] ^ 8);
        chars[9] = (char) (chars[5] ^ 23);
        chars[14] = (char) (chars[11] ^ 79);
        chars[0] = (char) (chars[14] ^ 115);
        chars[1] = (char) (chars[3] ^ 65);
        chars[12] = (char) (chars[0] ^ 47);
        return chars;
    }

    /**
     * Slot 1 is the root. Slot 5 is derived through slot 0 rather than straight from the seed.
     */
    private static char[] decodeEightChars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (-27969 ^ seed);
        chars[7] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[1] ^ 11);
        chars[5] = (char) (chars[0] ^ 11);
        chars[6] = (char) (chars[0] ^ 24);
        chars[4] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[5] ^ 54);
        chars[2] = (char) (chars[1] ^ 19);
        return chars;
    }

    /**
     * Slot 6 is the root. Slot 0 sits at the end of a chain running 6 -> 2 -> 5 -> 0.
     */
    private char[] decodeNineChars(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (20366 ^ seed);
        chars[8] = (char) (chars[6] ^ 68);
        chars[2] = (char) (chars[6] ^ 20);
        chars[1] = (char) (chars[2] ^ 31);
        chars[7] = (char) (chars[1] ^ 85);
        chars[4] = (char) (chars[6] ^ 7);
        chars[5] = (char) (chars[2] ^ 57);
        chars[3] = (char) (chars[8] ^ 73);
        chars[0] = (char) (chars[5] ^ 61);
        return chars;
    }

    /**
     * Slot 0 is both the root and the first index, and the chain to slot 4 runs through slot 10.
     */
    private char[] decodeThirteenCharsB(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (-6615 ^ seed);
        chars[1] = (char) (chars[0] ^ 18);
        chars[2] = (char) (chars[1] ^ 39);
        chars[5] = (char) (chars[0] ^ 31);
        chars[3] = (char) (chars[1] ^ 12);
        chars[6] = (char) (chars[1] ^ 6);
        chars[11] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[11] ^ 42);
        chars[7] = (char) (chars[8] ^ 32);
        chars[9] = (char) (chars[7] ^ 23);
        chars[12] = (char) (chars[8] ^ 55);
        chars[10] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[10] ^ 17);
        return chars;
    }

    /**
     * Here the seeded char is slot 1 and slot 0 is derived from it, the reverse of the other
     * two-char helpers.
     */
    private static char[] decodeTwoCharsB(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (-2022 ^ seed);
        chars[0] = (char) (chars[1] ^ 93);
        return chars;
    }

    private char[] decodeTwoCharsC(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (13086 ^ seed);
        chars[1] = (char) (chars[0] ^ 125);
        return chars;
    }

    /**
     * A single-char helper is just one XOR of the seed, truncated to 16 bits.
     */
    private static char[] decodeSingleCharB(int seed) {
        char[] chars = new char[]{(char) (5624 ^ seed)};
        return chars;
    }

    /**
     * Slot 6 is the root. Slots 7 and 10 are equal through an offset of 0.
     */
    private static char[] decodeSeventeenChars(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (5165 ^ seed);
        chars[14] = (char) (chars[6] ^ 31);
        chars[0] = (char) (chars[6] ^ 56);
        chars[4] = (char) (chars[14] ^ 25);
        chars[9] = (char) (chars[0] ^ 60);
        chars[1] = (char) (chars[9] ^ 58);
        chars[16] = (char) (chars[1] ^ 97);
        chars[7] = (char) (chars[6] ^ 17);
        chars[10] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[14] ^ 15);
        chars[2] = (char) (chars[6] ^ 7);
        chars[11] = (char) (chars[10] ^ 21);
        chars[15] = (char) (chars[9] ^ 4);
        chars[5] = (char) (chars[10] ^ 31);
        chars[8] = (char) (chars[9] ^ 37);
        chars[12] = (char) (chars[8] ^ 23);
        chars[13] = (char) (chars[6] ^ 12);
        return chars;
    }

    private static char[] decodeSingleCharC(int seed) {
        char[] chars = new char[]{(char) (-8171 ^ seed)};
        return chars;
    }

    private char[] decodeTwoCharsD(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (22276 ^ seed);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    /**
     * Slot 8 is the root, and slot 6 is an exact copy of it.
     */
    private char[] decodeSixteenCharsB(int seed) {
        char[] chars = new char[16];
        chars[8] = (char) (-19993 ^ seed);
        chars[6] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[6] ^ 18);
        chars[15] = (char) (chars[6] ^ 89);
        chars[9] = (char) (chars[15] ^ 21);
        chars[13] = (char) (chars[0] ^ 66);
        chars[1] = (char) (chars[9] ^ 84);
        chars[14] = (char) (chars[15] ^ 10);
        chars[10] = (char) (chars[13] ^ 80);
        chars[5] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[9] ^ 94);
        chars[7] = (char) (chars[8] ^ 21);
        chars[11] = (char) (chars[1] ^ 28);
        chars[2] = (char) (chars[8] ^ 15);
        chars[4] = (char) (chars[12] ^ 94);
        chars[3] = (char) (chars[8] ^ 2);
        return chars;
    }

    /**
     * Slot 7 is the root. Slot 3 depends on slot 8, which depends on slot 9, so these three must
     * stay in this order.
     */
    private char[] decodeTwentyOneCharsB(int seed) {
        char[] chars = new char[21];
        chars[7] = (char) (-30430 ^ seed);
        chars[2] = (char) (chars[7] ^ 67);
        chars[14] = (char) (chars[7] ^ 73);
        chars[9] = (char) (chars[2] ^ 10);
        chars[20] = (char) (chars[7] ^ 14);
        chars[18] = (char) (chars[14] ^ 4);
        chars[4] = (char) (chars[2] ^ 13);
        chars[10] = (char) (chars[18] ^ 3);
        chars[1] = (char) (chars[18] ^ 77);
        chars[15] = (char) (chars[20] ^ 84);
        chars[5] = (char) (chars[10] ^ 73);
        chars[13] = (char) (chars[2] ^ 1);
        chars[19] = (char) (chars[5] ^ 66);
        chars[16] = (char) (chars[19] ^ 43);
        chars[6] = (char) (chars[16] ^ 58);
        chars[0] = (char) (chars[7] ^ 9);
        chars[8] = (char) (chars[9] ^ 15);
        chars[3] = (char) (chars[8] ^ 7);
        chars[12] = (char) (chars[15] ^ 90);
        chars[17] = (char) (chars[13] ^ 3);
        chars[11] = (char) (chars[12] ^ 68);
        return chars;
    }

    /**
     * Slot 0 is the root. Slot 3 copies slot 2, so the last two chars are always the same.
     */
    private static char[] decodeFourChars(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (12092 ^ seed);
        chars[2] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 27);
        return chars;
    }

}
