/*
 * Holds a set of private helpers that each turn one int seed into a fixed-length char array. None
 * of them reads or writes fields, so they share no state and can be called in any order. Each
 * method sets one anchor slot from the seed XOR a constant. It then fills every other slot by
 * XORing a slot already filled with a small constant, so each output char is the anchor XOR a
 * per-slot mask fixed in the code. XORing the seed's low 16 bits with some delta changes every
 * output char by that same delta.
 */
package com.alipay.mobile.framework.quinoxless;

@Deprecated
public class QuinoxlessFramework {
	// Derives a 65-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyA(int seed) {
		// A fresh array is allocated on every call, so a caller can change the result without
		// affecting later calls; slots hold '\0' until assigned below.
		char[] chars = new char[65];
		// Anchor slot. The int XOR keeps 32 bits, but the char cast keeps only the low 16, so only
		// seed & 0xffff and the constant's low bits 0xf54b affect the result.
		chars[25] = (char) (seed ^ 0xfffff54b);
		// 'B' is promoted to its int code for the XOR. Both operands fit in 16 bits, so the cast
		// back to char drops nothing.
		chars[3] = (char) (chars[25] ^ 'B');
		chars[60] = (char) (chars[25] ^ 2);
		chars[18] = (char) (chars[60] ^ 13);
		chars[55] = (char) (chars[25] ^ 5);
		// XOR with 0 makes chars[32] an exact copy of chars[3].
		chars[32] = (char) (chars[3] ^ 0);
		chars[26] = (char) (chars[25] ^ 3);
		chars[50] = (char) (chars[60] ^ 22);
		// The order of statements matters: each right side reads a slot assigned earlier. Moving a
		// line above its source would read '\0' and change every char derived from it.
		chars[61] = (char) (chars[18] ^ 7);
		chars[44] = (char) (chars[18] ^ 23);
		chars[51] = (char) (chars[50] ^ 27);
		chars[17] = (char) (chars[50] ^ 86);
		chars[22] = (char) (chars[61] ^ 11);
		chars[6] = (char) (chars[26] ^ 6);
		chars[34] = (char) (chars[22] ^ 2);
		chars[15] = (char) (chars[44] ^ 24);
		chars[31] = (char) (chars[18] ^ 4);
		chars[53] = (char) (chars[50] ^ 8);
		chars[11] = (char) (chars[53] ^ 29);
		chars[21] = (char) (chars[61] ^ 9);
		chars[7] = (char) (chars[26] ^ 31);
		chars[5] = (char) (chars[53] ^ 28);
		chars[35] = (char) (chars[60] ^ 30);
		chars[41] = (char) (chars[17] ^ 90);
		chars[38] = (char) (chars[26] ^ 60);
		chars[13] = (char) (chars[25] ^ 14);
		chars[12] = (char) (chars[21] ^ 2);
		chars[9] = (char) (chars[5] ^ 21);
		chars[43] = (char) (chars[12] ^ 28);
		chars[58] = (char) (chars[15] ^ 36);
		chars[33] = (char) (chars[22] ^ 6);
		chars[30] = (char) (chars[33] ^ 7);
		chars[63] = (char) (chars[9] ^ 28);
		chars[48] = (char) (chars[17] ^ 66);
		chars[24] = (char) (chars[9] ^ 87);
		chars[4] = (char) (chars[15] ^ 13);
		chars[8] = (char) (chars[44] ^ 21);
		chars[47] = (char) (chars[11] ^ 12);
		chars[56] = (char) (chars[41] ^ 27);
		chars[23] = (char) (chars[22] ^ 1);
		chars[39] = (char) (chars[51] ^ 23);
		chars[46] = (char) (chars[30] ^ 13);
		// chars[59] duplicates chars[8], just as chars[54] duplicates chars[39] on the next line.
		chars[59] = (char) (chars[8] ^ 0);
		chars[54] = (char) (chars[39] ^ 0);
		chars[37] = (char) (chars[60] ^ 64);
		chars[42] = (char) (chars[22] ^ 6);
		chars[2] = (char) (chars[46] ^ 14);
		chars[16] = (char) (chars[47] ^ 4);
		chars[19] = (char) (chars[7] ^ 31);
		chars[49] = (char) (chars[6] ^ 44);
		// chars[29] and chars[45] use the same source and mask 71, so they are always equal
		// whatever the seed.
		chars[29] = (char) (chars[32] ^ 71);
		chars[57] = (char) (chars[41] ^ 26);
		chars[0] = (char) (chars[13] ^ 1);
		chars[52] = (char) (chars[4] ^ 4);
		chars[64] = (char) (chars[56] ^ 29);
		chars[45] = (char) (chars[32] ^ 71);
		chars[14] = (char) (chars[35] ^ 25);
		chars[62] = (char) (chars[33] ^ 5);
		chars[28] = (char) (chars[14] ^ 14);
		chars[40] = (char) (chars[14] ^ 8);
		chars[36] = (char) (chars[28] ^ 11);
		chars[27] = (char) (chars[56] ^ 8);
		chars[20] = (char) (chars[63] ^ 8);
		chars[10] = (char) (chars[62] ^ 66);
		// Final fill; the 65 assignments cover indices 0 through 64, so no slot keeps its '\0'
		// default.
		chars[1] = (char) (chars[56] ^ 0);
		return chars;
	}

	// Derives a 43-char table from the seed by chained XOR steps.
	private char[] decodeCharsFromKeyB(int seed) {
		// This is an instance method but reads no fields, so its output depends only on seed, as
		// in the static variants.
		char[] chars = new char[43];
		// 0x59e fits in 16 bits, so the char cast here only discards the seed's upper 16 bits.
		chars[15] = (char) (seed ^ 0x59e);
		chars[26] = (char) (chars[15] ^ 13);
		chars[27] = (char) (chars[26] ^ 17);
		chars[23] = (char) (chars[15] ^ 3);
		chars[5] = (char) (chars[27] ^ 28);
		chars[20] = (char) (chars[23] ^ 1);
		chars[9] = (char) (chars[23] ^ 22);
		chars[22] = (char) (chars[15] ^ 24);
		chars[14] = (char) (chars[26] ^ 8);
		chars[19] = (char) (chars[22] ^ 27);
		chars[0] = (char) (chars[15] ^ 15);
		chars[29] = (char) (chars[20] ^ 64);
		chars[30] = (char) (chars[26] ^ 34);
		// chars[17] and chars[29] share source and mask 64, so they always match; chars[10] later
		// copies chars[29] as well.
		chars[17] = (char) (chars[20] ^ 64);
		chars[16] = (char) (chars[30] ^ 38);
		chars[38] = (char) (chars[9] ^ 23);
		chars[28] = (char) (chars[19] ^ 6);
		chars[35] = (char) (chars[9] ^ 13);
		// XOR with 0 copies chars[22] unchanged.
		chars[40] = (char) (chars[22] ^ 0);
		chars[37] = (char) (chars[40] ^ 27);
		chars[36] = (char) (chars[16] ^ 40);
		chars[18] = (char) (chars[16] ^ 8);
		chars[2] = (char) (chars[23] ^ 2);
		chars[32] = (char) (chars[2] ^ 4);
		chars[4] = (char) (chars[29] ^ 79);
		chars[8] = (char) (chars[20] ^ 15);
		chars[10] = (char) (chars[29] ^ 0);
		chars[6] = (char) (chars[2] ^ 4);
		chars[1] = (char) (chars[37] ^ 0);
		chars[13] = (char) (chars[18] ^ 15);
		chars[25] = (char) (chars[36] ^ 99);
		chars[33] = (char) (chars[0] ^ 6);
		chars[31] = (char) (chars[25] ^ 66);
		chars[3] = (char) (chars[33] ^ 75);
		chars[34] = (char) (chars[35] ^ 26);
		chars[24] = (char) (chars[36] ^ 63);
		chars[11] = (char) (chars[30] ^ 46);
		chars[39] = (char) (chars[11] ^ 4);
		chars[7] = (char) (chars[31] ^ 28);
		chars[41] = (char) (chars[36] ^ 34);
		chars[42] = (char) (chars[34] ^ 28);
		// chars[6] and chars[32] are both chars[2] ^ 4, and this copy makes chars[21] equal to
		// both.
		chars[21] = (char) (chars[6] ^ 0);
		chars[12] = (char) (chars[8] ^ 14);
		return chars;
	}

	// Derives a 24-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyC(int seed) {
		char[] chars = new char[24];
		// 0x545b fits in 16 bits, so only the seed's low half reaches the anchor.
		chars[18] = (char) (seed ^ 0x545b);
		chars[3] = (char) (chars[18] ^ 'T');
		chars[20] = (char) (chars[18] ^ 'O');
		chars[1] = (char) (chars[18] ^ 'N');
		// Worked example: chars[3] ^ chars[20] = 'T' ^ 'O' = 0x54 ^ 0x4F = 27, so chars[20] ^ 27
		// makes chars[22] equal to chars[3] for every seed.
		chars[22] = (char) (chars[20] ^ 27);
		chars[11] = (char) (chars[3] ^ 88);
		chars[10] = (char) (chars[3] ^ 28);
		chars[12] = (char) (chars[22] ^ 84);
		chars[0] = (char) (chars[1] ^ 7);
		chars[7] = (char) (chars[10] ^ 6);
		chars[2] = (char) (chars[18] ^ 73);
		chars[21] = (char) (chars[0] ^ 26);
		chars[8] = (char) (chars[21] ^ 26);
		chars[4] = (char) (chars[21] ^ 83);
		chars[17] = (char) (chars[21] ^ 24);
		chars[9] = (char) (chars[22] ^ 7);
		chars[15] = (char) (chars[4] ^ 79);
		// XOR with 0 makes chars[6] a copy of chars[0].
		chars[6] = (char) (chars[0] ^ 0);
		chars[23] = (char) (chars[20] ^ 85);
		chars[19] = (char) (chars[2] ^ 10);
		chars[13] = (char) (chars[22] ^ 23);
		chars[14] = (char) (chars[23] ^ 86);
		chars[16] = (char) (chars[20] ^ 12);
		chars[5] = (char) (chars[10] ^ 14);
		return chars;
	}

	// Derives a 50-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyD(int seed) {
		char[] chars = new char[50];
		// Only the constant's low 16 bits, 0xed4a, survive the char cast.
		chars[25] = (char) (seed ^ 0xffffed4a);
		chars[4] = (char) (chars[25] ^ 27);
		chars[28] = (char) (chars[4] ^ 25);
		chars[5] = (char) (chars[28] ^ 4);
		chars[11] = (char) (chars[25] ^ 4);
		chars[32] = (char) (chars[28] ^ 26);
		chars[13] = (char) (chars[32] ^ 4);
		chars[3] = (char) (chars[13] ^ 68);
		chars[15] = (char) (chars[28] ^ 23);
		chars[9] = (char) (chars[5] ^ 94);
		chars[24] = (char) (chars[4] ^ 3);
		chars[41] = (char) (chars[28] ^ 29);
		chars[40] = (char) (chars[24] ^ 40);
		chars[36] = (char) (chars[3] ^ 90);
		chars[29] = (char) (chars[40] ^ 104);
		chars[6] = (char) (chars[40] ^ 39);
		chars[37] = (char) (chars[9] ^ 75);
		chars[2] = (char) (chars[41] ^ 4);
		chars[39] = (char) (chars[41] ^ 71);
		chars[49] = (char) (chars[9] ^ 90);
		chars[1] = (char) (chars[28] ^ 27);
		chars[7] = (char) (chars[32] ^ 15);
		chars[31] = (char) (chars[2] ^ 2);
		chars[18] = (char) (chars[5] ^ 17);
		chars[19] = (char) (chars[49] ^ 21);
		chars[38] = (char) (chars[6] ^ 19);
		chars[22] = (char) (chars[49] ^ 23);
		chars[45] = (char) (chars[41] ^ 59);
		chars[8] = (char) (chars[37] ^ 22);
		chars[16] = (char) (chars[39] ^ 90);
		chars[33] = (char) (chars[36] ^ 2);
		chars[35] = (char) (chars[37] ^ 23);
		chars[44] = (char) (chars[16] ^ 24);
		chars[23] = (char) (chars[11] ^ 29);
		chars[34] = (char) (chars[25] ^ 19);
		chars[27] = (char) (chars[36] ^ 6);
		chars[43] = (char) (chars[38] ^ 19);
		// chars[21] uses the same source and mask as chars[9], so the two are always equal.
		chars[21] = (char) (chars[5] ^ 94);
		chars[0] = (char) (chars[37] ^ 6);
		chars[46] = (char) (chars[31] ^ 38);
		chars[14] = (char) (chars[29] ^ 75);
		// chars[12] repeats the expression for chars[31] (chars[2] ^ 2), so the two always match.
		chars[12] = (char) (chars[2] ^ 2);
		chars[17] = (char) (chars[39] ^ 0);
		chars[42] = (char) (chars[37] ^ 11);
		chars[48] = (char) (chars[3] ^ 71);
		chars[47] = (char) (chars[9] ^ 64);
		chars[26] = (char) (chars[35] ^ 23);
		// Worked example: chars[10] = chars[21] ^ 94 = chars[5] ^ 94 ^ 94, which is exactly
		// chars[5].
		chars[10] = (char) (chars[21] ^ 94);
		chars[20] = (char) (chars[46] ^ 59);
		chars[30] = (char) (chars[47] ^ 13);
		return chars;
	}

	// Derives a 3-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyE(int seed) {
		char[] chars = new char[3];
		// Only the constant's low 16 bits, 0xb8a6, reach the char.
		chars[1] = (char) (seed ^ 0xffffb8a6);
		// The other two slots depend on chars[1] alone. For any seed, chars[0] ^ chars[2] = 77 ^
		// 30 = 83.
		chars[0] = (char) (chars[1] ^ 77);
		chars[2] = (char) (chars[1] ^ 30);
		return chars;
	}

	// Derives a 60-char table from the seed by chained XOR steps.
	private char[] decodeCharsFromKeyF(int seed) {
		// As with the other instance variant, no fields are touched, so the result depends only on
		// seed.
		char[] chars = new char[60];
		// 0x46b9 fits in 16 bits, so only the seed's low half matters here.
		chars[53] = (char) (seed ^ 0x46b9);
		chars[25] = (char) (chars[53] ^ 27);
		chars[52] = (char) (chars[25] ^ 30);
		chars[0] = (char) (chars[52] ^ 15);
		chars[28] = (char) (chars[53] ^ 24);
		chars[38] = (char) (chars[28] ^ 95);
		// XOR with 0 copies chars[38] into chars[17].
		chars[17] = (char) (chars[38] ^ 0);
		chars[5] = (char) (chars[38] ^ 66);
		chars[36] = (char) (chars[25] ^ 1);
		chars[34] = (char) (chars[52] ^ 0);
		chars[47] = (char) (chars[38] ^ 93);
		chars[11] = (char) (chars[38] ^ 67);
		chars[27] = (char) (chars[25] ^ 92);
		chars[31] = (char) (chars[25] ^ 28);
		chars[18] = (char) (chars[11] ^ 11);
		chars[55] = (char) (chars[5] ^ 13);
		chars[26] = (char) (chars[17] ^ 69);
		chars[44] = (char) (chars[28] ^ 9);
		chars[9] = (char) (chars[47] ^ 10);
		chars[24] = (char) (chars[25] ^ 29);
		chars[10] = (char) (chars[47] ^ 93);
		chars[39] = (char) (chars[27] ^ 127);
		chars[14] = (char) (chars[39] ^ 56);
		chars[54] = (char) (chars[0] ^ 0);
		chars[19] = (char) (chars[10] ^ 92);
		chars[57] = (char) (chars[10] ^ 71);
		chars[21] = (char) (chars[5] ^ 1);
		chars[15] = (char) (chars[18] ^ 10);
		chars[23] = (char) (chars[9] ^ 14);
		chars[50] = (char) (chars[10] ^ 94);
		chars[16] = (char) (chars[9] ^ 28);
		chars[51] = (char) (chars[24] ^ 31);
		chars[37] = (char) (chars[57] ^ 26);
		chars[12] = (char) (chars[28] ^ 30);
		chars[20] = (char) (chars[52] ^ 13);
		chars[29] = (char) (chars[31] ^ 27);
		chars[30] = (char) (chars[47] ^ 26);
		chars[32] = (char) (chars[57] ^ 6);
		chars[8] = (char) (chars[12] ^ 14);
		// chars[43] repeats the expression for chars[32] (chars[57] ^ 6), so they are always
		// equal.
		chars[43] = (char) (chars[57] ^ 6);
		// chars[2] is a copy of chars[11].
		chars[2] = (char) (chars[11] ^ 0);
		chars[48] = (char) (chars[2] ^ 30);
		chars[4] = (char) (chars[17] ^ 79);
		chars[33] = (char) (chars[29] ^ 13);
		chars[6] = (char) (chars[29] ^ 28);
		chars[35] = (char) (chars[5] ^ 9);
		chars[58] = (char) (chars[20] ^ 14);
		chars[46] = (char) (chars[47] ^ 22);
		// Worked example: chars[8] = chars[12] ^ 14, so chars[1] = chars[12] ^ 14 ^ 14, which
		// equals chars[12].
		chars[1] = (char) (chars[8] ^ 14);
		chars[56] = (char) (chars[18] ^ 18);
		chars[3] = (char) (chars[53] ^ 71);
		chars[49] = (char) (chars[15] ^ 45);
		chars[45] = (char) (chars[28] ^ 29);
		chars[59] = (char) (chars[35] ^ 11);
		chars[7] = (char) (chars[15] ^ 28);
		chars[40] = (char) (chars[54] ^ 22);
		chars[13] = (char) (chars[34] ^ 14);
		chars[42] = (char) (chars[50] ^ 30);
		chars[22] = (char) (chars[50] ^ 21);
		chars[41] = (char) (chars[31] ^ 7);
		return chars;
	}

	// Derives a 57-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyG(int seed) {
		char[] chars = new char[57];
		// The char cast keeps only the low bits 0x8dd1 of the constant.
		chars[39] = (char) (seed ^ 0xffff8dd1);
		chars[44] = (char) (chars[39] ^ 2);
		chars[36] = (char) (chars[44] ^ 6);
		chars[26] = (char) (chars[44] ^ 14);
		chars[19] = (char) (chars[36] ^ 16);
		chars[34] = (char) (chars[39] ^ 8);
		chars[41] = (char) (chars[44] ^ 19);
		// chars[13] copies chars[36]; later slots build on either name interchangeably.
		chars[13] = (char) (chars[36] ^ 0);
		chars[46] = (char) (chars[26] ^ 25);
		chars[55] = (char) (chars[13] ^ 17);
		chars[12] = (char) (chars[13] ^ 2);
		chars[15] = (char) (chars[39] ^ 18);
		chars[25] = (char) (chars[13] ^ 4);
		chars[30] = (char) (chars[46] ^ 6);
		chars[8] = (char) (chars[46] ^ 54);
		chars[56] = (char) (chars[39] ^ 91);
		chars[33] = (char) (chars[25] ^ 15);
		chars[51] = (char) (chars[8] ^ 98);
		chars[4] = (char) (chars[15] ^ 18);
		chars[53] = (char) (chars[12] ^ 8);
		chars[40] = (char) (chars[34] ^ 25);
		chars[14] = (char) (chars[26] ^ 67);
		chars[28] = (char) (chars[8] ^ 53);
		chars[22] = (char) (chars[51] ^ 82);
		chars[0] = (char) (chars[46] ^ 48);
		chars[2] = (char) (chars[41] ^ 8);
		chars[38] = (char) (chars[55] ^ 92);
		chars[9] = (char) (chars[55] ^ 6);
		chars[10] = (char) (chars[4] ^ 8);
		// chars[47] has the same source and mask as chars[34], so the two always match.
		chars[47] = (char) (chars[39] ^ 8);
		chars[54] = (char) (chars[40] ^ 3);
		// Worked example: chars[38] = chars[55] ^ 92, so chars[35] = chars[55] ^ 92 ^ 92, which
		// equals chars[55].
		chars[35] = (char) (chars[38] ^ 92);
		chars[16] = (char) (chars[39] ^ 4);
		chars[37] = (char) (chars[53] ^ 11);
		chars[29] = (char) (chars[36] ^ 10);
		chars[49] = (char) (chars[56] ^ 84);
		chars[43] = (char) (chars[49] ^ 7);
		chars[6] = (char) (chars[29] ^ 12);
		chars[18] = (char) (chars[12] ^ 40);
		chars[23] = (char) (chars[0] ^ 2);
		chars[27] = (char) (chars[2] ^ 29);
		chars[17] = (char) (chars[0] ^ 48);
		chars[21] = (char) (chars[35] ^ 17);
		chars[32] = (char) (chars[39] ^ 40);
		chars[50] = (char) (chars[25] ^ 72);
		// chars[48] copies chars[53], and chars[5] below copies chars[46].
		chars[48] = (char) (chars[53] ^ 0);
		chars[7] = (char) (chars[29] ^ 7);
		chars[1] = (char) (chars[32] ^ 44);
		chars[24] = (char) (chars[23] ^ 52);
		chars[20] = (char) (chars[6] ^ 23);
		chars[31] = (char) (chars[24] ^ 25);
		chars[42] = (char) (chars[43] ^ 5);
		chars[11] = (char) (chars[18] ^ 43);
		chars[45] = (char) (chars[38] ^ 73);
		chars[3] = (char) (chars[54] ^ 35);
		chars[5] = (char) (chars[46] ^ 0);
		chars[52] = (char) (chars[42] ^ 15);
		return chars;
	}

	// Derives a 19-char table from the seed by chained XOR steps.
	private static char[] decodeCharsFromKeyH(int seed) {
		char[] chars = new char[19];
		// 0x4b90 fits in 16 bits, so only the seed's low half affects the anchor.
		chars[12] = (char) (seed ^ 0x4b90);
		chars[6] = (char) (chars[12] ^ 13);
		chars[3] = (char) (chars[12] ^ 15);
		chars[8] = (char) (chars[12] ^ 18);
		chars[13] = (char) (chars[3] ^ 3);
		chars[14] = (char) (chars[12] ^ 4);
		chars[11] = (char) (chars[14] ^ 23);
		chars[4] = (char) (chars[14] ^ 10);
		chars[1] = (char) (chars[12] ^ 20);
		// chars[8] must be assigned before this line; it is filled three lines earlier from the
		// anchor.
		chars[2] = (char) (chars[8] ^ 26);
		chars[17] = (char) (chars[12] ^ 19);
		chars[15] = (char) (chars[13] ^ 26);
		chars[10] = (char) (chars[14] ^ 35);
		chars[7] = (char) (chars[13] ^ 8);
		chars[9] = (char) (chars[1] ^ 6);
		chars[5] = (char) (chars[11] ^ 10);
		chars[18] = (char) (chars[1] ^ 30);
		chars[0] = (char) (chars[10] ^ 23);
		// Last fill; chars[17] is already set, so all 19 slots are assigned before the return.
		chars[16] = (char) (chars[17] ^ 29);
		return chars;
	}
}
