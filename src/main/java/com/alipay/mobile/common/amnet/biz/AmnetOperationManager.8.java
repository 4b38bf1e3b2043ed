package com.alipay.mobile.common.amnet.biz;

/**
 * Holds retry timing state plus static helpers that each rebuild a fixed-length char array from an
 * int seed.
 */
public class AmnetOperationManager {
    
    // 2 minutes
    private static long RETRY_INTERVAL = 120000;
    private long lastActivateTime = 0;
    private long lastActiveAt = 0;

    // Each decodeChars* method rebuilds an encoded char array from the given seed.
    private static char[] decodeCharsOne(int seed) {
        char[] chars = new char[24];
        chars[22] = (char) (12341 ^ seed);
        // Because XOR chains, every slot ends up as a fixed constant XOR the seed's low 16 bits.
        // Changing the seed therefore flips the same bits in every char of the result.
        chars[13] = (char) (chars[22] ^ 2);
        chars[17] = (char) (chars[13] ^ 30);
        chars[12] = (char) (chars[13] ^ 25);
        chars[2] = (char) (chars[22] ^ 26);
        chars[16] = (char) (chars[12] ^ 85);
        chars[3] = (char) (chars[13] ^ 28);
        chars[23] = (char) (chars[16] ^ 14);
        chars[5] = (char) (chars[2] ^ 6);
        chars[19] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[17] ^ 82);
        chars[15] = (char) (chars[19] ^ 90);
        chars[11] = (char) (chars[17] ^ 28);
        chars[8] = (char) (chars[19] ^ 29);
        chars[14] = (char) (chars[15] ^ 66);
        chars[6] = (char) (chars[2] ^ 24);
        chars[20] = (char) (chars[11] ^ 27);
        chars[4] = (char) (chars[22] ^ 59);
        chars[1] = (char) (chars[14] ^ 1);
        chars[0] = (char) (chars[13] ^ 1);
        chars[21] = (char) (chars[12] ^ 7);
        chars[9] = (char) (chars[15] ^ 93);
        chars[18] = (char) (chars[8] ^ 12);
        chars[10] = (char) (chars[21] ^ 82);
        // A new array is built on each call, so a caller may overwrite or clear it without
        // affecting later calls.
        return chars;
    }

    private static char[] decodeCharsTwo(int seed) {
        char[] chars = new char[40];
        // The XOR is done in int and the cast keeps only the low 16 bits, so a negative constant
        // works like any other. For example, -7624 is 0xFFFFE238 and contributes 0xE238. Seeds
        // that differ only above bit 15 give identical arrays.
        chars[15] = (char) (-7624 ^ seed);
        chars[33] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[33] ^ 26);
        // This slot and chars[9] use the same source and mask, so the two always hold the same
        // char.
        chars[19] = (char) (chars[33] ^ 26);
        chars[38] = (char) (chars[15] ^ 75);
        chars[30] = (char) (chars[15] ^ 4);
        chars[20] = (char) (chars[9] ^ 9);
        chars[1] = (char) (chars[33] ^ 27);
        chars[34] = (char) (chars[15] ^ 59);
        chars[24] = (char) (chars[33] ^ 18);
        chars[11] = (char) (chars[34] ^ 44);
        chars[36] = (char) (chars[11] ^ 21);
        chars[27] = (char) (chars[36] ^ 47);
        chars[37] = (char) (chars[33] ^ 4);
        chars[7] = (char) (chars[37] ^ 25);
        chars[12] = (char) (chars[30] ^ 17);
        chars[26] = (char) (chars[36] ^ 78);
        chars[29] = (char) (chars[38] ^ 92);
        chars[4] = (char) (chars[38] ^ 88);
        chars[17] = (char) (chars[20] ^ 19);
        chars[18] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[18] ^ 10);
        chars[6] = (char) (chars[4] ^ 17);
        chars[32] = (char) (chars[38] ^ 88);
        chars[39] = (char) (chars[6] ^ 84);
        chars[16] = (char) (chars[6] ^ 21);
        chars[25] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[34] ^ 109);
        chars[2] = (char) (chars[15] ^ 24);
        chars[0] = (char) (chars[27] ^ 24);
        chars[22] = (char) (chars[38] ^ 116);
        chars[14] = (char) (chars[5] ^ 10);
        chars[3] = (char) (chars[26] ^ 84);
        chars[28] = (char) (chars[30] ^ 6);
        chars[8] = (char) (chars[26] ^ 85);
        chars[23] = (char) (chars[26] ^ 84);
        chars[13] = (char) (chars[39] ^ 84);
        chars[21] = (char) (chars[8] ^ 79);
        chars[31] = (char) (chars[32] ^ 2);
        chars[35] = (char) (chars[33] ^ 25);
        return chars;
    }

    private static char[] decodeCharsThree(int seed) {
        char[] chars = new char[15];
        chars[14] = (char) (-5058 ^ seed);
        chars[6] = (char) (chars[14] ^ 23);
        chars[2] = (char) (chars[6] ^ 16);
        chars[4] = (char) (chars[14] ^ 17);
        chars[11] = (char) (chars[14] ^ 17);
        chars[3] = (char) (chars[2] ^ 61);
        chars[9] = (char) (chars[14] ^ 17);
        // XOR with 0 copies chars[14] unchanged. The same pattern in the other methods likewise
        // duplicates a slot.
        chars[8] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[8] ^ 2);
        chars[10] = (char) (chars[7] ^ 56);
        chars[13] = (char) (chars[14] ^ 21);
        chars[0] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[4] ^ 21);
        chars[1] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[14] ^ 28);
        return chars;
    }

    private static char[] decodeCharsFour(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (-9997 ^ seed);
        chars[5] = (char) (chars[9] ^ 43);
        chars[2] = (char) (chars[9] ^ 17);
        chars[0] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[9] ^ 28);
        chars[8] = (char) (chars[9] ^ 6);
        chars[7] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[1] ^ 3);
        return chars;
    }

    private static char[] decodeCharsFive(int seed) {
        // The one-element helpers follow the same rule with no chain: the single char is the
        // constant's low 16 bits XOR the seed's low 16 bits.
        char[] chars = new char[1];
        chars[0] = (char) (-26665 ^ seed);
        return chars;
    }

    private static char[] decodeCharsSix(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (-3177 ^ seed);
        return chars;
    }

    private static char[] decodeCharsSeven(int seed) {
        char[] chars = new char[58];
        // In this longest builder, all 58 indices are assigned, and several depend on slots set
        // only a few lines earlier. Inserting or moving a line means checking that each right-hand
        // slot is already written at that point.
        chars[40] = (char) (8547 ^ seed);
        chars[23] = (char) (chars[40] ^ 10);
        chars[53] = (char) (chars[40] ^ 6);
        chars[9] = (char) (chars[40] ^ 4);
        chars[4] = (char) (chars[40] ^ 36);
        chars[49] = (char) (chars[4] ^ 40);
        chars[50] = (char) (chars[9] ^ 7);
        chars[8] = (char) (chars[53] ^ 21);
        chars[33] = (char) (chars[53] ^ 2);
        chars[19] = (char) (chars[40] ^ 22);
        chars[1] = (char) (chars[23] ^ 28);
        chars[0] = (char) (chars[33] ^ 58);
        chars[14] = (char) (chars[49] ^ 57);
        chars[37] = (char) (chars[40] ^ 13);
        chars[32] = (char) (chars[50] ^ 14);
        chars[5] = (char) (chars[23] ^ 12);
        chars[55] = (char) (chars[9] ^ 19);
        chars[6] = (char) (chars[14] ^ 36);
        chars[21] = (char) (chars[33] ^ 65);
        chars[30] = (char) (chars[4] ^ 45);
        chars[47] = (char) (chars[9] ^ 4);
        chars[56] = (char) (chars[30] ^ 24);
        chars[25] = (char) (chars[40] ^ 6);
        chars[46] = (char) (chars[37] ^ 30);
        chars[17] = (char) (chars[23] ^ 14);
        chars[28] = (char) (chars[9] ^ 18);
        chars[20] = (char) (chars[28] ^ 46);
        chars[39] = (char) (chars[0] ^ 48);
        chars[12] = (char) (chars[4] ^ 47);
        chars[51] = (char) (chars[6] ^ 13);
        chars[10] = (char) (chars[33] ^ 21);
        chars[36] = (char) (chars[19] ^ 0);
        chars[29] = (char) (chars[10] ^ 7);
        chars[52] = (char) (chars[25] ^ 67);
        chars[54] = (char) (chars[30] ^ 9);
        chars[24] = (char) (chars[53] ^ 17);
        chars[2] = (char) (chars[29] ^ 22);
        chars[16] = (char) (chars[14] ^ 34);
        chars[15] = (char) (chars[0] ^ 58);
        chars[41] = (char) (chars[5] ^ 67);
        chars[42] = (char) (chars[15] ^ 0);
        chars[43] = (char) (chars[9] ^ 15);
        chars[38] = (char) (chars[56] ^ 21);
        chars[34] = (char) (chars[56] ^ 26);
        chars[45] = (char) (chars[42] ^ 65);
        chars[18] = (char) (chars[38] ^ 12);
        chars[31] = (char) (chars[43] ^ 78);
        chars[27] = (char) (chars[42] ^ 65);
        chars[22] = (char) (chars[4] ^ 7);
        chars[48] = (char) (chars[15] ^ 19);
        chars[7] = (char) (chars[20] ^ 52);
        chars[3] = (char) (chars[37] ^ 28);
        chars[13] = (char) (chars[56] ^ 19);
        chars[11] = (char) (chars[38] ^ 8);
        chars[44] = (char) (chars[25] ^ 7);
        chars[57] = (char) (chars[22] ^ 104);
        chars[35] = (char) (chars[57] ^ 74);
        chars[26] = (char) (chars[35] ^ 1);
        return chars;
    }

    private static char[] decodeCharsEight(int seed) {
        char[] chars = new char[43];
        // The seed constant is negative here as well, so only its low 16 bits (0xA260 for -23968)
        // affect the result.
        chars[4] = (char) (-23968 ^ seed);
        chars[30] = (char) (chars[4] ^ 36);
        chars[16] = (char) (chars[4] ^ 51);
        chars[15] = (char) (chars[4] ^ 32);
        chars[25] = (char) (chars[30] ^ 69);
        chars[9] = (char) (chars[25] ^ 65);
        chars[42] = (char) (chars[4] ^ 42);
        chars[18] = (char) (chars[15] ^ 12);
        chars[27] = (char) (chars[9] ^ 14);
        chars[39] = (char) (chars[27] ^ 7);
        chars[29] = (char) (chars[42] ^ 5);
        chars[37] = (char) (chars[4] ^ 37);
        chars[38] = (char) (chars[16] ^ 33);
        chars[2] = (char) (chars[38] ^ 54);
        chars[36] = (char) (chars[30] ^ 11);
        chars[13] = (char) (chars[39] ^ 15);
        chars[6] = (char) (chars[9] ^ 21);
        chars[8] = (char) (chars[42] ^ 29);
        chars[26] = (char) (chars[15] ^ 15);
        chars[40] = (char) (chars[18] ^ 12);
        chars[23] = (char) (chars[37] ^ 1);
        chars[41] = (char) (chars[40] ^ 19);
        chars[22] = (char) (chars[16] ^ 33);
        chars[0] = (char) (chars[2] ^ 62);
        chars[32] = (char) (chars[27] ^ 11);
        chars[33] = (char) (chars[41] ^ 82);
        chars[31] = (char) (chars[22] ^ 54);
        chars[5] = (char) (chars[25] ^ 67);
        chars[3] = (char) (chars[33] ^ 84);
        chars[19] = (char) (chars[37] ^ 23);
        chars[14] = (char) (chars[5] ^ 51);
        chars[17] = (char) (chars[39] ^ 9);
        chars[20] = (char) (chars[2] ^ 56);
        chars[21] = (char) (chars[23] ^ 69);
        chars[1] = (char) (chars[21] ^ 83);
        chars[11] = (char) (chars[26] ^ 7);
        chars[24] = (char) (chars[40] ^ 21);
        chars[12] = (char) (chars[26] ^ 0);
        chars[10] = (char) (chars[26] ^ 26);
        chars[34] = (char) (chars[20] ^ 53);
        chars[28] = (char) (chars[0] ^ 123);
        chars[35] = (char) (chars[29] ^ 15);
        chars[7] = (char) (chars[9] ^ 8);
        return chars;
    }

    private static char[] decodeCharsNine(int seed) {
        char[] chars = new char[11];
        chars[3] = (char) (15629 ^ seed);
        chars[6] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[6] ^ 70);
        chars[9] = (char) (chars[3] ^ 79);
        chars[10] = (char) (chars[8] ^ 18);
        chars[5] = (char) (chars[3] ^ 23);
        chars[4] = (char) (chars[9] ^ 90);
        chars[7] = (char) (chars[3] ^ 58);
        chars[2] = (char) (chars[9] ^ 92);
        chars[0] = (char) (chars[4] ^ 75);
        chars[1] = (char) (chars[2] ^ 21);
        return chars;
    }

    private static char[] decodeCharsTen(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (-31870 ^ seed);
        return chars;
    }

    private static char[] decodeCharsEleven(int seed) {
        char[] chars = new char[8];
        // All eight slots derive from chars[3]. chars[2] is a plain copy of chars[5] through XOR
        // with 0.
        chars[3] = (char) (23086 ^ seed);
        chars[6] = (char) (chars[3] ^ 28);
        chars[0] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[0] ^ 23);
        chars[5] = (char) (chars[0] ^ 18);
        chars[1] = (char) (chars[3] ^ 26);
        chars[4] = (char) (chars[6] ^ 22);
        chars[2] = (char) (chars[5] ^ 0);
        return chars;
    }

    private static char[] decodeCharsTwelve(int seed) {
        char[] chars = new char[21];
        // All 21 slots are assigned. Slots 9 and 17 always hold the same char, because one is
        // chars[9] XOR 0.
        chars[14] = (char) (20424 ^ seed);
        chars[2] = (char) (chars[14] ^ 35);
        chars[9] = (char) (chars[14] ^ 44);
        chars[6] = (char) (chars[14] ^ 61);
        chars[4] = (char) (chars[6] ^ 4);
        chars[15] = (char) (chars[6] ^ 17);
        chars[1] = (char) (chars[6] ^ 29);
        chars[3] = (char) (chars[1] ^ 8);
        chars[17] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[1] ^ 31);
        chars[0] = (char) (chars[1] ^ 44);
        chars[20] = (char) (chars[2] ^ 28);
        chars[18] = (char) (chars[1] ^ 10);
        chars[12] = (char) (chars[18] ^ 8);
        chars[13] = (char) (chars[18] ^ 9);
        chars[11] = (char) (chars[12] ^ 6);
        chars[19] = (char) (chars[0] ^ 36);
        chars[10] = (char) (chars[18] ^ 19);
        chars[16] = (char) (chars[0] ^ 47);
        chars[5] = (char) (chars[2] ^ 33);
        chars[7] = (char) (chars[16] ^ 11);
        return chars;
    }
}
