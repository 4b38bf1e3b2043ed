package com.alipay.mobile.common.utils;

/**
 * Each helper below rebuilds a fixed-length char array from one int. The only value taken from the
 * argument goes into a single "seed" slot, and every other slot is the XOR of an earlier-filled
 * slot and a constant. Any key therefore gives an array of the same length, and a wrong key gives
 * different characters rather than an exception.
 */
public class ChineseToPy {
    // Each helper rebuilds a char array from an integer key through a chain of XOR steps.
    private static char[] decodeChars1(int keys) {
		char[] chars = new char[100];
		// Slot 31 is the seed. The cast to char keeps only the low 16 bits of (0x743 ^ keys), so
		// bits 16 to 31 of keys never affect the result.
		chars[31] = (char) (0x743 ^ keys);
		chars[28] = (char) (chars[31] ^ 0xb29);
		chars[14] = (char) (chars[28] ^ 0x325);
		// Because of the char cast, a constant with 0xffff in its upper half acts exactly like its
		// low half. For example, (char) (x ^ 0xffffd026) equals (char) (x ^ 0xd026) for any char
		// x.
		chars[82] = (char) (chars[14] ^ 0xffffd026);
		chars[33] = (char) (chars[82] ^ 0xffffd43b);
		chars[94] = (char) (chars[33] ^ 0xffffd00a);
		// Slots 47 and 94 both come from chars[33]. The chain is a tree, not one line, so editing
		// one constant changes only the slots below that step.
		chars[47] = (char) (chars[33] ^ 0x3813);
		chars[50] = (char) (chars[31] ^ 0x873);
		chars[16] = (char) (chars[50] ^ 0x269a);
		chars[17] = (char) (chars[14] ^ 0xde5);
		chars[68] = (char) (chars[47] ^ 0x313e);
		chars[80] = (char) (chars[47] ^ 0x7c0);
		chars[93] = (char) (chars[68] ^ 0x3274);
		chars[96] = (char) (chars[94] ^ 0x1afa);
		chars[59] = (char) (chars[93] ^ 0x3e14);
		chars[86] = (char) (chars[50] ^ 0x2612);
		chars[20] = (char) (chars[31] ^ 0xffffde71);
		chars[10] = (char) (chars[31] ^ 0xffffde19);
		chars[77] = (char) (chars[14] ^ 0x3087);
		chars[97] = (char) (chars[94] ^ 0x1161);
		chars[7] = (char) (chars[96] ^ 0xffffec94);
		chars[44] = (char) (chars[94] ^ 0xffffd639);
		chars[40] = (char) (chars[59] ^ 0xafe);
		chars[79] = (char) (chars[68] ^ 0x36c3);
		chars[66] = (char) (chars[17] ^ 0x7f4);
		chars[18] = (char) (chars[96] ^ 0xfffff080);
		chars[35] = (char) (chars[14] ^ 0x3b6c);
		chars[88] = (char) (chars[16] ^ 0x53e);
		chars[90] = (char) (chars[66] ^ 0xffffd593);
		chars[70] = (char) (chars[77] ^ 0x35e7);
		chars[84] = (char) (chars[93] ^ 0xfffff9f9);
		chars[22] = (char) (chars[82] ^ 0x1f0c);
		chars[5] = (char) (chars[93] ^ 0x1c95);
		chars[99] = (char) (chars[79] ^ 0xfffff8e4);
		chars[64] = (char) (chars[77] ^ 0xffffec11);
		chars[72] = (char) (chars[14] ^ 0x34e2);
		chars[9] = (char) (chars[80] ^ 0xfffffb47);
		chars[41] = (char) (chars[7] ^ 0x1b2d);
		chars[75] = (char) (chars[96] ^ 0xffffe27e);
		chars[60] = (char) (chars[40] ^ 0xffffd0ea);
		chars[21] = (char) (chars[86] ^ 0x3cc);
		chars[89] = (char) (chars[21] ^ 0xa6d);
		chars[92] = (char) (chars[20] ^ 0xfffff495);
		chars[32] = (char) (chars[72] ^ 0xffffec04);
		chars[55] = (char) (chars[77] ^ 0x2702);
		chars[34] = (char) (chars[97] ^ 0x1845);
		chars[69] = (char) (chars[82] ^ 0xffffdced);
		chars[95] = (char) (chars[40] ^ 0xffffdfbf);
		chars[11] = (char) (chars[32] ^ 0xffffeeca);
		chars[2] = (char) (chars[11] ^ 0x383a);
		chars[8] = (char) (chars[55] ^ 0xffffcee5);
		chars[4] = (char) (chars[7] ^ 0xeed);
		chars[39] = (char) (chars[2] ^ 0x2e97);
		chars[81] = (char) (chars[39] ^ 0xfffff420);
		chars[53] = (char) (chars[22] ^ 0x130f);
		chars[19] = (char) (chars[59] ^ 0x3064);
		chars[87] = (char) (chars[7] ^ 0x26d2);
		chars[25] = (char) (chars[53] ^ 0xfffff077);
		chars[91] = (char) (chars[8] ^ 0xfffffb84);
		chars[54] = (char) (chars[96] ^ 0xffffd99e);
		chars[24] = (char) (chars[90] ^ 0xffffe64b);
		chars[46] = (char) (chars[59] ^ 0xffffd30c);
		chars[56] = (char) (chars[92] ^ 0x295a);
		chars[62] = (char) (chars[59] ^ 0xffffdbdc);
		chars[12] = (char) (chars[4] ^ 0xfffffedd);
		chars[23] = (char) (chars[9] ^ 0xffffcaaf);
		chars[76] = (char) (chars[18] ^ 0x1410);
		chars[45] = (char) (chars[53] ^ 0xe68);
		chars[36] = (char) (chars[55] ^ 0x1fe9);
		chars[37] = (char) (chars[72] ^ 0x366d);
		chars[42] = (char) (chars[12] ^ 0xffffe6eb);
		chars[58] = (char) (chars[70] ^ 0xcc4);
		chars[43] = (char) (chars[79] ^ 0x39db);
		chars[49] = (char) (chars[80] ^ 0xfffff467);
		chars[1] = (char) (chars[41] ^ 0x3786);
		chars[74] = (char) (chars[99] ^ 0x5e);
		chars[29] = (char) (chars[18] ^ 0x1926);
		chars[65] = (char) (chars[49] ^ 0xfffff5cb);
		chars[52] = (char) (chars[86] ^ 0x12b);
		chars[38] = (char) (chars[81] ^ 0xffffc243);
		chars[83] = (char) (chars[33] ^ 0x2f75);
		chars[73] = (char) (chars[42] ^ 0x311e);
		chars[85] = (char) (chars[72] ^ 0x1af8);
		chars[26] = (char) (chars[45] ^ 0xffffe7d3);
		chars[6] = (char) (chars[70] ^ 0x2563);
		chars[78] = (char) (chars[21] ^ 0x17d6);
		chars[71] = (char) (chars[77] ^ 0x341f);
		chars[98] = (char) (chars[7] ^ 0xffffe73e);
		chars[15] = (char) (chars[91] ^ 0x5e1);
		chars[30] = (char) (chars[21] ^ 0x1f69);
		chars[48] = (char) (chars[28] ^ 0x505);
		chars[57] = (char) (chars[60] ^ 0xffffcdde);
		chars[13] = (char) (chars[44] ^ 0xffffc5e3);
		chars[67] = (char) (chars[69] ^ 0x18a);
		chars[51] = (char) (chars[97] ^ 0xffffe27d);
		chars[3] = (char) (chars[55] ^ 0x2953);
		chars[61] = (char) (chars[42] ^ 0xffffeffe);
		chars[63] = (char) (chars[86] ^ 0xfffffb3b);
		// Slot 0 is filled near the end even though it comes first in the array. The assignment
		// order follows the dependency chain, not the index order.
		chars[0] = (char) (chars[31] ^ 0x1b);
		chars[27] = (char) (chars[40] ^ 0x131);
		return chars;
	}

	/**
	 * This helper follows the same scheme with a 33-slot result and slot 12 as the seed.
	 */
	private static char[] decodeChars2(int keys) {
		char[] chars = new char[33];
		// As above, only the low 16 bits of keys reach the result.
		chars[12] = (char) (0xffffe5fe ^ keys);
		chars[6] = (char) (chars[12] ^ 0x5c2);
		chars[1] = (char) (chars[12] ^ 0xffffdf52);
		chars[25] = (char) (chars[6] ^ 0x34fc);
		chars[14] = (char) (chars[6] ^ 0xffffcf6b);
		chars[7] = (char) (chars[12] ^ 0x826);
		chars[32] = (char) (chars[1] ^ 0x1ce3);
		chars[29] = (char) (chars[14] ^ 0xffffec38);
		chars[19] = (char) (chars[12] ^ 0x420);
		chars[10] = (char) (chars[29] ^ 0x216d);
		chars[3] = (char) (chars[12] ^ 0x378e);
		chars[17] = (char) (chars[10] ^ 0xffffcadb);
		chars[16] = (char) (chars[10] ^ 0xffffdb21);
		chars[26] = (char) (chars[10] ^ 0x37e1);
		chars[0] = (char) (chars[29] ^ 0xfffff99d);
		chars[9] = (char) (chars[25] ^ 0xec);
		chars[15] = (char) (chars[3] ^ 0x38c7);
		chars[23] = (char) (chars[16] ^ 0xfffff21e);
		chars[28] = (char) (chars[6] ^ 0x2fc5);
		chars[8] = (char) (chars[1] ^ 0x179d);
		chars[31] = (char) (chars[29] ^ 0xffffed82);
		chars[18] = (char) (chars[29] ^ 0x2d08);
		chars[27] = (char) (chars[31] ^ 0x3f5);
		chars[22] = (char) (chars[31] ^ 0xffffc2bb);
		chars[5] = (char) (chars[28] ^ 0xffffe00a);
		chars[24] = (char) (chars[19] ^ 0x13d);
		chars[4] = (char) (chars[18] ^ 0xffffc053);
		chars[30] = (char) (chars[10] ^ 0xffffdd56);
		chars[20] = (char) (chars[8] ^ 0x17ec);
		chars[21] = (char) (chars[27] ^ 0xffffc0ed);
		chars[13] = (char) (chars[31] ^ 0xffffc83f);
		chars[11] = (char) (chars[0] ^ 0x1a5b);
		chars[2] = (char) (chars[26] ^ 0x3ac4);
		return chars;
	}

	private static char[] decodeChars3(int keys) {
		// This is the smallest case: two slots, one seed and one derived.
		char[] chars = new char[2];
		chars[0] = (char) (0xffff9120 ^ keys);
		// Whatever keys is, chars[1] always differs from chars[0] by exactly 0x24, since XOR with
		// a constant fixes the difference between two slots.
		chars[1] = (char) (chars[0] ^ 0x24);
		return chars;
	}

	private static char[] decodeChars4(int keys) {
		char[] chars = new char[11];
		chars[7] = (char) (0xffff8e03 ^ keys);
		chars[9] = (char) (chars[7] ^ 0x2a1d);
		chars[3] = (char) (chars[9] ^ 0x159);
		chars[5] = (char) (chars[7] ^ 0xffffd4c2);
		chars[1] = (char) (chars[7] ^ 0x3209);
		chars[8] = (char) (chars[9] ^ 0xfffff3b3);
		chars[10] = (char) (chars[3] ^ 0xffffe319);
		chars[2] = (char) (chars[3] ^ 0x2123);
		chars[0] = (char) (chars[2] ^ 0xffffde8f);
		chars[4] = (char) (chars[1] ^ 0x3136);
		chars[6] = (char) (chars[5] ^ 0xffffe8a8);
		return chars;
	}

	private static char[] decodeChars5(int keys) {
		char[] chars = new char[12];
		chars[3] = (char) (0xffff9c0b ^ keys);
		chars[5] = (char) (chars[3] ^ 0x309d);
		chars[8] = (char) (chars[5] ^ 0x1ace);
		chars[0] = (char) (chars[8] ^ 0xfffff4e1);
		chars[9] = (char) (chars[0] ^ 0x174d);
		chars[2] = (char) (chars[5] ^ 0xffffe0c8);
		chars[6] = (char) (chars[8] ^ 0x1881);
		chars[1] = (char) (chars[8] ^ 0x1035);
		chars[7] = (char) (chars[5] ^ 0xffffe0d7);
		chars[10] = (char) (chars[2] ^ 0xfffffb08);
		chars[11] = (char) (chars[0] ^ 0xfffffff0);
		chars[4] = (char) (chars[6] ^ 0x3044);
		return chars;
	}

	private static char[] decodeChars6(int keys) {
		char[] chars = new char[6];
		chars[5] = (char) (0x50cb ^ keys);
		chars[0] = (char) (chars[5] ^ 0x16b1);
		chars[2] = (char) (chars[5] ^ 0x2c87);
		chars[3] = (char) (chars[5] ^ 0xffffc261);
		chars[4] = (char) (chars[0] ^ 0xffffd9d7);
		chars[1] = (char) (chars[0] ^ 0xe96);
		return chars;
	}

	private static char[] decodeChars7(int keys) {
		char[] chars = new char[4];
		chars[0] = (char) (0x3dfa ^ keys);
		chars[2] = (char) (chars[0] ^ 0xffffe521);
		chars[3] = (char) (chars[2] ^ 0x297d);
		chars[1] = (char) (chars[0] ^ 0xffffc4d0);
		return chars;
	}

	/**
	 * A worked example of the fixed differences: chars[2] = chars[0] ^ 0x38 ^ 0xe = chars[0] ^
	 * 0x36, whatever the key.
	 */
	private static char[] decodeChars8(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0xf12 ^ keys);
		chars[1] = (char) (chars[0] ^ 0x38);
		chars[2] = (char) (chars[1] ^ 0xe);
		return chars;
	}

	private static char[] decodeChars9(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0x54a8 ^ keys);
		chars[2] = (char) (chars[0] ^ 0x24);
		chars[1] = (char) (chars[0] ^ 0x23);
		return chars;
	}

	private static char[] decodeChars10(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0xffffec78 ^ keys);
		chars[1] = (char) (chars[0] ^ 0x29);
		chars[2] = (char) (chars[1] ^ 0xc);
		return chars;
	}

	private static char[] decodeChars11(int keys) {
		char[] chars = new char[4];
		// Here the seed goes into the last slot, and the other three are derived from it or from
		// chars[1].
		chars[3] = (char) (0x6dd ^ keys);
		// chars[2] = chars[3] ^ 0x8 ^ 0x1 = chars[3] ^ 0x9, and chars[0] = chars[3] ^ 0x8 ^ 0x35 =
		// chars[3] ^ 0x3d. Only chars[3] varies with the key.
		chars[1] = (char) (chars[3] ^ 8);
		chars[2] = (char) (chars[1] ^ 0x1);
		// chars[0] depends on chars[1], so it must stay after the line that sets chars[1].
		chars[0] = (char) (chars[1] ^ 0x35);
		return chars;
	}

	private static char[] decodeChars12(int keys) {
		char[] chars = new char[4];
		chars[3] = (char) (0xffff98ca ^ keys);
		chars[1] = (char) (chars[3] ^ 0x8);
		chars[0] = (char) (chars[3] ^ 0x2b);
		chars[2] = (char) (chars[0] ^ 0x22);
		return chars;
	}

	private static char[] decodeChars13(int keys) {
		char[] chars = new char[4];
		chars[3] = (char) (0x235f ^ keys);
		chars[1] = (char) (chars[3] ^ 0x7);
		chars[0] = (char) (chars[1] ^ 0x31);
		chars[2] = (char) (chars[3] ^ 0xf);
		return chars;
	}

	private static char[] decodeChars14(int keys) {
		char[] chars = new char[33];
		// This 33-slot result uses slot 8 as its seed. Unlike decodeChars2, the positive constant
		// 0x7e96 has no upper-half bits at all, but the char cast still drops bits 16 and up of
		// keys.
		chars[8] = (char) (0x7e96 ^ keys);
		chars[0] = (char) (chars[8] ^ 0x3c4);
		chars[10] = (char) (chars[0] ^ 0x3943);
		chars[15] = (char) (chars[8] ^ 0x162);
		chars[7] = (char) (chars[10] ^ 0x36c7);
		chars[6] = (char) (chars[10] ^ 0x17e5);
		chars[29] = (char) (chars[7] ^ 0x2253);
		chars[31] = (char) (chars[10] ^ 0xffffe978);
		chars[18] = (char) (chars[8] ^ 0x3a2b);
		chars[26] = (char) (chars[6] ^ 0xffffeccf);
		chars[9] = (char) (chars[15] ^ 0x63e);
		chars[16] = (char) (chars[8] ^ 0x811);
		chars[1] = (char) (chars[10] ^ 0xffffecef);
		chars[2] = (char) (chars[29] ^ 0x1d4f);
		chars[14] = (char) (chars[9] ^ 0xffffd811);
		chars[24] = (char) (chars[10] ^ 0x19b8);
		chars[28] = (char) (chars[26] ^ 0xffffe0aa);
		chars[3] = (char) (chars[29] ^ 0x1255);
		chars[13] = (char) (chars[7] ^ 0x351);
		chars[4] = (char) (chars[24] ^ 0xf59);
		chars[12] = (char) (chars[4] ^ 0x2aee);
		chars[5] = (char) (chars[1] ^ 0x1a4c);
		chars[25] = (char) (chars[14] ^ 0x1f48);
		chars[17] = (char) (chars[16] ^ 0x3cc8);
		chars[27] = (char) (chars[17] ^ 0x1a74);
		chars[19] = (char) (chars[27] ^ 0xffffe08c);
		chars[11] = (char) (chars[9] ^ 0x2a4);
		chars[32] = (char) (chars[6] ^ 0xffffe310);
		chars[30] = (char) (chars[11] ^ 0xffffc9c4);
		chars[22] = (char) (chars[18] ^ 0xffffe1ea);
		chars[20] = (char) (chars[26] ^ 0xffffea1c);
		chars[23] = (char) (chars[31] ^ 0xffffeb66);
		chars[21] = (char) (chars[29] ^ 0x962);
		return chars;
	}

	private static char[] decodeChars15(int keys) {
		char[] chars = new char[7];
		chars[2] = (char) (0xffff8266 ^ keys);
		chars[5] = (char) (chars[2] ^ 0x1cab);
		chars[1] = (char) (chars[2] ^ 0x3dfc);
		chars[4] = (char) (chars[2] ^ 0xffffeeb1);
		chars[0] = (char) (chars[4] ^ 0xffffff4d);
		chars[3] = (char) (chars[4] ^ 0xffffdd1e);
		chars[6] = (char) (chars[0] ^ 0xe94);
		return chars;
	}

	private static char[] decodeChars16(int keys) {
		char[] chars = new char[10];
		// The 10-slot result is seeded at slot 5. Slots 3, 9 and 2 read the seed directly, and the
		// rest read those slots, so those three lines must stay ahead of the others.
		chars[5] = (char) (0x454c ^ keys);
		chars[3] = (char) (chars[5] ^ 0x375f);
		chars[9] = (char) (chars[5] ^ 0xffffec93);
		chars[4] = (char) (chars[3] ^ 0x3966);
		chars[0] = (char) (chars[9] ^ 0xffffe7ad);
		chars[7] = (char) (chars[9] ^ 0xffffd4d6);
		chars[2] = (char) (chars[5] ^ 0x3d03);
		chars[1] = (char) (chars[4] ^ 0x1039);
		chars[8] = (char) (chars[4] ^ 0x17c8);
		chars[6] = (char) (chars[9] ^ 0xffffcf13);
		return chars;
	}

	private static char[] decodeChars17(int keys) {
		char[] chars = new char[6];
		chars[2] = (char) (0x4c5 ^ keys);
		chars[5] = (char) (chars[2] ^ 0x16b4);
		chars[4] = (char) (chars[5] ^ 0x3267);
		chars[0] = (char) (chars[5] ^ 0xfffff117);
		chars[1] = (char) (chars[0] ^ 0xfffffb06);
		chars[3] = (char) (chars[5] ^ 0xffffeb3a);
		return chars;
	}

	private static char[] decodeChars18(int keys) {
		char[] chars = new char[2];
		chars[1] = (char) (0xffff8322 ^ keys);
		chars[0] = (char) (chars[1] ^ 0x25);
		return chars;
	}

	private static char[] decodeChars19(int keys) {
		char[] chars = new char[4];
		chars[0] = (char) (0x4345 ^ keys);
		chars[3] = (char) (chars[0] ^ 0x3e);
		chars[2] = (char) (chars[3] ^ 0x9);
		chars[1] = (char) (chars[2] ^ 0xf);
		return chars;
	}

	private static char[] decodeChars20(int keys) {
		char[] chars = new char[19];
		chars[7] = (char) (0x2ca4 ^ keys);
		chars[14] = (char) (chars[7] ^ 0xffffdd24);
		chars[0] = (char) (chars[14] ^ 0x277);
		chars[5] = (char) (chars[0] ^ 0xfffff717);
		chars[13] = (char) (chars[7] ^ 0x2241);
		chars[6] = (char) (chars[14] ^ 0xffffeedd);
		chars[11] = (char) (chars[14] ^ 0xffffe78e);
		chars[8] = (char) (chars[0] ^ 0xffffd6dc);
		chars[3] = (char) (chars[14] ^ 0xfffff0a4);
		chars[4] = (char) (chars[6] ^ 0xfffffd96);
		chars[9] = (char) (chars[4] ^ 0xffffe03d);
		chars[2] = (char) (chars[5] ^ 0x19b7);
		chars[18] = (char) (chars[8] ^ 0xffffd0b8);
		chars[10] = (char) (chars[2] ^ 0x1d0e);
		chars[1] = (char) (chars[5] ^ 0xfffff782);
		chars[17] = (char) (chars[4] ^ 0x177b);
		chars[16] = (char) (chars[2] ^ 0xffffe2bf);
		chars[15] = (char) (chars[14] ^ 0x159);
		chars[12] = (char) (chars[10] ^ 0x1084);
		return chars;
	}

	private static char[] decodeChars21(int keys) {
		char[] chars = new char[10];
		chars[9] = (char) (0xffffab12 ^ keys);
		chars[6] = (char) (chars[9] ^ 0xffffd5d4);
		chars[2] = (char) (chars[6] ^ 0x1b70);
		chars[4] = (char) (chars[6] ^ 0xffffd076);
		chars[8] = (char) (chars[6] ^ 0x3994);
		chars[3] = (char) (chars[2] ^ 0x1042);
		chars[5] = (char) (chars[4] ^ 0x147f);
		chars[1] = (char) (chars[6] ^ 0x2fae);
		chars[7] = (char) (chars[8] ^ 0x1fa2);
		chars[0] = (char) (chars[8] ^ 0x3a1a);
		return chars;
	}

	private static char[] decodeChars22(int keys) {
		char[] chars = new char[13];
		chars[2] = (char) (0xffffde35 ^ keys);
		chars[11] = (char) (chars[2] ^ 0xfffff4a5);
		chars[12] = (char) (chars[2] ^ 0xffffe68e);
		chars[7] = (char) (chars[2] ^ 0x340a);
		chars[9] = (char) (chars[12] ^ 0xfffff2ab);
		chars[8] = (char) (chars[12] ^ 0xfffff5c3);
		chars[6] = (char) (chars[7] ^ 0x3c2);
		chars[3] = (char) (chars[7] ^ 0xffffc18f);
		chars[5] = (char) (chars[9] ^ 0x2f35);
		chars[10] = (char) (chars[6] ^ 0x2ff3);
		chars[4] = (char) (chars[10] ^ 0x1591);
		chars[0] = (char) (chars[5] ^ 0x384c);
		chars[1] = (char) (chars[0] ^ 0xffffe231);
		return chars;
	}

	private static char[] decodeChars23(int keys) {
		char[] chars = new char[3];
		chars[1] = (char) (0x3444 ^ keys);
		chars[2] = (char) (chars[1] ^ 0x1a);
		chars[0] = (char) (chars[2] ^ 0x27);
		return chars;
	}

	private static char[] decodeChars24(int keys) {
		char[] chars = new char[6];
		chars[5] = (char) (0x6624 ^ keys);
		chars[4] = (char) (chars[5] ^ 0xfffff003);
		chars[0] = (char) (chars[4] ^ 0x3e02);
		chars[1] = (char) (chars[5] ^ 0xffffd255);
		chars[2] = (char) (chars[4] ^ 0x2212);
		chars[3] = (char) (chars[1] ^ 0x1d7d);
		return chars;
	}

	private static char[] decodeChars25(int keys) {
		char[] chars = new char[3];
		chars[0] = (char) (0x51d2 ^ keys);
		chars[2] = (char) (chars[0] ^ 0x21);
		chars[1] = (char) (chars[2] ^ 0x1a);
		return chars;
	}

	private static char[] decodeChars26(int keys) {
		char[] chars = new char[2];
		chars[1] = (char) (0xffff8c51 ^ keys);
		chars[0] = (char) (chars[1] ^ 0x22);
		return chars;
	}

	private static char[] decodeChars27(int keys) {
		// A five-slot result seeded at slot 0. Slots 3 and 2 both read chars[4], so the line that
		// sets chars[4] must come first.
		char[] chars = new char[5];
		chars[0] = (char) (0x2b90 ^ keys);
		chars[1] = (char) (chars[0] ^ 0x1322);
		chars[4] = (char) (chars[0] ^ 0x892);
		chars[3] = (char) (chars[4] ^ 0xffffeef1);
		chars[2] = (char) (chars[4] ^ 0x222a);
		return chars;
	}

}
