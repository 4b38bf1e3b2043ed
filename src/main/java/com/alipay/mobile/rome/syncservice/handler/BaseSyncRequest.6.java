package com.alipay.mobile.rome.syncservice.handler;

/**
 * Each helper below rebuilds a masked character array from the given seed,
 * deriving every element from an earlier one by XOR.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {

    /**
     * Statement order is a dependency order. Each element XORs one that was written earlier.
     * Moving a line above its source would read the default '\0' and silently change the result.
     */
    private char[] unmask12A(int seed) {
        char[] chars = new char[12];
        // XOR runs on int, and the char cast keeps only the low 16 bits. Seed bits above bit 15
        // therefore never affect the output. For example, (char)(-1 ^ 0) is 65535.
        chars[10] = (char)(2715 ^ seed);
        chars[0] = (char)(chars[10] ^ 1);
        chars[4] = (char)(chars[10] ^ 30);
        chars[7] = (char)(chars[0] ^ 9);
        // XOR with 0 is a plain copy, so chars[6] always equals chars[0] whatever the seed.
        chars[6] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[10] ^ 47);
        chars[2] = (char)(chars[7] ^ 3);
        chars[1] = (char)(chars[4] ^ 1);
        chars[3] = (char)(chars[6] ^ 34);
        chars[11] = (char)(chars[1] ^ 31);
        chars[9] = (char)(chars[11] ^ 25);
        chars[8] = (char)(chars[1] ^ 61);
        return chars;
    }

    /**
     * Reads no instance state, so it can be called without an instance. The same holds for the
     * other static helpers here.
     */
    private static char[] unmask7A(int seed) {
        char[] chars = new char[7];
        // A negative constant is fine here because the cast drops the sign bits. Every element
        // still ends up in 0..65535.
        chars[5] = (char)(-6635 ^ seed);
        chars[0] = (char)(chars[5] ^ 54);
        chars[3] = (char)(chars[0] ^ 41);
        chars[4] = (char)(chars[3] ^ 14);
        chars[6] = (char)(chars[4] ^ 69);
        chars[2] = (char)(chars[5] ^ 23);
        chars[1] = (char)(chars[4] ^ 16);
        return chars;
    }

    /**
     * Every element traces back to chars[2], the only slot that reads the seed. Changing the seed
     * by XOR d changes every element by XOR d. For example, seed ^ 1 flips the lowest bit of all
     * 17 chars.
     */
    private static char[] unmask17(int seed) {
        char[] chars = new char[17];
        chars[2] = (char)(-4789 ^ seed);
        chars[8] = (char)(chars[2] ^ 38);
        chars[0] = (char)(chars[2] ^ 63);
        chars[15] = (char)(chars[0] ^ 56);
        chars[5] = (char)(chars[15] ^ 14);
        chars[13] = (char)(chars[8] ^ 45);
        chars[9] = (char)(chars[15] ^ 4);
        chars[6] = (char)(chars[13] ^ 12);
        chars[3] = (char)(chars[8] ^ 49);
        chars[7] = (char)(chars[15] ^ 17);
        // Same source and mask as chars[9], so chars[11] always equals chars[9].
        chars[11] = (char)(chars[15] ^ 4);
        chars[16] = (char)(chars[7] ^ 78);
        chars[14] = (char)(chars[3] ^ 15);
        chars[10] = (char)(chars[6] ^ 17);
        chars[1] = (char)(chars[7] ^ 47);
        chars[4] = (char)(chars[16] ^ 89);
        chars[12] = (char)(chars[0] ^ 14);
        return chars;
    }

    private static char[] unmask4A(int seed) {
        char[] chars = new char[4];
        // The XOR of any two elements is fixed by the masks alone. Here chars[2] ^ chars[1] is
        // always 1, whatever seed is passed.
        chars[0] = (char)(16367 ^ seed);
        chars[2] = (char)(chars[0] ^ 2);
        chars[1] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[1] ^ 1);
        return chars;
    }

    private char[] unmask8A(int seed) {
        char[] chars = new char[8];
        chars[4] = (char)(2158 ^ seed);
        chars[7] = (char)(chars[4] ^ 7);
        chars[2] = (char)(chars[7] ^ 17);
        chars[5] = (char)(chars[4] ^ 3);
        chars[0] = (char)(chars[4] ^ 6);
        chars[1] = (char)(chars[0] ^ 5);
        // Same source and mask as chars[5], so chars[3] always equals chars[5].
        chars[3] = (char)(chars[4] ^ 3);
        chars[6] = (char)(chars[3] ^ 18);
        return chars;
    }

    private char[] unmask1B(int seed) {
        // Single element with no chain, so the whole result is one XOR of the seed's low 16 bits.
        return new char[]{(char)(-26157 ^ seed)};
    }

    private char[] unmask14A(int seed) {
        char[] chars = new char[14];
        chars[2] = (char)(-26317 ^ seed);
        chars[13] = (char)(chars[2] ^ 11);
        chars[0] = (char)(chars[2] ^ 6);
        chars[3] = (char)(chars[2] ^ 10);
        chars[7] = (char)(chars[0] ^ 13);
        chars[9] = (char)(chars[2] ^ 30);
        chars[12] = (char)(chars[13] ^ 22);
        chars[10] = (char)(chars[7] ^ 10);
        chars[5] = (char)(chars[10] ^ 10);
        chars[11] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[0] ^ 58);
        chars[8] = (char)(chars[9] ^ 3);
        chars[1] = (char)(chars[13] ^ 4);
        chars[4] = (char)(chars[2] ^ 2);
        return chars;
    }

    private char[] unmask4B(int seed) {
        char[] chars = new char[4];
        chars[1] = (char)(12711 ^ seed);
        chars[0] = (char)(chars[1] ^ 27);
        chars[2] = (char)(chars[1] ^ 25);
        // chars[2] and chars[3] share source and mask, so they are always equal.
        chars[3] = (char)(chars[1] ^ 25);
        return chars;
    }

    private static char[] unmask21(int seed) {
        char[] chars = new char[21];
        chars[19] = (char)(-27364 ^ seed);
        chars[6] = (char)(chars[19] ^ 13);
        chars[2] = (char)(chars[19] ^ 10);
        chars[9] = (char)(chars[2] ^ 7);
        chars[5] = (char)(chars[6] ^ 14);
        chars[13] = (char)(chars[6] ^ 12);
        chars[4] = (char)(chars[5] ^ 8);
        chars[16] = (char)(chars[5] ^ 10);
        chars[20] = (char)(chars[6] ^ 95);
        chars[0] = (char)(chars[16] ^ 60);
        chars[18] = (char)(chars[5] ^ 8);
        chars[8] = (char)(chars[4] ^ 45);
        chars[17] = (char)(chars[5] ^ 31);
        chars[3] = (char)(chars[13] ^ 28);
        chars[7] = (char)(chars[8] ^ 58);
        chars[10] = (char)(chars[9] ^ 0);
        chars[11] = (char)(chars[6] ^ 1);
        chars[15] = (char)(chars[8] ^ 62);
        chars[1] = (char)(chars[20] ^ 97);
        chars[14] = (char)(chars[1] ^ 40);
        chars[12] = (char)(chars[0] ^ 25);
        return chars;
    }

    private char[] unmask5A(int seed) {
        char[] chars = new char[5];
        chars[1] = (char)(-4752 ^ seed);
        chars[4] = (char)(chars[1] ^ 97);
        chars[3] = (char)(chars[1] ^ 43);
        chars[0] = (char)(chars[1] ^ 6);
        chars[2] = (char)(chars[0] ^ 52);
        return chars;
    }

    /**
     * Ignores the seed and always returns a new zero-length array. Callers get length 0 for every
     * seed.
     */
    private static char[] unmask0(int seed) {
        return new char[0];
    }

    private char[] unmask6B(int seed) {
        char[] chars = new char[6];
        chars[5] = (char)(24691 ^ seed);
        chars[2] = (char)(chars[5] ^ 87);
        chars[1] = (char)(chars[5] ^ 92);
        chars[3] = (char)(chars[5] ^ 68);
        chars[0] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[0] ^ 112);
        return chars;
    }

    private static char[] unmask16(int seed) {
        char[] chars = new char[16];
        chars[2] = (char)(2421 ^ seed);
        chars[0] = (char)(chars[2] ^ 53);
        chars[9] = (char)(chars[0] ^ 56);
        chars[1] = (char)(chars[2] ^ 72);
        chars[5] = (char)(chars[9] ^ 1);
        chars[10] = (char)(chars[0] ^ 51);
        chars[6] = (char)(chars[9] ^ 9);
        // chars[12] = chars[0] ^ 56, which is the same expression as chars[9]. The two are always
        // equal.
        chars[12] = (char)(chars[0] ^ 56);
        chars[3] = (char)(chars[5] ^ 5);
        chars[14] = (char)(chars[5] ^ 74);
        chars[8] = (char)(chars[6] ^ 76);
        chars[13] = (char)(chars[2] ^ 12);
        chars[7] = (char)(chars[5] ^ 1);
        chars[15] = (char)(chars[9] ^ 69);
        chars[4] = (char)(chars[9] ^ 11);
        chars[11] = (char)(chars[9] ^ 1);
        return chars;
    }

    private char[] unmask11A(int seed) {
        char[] chars = new char[11];
        chars[5] = (char)(-8572 ^ seed);
        chars[2] = (char)(chars[5] ^ 14);
        chars[4] = (char)(chars[5] ^ 27);
        chars[8] = (char)(chars[4] ^ 26);
        chars[0] = (char)(chars[8] ^ 55);
        chars[9] = (char)(chars[5] ^ 26);
        chars[10] = (char)(chars[0] ^ 38);
        chars[7] = (char)(chars[5] ^ 27);
        chars[1] = (char)(chars[9] ^ 7);
        chars[3] = (char)(chars[7] ^ 33);
        chars[6] = (char)(chars[9] ^ 40);
        return chars;
    }

    /**
     * The two elements differ only in their lowest bit, for any seed.
     */
    private static char[] unmask2(int seed) {
        char[] chars = new char[2];
        chars[0] = (char)(-18849 ^ seed);
        chars[1] = (char)(chars[0] ^ 1);
        return chars;
    }

    private static char[] unmask12B(int seed) {
        char[] chars = new char[12];
        chars[10] = (char)(-13745 ^ seed);
        chars[4] = (char)(chars[10] ^ 26);
        chars[3] = (char)(chars[4] ^ 22);
        chars[6] = (char)(chars[10] ^ 28);
        chars[2] = (char)(chars[3] ^ 23);
        chars[5] = (char)(chars[4] ^ 8);
        chars[7] = (char)(chars[5] ^ 31);
        chars[0] = (char)(chars[2] ^ 75);
        chars[9] = (char)(chars[10] ^ 28);
        chars[1] = (char)(chars[3] ^ 46);
        chars[8] = (char)(chars[1] ^ 16);
        chars[11] = (char)(chars[1] ^ 97);
        return chars;
    }

    private char[] unmask14B(int seed) {
        char[] chars = new char[14];
        chars[3] = (char)(-738 ^ seed);
        chars[6] = (char)(chars[3] ^ 10);
        chars[2] = (char)(chars[6] ^ 33);
        chars[7] = (char)(chars[3] ^ 11);
        chars[0] = (char)(chars[2] ^ 53);
        chars[11] = (char)(chars[2] ^ 42);
        chars[8] = (char)(chars[6] ^ 33);
        chars[5] = (char)(chars[3] ^ 1);
        chars[13] = (char)(chars[6] ^ 94);
        chars[4] = (char)(chars[3] ^ 13);
        chars[1] = (char)(chars[0] ^ 18);
        chars[12] = (char)(chars[5] ^ 29);
        chars[10] = (char)(chars[6] ^ 22);
        chars[9] = (char)(chars[4] ^ 17);
        return chars;
    }

    private static char[] unmask1A(int seed) {
        return new char[]{(char)(14968 ^ seed)};
    }

    /**
     * Longest chain after unmask37. Some elements are up to six XORs from chars[2]. Inserting or
     * reordering a line must keep every read after the write it depends on.
     */
    private char[] unmask28(int seed) {
        char[] chars = new char[28];
        chars[2] = (char)(11333 ^ seed);
        chars[0] = (char)(chars[2] ^ 68);
        chars[8] = (char)(chars[0] ^ 5);
        chars[27] = (char)(chars[8] ^ 24);
        chars[21] = (char)(chars[27] ^ 13);
        chars[1] = (char)(chars[0] ^ 6);
        chars[25] = (char)(chars[2] ^ 84);
        chars[15] = (char)(chars[21] ^ 84);
        chars[10] = (char)(chars[15] ^ 69);
        chars[3] = (char)(chars[27] ^ 11);
        chars[12] = (char)(chars[10] ^ 4);
        chars[19] = (char)(chars[2] ^ 69);
        chars[6] = (char)(chars[25] ^ 6);
        // XOR with 0 copies, so chars[11] always equals chars[15].
        chars[11] = (char)(chars[15] ^ 0);
        // Copy of chars[3].
        chars[20] = (char)(chars[3] ^ 0);
        chars[9] = (char)(chars[11] ^ 84);
        // Copy of chars[2], the seed-derived anchor.
        chars[22] = (char)(chars[2] ^ 0);
        chars[14] = (char)(chars[21] ^ 16);
        chars[18] = (char)(chars[2] ^ 83);
        chars[26] = (char)(chars[18] ^ 1);
        chars[24] = (char)(chars[21] ^ 17);
        // Copy of chars[19].
        chars[4] = (char)(chars[19] ^ 0);
        chars[7] = (char)(chars[18] ^ 22);
        chars[23] = (char)(chars[9] ^ 6);
        chars[5] = (char)(chars[18] ^ 16);
        chars[17] = (char)(chars[15] ^ 78);
        chars[13] = (char)(chars[21] ^ 26);
        chars[16] = (char)(chars[7] ^ 12);
        return chars;
    }

    private char[] unmask10A(int seed) {
        char[] chars = new char[10];
        chars[0] = (char)(-11891 ^ seed);
        chars[5] = (char)(chars[0] ^ 42);
        chars[7] = (char)(chars[5] ^ 55);
        chars[1] = (char)(chars[0] ^ 27);
        chars[4] = (char)(chars[1] ^ 6);
        // Copy of chars[7], so chars[9] always equals chars[7].
        chars[9] = (char)(chars[7] ^ 0);
        chars[8] = (char)(chars[1] ^ 27);
        chars[2] = (char)(chars[4] ^ 26);
        // chars[5] ^ 55 is also how chars[7] is built, so chars[6], chars[7] and chars[9] always
        // hold the same value.
        chars[6] = (char)(chars[5] ^ 55);
        chars[3] = (char)(chars[1] ^ 17);
        return chars;
    }

    private char[] unmask4C(int seed) {
        char[] chars = new char[4];
        chars[0] = (char)(27577 ^ seed);
        chars[2] = (char)(chars[0] ^ 2);
        chars[3] = (char)(chars[2] ^ 3);
        chars[1] = (char)(chars[2] ^ 1);
        return chars;
    }

    private char[] unmask6A(int seed) {
        char[] chars = new char[6];
        chars[2] = (char)(-5459 ^ seed);
        chars[4] = (char)(chars[2] ^ 24);
        chars[3] = (char)(chars[4] ^ 19);
        chars[0] = (char)(chars[4] ^ 39);
        chars[1] = (char)(chars[2] ^ 57);
        chars[5] = (char)(chars[3] ^ 83);
        return chars;
    }

    private char[] unmask5B(int seed) {
        char[] chars = new char[5];
        chars[0] = (char)(4432 ^ seed);
        chars[2] = (char)(chars[0] ^ 29);
        chars[4] = (char)(chars[0] ^ 12);
        chars[3] = (char)(chars[2] ^ 13);
        chars[1] = (char)(chars[3] ^ 26);
        return chars;
    }

    private char[] unmask10B(int seed) {
        char[] chars = new char[10];
        chars[0] = (char)(27968 ^ seed);
        chars[8] = (char)(chars[0] ^ 19);
        chars[6] = (char)(chars[8] ^ 51);
        chars[5] = (char)(chars[8] ^ 21);
        chars[7] = (char)(chars[0] ^ 23);
        chars[9] = (char)(chars[8] ^ 5);
        chars[3] = (char)(chars[5] ^ 27);
        chars[1] = (char)(chars[3] ^ 10);
        chars[4] = (char)(chars[9] ^ 22);
        chars[2] = (char)(chars[8] ^ 17);
        return chars;
    }

    private static char[] unmask18(int seed) {
        char[] chars = new char[18];
        chars[7] = (char)(-6806 ^ seed);
        chars[13] = (char)(chars[7] ^ 63);
        chars[15] = (char)(chars[13] ^ 51);
        chars[0] = (char)(chars[7] ^ 59);
        chars[5] = (char)(chars[7] ^ 13);
        chars[4] = (char)(chars[7] ^ 28);
        chars[11] = (char)(chars[15] ^ 26);
        chars[3] = (char)(chars[5] ^ 31);
        chars[16] = (char)(chars[3] ^ 5);
        chars[14] = (char)(chars[13] ^ 41);
        chars[2] = (char)(chars[3] ^ 8);
        chars[17] = (char)(chars[2] ^ 7);
        chars[12] = (char)(chars[17] ^ 16);
        chars[1] = (char)(chars[5] ^ 1);
        chars[10] = (char)(chars[1] ^ 59);
        chars[8] = (char)(chars[7] ^ 9);
        chars[6] = (char)(chars[5] ^ 32);
        chars[9] = (char)(chars[15] ^ 16);
        return chars;
    }

    private static char[] unmask11B(int seed) {
        char[] chars = new char[11];
        chars[8] = (char)(-21185 ^ seed);
        chars[6] = (char)(chars[8] ^ 6);
        chars[2] = (char)(chars[6] ^ 20);
        chars[7] = (char)(chars[2] ^ 41);
        chars[10] = (char)(chars[2] ^ 11);
        chars[1] = (char)(chars[2] ^ 20);
        chars[4] = (char)(chars[2] ^ 3);
        chars[3] = (char)(chars[4] ^ 45);
        chars[5] = (char)(chars[1] ^ 58);
        chars[0] = (char)(chars[6] ^ 30);
        chars[9] = (char)(chars[5] ^ 37);
        return chars;
    }

    private char[] unmask8B(int seed) {
        char[] chars = new char[8];
        chars[2] = (char)(-31730 ^ seed);
        chars[5] = (char)(chars[2] ^ 22);
        chars[6] = (char)(chars[2] ^ 73);
        chars[3] = (char)(chars[5] ^ 12);
        chars[0] = (char)(chars[5] ^ 56);
        chars[4] = (char)(chars[5] ^ 31);
        chars[1] = (char)(chars[6] ^ 26);
        chars[7] = (char)(chars[4] ^ 90);
        return chars;
    }

    private char[] unmask20(int seed) {
        char[] chars = new char[20];
        chars[5] = (char)(28524 ^ seed);
        chars[18] = (char)(chars[5] ^ 29);
        chars[12] = (char)(chars[5] ^ 12);
        chars[2] = (char)(chars[18] ^ 22);
        chars[17] = (char)(chars[18] ^ 29);
        chars[9] = (char)(chars[12] ^ 8);
        // Copy of chars[9].
        chars[7] = (char)(chars[9] ^ 0);
        chars[8] = (char)(chars[17] ^ 17);
        chars[6] = (char)(chars[7] ^ 37);
        chars[10] = (char)(chars[9] ^ 65);
        chars[15] = (char)(chars[12] ^ 7);
        chars[11] = (char)(chars[18] ^ 26);
        chars[3] = (char)(chars[6] ^ 32);
        chars[1] = (char)(chars[6] ^ 37);
        chars[19] = (char)(chars[5] ^ 77);
        chars[4] = (char)(chars[3] ^ 8);
        chars[16] = (char)(chars[2] ^ 10);
        chars[0] = (char)(chars[11] ^ 10);
        chars[14] = (char)(chars[12] ^ 32);
        chars[13] = (char)(chars[8] ^ 14);
        return chars;
    }

    private char[] unmask1C(int seed) {
        return new char[]{(char)(15853 ^ seed)};
    }

    private char[] unmask7B(int seed) {
        char[] chars = new char[7];
        chars[4] = (char)(19389 ^ seed);
        chars[5] = (char)(chars[4] ^ 28);
        chars[3] = (char)(chars[5] ^ 50);
        chars[0] = (char)(chars[3] ^ 98);
        chars[2] = (char)(chars[0] ^ 90);
        chars[6] = (char)(chars[0] ^ 19);
        chars[1] = (char)(chars[4] ^ 69);
        return chars;
    }

    /**
     * All 37 slots are written exactly once and none is left at the default '\0'. When adding or
     * removing a line, keep the array length and the set of written indices in step. Otherwise an
     * element stays '\0' or the write throws ArrayIndexOutOfBoundsException.
     */
    private static char[] unmask37(int seed) {
        char[] chars = new char[37];
        chars[13] = (char)(-13492 ^ seed);
        chars[11] = (char)(chars[13] ^ 22);
        chars[25] = (char)(chars[13] ^ 23);
        chars[26] = (char)(chars[11] ^ 72);
        // XOR with 0 copies, so chars[16] equals chars[25]. chars[14] is built the same way as
        // chars[25] and is equal to both.
        chars[16] = (char)(chars[25] ^ 0);
        chars[24] = (char)(chars[16] ^ 8);
        chars[34] = (char)(chars[26] ^ 94);
        chars[9] = (char)(chars[25] ^ 12);
        chars[32] = (char)(chars[26] ^ 88);
        chars[0] = (char)(chars[24] ^ 48);
        chars[23] = (char)(chars[16] ^ 4);
        chars[33] = (char)(chars[0] ^ 40);
        chars[14] = (char)(chars[13] ^ 23);
        chars[8] = (char)(chars[16] ^ 3);
        chars[15] = (char)(chars[24] ^ 1);
        // chars[3] and chars[23] both come from chars[16] ^ 4, so they are always equal.
        chars[3] = (char)(chars[16] ^ 4);
        chars[1] = (char)(chars[8] ^ 70);
        chars[28] = (char)(chars[1] ^ 79);
        // Copy of chars[1].
        chars[12] = (char)(chars[1] ^ 0);
        chars[22] = (char)(chars[3] ^ 15);
        chars[35] = (char)(chars[11] ^ 10);
        chars[6] = (char)(chars[16] ^ 17);
        chars[2] = (char)(chars[35] ^ 13);
        chars[17] = (char)(chars[6] ^ 2);
        chars[18] = (char)(chars[8] ^ 7);
        chars[19] = (char)(chars[15] ^ 2);
        chars[31] = (char)(chars[0] ^ 56);
        chars[21] = (char)(chars[25] ^ 69);
        chars[29] = (char)(chars[17] ^ 86);
        chars[30] = (char)(chars[6] ^ 6);
        chars[10] = (char)(chars[24] ^ 3);
        chars[20] = (char)(chars[33] ^ 1);
        chars[27] = (char)(chars[9] ^ 26);
        chars[5] = (char)(chars[19] ^ 73);
        chars[36] = (char)(chars[11] ^ 74);
        chars[4] = (char)(chars[8] ^ 8);
        chars[7] = (char)(chars[27] ^ 83);
        return chars;
    }
}
