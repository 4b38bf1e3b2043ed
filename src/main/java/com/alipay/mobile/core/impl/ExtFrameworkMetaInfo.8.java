/*
 * Extends MetaInfoCfg and builds its text at run time from numeric constants instead of string
 * literals. Three private builders each take an int seed and XOR it with a fixed constant to set
 * one anchor entry. Every other entry of the fixed-size char array is then derived from an entry
 * that is already filled, so the statements must run in their written order. getRegion applies the
 * same chaining to a two-char array and returns the interned string. No state is kept between
 * calls: each call allocates a fresh array, so a result depends only on the seed or on the
 * constants.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Holds no fields, so separate calls on one instance cannot affect each other.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {

    // Builds a character table from a seed by chaining XORs over its entries.
    private char[] buildShortCharTable(int _k){
        // Size 63 matches the 63 assignments below, and each index from 0 to 62 is written exactly
        // once, so no slot keeps the default zero char.
        char[] _cs = new char[63];

        // The cast keeps only the low 16 bits of _k ^ 13058, so seeds that differ only above bit
        // 15 give the same anchor and the same table.
        _cs[48] = (char) (_k ^ 13058);
        _cs[7] = (char) (_cs[48] ^ 0);
        // Every later entry reads a slot assigned on an earlier line. Moving a line above the one
        // that fills its source would read the default zero char and silently change the result.
        _cs[43] = (char) (_cs[48] ^ 4);
        _cs[26] = (char) (_cs[43] ^ 58);
        _cs[5] = (char) (_cs[43] ^ 21);
        _cs[13] = (char) (_cs[7] ^ 20);
        _cs[47] = (char) (_cs[7] ^ 19);
        // Because XOR is associative, each entry collapses to _k ^ C for a fixed C. For example,
        // _cs[37] is _k ^ 13058 ^ 0 ^ 19. Changing the seed by XOR with d therefore changes every
        // entry by the same d.
        _cs[29] = (char) (_cs[48] ^ 0);
        _cs[37] = (char) (_cs[29] ^ 19);
        _cs[45] = (char) (_cs[43] ^ 58);
        _cs[19] = (char) (_cs[29] ^ 5);
        _cs[57] = (char) (_cs[13] ^ 1);
        _cs[28] = (char) (_cs[19] ^ 20);
        _cs[27] = (char) (_cs[45] ^ 50);
        _cs[56] = (char) (_cs[26] ^ 58);
        _cs[62] = (char) (_cs[26] ^ 48);
        _cs[41] = (char) (_cs[47] ^ 45);
        _cs[58] = (char) (_cs[27] ^ 12);
        _cs[15] = (char) (_cs[5] ^ 25);
        _cs[35] = (char) (_cs[58] ^ 2);
        _cs[61] = (char) (_cs[43] ^ 3);
        _cs[6] = (char) (_cs[41] ^ 62);
        _cs[22] = (char) (_cs[45] ^ 113);
        _cs[34] = (char) (_cs[7] ^ 4);
        _cs[4] = (char) (_cs[26] ^ 50);
        _cs[40] = (char) (_cs[47] ^ 11);
        _cs[2] = (char) (_cs[37] ^ 31);
        _cs[23] = (char) (_cs[37] ^ 17);
        _cs[20] = (char) (_cs[2] ^ 8);
        _cs[36] = (char) (_cs[41] ^ 42);
        _cs[42] = (char) (_cs[13] ^ 17);
        _cs[51] = (char) (_cs[58] ^ 22);
        _cs[33] = (char) (_cs[29] ^ 18);
        _cs[24] = (char) (_cs[26] ^ 48);
        _cs[10] = (char) (_cs[43] ^ 22);
        _cs[1] = (char) (_cs[33] ^ 28);
        _cs[54] = (char) (_cs[48] ^ 10);
        _cs[46] = (char) (_cs[15] ^ 47);
        _cs[38] = (char) (_cs[1] ^ 6);
        _cs[21] = (char) (_cs[5] ^ 22);
        _cs[16] = (char) (_cs[33] ^ 7);
        _cs[49] = (char) (_cs[5] ^ 29);
        _cs[39] = (char) (_cs[28] ^ 4);
        _cs[0] = (char) (_cs[41] ^ 60);
        _cs[50] = (char) (_cs[51] ^ 18);
        _cs[44] = (char) (_cs[36] ^ 19);
        _cs[9] = (char) (_cs[61] ^ 72);
        _cs[60] = (char) (_cs[54] ^ 5);
        _cs[18] = (char) (_cs[51] ^ 89);
        _cs[3] = (char) (_cs[16] ^ 90);
        _cs[53] = (char) (_cs[0] ^ 17);
        _cs[11] = (char) (_cs[62] ^ 10);
        _cs[59] = (char) (_cs[51] ^ 62);
        _cs[55] = (char) (_cs[57] ^ 57);
        _cs[25] = (char) (_cs[26] ^ 50);
        _cs[17] = (char) (_cs[61] ^ 31);
        _cs[12] = (char) (_cs[16] ^ 23);
        _cs[14] = (char) (_cs[54] ^ 25);
        _cs[30] = (char) (_cs[48] ^ 0);
        _cs[52] = (char) (_cs[51] ^ 24);
        _cs[32] = (char) (_cs[36] ^ 42);
        _cs[31] = (char) (_cs[47] ^ 1);
        _cs[8] = (char) (_cs[33] ^ 0);

        // The caller receives the new array itself. A String built from it would hold one char per
        // index, in index order.
        return _cs;
    }

    /**
     * Works the same way as buildShortCharTable, with an 81-slot array, a different anchor
     * constant and its own derivation order.
     */
    private char[] buildMediumCharTable(int _k){
        char[] _cs = new char[81];

        // The anchor sits at index 71, and the next three entries chain from it. _cs[32] is
        // _cs[71] ^ 19, and _cs[14] is _cs[32] ^ 22, which equals _cs[71] ^ 5.
        _cs[71] = (char) (_k ^ 8689);
        _cs[32] = (char) (_cs[71] ^ 19);
        _cs[14] = (char) (_cs[32] ^ 22);
        _cs[52] = (char) (_cs[14] ^ 40);
        _cs[66] = (char) (_cs[71] ^ 19);
        _cs[43] = (char) (_cs[52] ^ 49);
        _cs[49] = (char) (_cs[66] ^ 13);
        _cs[10] = (char) (_cs[14] ^ 24);
        _cs[40] = (char) (_cs[14] ^ 7);
        _cs[46] = (char) (_cs[52] ^ 40);
        _cs[68] = (char) (_cs[49] ^ 9);
        _cs[70] = (char) (_cs[43] ^ 1);
        _cs[72] = (char) (_cs[43] ^ 5);
        _cs[41] = (char) (_cs[43] ^ 6);
        _cs[80] = (char) (_cs[66] ^ 14);
        _cs[50] = (char) (_cs[49] ^ 9);
        // Larger constants such as 65 or 94 flip higher bits, while the small ones change only the
        // low bits. All entries still fit in a char, because the anchor already does and every
        // constant is below 128.
        _cs[7] = (char) (_cs[80] ^ 65);
        _cs[39] = (char) (_cs[71] ^ 45);
        _cs[8] = (char) (_cs[7] ^ 94);
        _cs[17] = (char) (_cs[68] ^ 9);
        _cs[55] = (char) (_cs[43] ^ 11);
        _cs[3] = (char) (_cs[17] ^ 30);
        _cs[42] = (char) (_cs[71] ^ 29);
        _cs[38] = (char) (_cs[42] ^ 11);
        _cs[16] = (char) (_cs[40] ^ 28);
        _cs[60] = (char) (_cs[71] ^ 7);
        _cs[25] = (char) (_cs[52] ^ 62);
        _cs[36] = (char) (_cs[32] ^ 14);
        _cs[5] = (char) (_cs[32] ^ 8);
        _cs[35] = (char) (_cs[55] ^ 23);
        _cs[65] = (char) (_cs[36] ^ 29);
        _cs[29] = (char) (_cs[38] ^ 22);
        _cs[64] = (char) (_cs[38] ^ 34);
        _cs[47] = (char) (_cs[5] ^ 8);
        _cs[69] = (char) (_cs[35] ^ 5);
        _cs[44] = (char) (_cs[47] ^ 4);
        _cs[22] = (char) (_cs[70] ^ 10);
        _cs[33] = (char) (_cs[43] ^ 0);
        _cs[37] = (char) (_cs[64] ^ 47);
        _cs[76] = (char) (_cs[65] ^ 19);
        _cs[23] = (char) (_cs[49] ^ 9);
        _cs[34] = (char) (_cs[69] ^ 19);
        _cs[78] = (char) (_cs[44] ^ 11);
        _cs[57] = (char) (_cs[71] ^ 19);
        _cs[15] = (char) (_cs[5] ^ 8);
        _cs[75] = (char) (_cs[64] ^ 50);
        _cs[59] = (char) (_cs[39] ^ 43);
        _cs[54] = (char) (_cs[75] ^ 17);
        _cs[19] = (char) (_cs[64] ^ 50);
        _cs[30] = (char) (_cs[68] ^ 0);
        _cs[79] = (char) (_cs[69] ^ 17);
        _cs[63] = (char) (_cs[23] ^ 58);
        _cs[20] = (char) (_cs[79] ^ 72);
        _cs[58] = (char) (_cs[72] ^ 27);
        _cs[67] = (char) (_cs[79] ^ 11);
        _cs[28] = (char) (_cs[3] ^ 7);
        _cs[18] = (char) (_cs[63] ^ 58);
        _cs[73] = (char) (_cs[67] ^ 32);
        _cs[4] = (char) (_cs[49] ^ 3);
        _cs[1] = (char) (_cs[72] ^ 5);
        _cs[0] = (char) (_cs[33] ^ 15);
        _cs[13] = (char) (_cs[47] ^ 79);
        _cs[48] = (char) (_cs[58] ^ 28);
        _cs[24] = (char) (_cs[63] ^ 60);
        _cs[53] = (char) (_cs[32] ^ 3);
        _cs[6] = (char) (_cs[65] ^ 22);
        _cs[11] = (char) (_cs[72] ^ 5);
        _cs[2] = (char) (_cs[80] ^ 11);
        _cs[51] = (char) (_cs[58] ^ 4);
        _cs[21] = (char) (_cs[57] ^ 3);
        _cs[77] = (char) (_cs[30] ^ 44);
        _cs[56] = (char) (_cs[2] ^ 7);
        _cs[45] = (char) (_cs[33] ^ 49);
        _cs[31] = (char) (_cs[78] ^ 64);
        _cs[12] = (char) (_cs[1] ^ 11);
        _cs[61] = (char) (_cs[18] ^ 23);
        _cs[27] = (char) (_cs[50] ^ 17);
        _cs[62] = (char) (_cs[32] ^ 4);
        _cs[9] = (char) (_cs[23] ^ 13);
        _cs[26] = (char) (_cs[39] ^ 47);
        _cs[74] = (char) (_cs[12] ^ 0);

        return _cs;
    }

    /**
     * Works the same way as the other builders, with a 95-slot array anchored at index 71 through
     * the constant 29526.
     */
    private char[] buildLongCharTable(int _k){
        char[] _cs = new char[95];

        // As in the other builders, the cast to char drops the bits of _k above 16. Only the
        // seed's low half affects the table.
        _cs[71] = (char) (_k ^ 29526);
        _cs[8] = (char) (_cs[71] ^ 5);
        // _cs[56] copies the anchor. It then serves as the source for several later entries, such
        // as 81, 16 and 19.
        _cs[56] = (char) (_cs[71] ^ 0);
        _cs[44] = (char) (_cs[8] ^ 13);
        _cs[82] = (char) (_cs[71] ^ 1);
        _cs[7] = (char) (_cs[44] ^ 28);
        _cs[91] = (char) (_cs[82] ^ 44);
        _cs[89] = (char) (_cs[82] ^ 17);
        _cs[36] = (char) (_cs[8] ^ 17);
        _cs[49] = (char) (_cs[89] ^ 43);
        _cs[81] = (char) (_cs[56] ^ 9);
        _cs[25] = (char) (_cs[49] ^ 50);
        _cs[16] = (char) (_cs[56] ^ 13);
        _cs[84] = (char) (_cs[82] ^ 10);
        _cs[72] = (char) (_cs[36] ^ 27);
        _cs[24] = (char) (_cs[25] ^ 67);
        _cs[43] = (char) (_cs[82] ^ 4);
        _cs[2] = (char) (_cs[8] ^ 12);
        // _cs[34] depends on _cs[7], which depends on _cs[44] and then on _cs[8]. That chain is
        // four steps deep, so reordering these early lines breaks every dependent entry.
        _cs[34] = (char) (_cs[7] ^ 94);
        _cs[41] = (char) (_cs[25] ^ 0);
        _cs[67] = (char) (_cs[81] ^ 4);
        _cs[73] = (char) (_cs[71] ^ 59);
        _cs[76] = (char) (_cs[82] ^ 6);
        _cs[62] = (char) (_cs[2] ^ 8);
        _cs[27] = (char) (_cs[34] ^ 76);
        _cs[33] = (char) (_cs[62] ^ 14);
        _cs[1] = (char) (_cs[81] ^ 2);
        _cs[19] = (char) (_cs[56] ^ 20);
        _cs[53] = (char) (_cs[24] ^ 92);
        _cs[52] = (char) (_cs[81] ^ 9);
        _cs[65] = (char) (_cs[24] ^ 65);
        _cs[32] = (char) (_cs[43] ^ 5);
        _cs[14] = (char) (_cs[24] ^ 92);
        _cs[37] = (char) (_cs[91] ^ 42);
        _cs[93] = (char) (_cs[1] ^ 9);
        _cs[10] = (char) (_cs[36] ^ 94);
        _cs[15] = (char) (_cs[24] ^ 65);
        _cs[57] = (char) (_cs[1] ^ 48);
        _cs[80] = (char) (_cs[8] ^ 0);
        _cs[54] = (char) (_cs[10] ^ 65);
        _cs[9] = (char) (_cs[36] ^ 9);
        _cs[83] = (char) (_cs[37] ^ 20);
        _cs[4] = (char) (_cs[37] ^ 2);
        _cs[55] = (char) (_cs[89] ^ 29);
        _cs[92] = (char) (_cs[36] ^ 30);
        _cs[23] = (char) (_cs[9] ^ 28);
        // _cs[50] copies _cs[4] through XOR with 0. Likewise _cs[80] copies _cs[8], and _cs[41]
        // copies _cs[25].
        _cs[50] = (char) (_cs[4] ^ 0);
        _cs[46] = (char) (_cs[52] ^ 20);
        _cs[90] = (char) (_cs[25] ^ 12);
        _cs[79] = (char) (_cs[24] ^ 92);
        _cs[13] = (char) (_cs[79] ^ 22);
        _cs[12] = (char) (_cs[15] ^ 1);
        _cs[3] = (char) (_cs[8] ^ 79);
        _cs[31] = (char) (_cs[13] ^ 23);
        _cs[6] = (char) (_cs[90] ^ 8);
        _cs[70] = (char) (_cs[56] ^ 23);
        _cs[75] = (char) (_cs[54] ^ 31);
        _cs[61] = (char) (_cs[56] ^ 10);
        _cs[94] = (char) (_cs[14] ^ 29);
        _cs[68] = (char) (_cs[32] ^ 8);
        _cs[29] = (char) (_cs[72] ^ 7);
        _cs[26] = (char) (_cs[15] ^ 0);
        _cs[18] = (char) (_cs[81] ^ 67);
        _cs[39] = (char) (_cs[90] ^ 2);
        _cs[88] = (char) (_cs[32] ^ 1);
        _cs[28] = (char) (_cs[10] ^ 71);
        _cs[59] = (char) (_cs[32] ^ 12);
        _cs[35] = (char) (_cs[19] ^ 2);
        _cs[40] = (char) (_cs[90] ^ 14);
        _cs[66] = (char) (_cs[67] ^ 11);
        _cs[63] = (char) (_cs[76] ^ 60);
        _cs[60] = (char) (_cs[59] ^ 7);
        _cs[64] = (char) (_cs[33] ^ 6);
        _cs[78] = (char) (_cs[6] ^ 47);
        _cs[17] = (char) (_cs[36] ^ 20);
        _cs[47] = (char) (_cs[67] ^ 8);
        _cs[21] = (char) (_cs[9] ^ 22);
        _cs[77] = (char) (_cs[41] ^ 50);
        _cs[58] = (char) (_cs[43] ^ 17);
        _cs[86] = (char) (_cs[36] ^ 27);
        _cs[87] = (char) (_cs[23] ^ 40);
        _cs[20] = (char) (_cs[21] ^ 7);
        _cs[11] = (char) (_cs[39] ^ 2);
        _cs[48] = (char) (_cs[17] ^ 29);
        _cs[69] = (char) (_cs[44] ^ 9);
        _cs[0] = (char) (_cs[81] ^ 14);
        _cs[85] = (char) (_cs[89] ^ 6);
        _cs[5] = (char) (_cs[40] ^ 3);
        _cs[42] = (char) (_cs[46] ^ 47);
        _cs[22] = (char) (_cs[65] ^ 1);
        _cs[45] = (char) (_cs[66] ^ 11);
        _cs[51] = (char) (_cs[24] ^ 64);
        _cs[38] = (char) (_cs[36] ^ 94);
        _cs[74] = (char) (_cs[12] ^ 28);
        // This is the final assignment. _cs[30] depends on _cs[38], which is set on the line just
        // above, so this pair has to stay in this order.
        _cs[30] = (char) (_cs[38] ^ 75);

        return _cs;
    }

    /**
     * Takes no seed. Both chars come only from constants, so every call yields the same
     * two-character text.
     */
    public String getRegion(){
        // A length of two means the returned String always has exactly two chars.
        char[] _cs = new char[2];

        // Both operands are int literals, and the cast keeps the low 16 bits of their XOR as the
        // first char.
        _cs[0] = (char) (28086 ^ 28149);
        // The second char is the first XOR 13, so the two chars always differ in exactly bits 0, 2
        // and 3.
        _cs[1] = (char) (_cs[0] ^ 13);

        // intern() returns the canonical pooled instance, so repeated calls hand back the same
        // reference. Callers may compare the result with == against other interned strings of
        // equal content.
        return new String(_cs).intern();
    }
}
