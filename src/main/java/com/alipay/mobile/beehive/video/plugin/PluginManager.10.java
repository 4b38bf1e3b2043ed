package com.alipay.mobile.beehive.video.plugin;

// Private static helpers that each build and return a char array from an int key,
// filling fixed slots by XOR-ing earlier slots.
public class PluginManager {

    /**
     * Builds a fresh 17-char array on each call, so the caller owns it. Every slot is written
     * exactly once, and each one reads only slots already written above it. Reordering the lines
     * would make a slot read a default zero instead.
     */
    private static char[] decodeChars17(int i) {
        char[] cs = new char[17];
        // The cast keeps only the low 16 bits, so the 0xffff prefix has no effect. This slot
        // equals 0xb94d ^ (i & 0xffff), and every other slot is this seed XOR a fixed constant.
        cs[15] = (char) (0xffffb94d ^ i);
        // Because every slot is the seed XOR a constant, XOR-ing the key with d XORs every char
        // with (d & 0xffff). For example, flipping bit 0 of i flips bit 0 of all 17 chars.
        cs[11] = (char) (cs[15] ^ 0x3a);
        cs[1] = (char) (cs[15] ^ 1);
        cs[14] = (char) (cs[1] ^ 1);
        cs[10] = (char) (cs[1] ^ 0x1d);
        cs[16] = (char) (cs[15] ^ 1);
        cs[5] = (char) (cs[14] ^ 0x11);
        cs[0] = (char) (cs[16] ^ 5);
        cs[4] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[4] ^ 0x19);
        cs[3] = (char) (cs[15] ^ 0x10);
        cs[9] = (char) (cs[1] ^ 5);
        cs[7] = (char) (cs[1] ^ 0x14);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[13] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[8] ^ 0x33);
        return cs;
    }

    /**
     * Same scheme as the 17-char builder, with 42 slots and its own constants. The result is a new
     * array, and only the low 16 bits of i matter.
     */
    private static char[] decodeChars42A(int i) {
        char[] cs = new char[42];
        // The seed slot must stay first, because every later line reads it directly or through a
        // chain of slots.
        cs[8] = (char) (0x41b2 ^ i);
        cs[36] = (char) (cs[8] ^ 0xb);
        // XOR with 0 makes this slot a copy of cs[36]. Slot 21 below is a copy in the same way, so
        // these three chars always match.
        cs[18] = (char) (cs[36] ^ 0);
        cs[24] = (char) (cs[18] ^ 0x17);
        cs[21] = (char) (cs[36] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x43);
        cs[29] = (char) (cs[8] ^ 0xe);
        cs[15] = (char) (cs[18] ^ 8);
        cs[35] = (char) (cs[13] ^ 0x49);
        cs[27] = (char) (cs[24] ^ 3);
        cs[10] = (char) (cs[29] ^ 7);
        cs[38] = (char) (cs[18] ^ 0x12);
        cs[5] = (char) (cs[8] ^ 0x3a);
        cs[40] = (char) (cs[24] ^ 0x16);
        cs[14] = (char) (cs[10] ^ 0x46);
        cs[3] = (char) (cs[5] ^ 0x26);
        cs[1] = (char) (cs[27] ^ 0x11);
        cs[4] = (char) (cs[27] ^ 0x15);
        cs[39] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[35] ^ 0x15);
        cs[23] = (char) (cs[14] ^ 0x55);
        cs[31] = (char) (cs[24] ^ 0x5e);
        cs[20] = (char) (cs[13] ^ 0x4d);
        cs[2] = (char) (cs[29] ^ 0x13);
        cs[32] = (char) (cs[35] ^ 0x16);
        cs[7] = (char) (cs[35] ^ 0x26);
        cs[34] = (char) (cs[15] ^ 9);
        cs[11] = (char) (cs[21] ^ 0xd);
        cs[12] = (char) (cs[1] ^ 6);
        cs[9] = (char) (cs[10] ^ 8);
        cs[37] = (char) (cs[20] ^ 0x41);
        cs[41] = (char) (cs[9] ^ 0x19);
        cs[30] = (char) (cs[36] ^ 0x1d);
        cs[16] = (char) (cs[31] ^ 0x42);
        cs[22] = (char) (cs[36] ^ 0xe);
        cs[33] = (char) (cs[31] ^ 0x5d);
        cs[6] = (char) (cs[14] ^ 0x69);
        cs[25] = (char) (cs[4] ^ 0x11);
        cs[19] = (char) (cs[13] ^ 0xc);
        cs[17] = (char) (cs[11] ^ 8);
        cs[28] = (char) (cs[0] ^ 0x1c);
        cs[26] = (char) (cs[14] ^ 0xd);
        return cs;
    }

    /**
     * Same scheme with 42 slots and a different seed constant. Keys that agree in their low 16
     * bits give identical arrays.
     */
    private static char[] decodeChars42B(int i) {
        char[] cs = new char[42];
        // Only bits 0 to 15 of 0xffff84cc ^ i survive the cast, which is 0x84cc ^ (i & 0xffff).
        cs[23] = (char) (0xffff84cc ^ i);
        cs[14] = (char) (cs[23] ^ 0x4f);
        cs[38] = (char) (cs[14] ^ 0x56);
        cs[18] = (char) (cs[38] ^ 0x19);
        cs[5] = (char) (cs[18] ^ 0x3a);
        cs[11] = (char) (cs[18] ^ 6);
        cs[13] = (char) (cs[11] ^ 0x45);
        cs[31] = (char) (cs[11] ^ 0x1d);
        cs[33] = (char) (cs[14] ^ 0x48);
        cs[34] = (char) (cs[13] ^ 0x45);
        cs[26] = (char) (cs[13] ^ 0x40);
        cs[40] = (char) (cs[23] ^ 0xa);
        cs[10] = (char) (cs[40] ^ 3);
        cs[17] = (char) (cs[33] ^ 5);
        cs[9] = (char) (cs[34] ^ 7);
        cs[27] = (char) (cs[9] ^ 0xb);
        cs[15] = (char) (cs[23] ^ 0x1d);
        cs[16] = (char) (cs[11] ^ 0xc);
        cs[2] = (char) (cs[16] ^ 0x17);
        cs[21] = (char) (cs[23] ^ 0x4f);
        cs[41] = (char) (cs[11] ^ 0x1e);
        cs[1] = (char) (cs[15] ^ 0x13);
        cs[25] = (char) (cs[21] ^ 0x49);
        cs[24] = (char) (cs[15] ^ 0x10);
        cs[32] = (char) (cs[1] ^ 0x4c);
        cs[37] = (char) (cs[2] ^ 0x52);
        cs[29] = (char) (cs[41] ^ 0x19);
        cs[39] = (char) (cs[5] ^ 0x3c);
        cs[35] = (char) (cs[41] ^ 0x19);
        cs[20] = (char) (cs[33] ^ 0xd);
        cs[30] = (char) (cs[18] ^ 0xa);
        cs[19] = (char) (cs[11] ^ 0x1f);
        cs[12] = (char) (cs[37] ^ 0x47);
        cs[28] = (char) (cs[24] ^ 0x4f);
        cs[3] = (char) (cs[17] ^ 0x1e);
        cs[6] = (char) (cs[31] ^ 0x3d);
        cs[8] = (char) (cs[15] ^ 0x1d);
        cs[4] = (char) (cs[39] ^ 0xc);
        cs[22] = (char) (cs[19] ^ 0x1b);
        cs[7] = (char) (cs[32] ^ 0x6e);
        cs[0] = (char) (cs[21] ^ 0x50);
        cs[36] = (char) (cs[28] ^ 0x59);
        return cs;
    }

    /**
     * Same scheme with 40 slots. Each line depends only on lines above it, so a new slot must be
     * written after the slot it reads.
     */
    private static char[] decodeChars40A(int i) {
        char[] cs = new char[40];
        cs[38] = (char) (0x67be ^ i);
        cs[17] = (char) (cs[38] ^ 4);
        cs[6] = (char) (cs[17] ^ 0x28);
        cs[33] = (char) (cs[38] ^ 0xb);
        cs[35] = (char) (cs[6] ^ 0x69);
        cs[29] = (char) (cs[33] ^ 0x1a);
        cs[7] = (char) (cs[17] ^ 0x22);
        cs[4] = (char) (cs[7] ^ 0x26);
        cs[10] = (char) (cs[7] ^ 0x25);
        cs[24] = (char) (cs[4] ^ 9);
        // XOR with 0 makes cs[28] equal to the seed in cs[38].
        cs[28] = (char) (cs[38] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x15);
        cs[21] = (char) (cs[28] ^ 0xa);
        cs[9] = (char) (cs[17] ^ 0xf);
        cs[34] = (char) (cs[4] ^ 0x11);
        cs[12] = (char) (cs[7] ^ 0x24);
        cs[25] = (char) (cs[9] ^ 0xb);
        cs[11] = (char) (cs[35] ^ 0x49);
        cs[37] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[11] ^ 0x19);
        cs[31] = (char) (cs[25] ^ 0xd);
        cs[27] = (char) (cs[38] ^ 0xb);
        cs[30] = (char) (cs[4] ^ 0x48);
        cs[5] = (char) (cs[38] ^ 0x30);
        cs[23] = (char) (cs[6] ^ 0x20);
        cs[1] = (char) (cs[10] ^ 7);
        cs[19] = (char) (cs[23] ^ 0x49);
        cs[8] = (char) (cs[28] ^ 0xa);
        cs[22] = (char) (cs[35] ^ 0x42);
        cs[15] = (char) (cs[27] ^ 2);
        cs[13] = (char) (cs[29] ^ 0x58);
        cs[36] = (char) (cs[6] ^ 0x3f);
        cs[2] = (char) (cs[38] ^ 0x17);
        cs[39] = (char) (cs[5] ^ 0x22);
        cs[20] = (char) (cs[34] ^ 0x19);
        cs[26] = (char) (cs[15] ^ 0x41);
        cs[32] = (char) (cs[34] ^ 0x1d);
        cs[14] = (char) (cs[20] ^ 0x4d);
        cs[18] = (char) (cs[20] ^ 9);
        cs[16] = (char) (cs[25] ^ 0xa);
        return cs;
    }

    /**
     * Same scheme with 35 slots. The returned array is new on every call.
     */
    private static char[] decodeChars352(int i) {
        char[] cs = new char[35];
        // The seed is 0x829a ^ (i & 0xffff). The high bits of the constant and of i are dropped by
        // the cast.
        cs[12] = (char) (0xffff829a ^ i);
        cs[8] = (char) (cs[12] ^ 8);
        cs[20] = (char) (cs[12] ^ 2);
        // XOR with 0 makes cs[33] a copy of cs[20], so both always hold the same char.
        cs[33] = (char) (cs[20] ^ 0);
        cs[15] = (char) (cs[33] ^ 0x17);
        cs[11] = (char) (cs[33] ^ 0xc);
        cs[25] = (char) (cs[33] ^ 0x48);
        cs[13] = (char) (cs[25] ^ 1);
        cs[28] = (char) (cs[13] ^ 0x4f);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[18] = (char) (cs[12] ^ 8);
        cs[31] = (char) (cs[15] ^ 4);
        cs[34] = (char) (cs[8] ^ 0x18);
        cs[4] = (char) (cs[11] ^ 0xc);
        cs[5] = (char) (cs[11] ^ 0x3c);
        cs[16] = (char) (cs[3] ^ 0x16);
        cs[24] = (char) (cs[33] ^ 0x15);
        cs[17] = (char) (cs[20] ^ 8);
        cs[26] = (char) (cs[33] ^ 7);
        cs[7] = (char) (cs[16] ^ 0x26);
        cs[32] = (char) (cs[4] ^ 0xc);
        cs[14] = (char) (cs[11] ^ 0x49);
        cs[9] = (char) (cs[16] ^ 0xb);
        cs[2] = (char) (cs[4] ^ 0x17);
        cs[29] = (char) (cs[28] ^ 8);
        cs[22] = (char) (cs[32] ^ 0x1d);
        cs[19] = (char) (cs[24] ^ 6);
        cs[0] = (char) (cs[18] ^ 0x1f);
        cs[21] = (char) (cs[24] ^ 0x50);
        cs[10] = (char) (cs[21] ^ 0x46);
        cs[1] = (char) (cs[24] ^ 0x11);
        cs[27] = (char) (cs[33] ^ 4);
        cs[30] = (char) (cs[17] ^ 0x4d);
        cs[6] = (char) (cs[0] ^ 0x39);
        cs[23] = (char) (cs[31] ^ 0x19);
        return cs;
    }

    /**
     * Same scheme with 40 slots, seeded at index 3.
     */
    private static char[] decodeChars40B(int i) {
        char[] cs = new char[40];
        cs[3] = (char) (0x5ffe ^ i);
        cs[21] = (char) (cs[3] ^ 0x1c);
        cs[37] = (char) (cs[21] ^ 6);
        cs[13] = (char) (cs[3] ^ 0x5f);
        cs[14] = (char) (cs[3] ^ 0x53);
        cs[17] = (char) (cs[37] ^ 8);
        cs[24] = (char) (cs[21] ^ 0x1a);
        cs[15] = (char) (cs[14] ^ 0x4c);
        cs[11] = (char) (cs[13] ^ 0x45);
        cs[18] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[21] ^ 0xa);
        cs[6] = (char) (cs[24] ^ 0x3c);
        cs[10] = (char) (cs[17] ^ 7);
        cs[25] = (char) (cs[37] ^ 0x44);
        cs[7] = (char) (cs[24] ^ 0x36);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[16] = (char) (cs[13] ^ 0x43);
        cs[9] = (char) (cs[10] ^ 8);
        cs[36] = (char) (cs[21] ^ 0x19);
        cs[22] = (char) (cs[4] ^ 0x10);
        cs[32] = (char) (cs[3] ^ 0x12);
        cs[26] = (char) (cs[7] ^ 0x34);
        cs[20] = (char) (cs[14] ^ 0x59);
        cs[29] = (char) (cs[0] ^ 0x15);
        cs[12] = (char) (cs[11] ^ 0xe);
        cs[30] = (char) (cs[3] ^ 1);
        cs[33] = (char) (cs[17] ^ 0x13);
        cs[8] = (char) (cs[10] ^ 9);
        // XOR with 0 makes cs[27] a copy of cs[32].
        cs[27] = (char) (cs[32] ^ 0);
        cs[31] = (char) (cs[11] ^ 4);
        cs[35] = (char) (cs[6] ^ 0x69);
        cs[28] = (char) (cs[33] ^ 6);
        cs[1] = (char) (cs[24] ^ 0x14);
        cs[2] = (char) (cs[26] ^ 5);
        cs[5] = (char) (cs[22] ^ 0x20);
        cs[39] = (char) (cs[9] ^ 0x19);
        cs[23] = (char) (cs[5] ^ 0x3e);
        cs[34] = (char) (cs[32] ^ 0xa);
        cs[19] = (char) (cs[18] ^ 0x44);
        cs[38] = (char) (cs[22] ^ 0x10);
        return cs;
    }

    /**
     * Same scheme with 42 slots, seeded at index 33. Only the low 16 bits of i affect the result.
     */
    private static char[] decodeChars42C(int i) {
        char[] cs = new char[42];
        cs[33] = (char) (0xffffc8e4 ^ i);
        cs[10] = (char) (cs[33] ^ 0x46);
        cs[4] = (char) (cs[10] ^ 3);
        cs[26] = (char) (cs[33] ^ 0x43);
        cs[25] = (char) (cs[4] ^ 4);
        cs[28] = (char) (cs[4] ^ 0x45);
        cs[5] = (char) (cs[26] ^ 0x36);
        cs[23] = (char) (cs[10] ^ 0x4b);
        cs[1] = (char) (cs[10] ^ 7);
        cs[6] = (char) (cs[28] ^ 0x69);
        cs[8] = (char) (cs[10] ^ 9);
        cs[30] = (char) (cs[26] ^ 0xa);
        cs[22] = (char) (cs[26] ^ 0x13);
        cs[11] = (char) (cs[22] ^ 0x19);
        cs[29] = (char) (cs[22] ^ 6);
        cs[20] = (char) (cs[26] ^ 0x17);
        cs[36] = (char) (cs[33] ^ 0x4e);
        cs[39] = (char) (cs[26] ^ 0xb);
        cs[32] = (char) (cs[33] ^ 0x57);
        cs[14] = (char) (cs[39] ^ 0x48);
        cs[35] = (char) (cs[6] ^ 0x20);
        cs[38] = (char) (cs[22] ^ 3);
        cs[21] = (char) (cs[39] ^ 7);
        cs[40] = (char) (cs[14] ^ 0x45);
        cs[18] = (char) (cs[1] ^ 5);
        cs[17] = (char) (cs[21] ^ 0xe);
        cs[15] = (char) (cs[17] ^ 0xd);
        cs[37] = (char) (cs[8] ^ 6);
        // XOR with 0 makes cs[19] equal to the seed in cs[33].
        cs[19] = (char) (cs[33] ^ 0);
        cs[7] = (char) (cs[40] ^ 0x26);
        cs[13] = (char) (cs[7] ^ 0x6f);
        cs[16] = (char) (cs[37] ^ 6);
        cs[0] = (char) (cs[40] ^ 0x15);
        cs[41] = (char) (cs[35] ^ 0xd);
        cs[31] = (char) (cs[28] ^ 0x45);
        cs[27] = (char) (cs[29] ^ 0x1d);
        cs[12] = (char) (cs[38] ^ 0x14);
        cs[2] = (char) (cs[22] ^ 2);
        cs[9] = (char) (cs[38] ^ 0x1d);
        cs[34] = (char) (cs[33] ^ 0x46);
        cs[24] = (char) (cs[34] ^ 4);
        cs[3] = (char) (cs[25] ^ 0x12);
        return cs;
    }
}
