package com.alipay.mobile.common.logging;

/**
 * All members are static. Each decode method allocates a new array on every call, so a caller may
 * change the returned chars without affecting later calls.
 */
public class LoggerFactoryBinder {

    private static boolean initialized = false;

	// Each of the following rebuilds a char table from the given key by chained XOR.
	private static char[] decodeChars(int key){
		// Assignment order matters. Every line after the first reads an entry set on an earlier
		// line. If a line is moved above its source, it reads the default '\0' instead, and every
		// entry chained from it changes silently.
		char[] target = new char[17];
		// The cast keeps only the low 16 bits of the XOR. Keys that differ only above bit 15
		// therefore produce identical arrays, for example key and key + 65536.
		target[9] = (char)(39064 ^ key);
		// Because every step is an XOR with a constant, each entry equals 39064 ^ key ^ (a fixed
		// constant), cut to 16 bits. Changing the key by XOR d changes every entry by the same XOR
		// d. For example, key and key ^ 1 give arrays that differ only in bit 0 of each char.
		target[15] = (char)(target[9] ^ 5);
		target[8] = (char)(target[9] ^ 9);
		target[13] = (char)(target[9] ^ 0);
		// All 17 indices are assigned exactly once, so no entry is left as '\0' by omission.
		target[0] = (char)(target[8] ^ 20);
		target[14] = (char)(target[15] ^ 25);
		target[5] = (char)(target[9] ^ 47);
		target[7] = (char)(target[14] ^ 30);
		target[10] = (char)(target[9] ^ 4);
		target[6] = (char)(target[5] ^ 60);
		target[1] = (char)(target[13] ^ 0);
		target[12] = (char)(target[13] ^ 47);
		target[16] = (char)(target[12] ^ 44);
		target[4] = (char)(target[15] ^ 6);
		target[11] = (char)(target[0] ^ 2);
		target[3] = (char)(target[5] ^ 62);
		target[2] = (char)(target[14] ^ 13);
		return target;
	}
	private static char[] decodeCharsSingle(int key){
	    char[] target = new char[1];
	    // The whole result is the single value 1899 ^ key, truncated to a char.
	    target[0] = (char)(1899 ^ key);
	    return target;
	}
	/**
	 * This method ignores the key and always returns a zero-length array. Callers receive length
	 * 0, not null.
	 */
	private static char[] emptyCharsOne(int key) {
		return new char[] {};
	}
	private static char[] emptyCharsTwo(int key) {
		return new char[] {};
	}
	private static char[] emptyCharsThree(int key) {
		return new char[] {};
	}
	private static char[] decodeCharsLong(int key){
		// The same rules apply here. The seed is placed at index 26, not 0, and each later line
		// depends on the entries assigned before it.
		char[] target = new char[30];
		// The constants here use high bits, but all of them are below 65536. Each XOR therefore
		// stays within one char, and the key's low 16 bits still shift every entry equally.
		target[26] = (char)(53751 ^ key);
		target[8] = (char)(target[26] ^ 53474);
		target[5] = (char)(target[26] ^ 5037);
		target[11] = (char)(target[8] ^ 560);
		target[29] = (char)(target[11] ^ 972);
		target[17] = (char)(target[29] ^ 21146);
		target[10] = (char)(target[26] ^ 53527);
		target[18] = (char)(target[8] ^ 21351);
		// XOR with 0 makes target[22] a copy of target[17].
		target[22] = (char)(target[17] ^ 0);
		target[13] = (char)(target[10] ^ 50729);
		target[9] = (char)(target[22] ^ 25125);
		target[0] = (char)(target[18] ^ 56);
		target[21] = (char)(target[9] ^ 25120);
		target[14] = (char)(target[0] ^ 32686);
		target[6] = (char)(target[26] ^ 3184);
		target[15] = (char)(target[17] ^ 65321);
		target[23] = (char)(target[14] ^ 32659);
		target[27] = (char)(target[15] ^ 44236);
		target[7] = (char)(target[9] ^ 16371);
		target[4] = (char)(target[9] ^ 11507);
		target[24] = (char)(target[4] ^ 20165);
		target[20] = (char)(target[22] ^ 7);
		target[3] = (char)(target[23] ^ 21464);
		target[1] = (char)(target[0] ^ 0);
		target[19] = (char)(target[23] ^ 6);
		target[25] = (char)(target[22] ^ 26454);
		target[12] = (char)(target[25] ^ 62444);
		target[16] = (char)(target[27] ^ 21477);
		target[28] = (char)(target[15] ^ 41268);
		target[2] = (char)(target[6] ^ 61295);
		return target;
	}
	private static char[] decodeCharsShort(int key){
		char[] target = new char[17];
		// The seed goes to index 4. Index 0 is filled near the end from target[9], so it must stay
		// after that entry is set.
		target[4] = (char)(14951 ^ key);
		target[1] = (char)(target[4] ^ 3);
		target[10] = (char)(target[4] ^ 7);
		target[15] = (char)(target[1] ^ 5);
		target[9] = (char)(target[15] ^ 5);
		target[8] = (char)(target[9] ^ 9);
		target[6] = (char)(target[1] ^ 19);
		target[12] = (char)(target[6] ^ 60);
		target[7] = (char)(target[8] ^ 11);
		target[13] = (char)(target[6] ^ 19);
		target[0] = (char)(target[9] ^ 29);
		target[11] = (char)(target[12] ^ 48);
		target[3] = (char)(target[4] ^ 18);
		target[5] = (char)(target[15] ^ 42);
		target[2] = (char)(target[13] ^ 17);
		target[16] = (char)(target[3] ^ 18);
		target[14] = (char)(target[12] ^ 51);
		return target;
	}
	private static char[] decodeCharsAlpha(int key){
		char[] target = new char[38];
		// This is the largest table, with 38 entries, all derived from the seed at index 36.
		// target[16] and target[1] are both 58091 ^ key ^ 2, so they are always equal.
		target[36] = (char)(58091 ^ key);
		target[16] = (char)(target[36] ^ 2);
		target[24] = (char)(target[36] ^ 22);
		target[10] = (char)(target[24] ^ 16);
		target[1] = (char)(target[36] ^ 2);
		target[8] = (char)(target[16] ^ 14);
		target[7] = (char)(target[8] ^ 29);
		target[14] = (char)(target[10] ^ 22);
		target[17] = (char)(target[1] ^ 19);
		target[27] = (char)(target[10] ^ 11);
		target[9] = (char)(target[7] ^ 17);
		target[12] = (char)(target[1] ^ 18);
		target[6] = (char)(target[12] ^ 35);
		target[2] = (char)(target[6] ^ 60);
		target[19] = (char)(target[24] ^ 34);
		target[11] = (char)(target[7] ^ 1);
		target[4] = (char)(target[17] ^ 28);
		target[37] = (char)(target[7] ^ 44);
		target[23] = (char)(target[19] ^ 56);
		target[0] = (char)(target[6] ^ 51);
		target[21] = (char)(target[17] ^ 6);
		target[28] = (char)(target[21] ^ 17);
		target[15] = (char)(target[7] ^ 6);
		target[22] = (char)(target[37] ^ 54);
		target[33] = (char)(target[28] ^ 7);
		target[20] = (char)(target[10] ^ 12);
		target[34] = (char)(target[27] ^ 2);
		target[13] = (char)(target[23] ^ 82);
		target[32] = (char)(target[27] ^ 27);
		target[3] = (char)(target[13] ^ 120);
		target[26] = (char)(target[23] ^ 32);
		target[35] = (char)(target[34] ^ 5);
		target[18] = (char)(target[10] ^ 17);
		target[30] = (char)(target[7] ^ 45);
		target[29] = (char)(target[34] ^ 20);
		target[25] = (char)(target[20] ^ 29);
		target[31] = (char)(target[33] ^ 50);
		target[5] = (char)(target[7] ^ 4);
		return target;
	}
	private static char[] decodeCharsBravo(int key){
		char[] target = new char[13];
		// target[12] is made a copy of target[2] further down, so they must stay in that order.
		target[6] = (char)(3441 ^ key);
		target[1] = (char)(target[6] ^ 63);
		target[4] = (char)(target[6] ^ 66);
		target[0] = (char)(target[6] ^ 36);
		target[5] = (char)(target[4] ^ 3);
		target[2] = (char)(target[4] ^ 116);
		target[12] = (char)(target[2] ^ 0);
		target[9] = (char)(target[6] ^ 31);
		target[7] = (char)(target[1] ^ 33);
		target[10] = (char)(target[7] ^ 59);
		target[8] = (char)(target[1] ^ 60);
		target[11] = (char)(target[5] ^ 101);
		target[3] = (char)(target[6] ^ 69);
		return target;
	}
	private static char[] decodeCharsCharlie(int key){
		char[] target = new char[4];
		// In this four-entry table, target[2] is target[0] XORed with 0, so it always equals
		// target[0].
		target[1] = (char)(8808 ^ key);
		target[0] = (char)(target[1] ^ 7);
		target[2] = (char)(target[0] ^ 0);
		target[3] = (char)(target[0] ^ 29);
		return target;
	}
	private static char[] decodeCharsDelta(int key){
		char[] target = new char[7];
		target[1] = (char)(51269 ^ key);
		target[5] = (char)(target[1] ^ 85);
		target[0] = (char)(target[1] ^ 17);
		target[6] = (char)(target[0] ^ 74);
		target[3] = (char)(target[5] ^ 85);
		target[4] = (char)(target[6] ^ 87);
		target[2] = (char)(target[1] ^ 19);
		return target;
	}
	private static char[] decodeCharsEcho(int key){
		char[] target = new char[25];
		target[20] = (char)(61001 ^ key);
		target[3] = (char)(target[20] ^ 20);
		target[17] = (char)(target[3] ^ 1);
		target[21] = (char)(target[3] ^ 1);
		target[7] = (char)(target[17] ^ 2);
		target[12] = (char)(target[17] ^ 27);
		target[24] = (char)(target[7] ^ 41);
		target[18] = (char)(target[3] ^ 42);
		target[4] = (char)(target[20] ^ 13);
		target[23] = (char)(target[3] ^ 29);
		target[0] = (char)(target[24] ^ 45);
		target[8] = (char)(target[20] ^ 4);
		target[14] = (char)(target[20] ^ 62);
		target[10] = (char)(target[17] ^ 7);
		target[1] = (char)(target[23] ^ 13);
		target[2] = (char)(target[23] ^ 27);
		target[19] = (char)(target[0] ^ 31);
		target[5] = (char)(target[23] ^ 28);
		target[13] = (char)(target[21] ^ 26);
		target[22] = (char)(target[14] ^ 60);
		target[11] = (char)(target[5] ^ 29);
		target[16] = (char)(target[5] ^ 27);
		target[6] = (char)(target[7] ^ 75);
		target[15] = (char)(target[5] ^ 26);
		target[9] = (char)(target[13] ^ 28);
		return target;
	}
	private static char[] decodeCharsFoxtrot(int key){
		char[] target = new char[26];
		target[6] = (char)(12170 ^ key);
		target[4] = (char)(target[6] ^ 62);
		target[13] = (char)(target[4] ^ 83);
		target[14] = (char)(target[4] ^ 12);
		target[7] = (char)(target[4] ^ 28);
		target[19] = (char)(target[4] ^ 90);
		target[5] = (char)(target[13] ^ 75);
		target[0] = (char)(target[6] ^ 51);
		target[2] = (char)(target[0] ^ 15);
		target[23] = (char)(target[0] ^ 12);
		target[1] = (char)(target[0] ^ 2);
		target[25] = (char)(target[14] ^ 60);
		target[9] = (char)(target[1] ^ 2);
		target[12] = (char)(target[19] ^ 71);
		target[24] = (char)(target[6] ^ 34);
		target[8] = (char)(target[9] ^ 12);
		target[10] = (char)(target[4] ^ 11);
		target[21] = (char)(target[5] ^ 4);
		target[17] = (char)(target[10] ^ 0);
		target[16] = (char)(target[14] ^ 17);
		target[20] = (char)(target[13] ^ 120);
		target[22] = (char)(target[5] ^ 4);
		target[11] = (char)(target[1] ^ 18);
		target[15] = (char)(target[1] ^ 0);
		target[3] = (char)(target[1] ^ 36);
		target[18] = (char)(target[14] ^ 84);
		return target;
	}
	private static char[] decodeCharsGolf(int key){
		char[] target = new char[23];
		target[13] = (char)(11672 ^ key);
		target[20] = (char)(target[13] ^ 10);
		target[2] = (char)(target[20] ^ 26);
		target[19] = (char)(target[13] ^ 23);
		target[5] = (char)(target[20] ^ 10);
		target[22] = (char)(target[13] ^ 6);
		target[17] = (char)(target[5] ^ 6);
		target[8] = (char)(target[20] ^ 10);
		target[21] = (char)(target[5] ^ 14);
		target[15] = (char)(target[19] ^ 26);
		target[1] = (char)(target[17] ^ 4);
		target[10] = (char)(target[13] ^ 60);
		target[11] = (char)(target[22] ^ 9);
		target[0] = (char)(target[11] ^ 0);
		target[4] = (char)(target[20] ^ 54);
		target[9] = (char)(target[11] ^ 7);
		target[16] = (char)(target[11] ^ 31);
		target[6] = (char)(target[8] ^ 11);
		target[18] = (char)(target[21] ^ 50);
		target[14] = (char)(target[17] ^ 0);
		target[3] = (char)(target[15] ^ 26);
		target[7] = (char)(target[13] ^ 6);
		target[12] = (char)(target[3] ^ 29);
		return target;
	}
	private static char[] emptyCharsFour(int key) {
		// Like the other empty methods, this returns a zero-length array for every key.
		return new char[] {};
	}
	private static char[] decodeCharsHotel(int key){
		char[] target = new char[20];
		target[2] = (char)(14327 ^ key);
		target[18] = (char)(target[2] ^ 22);
		target[17] = (char)(target[18] ^ 22);
		target[6] = (char)(target[18] ^ 88);
		target[15] = (char)(target[2] ^ 18);
		target[8] = (char)(target[6] ^ 88);
		target[13] = (char)(target[18] ^ 58);
		target[5] = (char)(target[2] ^ 7);
		target[10] = (char)(target[13] ^ 54);
		target[7] = (char)(target[8] ^ 19);
		target[9] = (char)(target[2] ^ 1);
		target[0] = (char)(target[8] ^ 23);
		target[11] = (char)(target[8] ^ 3);
		target[16] = (char)(target[13] ^ 51);
		target[1] = (char)(target[11] ^ 3);
		target[4] = (char)(target[5] ^ 24);
		target[19] = (char)(target[4] ^ 50);
		target[3] = (char)(target[11] ^ 19);
		target[14] = (char)(target[9] ^ 20);
		target[12] = (char)(target[7] ^ 15);
		return target;
	}
	private static char[] decodeCharsIndia(int key){
		char[] target = new char[12];
		target[9] = (char)(31911 ^ key);
		target[2] = (char)(target[9] ^ 59);
		target[1] = (char)(target[2] ^ 29);
		target[10] = (char)(target[9] ^ 45);
		target[3] = (char)(target[2] ^ 25);
		target[4] = (char)(target[10] ^ 23);
		target[11] = (char)(target[10] ^ 89);
		target[8] = (char)(target[3] ^ 14);
		target[7] = (char)(target[4] ^ 16);
		target[6] = (char)(target[3] ^ 10);
		target[5] = (char)(target[4] ^ 3);
		target[0] = (char)(target[2] ^ 5);
		return target;
	}
	private static char[] decodeCharsJuliet(int key){
		char[] target = new char[13];
		target[11] = (char)(13272 ^ key);
		target[12] = (char)(target[11] ^ 17);
		target[7] = (char)(target[11] ^ 10);
		target[5] = (char)(target[11] ^ 1);
		target[3] = (char)(target[7] ^ 9);
		target[10] = (char)(target[12] ^ 11);
		target[1] = (char)(target[12] ^ 22);
		target[6] = (char)(target[5] ^ 17);
		target[2] = (char)(target[5] ^ 29);
		target[4] = (char)(target[2] ^ 8);
		target[8] = (char)(target[11] ^ 22);
		target[0] = (char)(target[11] ^ 5);
		target[9] = (char)(target[11] ^ 25);
		return target;
	}
	private static char[] decodeCharsKilo(int key){
		char[] target = new char[13];
		target[5] = (char)(30034 ^ key);
		target[3] = (char)(target[5] ^ 4);
		target[11] = (char)(target[5] ^ 101);
		target[7] = (char)(target[5] ^ 95);
		target[4] = (char)(target[3] ^ 7);
		target[2] = (char)(target[11] ^ 18);
		target[1] = (char)(target[3] ^ 122);
		target[10] = (char)(target[5] ^ 100);
		target[0] = (char)(target[10] ^ 1);
		target[8] = (char)(target[0] ^ 39);
		target[12] = (char)(target[3] ^ 115);
		target[9] = (char)(target[2] ^ 41);
		target[6] = (char)(target[2] ^ 54);
		return target;
	}
	private static char[] decodeCharsLima(int key){
		char[] target = new char[5];
		// In this five-entry table, target[0] depends on target[3], which depends on target[1].
		// The chain needs that assignment order.
		target[1] = (char)(8220 ^ key);
		target[2] = (char)(target[1] ^ 28);
		target[4] = (char)(target[2] ^ 78);
		target[3] = (char)(target[1] ^ 27);
		target[0] = (char)(target[3] ^ 23);
		return target;
	}
}
