/*
 * Builds fixed-length char arrays from a single int salt, using four private routines on a
 * MetaInfoCfg subclass. Each routine seeds one slot by XORing a constant with the salt. It then
 * fills the remaining slots by XORing slots that are already filled with fixed constants, so every
 * slot ends up as the seed character XOR a per-slot mask. The routines share no fields and build a
 * fresh array on each call, so a result depends only on the salt passed in. Inside each routine
 * the statements must run in their written order, because each one reads slots that earlier lines
 * set.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Declares no fields of its own; all working state of the four routines lives in local arrays, so
 * concurrent calls cannot interfere with each other.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsQ(int salt) {
        char[] string = new char[67];
        // This is the seed slot. The int 0x41d9 ^ salt is narrowed to char, which keeps only its
        // low 16 bits, so salt bits above bit 15 never change the result. Every later slot is
        // derived, directly or through a chain, from this one.
        string[9] = (char)(0x41d9 ^ salt);
        string[64] = (char)(string[9] ^ 0x40);
        // Masks compose along the chain. string[64] is string[9] ^ 0x40, so string[2] is string[9]
        // ^ 0x43, and string[26] two lines below is string[9] ^ 0x41. Editing one constant shifts
        // every slot derived from it.
        string[2] = (char)(string[64] ^ 0x3);
        string[44] = (char)(string[9] ^ 0x4f);
        string[26] = (char)(string[2] ^ 0x2);
        string[55] = (char)(string[2] ^ 0x1a);
        string[8] = (char)(string[2] ^ 0x1e);
        string[12] = (char)(string[9] ^ 0x4c);
        string[54] = (char)(string[64] ^ 0xb);
        string[60] = (char)(string[26] ^ 0xa);
        string[43] = (char)(string[9] ^ 0x4a);
        string[59] = (char)(string[9] ^ 0x63);
        string[25] = (char)(string[59] ^ 0x2e);
        string[47] = (char)(string[43] ^ 0x1);
        // XOR with 0 copies the source unchanged, so string[36] always equals string[47]. In the
        // same way, string[5] copies string[45] and string[0] copies string[25].
        string[36] = (char)(string[47] ^ 0);
        string[39] = (char)(string[59] ^ 0x21);
        string[57] = (char)(string[39] ^ 0x1e);
        string[48] = (char)(string[54] ^ 0x17);
        string[30] = (char)(string[60] ^ 0x15);
        string[45] = (char)(string[8] ^ 0x3);
        string[33] = (char)(string[55] ^ 0x4);
        string[61] = (char)(string[44] ^ 0x15);
        string[38] = (char)(string[55] ^ 0x2);
        string[14] = (char)(string[25] ^ 0xf);
        string[49] = (char)(string[43] ^ 0x3b);
        string[50] = (char)(string[44] ^ 0x27);
        string[7] = (char)(string[33] ^ 0x12);
        string[63] = (char)(string[49] ^ 0x16);
        string[31] = (char)(string[14] ^ 0xd);
        string[58] = (char)(string[48] ^ 0x19);
        string[29] = (char)(string[57] ^ 0x1f);
        string[16] = (char)(string[48] ^ 0x5c);
        string[40] = (char)(string[55] ^ 0x16);
        string[15] = (char)(string[29] ^ 0xc);
        string[42] = (char)(string[48] ^ 0x13);
        string[4] = (char)(string[40] ^ 0xc);
        string[22] = (char)(string[63] ^ 0x2c);
        string[11] = (char)(string[57] ^ 0x17);
        string[5] = (char)(string[45] ^ 0);
        string[62] = (char)(string[25] ^ 0x2);
        string[21] = (char)(string[44] ^ 0x15);
        string[20] = (char)(string[57] ^ 0x2);
        string[19] = (char)(string[58] ^ 0xa);
        string[53] = (char)(string[48] ^ 0x1f);
        string[51] = (char)(string[42] ^ 0x13);
        string[52] = (char)(string[60] ^ 0x4);
        string[27] = (char)(string[26] ^ 0x2);
        string[0] = (char)(string[25] ^ 0);
        string[1] = (char)(string[47] ^ 0xa);
        string[34] = (char)(string[55] ^ 0x28);
        // Uses the same expression as string[44] above (string[9] ^ 0x4f), so these two slots are
        // equal for every salt.
        string[17] = (char)(string[9] ^ 0x4f);
        string[23] = (char)(string[36] ^ 0x17);
        string[18] = (char)(string[61] ^ 0x10);
        string[41] = (char)(string[23] ^ 0x2d);
        string[37] = (char)(string[7] ^ 0x3);
        string[66] = (char)(string[52] ^ 0xe);
        string[13] = (char)(string[19] ^ 0x14);
        string[6] = (char)(string[8] ^ 0x12);
        string[35] = (char)(string[31] ^ 0xf);
        string[3] = (char)(string[22] ^ 0x4b);
        string[56] = (char)(string[30] ^ 0x1f);
        string[65] = (char)(string[3] ^ 0x48);
        string[32] = (char)(string[56] ^ 0xe);
        string[10] = (char)(string[2] ^ 0x3);
        string[24] = (char)(string[19] ^ 0x4f);
        string[46] = (char)(string[60] ^ 0x11);
        string[28] = (char)(string[57] ^ 0x2d);

        // Returns the newly allocated array itself. The caller owns it and may overwrite it, and
        // later calls are unaffected because each call rebuilds from the seed.
        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsR(int salt) {
        // Follows the same seed-and-chain scheme with length 81. Slot 21 is the seed.
        char[] string = new char[81];
        // The char cast discards the 0xffff prefix of the constant along with the salt's upper
        // bits, so the seed equals the low 16 bits of 0xe4bf ^ salt.
        string[21] = (char)(0xffffe4bf ^ salt);
        string[64] = (char)(string[21] ^ 0x25);
        // Traced: string[64] is seed ^ 0x25, so string[12] is seed ^ 0x0d. string[37], string[54],
        // string[18], string[39] and string[24] all derive from this slot, so changing its mask
        // ripples widely.
        string[12] = (char) (string[64] ^ 0x28);
        string[37] = (char)(string[12] ^ 0x1e);
        string[54] = (char)(string[12] ^ 0xb);
        string[55] = (char)(string[54] ^ 0x3a);
        string[50] = (char)(string[37] ^ 0x2);
        string[38] = (char)(string[50] ^ 0x13);
        string[31] = (char)(string[64] ^ 0x68);
        string[18] = (char)(string[12] ^ 0x1c);
        string[43] = (char)(string[37] ^ 0x1f);
        string[34] = (char)(string[37] ^ 0x1d);
        string[0] = (char)(string[37] ^ 0x13);
        string[20] = (char)(string[21] ^ 0xa);
        string[30] = (char)(string[54] ^ 0x17);
        string[56] = (char)(string[21] ^ 2);
        // XOR with 0 makes string[1] a copy of string[43]. string[6], string[52], string[46] and
        // string[29] below are likewise plain copies of string[56], string[20], string[20] and
        // string[54].
        string[1] = (char)(string[43] ^ 0);
        string[39] = (char)(string[12] ^ 0xf);
        string[6] = (char)(string[56] ^ 0);
        string[51] = (char )(string[18] ^ 4);
        string[28] = (char )(string[21] ^ 0x17);
        string[52] = (char)(string[20] ^ 0);
        string[61] = (char)(string[18] ^ 0x17);
        string[36] = (char)(string[0] ^ 0xe);
        string[35] = (char)(string[30] ^ 0x2d);
        string[72] = (char)(string[50] ^ 0x19);
        string[46] = (char)(string[20] ^ 0);
        string[7] = (char)(string[37] ^ 0x11);
        string[23] = (char)(string[38] ^ 0x4f);
        string[76] = (char)(string[20] ^ 0x8);
        string[59] = (char)(string[61] ^ 0x15);
        // string[80] later uses this same expression, string[31] ^ 0x41, so string[70] and
        // string[80] are always equal.
        string[70] = (char)(string[31] ^ 0x41);
        string[60] = (char)(string[21] ^ 0x17);
        string[19] = (char)(string[21] ^ 0x15);
        string[45] = (char)(string[64] ^ 0x20);
        string[49] = (char)(string[18] ^ 0x17);
        string[48] = (char)(string[55] ^ 0x2c);
        string[33] = (char)(string[49] ^ 0xa);
        string[4] = (char)(string[48] ^ 0x1e);
        string[3] = (char)(string[49] ^ 0x4b);
        string[68] = (char)(string[38] ^ 0x4);
        string[32] = (char)(string[50] ^ 0x11);
        string[25] = (char)(string[76] ^ 0x5);
        string[71] = (char)(string[33] ^ 0x1d);
        string[8] = (char)(string[64] ^ 0x35);
        string[65] = (char)(string[32] ^ 0x11);
        string[57] = (char)(string[33] ^ 0xb);
        string[11] = (char)(string[3] ^ 0x41);
        string[77] = (char)(string[46] ^ 0x20);
        string[14] = (char)(string[51] ^ 0x1f);
        string[80] = (char)(string[31] ^ 0x41);
        string[16] = (char)(string[32] ^ 0x10);
        string[2] = (char)(string[21] ^ 0xe);
        string[67] = (char)(string[68] ^ 0x8);
        string[69] = (char)(string[50] ^ 0x5);
        string[53] = (char)(string[38] ^ 0x2);
        string[15] = (char)(string[54] ^ 0x2);
        string[41] = (char)(string[8] ^ 0x2c);
        string[44] = (char)(string[36] ^ 0x3);
        string[17] = (char)(string[45] ^ 0x3);
        string[63] = (char)(string[17] ^ 0x3a);
        string[79] = (char)(string[11] ^ 0x9);
        string[40] = (char)(string[4] ^ 0x1e);
        string[29] = (char)(string[54] ^ 0);
        string[47] = (char)(string[67] ^ 0xa);
        string[66] = (char)(string[61] ^ 0x4);
        string[75] = (char)(string[52] ^ 0x1d);
        string[10] = (char)(string[40] ^ 0x10);
        string[22] = (char)(string[50] ^ 0x17);
        string[62] = (char)(string[20] ^ 0x1b);
        // XORing 0x41 again cancels the 0x41 applied to string[70], so string[9] always equals
        // string[31].
        string[9] = (char)(string[70] ^ 0x41);
        string[58] = (char)(string[69] ^ 0x16);
        string[73] = (char)(string[25] ^ 0x29);
        string[13] = (char)(string[51] ^ 0x10);
        string[26] = (char)(string[33] ^ 0xe);
        string[27] = (char)(string[63] ^ 0x2f);
        string[24] = (char)(string[12] ^ 0xf);
        string[42] = (char)(string[55] ^ 0x3c);
        string[78] = (char)(string[70] ^ 0x1);
        string[5] = (char)(string[56] ^ 0x11);
        // This is the final assignment. No statement reads string[74], so moving this line cannot
        // change any other slot.
        string[74] = (char)(string[19] ^ 0x13);

        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsP(int salt) {
        // Uses length 87 with the seed in slot 86, the last index. Slots are filled in an order
        // unrelated to their position.
        char[] string = new char[87];
        // As in the other routines, the cast keeps only the low 16 bits, so the seed is the low
        // half of 0xe11f ^ salt.
        string[86] = (char)(0xffffe11f ^ salt);
        string[67] = (char)(string[86] ^ 0xc);
        string[38] = (char) (string[67] ^ 0x3c);
        // The masks cancel: 0xc ^ 0x3c ^ 0x30 is 0, so string[1] always equals the seed
        // string[86].
        string[1] = (char) (string[38] ^ 0x30);

        // string[71] below is also string[38] ^ 0x2d, so string[53] and string[71] are equal.
        // Because of that, string[32] and string[35] (both string[53] ^ 0x11) are equal as well.
        string[53] = (char) (string[38] ^ 0x2d);
        string[48] = (char) (string[67] ^ 0x1);
        string[18] = (char)(string[86] ^ 0x1d);
        string[73] = (char)(string[18] ^ 0x1f);
        string[43] = (char)(string[48] ^ 0x3);
        string[71] = (char) (string[38] ^ 0x2d);
        string[72] = (char)(string[71] ^ 0x13);
        string[2] = (char) (string[38] ^ 0x32);
        string[80] = (char)(string[1] ^ 0xa);
        string[83] = (char)(string[43] ^ 0x28);
        string[76] = (char)(string[2] ^ 0x2);
        string[70] = (char)(string[43] ^ 0x27);
        string[56] = (char)(string[43] ^ 0x4);
        string[36] = (char)(string[73] ^ 0x2);
        string[59] = (char)(string[71] ^ 0xb);
        string[74] = (char)(string[59] ^ 0x1c);
        string[17] = (char)(string[36] ^ 0x41);
        string[32] = (char) (string[53] ^ 0x11);
        string[42] = (char)(string[56] ^ 0x15);
        string[30] = (char) (string[53] ^ 0x4);
        string[63] = (char)(string[73] ^ 0x8);
        string[35] = (char) (string[53] ^ 0x11);
        string[27] = (char) (string[70] ^ 0x35);
        string[45] = (char)(string[56] ^ 0x3a);
        // string[57] copies string[45], and string[52] later copies string[57], so all three slots
        // hold the same char for every salt.
        string[57] = (char)(string[45] ^ 0x0);
        string[51] = (char)(string[42] ^ 0x15);
        string[8] = (char)(string[35] ^ 0x2);
        string[26] = (char)(string[43] ^ 0x2);
        string[78] = (char)(string[74] ^ 0xe);
        // Copying with ^ 0 makes string[46] equal to string[73], which is seed ^ 0x1d ^ 0x1f, that
        // is, seed ^ 0x02.
        string[46] = (char)(string[73] ^ 0x0);
        string[61] = (char)(string[71] ^ 0x11);
        string[20] = (char)(string[48] ^ 0xf);
        string[52] = (char)(string[57] ^ 0x0);
        string[6] = (char)(string[56] ^ 0xc);
        string[12] = (char)(string[43] ^ 0xe);
        string[85] = (char)(string[72] ^ 0x7);
        string[0] = (char) (string[70] ^ 0x25);
        string[81] = (char)(string[83] ^ 0x3d);
        string[37] = (char)(string[67] ^ 0xe);
        string[64] = (char)(string[43] ^ 0x13);
        string[75] = (char)(string[63] ^ 0x12);
        string[13] = (char)(string[83] ^ 0x2b);
        string[58] = (char)(string[67] ^ 0x10);
        string[10] = (char) (string[71] ^ 0x5c);
        string[77] = (char)(string[36] ^ 0x1d);
        string[4] = (char) (string[67] ^ 0x2);
        string[23] = (char)(string[42] ^ 0x3);
        string[60] = (char) (string[35] ^ 0xd);
        string[21] = (char)(string[77] ^ 0x17);
        string[19] = (char) (string[37] ^ 0x2);
        string[54] = (char)(string[18] ^ 0x1d);
        string[69] = (char)(string[63] ^ 0x3a);
        string[66] = (char)(string[74] ^ 0xc);
        string[22] = (char) (string[2] ^ 0x43);
        string[25] = (char)(string[19] ^ 0x1);
        string[41] = (char)(string[86] ^ 0x6);
        string[82] = (char)(string[60] ^ 0xf);
        string[44] = (char)(string[60] ^ 0x17);
        string[3] = (char)(string[22] ^ 0x0);
        string[40] = (char)(string[52] ^ 0x33);
        string[14] = (char)(string[10] ^ 0x47);
        string[28] = (char)(string[42] ^ 0x15);
        string[7] = (char)(string[0] ^ 0x13);
        string[47] = (char)(string[60] ^ 0x1);
        string[79] = (char)(string[58] ^ 0x3e);
        string[11] = (char)(string[45] ^ 0x32);
        string[29] = (char)(string[85] ^ 0x14);
        string[24] = (char)(string[74] ^ 0x1c);
        string[34] = (char)(string[19] ^ 0x41);
        string[16] = (char)(string[80] ^ 0x0);
        string[15] = (char)(string[40] ^ 0x0);
        string[9] = (char)(string[78] ^ 0x12);
        string[33] = (char)(string[4] ^ 0x4);
        string[55] = (char)(string[67] ^ 0xe);
        string[62] = (char )(string[69] ^ 0x2c);
        string[84] = (char)(string[21] ^ 0xb);
        string[39] = (char)(string[38] ^ 0x3e);
        string[65] = (char)(string[45] ^ 0x29);
        string[5] = (char)(string[54] ^ 0x3);
        // This expression is shared with string[51] and string[28], so those three slots are
        // equal, each being string[42] ^ 0x15.
        string[68] = (char)(string[42] ^ 0x15);
        string[31] = (char)(string[22] ^ 0x47);
        string[49] = (char) (string[44] ^ 0x10);
        // This is the last write before the return. The array is handed back as is, so its content
        // is exactly what the chain above leaves.
        string[50] = (char)(string[44] ^ 0x15);

        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsS(int salt) {
        // Uses length 77 with slot 65 as the seed.
        char[] string = new char[77];
        // The cast keeps the low 16 bits of 0xb80b ^ salt; the upper bits of the salt and of the
        // constant have no effect.
        string[65] = (char)(0xffffb80b ^ salt);
        string[74] = (char)(string[65] ^ 0x19);
        // Traced: string[74] is seed ^ 0x19, so string[36] is seed ^ 0x13. The last statement of
        // the method arrives at the same mask by another path.
        string[36] = (char)(string[74] ^ 0xa);
        string[33] = (char) (string[65] ^ 0x5);
        // string[8] below uses the same expression, seed ^ 0x7, so string[54] and string[8] are
        // always equal.
        string[54] = (char) (string[65] ^ 0x7);
        string[56] = (char) (string[33] ^ 0x1d);
        string[44] = (char)(string[54] ^ 0x7);
        string[76] = (char)(string[36] ^ 0xb);
        string[45] = (char)(string[56] ^ 0xe);
        string[8] = (char) (string[65] ^ 0x7);
        string[75] = (char)(string[54] ^ 0x16);
        string[38] = (char)(string[36] ^ 0x14);
        string[51] = (char)(string[54] ^ 0x12);
        string[43] = (char)(string[36] ^ 0x3b);
        string[55] = (char)(string[75] ^ 0xe);
        string[39] = (char)(string[56] ^ 0x7);
        string[37] = (char)(string[56] ^ 0x30);
        string[53] = (char)(string[55] ^ 0xd);
        string[67] = (char)(string[75] ^ 0x14);
        string[70] = (char)(string[37] ^ 0x3a);
        string[46] = (char)(string[67] ^ 0x1e);
        string[52] = (char)(string[54] ^ 0x15);
        string[29] = (char)(string[45] ^ 0x4f);
        string[35] = (char)(string[39] ^ 0x1);
        string[62] = (char)(string[67] ^ 0x13);
        string[3] = (char)(string[51] ^ 0x10);
        string[4] = (char)(string[45] ^ 0xe);
        string[63] = (char)(string[33] ^ 0x1f);
        string[72] = (char)(string[35] ^ 0x8);
        string[40] = (char)(string[75] ^ 0x9);
        string[7] = (char)(string[56] ^ 0x41);
        string[32] = (char) (string[54] ^ 0x14);
        string[64] = (char)(string[75] ^ 0x3);
        string[11] = (char)(string[56] ^ 0x1);
        string[19] = (char)(string[51] ^ 0x16);
        // string[26], string[58] and string[66] later repeat seed ^ 0x18, so all four of these
        // slots are equal.
        string[10] = (char)(string[65] ^ 0x18);
        string[57] = (char)(string[56] ^ 0x1b);
        // XOR with 0 makes string[14] a copy of string[44], which is seed ^ 0x7 ^ 0x7, that is,
        // the seed itself.
        string[14] = (char)(string[44] ^ 0x0);
        string[49] = (char)(string[11] ^ 0x1a);
        string[30] = (char) (string[54] ^ 0x11);
        string[50] = (char)(string[30] ^ 0x3e);
        string[24] = (char)(string[46] ^ 0x1c);
        string[0] = (char) (string[65] ^ 0x16);
        string[34] = (char)(string[36] ^ 0xb);
        string[5] = (char)(string[74] ^ 0x7);
        string[20] = (char)(string[55] ^ 0x46);
        string[23] = (char)(string[39] ^ 0xd);
        string[17] = (char)(string[63] ^ 0x1);
        string[42] = (char)(string[34] ^ 0xa);
        string[26] = (char)(string[65] ^ 0x18);
        string[16] = (char)(string[49] ^ 0x18);
        string[73] = (char)(string[62] ^ 0x28);
        string[15] = (char)(string[54] ^ 0x11);
        string[48] = (char)(string[57] ^ 0x11);
        string[28] = (char)(string[20] ^ 0x41);
        string[58] = (char)(string[65] ^ 0x18);
        string[13] = (char)(string[33] ^ 0x5c);
        string[47] = (char)(string[52] ^ 0x9);
        string[12] = (char) (string[56] ^ 0xa);
        string[27] = (char)(string[39] ^ 0x1c);
        string[60] = (char)(string[27] ^ 0x32);
        string[41] = (char)(string[63] ^ 0x3);
        string[69] = (char) (string[12] ^ 0x28);
        // string[18] is a plain copy of string[23], and string[22] below copies string[12] in the
        // same way.
        string[18] = (char)(string[23] ^ 0x0);
        string[68] = (char) (string[45] ^ 0xa);
        string[25] = (char)(string[37] ^ 0x37);
        string[66] = (char)(string[65] ^ 0x18);
        string[21] = (char)(string[41] ^ 0xc);
        string[9] = (char)(string[62] ^ 0x9);
        string[61] = (char)(string[41] ^ 0x1c);
        string[59] = (char)(string[29] ^ 0x71);
        string[22] = (char) (string[12] ^ 0x0);
        string[31] = (char)(string[39] ^ 0x6);
        string[71] = (char)(string[13] ^ 0x5a);
        string[6] = (char) (string[12] ^ 0x1);
        string[1] = (char) (string[34] ^ 0x1);
        // string[10] is seed ^ 0x18, so this slot is seed ^ 0x13, identical to string[36] for
        // every salt.
        string[2] = (char)(string[10] ^ 0xb);

        // Returns the new array, which the caller owns. Repeated calls with the same salt produce
        // equal but separate arrays.
        return string;
    }

}
