/*
 * Checks at run time whether a particular class can be loaded, where the class name is never
 * written out as a literal but built from an integer key. isPermissionDefined gets the characters
 * from decodeXorChars, interns the resulting string and hands it to classDefined. classDefined
 * reports whether Class.forName succeeds. There is no shared state, so the methods can be called
 * in any order.
 */
package com.alipay.mobilelbs.biz.permission;

public class MPPermissionUtils {

	/**
	 * Returns true only when Class.forName loads the class. Any Throwable is caught, its stack
	 * trace is printed and false is returned. That covers a missing class, a linkage error, and a
	 * NullPointerException when clazz is null. forName also initializes the class, so its static
	 * initializers run on the first successful check.
	 */
	public static boolean classDefined(String clazz) {
		boolean isDefined = true;
		try {
			Class<?> cls = Class.forName(clazz);
			// Class.forName either returns a Class or throws, so whenever this line runs it stores
			// true.
			isDefined = cls != null;
		} catch (Throwable e) {
			isDefined = false;
			e.printStackTrace();
		}
		return isDefined;
	}

	public static boolean isPermissionDefined() {
		// This key and the constant XORed with it in decodeXorChars's first step produce the first
		// character together. Changing either one changes every character of the name, because
		// each later character is derived from that one.
		final char[] s = decodeXorChars(1024208525);
		return classDefined(new String(s).intern());
	}

    /**
     * Fills a 66-slot array in a fixed order. The first slot comes from the key XOR a constant.
     * Every later slot is an already-filled slot XOR a constant. The lines therefore can't be
     * reordered: a line that reads a slot before it is written gets the default zero char, and
     * that corrupts every character derived from it.
     */
    private static char[] decodeXorChars(int k) {
        char[] chars = new char[66];
		// This is the only step that uses k. The char cast keeps just the low 16 bits of the int
		// result.
		chars[52] = (char)(0x2edd ^ k);
		chars[6] = (char)(chars[52] ^ 0x39);
		chars[53] = (char)(chars[6] ^ 0x0c);
		chars[32] = (char)(chars[6] ^ 0x0d);
		chars[39] = (char)(chars[53] ^ 0x0c);
		chars[65] = (char)(chars[53] ^ 0x00);
		chars[7] = (char)(chars[32] ^ 0x14);
		chars[59] = (char)(chars[7] ^ 0x19);
		chars[12] = (char)(chars[7] ^ 0x1e);
		chars[37] = (char)(chars[39] ^ 0x1b);
		chars[63] = (char)(chars[52] ^ 0x29);
		chars[54] = (char)(chars[53] ^ 0x17);
		chars[57] = (char)(chars[54] ^ 0x01);
		chars[40] = (char)(chars[52] ^ 0x23);
		chars[24] = (char)(chars[40] ^ 0x5d);
		chars[51] = (char)(chars[63] ^ 0x57);
		chars[48] = (char)(chars[37] ^ 0x1b);
		chars[19] = (char)(chars[65] ^ 0x15);
		chars[14] = (char)(chars[57] ^ 0x01);
		chars[3] = (char)(chars[39] ^ 0x47);
		chars[38] = (char)(chars[37] ^ 0x1f);
		chars[26] = (char)(chars[63] ^ 0x16);
		chars[23] = (char)(chars[59] ^ 0x0c);
		chars[61] = (char)(chars[48] ^ 0x07);
		chars[16] = (char)(chars[32] ^ 0x0d);
		chars[45] = (char)(chars[6] ^ 0x47);
		chars[9] = (char)(chars[6] ^ 0x10);
		chars[43] = (char)(chars[14] ^ 0x1d);
		chars[46] = (char)(chars[51] ^ 0x49);
		chars[30] = (char)(chars[65] ^ 0x00);
		chars[60] = (char)(chars[39] ^ 0x06);
		chars[25] = (char)(chars[54] ^ 0x1f);
		chars[49] = (char)(chars[65] ^ 0x01);
		chars[36] = (char)(chars[38] ^ 0x08);
		chars[47] = (char)(chars[59] ^ 0x1c);
		chars[41] = (char)(chars[51] ^ 0x5d);
		chars[34] = (char)(chars[26] ^ 0x41);
		chars[62] = (char)(chars[53] ^ 0x31);
		chars[58] = (char)(chars[53] ^ 0x16);
		chars[0] = (char)(chars[32] ^ 0x07);
		chars[21] = (char)(chars[61] ^ 0x01);
		chars[35] = (char)(chars[52] ^ 0x20);
		chars[5] = (char)(chars[65] ^ 0x09);
		chars[33] = (char)(chars[35] ^ 0x1b);
		chars[29] = (char)(chars[59] ^ 0x05);
		chars[50] = (char)(chars[59] ^ 0x0c);
		chars[15] = (char)(chars[3] ^ 0x41);
		chars[27] = (char)(chars[29] ^ 0x0e);
		chars[8] = (char)(chars[9] ^ 0x18);
		chars[10] = (char)(chars[7] ^ 0x5e);
		chars[31] = (char)(chars[40] ^ 0x00);
		chars[20] = (char)(chars[35] ^ 0x18);
		chars[44] = (char)(chars[29] ^ 0x02);
		chars[1] = (char)(chars[30] ^ 0x0a);
		chars[42] = (char)(chars[60] ^ 0x06);
		chars[28] = (char)(chars[59] ^ 0x00);
		chars[11] = (char)(chars[27] ^ 0x03);
		chars[13] = (char)(chars[45] ^ 0x4a);
		chars[4] = (char)(chars[37] ^ 0x13);
		chars[2] = (char)(chars[14] ^ 0x1f);
		chars[56] = (char)(chars[23] ^ 0x0c);
		chars[55] = (char)(chars[57] ^ 0x1e);
		chars[17] = (char)(chars[11] ^ 0x05);
		chars[18] = (char)(chars[59] ^ 0x47);
		chars[22] = (char)(chars[4] ^ 0x0f);
		chars[64] = (char)(chars[17] ^ 0x14);
        return chars;
    }
}
