package com.alipay.mobile.common.utils;

/**
 * Lookup table for the pinyin methods. It must be assigned before any call; a null table makes the
 * static methods throw NullPointerException. Each row needs non-null [0] and [1].
 */
public class ChineseToPy {
	// 每项 [0] 为拼音键，[1] 为该拼音对应的汉字串
	public static String[][] g_hz;

	/**
	 * 获取单个汉字的拼音（小写），未找到时返回空串
	 * 
	 * @param str
	 *            单个汉字
	 * @return 小写拼音，未找到时为空串
	 */
	public static String getFullPy(String str) {
		// Stays null until a row matches, so "not found" can be told apart from a found key.
		String py = null;

		String tmp;
		// Rows are scanned in order and the first row whose [1] contains str wins. Row order
		// therefore decides a character listed under several keys. An empty str matches the first
		// row, because indexOf("") is 0.
		for (int i = 0; i < g_hz.length; i++) {
			tmp = g_hz[i][0];
			// This is a substring test, so a multi-character str matches only if it appears
			// contiguously in one row.
			if (g_hz[i][1].indexOf(str) != -1) {
				py = tmp.toLowerCase();
				break;
			}
		}
		if (py == null) {
			// Not-found is reported as the empty string, never null. Callers can append the result
			// without a null check.
			py = new String("").intern();
		}
		return py;
	}

	/**
	 * 获取单个汉字的拼音首字母（大写）
	 * 
	 * @param str
	 *            单个汉字
	 * @return 汉语拼音首字母
	 */
	public static String getSinglePy(String str) {
		String py = null;

		String tmp;
		for (int i = 0; i < g_hz.length; i++) {
			tmp = g_hz[i][0];
			if (g_hz[i][1].indexOf(str) != -1) {
				// Only the first letter of the key is kept, upper-cased. Keys must be non-empty or
				// substring(0, 1) throws.
				py = tmp.toUpperCase().substring(0, 1);
				break;
			}
		}
		if (py == null) {
			py = new String("").intern();
		}
		if (py.equals("")) {
			// The first fallback runs only when no row matched. The pattern is built at run time,
			// and String.matches needs the whole of str to match it. On a match, str's own first
			// character is returned upper-cased.
			char[] l_decode = decodeInitialPattern(0xd9fc4bf6 ^ (-2 - 1177786553));
			if (str.matches(new String(l_decode).intern())) {
				return str.substring(0, 1).toUpperCase();
			}
		}
		// Reached only if the first fallback did not return, so py is still empty here.
		if (py.equals("")) {
			char[] l_decode = decodeDefaultPattern(50 + 317187442 + 490712733);
			if (str.matches(new String(l_decode).intern())) {
				// The second fallback returns a fixed one-character string. Any str that matches
				// neither pattern yields the empty py.
				char[] defaultChars = { (char) (0xffffa648 ^ 0xffffa66b) };
				return new String(defaultChars).intern();
			}
		}
		return py;
	}

	/**
	 * 获取汉字串中各双字节字符的拼音首字母，单字节字符被跳过
	 * 
	 * @param chinese
	 *            汉字串
	 * @return 汉语拼音首字母
	 */
	public String getStringFirstPY(String chinese) {
		// Instance method, although it uses only static members.
		String pinyinName = new String("").intern();
		// Bytes come from getBytes() with no charset argument. The loop assumes every non-ASCII
		// character occupies exactly two bytes of this array.
		byte[] bytes = chinese.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			// A negative byte (0x80 or above) is taken as the lead byte of a two-byte character.
			// ASCII bytes fail this test and add nothing to the result.
			if (bytes[i] < 0) {// 负数
				byte[] bs = new byte[2];
				bs[0] = bytes[i];
				// Consumes the trail byte so it is not read as the next lead byte.
				i++;
				bs[1] = bytes[i];
				try {
					char[] l_decode = new char[6];
					l_decode[4] = (char) (0xffff8f8b ^ 0xffff8fba);
					l_decode[0] = (char) (l_decode[4] ^ 0x56);
					l_decode[5] = (char) (l_decode[0] ^ 0x55);
					l_decode[3] = (char) (l_decode[4] ^ 2);
					l_decode[2] = (char) (l_decode[0] ^ 0x55);
					l_decode[1] = (char) (l_decode[5] ^ 0x50);
					// The pair is decoded with a charset whose name is built at run time, then
					// reduced to one initial. For example, two pairs resolving to keys "zhong" and
					// "guo" give "ZG".
					pinyinName += ChineseToPy.getSinglePy(new String(bs, new String(l_decode).intern()));
				} catch (Exception e) {
					char[] msgChars = new char[28];
					msgChars[10] = (char) (0xffff86cf ^ 0xffff86a6);
					msgChars[17] = (char) (msgChars[10] ^ 0xc);
					msgChars[18] = (char) (msgChars[10] ^ 0x11);
					msgChars[27] = (char) (msgChars[17] ^ 0x45);
					msgChars[24] = (char) (msgChars[18] ^ 0x17);
					msgChars[21] = (char) (msgChars[24] ^ 0x1f);
					msgChars[12] = (char) (msgChars[17] ^ 0x16);
					msgChars[9] = (char) (msgChars[21] ^ 0x36);
					msgChars[16] = (char) (msgChars[9] ^ 0x66);
					msgChars[7] = (char) (msgChars[9] ^ 0x28);
					msgChars[3] = (char) (msgChars[12] ^ 0x20);
					msgChars[20] = (char) (msgChars[27] ^ 0x45);
					msgChars[22] = (char) (msgChars[9] ^ 0x32);
					msgChars[23] = (char) (msgChars[16] ^ 0x49);
					msgChars[15] = (char) (msgChars[7] ^ 0x37);
					msgChars[26] = (char) (msgChars[23] ^ 0x47);
					msgChars[25] = (char) (msgChars[23] ^ 7);
					msgChars[4] = (char) (msgChars[18] ^ 0xc);
					msgChars[2] = (char) (msgChars[12] ^ 7);
					msgChars[6] = (char) (msgChars[23] ^ 0);
					msgChars[19] = (char) (msgChars[6] ^ 0xa);
					msgChars[0] = (char) (msgChars[17] ^ 2);
					msgChars[1] = (char) (msgChars[20] ^ 0);
					msgChars[13] = (char) (msgChars[15] ^ 0x2d);
					msgChars[8] = (char) (msgChars[25] ^ 9);
					msgChars[5] = (char) (msgChars[26] ^ 0x5c);
					msgChars[14] = (char) (msgChars[16] ^ 0x70);
					msgChars[11] = (char) (msgChars[12] ^ 1);
					// The message is a fixed prefix followed by the exception text.
					String msg = new String(msgChars).intern() + e.toString();
					char[] tagChars = new char[11];
					tagChars[3] = (char) (0xca3 ^ 0xccd);
					tagChars[6] = (char) (tagChars[3] ^ 0xb);
					tagChars[4] = (char) (tagChars[3] ^ 0xb);
					tagChars[8] = (char) (tagChars[4] ^ 0xa);
					tagChars[1] = (char) (tagChars[3] ^ 6);
					tagChars[2] = (char) (tagChars[1] ^ 1);
					tagChars[7] = (char) (tagChars[4] ^ 0x31);
					tagChars[9] = (char) (tagChars[3] ^ 0x3e);
					tagChars[10] = (char) (tagChars[8] ^ 0x16);
					tagChars[0] = (char) (tagChars[9] ^ 0x13);
					tagChars[5] = (char) (tagChars[9] ^ 0x23);
					// Warning only; nothing is rethrown.
					LogCatUtil.warn(new String(tagChars).intern(), msg);
				}
			}
		}
		return pinyinName;
	}

	/**
	 * 获取汉字串中各双字节字符的拼音，单字节字符被跳过
	 * 
	 * @param chinese
	 *            汉字串
	 * @return 汉语拼音
	 */
	public String getStringFullPY(String chinese) {
		// Same byte-pair walk as getStringFirstPY, but it appends the full lower-case key.
		String pinyinName = new String("").intern();
		byte[] bytes = chinese.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			// Negative byte marks a lead byte; non-negative bytes are dropped.
			if (bytes[i] < 0) {// 负数
				byte[] bs = new byte[2];
				bs[0] = bytes[i];
				// Skips the trail byte already copied into bs.
				i++;
				bs[1] = bytes[i];
				try {
					char[] charsetChars = new char[6];
					charsetChars[0] = (char) (0x37b7 ^ 0x37d0);
					charsetChars[3] = (char) (charsetChars[0] ^ 0x54);
					charsetChars[4] = (char) (charsetChars[3] ^ 2);
					charsetChars[2] = (char) (charsetChars[3] ^ 1);
					charsetChars[1] = (char) (charsetChars[2] ^ 0x50);
					charsetChars[5] = (char) (charsetChars[3] ^ 1);
					// Keys are appended with no separator. For example, "zhong" and "guo" give
					// "zhongguo". Characters with no row add the empty string and vanish from the
					// output.
					pinyinName += ChineseToPy.getFullPy(new String(bs, new String(charsetChars).intern()));
				} catch (Exception e) {
					char[] msgChars = new char[27];
					msgChars[12] = (char) (0xffffc25e ^ 0xffffc232);
					msgChars[9] = (char) (msgChars[12] ^ 0x2a);
					msgChars[2] = (char) (msgChars[9] ^ 0x32);
					msgChars[13] = (char) (msgChars[2] ^ 0x24);
					msgChars[3] = (char) (msgChars[9] ^ 0x15);
					msgChars[23] = (char) (msgChars[9] ^ 0x29);
					msgChars[24] = (char) (msgChars[12] ^ 2);
					msgChars[15] = (char) (msgChars[9] ^ 0x66);
					msgChars[5] = (char) (msgChars[3] ^ 0x21);
					msgChars[18] = (char) (msgChars[24] ^ 0xd);
					msgChars[11] = (char) (msgChars[15] ^ 0x4c);
					msgChars[6] = (char) (msgChars[3] ^ 0x3a);
					msgChars[14] = (char) (msgChars[12] ^ 0x35);
					msgChars[4] = (char) (msgChars[15] ^ 0x54);
					msgChars[21] = (char) (msgChars[9] ^ 0x32);
					msgChars[16] = (char) (msgChars[21] ^ 0x11);
					msgChars[10] = (char) (msgChars[15] ^ 0x55);
					msgChars[0] = (char) (msgChars[3] ^ 0x34);
					msgChars[8] = (char) (msgChars[14] ^ 0x3e);
					msgChars[22] = (char) (msgChars[4] ^ 0x1d);
					msgChars[19] = (char) (msgChars[0] ^ 2);
					msgChars[25] = (char) (msgChars[10] ^ 0x5b);
					msgChars[7] = (char) (msgChars[5] ^ 0x1c);
					msgChars[1] = (char) (msgChars[24] ^ 0xb);
					msgChars[20] = (char) (msgChars[11] ^ 0x1c);
					msgChars[17] = (char) (msgChars[15] ^ 0x58);
					msgChars[26] = (char) (msgChars[10] ^ 0x55);
					String msg = new String(msgChars).intern() + e.toString();
					char[] tagChars = new char[11];
					tagChars[7] = (char) (0xffff8005 ^ 0xffff8051);
					tagChars[1] = (char) (tagChars[7] ^ 0x3c);
					tagChars[0] = (char) (tagChars[7] ^ 0x17);
					tagChars[6] = (char) (tagChars[7] ^ 0x31);
					tagChars[4] = (char) (tagChars[7] ^ 0x31);
					tagChars[5] = (char) (tagChars[7] ^ 0x27);
					tagChars[2] = (char) (tagChars[4] ^ 0xc);
					tagChars[9] = (char) (tagChars[2] ^ 0x39);
					tagChars[10] = (char) (tagChars[5] ^ 0xa);
					tagChars[8] = (char) (tagChars[1] ^ 7);
					tagChars[3] = (char) (tagChars[2] ^ 7);
					LogCatUtil.warn(new String(tagChars).intern(), msg);
				}
			}
		}
		return pinyinName;
	}

	/**
	 * Each decodeChars method rebuilds a fixed char array from an int argument by a chain of XORs.
	 * Every element depends on one assigned before it, so statements must stay in their current
	 * order. The output is meaningful only for the argument it is meant to receive.
	 */
	private static char[] decodeCharsA(int val) {
		char[] CharsA = new char[4];
		// The (char) cast keeps the low 16 bits, so high bits in the int operands drop out. For
		// example, (char) 0x12345 is 0x2345.
		CharsA[2] = (char) (val ^ 0x6a62);
		CharsA[1] = (char) (CharsA[2] ^ 8);
		CharsA[0] = (char) (CharsA[1] ^ 61);
		CharsA[3] = (char) (CharsA[0] ^ 59);
		return CharsA;
	}

	/**
	 * Same XOR-chain scheme, 13 elements, seeded at index 2.
	 */
	private static char[] decodeCharsJ(int val) {
		char[] CharsJ = new char[13];
		CharsJ[2] = (char) (val ^ 0x694a);
		CharsJ[12] = (char) (CharsJ[2] ^ 0x1e7f);
		CharsJ[11] = (char) (CharsJ[2] ^ 0xffffe549);
		CharsJ[3] = (char) (CharsJ[12] ^ 0x188b);
		CharsJ[7] = (char) (CharsJ[12] ^ 0x1742);
		CharsJ[5] = (char) (CharsJ[12] ^ 0xffffcd6b);
		CharsJ[6] = (char) (CharsJ[2] ^ 0xfffff60f);
		CharsJ[1] = (char) (CharsJ[5] ^ 0x687);
		CharsJ[4] = (char) (CharsJ[12] ^ 0xffffc2f5);
		CharsJ[8] = (char) (CharsJ[5] ^ 0xda2);
		CharsJ[9] = (char) (CharsJ[11] ^ 0x286c);
		CharsJ[0] = (char) (CharsJ[9] ^ 0x18e);
		CharsJ[10] = (char) (CharsJ[12] ^ 0xffffc68f);
		return CharsJ;
	}

	private static char[] decodeCharsI(int val) {
		char[] CharsI = new char[4];
		CharsI[2] = (char) (val ^ 0xffffa385);
		CharsI[0] = (char) (CharsI[2] ^ 0x735);
		CharsI[1] = (char) (CharsI[2] ^ 0x2d68);
		CharsI[3] = (char) (CharsI[0] ^ 0x15bd);
		return CharsI;
	}

	/**
	 * Seeded at index 14; later entries depend on earlier ones, so order matters.
	 */
	private static char[] decodeCharsH(int val) {
		char[] CharsH = new char[15];
		CharsH[14] = (char) (val ^ 0xfffffac0);
		CharsH[5] = (char) (CharsH[14] ^ 0xffffc5ca);
		CharsH[3] = (char) (CharsH[5] ^ 0x351);
		CharsH[0] = (char) (CharsH[14] ^ 0xfffff5ed);
		CharsH[6] = (char) (CharsH[5] ^ 0x2d95);
		CharsH[7] = (char) (CharsH[3] ^ 0xffffc122);
		CharsH[10] = (char) (CharsH[5] ^ 0x3b3d);
		CharsH[1] = (char) (CharsH[3] ^ 0xffffce65);
		CharsH[13] = (char) (CharsH[3] ^ 0xffffc56a);
		CharsH[12] = (char) (CharsH[1] ^ 0xb6a);
		CharsH[4] = (char) (CharsH[7] ^ 0xffffe633);
		CharsH[11] = (char) (CharsH[1] ^ 0x1671);
		CharsH[2] = (char) (CharsH[10] ^ 0x3255);
		CharsH[8] = (char) (CharsH[4] ^ 0x5c0);
		CharsH[9] = (char) (CharsH[0] ^ 0xec3);
		return CharsH;
	}

	private static char[] decodeCharsG(int val) {
		char[] CharsG = new char[13];
		CharsG[1] = (char) (val ^ 0x4a28);
		CharsG[11] = (char) (CharsG[1] ^ 0xfffff6e7);
		CharsG[9] = (char) (CharsG[11] ^ 0xfffff574);
		CharsG[0] = (char) (CharsG[9] ^ 0x3f7a);
		CharsG[2] = (char) (CharsG[1] ^ 0xa9e);
		CharsG[8] = (char) (CharsG[9] ^ 0x3f84);
		CharsG[7] = (char) (CharsG[8] ^ 0xffffdb76);
		CharsG[3] = (char) (CharsG[7] ^ 0xffffd567);
		CharsG[5] = (char) (CharsG[2] ^ 0x3b37);
		CharsG[12] = (char) (CharsG[1] ^ 0xfffff6dd);
		CharsG[10] = (char) (CharsG[9] ^ 0xfffff49a);
		CharsG[6] = (char) (CharsG[12] ^ 0xffffc286);
		CharsG[4] = (char) (CharsG[8] ^ 0x3e96);
		return CharsG;
	}

	private static char[] decodeCharsF(int val) {
		char[] CharsF = new char[3];
		CharsF[1] = (char) (val ^ 0xffffc43d);
		CharsF[2] = (char) (CharsF[1] ^ 0x1895);
		CharsF[0] = (char) (CharsF[1] ^ 0x2371);
		return CharsF;
	}

	private static char[] decodeCharsE(int val) {
		char[] CharsE = new char[7];
		CharsE[0] = (char) (val ^ 0xffffb2cb);
		CharsE[1] = (char) (CharsE[0] ^ 0x1f);
		CharsE[4] = (char) (CharsE[1] ^ 0xffffe4e1);
		CharsE[5] = (char) (CharsE[1] ^ 0xfffff426);
		CharsE[6] = (char) (CharsE[0] ^ 0x17c);
		CharsE[3] = (char) (CharsE[4] ^ 0x137c);
		CharsE[2] = (char) (CharsE[3] ^ 0x2c86);
		return CharsE;
	}

	private static char[] decodeCharsC(int val) {
		char[] CharsC = new char[6];
		CharsC[2] = (char) (val ^ 0x5c03);
		CharsC[1] = (char) (CharsC[2] ^ 0xffffe75d);
		CharsC[4] = (char) (CharsC[2] ^ 0xecb);
		CharsC[3] = (char) (CharsC[2] ^ 0xfffffc4c);
		CharsC[0] = (char) (CharsC[3] ^ 0x1f0c);
		CharsC[5] = (char) (CharsC[4] ^ 0x19e1);
		return CharsC;
	}

	private static char[] decodeCharsD(int val) {
		char[] CharsD = new char[2];
		CharsD[0] = (char) (val ^ 0xddb);
		CharsD[1] = (char) (CharsD[0] ^ 0x3f);
		return CharsD;
	}

	/**
	 * Same scheme; 0xffff.... masks act only through their low 16 bits after the cast.
	 */
	private static char[] decodeCharsB(int val) {
		char[] CharsB = new char[12];
		CharsB[1] = (char) (val ^ 0xffffd0a4);
		CharsB[7] = (char) (CharsB[1] ^ 0x3c35);
		CharsB[10] = (char) (CharsB[7] ^ 0x114e);
		CharsB[4] = (char) (CharsB[10] ^ 0xfffffffa);
		CharsB[2] = (char) (CharsB[1] ^ 0xffffc6b8);
		CharsB[9] = (char) (CharsB[4] ^ 0xffffe29d);
		CharsB[11] = (char) (CharsB[7] ^ 0x1554);
		CharsB[5] = (char) (CharsB[10] ^ 0x1d3);
		CharsB[6] = (char) (CharsB[10] ^ 0x23f6);
		CharsB[3] = (char) (CharsB[7] ^ 0x1117);
		CharsB[0] = (char) (CharsB[4] ^ 0xffffd113);
		CharsB[8] = (char) (CharsB[7] ^ 0x94f);
		return CharsB;
	}

	private static char[] decodeCharsK(int val) {
		char[] CharsK = new char[6];
		CharsK[3] = (char) (val ^ 0x6b22);
		CharsK[1] = (char) (CharsK[3] ^ 0x31f2);
		CharsK[2] = (char) (CharsK[3] ^ 0x2a06);
		CharsK[5] = (char) (CharsK[2] ^ 0xffffd686);
		CharsK[0] = (char) (CharsK[1] ^ 0x3d82);
		CharsK[4] = (char) (CharsK[1] ^ 0x2d1a);
		return CharsK;
	}

	private static char[] decodeCharsL(int val) {
		char[] CharsL = new char[3];
		CharsL[0] = (char) (val ^ 0xffff879e);
		CharsL[2] = (char) (CharsL[0] ^ 0x27);
		CharsL[1] = (char) (CharsL[2] ^ 8);
		return CharsL;
	}

	/**
	 * Longest chain, 26 elements; reordering any line changes every element derived from it.
	 */
	private static char[] decodeCharsM(int val) {
		char[] CharsM = new char[26];
		CharsM[7] = (char) (val ^ 0x2432);
		CharsM[15] = (char) (CharsM[7] ^ 0x19c7);
		CharsM[17] = (char) (CharsM[7] ^ 0xffffe980);
		CharsM[22] = (char) (CharsM[7] ^ 0x1b97);
		CharsM[18] = (char) (CharsM[15] ^ 0xffffef9c);
		CharsM[9] = (char) (CharsM[7] ^ 0x1e9c);
		CharsM[25] = (char) (CharsM[18] ^ 0xfffffa28);
		CharsM[20] = (char) (CharsM[17] ^ 0xff);
		CharsM[12] = (char) (CharsM[20] ^ 0xd02);
		CharsM[3] = (char) (CharsM[9] ^ 0xfffffb6a);
		CharsM[16] = (char) (CharsM[9] ^ 0xffffe063);
		CharsM[8] = (char) (CharsM[7] ^ 0x1259);
		CharsM[23] = (char) (CharsM[18] ^ 0xfffff9a3);
		CharsM[24] = (char) (CharsM[25] ^ 0xffffe0e2);
		CharsM[19] = (char) (CharsM[8] ^ 0xffffe7d7);
		CharsM[1] = (char) (CharsM[25] ^ 0x12cf);
		CharsM[13] = (char) (CharsM[12] ^ 0x2ef2);
		CharsM[2] = (char) (CharsM[20] ^ 0xfffff464);
		CharsM[11] = (char) (CharsM[23] ^ 0xfdf);
		CharsM[4] = (char) (CharsM[23] ^ 0x562);
		CharsM[0] = (char) (CharsM[3] ^ 0x2bf8);
		CharsM[6] = (char) (CharsM[25] ^ 0xffffed7b);
		CharsM[14] = (char) (CharsM[6] ^ 0xfffff3aa);
		CharsM[5] = (char) (CharsM[11] ^ 0xfa5);
		CharsM[10] = (char) (CharsM[9] ^ 0xffffe926);
		CharsM[21] = (char) (CharsM[24] ^ 0x1f14);
		return CharsM;
	}

	private static char[] decodeCharsN(int val) {
		char[] CharsN = new char[3];
		CharsN[2] = (char) (val ^ 0xffffdd84);
		CharsN[1] = (char) (CharsN[2] ^ 0xf);
		CharsN[0] = (char) (CharsN[1] ^ 0x26);
		return CharsN;
	}

	private static char[] decodeCharsO(int val) {
		char[] CharsO = new char[5];
		CharsO[0] = (char) (val ^ 0x46ce);
		CharsO[4] = (char) (CharsO[0] ^ 0x3023);
		CharsO[1] = (char) (CharsO[4] ^ 0x3c7);
		CharsO[2] = (char) (CharsO[4] ^ 0x303d);
		CharsO[3] = (char) (CharsO[4] ^ 0xffffff7c);
		return CharsO;
	}

	private static char[] decodeCharsP(int val) {
		char[] CharsP = new char[3];
		CharsP[2] = (char) (val ^ 0xfffff99f);
		CharsP[0] = (char) (CharsP[2] ^ 0x25);
		CharsP[1] = (char) (CharsP[0] ^ 0x3e);
		return CharsP;
	}

	private static char[] decodeCharsQ(int val) {
		char[] CharsQ = new char[4];
		CharsQ[2] = (char) (val ^ 0xffff91c1);
		CharsQ[0] = (char) (CharsQ[2] ^ 0x29);
		CharsQ[1] = (char) (CharsQ[0] ^ 0x28);
		CharsQ[3] = (char) (CharsQ[0] ^ 0x20);
		return CharsQ;
	}

	private static char[] decodeCharsR(int val) {
		char[] CharsR = new char[15];
		CharsR[9] = (char) (val ^ 0x3fb2);
		CharsR[12] = (char) (CharsR[9] ^ 0x1abf);
		CharsR[10] = (char) (CharsR[12] ^ 0xffffcb3f);
		CharsR[13] = (char) (CharsR[9] ^ 0x1e11);
		CharsR[2] = (char) (CharsR[13] ^ 0xffffc67c);
		CharsR[7] = (char) (CharsR[2] ^ 0x1890);
		CharsR[6] = (char) (CharsR[10] ^ 0xffffcf59);
		CharsR[4] = (char) (CharsR[13] ^ 0x1cd1);
		CharsR[5] = (char) (CharsR[6] ^ 0x727);
		CharsR[3] = (char) (CharsR[4] ^ 0x5a0);
		CharsR[1] = (char) (CharsR[9] ^ 0xf4e);
		CharsR[14] = (char) (CharsR[3] ^ 0x1ffc);
		CharsR[11] = (char) (CharsR[1] ^ 0xffffe51c);
		CharsR[8] = (char) (CharsR[1] ^ 0xffffec41);
		CharsR[0] = (char) (CharsR[6] ^ 0xffffc535);
		return CharsR;
	}

	private static char[] decodeCharsS(int val) {
		char[] CharsS = new char[4];
		CharsS[0] = (char) (val ^ 0x29f2);
		CharsS[2] = (char) (CharsS[0] ^ 0xffffff4a);
		CharsS[1] = (char) (CharsS[2] ^ 0xfffff57d);
		CharsS[3] = (char) (CharsS[0] ^ 0x12ec);
		return CharsS;
	}

	private static char[] decodeCharsT(int val) {
		char[] CharsT = new char[4];
		CharsT[2] = (char) (val ^ 0xffffaea6);
		CharsT[3] = (char) (CharsT[2] ^ 0xf);
		CharsT[0] = (char) (CharsT[3] ^ 0x20);
		CharsT[1] = (char) (CharsT[3] ^ 7);
		return CharsT;
	}

	private static char[] decodeCharsU(int val) {
		char[] CharsU = new char[3];
		CharsU[1] = (char) (val ^ 0xffffb148);
		CharsU[0] = (char) (CharsU[1] ^ 0x3d);
		CharsU[2] = (char) (CharsU[1] ^ 0x1a);
		return CharsU;
	}

	private static char[] decodeCharsV(int val) {
		char[] CharsV = new char[2];
		CharsV[1] = (char) (val ^ 0x3886);
		CharsV[0] = (char) (CharsV[1] ^ 0x24);
		return CharsV;
	}

	private static char[] decodeCharsW(int val) {
		char[] CharsW = new char[2];
		CharsW[0] = (char) (val ^ 0xffffb6c4);
		CharsW[1] = (char) (CharsW[0] ^ 0x33);
		return CharsW;
	}

	private static char[] decodeCharsX(int val) {
		char[] CharsX = new char[3];
		CharsX[1] = (char) (val ^ 0x399c);
		CharsX[2] = (char) (CharsX[1] ^ 0xb);
		CharsX[0] = (char) (CharsX[2] ^ 0x25);
		return CharsX;
	}

	private static char[] decodeCharsY(int val) {
		char[] CharsY = new char[2];
		CharsY[1] = (char) (val ^ 0xffff9e90);
		CharsY[0] = (char) (CharsY[1] ^ 0x2c);
		return CharsY;
	}

}
