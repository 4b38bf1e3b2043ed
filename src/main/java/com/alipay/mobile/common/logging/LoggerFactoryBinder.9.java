package com.alipay.mobile.common.logging;

/**
 * Every helper is a pure function of its seed and returns a new array on each call. A caller can
 * change the result without affecting later calls. Only the low 16 bits of the seed matter,
 * because each value ends in a (char) cast that drops the higher bits.
 */
public class LoggerFactoryBinder
{
    // Each helper below rebuilds a character table from the given seed through chained XOR steps.

    private static char[] decodeChunkEmpty(int seed)
    {
        // The seed is ignored. Every call gets its own zero-length array, so callers never need a
        // null check for this helper.
        return new char[0];
    }

    /**
     * The five slots are the state and that state XORed with fixed masks.
     */
    private static char[] decodeChunkFive(int seed)
    {
        char[] data = new char[5];
        int state = seed ^ 20768;
        data[0] = (char)state;
        data[4] = (char)(state ^ 94);
        data[2] = (char)(state ^ 16);
        // This reads data[2], so it must stay after the line above. If the two lines are swapped,
        // data[1] is built from a still-zero slot and becomes 28.
        data[1] = (char)(data[2] ^ 28);
        data[3] = (char)(data[4] ^ 73);
        return data;
    }

    /**
     * The assignment order is a dependency chain: each slot reads only slots already written above
     * it. Moving a line above its source silently gives a different character instead of an error.
     */
    private static char[] decodeChunkSeventeen(int seed)
    {
        char[] data = new char[17];
        int state = seed ^ 1819;
        data[11] = (char)state;
        data[4] = (char)(state ^ 28);
        data[8] = (char)(data[4] ^ 10);
        data[16] = (char)(data[8] ^ 10);
        data[2] = (char)(data[16] ^ 18);
        data[6] = (char)(data[8] ^ 26);
        data[14] = (char)(data[6] ^ 15);
        data[12] = (char)(data[6] ^ 60);
        data[3] = (char)(data[12] ^ 62);
        data[9] = (char)(data[4] ^ 3);
        data[1] = (char)(data[8] ^ 9);
        data[7] = (char)(data[14] ^ 30);
        data[10] = (char)(data[2] ^ 21);
        data[15] = (char)(data[7] ^ 7);
        data[5] = (char)(data[9] ^ 47);
        data[0] = (char)(data[8] ^ 20);
        data[13] = (char)(data[11] ^ 31);
        return data;
    }

    private static char[] decodeChunkTwentyFour(int seed)
    {
        char[] data = new char[24];
        int state = seed ^ 19315;
        data[20] = (char)state;
        data[5] = (char)(data[20] ^ 42);
        // Masking with 0 makes data[15] a copy of data[20]. Any later slot derived from data[15]
        // behaves as if derived from data[20].
        data[15] = (char)(data[20] ^ 0);
        data[7] = (char)(data[20] ^ 7);
        data[16] = (char)(data[15] ^ 7);
        data[1] = (char)(data[15] ^ 25);
        data[3] = (char)(data[16] ^ 15);
        data[4] = (char)(data[20] ^ 26);
        data[12] = (char)(data[5] ^ 47);
        data[21] = (char)(data[12] ^ 30);
        data[23] = (char)(data[20] ^ 13);
        data[9] = (char)(data[4] ^ 26);
        data[13] = (char)(data[20] ^ 28);
        data[0] = (char)(data[5] ^ 46);
        data[14] = (char)(data[5] ^ 36);
        data[11] = (char)(data[23] ^ 52);
        data[2] = (char)(data[23] ^ 5);
        data[10] = (char)(data[20] ^ 14);
        data[19] = (char)(data[23] ^ 20);
        data[22] = (char)(data[0] ^ 8);
        data[8] = (char)(data[21] ^ 20);
        data[17] = (char)(data[8] ^ 35);
        data[6] = (char)(data[11] ^ 63);
        data[18] = (char)(data[17] ^ 61);
        return data;
    }

    /**
     * This is the longest chain. Several slots repeat values, for example data[25] and data[27]
     * are both data[56] ^ 5. Those equal outputs are expected.
     */
    private static char[] decodeChunkSixtyTwo(int seed)
    {
        char[] data = new char[62];
        int state = seed ^ 20098;
        data[1] = (char)state;
        data[32] = (char)(data[1] ^ 65);
        data[19] = (char)(data[1] ^ 6);
        data[5] = (char)(data[32] ^ 66);
        data[14] = (char)(data[19] ^ 0);
        data[15] = (char)(data[14] ^ 5);
        data[37] = (char)(data[32] ^ 71);
        data[39] = (char)(data[1] ^ 8);
        data[13] = (char)(data[5] ^ 14);
        data[16] = (char)(data[39] ^ 2);
        data[53] = (char)(data[1] ^ 12);
        data[48] = (char)(data[39] ^ 53);
        data[10] = (char)(data[13] ^ 76);
        data[8] = (char)(data[15] ^ 13);
        data[2] = (char)(data[39] ^ 10);
        data[56] = (char)(data[14] ^ 13);
        data[49] = (char)(data[16] ^ 0);
        data[21] = (char)(data[2] ^ 3);
        data[17] = (char)(data[10] ^ 0);
        data[23] = (char)(data[21] ^ 15);
        data[4] = (char)(data[49] ^ 4);
        data[54] = (char)(data[49] ^ 17);
        data[34] = (char)(data[23] ^ 14);
        data[26] = (char)(data[13] ^ 6);
        data[42] = (char)(data[8] ^ 14);
        data[46] = (char)(data[14] ^ 7);
        data[50] = (char)(data[32] ^ 72);
        data[28] = (char)(data[16] ^ 21);
        data[60] = (char)(data[23] ^ 19);
        data[30] = (char)(data[46] ^ 11);
        data[47] = (char)(data[14] ^ 14);
        data[38] = (char)(data[13] ^ 12);
        data[25] = (char)(data[56] ^ 5);
        data[33] = (char)(data[8] ^ 13);
        data[3] = (char)(data[4] ^ 79);
        data[44] = (char)(data[28] ^ 23);
        data[18] = (char)(data[2] ^ 25);
        data[0] = (char)(data[23] ^ 2);
        data[45] = (char)(data[37] ^ 0);
        data[7] = (char)(data[17] ^ 94);
        data[61] = (char)(data[56] ^ 29);
        data[36] = (char)(data[32] ^ 73);
        data[29] = (char)(data[47] ^ 19);
        data[31] = (char)(data[50] ^ 20);
        data[22] = (char)(data[21] ^ 23);
        data[9] = (char)(data[8] ^ 24);
        data[11] = (char)(data[49] ^ 8);
        data[43] = (char)(data[50] ^ 1);
        data[58] = (char)(data[47] ^ 9);
        data[55] = (char)(data[56] ^ 1);
        data[27] = (char)(data[56] ^ 5);
        data[59] = (char)(data[17] ^ 90);
        data[6] = (char)(data[42] ^ 6);
        data[41] = (char)(data[46] ^ 34);
        data[20] = (char)(data[53] ^ 2);
        data[57] = (char)(data[21] ^ 43);
        data[35] = (char)(data[18] ^ 19);
        data[52] = (char)(data[57] ^ 32);
        data[12] = (char)(data[38] ^ 1);
        data[40] = (char)(data[12] ^ 65);
        data[51] = (char)(data[9] ^ 21);
        data[24] = (char)(data[7] ^ 30);
        return data;
    }

    /**
     * Slots 0, 14 and 17 always hold the same character, because each is the previous one XORed
     * with 0.
     */
    private static char[] decodeChunkNineteen(int seed)
    {
        char[] data = new char[19];
        int state = seed ^ 15471;
        data[3] = (char)state;
        data[0] = (char)(state ^ 7);
        data[1] = (char)(state ^ 16);
        data[14] = (char)(data[0] ^ 0);
        data[17] = (char)(data[14] ^ 0);
        data[4] = (char)(data[1] ^ 9);
        data[16] = (char)(data[4] ^ 3);
        data[5] = (char)(data[0] ^ 6);
        data[13] = (char)(data[1] ^ 0);
        data[8] = (char)(data[13] ^ 4);
        data[10] = (char)(data[0] ^ 17);
        data[18] = (char)(data[10] ^ 60);
        data[9] = (char)(data[8] ^ 21);
        data[15] = (char)(data[10] ^ 17);
        data[7] = (char)(data[0] ^ 17);
        data[2] = (char)(data[9] ^ 7);
        data[6] = (char)(data[9] ^ 73);
        data[12] = (char)(state ^ 42);
        data[11] = (char)(data[13] ^ 13);
        return data;
    }

    /**
     * This returns exactly one character, whatever the seed.
     */
    private static char[] decodeChunkSingle(int seed)
    {
        return new char[] {(char)(seed ^ 4147)};
    }

    private static char[] decodeChunkSeven(int seed)
    {
        char[] data = new char[7];
        // The negative mask sets high bits in state, but only the low 16 bits survive the cast.
        // -17722 behaves like 47814 (65536 - 17722).
        int state = seed ^ -17722;
        data[4] = (char)state;
        data[5] = (char)(state ^ 24);
        data[1] = (char)(state ^ 15);
        data[2] = (char)(state ^ 2);
        data[3] = (char)(state ^ 43);
        data[6] = (char)(data[2] ^ 81);
        data[0] = (char)(state ^ 13);
        return data;
    }

    private static char[] decodeChunkSevenAlt(int seed)
    {
        char[] data = new char[7];
        int state = seed ^ 14612;
        data[4] = (char)state;
        data[2] = (char)(state ^ 31);
        data[6] = (char)(state ^ 87);
        data[0] = (char)(data[2] ^ 2);
        data[5] = (char)(data[2] ^ 70);
        data[3] = (char)(data[0] ^ 17);
        data[1] = (char)(data[5] ^ 85);
        return data;
    }

    private static char[] decodeChunkTwelve(int seed)
    {
        char[] data = new char[12];
        int state = seed ^ -10157;
        data[1] = (char)state;
        data[8] = (char)(data[1] ^ 0);
        data[6] = (char)(data[8] ^ 4);
        data[2] = (char)(data[8] ^ 2);
        data[4] = (char)(data[1] ^ 0);
        data[0] = (char)(data[1] ^ 17);
        data[5] = (char)(data[0] ^ 23);
        data[3] = (char)(data[6] ^ 14);
        data[10] = (char)(data[2] ^ 6);
        data[11] = (char)(data[8] ^ 92);
        data[7] = (char)(data[11] ^ 115);
        data[9] = (char)(data[3] ^ 6);
        return data;
    }

    private static char[] decodeChunkSingleAlt(int seed)
    {
        return new char[] {(char)(seed ^ 18311)};
    }

    /**
     * Unlike the other helpers, this one uses masks wider than 8 bits. The resulting characters
     * can therefore lie far outside the range of their neighbours.
     */
    private static char[] decodeChunkThirtyThree(int seed)
    {
        char[] data = new char[33];
        int state = seed ^ -21826;
        data[16] = (char)state;
        data[31] = (char)(data[16] ^ 24899);
        data[21] = (char)(data[16] ^ 63);
        data[4] = (char)(data[21] ^ 35);
        data[15] = (char)(data[4] ^ 112);
        data[20] = (char)(data[16] ^ 34);
        data[13] = (char)(data[15] ^ 73);
        data[3] = (char)(data[21] ^ 30);
        data[7] = (char)(data[20] ^ 61);
        data[9] = (char)(data[20] ^ 45);
        data[10] = (char)(data[9] ^ 44);
        data[17] = (char)(data[9] ^ 42);
        data[2] = (char)(data[3] ^ 77);
        data[29] = (char)(data[7] ^ 21378);
        data[6] = (char)(data[31] ^ 24942);
        data[11] = (char)(data[7] ^ 61);
        data[1] = (char)(data[31] ^ 6027);
        // The int XOR with a negative mask is sign-extended before the cast. Truncating to char
        // keeps only the low 16 bits of the mask, so -29727 acts as 35809 (0x8BE1).
        data[25] = (char)(data[15] ^ -29727);
        data[28] = (char)(data[20] ^ 20035);
        data[19] = (char)(data[29] ^ 21428);
        data[26] = (char)(data[4] ^ -28777);
        data[24] = (char)(data[6] ^ -25875);
        data[18] = (char)(data[4] ^ 51);
        data[14] = (char)(data[21] ^ 20);
        data[23] = (char)(data[10] ^ 79);
        data[27] = (char)(data[29] ^ 10714);
        data[5] = (char)(data[23] ^ 65);
        data[22] = (char)(data[28] ^ 20040);
        data[8] = (char)(data[21] ^ 83);
        data[30] = (char)(data[27] ^ 3860);
        data[12] = (char)(data[8] ^ 70);
        // This is taken from data[16], the state itself, so it depends on the seed only through
        // that first slot.
        data[32] = (char)(data[16] ^ 22874);
        data[0] = (char)(data[6] ^ 24777);
        return data;
    }

    private static char[] decodeChunkEighteen(int seed)
    {
        char[] data = new char[18];
        int state = seed ^ 2373;
        data[8] = (char)state;
        data[5] = (char)(data[8] ^ 37);
        data[13] = (char)(data[8] ^ 20);
        data[10] = (char)(data[13] ^ 21);
        data[0] = (char)(data[5] ^ 46);
        data[11] = (char)(data[0] ^ 59);
        data[14] = (char)(data[0] ^ 30);
        data[3] = (char)(data[11] ^ 55);
        data[9] = (char)(data[5] ^ 42);
        data[16] = (char)(data[9] ^ 6);
        data[4] = (char)(data[0] ^ 30);
        data[6] = (char)(data[0] ^ 2);
        data[7] = (char)(data[10] ^ 9);
        data[2] = (char)(data[0] ^ 12);
        // This reads state directly instead of data[8], but the result is the same because data[8]
        // is just (char)state.
        data[17] = (char)(state ^ 8);
        data[1] = (char)(data[10] ^ 23);
        data[15] = (char)(data[11] ^ 63);
        data[12] = (char)(data[2] ^ 4);
        return data;
    }

    /**
     * Like the other empty helpers, this ignores its seed and returns a fresh zero-length array.
     */
    private static char[] decodeChunkEmptyAlt(int seed)
    {
        return new char[0];
    }

    private static char[] decodeChunkTwelveAlt(int seed)
    {
        char[] data = new char[12];
        int state = seed ^ 39;
        data[1] = (char)state;
        data[11] = (char)(state ^ 59);
        data[8] = (char)(data[11] ^ 53);
        data[5] = (char)(data[8] ^ 31);
        data[0] = (char)(state ^ 23);
        data[10] = (char)(state ^ 21);
        data[4] = (char)(data[5] ^ 24);
        data[9] = (char)(data[5] ^ 29);
        data[7] = (char)(data[9] ^ 26);
        data[2] = (char)(data[5] ^ 7);
        data[6] = (char)(data[2] ^ 78);
        data[3] = (char)(data[7] ^ 6);
        return data;
    }

    private static char[] decodeChunkEmptyB(int seed)
    {
        return new char[0];
    }

    private static char[] decodeChunkEmptyC(int seed)
    {
        return new char[0];
    }

    /**
     * For example, a seed of 27178 gives state 3, so the result is {3, 31, 9}: 3, 3 ^ 28 and 3 ^
     * 10.
     */
    private static char[] decodeChunkThree(int seed)
    {
        char[] data = new char[3];
        int state = seed ^ 27177;
        data[0] = (char)state;
        data[2] = (char)(state ^ 10);
        data[1] = (char)(state ^ 28);
        return data;
    }

    /**
     * Each slot is the state with its own fixed mask. There is no chaining, so these lines can be
     * reordered freely.
     */
    private static char[] decodeChunkFour(int seed)
    {
        char[] data = new char[4];
        int state = seed ^ 31067;
        data[0] = (char)state;
        data[1] = (char)(state ^ 11);
        data[2] = (char)(state ^ 19);
        data[3] = (char)(state ^ 88);
        return data;
    }

    /**
     * Slots 7, 13, 19, 32, 34, 14 and 11 form a chain. Every later slot reads back into it, so the
     * chain must be written before anything that depends on it.
     */
    private static char[] decodeChunkThirtySeven(int seed)
    {
        char[] data = new char[37];
        int state = seed ^ -18536;
        data[7] = (char)state;
        data[13] = (char)(state ^ 15);
        data[19] = (char)(data[13] ^ 9);
        data[12] = (char)(state ^ 67);
        data[30] = (char)(state ^ 26);
        data[28] = (char)(data[13] ^ 45);
        data[8] = (char)(data[13] ^ 4);
        data[21] = (char)(data[30] ^ 89);
        data[32] = (char)(data[19] ^ 12);
        data[34] = (char)(data[32] ^ 12);
        data[5] = (char)(data[19] ^ 17);
        data[20] = (char)(data[28] ^ 109);
        data[14] = (char)(data[32] ^ 0);
        data[26] = (char)(data[28] ^ 53);
        data[2] = (char)(data[34] ^ 69);
        data[23] = (char)(data[20] ^ 73);
        data[1] = (char)(data[2] ^ 79);
        data[3] = (char)(data[13] ^ 2);
        data[31] = (char)(data[21] ^ 84);
        data[24] = (char)(data[8] ^ 4);
        data[22] = (char)(data[5] ^ 16);
        data[35] = (char)(data[23] ^ 95);
        data[33] = (char)(data[26] ^ 25);
        data[17] = (char)(data[23] ^ 11);
        data[36] = (char)(data[34] ^ 69);
        data[25] = (char)(data[35] ^ 95);
        data[11] = (char)(data[14] ^ 2);
        data[9] = (char)(data[25] ^ 0);
        data[27] = (char)(data[36] ^ 69);
        data[10] = (char)(data[9] ^ 6);
        data[0] = (char)(data[9] ^ 1);
        data[15] = (char)(data[35] ^ 89);
        data[6] = (char)(data[27] ^ 69);
        data[4] = (char)(data[34] ^ 10);
        data[16] = (char)(data[23] ^ 0);
        data[29] = (char)(data[27] ^ 11);
        data[18] = (char)(data[17] ^ 29);
        return data;
    }
}
