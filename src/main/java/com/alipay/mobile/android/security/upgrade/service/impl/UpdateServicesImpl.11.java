package com.alipay.mobile.android.security.upgrade.service.impl;

import android.os.Bundle;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;

// Each static helper builds a char array from an int key by chained XOR; the name's suffix is the seed XORed with the key.
public class UpdateServicesImpl extends UpdateServices {

	/**
	 * Returns a new 24-char array on every call. Index 23 is the anchor, and every other slot is
	 * the anchor XORed with a fixed constant, so one key fixes the whole array.
	 */
	private static char[] xorCharsAd3b(int key) {
		char[] chars = new char[24];
		// The char cast keeps only the low 16 bits. The key's upper bits and the seed's 0xFFFF
		// prefix therefore never reach the result: key 0x1_0000 + k gives the same array as k.
		chars[23] = (char) (key ^ 0xFFFFAD3B);
		// Assignment order matters. Each slot reads a slot already set above it, and moving a line
		// earlier would make it read the default 0 char.
		chars[4] = (char) (chars[23] ^ 0x4);
		chars[22] = (char) (chars[23] ^ 0x8);
		chars[13] = (char) (chars[22] ^ 0x2F);
		chars[5] = (char) (chars[22] ^ 0x1);
		chars[10] = (char) (chars[23] ^ 0x11);
		chars[8] = (char) (chars[22] ^ 0x9);
		chars[0] = (char) (chars[23] ^ 0xB);
		chars[21] = (char) (chars[0] ^ 0x7);
		chars[9] = (char) (chars[22] ^ 0xC);
		chars[3] = (char) (chars[10] ^ 0x19);
		chars[1] = (char) (chars[5] ^ 0x3);
		chars[12] = (char) (chars[4] ^ 0x3E);
		chars[17] = (char) (chars[21] ^ 0x6);
		chars[7] = (char) (chars[13] ^ 0x32);
		chars[20] = (char) (chars[5] ^ 0x38);
		chars[15] = (char) (chars[7] ^ 0x1D);
		chars[6] = (char) (chars[5] ^ 0x39);
		chars[16] = (char) (chars[6] ^ 0x37);
		// XOR with 0x0 makes slot 14 an exact copy of slot 17.
		chars[14] = (char) (chars[17] ^ 0x0);
		chars[18] = (char) (chars[14] ^ 0x17);
		chars[2] = (char) (chars[3] ^ 0x1F);
		chars[19] = (char) (chars[0] ^ 0x31);
		chars[11] = (char) (chars[10] ^ 0x11);
		return chars;
	}

	/**
	 * Same scheme with anchor slot 10. The anchor index differs per helper, so the first
	 * assignment is not always slot 0.
	 */
	private static char[] xorCharsF3b5(int key) {
		char[] chars = new char[24];
		chars[10] = (char) (key ^ 0xFFFFF3B5);
		chars[16] = (char) (chars[10] ^ 0x16);
		chars[17] = (char) (chars[16] ^ 0xD);
		chars[3] = (char) (chars[17] ^ 0xA);
		chars[14] = (char) (chars[3] ^ 0xA);
		chars[20] = (char) (chars[16] ^ 0x36);
		chars[18] = (char) (chars[3] ^ 0x1D);
		chars[5] = (char) (chars[20] ^ 0x20);
		chars[8] = (char) (chars[5] ^ 0x10);
		chars[19] = (char) (chars[14] ^ 0x30);
		chars[1] = (char) (chars[10] ^ 0x1D);
		chars[4] = (char) (chars[3] ^ 0xB);
		chars[21] = (char) (chars[1] ^ 0x0);
		chars[0] = (char) (chars[18] ^ 0xB);
		chars[13] = (char) (chars[21] ^ 0x2B);
		chars[2] = (char) (chars[17] ^ 0x3);
		chars[15] = (char) (chars[2] ^ 0x1);
		chars[11] = (char) (chars[2] ^ 0x9);
		chars[22] = (char) (chars[2] ^ 0x1);
		chars[6] = (char) (chars[8] ^ 0x31);
		chars[12] = (char) (chars[2] ^ 0x33);
		chars[9] = (char) (chars[11] ^ 0x4);
		chars[7] = (char) (chars[11] ^ 0x15);
		chars[23] = (char) (chars[6] ^ 0x30);
		return chars;
	}

	private static char[] xorCharsD1e1(int key) {
		char[] chars = new char[24];
		chars[20] = (char) (key ^ 0xFFFFD1E1);
		chars[5] = (char) (chars[20] ^ 0x38);
		chars[14] = (char) (chars[5] ^ 0x3);
		chars[17] = (char) (chars[5] ^ 0x3);
		chars[22] = (char) (chars[17] ^ 0x2);
		chars[21] = (char) (chars[17] ^ 0x6);
		chars[6] = (char) (chars[5] ^ 0x39);
		chars[19] = (char) (chars[21] ^ 0x36);
		chars[10] = (char) (chars[6] ^ 0x21);
		chars[16] = (char) (chars[10] ^ 0x16);
		chars[13] = (char) (chars[21] ^ 0x2B);
		chars[0] = (char) (chars[21] ^ 0x7);
		chars[9] = (char) (chars[5] ^ 0xD);
		chars[15] = (char) (chars[6] ^ 0x38);
		chars[1] = (char) (chars[0] ^ 0x1);
		chars[3] = (char) (chars[1] ^ 0x2);
		chars[18] = (char) (chars[19] ^ 0x27);
		chars[11] = (char) (chars[9] ^ 0x4);
		chars[23] = (char) (chars[19] ^ 0x3A);
		chars[2] = (char) (chars[17] ^ 0x1D);
		chars[7] = (char) (chars[13] ^ 0x32);
		chars[12] = (char) (chars[3] ^ 0x32);
		chars[4] = (char) (chars[9] ^ 0x0);
		chars[8] = (char) (chars[3] ^ 0x9);
		return chars;
	}

	private static char[] xorChars54c1(int key) {
		char[] chars = new char[13];
		chars[1] = (char) (key ^ 0x54C1);
		chars[9] = (char) (chars[1] ^ 0xB);
		chars[4] = (char) (chars[1] ^ 0xE);
		chars[8] = (char) (chars[4] ^ 0x11);
		chars[2] = (char) (chars[4] ^ 0x13);
		chars[3] = (char) (chars[2] ^ 0x1F);
		chars[12] = (char) (chars[2] ^ 0x17);
		chars[7] = (char) (chars[8] ^ 0x5);
		chars[11] = (char) (chars[3] ^ 0x19);
		chars[10] = (char) (chars[12] ^ 0x4);
		chars[0] = (char) (chars[10] ^ 0xF);
		chars[6] = (char) (chars[4] ^ 0x1E);
		chars[5] = (char) (chars[11] ^ 0x18);
		return chars;
	}

	private static char[] xorChars46ec(int key) {
		char[] chars = new char[10];
		chars[0] = (char) (key ^ 0x46EC);
		chars[3] = (char) (chars[0] ^ 0x18);
		chars[4] = (char) (chars[3] ^ 0x13);
		chars[7] = (char) (chars[3] ^ 0x1F);
		chars[9] = (char) (chars[4] ^ 0xB);
		chars[8] = (char) (chars[3] ^ 0x19);
		chars[1] = (char) (chars[9] ^ 0xB);
		chars[6] = (char) (chars[9] ^ 0x1D);
		chars[5] = (char) (chars[0] ^ 0x1C);
		chars[2] = (char) (chars[1] ^ 0x12);
		return chars;
	}

	private static char[] xorChars6fe9(int key) {
		char[] chars = new char[31];
		chars[9] = (char) (key ^ 0x6FE9);
		chars[20] = (char) (chars[9] ^ 0x14);
		chars[19] = (char) (chars[20] ^ 0x26);
		chars[6] = (char) (chars[19] ^ 0x6);
		chars[28] = (char) (chars[19] ^ 0x3A);
		chars[24] = (char) (chars[19] ^ 0x20);
		chars[0] = (char) (chars[9] ^ 0xF);
		chars[13] = (char) (chars[24] ^ 0x26);
		chars[12] = (char) (chars[9] ^ 0x3E);
		chars[27] = (char) (chars[20] ^ 0x21);
		chars[23] = (char) (chars[12] ^ 0x3A);
		chars[2] = (char) (chars[9] ^ 0x13);
		chars[16] = (char) (chars[0] ^ 0xF);
		chars[25] = (char) (chars[16] ^ 0x12);
		chars[15] = (char) (chars[9] ^ 0x5);
		chars[17] = (char) (chars[12] ^ 0x2B);
		chars[10] = (char) (chars[17] ^ 0x0);
		chars[8] = (char) (chars[10] ^ 0x10);
		chars[3] = (char) (chars[9] ^ 0xC);
		chars[29] = (char) (chars[15] ^ 0x9);
		chars[7] = (char) (chars[25] ^ 0x3);
		chars[22] = (char) (chars[19] ^ 0x30);
		chars[5] = (char) (chars[20] ^ 0x19);
		chars[1] = (char) (chars[3] ^ 0x2);
		chars[11] = (char) (chars[6] ^ 0x30);
		chars[30] = (char) (chars[19] ^ 0x36);
		chars[4] = (char) (chars[0] ^ 0xF);
		chars[21] = (char) (chars[24] ^ 0x10);
		chars[18] = (char) (chars[2] ^ 0x17);
		chars[14] = (char) (chars[23] ^ 0x15);
		chars[26] = (char) (chars[24] ^ 0x2C);
		return chars;
	}

	private static char[] xorChars5b32(int key) {
		char[] chars = new char[9];
		chars[6] = (char) (key ^ 0x5B32);
		chars[3] = (char) (chars[6] ^ 0x4);
		chars[5] = (char) (chars[6] ^ 0x4);
		chars[4] = (char) (chars[3] ^ 0x1);
		chars[7] = (char) (chars[5] ^ 0x1D);
		chars[2] = (char) (chars[5] ^ 0x1D);
		chars[0] = (char) (chars[7] ^ 0x60);
		chars[8] = (char) (chars[2] ^ 0x1C);
		chars[1] = (char) (chars[0] ^ 0x0);
		return chars;
	}

	private static char[] xorCharsF735(int key) {
		char[] chars = new char[21];
		// Slots 7 and 8 sit several XOR steps from the anchor. Their constants compose: slot 7 is
		// slot 10 ^ 0x26 ^ 0x10 ^ 0x2 ^ 0x59, which is slot 10 ^ 0x7F.
		chars[10] = (char) (key ^ 0xFFFFF735);
		chars[0] = (char) (chars[10] ^ 0x26);
		chars[3] = (char) (chars[0] ^ 0x10);
		chars[20] = (char) (chars[3] ^ 0x2);
		chars[7] = (char) (chars[20] ^ 0x59);
		chars[2] = (char) (chars[10] ^ 0x2F);
		chars[5] = (char) (chars[2] ^ 0x11);
		chars[6] = (char) (chars[10] ^ 0x6D);
		chars[1] = (char) (chars[6] ^ 0x53);
		chars[11] = (char) (chars[0] ^ 0x38);
		chars[4] = (char) (chars[2] ^ 0x1C);
		chars[9] = (char) (chars[0] ^ 0x4A);
		chars[15] = (char) (chars[1] ^ 0x0);
		chars[14] = (char) (chars[7] ^ 0x42);
		chars[12] = (char) (chars[0] ^ 0x15);
		chars[18] = (char) (chars[3] ^ 0x8);
		chars[16] = (char) (chars[6] ^ 0x4B);
		chars[17] = (char) (chars[1] ^ 0x4F);
		chars[13] = (char) (chars[10] ^ 0x36);
		chars[19] = (char) (chars[18] ^ 0x11);
		chars[8] = (char) (chars[19] ^ 0x43);
		return chars;
	}

	/**
	 * Some constants here reach into the high byte. Each one is paired with a later constant that
	 * cancels most of it, so the slots that use them stay a small XOR away from the anchor.
	 */
	private static char[] xorChars4386(int key) {
		char[] chars = new char[19];
		chars[4] = (char) (key ^ 0x4386);
		chars[14] = (char) (chars[4] ^ 0x11);
		chars[16] = (char) (chars[4] ^ 0xD);
		chars[5] = (char) (chars[4] ^ 0x11);
		// Slot 18 differs from slot 16 in the high byte too. Only slot 1 reads it back.
		chars[18] = (char) (chars[16] ^ 0x5E41);
		chars[6] = (char) (chars[14] ^ 0x2C);
		chars[11] = (char) (chars[6] ^ 0x20);
		// Slot 17 is only an intermediate value. Slot 2 reads it and cancels its high byte.
		chars[17] = (char) (chars[5] ^ 0x5F67);
		chars[8] = (char) (chars[11] ^ 0x4);
		// 0x5E41 ^ 0x5E48 = 0x0009, so slot 1 equals slot 16 ^ 0x9. Changing either constant alone
		// would shift slot 1 into another 256-char block.
		chars[1] = (char) (chars[18] ^ 0x5E48);
		chars[10] = (char) (chars[1] ^ 0x14);
		chars[0] = (char) (chars[16] ^ 0xC);
		chars[12] = (char) (chars[5] ^ 0x4);
		chars[13] = (char) (chars[0] ^ 0x1);
		chars[15] = (char) (chars[4] ^ 0x18);
		chars[7] = (char) (chars[11] ^ 0x4);
		// 0x5F67 ^ 0x5F66 = 0x0001, so slot 2 equals slot 5 ^ 0x1.
		chars[2] = (char) (chars[17] ^ 0x5F66);
		chars[9] = (char) (chars[11] ^ 0xC);
		chars[3] = (char) (chars[16] ^ 0x18);
		return chars;
	}

	private static char[] xorCharsB74b(int key) {
		char[] chars = new char[7];
		chars[6] = (char) (key ^ 0xFFFFB74B);
		chars[2] = (char) (chars[6] ^ 0x2);
		chars[5] = (char) (chars[6] ^ 0x1);
		chars[1] = (char) (chars[6] ^ 0x15);
		chars[0] = (char) (chars[5] ^ 0x11);
		chars[4] = (char) (chars[0] ^ 0x14);
		chars[3] = (char) (chars[2] ^ 0x15);
		return chars;
	}

	private static char[] xorCharsCc5f(int key) {
		char[] chars = new char[22];
		chars[4] = (char) (key ^ 0xFFFFCC5F);
		chars[1] = (char) (chars[4] ^ 0x3C);
		chars[10] = (char) (chars[4] ^ 0x6);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[8] = (char) (chars[4] ^ 0x3D);
		chars[7] = (char) (chars[8] ^ 0xB);
		chars[15] = (char) (chars[8] ^ 0xA);
		chars[17] = (char) (chars[4] ^ 0x7D);
		chars[2] = (char) (chars[4] ^ 0x3E);
		chars[16] = (char) (chars[0] ^ 0x2D);
		chars[14] = (char) (chars[1] ^ 0xE);
		chars[3] = (char) (chars[1] ^ 0xA);
		chars[6] = (char) (chars[17] ^ 0x42);
		chars[9] = (char) (chars[14] ^ 0x15);
		chars[11] = (char) (chars[17] ^ 0x5E);
		chars[13] = (char) (chars[6] ^ 0x1E);
		chars[20] = (char) (chars[16] ^ 0xA);
		chars[19] = (char) (chars[1] ^ 0x7);
		chars[18] = (char) (chars[19] ^ 0x1B);
		chars[12] = (char) (chars[13] ^ 0x15);
		chars[21] = (char) (chars[15] ^ 0x13);
		chars[5] = (char) (chars[18] ^ 0x1A);
		return chars;
	}

	/**
	 * The key is ignored. The result is always a fresh zero-length array, whatever the key.
	 */
	private static char[] emptyChars(int key) {
		char[] chars = new char[0];
		return chars;
	}

	/**
	 * Behaves the same as emptyChars: key unused, always a new empty array.
	 */
	private static char[] blankChars(int key) {
		char[] chars = new char[0];
		return chars;
	}

	/**
	 * Slots 0 and 1 are both slot 2 ^ 0x32, so they are always equal.
	 */
	private static char[] xorCharsE4e4(int key) {
		char[] chars = new char[3];
		chars[2] = (char) (key ^ 0xFFFFE4E4);
		chars[0] = (char) (chars[2] ^ 0x32);
		chars[1] = (char) (chars[2] ^ 0x32);
		return chars;
	}

	private static char[] xorChars6ade(int key) {
		char[] chars = new char[13];
		chars[10] = (char) (key ^ 0x6ADE);
		chars[0] = (char) (chars[10] ^ 0xF);
		chars[3] = (char) (chars[10] ^ 0xC);
		chars[5] = (char) (chars[0] ^ 0x2);
		chars[9] = (char) (chars[10] ^ 0x5);
		chars[6] = (char) (chars[5] ^ 0x13);
		chars[4] = (char) (chars[9] ^ 0x5);
		chars[1] = (char) (chars[4] ^ 0xE);
		chars[7] = (char) (chars[0] ^ 0x1B);
		chars[8] = (char) (chars[4] ^ 0x11);
		chars[2] = (char) (chars[1] ^ 0x1D);
		chars[11] = (char) (chars[1] ^ 0x1B);
		chars[12] = (char) (chars[6] ^ 0x1A);
		return chars;
	}

	/**
	 * Slot 0 is XORed with 0x0, so it always equals slot 2.
	 */
	private static char[] xorCharsAc59(int key) {
		char[] chars = new char[3];
		chars[2] = (char) (key ^ 0xFFFFAC59);
		chars[0] = (char) (chars[2] ^ 0x0);
		chars[1] = (char) (chars[2] ^ 0xC);
		return chars;
	}

	private static char[] xorChars12ac(int key) {
		char[] chars = new char[6];
		chars[1] = (char) (key ^ 0x12AC);
		chars[2] = (char) (chars[1] ^ 0x14);
		chars[3] = (char) (chars[2] ^ 0x5);
		chars[0] = (char) (chars[1] ^ 0x5);
		chars[4] = (char) (chars[3] ^ 0x15);
		chars[5] = (char) (chars[3] ^ 0x4);
		return chars;
	}

	private static char[] xorChars452b(int key) {
		char[] chars = new char[6];
		chars[3] = (char) (key ^ 0x452B);
		chars[5] = (char) (chars[3] ^ 0x4);
		chars[4] = (char) (chars[5] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x15);
		chars[2] = (char) (chars[5] ^ 0x1);
		chars[0] = (char) (chars[2] ^ 0x11);
		return chars;
	}

	private static char[] xorChars5eaa(int key) {
		char[] chars = new char[4];
		chars[0] = (char) (key ^ 0x5EAA);
		chars[2] = (char) (chars[0] ^ 0x1C);
		chars[3] = (char) (chars[0] ^ 0x4);
		chars[1] = (char) (chars[2] ^ 0x7);
		return chars;
	}

	/**
	 * This helper chains high-byte constants. Each value below combines them into one net mask
	 * from slot 3.
	 */
	private static char[] xorCharsF26d(int key) {
		char[] chars = new char[6];
		chars[3] = (char) (key ^ 0xFFFFF26D);
		// Slot 5 is slot 3 ^ 0x7272, which changes both bytes.
		chars[5] = (char) (chars[3] ^ 0x7272);
		// 0x7272 ^ 0x53EB = 0x2199, so slot 0 = slot 3 ^ 0x2199. Slots 1, 2 and 4 build on slot 0,
		// so editing this constant changes all three.
		chars[0] = (char) (chars[5] ^ 0x53EB);
		chars[2] = (char) (chars[0] ^ 0x3661);
		// Net mask from slot 3 is 0x2199 ^ 0x2061 = 0x01F8.
		chars[1] = (char) (chars[0] ^ 0x2061);
		// Net mask from slot 3 is 0x2199 ^ 0x34FD = 0x1564.
		chars[4] = (char) (chars[0] ^ 0x34FD);
		return chars;
	}

	/**
	 * Anchor is slot 11. Slot 5 (^0x0) copies it, and slot 12 copies slot 1, so these slots always
	 * match their sources.
	 */
	private static char[] xorChars13de(int key) {
		char[] chars = new char[17];
		chars[11] = (char) (key ^ 0x13DE);
		chars[0] = (char) (chars[11] ^ 0x16);
		chars[6] = (char) (chars[11] ^ 0x31);
		chars[13] = (char) (chars[6] ^ 0x3);
		chars[15] = (char) (chars[6] ^ 0x30);
		chars[4] = (char) (chars[11] ^ 0xA);
		chars[1] = (char) (chars[0] ^ 0x17);
		chars[14] = (char) (chars[1] ^ 0xC);
		chars[3] = (char) (chars[1] ^ 0xC);
		chars[5] = (char) (chars[11] ^ 0x0);
		chars[8] = (char) (chars[5] ^ 0x3);
		chars[10] = (char) (chars[3] ^ 0x8);
		chars[16] = (char) (chars[13] ^ 0x21);
		chars[7] = (char) (chars[13] ^ 0x26);
		chars[2] = (char) (chars[3] ^ 0x4);
		chars[12] = (char) (chars[1] ^ 0x0);
		chars[9] = (char) (chars[3] ^ 0x1B);
		return chars;
	}
	
	@Override
	protected void onDestroy(Bundle bundle) {
		
	}
}
