package com.alipay.mobile.beehive.video.plugin;

/**
 * Each decodeChunk method rebuilds a fixed-length char array from one int. The result depends only
 * on the argument and no field is read or written, so a call can be repeated and gives the same
 * content each time.
 */
public class PluginManager {

    // 由参数异或逐位还原字符数组
    private static char[] decodeChunkOne(int val) {
        // The length must be at least one more than the highest index written below (42 here). A
        // shorter array throws ArrayIndexOutOfBoundsException on the first write past its end.
        char[] output = new char[43];
        // Only the low 16 bits of val survive the char cast, so the upper half of val and of the
        // 0xFFFF.... constant never reach the array. Every other slot is this seed XORed with a
        // chain of constants. If val changes by a delta d in its low 16 bits, every char in the
        // result changes by the same XOR d. For example, d = 0x0001 flips the lowest bit of all 43
        // chars, the length stays the same and no error is raised.
        output[31] = (char)(val ^ 0xFFFFE709);
        // Statement order is part of the data. Each line reads a slot that an earlier line has
        // already set. If a line moves above the one that fills its source, it reads the default
        // '\0', and that slot becomes just the XOR constant instead.
        output[39] = (char)(output[31] ^ 0x1A);
        // char ^ int is evaluated as int. Both operands stay below 0x10000, so the cast back to
        // char loses nothing.
        output[20] = (char)(output[39] ^ 0x10);
        output[3] = (char)(output[31] ^ 0x1A);
        output[42] = (char)(output[20] ^ 0x07);
        output[16] = (char)(output[42] ^ 0x0B);
        output[36] = (char)(output[3] ^ 0x1A);
        output[7] = (char)(output[20] ^ 0x20);
        output[40] = (char)(output[7] ^ 0x2B);
        output[10] = (char)(output[31] ^ 0x0F);
        output[41] = (char)(output[10] ^ 0x03);
        output[27] = (char)(output[41] ^ 0x11);
        output[15] = (char)(output[20] ^ 0x0F);
        output[21] = (char)(output[10] ^ 0x0A);
        output[1] = (char)(output[40] ^ 0x09);
        output[22] = (char)(output[10] ^ 0x09);
        output[34] = (char)(output[39] ^ 0x53);
        output[33] = (char)(output[42] ^ 0x13);
        output[5] = (char)(output[33] ^ 0x22);
        output[32] = (char)(output[21] ^ 0x09);
        output[19] = (char)(output[21] ^ 0x4C);
        output[6] = (char)(output[20] ^ 0x2A);
        output[12] = (char)(output[6] ^ 0x2E);
        output[0] = (char)(output[27] ^ 0x04);
        output[26] = (char)(output[40] ^ 0x0A);
        output[38] = (char)(output[34] ^ 0x49);
        output[37] = (char)(output[20] ^ 0x0D);
        output[14] = (char)(output[21] ^ 0x4C);
        output[13] = (char)(output[27] ^ 0x58);
        output[11] = (char)(output[13] ^ 0x45);
        output[23] = (char)(output[27] ^ 0x07);
        output[18] = (char)(output[3] ^ 0x17);
        output[29] = (char)(output[18] ^ 0x44);
        output[2] = (char)(output[12] ^ 0x15);
        output[35] = (char)(output[31] ^ 0x0F);
        output[28] = (char)(output[14] ^ 0x4E);
        output[9] = (char)(output[35] ^ 0x08);
        output[24] = (char)(output[15] ^ 0x09);
        output[25] = (char)(output[33] ^ 0x5A);
        output[30] = (char)(output[22] ^ 0x19);
        output[17] = (char)(output[14] ^ 0x41);
        // XOR with 0x00 copies the source slot, so output[4] always equals output[24].
        output[4] = (char)(output[24] ^ 0x00);
        output[8] = (char)(output[9] ^ 0x01);
        // A new array is returned on every call, so changes a caller makes to it do not affect
        // later calls.
        return output;
    }

    /**
     * Same scheme as decodeChunkOne, with 44 slots seeded from index 3.
     */
    private static char[] decodeChunkTwo(int val) {
        char[] output = new char[44];
        // The 0xFFFF.... high half is discarded by the char cast. Only the low 16 bits of this XOR
        // form the seed.
        output[3] = (char)(val ^ 0xFFFFE59D);
        // XOR with 0x00 makes output[26] a copy of output[3]. Both must stay identical for the
        // slots derived from either one.
        output[26] = (char)(output[3] ^ 0x00);
        output[22] = (char)(output[3] ^ 0x12);
        output[9] = (char)(output[26] ^ 0x1D);
        output[18] = (char)(output[3] ^ 0x1C);
        output[25] = (char)(output[18] ^ 0x1A);
        output[8] = (char)(output[3] ^ 0x1C);
        output[34] = (char)(output[25] ^ 0x06);
        output[27] = (char)(output[34] ^ 0x07);
        output[4] = (char)(output[26] ^ 0x16);
        output[43] = (char)(output[34] ^ 0x04);
        output[32] = (char)(output[25] ^ 0x0C);
        output[33] = (char)(output[26] ^ 0x5E);
        output[14] = (char)(output[32] ^ 0x59);
        output[0] = (char)(output[3] ^ 0x03);
        output[28] = (char)(output[25] ^ 0x58);
        output[5] = (char)(output[22] ^ 0x34);
        output[23] = (char)(output[25] ^ 0x11);
        output[19] = (char)(output[0] ^ 0x06);
        output[12] = (char)(output[14] ^ 0x47);
        output[37] = (char)(output[4] ^ 0x00);
        output[42] = (char)(output[27] ^ 0x11);
        output[36] = (char)(output[33] ^ 0x48);
        output[41] = (char)(output[37] ^ 0x0C);
        output[20] = (char)(output[8] ^ 0x0A);
        output[30] = (char)(output[9] ^ 0x02);
        output[35] = (char)(output[22] ^ 0x11);
        output[31] = (char)(output[32] ^ 0x18);
        output[7] = (char)(output[8] ^ 0x2C);
        output[1] = (char)(output[0] ^ 0x11);
        output[40] = (char)(output[22] ^ 0x17);
        output[15] = (char)(output[33] ^ 0x5F);
        output[6] = (char)(output[14] ^ 0x69);
        output[10] = (char)(output[43] ^ 0x11);
        output[21] = (char)(output[42] ^ 0x45);
        output[11] = (char)(output[21] ^ 0x49);
        output[29] = (char)(output[12] ^ 0x17);
        output[17] = (char)(output[9] ^ 0x03);
        output[13] = (char)(output[32] ^ 0x55);
        output[16] = (char)(output[20] ^ 0x00);
        output[2] = (char)(output[20] ^ 0x17);
        output[38] = (char)(output[4] ^ 0x01);
        output[39] = (char)(output[31] ^ 0x41);
        output[24] = (char)(output[20] ^ 0x0F);
        return output;
    }

    /**
     * Same scheme, with 47 slots seeded from the last index, 46.
     */
    private static char[] decodeChunkThree(int val) {
        char[] output = new char[47];
        // The constant has no high bits set, so val's upper 16 bits are still dropped only by the
        // char cast.
        output[46] = (char)(val ^ 0x00006DD3);
        output[2] = (char)(output[46] ^ 0x16);
        output[17] = (char)(output[46] ^ 0x09);
        output[32] = (char)(output[46] ^ 0x16);
        output[15] = (char)(output[46] ^ 0x16);
        output[7] = (char)(output[2] ^ 0x31);
        output[5] = (char)(output[7] ^ 0x16);
        output[29] = (char)(output[32] ^ 0x1E);
        output[36] = (char)(output[15] ^ 0x17);
        output[41] = (char)(output[5] ^ 0x3B);
        output[35] = (char)(output[7] ^ 0x2A);
        output[28] = (char)(output[5] ^ 0x3A);
        output[24] = (char)(output[29] ^ 0x08);
        output[27] = (char)(output[17] ^ 0x02);
        output[31] = (char)(output[36] ^ 0x04);
        output[42] = (char)(output[29] ^ 0x05);
        output[3] = (char)(output[29] ^ 0x1F);
        output[18] = (char)(output[42] ^ 0x06);
        output[21] = (char)(output[35] ^ 0x49);
        output[45] = (char)(output[27] ^ 0x0A);
        output[26] = (char)(output[46] ^ 0x10);
        output[4] = (char)(output[46] ^ 0x01);
        output[6] = (char)(output[3] ^ 0x3A);
        output[22] = (char)(output[26] ^ 0x07);
        output[20] = (char)(output[32] ^ 0x17);
        output[8] = (char)(output[21] ^ 0x4F);
        output[34] = (char)(output[8] ^ 0x19);
        output[44] = (char)(output[4] ^ 0x0D);
        output[10] = (char)(output[27] ^ 0x09);
        output[25] = (char)(output[17] ^ 0x40);
        output[11] = (char)(output[46] ^ 0x0D);
        output[38] = (char)(output[10] ^ 0x46);
        output[43] = (char)(output[34] ^ 0x05);
        output[33] = (char)(output[42] ^ 0x49);
        output[14] = (char)(output[25] ^ 0x0D);
        output[39] = (char)(output[31] ^ 0x07);
        output[9] = (char)(output[27] ^ 0x01);
        output[13] = (char)(output[8] ^ 0x43);
        output[16] = (char)(output[34] ^ 0x13);
        output[12] = (char)(output[25] ^ 0x4A);
        output[0] = (char)(output[44] ^ 0x18);
        output[19] = (char)(output[11] ^ 0x1F);
        output[23] = (char)(output[44] ^ 0x1C);
        output[1] = (char)(output[13] ^ 0x4D);
        output[30] = (char)(output[16] ^ 0x07);
        output[40] = (char)(output[41] ^ 0x07);
        output[37] = (char)(output[21] ^ 0x57);
        return output;
    }

    /**
     * Same scheme, with 34 slots seeded from index 33.
     */
    private static char[] decodeChunkFour(int val) {
        char[] output = new char[34];

        // Only the low 16 bits of val ^ 0xFFFF8928 are kept.
        output[33] = (char)(val ^ 0xFFFF8928);
        output[32] = (char)(output[33] ^ 0x12);
        output[24] = (char)(output[33] ^ 0x12);
        output[15] = (char)(output[24] ^ 0x09);
        output[25] = (char)(output[33] ^ 0x5A);
        output[27] = (char)(output[33] ^ 0x03);
        output[7] = (char)(output[33] ^ 0x34);
        output[21] = (char)(output[24] ^ 0x09);
        output[13] = (char)(output[27] ^ 0x58);
        output[3] = (char)(output[13] ^ 0x5F);
        output[11] = (char)(output[33] ^ 0x1E);
        output[29] = (char)(output[27] ^ 0x54);
        output[17] = (char)(output[29] ^ 0x41);
        output[18] = (char)(output[24] ^ 0x01);
        output[6] = (char)(output[33] ^ 0x3E);
        output[19] = (char)(output[7] ^ 0x63);
        output[30] = (char)(output[25] ^ 0x5B);
        output[26] = (char)(output[27] ^ 0x16);
        output[9] = (char)(output[25] ^ 0x43);
        output[4] = (char)(output[18] ^ 0x01);
        output[0] = (char)(output[30] ^ 0x06);
        output[23] = (char)(output[21] ^ 0x1F);
        output[2] = (char)(output[32] ^ 0x17);
        output[10] = (char)(output[18] ^ 0x02);
        output[31] = (char)(output[15] ^ 0x05);
        output[22] = (char)(output[10] ^ 0x09);
        output[20] = (char)(output[25] ^ 0x4E);
        output[28] = (char)(output[10] ^ 0x08);
        output[8] = (char)(output[28] ^ 0x01);
        output[14] = (char)(output[4] ^ 0x45);
        output[16] = (char)(output[31] ^ 0x06);
        output[1] = (char)(output[21] ^ 0x0D);
        output[12] = (char)(output[11] ^ 0x0E);
        output[5] = (char)(output[7] ^ 0x16);

        return output;
    }

    /**
     * Same scheme, with 44 slots seeded from index 14.
     */
    private static char[] decodeChunkFive(int val) {
        char[] output = new char[44];

        output[14] = (char)(val ^ 0x00004E45);
        output[37] = (char)(output[14] ^ 0x49);
        output[28] = (char)(output[14] ^ 0x43);
        output[13] = (char)(output[28] ^ 0x4F);
        output[27] = (char)(output[37] ^ 0x08);
        output[33] = (char)(output[27] ^ 0x04);
        output[40] = (char)(output[13] ^ 0x5F);
        output[8] = (char)(output[33] ^ 0x0A);
        output[20] = (char)(output[8] ^ 0x0A);
        output[30] = (char)(output[13] ^ 0x0C);
        output[0] = (char)(output[20] ^ 0x15);
        output[6] = (char)(output[8] ^ 0x26);
        // XOR with 0x00 makes output[16] a copy of output[20]. output[42] below is another copy of
        // output[20].
        output[16] = (char)(output[20] ^ 0x00);
        output[43] = (char)(output[33] ^ 0x01);
        output[7] = (char)(output[0] ^ 0x33);
        output[25] = (char)(output[16] ^ 0x48);
        output[10] = (char)(output[13] ^ 0x4A);
        output[1] = (char)(output[37] ^ 0x08);
        output[32] = (char)(output[10] ^ 0x0F);
        output[17] = (char)(output[0] ^ 0x1D);
        output[34] = (char)(output[33] ^ 0x12);
        output[11] = (char)(output[17] ^ 0x04);
        output[23] = (char)(output[37] ^ 0x06);
        output[35] = (char)(output[13] ^ 0x0C);
        output[5] = (char)(output[32] ^ 0x3C);
        output[21] = (char)(output[11] ^ 0x49);
        output[15] = (char)(output[16] ^ 0x17);
        output[19] = (char)(output[33] ^ 0x13);
        output[31] = (char)(output[13] ^ 0x5A);
        output[42] = (char)(output[20] ^ 0x00);
        output[29] = (char)(output[32] ^ 0x02);
        output[26] = (char)(output[19] ^ 0x14);
        output[9] = (char)(output[37] ^ 0x07);
        output[39] = (char)(output[0] ^ 0x19);
        output[36] = (char)(output[19] ^ 0x10);
        output[12] = (char)(output[32] ^ 0x0E);
        output[38] = (char)(output[16] ^ 0x0B);
        output[4] = (char)(output[37] ^ 0x0C);
        output[24] = (char)(output[16] ^ 0x15);
        output[18] = (char)(output[10] ^ 0x09);
        output[22] = (char)(output[12] ^ 0x13);
        output[3] = (char)(output[11] ^ 0x1A);
        output[41] = (char)(output[43] ^ 0x0C);
        output[2] = (char)(output[3] ^ 0x01);

        return output;
    }

    /**
     * Same scheme, with 43 slots seeded from index 20.
     */
    private static char[] decodeChunkSix(int val) {
        char[] output = new char[43];

        output[20] = (char)(val ^ 0x00002EB8);
        output[16] = (char)(output[20] ^ 0x1C);
        // XOR with 0x00 makes output[33] equal to output[20]. output[27] and output[3] below are
        // likewise plain copies of their sources.
        output[33] = (char)(output[20] ^ 0x00);
        output[13] = (char)(output[33] ^ 0x5F);
        output[35] = (char)(output[16] ^ 0x0D);
        output[2] = (char)(output[20] ^ 0x01);
        output[1] = (char)(output[16] ^ 0x0E);
        output[9] = (char)(output[1] ^ 0x0F);
        output[14] = (char)(output[16] ^ 0x4F);
        output[34] = (char)(output[13] ^ 0x01);
        output[40] = (char)(output[34] ^ 0x44);
        output[18] = (char)(output[40] ^ 0x0D);
        output[27] = (char)(output[2] ^ 0x00);
        output[41] = (char)(output[16] ^ 0x0A);
        output[21] = (char)(output[1] ^ 0x0D);
        output[42] = (char)(output[33] ^ 0x04);
        output[5] = (char)(output[18] ^ 0x31);
        output[37] = (char)(output[42] ^ 0x05);
        output[7] = (char)(output[21] ^ 0x2F);
        output[10] = (char)(output[20] ^ 0x15);
        output[8] = (char)(output[35] ^ 0x0D);
        output[38] = (char)(output[37] ^ 0x52);
        output[15] = (char)(output[42] ^ 0x1B);
        output[31] = (char)(output[40] ^ 0x0C);
        output[28] = (char)(output[5] ^ 0x3A);
        output[30] = (char)(output[15] ^ 0x1E);
        output[24] = (char)(output[35] ^ 0x07);
        output[25] = (char)(output[13] ^ 0x01);
        output[32] = (char)(output[16] ^ 0x1C);
        output[22] = (char)(output[24] ^ 0x0C);
        output[29] = (char)(output[9] ^ 0x09);
        output[26] = (char)(output[16] ^ 0x1F);
        output[12] = (char)(output[26] ^ 0x17);
        output[23] = (char)(output[8] ^ 0x0C);
        output[11] = (char)(output[24] ^ 0x0C);
        output[19] = (char)(output[22] ^ 0x49);
        output[17] = (char)(output[37] ^ 0x13);
        output[4] = (char)(output[30] ^ 0x17);
        output[0] = (char)(output[11] ^ 0x19);
        output[3] = (char)(output[32] ^ 0x00);
        output[39] = (char)(output[0] ^ 0x06);
        output[36] = (char)(output[4] ^ 0x04);
        output[6] = (char)(output[32] ^ 0x3A);

        return output;
    }

    /**
     * Same scheme, with 15 slots seeded from index 3.
     */
    private static char[] decodeChunkSeven(int val) {
        char[] output = new char[15];

        output[3] = (char)(val ^ 0x00006D53);
        output[8] = (char)(output[3] ^ 0x18);
        // XOR with 0x00 keeps output[13] equal to output[3].
        output[13] = (char)(output[3] ^ 0x00);
        output[0] = (char)(output[8] ^ 0x0F);
        output[14] = (char)(output[8] ^ 0x02);
        output[4] = (char)(output[13] ^ 0x11);
        output[10] = (char)(output[13] ^ 0x0D);
        output[11] = (char)(output[0] ^ 0x3C);
        output[5] = (char)(output[0] ^ 0x11);
        output[1] = (char)(output[0] ^ 0x06);
        output[7] = (char)(output[0] ^ 0x13);
        output[2] = (char)(output[5] ^ 0x1C);
        output[9] = (char)(output[10] ^ 0x18);
        output[6] = (char)(output[0] ^ 0x3C);
        output[12] = (char)(output[11] ^ 0x3D);

        return output;
    }

    /**
     * Same scheme, with 12 slots seeded from index 8.
     */
    private static char[] decodeChunkEight(int val) {
        char[] output = new char[12];

        output[8] = (char)(val ^ 0x00007255);
        output[5] = (char)(output[8] ^ 0x30);
        // XOR with 0x00 keeps output[6] equal to output[5].
        output[6] = (char)(output[5] ^ 0x00);
        output[2] = (char)(output[6] ^ 0x0B);
        output[11] = (char)(output[8] ^ 0x2D);
        output[9] = (char)(output[8] ^ 0x3D);
        output[1] = (char)(output[8] ^ 0x2B);
        output[3] = (char)(output[6] ^ 0x30);
        output[7] = (char)(output[3] ^ 0x33);
        output[10] = (char)(output[8] ^ 0x3E);
        output[4] = (char)(output[3] ^ 0x2B);
        output[0] = (char)(output[2] ^ 0x17);

        return output;
    }

    /**
     * Same scheme, with 49 slots seeded from index 19. Index 48 is the highest written, which is
     * why the length is 49.
     */
    private static char[] decodeChunkNine(int val) {
        char[] output = new char[49];

        output[19] = (char)(val ^ 0x00002B9B);
        output[2] = (char)(output[19] ^ 0x52);
        output[23] = (char)(output[2] ^ 0x06);
        output[5] = (char)(output[2] ^ 0x27);
        output[46] = (char)(output[2] ^ 0x1A);
        output[17] = (char)(output[5] ^ 0x34);
        output[34] = (char)(output[2] ^ 0x1C);
        output[29] = (char)(output[5] ^ 0x34);
        output[24] = (char)(output[5] ^ 0x30);
        output[7] = (char)(output[24] ^ 0x26);
        output[0] = (char)(output[5] ^ 0x25);
        output[39] = (char)(output[24] ^ 0x12);
        output[1] = (char)(output[24] ^ 0x04);
        output[8] = (char)(output[2] ^ 0x1D);
        // XOR with 0x00 keeps output[21] equal to output[24].
        output[21] = (char)(output[24] ^ 0x00);
        output[10] = (char)(output[8] ^ 0x09);
        output[26] = (char)(output[10] ^ 0x4B);
        output[44] = (char)(output[39] ^ 0x1E);
        output[47] = (char)(output[26] ^ 0x48);
        output[22] = (char)(output[46] ^ 0x06);
        output[33] = (char)(output[46] ^ 0x1C);
        output[27] = (char)(output[46] ^ 0x18);
        output[13] = (char)(output[2] ^ 0x5E);
        output[9] = (char)(output[26] ^ 0x43);
        output[12] = (char)(output[24] ^ 0x02);
        output[11] = (char)(output[24] ^ 0x0C);
        output[20] = (char)(output[27] ^ 0x13);
        output[16] = (char)(output[11] ^ 0x06);
        output[32] = (char)(output[1] ^ 0x03);
        output[15] = (char)(output[32] ^ 0x0E);
        output[42] = (char)(output[47] ^ 0x0C);
        output[41] = (char)(output[34] ^ 0x08);
        output[43] = (char)(output[41] ^ 0x08);
        output[40] = (char)(output[39] ^ 0x57);
        output[37] = (char)(output[12] ^ 0x0E);
        output[30] = (char)(output[11] ^ 0x10);
        output[18] = (char)(output[46] ^ 0x0C);
        output[4] = (char)(output[22] ^ 0x0B);
        output[28] = (char)(output[26] ^ 0x41);
        output[31] = (char)(output[46] ^ 0x45);
        output[36] = (char)(output[34] ^ 0x18);
        // output[48] is set only here, and it must come before output[3], which reads it on the
        // next lines.
        output[48] = (char)(output[5] ^ 0x31);
        output[14] = (char)(output[24] ^ 0x45);
        output[38] = (char)(output[26] ^ 0x48);
        output[6] = (char)(output[12] ^ 0x2E);
        output[3] = (char)(output[48] ^ 0x17);
        output[35] = (char)(output[44] ^ 0x49);
        output[45] = (char)(output[36] ^ 0x05);
        output[25] = (char)(output[10] ^ 0x14);

        return output;
    }
}
