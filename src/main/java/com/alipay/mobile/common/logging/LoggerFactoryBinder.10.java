package com.alipay.mobile.common.logging;

public class LoggerFactoryBinder {

    // Derives a table of 392 characters from the key, each one chained by XOR from an earlier entry.
    private static char[] decodeChars(int key) {
        // Every write reads an entry that an earlier line has already set. If lines are reordered
        // so a read comes before its write, the read silently sees the default char 0 and the
        // result is wrong with no exception. Any new index must stay within 0..391, or the first
        // call throws ArrayIndexOutOfBoundsException.
        char[] mChars = new char[392];
        // Only the low 16 bits of (0xFFFFAD6F ^ key) survive the char cast, so the upper half of
        // key never affects the table. Keys 0x00010005 and 0x00000005 yield identical tables.
        mChars[250] = (char) (0xFFFFAD6F ^ key);
        // Every later entry is some earlier entry XORed with a constant, so each entry is
        // mChars[250] XOR a fixed mask. Flipping one bit of key flips that same bit in all 392
        // entries. For example, key ^ 1 toggles bit 0 of every char and changes nothing else.
        mChars[176] = (char) (mChars[250] ^ 83);
        mChars[143] = (char) (mChars[176] ^ 22);
        mChars[257] = (char) (mChars[143] ^ 31);
        mChars[163] = (char) (mChars[257] ^ 92);
        // All XOR constants here are below 128, so they only touch bits 0..6. Bits 7..15 of every
        // entry therefore equal those of mChars[250], which depend only on key and the seed
        // constant. For example, if mChars[250] were 0x0141, no entry could fall outside
        // 0x0100..0x017F.
        mChars[321] = (char) (mChars[250] ^ 89);
        mChars[377] = (char) (mChars[143] ^ 5);
        mChars[362] = (char) (mChars[377] ^ 38);
        mChars[286] = (char) (mChars[257] ^ 3);
        mChars[355] = (char) (mChars[250] ^ 108);
        mChars[172] = (char) (mChars[176] ^ 1);
        // mChars[281] and mChars[133] are both mChars[355] ^ 9, so they always hold the same char.
        // Changing either constant breaks that equality for every key.
        mChars[281] = (char) (mChars[355] ^ 9);
        mChars[54] = (char) (mChars[172] ^ 1);
        mChars[390] = (char) (mChars[172] ^ 39);
        mChars[388] = (char) (mChars[176] ^ 38);
        mChars[204] = (char) (mChars[390] ^ 57);
        mChars[171] = (char) (mChars[377] ^ 21);
        mChars[322] = (char) (mChars[163] ^ 123);
        // XOR with 0 copies the value, so mChars[206] always equals mChars[204]. Any change to one
        // of them must keep this copy in step or update everything derived from mChars[206].
        mChars[206] = (char) (mChars[204] ^ 0);
        mChars[110] = (char) (mChars[377] ^ 54);
        mChars[113] = (char) (mChars[206] ^ 55);
        mChars[309] = (char) (mChars[110] ^ 114);
        mChars[327] = (char) (mChars[176] ^ 8);
        mChars[297] = (char) (mChars[327] ^ 21);
        mChars[48] = (char) (mChars[171] ^ 17);
        mChars[76] = (char) (mChars[377] ^ 29);
        mChars[196] = (char) (mChars[297] ^ 52);
        mChars[353] = (char) (mChars[309] ^ 103);
        mChars[134] = (char) (mChars[76] ^ 37);
        mChars[285] = (char) (mChars[48] ^ 55);
        // mChars[0] comes straight from the seed entry and anchors a further chain (97, 194, 44,
        // 121). Its value is fixed by key alone, like every other entry.
        mChars[0] = (char) (mChars[250] ^ 121);
        mChars[83] = (char) (mChars[48] ^ 49);
        mChars[162] = (char) (mChars[83] ^ 43);
        mChars[13] = (char) (mChars[281] ^ 58);
        mChars[289] = (char) (mChars[13] ^ 44);
        mChars[389] = (char) (mChars[113] ^ 30);
        mChars[23] = (char) (mChars[309] ^ 118);
        mChars[278] = (char) (mChars[162] ^ 69);
        mChars[123] = (char) (mChars[389] ^ 18);
        mChars[195] = (char) (mChars[285] ^ 9);
        mChars[259] = (char) (mChars[172] ^ 60);
        mChars[175] = (char) (mChars[23] ^ 55);
        mChars[1] = (char) (mChars[278] ^ 102);
        mChars[287] = (char) (mChars[54] ^ 54);
        mChars[152] = (char) (mChars[1] ^ 3);
        mChars[81] = (char) (mChars[196] ^ 125);
        mChars[213] = (char) (mChars[81] ^ 71);
        mChars[103] = (char) (mChars[389] ^ 8);
        mChars[212] = (char) (mChars[175] ^ 62);
        mChars[341] = (char) (mChars[152] ^ 13);
        mChars[149] = (char) (mChars[281] ^ 101);
        // Long chains such as 250 -> 176 -> 143 -> 257 -> 163 -> 322 -> 227 -> 169 pass each value
        // through several hops. Changing one constant near the root alters every entry below it in
        // that chain.
        mChars[239] = (char) (mChars[297] ^ 67);
        mChars[112] = (char) (mChars[278] ^ 100);
        mChars[263] = (char) (mChars[286] ^ 40);
        mChars[258] = (char) (mChars[213] ^ 17);
        mChars[136] = (char) (mChars[257] ^ 28);
        mChars[7] = (char) (mChars[355] ^ 22);
        mChars[264] = (char) (mChars[355] ^ 19);
        mChars[300] = (char) (mChars[162] ^ 27);
        mChars[320] = (char) (mChars[300] ^ 18);
        mChars[370] = (char) (mChars[172] ^ 53);
        // mChars[275] copies mChars[172] unchanged, so everything built from mChars[275] is really
        // built from mChars[172].
        mChars[275] = (char) (mChars[172] ^ 0);
        // mChars[140] and mChars[78] are both mChars[275] ^ 51. Since mChars[275] is a plain copy
        // of mChars[172], both also equal mChars[172] ^ 51.
        mChars[140] = (char) (mChars[275] ^ 51);
        mChars[280] = (char) (mChars[76] ^ 14);
        mChars[75] = (char) (mChars[204] ^ 43);
        mChars[156] = (char) (mChars[136] ^ 49);
        mChars[199] = (char) (mChars[1] ^ 47);
        mChars[180] = (char) (mChars[163] ^ 92);
        mChars[230] = (char) (mChars[370] ^ 36);
        mChars[142] = (char) (mChars[278] ^ 89);
        mChars[328] = (char) (mChars[103] ^ 105);
        mChars[94] = (char) (mChars[162] ^ 2);
        mChars[84] = (char) (mChars[156] ^ 18);
        mChars[116] = (char) (mChars[390] ^ 46);
        mChars[352] = (char) (mChars[239] ^ 104);
        mChars[98] = (char) (mChars[213] ^ 24);
        mChars[277] = (char) (mChars[175] ^ 66);
        mChars[111] = (char) (mChars[103] ^ 43);
        mChars[386] = (char) (mChars[377] ^ 61);
        mChars[249] = (char) (mChars[259] ^ 60);
        mChars[201] = (char) (mChars[277] ^ 103);
        mChars[198] = (char) (mChars[258] ^ 60);
        mChars[251] = (char) (mChars[275] ^ 4);
        mChars[291] = (char) (mChars[390] ^ 121);
        mChars[238] = (char) (mChars[136] ^ 2);
        mChars[385] = (char) (mChars[285] ^ 22);
        mChars[365] = (char) (mChars[328] ^ 87);
        mChars[45] = (char) (mChars[162] ^ 60);
        mChars[335] = (char) (mChars[149] ^ 119);
        mChars[387] = (char) (mChars[136] ^ 54);
        mChars[296] = (char) (mChars[198] ^ 111);
        mChars[279] = (char) (mChars[143] ^ 55);
        mChars[323] = (char) (mChars[386] ^ 19);
        mChars[97] = (char) (mChars[0] ^ 60);
        mChars[378] = (char) (mChars[286] ^ 93);
        mChars[356] = (char) (mChars[123] ^ 22);
        mChars[89] = (char) (mChars[98] ^ 15);
        mChars[354] = (char) (mChars[370] ^ 102);
        mChars[74] = (char) (mChars[389] ^ 54);
        mChars[240] = (char) (mChars[140] ^ 35);
        mChars[252] = (char) (mChars[300] ^ 2);
        mChars[3] = (char) (mChars[355] ^ 26);
        mChars[70] = (char) (mChars[355] ^ 54);
        mChars[119] = (char) (mChars[54] ^ 87);
        mChars[125] = (char) (mChars[280] ^ 12);
        mChars[80] = (char) (mChars[23] ^ 126);
        mChars[379] = (char) (mChars[309] ^ 2);
        mChars[4] = (char) (mChars[387] ^ 13);
        mChars[197] = (char) (mChars[264] ^ 51);
        mChars[31] = (char) (mChars[259] ^ 27);
        mChars[348] = (char) (mChars[80] ^ 115);
        mChars[210] = (char) (mChars[297] ^ 24);
        mChars[295] = (char) (mChars[297] ^ 72);
        mChars[237] = (char) (mChars[285] ^ 108);
        mChars[145] = (char) (mChars[134] ^ 61);
        mChars[39] = (char) (mChars[321] ^ 46);
        mChars[383] = (char) (mChars[74] ^ 49);
        mChars[91] = (char) (mChars[111] ^ 60);
        mChars[99] = (char) (mChars[278] ^ 92);
        mChars[20] = (char) (mChars[278] ^ 110);
        mChars[14] = (char) (mChars[94] ^ 1);
        mChars[234] = (char) (mChars[210] ^ 4);
        mChars[30] = (char) (mChars[171] ^ 89);
        mChars[177] = (char) (mChars[212] ^ 2);
        mChars[128] = (char) (mChars[291] ^ 66);
        mChars[290] = (char) (mChars[389] ^ 7);
        mChars[47] = (char) (mChars[291] ^ 74);
        // mChars[25] is an exact copy of mChars[390]. The later reads of mChars[25] for entries 87
        // and 247 therefore depend on mChars[390] just as directly.
        mChars[25] = (char) (mChars[390] ^ 0);
        mChars[49] = (char) (mChars[362] ^ 4);
        mChars[228] = (char) (mChars[47] ^ 52);
        mChars[109] = (char) (mChars[113] ^ 36);
        mChars[194] = (char) (mChars[0] ^ 35);
        mChars[282] = (char) (mChars[278] ^ 87);
        mChars[114] = (char) (mChars[75] ^ 58);
        mChars[381] = (char) (mChars[74] ^ 44);
        mChars[90] = (char) (mChars[230] ^ 31);
        mChars[346] = (char) (mChars[323] ^ 25);
        mChars[364] = (char) (mChars[14] ^ 26);
        mChars[338] = (char) (mChars[282] ^ 83);
        mChars[67] = (char) (mChars[341] ^ 41);
        mChars[64] = (char) (mChars[238] ^ 50);
        mChars[220] = (char) (mChars[80] ^ 73);
        mChars[16] = (char) (mChars[4] ^ 112);
        mChars[316] = (char) (mChars[238] ^ 67);
        mChars[59] = (char) (mChars[249] ^ 23);
        mChars[373] = (char) (mChars[353] ^ 22);
        mChars[189] = (char) (mChars[67] ^ 26);
        mChars[122] = (char) (mChars[373] ^ 15);
        mChars[157] = (char) (mChars[20] ^ 112);
        mChars[87] = (char) (mChars[25] ^ 23);
        mChars[366] = (char) (mChars[379] ^ 80);
        mChars[187] = (char) (mChars[175] ^ 65);
        mChars[202] = (char) (mChars[323] ^ 30);
        mChars[243] = (char) (mChars[327] ^ 4);
        mChars[106] = (char) (mChars[47] ^ 16);
        mChars[360] = (char) (mChars[81] ^ 122);
        mChars[65] = (char) (mChars[234] ^ 48);
        mChars[115] = (char) (mChars[356] ^ 47);
        mChars[372] = (char) (mChars[341] ^ 126);
        mChars[68] = (char) (mChars[212] ^ 119);
        mChars[227] = (char) (mChars[322] ^ 121);
        mChars[184] = (char) (mChars[20] ^ 21);
        mChars[182] = (char) (mChars[286] ^ 58);
        mChars[218] = (char) (mChars[370] ^ 37);
        mChars[331] = (char) (mChars[175] ^ 90);
        mChars[288] = (char) (mChars[257] ^ 61);
        mChars[332] = (char) (mChars[83] ^ 48);
        mChars[63] = (char) (mChars[195] ^ 122);
        mChars[307] = (char) (mChars[234] ^ 52);
        mChars[132] = (char) (mChars[156] ^ 113);
        mChars[223] = (char) (mChars[285] ^ 13);
        mChars[242] = (char) (mChars[372] ^ 116);
        mChars[303] = (char) (mChars[48] ^ 71);
        mChars[376] = (char) (mChars[331] ^ 94);
        mChars[384] = (char) (mChars[194] ^ 33);
        mChars[185] = (char) (mChars[258] ^ 44);
        mChars[226] = (char) (mChars[199] ^ 77);
        mChars[310] = (char) (mChars[213] ^ 70);
        mChars[133] = (char) (mChars[355] ^ 9);
        mChars[41] = (char) (mChars[352] ^ 0);
        mChars[28] = (char) (mChars[41] ^ 16);
        mChars[158] = (char) (mChars[84] ^ 34);
        mChars[369] = (char) (mChars[13] ^ 13);
        mChars[245] = (char) (mChars[142] ^ 47);
        mChars[349] = (char) (mChars[28] ^ 12);
        mChars[102] = (char) (mChars[366] ^ 46);
        mChars[169] = (char) (mChars[227] ^ 31);
        mChars[284] = (char) (mChars[328] ^ 103);
        mChars[367] = (char) (mChars[307] ^ 21);
        mChars[333] = (char) (mChars[111] ^ 32);
        mChars[293] = (char) (mChars[4] ^ 1);
        mChars[350] = (char) (mChars[180] ^ 25);
        mChars[298] = (char) (mChars[110] ^ 16);
        mChars[82] = (char) (mChars[218] ^ 89);
        mChars[93] = (char) (mChars[106] ^ 26);
        mChars[38] = (char) (mChars[291] ^ 115);
        mChars[217] = (char) (mChars[128] ^ 12);
        mChars[40] = (char) (mChars[296] ^ 119);
        mChars[96] = (char) (mChars[163] ^ 93);
        mChars[8] = (char) (mChars[354] ^ 119);
        mChars[382] = (char) (mChars[227] ^ 120);
        mChars[100] = (char) (mChars[383] ^ 3);
        // mChars[363] and mChars[190] are both mChars[234] ^ 28, so they never differ.
        mChars[363] = (char) (mChars[234] ^ 28);
        mChars[147] = (char) (mChars[89] ^ 18);
        mChars[61] = (char) (mChars[119] ^ 120);
        mChars[15] = (char) (mChars[162] ^ 45);
        mChars[371] = (char) (mChars[279] ^ 11);
        mChars[225] = (char) (mChars[346] ^ 47);
        mChars[78] = (char) (mChars[275] ^ 51);
        mChars[224] = (char) (mChars[134] ^ 123);
        mChars[347] = (char) (mChars[1] ^ 25);
        mChars[36] = (char) (mChars[109] ^ 40);
        mChars[260] = (char) (mChars[284] ^ 26);
        mChars[215] = (char) (mChars[281] ^ 27);
        mChars[118] = (char) (mChars[217] ^ 49);
        mChars[302] = (char) (mChars[8] ^ 8);
        mChars[326] = (char) (mChars[204] ^ 46);
        mChars[170] = (char) (mChars[220] ^ 32);
        mChars[357] = (char) (mChars[225] ^ 71);
        mChars[319] = (char) (mChars[54] ^ 47);
        mChars[179] = (char) (mChars[224] ^ 78);
        mChars[343] = (char) (mChars[156] ^ 39);
        mChars[244] = (char) (mChars[286] ^ 59);
        mChars[148] = (char) (mChars[61] ^ 28);
        mChars[153] = (char) (mChars[189] ^ 3);
        mChars[200] = (char) (mChars[323] ^ 117);
        mChars[108] = (char) (mChars[381] ^ 126);
        mChars[190] = (char) (mChars[234] ^ 28);
        mChars[305] = (char) (mChars[349] ^ 43);
        mChars[161] = (char) (mChars[249] ^ 42);
        mChars[308] = (char) (mChars[41] ^ 34);
        mChars[120] = (char) (mChars[36] ^ 47);
        mChars[270] = (char) (mChars[326] ^ 121);
        mChars[101] = (char) (mChars[123] ^ 33);
        mChars[318] = (char) (mChars[332] ^ 33);
        mChars[261] = (char) (mChars[59] ^ 63);
        mChars[304] = (char) (mChars[7] ^ 42);
        mChars[17] = (char) (mChars[270] ^ 88);
        mChars[29] = (char) (mChars[277] ^ 98);
        mChars[77] = (char) (mChars[282] ^ 75);
        mChars[168] = (char) (mChars[238] ^ 58);
        mChars[274] = (char) (mChars[122] ^ 42);
        mChars[205] = (char) (mChars[218] ^ 37);
        mChars[151] = (char) (mChars[152] ^ 35);
        mChars[219] = (char) (mChars[318] ^ 105);
        mChars[73] = (char) (mChars[98] ^ 88);
        mChars[159] = (char) (mChars[97] ^ 35);
        mChars[141] = (char) (mChars[223] ^ 126);
        mChars[53] = (char) (mChars[175] ^ 94);
        mChars[337] = (char) (mChars[270] ^ 73);
        mChars[37] = (char) (mChars[122] ^ 41);
        mChars[222] = (char) (mChars[180] ^ 65);
        mChars[9] = (char) (mChars[210] ^ 5);
        mChars[79] = (char) (mChars[357] ^ 98);
        // mChars[301] is an exact copy of mChars[39], which feeds entries 256 and 191.
        mChars[301] = (char) (mChars[39] ^ 0);
        mChars[146] = (char) (mChars[168] ^ 32);
        mChars[19] = (char) (mChars[372] ^ 123);
        // mChars[306] is an exact copy of mChars[201].
        mChars[306] = (char) (mChars[201] ^ 0);
        mChars[104] = (char) (mChars[41] ^ 40);
        mChars[135] = (char) (mChars[206] ^ 83);
        mChars[167] = (char) (mChars[196] ^ 31);
        mChars[314] = (char) (mChars[151] ^ 61);
        mChars[50] = (char) (mChars[68] ^ 14);
        mChars[283] = (char) (mChars[31] ^ 4);
        mChars[330] = (char) (mChars[369] ^ 94);
        mChars[24] = (char) (mChars[205] ^ 18);
        mChars[144] = (char) (mChars[93] ^ 12);
        mChars[44] = (char) (mChars[0] ^ 125);
        mChars[315] = (char) (mChars[141] ^ 121);
        mChars[247] = (char) (mChars[25] ^ 55);
        mChars[229] = (char) (mChars[29] ^ 18);
        mChars[209] = (char) (mChars[286] ^ 26);
        mChars[173] = (char) (mChars[385] ^ 51);
        mChars[127] = (char) (mChars[376] ^ 30);
        mChars[325] = (char) (mChars[99] ^ 52);
        mChars[18] = (char) (mChars[64] ^ 114);
        mChars[351] = (char) (mChars[29] ^ 5);
        mChars[71] = (char) (mChars[310] ^ 115);
        mChars[11] = (char) (mChars[135] ^ 90);
        mChars[324] = (char) (mChars[143] ^ 67);
        mChars[52] = (char) (mChars[185] ^ 49);
        mChars[26] = (char) (mChars[365] ^ 40);
        mChars[33] = (char) (mChars[30] ^ 113);
        mChars[188] = (char) (mChars[196] ^ 121);
        mChars[267] = (char) (mChars[38] ^ 12);
        mChars[294] = (char) (mChars[162] ^ 58);
        // mChars[121] is mChars[0] ^ 121, and mChars[0] is mChars[250] ^ 121. The two XORs cancel,
        // so mChars[121] always equals mChars[250].
        mChars[121] = (char) (mChars[0] ^ 121);
        mChars[5] = (char) (mChars[45] ^ 60);
        mChars[329] = (char) (mChars[284] ^ 49);
        mChars[35] = (char) (mChars[84] ^ 19);
        mChars[232] = (char) (mChars[132] ^ 67);
        mChars[334] = (char) (mChars[115] ^ 8);
        mChars[272] = (char) (mChars[102] ^ 99);
        mChars[166] = (char) (mChars[67] ^ 42);
        mChars[154] = (char) (mChars[189] ^ 33);
        mChars[207] = (char) (mChars[261] ^ 32);
        mChars[216] = (char) (mChars[67] ^ 11);
        mChars[55] = (char) (mChars[237] ^ 114);
        mChars[46] = (char) (mChars[49] ^ 33);
        mChars[95] = (char) (mChars[210] ^ 87);
        mChars[231] = (char) (mChars[389] ^ 22);
        mChars[192] = (char) (mChars[300] ^ 64);
        mChars[380] = (char) (mChars[279] ^ 47);
        mChars[174] = (char) (mChars[101] ^ 82);
        mChars[241] = (char) (mChars[123] ^ 8);
        mChars[56] = (char) (mChars[260] ^ 27);
        mChars[139] = (char) (mChars[135] ^ 111);
        mChars[358] = (char) (mChars[134] ^ 125);
        mChars[339] = (char) (mChars[24] ^ 34);
        mChars[336] = (char) (mChars[380] ^ 49);
        mChars[164] = (char) (mChars[37] ^ 81);
        mChars[262] = (char) (mChars[335] ^ 43);
        mChars[246] = (char) (mChars[77] ^ 97);
        mChars[43] = (char) (mChars[329] ^ 39);
        mChars[85] = (char) (mChars[357] ^ 109);
        mChars[72] = (char) (mChars[116] ^ 28);
        mChars[344] = (char) (mChars[113] ^ 27);
        mChars[12] = (char) (mChars[148] ^ 60);
        mChars[256] = (char) (mChars[301] ^ 4);
        mChars[273] = (char) (mChars[257] ^ 15);
        mChars[138] = (char) (mChars[357] ^ 73);
        mChars[60] = (char) (mChars[258] ^ 55);
        mChars[86] = (char) (mChars[272] ^ 121);
        mChars[255] = (char) (mChars[288] ^ 4);
        mChars[131] = (char) (mChars[255] ^ 103);
        mChars[374] = (char) (mChars[336] ^ 26);
        mChars[203] = (char) (mChars[47] ^ 30);
        mChars[117] = (char) (mChars[44] ^ 116);
        mChars[6] = (char) (mChars[136] ^ 51);
        mChars[32] = (char) (mChars[218] ^ 59);
        mChars[359] = (char) (mChars[270] ^ 25);
        mChars[248] = (char) (mChars[355] ^ 14);
        mChars[361] = (char) (mChars[78] ^ 28);
        mChars[126] = (char) (mChars[370] ^ 20);
        mChars[214] = (char) (mChars[30] ^ 9);
        mChars[34] = (char) (mChars[295] ^ 123);
        mChars[312] = (char) (mChars[251] ^ 54);
        mChars[69] = (char) (mChars[24] ^ 39);
        mChars[221] = (char) (mChars[34] ^ 63);
        mChars[155] = (char) (mChars[200] ^ 73);
        mChars[340] = (char) (mChars[286] ^ 40);
        mChars[233] = (char) (mChars[362] ^ 60);
        mChars[266] = (char) (mChars[344] ^ 21);
        mChars[58] = (char) (mChars[172] ^ 44);
        mChars[42] = (char) (mChars[273] ^ 36);
        mChars[186] = (char) (mChars[113] ^ 119);
        mChars[271] = (char) (mChars[148] ^ 100);
        mChars[375] = (char) (mChars[262] ^ 67);
        mChars[208] = (char) (mChars[221] ^ 56);
        mChars[311] = (char) (mChars[354] ^ 83);
        mChars[22] = (char) (mChars[33] ^ 12);
        mChars[313] = (char) (mChars[182] ^ 52);
        mChars[124] = (char) (mChars[80] ^ 86);
        mChars[181] = (char) (mChars[271] ^ 106);
        mChars[10] = (char) (mChars[110] ^ 41);
        mChars[66] = (char) (mChars[39] ^ 17);
        mChars[235] = (char) (mChars[389] ^ 40);
        mChars[129] = (char) (mChars[162] ^ 46);
        mChars[317] = (char) (mChars[67] ^ 43);
        mChars[299] = (char) (mChars[246] ^ 52);
        mChars[276] = (char) (mChars[136] ^ 39);
        mChars[150] = (char) (mChars[339] ^ 83);
        mChars[165] = (char) (mChars[86] ^ 56);
        mChars[57] = (char) (mChars[89] ^ 26);
        mChars[107] = (char) (mChars[146] ^ 38);
        // mChars[345] is an exact copy of mChars[309].
        mChars[345] = (char) (mChars[309] ^ 0);
        mChars[292] = (char) (mChars[213] ^ 36);
        mChars[137] = (char) (mChars[102] ^ 43);
        mChars[183] = (char) (mChars[241] ^ 36);
        mChars[51] = (char) (mChars[285] ^ 50);
        mChars[265] = (char) (mChars[346] ^ 41);
        mChars[253] = (char) (mChars[247] ^ 44);
        mChars[193] = (char) (mChars[300] ^ 35);
        mChars[191] = (char) (mChars[301] ^ 118);
        mChars[160] = (char) (mChars[86] ^ 17);
        mChars[268] = (char) (mChars[217] ^ 12);
        mChars[21] = (char) (mChars[115] ^ 43);
        mChars[88] = (char) (mChars[163] ^ 70);
        mChars[368] = (char) (mChars[321] ^ 32);
        mChars[130] = (char) (mChars[7] ^ 52);
        mChars[254] = (char) (mChars[108] ^ 90);
        mChars[342] = (char) (mChars[363] ^ 81);
        mChars[391] = (char) (mChars[33] ^ 11);
        mChars[105] = (char) (mChars[3] ^ 23);
        mChars[211] = (char) (mChars[26] ^ 24);
        mChars[92] = (char) (mChars[220] ^ 28);
        mChars[2] = (char) (mChars[14] ^ 32);
        mChars[27] = (char) (mChars[315] ^ 14);
        mChars[269] = (char) (mChars[180] ^ 6);
        mChars[178] = (char) (mChars[93] ^ 19);
        mChars[62] = (char) (mChars[75] ^ 98);
        mChars[236] = (char) (mChars[14] ^ 24);
        // A fresh array is built on every call and no static state is touched. Concurrent callers
        // never share a table, and a caller may modify the returned array without affecting later
        // calls.
        return mChars;
    }
}
