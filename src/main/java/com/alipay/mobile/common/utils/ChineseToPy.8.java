package com.alipay.mobile.common.utils;

// Private helpers that each build a small char array from an int by XOR-based decoding.
public class ChineseToPy {

	private static char[] xorCharTable30(int letter) {
		char[] chars = new char[30];
		// The (char) cast keeps only the low 16 bits, so bits of letter above 0xFFFF are dropped
		// and never reach any slot. The later casts are needed because char ^ int yields an int in
		// Java.
		chars[14] = (char) (0xec3d ^ letter);
		// Editing one constant here changes not only this slot but every slot derived from it
		// later. For example, slot 27 feeds nothing, but slot 14 feeds five other slots.
		chars[27] = (char) (chars[14] ^ 0xe065);
		chars[26] = (char) (chars[14] ^ 0xe5a9);
		chars[6] = (char) (chars[14] ^ 0xea2c);
		chars[13] = (char) (chars[6] ^ 0xe43e);
		chars[25] = (char) (chars[13] ^ 0x19c8);
		chars[22] = (char) (chars[13] ^ 0xf6ca);
		chars[20] = (char) (chars[22] ^ 0xc348);
		chars[29] = (char) (chars[20] ^ 0xc50a);
		chars[2] = (char) (chars[22] ^ 0xfdd6);
		chars[16] = (char) (chars[13] ^ 0xe7ff);
		chars[5] = (char) (chars[16] ^ 0xfad7);
		chars[24] = (char) (chars[14] ^ 0xf6d7);
		chars[28] = (char) (chars[20] ^ 0xd40d);
		chars[8] = (char) (chars[26] ^ 0x11bb);
		chars[17] = (char) (chars[28] ^ 0x1cf5);
		chars[19] = (char) (chars[13] ^ 0x32d);
		chars[11] = (char) (chars[25] ^ 0xf42e);
		chars[1] = (char) (chars[6] ^ 0xa80);
		chars[0] = (char) (chars[11] ^ 0xf279);
		chars[15] = (char) (chars[16] ^ 0xf484);
		chars[7] = (char) (chars[8] ^ 0x3bf);
		chars[12] = (char) (chars[6] ^ 0xddef);
		chars[23] = (char) (chars[13] ^ 0xedee);
		chars[4] = (char) (chars[22] ^ 0xc8bf);
		chars[9] = (char) (chars[12] ^ 0x3141);
		chars[18] = (char) (chars[28] ^ 0xf45);
		chars[3] = (char) (chars[1] ^ 0xde9a);
		chars[21] = (char) (chars[16] ^ 0xd0bd);
		chars[10] = (char) (chars[14] ^ 0xef26);
		// Every index 0 to 29 is assigned exactly once above, so no slot is left at its default
		// value.
		return chars;
	}

	/**
	 * Same scheme as the 30-slot table: one seed slot from letter, then each slot from an earlier
	 * one. All nine indices are written.
	 */
	private static char[] xorCharTable92(int letter) {
		char[] chars = new char[9];
		chars[1] = (char) (0x749c ^ letter);
		// Slot 8 is the source for slots 2 and 4, so it must stay ahead of both.
		chars[8] = (char) (chars[1] ^ 0xe8f9);
		chars[3] = (char) (chars[1] ^ 0xf962);
		chars[2] = (char) (chars[8] ^ 0x215);
		chars[5] = (char) (chars[3] ^ 0x5fc);
		chars[7] = (char) (chars[5] ^ 0xb02);
		chars[0] = (char) (chars[3] ^ 0xf729);
		chars[4] = (char) (chars[8] ^ 0xe8f7);
		chars[6] = (char) (chars[7] ^ 0xf6ac);
		return chars;
	}

	/**
	 * Worked chain: chars[0] = letter ^ 0x8dc7 ^ 0x2b10 = letter ^ 0xa6d7. The two slots always
	 * differ by 0x2b10, whatever letter is.
	 */
	private static char[] xorCharTable24(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0x8dc7 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x2b10);
		return chars;
	}

	/**
	 * Slot 3 is derived from slot 1, not from the seed directly. So chars[3] = chars[0] ^ 0x30 ^
	 * 0xe = chars[0] ^ 0x3e.
	 */
	private static char[] xorCharTable4(int letter) {
		char[] chars = new char[4];
		chars[0] = (char) (0x342 ^ letter);
		chars[2] = (char) (chars[0] ^ 0x37);
		chars[1] = (char) (chars[0] ^ 0x30);
		chars[3] = (char) (chars[1] ^ 0xe);
		return chars;
	}

	private static char[] xorCharTable52(int letter) {
		char[] chars = new char[5];
		chars[3] = (char) (0xba59 ^ letter);
		chars[0] = (char) (chars[3] ^ 0x36);
		chars[2] = (char) (chars[3] ^ 0x1);
		chars[4] = (char) (chars[0] ^ 0x3f);
		chars[1] = (char) (chars[0] ^ 0x31);
		return chars;
	}

	private static char[] xorCharTable4b2(int letter) {
		char[] chars = new char[4];
		chars[1] = (char) (0x542e ^ letter);
		chars[0] = (char) (chars[1] ^ 0x32);
		chars[2] = (char) (chars[1] ^ 0xf);
		chars[3] = (char) (chars[0] ^ 0x34);
		return chars;
	}

	/**
	 * The single-slot variants do one XOR and one truncating cast, with no chain.
	 */
	private static char[] xorCharSingle(int letter) {
		char[] charList = { (char) (0x5147 ^ letter) };
		return charList;
	}

	private static char[] xorCharTable3(int letter) {
		char[] chars = new char[3];
		chars[0] = (char) (0x19b ^ letter);
		chars[1] = (char) (chars[0] ^ 0x29);
		chars[2] = (char) (chars[1] ^ 0x1a);
		return chars;
	}

	/**
	 * The constant on the slot-0 line is written in upper-case hex, unlike the others. The value
	 * is the same either way.
	 */
	private static char[] xorCharTable4c2(int letter) {
		char[] chars = new char[4];
		chars[2] = (char) (0x5bbe ^ letter);
		chars[3] = (char) (chars[2] ^ 0xd6f);
		chars[0] = (char) (chars[2] ^ 0xFB60);
		chars[1] = (char) (chars[3] ^ 0x163a);
		return chars;
	}

	private static char[] xorCharTable2b2(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0x6816 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x2b);
		return chars;
	}

	/**
	 * All 37 indices 0 to 36 are assigned exactly once. Slots 2, 6, 17 and 34 each feed several
	 * later slots, so their lines must keep their place before those readers.
	 */
	private static char[] xorCharTable37(int letter) {
		char[] chars = new char[37];
		// Seed slot. Because XOR is its own inverse, letter could be recovered from any one output
		// slot by XORing it with that slot's composed constant.
		chars[13] = (char) (0xa194 ^ letter);
		chars[2] = (char) (chars[13] ^ 0x2b6);
		chars[29] = (char) (chars[13] ^ 0xd268);
		chars[6] = (char) (chars[13] ^ 0xdbe1);
		chars[17] = (char) (chars[2] ^ 0xe3ce);
		chars[24] = (char) (chars[2] ^ 0xad0);
		chars[4] = (char) (chars[6] ^ 0x36bc);
		chars[1] = (char) (chars[4] ^ 0x347);
		chars[23] = (char) (chars[24] ^ 0x606);
		chars[33] = (char) (chars[2] ^ 0xefd3);
		chars[35] = (char) (chars[6] ^ 0xd134);
		chars[10] = (char) (chars[17] ^ 0x3f0e);
		chars[16] = (char) (chars[1] ^ 0x13cc);
		chars[12] = (char) (chars[16] ^ 0x168f);
		chars[32] = (char) (chars[33] ^ 0x60c);
		chars[15] = (char) (chars[6] ^ 0x19c4);
		chars[27] = (char) (chars[23] ^ 0x15ec);
		chars[7] = (char) (chars[17] ^ 0x786);
		chars[22] = (char) (chars[35] ^ 0x4de);
		chars[9] = (char) (chars[33] ^ 0x13d);
		chars[36] = (char) (chars[10] ^ 0xcdf7);
		chars[14] = (char) (chars[15] ^ 0x36e7);
		chars[3] = (char) (chars[7] ^ 0x347c);
		chars[21] = (char) (chars[23] ^ 0x886);
		chars[28] = (char) (chars[1] ^ 0xe21);
		chars[30] = (char) (chars[4] ^ 0x1f69);
		chars[34] = (char) (chars[17] ^ 0xea3d);
		chars[11] = (char) (chars[34] ^ 0xe69a);
		chars[26] = (char) (chars[29] ^ 0xace);
		chars[31] = (char) (chars[2] ^ 0xfc7b);
		chars[19] = (char) (chars[27] ^ 0x1d41);
		chars[18] = (char) (chars[14] ^ 0xf24e);
		chars[5] = (char) (chars[13] ^ 0xbeb);
		chars[8] = (char) (chars[14] ^ 0x1969);
		chars[0] = (char) (chars[17] ^ 0x1c37);
		chars[25] = (char) (chars[9] ^ 0x35d3);
		chars[20] = (char) (chars[34] ^ 0xf8a2);
		return chars;
	}

	private static char[] xorCharTable4d2(int letter) {
		char[] chars = new char[4];
		chars[2] = (char) (0x2cd9 ^ letter);
		chars[3] = (char) (chars[2] ^ 0xf);
		chars[1] = (char) (chars[2] ^ 0x9);
		chars[0] = (char) (chars[3] ^ 0x3d);
		return chars;
	}

	/**
	 * Same one-seed XOR chain as above. Slot 11 is the source for slots 6, 13, 2 and 16 and must
	 * come first.
	 */
	private static char[] xorCharTable17(int letter) {
		char[] chars = new char[17];
		chars[12] = (char) (0xd562 ^ letter);
		chars[11] = (char) (chars[12] ^ 0xc735);
		chars[9] = (char) (chars[12] ^ 0xa1e);
		chars[6] = (char) (chars[11] ^ 0xe050);
		chars[13] = (char) (chars[11] ^ 0xf724);
		chars[8] = (char) (chars[9] ^ 0x2a58);
		chars[15] = (char) (chars[6] ^ 0xf545);
		chars[2] = (char) (chars[11] ^ 0xe60e);
		chars[14] = (char) (chars[6] ^ 0xe7fa);
		chars[1] = (char) (chars[13] ^ 0x215a);
		chars[3] = (char) (chars[2] ^ 0x18a3);
		chars[10] = (char) (chars[13] ^ 0x321f);
		chars[5] = (char) (chars[6] ^ 0xecc8);
		chars[7] = (char) (chars[5] ^ 0x1d9e);
		chars[16] = (char) (chars[11] ^ 0x369);
		chars[0] = (char) (chars[8] ^ 0x31f2);
		chars[4] = (char) (chars[10] ^ 0x96e);
		return chars;
	}

	/**
	 * Slot 1 is the seed and directly feeds slots 7, 3, 2, 6 and 10.
	 */
	private static char[] xorCharTable16(int letter) {
		char[] chars = new char[16];
		chars[1] = (char) (0xa546 ^ letter);
		chars[7] = (char) (chars[1] ^ 0x3e08);
		chars[3] = (char) (chars[1] ^ 0x7f0);
		chars[2] = (char) (chars[1] ^ 0x1400);
		chars[6] = (char) (chars[1] ^ 0xe05f);
		chars[0] = (char) (chars[3] ^ 0x95e);
		chars[8] = (char) (chars[7] ^ 0xc942);
		chars[12] = (char) (chars[3] ^ 0x1686);
		chars[9] = (char) (chars[8] ^ 0xf91a);
		chars[15] = (char) (chars[12] ^ 0xef11);
		chars[14] = (char) (chars[15] ^ 0x226);
		chars[4] = (char) (chars[3] ^ 0x5e0);
		chars[11] = (char) (chars[8] ^ 0xe66a);
		chars[13] = (char) (chars[6] ^ 0xe3ed);
		chars[10] = (char) (chars[1] ^ 0x1da8);
		chars[5] = (char) (chars[13] ^ 0xf4f0);
		return chars;
	}

	/**
	 * Here the seed constant is 0x0, so slot 2 is just letter truncated to 16 bits. Slots 1 and 0
	 * are fixed offsets from it.
	 */
	private static char[] xorCharTable3b2(int letter) {
		char[] chars = new char[3];
		chars[2] = (char) (0x0 ^ letter);
		chars[1] = (char) (chars[2] ^ 0x1a);
		chars[0] = (char) (chars[2] ^ 0x3b);
		return chars;
	}

	private static char[] xorCharTable5b(int letter) {
		char[] chars = new char[5];
		chars[4] = (char) (0x1381 ^ letter);
		chars[1] = (char) (chars[4] ^ 0xcaa);
		chars[3] = (char) (chars[1] ^ 0xfa48);
		chars[0] = (char) (chars[1] ^ 0xcc7f);
		chars[2] = (char) (chars[1] ^ 0xf4ec);
		return chars;
	}

	/**
	 * One-seed XOR chain over 25 slots. Slot 0 feeds six later slots, so changes to its constant
	 * spread widely.
	 */
	private static char[] xorCharTable25(int letter) {
		char[] chars = new char[25];
		chars[9] = (char) (0x9185 ^ letter);
		chars[2] = (char) (chars[9] ^ 0xef88);
		chars[4] = (char) (chars[2] ^ 0x1993);
		chars[0] = (char) (chars[9] ^ 0xf21e);
		chars[7] = (char) (chars[9] ^ 0x20bc);
		chars[23] = (char) (chars[2] ^ 0xe505);
		chars[22] = (char) (chars[0] ^ 0x4b7);
		chars[20] = (char) (chars[9] ^ 0xf1df);
		chars[16] = (char) (chars[23] ^ 0x159e);
		chars[8] = (char) (chars[0] ^ 0xe3a4);
		chars[1] = (char) (chars[0] ^ 0xe21e);
		chars[15] = (char) (chars[0] ^ 0xdcfa);
		chars[3] = (char) (chars[20] ^ 0xf869);
		chars[21] = (char) (chars[7] ^ 0x27b0);
		chars[11] = (char) (chars[3] ^ 0x26b6);
		chars[24] = (char) (chars[3] ^ 0xe43d);
		chars[10] = (char) (chars[20] ^ 0xe6d0);
		chars[6] = (char) (chars[8] ^ 0x1671);
		chars[18] = (char) (chars[1] ^ 0xf11d);
		chars[17] = (char) (chars[4] ^ 0xe835);
		chars[12] = (char) (chars[24] ^ 0xfc8a);
		chars[13] = (char) (chars[3] ^ 0xf4f4);
		chars[14] = (char) (chars[2] ^ 0x849);
		chars[19] = (char) (chars[0] ^ 0xf7ce);
		chars[5] = (char) (chars[2] ^ 0xe2e3);
		return chars;
	}

	private static char[] xorCharSingleB(int letter) {
		char[] charList = { (char) (0xecf7 ^ letter) };
		return charList;
	}

	/**
	 * One-seed XOR chain over 21 slots. Slot 20 is derived from slot 3, which must therefore be
	 * set first.
	 */
	private static char[] xorCharTable21(int letter) {
		char[] chars = new char[21];
		chars[8] = (char) (0x84af ^ letter);
		chars[12] = (char) (chars[8] ^ 0xfd1a);
		chars[3] = (char) (chars[8] ^ 0x152a);
		chars[20] = (char) (chars[3] ^ 0xebe4);
		chars[15] = (char) (chars[12] ^ 0xf589);
		chars[11] = (char) (chars[8] ^ 0xe);
		chars[9] = (char) (chars[12] ^ 0xf7a8);
		chars[14] = (char) (chars[20] ^ 0xed75);
		chars[7] = (char) (chars[20] ^ 0xe5ab);
		chars[1] = (char) (chars[3] ^ 0xc62);
		chars[5] = (char) (chars[14] ^ 0xba3);
		chars[10] = (char) (chars[11] ^ 0x3c22);
		chars[6] = (char) (chars[1] ^ 0x2611);
		chars[17] = (char) (chars[9] ^ 0xf2fe);
		chars[4] = (char) (chars[1] ^ 0xed86);
		chars[18] = (char) (chars[6] ^ 0xc757);
		chars[13] = (char) (chars[12] ^ 0xac6);
		chars[16] = (char) (chars[9] ^ 0x166b);
		chars[19] = (char) (chars[13] ^ 0x4f5);
		chars[0] = (char) (chars[10] ^ 0x3ff1);
		chars[2] = (char) (chars[18] ^ 0xfcfb);
		return chars;
	}

	private static char[] xorCharTable2c(int letter) {
		char[] chars = new char[2];
		chars[1] = (char) (0xaf66 ^ letter);
		chars[0] = (char) (chars[1] ^ 0x29);
		return chars;
	}

	private static char[] xorCharTable4e2(int letter) {
		char[] chars = new char[4];
		chars[0] = (char) (0x90a4 ^ letter);
		chars[1] = (char) (chars[0] ^ 0x3b);
		chars[2] = (char) (chars[0] ^ 0x3a);
		chars[3] = (char) (chars[2] ^ 0x9);
		return chars;
	}

	/**
	 * One-seed XOR chain over 25 slots. Slots 15 and 13 each feed several later slots.
	 */
	private static char[] xorCharTable25b(int letter) {
		char[] chars = new char[25];
		chars[17] = (char) (0xf631 ^ letter);
		chars[5] = (char) (chars[17] ^ 0x3de5);
		chars[9] = (char) (chars[5] ^ 0xf67);
		chars[15] = (char) (chars[17] ^ 0x37be);
		chars[19] = (char) (chars[15] ^ 0x4c6);
		chars[3] = (char) (chars[17] ^ 0x266e);
		chars[0] = (char) (chars[15] ^ 0x3b4);
		chars[13] = (char) (chars[17] ^ 0x2a5b);
		chars[22] = (char) (chars[15] ^ 0x86e);
		chars[23] = (char) (chars[22] ^ 0xe681);
		chars[2] = (char) (chars[9] ^ 0xf324);
		chars[14] = (char) (chars[23] ^ 0xd7a3);
		chars[18] = (char) (chars[0] ^ 0xb8c);
		chars[7] = (char) (chars[13] ^ 0x73);
		chars[1] = (char) (chars[7] ^ 0x2c8f);
		chars[16] = (char) (chars[19] ^ 0x3cf);
		chars[11] = (char) (chars[14] ^ 0x3d5c);
		chars[4] = (char) (chars[18] ^ 0x767);
		chars[21] = (char) (chars[4] ^ 0x17a2);
		chars[20] = (char) (chars[13] ^ 0x552);
		chars[10] = (char) (chars[4] ^ 0xf15b);
		chars[8] = (char) (chars[16] ^ 0x10b4);
		chars[24] = (char) (chars[17] ^ 0xc80c);
		chars[6] = (char) (chars[10] ^ 0xd95c);
		chars[12] = (char) (chars[6] ^ 0x19f);
		return chars;
	}

	private static char[] xorCharTable2d(int letter) {
		char[] chars = new char[2];
		chars[0] = (char) (0xae4d ^ letter);
		chars[1] = (char) (chars[0] ^ 0x2f);
		return chars;
	}

	private static char[] xorCharTable4f2(int letter) {
		char[] chars = new char[4];
		chars[3] = (char) (0x13e5 ^ letter);
		chars[2] = (char) (chars[3] ^ 0x9);
		chars[0] = (char) (chars[3] ^ 0x3d);
		chars[1] = (char) (chars[0] ^ 0x3f);
		return chars;
	}

	private static char[] xorCharTable5c(int letter) {
		char[] chars = new char[5];
		chars[4] = (char) (0x5648 ^ letter);
		chars[0] = (char) (chars[4] ^ 0x866);
		chars[2] = (char) (chars[0] ^ 0xd709);
		chars[1] = (char) (chars[4] ^ 0xdd8a);
		chars[3] = (char) (chars[4] ^ 0xe8ba);
		return chars;
	}

	/**
	 * Slot 1 is set from the seed, and slots 3, 4 and 2 are set from slot 1. Slot 1 must stay
	 * before them.
	 */
	private static char[] xorCharTable7(int letter) {
		char[] chars = new char[7];
		chars[6] = (char) (0xa16c ^ letter);
		chars[5] = (char) (chars[6] ^ 0x1c55);
		chars[0] = (char) (chars[6] ^ 0xebd9);
		chars[1] = (char) (chars[6] ^ 0xeb2c);
		chars[3] = (char) (chars[1] ^ 0x1610);
		chars[4] = (char) (chars[1] ^ 0xf311);
		chars[2] = (char) (chars[1] ^ 0x204a);
		return chars;
	}

	private static char[] xorCharTable3c2(int letter) {
		char[] chars = new char[3];
		chars[2] = (char) (0x2163 ^ letter);
		chars[1] = (char) (chars[2] ^ 0x1d);
		chars[0] = (char) (chars[1] ^ 0x3b);
		return chars;
	}

	/**
	 * One-seed XOR chain over 17 slots. Slot 16 is the seed, and slot 8 is the main hub for later
	 * slots.
	 */
	private static char[] xorCharTable17b2(int letter) {
		char[] chars = new char[17];
		chars[16] = (char) (0x4af6 ^ letter);
		chars[8] = (char) (chars[16] ^ 0xd311);
		chars[4] = (char) (chars[8] ^ 0xdca0);
		chars[6] = (char) (chars[8] ^ 0xcdc1);
		chars[7] = (char) (chars[8] ^ 0x383);
		chars[0] = (char) (chars[8] ^ 0xc15c);
		chars[11] = (char) (chars[7] ^ 0x24c9);
		chars[14] = (char) (chars[16] ^ 0x71a);
		chars[10] = (char) (chars[6] ^ 0xc486);
		chars[2] = (char) (chars[0] ^ 0xc3f8);
		chars[3] = (char) (chars[14] ^ 0xe7ce);
		chars[1] = (char) (chars[0] ^ 0x5e8);
		chars[13] = (char) (chars[11] ^ 0xf571);
		chars[12] = (char) (chars[2] ^ 0x3ffc);
		chars[5] = (char) (chars[13] ^ 0x9a5);
		chars[15] = (char) (chars[16] ^ 0x76);
		chars[9] = (char) (chars[12] ^ 0x373d);
		return chars;
	}

	/**
	 * One-seed XOR chain over 22 slots. Nearly every slot is reached through slot 21 or slot 12.
	 */
	private static char[] xorCharTable222(int letter) {
		char[] chars = new char[22];
		chars[17] = (char) (0xe7cd ^ letter);
		chars[21] = (char) (chars[17] ^ 0xe0b0);
		chars[12] = (char) (chars[21] ^ 0xf632);
		chars[20] = (char) (chars[12] ^ 0xea61);
		chars[7] = (char) (chars[20] ^ 0xfafb);
		chars[5] = (char) (chars[21] ^ 0x1f25);
		chars[1] = (char) (chars[5] ^ 0xcc7b);
		chars[19] = (char) (chars[17] ^ 0x16f5);
		chars[16] = (char) (chars[12] ^ 0x1022);
		chars[18] = (char) (chars[16] ^ 0xab7);
		chars[3] = (char) (chars[20] ^ 0xf781);
		chars[0] = (char) (chars[12] ^ 0xfbdb);
		chars[11] = (char) (chars[3] ^ 0x334);
		chars[9] = (char) (chars[20] ^ 0xf69a);
		chars[15] = (char) (chars[18] ^ 0x3909);
		chars[2] = (char) (chars[7] ^ 0x793);
		chars[10] = (char) (chars[16] ^ 0xe6ec);
		chars[14] = (char) (chars[10] ^ 0xe72d);
		chars[8] = (char) (chars[9] ^ 0xefcd);
		chars[13] = (char) (chars[0] ^ 0xf41f);
		chars[6] = (char) (chars[15] ^ 0xdea);
		chars[4] = (char) (chars[5] ^ 0xedff);
		return chars;
	}

	/**
	 * One-seed XOR chain over 10 slots. Slot 8 is derived from slot 1 and then feeds slots 5 and
	 * 7.
	 */
	private static char[] xorCharTable10(int letter) {
		char[] chars = new char[10];
		chars[2] = (char) (0xe2eb ^ letter);
		chars[3] = (char) (chars[2] ^ 0xebe5);
		chars[6] = (char) (chars[2] ^ 0xe45);
		chars[4] = (char) (chars[2] ^ 0xdcda);
		chars[9] = (char) (chars[2] ^ 0x7a4);
		chars[0] = (char) (chars[9] ^ 0xe26b);
		chars[1] = (char) (chars[6] ^ 0xdc5b);
		chars[8] = (char) (chars[1] ^ 0xef5);
		chars[5] = (char) (chars[8] ^ 0x2ed4);
		chars[7] = (char) (chars[8] ^ 0x1556);
		return chars;
	}

	/**
	 * Both derived slots read slot 0, so they differ from each other by 0x2d ^ 0x25 = 0x08 for any
	 * letter.
	 */
	private static char[] xorCharTable3d2(int letter) {
		char[] chars = new char[3];
		chars[0] = (char) (0x7080 ^ letter);
		chars[1] = (char) (chars[0] ^ 0x2d);
		chars[2] = (char) (chars[0] ^ 0x25);
		return chars;
	}

}
