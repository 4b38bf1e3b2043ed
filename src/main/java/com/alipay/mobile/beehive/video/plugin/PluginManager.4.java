package com.alipay.mobile.beehive.video.plugin;

// Each helper below rebuilds an encoded char table from an int key by chained XORs.
public class PluginManager {
 


    /**
     * Returns a new 54-char table from dk. Only the first slot reads dk. Every later slot XORs a
     * slot already written with a constant, so the whole table depends only on the low 16 bits of
     * dk.
     */
    private static char[] xorDecodeChars54(int dk) {
        char[] ds = new char[54];
        // The int XOR keeps all 32 bits, but the char cast drops the top 16. So XOR with
        // 0xffffa4a3 gives the same char as XOR with 0xa4a3.
        ds[29] = (char) (dk ^ 0xffffa4a3);
        // Order matters. If a line moves above the line that writes its source slot, it reads the
        // array's default zero, and its char stops depending on dk.
        ds[49] = (char) (ds[29] ^ 0x1b);
        ds[18] = (char) (ds[29] ^ 0x1d);
        // This slot and ds[40] are both ds[29] ^ 0x52, so they always hold the same char. Changing
        // one constant breaks that equality.
        ds[45] = (char) (ds[29] ^ 0x52);
        ds[5] = (char) (ds[45] ^ 0x75);
        ds[46] = (char) (ds[5] ^ 0x33);
        ds[19] = (char) (ds[29] ^ 0x04);
        ds[28] = (char) (ds[18] ^ 0x1f);
        ds[40] = (char) (ds[29] ^ 0x52);
        ds[38] = (char) (ds[5] ^ 0x34);
        ds[51] = (char) (ds[45] ^ 0x48);
        ds[50] = (char) (ds[18] ^ 0x1c);
        ds[15] = (char) (ds[5] ^ 0x27);
        ds[33] = (char) (ds[45] ^ 0x45);
        ds[35] = (char) (ds[19] ^ 0x05);
        ds[17] = (char) (ds[50] ^ 0x1e);
        ds[14] = (char) (ds[17] ^ 0x4d);
        ds[31] = (char) (ds[51] ^ 0x0f);
        ds[9] = (char) (ds[45] ^ 0x4e);
        ds[25] = (char) (ds[45] ^ 0x43);
        ds[23] = (char) (ds[46] ^ 0x0a);
        ds[20] = (char) (ds[18] ^ 0x0a);
        ds[43] = (char) (ds[5] ^ 0x30);
        ds[42] = (char) (ds[46] ^ 0x0f);
        ds[48] = (char) (ds[31] ^ 0x09);
        ds[1] = (char) (ds[20] ^ 0x04);
        ds[4] = (char) (ds[19] ^ 0x13);
        ds[34] = (char) (ds[15] ^ 0x01);
        ds[11] = (char) (ds[19] ^ 0x1f);
        ds[3] = (char) (ds[4] ^ 0x16);
        // XOR with 0x00 copies the source slot, so ds[24] always equals ds[49].
        ds[24] = (char) (ds[49] ^ 0x00);
        ds[53] = (char) (ds[1] ^ 0x05);
        ds[13] = (char) (ds[31] ^ 0x4b);
        ds[44] = (char) (ds[5] ^ 0x22);
        ds[39] = (char) (ds[4] ^ 0x17);
        ds[32] = (char) (ds[14] ^ 0x52);
        ds[0] = (char) (ds[53] ^ 0x14);
        ds[8] = (char) (ds[11] ^ 0x06);
        ds[37] = (char) (ds[32] ^ 0x10);
        ds[21] = (char) (ds[53] ^ 0x44);
        ds[6] = (char) (ds[32] ^ 0x3b);
        ds[10] = (char) (ds[42] ^ 0x0f);
        ds[30] = (char) (ds[39] ^ 0x1d);
        ds[41] = (char) (ds[48] ^ 0x18);
        ds[47] = (char) (ds[13] ^ 0x45);
        ds[22] = (char) (ds[28] ^ 0x03);
        ds[36] = (char) (ds[46] ^ 0x4b);
        ds[2] = (char) (ds[24] ^ 0x1b);
        ds[52] = (char) (ds[0] ^ 0x15);
        ds[26] = (char) (ds[42] ^ 0x0c);
        ds[27] = (char) (ds[22] ^ 0x5e);
        ds[7] = (char) (ds[2] ^ 0x31);
        ds[16] = (char) (ds[17] ^ 0x08);
        ds[12] = (char) (ds[14] ^ 0x47);
        return ds;
    }

    /**
     * Returns a new 25-char table. Each index 0..24 is written exactly once, so no slot keeps its
     * default zero.
     */
    private static char[] xorDecodeChars25(int dk) {
        char[] ds = new char[25];
        // Here the cast keeps the whole low half of dk ^ 0x27cf, because the constant has no high
        // bits.
        ds[16] = (char) (dk ^ 0x27cf);
        ds[10] = (char) (ds[16] ^ 0x12);
        ds[7] = (char) (ds[10] ^ 0x37);
        ds[17] = (char) (ds[10] ^ 0x0e);
        ds[19] = (char) (ds[7] ^ 0x3f);
        ds[18] = (char) (ds[7] ^ 0x13);
        ds[21] = (char) (ds[19] ^ 0x09);
        ds[4] = (char) (ds[17] ^ 0x08);
        // XOR with zero makes ds[23] a copy of ds[10]. ds[12] and ds[20] then both equal ds[10] ^
        // 0x09.
        ds[23] = (char) (ds[10] ^ 0x00);
        ds[12] = (char) (ds[23] ^ 0x09);
        ds[8] = (char) (ds[12] ^ 0x02);
        ds[14] = (char) (ds[10] ^ 0x4b);
        ds[13] = (char) (ds[19] ^ 0x1c);
        ds[20] = (char) (ds[23] ^ 0x09);
        ds[6] = (char) (ds[23] ^ 0x02);
        ds[0] = (char) (ds[16] ^ 0x1c);
        ds[5] = (char) (ds[19] ^ 0x1b);
        ds[22] = (char) (ds[21] ^ 0x0f);
        ds[15] = (char) (ds[13] ^ 0x53);
        ds[24] = (char) (ds[10] ^ 0x5a);
        ds[1] = (char) (ds[5] ^ 0x1a);
        ds[9] = (char) (ds[6] ^ 0x10);
        ds[11] = (char) (ds[1] ^ 0x07);
        ds[2] = (char) (ds[12] ^ 0x08);
        ds[3] = (char) (ds[19] ^ 0x03);
        return ds;
    }

    /**
     * Returns a new 9-char table. Indices 0..8 are each written once, and all are fixed offsets
     * from ds[4].
     */
    private static char[] xorDecodeChars9(int dk) {
        char[] ds = new char[9];
        ds[4] = (char) (dk ^ 0xffffc24b);
        ds[7] = (char) (ds[4] ^ 0x11);
        // Worked offset: ds[8] = ds[4] ^ 0x11 ^ 0x1a = ds[4] ^ 0x0b. Flipping a bit of dk flips
        // the same bit in every slot.
        ds[8] = (char) (ds[7] ^ 0x1a);
        ds[0] = (char) (ds[4] ^ 0x6);
        ds[3] = (char) (ds[4] ^ 0x16);
        ds[1] = (char) (ds[4] ^ 0x9);
        ds[6] = (char) (ds[1] ^ 0xe);
        ds[5] = (char) (ds[7] ^ 0x2b);
        ds[2] = (char) (ds[7] ^ 0x1b);
        return ds;
    }

    /**
     * Returns a new 33-char table seeded at index 19. Slots 14 and 19 are always equal, because of
     * the ^ 0x00 below.
     */
    private static char[] xorDecodeChars33(int dk) {
        char[] ds = new char[33];
        ds[19] = (char) (dk ^ 0xffffbd1e);
        ds[14] = (char) (ds[19] ^ 0x00);
        ds[5] = (char) (ds[19] ^ 0x75);
        // ds[17] and ds[25] are both ds[5] ^ 0x34, so they match.
        ds[17] = (char) (ds[5] ^ 0x34);
        ds[12] = (char) (ds[19] ^ 0x47);
        ds[1] = (char) (ds[14] ^ 0x41);
        ds[25] = (char) (ds[5] ^ 0x34);
        ds[10] = (char) (ds[1] ^ 0x07);
        ds[24] = (char) (ds[5] ^ 0x37);
        ds[21] = (char) (ds[5] ^ 0x3a);
        ds[16] = (char) (ds[1] ^ 0x0e);
        ds[7] = (char) (ds[12] ^ 0x24);
        ds[3] = (char) (ds[12] ^ 0x14);
        ds[18] = (char) (ds[25] ^ 0x05);
        ds[31] = (char) (ds[1] ^ 0x04);
        ds[13] = (char) (ds[21] ^ 0x43);
        ds[27] = (char) (ds[14] ^ 0x4b);
        ds[22] = (char) (ds[18] ^ 0x14);
        ds[28] = (char) (ds[17] ^ 0x41);
        ds[6] = (char) (ds[1] ^ 0x28);
        ds[30] = (char) (ds[10] ^ 0x0f);
        ds[0] = (char) (ds[19] ^ 0x50);
        ds[26] = (char) (ds[7] ^ 0x20);
        ds[11] = (char) (ds[19] ^ 0x49);
        ds[15] = (char) (ds[30] ^ 0x05);
        ds[20] = (char) (ds[14] ^ 0x54);
        ds[29] = (char) (ds[18] ^ 0x12);
        ds[4] = (char) (ds[11] ^ 0x0c);
        ds[32] = (char) (ds[3] ^ 0x04);
        ds[8] = (char) (ds[17] ^ 0x0e);
        ds[23] = (char) (ds[30] ^ 0x44);
        ds[2] = (char) (ds[6] ^ 0x3b);
        ds[9] = (char) (ds[8] ^ 0x01);
        return ds;
    }

    /**
     * Returns a new 49-char table seeded at index 39. Several ^ 0x00 lines make slot pairs equal:
     * 11 and 23, 28 and 38, 42 and 23, 45 and 3, 43 and 33.
     */
    private static char[] xorDecodeChars49(int dk) {
        char[] ds = new char[49];
        ds[39] = (char) (dk ^ 0x068e);
        ds[15] = (char) (ds[39] ^ 0x1b);
        ds[16] = (char) (ds[15] ^ 0x03);
        ds[27] = (char) (ds[16] ^ 0x01);
        ds[35] = (char) (ds[15] ^ 0x4c);
        ds[1] = (char) (ds[39] ^ 0x16);
        ds[34] = (char) (ds[15] ^ 0x18);
        ds[23] = (char) (ds[16] ^ 0x06);
        ds[47] = (char) (ds[23] ^ 0x0c);
        ds[11] = (char) (ds[23] ^ 0x00);
        ds[40] = (char) (ds[16] ^ 0x4f);
        ds[32] = (char) (ds[27] ^ 0x07);
        ds[38] = (char) (ds[16] ^ 0x0a);
        ds[33] = (char) (ds[15] ^ 0x02);
        ds[8] = (char) (ds[27] ^ 0x01);
        ds[28] = (char) (ds[38] ^ 0x00);
        ds[42] = (char) (ds[23] ^ 0x00);
        ds[2] = (char) (ds[39] ^ 0x05);
        ds[6] = (char) (ds[28] ^ 0x2c);
        ds[0] = (char) (ds[38] ^ 0x15);
        ds[26] = (char) (ds[11] ^ 0x44);
        ds[3] = (char) (ds[27] ^ 0x1d);
        ds[10] = (char) (ds[38] ^ 0x03);
        ds[20] = (char) (ds[10] ^ 0x0b);
        ds[9] = (char) (ds[2] ^ 0x1c);
        ds[48] = (char) (ds[42] ^ 0x0d);
        ds[45] = (char) (ds[3] ^ 0x00);
        ds[41] = (char) (ds[2] ^ 0x14);
        ds[18] = (char) (ds[35] ^ 0x44);
        ds[37] = (char) (ds[35] ^ 0x49);
        ds[13] = (char) (ds[1] ^ 0x4d);
        ds[7] = (char) (ds[11] ^ 0x2a);
        ds[14] = (char) (ds[8] ^ 0x4f);
        ds[21] = (char) (ds[41] ^ 0x09);
        ds[5] = (char) (ds[20] ^ 0x38);
        ds[19] = (char) (ds[48] ^ 0x44);
        ds[29] = (char) (ds[41] ^ 0x12);
        ds[22] = (char) (ds[6] ^ 0x2b);
        ds[43] = (char) (ds[33] ^ 0x00);
        ds[12] = (char) (ds[14] ^ 0x47);
        ds[4] = (char) (ds[19] ^ 0x45);
        ds[31] = (char) (ds[42] ^ 0x01);
        ds[30] = (char) (ds[5] ^ 0x78);
        ds[25] = (char) (ds[35] ^ 0x45);
        ds[17] = (char) (ds[35] ^ 0x41);
        ds[24] = (char) (ds[17] ^ 0x0d);
        ds[36] = (char) (ds[39] ^ 0x01);
        ds[46] = (char) (ds[12] ^ 0x0f);
        ds[44] = (char) (ds[43] ^ 0x07);
        return ds;
    }

    /**
     * Returns a new 48-char table seeded at index 2. ds[8] and ds[29] are both ds[24] ^ 0x0e, and
     * ds[20] copies ds[46].
     */
    private static char[] xorDecodeChars48(int dk) {
        char[] ds = new char[48];
        // 0x5726 fits in 16 bits, so the char cast keeps dk ^ 0x5726 unchanged in its low half.
        ds[2] = (char) (dk ^ 0x5726);
        ds[24] = (char) (ds[2] ^ 0x13);
        ds[27] = (char) (ds[2] ^ 0x5f);
        ds[31] = (char) (ds[2] ^ 0x16);
        ds[8] = (char) (ds[24] ^ 0x0e);
        ds[12] = (char) (ds[27] ^ 0x4a);
        ds[43] = (char) (ds[27] ^ 0x44);
        ds[19] = (char) (ds[2] ^ 0x04);
        ds[42] = (char) (ds[24] ^ 0x0f);
        ds[9] = (char) (ds[43] ^ 0x07);
        ds[29] = (char) (ds[24] ^ 0x0e);
        ds[5] = (char) (ds[29] ^ 0x3a);
        ds[34] = (char) (ds[24] ^ 0x41);
        ds[44] = (char) (ds[8] ^ 0x1c);
        ds[39] = (char) (ds[44] ^ 0x53);
        ds[22] = (char) (ds[5] ^ 0x25);
        ds[18] = (char) (ds[31] ^ 0x0b);
        ds[40] = (char) (ds[27] ^ 0x4b);
        ds[46] = (char) (ds[2] ^ 0x17);
        ds[47] = (char) (ds[29] ^ 0x0b);
        ds[21] = (char) (ds[12] ^ 0x47);
        ds[3] = (char) (ds[19] ^ 0x05);
        ds[23] = (char) (ds[24] ^ 0x0d);
        ds[30] = (char) (ds[3] ^ 0x1f);
        ds[16] = (char) (ds[21] ^ 0x45);
        ds[25] = (char) (ds[24] ^ 0x02);
        ds[4] = (char) (ds[30] ^ 0x09);
        ds[36] = (char) (ds[23] ^ 0x05);
        ds[7] = (char) (ds[43] ^ 0x2a);
        ds[15] = (char) (ds[40] ^ 0x14);
        ds[32] = (char) (ds[3] ^ 0x16);
        ds[41] = (char) (ds[5] ^ 0x3c);
        ds[35] = (char) (ds[40] ^ 0x10);
        ds[33] = (char) (ds[12] ^ 0x15);
        ds[38] = (char) (ds[47] ^ 0x13);
        ds[6] = (char) (ds[21] ^ 0x69);
        ds[37] = (char) (ds[41] ^ 0x0c);
        ds[20] = (char) (ds[46] ^ 0x00);
        ds[28] = (char) (ds[40] ^ 0x0e);
        ds[45] = (char) (ds[18] ^ 0x07);
        ds[13] = (char) (ds[43] ^ 0x45);
        ds[1] = (char) (ds[7] ^ 0x22);
        ds[17] = (char) (ds[24] ^ 0x0c);
        ds[0] = (char) (ds[25] ^ 0x13);
        ds[10] = (char) (ds[43] ^ 0x0f);
        ds[26] = (char) (ds[41] ^ 0x0c);
        ds[14] = (char) (ds[6] ^ 0x69);
        ds[11] = (char) (ds[29] ^ 0x06);
        return ds;
    }

    /**
     * Returns a new 37-char table seeded at index 1. ds[4] is a copy of ds[35].
     */
    private static char[] xorDecodeChars37(int dk) {
        char[] ds = new char[37];
        // 0xfffffa0f is a negative int, but only its low 16 bits, 0xfa0f, reach the char.
        ds[1] = (char) (dk ^ 0xfffffa0f);
        ds[6] = (char) (ds[1] ^ 0x28);
        ds[31] = (char) (ds[6] ^ 0x3b);
        ds[18] = (char) (ds[1] ^ 0x05);
        ds[32] = (char) (ds[18] ^ 0x44);
        ds[28] = (char) (ds[18] ^ 0x08);
        ds[36] = (char) (ds[1] ^ 0x16);
        ds[11] = (char) (ds[6] ^ 0x20);
        ds[2] = (char) (ds[18] ^ 0x16);
        ds[24] = (char) (ds[6] ^ 0x2c);
        ds[9] = (char) (ds[11] ^ 0x07);
        ds[33] = (char) (ds[1] ^ 0x17);
        ds[23] = (char) (ds[9] ^ 0x0d);
        ds[15] = (char) (ds[33] ^ 0x1a);
        ds[8] = (char) (ds[28] ^ 0x03);
        ds[10] = (char) (ds[23] ^ 0x05);
        ds[34] = (char) (ds[1] ^ 0x08);
        ds[7] = (char) (ds[36] ^ 0x34);
        ds[25] = (char) (ds[6] ^ 0x64);
        ds[13] = (char) (ds[10] ^ 0x4a);
        ds[35] = (char) (ds[1] ^ 0x04);
        ds[17] = (char) (ds[25] ^ 0x4c);
        ds[5] = (char) (ds[35] ^ 0x30);
        ds[19] = (char) (ds[15] ^ 0x4c);
        ds[20] = (char) (ds[6] ^ 0x39);
        ds[21] = (char) (ds[13] ^ 0x40);
        ds[29] = (char) (ds[10] ^ 0x02);
        ds[12] = (char) (ds[7] ^ 0x24);
        ds[16] = (char) (ds[1] ^ 0x0e);
        ds[30] = (char) (ds[15] ^ 0x09);
        ds[26] = (char) (ds[32] ^ 0x48);
        ds[27] = (char) (ds[33] ^ 0x19);
        ds[22] = (char) (ds[10] ^ 0x07);
        ds[0] = (char) (ds[5] ^ 0x25);
        ds[3] = (char) (ds[5] ^ 0x26);
        ds[4] = (char) (ds[35] ^ 0x00);
        ds[14] = (char) (ds[28] ^ 0x4c);
        return ds;
    }

    /**
     * Returns a new 43-char table seeded at index 19. ds[14] and ds[29] share a source and a
     * constant, as do ds[10] and ds[35], so each pair is equal.
     */
    private static char[] xorDecodeChars43(int dk) {
        char[] ds = new char[43];
        ds[19] = (char) (dk ^ 0x00005b17);
        ds[31] = (char) (ds[19] ^ 0x49);
        ds[37] = (char) (ds[31] ^ 0x07);
        ds[7] = (char) (ds[31] ^ 0x2a);
        ds[0] = (char) (ds[37] ^ 0x1e);
        ds[6] = (char) (ds[37] ^ 0x27);
        ds[10] = (char) (ds[37] ^ 0x08);
        ds[18] = (char) (ds[37] ^ 0x0a);
        ds[16] = (char) (ds[18] ^ 0x0b);
        ds[40] = (char) (ds[7] ^ 0x2b);
        ds[20] = (char) (ds[6] ^ 0x2b);
        ds[14] = (char) (ds[40] ^ 0x48);
        ds[29] = (char) (ds[40] ^ 0x48);
        ds[1] = (char) (ds[6] ^ 0x28);
        ds[21] = (char) (ds[1] ^ 0x14);
        ds[15] = (char) (ds[7] ^ 0x2f);
        ds[23] = (char) (ds[40] ^ 0x0e);
        ds[36] = (char) (ds[21] ^ 0x1c);
        ds[24] = (char) (ds[6] ^ 0x2c);
        ds[30] = (char) (ds[0] ^ 0x06);
        ds[4] = (char) (ds[18] ^ 0x01);
        ds[22] = (char) (ds[7] ^ 0x25);
        ds[5] = (char) (ds[37] ^ 0x3b);
        ds[8] = (char) (ds[15] ^ 0x03);
        ds[13] = (char) (ds[36] ^ 0x45);
        ds[3] = (char) (ds[0] ^ 0x03);
        ds[32] = (char) (ds[31] ^ 0x0c);
        ds[38] = (char) (ds[14] ^ 0x49);
        ds[9] = (char) (ds[23] ^ 0x08);
        ds[39] = (char) (ds[29] ^ 0x53);
        ds[35] = (char) (ds[37] ^ 0x08);
        // ds[27] copies ds[9]. ds[28] later copies ds[12], which is derived from ds[27].
        ds[27] = (char) (ds[9] ^ 0x00);
        ds[17] = (char) (ds[22] ^ 0x07);
        ds[42] = (char) (ds[17] ^ 0x05);
        ds[34] = (char) (ds[20] ^ 0x42);
        ds[12] = (char) (ds[27] ^ 0x09);
        ds[26] = (char) (ds[15] ^ 0x05);
        ds[33] = (char) (ds[18] ^ 0x13);
        ds[11] = (char) (ds[36] ^ 0x00);
        ds[28] = (char) (ds[12] ^ 0x00);
        ds[25] = (char) (ds[24] ^ 0x17);
        ds[2] = (char) (ds[12] ^ 0x15);
        ds[41] = (char) (ds[42] ^ 0x01);
        return ds;
    }

    /**
     * Returns a new 14-char table. Each index 0..13 is written once, starting from ds[3].
     */
    private static char[] xorDecodeChars14(int dk) {
        char[] ds = new char[14];
        ds[3] = (char) (dk ^ 0xfffff32b);
        ds[10] = (char) (ds[3] ^ 0x0f);
        ds[5] = (char) (ds[3] ^ 0x0c);
        ds[0] = (char) (ds[5] ^ 0x49);
        ds[9] = (char) (ds[0] ^ 0x42);
        // ds[11] is an exact copy of ds[3].
        ds[11] = (char) (ds[3] ^ 0x00);
        ds[12] = (char) (ds[5] ^ 0x02);
        ds[6] = (char) (ds[12] ^ 0x08);
        ds[2] = (char) (ds[12] ^ 0x11);
        ds[1] = (char) (ds[9] ^ 0x4e);
        ds[7] = (char) (ds[12] ^ 0x24);
        ds[13] = (char) (ds[0] ^ 0x11);
        ds[8] = (char) (ds[2] ^ 0x19);
        ds[4] = (char) (ds[10] ^ 0x02);
        return ds;
    }

    /**
     * Returns a new 44-char table seeded at index 25. ds[20] copies ds[4], and ds[23] copies
     * ds[8].
     */
    private static char[] xorDecodeChars44(int dk) {
        char[] ds = new char[44];
        // 0x1a07 has no high bits, so the cast keeps only dk's low half XORed with it.
        ds[25] = (char) (dk ^ 0x00001a07);
        ds[40] = (char) (ds[25] ^ 0x1f);
        ds[12] = (char) (ds[40] ^ 0x11);
        // Chained offsets compose. ds[17] = ds[25] ^ 0x1f ^ 0x11 ^ 0x0a = ds[25] ^ 0x04.
        ds[17] = (char) (ds[12] ^ 0x0a);
        ds[6] = (char) (ds[17] ^ 0x24);
        ds[29] = (char) (ds[17] ^ 0x03);
        ds[28] = (char) (ds[6] ^ 0x64);
        ds[38] = (char) (ds[29] ^ 0x1a);
        ds[36] = (char) (ds[38] ^ 0x19);
        ds[32] = (char) (ds[40] ^ 0x5b);
        ds[30] = (char) (ds[32] ^ 0x48);
        ds[10] = (char) (ds[40] ^ 0x10);
        ds[0] = (char) (ds[12] ^ 0x17);
        ds[3] = (char) (ds[36] ^ 0x1e);
        ds[34] = (char) (ds[17] ^ 0x1f);
        ds[31] = (char) (ds[29] ^ 0x1a);
        ds[43] = (char) (ds[32] ^ 0x5a);
        ds[4] = (char) (ds[40] ^ 0x13);
        ds[20] = (char) (ds[4] ^ 0x00);
        ds[26] = (char) (ds[12] ^ 0x0b);
        ds[5] = (char) (ds[0] ^ 0x25);
        ds[1] = (char) (ds[6] ^ 0x28);
        ds[7] = (char) (ds[43] ^ 0x34);
        ds[16] = (char) (ds[0] ^ 0x15);
        ds[21] = (char) (ds[17] ^ 0x4d);
        ds[35] = (char) (ds[28] ^ 0x42);
        ds[8] = (char) (ds[36] ^ 0x02);
        ds[23] = (char) (ds[8] ^ 0x00);
        ds[24] = (char) (ds[21] ^ 0x42);
        ds[11] = (char) (ds[38] ^ 0x1d);
        ds[33] = (char) (ds[1] ^ 0x11);
        ds[14] = (char) (ds[7] ^ 0x63);
        ds[18] = (char) (ds[30] ^ 0x0a);
        ds[2] = (char) (ds[40] ^ 0x04);
        ds[9] = (char) (ds[26] ^ 0x02);
        ds[13] = (char) (ds[6] ^ 0x65);
        ds[27] = (char) (ds[31] ^ 0x11);
        ds[19] = (char) (ds[21] ^ 0x56);
        ds[42] = (char) (ds[2] ^ 0x17);
        ds[22] = (char) (ds[0] ^ 0x1d);
        ds[15] = (char) (ds[11] ^ 0x1b);
        ds[39] = (char) (ds[1] ^ 0x41);
        ds[37] = (char) (ds[14] ^ 0x50);
        ds[41] = (char) (ds[32] ^ 0x44);
        return ds;
    }




}
