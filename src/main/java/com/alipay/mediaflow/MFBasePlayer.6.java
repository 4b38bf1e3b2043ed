package com.alipay.mediaflow;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;

public abstract class MFBasePlayer extends MFPlayerInterface {

    // Each helper below rebuilds a masked char array from the given key by chained XORs.
    private static char[] unmask8175(int localInt) {
        // Each call allocates a new 43-slot array and keeps no shared state, so a caller may
        // change or clear the result without affecting later calls.
        char[] localArrayOfChar =
                new char[43];
        // Slot 20 is the root of the chain. Every other slot is XORed from a slot already written
        // above it, so moving a line ahead of the slot it reads would make it read '\0' instead.
        localArrayOfChar[20] = ((char) (localInt ^ 0xFFFF8175));
        localArrayOfChar[9] = ((char) (localArrayOfChar[20] ^ 0x3F));
        localArrayOfChar[42] = ((char) (localArrayOfChar[20] ^ 0x74));
        localArrayOfChar[28] = ((char) (localArrayOfChar[20] ^ 0x3D));
        localArrayOfChar[32] = ((char) (localArrayOfChar[9] ^ 0x2));
        // All 43 slots get written once each, so no '\0' is left behind and the array length must
        // stay at 43.
        localArrayOfChar[1] = ((char) (localArrayOfChar[9] ^ 0x18));
        localArrayOfChar[6] = ((char) (localArrayOfChar[42] ^ 0x4B));
        localArrayOfChar[12] = ((char) (localArrayOfChar[9] ^ 0x2));
        localArrayOfChar[27] = ((char) (localArrayOfChar[28] ^ 0x4));
        localArrayOfChar[39] = ((char) (localArrayOfChar[20] ^ 0x21));
        localArrayOfChar[30] = ((char) (localArrayOfChar[42] ^ 0x4F));
        localArrayOfChar[26] = ((char) (localArrayOfChar[9] ^ 0x13));
        localArrayOfChar[31] = ((char) (localArrayOfChar[9] ^ 0x4B));
        localArrayOfChar[8] = ((char) (localArrayOfChar[26] ^ 0x20));
        localArrayOfChar[29] = ((char) (localArrayOfChar[20] ^ 0x26));
        localArrayOfChar[7] = ((char) (localArrayOfChar[27] ^ 0x15));
        localArrayOfChar[35] = ((char) (localArrayOfChar[6] ^ 0x13));
        localArrayOfChar[34] = ((char) (localArrayOfChar[26] ^ 0x10));
        localArrayOfChar[41] = ((char) (localArrayOfChar[35] ^ 0x11));
        // An XOR with 0x0 copies a slot, so slot 19 always equals slot 12. Slot 12 in turn equals
        // slot 32, since both come from slot 9 ^ 0x2.
        localArrayOfChar[19] = ((char) (localArrayOfChar[12] ^ 0x0));
        localArrayOfChar[2] = ((char) (localArrayOfChar[35] ^ 0x2B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[29] ^ 0xA));
        localArrayOfChar[25] = ((char) (localArrayOfChar[42] ^ 0x5E));
        localArrayOfChar[24] = ((char) (localArrayOfChar[30] ^ 0x0));
        // This slot always matches slot 9, because both are slot 20 ^ 0x3F.
        localArrayOfChar[16] = ((char) (localArrayOfChar[20] ^ 0x3F));
        localArrayOfChar[5] = ((char) (localArrayOfChar[35] ^ 0xC));
        localArrayOfChar[33] = ((char) (localArrayOfChar[41] ^ 0x6));
        localArrayOfChar[23] = ((char) (localArrayOfChar[42] ^ 0x58));
        localArrayOfChar[22] = ((char) (localArrayOfChar[27] ^ 0x4));
        localArrayOfChar[18] = ((char) (localArrayOfChar[42] ^ 0x53));
        localArrayOfChar[0] = ((char) (localArrayOfChar[9] ^ 0x19));
        localArrayOfChar[37] = ((char) (localArrayOfChar[30] ^ 0x52));
        localArrayOfChar[17] = ((char) (localArrayOfChar[7] ^ 0x0));
        localArrayOfChar[11] = ((char) (localArrayOfChar[12] ^ 0x1A));
        localArrayOfChar[40] = ((char) (localArrayOfChar[17] ^ 0x4));
        localArrayOfChar[36] = ((char) (localArrayOfChar[24] ^ 0x5E));
        localArrayOfChar[15] = ((char) (localArrayOfChar[16] ^ 0x13));
        localArrayOfChar[13] = ((char) (localArrayOfChar[42] ^ 0x11));
        localArrayOfChar[38] = ((char) (localArrayOfChar[9] ^ 0x1));
        localArrayOfChar[4] = ((char) (localArrayOfChar[28] ^ 0x0));
        localArrayOfChar[21] = ((char) (localArrayOfChar[1] ^ 0x0));
        localArrayOfChar[3] = ((char) (localArrayOfChar[34] ^ 0x14));
        localArrayOfChar[14] = ((char) (localArrayOfChar[38] ^ 0x57));
        return localArrayOfChar;
    }

    private static char[] unmaskCaed(int localInt) {
        char[] localArrayOfChar = new char[4];
        // Slot 3 is written first because slots 2, 0 and 1 all come from it, directly or through
        // slot 2. The result is always exactly four characters long.
        localArrayOfChar[3] = ((char) (localInt ^ 0xFFFFCAED));
        localArrayOfChar[2] = ((char) (localArrayOfChar[3] ^ 0x56));
        localArrayOfChar[0] = ((char) (localArrayOfChar[2] ^ 0x6));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x43));
        return localArrayOfChar;
    }

    private static char[] unmask6982(int localInt) {
        char[] localArrayOfChar =
                new char[44];
        // The mask 0x6982 has no high bits set, unlike most of the other helpers, but after the
        // char cast the effect is the same.
        localArrayOfChar[24] = ((char) (localInt ^ 0x6982));
        localArrayOfChar[27] = ((char) (localArrayOfChar[24] ^ 0x1E));
        localArrayOfChar[19] = ((char) (localArrayOfChar[24] ^ 0x18));
        localArrayOfChar[17] = ((char) (localArrayOfChar[27] ^ 0xC));
        localArrayOfChar[8] = ((char) (localArrayOfChar[27] ^ 0x4));
        localArrayOfChar[21] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[5] = ((char) (localArrayOfChar[24] ^ 0x36));
        localArrayOfChar[12] = ((char) (localArrayOfChar[27] ^ 0x35));
        localArrayOfChar[2] = ((char) (localArrayOfChar[21] ^ 0x1D));
        localArrayOfChar[4] = ((char) (localArrayOfChar[27] ^ 0x35));
        localArrayOfChar[43] = ((char) (localArrayOfChar[21] ^ 0x69));
        localArrayOfChar[11] = ((char) (localArrayOfChar[27] ^ 0x2F));
        localArrayOfChar[9] = ((char) (localArrayOfChar[5] ^ 0x1F));
        localArrayOfChar[33] = ((char) (localArrayOfChar[17] ^ 0x19));
        // This mask and the one on slot 18 share their high byte, so it cancels out: 0x6CBC ^
        // 0x6C86 = 0x003A. Slot 18 therefore equals slot 5 ^ 0x3A.
        localArrayOfChar[38] = ((char) (localArrayOfChar[5] ^ 0x6CBC));
        localArrayOfChar[32] = ((char) (localArrayOfChar[17] ^ 0xC));
        // Slot 5 is slot 24 ^ 0x36, so XORing with 0x36 again makes slot 20 equal to slot 24.
        localArrayOfChar[20] = ((char) (localArrayOfChar[5] ^ 0x36));
        localArrayOfChar[29] = ((char) (localArrayOfChar[33] ^ 0x11));
        localArrayOfChar[16] = ((char) (localArrayOfChar[4] ^ 0x2B));
        localArrayOfChar[41] = ((char) (localArrayOfChar[19] ^ 0xE));
        localArrayOfChar[3] = ((char) (localArrayOfChar[32] ^ 0x20));
        localArrayOfChar[15] = ((char) (localArrayOfChar[24] ^ 0x19));
        localArrayOfChar[40] = ((char) (localArrayOfChar[32] ^ 0x4));
        localArrayOfChar[26] = ((char) (localArrayOfChar[40] ^ 0x17));
        localArrayOfChar[6] = ((char) (localArrayOfChar[17] ^ 0x3B));
        localArrayOfChar[35] = ((char) (localArrayOfChar[2] ^ 0x62));
        localArrayOfChar[22] = ((char) (localArrayOfChar[15] ^ 0x3));
        localArrayOfChar[14] = ((char) (localArrayOfChar[16] ^ 0x12));
        localArrayOfChar[30] = ((char) (localArrayOfChar[29] ^ 0x1A));
        localArrayOfChar[31] = ((char) (localArrayOfChar[35] ^ 0x68));
        localArrayOfChar[34] = ((char) (localArrayOfChar[35] ^ 0x6D));
        localArrayOfChar[1] = ((char) (localArrayOfChar[33] ^ 0x3A));
        // The wide mask 0x5E49 changes the high byte of this slot, not just the low bits as most
        // masks here do.
        localArrayOfChar[42] = ((char) (localArrayOfChar[11] ^ 0x5E49));
        localArrayOfChar[0] = ((char) (localArrayOfChar[22] ^ 0x2A));
        localArrayOfChar[7] = ((char) (localArrayOfChar[34] ^ 0x24));
        localArrayOfChar[18] = ((char) (localArrayOfChar[38] ^ 0x6C86));
        localArrayOfChar[36] = ((char) (localArrayOfChar[16] ^ 0x7F));
        localArrayOfChar[23] = ((char) (localArrayOfChar[31] ^ 0xD));
        localArrayOfChar[25] = ((char) (localArrayOfChar[4] ^ 0x32));
        localArrayOfChar[28] = ((char) (localArrayOfChar[20] ^ 0x12));
        localArrayOfChar[39] = ((char) (localArrayOfChar[22] ^ 0x16));
        localArrayOfChar[13] = ((char) (localArrayOfChar[25] ^ 0x66));
        localArrayOfChar[10] = ((char) (localArrayOfChar[5] ^ 0xC));
        // The (char) cast discards the 0xFFFF prefix, so this acts as slot 30 ^ 0x9701.
        localArrayOfChar[37] = ((char) (localArrayOfChar[30] ^ 0xFFFF9701));
        // All 44 slots are filled by this point; the array length and the set of indices must stay
        // in step.
        return localArrayOfChar;
    }

    private static char[] unmaskEca5(int localInt) {
        char[] localArrayOfChar = new char[53];
        // Slot 35 is the root. Every one of the 53 slots below traces back to it through slots
        // written earlier in this method.
        localArrayOfChar[35] = ((char) (localInt ^ 0xFFFFECA5));
        localArrayOfChar[2] = ((char) (localArrayOfChar[35] ^ 0x33));
        localArrayOfChar[3] = ((char) (localArrayOfChar[35] ^ 0x3E));
        localArrayOfChar[40] = ((char) (localArrayOfChar[35] ^ 0x10));
        localArrayOfChar[15] = ((char) (localArrayOfChar[35] ^ 0x2B));
        localArrayOfChar[16] = ((char) (localArrayOfChar[2] ^ 0x5));
        localArrayOfChar[43] = ((char) (localArrayOfChar[40] ^ 0x1));
        localArrayOfChar[23] = ((char) (localArrayOfChar[16] ^ 0x1D));
        localArrayOfChar[50] = ((char) (localArrayOfChar[2] ^ 0xD));
        localArrayOfChar[6] = ((char) (localArrayOfChar[15] ^ 0x6));
        localArrayOfChar[30] = ((char) (localArrayOfChar[3] ^ 0x24));
        // Slot 40 is slot 35 ^ 0x10, so applying 0x10 again makes slot 31 equal to slot 35.
        localArrayOfChar[31] = ((char) (localArrayOfChar[40] ^ 0x10));
        localArrayOfChar[19] = ((char) (localArrayOfChar[31] ^ 0x1A));
        localArrayOfChar[46] = ((char) (localArrayOfChar[23] ^ 0x58));
        localArrayOfChar[7] = ((char) (localArrayOfChar[30] ^ 0x24));
        localArrayOfChar[44] = ((char) (localArrayOfChar[30] ^ 0x3));
        localArrayOfChar[10] = ((char) (localArrayOfChar[40] ^ 0x12));
        localArrayOfChar[28] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[18] = ((char) (localArrayOfChar[7] ^ 0x4));
        localArrayOfChar[27] = ((char) (localArrayOfChar[6] ^ 0x26));
        localArrayOfChar[32] = ((char) (localArrayOfChar[6] ^ 0x3F));
        localArrayOfChar[17] = ((char) (localArrayOfChar[15] ^ 0x2));
        localArrayOfChar[39] = ((char) (localArrayOfChar[35] ^ 0x1A));
        localArrayOfChar[20] = ((char) (localArrayOfChar[16] ^ 0x1F));
        localArrayOfChar[4] = ((char) (localArrayOfChar[40] ^ 0x36));
        localArrayOfChar[21] = ((char) (localArrayOfChar[20] ^ 0x13));
        localArrayOfChar[24] = ((char) (localArrayOfChar[35] ^ 0x7F));
        localArrayOfChar[12] = ((char) (localArrayOfChar[43] ^ 0x20));
        localArrayOfChar[49] = ((char) (localArrayOfChar[16] ^ 0x1));
        localArrayOfChar[0] = ((char) (localArrayOfChar[15] ^ 0x2F));
        localArrayOfChar[52] = ((char) (localArrayOfChar[49] ^ 0x55));
        localArrayOfChar[26] = ((char) (localArrayOfChar[18] ^ 0x24));
        localArrayOfChar[29] = ((char) (localArrayOfChar[10] ^ 0xB));
        localArrayOfChar[34] = ((char) (localArrayOfChar[50] ^ 0x26));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x31));
        // This is the same step as slot 28 (slot 7 ^ 0x28), so slots 28 and 37 always hold the
        // same character.
        localArrayOfChar[37] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[14] = ((char) (localArrayOfChar[31] ^ 0x3E));
        localArrayOfChar[36] = ((char) (localArrayOfChar[46] ^ 0x7A));
        localArrayOfChar[33] = ((char) (localArrayOfChar[27] ^ 0x7));
        localArrayOfChar[8] = ((char) (localArrayOfChar[29] ^ 0x35));
        localArrayOfChar[45] = ((char) (localArrayOfChar[6] ^ 0x3D));
        localArrayOfChar[5] = ((char) (localArrayOfChar[26] ^ 0x15));
        localArrayOfChar[11] = ((char) (localArrayOfChar[33] ^ 0x3C));
        localArrayOfChar[9] = ((char) (localArrayOfChar[15] ^ 0x1F));
        localArrayOfChar[41] = ((char) (localArrayOfChar[0] ^ 0x4));
        localArrayOfChar[13] = ((char) (localArrayOfChar[8] ^ 0x2D));
        localArrayOfChar[38] = ((char) (localArrayOfChar[33] ^ 0x17));
        localArrayOfChar[47] = ((char) (localArrayOfChar[1] ^ 0x70));
        localArrayOfChar[42] = ((char) (localArrayOfChar[49] ^ 0x21));
        localArrayOfChar[51] = ((char) (localArrayOfChar[52] ^ 0x49));
        localArrayOfChar[22] = ((char) (localArrayOfChar[21] ^ 0xB));
        localArrayOfChar[48] = ((char) (localArrayOfChar[13] ^ 0x39));
        localArrayOfChar[25] = ((char) (localArrayOfChar[32] ^ 0x3));
        // Each of the 53 indices is assigned exactly once, so no slot is left at '\0'.
        return localArrayOfChar;
    }

    private static char[] unmask1810(int paramInt) {
        char[] localArrayOfChar = new char[44];
        // Slot 7 is the root, and every other slot depends on it through the writes above each
        // line. Reordering is safe only if each slot is still written before it is read.
        localArrayOfChar[7] = ((char) (paramInt ^ 0x1810));
        localArrayOfChar[17] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[33] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[5] = ((char) (localArrayOfChar[17] ^ 0x24));
        localArrayOfChar[30] = ((char) (localArrayOfChar[17] ^ 0x0));
        localArrayOfChar[9] = ((char) (localArrayOfChar[33] ^ 0x25));
        localArrayOfChar[18] = ((char) (localArrayOfChar[7] ^ 0x36));
        localArrayOfChar[2] = ((char) (localArrayOfChar[7] ^ 0x2B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[33] ^ 0x36));
        localArrayOfChar[28] = ((char) (localArrayOfChar[33] ^ 0x1F));
        // This XOR matches the one for slot 33, so slots 32 and 33 always hold the same character.
        localArrayOfChar[32] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[15] = ((char) (localArrayOfChar[33] ^ 0x15));
        localArrayOfChar[13] = ((char) (localArrayOfChar[5] ^ 0x49));
        localArrayOfChar[19] = ((char) (localArrayOfChar[28] ^ 0xB));
        localArrayOfChar[26] = ((char) (localArrayOfChar[33] ^ 0x6));
        localArrayOfChar[38] = ((char) (localArrayOfChar[19] ^ 0x67));
        localArrayOfChar[20] = ((char) (localArrayOfChar[17] ^ 0x12));
        localArrayOfChar[35] = ((char) (localArrayOfChar[2] ^ 0x9));
        localArrayOfChar[27] = ((char) (localArrayOfChar[18] ^ 0x1F));
        localArrayOfChar[31] = ((char) (localArrayOfChar[18] ^ 0x16));
        localArrayOfChar[6] = ((char) (localArrayOfChar[10] ^ 0x13));
        localArrayOfChar[36] = ((char) (localArrayOfChar[28] ^ 0x9));
        localArrayOfChar[22] = ((char) (localArrayOfChar[17] ^ 0x19));
        localArrayOfChar[37] = ((char) (localArrayOfChar[35] ^ 0x6B));
        localArrayOfChar[21] = ((char) (localArrayOfChar[15] ^ 0x14));
        localArrayOfChar[34] = ((char) (localArrayOfChar[19] ^ 0x6));
        localArrayOfChar[42] = ((char) (localArrayOfChar[13] ^ 0x54));
        localArrayOfChar[11] = ((char) (localArrayOfChar[17] ^ 0x23));
        localArrayOfChar[40] = ((char) (localArrayOfChar[35] ^ 0x2F));
        localArrayOfChar[8] = ((char) (localArrayOfChar[30] ^ 0x8));
        localArrayOfChar[1] = ((char) (localArrayOfChar[27] ^ 0x22));
        localArrayOfChar[3] = ((char) (localArrayOfChar[37] ^ 0x4D));
        localArrayOfChar[25] = ((char) (localArrayOfChar[11] ^ 0x3E));
        localArrayOfChar[4] = ((char) (localArrayOfChar[25] ^ 0x24));
        localArrayOfChar[39] = ((char) (localArrayOfChar[33] ^ 0x24));
        localArrayOfChar[29] = ((char) (localArrayOfChar[33] ^ 0xC));
        localArrayOfChar[23] = ((char) (localArrayOfChar[37] ^ 0x7F));
        localArrayOfChar[41] = ((char) (localArrayOfChar[39] ^ 0x16));
        // Slot 4 is built the same way (slot 25 ^ 0x24), so slots 4 and 12 are always equal.
        localArrayOfChar[12] = ((char) (localArrayOfChar[25] ^ 0x24));
        localArrayOfChar[0] = ((char) (localArrayOfChar[21] ^ 0x3D));
        localArrayOfChar[14] = ((char) (localArrayOfChar[3] ^ 0x2C));
        localArrayOfChar[24] = ((char) (localArrayOfChar[2] ^ 0x11));
        localArrayOfChar[43] = ((char) (localArrayOfChar[1] ^ 0x53));
        localArrayOfChar[16] = ((char) (localArrayOfChar[36] ^ 0x1A));
        // All 44 slots are assigned once each before the array is returned.
        return localArrayOfChar;
    }

    private static char[] unmaskFbfe(int paramInt) {
        char[] localArrayOfChar = new char[48];

        // Slot 10 is the root here, and it is XORed directly into several later slots as well as
        // through the chain.
        localArrayOfChar[10] = ((char) (paramInt ^ 0xFFFFFBFE));
        localArrayOfChar[9] = ((char) (localArrayOfChar[10] ^ 0x13));
        localArrayOfChar[19] = ((char) (localArrayOfChar[10] ^ 0x22));
        localArrayOfChar[31] = ((char) (localArrayOfChar[9] ^ 0x33));
        localArrayOfChar[20] = ((char) (localArrayOfChar[9] ^ 0x29));
        localArrayOfChar[1] = ((char) (localArrayOfChar[19] ^ 0x29));
        localArrayOfChar[26] = ((char) (localArrayOfChar[10] ^ 0x3A));
        localArrayOfChar[3] = ((char) (localArrayOfChar[9] ^ 0x17));
        localArrayOfChar[45] = ((char) (localArrayOfChar[26] ^ 0x3E));
        localArrayOfChar[33] = ((char) (localArrayOfChar[3] ^ 0x33));
        localArrayOfChar[46] = ((char) (localArrayOfChar[45] ^ 0x15));
        localArrayOfChar[11] = ((char) (localArrayOfChar[33] ^ 0x3C));
        // XOR with 0x0 copies slot 46 unchanged. Slots 8 and 16 are copies in the same way, of
        // slots 36 and 26.
        localArrayOfChar[12] = ((char) (localArrayOfChar[46] ^ 0x0));
        localArrayOfChar[5] = ((char) (localArrayOfChar[12] ^ 0x1D));
        localArrayOfChar[0] = ((char) (localArrayOfChar[26] ^ 0x30));
        localArrayOfChar[38] = ((char) (localArrayOfChar[19] ^ 0x11));
        localArrayOfChar[36] = ((char) (localArrayOfChar[5] ^ 0x2C));
        localArrayOfChar[35] = ((char) (localArrayOfChar[20] ^ 0x1C));
        localArrayOfChar[8] = ((char) (localArrayOfChar[36] ^ 0x0));
        localArrayOfChar[47] = ((char) (localArrayOfChar[10] ^ 0x58));
        localArrayOfChar[18] = ((char) (localArrayOfChar[33] ^ 0x1));
        // Slot 20 is slot 9 ^ 0x29 as well, so slots 20 and 32 always match.
        localArrayOfChar[32] = ((char) (localArrayOfChar[9] ^ 0x29));
        localArrayOfChar[4] = ((char) (localArrayOfChar[38] ^ 0x22));
        localArrayOfChar[27] = ((char) (localArrayOfChar[11] ^ 0x28));
        localArrayOfChar[28] = ((char) (localArrayOfChar[10] ^ 0x37));
        localArrayOfChar[42] = ((char) (localArrayOfChar[47] ^ 0x1D));
        localArrayOfChar[16] = ((char) (localArrayOfChar[26] ^ 0x0));
        localArrayOfChar[44] = ((char) (localArrayOfChar[33] ^ 0x3A));
        localArrayOfChar[37] = ((char) (localArrayOfChar[46] ^ 0x3D));
        localArrayOfChar[34] = ((char) (localArrayOfChar[16] ^ 0x1A));
        localArrayOfChar[22] = ((char) (localArrayOfChar[10] ^ 0x2C));
        localArrayOfChar[21] = ((char) (localArrayOfChar[16] ^ 0x19));
        localArrayOfChar[17] = ((char) (localArrayOfChar[35] ^ 0xE));
        localArrayOfChar[40] = ((char) (localArrayOfChar[12] ^ 0x30));
        localArrayOfChar[41] = ((char) (localArrayOfChar[44] ^ 0x44));
        localArrayOfChar[23] = ((char) (localArrayOfChar[18] ^ 0x1));
        localArrayOfChar[13] = ((char) (localArrayOfChar[5] ^ 0x49));
        localArrayOfChar[24] = ((char) (localArrayOfChar[9] ^ 0x25));
        localArrayOfChar[39] = ((char) (localArrayOfChar[21] ^ 0x3));
        localArrayOfChar[29] = ((char) (localArrayOfChar[35] ^ 0x2));
        localArrayOfChar[14] = ((char) (localArrayOfChar[19] ^ 0xA));
        localArrayOfChar[30] = ((char) (localArrayOfChar[13] ^ 0x6D));
        localArrayOfChar[7] = ((char) (localArrayOfChar[20] ^ 0x3A));
        localArrayOfChar[2] = ((char) (localArrayOfChar[40] ^ 0xA));
        localArrayOfChar[25] = ((char) (localArrayOfChar[5] ^ 0x3D));
        localArrayOfChar[15] = ((char) (localArrayOfChar[4] ^ 0x32));
        localArrayOfChar[6] = ((char) (localArrayOfChar[23] ^ 0x24));
        localArrayOfChar[43] = ((char) (localArrayOfChar[0] ^ 0x18));
        // All 48 slots, 0 through 47, are written exactly once.
        return localArrayOfChar;
    }

    private static char[] unmaskCee9(int paramInt) {
        char[] localArrayOfChar = new char[30];
        // Slot 20 is the root, and slot 10 below is a plain copy of it through ^ 0x0.
        localArrayOfChar[20] = ((char) (paramInt ^ 0xFFFFCEE9));
        localArrayOfChar[5] = ((char) (localArrayOfChar[20] ^ 0x6));
        localArrayOfChar[11] = ((char) (localArrayOfChar[5] ^ 0x1B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[20] ^ 0x0));
        localArrayOfChar[3] = ((char) (localArrayOfChar[10] ^ 0x25));
        localArrayOfChar[4] = ((char) (localArrayOfChar[3] ^ 0x23));
        localArrayOfChar[9] = ((char) (localArrayOfChar[4] ^ 0x1C));
        localArrayOfChar[13] = ((char) (localArrayOfChar[4] ^ 0x0));
        localArrayOfChar[16] = ((char) (localArrayOfChar[3] ^ 0x6C));
        // Slot 9 is slot 4 ^ 0x1C, so this brings slot 23 back to slot 4, which slot 13 also
        // copies. Slots 4, 13 and 23 always agree.
        localArrayOfChar[23] = ((char) (localArrayOfChar[9] ^ 0x1C));
        localArrayOfChar[25] = ((char) (localArrayOfChar[10] ^ 0x20));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x29));
        localArrayOfChar[21] = ((char) (localArrayOfChar[9] ^ 0x1D));
        localArrayOfChar[26] = ((char) (localArrayOfChar[20] ^ 0x7));
        localArrayOfChar[17] = ((char) (localArrayOfChar[23] ^ 0xD));
        localArrayOfChar[22] = ((char) (localArrayOfChar[26] ^ 0x3E));
        localArrayOfChar[0] = ((char) (localArrayOfChar[23] ^ 0x1C));
        localArrayOfChar[18] = ((char) (localArrayOfChar[9] ^ 0x16));
        localArrayOfChar[8] = ((char) (localArrayOfChar[16] ^ 0x4F));
        localArrayOfChar[6] = ((char) (localArrayOfChar[20] ^ 0x19));
        localArrayOfChar[15] = ((char) (localArrayOfChar[8] ^ 0x43));
        localArrayOfChar[27] = ((char) (localArrayOfChar[18] ^ 0x28));
        localArrayOfChar[14] = ((char) (localArrayOfChar[17] ^ 0xC));
        localArrayOfChar[7] = ((char) (localArrayOfChar[10] ^ 0x39));
        localArrayOfChar[24] = ((char) (localArrayOfChar[26] ^ 0x1D));
        localArrayOfChar[29] = ((char) (localArrayOfChar[27] ^ 0x70));
        localArrayOfChar[12] = ((char) (localArrayOfChar[11] ^ 0x1D));
        localArrayOfChar[2] = ((char) (localArrayOfChar[11] ^ 0x0));
        localArrayOfChar[28] = ((char) (localArrayOfChar[27] ^ 0x3E));
        localArrayOfChar[19] = ((char) (localArrayOfChar[28] ^ 0x14));
        // All 30 slots are written; slot 2 is a plain copy of slot 11.
        return localArrayOfChar;
    }

    private static char[] unmask64f1(int paramInt) {
        char[] localArrayOfChar = new char[11];
        // In this helper slot 0 is the root. The other ten slots are XORed from slots 0, 7, 10 or
        // 6, and each of those is written before it is read.
        localArrayOfChar[0] = ((char) (paramInt ^ 0x64F1));
        localArrayOfChar[10] = ((char) (localArrayOfChar[0] ^ 0x6));
        localArrayOfChar[7] = ((char) (localArrayOfChar[0] ^ 0x1B));
        localArrayOfChar[3] = ((char) (localArrayOfChar[7] ^ 0x1A));
        localArrayOfChar[6] = ((char) (localArrayOfChar[7] ^ 0x1));
        localArrayOfChar[9] = ((char) (localArrayOfChar[7] ^ 0x1C));
        localArrayOfChar[1] = ((char) (localArrayOfChar[10] ^ 0x7));
        localArrayOfChar[2] = ((char) (localArrayOfChar[7] ^ 0x32));
        localArrayOfChar[5] = ((char) (localArrayOfChar[0] ^ 0xD));
        localArrayOfChar[8] = ((char) (localArrayOfChar[6] ^ 0x1B));
        localArrayOfChar[4] = ((char) (localArrayOfChar[7] ^ 0x25));
        return localArrayOfChar;
    }

    private static char[] unmask7308(int paramInt) {
        char[] localArrayOfChar = new char[24];
        // Slot 8 is the root of the 24-slot chain.
        localArrayOfChar[8] = ((char) (paramInt ^ 0x7308));
        localArrayOfChar[23] = ((char) (localArrayOfChar[8] ^ 0x78));
        localArrayOfChar[6] = ((char) (localArrayOfChar[23] ^ 0x62));
        localArrayOfChar[15] = ((char) (localArrayOfChar[8] ^ 0xA));
        // Slot 23 is slot 8 ^ 0x78, so applying 0x78 again makes slot 9 equal to slot 8.
        localArrayOfChar[9] = ((char) (localArrayOfChar[23] ^ 0x78));
        localArrayOfChar[17] = ((char) (localArrayOfChar[15] ^ 0x63));
        localArrayOfChar[16] = ((char) (localArrayOfChar[23] ^ 0x6F));
        localArrayOfChar[19] = ((char) (localArrayOfChar[8] ^ 0x24));
        localArrayOfChar[3] = ((char) (localArrayOfChar[9] ^ 0x8));
        localArrayOfChar[7] = ((char) (localArrayOfChar[6] ^ 0xC));
        localArrayOfChar[21] = ((char) (localArrayOfChar[6] ^ 0x38));
        // This repeats the XOR used for slot 6, so slots 2 and 6 always match. Slot 11 then copies
        // slot 2 through ^ 0x0.
        localArrayOfChar[2] = ((char) (localArrayOfChar[23] ^ 0x62));
        localArrayOfChar[20] = ((char) (localArrayOfChar[8] ^ 0x37));
        localArrayOfChar[4] = ((char) (localArrayOfChar[2] ^ 0xC));
        localArrayOfChar[14] = ((char) (localArrayOfChar[2] ^ 0xD));
        localArrayOfChar[0] = ((char) (localArrayOfChar[16] ^ 0x1F));
        localArrayOfChar[22] = ((char) (localArrayOfChar[6] ^ 0x6E));
        localArrayOfChar[18] = ((char) (localArrayOfChar[2] ^ 0x7F));
        localArrayOfChar[5] = ((char) (localArrayOfChar[9] ^ 0x2));
        localArrayOfChar[13] = ((char) (localArrayOfChar[17] ^ 0x7E));
        localArrayOfChar[11] = ((char) (localArrayOfChar[2] ^ 0x0));
        localArrayOfChar[10] = ((char) (localArrayOfChar[5] ^ 0xC));
        localArrayOfChar[12] = ((char) (localArrayOfChar[6] ^ 0x1A));
        localArrayOfChar[1] = ((char) (localArrayOfChar[20] ^ 0x34));
        // Every index from 0 to 23 has been assigned by this point, so the returned array holds no
        // default '\0' entries.
        return localArrayOfChar;
    }
}
