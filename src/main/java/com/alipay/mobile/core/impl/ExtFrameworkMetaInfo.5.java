/*
 * Supplies a MetaInfoCfg subclass whose only members are three private builders, each turning an
 * int seed into a fixed-length char array through a chain of XOR steps. Every builder first sets
 * one root slot from a constant XOR the argument. It then derives each later slot from an earlier
 * one XOR a small literal, so the whole array depends only on the seed's low 16 bits. The builders
 * share no state and keep no fields. Each call allocates a fresh array and hands it to the caller.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Adds no fields, constructors or non-private methods, so construction and all outward behaviour
 * come from MetaInfoCfg.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {

    // ---------- private ----------

    // Builds a 91-char table by chained XOR, starting from the given seed.
    private char[] decodeChars91(final int v) {
        char[] r = new char[91];
        // Only the low 16 bits survive the cast, so the all-ones upper half of the constant and
        // any upper bits of v are discarded. This slot is the root: every other entry is this
        // value XOR a chain of literals. Flipping a bit of v below bit 16 therefore flips the same
        // bit in every entry.
        r[51] = (char) (0xffffcbae ^ v);
        // Each step promotes the char to int, XORs it with the literal and narrows it back. The
        // operand is already below 65536 and every literal in this method is below 128, so the
        // cast drops no bits. The result differs from its source only in the low seven bits.
        r[80] = (char) (r[51] ^ 24);
        r[31] = (char) (r[51] ^ 18);
        r[44] = (char) (r[51] ^ 40); // 0x28
        r[53] = (char) (r[80] ^ 3);
        r[23] = (char) (r[80] ^ 13);
        r[83] = (char) (r[31] ^ 40); // 0x28
        r[74] = (char) (r[31] ^ 35); // 0x23
        r[42] = (char) (r[23] ^ 11);
        r[82] = (char) (r[51] ^ 28);
        r[10] = (char) (r[53] ^ 3);
        r[28] = (char) (r[10] ^ 31);
        r[90] = (char) (r[44] ^ 48);
        r[76] = (char) (r[10] ^ 14);
        r[61] = (char) (r[82] ^ 30);
        // Uses the same formula as the r[76] step above, so r[76], r[86] and later r[26] always
        // hold equal values. Repeated values in the table are normal.
        r[86] = (char) (r[10] ^ 14);
        r[18] = (char) (r[10] ^ 10);
        r[55] = (char) (r[53] ^ 9);
        // 94 is among the larger masks here but is still below 128. Every entry therefore keeps
        // the root's bits from bit 7 upward.
        r[20] = (char) (r[28] ^ 94);
        r[63] = (char) (r[53] ^ 13);
        r[26] = (char) (r[10] ^ 14);
        r[65] = (char) (r[53] ^ 28);
        r[70] = (char) (r[44] ^ 43);
        r[9] = (char) (r[10] ^ 7);
        r[88] = (char) (r[80] ^ 1);
        r[50] = (char) (r[65] ^ 47);
        r[47] = (char) (r[82] ^ 4);
        r[72] = (char) (r[10] ^ 29);
        r[75] = (char) (r[76] ^ 19);
        r[58] = (char) (r[44] ^ 49);
        r[41] = (char) (r[58] ^ 1);
        r[39] = (char) (r[26] ^ 5);
        r[4] = (char) (r[31] ^ 10);
        r[13] = (char) (r[4] ^ 65);
        r[33] = (char) (r[28] ^ 4);
        r[79] = (char) (r[53] ^ 27);
        r[77] = (char) (r[80] ^ 2);
        r[32] = (char) (r[82] ^ 5);
        r[24] = (char) (r[82] ^ 30);
        r[34] = (char) (r[80] ^ 10);
        // XOR with 0 copies r[33] unchanged. The r[2], r[12], r[48], r[21], r[68] and r[8] steps
        // below are zero-mask copies of their sources in the same way.
        r[85] = (char) (r[33] ^ 0);
        r[6] = (char) (r[26] ^ 5);
        r[16] = (char) (r[50] ^ 51);
        r[36] = (char) (r[9] ^ 70);
        r[35] = (char) (r[24] ^ 7);
        r[3] = (char) (r[50] ^ 45);
        r[40] = (char) (r[9] ^ 26);
        r[5] = (char) (r[33] ^ 29);
        r[67] = (char) (r[5] ^ 10);
        r[84] = (char) (r[65] ^ 21);
        r[60] = (char) (r[53] ^ 14);
        r[25] = (char) (r[79] ^ 27);
        r[2] = (char) (r[39] ^ 0);
        r[12] = (char) (r[55] ^ 0);
        r[62] = (char) (r[24] ^ 25);
        r[49] = (char) (r[6] ^ 1);
        r[29] = (char) (r[23] ^ 18);
        r[57] = (char) (r[80] ^ 48);
        r[73] = (char) (r[49] ^ 58);
        r[19] = (char) (r[88] ^ 26);
        r[48] = (char) (r[88] ^ 0);
        r[37] = (char) (r[60] ^ 3);
        r[71] = (char) (r[88] ^ 11);
        r[69] = (char) (r[39] ^ 10);
        r[81] = (char) (r[25] ^ 30);
        r[30] = (char) (r[37] ^ 2);
        r[15] = (char) (r[42] ^ 8);
        r[46] = (char) (r[86] ^ 9);
        r[21] = (char) (r[88] ^ 0);
        r[52] = (char) (r[80] ^ 14);
        r[0] = (char) (r[20] ^ 79);
        r[38] = (char) (r[44] ^ 49);
        r[64] = (char) (r[79] ^ 22);
        r[43] = (char) (r[67] ^ 7);
        r[27] = (char) (r[71] ^ 4);
        r[7] = (char) (r[42] ^ 71);
        r[1] = (char) (r[44] ^ 49);
        r[59] = (char) (r[13] ^ 75);
        r[54] = (char) (r[15] ^ 13);
        r[87] = (char) (r[28] ^ 57);
        r[45] = (char) (r[34] ^ 21);
        r[11] = (char) (r[82] ^ 5);
        r[66] = (char) (r[1] ^ 30);
        r[56] = (char) (r[47] ^ 27);
        r[14] = (char) (r[3] ^ 5);
        r[68] = (char) (r[55] ^ 0);
        r[89] = (char) (r[57] ^ 57);
        r[17] = (char) (r[57] ^ 51);
        r[78] = (char) (r[83] ^ 40); // 0x28
        r[8] = (char) (r[65] ^ 0);
        r[22] = (char) (r[6] ^ 1);
        // Nothing is cached, so each call redoes every step and returns a new array, even for a
        // repeated seed.
        return r;
    }

    // Builds a 123-char table by chained XOR, starting from the given seed.
    private char[] decodeChars123(final int v) {
        // The length matches the highest index written, r[122]. A write past it would throw
        // ArrayIndexOutOfBoundsException.
        char[] r = new char[123];
        // Here the constant's upper half is zero, unlike in the other two builders. The cast still
        // keeps only bits 0 to 15 of the XOR, so v's upper bits have no effect here either.
        r[55] = (char) (0x2854 ^ v);
        // Masks can cancel. r[81] is r[55] ^ 4, and r[95], set later, is r[81] ^ 4, so r[95]
        // always equals r[55] whatever the seed.
        r[81] = (char) (r[55] ^ 4);
        r[106] = (char) (r[81] ^ 47);
        r[0] = (char) (r[106] ^ 37);
        r[119] = (char) (r[0] ^ 42);
        r[93] = (char) (r[0] ^ 13);
        r[94] = (char) (r[81] ^ 8);
        r[23] = (char) (r[81] ^ 12);
        r[8] = (char) (r[23] ^ 4);
        r[37] = (char) (r[23] ^ 75);
        r[2] = (char) (r[94] ^ 12);
        r[16] = (char) (r[93] ^ 7);
        r[62] = (char) (r[16] ^ 16);
        r[61] = (char) (r[16] ^ 8);
        r[35] = (char) (r[55] ^ 2);
        r[107] = (char) (r[62] ^ 11);
        r[100] = (char) (r[61] ^ 13);
        r[84] = (char) (r[94] ^ 2);
        r[39] = (char) (r[94] ^ 24);
        r[113] = (char) (r[106] ^ 52);
        r[67] = (char) (r[16] ^ 27);
        r[102] = (char) (r[8] ^ 0);
        r[30] = (char) (r[93] ^ 11);
        r[17] = (char) (r[2] ^ 9);
        r[57] = (char) (r[119] ^ 40);
        r[68] = (char) (r[16] ^ 6);
        r[14] = (char) (r[119] ^ 59);
        r[21] = (char) (r[2] ^ 2);
        r[7] = (char) (r[14] ^ 2);
        r[109] = (char) (r[17] ^ 9);
        r[63] = (char) (r[100] ^ 51);
        r[26] = (char) (r[113] ^ 29);
        r[117] = (char) (r[35] ^ 27);
        r[85] = (char) (r[0] ^ 12);
        r[105] = (char) (r[84] ^ 60);
        r[73] = (char) (r[94] ^ 9);
        r[27] = (char) (r[81] ^ 11);
        r[31] = (char) (r[8] ^ 2);
        r[6] = (char) (r[23] ^ 12);
        r[12] = (char) (r[119] ^ 39);
        r[70] = (char) (r[57] ^ 5);
        r[29] = (char) (r[81] ^ 5);
        r[74] = (char) (r[30] ^ 10);
        r[5] = (char) (r[23] ^ 9);
        r[76] = (char) (r[16] ^ 12);
        r[22] = (char) (r[23] ^ 11);
        r[95] = (char) (r[81] ^ 4);
        r[36] = (char) (r[31] ^ 13);
        r[13] = (char) (r[30] ^ 1);
        r[121] = (char) (r[31] ^ 5);
        r[66] = (char) (r[0] ^ 7);
        r[90] = (char) (r[36] ^ 49);
        r[46] = (char) (r[113] ^ 23);
        r[19] = (char) (r[66] ^ 20);
        r[54] = (char) (r[73] ^ 7);
        r[38] = (char) (r[21] ^ 11);
        r[110] = (char) (r[21] ^ 10);
        r[24] = (char) (r[61] ^ 79);
        r[43] = (char) (r[90] ^ 54);
        r[79] = (char) (r[7] ^ 31);
        r[116] = (char) (r[100] ^ 9);
        r[72] = (char) (r[8] ^ 17);
        r[42] = (char) (r[26] ^ 2);
        r[77] = (char) (r[62] ^ 38);
        r[104] = (char) (r[113] ^ 23);
        r[120] = (char) (r[110] ^ 11);
        r[75] = (char) (r[17] ^ 10);
        r[58] = (char) (r[29] ^ 0);
        r[20] = (char) (r[22] ^ 6);
        r[86] = (char) (r[70] ^ 9);
        r[115] = (char) (r[90] ^ 18);
        r[59] = (char) (r[70] ^ 13);
        r[4] = (char) (r[24] ^ 79);
        r[53] = (char) (r[113] ^ 17);
        r[80] = (char) (r[14] ^ 16);
        r[118] = (char) (r[20] ^ 9);
        r[11] = (char) (r[118] ^ 0);
        r[87] = (char) (r[42] ^ 0);
        r[96] = (char) (r[14] ^ 27);
        r[98] = (char) (r[14] ^ 0);
        r[92] = (char) (r[14] ^ 11);
        r[50] = (char) (r[118] ^ 18);
        // r[10] and r[3] are both r[72] ^ 94, so they always match. r[46] and r[104], both r[113]
        // ^ 23, pair up the same way.
        r[10] = (char) (r[72] ^ 94);
        r[71] = (char) (r[110] ^ 58);
        r[49] = (char) (r[100] ^ 13);
        r[9] = (char) (r[80] ^ 27);
        r[44] = (char) (r[61] ^ 2);
        r[15] = (char) (r[19] ^ 31);
        r[47] = (char) (r[31] ^ 15);
        r[1] = (char) (r[49] ^ 14);
        r[52] = (char) (r[23] ^ 75);
        r[83] = (char) (r[9] ^ 28);
        r[34] = (char) (r[68] ^ 2);
        r[3] = (char) (r[72] ^ 94);
        r[97] = (char) (r[77] ^ 60);
        r[41] = (char) (r[80] ^ 3);
        r[28] = (char) (r[35] ^ 6);
        r[82] = (char) (r[77] ^ 51);
        r[69] = (char) (r[121] ^ 15);
        r[60] = (char) (r[70] ^ 20);
        r[25] = (char) (r[104] ^ 8);
        r[18] = (char) (r[109] ^ 67);
        r[65] = (char) (r[10] ^ 64);
        r[101] = (char) (r[97] ^ 6);
        r[48] = (char) (r[90] ^ 58);
        r[78] = (char) (r[92] ^ 20);
        r[32] = (char) (r[110] ^ 10);
        r[89] = (char) (r[75] ^ 0);
        r[51] = (char) (r[43] ^ 12);
        r[64] = (char) (r[38] ^ 5);
        r[122] = (char) (r[68] ^ 0);
        r[56] = (char) (r[107] ^ 45);
        r[45] = (char) (r[66] ^ 22);
        r[108] = (char) (r[100] ^ 13);
        r[114] = (char) (r[90] ^ 52);
        r[88] = (char) (r[113] ^ 29);
        r[99] = (char) (r[100] ^ 9);
        r[111] = (char) (r[28] ^ 30);
        r[103] = (char) (r[63] ^ 44);
        r[112] = (char) (r[4] ^ 14);
        r[91] = (char) (r[15] ^ 11);
        r[40] = (char) (r[13] ^ 10);
        r[33] = (char) (r[26] ^ 2);
        // Every entry is the root r[55] XOR a fixed value below 128. Changing the seed's low 16
        // bits by a mask m changes each returned char by that same m.
        return r;
    }

    // Builds a 121-char table by chained XOR, starting from the given seed.
    private char[] decodeChars121(final int v) {
        // Index 120 is the highest slot written, which matches the length of 121.
        char[] r = new char[121];
        // As in the 91-char builder, the constant's upper 16 bits are all ones and the cast drops
        // them. Here the root sits at index 49.
        r[49] = (char) (0xffffff29 ^ v);
        r[74] = (char) (r[49] ^ 7);
        r[62] = (char) (r[49] ^ 54);
        r[113] = (char) (r[62] ^ 18);
        r[105] = (char) (r[49] ^ 27);
        r[82] = (char) (r[105] ^ 23);
        r[21] = (char) (r[105] ^ 29);
        r[2] = (char) (r[82] ^ 8);
        r[95] = (char) (r[105] ^ 31);
        r[72] = (char) (r[95] ^ 5);
        r[9] = (char) (r[113] ^ 52);
        r[75] = (char) (r[74] ^ 11);
        r[66] = (char) (r[2] ^ 31);
        r[73] = (char) (r[9] ^ 22);
        r[33] = (char) (r[49] ^ 4);
        r[106] = (char) (r[113] ^ 44);
        r[12] = (char) (r[95] ^ 3);
        // Repeats the r[62] step, r[49] ^ 54, so slots 62 and 103 always hold the same char.
        // r[106] and r[11] pair up the same way, and so do r[99] and r[8].
        r[103] = (char) (r[49] ^ 54);
        r[93] = (char) (r[66] ^ 6);
        r[76] = (char) (r[113] ^ 18);
        r[40] = (char) (r[33] ^ 1);
        r[41] = (char) (r[62] ^ 43);
        r[99] = (char) (r[75] ^ 4);
        r[8] = (char) (r[75] ^ 4);
        r[50] = (char) (r[12] ^ 20);
        r[23] = (char) (r[49] ^ 12);
        r[39] = (char) (r[105] ^ 7);
        r[15] = (char) (r[23] ^ 10);
        r[47] = (char) (r[50] ^ 27);
        r[71] = (char) (r[50] ^ 10);
        r[24] = (char) (r[23] ^ 75);
        r[85] = (char) (r[33] ^ 0);
        r[63] = (char) (r[9] ^ 24);
        r[84] = (char) (r[82] ^ 10);
        r[55] = (char) (r[63] ^ 62);
        r[79] = (char) (r[15] ^ 13);
        r[78] = (char) (r[8] ^ 14);
        r[68] = (char) (r[49] ^ 0);
        r[97] = (char) (r[75] ^ 1);
        r[25] = (char) (r[72] ^ 5);
        r[64] = (char) (r[40] ^ 2);
        r[46] = (char) (r[62] ^ 54);
        r[115] = (char) (r[93] ^ 0);
        r[27] = (char) (r[82] ^ 7);
        r[60] = (char) (r[12] ^ 15);
        r[101] = (char) (r[15] ^ 6);
        r[83] = (char) (r[24] ^ 77);
        r[52] = (char) (r[64] ^ 13);
        r[11] = (char) (r[113] ^ 44);
        r[102] = (char) (r[39] ^ 15);
        r[34] = (char) (r[74] ^ 3);
        r[5] = (char) (r[41] ^ 24);
        r[53] = (char) (r[60] ^ 14);
        r[104] = (char) (r[25] ^ 43);
        r[96] = (char) (r[5] ^ 9);
        r[31] = (char) (r[24] ^ 77);
        r[29] = (char) (r[113] ^ 33);
        r[32] = (char) (r[8] ^ 14);
        r[88] = (char) (r[21] ^ 1);
        r[48] = (char) (r[33] ^ 15);
        r[44] = (char) (r[2] ^ 8);
        r[112] = (char) (r[62] ^ 52);
        r[3] = (char) (r[33] ^ 67);
        r[58] = (char) (r[115] ^ 29);
        r[109] = (char) (r[96] ^ 18);
        r[17] = (char) (r[27] ^ 6);
        r[13] = (char) (r[78] ^ 11);
        r[89] = (char) (r[55] ^ 0);
        r[51] = (char) (r[101] ^ 71);
        r[18] = (char) (r[13] ^ 74);
        r[22] = (char) (r[68] ^ 7);
        r[38] = (char) (r[47] ^ 12);
        r[7] = (char) (r[63] ^ 17);
        r[98] = (char) (r[99] ^ 8);
        r[43] = (char) (r[38] ^ 0);
        r[54] = (char) (r[97] ^ 9);
        r[107] = (char) (r[31] ^ 14);
        r[67] = (char) (r[113] ^ 34);
        // Copies r[31] with a zero mask. r[31] is r[24] ^ 77, the same step that set r[83], so
        // slots 0, 31 and 83 always agree.
        r[0] = (char) (r[31] ^ 0);
        r[108] = (char) (r[106] ^ 4);
        r[45] = (char) (r[63] ^ 5);
        r[86] = (char) (r[41] ^ 25);
        r[28] = (char) (r[51] ^ 71);
        r[117] = (char) (r[84] ^ 38);
        r[26] = (char) (r[74] ^ 1);
        r[100] = (char) (r[75] ^ 7);
        r[19] = (char) (r[72] ^ 24);
        r[57] = (char) (r[68] ^ 5);
        r[111] = (char) (r[5] ^ 30);
        r[116] = (char) (r[88] ^ 15);
        r[70] = (char) (r[28] ^ 54);
        r[16] = (char) (r[78] ^ 6);
        r[35] = (char) (r[34] ^ 2);
        r[81] = (char) (r[27] ^ 14);
        r[61] = (char) (r[105] ^ 11);
        r[91] = (char) (r[100] ^ 23);
        r[94] = (char) (r[55] ^ 54);
        r[30] = (char) (r[27] ^ 7);
        r[59] = (char) (r[115] ^ 4);
        r[87] = (char) (r[63] ^ 14);
        r[36] = (char) (r[86] ^ 3);
        r[42] = (char) (r[17] ^ 13);
        r[56] = (char) (r[86] ^ 12);
        r[4] = (char) (r[41] ^ 21);
        r[10] = (char) (r[75] ^ 75);
        r[80] = (char) (r[56] ^ 8);
        r[65] = (char) (r[12] ^ 10);
        r[37] = (char) (r[44] ^ 75);
        r[92] = (char) (r[7] ^ 28);
        r[119] = (char) (r[23] ^ 3);
        r[14] = (char) (r[102] ^ 8);
        r[20] = (char) (r[117] ^ 33);
        r[77] = (char) (r[27] ^ 15);
        r[1] = (char) (r[94] ^ 6);
        r[69] = (char) (r[51] ^ 74);
        r[110] = (char) (r[104] ^ 41);
        r[90] = (char) (r[71] ^ 29);
        r[120] = (char) (r[99] ^ 14);
        r[6] = (char) (r[18] ^ 71);
        r[114] = (char) (r[19] ^ 21);
        r[118] = (char) (r[43] ^ 3);
        // The result depends only on v's low 16 bits and on this fixed order of steps. A
        // reordering that read a slot before its assignment would mix in a zero and change every
        // entry derived from it.
        return r;
    }

}
