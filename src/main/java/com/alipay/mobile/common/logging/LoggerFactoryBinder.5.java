package com.alipay.mobile.common.logging;

// Private static helpers that each build a fixed table of chars from an integer key.
public class LoggerFactoryBinder {

	/**
	 * Each table is seeded by one entry from the key, then every other entry is the XOR of an
	 * entry assigned above it and a constant. So every entry equals the low 16 bits of the key XOR
	 * a fixed constant, and changing the key flips the same bits in every entry.
	 */
	private static char[] decryptLargeTable(int key) {
		char[] string = new char[157];
		// The char cast keeps only the low 16 bits, so keys that differ only above bit 15 build
		// identical tables. With key 0x12345, the low halves give 0x941c ^ 0x2345 = 0xb759, and
		// the 0xffff high half is dropped.
		string[17] = (char) (0xffff941c ^ key);
		string[130] = (char) (string[17] ^ 0x8);
		string[45] = (char) (string[130] ^ 0x4);
		string[52] = (char) (string[17] ^ 0x76ed);
		string[112] = (char) (string[130] ^ 0x3);
		string[152] = (char) (string[52] ^ 0x3861);
		string[113] = (char) (string[45] ^ 0xa);
		string[148] = (char) (string[45] ^ 0x4b);
		string[138] = (char) (string[17] ^ 0xe);
		string[79] = (char) (string[152] ^ 0x1d15);
		string[55] = (char) (string[113] ^ 0x4e6f);
		string[115] = (char) (string[45] ^ 0x16);
		string[97] = (char) (string[112] ^ 0x5c64);
		string[64] = (char) (string[112] ^ 0xb);
		string[139] = (char) (string[52] ^ 0x76a3);
		string[132] = (char) (string[115] ^ 0xa);
		string[136] = (char) (string[130] ^ 0x7);
		string[54] = (char) (string[112] ^ 0x546f);
		string[21] = (char) (string[136] ^ 0x15);
		string[10] = (char) (string[45] ^ 0xa);
		string[147] = (char) (string[54] ^ 0x5439);
		string[118] = (char) (string[147] ^ 0x51);
		string[85] = (char) (string[112] ^ 0x65d2);
		string[154] = (char) (string[113] ^ 0x7227);
		string[68] = (char) (string[54] ^ 0xfb4);
		string[42] = (char) (string[139] ^ 0x69);
		string[53] = (char) (string[10] ^ 0x536a);
		string[32] = (char) (string[17] ^ 0x60c1);
		// XOR with 0x0 makes this entry a plain copy, so string[1] always equals string[52].
		string[1] = (char) (string[52] ^ 0x0);
		// This uses the same source and constant as string[130], so string[104] always equals
		// string[130]. Changing either line separates them.
		string[104] = (char) (string[17] ^ 0x8);
		string[151] = (char) (string[138] ^ 0x53ad);
		string[99] = (char) (string[64] ^ 0x4e);
		string[137] = (char) (string[21] ^ 0x1a);
		string[89] = (char) (string[45] ^ 0x26);
		string[149] = (char) (string[132] ^ 0x4a);
		string[153] = (char) (string[10] ^ 0x4e65);
		string[74] = (char) (string[99] ^ 0x651e);
		string[155] = (char) (string[45] ^ 0x6749);
		string[38] = (char) (string[148] ^ 0x45);
		string[81] = (char) (string[151] ^ 0x2ca4);
		string[123] = (char) (string[81] ^ 0x7f01);
		string[103] = (char) (string[149] ^ 0x1d);
		string[63] = (char) (string[104] ^ 0x7);
		string[14] = (char) (string[53] ^ 0x5362);
		string[43] = (char) (string[154] ^ 0x7229);
		string[9] = (char) (string[63] ^ 0x25);
		string[20] = (char) (string[112] ^ 0xc);
		string[27] = (char) (string[97] ^ 0xffffd123);
		string[156] = (char) (string[1] ^ 0x4686);
		string[82] = (char) (string[104] ^ 0x4e4c);
		string[145] = (char) (string[74] ^ 0x650b);
		string[122] = (char) (string[79] ^ 0x5393);
		string[133] = (char) (string[74] ^ 0x655a);
		string[95] = (char) (string[1] ^ 0xffff8988);
		string[59] = (char) (string[104] ^ 0x41);
		string[94] = (char) (string[115] ^ 0x14);
		string[62] = (char) (string[148] ^ 0x40);
		string[31] = (char) (string[145] ^ 0xffff8b96);
		string[34] = (char) (string[104] ^ 0x41);
		string[7] = (char) (string[148] ^ 0x7d);
		string[25] = (char) (string[64] ^ 0xffff8ba8);
		string[87] = (char) (string[113] ^ 0xffff8f12);
		string[98] = (char) (string[27] ^ 0xffff8d05);
		string[65] = (char) (string[17] ^ 0xe);
		string[107] = (char) (string[10] ^ 0x1d);
		string[48] = (char) (string[43] ^ 0x60c9);
		string[4] = (char) (string[27] ^ 0xffff8d75);
		string[33] = (char) (string[62] ^ 0x76ea);
		string[36] = (char) (string[89] ^ 0x22);
		string[119] = (char) (string[145] ^ 0x53);
		string[128] = (char) (string[103] ^ 0x14);
		string[61] = (char) (string[43] ^ 0xe);
		string[12] = (char) (string[112] ^ 0x4);
		string[105] = (char) (string[4] ^ 0x3e);
		string[3] = (char) (string[20] ^ 0x3);
		string[56] = (char) (string[139] ^ 0xffff81d3);
		string[72] = (char) (string[45] ^ 0x4e5f);
		string[124] = (char) (string[151] ^ 0x53a4);
		string[6] = (char) (string[115] ^ 0x12);
		string[101] = (char) (string[63] ^ 0x9);
		string[86] = (char) (string[45] ^ 0x4e6e);
		string[84] = (char) (string[148] ^ 0x4ee0);
		string[111] = (char) (string[20] ^ 0x40);
		string[23] = (char) (string[111] ^ 0xe);
		string[126] = (char) (string[139] ^ 0x4e);
		string[141] = (char) (string[17] ^ 0x532e);
		string[131] = (char) (string[48] ^ 0x60db);
		string[24] = (char) (string[82] ^ 0xffffd4a1);
		string[66] = (char) (string[99] ^ 0x7);
		string[5] = (char) (string[128] ^ 0x5b);
		string[46] = (char) (string[82] ^ 0x4e0d);
		string[35] = (char) (string[147] ^ 0x44);
		string[8] = (char) (string[119] ^ 0x41);
		string[28] = (char) (string[154] ^ 0x7242);
		string[114] = (char) (string[138] ^ 0x8);
		string[0] = (char) (string[145] ^ 0x609a);
		string[77] = (char) (string[153] ^ 0xc4);
		string[108] = (char) (string[38] ^ 0x4);
		string[22] = (char) (string[107] ^ 0x17);
		string[116] = (char) (string[114] ^ 0x1b);
		string[18] = (char) (string[130] ^ 0x2);
		string[15] = (char) (string[54] ^ 0x542d);
		string[58] = (char) (string[32] ^ 0x2ebc);
		string[80] = (char) (string[103] ^ 0xffff9163);
		string[106] = (char) (string[77] ^ 0x4eaa);
		string[47] = (char) (string[20] ^ 0x54e2);
		string[76] = (char) (string[23] ^ 0xffff8bd7);
		string[37] = (char) (string[76] ^ 0xffff8b94);
		string[39] = (char) (string[116] ^ 0x15);
		string[143] = (char) (string[77] ^ 0xffffcf3d);
		string[100] = (char) (string[25] ^ 0xffff8ba2);
		string[150] = (char) (string[0] ^ 0x6088);
		string[117] = (char) (string[145] ^ 0x1c);
		string[110] = (char) (string[119] ^ 0x5);
		string[2] = (char) (string[43] ^ 0x41);
		string[71] = (char) (string[76] ^ 0xffffc54d);
		string[134] = (char) (string[39] ^ 0xe);
		string[49] = (char) (string[80] ^ 0x1e9d);
		string[129] = (char) (string[133] ^ 0x6);
		string[26] = (char) (string[119] ^ 0x5950);
		string[142] = (char) (string[141] ^ 0x2de0);
		string[146] = (char) (string[141] ^ 0x5369);
		string[96] = (char) (string[104] ^ 0x5e17);
		string[75] = (char) (string[26] ^ 0xffffa63d);
		string[50] = (char) (string[56] ^ 0x9b8);
		string[109] = (char) (string[80] ^ 0xffff9124);
		string[51] = (char) (string[116] ^ 0x6582);
		string[125] = (char) (string[153] ^ 0x4e6c);
		string[11] = (char) (string[86] ^ 0x4e65);
		string[78] = (char) (string[68] ^ 0xfb7);
		string[140] = (char) (string[133] ^ 0x43);
		string[91] = (char) (string[95] ^ 0xffffff62);
		string[40] = (char) (string[27] ^ 0xffff8d42);
		string[30] = (char) (string[84] ^ 0x36a0);
		string[102] = (char) (string[76] ^ 0xffff8b9a);
		string[92] = (char) (string[59] ^ 0x46);
		string[73] = (char) (string[113] ^ 0x4f81);
		string[127] = (char) (string[10] ^ 0x8);
		string[16] = (char) (string[74] ^ 0x6575);
		string[44] = (char) (string[43] ^ 0xc);
		string[120] = (char) (string[115] ^ 0x0);
		string[144] = (char) (string[2] ^ 0x0);
		string[41] = (char) (string[91] ^ 0xb);
		string[29] = (char) (string[56] ^ 0xa03);
		string[90] = (char) (string[61] ^ 0x0);
		string[135] = (char) (string[102] ^ 0x3);
		string[121] = (char) (string[119] ^ 0x18);
		string[88] = (char) (string[62] ^ 0x4e);
		string[13] = (char) (string[77] ^ 0x4ea7);
		string[57] = (char) (string[123] ^ 0xffffff63);
		string[60] = (char) (string[92] ^ 0x25);
		string[83] = (char) (string[112] ^ 0x5fa1);
		string[67] = (char) (string[46] ^ 0x51a5);
		string[93] = (char) (string[27] ^ 0xffff8d4c);
		string[70] = (char) (string[138] ^ 0x676e);
		string[69] = (char) (string[105] ^ 0x6ccf);
		string[19] = (char) (string[128] ^ 0x5f);
		return string;
	}

	/**
	 * Same chained scheme as the large table. The seed is index 2, and all nine entries come from
	 * it.
	 */
	private static char[] decryptSmallTable(int key) {
		char[] string = new char[9];
		string[2] = (char) (0x1541 ^ key);
		string[4] = (char) (string[2] ^ 0x17);
		string[8] = (char) (string[2] ^ 0x10);
		string[6] = (char) (string[4] ^ 0xc);
		string[0] = (char) (string[4] ^ 0x2);
		string[7] = (char) (string[4] ^ 0x16);
		string[1] = (char) (string[4] ^ 0xd);
		string[5] = (char) (string[7] ^ 0x19);
		string[3] = (char) (string[8] ^ 0x1b);
		return string;
	}

	/**
	 * Same chained scheme, seeded at index 3, with nineteen entries.
	 */
	private static char[] decryptMediumTable(int key) {
		char[] string = new char[19];
		string[3] = (char) (0x7a03 ^ key);
		string[4] = (char) (string[3] ^ 0xd);
		string[14] = (char) (string[3] ^ 0x3);
		string[6] = (char) (string[14] ^ 0xb);
		string[15] = (char) (string[14] ^ 0x38);
		string[7] = (char) (string[4] ^ 0xc);
		string[1] = (char) (string[6] ^ 0x1e);
		string[18] = (char) (string[1] ^ 0x4);
		string[11] = (char) (string[7] ^ 0xb);
		string[0] = (char) (string[14] ^ 0x4);
		string[12] = (char) (string[14] ^ 0x1);
		string[13] = (char) (string[6] ^ 0x5);
		string[5] = (char) (string[1] ^ 0x10);
		string[17] = (char) (string[12] ^ 0x8);
		string[10] = (char) (string[1] ^ 0x1d);
		string[8] = (char) (string[7] ^ 0x3a);
		string[9] = (char) (string[15] ^ 0x3c);
		string[16] = (char) (string[4] ^ 0xc);
		string[2] = (char) (string[5] ^ 0x7);
		return string;
	}

	/**
	 * Entries 3, 5 and 2 are all string[6] ^ 0x11, and entry 1 is string[6] ^ 0x0. So four of the
	 * eight entries equal string[6] or one other shared value.
	 */
	private static char[] decryptTinyTable(int key) {
		char[] string = new char[8];
		string[6] = (char) (0x6e0b ^ key);
		string[3] = (char) (string[6] ^ 0x11);
		string[0] = (char) (string[3] ^ 0xc);
		string[4] = (char) (string[3] ^ 0x12);
		string[5] = (char) (string[6] ^ 0x11);
		string[1] = (char) (string[6] ^ 0x0);
		string[7] = (char) (string[5] ^ 0x8);
		string[2] = (char) (string[6] ^ 0x11);
		return string;
	}

	/**
	 * Same chained scheme, seeded at index 0, with thirteen entries.
	 */
	private static char[] decryptShortTable(int key) {
		char[] string = new char[13];
		string[0] = (char) (0xffffe063 ^ key);
		string[11] = (char) (string[0] ^ 0x5);
		string[1] = (char) (string[0] ^ 0x2);
		string[3] = (char) (string[0] ^ 0x6);
		string[4] = (char) (string[1] ^ 0x13);
		string[12] = (char) (string[0] ^ 0x14);
		string[6] = (char) (string[1] ^ 0x17);
		string[10] = (char) (string[1] ^ 0x1d);
		string[2] = (char) (string[4] ^ 0x8);
		string[8] = (char) (string[11] ^ 0x16);
		string[7] = (char) (string[3] ^ 0x9);
		string[5] = (char) (string[7] ^ 0xb);
		string[9] = (char) (string[10] ^ 0x3);
		return string;
	}

	/**
	 * Entries 10 and 4 are both string[9] ^ 0x34. Since string[9] is string[18] ^ 0x34, both equal
	 * the seed string[18].
	 */
	private static char[] decryptWideTable(int key) {
		char[] string = new char[23];
		string[18] = (char) (0xffffba2f ^ key);
		string[9] = (char) (string[18] ^ 0x34);
		string[16] = (char) (string[9] ^ 0x18);
		string[22] = (char) (string[18] ^ 0x3a);
		string[15] = (char) (string[22] ^ 0xb);
		string[20] = (char) (string[18] ^ 0x36);
		string[13] = (char) (string[20] ^ 0xa);
		string[6] = (char) (string[20] ^ 0x1);
		string[1] = (char) (string[20] ^ 0x8);
		string[5] = (char) (string[1] ^ 0x2);
		string[10] = (char) (string[9] ^ 0x34);
		string[12] = (char) (string[9] ^ 0x2);
		string[21] = (char) (string[1] ^ 0xc);
		string[3] = (char) (string[15] ^ 0x1a);
		string[7] = (char) (string[16] ^ 0x16);
		string[2] = (char) (string[16] ^ 0x0);
		string[11] = (char) (string[16] ^ 0x1f);
		string[14] = (char) (string[1] ^ 0x4);
		string[19] = (char) (string[6] ^ 0x1c);
		string[8] = (char) (string[11] ^ 0xf);
		string[4] = (char) (string[9] ^ 0x34);
		string[0] = (char) (string[5] ^ 0xf);
		string[17] = (char) (string[8] ^ 0x6);
		return string;
	}

	/**
	 * Entry 2 is string[7] ^ 0x0, and entries 1 and 9 both use string[4] ^ 0x2. So these pairs
	 * always match.
	 */
	private static char[] decryptNarrowTable(int key) {
		char[] string = new char[11];
		string[4] = (char) (0xffffa585 ^ key);
		string[10] = (char) (string[4] ^ 0x5a);
		string[7] = (char) (string[4] ^ 0x5);
		string[2] = (char) (string[7] ^ 0x0);
		string[1] = (char) (string[4] ^ 0x2);
		string[6] = (char) (string[7] ^ 0x3);
		string[9] = (char) (string[4] ^ 0x2);
		string[5] = (char) (string[7] ^ 0x5);
		string[8] = (char) (string[6] ^ 0xd);
		string[3] = (char) (string[9] ^ 0x10);
		string[0] = (char) (string[2] ^ 0x6);
		return string;
	}

	/**
	 * Returns a new one-element array on each call. Its only char is the low 16 bits of 0x264 XOR
	 * the key.
	 */
	private static char[] decryptSingleChar(int key) {
		return new char[]{(char) (0x264 ^ key)};
	}

	/**
	 * The key is ignored, and a new zero-length array is returned on every call.
	 */
	private static char[] decryptEmptyTable(int key) {
		return new char[0];
	}

	/**
	 * The key is ignored here as well, and each call returns its own zero-length array.
	 */
	private static char[] decryptSecondEmptyTable(int key) {
		return new char[0];
	}

	/**
	 * Same chained scheme, seeded at index 2, with ten entries.
	 */
	private static char[] decryptTenTable(int key) {
		char[] string = new char[10];
		string[2] = (char) (0xffffaed9 ^ key);
		string[6] = (char) (string[2] ^ 0x9);
		string[1] = (char) (string[6] ^ 0x2);
		string[3] = (char) (string[2] ^ 0x1d);
		string[9] = (char) (string[3] ^ 0x1c);
		string[0] = (char) (string[2] ^ 0xa);
		string[8] = (char) (string[6] ^ 0x19);
		string[7] = (char) (string[6] ^ 0x3);
		string[5] = (char) (string[7] ^ 0xc);
		string[4] = (char) (string[7] ^ 0x10);
		return string;
	}

	/**
	 * Same chained scheme, seeded at index 6. Entry 1 is a copy of entry 0, and entry 22 is a copy
	 * of entry 17.
	 */
	private static char[] decryptExtraLargeTable(int key) {
		char[] string = new char[30];
		string[6] = (char) (0xffffcd7a ^ key);
		string[14] = (char) (string[6] ^ 0xfffff063);
		string[19] = (char) (string[6] ^ 0xffff8ff6);
		string[20] = (char) (string[19] ^ 0x5);
		string[0] = (char) (string[19] ^ 0x3b);
		string[28] = (char) (string[19] ^ 0x5e1f);
		string[5] = (char) (string[14] ^ 0xffffefbe);
		string[8] = (char) (string[28] ^ 0xd7b);
		string[1] = (char) (string[0] ^ 0x0);
		string[12] = (char) (string[0] ^ 0xffff9483);
		string[10] = (char) (string[5] ^ 0xffffc2ba);
		string[9] = (char) (string[19] ^ 0x6227);
		string[24] = (char) (string[8] ^ 0x5375);
		string[21] = (char) (string[20] ^ 0x2);
		string[7] = (char) (string[0] ^ 0x5def);
		string[17] = (char) (string[28] ^ 0x5e1d);
		string[18] = (char) (string[14] ^ 0x7f96);
		string[26] = (char) (string[0] ^ 0xffff83bd);
		string[13] = (char) (string[21] ^ 0xffff94bf);
		string[27] = (char) (string[28] ^ 0xdf8);
		string[22] = (char) (string[17] ^ 0x0);
		string[16] = (char) (string[20] ^ 0x7);
		string[11] = (char) (string[8] ^ 0x230);
		string[4] = (char) (string[19] ^ 0x4ed4);
		string[15] = (char) (string[4] ^ 0xffffb1ff);
		string[25] = (char) (string[26] ^ 0xffffe4d2);
		string[23] = (char) (string[24] ^ 0x17);
		string[29] = (char) (string[22] ^ 0x529a);
		string[2] = (char) (string[18] ^ 0x609a);
		string[3] = (char) (string[13] ^ 0xffffc766);
		return string;
	}

}
