package com.alipay.mobile.common.logging;

/**
 * Holds a single private helper that builds a character table from an integer seed.
 */
public class LoggerFactoryBinder {

	// Derives the character table from the seed by chained XOR steps.
	private static char[] buildDecodeTable(int k) {
		char[] t = new char[392];
		t[379] = (char) (0x4d8e ^ k); t[80] = (char) (t[379] ^ 0xa); t[390] = (char) (t[80] ^ 0x79); t[214] = (char) (t[80] ^ 0x9);
		// Changing a single XOR constant changes that entry and every entry chained from it
		// further down. For example, t[73] depends on t[183], which depends on t[276] and then
		// t[80]. Edit a constant only after tracing which later slots read the slot it writes.
		t[308] = (char) (t[80] ^ 0x4b); t[276] = (char) (t[80] ^ 0x6d); t[183] = (char) (t[276] ^ 0x3a); t[73] = (char) (t[183] ^ 0x5b);
		t[217] = (char) (t[73] ^ 0x42); t[228] = (char) (t[217] ^ 0x30); t[162] = (char) (t[228] ^ 0x2c); t[121] = (char) (t[162] ^ 0x5e);
		t[31] = (char) (t[276] ^ 0x14); t[212] = (char) (t[183] ^ 0x20); t[137] = (char) (t[228] ^ 0x21); t[84] = (char) (t[214] ^ 0x60);
		t[78] = (char) (t[137] ^ 0x32); t[241] = (char) (t[276] ^ 0x1e); t[344] = (char) (t[78] ^ 0x1); t[16] = (char) (t[228] ^ 0x7f);
		t[77] = (char) (t[214] ^ 0x2); t[231] = (char) (t[16] ^ 0x7e); t[144] = (char) (t[379] ^ 0x46); t[72] = (char) (t[228] ^ 0x35);
		t[305] = (char) (t[31] ^ 0x27); t[69] = (char) (t[16] ^ 0x5f); t[335] = (char) (t[344] ^ 0x17); t[286] = (char) (t[72] ^ 0x1e);
		t[95] = (char) (t[77] ^ 0x6); t[63] = (char) (t[80] ^ 0xc); t[380] = (char) (t[212] ^ 0x26); t[43] = (char) (t[228] ^ 0x7);
		t[111] = (char) (t[380] ^ 0x1b); t[29] = (char) (t[31] ^ 0x10); t[292] = (char) (t[69] ^ 0x36); t[59] = (char) (t[335] ^ 0x32);
		t[64] = (char) (t[292] ^ 0x12); t[100] = (char) (t[231] ^ 0x12); t[341] = (char) (t[78] ^ 0x12); t[142] = (char) (t[231] ^ 0x31);
		t[176] = (char) (t[77] ^ 0x54); t[209] = (char) (t[390] ^ 0x36); t[65] = (char) (t[344] ^ 0x2); t[296] = (char) (t[16] ^ 0xf);
		t[158] = (char) (t[43] ^ 0x32); t[303] = (char) (t[209] ^ 0x40); t[39] = (char) (t[78] ^ 0x16); t[50] = (char) (t[39] ^ 0x75);
		t[246] = (char) (t[77] ^ 0x61); t[199] = (char) (t[246] ^ 0x34); t[131] = (char) (t[276] ^ 0x65); t[270] = (char) (t[59] ^ 0x5e);
		t[273] = (char) (t[72] ^ 0x12); t[105] = (char) (t[77] ^ 0x66); t[389] = (char) (t[43] ^ 0x10); t[155] = (char) (t[335] ^ 0x25);
		t[242] = (char) (t[84] ^ 0x1c); t[136] = (char) (t[105] ^ 0x27); t[22] = (char) (t[176] ^ 0x22); t[251] = (char) (t[59] ^ 0x13);
		t[334] = (char) (t[72] ^ 0x1); t[366] = (char) (t[242] ^ 0x2f); t[355] = (char) (t[64] ^ 0x1a); t[195] = (char) (t[228] ^ 0x8);
		t[374] = (char) (t[303] ^ 0x75); t[201] = (char) (t[105] ^ 0x1); t[247] = (char) (t[251] ^ 0x14); t[223] = (char) (t[212] ^ 0x5);
		t[216] = (char) (t[69] ^ 0x3); t[382] = (char) (t[162] ^ 0x22); t[258] = (char) (t[380] ^ 0xc); t[146] = (char) (t[65] ^ 0x3c);
		t[157] = (char) (t[131] ^ 0x1); t[135] = (char) (t[158] ^ 0x58); t[361] = (char) (t[380] ^ 0x20); t[184] = (char) (t[195] ^ 0x1a);
		t[364] = (char) (t[43] ^ 0x32); t[192] = (char) (t[276] ^ 0x64); t[285] = (char) (t[273] ^ 0x26); t[328] = (char) (t[305] ^ 0x56);
		t[49] = (char) (t[366] ^ 0x34); t[218] = (char) (t[292] ^ 0x26); t[175] = (char) (t[77] ^ 0x42); t[14] = (char) (t[328] ^ 0x59);
		t[83] = (char) (t[84] ^ 0x10); t[66] = (char) (t[366] ^ 0x30); t[265] = (char) (t[50] ^ 0x5c); t[245] = (char) (t[228] ^ 0x1f);
		t[253] = (char) (t[242] ^ 0x17); t[275] = (char) (t[303] ^ 0x51); t[120] = (char) (t[246] ^ 0x3e); t[41] = (char) (t[334] ^ 0x23);
		t[222] = (char) (t[218] ^ 0x59); t[203] = (char) (t[39] ^ 0x2f); t[67] = (char) (t[121] ^ 0x5a); t[179] = (char) (t[341] ^ 0x3e);
		t[354] = (char) (t[131] ^ 0x5); t[86] = (char) (t[195] ^ 0x18); t[19] = (char) (t[184] ^ 0x16); t[15] = (char) (t[212] ^ 0x8);
		t[185] = (char) (t[265] ^ 0x23); t[99] = (char) (t[155] ^ 0x15); t[289] = (char) (t[50] ^ 0x71); t[112] = (char) (t[390] ^ 0xa);
		t[108] = (char) (t[334] ^ 0x47); t[87] = (char) (t[270] ^ 0x79); t[291] = (char) (t[195] ^ 0x76); t[163] = (char) (t[270] ^ 0x1d);
		t[153] = (char) (t[291] ^ 0x4f); t[340] = (char) (t[31] ^ 0x4); t[333] = (char) (t[308] ^ 0x21); t[57] = (char) (t[354] ^ 0x4c);
		t[269] = (char) (t[355] ^ 0x30); t[304] = (char) (t[137] ^ 0x3); t[250] = (char) (t[216] ^ 0x51); t[188] = (char) (t[203] ^ 0x5b);
		t[68] = (char) (t[328] ^ 0x8); t[62] = (char) (t[78] ^ 0x64); t[113] = (char) (t[59] ^ 0x3e); t[37] = (char) (t[14] ^ 0xe);
		t[148] = (char) (t[78] ^ 0x1); t[316] = (char) (t[66] ^ 0x61); t[204] = (char) (t[179] ^ 0x1); t[178] = (char) (t[73] ^ 0x5f);
		// An XOR with 0x0 copies the source slot unchanged, so t[55] always equals t[245]. The
		// same holds for t[2] and t[361], t[237] and t[135], and t[33] and t[4]. The table can
		// therefore hold duplicate characters.
		t[202] = (char) (t[199] ^ 0x22); t[325] = (char) (t[201] ^ 0x13); t[385] = (char) (t[178] ^ 0x3a); t[55] = (char) (t[245] ^ 0x0);
		t[4] = (char) (t[14] ^ 0x20); t[180] = (char) (t[286] ^ 0x3); t[88] = (char) (t[39] ^ 0x37); t[266] = (char) (t[73] ^ 0x75);
		t[205] = (char) (t[344] ^ 0x7); t[8] = (char) (t[289] ^ 0x5); t[104] = (char) (t[205] ^ 0x2a); t[346] = (char) (t[8] ^ 0x1);
		t[118] = (char) (t[218] ^ 0x31); t[149] = (char) (t[113] ^ 0x7b); t[370] = (char) (t[231] ^ 0x14); t[26] = (char) (t[178] ^ 0x24);
		t[282] = (char) (t[340] ^ 0x3d); t[196] = (char) (t[111] ^ 0x3c); t[0] = (char) (t[246] ^ 0x1f); t[25] = (char) (t[242] ^ 0xc);
		t[372] = (char) (t[245] ^ 0x60); t[244] = (char) (t[155] ^ 0x30); t[207] = (char) (t[43] ^ 0x2f); t[106] = (char) (t[385] ^ 0x33);
		// t[2] is filled here from t[361], which was assigned several lines earlier. Low indices
		// are written late in the chain, so index order says nothing about evaluation order.
		t[2] = (char) (t[361] ^ 0x0); t[54] = (char) (t[382] ^ 0x2f); t[320] = (char) (t[180] ^ 0xd); t[20] = (char) (t[146] ^ 0x2b);
		t[18] = (char) (t[246] ^ 0x62); t[91] = (char) (t[20] ^ 0xf); t[114] = (char) (t[155] ^ 0xf); t[143] = (char) (t[320] ^ 0x12);
		t[7] = (char) (t[270] ^ 0x61); t[44] = (char) (t[78] ^ 0x65); t[219] = (char) (t[66] ^ 0x6b); t[13] = (char) (t[265] ^ 0x1);
		t[342] = (char) (t[108] ^ 0x1e); t[383] = (char) (t[118] ^ 0x11); t[260] = (char) (t[390] ^ 0xc); t[36] = (char) (t[316] ^ 0x70);
		t[134] = (char) (t[265] ^ 0x26); t[284] = (char) (t[183] ^ 0x38); t[367] = (char) (t[334] ^ 0x35); t[170] = (char) (t[341] ^ 0x16);
		t[229] = (char) (t[380] ^ 0x2a); t[156] = (char) (t[87] ^ 0x15); t[309] = (char) (t[284] ^ 0x67); t[338] = (char) (t[219] ^ 0x12);
		t[278] = (char) (t[273] ^ 0x4e); t[349] = (char) (t[308] ^ 0x3e); t[30] = (char) (t[282] ^ 0x40); t[225] = (char) (t[389] ^ 0x3d);
		t[28] = (char) (t[67] ^ 0x2f); t[161] = (char) (t[13] ^ 0x27); t[45] = (char) (t[199] ^ 0x30); t[210] = (char) (t[342] ^ 0x49);
		t[310] = (char) (t[366] ^ 0x50); t[264] = (char) (t[80] ^ 0x73); t[159] = (char) (t[367] ^ 0x15); t[257] = (char) (t[229] ^ 0x2d);
		t[356] = (char) (t[163] ^ 0x67); t[181] = (char) (t[217] ^ 0x2c); t[147] = (char) (t[310] ^ 0x43); t[1] = (char) (t[354] ^ 0x7c);
		t[193] = (char) (t[147] ^ 0x23); t[317] = (char) (t[209] ^ 0x32); t[174] = (char) (t[25] ^ 0x71); t[295] = (char) (t[174] ^ 0x2);
		t[391] = (char) (t[100] ^ 0x17); t[17] = (char) (t[192] ^ 0x46); t[21] = (char) (t[121] ^ 0x65); t[339] = (char) (t[59] ^ 0x12);
		t[23] = (char) (t[99] ^ 0x35); t[191] = (char) (t[106] ^ 0x57); t[378] = (char) (t[142] ^ 0x46); t[371] = (char) (t[157] ^ 0x7c);
		t[97] = (char) (t[378] ^ 0x41); t[172] = (char) (t[320] ^ 0x5); t[75] = (char) (t[44] ^ 0x63); t[101] = (char) (t[91] ^ 0x2c);
		t[329] = (char) (t[385] ^ 0x37); t[243] = (char) (t[214] ^ 0x5a); t[297] = (char) (t[228] ^ 0x3c); t[109] = (char) (t[29] ^ 0x3a);
		t[138] = (char) (t[55] ^ 0x3b); t[198] = (char) (t[286] ^ 0x34); t[237] = (char) (t[135] ^ 0x0); t[126] = (char) (t[66] ^ 0x15);
		t[259] = (char) (t[143] ^ 0x2b); t[345] = (char) (t[50] ^ 0x6); t[47] = (char) (t[22] ^ 0x37); t[206] = (char) (t[250] ^ 0x4c);
		t[254] = (char) (t[245] ^ 0x36); t[122] = (char) (t[100] ^ 0x1b); t[256] = (char) (t[276] ^ 0x12); t[12] = (char) (t[333] ^ 0x3a);
		t[300] = (char) (t[316] ^ 0x42); t[160] = (char) (t[23] ^ 0x1); t[5] = (char) (t[205] ^ 0x39); t[369] = (char) (t[371] ^ 0x2b);
		t[277] = (char) (t[341] ^ 0x74); t[33] = (char) (t[4] ^ 0x0); t[360] = (char) (t[382] ^ 0x1); t[288] = (char) (t[371] ^ 0x1e);
		t[187] = (char) (t[300] ^ 0x41); t[165] = (char) (t[84] ^ 0x3f); t[365] = (char) (t[23] ^ 0x21); t[129] = (char) (t[121] ^ 0x70);
		t[110] = (char) (t[196] ^ 0xc); t[125] = (char) (t[122] ^ 0x25); t[215] = (char) (t[250] ^ 0x7e); t[261] = (char) (t[88] ^ 0x3a);
		t[384] = (char) (t[225] ^ 0x23); t[145] = (char) (t[270] ^ 0x5e); t[166] = (char) (t[180] ^ 0x2a); t[233] = (char) (t[196] ^ 0x20);
		t[272] = (char) (t[196] ^ 0x61); t[331] = (char) (t[256] ^ 0x6c); t[319] = (char) (t[202] ^ 0xc); t[220] = (char) (t[205] ^ 0x22);
		t[377] = (char) (t[317] ^ 0x31); t[232] = (char) (t[165] ^ 0x1f); t[117] = (char) (t[232] ^ 0x35); t[343] = (char) (t[54] ^ 0x3);
		t[139] = (char) (t[374] ^ 0x6); t[38] = (char) (t[296] ^ 0x7d); t[132] = (char) (t[317] ^ 0x77); t[293] = (char) (t[261] ^ 0x6);
		t[352] = (char) (t[241] ^ 0x1a); t[173] = (char) (t[296] ^ 0x54); t[10] = (char) (t[146] ^ 0x1); t[357] = (char) (t[138] ^ 0x49);
		t[226] = (char) (t[316] ^ 0x18); t[353] = (char) (t[126] ^ 0x10); t[262] = (char) (t[148] ^ 0x3c); t[150] = (char) (t[14] ^ 0x59);
		t[299] = (char) (t[83] ^ 0x27); t[182] = (char) (t[19] ^ 0x15); t[94] = (char) (t[95] ^ 0x5d); t[281] = (char) (t[299] ^ 0x37);
		t[133] = (char) (t[319] ^ 0x19); t[311] = (char) (t[260] ^ 0x2b); t[271] = (char) (t[142] ^ 0x46); t[27] = (char) (t[91] ^ 0xd);
		t[348] = (char) (t[162] ^ 0x21); t[302] = (char) (t[291] ^ 0x72); t[238] = (char) (t[31] ^ 0x31); t[34] = (char) (t[17] ^ 0x3e);
		t[287] = (char) (t[65] ^ 0x7); t[235] = (char) (t[338] ^ 0x52); t[169] = (char) (t[308] ^ 0x5c); t[35] = (char) (t[328] ^ 0x72);
		t[213] = (char) (t[212] ^ 0x3b); t[347] = (char) (t[319] ^ 0x18); t[107] = (char) (t[148] ^ 0x18); t[336] = (char) (t[348] ^ 0x13);
		t[42] = (char) (t[162] ^ 0x2f); t[283] = (char) (t[87] ^ 0x13); t[74] = (char) (t[45] ^ 0x31); t[227] = (char) (t[100] ^ 0x65);
		t[315] = (char) (t[162] ^ 0x27); t[386] = (char) (t[385] ^ 0x18); t[123] = (char) (t[198] ^ 0x1a); t[60] = (char) (t[220] ^ 0x23);
		t[152] = (char) (t[347] ^ 0x1a); t[89] = (char) (t[260] ^ 0x2e); t[358] = (char) (t[205] ^ 0x62); t[363] = (char) (t[181] ^ 0x20);
		t[373] = (char) (t[277] ^ 0x72); t[326] = (char) (t[210] ^ 0x34); t[268] = (char) (t[383] ^ 0x2c); t[388] = (char) (t[338] ^ 0x6a);
		t[53] = (char) (t[292] ^ 0x7f); t[350] = (char) (t[235] ^ 0xe); t[200] = (char) (t[315] ^ 0x62); t[102] = (char) (t[109] ^ 0x27);
		t[98] = (char) (t[118] ^ 0x2b); t[48] = (char) (t[391] ^ 0x32); t[230] = (char) (t[343] ^ 0x13); t[194] = (char) (t[358] ^ 0x5f);
		t[279] = (char) (t[54] ^ 0x21); t[128] = (char) (t[14] ^ 0x13); t[186] = (char) (t[227] ^ 0x8); t[359] = (char) (t[8] ^ 0x74);
		t[6] = (char) (t[37] ^ 0x26); t[240] = (char) (t[219] ^ 0x4f); t[119] = (char) (t[310] ^ 0x2); t[318] = (char) (t[279] ^ 0x16);
		t[76] = (char) (t[143] ^ 0x18); t[312] = (char) (t[48] ^ 0x24); t[81] = (char) (t[34] ^ 0x7a); t[236] = (char) (t[382] ^ 0x39);
		t[164] = (char) (t[235] ^ 0x4f); t[52] = (char) (t[283] ^ 0x3d); t[140] = (char) (t[297] ^ 0x2f); t[93] = (char) (t[126] ^ 0x3f);
		t[306] = (char) (t[119] ^ 0x64); t[3] = (char) (t[59] ^ 0x33); t[376] = (char) (t[306] ^ 0x21); t[332] = (char) (t[326] ^ 0x27);
		t[221] = (char) (t[95] ^ 0x43); t[298] = (char) (t[131] ^ 0x62); t[167] = (char) (t[217] ^ 0x27); t[11] = (char) (t[282] ^ 0x9);
		t[197] = (char) (t[203] ^ 0x14); t[313] = (char) (t[358] ^ 0x52); t[330] = (char) (t[315] ^ 0x75); t[327] = (char) (t[188] ^ 0x58);
		t[103] = (char) (t[386] ^ 0x10); t[92] = (char) (t[305] ^ 0xb); t[307] = (char) (t[220] ^ 0x23); t[263] = (char) (t[104] ^ 0x3c);
		t[190] = (char) (t[270] ^ 0x55); t[322] = (char) (t[344] ^ 0x1d); t[280] = (char) (t[38] ^ 0x2c); t[208] = (char) (t[297] ^ 0x34);
		t[24] = (char) (t[77] ^ 0x72); t[274] = (char) (t[318] ^ 0x34); t[130] = (char) (t[309] ^ 0x4a); t[154] = (char) (t[223] ^ 0x1f);
		t[116] = (char) (t[64] ^ 0x2d); t[362] = (char) (t[121] ^ 0x66); t[294] = (char) (t[150] ^ 0x60); t[351] = (char) (t[64] ^ 0x16);
		t[82] = (char) (t[113] ^ 0x60); t[375] = (char) (t[292] ^ 0x7b); t[32] = (char) (t[199] ^ 0x2b); t[249] = (char) (t[310] ^ 0x54);
		t[321] = (char) (t[254] ^ 0x2); t[239] = (char) (t[158] ^ 0x4a); t[324] = (char) (t[108] ^ 0x7); t[387] = (char) (t[123] ^ 0x7);
		t[177] = (char) (t[22] ^ 0x8); t[58] = (char) (t[238] ^ 0x3a); t[51] = (char) (t[366] ^ 0x17); t[9] = (char) (t[91] ^ 0x29);
		t[168] = (char) (t[97] ^ 0x3b); t[46] = (char) (t[288] ^ 0x24); t[255] = (char) (t[357] ^ 0x7c); t[79] = (char) (t[37] ^ 0x2e);
		t[224] = (char) (t[65] ^ 0x61); t[189] = (char) (t[272] ^ 0x5b); t[71] = (char) (t[345] ^ 0x71); t[124] = (char) (t[17] ^ 0x19);
		t[127] = (char) (t[364] ^ 0x18); t[56] = (char) (t[74] ^ 0x31); t[381] = (char) (t[204] ^ 0x33); t[301] = (char) (t[207] ^ 0x2d);
		t[290] = (char) (t[346] ^ 0x15); t[141] = (char) (t[120] ^ 0x58); t[151] = (char) (t[202] ^ 0x2d); t[323] = (char) (t[223] ^ 0x10);
		t[70] = (char) (t[29] ^ 0x3f); t[267] = (char) (t[29] ^ 0x16); t[115] = (char) (t[296] ^ 0x4c); t[171] = (char) (t[198] ^ 0x38);
		t[96] = (char) (t[378] ^ 0x5f); t[248] = (char) (t[89] ^ 0x35); t[234] = (char) (t[70] ^ 0x8); t[314] = (char) (t[286] ^ 0x39);
		t[61] = (char) (t[44] ^ 0x78); t[337] = (char) (t[390] ^ 0x27); t[85] = (char) (t[2] ^ 0xf); t[252] = (char) (t[254] ^ 0x1c);
		t[211] = (char) (t[207] ^ 0x39); t[368] = (char) (t[120] ^ 0x21); t[90] = (char) (t[122] ^ 0x26); t[40] = (char) (t[377] ^ 0x35);
		// A new array is built and returned on every call. Callers get their own copy, and nothing
		// here caches it between calls.
		return t;
	}


}
