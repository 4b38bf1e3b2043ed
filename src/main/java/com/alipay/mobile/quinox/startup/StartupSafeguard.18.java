/*
 * Rebuilds fixed-length char arrays, each from one int key, using private routines that keep no
 * fields and share no state between calls. Each routine allocates a fresh zero-filled array and
 * seeds one slot with the low 16 bits of a constant XORed with the key. It then derives each later
 * slot by XORing a slot written earlier with a fixed constant. So every slot equals the seed XOR a
 * fixed value, and a key that differs in some low bits changes every char of the result by those
 * same bits. None of the routines calls another, and each returns a new array that the caller
 * owns.
 */
package com.alipay.mobile.quinox.startup;

/**
 * Final and without fields, so each routine works only from its key argument and the constants in
 * its own body.
 */
public final class StartupSafeguard {

    // Each decoder rebuilds a char table from a single key: the first slot is
    // derived from the key, every other slot by XOR with a slot set before it.

    private char[] decodeFragment45(int key) {
        char[] data = new char[45];
        // Every later line reads a slot assigned above it. A new char array starts as zeros, so
        // moving a line ahead of the one that sets its source would XOR against 0 instead of the
        // seeded chain.
        data[15] = (char)(0x687f ^ key);
        data[39] = (char)(data[15] ^ 0x24);
        data[26] = (char)(data[39] ^ 0x12);
        data[17] = (char)(data[26] ^ 7);
        data[24] = (char)(data[17] ^ 0x11);
        data[36] = (char)(data[17] ^ 2);
        data[12] = (char)(data[39] ^ 0x37);
        data[20] = (char)(data[12] ^ 0x24);
        data[29] = (char)(data[39] ^ 0x13);
        data[31] = (char)(data[26] ^ 0x17);
        data[16] = (char)(data[39] ^ 0x13);
        data[30] = (char)(data[39] ^ 0x18);
        data[5] = (char)(data[15] ^ 0x28);
        data[18] = (char)(data[5] ^ 0x15);
        data[1] = (char)(data[20] ^ 0xb);
        data[38] = (char)(data[31] ^ 0x1a);
        // XOR with 0 copies the slot unchanged, so slot 33 and then slot 21 both end up equal to
        // slot 24.
        data[33] = (char)(data[24] ^ 0);
        data[23] = (char)(data[36] ^ 0x41);
        data[2] = (char)(data[15] ^ 0x33);
        data[41] = (char)(data[31] ^ 0x3f);
        data[19] = (char)(data[16] ^ 0x13);
        data[44] = (char)(data[29] ^ 0x16);
        data[25] = (char)(data[26] ^ 1);
        data[21] = (char)(data[33] ^ 0);
        data[10] = (char)(data[41] ^ 0x3f);
        data[43] = (char)(data[41] ^ 0x2e);
        data[22] = (char)(data[19] ^ 0x5a);
        data[8] = (char)(data[25] ^ 0x17);
        data[14] = (char)(data[29] ^ 1);
        data[4] = (char)(data[30] ^ 0x17);
        data[0] = (char)(data[16] ^ 4);
        data[32] = (char)(data[10] ^ 6);
        data[7] = (char)(data[29] ^ 0x26);
        data[13] = (char)(data[29] ^ 0xb);
        data[42] = (char)(data[16] ^ 0xc);
        data[28] = (char)(data[39] ^ 0x56);
        data[9] = (char)(data[7] ^ 0x22);
        data[11] = (char)(data[39] ^ 0x1e);
        data[35] = (char)(data[26] ^ 0x2a);
        data[37] = (char)(data[22] ^ 0x58);
        data[6] = (char)(data[4] ^ 0x1c);
        data[27] = (char)(data[38] ^ 6);
        data[3] = (char)(data[6] ^ 9);
        data[40] = (char)(data[13] ^ 0xb);
        data[34] = (char)(data[16] ^ 0);
        return data;
    }

    /**
     * Builds a 6-char array seeded at slot 1. After the cast, only 0xace2 XOR the low 16 bits of
     * the key survive, and the constant's upper bits drop out. Slots 0 and 3 copy slot 1 through
     * XOR 0. Slot 2 undoes the 0x10 applied to slot 5. So slots 0 to 3 all hold the seed, slot 4
     * differs from it by 3 and slot 5 by 0x10.
     */
    private char[] decodeFragment6(int key) {
        char[] data = new char[6];
        data[1] = (char)(0xfffface2 ^ key);
        data[5] = (char)(data[1] ^ 0x10);
        data[0] = (char)(data[1] ^ 0);
        data[4] = (char)(data[1] ^ 3);
        data[2] = (char)(data[5] ^ 0x10);
        data[3] = (char)(data[1] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 32 and built outward through slots 11 and 0, which most later slots trace
     * back to. Several lines copy with XOR 0: slot 8 equals slot 11, slot 33 equals slot 8, slot
     * 29 equals slot 33, and slot 24 equals slot 10. Editing one of those constants therefore
     * changes a whole group of chars at once.
     */
    private char[] decodeFragment39(int key) {
        char[] data = new char[39];
        data[32] = (char)(0x1a43 ^ key);
        data[11] = (char)(data[32] ^ 9);
        // Slot 0 is slot 32 XOR 9 XOR 2, that is slot 32 XOR 0xb.
        data[0] = (char)(data[11] ^ 2);
        data[16] = (char)(data[0] ^ 0xa);
        data[15] = (char)(data[11] ^ 0xe);
        data[35] = (char)(data[0] ^ 0x4d);
        data[26] = (char)(data[0] ^ 0xc);
        data[8] = (char)(data[11] ^ 0);
        data[33] = (char)(data[8] ^ 0);
        data[10] = (char)(data[15] ^ 0x41);
        data[24] = (char)(data[10] ^ 0);
        data[38] = (char)(data[11] ^ 0xd);
        data[17] = (char)(data[35] ^ 0x4a);
        data[37] = (char)(data[32] ^ 5);
        data[3] = (char)(data[33] ^ 0x4f);
        data[21] = (char)(data[33] ^ 0xe);
        data[1] = (char)(data[8] ^ 0xe);
        data[18] = (char)(data[16] ^ 0x47);
        data[31] = (char)(data[1] ^ 0xc);
        data[36] = (char)(data[31] ^ 0x1b);
        data[4] = (char)(data[16] ^ 8);
        data[22] = (char)(data[33] ^ 0xf);
        data[29] = (char)(data[33] ^ 0);
        data[20] = (char)(data[26] ^ 7);
        data[27] = (char)(data[31] ^ 0);
        data[6] = (char)(data[10] ^ 0x47);
        data[9] = (char)(data[26] ^ 0x16);
        data[2] = (char)(data[21] ^ 2);
        data[23] = (char)(data[11] ^ 4);
        data[14] = (char)(data[3] ^ 0x5c);
        data[25] = (char)(data[0] ^ 0x10);
        data[34] = (char)(data[37] ^ 0x19);
        data[19] = (char)(data[27] ^ 0x13);
        data[30] = (char)(data[25] ^ 0x1f);
        data[5] = (char)(data[27] ^ 0xf);
        data[7] = (char)(data[15] ^ 0x1f);
        data[12] = (char)(data[11] ^ 0xf);
        data[13] = (char)(data[16] ^ 0xd);
        data[28] = (char)(data[36] ^ 0x11);
        return data;
    }

    /**
     * Seeded at slot 9. Slots 12, 10, 2 and 11 come straight from it, and slot 8 is slot 9 XOR
     * 0x30 XOR 3, that is slot 9 XOR 0x33. Slot 14 is set last from slot 0, which itself depends
     * on slot 12, so it must stay after both.
     */
    private char[] decodeFragment15(int key) {
        char[] data = new char[15];
        data[9] = (char)(0x4aae ^ key);
        data[12] = (char)(data[9] ^ 0x30);
        data[8] = (char)(data[12] ^ 3);
        data[10] = (char)(data[9] ^ 0x31);
        data[6] = (char)(data[10] ^ 6);
        data[4] = (char)(data[8] ^ 0x11);
        data[2] = (char)(data[9] ^ 0x10);
        data[13] = (char)(data[12] ^ 0x1b);
        data[11] = (char)(data[9] ^ 0x22);
        data[7] = (char)(data[13] ^ 0x1d);
        data[1] = (char)(data[10] ^ 1);
        data[3] = (char)(data[11] ^ 0x15);
        data[0] = (char)(data[12] ^ 0x1a);
        data[5] = (char)(data[8] ^ 2);
        data[14] = (char)(data[0] ^ 0x53);
        return data;
    }

    /**
     * Five slots seeded at slot 2 from 0xfffffd5d ^ key. Slot 3 copies slot 1, and slot 4 reverses
     * the XOR 6 applied to slot 0, so slot 4 always equals the seed in slot 2.
     */
    private char[] decodeFragment5a(int key) {
        char[] data = new char[5];
        data[2] = (char)(0xfffffd5d ^ key);
        data[1] = (char)(data[2] ^ 0x1c);
        data[3] = (char)(data[1] ^ 0);
        data[0] = (char)(data[2] ^ 6);
        data[4] = (char)(data[0] ^ 6);
        return data;
    }

    /**
     * Static, but like the instance routines it reads no state and depends only on key. Slots 19
     * and 7 are both the seed XOR 0x31 and so always equal. Slot 10 reverses that 0x31, so slot 10
     * and its copies in slots 15 and 3 equal the seed in slot 22.
     */
    private static char[] decodeFragment28(int key) {
        char[] data = new char[28];
        data[22] = (char)(0xffff9045 ^ key);
        data[19] = (char)(data[22] ^ 0x31);
        data[7] = (char)(data[22] ^ 0x31);
        data[1] = (char)(data[19] ^ 0xb);
        data[13] = (char)(data[19] ^ 3);
        data[10] = (char)(data[7] ^ 0x31);
        data[8] = (char)(data[22] ^ 0x3c);
        data[14] = (char)(data[1] ^ 0);
        data[20] = (char)(data[13] ^ 0x32);
        data[18] = (char)(data[7] ^ 0xb);
        data[23] = (char)(data[18] ^ 6);
        data[16] = (char)(data[22] ^ 0x28);
        data[17] = (char)(data[19] ^ 6);
        data[12] = (char)(data[16] ^ 0x1e);
        data[27] = (char)(data[19] ^ 6);
        data[11] = (char)(data[10] ^ 0x2b);
        data[0] = (char)(data[17] ^ 3);
        data[25] = (char)(data[27] ^ 9);
        data[15] = (char)(data[10] ^ 0);
        data[24] = (char)(data[8] ^ 0x11);
        data[9] = (char)(data[14] ^ 0xd);
        data[5] = (char)(data[13] ^ 0xc);
        data[26] = (char)(data[23] ^ 0x10);
        data[4] = (char)(data[23] ^ 0xf);
        data[21] = (char)(data[18] ^ 6);
        data[6] = (char)(data[21] ^ 0x16);
        data[2] = (char)(data[18] ^ 0x1c);
        data[3] = (char)(data[15] ^ 0);
        return data;
    }

    /**
     * The largest array, seeded at slot 0. Slot 55 is a plain copy of slot 0, slot 30 and then
     * slot 56 copy slot 2, and slots 27 and 58 are both slot 11 XOR 0x45. Editing the constant on
     * one line changes every slot downstream of it, not just the slot being assigned.
     */
    private char[] decodeFragment60(int key) {
        char[] data = new char[60];
        data[0] = (char)(0xfffff371 ^ key);
        data[55] = (char)(data[0] ^ 0);
        data[2] = (char)(data[0] ^ 0x3d);
        data[41] = (char)(data[0] ^ 0x74);
        data[24] = (char)(data[55] ^ 0x11);
        data[30] = (char)(data[2] ^ 0);
        data[34] = (char)(data[55] ^ 0x20);
        // Slot 43 is slot 0 XOR 0x20 XOR 0x54, which is slot 0 XOR 0x74, the same value slot 41
        // gets directly.
        data[43] = (char)(data[34] ^ 0x54);
        data[8] = (char)(data[34] ^ 0x11);
        data[21] = (char)(data[2] ^ 0xc);
        data[35] = (char)(data[34] ^ 0x1c);
        data[13] = (char)(data[41] ^ 0x58);
        data[39] = (char)(data[24] ^ 0x22);
        data[48] = (char)(data[30] ^ 0xa);
        data[31] = (char)(data[55] ^ 0x3b);
        data[17] = (char)(data[34] ^ 0x1d);
        data[3] = (char)(data[41] ^ 0x53);
        data[15] = (char)(data[17] ^ 0xc);
        data[1] = (char)(data[13] ^ 0x10);
        data[6] = (char)(data[55] ^ 0x38);
        data[11] = (char)(data[1] ^ 0x48);
        data[29] = (char)(data[17] ^ 0x1d);
        data[27] = (char)(data[11] ^ 0x45);
        data[58] = (char)(data[11] ^ 0x45);
        data[32] = (char)(data[39] ^ 9);
        data[36] = (char)(data[13] ^ 0xa);
        data[57] = (char)(data[35] ^ 5);
        data[33] = (char)(data[13] ^ 0x58);
        data[51] = (char)(data[3] ^ 0);
        data[9] = (char)(data[57] ^ 3);
        data[10] = (char)(data[29] ^ 0);
        data[40] = (char)(data[6] ^ 4);
        data[16] = (char)(data[35] ^ 0x1a);
        data[44] = (char)(data[15] ^ 9);
        data[45] = (char)(data[8] ^ 4);
        data[7] = (char)(data[40] ^ 1);
        data[26] = (char)(data[29] ^ 0x17);
        data[53] = (char)(data[17] ^ 0x63);
        data[38] = (char)(data[0] ^ 0x21);
        data[59] = (char)(data[36] ^ 0x48);
        data[22] = (char)(data[26] ^ 0x10);
        data[12] = (char)(data[2] ^ 0xc);
        data[18] = (char)(data[10] ^ 0x11);
        data[42] = (char)(data[31] ^ 0x5c);
        data[5] = (char)(data[3] ^ 0x10);
        data[4] = (char)(data[21] ^ 0x45);
        data[52] = (char)(data[26] ^ 0x4d);
        data[25] = (char)(data[4] ^ 0x58);
        data[49] = (char)(data[18] ^ 0xd);
        data[47] = (char)(data[31] ^ 1);
        data[46] = (char)(data[22] ^ 6);
        data[56] = (char)(data[30] ^ 0);
        data[37] = (char)(data[15] ^ 0xa);
        data[50] = (char)(data[1] ^ 0xd);
        data[54] = (char)(data[33] ^ 0x4c);
        data[28] = (char)(data[40] ^ 0x18);
        data[20] = (char)(data[24] ^ 0x26);
        data[23] = (char)(data[30] ^ 0x49);
        data[19] = (char)(data[9] ^ 0);
        data[14] = (char)(data[55] ^ 0x24);
        return data;
    }

    /**
     * Seeded at slot 3 from 0x5ed3 ^ key. Slot 7 is slot 3 XOR 0x1c XOR 7, that is slot 3 XOR
     * 0x1b. Slots 9, 13, 10 and 11 all build on slot 7, so its line must come before theirs.
     */
    private char[] decodeFragment14(int key) {
        char[] data = new char[14];
        data[3] = (char)(0x5ed3 ^ key);
        data[0] = (char)(data[3] ^ 0x27);
        data[1] = (char)(data[3] ^ 0x1c);
        data[2] = (char)(data[0] ^ 0x3a);
        data[7] = (char)(data[1] ^ 7);
        data[8] = (char)(data[1] ^ 0xc);
        data[9] = (char)(data[7] ^ 0x3c);
        data[13] = (char)(data[9] ^ 0x33);
        data[5] = (char)(data[2] ^ 4);
        data[6] = (char)(data[3] ^ 0xc);
        data[11] = (char)(data[9] ^ 0x27);
        data[12] = (char)(data[5] ^ 0xc);
        data[4] = (char)(data[12] ^ 0x1d);
        data[10] = (char)(data[7] ^ 0x4d);
        return data;
    }

    /**
     * Static and seeded at slot 0. Slots 1 and 11 are both slot 0 XOR 5. Slot 10 is slot 0 XOR
     * 0x28 XOR 0x28, so slot 10 and its copy in slot 5 equal the seed itself.
     */
    private static char[] decodeFragment16b(int key) {
        char[] data = new char[16];
        data[0] = (char)(0xffff8331 ^ key);
        data[1] = (char)(data[0] ^ 5);
        data[12] = (char)(data[0] ^ 0x28);
        data[2] = (char)(data[12] ^ 0x2d);
        data[10] = (char)(data[12] ^ 0x28);
        data[5] = (char)(data[10] ^ 0);
        data[8] = (char)(data[5] ^ 0x29);
        data[11] = (char)(data[0] ^ 5);
        data[7] = (char)(data[0] ^ 9);
        data[13] = (char)(data[2] ^ 0xa);
        data[3] = (char)(data[12] ^ 0xa);
        data[15] = (char)(data[13] ^ 1);
        data[9] = (char)(data[2] ^ 1);
        data[14] = (char)(data[5] ^ 7);
        data[4] = (char)(data[11] ^ 0x16);
        data[6] = (char)(data[8] ^ 0x3b);
        return data;
    }

    /**
     * Seeded at slot 15 from 0x7d47 ^ key, with most slots reached through slots 9, 10 and 4.
     */
    private char[] decodeFragment16a(int key) {
        char[] data = new char[16];
        data[15] = (char)(0x7d47 ^ key);
        data[9] = (char)(data[15] ^ 3);
        data[1] = (char)(data[9] ^ 0x1a);
        data[4] = (char)(data[15] ^ 5);
        data[10] = (char)(data[9] ^ 0x1f);
        data[12] = (char)(data[4] ^ 0x47);
        data[14] = (char)(data[15] ^ 1);
        data[0] = (char)(data[10] ^ 0x1d);
        data[13] = (char)(data[15] ^ 0x14);
        data[11] = (char)(data[10] ^ 4);
        data[3] = (char)(data[0] ^ 0x19);
        data[7] = (char)(data[10] ^ 8);
        data[8] = (char)(data[1] ^ 0x5b);
        data[6] = (char)(data[13] ^ 0x1d);
        data[5] = (char)(data[6] ^ 1);
        // Slot 2 ends the chain 15, 9, 1, 8, 2, giving slot 15 XOR 3^0x1a^0x5b^0x42. Those
        // constants cancel to 0, so slot 2 always equals slot 15.
        data[2] = (char)(data[8] ^ 0x42);
        return data;
    }

    /**
     * Seeded at slot 32. Slot 0 is slot 32 XOR 0x17 XOR 0x13, that is slot 32 XOR 4, and slot 2
     * copies slot 0 unchanged. Slots 33 and 34 are likewise exact copies of slots 28 and 27.
     */
    private char[] decodeFragment38(int key) {
        char[] data = new char[38];
        data[32] = (char)(0x2d67 ^ key);
        data[30] = (char)(data[32] ^ 0x17);
        data[0] = (char)(data[30] ^ 0x13);
        data[12] = (char)(data[30] ^ 0x33);
        data[4] = (char)(data[32] ^ 0x1c);
        data[7] = (char)(data[12] ^ 2);
        data[26] = (char)(data[30] ^ 0x47);
        data[22] = (char)(data[12] ^ 0x6d);
        data[37] = (char)(data[26] ^ 0xf);
        data[19] = (char)(data[7] ^ 0x35);
        data[36] = (char)(data[22] ^ 0x43);
        data[2] = (char)(data[0] ^ 0);
        data[17] = (char)(data[22] ^ 0x4f);
        data[10] = (char)(data[30] ^ 1);
        data[11] = (char)(data[7] ^ 0x2b);
        data[5] = (char)(data[30] ^ 8);
        data[9] = (char)(data[12] ^ 0x20);
        data[15] = (char)(data[19] ^ 0x24);
        data[18] = (char)(data[12] ^ 0x2e);
        data[25] = (char)(data[2] ^ 5);
        data[8] = (char)(data[36] ^ 0x1d);
        data[16] = (char)(data[7] ^ 0x26);
        data[28] = (char)(data[37] ^ 0x4e);
        data[29] = (char)(data[22] ^ 0x4d);
        data[35] = (char)(data[18] ^ 0x1c);
        data[27] = (char)(data[10] ^ 0x53);
        data[1] = (char)(data[5] ^ 0x14);
        data[20] = (char)(data[18] ^ 0xa);
        data[23] = (char)(data[22] ^ 0xc);
        data[33] = (char)(data[28] ^ 0);
        data[24] = (char)(data[17] ^ 0xe);
        data[3] = (char)(data[29] ^ 0xd);
        data[14] = (char)(data[28] ^ 0x10);
        data[21] = (char)(data[19] ^ 4);
        data[13] = (char)(data[17] ^ 0xd);
        data[31] = (char)(data[24] ^ 0xa);
        data[6] = (char)(data[11] ^ 0xd);
        data[34] = (char)(data[27] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 14. Slots 12, 6 and 4 are each slot 14 XOR 2 and so always equal. Slot 7 is
     * slot 19 XOR 0x1c XOR 0x1c, so it equals slot 19, which is slot 14 XOR 0xf. Slots 8 and 0
     * then copy slot 7.
     */
    private char[] decodeFragment20(int key) {
        char[] data = new char[20];
        data[14] = (char)(0x5eca ^ key);
        data[19] = (char)(data[14] ^ 0xf);
        data[11] = (char)(data[19] ^ 0x1c);
        data[16] = (char)(data[14] ^ 0x4d);
        data[7] = (char)(data[11] ^ 0x1c);
        data[10] = (char)(data[11] ^ 0x13);
        data[3] = (char)(data[10] ^ 6);
        data[12] = (char)(data[14] ^ 2);
        data[13] = (char)(data[10] ^ 0x17);
        data[6] = (char)(data[14] ^ 2);
        data[15] = (char)(data[10] ^ 0xb);
        data[18] = (char)(data[6] ^ 0xc);
        data[2] = (char)(data[14] ^ 0xd);
        data[5] = (char)(data[16] ^ 0x5c);
        data[9] = (char)(data[12] ^ 0xe);
        data[1] = (char)(data[2] ^ 7);
        data[8] = (char)(data[7] ^ 0);
        data[4] = (char)(data[14] ^ 2);
        data[17] = (char)(data[9] ^ 0x17);
        data[0] = (char)(data[7] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 12 from 0xab2 ^ key. Slot 24 is slot 12 XOR 5 and slot 17 is slot 24 XOR 1,
     * so slot 17 is slot 12 XOR 4. Slots 4 and 20 are both slot 8 XOR 0xa and so always equal.
     */
    private char[] decodeFragment26(int key) {
        char[] data = new char[26];
        data[12] = (char)(0xab2 ^ key);
        data[24] = (char)(data[12] ^ 5);
        data[2] = (char)(data[24] ^ 0xa);
        data[17] = (char)(data[24] ^ 1);
        data[3] = (char)(data[12] ^ 0xf);
        data[21] = (char)(data[17] ^ 0x1f);
        data[7] = (char)(data[12] ^ 0x37);
        data[11] = (char)(data[3] ^ 0x14);
        data[18] = (char)(data[24] ^ 0x14);
        data[1] = (char)(data[12] ^ 7);
        data[10] = (char)(data[21] ^ 0x12);
        data[15] = (char)(data[3] ^ 9);
        data[13] = (char)(data[18] ^ 0x26);
        data[25] = (char)(data[10] ^ 0xd);
        data[16] = (char)(data[1] ^ 0xe);
        data[5] = (char)(data[16] ^ 0xf);
        data[0] = (char)(data[11] ^ 0x1f);
        data[23] = (char)(data[5] ^ 0x16);
        data[14] = (char)(data[18] ^ 0x18);
        data[8] = (char)(data[1] ^ 0xc);
        data[4] = (char)(data[8] ^ 0xa);
        data[9] = (char)(data[13] ^ 0x2d);
        data[22] = (char)(data[23] ^ 0x56);
        data[6] = (char)(data[16] ^ 6);
        data[20] = (char)(data[8] ^ 0xa);
        data[19] = (char)(data[8] ^ 0x10);
        return data;
    }

    /**
     * Seeded at slot 0. Slot 4 is slot 0 XOR 0x10, and slots 3 and 2 each reverse that XOR while
     * slot 1 copies slot 2. So slots 0 to 3 all hold the seed and only slot 4 differs, by 0x10.
     */
    private char[] decodeFragment5b(int key) {
        char[] data = new char[5];
        data[0] = (char)(0x58d0 ^ key);
        data[4] = (char)(data[0] ^ 0x10);
        data[3] = (char)(data[4] ^ 0x10);
        data[2] = (char)(data[4] ^ 0x10);
        data[1] = (char)(data[2] ^ 0);
        return data;
    }
}
