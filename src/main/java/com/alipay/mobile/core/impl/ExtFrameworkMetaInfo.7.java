/*
 * Turns an int seed into fixed-length char arrays through three independent private methods that
 * share no fields and do not call one another. Each method computes one anchor slot by XORing a
 * constant with the seed and casting to char. It then fills every other slot by XORing a slot
 * written earlier with a small constant. The output therefore depends only on the low 16 bits of
 * the seed, and each call returns a newly allocated array.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;

/**
 * Declares no fields, so the decode methods hold no state between calls and give the same seed the
 * same result every time.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg {

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeFirstChars(int i) {
        // There are 77 assignments below, one for each index from 0 to 76, so no slot keeps Java's
        // default '\0'. Every line reads only slots assigned above it. Moving a line above the
        // line that writes its source would make it read '\0' and silently change the output.
        char [] result = new char [77];
        // The cast to char keeps only the low 16 bits, so the leading ffff of the constant is
        // dropped and result[0] equals 0xe84f XOR (i & 0xffff). Seeds that differ only above bit
        // 15 give identical arrays.
        result [0] = (char)(0xffffe84f^i);
        // Every XOR constant in this method is below 0x80, so each slot differs from result[0]
        // only in its low 7 bits. The upper 9 bits stay the same across the whole array.
        result [24] = (char)(result[0]^0x14);
        result [48] = (char)(result[0]^0x4);
        result [73] = (char)(result[48]^0x2c);
        result [40] = (char)(result[24]^0x1a);
        result [56] = (char)(result[48]^0x4);
        result [72] = (char)(result[40]^0xe);
        result [20] = (char)(result[72]^0x4f);
        result [5] = (char)(result[48]^0xc);
        // Slot 57 and slot 24 are both result[0] XOR 0x14, so they always hold the same character.
        result [57] = (char)(result[0]^0x14);
        result [63] = (char)(result[73]^0x24);
        result [37] = (char)(result[24]^0x2a);
        result [39] = (char)(result[57]^0x1d);
        result [75] = (char)(result[5]^0xf);
        result [70] = (char)(result[63]^0x8);
        result [44] = (char)(result[63]^0x1a);
        result [10] = (char)(result[5]^0x6);
        // Dependencies chain as well: slot 40 is result[24]^0x1a, which is result[0]^0x0e, so slot
        // 26 = slot 40 ^ 0x0e ends up equal to result[0] itself.
        result [26] = (char)(result[40]^0xe);
        result [62] = (char)(result[73]^0x28);
        result [58] = (char)(result[44]^0x14);
        result [41] = (char)(result[63]^0x3);
        result [65] = (char)(result[75]^0x11);
        result [71] = (char)(result[26]^0x15);
        // Equals result[48], since both are result[0]^0x4. Slot 12 on a later line is the same
        // value again.
        result [18] = (char)(result[0]^0x4);
        result [4] = (char)(result[5]^0x6);
        // XOR with zero is a plain copy, so slot 13 always mirrors slot 20, which is
        // result[0]^0x4f per the assignments above.
        result [13] = (char)(result[20]^0x0);
        result [61] = (char)(result[41]^0x1c);
        result [36] = (char)(result[61]^0x16);
        result [52] = (char)(result[56]^0x4);
        result [66] = (char)(result[70]^0xa);
        result [23] = (char)(result[52]^0x7);
        result [45] = (char)(result[65]^0x16);
        result [29] = (char)(result[0]^0x4f);
        result [6] = (char)(result[66]^0xb);
        result [42] = (char)(result[41]^0xb);
        result [43] = (char)(result[72]^0x3e);
        result [33] = (char)(result[43]^0x2d);
        result [27] = (char)(result[75]^0x13);
        result [3] = (char)(result[26]^0x13);
        result [51] = (char)(result[65]^0x19);
        result [53] = (char)(result[13]^0x4c);
        result [12] = (char)(result[0]^0x4);
        result [38] = (char)(result[45]^0x11);
        result [21] = (char)(result[53]^0xc);
        result [34] = (char)(result[37]^0x30);
        result [15] = (char)(result[34]^0xe);
        result [49] = (char)(result[53]^0x16);
        result [31] = (char)(result[33]^0x1c);
        result [22] = (char)(result[58]^0x6);
        result [25] = (char)(result[0]^0xd);
        result [7] = (char)(result[37]^0x71);
        result [60] = (char)(result[39]^0x2e);
        result [69] = (char)(result[0]^0x2c);
        result [59] = (char)(result[40]^0x30);
        result [64] = (char)(result[33]^0x17);
        result [32] = (char)(result[37]^0x3b);
        result [16] = (char)(result[10]^0x3);
        result [47] = (char)(result[51]^0x2);
        result [76] = (char)(result[21]^0x1);
        result [30] = (char)(result[42]^0x4);
        result [28] = (char)(result[4]^0xc);
        result [50] = (char)(result[10]^0x30);
        result [68] = (char)(result[6]^0xf);
        result [17] = (char)(result[59]^0x33);
        result [8] = (char)(result[42]^0x15);
        result [2] = (char)(result[34]^0xb);
        result [67] = (char)(result[28]^0x11);
        result [74] = (char)(result[65]^0x19);
        result [46] = (char)(result[67]^0x1e);
        result [35] = (char)(result[13]^0x47);
        result [11] = (char)(result[43]^0x31);
        result [55] = (char)(result[41]^0x2);
        result [9] = (char)(result[62]^0x9);
        result [14] = (char)(result[62]^0x16);
        result [19] = (char)(result[8]^0x4);
        result [1] = (char)(result[10]^0x1);
        // Slot 11 is written on the line above, so this line must stay below it.
        result [54] = (char)(result[11]^0x1b);
        // Returns the array built in this call, which is not kept anywhere in the class, so a
        // caller may modify it without affecting other calls.
        return result;
    }

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeSecondChars(int i) {
        // Has 89 assignments below, one per slot of the array, and again each source slot must be
        // written before it is read.
        char [] result = new char [89];
        // 0x7f07 fits in 16 bits, so after the char cast result[3] equals 0x7f07 XOR the low 16
        // bits of i. As in the first method, every later constant is below 0x80, so all slots
        // share result[3]'s upper 9 bits.
        result [3] = (char)(0x7f07^i);
        result [83] = (char)(result[3]^0x6);
        result [0] = (char)(result[83]^0x15);
        result [16] = (char)(result[3]^0x1e);
        // Traced through the chain: slot 16 is result[3]^0x1e, so slot 10 = result[3]^0x1e^0x3 =
        // result[3]^0x1d.
        result [10] = (char)(result[16]^0x3);
        result [70] = (char)(result[3]^0xb);
        result [37] = (char)(result[83]^0x1a);
        result [67] = (char)(result[70]^0xb);
        result [7] = (char)(result[0]^0x4f);
        result [66] = (char)(result[16]^0x1c);
        result [19] = (char)(result[67]^0x6);
        result [88] = (char)(result[37]^0x1);
        result [42] = (char)(result[67]^0x16);
        result [27] = (char)(result[70]^0x18);
        result [11] = (char)(result[16]^0x2);
        result [74] = (char)(result[16]^0xd);
        result [58] = (char)(result[83]^0x11);
        result [79] = (char)(result[27]^0x13);
        result [61] = (char)(result[79]^0x1e);
        result [28] = (char)(result[27]^0x11);
        result [41] = (char)(result[74]^0x8);
        result [24] = (char)(result[83]^0x1);
        result [33] = (char)(result[11]^0x16);
        result [15] = (char)(result[83]^0x15);
        result [54] = (char)(result[10]^0xa);
        // Slots 64 and 65 get the same expression, so they always hold equal characters.
        result [64] = (char)(result[7]^0x5e);
        result [65] = (char)(result[7]^0x5e);
        result [32] = (char)(result[28]^0x1f);
        result [49] = (char)(result[64]^0x2f);
        result [57] = (char)(result[7]^0x40);
        result [40] = (char)(result[83]^0x1b);
        result [26] = (char)(result[42]^0x5);
        result [82] = (char)(result[27]^0x4);
        result [35] = (char)(result[42]^0x4a);
        result [78] = (char)(result[3]^0x1d);
        result [14] = (char)(result[26]^0x16);
        result [18] = (char)(result[79]^0x17);
        result [45] = (char)(result[27]^0x9);
        result [13] = (char)(result[49]^0x71);
        result [60] = (char)(result[11]^0x1b);
        result [20] = (char)(result[15]^0x4f);
        result [25] = (char)(result[60]^0x19);
        result [9] = (char)(result[18]^0xd);
        result [62] = (char)(result[64]^0x11);
        result [85] = (char)(result[58]^0x2c);
        result [87] = (char)(result[66]^0x16);
        result [53] = (char)(result[78]^0x3);
        result [46] = (char)(result[49]^0x30);
        result [43] = (char)(result[82]^0x3a);
        result [48] = (char)(result[33]^0x1d);
        result [5] = (char)(result[24]^0x1c);
        result [17] = (char)(result[5]^0x5);
        result [23] = (char)(result[62]^0x3);
        result [59] = (char)(result[79]^0x10);
        // XOR with zero copies slot 70 unchanged. Slot 39 later copies slot 3, and slot 2 copies
        // slot 42, in the same way.
        result [34] = (char)(result[70]^0x0);
        result [55] = (char)(result[13]^0x5a);
        result [12] = (char)(result[37]^0xb);
        result [21] = (char)(result[37]^0x0);
        result [39] = (char)(result[3]^0x0);
        result [56] = (char)(result[14]^0x28);
        result [71] = (char)(result[9]^0x37);
        result [77] = (char)(result[0]^0x16);
        result [63] = (char)(result[66]^0x11);
        result [80] = (char)(result[26]^0xa);
        result [68] = (char)(result[74]^0xe);
        result [4] = (char)(result[13]^0x41);
        result [86] = (char)(result[63]^0xf);
        result [75] = (char)(result[16]^0x1);
        result [81] = (char)(result[87]^0x2b);
        result [1] = (char)(result[4]^0x1);
        result [84] = (char)(result[18]^0x4);
        result [22] = (char)(result[5]^0xc);
        result [50] = (char)(result[56]^0x28);
        result [29] = (char)(result[60]^0x5);
        result [76] = (char)(result[55]^0x11);
        result [2] = (char)(result[42]^0x0);
        result [44] = (char)(result[46]^0x1f);
        result [6] = (char)(result[26]^0x5);
        result [51] = (char)(result[71]^0x3e);
        result [8] = (char)(result[60]^0x5);
        result [69] = (char)(result[16]^0x14);
        result [47] = (char)(result[23]^0xc);
        result [52] = (char)(result[82]^0x9);
        result [36] = (char)(result[68]^0xe);
        result [73] = (char)(result[86]^0x1c);
        result [30] = (char)(result[15]^0x11);
        result [31] = (char)(result[9]^0x1a);
        result [38] = (char)(result[13]^0x4a);
        result [72] = (char)(result[29]^0x36);
        // Every slot is assigned before this point, so the caller never sees a default '\0' left
        // in by this method.
        return result;
    }

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeThirdChars(int i) {
        // Has 79 assignments below, one per slot. result[41] is the anchor, so it must be computed
        // first.
        char [] result = new char [79];
        // As with the first method, only the low 16 bits survive the cast: result[41] equals
        // 0xca0c XOR (i & 0xffff). All later constants are below 0x80, so every slot keeps
        // result[41]'s upper 9 bits.
        result [41] = (char)(0xffffca0c^i);
        result [45] = (char)(result[41]^0x2);
        result [39] = (char)(result[41]^0x1f);
        // Zero-XOR copies chain here: slot 55 copies slot 41, slot 35 copies slot 55, and slot 68
        // copies slot 35. All four therefore hold the anchor value.
        result [55] = (char)(result[41]^0x0);
        result [3] = (char)(result[45]^0x1f);
        result [5] = (char)(result[55]^0x6);
        result [35] = (char)(result[55]^0x0);
        result [28] = (char)(result[3]^0x10);
        result [30] = (char)(result[39]^0x5e);
        result [0] = (char)(result[5]^0x8);
        result [14] = (char)(result[55]^0x2);
        result [11] = (char)(result[5]^0x7);
        result [63] = (char)(result[55]^0x1d);
        result [72] = (char)(result[14]^0x8);
        result [59] = (char)(result[11]^0xc);
        result [13] = (char)(result[41]^0x41);
        result [31] = (char)(result[45]^0xc);
        result [50] = (char)(result[11]^0xb);
        result [32] = (char)(result[11]^0x0);
        result [23] = (char)(result[3]^0x1f);
        result [57] = (char)(result[28]^0x3d);
        result [19] = (char)(result[59]^0x7);
        result [64] = (char)(result[39]^0x11);
        result [62] = (char)(result[32]^0x28);
        result [36] = (char)(result[11]^0x7);
        // Slots 46 and 52 are both result[3]^0x1d, and slot 10 later copies slot 52, so these
        // three slots are always equal.
        result [46] = (char)(result[3]^0x1d);
        result [67] = (char)(result[3]^0x5);
        result [58] = (char)(result[45]^0x1);
        result [17] = (char)(result[46]^0x6);
        result [54] = (char)(result[50]^0x8);
        result [68] = (char)(result[35]^0x0);
        result [66] = (char)(result[5]^0xc);
        result [52] = (char)(result[3]^0x1d);
        result [6] = (char)(result[32]^0xa);
        result [33] = (char)(result[28]^0x6);
        result [18] = (char)(result[52]^0x3);
        result [12] = (char)(result[58]^0x9);
        // Depends on slot 30, which is result[39]^0x5e, where result[39] is result[41]^0x1f. Slot
        // 78 is thus result[41]^0x1f^0x5e^0x41 = result[41]^0x00, another copy of the anchor.
        result [78] = (char)(result[30]^0x41);
        result [71] = (char)(result[52]^0x22);
        result [56] = (char)(result[5]^0x7);
        result [21] = (char)(result[54]^0x2);
        result [26] = (char)(result[36]^0x47);
        result [65] = (char)(result[26]^0x43);
        result [38] = (char)(result[21]^0x30);
        result [10] = (char)(result[52]^0x0);
        result [73] = (char)(result[18]^0x18);
        result [51] = (char)(result[28]^0x1);
        result [49] = (char)(result[21]^0x3);
        result [44] = (char)(result[41]^0x30);
        result [42] = (char)(result[31]^0xf);
        result [60] = (char)(result[28]^0x11);
        result [48] = (char)(result[18]^0x5);
        result [61] = (char)(result[30]^0x71);
        result [1] = (char)(result[3]^0x1c);
        result [69] = (char)(result[49]^0x1e);
        result [40] = (char)(result[1]^0x6);
        result [53] = (char)(result[31]^0xc);
        result [25] = (char)(result[78]^0x1);
        result [4] = (char)(result[18]^0x3);
        result [2] = (char)(result[4]^0xb);
        result [8] = (char)(result[41]^0x1f);
        result [7] = (char)(result[66]^0x4b);
        // Copies slot 1, so slots 1 and 76 always match, and slot 40 below also builds on slot 1.
        result [76] = (char)(result[1]^0x0);
        result [77] = (char)(result[67]^0x11);
        result [24] = (char)(result[33]^0xb);
        result [9] = (char)(result[3]^0x1a);
        result [16] = (char)(result[56]^0xc);
        result [15] = (char)(result[12]^0xa);
        result [34] = (char)(result[51]^0x11);
        result [47] = (char)(result[65]^0xf);
        result [43] = (char)(result[41]^0xa);
        result [20] = (char)(result[63]^0x11);
        result [22] = (char)(result[31]^0xc);
        result [29] = (char)(result[22]^0x1e);
        result [75] = (char)(result[20]^0x2a);
        result [70] = (char)(result[21]^0x4);
        result [37] = (char)(result[53]^0x9);
        result [27] = (char)(result[69]^0x1e);
        // Slot 68 is already the anchor copy, so slot 74 equals result[41]^0xe.
        result [74] = (char)(result[68]^0xe);
        // A new array is returned on each call, and nothing in the class caches it.
        return result;
    }
}
