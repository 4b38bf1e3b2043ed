/*
 * Supplies fixed configuration group names, choosing between two names per method by a boolean
 * flag. Each name is assembled char by char: one element is seeded from an XOR of two constants,
 * and each later assignment XORs an already-filled element with a constant. The array then becomes
 * an interned String, so repeated calls with the same flag return the same instance.
 */
package com.alipay.player.util;

/**
 * 对于 orange 获取配置的封装，群组名称获取
 *
 */
public class OrangeNamespaceConfig {

	/**
	 * Same as calling the overload with false.
	 */
	public static String getPlayerCoreConfig(){
		return getPlayerCoreConfig(false);
	}

	public static String getPlayerCoreConfig(boolean hasADBlock){
		// A true flag yields a 20-character name; false falls through to a 15-character one.
		if(hasADBlock){
			char[] chars = new char[20];
			// This is the seed element, and the lines after it depend on it directly or through
			// other elements, so reordering them would read elements still holding zero.
			chars[19] = (char) (0xffffed2d ^ 0xffffed48);
			chars[1] = (char) (chars[19] ^ 9);
			chars[18] = (char) (chars[19] ^ 0x13);
			chars[11] = (char) (chars[18] ^ 0x15);
			chars[15] = (char) (chars[19] ^ 0x3a);
			chars[16] = (char) (chars[18] ^ 0x1a);
			chars[2] = (char) (chars[16] ^ 0xd);
			chars[6] = (char) (chars[1] ^ 0x33);
			chars[7] = (char) (chars[18] ^ 0x18);
			chars[12] = (char) (chars[6] ^ 0x30);
			chars[5] = (char) (chars[12] ^ 0x1d);
			chars[10] = (char) (chars[5] ^ 0x2d);
			// XOR with 0 copies a value, so index 8 here equals index 19.
			chars[8] = (char) (chars[19] ^ 0);
			chars[9] = (char) (chars[7] ^ 0x19);
			chars[4] = (char) (chars[19] ^ 0);
			chars[17] = (char) (chars[1] ^ 5);
			chars[13] = (char) (chars[11] ^ 0x11);
			chars[3] = (char) (chars[7] ^ 0x17);
			chars[0] = (char) (chars[12] ^ 0x1f);
			chars[14] = (char) (chars[12] ^ 0xa);
			return new String(chars).intern();
		}
		char[] chars = new char[15];
		chars[6] = (char) (0x593a ^ 0x5965);
		chars[7] = (char) (chars[6] ^ 0x31);
		chars[10] = (char) (chars[6] ^ 0);
		chars[4] = (char) (chars[7] ^ 0xb);
		chars[13] = (char) (chars[7] ^ 0x1c);
		chars[5] = (char) (chars[10] ^ 0x2d);
		chars[1] = (char) (chars[6] ^ 0x33);
		chars[12] = (char) (chars[7] ^ 1);
		chars[3] = (char) (chars[13] ^ 0xb);
		chars[14] = (char) (chars[4] ^ 0);
		chars[2] = (char) (chars[14] ^ 4);
		chars[11] = (char) (chars[13] ^ 0x11);
		chars[0] = (char) (chars[11] ^ 0x13);
		chars[9] = (char) (chars[11] ^ 0x14);
		chars[8] = (char) (chars[11] ^ 6);
		return new String(chars).intern();
	}

	/**
	 * Selects a 25-character name when isStrictRetryConfig is true and a 20-character one
	 * otherwise.
	 */
	public static String getNetworkRetryConfig(boolean isStrictRetryConfig){
		if(isStrictRetryConfig){
			char[] chars = new char[25];
			chars[8] = (char) (0xffffd038 ^ 0xffffd04a);
			chars[18] = (char) (chars[8] ^ 0x1b);
			chars[7] = (char) (chars[8] ^ 0x2d);
			chars[16] = (char) (chars[18] ^ 7);
			chars[22] = (char) (chars[18] ^ 0);
			chars[19] = (char) (chars[8] ^ 0x15);
			// Index 5 copies the seed at index 8, since the XOR constant is 0.
			chars[5] = (char) (chars[8] ^ 0);
			chars[23] = (char) (chars[18] ^ 0x1f);
			chars[17] = (char) (chars[8] ^ 0x14);
			chars[21] = (char) (chars[16] ^ 2);
			chars[11] = (char) (chars[17] ^ 0x14);
			chars[14] = (char) (chars[5] ^ 0x11);
			chars[15] = (char) (chars[14] ^ 0xc);
			chars[4] = (char) (chars[8] ^ 0x1d);
			chars[10] = (char) (chars[4] ^ 0x1b);
			chars[24] = (char) (chars[16] ^ 0xb);
			chars[1] = (char) (chars[17] ^ 3);
			chars[2] = (char) (chars[18] ^ 0x1d);
			chars[6] = (char) (chars[5] ^ 0x19);
			chars[20] = (char) (chars[16] ^ 0x31);
			chars[12] = (char) (chars[10] ^ 0xd);
			chars[0] = (char) (chars[4] ^ 1);
			chars[13] = (char) (chars[14] ^ 0x3c);
			chars[9] = (char) (chars[2] ^ 0x11);
			chars[3] = (char) (chars[16] ^ 0x19);
			return new String(chars).intern();
		}
		char[] chars = new char[20];
		chars[11] = (char) (0xffff8f79 ^ 0xffff8f0b);
		// Index 8 equals index 11, the seed, because the XOR constant is 0.
		chars[8] = (char) (chars[11] ^ 0);
		chars[12] = (char) (chars[8] ^ 0xb);
		chars[10] = (char) (chars[8] ^ 6);
		chars[16] = (char) (chars[12] ^ 0x17);
		chars[4] = (char) (chars[8] ^ 0x1d);
		chars[5] = (char) (chars[10] ^ 6);
		chars[3] = (char) (chars[5] ^ 5);
		chars[9] = (char) (chars[10] ^ 0x11);
		chars[1] = (char) (chars[3] ^ 0x12);
		chars[15] = (char) (chars[11] ^ 0x1d);
		chars[13] = (char) (chars[3] ^ 0x28);
		chars[0] = (char) (chars[5] ^ 0x1c);
		chars[17] = (char) (chars[15] ^ 9);
		chars[7] = (char) (chars[9] ^ 0x3a);
		chars[6] = (char) (chars[13] ^ 0x34);
		chars[18] = (char) (chars[17] ^ 0xf);
		chars[14] = (char) (chars[3] ^ 0x14);
		chars[2] = (char) (chars[15] ^ 0x1b);
		chars[19] = (char) (chars[17] ^ 1);
		// Interning makes every call with false share one String instance.
		return new String(chars).intern();
	}
}
