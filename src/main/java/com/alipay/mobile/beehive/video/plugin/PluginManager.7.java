package com.alipay.mobile.beehive.video.plugin;

// Private static helpers that each build and return an encoded char table from an int key.
public class PluginManager {

    /**
     * Every entry comes from the first slot written, through a chain of XORs with fixed constants.
     * So each result[i] equals seed XOR a constant set per index, cut to 16 bits by the char cast.
     * Flipping one bit of the seed flips that same bit in every entry.
     */
    private static char[] buildTable52(int seed) {
        char[] result = new char[52];
        // The char cast keeps only the low 16 bits of the int, so bits 16 and up of the seed never
        // reach the table.
        result[22] = (char) (0x18b9 ^ seed);
        result[18] = (char) (result[22] ^ 0xd);
        result[1] = (char) (result[22] ^ 0x8);
        result[4] = (char) (result[22] ^ 0xc);
        result[48] = (char) (result[1] ^ 0x12);
        result[28] = (char) (result[4] ^ 0xa);
        result[35] = (char) (result[22] ^ 0xb);
        // XOR with 0xb undoes the 0xb applied to result[35], so result[11] always equals
        // result[22].
        result[11] = (char) (result[35] ^ 0xb);
        result[15] = (char) (result[28] ^ 0x3);
        result[14] = (char) (result[48] ^ 0x53);
        result[7] = (char) (result[4] ^ 0x26);
        // This uses the same operand and constant as result[14], so result[38] always equals
        // result[14].
        result[38] = (char) (result[48] ^ 0x53);
        result[19] = (char) (result[22] ^ 0x49);
        result[49] = (char) (result[14] ^ 0x48);
        result[8] = (char) (result[19] ^ 0x4f);
        result[5] = (char) (result[35] ^ 0x37);
        result[12] = (char) (result[1] ^ 0x6);
        result[45] = (char) (result[14] ^ 0x49);
        result[10] = (char) (result[28] ^ 0x9);
        result[3] = (char) (result[38] ^ 0x53);
        result[13] = (char) (result[5] ^ 0x79);
        result[21] = (char) (result[35] ^ 0xe);
        result[2] = (char) (result[45] ^ 0x1b);
        result[27] = (char) (result[35] ^ 0x10);
        result[26] = (char) (result[8] ^ 0x1f);
        result[32] = (char) (result[45] ^ 0x1a);
        result[33] = (char) (result[4] ^ 0x16);
        result[16] = (char) (result[38] ^ 0x4f);
        result[46] = (char) (result[33] ^ 0x1d);
        result[51] = (char) (result[1] ^ 0x5);
        result[24] = (char) (result[3] ^ 0x16);
        result[44] = (char) (result[27] ^ 0x14);
        // XOR with 0 is a plain copy, so result[20] always equals result[3].
        result[20] = (char) (result[3] ^ 0x0);
        result[50] = (char) (result[38] ^ 0x45);
        result[25] = (char) (result[19] ^ 0xd);
        result[29] = (char) (result[7] ^ 0x24);
        result[0] = (char) (result[22] ^ 0x19);
        result[34] = (char) (result[13] ^ 0x1);
        result[40] = (char) (result[25] ^ 0x44);
        result[43] = (char) (result[13] ^ 0xc);
        result[47] = (char) (result[20] ^ 0x1a);
        result[42] = (char) (result[13] ^ 0x5b);
        result[23] = (char) (result[15] ^ 0xf);
        result[37] = (char) (result[49] ^ 0x1a);
        result[30] = (char) (result[18] ^ 0x16);
        result[41] = (char) (result[19] ^ 0x45);
        result[36] = (char) (result[41] ^ 0x4);
        result[6] = (char) (result[0] ^ 0x39);
        result[9] = (char) (result[4] ^ 0xb);
        result[39] = (char) (result[4] ^ 0x13);
        result[31] = (char) (result[1] ^ 0x4);
        result[17] = (char) (result[25] ^ 0x4c);
        return result;
    }

    /**
     * Each of the 21 slots is assigned exactly once, and the seed enters only at result[6]. A new
     * array is built on every call, so a caller that edits the returned array affects no other
     * call.
     */
    private static char[] buildTable21(int seed) {
        char[] result = new char[21];
        result[6] = (char) (0x3b6c ^ seed);
        result[1] = (char) (result[6] ^ 0x3a);
        result[20] = (char) (result[6] ^ 0x2b);
        result[14] = (char) (result[1] ^ 0x3a);
        result[10] = (char) (result[14] ^ 0x2b);
        result[11] = (char) (result[20] ^ 0x1);
        result[7] = (char) (result[10] ^ 0x13);
        result[9] = (char) (result[7] ^ 0x14);
        result[12] = (char) (result[11] ^ 0x7);
        result[15] = (char) (result[14] ^ 0x2f);
        result[16] = (char) (result[14] ^ 0x2d);
        result[4] = (char) (result[10] ^ 0x11);
        result[18] = (char) (result[9] ^ 0x1e);
        result[8] = (char) (result[9] ^ 0x16);
        result[19] = (char) (result[6] ^ 0x2f);
        result[0] = (char) (result[12] ^ 0x11);
        result[3] = (char) (result[19] ^ 0x4);
        // XOR with 0 makes result[5] a copy of result[12].
        result[5] = (char) (result[12] ^ 0x0);
        result[2] = (char) (result[7] ^ 0x9);
        result[17] = (char) (result[8] ^ 0xa);
        result[13] = (char) (result[7] ^ 0x2);
        return result;
    }

    private static char[] buildTable53(int seed) {
        char[] result = new char[53];
        // The same rules apply here: one seeded slot, then XOR steps that each read an already
        // written slot.
        result[34] = (char) (0x50b3 ^ seed);
        result[21] = (char) (result[34] ^ 0x52);
        result[30] = (char) (result[21] ^ 0x45);
        // result[39] always equals result[21], so the steps that read either slot can be swapped
        // without changing the output.
        result[39] = (char) (result[21] ^ 0x0);
        result[7] = (char) (result[39] ^ 0x63);
        result[18] = (char) (result[7] ^ 0x2c);
        result[48] = (char) (result[21] ^ 0x49);
        result[27] = (char) (result[18] ^ 0xa);
        result[3] = (char) (result[18] ^ 0x1c);
        result[11] = (char) (result[39] ^ 0x49);
        result[15] = (char) (result[30] ^ 0x17);
        result[50] = (char) (result[11] ^ 0x1);
        result[0] = (char) (result[34] ^ 0x2);
        result[2] = (char) (result[15] ^ 0x0);
        result[14] = (char) (result[30] ^ 0x45);
        result[10] = (char) (result[0] ^ 0x16);
        result[4] = (char) (result[15] ^ 0x17);
        result[35] = (char) (result[14] ^ 0x4f);
        result[36] = (char) (result[3] ^ 0x1e);
        result[37] = (char) (result[30] ^ 0x15);
        result[31] = (char) (result[7] ^ 0x37);
        result[25] = (char) (result[2] ^ 0x1b);
        result[33] = (char) (result[50] ^ 0x18);
        // Same source and constant as result[18], so result[23] always equals result[18].
        result[23] = (char) (result[7] ^ 0x2c);
        // result[41] always equals result[25], since both are result[2] ^ 0x1b.
        result[41] = (char) (result[2] ^ 0x1b);
        result[28] = (char) (result[36] ^ 0x40);
        result[42] = (char) (result[36] ^ 0x8);
        result[12] = (char) (result[0] ^ 0x17);
        result[9] = (char) (result[42] ^ 0xb);
        result[1] = (char) (result[10] ^ 0x7);
        result[22] = (char) (result[42] ^ 0x8);
        result[40] = (char) (result[48] ^ 0x1f);
        result[29] = (char) (result[10] ^ 0x8);
        // result[38] always equals result[31], since both are result[7] ^ 0x37.
        result[38] = (char) (result[7] ^ 0x37);
        result[51] = (char) (result[12] ^ 0x2);
        result[46] = (char) (result[37] ^ 0x19);
        result[26] = (char) (result[7] ^ 0x2f);
        result[19] = (char) (result[36] ^ 0x1b);
        result[49] = (char) (result[48] ^ 0x1a);
        result[5] = (char) (result[12] ^ 0x32);
        result[52] = (char) (result[29] ^ 0xa);
        result[44] = (char) (result[52] ^ 0x44);
        result[47] = (char) (result[52] ^ 0xa);
        result[32] = (char) (result[10] ^ 0x4b);
        result[20] = (char) (result[12] ^ 0x2);
        result[24] = (char) (result[9] ^ 0xc);
        result[16] = (char) (result[32] ^ 0x48);
        result[45] = (char) (result[30] ^ 0x3);
        result[6] = (char) (result[11] ^ 0x20);
        result[8] = (char) (result[36] ^ 0x2);
        result[17] = (char) (result[2] ^ 0x1f);
        result[43] = (char) (result[6] ^ 0x3e);
        result[13] = (char) (result[38] ^ 0x58);
        return result;
    }

    /**
     * All 12 slots are assigned once, and only result[0] takes the seed.
     */
    private static char[] buildShortTable(int seed) {
        char[] result = new char[12];
        // The constant has its upper 16 bits set, but the cast drops them. For example, 0xffffe75a
        // ^ 0x00010000 yields the same char as 0xffffe75a ^ 0, because only bit 16 differs.
        result[0] = (char) (0xffffe75a ^ seed);
        result[1] = (char) (result[0] ^ 0xb);
        result[4] = (char) (result[0] ^ 0x1);
        result[10] = (char) (result[4] ^ 0x1);
        result[7] = (char) (result[4] ^ 0x30);
        result[3] = (char) (result[1] ^ 0x12);
        result[6] = (char) (result[7] ^ 0x34);
        result[5] = (char) (result[10] ^ 0x1c);
        result[9] = (char) (result[1] ^ 0xc);
        result[2] = (char) (result[6] ^ 0x1f);
        // Same operand and constant as result[2], so result[11] always equals result[2].
        result[11] = (char) (result[6] ^ 0x1f);
        result[8] = (char) (result[4] ^ 0x7);
        return result;
    }

    private static char[] buildTable51(int seed) {
        char[] result = new char[51];
        // The seed enters only here, and every later slot depends on result[1] directly or through
        // other slots.
        result[1] = (char) (0xa7d ^ seed);
        result[5] = (char) (result[1] ^ 0x34);
        result[44] = (char) (result[1] ^ 0x8);
        result[48] = (char) (result[5] ^ 0x3d);
        result[19] = (char) (result[5] ^ 0x75);
        result[12] = (char) (result[48] ^ 0xf);
        result[38] = (char) (result[5] ^ 0x23);
        result[8] = (char) (result[1] ^ 0xe);
        result[0] = (char) (result[1] ^ 0x11);
        // XOR with 0 makes result[29] a copy of result[1].
        result[29] = (char) (result[1] ^ 0x0);
        result[10] = (char) (result[44] ^ 0xf);
        result[13] = (char) (result[38] ^ 0x5a);
        result[22] = (char) (result[0] ^ 0x1a);
        result[23] = (char) (result[19] ^ 0x55);
        result[39] = (char) (result[8] ^ 0x6);
        result[30] = (char) (result[10] ^ 0x1f);
        result[28] = (char) (result[19] ^ 0x4c);
        result[4] = (char) (result[8] ^ 0xa);
        result[6] = (char) (result[4] ^ 0x2c);
        result[18] = (char) (result[48] ^ 0xc);
        result[46] = (char) (result[30] ^ 0x10);
        result[49] = (char) (result[10] ^ 0x3);
        result[24] = (char) (result[46] ^ 0x1a);
        result[41] = (char) (result[12] ^ 0x10);
        result[33] = (char) (result[39] ^ 0x19);
        result[35] = (char) (result[41] ^ 0x12);
        result[27] = (char) (result[29] ^ 0x11);
        result[20] = (char) (result[44] ^ 0x8);
        result[17] = (char) (result[24] ^ 0x12);
        result[2] = (char) (result[39] ^ 0x1b);
        result[16] = (char) (result[23] ^ 0x1a);
        result[34] = (char) (result[48] ^ 0xd);
        result[32] = (char) (result[48] ^ 0x1b);
        result[7] = (char) (result[46] ^ 0x2a);
        result[47] = (char) (result[34] ^ 0x16);
        result[15] = (char) (result[38] ^ 0x1a);
        result[37] = (char) (result[20] ^ 0x41);
        result[36] = (char) (result[12] ^ 0x3);
        result[50] = (char) (result[29] ^ 0x5);
        result[26] = (char) (result[29] ^ 0x4c);
        result[21] = (char) (result[10] ^ 0x2);
        result[43] = (char) (result[16] ^ 0x9);
        result[14] = (char) (result[26] ^ 0xd);
        result[31] = (char) (result[50] ^ 0x49);
        result[11] = (char) (result[47] ^ 0x1a);
        result[25] = (char) (result[48] ^ 0x1c);
        result[40] = (char) (result[44] ^ 0xc);
        result[3] = (char) (result[8] ^ 0x1c);
        result[9] = (char) (result[47] ^ 0x1d);
        result[42] = (char) (result[31] ^ 0xd);
        result[45] = (char) (result[3] ^ 0x1d);
        return result;
    }

    private static char[] buildTable37(int seed) {
        char[] result = new char[37];
        result[17] = (char) (0x40c ^ seed);
        result[6] = (char) (result[17] ^ 0x28);
        result[24] = (char) (result[6] ^ 0x3c);
        result[32] = (char) (result[6] ^ 0x69);
        result[5] = (char) (result[17] ^ 0x34);
        // Same as result[32], so result[19] always equals result[32].
        result[19] = (char) (result[6] ^ 0x69);
        result[11] = (char) (result[32] ^ 0x49);
        result[15] = (char) (result[32] ^ 0x4c);
        result[3] = (char) (result[19] ^ 0x53);
        result[16] = (char) (result[24] ^ 0x1a);
        // result[3] is result[19] ^ 0x53, so applying 0x53 again makes result[14] equal to
        // result[19], and therefore to result[32].
        result[14] = (char) (result[3] ^ 0x53);
        result[26] = (char) (result[3] ^ 0x16);
        result[21] = (char) (result[11] ^ 0xc);
        result[34] = (char) (result[5] ^ 0x3c);
        result[33] = (char) (result[14] ^ 0x56);
        result[13] = (char) (result[24] ^ 0x59);
        result[4] = (char) (result[6] ^ 0x2c);
        result[18] = (char) (result[26] ^ 0x1);
        result[10] = (char) (result[18] ^ 0x2);
        result[23] = (char) (result[10] ^ 0x12);
        result[28] = (char) (result[21] ^ 0xa);
        result[9] = (char) (result[18] ^ 0xa);
        result[12] = (char) (result[19] ^ 0x47);
        result[1] = (char) (result[34] ^ 0x8);
        result[31] = (char) (result[21] ^ 0x17);
        result[30] = (char) (result[11] ^ 0xc);
        result[36] = (char) (result[33] ^ 0x1);
        result[2] = (char) (result[36] ^ 0x5);
        result[22] = (char) (result[14] ^ 0x53);
        result[0] = (char) (result[36] ^ 0x7);
        result[8] = (char) (result[2] ^ 0x1d);
        result[35] = (char) (result[9] ^ 0xb);
        result[27] = (char) (result[3] ^ 0x5e);
        // XOR with 0 makes result[29] a copy of result[0].
        result[29] = (char) (result[0] ^ 0x0);
        result[25] = (char) (result[6] ^ 0x3b);
        result[7] = (char) (result[17] ^ 0x22);
        result[20] = (char) (result[15] ^ 0xb);
        return result;
    }

    private static char[] buildTable46(int seed) {
        char[] result = new char[46];
        result[1] = (char) (0x7042 ^ seed);
        result[23] = (char) (result[1] ^ 0x13);
        result[36] = (char) (result[1] ^ 0x16);
        result[8] = (char) (result[23] ^ 0x1d);
        result[18] = (char) (result[1] ^ 0xe);
        result[37] = (char) (result[1] ^ 0x41);
        result[5] = (char) (result[23] ^ 0x27);
        result[6] = (char) (result[23] ^ 0x3b);
        result[20] = (char) (result[36] ^ 0x12);
        result[30] = (char) (result[5] ^ 0x3b);
        result[12] = (char) (result[30] ^ 0x9);
        result[24] = (char) (result[20] ^ 0x17);
        result[17] = (char) (result[1] ^ 0xc);
        result[0] = (char) (result[12] ^ 0x17);
        result[35] = (char) (result[0] ^ 0x15);
        result[41] = (char) (result[36] ^ 0x1e);
        result[25] = (char) (result[20] ^ 0xa);
        result[15] = (char) (result[20] ^ 0x17);
        result[33] = (char) (result[17] ^ 0x1b);
        result[44] = (char) (result[41] ^ 0xc);
        result[10] = (char) (result[17] ^ 0xb);
        result[34] = (char) (result[5] ^ 0x3c);
        result[43] = (char) (result[0] ^ 0x18);
        result[40] = (char) (result[44] ^ 0xb);
        result[32] = (char) (result[15] ^ 0x52);
        result[16] = (char) (result[8] ^ 0xa);
        result[29] = (char) (result[33] ^ 0x1f);
        result[19] = (char) (result[23] ^ 0x4);
        result[13] = (char) (result[16] ^ 0x49);
        result[9] = (char) (result[32] ^ 0x4e);
        result[26] = (char) (result[34] ^ 0x1b);
        result[22] = (char) (result[15] ^ 0x17);
        result[4] = (char) (result[10] ^ 0x3);
        result[42] = (char) (result[43] ^ 0x1b);
        result[45] = (char) (result[0] ^ 0x14);
        result[3] = (char) (result[16] ^ 0x16);
        result[27] = (char) (result[29] ^ 0x44);
        result[2] = (char) (result[37] ^ 0x52);
        result[39] = (char) (result[16] ^ 0xc);
        result[14] = (char) (result[39] ^ 0x49);
        result[21] = (char) (result[13] ^ 0xc);
        result[11] = (char) (result[27] ^ 0x44);
        result[31] = (char) (result[4] ^ 0x11);
        result[28] = (char) (result[45] ^ 0xc);
        result[7] = (char) (result[22] ^ 0x26);
        result[38] = (char) (result[1] ^ 0x7);
        return result;
    }

    /**
     * All 12 slots are assigned once, starting from the single seeded result[0].
     */
    private static char[] buildSmallTable(int seed) {
        char[] result = new char[12];
        result[0] = (char) (0xffffe43a ^ seed);
        // XOR with 0 makes result[4] a copy of result[0].
        result[4] = (char) (result[0] ^ 0x0);
        result[3] = (char) (result[0] ^ 0x2b);
        result[10] = (char) (result[3] ^ 0x3e);
        result[1] = (char) (result[4] ^ 0x1b);
        result[7] = (char) (result[0] ^ 0x18);
        result[11] = (char) (result[7] ^ 0x1e);
        result[9] = (char) (result[0] ^ 0x16);
        result[8] = (char) (result[1] ^ 0x30);
        // result[8] is result[1] ^ 0x30, so XOR with 0x30 again makes result[5] equal to
        // result[1].
        result[5] = (char) (result[8] ^ 0x30);
        result[2] = (char) (result[1] ^ 0x1f);
        result[6] = (char) (result[9] ^ 0xd);
        return result;
    }

    private static char[] buildTable36(int seed) {
        char[] result = new char[36];
        // As with the other tables, only the low 16 bits of the constant XOR the seed survive the
        // cast.
        result[0] = (char) (0xfffffe61 ^ seed);
        result[21] = (char) (result[0] ^ 0x4);
        result[13] = (char) (result[0] ^ 0x5c);
        result[35] = (char) (result[0] ^ 0x7);
        result[15] = (char) (result[35] ^ 0x1b);
        result[4] = (char) (result[15] ^ 0x9);
        result[32] = (char) (result[13] ^ 0x5a);
        result[14] = (char) (result[15] ^ 0x4c);
        result[12] = (char) (result[4] ^ 0x2);
        result[25] = (char) (result[12] ^ 0x8);
        result[7] = (char) (result[0] ^ 0x33);
        result[5] = (char) (result[4] ^ 0x30);
        result[26] = (char) (result[32] ^ 0x19);
        result[31] = (char) (result[4] ^ 0x45);
        // XOR with 0 makes result[19] a copy of result[14].
        result[19] = (char) (result[14] ^ 0x0);
        result[24] = (char) (result[15] ^ 0x18);
        result[20] = (char) (result[24] ^ 0x7);
        result[30] = (char) (result[4] ^ 0x17);
        result[6] = (char) (result[31] ^ 0x69);
        result[18] = (char) (result[12] ^ 0x3);
        result[1] = (char) (result[14] ^ 0x41);
        result[23] = (char) (result[13] ^ 0x1);
        result[28] = (char) (result[7] ^ 0x21);
        result[17] = (char) (result[18] ^ 0x5);
        result[11] = (char) (result[30] ^ 0x1b);
        result[16] = (char) (result[5] ^ 0x3a);
        result[2] = (char) (result[19] ^ 0x52);
        result[22] = (char) (result[15] ^ 0x8);
        result[29] = (char) (result[2] ^ 0x13);
        result[33] = (char) (result[17] ^ 0x8);
        result[9] = (char) (result[31] ^ 0x4e);
        result[10] = (char) (result[35] ^ 0x11);
        result[8] = (char) (result[29] ^ 0xe);
        result[27] = (char) (result[9] ^ 0x2);
        result[3] = (char) (result[15] ^ 0x1f);
        result[34] = (char) (result[9] ^ 0xb);
        return result;
    }

    /**
     * All 12 slots are assigned once, and the seed enters only at result[11], the last index.
     */
    private static char[] buildTinyTable(int seed) {
        char[] result = new char[12];
        result[11] = (char) (0xffffd758 ^ seed);
        result[4] = (char) (result[11] ^ 0x53);
        result[2] = (char) (result[4] ^ 0xd);
        result[9] = (char) (result[4] ^ 0xb);
        result[1] = (char) (result[4] ^ 0x4e);
        // XOR with 0 makes result[8] a copy of result[4].
        result[8] = (char) (result[4] ^ 0x0);
        result[6] = (char) (result[9] ^ 0x4);
        result[0] = (char) (result[2] ^ 0x4f);
        result[10] = (char) (result[6] ^ 0x13);
        result[7] = (char) (result[10] ^ 0x1b);
        result[3] = (char) (result[1] ^ 0x4f);
        result[5] = (char) (result[8] ^ 0x1a);
        return result;
    }

    /**
     * All 14 slots are assigned once, and the seed enters only at result[4].
     */
    private static char[] buildTable14(int seed) {
        char[] result = new char[14];
        result[4] = (char) (0xfffff4ef ^ seed);
        result[5] = (char) (result[4] ^ 0x17);
        result[8] = (char) (result[5] ^ 0x15);
        result[10] = (char) (result[5] ^ 0x1a);
        result[12] = (char) (result[4] ^ 0xb);
        // Same operand and constant as result[12], so result[7] always equals result[12].
        result[7] = (char) (result[4] ^ 0xb);
        result[6] = (char) (result[8] ^ 0xe);
        result[9] = (char) (result[7] ^ 0x31);
        result[1] = (char) (result[8] ^ 0x12);
        result[2] = (char) (result[4] ^ 0x3);
        result[11] = (char) (result[10] ^ 0x1);
        result[0] = (char) (result[9] ^ 0x3d);
        result[3] = (char) (result[9] ^ 0x39);
        result[13] = (char) (result[0] ^ 0x16);
        return result;
    }

}
