/*
 * Builds three public string arrays once, while the class is initialized: nine entries for
 * STARTUP_LAYOUTS, ten for STARTUP_LAYOUTS_CANT_CACHE and eleven for STARTUP_DRAWABLES. Each entry
 * comes from its own char array. One slot of that array is a seed made by XORing two int
 * constants, and every other slot is the XOR of an already-filled slot with a small mask. The
 * filled array is then turned into an interned String. The last two drawable entries come from two
 * private helpers that take part of the seed as an int argument. The static block writes each
 * field exactly once, and nothing else in the class keeps state.
 */
package com.alipay.mobile.quinox.perfhelper;

/**
 * Holds only static data and has no instance state. All work happens in the static initializer.
 * The JVM runs it once, on the first active use of the class, such as the first read of any of the
 * three array fields. The fields are arrays rather than compile-time constants, so reading them
 * always triggers that initialization first.
 */
public class StartupResConstant {
    /**
     * Assigned last in the static block, from an eleven-element array. Entries 0 through 8 are
     * built inline with the same XOR-chain scheme as the other fields. Entries 9 and 10 come from
     * decodeCharsA and decodeCharsB. Every reader gets the same array instance, because the
     * reference is final and set once.
     */
    public static final String[] STARTUP_DRAWABLES;
    /**
     * Assigned from the first array the static block builds, with nine entries at indexes 0
     * through 8. Each index holds the string built from the char array of the matching block, in
     * the order the blocks appear.
     */
    public static final String[] STARTUP_LAYOUTS;
    /**
     * Assigned from the second array the static block builds, with ten entries. It is published
     * before the drawable array is started, and none of its entries use the helper methods. Its
     * entries depend only on constants written inline.
     */
    public static final String[] STARTUP_LAYOUTS_CANT_CACHE;

    // Every entry is assembled character by character from a chain of XOR operations.
    static {
        // Collects the nine strings that become STARTUP_LAYOUTS. The array reaches the field only
        // after its last slot is filled, so no field ever refers to a partly built array during
        // the block.
        String[] strings = new String[9];
        // Has sixty-three slots, and exactly sixty-three assignment statements follow before the
        // string is made. new String(char[]) uses the whole array, so the entry's length always
        // equals the array length. A slot with no assignment would keep the default char zero. If
        // the length changes here, the set of assignments must change with it.
        char[] cArray = new char[63];
        // Seed of this chain. Both int constants share the same upper byte, so their XOR cancels
        // those bits and keeps only the low differing bits. The (char) cast then keeps the low 16
        // bits of the result. Every other slot in this array traces back, directly or through
        // other slots, to cArray[55].
        cArray[55] = (char)(0x6d60 ^ 0x6d05);
        // Each derived slot XORs a slot that is already filled, so the order of these statements
        // matters. If a statement read its source slot before that slot was assigned, it would
        // read the default zero char. The result would then be the bare mask, not a char related
        // to the seed.
        cArray[2] = (char)(cArray[55] ^ 8);
        cArray[19] = (char)(cArray[2] ^ 0x1d);
        // Masks compose along a chain. cArray[2] is cArray[55] ^ 8, so this slot equals cArray[55]
        // ^ (8 ^ 0xc), which is cArray[55] ^ 4. Any slot can be traced back to the seed by XORing
        // together the masks on its path.
        cArray[8] = (char)(cArray[2] ^ 0xc);
        cArray[30] = (char)(cArray[19] ^ 0x1c);
        // Traced the same way, this slot is cArray[2] ^ 1, which is cArray[55] ^ (8 ^ 1), or
        // cArray[55] ^ 9. It differs from cArray[8] by 9 ^ 4, which is 0xd.
        cArray[57] = (char)(cArray[2] ^ 1);
        cArray[40] = (char)(cArray[55] ^ 0x1c);
        cArray[35] = (char)(cArray[55] ^ 0x17);
        cArray[29] = (char)(cArray[35] ^ 2);
        cArray[16] = (char)(cArray[40] ^ 0x10);
        cArray[6] = (char)(cArray[55] ^ 0xc);
        cArray[14] = (char)(cArray[8] ^ 0x13);
        cArray[25] = (char)(cArray[57] ^ 3);
        cArray[23] = (char)(cArray[14] ^ 0x17);
        cArray[28] = (char)(cArray[23] ^ 0xb);
        cArray[56] = (char)(cArray[2] ^ 0x32);
        cArray[39] = (char)(cArray[57] ^ 0xd);
        cArray[26] = (char)(cArray[28] ^ 0x1e);
        cArray[12] = (char)(cArray[8] ^ 0xf);
        cArray[7] = (char)(cArray[57] ^ 0x1c);
        cArray[61] = (char)(cArray[14] ^ 7);
        cArray[17] = (char)(cArray[19] ^ 0x14);
        cArray[34] = (char)(cArray[8] ^ 0xe);
        cArray[47] = (char)(cArray[40] ^ 0x10);
        // A mask of 0 copies the source unchanged, so cArray[48] always ends up equal to
        // cArray[29]. Zero-mask statements like this make two positions hold the same character
        // without repeating a non-zero mask.
        cArray[48] = (char)(cArray[29] ^ 0);
        cArray[46] = (char)(cArray[40] ^ 0x15);
        cArray[3] = (char)(cArray[34] ^ 0x41);
        cArray[62] = (char)(cArray[57] ^ 0x18);
        cArray[36] = (char)(cArray[19] ^ 0x1d);
        cArray[50] = (char)(cArray[40] ^ 0);
        cArray[45] = (char)(cArray[14] ^ 0x13);
        cArray[15] = (char)(cArray[57] ^ 3);
        cArray[11] = (char)(cArray[39] ^ 0);
        cArray[20] = (char)(cArray[30] ^ 4);
        cArray[58] = (char)(cArray[34] ^ 0xe);
        cArray[9] = (char)(cArray[30] ^ 0x15);
        cArray[13] = (char)(cArray[19] ^ 0x14);
        cArray[54] = (char)(cArray[15] ^ 2);
        cArray[38] = (char)(cArray[56] ^ 0x33);
        cArray[49] = (char)(cArray[13] ^ 5);
        cArray[43] = (char)(cArray[30] ^ 0x18);
        cArray[5] = (char)(cArray[38] ^ 0);
        cArray[53] = (char)(cArray[49] ^ 0xe);
        // Large masks such as 0x5b are applied the same way as small ones. The XOR happens in int
        // arithmetic on the widened char, and the (char) cast keeps only the low 16 bits of the
        // result.
        cArray[18] = (char)(cArray[61] ^ 0x5b);
        cArray[60] = (char)(cArray[15] ^ 0);
        cArray[4] = (char)(cArray[26] ^ 0x11);
        cArray[59] = (char)(cArray[49] ^ 0x18);
        cArray[27] = (char)(cArray[28] ^ 0xb);
        cArray[52] = (char)(cArray[2] ^ 5);
        cArray[51] = (char)(cArray[35] ^ 0x2d);
        cArray[37] = (char)(cArray[17] ^ 0x5e);
        cArray[22] = (char)(cArray[50] ^ 0x17);
        cArray[21] = (char)(cArray[37] ^ 0x55);
        cArray[31] = (char)(cArray[27] ^ 4);
        cArray[33] = (char)(cArray[54] ^ 0xb);
        cArray[41] = (char)(cArray[15] ^ 0);
        cArray[1] = (char)(cArray[25] ^ 0);
        cArray[42] = (char)(cArray[1] ^ 0x1a);
        cArray[44] = (char)(cArray[30] ^ 0x43);
        cArray[24] = (char)(cArray[50] ^ 0x57);
        cArray[32] = (char)(cArray[39] ^ 0x15);
        cArray[10] = (char)(cArray[51] ^ 0x71);
        cArray[0] = (char)(cArray[25] ^ 0xc);
        // new String(char[]) copies the array's contents, and cArray is not used again. intern()
        // returns the JVM's canonical pooled instance, so this entry is reference-equal to any
        // other interned string with the same content.
        strings[0] = new String(cArray).intern();
        // A fresh 61-slot array is used instead of reusing cArray, so this entry cannot pick up
        // leftover chars from the previous one. Sixty-one assignments follow, one per slot.
        char[] cArray2 = new char[61];
        // Both constants here are negative ints whose upper bits, including the whole high 16, are
        // the same. XOR clears the shared bits, so the seed ends up in the low range just as it
        // does with the small positive constant pairs used elsewhere.
        cArray2[55] = (char)(0xffffd241 ^ 0xffffd224);
        cArray2[36] = (char)(cArray2[55] ^ 8);
        // Traced through the chain, cArray2[20] is cArray2[36] ^ 5. That is cArray2[55] ^ (8 ^ 5),
        // or cArray2[55] ^ 0xd.
        cArray2[20] = (char)(cArray2[36] ^ 5);
        cArray2[10] = (char)(cArray2[36] ^ 0x43);
        cArray2[43] = (char)(cArray2[55] ^ 0x11);
        cArray2[33] = (char)(cArray2[10] ^ 0x48);
        // Zero mask: cArray2[58] is a plain copy of the seed slot. Later statements derive from
        // either slot, and the result is the same.
        cArray2[58] = (char)(cArray2[55] ^ 0);
        cArray2[4] = (char)(cArray2[55] ^ 4);
        cArray2[37] = (char)(cArray2[58] ^ 0x5f);
        cArray2[15] = (char)(cArray2[58] ^ 0xa);
        cArray2[50] = (char)(cArray2[55] ^ 0x1c);
        cArray2[21] = (char)(cArray2[20] ^ 7);
        cArray2[53] = (char)(cArray2[58] ^ 0xa);
        // Two large masks can cancel to a small one. cArray2[37] is cArray2[58] ^ 0x5f, which is
        // the seed ^ 0x5f, so this slot is the seed ^ (0x5f ^ 0x5e), which is the seed ^ 1.
        cArray2[13] = (char)(cArray2[37] ^ 0x5e);
        cArray2[48] = (char)(cArray2[53] ^ 0x1f);
        cArray2[26] = (char)(cArray2[4] ^ 0x11);
        cArray2[12] = (char)(cArray2[13] ^ 0xa);
        cArray2[35] = (char)(cArray2[26] ^ 2);
        cArray2[46] = (char)(cArray2[48] ^ 0x1c);
        cArray2[38] = (char)(cArray2[12] ^ 2);
        cArray2[8] = (char)(cArray2[35] ^ 0x13);
        cArray2[40] = (char)(cArray2[10] ^ 0x57);
        cArray2[0] = (char)(cArray2[35] ^ 0x11);
        cArray2[31] = (char)(cArray2[13] ^ 5);
        cArray2[45] = (char)(cArray2[36] ^ 0xc);
        cArray2[34] = (char)(cArray2[33] ^ 9);
        cArray2[54] = (char)(cArray2[46] ^ 1);
        cArray2[2] = (char)(cArray2[48] ^ 0x1d);
        cArray2[59] = (char)(cArray2[12] ^ 0xf);
        cArray2[24] = (char)(cArray2[33] ^ 0x48);
        cArray2[11] = (char)(cArray2[33] ^ 7);
        cArray2[16] = (char)(cArray2[31] ^ 8);
        cArray2[49] = (char)(cArray2[53] ^ 0xe);
        cArray2[6] = (char)(cArray2[46] ^ 5);
        cArray2[7] = (char)(cArray2[33] ^ 0x16);
        cArray2[3] = (char)(cArray2[24] ^ 0);
        cArray2[41] = (char)(cArray2[31] ^ 0xe);
        cArray2[51] = (char)(cArray2[46] ^ 0x33);
        cArray2[25] = (char)(cArray2[33] ^ 9);
        cArray2[27] = (char)(cArray2[40] ^ 0x1c);
        cArray2[17] = (char)(cArray2[36] ^ 9);
        cArray2[52] = (char)(cArray2[11] ^ 9);
        cArray2[39] = (char)(cArray2[0] ^ 2);
        cArray2[28] = (char)(cArray2[52] ^ 6);
        cArray2[1] = (char)(cArray2[31] ^ 0xe);
        cArray2[29] = (char)(cArray2[41] ^ 0x1f);
        cArray2[44] = (char)(cArray2[46] ^ 0x43);
        cArray2[60] = (char)(cArray2[10] ^ 0x4a);
        cArray2[18] = (char)(cArray2[0] ^ 0x4d);
        cArray2[57] = (char)(cArray2[6] ^ 1);
        cArray2[56] = (char)(cArray2[60] ^ 0x3b);
        cArray2[47] = (char)(cArray2[35] ^ 0x1b);
        cArray2[42] = (char)(cArray2[56] ^ 0x2a);
        cArray2[5] = (char)(cArray2[0] ^ 0xf);
        cArray2[9] = (char)(cArray2[56] ^ 0x26);
        cArray2[32] = (char)(cArray2[18] ^ 0x5a);
        cArray2[14] = (char)(cArray2[57] ^ 0x1a);
        cArray2[30] = (char)(cArray2[8] ^ 0xd);
        cArray2[22] = (char)(cArray2[38] ^ 2);
        cArray2[23] = (char)(cArray2[24] ^ 0x4b);
        cArray2[19] = (char)(cArray2[32] ^ 4);
        // Second layout entry. It is wrapped and interned exactly like the first, and cArray2 is
        // not touched again.
        strings[1] = new String(cArray2).intern();
        // Sixty-three slots, filled by sixty-three statements from a single seed at index 33.
        char[] cArray3 = new char[63];
        // Seed for the third entry. The two positive constants share their upper byte, so only the
        // low differing bits survive before the char cast.
        cArray3[33] = (char)(0x68b4 ^ 0x68d2);
        cArray3[14] = (char)(cArray3[33] ^ 0x14);
        cArray3[57] = (char)(cArray3[33] ^ 0x15);
        cArray3[46] = (char)(cArray3[57] ^ 0x1f);
        // cArray3[46] and cArray3[38] both equal cArray3[57] ^ 0x1f. Two positions can share a
        // char through identical non-zero masks as well as through a zero mask.
        cArray3[38] = (char)(cArray3[57] ^ 0x1f);
        cArray3[10] = (char)(cArray3[33] ^ 0x48);
        cArray3[37] = (char)(cArray3[14] ^ 0x48);
        cArray3[39] = (char)(cArray3[38] ^ 0xd);
        cArray3[26] = (char)(cArray3[57] ^ 3);
        cArray3[18] = (char)(cArray3[57] ^ 0x5d);
        cArray3[45] = (char)(cArray3[38] ^ 0xd);
        cArray3[8] = (char)(cArray3[10] ^ 0x4f);
        cArray3[4] = (char)(cArray3[45] ^ 0);
        cArray3[9] = (char)(cArray3[10] ^ 0x57);
        cArray3[50] = (char)(cArray3[46] ^ 0x15);
        cArray3[48] = (char)(cArray3[14] ^ 2);
        cArray3[36] = (char)(cArray3[50] ^ 0x14);
        cArray3[12] = (char)(cArray3[9] ^ 0x17);
        cArray3[53] = (char)(cArray3[38] ^ 0xd);
        cArray3[61] = (char)(cArray3[45] ^ 0);
        cArray3[59] = (char)(cArray3[57] ^ 0x2c);
        cArray3[54] = (char)(cArray3[14] ^ 0x10);
        cArray3[49] = (char)(cArray3[45] ^ 0);
        cArray3[2] = (char)(cArray3[39] ^ 0xc);
        cArray3[32] = (char)(cArray3[54] ^ 0x16);
        cArray3[34] = (char)(cArray3[36] ^ 2);
        cArray3[58] = (char)(cArray3[12] ^ 9);
        cArray3[42] = (char)(cArray3[49] ^ 0x14);
        cArray3[62] = (char)(cArray3[38] ^ 0x1e);
        cArray3[7] = (char)(cArray3[4] ^ 0x11);
        cArray3[15] = (char)(cArray3[8] ^ 0xe);
        cArray3[51] = (char)(cArray3[4] ^ 0x3e);
        cArray3[17] = (char)(cArray3[38] ^ 8);
        cArray3[27] = (char)(cArray3[2] ^ 8);
        cArray3[44] = (char)(cArray3[45] ^ 0x4e);
        cArray3[3] = (char)(cArray3[26] ^ 0x5e);
        cArray3[13] = (char)(cArray3[8] ^ 5);
        cArray3[40] = (char)(cArray3[38] ^ 0x15);
        cArray3[19] = (char)(cArray3[9] ^ 9);
        cArray3[41] = (char)(cArray3[36] ^ 2);
        cArray3[22] = (char)(cArray3[26] ^ 0x1e);
        cArray3[21] = (char)(cArray3[7] ^ 0x1f);
        cArray3[29] = (char)(cArray3[39] ^ 0x11);
        cArray3[43] = (char)(cArray3[51] ^ 0x2b);
        cArray3[6] = (char)(cArray3[62] ^ 0x1b);
        cArray3[16] = (char)(cArray3[43] ^ 0x1d);
        cArray3[52] = (char)(cArray3[27] ^ 0x11);
        cArray3[25] = (char)(cArray3[6] ^ 6);
        cArray3[23] = (char)(cArray3[10] ^ 0x4b);
        cArray3[31] = (char)(cArray3[7] ^ 0x11);
        cArray3[1] = (char)(cArray3[31] ^ 0xe);
        cArray3[56] = (char)(cArray3[38] ^ 1);
        cArray3[35] = (char)(cArray3[50] ^ 0xb);
        cArray3[60] = (char)(cArray3[16] ^ 0xb);
        cArray3[30] = (char)(cArray3[9] ^ 0x15);
        cArray3[55] = (char)(cArray3[45] ^ 0x3e);
        cArray3[0] = (char)(cArray3[18] ^ 0x4d);
        cArray3[11] = (char)(cArray3[15] ^ 0xe);
        cArray3[24] = (char)(cArray3[46] ^ 0x42);
        cArray3[20] = (char)(cArray3[8] ^ 9);
        cArray3[47] = (char)(cArray3[46] ^ 5);
        cArray3[28] = (char)(cArray3[4] ^ 0xf);
        cArray3[5] = (char)(cArray3[7] ^ 0x1c);
        // Third layout entry. The intern step means equal content elsewhere in the process
        // resolves to this same instance.
        strings[2] = new String(cArray3).intern();
        // Fifty-seven slots and fifty-seven assignments, with the chain rooted at index 47.
        char[] cArray4 = new char[57];
        // Seed for the fourth entry, formed the same way as the earlier seeds: shared upper bits
        // cancel, and the cast keeps the low 16 bits.
        cArray4[47] = (char)(0x3fab ^ 0x3fc9);
        cArray4[3] = (char)(cArray4[47] ^ 0x4c);
        // Traced through the chain, cArray4[3] is cArray4[47] ^ 0x4c. This slot is therefore
        // cArray4[47] ^ (0x4c ^ 0x40), which is cArray4[47] ^ 0xc.
        cArray4[31] = (char)(cArray4[3] ^ 0x40);
        cArray4[55] = (char)(cArray4[31] ^ 0xb);
        cArray4[49] = (char)(cArray4[55] ^ 7);
        cArray4[48] = (char)(cArray4[47] ^ 0x3d);
        cArray4[6] = (char)(cArray4[31] ^ 7);
        cArray4[15] = (char)(cArray4[49] ^ 0xd);
        cArray4[21] = (char)(cArray4[48] ^ 0x3b);
        cArray4[28] = (char)(cArray4[21] ^ 0x16);
        cArray4[36] = (char)(cArray4[47] ^ 7);
        cArray4[43] = (char)(cArray4[28] ^ 6);
        cArray4[46] = (char)(cArray4[15] ^ 0xe);
        cArray4[23] = (char)(cArray4[47] ^ 7);
        cArray4[2] = (char)(cArray4[55] ^ 8);
        cArray4[26] = (char)(cArray4[47] ^ 4);
        cArray4[17] = (char)(cArray4[47] ^ 6);
        cArray4[53] = (char)(cArray4[21] ^ 0x12);
        cArray4[45] = (char)(cArray4[43] ^ 0);
        cArray4[25] = (char)(cArray4[43] ^ 0x5a);
        cArray4[50] = (char)(cArray4[15] ^ 0xe);
        cArray4[11] = (char)(cArray4[15] ^ 0xe);
        cArray4[51] = (char)(cArray4[21] ^ 0x16);
        cArray4[9] = (char)(cArray4[28] ^ 0xb);
        cArray4[37] = (char)(cArray4[21] ^ 0x5e);
        cArray4[1] = (char)(cArray4[36] ^ 0xa);
        cArray4[30] = (char)(cArray4[46] ^ 0x14);
        cArray4[18] = (char)(cArray4[37] ^ 0x14);
        cArray4[13] = (char)(cArray4[11] ^ 5);
        cArray4[5] = (char)(cArray4[50] ^ 0xd);
        cArray4[4] = (char)(cArray4[18] ^ 0x4f);
        cArray4[14] = (char)(cArray4[47] ^ 0x10);
        cArray4[35] = (char)(cArray4[45] ^ 0x19);
        cArray4[56] = (char)(cArray4[46] ^ 0x16);
        cArray4[40] = (char)(cArray4[26] ^ 0x1f);
        cArray4[52] = (char)(cArray4[48] ^ 0);
        cArray4[39] = (char)(cArray4[4] ^ 0);
        cArray4[16] = (char)(cArray4[56] ^ 0x1e);
        cArray4[33] = (char)(cArray4[35] ^ 5);
        cArray4[12] = (char)(cArray4[3] ^ 0x40);
        cArray4[27] = (char)(cArray4[40] ^ 0x16);
        cArray4[38] = (char)(cArray4[27] ^ 3);
        cArray4[54] = (char)(cArray4[47] ^ 0xb);
        cArray4[20] = (char)(cArray4[30] ^ 0x1c);
        cArray4[0] = (char)(cArray4[6] ^ 0xa);
        cArray4[24] = (char)(cArray4[23] ^ 0x11);
        cArray4[41] = (char)(cArray4[12] ^ 1);
        cArray4[29] = (char)(cArray4[21] ^ 0x10);
        cArray4[8] = (char)(cArray4[40] ^ 0x18);
        cArray4[7] = (char)(cArray4[43] ^ 4);
        cArray4[42] = (char)(cArray4[41] ^ 0x1a);
        cArray4[44] = (char)(cArray4[28] ^ 0x5d);
        cArray4[32] = (char)(cArray4[3] ^ 0x4b);
        cArray4[34] = (char)(cArray4[54] ^ 6);
        cArray4[22] = (char)(cArray4[45] ^ 0x13);
        cArray4[10] = (char)(cArray4[28] ^ 0x5c);
        cArray4[19] = (char)(cArray4[48] ^ 0x28);
        // Fourth layout entry.
        strings[3] = new String(cArray4).intern();
        // Sixty-six slots with sixty-six assignments, rooted at index 58.
        char[] cArray5 = new char[66];
        // Negative constant pair. The identical upper bits cancel, so the seed keeps only the
        // differing low bits.
        cArray5[58] = (char)(0xffffac53 ^ 0xffffac31);
        cArray5[26] = (char)(cArray5[58] ^ 0xb);
        cArray5[11] = (char)(cArray5[26] ^ 8);
        cArray5[63] = (char)(cArray5[26] ^ 0);
        // cArray5[26] is cArray5[58] ^ 0xb, and cArray5[63] copies it through a zero mask. This
        // slot uses the same 0xb mask on the seed, so all three positions hold the same char.
        cArray5[6] = (char)(cArray5[58] ^ 0xb);
        cArray5[60] = (char)(cArray5[58] ^ 0x10);
        cArray5[18] = (char)(cArray5[11] ^ 0x4f);
        cArray5[43] = (char)(cArray5[63] ^ 5);
        cArray5[31] = (char)(cArray5[18] ^ 0x4b);
        cArray5[38] = (char)(cArray5[58] ^ 0xa);
        cArray5[8] = (char)(cArray5[6] ^ 8);
        cArray5[64] = (char)(cArray5[38] ^ 0xd);
        cArray5[32] = (char)(cArray5[58] ^ 0x10);
        cArray5[24] = (char)(cArray5[6] ^ 0x47);
        cArray5[9] = (char)(cArray5[18] ^ 0x57);
        cArray5[49] = (char)(cArray5[26] ^ 0x46);
        cArray5[40] = (char)(cArray5[63] ^ 4);
        cArray5[7] = (char)(cArray5[9] ^ 9);
        cArray5[25] = (char)(cArray5[63] ^ 0xd);
        cArray5[36] = (char)(cArray5[32] ^ 0x40);
        cArray5[10] = (char)(cArray5[24] ^ 0);
        cArray5[27] = (char)(cArray5[18] ^ 0x5d);
        cArray5[13] = (char)(cArray5[10] ^ 0x4a);
        cArray5[47] = (char)(cArray5[9] ^ 0xc);
        cArray5[62] = (char)(cArray5[63] ^ 0x1f);
        cArray5[42] = (char)(cArray5[49] ^ 0x15);
        cArray5[29] = (char)(cArray5[27] ^ 0x1c);
        cArray5[14] = (char)(cArray5[49] ^ 0x5d);
        cArray5[56] = (char)(cArray5[26] ^ 0xb);
        cArray5[2] = (char)(cArray5[7] ^ 0x1d);
        cArray5[46] = (char)(cArray5[25] ^ 0xb);
        cArray5[20] = (char)(cArray5[31] ^ 0xd);
        cArray5[0] = (char)(cArray5[27] ^ 0x10);
        cArray5[39] = (char)(cArray5[18] ^ 0x41);
        cArray5[19] = (char)(cArray5[60] ^ 2);
        cArray5[22] = (char)(cArray5[24] ^ 0x40);
        cArray5[59] = (char)(cArray5[43] ^ 0xd);
        cArray5[1] = (char)(cArray5[14] ^ 0x1d);
        cArray5[33] = (char)(cArray5[1] ^ 0x16);
        cArray5[44] = (char)(cArray5[8] ^ 0);
        cArray5[61] = (char)(cArray5[49] ^ 0x70);
        cArray5[12] = (char)(cArray5[46] ^ 1);
        cArray5[52] = (char)(cArray5[2] ^ 2);
        cArray5[51] = (char)(cArray5[31] ^ 0x57);
        cArray5[41] = (char)(cArray5[63] ^ 0xc);
        cArray5[55] = (char)(cArray5[58] ^ 3);
        cArray5[23] = (char)(cArray5[64] ^ 0);
        cArray5[35] = (char)(cArray5[43] ^ 3);
        cArray5[3] = (char)(cArray5[32] ^ 0x5c);
        cArray5[65] = (char)(cArray5[49] ^ 0x58);
        cArray5[4] = (char)(cArray5[63] ^ 8);
        cArray5[57] = (char)(cArray5[62] ^ 0x29);
        cArray5[30] = (char)(cArray5[52] ^ 0x19);
        cArray5[28] = (char)(cArray5[14] ^ 0x11);
        cArray5[15] = (char)(cArray5[8] ^ 0xe);
        cArray5[48] = (char)(cArray5[47] ^ 1);
        cArray5[45] = (char)(cArray5[23] ^ 0x1c);
        cArray5[54] = (char)(cArray5[35] ^ 0x1b);
        cArray5[5] = (char)(cArray5[26] ^ 5);
        cArray5[53] = (char)(cArray5[15] ^ 0x30);
        cArray5[16] = (char)(cArray5[27] ^ 0x1a);
        cArray5[37] = (char)(cArray5[30] ^ 0x19);
        cArray5[50] = (char)(cArray5[9] ^ 0x16);
        cArray5[21] = (char)(cArray5[16] ^ 6);
        cArray5[17] = (char)(cArray5[33] ^ 0x1d);
        cArray5[34] = (char)(cArray5[63] ^ 0x47);
        // Fifth layout entry.
        strings[4] = new String(cArray5).intern();
        // Fifty-three slots with fifty-three assignments, rooted at index 5.
        char[] cArray6 = new char[53];
        // Seed for the sixth entry, from a negative constant pair whose high bits cancel.
        cArray6[5] = (char)(0xfffff715 ^ 0xfffff779);
        cArray6[44] = (char)(cArray6[5] ^ 0x33);
        cArray6[21] = (char)(cArray6[44] ^ 0x36);
        cArray6[12] = (char)(cArray6[44] ^ 0x30);
        // Uses the same source and mask as cArray6[21], so cArray6[6] and cArray6[21] are always
        // equal.
        cArray6[6] = (char)(cArray6[44] ^ 0x36);
        cArray6[33] = (char)(cArray6[12] ^ 0x16);
        cArray6[0] = (char)(cArray6[6] ^ 0xa);
        cArray6[40] = (char)(cArray6[12] ^ 0xc);
        cArray6[11] = (char)(cArray6[0] ^ 0xe);
        cArray6[26] = (char)(cArray6[44] ^ 0x3b);
        cArray6[15] = (char)(cArray6[40] ^ 0xf);
        cArray6[32] = (char)(cArray6[6] ^ 8);
        cArray6[52] = (char)(cArray6[15] ^ 0x1b);
        cArray6[23] = (char)(cArray6[40] ^ 0xf);
        cArray6[9] = (char)(cArray6[32] ^ 0x18);
        cArray6[10] = (char)(cArray6[15] ^ 0x42);
        cArray6[13] = (char)(cArray6[40] ^ 1);
        cArray6[8] = (char)(cArray6[26] ^ 5);
        cArray6[22] = (char)(cArray6[11] ^ 0xc);
        cArray6[3] = (char)(cArray6[33] ^ 0x57);
        cArray6[47] = (char)(cArray6[15] ^ 0xe);
        cArray6[29] = (char)(cArray6[6] ^ 0x1d);
        cArray6[34] = (char)(cArray6[44] ^ 0x30);
        cArray6[39] = (char)(cArray6[23] ^ 3);
        cArray6[24] = (char)(cArray6[39] ^ 0x18);
        cArray6[28] = (char)(cArray6[52] ^ 0x12);
        cArray6[20] = (char)(cArray6[23] ^ 0xf);
        cArray6[41] = (char)(cArray6[8] ^ 8);
        cArray6[27] = (char)(cArray6[24] ^ 0x10);
        cArray6[48] = (char)(cArray6[24] ^ 0x28);
        cArray6[37] = (char)(cArray6[33] ^ 0x56);
        cArray6[4] = (char)(cArray6[13] ^ 3);
        cArray6[51] = (char)(cArray6[8] ^ 4);
        cArray6[19] = (char)(cArray6[11] ^ 2);
        cArray6[31] = (char)(cArray6[8] ^ 0xd);
        cArray6[18] = (char)(cArray6[52] ^ 4);
        cArray6[35] = (char)(cArray6[4] ^ 0x14);
        cArray6[36] = (char)(cArray6[51] ^ 0x11);
        cArray6[42] = (char)(cArray6[22] ^ 0);
        cArray6[45] = (char)(cArray6[36] ^ 0);
        cArray6[1] = (char)(cArray6[4] ^ 0xe);
        cArray6[17] = (char)(cArray6[42] ^ 0x4f);
        cArray6[25] = (char)(cArray6[39] ^ 6);
        cArray6[30] = (char)(cArray6[19] ^ 0x55);
        cArray6[38] = (char)(cArray6[44] ^ 0x2c);
        cArray6[46] = (char)(cArray6[34] ^ 0xe);
        cArray6[7] = (char)(cArray6[31] ^ 0x1c);
        cArray6[16] = (char)(cArray6[40] ^ 6);
        cArray6[43] = (char)(cArray6[42] ^ 0xd);
        cArray6[2] = (char)(cArray6[18] ^ 0x1e);
        cArray6[49] = (char)(cArray6[11] ^ 0x1b);
        cArray6[50] = (char)(cArray6[48] ^ 0x36);
        cArray6[14] = (char)(cArray6[36] ^ 0x1d);
        // Sixth layout entry.
        strings[5] = new String(cArray6).intern();
        // Sixty-two slots with sixty-two assignments, rooted at index 20.
        char[] cArray7 = new char[62];
        // Seed for the seventh entry, from a negative pair with cancelling high bits.
        cArray7[20] = (char)(0xffff9e7a ^ 0xffff9e12);
        cArray7[5] = (char)(cArray7[20] ^ 4);
        cArray7[11] = (char)(cArray7[5] ^ 0xd);
        // Composed chain: cArray7[11] is cArray7[5] ^ 0xd, so this slot is cArray7[5] ^ (0xd ^ 5),
        // or cArray7[5] ^ 8. Since cArray7[5] is the seed ^ 4, this slot is the seed ^ 0xc.
        cArray7[17] = (char)(cArray7[11] ^ 5);
        cArray7[14] = (char)(cArray7[5] ^ 0x1e);
        cArray7[8] = (char)(cArray7[20] ^ 9);
        cArray7[61] = (char)(cArray7[11] ^ 0x16);
        cArray7[6] = (char)(cArray7[17] ^ 0xd);
        cArray7[38] = (char)(cArray7[6] ^ 8);
        cArray7[52] = (char)(cArray7[38] ^ 3);
        cArray7[12] = (char)(cArray7[5] ^ 2);
        cArray7[59] = (char)(cArray7[52] ^ 0xb);
        cArray7[50] = (char)(cArray7[61] ^ 3);
        cArray7[48] = (char)(cArray7[11] ^ 0x15);
        cArray7[37] = (char)(cArray7[38] ^ 0xd);
        cArray7[49] = (char)(cArray7[52] ^ 0x3d);
        cArray7[51] = (char)(cArray7[8] ^ 0);
        cArray7[29] = (char)(cArray7[5] ^ 0x18);
        cArray7[44] = (char)(cArray7[14] ^ 0x13);
        cArray7[33] = (char)(cArray7[61] ^ 0x18);
        cArray7[16] = (char)(cArray7[38] ^ 8);
        cArray7[21] = (char)(cArray7[49] ^ 0x30);
        cArray7[58] = (char)(cArray7[61] ^ 1);
        cArray7[27] = (char)(cArray7[8] ^ 0);
        cArray7[53] = (char)(cArray7[50] ^ 0x2b);
        cArray7[25] = (char)(cArray7[5] ^ 0x1b);
        cArray7[43] = (char)(cArray7[59] ^ 0x46);
        cArray7[15] = (char)(cArray7[59] ^ 6);
        cArray7[60] = (char)(cArray7[14] ^ 0x17);
        cArray7[13] = (char)(cArray7[17] ^ 0);
        cArray7[22] = (char)(cArray7[37] ^ 2);
        cArray7[10] = (char)(cArray7[51] ^ 0x4f);
        cArray7[9] = (char)(cArray7[50] ^ 0xd);
        cArray7[35] = (char)(cArray7[49] ^ 0x3a);
        cArray7[30] = (char)(cArray7[33] ^ 7);
        cArray7[57] = (char)(cArray7[22] ^ 0x31);
        cArray7[47] = (char)(cArray7[5] ^ 9);
        cArray7[36] = (char)(cArray7[25] ^ 0x4d);
        cArray7[2] = (char)(cArray7[25] ^ 0x1a);
        cArray7[0] = (char)(cArray7[43] ^ 0x4c);
        cArray7[4] = (char)(cArray7[48] ^ 0x15);
        cArray7[39] = (char)(cArray7[9] ^ 0);
        cArray7[32] = (char)(cArray7[5] ^ 4);
        cArray7[18] = (char)(cArray7[30] ^ 0x46);
        cArray7[54] = (char)(cArray7[14] ^ 0x10);
        cArray7[45] = (char)(cArray7[27] ^ 0x12);
        cArray7[41] = (char)(cArray7[14] ^ 7);
        cArray7[19] = (char)(cArray7[35] ^ 0x15);
        cArray7[26] = (char)(cArray7[37] ^ 9);
        cArray7[1] = (char)(cArray7[48] ^ 0x1b);
        cArray7[24] = (char)(cArray7[38] ^ 0x4f);
        cArray7[42] = (char)(cArray7[51] ^ 0x15);
        cArray7[34] = (char)(cArray7[6] ^ 4);
        cArray7[23] = (char)(cArray7[41] ^ 0x10);
        cArray7[28] = (char)(cArray7[34] ^ 1);
        cArray7[40] = (char)(cArray7[60] ^ 0xa);
        cArray7[31] = (char)(cArray7[8] ^ 0x4f);
        cArray7[7] = (char)(cArray7[0] ^ 0x13);
        cArray7[3] = (char)(cArray7[47] ^ 0x4b);
        cArray7[56] = (char)(cArray7[6] ^ 0x1b);
        cArray7[55] = (char)(cArray7[58] ^ 0x17);
        cArray7[46] = (char)(cArray7[60] ^ 0x16);
        // Seventh layout entry.
        strings[6] = new String(cArray7).intern();
        // Forty-nine slots, the shortest array in the layout group, filled by forty-nine
        // assignments rooted at index 40.
        char[] cArray8 = new char[49];
        // Seed for the eighth entry. Both constants share every bit above the low byte, so only
        // those low bits differ.
        cArray8[40] = (char)(0xffffec13 ^ 0xffffec7f);
        cArray8[10] = (char)(cArray8[40] ^ 0x42);
        cArray8[6] = (char)(cArray8[10] ^ 0x47);
        // Matches cArray8[6]. That slot is cArray8[10] ^ 0x47, which is cArray8[40] ^ (0x42 ^
        // 0x47), or cArray8[40] ^ 5, the same value assigned here directly.
        cArray8[41] = (char)(cArray8[40] ^ 5);
        cArray8[26] = (char)(cArray8[41] ^ 0x1a);
        cArray8[19] = (char)(cArray8[26] ^ 0x1c);
        cArray8[13] = (char)(cArray8[40] ^ 0xe);
        cArray8[48] = (char)(cArray8[10] ^ 0x5a);
        cArray8[27] = (char)(cArray8[41] ^ 0x53);
        cArray8[3] = (char)(cArray8[48] ^ 0x5a);
        cArray8[32] = (char)(cArray8[6] ^ 0x1c);
        cArray8[15] = (char)(cArray8[6] ^ 5);
        cArray8[5] = (char)(cArray8[40] ^ 0);
        cArray8[16] = (char)(cArray8[5] ^ 9);
        cArray8[30] = (char)(cArray8[41] ^ 0x10);
        cArray8[0] = (char)(cArray8[10] ^ 0x4d);
        cArray8[33] = (char)(cArray8[5] ^ 0x18);
        cArray8[35] = (char)(cArray8[10] ^ 0x4d);
        cArray8[29] = (char)(cArray8[48] ^ 0x15);
        cArray8[22] = (char)(cArray8[41] ^ 0xf);
        cArray8[36] = (char)(cArray8[22] ^ 7);
        cArray8[43] = (char)(cArray8[0] ^ 0x17);
        cArray8[8] = (char)(cArray8[16] ^ 4);
        cArray8[38] = (char)(cArray8[22] ^ 2);
        cArray8[46] = (char)(cArray8[27] ^ 0x55);
        cArray8[2] = (char)(cArray8[30] ^ 0x14);
        cArray8[9] = (char)(cArray8[6] ^ 0x10);
        cArray8[14] = (char)(cArray8[19] ^ 6);
        cArray8[4] = (char)(cArray8[40] ^ 0xd);
        cArray8[47] = (char)(cArray8[43] ^ 0x1b);
        cArray8[21] = (char)(cArray8[38] ^ 1);
        cArray8[28] = (char)(cArray8[30] ^ 0x15);
        cArray8[31] = (char)(cArray8[48] ^ 0x1b);
        cArray8[34] = (char)(cArray8[33] ^ 0x5b);
        cArray8[23] = (char)(cArray8[15] ^ 9);
        cArray8[45] = (char)(cArray8[0] ^ 5);
        cArray8[39] = (char)(cArray8[28] ^ 0x33);
        cArray8[37] = (char)(cArray8[23] ^ 0x17);
        cArray8[25] = (char)(cArray8[23] ^ 1);
        cArray8[18] = (char)(cArray8[19] ^ 7);
        cArray8[12] = (char)(cArray8[46] ^ 0);
        cArray8[42] = (char)(cArray8[16] ^ 0x16);
        cArray8[20] = (char)(cArray8[47] ^ 2);
        cArray8[1] = (char)(cArray8[18] ^ 7);
        cArray8[11] = (char)(cArray8[28] ^ 1);
        cArray8[17] = (char)(cArray8[36] ^ 0x4f);
        cArray8[44] = (char)(cArray8[0] ^ 0x3c);
        cArray8[24] = (char)(cArray8[34] ^ 0x4a);
        cArray8[7] = (char)(cArray8[44] ^ 0x2f);
        // Eighth layout entry.
        strings[7] = new String(cArray8).intern();
        // Seventy-four slots, the longest in the layout group, filled by seventy-four assignments
        // rooted at index 18.
        char[] cArray9 = new char[74];
        // Seed for the ninth entry. The two positive constants share their upper byte.
        cArray9[18] = (char)(0x1450 ^ 0x1423);
        cArray9[30] = (char)(cArray9[18] ^ 0x17);
        cArray9[37] = (char)(cArray9[18] ^ 0xa);
        cArray9[2] = (char)(cArray9[18] ^ 0x1e);
        // The masks cancel: cArray9[30] is cArray9[18] ^ 0x17, and XORing 0x17 again returns to
        // the seed. So cArray9[51] always equals cArray9[18].
        cArray9[51] = (char)(cArray9[30] ^ 0x17);
        cArray9[15] = (char)(cArray9[18] ^ 0x1f);
        cArray9[55] = (char)(cArray9[37] ^ 0x1c);
        cArray9[43] = (char)(cArray9[15] ^ 0xd);
        cArray9[19] = (char)(cArray9[18] ^ 0x1c);
        cArray9[70] = (char)(cArray9[37] ^ 0x10);
        cArray9[69] = (char)(cArray9[51] ^ 0x2c);
        cArray9[22] = (char)(cArray9[2] ^ 0xc);
        cArray9[40] = (char)(cArray9[55] ^ 0x11);
        cArray9[13] = (char)(cArray9[2] ^ 0xf);
        cArray9[17] = (char)(cArray9[40] ^ 0x5a);
        cArray9[47] = (char)(cArray9[70] ^ 0x1d);
        cArray9[58] = (char)(cArray9[55] ^ 0xa);
        cArray9[54] = (char)(cArray9[43] ^ 6);
        cArray9[68] = (char)(cArray9[40] ^ 0);
        cArray9[46] = (char)(cArray9[13] ^ 0x17);
        cArray9[29] = (char)(cArray9[40] ^ 0x1d);
        cArray9[63] = (char)(cArray9[19] ^ 2);
        cArray9[49] = (char)(cArray9[19] ^ 2);
        cArray9[60] = (char)(cArray9[54] ^ 0x38);
        cArray9[73] = (char)(cArray9[54] ^ 0xa);
        cArray9[0] = (char)(cArray9[46] ^ 0x16);
        cArray9[12] = (char)(cArray9[60] ^ 0x30);
        cArray9[72] = (char)(cArray9[29] ^ 0xc);
        cArray9[3] = (char)(cArray9[2] ^ 0x43);
        cArray9[20] = (char)(cArray9[69] ^ 0x3c);
        cArray9[59] = (char)(cArray9[20] ^ 0x1b);
        cArray9[27] = (char)(cArray9[17] ^ 0x4a);
        cArray9[5] = (char)(cArray9[20] ^ 0xf);
        cArray9[6] = (char)(cArray9[15] ^ 5);
        cArray9[11] = (char)(cArray9[47] ^ 0x19);
        cArray9[1] = (char)(cArray9[0] ^ 0xc);
        cArray9[28] = (char)(cArray9[73] ^ 0x1a);
        cArray9[66] = (char)(cArray9[17] ^ 0x40);
        cArray9[4] = (char)(cArray9[2] ^ 0xc);
        cArray9[32] = (char)(cArray9[12] ^ 0xa);
        cArray9[9] = (char)(cArray9[37] ^ 0);
        cArray9[24] = (char)(cArray9[3] ^ 0x4d);
        cArray9[35] = (char)(cArray9[24] ^ 0xf);
        cArray9[62] = (char)(cArray9[28] ^ 0x18);
        cArray9[33] = (char)(cArray9[9] ^ 0xd);
        cArray9[16] = (char)(cArray9[55] ^ 0);
        cArray9[23] = (char)(cArray9[46] ^ 0x19);
        cArray9[39] = (char)(cArray9[5] ^ 0x19);
        cArray9[48] = (char)(cArray9[12] ^ 0x30);
        cArray9[67] = (char)(cArray9[66] ^ 0xb);
        cArray9[31] = (char)(cArray9[9] ^ 0x1e);
        cArray9[61] = (char)(cArray9[62] ^ 0xc);
        cArray9[41] = (char)(cArray9[58] ^ 0x40);
        cArray9[8] = (char)(cArray9[46] ^ 0x14);
        cArray9[21] = (char)(cArray9[70] ^ 0);
        cArray9[56] = (char)(cArray9[21] ^ 0x36);
        cArray9[65] = (char)(cArray9[13] ^ 0xd);
        cArray9[71] = (char)(cArray9[22] ^ 0x15);
        cArray9[14] = (char)(cArray9[22] ^ 8);
        cArray9[42] = (char)(cArray9[65] ^ 3);
        cArray9[64] = (char)(cArray9[43] ^ 0x11);
        cArray9[25] = (char)(cArray9[3] ^ 0x4f);
        cArray9[26] = (char)(cArray9[25] ^ 0x13);
        cArray9[45] = (char)(cArray9[60] ^ 0x30);
        cArray9[10] = (char)(cArray9[11] ^ 0x43);
        cArray9[38] = (char)(cArray9[41] ^ 0x40);
        cArray9[36] = (char)(cArray9[43] ^ 0);
        cArray9[53] = (char)(cArray9[51] ^ 0x12);
        cArray9[7] = (char)(cArray9[8] ^ 0x11);
        cArray9[57] = (char)(cArray9[48] ^ 0x3d);
        cArray9[34] = (char)(cArray9[5] ^ 0x56);
        cArray9[52] = (char)(cArray9[33] ^ 7);
        cArray9[44] = (char)(cArray9[68] ^ 0xd);
        cArray9[50] = (char)(cArray9[7] ^ 0x15);
        // Ninth and last layout entry. It fills index 8, the final slot of strings.
        strings[8] = new String(cArray9).intern();
        // Publishes the nine finished entries. The local array is not written after this point, so
        // STARTUP_LAYOUTS is the only route to it from here on.
        STARTUP_LAYOUTS = strings;
        // Ten slots for the second field. Every index from 0 to 9 is filled below before the array
        // is published.
        String[] strings2 = new String[10];
        // Fifty slots with fifty assignments, rooted at index 32.
        char[] cArray10 = new char[50];
        // Seed for the first entry of the second field. The negative pair's identical high bits
        // cancel.
        cArray10[32] = (char)(0xfffffc16 ^ 0xfffffc77);
        cArray10[49] = (char)(cArray10[32] ^ 3);
        cArray10[27] = (char)(cArray10[32] ^ 9);
        cArray10[10] = (char)(cArray10[32] ^ 0x4f);
        // Chained masks: cArray10[27] is cArray10[32] ^ 9, so this slot is cArray10[32] ^ (9 ^ 1),
        // or cArray10[32] ^ 8.
        cArray10[16] = (char)(cArray10[27] ^ 1);
        cArray10[18] = (char)(cArray10[27] ^ 0x46);
        cArray10[44] = (char)(cArray10[18] ^ 0x4b);
        cArray10[15] = (char)(cArray10[32] ^ 0xe);
        cArray10[29] = (char)(cArray10[32] ^ 0x13);
        cArray10[24] = (char)(cArray10[15] ^ 0x1a);
        cArray10[22] = (char)(cArray10[29] ^ 0x1e);
        cArray10[8] = (char)(cArray10[22] ^ 0xd);
        cArray10[42] = (char)(cArray10[49] ^ 1);
        cArray10[1] = (char)(cArray10[10] ^ 0x41);
        cArray10[30] = (char)(cArray10[49] ^ 0x58);
        cArray10[48] = (char)(cArray10[24] ^ 0x14);
        cArray10[38] = (char)(cArray10[18] ^ 0x42);
        cArray10[21] = (char)(cArray10[24] ^ 0x17);
        cArray10[47] = (char)(cArray10[10] ^ 0x5a);
        cArray10[12] = (char)(cArray10[10] ^ 0x40);
        cArray10[19] = (char)(cArray10[42] ^ 0x17);
        cArray10[11] = (char)(cArray10[30] ^ 0x5b);
        cArray10[35] = (char)(cArray10[22] ^ 0x19);
        cArray10[0] = (char)(cArray10[27] ^ 0xb);
        cArray10[28] = (char)(cArray10[12] ^ 0xb);
        cArray10[20] = (char)(cArray10[10] ^ 0x4f);
        cArray10[36] = (char)(cArray10[18] ^ 0x5a);
        cArray10[25] = (char)(cArray10[11] ^ 0xf);
        cArray10[4] = (char)(cArray10[22] ^ 0xd);
        cArray10[45] = (char)(cArray10[27] ^ 0x1a);
        cArray10[41] = (char)(cArray10[42] ^ 0xd);
        cArray10[26] = (char)(cArray10[49] ^ 1);
        cArray10[5] = (char)(cArray10[29] ^ 0x1e);
        cArray10[17] = (char)(cArray10[48] ^ 5);
        cArray10[3] = (char)(cArray10[29] ^ 0x5c);
        cArray10[39] = (char)(cArray10[3] ^ 0x4f);
        cArray10[9] = (char)(cArray10[45] ^ 0xb);
        cArray10[2] = (char)(cArray10[1] ^ 2);
        cArray10[23] = (char)(cArray10[44] ^ 4);
        cArray10[43] = (char)(cArray10[3] ^ 0x46);
        cArray10[7] = (char)(cArray10[15] ^ 0x1f);
        cArray10[34] = (char)(cArray10[2] ^ 2);
        cArray10[31] = (char)(cArray10[44] ^ 9);
        cArray10[37] = (char)(cArray10[4] ^ 0x4e);
        cArray10[40] = (char)(cArray10[49] ^ 0x17);
        cArray10[6] = (char)(cArray10[11] ^ 8);
        cArray10[14] = (char)(cArray10[43] ^ 0x1a);
        cArray10[13] = (char)(cArray10[49] ^ 6);
        cArray10[33] = (char)(cArray10[21] ^ 0x1b);
        cArray10[46] = (char)(cArray10[4] ^ 0x3e);
        // First entry of the second field, interned like all the others.
        strings2[0] = new String(cArray10).intern();
        // Fifty-eight slots with fifty-eight assignments, rooted at index 46.
        char[] cArray11 = new char[58];
        // Seed for the second entry. The positive pair shares its upper byte.
        cArray11[46] = (char)(0x15d4 ^ 0x15b1);
        cArray11[42] = (char)(cArray11[46] ^ 0x10);
        cArray11[13] = (char)(cArray11[46] ^ 7);
        cArray11[32] = (char)(cArray11[46] ^ 0x5f);
        cArray11[33] = (char)(cArray11[42] ^ 0x19);
        cArray11[10] = (char)(cArray11[32] ^ 0x14);
        cArray11[52] = (char)(cArray11[13] ^ 0xe);
        cArray11[55] = (char)(cArray11[32] ^ 0x58);
        cArray11[5] = (char)(cArray11[46] ^ 9);
        cArray11[45] = (char)(cArray11[10] ^ 0x46);
        cArray11[54] = (char)(cArray11[55] ^ 0x3d);
        cArray11[16] = (char)(cArray11[10] ^ 0x4b);
        // Same source and mask as cArray11[5], so index 15 and index 5 hold the same char.
        cArray11[15] = (char)(cArray11[46] ^ 9);
        cArray11[31] = (char)(cArray11[54] ^ 0x25);
        cArray11[35] = (char)(cArray11[33] ^ 0x15);
        cArray11[48] = (char)(cArray11[31] ^ 0x25);
        cArray11[3] = (char)(cArray11[52] ^ 0x42);
        cArray11[40] = (char)(cArray11[16] ^ 9);
        cArray11[17] = (char)(cArray11[40] ^ 0x42);
        cArray11[51] = (char)(cArray11[3] ^ 0x5a);
        cArray11[8] = (char)(cArray11[3] ^ 0x4f);
        cArray11[11] = (char)(cArray11[31] ^ 0x17);
        cArray11[41] = (char)(cArray11[13] ^ 3);
        cArray11[47] = (char)(cArray11[54] ^ 0x2d);
        cArray11[24] = (char)(cArray11[41] ^ 0xe);
        cArray11[44] = (char)(cArray11[13] ^ 1);
        cArray11[57] = (char)(cArray11[16] ^ 0x17);
        cArray11[4] = (char)(cArray11[40] ^ 0xd);
        cArray11[26] = (char)(cArray11[47] ^ 0x1f);
        cArray11[27] = (char)(cArray11[41] ^ 0xe);
        cArray11[50] = (char)(cArray11[54] ^ 0x36);
        cArray11[36] = (char)(cArray11[32] ^ 0x55);
        cArray11[1] = (char)(cArray11[48] ^ 0x30);
        cArray11[39] = (char)(cArray11[8] ^ 0x4e);
        cArray11[21] = (char)(cArray11[46] ^ 0);
        cArray11[6] = (char)(cArray11[31] ^ 0x13);
        cArray11[49] = (char)(cArray11[40] ^ 0x18);
        cArray11[53] = (char)(cArray11[36] ^ 0xa);
        cArray11[37] = (char)(cArray11[54] ^ 0x2a);
        cArray11[0] = (char)(cArray11[5] ^ 0xf);
        cArray11[34] = (char)(cArray11[0] ^ 2);
        cArray11[7] = (char)(cArray11[42] ^ 5);
        cArray11[43] = (char)(cArray11[36] ^ 1);
        cArray11[19] = (char)(cArray11[54] ^ 0x3e);
        cArray11[2] = (char)(cArray11[37] ^ 0x18);
        cArray11[29] = (char)(cArray11[34] ^ 3);
        cArray11[22] = (char)(cArray11[3] ^ 0);
        cArray11[20] = (char)(cArray11[50] ^ 0x1a);
        cArray11[38] = (char)(cArray11[26] ^ 0x19);
        cArray11[12] = (char)(cArray11[55] ^ 0xd);
        cArray11[30] = (char)(cArray11[50] ^ 0);
        cArray11[9] = (char)(cArray11[43] ^ 0x17);
        cArray11[23] = (char)(cArray11[21] ^ 6);
        cArray11[28] = (char)(cArray11[11] ^ 3);
        cArray11[14] = (char)(cArray11[19] ^ 8);
        cArray11[25] = (char)(cArray11[7] ^ 0x1d);
        cArray11[18] = (char)(cArray11[5] ^ 0xe);
        cArray11[56] = (char)(cArray11[7] ^ 0x11);
        // Second entry of the second field.
        strings2[1] = new String(cArray11).intern();
        // Fifty-nine slots with fifty-nine assignments, rooted at index 28.
        char[] cArray12 = new char[59];
        // Seed for the third entry, from a negative pair with matching high bits.
        cArray12[28] = (char)(0xffffe483 ^ 0xffffe4ed);
        cArray12[47] = (char)(cArray12[28] ^ 0xb);
        cArray12[10] = (char)(cArray12[28] ^ 0x40);
        cArray12[43] = (char)(cArray12[28] ^ 2);
        cArray12[19] = (char)(cArray12[47] ^ 4);
        cArray12[34] = (char)(cArray12[10] ^ 0x4f);
        cArray12[25] = (char)(cArray12[28] ^ 3);
        cArray12[13] = (char)(cArray12[28] ^ 0xc);
        cArray12[55] = (char)(cArray12[25] ^ 0x19);
        cArray12[4] = (char)(cArray12[55] ^ 0x15);
        // Repeats the mask used for cArray12[25], so indexes 25 and 26 are equal. In the same way,
        // cArray12[33] below matches cArray12[43] through the shared mask 2.
        cArray12[26] = (char)(cArray12[28] ^ 3);
        cArray12[1] = (char)(cArray12[10] ^ 0x41);
        cArray12[6] = (char)(cArray12[43] ^ 5);
        cArray12[14] = (char)(cArray12[13] ^ 0xb);
        cArray12[0] = (char)(cArray12[13] ^ 1);
        cArray12[16] = (char)(cArray12[10] ^ 0x4b);
        cArray12[51] = (char)(cArray12[26] ^ 5);
        cArray12[2] = (char)(cArray12[16] ^ 8);
        cArray12[9] = (char)(cArray12[34] ^ 0x18);
        cArray12[37] = (char)(cArray12[14] ^ 0x1c);
        cArray12[41] = (char)(cArray12[55] ^ 0x1d);
        cArray12[42] = (char)(cArray12[19] ^ 0x15);
        cArray12[33] = (char)(cArray12[28] ^ 2);
        cArray12[32] = (char)(cArray12[19] ^ 0x5b);
        cArray12[11] = (char)(cArray12[2] ^ 0);
        cArray12[22] = (char)(cArray12[9] ^ 0x57);
        cArray12[49] = (char)(cArray12[32] ^ 0x48);
        cArray12[57] = (char)(cArray12[9] ^ 0x16);
        cArray12[24] = (char)(cArray12[16] ^ 0xa);
        cArray12[36] = (char)(cArray12[41] ^ 6);
        cArray12[38] = (char)(cArray12[47] ^ 0x11);
        cArray12[46] = (char)(cArray12[16] ^ 0x16);
        cArray12[15] = (char)(cArray12[38] ^ 0x18);
        cArray12[54] = (char)(cArray12[0] ^ 0x16);
        cArray12[45] = (char)(cArray12[6] ^ 0x36);
        cArray12[12] = (char)(cArray12[9] ^ 0x16);
        cArray12[30] = (char)(cArray12[32] ^ 0x53);
        cArray12[7] = (char)(cArray12[19] ^ 0x11);
        cArray12[5] = (char)(cArray12[0] ^ 0xf);
        cArray12[39] = (char)(cArray12[34] ^ 0x4e);
        cArray12[3] = (char)(cArray12[25] ^ 0x43);
        cArray12[52] = (char)(cArray12[46] ^ 0x2c);
        cArray12[44] = (char)(cArray12[38] ^ 0x11);
        cArray12[18] = (char)(cArray12[34] ^ 3);
        cArray12[56] = (char)(cArray12[39] ^ 0x5b);
        cArray12[48] = (char)(cArray12[25] ^ 0xc);
        cArray12[40] = (char)(cArray12[10] ^ 0x5a);
        cArray12[58] = (char)(cArray12[10] ^ 0x40);
        cArray12[29] = (char)(cArray12[41] ^ 0xb);
        cArray12[23] = (char)(cArray12[36] ^ 0xc);
        cArray12[8] = (char)(cArray12[13] ^ 3);
        cArray12[17] = (char)(cArray12[14] ^ 0x47);
        cArray12[53] = (char)(cArray12[29] ^ 0);
        cArray12[50] = (char)(cArray12[53] ^ 1);
        cArray12[31] = (char)(cArray12[53] ^ 0x18);
        cArray12[21] = (char)(cArray12[43] ^ 9);
        cArray12[35] = (char)(cArray12[7] ^ 9);
        cArray12[20] = (char)(cArray12[46] ^ 0);
        cArray12[27] = (char)(cArray12[11] ^ 2);
        // Third entry of the second field.
        strings2[2] = new String(cArray12).intern();
        // Fifty-eight slots with fifty-eight assignments, rooted at index 18.
        char[] cArray13 = new char[58];
        // Seed for the fourth entry. The shared upper byte cancels.
        cArray13[18] = (char)(0x10ba ^ 0x10c9);
        cArray13[1] = (char)(cArray13[18] ^ 0x1c);
        cArray13[25] = (char)(cArray13[18] ^ 0x1a);
        cArray13[37] = (char)(cArray13[25] ^ 0x46);
        // Same source and mask as cArray13[25], so the chars at indexes 6 and 25 always match.
        cArray13[6] = (char)(cArray13[18] ^ 0x1a);
        cArray13[51] = (char)(cArray13[37] ^ 0x70);
        cArray13[4] = (char)(cArray13[1] ^ 0xe);
        cArray13[5] = (char)(cArray13[51] ^ 0x33);
        cArray13[28] = (char)(cArray13[4] ^ 4);
        cArray13[57] = (char)(cArray13[4] ^ 0xf);
        cArray13[26] = (char)(cArray13[28] ^ 1);
        cArray13[13] = (char)(cArray13[25] ^ 0xb);
        cArray13[31] = (char)(cArray13[57] ^ 2);
        cArray13[50] = (char)(cArray13[1] ^ 0x1b);
        cArray13[45] = (char)(cArray13[4] ^ 0xe);
        cArray13[48] = (char)(cArray13[25] ^ 8);
        cArray13[23] = (char)(cArray13[50] ^ 0x18);
        cArray13[0] = (char)(cArray13[23] ^ 0xf);
        cArray13[21] = (char)(cArray13[5] ^ 5);
        cArray13[20] = (char)(cArray13[25] ^ 0xa);
        cArray13[47] = (char)(cArray13[25] ^ 0x1d);
        cArray13[2] = (char)(cArray13[31] ^ 1);
        cArray13[56] = (char)(cArray13[51] ^ 0x30);
        cArray13[34] = (char)(cArray13[20] ^ 0xc);
        cArray13[53] = (char)(cArray13[13] ^ 0x17);
        cArray13[49] = (char)(cArray13[20] ^ 0);
        cArray13[35] = (char)(cArray13[53] ^ 0);
        cArray13[22] = (char)(cArray13[5] ^ 0xd);
        cArray13[54] = (char)(cArray13[53] ^ 1);
        cArray13[36] = (char)(cArray13[28] ^ 0x11);
        cArray13[29] = (char)(cArray13[36] ^ 0);
        cArray13[12] = (char)(cArray13[28] ^ 0xa);
        cArray13[17] = (char)(cArray13[51] ^ 0x71);
        cArray13[15] = (char)(cArray13[26] ^ 8);
        cArray13[10] = (char)(cArray13[56] ^ 0x41);
        cArray13[55] = (char)(cArray13[56] ^ 0x1b);
        cArray13[24] = (char)(cArray13[57] ^ 0x19);
        cArray13[46] = (char)(cArray13[24] ^ 0x19);
        cArray13[11] = (char)(cArray13[15] ^ 1);
        cArray13[3] = (char)(cArray13[49] ^ 0x4d);
        cArray13[9] = (char)(cArray13[53] ^ 0xc);
        cArray13[16] = (char)(cArray13[51] ^ 0x3a);
        cArray13[14] = (char)(cArray13[57] ^ 7);
        cArray13[39] = (char)(cArray13[53] ^ 0x1c);
        cArray13[41] = (char)(cArray13[24] ^ 0x1b);
        cArray13[19] = (char)(cArray13[16] ^ 0xa);
        cArray13[7] = (char)(cArray13[0] ^ 0x13);
        cArray13[44] = (char)(cArray13[25] ^ 0xa);
        cArray13[30] = (char)(cArray13[13] ^ 0x58);
        cArray13[52] = (char)(cArray13[37] ^ 0x4d);
        cArray13[8] = (char)(cArray13[19] ^ 0xe);
        cArray13[40] = (char)(cArray13[15] ^ 0x18);
        cArray13[32] = (char)(cArray13[20] ^ 2);
        cArray13[33] = (char)(cArray13[56] ^ 0x16);
        cArray13[27] = (char)(cArray13[17] ^ 0x49);
        cArray13[43] = (char)(cArray13[13] ^ 0x3d);
        cArray13[38] = (char)(cArray13[54] ^ 0);
        cArray13[42] = (char)(cArray13[38] ^ 0x11);
        // Fourth entry of the second field.
        strings2[3] = new String(cArray13).intern();
        // Sixty-six slots with sixty-six assignments, rooted at index 49.
        char[] cArray14 = new char[66];
        // Seed for the fifth entry, from a negative pair with cancelling high bits.
        cArray14[49] = (char)(0xfffff5de ^ 0xfffff5aa);
        cArray14[46] = (char)(cArray14[49] ^ 0x11);
        cArray14[38] = (char)(cArray14[49] ^ 0);
        // Two zero masks in a row: cArray14[38] copies the seed, and this slot copies
        // cArray14[38]. So indexes 49, 38 and 51 all hold the same char.
        cArray14[51] = (char)(cArray14[38] ^ 0);
        cArray14[20] = (char)(cArray14[38] ^ 7);
        cArray14[25] = (char)(cArray14[51] ^ 0x19);
        cArray14[37] = (char)(cArray14[49] ^ 1);
        cArray14[22] = (char)(cArray14[20] ^ 0x5d);
        cArray14[53] = (char)(cArray14[20] ^ 0x16);
        cArray14[34] = (char)(cArray14[53] ^ 4);
        cArray14[0] = (char)(cArray14[20] ^ 0x10);
        cArray14[42] = (char)(cArray14[34] ^ 0x14);
        cArray14[56] = (char)(cArray14[46] ^ 0);
        cArray14[2] = (char)(cArray14[20] ^ 0x1e);
        cArray14[59] = (char)(cArray14[53] ^ 6);
        cArray14[24] = (char)(cArray14[42] ^ 0x1a);
        cArray14[19] = (char)(cArray14[22] ^ 0x4f);
        cArray14[57] = (char)(cArray14[46] ^ 4);
        cArray14[30] = (char)(cArray14[0] ^ 0xa);
        cArray14[41] = (char)(cArray14[46] ^ 4);
        cArray14[32] = (char)(cArray14[0] ^ 0x59);
        cArray14[35] = (char)(cArray14[34] ^ 0x18);
        cArray14[31] = (char)(cArray14[42] ^ 0xf);
        cArray14[58] = (char)(cArray14[46] ^ 0x17);
        cArray14[15] = (char)(cArray14[30] ^ 5);
        cArray14[52] = (char)(cArray14[58] ^ 0x1e);
        cArray14[3] = (char)(cArray14[2] ^ 0x43);
        cArray14[4] = (char)(cArray14[30] ^ 8);
        cArray14[28] = (char)(cArray14[19] ^ 0xf);
        cArray14[27] = (char)(cArray14[38] ^ 0x1b);
        cArray14[61] = (char)(cArray14[22] ^ 0x71);
        cArray14[48] = (char)(cArray14[37] ^ 0x2a);
        cArray14[29] = (char)(cArray14[58] ^ 0x10);
        cArray14[13] = (char)(cArray14[15] ^ 0xe);
        cArray14[55] = (char)(cArray14[13] ^ 0x11);
        cArray14[43] = (char)(cArray14[53] ^ 0xb);
        cArray14[10] = (char)(cArray14[25] ^ 0x43);
        cArray14[62] = (char)(cArray14[13] ^ 0xb);
        cArray14[8] = (char)(cArray14[15] ^ 0xd);
        cArray14[21] = (char)(cArray14[29] ^ 7);
        cArray14[63] = (char)(cArray14[53] ^ 0x11);
        cArray14[18] = (char)(cArray14[38] ^ 0x16);
        cArray14[65] = (char)(cArray14[18] ^ 0xf);
        cArray14[39] = (char)(cArray14[58] ^ 0x5d);
        cArray14[6] = (char)(cArray14[51] ^ 0x1d);
        cArray14[7] = (char)(cArray14[32] ^ 0x4a);
        cArray14[33] = (char)(cArray14[58] ^ 0x1e);
        cArray14[47] = (char)(cArray14[13] ^ 0x10);
        cArray14[23] = (char)(cArray14[42] ^ 0x16);
        cArray14[44] = (char)(cArray14[58] ^ 0x11);
        cArray14[26] = (char)(cArray14[58] ^ 0x1f);
        cArray14[9] = (char)(cArray14[35] ^ 0);
        cArray14[11] = (char)(cArray14[10] ^ 0x43);
        cArray14[45] = (char)(cArray14[49] ^ 0x1c);
        cArray14[1] = (char)(cArray14[19] ^ 0xe);
        cArray14[12] = (char)(cArray14[55] ^ 0x1c);
        cArray14[64] = (char)(cArray14[57] ^ 4);
        cArray14[40] = (char)(cArray14[38] ^ 0x18);
        cArray14[16] = (char)(cArray14[19] ^ 4);
        cArray14[60] = (char)(cArray14[57] ^ 9);
        cArray14[50] = (char)(cArray14[39] ^ 0x46);
        cArray14[5] = (char)(cArray14[31] ^ 0x16);
        cArray14[36] = (char)(cArray14[41] ^ 0xe);
        cArray14[17] = (char)(cArray14[60] ^ 0x46);
        cArray14[54] = (char)(cArray14[40] ^ 0x33);
        cArray14[14] = (char)(cArray14[64] ^ 0xc);
        // Fifth entry of the second field.
        strings2[4] = new String(cArray14).intern();
        // Fifty-one slots with fifty-one assignments, rooted at index 2.
        char[] cArray15 = new char[51];
        // Seed for the sixth entry. Both constants have the same upper byte, so only their low
        // bits differ.
        cArray15[2] = (char)(0x96a ^ 0x907);
        cArray15[33] = (char)(cArray15[2] ^ 0xb);
        cArray15[22] = (char)(cArray15[33] ^ 0xf);
        cArray15[19] = (char)(cArray15[2] ^ 3);
        cArray15[30] = (char)(cArray15[2] ^ 0x42);
        cArray15[8] = (char)(cArray15[19] ^ 0xf);
        // cArray15[30] is cArray15[2] ^ 0x42, so this slot is cArray15[2] ^ (0x42 ^ 0x40), or
        // cArray15[2] ^ 2. A short path back to the seed can hide behind two large masks.
        cArray15[1] = (char)(cArray15[30] ^ 0x40);
        cArray15[36] = (char)(cArray15[2] ^ 1);
        cArray15[23] = (char)(cArray15[2] ^ 0x57);
        cArray15[13] = (char)(cArray15[30] ^ 0x4d);
        cArray15[46] = (char)(cArray15[8] ^ 0);
        cArray15[32] = (char)(cArray15[8] ^ 4);
        cArray15[11] = (char)(cArray15[30] ^ 0x42);
        cArray15[43] = (char)(cArray15[33] ^ 3);
        cArray15[38] = (char)(cArray15[43] ^ 0x3a);
        cArray15[26] = (char)(cArray15[22] ^ 0x10);
        cArray15[6] = (char)(cArray15[26] ^ 0x10);
        cArray15[25] = (char)(cArray15[38] ^ 0x3e);
        cArray15[9] = (char)(cArray15[19] ^ 0x17);
        cArray15[41] = (char)(cArray15[8] ^ 5);
        cArray15[14] = (char)(cArray15[23] ^ 0x53);
        cArray15[50] = (char)(cArray15[46] ^ 0x15);
        cArray15[10] = (char)(cArray15[8] ^ 0x4f);
        cArray15[49] = (char)(cArray15[50] ^ 1);
        cArray15[31] = (char)(cArray15[38] ^ 0x3b);
        cArray15[17] = (char)(cArray15[33] ^ 0x48);
        cArray15[16] = (char)(cArray15[1] ^ 0xa);
        cArray15[18] = (char)(cArray15[43] ^ 4);
        cArray15[34] = (char)(cArray15[17] ^ 0x4f);
        cArray15[40] = (char)(cArray15[23] ^ 0x5b);
        cArray15[48] = (char)(cArray15[19] ^ 1);
        cArray15[47] = (char)(cArray15[32] ^ 0x1c);
        cArray15[42] = (char)(cArray15[41] ^ 3);
        cArray15[7] = (char)(cArray15[30] ^ 0x5f);
        cArray15[12] = (char)(cArray15[42] ^ 8);
        cArray15[21] = (char)(cArray15[33] ^ 0x13);
        cArray15[3] = (char)(cArray15[49] ^ 0x5b);
        cArray15[20] = (char)(cArray15[42] ^ 0x13);
        cArray15[0] = (char)(cArray15[18] ^ 2);
        cArray15[45] = (char)(cArray15[22] ^ 5);
        cArray15[28] = (char)(cArray15[38] ^ 0x2a);
        cArray15[39] = (char)(cArray15[19] ^ 0xc);
        cArray15[4] = (char)(cArray15[11] ^ 0xc);
        cArray15[37] = (char)(cArray15[30] ^ 0x5b);
        cArray15[44] = (char)(cArray15[50] ^ 0x2b);
        cArray15[35] = (char)(cArray15[30] ^ 0x5a);
        cArray15[24] = (char)(cArray15[39] ^ 0xe);
        cArray15[5] = (char)(cArray15[17] ^ 0x42);
        cArray15[29] = (char)(cArray15[2] ^ 0x19);
        cArray15[27] = (char)(cArray15[42] ^ 8);
        cArray15[15] = (char)(cArray15[2] ^ 1);
        // Sixth entry of the second field.
        strings2[5] = new String(cArray15).intern();
        // Fifty-three slots with fifty-three assignments, rooted at index 33.
        char[] cArray16 = new char[53];
        // Seed for the seventh entry, from a negative pair with matching high bits.
        cArray16[33] = (char)(0xffffcb0c ^ 0xffffcb78);
        cArray16[29] = (char)(cArray16[33] ^ 0x15);
        cArray16[46] = (char)(cArray16[29] ^ 8);
        cArray16[40] = (char)(cArray16[29] ^ 0);
        // cArray16[40] copies cArray16[29] through a zero mask, and cArray16[29] is the seed ^
        // 0x15. So this slot is the seed ^ (0x15 ^ 4), or the seed ^ 0x11.
        cArray16[16] = (char)(cArray16[40] ^ 4);
        cArray16[44] = (char)(cArray16[33] ^ 6);
        cArray16[35] = (char)(cArray16[33] ^ 0x1c);
        cArray16[45] = (char)(cArray16[29] ^ 0x15);
        cArray16[37] = (char)(cArray16[45] ^ 0x19);
        cArray16[41] = (char)(cArray16[46] ^ 0xd);
        cArray16[27] = (char)(cArray16[44] ^ 0x48);
        cArray16[25] = (char)(cArray16[33] ^ 0x10);
        cArray16[4] = (char)(cArray16[46] ^ 8);
        cArray16[34] = (char)(cArray16[45] ^ 0x5b);
        cArray16[18] = (char)(cArray16[37] ^ 5);
        cArray16[49] = (char)(cArray16[25] ^ 9);
        cArray16[39] = (char)(cArray16[35] ^ 0x37);
        cArray16[19] = (char)(cArray16[41] ^ 0xb);
        cArray16[0] = (char)(cArray16[46] ^ 0xa);
        cArray16[36] = (char)(cArray16[44] ^ 0x1d);
        cArray16[38] = (char)(cArray16[4] ^ 4);
        cArray16[26] = (char)(cArray16[49] ^ 0x1e);
        cArray16[31] = (char)(cArray16[25] ^ 0xb);
        cArray16[48] = (char)(cArray16[34] ^ 0x4a);
        cArray16[24] = (char)(cArray16[45] ^ 0x11);
        cArray16[11] = (char)(cArray16[31] ^ 2);
        cArray16[15] = (char)(cArray16[34] ^ 0x43);
        cArray16[22] = (char)(cArray16[26] ^ 0x15);
        cArray16[43] = (char)(cArray16[16] ^ 0);
        cArray16[50] = (char)(cArray16[37] ^ 8);
        cArray16[7] = (char)(cArray16[36] ^ 0x1f);
        cArray16[17] = (char)(cArray16[4] ^ 0x4f);
        cArray16[47] = (char)(cArray16[31] ^ 0x1c);
        cArray16[51] = (char)(cArray16[39] ^ 0x31);
        cArray16[20] = (char)(cArray16[48] ^ 8);
        cArray16[52] = (char)(cArray16[39] ^ 0x2b);
        cArray16[42] = (char)(cArray16[0] ^ 0x15);
        cArray16[6] = (char)(cArray16[42] ^ 0x1f);
        cArray16[8] = (char)(cArray16[16] ^ 4);
        cArray16[23] = (char)(cArray16[38] ^ 0);
        cArray16[21] = (char)(cArray16[42] ^ 0x13);
        cArray16[9] = (char)(cArray16[43] ^ 0x1c);
        cArray16[14] = (char)(cArray16[4] ^ 8);
        cArray16[2] = (char)(cArray16[25] ^ 9);
        cArray16[28] = (char)(cArray16[9] ^ 0x15);
        cArray16[3] = (char)(cArray16[52] ^ 0x5a);
        cArray16[13] = (char)(cArray16[51] ^ 0xc);
        cArray16[5] = (char)(cArray16[31] ^ 3);
        cArray16[32] = (char)(cArray16[2] ^ 0x18);
        cArray16[12] = (char)(cArray16[0] ^ 0xc);
        cArray16[30] = (char)(cArray16[31] ^ 0x16);
        cArray16[10] = (char)(cArray16[6] ^ 0x47);
        cArray16[1] = (char)(cArray16[25] ^ 0xb);
        // Seventh entry of the second field.
        strings2[6] = new String(cArray16).intern();
        // Fifty-five slots with fifty-five assignments, rooted at index 44.
        char[] cArray17 = new char[55];
        // Seed for the eighth entry. The negative pair's high bits cancel.
        cArray17[44] = (char)(0xfffff66c ^ 0xfffff61e);
        cArray17[3] = (char)(cArray17[44] ^ 0x5c);
        // cArray17[3] is cArray17[44] ^ 0x5c, so this slot is cArray17[44] ^ (0x5c ^ 0x42), or
        // cArray17[44] ^ 0x1e. The zero mask that follows copies this value into cArray17[5].
        cArray17[15] = (char)(cArray17[3] ^ 0x42);
        cArray17[20] = (char)(cArray17[15] ^ 0xf);
        cArray17[36] = (char)(cArray17[3] ^ 0x4f);
        cArray17[9] = (char)(cArray17[3] ^ 0x57);
        cArray17[19] = (char)(cArray17[44] ^ 0x1d);
        cArray17[33] = (char)(cArray17[20] ^ 0x17);
        cArray17[2] = (char)(cArray17[33] ^ 0x19);
        cArray17[5] = (char)(cArray17[15] ^ 0);
        cArray17[4] = (char)(cArray17[20] ^ 2);
        cArray17[34] = (char)(cArray17[36] ^ 0x5b);
        cArray17[1] = (char)(cArray17[2] ^ 2);
        cArray17[47] = (char)(cArray17[5] ^ 2);
        cArray17[31] = (char)(cArray17[47] ^ 9);
        cArray17[54] = (char)(cArray17[19] ^ 0x1d);
        cArray17[51] = (char)(cArray17[1] ^ 0x1a);
        cArray17[39] = (char)(cArray17[5] ^ 0x19);
        cArray17[50] = (char)(cArray17[3] ^ 0x71);
        cArray17[42] = (char)(cArray17[2] ^ 0xe);
        cArray17[48] = (char)(cArray17[44] ^ 0x17);
        cArray17[18] = (char)(cArray17[48] ^ 0x16);
        cArray17[43] = (char)(cArray17[20] ^ 2);
        cArray17[16] = (char)(cArray17[44] ^ 0x17);
        cArray17[13] = (char)(cArray17[9] ^ 0x1b);
        cArray17[52] = (char)(cArray17[3] ^ 0x5d);
        cArray17[49] = (char)(cArray17[47] ^ 0x19);
        cArray17[14] = (char)(cArray17[42] ^ 0xa);
        cArray17[38] = (char)(cArray17[1] ^ 0);
        cArray17[12] = (char)(cArray17[5] ^ 3);
        cArray17[6] = (char)(cArray17[38] ^ 6);
        cArray17[7] = (char)(cArray17[54] ^ 2);
        cArray17[37] = (char)(cArray17[4] ^ 0x18);
        cArray17[24] = (char)(cArray17[12] ^ 0xc);
        cArray17[40] = (char)(cArray17[33] ^ 0);
        cArray17[46] = (char)(cArray17[1] ^ 0x30);
        cArray17[23] = (char)(cArray17[52] ^ 0x1f);
        cArray17[45] = (char)(cArray17[15] ^ 8);
        cArray17[25] = (char)(cArray17[12] ^ 0xe);
        cArray17[35] = (char)(cArray17[50] ^ 0x33);
        cArray17[8] = (char)(cArray17[25] ^ 0);
        cArray17[10] = (char)(cArray17[14] ^ 0x47);
        cArray17[27] = (char)(cArray17[14] ^ 0xd);
        cArray17[21] = (char)(cArray17[4] ^ 8);
        cArray17[0] = (char)(cArray17[37] ^ 0x1a);
        cArray17[28] = (char)(cArray17[14] ^ 0x1e);
        cArray17[30] = (char)(cArray17[5] ^ 8);
        cArray17[53] = (char)(cArray17[20] ^ 6);
        cArray17[22] = (char)(cArray17[43] ^ 0);
        cArray17[41] = (char)(cArray17[39] ^ 0x5a);
        cArray17[17] = (char)(cArray17[42] ^ 0x4d);
        cArray17[11] = (char)(cArray17[12] ^ 2);
        cArray17[29] = (char)(cArray17[9] ^ 0x10);
        cArray17[26] = (char)(cArray17[54] ^ 0);
        cArray17[32] = (char)(cArray17[17] ^ 0x4b);
        // Eighth entry of the second field.
        strings2[7] = new String(cArray17).intern();
        // Seventy-three slots with seventy-three assignments, rooted at index 30. This is the
        // longest array in the second field.
        char[] cArray18 = new char[73];
        // Seed for the ninth entry. The two small constants share their upper byte.
        cArray18[30] = (char)(0x20a ^ 0x26e);
        cArray18[18] = (char)(cArray18[30] ^ 0x17);
        cArray18[12] = (char)(cArray18[18] ^ 0x1c);
        cArray18[15] = (char)(cArray18[12] ^ 3);
        // Applying 0x17 twice cancels it. cArray18[18] is cArray18[30] ^ 0x17, so this slot always
        // equals the seed in cArray18[30].
        cArray18[57] = (char)(cArray18[18] ^ 0x17);
        cArray18[55] = (char)(cArray18[12] ^ 0xa);
        cArray18[8] = (char)(cArray18[57] ^ 5);
        cArray18[39] = (char)(cArray18[15] ^ 0x19);
        cArray18[66] = (char)(cArray18[8] ^ 0xc);
        cArray18[24] = (char)(cArray18[55] ^ 6);
        cArray18[59] = (char)(cArray18[66] ^ 0x19);
        cArray18[9] = (char)(cArray18[12] ^ 0x16);
        cArray18[36] = (char)(cArray18[24] ^ 2);
        cArray18[40] = (char)(cArray18[66] ^ 0x19);
        cArray18[19] = (char)(cArray18[66] ^ 2);
        cArray18[54] = (char)(cArray18[55] ^ 8);
        cArray18[31] = (char)(cArray18[24] ^ 4);
        cArray18[10] = (char)(cArray18[59] ^ 0x5a);
        cArray18[23] = (char)(cArray18[10] ^ 0x42);
        cArray18[72] = (char)(cArray18[9] ^ 0xd);
        cArray18[17] = (char)(cArray18[57] ^ 0x4a);
        cArray18[4] = (char)(cArray18[39] ^ 0x14);
        cArray18[13] = (char)(cArray18[10] ^ 0x4c);
        cArray18[63] = (char)(cArray18[18] ^ 0x2c);
        cArray18[71] = (char)(cArray18[15] ^ 2);
        cArray18[56] = (char)(cArray18[8] ^ 0xf);
        cArray18[16] = (char)(cArray18[17] ^ 0x4b);
        cArray18[33] = (char)(cArray18[10] ^ 0x5a);
        cArray18[1] = (char)(cArray18[63] ^ 0x30);
        cArray18[41] = (char)(cArray18[56] ^ 0x41);
        cArray18[62] = (char)(cArray18[31] ^ 9);
        cArray18[52] = (char)(cArray18[59] ^ 0x1b);
        cArray18[53] = (char)(cArray18[56] ^ 3);
        cArray18[64] = (char)(cArray18[31] ^ 4);
        cArray18[58] = (char)(cArray18[52] ^ 0xe);
        cArray18[65] = (char)(cArray18[4] ^ 0xe);
        cArray18[25] = (char)(cArray18[41] ^ 0x4e);
        cArray18[20] = (char)(cArray18[41] ^ 0x4c);
        cArray18[3] = (char)(cArray18[56] ^ 0x40);
        cArray18[14] = (char)(cArray18[64] ^ 0xa);
        cArray18[45] = (char)(cArray18[55] ^ 0xa);
        cArray18[50] = (char)(cArray18[12] ^ 0xa);
        cArray18[48] = (char)(cArray18[71] ^ 0x31);
        cArray18[29] = (char)(cArray18[48] ^ 0x36);
        cArray18[27] = (char)(cArray18[40] ^ 0x10);
        cArray18[43] = (char)(cArray18[31] ^ 6);
        cArray18[44] = (char)(cArray18[52] ^ 0x16);
        cArray18[34] = (char)(cArray18[36] ^ 0x5b);
        cArray18[6] = (char)(cArray18[1] ^ 6);
        cArray18[11] = (char)(cArray18[24] ^ 0xe);
        cArray18[2] = (char)(cArray18[50] ^ 8);
        cArray18[5] = (char)(cArray18[56] ^ 2);
        cArray18[42] = (char)(cArray18[15] ^ 0);
        cArray18[60] = (char)(cArray18[52] ^ 6);
        cArray18[37] = (char)(cArray18[53] ^ 0x14);
        cArray18[21] = (char)(cArray18[43] ^ 8);
        cArray18[67] = (char)(cArray18[59] ^ 4);
        cArray18[38] = (char)(cArray18[19] ^ 0);
        cArray18[47] = (char)(cArray18[48] ^ 0x2b);
        cArray18[7] = (char)(cArray18[72] ^ 4);
        cArray18[70] = (char)(cArray18[19] ^ 0xa);
        cArray18[61] = (char)(cArray18[27] ^ 0xb);
        cArray18[51] = (char)(cArray18[39] ^ 0x16);
        cArray18[26] = (char)(cArray18[60] ^ 0x1b);
        cArray18[22] = (char)(cArray18[26] ^ 0x13);
        cArray18[35] = (char)(cArray18[10] ^ 0x42);
        cArray18[68] = (char)(cArray18[64] ^ 0xc);
        cArray18[69] = (char)(cArray18[48] ^ 0x31);
        cArray18[49] = (char)(cArray18[34] ^ 0x48);
        cArray18[32] = (char)(cArray18[8] ^ 4);
        cArray18[46] = (char)(cArray18[30] ^ 0x11);
        cArray18[0] = (char)(cArray18[39] ^ 0x16);
        cArray18[28] = (char)(cArray18[72] ^ 3);
        // Ninth entry of the second field.
        strings2[8] = new String(cArray18).intern();
        // Fifty-eight slots with fifty-eight assignments, rooted at index 26.
        char[] cArray19 = new char[58];
        // Seed for the tenth entry, from a negative pair with cancelling high bits.
        cArray19[26] = (char)(0xffffaa90 ^ 0xffffaae0);
        cArray19[1] = (char)(cArray19[26] ^ 0x1f);
        cArray19[15] = (char)(cArray19[1] ^ 0);
        cArray19[38] = (char)(cArray19[15] ^ 3);
        // Through this short run, cArray19[15] copies cArray19[1], and cArray19[38] is
        // cArray19[15] ^ 3. This slot undoes the 3, so cArray19[57], cArray19[15] and cArray19[1]
        // are all equal. cArray19[41] below reaches the same value by way of cArray19[5] ^ 3.
        cArray19[57] = (char)(cArray19[38] ^ 3);
        cArray19[5] = (char)(cArray19[38] ^ 0);
        cArray19[41] = (char)(cArray19[5] ^ 3);
        cArray19[9] = (char)(cArray19[1] ^ 0x16);
        cArray19[18] = (char)(cArray19[57] ^ 0x41);
        cArray19[34] = (char)(cArray19[41] ^ 0);
        cArray19[8] = (char)(cArray19[41] ^ 0xe);
        cArray19[32] = (char)(cArray19[57] ^ 0x1b);
        cArray19[12] = (char)(cArray19[8] ^ 0xf);
        cArray19[22] = (char)(cArray19[8] ^ 0xf);
        cArray19[6] = (char)(cArray19[41] ^ 6);
        cArray19[19] = (char)(cArray19[1] ^ 0x1f);
        cArray19[17] = (char)(cArray19[5] ^ 8);
        cArray19[29] = (char)(cArray19[19] ^ 0);
        cArray19[14] = (char)(cArray19[8] ^ 0x13);
        cArray19[52] = (char)(cArray19[29] ^ 0);
        cArray19[7] = (char)(cArray19[15] ^ 0x1f);
        cArray19[49] = (char)(cArray19[32] ^ 0x2b);
        cArray19[47] = (char)(cArray19[9] ^ 0x14);
        cArray19[11] = (char)(cArray19[6] ^ 8);
        cArray19[50] = (char)(cArray19[7] ^ 0x11);
        cArray19[33] = (char)(cArray19[15] ^ 9);
        cArray19[23] = (char)(cArray19[14] ^ 0x17);
        cArray19[13] = (char)(cArray19[49] ^ 0x3b);
        cArray19[55] = (char)(cArray19[57] ^ 1);
        cArray19[37] = (char)(cArray19[22] ^ 0x54);
        cArray19[4] = (char)(cArray19[47] ^ 0xc);
        cArray19[48] = (char)(cArray19[50] ^ 4);
        cArray19[28] = (char)(cArray19[50] ^ 0xf);
        cArray19[30] = (char)(cArray19[1] ^ 3);
        cArray19[39] = (char)(cArray19[33] ^ 7);
        cArray19[36] = (char)(cArray19[17] ^ 9);
        cArray19[3] = (char)(cArray19[29] ^ 0x5e);
        cArray19[0] = (char)(cArray19[17] ^ 7);
        cArray19[44] = (char)(cArray19[4] ^ 0x4e);
        cArray19[46] = (char)(cArray19[7] ^ 0x1f);
        cArray19[42] = (char)(cArray19[19] ^ 5);
        cArray19[25] = (char)(cArray19[26] ^ 0x1f);
        cArray19[45] = (char)(cArray19[42] ^ 0x1d);
        cArray19[10] = (char)(cArray19[39] ^ 0x4f);
        cArray19[24] = (char)(cArray19[36] ^ 0x43);
        cArray19[51] = (char)(cArray19[8] ^ 0x11);
        cArray19[2] = (char)(cArray19[30] ^ 1);
        cArray19[31] = (char)(cArray19[29] ^ 0x11);
        cArray19[43] = (char)(cArray19[3] ^ 0x5a);
        cArray19[54] = (char)(cArray19[10] ^ 0x47);
        cArray19[40] = (char)(cArray19[6] ^ 0x10);
        cArray19[53] = (char)(cArray19[54] ^ 0x36);
        cArray19[56] = (char)(cArray19[28] ^ 8);
        cArray19[27] = (char)(cArray19[17] ^ 1);
        cArray19[21] = (char)(cArray19[39] ^ 0xe);
        cArray19[35] = (char)(cArray19[19] ^ 2);
        cArray19[16] = (char)(cArray19[17] ^ 0xd);
        cArray19[20] = (char)(cArray19[9] ^ 0x11);
        // Tenth and last entry of the second field. It fills index 9.
        strings2[9] = new String(cArray19).intern();
        // Publishes the ten finished entries. This happens before any drawable entry is built, so
        // this field is already set when the helper methods run.
        STARTUP_LAYOUTS_CANT_CACHE = strings2;
        // Eleven slots for the third field. Indexes 0 through 8 are built inline, and indexes 9
        // and 10 come from the two private helpers.
        String[] strings3 = new String[11];
        // Fifty-two slots with fifty-two assignments, rooted at index 25.
        char[] cArray20 = new char[52];
        // Seed for the first drawable entry. The negative pair's matching high bits cancel.
        cArray20[25] = (char)(0xffffb32c ^ 0xffffb342);
        cArray20[35] = (char)(cArray20[25] ^ 0xf);
        cArray20[13] = (char)(cArray20[35] ^ 5);
        cArray20[4] = (char)(cArray20[35] ^ 0);
        cArray20[21] = (char)(cArray20[4] ^ 3);
        cArray20[6] = (char)(cArray20[13] ^ 0xd);
        cArray20[36] = (char)(cArray20[25] ^ 0xc);
        cArray20[49] = (char)(cArray20[6] ^ 0x36);
        // Same source and mask as cArray20[49], so indexes 43 and 49 hold the same char.
        cArray20[43] = (char)(cArray20[6] ^ 0x36);
        cArray20[5] = (char)(cArray20[35] ^ 0xd);
        cArray20[26] = (char)(cArray20[4] ^ 2);
        cArray20[45] = (char)(cArray20[4] ^ 0xd);
        cArray20[9] = (char)(cArray20[26] ^ 0x1a);
        cArray20[50] = (char)(cArray20[21] ^ 0);
        cArray20[29] = (char)(cArray20[13] ^ 0x16);
        cArray20[42] = (char)(cArray20[45] ^ 0xe);
        cArray20[51] = (char)(cArray20[13] ^ 3);
        cArray20[1] = (char)(cArray20[45] ^ 3);
        cArray20[30] = (char)(cArray20[13] ^ 0x5e);
        cArray20[48] = (char)(cArray20[5] ^ 7);
        cArray20[8] = (char)(cArray20[50] ^ 3);
        cArray20[17] = (char)(cArray20[25] ^ 0xa);
        cArray20[34] = (char)(cArray20[1] ^ 0x18);
        cArray20[0] = (char)(cArray20[21] ^ 1);
        cArray20[24] = (char)(cArray20[8] ^ 0x14);
        cArray20[12] = (char)(cArray20[0] ^ 0xd);
        cArray20[33] = (char)(cArray20[1] ^ 0xe);
        cArray20[47] = (char)(cArray20[42] ^ 1);
        cArray20[40] = (char)(cArray20[43] ^ 0x2b);
        cArray20[44] = (char)(cArray20[50] ^ 0);
        cArray20[37] = (char)(cArray20[25] ^ 2);
        cArray20[19] = (char)(cArray20[33] ^ 0x15);
        cArray20[39] = (char)(cArray20[35] ^ 0x4e);
        cArray20[32] = (char)(cArray20[8] ^ 0x13);
        cArray20[28] = (char)(cArray20[40] ^ 0x11);
        cArray20[15] = (char)(cArray20[33] ^ 0xe);
        cArray20[41] = (char)(cArray20[5] ^ 0xd);
        cArray20[14] = (char)(cArray20[17] ^ 0x16);
        cArray20[38] = (char)(cArray20[30] ^ 0x5f);
        cArray20[31] = (char)(cArray20[25] ^ 0xa);
        cArray20[11] = (char)(cArray20[12] ^ 0xf);
        cArray20[18] = (char)(cArray20[49] ^ 0x71);
        cArray20[7] = (char)(cArray20[48] ^ 0x1b);
        cArray20[16] = (char)(cArray20[6] ^ 0);
        cArray20[27] = (char)(cArray20[9] ^ 0x11);
        cArray20[23] = (char)(cArray20[6] ^ 8);
        cArray20[3] = (char)(cArray20[34] ^ 0x59);
        cArray20[2] = (char)(cArray20[32] ^ 0x1f);
        cArray20[22] = (char)(cArray20[17] ^ 8);
        cArray20[10] = (char)(cArray20[3] ^ 0);
        cArray20[20] = (char)(cArray20[19] ^ 0x15);
        cArray20[46] = (char)(cArray20[15] ^ 0xe);
        // First drawable entry.
        strings3[0] = new String(cArray20).intern();
        // Sixty-one slots with sixty-one assignments, rooted at index 32.
        char[] cArray21 = new char[61];
        // Seed for the second drawable entry, from a negative pair with cancelling high bits.
        cArray21[32] = (char)(0xfffff4e6 ^ 0xfffff492);
        cArray21[16] = (char)(cArray21[32] ^ 0x1d);
        cArray21[39] = (char)(cArray21[32] ^ 6);
        cArray21[58] = (char)(cArray21[16] ^ 0x19);
        cArray21[28] = (char)(cArray21[16] ^ 7);
        cArray21[18] = (char)(cArray21[32] ^ 0x5a);
        cArray21[54] = (char)(cArray21[32] ^ 0x2b);
        cArray21[49] = (char)(cArray21[54] ^ 0x3d);
        cArray21[19] = (char)(cArray21[39] ^ 2);
        cArray21[42] = (char)(cArray21[32] ^ 0x15);
        cArray21[56] = (char)(cArray21[18] ^ 0x42);
        cArray21[57] = (char)(cArray21[56] ^ 5);
        cArray21[14] = (char)(cArray21[56] ^ 0x1e);
        cArray21[35] = (char)(cArray21[28] ^ 0x1c);
        cArray21[21] = (char)(cArray21[18] ^ 0x41);
        cArray21[10] = (char)(cArray21[58] ^ 0x5e);
        // Same mask on the same source as cArray21[21], so indexes 21 and 34 match. Likewise
        // cArray21[18] and cArray21[24] both equal the seed ^ 0x5a.
        cArray21[34] = (char)(cArray21[18] ^ 0x41);
        cArray21[40] = (char)(cArray21[54] ^ 0x3e);
        cArray21[5] = (char)(cArray21[34] ^ 3);
        cArray21[6] = (char)(cArray21[14] ^ 0x1b);
        cArray21[44] = (char)(cArray21[21] ^ 3);
        cArray21[4] = (char)(cArray21[19] ^ 0x11);
        cArray21[8] = (char)(cArray21[49] ^ 3);
        cArray21[2] = (char)(cArray21[44] ^ 1);
        cArray21[17] = (char)(cArray21[57] ^ 0xd);
        cArray21[59] = (char)(cArray21[58] ^ 0x11);
        cArray21[15] = (char)(cArray21[16] ^ 6);
        cArray21[7] = (char)(cArray21[15] ^ 0x1f);
        cArray21[55] = (char)(cArray21[6] ^ 8);
        cArray21[60] = (char)(cArray21[2] ^ 0x14);
        cArray21[25] = (char)(cArray21[60] ^ 0x16);
        cArray21[45] = (char)(cArray21[18] ^ 0x4b);
        cArray21[37] = (char)(cArray21[55] ^ 0x5b);
        cArray21[41] = (char)(cArray21[17] ^ 0x13);
        cArray21[53] = (char)(cArray21[37] ^ 0x48);
        cArray21[29] = (char)(cArray21[32] ^ 4);
        cArray21[48] = (char)(cArray21[60] ^ 0x18);
        cArray21[0] = (char)(cArray21[41] ^ 0x14);
        cArray21[22] = (char)(cArray21[32] ^ 0x1a);
        cArray21[52] = (char)(cArray21[54] ^ 0x3e);
        cArray21[24] = (char)(cArray21[32] ^ 0x5a);
        cArray21[9] = (char)(cArray21[10] ^ 0x57);
        cArray21[27] = (char)(cArray21[17] ^ 1);
        cArray21[43] = (char)(cArray21[35] ^ 0x10);
        cArray21[50] = (char)(cArray21[16] ^ 0x36);
        cArray21[20] = (char)(cArray21[60] ^ 0x11);
        cArray21[12] = (char)(cArray21[50] ^ 0x31);
        cArray21[38] = (char)(cArray21[28] ^ 0xa);
        cArray21[1] = (char)(cArray21[22] ^ 1);
        cArray21[51] = (char)(cArray21[15] ^ 0xd);
        cArray21[23] = (char)(cArray21[19] ^ 0x15);
        cArray21[36] = (char)(cArray21[12] ^ 3);
        cArray21[11] = (char)(cArray21[59] ^ 0);
        cArray21[3] = (char)(cArray21[59] ^ 0x4f);
        cArray21[46] = (char)(cArray21[48] ^ 0x4e);
        cArray21[13] = (char)(cArray21[60] ^ 0x1d);
        cArray21[33] = (char)(cArray21[7] ^ 0x16);
        cArray21[31] = (char)(cArray21[8] ^ 0);
        cArray21[30] = (char)(cArray21[36] ^ 1);
        cArray21[26] = (char)(cArray21[58] ^ 0);
        cArray21[47] = (char)(cArray21[11] ^ 0x15);
        // Second drawable entry.
        strings3[1] = new String(cArray21).intern();
        // Sixty slots with sixty assignments, rooted at index 37.
        char[] cArray22 = new char[60];
        // Seed for the third drawable entry. The high bits of the negative pair cancel.
        cArray22[37] = (char)(0xffffc4ec ^ 0xffffc4d6);
        cArray22[49] = (char)(cArray22[37] ^ 0x58);
        cArray22[41] = (char)(cArray22[37] ^ 0x4d);
        cArray22[20] = (char)(cArray22[37] ^ 0x53);
        cArray22[0] = (char)(cArray22[49] ^ 1);
        cArray22[56] = (char)(cArray22[20] ^ 0x1a);
        cArray22[31] = (char)(cArray22[0] ^ 0xd);
        cArray22[17] = (char)(cArray22[0] ^ 7);
        cArray22[48] = (char)(cArray22[41] ^ 0x16);
        cArray22[59] = (char)(cArray22[56] ^ 7);
        // Shares source and mask with cArray22[48], so indexes 40 and 48 are equal.
        cArray22[40] = (char)(cArray22[41] ^ 0x16);
        cArray22[58] = (char)(cArray22[17] ^ 1);
        cArray22[8] = (char)(cArray22[20] ^ 8);
        cArray22[7] = (char)(cArray22[56] ^ 3);
        cArray22[10] = (char)(cArray22[7] ^ 0x5e);
        cArray22[36] = (char)(cArray22[41] ^ 0x12);
        cArray22[52] = (char)(cArray22[0] ^ 2);
        cArray22[38] = (char)(cArray22[20] ^ 0xd);
        cArray22[23] = (char)(cArray22[49] ^ 7);
        cArray22[50] = (char)(cArray22[0] ^ 0x3c);
        cArray22[24] = (char)(cArray22[20] ^ 0x1d);
        cArray22[14] = (char)(cArray22[56] ^ 1);
        cArray22[35] = (char)(cArray22[14] ^ 0x1f);
        cArray22[21] = (char)(cArray22[14] ^ 0x16);
        cArray22[19] = (char)(cArray22[59] ^ 3);
        cArray22[15] = (char)(cArray22[0] ^ 0xc);
        cArray22[9] = (char)(cArray22[10] ^ 0x57);
        cArray22[2] = (char)(cArray22[24] ^ 0x19);
        cArray22[4] = (char)(cArray22[56] ^ 0x12);
        cArray22[3] = (char)(cArray22[52] ^ 0x4f);
        cArray22[29] = (char)(cArray22[2] ^ 0x19);
        cArray22[28] = (char)(cArray22[17] ^ 0x16);
        cArray22[27] = (char)(cArray22[50] ^ 0x30);
        cArray22[47] = (char)(cArray22[20] ^ 0x1d);
        cArray22[16] = (char)(cArray22[21] ^ 0xd);
        cArray22[54] = (char)(cArray22[21] ^ 0x3b);
        cArray22[5] = (char)(cArray22[10] ^ 0x42);
        cArray22[57] = (char)(cArray22[23] ^ 0x16);
        cArray22[53] = (char)(cArray22[5] ^ 0x1e);
        cArray22[32] = (char)(cArray22[15] ^ 0xa);
        cArray22[46] = (char)(cArray22[5] ^ 0x43);
        cArray22[22] = (char)(cArray22[49] ^ 5);
        cArray22[18] = (char)(cArray22[53] ^ 0x5c);
        cArray22[13] = (char)(cArray22[5] ^ 8);
        cArray22[34] = (char)(cArray22[29] ^ 0x1b);
        cArray22[42] = (char)(cArray22[20] ^ 8);
        cArray22[45] = (char)(cArray22[2] ^ 8);
        cArray22[30] = (char)(cArray22[14] ^ 7);
        cArray22[33] = (char)(cArray22[27] ^ 7);
        cArray22[12] = (char)(cArray22[3] ^ 0x40);
        cArray22[6] = (char)(cArray22[41] ^ 0x1e);
        cArray22[1] = (char)(cArray22[45] ^ 0xa);
        cArray22[25] = (char)(cArray22[33] ^ 0x46);
        cArray22[43] = (char)(cArray22[18] ^ 0x4c);
        cArray22[55] = (char)(cArray22[12] ^ 0xf);
        cArray22[39] = (char)(cArray22[41] ^ 5);
        cArray22[26] = (char)(cArray22[12] ^ 8);
        cArray22[11] = (char)(cArray22[10] ^ 0x4f);
        cArray22[51] = (char)(cArray22[35] ^ 0xf);
        cArray22[44] = (char)(cArray22[35] ^ 1);
        // Third drawable entry.
        strings3[2] = new String(cArray22).intern();
        // Sixty-three slots with sixty-three assignments, rooted at index 19.
        char[] cArray23 = new char[63];
        // Seed for the fourth drawable entry. The positive constants share their upper byte.
        cArray23[19] = (char)(0x10e5 ^ 0x1095);
        cArray23[32] = (char)(cArray23[19] ^ 2);
        cArray23[43] = (char)(cArray23[32] ^ 0x16);
        // Composed from the seed: cArray23[32] is the seed ^ 2, and cArray23[43] is that ^ 0x16,
        // or the seed ^ 0x14. So this slot is the seed ^ 0x15. cArray23[13] below is also the seed
        // ^ 0x14, so it equals cArray23[43].
        cArray23[31] = (char)(cArray23[43] ^ 1);
        cArray23[54] = (char)(cArray23[31] ^ 7);
        cArray23[13] = (char)(cArray23[19] ^ 0x14);
        cArray23[33] = (char)(cArray23[43] ^ 0x1d);
        cArray23[23] = (char)(cArray23[13] ^ 1);
        cArray23[57] = (char)(cArray23[31] ^ 4);
        cArray23[3] = (char)(cArray23[43] ^ 0x4a);
        cArray23[4] = (char)(cArray23[54] ^ 3);
        cArray23[2] = (char)(cArray23[32] ^ 0x1f);
        cArray23[5] = (char)(cArray23[43] ^ 8);
        cArray23[61] = (char)(cArray23[54] ^ 0x50);
        cArray23[28] = (char)(cArray23[19] ^ 0x13);
        cArray23[44] = (char)(cArray23[5] ^ 0x1e);
        cArray23[48] = (char)(cArray23[44] ^ 0x10);
        cArray23[7] = (char)(cArray23[5] ^ 0x1c);
        cArray23[45] = (char)(cArray23[4] ^ 0);
        cArray23[53] = (char)(cArray23[48] ^ 3);
        cArray23[36] = (char)(cArray23[3] ^ 0x1c);
        cArray23[39] = (char)(cArray23[48] ^ 0xd);
        cArray23[40] = (char)(cArray23[53] ^ 0xc);
        cArray23[9] = (char)(cArray23[28] ^ 0x1a);
        cArray23[11] = (char)(cArray23[43] ^ 5);
        cArray23[10] = (char)(cArray23[4] ^ 0x4f);
        cArray23[49] = (char)(cArray23[48] ^ 0xe);
        cArray23[14] = (char)(cArray23[49] ^ 0x1e);
        cArray23[55] = (char)(cArray23[32] ^ 0x2d);
        cArray23[12] = (char)(cArray23[9] ^ 0x17);
        cArray23[62] = (char)(cArray23[2] ^ 2);
        cArray23[25] = (char)(cArray23[13] ^ 0);
        cArray23[22] = (char)(cArray23[14] ^ 0x1c);
        cArray23[8] = (char)(cArray23[44] ^ 0x13);
        cArray23[16] = (char)(cArray23[31] ^ 0xc);
        cArray23[35] = (char)(cArray23[3] ^ 0x41);
        cArray23[21] = (char)(cArray23[45] ^ 0xe);
        cArray23[42] = (char)(cArray23[35] ^ 0x55);
        cArray23[52] = (char)(cArray23[2] ^ 0x19);
        cArray23[38] = (char)(cArray23[49] ^ 4);
        cArray23[37] = (char)(cArray23[57] ^ 0xe);
        cArray23[29] = (char)(cArray23[5] ^ 3);
        cArray23[15] = (char)(cArray23[33] ^ 0x16);
        cArray23[18] = (char)(cArray23[2] ^ 0x43);
        cArray23[26] = (char)(cArray23[36] ^ 0x5b);
        cArray23[60] = (char)(cArray23[40] ^ 2);
        cArray23[34] = (char)(cArray23[45] ^ 0x4f);
        cArray23[41] = (char)(cArray23[49] ^ 9);
        cArray23[50] = (char)(cArray23[39] ^ 0xa);
        cArray23[46] = (char)(cArray23[43] ^ 0x13);
        cArray23[47] = (char)(cArray23[49] ^ 0xd);
        cArray23[51] = (char)(cArray23[37] ^ 0x40);
        cArray23[17] = (char)(cArray23[40] ^ 9);
        cArray23[1] = (char)(cArray23[57] ^ 0xe);
        cArray23[24] = (char)(cArray23[46] ^ 0x59);
        cArray23[58] = (char)(cArray23[11] ^ 0x13);
        cArray23[6] = (char)(cArray23[41] ^ 0xc);
        cArray23[0] = (char)(cArray23[42] ^ 0x59);
        cArray23[56] = (char)(cArray23[18] ^ 0x4c);
        cArray23[30] = (char)(cArray23[40] ^ 0x1b);
        cArray23[27] = (char)(cArray23[19] ^ 3);
        cArray23[59] = (char)(cArray23[12] ^ 0x31);
        cArray23[20] = (char)(cArray23[17] ^ 0xc);
        // Fourth drawable entry.
        strings3[3] = new String(cArray23).intern();
        // Fifty-four slots with fifty-four assignments, rooted at index 51.
        char[] cArray24 = new char[54];
        // Seed for the fifth drawable entry. The two positive constants share their upper byte.
        cArray24[51] = (char)(0x47e7 ^ 0x478e);
        cArray24[48] = (char)(cArray24[51] ^ 0x1a);
        cArray24[36] = (char)(cArray24[51] ^ 0xb);
        cArray24[20] = (char)(cArray24[51] ^ 0xa);
        cArray24[52] = (char)(cArray24[36] ^ 3);
        cArray24[38] = (char)(cArray24[48] ^ 0x16);
        cArray24[9] = (char)(cArray24[52] ^ 0x18);
        cArray24[50] = (char)(cArray24[52] ^ 2);
        // The pair of ^2 steps cancels. cArray24[50] is cArray24[52] ^ 2, so this slot equals
        // cArray24[52], which is itself cArray24[51] ^ (0xb ^ 3), or cArray24[51] ^ 8.
        cArray24[35] = (char)(cArray24[50] ^ 2);
        cArray24[11] = (char)(cArray24[20] ^ 0xe);
        cArray24[7] = (char)(cArray24[38] ^ 0x15);
        cArray24[53] = (char)(cArray24[35] ^ 0xd);
        cArray24[25] = (char)(cArray24[20] ^ 0xa);
        cArray24[12] = (char)(cArray24[25] ^ 6);
        cArray24[43] = (char)(cArray24[9] ^ 0x26);
        cArray24[16] = (char)(cArray24[7] ^ 0x15);
        cArray24[14] = (char)(cArray24[48] ^ 0x1a);
        cArray24[49] = (char)(cArray24[51] ^ 6);
        cArray24[27] = (char)(cArray24[43] ^ 0x38);
        cArray24[33] = (char)(cArray24[49] ^ 0xe);
        cArray24[4] = (char)(cArray24[25] ^ 8);
        cArray24[44] = (char)(cArray24[43] ^ 0x3d);
        cArray24[46] = (char)(cArray24[53] ^ 0x1e);
        cArray24[8] = (char)(cArray24[50] ^ 2);
        cArray24[37] = (char)(cArray24[11] ^ 1);
        cArray24[47] = (char)(cArray24[49] ^ 0x30);
        cArray24[32] = (char)(cArray24[9] ^ 0xb);
        cArray24[41] = (char)(cArray24[52] ^ 0);
        cArray24[6] = (char)(cArray24[36] ^ 0xb);
        cArray24[22] = (char)(cArray24[12] ^ 0xe);
        cArray24[21] = (char)(cArray24[4] ^ 8);
        cArray24[31] = (char)(cArray24[22] ^ 5);
        cArray24[2] = (char)(cArray24[31] ^ 9);
        cArray24[15] = (char)(cArray24[32] ^ 0x1e);
        cArray24[34] = (char)(cArray24[52] ^ 0x16);
        cArray24[39] = (char)(cArray24[16] ^ 0x4a);
        cArray24[40] = (char)(cArray24[34] ^ 3);
        cArray24[23] = (char)(cArray24[4] ^ 0xd);
        cArray24[10] = (char)(cArray24[40] ^ 0x5a);
        cArray24[13] = (char)(cArray24[53] ^ 0xe);
        cArray24[42] = (char)(cArray24[51] ^ 0xb);
        cArray24[19] = (char)(cArray24[10] ^ 0x41);
        cArray24[1] = (char)(cArray24[6] ^ 6);
        cArray24[28] = (char)(cArray24[14] ^ 0xc);
        cArray24[18] = (char)(cArray24[53] ^ 0x1f);
        cArray24[24] = (char)(cArray24[34] ^ 0);
        cArray24[30] = (char)(cArray24[14] ^ 0x53);
        cArray24[17] = (char)(cArray24[28] ^ 0x4b);
        cArray24[45] = (char)(cArray24[47] ^ 0x3e);
        cArray24[5] = (char)(cArray24[2] ^ 1);
        cArray24[3] = (char)(cArray24[15] ^ 0x42);
        cArray24[29] = (char)(cArray24[28] ^ 0x11);
        cArray24[0] = (char)(cArray24[5] ^ 0xf);
        cArray24[26] = (char)(cArray24[34] ^ 0x13);
        // Fifth drawable entry.
        strings3[4] = new String(cArray24).intern();
        // Seventy-five slots with seventy-five assignments, rooted at index 50. This is the
        // longest array in the class.
        char[] cArray25 = new char[75];
        // Seed for the sixth drawable entry, from a negative pair with matching high bits.
        cArray25[50] = (char)(0xffffd598 ^ 0xffffd5f6);
        cArray25[29] = (char)(cArray25[50] ^ 0x1e);
        cArray25[13] = (char)(cArray25[29] ^ 0x14);
        cArray25[20] = (char)(cArray25[29] ^ 0x18);
        cArray25[35] = (char)(cArray25[20] ^ 0x1a);
        cArray25[51] = (char)(cArray25[29] ^ 0x13);
        // Uses the same source and mask as cArray25[29], so indexes 7 and 29 hold the same char.
        // cArray25[26] below copies cArray25[29] too, through a zero mask.
        cArray25[7] = (char)(cArray25[50] ^ 0x1e);
        cArray25[44] = (char)(cArray25[7] ^ 0x1c);
        cArray25[37] = (char)(cArray25[13] ^ 0x5e);
        cArray25[23] = (char)(cArray25[35] ^ 0x17);
        cArray25[43] = (char)(cArray25[35] ^ 0x10);
        cArray25[4] = (char)(cArray25[51] ^ 2);
        cArray25[38] = (char)(cArray25[50] ^ 0xa);
        cArray25[49] = (char)(cArray25[51] ^ 0x1a);
        cArray25[67] = (char)(cArray25[38] ^ 0x17);
        cArray25[2] = (char)(cArray25[35] ^ 0x1f);
        cArray25[12] = (char)(cArray25[29] ^ 0x1e);
        cArray25[30] = (char)(cArray25[13] ^ 8);
        cArray25[70] = (char)(cArray25[7] ^ 0x15);
        cArray25[56] = (char)(cArray25[50] ^ 0xb);
        cArray25[24] = (char)(cArray25[50] ^ 0x40);
        cArray25[65] = (char)(cArray25[7] ^ 0x1e);
        cArray25[72] = (char)(cArray25[70] ^ 0x11);
        cArray25[66] = (char)(cArray25[20] ^ 0x37);
        cArray25[27] = (char)(cArray25[20] ^ 0xd);
        cArray25[36] = (char)(cArray25[70] ^ 8);
        cArray25[14] = (char)(cArray25[13] ^ 0x16);
        cArray25[39] = (char)(cArray25[24] ^ 0x5c);
        cArray25[8] = (char)(cArray25[66] ^ 0x3e);
        cArray25[68] = (char)(cArray25[50] ^ 0xb);
        cArray25[31] = (char)(cArray25[29] ^ 0x11);
        cArray25[64] = (char)(cArray25[8] ^ 0x15);
        cArray25[40] = (char)(cArray25[66] ^ 0x3e);
        cArray25[74] = (char)(cArray25[67] ^ 1);
        cArray25[6] = (char)(cArray25[13] ^ 0xd);
        cArray25[26] = (char)(cArray25[29] ^ 0);
        cArray25[17] = (char)(cArray25[37] ^ 0x5e);
        cArray25[0] = (char)(cArray25[20] ^ 0xb);
        cArray25[3] = (char)(cArray25[66] ^ 0x71);
        cArray25[9] = (char)(cArray25[12] ^ 0x17);
        cArray25[25] = (char)(cArray25[37] ^ 0x55);
        cArray25[63] = (char)(cArray25[12] ^ 0xc);
        cArray25[60] = (char)(cArray25[14] ^ 0x13);
        cArray25[61] = (char)(cArray25[29] ^ 0x14);
        cArray25[52] = (char)(cArray25[35] ^ 0x2d);
        cArray25[5] = (char)(cArray25[17] ^ 8);
        cArray25[21] = (char)(cArray25[4] ^ 0xe);
        cArray25[69] = (char)(cArray25[4] ^ 0xd);
        cArray25[15] = (char)(cArray25[31] ^ 0xe);
        cArray25[1] = (char)(cArray25[17] ^ 0xb);
        cArray25[54] = (char)(cArray25[6] ^ 6);
        cArray25[73] = (char)(cArray25[64] ^ 0x1b);
        cArray25[18] = (char)(cArray25[72] ^ 0x5a);
        cArray25[16] = (char)(cArray25[0] ^ 0xa);
        cArray25[55] = (char)(cArray25[1] ^ 2);
        cArray25[48] = (char)(cArray25[66] ^ 0x2c);
        cArray25[53] = (char)(cArray25[50] ^ 6);
        cArray25[46] = (char)(cArray25[17] ^ 0x4b);
        cArray25[45] = (char)(cArray25[27] ^ 0);
        cArray25[10] = (char)(cArray25[35] ^ 0x5c);
        cArray25[32] = (char)(cArray25[3] ^ 0x5a);
        cArray25[42] = (char)(cArray25[70] ^ 4);
        cArray25[59] = (char)(cArray25[16] ^ 0xc);
        cArray25[57] = (char)(cArray25[15] ^ 0x30);
        cArray25[58] = (char)(cArray25[13] ^ 0xc);
        cArray25[33] = (char)(cArray25[43] ^ 4);
        cArray25[41] = (char)(cArray25[58] ^ 0x1f);
        cArray25[19] = (char)(cArray25[36] ^ 0x1d);
        cArray25[11] = (char)(cArray25[10] ^ 0x4f);
        cArray25[34] = (char)(cArray25[14] ^ 0x1d);
        cArray25[71] = (char)(cArray25[46] ^ 0x4c);
        cArray25[28] = (char)(cArray25[25] ^ 1);
        cArray25[22] = (char)(cArray25[63] ^ 0xc);
        cArray25[47] = (char)(cArray25[5] ^ 0xd);
        cArray25[62] = (char)(cArray25[70] ^ 0x3a);
        // Sixth drawable entry.
        strings3[5] = new String(cArray25).intern();
        // Sixty-six slots with sixty-six assignments, rooted at index 17.
        char[] cArray26 = new char[66];
        // Seed for the seventh drawable entry. The two constants share their upper byte.
        cArray26[17] = (char)(0xdb7 ^ 0xd99);
        cArray26[53] = (char)(cArray26[17] ^ 0x43);
        cArray26[48] = (char)(cArray26[53] ^ 0x18);
        cArray26[32] = (char)(cArray26[53] ^ 8);
        cArray26[13] = (char)(cArray26[17] ^ 0x4c);
        cArray26[45] = (char)(cArray26[13] ^ 7);
        cArray26[20] = (char)(cArray26[48] ^ 0x16);
        cArray26[30] = (char)(cArray26[32] ^ 1);
        // Zero mask: cArray26[65] copies cArray26[45]. cArray26[42] below does the same, so three
        // positions share one char.
        cArray26[65] = (char)(cArray26[45] ^ 0);
        cArray26[37] = (char)(cArray26[30] ^ 5);
        cArray26[0] = (char)(cArray26[17] ^ 0x4d);
        cArray26[51] = (char)(cArray26[20] ^ 0x3c);
        cArray26[23] = (char)(cArray26[20] ^ 0xf);
        cArray26[28] = (char)(cArray26[53] ^ 0x1a);
        cArray26[16] = (char)(cArray26[17] ^ 0x4b);
        cArray26[60] = (char)(cArray26[45] ^ 4);
        cArray26[22] = (char)(cArray26[23] ^ 0xd);
        cArray26[52] = (char)(cArray26[28] ^ 0x1e);
        cArray26[8] = (char)(cArray26[22] ^ 0);
        cArray26[10] = (char)(cArray26[0] ^ 0x4d);
        cArray26[14] = (char)(cArray26[53] ^ 4);
        cArray26[44] = (char)(cArray26[23] ^ 8);
        cArray26[58] = (char)(cArray26[45] ^ 1);
        cArray26[2] = (char)(cArray26[52] ^ 4);
        cArray26[27] = (char)(cArray26[13] ^ 6);
        cArray26[42] = (char)(cArray26[45] ^ 0);
        cArray26[5] = (char)(cArray26[45] ^ 9);
        cArray26[21] = (char)(cArray26[23] ^ 5);
        cArray26[9] = (char)(cArray26[51] ^ 0x26);
        cArray26[41] = (char)(cArray26[17] ^ 0x42);
        cArray26[29] = (char)(cArray26[65] ^ 0xc);
        cArray26[33] = (char)(cArray26[42] ^ 0x11);
        cArray26[26] = (char)(cArray26[30] ^ 0x16);
        cArray26[62] = (char)(cArray26[0] ^ 2);
        cArray26[39] = (char)(cArray26[65] ^ 4);
        cArray26[11] = (char)(cArray26[16] ^ 8);
        cArray26[36] = (char)(cArray26[8] ^ 0x13);
        cArray26[54] = (char)(cArray26[30] ^ 5);
        cArray26[3] = (char)(cArray26[44] ^ 0x4a);
        cArray26[1] = (char)(cArray26[26] ^ 0x1d);
        cArray26[12] = (char)(cArray26[60] ^ 0xe);
        cArray26[6] = (char)(cArray26[32] ^ 0xc);
        cArray26[35] = (char)(cArray26[39] ^ 5);
        cArray26[49] = (char)(cArray26[37] ^ 0xd);
        cArray26[34] = (char)(cArray26[21] ^ 0x53);
        cArray26[7] = (char)(cArray26[27] ^ 0x14);
        cArray26[55] = (char)(cArray26[35] ^ 3);
        cArray26[50] = (char)(cArray26[12] ^ 0x1b);
        cArray26[59] = (char)(cArray26[60] ^ 0x13);
        cArray26[56] = (char)(cArray26[34] ^ 0x5f);
        cArray26[4] = (char)(cArray26[5] ^ 0xd);
        cArray26[46] = (char)(cArray26[5] ^ 0xa);
        cArray26[38] = (char)(cArray26[41] ^ 0x1b);
        cArray26[63] = (char)(cArray26[3] ^ 0x4c);
        cArray26[43] = (char)(cArray26[56] ^ 0x4a);
        cArray26[19] = (char)(cArray26[17] ^ 0x41);
        cArray26[64] = (char)(cArray26[28] ^ 0x1b);
        cArray26[18] = (char)(cArray26[7] ^ 3);
        cArray26[61] = (char)(cArray26[9] ^ 0xe);
        cArray26[31] = (char)(cArray26[18] ^ 0x14);
        cArray26[57] = (char)(cArray26[9] ^ 0x26);
        cArray26[25] = (char)(cArray26[6] ^ 8);
        cArray26[15] = (char)(cArray26[59] ^ 0x1e);
        cArray26[47] = (char)(cArray26[63] ^ 3);
        cArray26[40] = (char)(cArray26[58] ^ 6);
        cArray26[24] = (char)(cArray26[50] ^ 0x17);
        // Seventh drawable entry.
        strings3[6] = new String(cArray26).intern();
        // Seventy-one slots with seventy-one assignments, rooted at index 2. Unlike most blocks,
        // the seed sits near the start of the array.
        char[] cArray27 = new char[71];
        // Seed for the eighth drawable entry, from a negative pair with cancelling high bits.
        cArray27[2] = (char)(0xffffdc61 ^ 0xffffdc0c);
        cArray27[3] = (char)(cArray27[2] ^ 0x43);
        // cArray27[3] is cArray27[2] ^ 0x43, so this slot is cArray27[2] ^ (0x43 ^ 0x4d), or
        // cArray27[2] ^ 0xe.
        cArray27[0] = (char)(cArray27[3] ^ 0x4d);
        cArray27[6] = (char)(cArray27[2] ^ 4);
        cArray27[63] = (char)(cArray27[2] ^ 0x19);
        cArray27[62] = (char)(cArray27[63] ^ 6);
        cArray27[45] = (char)(cArray27[0] ^ 6);
        cArray27[23] = (char)(cArray27[0] ^ 0xf);
        cArray27[57] = (char)(cArray27[23] ^ 0x1e);
        cArray27[15] = (char)(cArray27[2] ^ 1);
        cArray27[39] = (char)(cArray27[62] ^ 0x13);
        cArray27[19] = (char)(cArray27[0] ^ 0xc);
        cArray27[65] = (char)(cArray27[15] ^ 0xd);
        cArray27[32] = (char)(cArray27[0] ^ 6);
        cArray27[5] = (char)(cArray27[15] ^ 0);
        cArray27[69] = (char)(cArray27[2] ^ 0x5d);
        cArray27[30] = (char)(cArray27[63] ^ 0x10);
        cArray27[38] = (char)(cArray27[30] ^ 0x13);
        cArray27[60] = (char)(cArray27[0] ^ 0xe);
        cArray27[31] = (char)(cArray27[38] ^ 0x10);
        cArray27[9] = (char)(cArray27[30] ^ 0x1d);
        cArray27[24] = (char)(cArray27[63] ^ 0x17);
        cArray27[67] = (char)(cArray27[6] ^ 0x1d);
        cArray27[40] = (char)(cArray27[39] ^ 3);
        cArray27[16] = (char)(cArray27[62] ^ 0x17);
        cArray27[10] = (char)(cArray27[45] ^ 0x4b);
        cArray27[36] = (char)(cArray27[16] ^ 0x17);
        cArray27[51] = (char)(cArray27[62] ^ 0x2d);
        cArray27[48] = (char)(cArray27[9] ^ 0x18);
        cArray27[11] = (char)(cArray27[10] ^ 0x43);
        cArray27[37] = (char)(cArray27[40] ^ 3);
        cArray27[18] = (char)(cArray27[15] ^ 0x1f);
        cArray27[13] = (char)(cArray27[48] ^ 3);
        cArray27[47] = (char)(cArray27[9] ^ 0xa);
        cArray27[61] = (char)(cArray27[45] ^ 4);
        cArray27[41] = (char)(cArray27[38] ^ 0x1b);
        cArray27[21] = (char)(cArray27[45] ^ 0xc);
        cArray27[8] = (char)(cArray27[2] ^ 0xc);
        cArray27[70] = (char)(cArray27[37] ^ 0x51);
        cArray27[29] = (char)(cArray27[63] ^ 0x1d);
        cArray27[34] = (char)(cArray27[62] ^ 0x48);
        cArray27[44] = (char)(cArray27[23] ^ 1);
        cArray27[50] = (char)(cArray27[38] ^ 0x12);
        cArray27[53] = (char)(cArray27[45] ^ 0);
        cArray27[54] = (char)(cArray27[3] ^ 0x40);
        cArray27[25] = (char)(cArray27[39] ^ 0);
        cArray27[28] = (char)(cArray27[19] ^ 0x18);
        cArray27[20] = (char)(cArray27[51] ^ 0x3c);
        cArray27[26] = (char)(cArray27[8] ^ 0x13);
        cArray27[52] = (char)(cArray27[24] ^ 0);
        cArray27[12] = (char)(cArray27[18] ^ 0x1c);
        cArray27[58] = (char)(cArray27[70] ^ 0x6f);
        cArray27[46] = (char)(cArray27[50] ^ 0x16);
        cArray27[33] = (char)(cArray27[37] ^ 0x15);
        cArray27[59] = (char)(cArray27[58] ^ 0x2c);
        cArray27[42] = (char)(cArray27[0] ^ 6);
        cArray27[49] = (char)(cArray27[11] ^ 0xa);
        cArray27[64] = (char)(cArray27[47] ^ 0x2c);
        cArray27[7] = (char)(cArray27[28] ^ 7);
        cArray27[27] = (char)(cArray27[37] ^ 5);
        cArray27[1] = (char)(cArray27[7] ^ 0x1f);
        cArray27[43] = (char)(cArray27[16] ^ 0x4a);
        cArray27[55] = (char)(cArray27[12] ^ 0x1b);
        cArray27[56] = (char)(cArray27[34] ^ 0x5f);
        cArray27[4] = (char)(cArray27[9] ^ 0x18);
        cArray27[17] = (char)(cArray27[59] ^ 0x5d);
        cArray27[35] = (char)(cArray27[18] ^ 0x17);
        cArray27[22] = (char)(cArray27[19] ^ 0xe);
        cArray27[66] = (char)(cArray27[19] ^ 1);
        cArray27[68] = (char)(cArray27[31] ^ 0x38);
        cArray27[14] = (char)(cArray27[8] ^ 8);
        // Eighth drawable entry.
        strings3[7] = new String(cArray27).intern();
        // Fifty-nine slots with fifty-nine assignments, rooted at index 34.
        char[] cArray28 = new char[59];
        // Seed for the ninth drawable entry. The positive pair shares its upper byte.
        cArray28[34] = (char)(0x68b6 ^ 0x688c);
        cArray28[38] = (char)(cArray28[34] ^ 0x4d);
        cArray28[1] = (char)(cArray28[38] ^ 0x18);
        // Traced to the seed: cArray28[38] is the seed ^ 0x4d, and cArray28[1] is that ^ 0x18, or
        // the seed ^ 0x55. So this slot is the seed ^ 0x14. cArray28[12] below is also the seed ^
        // 0x55, so it equals cArray28[1].
        cArray28[3] = (char)(cArray28[1] ^ 0x41);
        cArray28[31] = (char)(cArray28[34] ^ 0x5d);
        cArray28[17] = (char)(cArray28[31] ^ 0x49);
        cArray28[9] = (char)(cArray28[3] ^ 0x57);
        cArray28[10] = (char)(cArray28[1] ^ 0x41);
        cArray28[28] = (char)(cArray28[3] ^ 0x59);
        cArray28[24] = (char)(cArray28[3] ^ 0x4d);
        cArray28[42] = (char)(cArray28[34] ^ 0x5f);
        cArray28[20] = (char)(cArray28[10] ^ 0x4d);
        cArray28[41] = (char)(cArray28[9] ^ 0x15);
        cArray28[29] = (char)(cArray28[17] ^ 0x47);
        cArray28[36] = (char)(cArray28[10] ^ 0x5c);
        cArray28[33] = (char)(cArray28[34] ^ 0x4e);
        cArray28[12] = (char)(cArray28[34] ^ 0x55);
        cArray28[48] = (char)(cArray28[3] ^ 0x5a);
        cArray28[44] = (char)(cArray28[17] ^ 0x5d);
        cArray28[16] = (char)(cArray28[28] ^ 0x12);
        cArray28[5] = (char)(cArray28[20] ^ 0xf);
        cArray28[40] = (char)(cArray28[17] ^ 0x4c);
        cArray28[30] = (char)(cArray28[10] ^ 0x4a);
        cArray28[53] = (char)(cArray28[5] ^ 0x33);
        cArray28[19] = (char)(cArray28[42] ^ 0xa);
        cArray28[52] = (char)(cArray28[5] ^ 0x18);
        cArray28[46] = (char)(cArray28[38] ^ 0x16);
        cArray28[26] = (char)(cArray28[30] ^ 0x16);
        cArray28[45] = (char)(cArray28[36] ^ 0x1f);
        cArray28[32] = (char)(cArray28[20] ^ 6);
        cArray28[25] = (char)(cArray28[32] ^ 4);
        cArray28[21] = (char)(cArray28[42] ^ 0xc);
        cArray28[43] = (char)(cArray28[30] ^ 0x4b);
        cArray28[2] = (char)(cArray28[46] ^ 0xc);
        cArray28[23] = (char)(cArray28[25] ^ 0xd);
        cArray28[51] = (char)(cArray28[28] ^ 0x19);
        cArray28[6] = (char)(cArray28[38] ^ 0x1e);
        cArray28[55] = (char)(cArray28[6] ^ 7);
        cArray28[35] = (char)(cArray28[5] ^ 8);
        cArray28[54] = (char)(cArray28[24] ^ 6);
        cArray28[7] = (char)(cArray28[9] ^ 9);
        cArray28[58] = (char)(cArray28[54] ^ 0x17);
        cArray28[49] = (char)(cArray28[3] ^ 0x71);
        cArray28[8] = (char)(cArray28[58] ^ 0x13);
        cArray28[14] = (char)(cArray28[58] ^ 0x1b);
        cArray28[11] = (char)(cArray28[21] ^ 4);
        cArray28[13] = (char)(cArray28[41] ^ 0xe);
        cArray28[39] = (char)(cArray28[54] ^ 4);
        cArray28[27] = (char)(cArray28[10] ^ 0x4a);
        cArray28[4] = (char)(cArray28[54] ^ 4);
        cArray28[18] = (char)(cArray28[10] ^ 0x5d);
        cArray28[22] = (char)(cArray28[10] ^ 0x4f);
        cArray28[0] = (char)(cArray28[5] ^ 0xf);
        cArray28[56] = (char)(cArray28[3] ^ 0x5a);
        cArray28[57] = (char)(cArray28[38] ^ 0x12);
        cArray28[50] = (char)(cArray28[14] ^ 8);
        cArray28[37] = (char)(cArray28[19] ^ 0xe);
        cArray28[15] = (char)(cArray28[13] ^ 0xe);
        cArray28[47] = (char)(cArray28[48] ^ 6);
        // Ninth drawable entry, the last one built inline.
        strings3[8] = new String(cArray28).intern();
        // This entry comes from a helper. The argument expression is evaluated in int arithmetic
        // while the class initializes and passed to decodeCharsA, which seeds its own chain from
        // it. The returned array is wrapped and interned exactly like the inline entries. Static
        // methods can be called here even though they are declared after the block.
        char[] cArray29 = decodeCharsA((0x7bfb8b51 ^ 0xcdda2d0) - 115);
        strings3[9] = new String(cArray29).intern();
        // Same pattern with decodeCharsB. Both int literals are below Integer.MAX_VALUE and the
        // first is the larger, so the difference is positive and adding 114 cannot overflow.
        char[] cArray30 = decodeCharsB(1882295970 - 1690443595 + 114);
        strings3[10] = new String(cArray30).intern();
        // Last statement of the block, so STARTUP_DRAWABLES is set only after all eleven entries,
        // including both helper results, are filled.
        STARTUP_DRAWABLES = strings3;
    }

    /**
     * Returns a new 66-slot array on every call, filled with the same seed-and-chain scheme as the
     * inline blocks. The difference is that the seed comes from 0x2979 XOR the argument, cast to
     * char. Only the low 16 bits of that XOR survive the cast, so arguments that differ only above
     * bit 15 give identical output. Every other slot depends on the argument only through the
     * seed, so flipping a low bit of the argument flips that same bit in every returned char. The
     * caller owns the returned array.
     */
    private static char[] decodeCharsA(int referenceId) {
        char[] cArray = new char[66];
        // The only statement that reads the parameter. Every later slot is derived from cArray[28]
        // through fixed masks, and sixty-six assignments cover the sixty-six slots.
        cArray[28] = (char)(0x2979 ^ referenceId);
        cArray[17] = (char)(cArray[28] ^ 0x59);
        // cArray[17] is cArray[28] ^ 0x59, so this slot is cArray[28] ^ (0x59 ^ 0x4f), or
        // cArray[28] ^ 0x16. The relation holds for any argument, since XOR distributes over the
        // shared seed.
        cArray[37] = (char)(cArray[17] ^ 0x4f);
        cArray[55] = (char)(cArray[37] ^ 4);
        cArray[32] = (char)(cArray[28] ^ 0x12);
        cArray[29] = (char)(cArray[28] ^ 0x1e);
        cArray[36] = (char)(cArray[37] ^ 0x13);
        cArray[3] = (char)(cArray[32] ^ 0x4b);
        cArray[44] = (char)(cArray[37] ^ 0x12);
        cArray[63] = (char)(cArray[36] ^ 0x1d);
        cArray[51] = (char)(cArray[36] ^ 0x1c);
        cArray[54] = (char)(cArray[51] ^ 3);
        cArray[57] = (char)(cArray[51] ^ 0x1d);
        cArray[25] = (char)(cArray[3] ^ 0x4f);
        cArray[58] = (char)(cArray[51] ^ 0xf);
        cArray[22] = (char)(cArray[17] ^ 0x4f);
        // Zero mask: cArray[4] copies cArray[58] for every input. cArray[20] and cArray[0] below
        // also match, because both are cArray[32] ^ 6.
        cArray[4] = (char)(cArray[58] ^ 0);
        cArray[30] = (char)(cArray[3] ^ 0x4a);
        cArray[65] = (char)(cArray[58] ^ 0x11);
        cArray[40] = (char)(cArray[57] ^ 0x11);
        cArray[47] = (char)(cArray[44] ^ 1);
        cArray[56] = (char)(cArray[4] ^ 0x12);
        cArray[33] = (char)(cArray[36] ^ 6);
        cArray[15] = (char)(cArray[58] ^ 0xd);
        cArray[45] = (char)(cArray[57] ^ 0x1e);
        cArray[23] = (char)(cArray[65] ^ 0x1c);
        cArray[39] = (char)(cArray[15] ^ 0xd);
        cArray[64] = (char)(cArray[57] ^ 0x1c);
        cArray[13] = (char)(cArray[51] ^ 0xc);
        cArray[27] = (char)(cArray[55] ^ 1);
        cArray[48] = (char)(cArray[30] ^ 0x10);
        cArray[49] = (char)(cArray[33] ^ 0x2b);
        cArray[31] = (char)(cArray[30] ^ 3);
        cArray[14] = (char)(cArray[36] ^ 0x1b);
        cArray[20] = (char)(cArray[32] ^ 6);
        cArray[1] = (char)(cArray[39] ^ 0xe);
        cArray[11] = (char)(cArray[57] ^ 0x1e);
        cArray[26] = (char)(cArray[40] ^ 0x10);
        cArray[52] = (char)(cArray[14] ^ 0x1d);
        cArray[16] = (char)(cArray[32] ^ 0);
        cArray[6] = (char)(cArray[48] ^ 0x1d);
        cArray[53] = (char)(cArray[31] ^ 0x38);
        cArray[0] = (char)(cArray[32] ^ 6);
        cArray[7] = (char)(cArray[15] ^ 0x1c);
        cArray[9] = (char)(cArray[30] ^ 0x1d);
        cArray[35] = (char)(cArray[63] ^ 0xb);
        cArray[19] = (char)(cArray[58] ^ 0xe);
        cArray[2] = (char)(cArray[28] ^ 0x1a);
        cArray[34] = (char)(cArray[56] ^ 0x49);
        cArray[38] = (char)(cArray[4] ^ 0x16);
        cArray[50] = (char)(cArray[22] ^ 0);
        cArray[10] = (char)(cArray[25] ^ 0x4f);
        cArray[61] = (char)(cArray[38] ^ 0x28);
        cArray[21] = (char)(cArray[35] ^ 0xd);
        cArray[12] = (char)(cArray[57] ^ 0x1c);
        cArray[60] = (char)(cArray[35] ^ 1);
        cArray[5] = (char)(cArray[60] ^ 9);
        cArray[8] = (char)(cArray[3] ^ 0x4f);
        cArray[41] = (char)(cArray[20] ^ 0xf);
        cArray[62] = (char)(cArray[31] ^ 0xb);
        cArray[24] = (char)(cArray[50] ^ 2);
        cArray[18] = (char)(cArray[50] ^ 0x12);
        cArray[42] = (char)(cArray[3] ^ 0x4b);
        cArray[59] = (char)(cArray[40] ^ 5);
        cArray[43] = (char)(cArray[23] ^ 0x43);
        cArray[46] = (char)(cArray[22] ^ 0);
        // Hands back the local array itself. The static block copies it through new String before
        // interning, so the caller holds no other reference to it.
        return cArray;
    }

    /**
     * Works the same way as decodeCharsA, but with 69 slots and the seed 0x6fbe XOR n cast to
     * char. A new array is built on each call. Bits of n above the low 16 are dropped by the cast,
     * and each output char differs from the seed only by fixed masks.
     */
    private static char[] decodeCharsB(int n) {
        char[] cArray = new char[69];
        // Sole use of n. Sixty-nine assignments follow for the sixty-nine slots, each reading a
        // slot assigned earlier in this method.
        cArray[28] = (char)(0x6fbe ^ n);
        cArray[64] = (char)(cArray[28] ^ 0x28);
        // cArray[64] is cArray[28] ^ 0x28, so this slot is cArray[28] ^ (0x28 ^ 0x2c), or
        // cArray[28] ^ 4.
        cArray[60] = (char)(cArray[64] ^ 0x2c);
        cArray[2] = (char)(cArray[64] ^ 0x32);
        cArray[51] = (char)(cArray[64] ^ 0x31);
        cArray[20] = (char)(cArray[60] ^ 0x10);
        cArray[55] = (char)(cArray[60] ^ 0x1c);
        cArray[14] = (char)(cArray[64] ^ 0x36);
        cArray[41] = (char)(cArray[28] ^ 0x1b);
        cArray[27] = (char)(cArray[64] ^ 0x3b);
        cArray[24] = (char)(cArray[60] ^ 0x10);
        cArray[53] = (char)(cArray[41] ^ 0x33);
        cArray[57] = (char)(cArray[14] ^ 4);
        cArray[11] = (char)(cArray[28] ^ 0x1a);
        cArray[30] = (char)(cArray[57] ^ 9);
        cArray[19] = (char)(cArray[64] ^ 0x30);
        cArray[5] = (char)(cArray[64] ^ 0x33);
        cArray[59] = (char)(cArray[64] ^ 0x2c);
        cArray[32] = (char)(cArray[53] ^ 0x3a);
        // Zero mask copies cArray[32]. cArray[16] and cArray[58] below both use cArray[53] ^ 0x3a,
        // the same expression as cArray[32], so four positions share one char whatever n is.
        cArray[42] = (char)(cArray[32] ^ 0);
        cArray[4] = (char)(cArray[42] ^ 4);
        cArray[6] = (char)(cArray[11] ^ 4);
        cArray[10] = (char)(cArray[6] ^ 0x47);
        cArray[43] = (char)(cArray[11] ^ 0x42);
        cArray[12] = (char)(cArray[55] ^ 0);
        cArray[38] = (char)(cArray[55] ^ 0x18);
        cArray[0] = (char)(cArray[12] ^ 0xc);
        cArray[16] = (char)(cArray[53] ^ 0x3a);
        cArray[58] = (char)(cArray[53] ^ 0x3a);
        cArray[36] = (char)(cArray[42] ^ 0x17);
        cArray[44] = (char)(cArray[58] ^ 0x16);
        cArray[54] = (char)(cArray[12] ^ 1);
        cArray[18] = (char)(cArray[55] ^ 0x1c);
        cArray[37] = (char)(cArray[58] ^ 4);
        cArray[29] = (char)(cArray[36] ^ 0x1b);
        cArray[39] = (char)(cArray[12] ^ 0xe);
        cArray[31] = (char)(cArray[57] ^ 0xa);
        cArray[66] = (char)(cArray[24] ^ 0xc);
        cArray[47] = (char)(cArray[41] ^ 0x1e);
        cArray[26] = (char)(cArray[27] ^ 0x16);
        cArray[35] = (char)(cArray[26] ^ 0x16);
        cArray[7] = (char)(cArray[54] ^ 0x1e);
        cArray[48] = (char)(cArray[42] ^ 0x11);
        cArray[21] = (char)(cArray[19] ^ 6);
        cArray[3] = (char)(cArray[27] ^ 0x4a);
        cArray[45] = (char)(cArray[41] ^ 1);
        cArray[34] = (char)(cArray[30] ^ 0x5e);
        cArray[49] = (char)(cArray[14] ^ 0x36);
        cArray[40] = (char)(cArray[29] ^ 0xb);
        cArray[68] = (char)(cArray[37] ^ 0x11);
        cArray[23] = (char)(cArray[19] ^ 3);
        cArray[1] = (char)(cArray[37] ^ 0xe);
        cArray[67] = (char)(cArray[41] ^ 3);
        cArray[33] = (char)(cArray[59] ^ 7);
        cArray[50] = (char)(cArray[41] ^ 0xd);
        cArray[8] = (char)(cArray[20] ^ 2);
        cArray[17] = (char)(cArray[53] ^ 0x71);
        cArray[65] = (char)(cArray[35] ^ 8);
        cArray[61] = (char)(cArray[48] ^ 0x15);
        cArray[15] = (char)(cArray[6] ^ 5);
        cArray[46] = (char)(cArray[48] ^ 0x15);
        cArray[56] = (char)(cArray[12] ^ 0x30);
        cArray[22] = (char)(cArray[8] ^ 0);
        cArray[25] = (char)(cArray[15] ^ 0xd);
        cArray[9] = (char)(cArray[0] ^ 0x1a);
        cArray[13] = (char)(cArray[67] ^ 0xd);
        cArray[52] = (char)(cArray[33] ^ 0);
        cArray[62] = (char)(cArray[49] ^ 0x38);
        cArray[63] = (char)(cArray[14] ^ 0xc);
        // Returns the filled local array. The only caller wraps it in a new String and interns it
        // straight away.
        return cArray;
    }
}
