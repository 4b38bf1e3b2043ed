/*
 * Builds four fixed-size char arrays, each fully determined by one int seed. Every builder sets a
 * single anchor slot from the seed XOR a constant, then fills the other slots one at a time, each
 * from a slot already set XOR a small constant, so the statements must stay in their written
 * order. The builders share no state, read no fields and return a fresh array on each call, which
 * the caller then owns. Only the low 16 bits of the seed reach the output, and every chained
 * constant is below 128, so all slots of one array agree with its anchor in bits 7 through 15.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Declares no fields or constructors, only private stateless helpers, so nothing here changes how
 * inherited MetaInfoCfg members behave.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsE(int seed) {
        // The length 99 equals the number of assignments below. A slot that a change stops
        // assigning keeps the default zero char instead of failing, so an edit that drops a line
        // goes unnoticed.
        char[] result = new char[99];
        // The cast keeps only the low 16 bits, so the 0xFFFF upper half of the constant never
        // reaches the result: for any seed s this equals (char) (s ^ 0xA5B2). Slot 12 is the
        // anchor that every later slot traces back to.
        result[12] = (char) (seed ^ 0xFFFFA5B2);
        // Each step reads a slot that is already set. Moving a line above the one that fills its
        // source would read a zero char and silently yield a different table. Since XOR is its own
        // inverse, every slot equals result[12] XOR a fixed value, so the differences between
        // slots never depend on the seed: result[0] ^ result[1] is 13 ^ 1 = 12 for every seed.
        result[0] = (char) (result[12] ^ 13);
        result[91] = (char) (result[12] ^ 35);
        // Chains compose here. result[49] = result[12] ^ 35 ^ 44 = result[12] ^ 15, which is the
        // value result[11] and result[27] get directly, so those three slots always hold equal
        // chars.
        result[49] = (char) (result[91] ^ 44);
        result[18] = (char) (result[0] ^ 77);
        result[36] = (char) (result[12] ^ 30);
        result[43] = (char) (result[91] ^ 32);
        // XOR with 0 copies a slot, so result[52] always equals result[49]. The later zero steps
        // for result[31], result[60] and result[89] copy their sources the same way.
        result[52] = (char) (result[49] ^ 0);
        result[33] = (char) (result[43] ^ 67);
        result[1] = (char) (result[12] ^ 1);
        result[46] = (char) (result[52] ^ 13);
        result[74] = (char) (result[12] ^ 49);
        result[13] = (char) (result[46] ^ 8);
        result[88] = (char) (result[0] ^ 12);
        result[90] = (char) (result[43] ^ 6);
        result[72] = (char) (result[46] ^ 8);
        result[84] = (char) (result[0] ^ 2);
        result[75] = (char) (result[18] ^ 75);
        result[56] = (char) (result[36] ^ 31);
        result[11] = (char) (result[12] ^ 15);
        result[82] = (char) (result[43] ^ 43);
        result[42] = (char) (result[72] ^ 11);
        result[24] = (char) (result[42] ^ 65);
        result[55] = (char) (result[49] ^ 19);
        result[8] = (char) (result[33] ^ 79);
        result[37] = (char) (result[52] ^ 14);
        result[77] = (char) (result[8] ^ 17);
        result[98] = (char) (result[11] ^ 14);
        result[66] = (char) (result[55] ^ 1);
        result[9] = (char) (result[11] ^ 24);
        result[73] = (char) (result[1] ^ 10);
        result[20] = (char) (result[66] ^ 27);
        result[31] = (char) (result[72] ^ 0);
        result[3] = (char) (result[55] ^ 92);
        result[81] = (char) (result[20] ^ 55);
        result[15] = (char) (result[55] ^ 29);
        result[26] = (char) (result[11] ^ 2);
        result[2] = (char) (result[88] ^ 2);
        result[25] = (char) (result[26] ^ 16);
        result[7] = (char) (result[11] ^ 17);
        result[4] = (char) (result[42] ^ 14);
        result[67] = (char) (result[46] ^ 15);
        result[93] = (char) (result[56] ^ 27);
        result[35] = (char) (result[49] ^ 25);
        result[94] = (char) (result[72] ^ 5);
        result[32] = (char) (result[9] ^ 28);
        result[21] = (char) (result[90] ^ 4);
        result[39] = (char) (result[81] ^ 43);
        result[29] = (char) (result[43] ^ 14);
        result[96] = (char) (result[7] ^ 30);
        result[22] = (char) (result[20] ^ 6);
        result[48] = (char) (result[81] ^ 47);
        result[65] = (char) (result[22] ^ 49);
        result[76] = (char) (result[20] ^ 16);
        result[30] = (char) (result[46] ^ 3);
        result[95] = (char) (result[81] ^ 22);
        result[83] = (char) (result[13] ^ 22);
        result[61] = (char) (result[2] ^ 5);
        result[71] = (char) (result[65] ^ 48);
        result[14] = (char) (result[2] ^ 31);
        result[80] = (char) (result[76] ^ 12);
        result[40] = (char) (result[9] ^ 87);
        result[50] = (char) (result[67] ^ 26);
        result[60] = (char) (result[77] ^ 0);
        result[62] = (char) (result[46] ^ 3);
        result[44] = (char) (result[31] ^ 59);
        result[63] = (char) (result[52] ^ 15);
        result[78] = (char) (result[96] ^ 1);
        result[41] = (char) (result[14] ^ 17);
        result[27] = (char) (result[12] ^ 15);
        result[85] = (char) (result[83] ^ 31);
        result[68] = (char) (result[77] ^ 17);
        result[58] = (char) (result[49] ^ 5);
        result[86] = (char) (result[78] ^ 10);
        result[87] = (char) (result[94] ^ 22);
        result[59] = (char) (result[80] ^ 43);
        result[34] = (char) (result[77] ^ 21);
        result[70] = (char) (result[80] ^ 23);
        result[19] = (char) (result[96] ^ 30);
        result[54] = (char) (result[2] ^ 9);
        result[17] = (char) (result[60] ^ 20);
        result[64] = (char) (result[84] ^ 4);
        result[28] = (char) (result[88] ^ 1);
        result[5] = (char) (result[54] ^ 8);
        result[51] = (char) (result[60] ^ 47);
        result[6] = (char) (result[35] ^ 17);
        result[57] = (char) (result[65] ^ 54);
        result[53] = (char) (result[26] ^ 13);
        result[97] = (char) (result[24] ^ 72);
        result[89] = (char) (result[83] ^ 0);
        result[10] = (char) (result[30] ^ 65);
        result[79] = (char) (result[15] ^ 29);
        result[69] = (char) (result[49] ^ 15);
        result[92] = (char) (result[29] ^ 6);
        result[38] = (char) (result[24] ^ 92);
        result[45] = (char) (result[10] ^ 79);
        result[47] = (char) (result[31] ^ 13);
        result[16] = (char) (result[12] ^ 7);
        // This is the same step that filled result[75] (result[18] ^ 75), so slots 23 and 75 are
        // always equal. It is the last write before the array is returned.
        result[23] = (char) (result[18] ^ 75);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsF(int seed) {
        // Same scheme with 73 slots, one assignment each, and anchor slot 26. The whole table
        // depends only on (char) (seed ^ 0xDB81), because the cast drops the upper half of the
        // constant.
        char[] result = new char[73];
        // Every other slot derives from this anchor, directly or through a chain, so any change to
        // the seed shifts all 73 values together while their pairwise XOR differences stay fixed.
        result[26] = (char) (seed ^ 0xFFFFDB81);
        result[55] = (char) (result[26] ^ 62);
        result[11] = (char) (result[55] ^ 49);
        result[33] = (char) (result[11] ^ 7);
        // The XORs cancel. result[55] = result[26] ^ 62, so this slot is result[26] ^ 62 ^ 62, a
        // copy of the anchor. result[54], three lines down, gets the same result[55] ^ 62 and
        // therefore equals the anchor too.
        result[0] = (char) (result[55] ^ 62);
        result[59] = (char) (result[33] ^ 4);
        result[50] = (char) (result[11] ^ 11);
        result[54] = (char) (result[55] ^ 62);
        result[49] = (char) (result[50] ^ 11);
        result[45] = (char) (result[49] ^ 2);
        result[29] = (char) (result[54] ^ 15);
        result[65] = (char) (result[33] ^ 36);
        result[72] = (char) (result[33] ^ 6);
        result[1] = (char) (result[54] ^ 15);
        result[63] = (char) (result[55] ^ 45);
        result[24] = (char) (result[50] ^ 16);
        result[52] = (char) (result[33] ^ 28);
        result[23] = (char) (result[29] ^ 12);
        result[62] = (char) (result[50] ^ 10);
        result[20] = (char) (result[1] ^ 64);
        result[71] = (char) (result[62] ^ 9);
        result[30] = (char) (result[1] ^ 10);
        result[18] = (char) (result[11] ^ 11);
        result[69] = (char) (result[24] ^ 60);
        result[57] = (char) (result[52] ^ 7);
        result[48] = (char) (result[50] ^ 58);
        result[9] = (char) (result[18] ^ 13);
        result[61] = (char) (result[29] ^ 25);
        result[40] = (char) (result[61] ^ 18);
        result[5] = (char) (result[29] ^ 7);
        result[8] = (char) (result[5] ^ 25);
        result[32] = (char) (result[69] ^ 38);
        result[51] = (char) (result[59] ^ 15);
        result[37] = (char) (result[23] ^ 10);
        result[56] = (char) (result[69] ^ 15);
        result[64] = (char) (result[62] ^ 4);
        result[17] = (char) (result[50] ^ 9);
        result[12] = (char) (result[57] ^ 23);
        result[21] = (char) (result[26] ^ 15);
        result[70] = (char) (result[62] ^ 1);
        result[16] = (char) (result[9] ^ 4);
        result[3] = (char) (result[17] ^ 30);
        result[35] = (char) (result[24] ^ 42);
        result[46] = (char) (result[55] ^ 58);
        result[7] = (char) (result[16] ^ 66);
        result[58] = (char) (result[63] ^ 19);
        result[2] = (char) (result[62] ^ 11);
        result[34] = (char) (result[71] ^ 2);
        result[25] = (char) (result[1] ^ 2);
        result[19] = (char) (result[40] ^ 17);
        result[27] = (char) (result[71] ^ 72);
        result[60] = (char) (result[17] ^ 9);
        result[4] = (char) (result[27] ^ 65);
        result[22] = (char) (result[65] ^ 40);
        result[44] = (char) (result[51] ^ 14);
        result[47] = (char) (result[50] ^ 17);
        result[6] = (char) (result[23] ^ 6);
        result[31] = (char) (result[9] ^ 26);
        result[43] = (char) (result[51] ^ 3);
        result[13] = (char) (result[51] ^ 76);
        result[10] = (char) (result[7] ^ 65);
        result[53] = (char) (result[29] ^ 2);
        result[38] = (char) (result[30] ^ 11);
        result[36] = (char) (result[11] ^ 30);
        result[66] = (char) (result[59] ^ 8);
        result[28] = (char) (result[5] ^ 8);
        result[39] = (char) (result[5] ^ 7);
        result[15] = (char) (result[46] ^ 4);
        result[67] = (char) (result[4] ^ 27);
        result[68] = (char) (result[19] ^ 21);
        // result[0] equals the anchor, so this gives result[26] ^ 62, the same value as
        // result[55]. Removing or reordering the line that sets result[0] would change slot 41 as
        // well.
        result[41] = (char) (result[0] ^ 62);
        result[14] = (char) (result[33] ^ 30);
        result[42] = (char) (result[30] ^ 19);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsG(int seed) {
        // 79 slots anchored at 48, one assignment per slot. The constant 0x2E6E has no bits above
        // 15, and the cast drops the seed's upper half, including the sign extension of a negative
        // seed.
        char[] result = new char[79];
        result[48] = (char) (seed ^ 0x2E6E);
        result[63] = (char) (result[48] ^ 22);
        result[38] = (char) (result[48] ^ 20);
        // result[38] is result[48] ^ 20, so this is result[48] ^ 20 ^ 20, an exact copy of the
        // anchor. Likewise result[69], set from result[27] = result[63] ^ 23 and then XORed with
        // 23 again, always equals result[63].
        result[17] = (char) (result[38] ^ 20);
        result[3] = (char) (result[38] ^ 94);
        result[27] = (char) (result[63] ^ 23);
        result[69] = (char) (result[27] ^ 23);
        result[34] = (char) (result[3] ^ 113);
        result[40] = (char) (result[69] ^ 11);
        result[35] = (char) (result[34] ^ 62);
        result[68] = (char) (result[27] ^ 10);
        result[75] = (char) (result[40] ^ 48);
        result[67] = (char) (result[40] ^ 14);
        result[43] = (char) (result[63] ^ 28);
        result[21] = (char) (result[34] ^ 43);
        result[22] = (char) (result[3] ^ 75);
        result[6] = (char) (result[22] ^ 12);
        result[41] = (char) (result[69] ^ 45);
        result[74] = (char) (result[40] ^ 24);
        result[0] = (char) (result[21] ^ 23);
        result[62] = (char) (result[68] ^ 41);
        result[7] = (char) (result[43] ^ 30);
        result[46] = (char) (result[22] ^ 10);
        result[30] = (char) (result[63] ^ 92);
        result[72] = (char) (result[27] ^ 0);
        result[16] = (char) (result[67] ^ 30);
        result[51] = (char) (result[6] ^ 0);
        result[20] = (char) (result[74] ^ 8);
        result[23] = (char) (result[63] ^ 2);
        result[5] = (char) (result[16] ^ 5);
        result[32] = (char) (result[69] ^ 29);
        result[24] = (char) (result[35] ^ 19);
        result[47] = (char) (result[20] ^ 0);
        result[4] = (char) (result[63] ^ 19);
        result[37] = (char) (result[48] ^ 13);
        result[44] = (char) (result[5] ^ 8);
        result[36] = (char) (result[62] ^ 42);
        result[71] = (char) (result[44] ^ 41);
        result[26] = (char) (result[67] ^ 20);
        result[61] = (char) (result[74] ^ 62);
        result[50] = (char) (result[7] ^ 28);
        result[49] = (char) (result[62] ^ 25);
        result[78] = (char) (result[44] ^ 11);
        result[55] = (char) (result[69] ^ 0);
        result[60] = (char) (result[16] ^ 26);
        result[9] = (char) (result[63] ^ 11);
        result[39] = (char) (result[6] ^ 8);
        result[77] = (char) (result[40] ^ 31);
        result[18] = (char) (result[60] ^ 93);
        result[57] = (char) (result[48] ^ 7);
        result[2] = (char) (result[7] ^ 29);
        result[1] = (char) (result[55] ^ 29);
        result[65] = (char) (result[41] ^ 50);
        result[14] = (char) (result[26] ^ 17);
        result[53] = (char) (result[18] ^ 75);
        result[15] = (char) (result[63] ^ 29);
        result[54] = (char) (result[50] ^ 28);
        result[29] = (char) (result[27] ^ 22);
        result[73] = (char) (result[40] ^ 13);
        result[13] = (char) (result[55] ^ 22);
        result[10] = (char) (result[20] ^ 71);
        result[58] = (char) (result[60] ^ 22);
        result[59] = (char) (result[51] ^ 26);
        result[28] = (char) (result[58] ^ 22);
        result[11] = (char) (result[15] ^ 14);
        result[33] = (char) (result[43] ^ 3);
        result[19] = (char) (result[21] ^ 24);
        result[52] = (char) (result[40] ^ 13);
        result[70] = (char) (result[51] ^ 2);
        result[56] = (char) (result[59] ^ 28);
        result[31] = (char) (result[68] ^ 12);
        result[66] = (char) (result[37] ^ 12);
        result[12] = (char) (result[17] ^ 10);
        result[8] = (char) (result[37] ^ 8);
        result[42] = (char) (result[41] ^ 62);
        result[45] = (char) (result[56] ^ 29);
        result[76] = (char) (result[35] ^ 15);
        result[64] = (char) (result[8] ^ 0);
        // This XOR with 0 makes result[25] a copy of result[56], just as result[64] copies
        // result[8] one line above. Several slots of this table are therefore duplicates of one
        // another for every seed.
        result[25] = (char) (result[56] ^ 0);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsH(int seed) {
        // 85 slots anchored at 41, built on the same pattern. The method neither reads nor changes
        // object state, so calls made in any order or from several threads return equal arrays for
        // equal seeds.
        char[] result = new char[85];
        result[41] = (char) (seed ^ 0x3A72);
        result[40] = (char) (result[41] ^ 59);
        result[32] = (char) (result[41] ^ 56);
        result[50] = (char) (result[41] ^ 51);
        result[18] = (char) (result[50] ^ 9);
        // result[51], and through it result[59], copy result[50] by XOR with 0. result[17] does
        // the same a few lines later, so these four slots always hold one value.
        result[51] = (char) (result[50] ^ 0);
        result[10] = (char) (result[40] ^ 11);
        result[59] = (char) (result[51] ^ 0);
        result[6] = (char) (result[40] ^ 0);
        result[11] = (char) (result[41] ^ 49);
        result[66] = (char) (result[40] ^ 3);
        result[49] = (char) (result[11] ^ 15);
        // result[1] repeats the step used for result[11] (result[41] ^ 49), as do result[35] and
        // result[55] below, so those four slots are equal. result[0], result[70] and result[34],
        // each result[1] ^ 15, form a second group of equal slots.
        result[1] = (char) (result[41] ^ 49);
        result[22] = (char) (result[40] ^ 1);
        result[0] = (char) (result[1] ^ 15);
        result[68] = (char) (result[10] ^ 41);
        result[17] = (char) (result[50] ^ 0);
        result[19] = (char) (result[32] ^ 19);
        result[36] = (char) (result[50] ^ 8);
        result[14] = (char) (result[36] ^ 19);
        result[70] = (char) (result[1] ^ 15);
        result[2] = (char) (result[14] ^ 19);
        result[62] = (char) (result[32] ^ 8);
        result[43] = (char) (result[10] ^ 7);
        result[52] = (char) (result[6] ^ 1);
        result[46] = (char) (result[49] ^ 4);
        result[27] = (char) (result[2] ^ 7);
        result[37] = (char) (result[17] ^ 30);
        result[13] = (char) (result[14] ^ 89);
        result[20] = (char) (result[50] ^ 66);
        result[57] = (char) (result[11] ^ 12);
        result[35] = (char) (result[41] ^ 49);
        result[28] = (char) (result[32] ^ 8);
        result[42] = (char) (result[70] ^ 17);
        result[78] = (char) (result[32] ^ 2);
        result[8] = (char) (result[1] ^ 30);
        result[55] = (char) (result[41] ^ 49);
        result[60] = (char) (result[27] ^ 2);
        result[83] = (char) (result[59] ^ 10);
        result[61] = (char) (result[36] ^ 7);
        result[77] = (char) (result[60] ^ 44);
        result[15] = (char) (result[22] ^ 4);
        result[9] = (char) (result[20] ^ 70);
        result[74] = (char) (result[78] ^ 10);
        result[29] = (char) (result[42] ^ 30);
        result[65] = (char) (result[83] ^ 15);
        result[23] = (char) (result[8] ^ 18);
        result[47] = (char) (result[52] ^ 58);
        result[56] = (char) (result[42] ^ 21);
        result[73] = (char) (result[32] ^ 16);
        result[31] = (char) (result[83] ^ 15);
        result[79] = (char) (result[35] ^ 26);
        result[12] = (char) (result[0] ^ 4);
        result[7] = (char) (result[41] ^ 113);
        result[16] = (char) (result[42] ^ 28);
        result[84] = (char) (result[19] ^ 27);
        result[75] = (char) (result[65] ^ 27);
        result[30] = (char) (result[23] ^ 4);
        result[33] = (char) (result[68] ^ 104);
        result[67] = (char) (result[22] ^ 58);
        result[25] = (char) (result[77] ^ 33);
        result[39] = (char) (result[65] ^ 0);
        result[64] = (char) (result[17] ^ 10);
        result[69] = (char) (result[83] ^ 20);
        result[71] = (char) (result[25] ^ 1);
        result[4] = (char) (result[62] ^ 0);
        result[82] = (char) (result[9] ^ 6);
        result[44] = (char) (result[32] ^ 8);
        result[81] = (char) (result[84] ^ 38);
        result[34] = (char) (result[1] ^ 15);
        result[80] = (char) (result[67] ^ 62);
        result[24] = (char) (result[42] ^ 5);
        result[76] = (char) (result[24] ^ 30);
        result[38] = (char) (result[67] ^ 48);
        result[63] = (char) (result[83] ^ 8);
        result[5] = (char) (result[29] ^ 7);
        result[48] = (char) (result[25] ^ 27);
        result[54] = (char) (result[36] ^ 59);
        result[58] = (char) (result[70] ^ 20);
        result[72] = (char) (result[36] ^ 1);
        result[53] = (char) (result[4] ^ 27);
        result[3] = (char) (result[56] ^ 23);
        result[26] = (char) (result[71] ^ 12);
        result[21] = (char) (result[51] ^ 2);
        // result[49] is result[11] ^ 15, so result[45] = result[11] ^ 15 ^ 15 comes back to
        // result[11], the same char as result[1]. Editing the step for result[49] would move slot
        // 45 with it.
        result[45] = (char) (result[49] ^ 15);
        return result;
    }
}
