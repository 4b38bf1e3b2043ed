package com.alipay.mobile.common.transport.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
	/**
	 * Starts out null. Once set, the collector may still clear the array under memory pressure, so
	 * get() can return null at any time and every reader has to handle that.
	 */
	private static SoftReference<String[]> cachedStrings;

	/**
	 * This map and the one below are static, so one instance is shared by all callers. HashMap
	 * does no locking of its own, so concurrent writers need outside synchronization.
	 */
	private static Map<String, String> cdnHostCache = new HashMap<String, String>();
	private static Map<String, String> backupHostIpMap = new HashMap<String, String>();

	// Each decodeChars* method derives a fixed-length char array from the seed by chained XORs.
	private static char[] decodeCharsFirst(int seed) {
		// A new array is built on each call, so a caller may overwrite the result without
		// affecting later calls.
		char[] chars = new char[20];
		chars[19] = ((char) (23494 ^ seed));
		// The (char) cast keeps only the low 16 bits of the int XOR. Any seed bits above bit 15
		// have no effect on the result.
		chars[15] = (((char) (chars[19] ^ 26)));
		chars[3] = ((char) (chars[19] ^ 64));
		chars[4] = ((char) (chars[3] ^ 79));
		chars[12] = ((char) (chars[4] ^ 11));
		chars[7] = (((char) (chars[19] ^ 30)));
		chars[2] = ((char) (chars[3] ^ 64));
		chars[10] = ((char) (chars[2] ^ 1));
		chars[5] = ((char) (chars[19] ^ 2));
		chars[8] = ((char) (chars[12] ^ 11));
		// This reads chars[15], which was set just after the root. It has to stay below that
		// assignment.
		chars[0] = ((char) (chars[15] ^ 25));
		chars[1] = ((char) (chars[2] ^ 10));
		chars[6] = (((char) (chars[12] ^ 3)));
		chars[9] = (((char) (chars[19] ^ 23)));
		chars[18] = ((char) (chars[2] ^ 13));
		// XOR with 0 copies the value, so chars[17] always equals chars[3].
		chars[17] = (((char) (chars[3] ^ 0)));
		chars[16] = (((char) (chars[7] ^ 3)));
		chars[14] = ((char) (chars[16] ^ 16));
		chars[11] = ((char) (chars[6] ^ 11));
		chars[13] = (((char) (chars[6] ^ 12)));

		return chars;
	}

	/**
	 * Length 19. The same chained-XOR rule applies: the root chars[9] comes from the seed and the
	 * rest are derived from it.
	 */
	private static char[] decodeCharsSecond(int seed) {
		char[] chars = new char[19];
		// This entry has to stay the first write, since every other index in this method depends
		// on it directly or through another entry.
		chars[9] = (((char) (1493 ^ seed)));
		chars[13] = ((char) (chars[9] ^ 6));
		chars[14] = ((char) (chars[9] ^ 12));
		chars[12] = (((char) (chars[14] ^ 13)));
		chars[3] = ((char) (chars[14] ^ 94));
		chars[2] = (((char) (chars[9] ^ 5)));
		chars[10] = (((char) (chars[3] ^ 81)));
		chars[8] = ((char) (chars[9] ^ 13));
		chars[17] = ((char) (chars[14] ^ 1));
		chars[0] = ((char) (chars[9] ^ 11));
		chars[15] = ((char) (chars[8] ^ 65));
		chars[5] = ((char) (chars[9] ^ 76));
		chars[4] = (((char) (chars[12] ^ 85)));
		chars[16] = (((char) (chars[2] ^ 4)));
		chars[11] = ((char) (chars[0] ^ 6));
		chars[6] = (((char) (chars[2] ^ 19)));
		chars[18] = ((char) (chars[10] ^ 12));
		chars[7] = ((char) (chars[0] ^ 8));
		chars[1] = (((char) (chars[6] ^ 25)));
		return chars;
	}

	/**
	 * Length 19. Root chars[16] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsThird(int seed) {
		char[] chars = new char[19];
		chars[16] = (((char) (29656 ^ seed)));
		chars[18] = (((char) (chars[16] ^ 14)));
		chars[6] = (((char) (chars[16] ^ 2)));
		chars[9] = ((char) (chars[6] ^ 3));
		chars[8] = ((char) (chars[16] ^ 12));
		chars[10] = ((char) (chars[8] ^ 5));
		chars[5] = (((char) (chars[10] ^ 26)));
		chars[13] = ((char) (chars[8] ^ 27));
		chars[0] = ((char) (chars[6] ^ 8));
		chars[17] = (((char) (chars[8] ^ 0)));
		chars[3] = (((char) (chars[6] ^ 13)));
		chars[12] = (((char) (chars[6] ^ 2)));
		chars[15] = ((char) (chars[16] ^ 77));
		chars[14] = (((char) (chars[13] ^ 7)));
		chars[2] = ((char) (chars[15] ^ 79));
		chars[11] = (((char) (chars[2] ^ 4)));
		chars[4] = (((char) (chars[14] ^ 26)));
		chars[7] = ((char) (chars[6] ^ 24));
		chars[1] = ((char) (chars[5] ^ 94));


		return chars;
	}

	/**
	 * Length 20. Root chars[3] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsFourth(int seed) {
		char[] chars = new char[20];
		chars[3] = ((char) (24612 ^ seed));
		chars[11] = ((char) (chars[3] ^ 11));
		chars[8] = (((char) (chars[3] ^ 24)));
		chars[10] = ((char) (chars[11] ^ 8));
		chars[15] = (((char) (chars[3] ^ 18)));
		chars[5] = (((char) (chars[8] ^ 16)));
		chars[2] = (((char) (chars[10] ^ 76)));
		chars[18] = (((char) (chars[8] ^ 22)));
		chars[14] = (((char) (chars[2] ^ 90)));
		chars[13] = (((char) (chars[8] ^ 26)));
		chars[12] = (((char) (chars[15] ^ 22)));
		chars[0] = (((char) (chars[12] ^ 10)));
		chars[17] = (((char) (chars[10] ^ 1)));
		chars[9] = ((char) (chars[13] ^ 12));
		chars[16] = ((char) (chars[14] ^ 90));
		// chars[7] is always equal to chars[3] because the mask is 0.
		chars[7] = (((char) (chars[3] ^ 0)));
		chars[6] = ((char) (chars[3] ^ 17));
		chars[1] = ((char) (chars[14] ^ 7));
		chars[4] = (((char) (chars[10] ^ 14)));
		chars[19] = ((char) (chars[14] ^ 25));


		return chars;
	}

	/**
	 * Length 17. Root chars[2] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsFifth(int seed) {
		char[] chars = new char[17];
		chars[2] = (((char) (8417 ^ seed)));
		chars[3] = ((char) (chars[2] ^ 73));
		chars[8] = ((char) (chars[2] ^ 6));
		chars[13] = (((char) (chars[3] ^ 0)));
		chars[16] = (((char) (chars[2] ^ 10)));
		chars[1] = (((char) (chars[16] ^ 0)));
		chars[9] = ((char) (chars[13] ^ 65));
		chars[10] = ((char) (chars[8] ^ 2));
		chars[12] = (((char) (chars[8] ^ 15)));
		chars[14] = (((char) (chars[16] ^ 14)));
		chars[5] = (((char) (chars[14] ^ 2)));
		chars[7] = ((char) (chars[3] ^ 76));
		chars[4] = (((char) (chars[8] ^ 21)));
		chars[11] = (((char) (chars[9] ^ 11)));
		chars[15] = (((char) (chars[13] ^ 65)));
		chars[0] = (((char) (chars[2] ^ 14)));
		chars[6] = (((char) (chars[7] ^ 13)));

		return chars;
	}

	/**
	 * Length 19. Root chars[2] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsSixth(int seed) {
		char[] chars = new char[19];
		chars[2] = ((char) (15457 ^ seed));
		chars[13] = (((char) (chars[2] ^ 77)));
		chars[14] = ((char) (chars[13] ^ 23));
		chars[6] = ((char) (chars[13] ^ 19));
		chars[7] = ((char) (chars[13] ^ 2));
		chars[8] = ((char) (chars[13] ^ 26));
		chars[17] = (((char) (chars[7] ^ 2)));
		chars[10] = (((char) (chars[17] ^ 1)));
		chars[9] = ((char) (chars[10] ^ 13));
		chars[12] = ((char) (chars[10] ^ 7));
		chars[11] = ((char) (chars[10] ^ 8));
		chars[4] = (((char) (chars[11] ^ 6)));
		chars[15] = ((char) (chars[2] ^ 93));
		chars[16] = ((char) (chars[2] ^ 0));
		chars[18] = (((char) (chars[11] ^ 4)));
		chars[1] = ((char) (chars[15] ^ 4));
		chars[5] = ((char) (chars[15] ^ 26));
		chars[3] = ((char) (chars[6] ^ 17));
		chars[0] = ((char) (chars[2] ^ 73));


		return chars;
	}

	/**
	 * Length 19. Root chars[5] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsSeventh(int seed) {
		char[] chars = new char[19];
		chars[5] = (((char) (23775 ^ seed)));
		chars[12] = (((char) (chars[5] ^ 19)));
		chars[14] = (((char) (chars[5] ^ 3)));
		chars[10] = (((char) (chars[12] ^ 9)));
		chars[18] = (((char) (chars[14] ^ 30)));
		chars[17] = (((char) (chars[10] ^ 5)));
		chars[0] = (((char) (chars[10] ^ 11)));
		chars[3] = (((char) (chars[10] ^ 6)));
		chars[2] = (((char) (chars[18] ^ 12)));
		chars[1] = ((char) (chars[2] ^ 79));
		chars[15] = ((char) (chars[17] ^ 65));
		chars[11] = (((char) (chars[3] ^ 9)));
		chars[6] = (((char) (chars[14] ^ 18)));
		chars[16] = (((char) (chars[3] ^ 15)));
		chars[7] = ((char) (chars[6] ^ 24));
		chars[9] = (((char) (chars[6] ^ 3)));
		chars[4] = ((char) (chars[0] ^ 8));
		chars[13] = ((char) (chars[9] ^ 22));
		chars[8] = ((char) (chars[14] ^ 28));

		return chars;
	}

	/**
	 * Length 14. Here the root constant is negative.
	 */
	private static char[] decodeCharsEighth(int seed) {
		char[] chars = new char[14];
		// As an int, -16295 is 0xFFFFC059. After the XOR, the char cast keeps only the low 16
		// bits, so the constant in effect is 0xC059 (49241).
		chars[7] = (((char) (-16295 ^ seed)));
		chars[3] = (((char) (chars[7] ^ 77)));
		chars[13] = ((char) (chars[7] ^ 14));
		chars[12] = ((char) (chars[3] ^ 65));
		chars[1] = ((char) (chars[12] ^ 11));
		chars[10] = ((char) (chars[13] ^ 67));
		chars[5] = ((char) (chars[13] ^ 1));
		chars[11] = ((char) (chars[10] ^ 77));
		chars[4] = ((char) (chars[10] ^ 79));
		chars[2] = ((char) (chars[11] ^ 91));
		chars[6] = (((char) (chars[12] ^ 6)));
		chars[8] = (((char) (chars[4] ^ 5)));
		chars[0] = (((char) (chars[4] ^ 6)));
		chars[9] = (((char) (chars[0] ^ 9)));

		return chars;
	}

	/**
	 * Length 17. Root chars[15] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsNinth(int seed) {
		char[] chars = new char[17];
		chars[15] = (((char) (20346 ^ seed)));
		chars[9] = ((char) (chars[15] ^ 6));
		chars[3] = ((char) (chars[9] ^ 26));
		chars[2] = (((char) (chars[9] ^ 4)));
		chars[8] = (((char) (chars[15] ^ 3)));
		chars[6] = (((char) (chars[2] ^ 67)));
		chars[1] = ((char) (chars[9] ^ 29));
		chars[14] = (((char) (chars[2] ^ 14)));
		chars[11] = ((char) (chars[15] ^ 11));
		chars[12] = ((char) (chars[1] ^ 26));
		chars[5] = ((char) (chars[9] ^ 93));
		chars[0] = ((char) (chars[2] ^ 10));
		chars[10] = ((char) (chars[0] ^ 4));
		chars[4] = ((char) (chars[15] ^ 95));
		chars[7] = ((char) (chars[5] ^ 85));
		chars[16] = (((char) (chars[6] ^ 67)));
		chars[13] = (((char) (chars[6] ^ 0)));

		return chars;
	}

	/**
	 * Length 14. The negative constant is again reduced to its low 16 bits by the char cast.
	 */
	private static char[] decodeCharsTenth(int seed) {
		char[] chars = new char[14];
		chars[11] = (((char) (-18371 ^ seed)));
		chars[4] = (((char) (chars[11] ^ 2)));
		chars[12] = ((char) (chars[11] ^ 12));
		chars[13] = (((char) (chars[4] ^ 12)));
		chars[9] = ((char) (chars[11] ^ 13));
		chars[0] = ((char) (chars[4] ^ 6));
		chars[2] = (((char) (chars[9] ^ 92)));
		chars[8] = ((char) (chars[13] ^ 9));
		chars[3] = (((char) (chars[11] ^ 77)));
		chars[10] = ((char) (chars[12] ^ 65));
		chars[7] = ((char) (chars[2] ^ 81));
		chars[6] = ((char) (chars[3] ^ 71));
		chars[1] = (((char) (chars[6] ^ 30)));
		chars[5] = ((char) (chars[9] ^ 2));

		return chars;
	}

	/**
	 * Length 14. The negative root constant is truncated to 16 bits in the same way.
	 */
	private static char[] decodeCharsEleventh(int seed) {
		char[] chars = new char[14];
		chars[6] = ((char) (-1814 ^ seed));
		chars[7] = (((char) (chars[6] ^ 10)));
		chars[10] = (((char) (chars[7] ^ 77)));
		chars[0] = (((char) (chars[6] ^ 14)));
		chars[8] = (((char) (chars[7] ^ 7)));
		// chars[1] and chars[8] use the same source and mask, so they are always equal.
		chars[1] = ((char) (chars[7] ^ 7));
		chars[2] = (((char) (chars[7] ^ 87)));
		chars[11] = ((char) (chars[0] ^ 4));
		chars[3] = ((char) (chars[6] ^ 71));
		chars[12] = (((char) (chars[7] ^ 12)));
		chars[5] = ((char) (chars[10] ^ 66));
		chars[13] = (((char) (chars[11] ^ 14)));
		chars[4] = (((char) (chars[10] ^ 79)));
		chars[9] = (((char) (chars[13] ^ 3)));

		return chars;
	}

	/**
	 * Length 13. The negative root constant is truncated to 16 bits by the cast.
	 */
	private static char[] decodeCharsTwelfth(int seed) {
		char[] chars = new char[13];
		chars[7] = (((char) (-17328 ^ seed)));
		chars[10] = ((char) (chars[7] ^ 77));
		chars[9] = (((char) (chars[7] ^ 13)));
		chars[6] = (((char) (chars[9] ^ 12)));
		chars[2] = (((char) (chars[6] ^ 5)));
		chars[4] = (((char) (chars[9] ^ 64)));
		chars[5] = (((char) (chars[4] ^ 90)));
		chars[12] = (((char) (chars[10] ^ 64)));
		chars[11] = (((char) (chars[2] ^ 4)));
		chars[3] = (((char) (chars[2] ^ 84)));
		chars[0] = (((char) (chars[5] ^ 29)));
		chars[8] = ((char) (chars[5] ^ 16));
		chars[1] = ((char) (chars[7] ^ 14));

		return chars;
	}

	/**
	 * Length 19. Root chars[5] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsThirteenth(int seed) {
		char[] chars = new char[19];
		chars[5] = (((char) (20523 ^ seed)));
		chars[17] = ((char) (chars[5] ^ 65));
		chars[1] = (((char) (chars[17] ^ 2)));
		chars[9] = (((char) (chars[5] ^ 76)));
		chars[0] = ((char) (chars[17] ^ 6));
		chars[15] = (((char) (chars[5] ^ 0)));
		chars[2] = ((char) (chars[9] ^ 5));
		chars[4] = (((char) (chars[0] ^ 94)));
		chars[11] = ((char) (chars[9] ^ 13));
		chars[13] = (((char) (chars[0] ^ 13)));
		chars[14] = (((char) (chars[15] ^ 64)));
		chars[18] = ((char) (chars[2] ^ 10));
		chars[3] = ((char) (chars[18] ^ 93));
		chars[6] = (((char) (chars[13] ^ 16)));
		chars[7] = ((char) (chars[2] ^ 6));
		chars[8] = ((char) (chars[11] ^ 0));
		chars[10] = ((char) (chars[13] ^ 5));
		chars[12] = (((char) (chars[3] ^ 83)));
		chars[16] = (((char) (chars[11] ^ 12)));

		return chars;
	}

	/**
	 * Length 17. Root chars[14] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsFourteenth(int seed) {
		char[] chars = new char[17];
		chars[14] = (((char) (5227 ^ seed)));
		chars[4] = (((char) (chars[14] ^ 83)));
		chars[12] = (((char) (chars[14] ^ 13)));
		chars[7] = ((char) (chars[4] ^ 81));
		chars[2] = (((char) (chars[7] ^ 12)));
		chars[16] = (((char) (chars[2] ^ 0)));
		chars[5] = ((char) (chars[7] ^ 83));
		chars[8] = ((char) (chars[5] ^ 94));
		chars[13] = (((char) (chars[14] ^ 77)));
		chars[3] = ((char) (chars[7] ^ 18));
		chars[1] = ((char) (chars[8] ^ 24));
		chars[6] = ((char) (chars[16] ^ 67));
		chars[15] = ((char) (chars[16] ^ 2));
		chars[0] = ((char) (chars[16] ^ 10));
		chars[10] = (((char) (chars[4] ^ 83)));
		chars[9] = (((char) (chars[2] ^ 4)));
		chars[11] = (((char) (chars[0] ^ 3)));

		return chars;
	}

	/**
	 * Length 21. Root chars[13] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsFifteenth(int seed) {
		char[] chars = new char[21];
		chars[13] = (((char) (8200 ^ seed)));
		chars[16] = ((char) (chars[13] ^ 22));
		chars[6] = (((char) (chars[16] ^ 26)));
		chars[2] = (((char) (chars[6] ^ 7)));
		chars[3] = ((char) (chars[2] ^ 64));
		chars[17] = (((char) (chars[16] ^ 93)));
		chars[14] = (((char) (chars[2] ^ 13)));
		chars[10] = ((char) (chars[6] ^ 6));
		chars[4] = (((char) (chars[10] ^ 14)));
		chars[7] = (((char) (chars[16] ^ 3)));
		chars[12] = (((char) (chars[16] ^ 25)));
		chars[20] = ((char) (chars[13] ^ 8));
		chars[11] = ((char) (chars[14] ^ 1));
		chars[15] = ((char) (chars[20] ^ 25));
		chars[1] = ((char) (chars[7] ^ 20));
		chars[18] = ((char) (chars[15] ^ 23));
		chars[19] = ((char) (chars[7] ^ 31));
		chars[9] = ((char) (chars[7] ^ 9));
		chars[5] = ((char) (chars[13] ^ 9));
		chars[8] = ((char) (chars[3] ^ 79));
		chars[0] = ((char) (chars[20] ^ 0));

		return chars;
	}

	/**
	 * Length 13. Root chars[3] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsSixteenth(int seed) {
		char[] chars = new char[13];
		chars[3] = ((char) (31642 ^ seed));
		chars[11] = (((char) (chars[3] ^ 14)));
		chars[10] = ((char) (chars[11] ^ 12));
		chars[7] = (((char) (chars[3] ^ 5)));
		chars[5] = (((char) (chars[3] ^ 8)));
		chars[12] = ((char) (chars[11] ^ 2));
		chars[4] = ((char) (chars[5] ^ 5));
		chars[0] = (((char) (chars[7] ^ 3)));
		chars[1] = ((char) (chars[0] ^ 16));
		chars[2] = (((char) (chars[4] ^ 66)));
		chars[8] = (((char) (chars[7] ^ 10)));
		chars[6] = ((char) (chars[0] ^ 4));
		chars[9] = (((char) (chars[2] ^ 0)));

		return chars;
	}

	/**
	 * Length 15. Here the root sits at index 0, and the negative constant is truncated to 16 bits
	 * by the cast.
	 */
	private static char[] decodeCharsSeventeenth(int seed) {
		char[] chars = new char[15];
		chars[0] = (((char) (-2298 ^ seed)));
		chars[6] = (((char) (chars[0] ^ 11)));
		chars[10] = ((char) (chars[6] ^ 2));
		chars[8] = (((char) (chars[6] ^ 15)));
		chars[14] = ((char) (chars[6] ^ 1));
		chars[9] = ((char) (chars[6] ^ 8));
		chars[11] = ((char) (chars[9] ^ 74));
		chars[13] = (((char) (chars[10] ^ 1)));
		chars[1] = (((char) (chars[11] ^ 68)));
		chars[12] = ((char) (chars[8] ^ 0));
		chars[7] = (((char) (chars[14] ^ 4)));
		chars[5] = ((char) (chars[8] ^ 2));
		chars[4] = ((char) (chars[9] ^ 74));
		chars[3] = (((char) (chars[5] ^ 85)));
		chars[2] = ((char) (chars[0] ^ 18));

		return chars;
	}

	/**
	 * Length 15. Root chars[1] is computed first, and the negative constant is truncated to 16
	 * bits.
	 */
	private static char[] decodeCharsEighteenth(int seed) {
		char[] chars = new char[15];
		chars[1] = (((char) (-5727 ^ seed)));
		chars[0] = ((char) (chars[1] ^ 13));
		chars[11] = (((char) (chars[1] ^ 68)));
		chars[10] = ((char) (chars[1] ^ 4));
		chars[9] = ((char) (chars[0] ^ 3));
		chars[13] = (((char) (chars[10] ^ 1)));
		chars[6] = ((char) (chars[10] ^ 2));
		chars[8] = ((char) (chars[11] ^ 77));
		chars[2] = ((char) (chars[6] ^ 25));
		chars[7] = (((char) (chars[9] ^ 13)));
		chars[12] = (((char) (chars[11] ^ 77)));
		chars[14] = (((char) (chars[8] ^ 14)));
		chars[5] = ((char) (chars[2] ^ 20));
		chars[4] = (((char) (chars[0] ^ 73)));
		chars[3] = (((char) (chars[7] ^ 90)));

		return chars;
	}

	/**
	 * Length 21. Root chars[11] is computed first and the rest chain from it.
	 */
	private static char[] decodeCharsNineteenth(int seed) {
		char[] chars = new char[21];
		chars[11] = ((char) (25145 ^ seed));
		chars[19] = (((char) (chars[11] ^ 13)));
		chars[18] = (((char) (chars[11] ^ 1)));
		chars[3] = ((char) (chars[18] ^ 77));
		chars[4] = (((char) (chars[18] ^ 2)));
		chars[16] = (((char) (chars[18] ^ 16)));
		chars[15] = ((char) (chars[3] ^ 90));
		chars[9] = (((char) (chars[19] ^ 22)));
		chars[10] = ((char) (chars[3] ^ 65));
		chars[2] = (((char) (chars[3] ^ 77)));
		chars[12] = (((char) (chars[2] ^ 9)));
		chars[17] = (((char) (chars[12] ^ 68)));
		chars[6] = ((char) (chars[16] ^ 26));
		chars[1] = ((char) (chars[19] ^ 6));
		chars[7] = (((char) (chars[16] ^ 3)));
		chars[5] = (((char) (chars[16] ^ 31)));
		chars[13] = ((char) (chars[1] ^ 12));
		chars[14] = ((char) (chars[5] ^ 15));
		chars[20] = (((char) (chars[6] ^ 4)));
		chars[0] = (((char) (chars[5] ^ 28)));
		// chars[8] and chars[4] apply the same mask to chars[18], so the two are always equal.
		chars[8] = (((char) (chars[18] ^ 2)));


		return chars;
	}
}
