/*
 * Builds fixed-length char arrays from an int mask, one private method per array. Each method
 * seeds a single anchor slot as a 32-bit constant XOR the mask, cast to char. It then fills every
 * other slot by XOR-ing an already-filled slot with a small constant, so every output char is the
 * anchor XOR a fixed per-slot value. The methods share no state, read no fields and call nothing,
 * so they can run in any order and on any thread. Each call returns a new array that the caller
 * owns.
 */
package com.alipay.mobile.quinox.startup;

/**
 * Final class with only private members, so the array builders below can be reached only from
 * inside this class.
 */
public final class StartupSafeguard {
    
    private static StartupSafeguard instance;
    
    // Each of these rebuilds an encoded char array from a seed by chained XORs.
    private char[] decryptChunkW(int mask) {
        char[] enc = new char[11];
        // The char cast keeps only the low 16 bits of the int XOR, so any two masks that differ
        // only above bit 15 give identical arrays.
        enc[7] = (char)(0x3bbc ^ mask);
        enc[6] = (char)(enc[7] ^ 0x33);
        enc[9] = (char)(enc[6] ^ 0x33);
        enc[2] = (char)(enc[6] ^ 0x15);
        enc[3] = (char)(enc[6] ^ 0x33);
        enc[4] = (char)(enc[2] ^ 0x14);
        enc[10] = (char)(enc[2] ^ 0x0d);
        enc[8] = (char)(enc[7] ^ 0x3c);
        enc[0] = (char)(enc[3] ^ 0x34);
        enc[1] = (char)(enc[2] ^ 0x1c);
        enc[5] = (char)(enc[7] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 21 chars from slot 19. Slots 4, 12 and 16 each take slot 5 XOR 0x12, and slot 5 is
     * slot 19 XOR 0x12, so all three equal slot 19.
     */
    private char[] decryptChunkX(int mask) {
        char[] enc = new char[21];
        enc[19] = (char)(0x3ec0 ^ mask);
        enc[5] = (char)(enc[19] ^ 0x12);
        enc[15] = (char)(enc[19] ^ 0x17);
        enc[11] = (char)(enc[5] ^ 0x05);
        enc[12] = (char)(enc[5] ^ 0x12);
        enc[0] = (char)(enc[19] ^ 0x03);
        enc[6] = (char)(enc[0] ^ 0x09);
        enc[13] = (char)(enc[5] ^ 0x11);
        enc[1] = (char)(enc[5] ^ 0x05);
        enc[8] = (char)(enc[1] ^ 0x19);
        enc[20] = (char)(enc[1] ^ 0x01);
        enc[2] = (char)(enc[19] ^ 0x04);
        enc[3] = (char)(enc[6] ^ 0x02);
        enc[4] = (char)(enc[5] ^ 0x12);
        enc[9] = (char)(enc[6] ^ 0x30);
        enc[10] = (char)(enc[6] ^ 0x1f);
        enc[16] = (char)(enc[5] ^ 0x12);
        enc[7] = (char)(enc[0] ^ 0x14);
        // Slot 17 reads slot 10, so this line must stay after the slot 10 assignment. If it moved
        // earlier it would read the array's default zero, and the result would no longer follow
        // the mask.
        enc[17] = (char)(enc[10] ^ 0x1e);
        enc[14] = (char)(enc[20] ^ 0x16);
        enc[18] = (char)(enc[10] ^ 0x13);
        return enc;
    }
    
    /**
     * Builds 28 chars from slot 2. Slot 3 takes slot 0 XOR 0x34 and slot 0 is slot 20 XOR 0x34, so
     * slot 3 equals slot 20. Slot 15 also equals slot 20, since both are slot 2 XOR 0x26.
     */
    private char[] decryptChunkY(int mask) {
        char[] enc = new char[28];
        enc[2] = (char)(0x552b ^ mask);
        enc[24] = (char)(enc[2] ^ 0x0b);
        enc[7] = (char)(enc[2] ^ 0x17);
        enc[23] = (char)(enc[24] ^ 0x11);
        enc[27] = (char)(enc[24] ^ 0x1a);
        enc[26] = (char)(enc[7] ^ 0x1d);
        enc[5] = (char)(enc[2] ^ 0x18);
        enc[25] = (char)(enc[23] ^ 0x02);
        enc[4] = (char)(enc[7] ^ 0x02);
        enc[22] = (char)(enc[24] ^ 0x2d);
        enc[17] = (char)(enc[27] ^ 0x00);
        enc[13] = (char)(enc[7] ^ 0x03);
        enc[20] = (char)(enc[2] ^ 0x26);
        enc[8] = (char)(enc[24] ^ 0x11);
        // Slot 0 depends on slot 20, which is only assigned two lines above. The assignment order
        // is the dependency order, not the index order.
        enc[0] = (char)(enc[20] ^ 0x34);
        enc[19] = (char)(enc[27] ^ 0x06);
        enc[3] = (char)(enc[0] ^ 0x34);
        enc[15] = (char)(enc[2] ^ 0x26);
        enc[18] = (char)(enc[13] ^ 0x08);
        enc[1] = (char)(enc[5] ^ 0x04);
        enc[16] = (char)(enc[18] ^ 0x12);
        enc[12] = (char)(enc[4] ^ 0x05);
        enc[21] = (char)(enc[12] ^ 0x03);
        enc[9] = (char)(enc[5] ^ 0x09);
        enc[6] = (char)(enc[1] ^ 0x10);
        enc[10] = (char)(enc[27] ^ 0x37);
        enc[11] = (char)(enc[0] ^ 0x1f);
        enc[14] = (char)(enc[9] ^ 0x0d);
        return enc;
    }
    
    /**
     * The anchor constant carries 0xffff in its upper half, but the char cast drops those bits.
     * Only the low 16 bits of the constant and the mask affect the 15 results.
     */
    private char[] decryptChunkZ(int mask) {
        char[] enc = new char[15];
        enc[11] = (char)(0xffffa6eb ^ mask);
        enc[7] = (char)(enc[11] ^ 0x42);
        // Slots 7 and 14 are both the anchor XOR 0x42, so they always hold the same char whatever
        // the mask.
        enc[14] = (char)(enc[11] ^ 0x42);
        enc[13] = (char)(enc[7] ^ 0x01);
        enc[3] = (char)(enc[13] ^ 0x0e);
        enc[10] = (char)(enc[3] ^ 0x13);
        enc[9] = (char)(enc[10] ^ 0x03);
        enc[5] = (char)(enc[11] ^ 0x5a);
        enc[2] = (char)(enc[9] ^ 0x1c);
        enc[4] = (char)(enc[14] ^ 0x39);
        enc[1] = (char)(enc[13] ^ 0x1f);
        enc[8] = (char)(enc[1] ^ 0x5c);
        enc[0] = (char)(enc[7] ^ 0x3c);
        enc[6] = (char)(enc[5] ^ 0x1d);
        enc[12] = (char)(enc[1] ^ 0x0a);
        return enc;
    }
    
    /**
     * Builds 26 chars from slot 2. Slots 3 and 6 copy slot 2 through XOR 0x00. Slots 10 and 16
     * both equal slot 2 XOR 0x06. Slot 17 equals slot 25, since both are slot 2 XOR 0x0b.
     */
    private char[] decryptChunkA(int mask) {
        char[] enc = new char[26];
        enc[2] = (char)(0xfc1 ^ mask);
        enc[25] = (char)(enc[2] ^ 0x0b);
        enc[20] = (char)(enc[25] ^ 0x05);
        enc[16] = (char)(enc[2] ^ 0x06);
        enc[6] = (char)(enc[2] ^ 0x00);
        enc[21] = (char)(enc[6] ^ 0x14);
        enc[3] = (char)(enc[6] ^ 0x00);
        enc[8] = (char)(enc[3] ^ 0x04);
        enc[18] = (char)(enc[20] ^ 0x10);
        enc[15] = (char)(enc[25] ^ 0x02);
        enc[9] = (char)(enc[6] ^ 0x15);
        enc[10] = (char)(enc[2] ^ 0x06);
        enc[4] = (char)(enc[3] ^ 0x0e);
        enc[11] = (char)(enc[6] ^ 0x14);
        enc[7] = (char)(enc[20] ^ 0x36);
        enc[23] = (char)(enc[15] ^ 0x16);
        enc[17] = (char)(enc[2] ^ 0x0b);
        enc[1] = (char)(enc[4] ^ 0x06);
        enc[22] = (char)(enc[20] ^ 0x47);
        enc[12] = (char)(enc[16] ^ 0x09);
        enc[24] = (char)(enc[17] ^ 0x01);
        enc[0] = (char)(enc[11] ^ 0x1f);
        enc[13] = (char)(enc[17] ^ 0x33);
        enc[19] = (char)(enc[7] ^ 0x2c);
        enc[5] = (char)(enc[11] ^ 0x1d);
        // Slot 14 copies slot 16 through XOR 0x00, which makes it a third slot holding slot 2 XOR
        // 0x06.
        enc[14] = (char)(enc[16] ^ 0x00);
        return enc;
    }
    
    /**
     * Static, unlike most builders here, yet it uses the same scheme to build 58 chars from slot
     * 40. Traced chains can be long. Slot 16 goes through slots 36, 54, 52, 43, 26, 33 and 23 with
     * XORs 0x4b, 0x5c, 0x1e, 0x2f, 0x22, 0x00, 0x0f and 0x07, which fold to slot 40 XOR 0x0c.
     */
    private static char[] decryptChunkAa(int mask) {
        char[] enc = new char[58];
        enc[40] = (char)(0x0f1c ^ mask);
        enc[23] = (char)(enc[40] ^ 0x07);
        enc[10] = (char)(enc[40] ^ 0x47);
        enc[33] = (char)(enc[23] ^ 0x0f);
        enc[9] = (char)(enc[10] ^ 0x57);
        enc[35] = (char)(enc[10] ^ 0x46);
        enc[45] = (char)(enc[35] ^ 0x09);
        enc[3] = (char)(enc[35] ^ 0x46);
        enc[44] = (char)(enc[40] ^ 0x1b);
        enc[47] = (char)(enc[23] ^ 0x06);
        // Slot 26 copies slot 33, and slots 4 and 38 later copy slot 26 the same way, so those
        // four slots always match.
        enc[26] = (char)(enc[33] ^ 0x00);
        enc[24] = (char)(enc[44] ^ 0x5c);
        enc[55] = (char)(enc[10] ^ 0x6f);
        enc[43] = (char)(enc[26] ^ 0x22);
        enc[39] = (char)(enc[3] ^ 0x5a);
        enc[52] = (char)(enc[43] ^ 0x2f);
        enc[5] = (char)(enc[55] ^ 0x2d);
        enc[46] = (char)(enc[9] ^ 0x0a);
        enc[4] = (char)(enc[26] ^ 0x00);
        enc[31] = (char)(enc[26] ^ 0x02);
        enc[2] = (char)(enc[23] ^ 0x03);
        enc[15] = (char)(enc[31] ^ 0x0f);
        enc[7] = (char)(enc[26] ^ 0x11);
        enc[30] = (char)(enc[52] ^ 0x09);
        enc[11] = (char)(enc[23] ^ 0x03);
        enc[56] = (char)(enc[47] ^ 0x18);
        enc[21] = (char)(enc[4] ^ 0x0c);
        enc[29] = (char)(enc[35] ^ 0x1e);
        enc[34] = (char)(enc[31] ^ 0x10);
        enc[19] = (char)(enc[5] ^ 0x03);
        enc[0] = (char)(enc[33] ^ 0x02);
        enc[37] = (char)(enc[52] ^ 0x22);
        enc[14] = (char)(enc[11] ^ 0x04);
        enc[6] = (char)(enc[15] ^ 0x05);
        enc[25] = (char)(enc[5] ^ 0x02);
        enc[27] = (char)(enc[10] ^ 0x5a);
        enc[1] = (char)(enc[34] ^ 0x1c);
        enc[12] = (char)(enc[14] ^ 0x06);
        enc[51] = (char)(enc[26] ^ 0x05);
        enc[42] = (char)(enc[44] ^ 0x17);
        enc[22] = (char)(enc[39] ^ 0x1b);
        enc[20] = (char)(enc[39] ^ 0x19);
        enc[54] = (char)(enc[52] ^ 0x1e);
        enc[38] = (char)(enc[4] ^ 0x00);
        enc[18] = (char)(enc[54] ^ 0x11);
        enc[57] = (char)(enc[51] ^ 0x0d);
        enc[50] = (char)(enc[12] ^ 0x01);
        enc[32] = (char)(enc[22] ^ 0x1d);
        enc[28] = (char)(enc[33] ^ 0x08);
        enc[36] = (char)(enc[54] ^ 0x5c);
        enc[41] = (char)(enc[26] ^ 0x17);
        enc[17] = (char)(enc[39] ^ 0x5a);
        enc[49] = (char)(enc[51] ^ 0x05);
        enc[8] = (char)(enc[29] ^ 0x17);
        enc[13] = (char)(enc[55] ^ 0x23);
        enc[53] = (char)(enc[57] ^ 0x0c);
        enc[48] = (char)(enc[46] ^ 0x3b);
        // This last step needs slot 36, which needs slot 54, which needs slot 52. Moving it above
        // any of those assignments would read a zero slot.
        enc[16] = (char)(enc[36] ^ 0x4b);
        return enc;
    }
    
    /**
     * Builds 35 chars from slot 2. Slot 13 is slot 33 XOR 0x08 and slot 33 is slot 2 XOR 0x0c, so
     * slot 13 is slot 2 XOR 0x04.
     */
    private char[] decryptChunkAb(int mask) {
        char[] enc = new char[35];
        enc[2] = (char)(0x2604 ^ mask);
        enc[8] = (char)(enc[2] ^ 0x0a);
        enc[12] = (char)(enc[2] ^ 0x07);
        enc[10] = (char)(enc[12] ^ 0x15);
        enc[5] = (char)(enc[10] ^ 0x04);
        enc[6] = (char)(enc[10] ^ 0x1c);
        enc[30] = (char)(enc[8] ^ 0x18);
        enc[23] = (char)(enc[8] ^ 0x0d);
        enc[33] = (char)(enc[2] ^ 0x0c);
        enc[7] = (char)(enc[8] ^ 0x19);
        enc[20] = (char)(enc[7] ^ 0x02);
        enc[18] = (char)(enc[5] ^ 0x13);
        enc[28] = (char)(enc[6] ^ 0x0c);
        enc[13] = (char)(enc[33] ^ 0x08);
        enc[31] = (char)(enc[20] ^ 0x5e);
        enc[25] = (char)(enc[33] ^ 0x1f);
        enc[15] = (char)(enc[18] ^ 0x11);
        enc[4] = (char)(enc[15] ^ 0x10);
        enc[11] = (char)(enc[28] ^ 0x02);
        enc[32] = (char)(enc[10] ^ 0x0b);
        // Slot 21 repeats the derivation of slot 25 (slot 33 XOR 0x1f), so the two slots are
        // always equal.
        enc[21] = (char)(enc[33] ^ 0x1f);
        enc[29] = (char)(enc[31] ^ 0x4b);
        enc[1] = (char)(enc[23] ^ 0x14);
        enc[27] = (char)(enc[7] ^ 0x1c);
        enc[9] = (char)(enc[25] ^ 0x2d);
        enc[14] = (char)(enc[32] ^ 0x1f);
        enc[16] = (char)(enc[31] ^ 0x4f);
        enc[34] = (char)(enc[33] ^ 0x01);
        enc[0] = (char)(enc[15] ^ 0x13);
        enc[19] = (char)(enc[28] ^ 0x3c);
        enc[17] = (char)(enc[15] ^ 0x07);
        enc[22] = (char)(enc[19] ^ 0x3a);
        enc[26] = (char)(enc[8] ^ 0x0e);
        enc[24] = (char)(enc[34] ^ 0x09);
        enc[3] = (char)(enc[8] ^ 0x06);
        return enc;
    }
    
    /**
     * Builds 39 chars from slot 12, whose constant's upper 0xffff bits are dropped by the cast.
     * Slots 15, 21 and 26 are equal, as are slots 5 and 38, which are both slot 12 XOR 0x02.
     */
    private char[] decryptChunkAc(int mask) {
        char[] enc = new char[39];
        enc[12] = (char)(0xfffff0db ^ mask);
        enc[15] = (char)(enc[12] ^ 0x01);
        enc[19] = (char)(enc[15] ^ 0x1f);
        enc[20] = (char)(enc[19] ^ 0x18);
        enc[26] = (char)(enc[15] ^ 0x00);
        enc[38] = (char)(enc[12] ^ 0x02);
        enc[8] = (char)(enc[15] ^ 0x0e);
        enc[37] = (char)(enc[20] ^ 0x05);
        enc[7] = (char)(enc[15] ^ 0x1f);
        enc[5] = (char)(enc[12] ^ 0x02);
        enc[35] = (char)(enc[20] ^ 0x46);
        enc[2] = (char)(enc[19] ^ 0x1d);
        enc[21] = (char)(enc[26] ^ 0x00);
        enc[13] = (char)(enc[15] ^ 0x0b);
        enc[25] = (char)(enc[2] ^ 0x1e);
        enc[10] = (char)(enc[38] ^ 0x42);
        enc[33] = (char)(enc[20] ^ 0x09);
        enc[1] = (char)(enc[8] ^ 0x0e);
        enc[22] = (char)(enc[7] ^ 0x1e);
        enc[11] = (char)(enc[22] ^ 0x0f);
        enc[28] = (char)(enc[11] ^ 0x08);
        enc[36] = (char)(enc[7] ^ 0x08);
        enc[23] = (char)(enc[38] ^ 0x09);
        enc[30] = (char)(enc[37] ^ 0x01);
        enc[34] = (char)(enc[35] ^ 0x5a);
        enc[17] = (char)(enc[2] ^ 0x09);
        enc[16] = (char)(enc[8] ^ 0x08);
        enc[9] = (char)(enc[15] ^ 0x16);
        enc[29] = (char)(enc[26] ^ 0x0e);
        enc[6] = (char)(enc[1] ^ 0x06);
        enc[14] = (char)(enc[13] ^ 0x16);
        enc[4] = (char)(enc[26] ^ 0x0e);
        enc[18] = (char)(enc[12] ^ 0x40);
        enc[0] = (char)(enc[29] ^ 0x02);
        enc[24] = (char)(enc[14] ^ 0x5c);
        enc[27] = (char)(enc[19] ^ 0x13);
        enc[32] = (char)(enc[2] ^ 0x05);
        enc[31] = (char)(enc[24] ^ 0x4d);
        // Slot 3 takes slot 31 XOR 0x4d and slot 31 is slot 24 XOR 0x4d, so slot 3 equals slot 24.
        // It must come after both of them.
        enc[3] = (char)(enc[31] ^ 0x4d);
        return enc;
    }
    
    /**
     * Shortest builder: slots 0 and 1 copy the anchor through XOR 0x00, so all three chars are the
     * same value.
     */
    private char[] decryptChunkAd(int mask) {
        char[] enc = new char[3];
        enc[2] = (char)(0xffffd723 ^ mask);
        enc[1] = (char)(enc[2] ^ 0x00);
        enc[0] = (char)(enc[2] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 11 chars from slot 4. Slots 3 and 5 copy slot 9, and slots 6 and 8 are both slot 4
     * XOR 0x01.
     */
    private char[] decryptChunkAe(int mask) {
        char[] enc = new char[11];
        enc[4] = (char)(0xffff802e ^ mask);
        enc[9] = (char)(enc[4] ^ 0x32);
        enc[6] = (char)(enc[4] ^ 0x01);
        enc[2] = (char)(enc[9] ^ 0x26);
        enc[3] = (char)(enc[9] ^ 0x00);
        enc[5] = (char)(enc[9] ^ 0x00);
        enc[7] = (char)(enc[6] ^ 0x33);
        enc[8] = (char)(enc[4] ^ 0x01);
        enc[0] = (char)(enc[6] ^ 0x07);
        enc[10] = (char)(enc[8] ^ 0x18);
        enc[1] = (char)(enc[4] ^ 0x08);
        return enc;
    }
    
    /**
     * Builds 5 chars from slot 2. Slots 0, 1 and 4 are equal, each being slot 2 XOR 0x50, and slot
     * 3 is slot 2 XOR 0x13 (0x50 XOR 0x43).
     */
    private char[] decryptChunkAf(int mask) {
        char[] enc = new char[5];
        enc[2] = (char)(0x339a ^ mask);
        enc[1] = (char)(enc[2] ^ 0x50);
        enc[3] = (char)(enc[1] ^ 0x43);
        enc[4] = (char)(enc[1] ^ 0x00);
        enc[0] = (char)(enc[4] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 7 chars from slot 3. Slot 5 is slot 1 XOR 0x01 and slot 1 is slot 3 XOR 0x40, so slot
     * 5 is slot 3 XOR 0x41.
     */
    private char[] decryptChunkAg(int mask) {
        char[] enc = new char[7];
        enc[3] = (char)(0x756d ^ mask);
        enc[4] = (char)(enc[3] ^ 0x42);
        enc[1] = (char)(enc[3] ^ 0x40);
        enc[2] = (char)(enc[3] ^ 0x47);
        enc[5] = (char)(enc[1] ^ 0x01);
        enc[6] = (char)(enc[3] ^ 0x49);
        enc[0] = (char)(enc[4] ^ 0x06);
        return enc;
    }
    
    /**
     * Builds 12 chars from slot 9. Slot 6 copies it, and slot 8 is slot 2 XOR 0x40 where slot 2 is
     * slot 9 XOR 0x16, giving slot 9 XOR 0x56.
     */
    private char[] decryptChunkAh(int mask) {
        char[] enc = new char[12];
        enc[9] = (char)(0xffffe222 ^ mask);
        enc[3] = (char)(enc[9] ^ 0x1c);
        enc[1] = (char)(enc[3] ^ 0x05);
        enc[6] = (char)(enc[9] ^ 0x00);
        enc[2] = (char)(enc[6] ^ 0x16);
        enc[5] = (char)(enc[3] ^ 0x0d);
        enc[11] = (char)(enc[2] ^ 0x02);
        enc[7] = (char)(enc[5] ^ 0x36);
        enc[10] = (char)(enc[2] ^ 0x03);
        enc[8] = (char)(enc[2] ^ 0x40);
        enc[4] = (char)(enc[3] ^ 0x02);
        enc[0] = (char)(enc[4] ^ 0x39);
        return enc;
    }
    
    /**
     * Builds 5 chars from slot 4. Slot 3 folds through slots 1 and 2 (0x17, 0x15, 0x0a) to slot 4
     * XOR 0x08.
     */
    private char[] decryptChunkAi(int mask) {
        char[] enc = new char[5];
        enc[4] = (char)(0xffffeb4d ^ mask);
        enc[2] = (char)(enc[4] ^ 0x0a);
        enc[0] = (char)(enc[4] ^ 0x18);
        enc[1] = (char)(enc[2] ^ 0x15);
        enc[3] = (char)(enc[1] ^ 0x17);
        return enc;
    }
    
    /**
     * Builds 31 chars from slot 1. Slot 17 copies it. Slots 10 and 30 match as slot 7 XOR 0x01,
     * and slots 11 and 16 match as slot 7 XOR 0x13.
     */
    private char[] decryptChunkAj(int mask) {
        char[] enc = new char[31];
        enc[1] = (char)(0x703a ^ mask);
        enc[18] = (char)(enc[1] ^ 0x16);
        enc[5] = (char)(enc[1] ^ 0x05);
        enc[17] = (char)(enc[1] ^ 0x00);
        enc[29] = (char)(enc[1] ^ 0x17);
        enc[26] = (char)(enc[18] ^ 0x01);
        enc[7] = (char)(enc[18] ^ 0x16);
        enc[10] = (char)(enc[7] ^ 0x01);
        enc[27] = (char)(enc[5] ^ 0x19);
        enc[30] = (char)(enc[7] ^ 0x01);
        enc[3] = (char)(enc[27] ^ 0x03);
        enc[24] = (char)(enc[30] ^ 0x16);
        enc[11] = (char)(enc[7] ^ 0x13);
        enc[14] = (char)(enc[29] ^ 0x02);
        enc[20] = (char)(enc[27] ^ 0x1e);
        enc[9] = (char)(enc[10] ^ 0x2c);
        enc[19] = (char)(enc[30] ^ 0x2c);
        enc[13] = (char)(enc[9] ^ 0x3a);
        enc[6] = (char)(enc[9] ^ 0x30);
        enc[22] = (char)(enc[6] ^ 0x0a);
        enc[8] = (char)(enc[22] ^ 0x0e);
        enc[4] = (char)(enc[20] ^ 0x15);
        enc[16] = (char)(enc[7] ^ 0x13);
        enc[0] = (char)(enc[4] ^ 0x03);
        enc[12] = (char)(enc[11] ^ 0x07);
        enc[25] = (char)(enc[27] ^ 0x1c);
        enc[28] = (char)(enc[13] ^ 0x06);
        enc[23] = (char)(enc[4] ^ 0x03);
        enc[15] = (char)(enc[16] ^ 0x14);
        enc[21] = (char)(enc[10] ^ 0x01);
        // Slot 2 is filled last and reads slot 17, so slot 17 must stay assigned earlier or slot 2
        // would be derived from zero.
        enc[2] = (char)(enc[17] ^ 0x13);
        return enc;
    }
    
    /**
     * Static builder for 16 chars from slot 12. Slots 2, 7 and 11 all equal slot 12 XOR 0x11. Slot
     * 5 is slot 9 XOR 0x0c, and slot 9 is slot 12 XOR 0x0c, so slot 5 equals slot 12.
     */
    private static char[] decryptChunkAk(int mask) {
        char[] enc = new char[16];
        enc[12] = (char)(0xffffd1ad ^ mask);
        enc[9] = (char)(enc[12] ^ 0x0c);
        enc[5] = (char)(enc[9] ^ 0x0c);
        enc[4] = (char)(enc[5] ^ 0x02);
        enc[2] = (char)(enc[12] ^ 0x11);
        enc[15] = (char)(enc[4] ^ 0x15);
        enc[10] = (char)(enc[12] ^ 0x16);
        enc[0] = (char)(enc[15] ^ 0x01);
        enc[6] = (char)(enc[12] ^ 0x0b);
        enc[11] = (char)(enc[12] ^ 0x11);
        enc[3] = (char)(enc[9] ^ 0x28);
        enc[14] = (char)(enc[6] ^ 0x0b);
        enc[8] = (char)(enc[11] ^ 0x38);
        enc[1] = (char)(enc[0] ^ 0x16);
        enc[7] = (char)(enc[12] ^ 0x11);
        enc[13] = (char)(enc[0] ^ 0x1d);
        return enc;
    }
    
    /**
     * Builds 16 chars from slot 14, and slot 3 copies it. Slots 5 and 12 are both slot 2 XOR 0x14.
     * Slot 13 is slot 12 XOR 0x14, so it returns to slot 2.
     */
    private char[] decryptChunkAl(int mask) {
        char[] enc = new char[16];
        enc[14] = (char)(0x4a22 ^ mask);
        enc[2] = (char)(enc[14] ^ 0x13);
        enc[5] = (char)(enc[2] ^ 0x14);
        enc[12] = (char)(enc[2] ^ 0x14);
        enc[11] = (char)(enc[12] ^ 0x12);
        enc[10] = (char)(enc[5] ^ 0x10);
        enc[3] = (char)(enc[14] ^ 0x00);
        enc[9] = (char)(enc[11] ^ 0x01);
        enc[4] = (char)(enc[10] ^ 0x11);
        enc[8] = (char)(enc[9] ^ 0x07);
        enc[0] = (char)(enc[9] ^ 0x35);
        enc[15] = (char)(enc[3] ^ 0x16);
        enc[13] = (char)(enc[12] ^ 0x14);
        enc[1] = (char)(enc[11] ^ 0x13);
        enc[7] = (char)(enc[1] ^ 0x27);
        // Slot 6 is the last slot filled and depends on slot 0, which depends on slot 9, so this
        // line must stay after both.
        enc[6] = (char)(enc[0] ^ 0x23);
        return enc;
    }
}
