/*
 * Holds private helpers that each build a char array from an int seed. Each helper writes one root
 * entry from the seed, then fills every other entry by XORing an entry already written with a
 * constant, so the statement order is part of the logic. No helper reads or writes instance or
 * static fields, so calls can come in any order and share no state. Each call allocates and
 * returns a new array.
 */
package com.alipay.mobile.nebulacore.plugin;

import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * Inherits all plugin behaviour from H5SimplePlugin; the members declared here are only the
 * private char-array builders below.
 */
public class H5EmbedViewPlugin extends H5SimplePlugin {

    // Builds a fixed character table from the given seed.
    private static char[] decodeLookupTable(int seed) {
        // Holds 276 slots, so valid indexes run from 0 to 275. A slot that no statement writes
        // keeps Java's default char value of zero.
        char[] arr = new char[276];
        // This root is the only entry taken straight from the seed. The cast keeps only the low 16
        // bits of the XOR, so seeds that differ only above bit 15 give identical tables. Every
        // later entry is arr[98] XOR some constant, so changing the seed's low bits by a mask d
        // flips every derived entry by the same d.
        arr[98] = (char) (0x44f7 ^ seed);
        // XOR with 0 copies the value, so arr[95] always equals arr[98].
        arr[95] = (char) (arr[98] ^ 0);
        // arr[270] must be written here, before the next line reads it. If the order were swapped,
        // that read would see the default zero, and arr[130] would no longer depend on the seed.
        arr[270] = (char) (arr[98] ^ 0x48);
        arr[130] = (char) (arr[270] ^ 7);
        arr[128] = (char) (arr[98] ^ 0x54);
        arr[255] = (char) (arr[270] ^ 0x54);
        arr[17] = (char) (arr[98] ^ 0x18);
        arr[30] = (char) (arr[128] ^ 0x5f);
        arr[82] = (char) (arr[98] ^ 0xd);
        arr[100] = (char) (arr[270] ^ 0x42);
        arr[166] = (char) (arr[17] ^ 0x50);
        arr[96] = (char) (arr[95] ^ 1);
        arr[70] = (char) (arr[166] ^ 0x2d);
        arr[134] = (char) (arr[130] ^ 0x4e);
        arr[226] = (char) (arr[100] ^ 0x55);
        // This uses the same constant on the same source as arr[270], so arr[237] always equals
        // arr[270].
        arr[237] = (char) (arr[98] ^ 0x48);
        arr[216] = (char) (arr[95] ^ 0x1f);
        arr[191] = (char) (arr[30] ^ 0xa);
        arr[219] = (char) (arr[96] ^ 0x19);
        arr[212] = (char) (arr[30] ^ 0xb);
        arr[152] = (char) (arr[96] ^ 0x1a);
        arr[165] = (char) (arr[237] ^ 0x42);
        arr[232] = (char) (arr[98] ^ 6);
        arr[252] = (char) (arr[128] ^ 0x5f);
        arr[151] = (char) (arr[82] ^ 0x16);
        arr[190] = (char) (arr[255] ^ 0x1c);
        arr[107] = (char) (arr[152] ^ 0x1a);
        arr[26] = (char) (arr[98] ^ 0xa);
        arr[258] = (char) (arr[151] ^ 0x1b);
        arr[77] = (char) (arr[17] ^ 0x12);
        arr[50] = (char) (arr[30] ^ 0x1d);
        arr[244] = (char) (arr[152] ^ 1);
        arr[274] = (char) (arr[191] ^ 0x47);
        arr[2] = (char) (arr[255] ^ 5);
        arr[97] = (char) (arr[165] ^ 0x16);
        // arr[130] is arr[98] ^ 0x48 ^ 7, which is arr[98] ^ 0x4f, so this entry always equals
        // arr[130].
        arr[29] = (char) (arr[98] ^ 0x4f);
        arr[120] = (char) (arr[134] ^ 0xb);
        arr[195] = (char) (arr[165] ^ 0x16);
        arr[115] = (char) (arr[252] ^ 6);
        arr[239] = (char) (arr[134] ^ 0x45);
        arr[234] = (char) (arr[190] ^ 7);
        arr[249] = (char) (arr[274] ^ 7);
        arr[227] = (char) (arr[239] ^ 0x1b);
        arr[150] = (char) (arr[244] ^ 0x34);
        arr[188] = (char) (arr[232] ^ 0x1d);
        arr[175] = (char) (arr[17] ^ 0x12);
        arr[197] = (char) (arr[191] ^ 2);
        arr[64] = (char) (arr[255] ^ 0x12);
        arr[94] = (char) (arr[195] ^ 0x10);
        arr[200] = (char) (arr[244] ^ 0x10);
        arr[210] = (char) (arr[191] ^ 0x55);
        arr[62] = (char) (arr[17] ^ 0x13);
        arr[33] = (char) (arr[252] ^ 0x11);
        arr[264] = (char) (arr[234] ^ 0xf);
        arr[241] = (char) (arr[166] ^ 0x43);
        arr[14] = (char) (arr[226] ^ 0x10);
        arr[11] = (char) (arr[26] ^ 0x13);
        arr[131] = (char) (arr[95] ^ 0x4f);
        arr[144] = (char) (arr[2] ^ 5);
        arr[272] = (char) (arr[226] ^ 0x48);
        arr[246] = (char) (arr[191] ^ 0xb);
        arr[257] = (char) (arr[98] ^ 0x1d);
        arr[158] = (char) (arr[150] ^ 0x24);
        arr[253] = (char) (arr[166] ^ 0x5e);
        arr[104] = (char) (arr[234] ^ 0xf);
        arr[93] = (char) (arr[130] ^ 0);
        arr[125] = (char) (arr[232] ^ 0x1a);
        arr[69] = (char) (arr[244] ^ 0x4e);
        arr[20] = (char) (arr[244] ^ 0x17);
        arr[261] = (char) (arr[252] ^ 0x2c);
        arr[256] = (char) (arr[216] ^ 0x13);
        arr[18] = (char) (arr[62] ^ 1);
        arr[161] = (char) (arr[131] ^ 0x53);
        arr[56] = (char) (arr[256] ^ 6);
        arr[206] = (char) (arr[64] ^ 0x5b);
        arr[68] = (char) (arr[158] ^ 0x4c);
        arr[143] = (char) (arr[200] ^ 4);
        arr[61] = (char) (arr[62] ^ 1);
        arr[109] = (char) (arr[206] ^ 0x4d);
        arr[110] = (char) (arr[50] ^ 0x1c);
        arr[220] = (char) (arr[258] ^ 6);
        arr[202] = (char) (arr[253] ^ 0x15);
        arr[43] = (char) (arr[165] ^ 9);
        arr[142] = (char) (arr[98] ^ 0xd);
        arr[193] = (char) (arr[50] ^ 0x18);
        arr[156] = (char) (arr[144] ^ 6);
        arr[16] = (char) (arr[206] ^ 0x5f);
        arr[250] = (char) (arr[77] ^ 7);
        arr[229] = (char) (arr[216] ^ 0x4b);
        arr[248] = (char) (arr[17] ^ 3);
        arr[149] = (char) (arr[130] ^ 0x54);
        arr[208] = (char) (arr[253] ^ 9);
        arr[154] = (char) (arr[151] ^ 0x1d);
        arr[51] = (char) (arr[219] ^ 0x3e);
        arr[117] = (char) (arr[274] ^ 0x5a);
        arr[22] = (char) (arr[94] ^ 7);
        arr[25] = (char) (arr[258] ^ 0x1c);
        arr[148] = (char) (arr[219] ^ 0x12);
        arr[204] = (char) (arr[239] ^ 0x4d);
        arr[91] = (char) (arr[195] ^ 0x53);
        arr[267] = (char) (arr[130] ^ 0);
        arr[66] = (char) (arr[244] ^ 0x10);
        arr[37] = (char) (arr[226] ^ 0x44);
        arr[53] = (char) (arr[261] ^ 0x60);
        arr[118] = (char) (arr[68] ^ 0x4c);
        arr[199] = (char) (arr[96] ^ 0x1a);
        arr[71] = (char) (arr[197] ^ 5);
        arr[259] = (char) (arr[253] ^ 0x15);
        arr[163] = (char) (arr[50] ^ 0);
        arr[211] = (char) (arr[142] ^ 0x16);
        arr[23] = (char) (arr[30] ^ 6);
        arr[137] = (char) (arr[199] ^ 0x11);
        arr[44] = (char) (arr[267] ^ 0x45);
        arr[214] = (char) (arr[199] ^ 0x4e);
        arr[145] = (char) (arr[37] ^ 0x11);
        arr[102] = (char) (arr[259] ^ 0);
        arr[123] = (char) (arr[70] ^ 0x79);
        arr[183] = (char) (arr[70] ^ 0x31);
        arr[88] = (char) (arr[220] ^ 0x12);
        arr[266] = (char) (arr[151] ^ 0);
        arr[114] = (char) (arr[62] ^ 0);
        arr[27] = (char) (arr[206] ^ 0x1a);
        arr[81] = (char) (arr[270] ^ 0x43);
        arr[55] = (char) (arr[114] ^ 0xa);
        arr[271] = (char) (arr[25] ^ 3);
        arr[245] = (char) (arr[227] ^ 0x5d);
        arr[7] = (char) (arr[163] ^ 0x10);
        arr[240] = (char) (arr[249] ^ 0xe);
        arr[228] = (char) (arr[158] ^ 0x40);
        arr[87] = (char) (arr[23] ^ 0x42);
        arr[135] = (char) (arr[11] ^ 0x13);
        arr[176] = (char) (arr[95] ^ 0x17);
        arr[172] = (char) (arr[253] ^ 0x10);
        arr[116] = (char) (arr[249] ^ 0x4f);
        arr[121] = (char) (arr[237] ^ 0x5f);
        arr[238] = (char) (arr[206] ^ 0x1a);
        arr[225] = (char) (arr[148] ^ 0x54);
        arr[194] = (char) (arr[274] ^ 0x4b);
        arr[35] = (char) (arr[130] ^ 0x45);
        arr[90] = (char) (arr[96] ^ 0x4e);
        arr[5] = (char) (arr[29] ^ 0x43);
        arr[31] = (char) (arr[210] ^ 0x54);
        arr[45] = (char) (arr[149] ^ 0x19);
        arr[187] = (char) (arr[69] ^ 0x52);
        arr[101] = (char) (arr[26] ^ 0x4b);
        arr[47] = (char) (arr[228] ^ 0x4b);
        arr[140] = (char) (arr[195] ^ 0x16);
        arr[39] = (char) (arr[116] ^ 6);
        arr[52] = (char) (arr[137] ^ 1);
        arr[65] = (char) (arr[264] ^ 0x14);
        arr[184] = (char) (arr[252] ^ 0x14);
        arr[247] = (char) (arr[241] ^ 0xa);
        arr[13] = (char) (arr[194] ^ 0x10);
        arr[112] = (char) (arr[118] ^ 7);
        arr[127] = (char) (arr[135] ^ 0x4c);
        arr[268] = (char) (arr[71] ^ 0x42);
        arr[218] = (char) (arr[64] ^ 0x5a);
        arr[185] = (char) (arr[195] ^ 0x1c);
        arr[235] = (char) (arr[211] ^ 0);
        arr[42] = (char) (arr[88] ^ 0x3e);
        arr[132] = (char) (arr[175] ^ 0x45);
        arr[236] = (char) (arr[199] ^ 0x4e);
        arr[76] = (char) (arr[104] ^ 0x10);
        arr[48] = (char) (arr[98] ^ 0x1b);
        arr[59] = (char) (arr[140] ^ 8);
        arr[263] = (char) (arr[247] ^ 7);
        arr[28] = (char) (arr[218] ^ 6);
        arr[72] = (char) (arr[200] ^ 3);
        arr[126] = (char) (arr[163] ^ 0x5e);
        arr[124] = (char) (arr[120] ^ 0x11);
        arr[136] = (char) (arr[72] ^ 0x11);
        arr[243] = (char) (arr[37] ^ 0x17);
        arr[108] = (char) (arr[161] ^ 0x16);
        arr[15] = (char) (arr[77] ^ 0xb);
        arr[38] = (char) (arr[172] ^ 0x47);
        arr[160] = (char) (arr[120] ^ 0x42);
        arr[213] = (char) (arr[94] ^ 0x13);
        arr[215] = (char) (arr[50] ^ 0x49);
        arr[75] = (char) (arr[195] ^ 0x16);
        arr[269] = (char) (arr[43] ^ 0x4c);
        arr[36] = (char) (arr[206] ^ 0x54);
        arr[10] = (char) (arr[239] ^ 0x11);
        arr[180] = (char) (arr[98] ^ 0x56);
        arr[275] = (char) (arr[53] ^ 0x13);
        arr[265] = (char) (arr[45] ^ 5);
        arr[138] = (char) (arr[134] ^ 3);
        arr[198] = (char) (arr[25] ^ 6);
        arr[177] = (char) (arr[75] ^ 0x5f);
        arr[1] = (char) (arr[36] ^ 0xf);
        arr[122] = (char) (arr[227] ^ 0x59);
        arr[34] = (char) (arr[117] ^ 0x1e);
        arr[222] = (char) (arr[88] ^ 0xf);
        arr[89] = (char) (arr[127] ^ 0x23);
        arr[242] = (char) (arr[39] ^ 8);
        arr[40] = (char) (arr[208] ^ 0x15);
        arr[217] = (char) (arr[250] ^ 0x1a);
        arr[147] = (char) (arr[64] ^ 0x12);
        arr[85] = (char) (arr[51] ^ 0x2c);
        arr[207] = (char) (arr[104] ^ 0x57);
        arr[24] = (char) (arr[128] ^ 0x5a);
        arr[209] = (char) (arr[135] ^ 0x1d);
        arr[6] = (char) (arr[234] ^ 0x1a);
        arr[99] = (char) (arr[45] ^ 1);
        arr[111] = (char) (arr[237] ^ 0x4a);
        arr[201] = (char) (arr[191] ^ 0x55);
        arr[54] = (char) (arr[193] ^ 0x46);
        arr[157] = (char) (arr[185] ^ 0x1b);
        arr[79] = (char) (arr[33] ^ 0x17);
        arr[192] = (char) (arr[147] ^ 0x49);
        arr[3] = (char) (arr[145] ^ 4);
        arr[80] = (char) (arr[239] ^ 0x4e);
        arr[12] = (char) (arr[177] ^ 0x5b);
        arr[139] = (char) (arr[215] ^ 0x52);
        arr[179] = (char) (arr[252] ^ 0x5d);
        arr[63] = (char) (arr[234] ^ 0xa);
        arr[162] = (char) (arr[166] ^ 0x53);
        arr[74] = (char) (arr[250] ^ 0xc);
        arr[260] = (char) (arr[198] ^ 0x19);
        arr[231] = (char) (arr[16] ^ 0);
        arr[103] = (char) (arr[183] ^ 0x54);
        arr[9] = (char) (arr[95] ^ 0x1b);
        arr[19] = (char) (arr[260] ^ 1);
        arr[181] = (char) (arr[48] ^ 0x4d);
        arr[83] = (char) (arr[191] ^ 0xf);
        arr[273] = (char) (arr[220] ^ 0x4e);
        arr[113] = (char) (arr[79] ^ 7);
        arr[8] = (char) (arr[175] ^ 0x15);
        arr[141] = (char) (arr[48] ^ 0x10);
        arr[84] = (char) (arr[124] ^ 7);
        arr[133] = (char) (arr[260] ^ 0x4c);
        arr[178] = (char) (arr[229] ^ 0x16);
        arr[189] = (char) (arr[272] ^ 0x11);
        arr[203] = (char) (arr[227] ^ 0x55);
        arr[205] = (char) (arr[6] ^ 6);
        arr[58] = (char) (arr[236] ^ 0x5f);
        arr[57] = (char) (arr[239] ^ 0x5c);
        arr[230] = (char) (arr[7] ^ 1);
        arr[21] = (char) (arr[267] ^ 0x45);
        arr[153] = (char) (arr[130] ^ 0x52);
        arr[182] = (char) (arr[205] ^ 0x4d);
        arr[146] = (char) (arr[5] ^ 0x4d);
        arr[174] = (char) (arr[237] ^ 0x43);
        arr[164] = (char) (arr[118] ^ 9);
        arr[0] = (char) (arr[62] ^ 0xe);
        arr[155] = (char) (arr[193] ^ 3);
        arr[4] = (char) (arr[250] ^ 0x11);
        arr[262] = (char) (arr[182] ^ 0x5c);
        arr[173] = (char) (arr[120] ^ 0xb);
        arr[221] = (char) (arr[76] ^ 0x13);
        arr[86] = (char) (arr[1] ^ 0x48);
        arr[78] = (char) (arr[53] ^ 0x45);
        arr[92] = (char) (arr[245] ^ 0x4d);
        arr[196] = (char) (arr[111] ^ 2);
        arr[129] = (char) (arr[27] ^ 0x2a);
        arr[251] = (char) (arr[176] ^ 0x17);
        arr[233] = (char) (arr[237] ^ 0x40);
        arr[186] = (char) (arr[256] ^ 0x10);
        arr[46] = (char) (arr[34] ^ 8);
        arr[254] = (char) (arr[43] ^ 0x42);
        arr[106] = (char) (arr[246] ^ 0x42);
        arr[223] = (char) (arr[273] ^ 0x4f);
        arr[224] = (char) (arr[66] ^ 0x5f);
        arr[67] = (char) (arr[229] ^ 0x1c);
        arr[41] = (char) (arr[55] ^ 0x1a);
        arr[105] = (char) (arr[261] ^ 0x60);
        arr[170] = (char) (arr[25] ^ 9);
        arr[168] = (char) (arr[144] ^ 0x53);
        arr[60] = (char) (arr[220] ^ 0xb);
        arr[32] = (char) (arr[231] ^ 6);
        arr[169] = (char) (arr[11] ^ 0x51);
        arr[73] = (char) (arr[118] ^ 0x4d);
        arr[159] = (char) (arr[156] ^ 0x5d);
        arr[171] = (char) (arr[13] ^ 0x5f);
        arr[167] = (char) (arr[10] ^ 0x16);
        arr[119] = (char) (arr[200] ^ 0x45);
        arr[49] = (char) (arr[110] ^ 0x27);
        // A fresh array is built and returned on every call, so a caller can change its copy
        // without affecting later calls.
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeHeaderChars(int seed) {
        // Holds seven slots, indexes 0 to 6. Each is derived from arr[0] by a short XOR chain.
        char[] arr = new char[7];
        // The constant is a negative int whose upper 16 bits are all ones. The char cast drops
        // those bits, so only 0x922c and the low 16 bits of the seed shape the result.
        arr[0] = (char) (0xffff922c ^ seed);
        arr[3] = (char) (arr[0] ^ 0x54);
        // Two XORs with 0x54 cancel out, so arr[6] always equals arr[0].
        arr[6] = (char) (arr[3] ^ 0x54);
        arr[4] = (char) (arr[0] ^ 0x41);
        // A zero XOR makes arr[2] a copy of arr[4]. The next line reads arr[2], so this copy has
        // to come first.
        arr[2] = (char) (arr[4] ^ 0);
        // arr[1] works out to arr[0] ^ 0x41 ^ 5, which is arr[0] ^ 0x44.
        arr[1] = (char) (arr[2] ^ 5);
        arr[5] = (char) (arr[3] ^ 0x4e);
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeFooterChars(int seed) {
        // Holds eight slots, indexes 0 to 7. The root is arr[3], not arr[0], so arr[3] must be
        // written before any other entry.
        char[] arr = new char[8];
        arr[3] = (char) (0x7f28 ^ seed);
        arr[5] = (char) (arr[3] ^ 0x39);
        arr[0] = (char) (arr[3] ^ 0x41);
        // A zero XOR makes arr[7] a copy of arr[0].
        arr[7] = (char) (arr[0] ^ 0);
        arr[6] = (char) (arr[0] ^ 0x1a);
        // arr[1] and arr[2] are both built from arr[6], so arr[6] must be assigned before them.
        // Since arr[6] is arr[3] ^ 0x41 ^ 0x1a, arr[1] is arr[3] ^ 0x41 ^ 0x1a ^ 0x48.
        arr[1] = (char) (arr[6] ^ 0x48);
        arr[2] = (char) (arr[6] ^ 0x5f);
        arr[4] = (char) (arr[0] ^ 0x4c);
        return arr;
    }

    // Builds a fixed character table from the given seed.
    private char[] decodeKeyChars(int seed) {
        // Holds 18 slots, indexes 0 to 17, all derived from the root in arr[9].
        char[] arr = new char[18];
        arr[9] = (char) (0x7bab ^ seed);
        arr[4] = (char) (arr[9] ^ 3);
        arr[17] = (char) (arr[9] ^ 0x1c);
        // arr[4] is arr[9] ^ 3, and XORing with 3 again cancels that, so arr[14] always equals
        // arr[9].
        arr[14] = (char) (arr[4] ^ 3);
        arr[5] = (char) (arr[4] ^ 0x1d);
        arr[8] = (char) (arr[14] ^ 0xb);
        arr[10] = (char) (arr[8] ^ 0x11);
        arr[7] = (char) (arr[8] ^ 0xb);
        arr[12] = (char) (arr[7] ^ 0x1c);
        arr[6] = (char) (arr[12] ^ 0x1d);
        arr[3] = (char) (arr[5] ^ 0x1f);
        arr[15] = (char) (arr[9] ^ 0xa);
        arr[0] = (char) (arr[10] ^ 0x3a);
        arr[16] = (char) (arr[15] ^ 1);
        arr[13] = (char) (arr[17] ^ 0x17);
        arr[11] = (char) (arr[0] ^ 0x60);
        // arr[13] comes from arr[17], which was written near the start. Both must be set before
        // this line, or arr[1] would be built from a default zero.
        arr[1] = (char) (arr[13] ^ 0x27);
        // This is the last entry filled. It reuses arr[14], so the result equals arr[9] ^ 0x2d.
        arr[2] = (char) (arr[14] ^ 0x2d);
        return arr;
    }

}
