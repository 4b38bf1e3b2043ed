package com.alipay.mobile.beehive.video.plugin;

/**
 * This class holds only private static helpers that keep no state between calls. Each call
 * allocates and returns a new array, so a caller may change its copy without affecting later
 * calls. Every character comes out as the seed's low 16 bits XORed with a fixed constant. So
 * XORing the seed with some k XORs every returned character with that same k.
 */
public class PluginManager {
    // Each helper rebuilds an encoded character table from a seed by chained XOR steps.
    private static char[] decodeChars10(int domainSeed) {
        // Each slot is computed from a slot set on an earlier line, so the order of these
        // statements matters. Moving a line above its source would read the default '\0' and
        // silently give a wrong character rather than fail.
        char[] result = new char[10];
        // The cast keeps only the low 16 bits, so the 0xffff prefix and any seed bits above bit 15
        // drop out. Seeds that differ only in those high bits yield identical arrays. No seed
        // value is rejected and no input makes this throw.
        result[5] = (char) (0xffff92b8 ^ domainSeed);
        result[8] = (char) (result[5] ^ 49);
        result[1] = (char) (result[5] ^ 45);
        // Steps compose by XOR. result[0] is result[5] ^ 49 ^ 11, which equals result[5] ^ 58.
        result[0] = (char) (result[8] ^ 11);
        result[4] = (char) (result[8] ^ 28);
        result[7] = (char) (result[8] ^ 7);
        result[3] = (char) (result[4] ^ 29);
        result[2] = (char) (result[0] ^ 23);
        result[6] = (char) (result[4] ^ 26);
        result[9] = (char) (result[8] ^ 26);
        // All ten slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * Every step constant in these helpers is below 128, so XOR chains never touch bits 7 to 15.
     * All characters in one table therefore share those high bits with its first computed
     * character.
     */
    private static char[] decodeChars51(int domainSeed) {
        char[] result = new char[51];
        result[41] = (char) (0xffff8cfc ^ domainSeed);
        result[42] = (char) (result[41] ^ 87);
        result[2] = (char) (result[41] ^ 5);
        result[39] = (char) (result[42] ^ 73);
        result[46] = (char) (result[41] ^ 30);
        result[48] = (char) (result[39] ^ 1);
        // This uses the same source and constant as result[39], so result[11] always equals
        // result[39].
        result[11] = (char) (result[42] ^ 73);
        result[14] = (char) (result[39] ^ 73);
        result[18] = (char) (result[39] ^ 6);
        result[30] = (char) (result[46] ^ 29);
        result[44] = (char) (result[30] ^ 29);
        // XOR with 0 copies the value, so result[8] always holds the same character as result[18].
        result[8] = (char) (result[18] ^ 0);
        result[47] = (char) (result[44] ^ 26);
        result[19] = (char) (result[44] ^ 31);
        result[29] = (char) (result[30] ^ 21);
        result[34] = (char) (result[19] ^ 23);
        result[40] = (char) (result[18] ^ 10);
        // A plain copy, so result[32] always equals result[2].
        result[32] = (char) (result[2] ^ 0);
        result[7] = (char) (result[47] ^ 48);
        result[38] = (char) (result[34] ^ 23);
        result[43] = (char) (result[42] ^ 70);
        result[26] = (char) (result[38] ^ 3);
        result[5] = (char) (result[41] ^ 34);
        result[33] = (char) (result[14] ^ 77);
        result[21] = (char) (result[34] ^ 65);
        result[9] = (char) (result[21] ^ 78);
        result[3] = (char) (result[2] ^ 1);
        result[16] = (char) (result[42] ^ 69);
        result[35] = (char) (result[33] ^ 31);
        result[28] = (char) (result[30] ^ 3);
        result[37] = (char) (result[44] ^ 73);
        result[22] = (char) (result[46] ^ 16);
        result[20] = (char) (result[44] ^ 12);
        result[31] = (char) (result[39] ^ 12);
        result[50] = (char) (result[29] ^ 5);
        result[45] = (char) (result[22] ^ 23);
        result[12] = (char) (result[14] ^ 71);
        result[0] = (char) (result[22] ^ 9);
        result[27] = (char) (result[38] ^ 91);
        result[23] = (char) (result[7] ^ 44);
        result[1] = (char) (result[7] ^ 34);
        result[17] = (char) (result[42] ^ 77);
        result[36] = (char) (result[2] ^ 25);
        result[4] = (char) (result[18] ^ 10);
        result[24] = (char) (result[39] ^ 28);
        result[13] = (char) (result[22] ^ 85);
        result[49] = (char) (result[5] ^ 48);
        result[25] = (char) (result[31] ^ 14);
        result[15] = (char) (result[8] ^ 29);
        result[10] = (char) (result[31] ^ 3);
        result[6] = (char) (result[24] ^ 60);
        return result;
    }

    private static char[] decodeChars35(int domainSeed) {
        char[] result = new char[35];
        // The seed comes first here, while some helpers put the constant first. XOR is
        // commutative, so the result is the same either way.
        result[10] = (char) (domainSeed ^ 37136);
        result[13] = (char) (result[10] ^ 74);
        result[6] = (char) (result[13] ^ 101);
        result[9] = (char) (result[6] ^ 39);
        result[34] = (char) (result[13] ^ 91);
        result[23] = (char) (result[34] ^ 24);
        result[0] = (char) (result[34] ^ 7);
        result[32] = (char) (result[0] ^ 25);
        result[3] = (char) (result[23] ^ 28);
        result[5] = (char) (result[13] ^ 121);
        result[30] = (char) (result[9] ^ 78);
        result[12] = (char) (result[6] ^ 46);
        result[27] = (char) (result[12] ^ 14);
        result[17] = (char) (result[0] ^ 17);
        result[18] = (char) (result[27] ^ 13);
        result[21] = (char) (result[27] ^ 27);
        result[28] = (char) (result[6] ^ 39);
        result[20] = (char) (result[18] ^ 1);
        result[2] = (char) (result[20] ^ 23);
        result[26] = (char) (result[3] ^ 27);
        result[4] = (char) (result[20] ^ 0);
        result[31] = (char) (result[23] ^ 25);
        result[15] = (char) (result[12] ^ 11);
        result[22] = (char) (result[30] ^ 82);
        result[7] = (char) (result[15] ^ 47);
        result[11] = (char) (result[9] ^ 7);
        result[16] = (char) (result[5] ^ 58);
        result[33] = (char) (result[17] ^ 4);
        // XOR with 0 makes result[24] a copy of result[22].
        result[24] = (char) (result[22] ^ 0);
        result[25] = (char) (result[2] ^ 95);
        result[8] = (char) (result[32] ^ 6);
        result[29] = (char) (result[25] ^ 89);
        result[14] = (char) (result[2] ^ 82);
        result[19] = (char) (result[27] ^ 73);
        result[1] = (char) (result[27] ^ 8);
        return result;
    }

    private static char[] decodeChars46(int domainSeed) {
        char[] result = new char[46];
        result[3] = (char) (domainSeed ^ 14756);
        result[20] = (char) (result[3] ^ 20);
        result[30] = (char) (result[3] ^ 22);
        result[34] = (char) (result[20] ^ 14);
        result[28] = (char) (result[30] ^ 10);
        result[31] = (char) (result[34] ^ 27);
        result[9] = (char) (result[34] ^ 7);
        result[24] = (char) (result[31] ^ 7);
        result[45] = (char) (result[3] ^ 23);
        result[8] = (char) (result[34] ^ 6);
        // This repeats the step that set result[9], so result[40] and result[9] are always equal.
        result[40] = (char) (result[34] ^ 7);
        result[11] = (char) (result[8] ^ 6);
        result[23] = (char) (result[40] ^ 26);
        result[14] = (char) (result[24] ^ 85);
        result[18] = (char) (result[20] ^ 3);
        result[44] = (char) (result[14] ^ 69);
        result[27] = (char) (result[28] ^ 66);
        result[37] = (char) (result[28] ^ 79);
        result[36] = (char) (result[34] ^ 30);
        result[0] = (char) (result[37] ^ 80);
        // This matches the step for result[11], so result[39] and result[11] always hold the same
        // character.
        result[39] = (char) (result[8] ^ 6);
        result[1] = (char) (result[0] ^ 17);
        result[33] = (char) (result[20] ^ 17);
        result[5] = (char) (result[20] ^ 50);
        result[10] = (char) (result[37] ^ 70);
        result[4] = (char) (result[8] ^ 10);
        result[29] = (char) (result[5] ^ 37);
        result[26] = (char) (result[20] ^ 2);
        result[22] = (char) (result[20] ^ 20);
        result[32] = (char) (result[33] ^ 86);
        result[15] = (char) (result[23] ^ 24);
        result[2] = (char) (result[8] ^ 29);
        result[19] = (char) (result[34] ^ 73);
        result[17] = (char) (result[22] ^ 18);
        result[41] = (char) (result[9] ^ 7);
        result[43] = (char) (result[2] ^ 26);
        result[6] = (char) (result[40] ^ 39);
        result[38] = (char) (result[3] ^ 21);
        result[35] = (char) (result[36] ^ 18);
        result[25] = (char) (result[11] ^ 27);
        result[21] = (char) (result[34] ^ 12);
        result[42] = (char) (result[19] ^ 83);
        result[12] = (char) (result[14] ^ 71);
        result[16] = (char) (result[40] ^ 1);
        result[13] = (char) (result[43] ^ 68);
        result[7] = (char) (result[37] ^ 99);
        return result;
    }

    private static char[] decodeChars42(int domainSeed) {
        char[] result = new char[42];
        result[39] = (char) (domainSeed ^ 11258);
        result[0] = (char) (result[39] ^ 25);
        result[12] = (char) (result[0] ^ 23);
        result[22] = (char) (result[0] ^ 18);
        result[11] = (char) (result[0] ^ 25);
        result[37] = (char) (result[0] ^ 80);
        result[21] = (char) (result[37] ^ 79);
        result[6] = (char) (result[39] ^ 32);
        result[1] = (char) (result[37] ^ 65);
        result[19] = (char) (result[0] ^ 80);
        result[7] = (char) (result[11] ^ 42);
        result[13] = (char) (result[7] ^ 111);
        result[15] = (char) (result[1] ^ 13);
        result[41] = (char) (result[0] ^ 7);
        result[36] = (char) (result[0] ^ 4);
        result[8] = (char) (result[7] ^ 44);
        result[24] = (char) (result[22] ^ 14);
        result[18] = (char) (result[12] ^ 3);
        result[38] = (char) (result[21] ^ 25);
        result[10] = (char) (result[15] ^ 10);
        result[26] = (char) (result[36] ^ 89);
        result[5] = (char) (result[38] ^ 35);
        result[23] = (char) (result[8] ^ 6);
        result[14] = (char) (result[15] ^ 76);
        // XOR with 0 makes result[17] a copy of result[1].
        result[17] = (char) (result[1] ^ 0);
        result[27] = (char) (result[22] ^ 12);
        result[35] = (char) (result[15] ^ 28);
        result[25] = (char) (result[6] ^ 44);
        result[9] = (char) (result[13] ^ 66);
        result[16] = (char) (result[24] ^ 3);
        result[33] = (char) (result[5] ^ 58);
        result[34] = (char) (result[5] ^ 56);
        result[30] = (char) (result[10] ^ 75);
        result[20] = (char) (result[14] ^ 77);
        result[29] = (char) (result[5] ^ 33);
        result[40] = (char) (result[39] ^ 12);
        result[4] = (char) (result[41] ^ 18);
        result[3] = (char) (result[37] ^ 83);
        // XOR with 0 makes result[28] a copy of result[25].
        result[28] = (char) (result[25] ^ 0);
        result[31] = (char) (result[40] ^ 21);
        result[2] = (char) (result[19] ^ 82);
        result[32] = (char) (result[0] ^ 2);
        return result;
    }

    private static char[] decodeChars39(int domainSeed) {
        char[] result = new char[39];
        result[34] = (char) (domainSeed ^ 5470);
        // result[14] is a copy of result[34], so both carry the seed-derived base character.
        result[14] = (char) (result[34] ^ 0);
        result[12] = (char) (result[14] ^ 71);
        result[33] = (char) (result[12] ^ 21);
        result[29] = (char) (result[33] ^ 29);
        result[32] = (char) (result[33] ^ 23);
        result[6] = (char) (result[12] ^ 46);
        result[2] = (char) (result[29] ^ 29);
        result[11] = (char) (result[34] ^ 73);
        result[4] = (char) (result[6] ^ 44);
        result[21] = (char) (result[11] ^ 73);
        result[16] = (char) (result[2] ^ 23);
        result[24] = (char) (result[6] ^ 40);
        result[22] = (char) (result[11] ^ 25);
        result[3] = (char) (result[11] ^ 26);
        result[36] = (char) (result[4] ^ 12);
        result[19] = (char) (result[2] ^ 4);
        result[18] = (char) (result[36] ^ 6);
        // XOR with 0 makes result[8] a copy of result[29].
        result[8] = (char) (result[29] ^ 0);
        result[28] = (char) (result[29] ^ 7);
        result[15] = (char) (result[12] ^ 21);
        result[30] = (char) (result[29] ^ 3);
        result[38] = (char) (result[28] ^ 31);
        result[23] = (char) (result[11] ^ 5);
        result[37] = (char) (result[22] ^ 21);
        result[1] = (char) (result[8] ^ 14);
        result[7] = (char) (result[38] ^ 52);
        result[25] = (char) (result[24] ^ 2);
        result[20] = (char) (result[33] ^ 23);
        result[17] = (char) (result[34] ^ 77);
        result[10] = (char) (result[2] ^ 20);
        result[0] = (char) (result[17] ^ 29);
        result[31] = (char) (result[2] ^ 22);
        result[5] = (char) (result[16] ^ 48);
        result[35] = (char) (result[14] ^ 86);
        result[13] = (char) (result[36] ^ 69);
        result[27] = (char) (result[28] ^ 69);
        result[9] = (char) (result[16] ^ 11);
        result[26] = (char) (result[9] ^ 11);
        return result;
    }

    private static char[] decodeChars12(int domainSeed) {
        char[] result = new char[12];
        result[3] = (char) (domainSeed ^ 3786);
        result[10] = (char) (result[3] ^ 6);
        // Chained, result[11] is result[3] ^ 6 ^ 23, which equals result[3] ^ 17.
        result[11] = (char) (result[10] ^ 23);
        result[2] = (char) (result[3] ^ 2);
        result[1] = (char) (result[3] ^ 15);
        result[6] = (char) (result[2] ^ 9);
        result[5] = (char) (result[6] ^ 55);
        result[4] = (char) (result[6] ^ 13);
        result[9] = (char) (result[11] ^ 22);
        result[8] = (char) (result[2] ^ 13);
        result[0] = (char) (result[8] ^ 28);
        result[7] = (char) (result[3] ^ 12);
        // All twelve slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * This has the same length as decodeChars46 but a different starting constant and fill order,
     * so the two helpers are not interchangeable.
     */
    private static char[] decodeChars46Alt(int domainSeed) {
        char[] result = new char[46];
        result[26] = (char) (domainSeed ^ 14553);
        result[18] = (char) (result[26] ^ 12);
        result[35] = (char) (result[26] ^ 13);
        result[27] = (char) (result[18] ^ 11);
        result[17] = (char) (result[18] ^ 5);
        result[21] = (char) (result[17] ^ 13);
        result[43] = (char) (result[27] ^ 7);
        result[44] = (char) (result[43] ^ 13);
        result[2] = (char) (result[26] ^ 26);
        result[11] = (char) (result[43] ^ 1);
        result[38] = (char) (result[18] ^ 2);
        result[24] = (char) (result[21] ^ 9);
        result[9] = (char) (result[35] ^ 11);
        result[28] = (char) (result[9] ^ 2);
        result[45] = (char) (result[17] ^ 5);
        result[29] = (char) (result[24] ^ 1);
        result[37] = (char) (result[44] ^ 69);
        result[33] = (char) (result[27] ^ 25);
        result[40] = (char) (result[33] ^ 24);
        result[4] = (char) (result[43] ^ 13);
        result[7] = (char) (result[44] ^ 38);
        result[32] = (char) (result[38] ^ 70);
        result[1] = (char) (result[24] ^ 4);
        result[6] = (char) (result[21] ^ 37);
        result[42] = (char) (result[44] ^ 22);
        result[15] = (char) (result[33] ^ 26);
        result[39] = (char) (result[38] ^ 15);
        result[30] = (char) (result[29] ^ 1);
        result[16] = (char) (result[40] ^ 1);
        result[0] = (char) (result[37] ^ 80);
        result[23] = (char) (result[18] ^ 7);
        result[41] = (char) (result[21] ^ 5);
        result[25] = (char) (result[43] ^ 69);
        result[22] = (char) (result[26] ^ 9);
        result[3] = (char) (result[35] ^ 22);
        result[10] = (char) (result[43] ^ 14);
        result[12] = (char) (result[15] ^ 11);
        result[13] = (char) (result[11] ^ 69);
        result[14] = (char) (result[28] ^ 76);
        result[5] = (char) (result[43] ^ 61);
        result[31] = (char) (result[7] ^ 49);
        result[8] = (char) (result[21] ^ 3);
        result[36] = (char) (result[0] ^ 7);
        result[34] = (char) (result[4] ^ 12);
        result[20] = (char) (result[16] ^ 31);
        result[19] = (char) (result[7] ^ 99);
        return result;
    }

    private static char[] decodeChars13(int domainSeed) {
        char[] result = new char[13];
        result[0] = (char) (0xffff9b73 ^ domainSeed);
        result[9] = (char) (result[0] ^ 49);
        result[8] = (char) (result[0] ^ 62);
        result[4] = (char) (result[9] ^ 8);
        result[1] = (char) (result[4] ^ 5);
        result[12] = (char) (result[0] ^ 34);
        result[7] = (char) (result[12] ^ 19);
        result[10] = (char) (result[1] ^ 11);
        result[5] = (char) (result[9] ^ 15);
        result[3] = (char) (result[12] ^ 21);
        result[6] = (char) (result[12] ^ 63);
        result[2] = (char) (result[0] ^ 37);
        result[11] = (char) (result[10] ^ 2);
        // All thirteen slots are written exactly once before the array is returned.
        return result;
    }

    /**
     * This has the same length as decodeChars42 but starts from a different constant with its own
     * dependency chain, so one cannot stand in for the other.
     */
    private static char[] decodeChars42Alt(int domainSeed) {
        char[] result = new char[42];
        result[35] = (char) (0xffffb981 ^ domainSeed);
        result[8] = (char) (result[35] ^ 29);
        result[12] = (char) (result[8] ^ 8);
        result[26] = (char) (result[35] ^ 7);
        result[11] = (char) (result[12] ^ 14);
        result[13] = (char) (result[8] ^ 67);
        result[14] = (char) (result[11] ^ 73);
        result[5] = (char) (result[11] ^ 60);
        result[41] = (char) (result[14] ^ 87);
        result[37] = (char) (result[12] ^ 71);
        result[2] = (char) (result[41] ^ 5);
        result[21] = (char) (result[35] ^ 82);
        result[22] = (char) (result[8] ^ 22);
        result[7] = (char) (result[26] ^ 54);
        result[40] = (char) (result[26] ^ 16);
        result[18] = (char) (result[22] ^ 22);
        result[39] = (char) (result[5] ^ 60);
        result[16] = (char) (result[12] ^ 2);
        result[31] = (char) (result[39] ^ 12);
        result[15] = (char) (result[40] ^ 23);
        result[19] = (char) (result[22] ^ 15);
        result[25] = (char) (result[37] ^ 75);
        result[33] = (char) (result[19] ^ 27);
        result[34] = (char) (result[11] ^ 8);
        result[0] = (char) (result[13] ^ 92);
        result[1] = (char) (result[14] ^ 65);
        result[10] = (char) (result[5] ^ 51);
        result[27] = (char) (result[11] ^ 68);
        result[6] = (char) (result[34] ^ 40);
        result[28] = (char) (result[0] ^ 7);
        result[24] = (char) (result[13] ^ 89);
        result[23] = (char) (result[33] ^ 2);
        result[3] = (char) (result[7] ^ 48);
        result[30] = (char) (result[2] ^ 6);
        result[32] = (char) (result[37] ^ 82);
        result[4] = (char) (result[41] ^ 18);
        result[29] = (char) (result[12] ^ 6);
        // This repeats the step that set result[40], so result[20] and result[40] are always
        // equal.
        result[20] = (char) (result[26] ^ 16);
        result[17] = (char) (result[20] ^ 8);
        result[38] = (char) (result[27] ^ 91);
        result[36] = (char) (result[26] ^ 30);
        result[9] = (char) (result[29] ^ 15);
        return result;
    }
}
