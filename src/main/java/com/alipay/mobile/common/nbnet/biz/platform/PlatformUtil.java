/*
 * Decides whether a host platform is present, in two stages. hasPlatformFlag loads a probe class
 * by a rebuilt name and reads a public static Integer field from it, treating a value above zero
 * as present. isPlatformReady requires that and then loads an implementation class by name,
 * caching it in implClass. Each stage logs through java.util.logging before it tries. Failures are
 * logged and returned as false, not thrown, so DeviceInfoManagerFactory can fall back to its
 * default manager.
 */
package com.alipay.mobile.common.nbnet.biz.platform;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PlatformUtil {
	/**
	 * The platform checks log through java.util.logging under this class's name rather than
	 * through NBNetLogCat.
	 */
	private static final Logger LOGGER = Logger.getLogger(PlatformUtil.class.getName());

	private static Class detectedClass = null;
	/**
	 * Holds the implementation class once Class.forName succeeds. While it is non-null,
	 * isPlatformReady skips the lookup and its log line, but hasPlatformFlag still runs first on
	 * every call.
	 */
	private static Class implClass = null;

	public final static boolean isPlatformReady() {
		// The flag check comes first, so the implementation class is never loaded unless the flag
		// value is positive.
		if (!hasPlatformFlag()) {
			return false;
		}
		if (implClass != null) {
			return true;
		} else {
			// The info message is built by the same XOR chaining as the other strings here; it is
			// logged on every call that reaches this branch.
			char[] infoChars = new char[28];
			infoChars[23] = (char)(0xffffea33^0xffffea47);
			infoChars[8] = (char)(infoChars[23]^0x35);
			infoChars[15] = (char)(infoChars[8]^0x0c);
			infoChars[17] = (char)(infoChars[15]^0x2c);
			infoChars[1] = (char)(infoChars[17]^0x0f);
			infoChars[19] = (char)(infoChars[15]^0x1e);
			infoChars[0] = (char)(infoChars[17]^0x04);
			infoChars[5] = (char)(infoChars[8]^0x61);
			infoChars[22] = (char)(infoChars[15]^0x2c);
			infoChars[25] = (char)(infoChars[8]^0x2e);
			infoChars[21] = (char)(infoChars[1]^0x02);
			infoChars[3] = (char)(infoChars[21]^0x09);
			infoChars[2] = (char)(infoChars[5]^0x54);
			infoChars[6] = (char)(infoChars[21]^0x05);
			infoChars[26] = (char)(infoChars[21]^0x1e);
			infoChars[10] = (char)(infoChars[3]^0x01);
			infoChars[24] = (char)(infoChars[3]^0x03);
			infoChars[27] = (char)(infoChars[1]^0x03);
			infoChars[20] = (char)(infoChars[1]^0x3e);
			infoChars[14] = (char)(infoChars[23]^0x10);
			infoChars[11] = (char)(infoChars[17]^0x13);
			infoChars[7] = (char)(infoChars[15]^0x3e);
			infoChars[4] = (char)(infoChars[20]^0x22);
			infoChars[9] = (char)(infoChars[26]^0x1c);
			infoChars[12] = (char)(infoChars[3]^0x0a);
			infoChars[18] = (char)(infoChars[10]^0x05);
			infoChars[16] = (char)(infoChars[27]^0x3d);
			infoChars[13] = (char)(infoChars[2]^0x1d);
			LOGGER.info(new String(infoChars).intern());
			try {
				// The seed sums to 582880381. decodeImplClassName uses only its low 16 bits,
				// through the char cast.
				char[] chars = decodeImplClassName(100443991 + 482436293 + 97);
				// Single-argument forName also initialises the class, so a throwing static
				// initialiser lands in the catch below. implClass is assigned only after a
				// successful load.
				implClass = Class.forName(new String(chars).intern());
				return true;
			} catch (Throwable e) {
				char[] errorChars = new char[26];
				errorChars[2] = (char)(0xfffff0a8^0xfffff0e9);
				errorChars[10] = (char)(errorChars[2]^0x11);
				errorChars[4] = (char)(errorChars[10]^0x34);
				errorChars[20] = (char)(errorChars[10]^0x22);
				errorChars[19] = (char)(errorChars[2]^0x2e);
				errorChars[18] = (char)(errorChars[20]^0x14);
				errorChars[3] = (char)(errorChars[10]^0x3e);
				errorChars[8] = (char)(errorChars[10]^0x34);
				errorChars[5] = (char)(errorChars[8]^0x16);
				errorChars[7] = (char)(errorChars[10]^0x39);
				errorChars[17] = (char)(errorChars[7]^0x1d);
				errorChars[15] = (char)(errorChars[8]^0x08);
				errorChars[24] = (char)(errorChars[19]^0x1d);
				errorChars[12] = (char)(errorChars[4]^0x05);
				errorChars[0] = (char)(errorChars[15]^0x05);
				errorChars[22] = (char)(errorChars[20]^0x52);
				errorChars[13] = (char)(errorChars[24]^0x21);
				errorChars[11] = (char)(errorChars[17]^0x15);
				errorChars[25] = (char)(errorChars[13]^0x21);
				errorChars[14] = (char)(errorChars[8]^0x34);
				errorChars[6] = (char)(errorChars[2]^0x2e);
				errorChars[23] = (char)(errorChars[11]^0x04);
				errorChars[16] = (char)(errorChars[25]^0x13);
				errorChars[9] = (char)(errorChars[16]^0x2c);
				errorChars[21] = (char)(errorChars[18]^0x0b);
				errorChars[1] = (char)(errorChars[23]^0x16);
				LOGGER.log(Level.SEVERE,new String(errorChars).intern(),e);
				return false;
			}
		}

	}

	/**
	 * Returns true only when the probe class loads and its named public static field holds an
	 * Integer greater than zero. A missing class, a missing or non-public field, a non-Integer
	 * value or a null value all throw into the catch and yield false.
	 */
	private static boolean hasPlatformFlag() {
		if (detectedClass != null) {
			return true;
		} else {
			char[] infoChars = new char[23];
			infoChars[19] = (char)(0xffffda5e^0xffffda38);
			infoChars[16] = (char)(infoChars[19]^0x0a);
			infoChars[17] = (char)(infoChars[19]^0x07);
			infoChars[7] = (char)(infoChars[16]^0x1f);
			infoChars[13] = (char)(infoChars[16]^0x05);
			infoChars[2] = (char)(infoChars[19]^0x12);
			infoChars[12] = (char)(infoChars[13]^0x06);
			infoChars[4] = (char)(infoChars[13]^0x1b);
			infoChars[6] = (char)(infoChars[4]^0x1b);
			infoChars[1] = (char)(infoChars[12]^0x01);
			infoChars[9] = (char)(infoChars[7]^0x1d);
			infoChars[10] = (char)(infoChars[16]^0x08);
			infoChars[21] = (char)(infoChars[12]^0x1d);
			infoChars[3] = (char)(infoChars[2]^0x11);
			infoChars[8] = (char)(infoChars[17]^0x20);
			infoChars[20] = (char)(infoChars[16]^0x03);
			infoChars[5] = (char)(infoChars[9]^0x4e);
			infoChars[14] = (char)(infoChars[6]^0x0d);
			infoChars[18] = (char)(infoChars[6]^0x1d);
			infoChars[22] = (char)(infoChars[12]^0x02);
			infoChars[15] = (char)(infoChars[10]^0x34);
			infoChars[0] = (char)(infoChars[16]^0x09);
			infoChars[11] = (char)(infoChars[16]^0x1e);
			LOGGER.info(new String(infoChars).intern());
			try {
				// Subtraction binds tighter than ^, so the seed is (78 - 1204888227) ^ 0xcea40227;
				// decodeFieldName then keeps only the low 16 bits.
				char[] chars = decodeFieldName(78 - 1204888227 ^ 0xcea40227);
				Class detectClazz = Class.forName(new String(chars).intern());

				if (detectClazz != null) {
					// The same variable is reused to build the 7-character field name, again
					// filled in dependency order.
					chars = new char[7];
					chars[4] = (char)(0x6e15^0x6e5c);
					chars[2] = (char)(chars[4]^0x02);
					chars[3] = (char)(chars[2]^0x14);
					chars[6] = (char)(chars[2]^0x1f);
					chars[0] = (char)(chars[3]^0x0c);
					chars[1] = (char)(chars[6]^0x10);
					chars[5] = (char)(chars[6]^0x1a);

					// Field.get ignores its argument for a static field. The cast fails on a
					// non-Integer value, and intValue() throws on null; both are caught below. A
					// value of zero or less falls through to false without any log.
					if (((Integer) detectClazz.getField(new String(chars).intern()).get(detectClazz)).intValue() > 0) {
						return true;
					}
				}
			} catch (Throwable e) {
				char[] formatChars = new char[25];
				formatChars[14] = (char)(0x4974^0x491b);
				formatChars[8] = (char)(formatChars[14]^0x0b);
				formatChars[9] = (char)(formatChars[14]^0x3f);
				formatChars[1] = (char)(formatChars[14]^0x1c);
				formatChars[22] = (char)(formatChars[1]^0x53);
				formatChars[17] = (char)(formatChars[1]^0x53);
				formatChars[23] = (char)(formatChars[9]^0x75);
				formatChars[10] = (char)(formatChars[14]^0x03);
				formatChars[5] = (char)(formatChars[22]^0x52);
				formatChars[19] = (char)(formatChars[8]^0x16);
				formatChars[6] = (char)(formatChars[9]^0x3f);
				formatChars[4] = (char)(formatChars[19]^0x16);
				formatChars[2] = (char)(formatChars[23]^0x64);
				formatChars[7] = (char)(formatChars[23]^0x4c);
				formatChars[18] = (char)(formatChars[8]^0x01);
				formatChars[12] = (char)(formatChars[8]^0x10);
				formatChars[15] = (char)(formatChars[19]^0x00);
				formatChars[20] = (char)(formatChars[4]^0x16);
				formatChars[13] = (char)(formatChars[18]^0x03);
				formatChars[16] = (char)(formatChars[19]^0x1f);
				formatChars[0] = (char)(formatChars[13]^0x0f);
				formatChars[11] = (char)(formatChars[15]^0x13);
				formatChars[3] = (char)(formatChars[11]^0x0f);
				formatChars[21] = (char)(formatChars[3]^0x54);
				formatChars[24] = (char)(formatChars[7]^0x1a);
				// The rebuilt string serves as the String.format pattern, with the exception
				// message as its argument. The failure is logged only at INFO, and the method
				// still returns false below.
				LOGGER.info(String.format(new String(formatChars).intern(),e.getMessage()));
			}

		}

		// Reached both after a caught failure and when the field value is zero or negative.
		return false;
	}
	
	// Rebuilds the obfuscated implementation class name from the given seed.
	private static char[] decodeImplClassName(int i) {
		// chars[15] is the only slot taken from the seed, cut to its low 16 bits by the char cast.
		// The remaining slots are XORed from earlier slots, so reordering these lines would read
		// unfilled zeros and change the class name that Class.forName receives.
		char[] chars = new char[51];
		chars[15] = (char)(0xc11^i);
		chars[23] = (char)(chars[15]^0x02);
		chars[28] = (char)(chars[15]^0x02);
		chars[36] = (char)(chars[15]^0x18);
		chars[33] = (char)(chars[36]^0x00);
		chars[39] = (char)(chars[36]^0x07);
		chars[6] = (char)(chars[36]^0x1d);
		chars[7] = (char)(chars[33]^0x04);
		chars[47] = (char)(chars[28]^0x3b);
		chars[48] = (char)(chars[7]^0x04);
		chars[27] = (char)(chars[6]^0x08);
		chars[17] = (char)(chars[48]^0x5a);
		chars[30] = (char)(chars[47]^0x25);
		chars[14] = (char)(chars[39]^0x1a);
		chars[38] = (char)(chars[36]^0x18);
		chars[11] = (char)(chars[15]^0x01);
		chars[10] = (char)(chars[23]^0x40);
		chars[42] = (char)(chars[27]^0x0e);
		chars[29] = (char)(chars[28]^0x1d);
		chars[35] = (char)(chars[23]^0x1b);
		chars[22] = (char)(chars[28]^0x01);
		chars[0] = (char)(chars[6]^0x0a);
		chars[45] = (char)(chars[22]^0x0e);
		chars[1] = (char)(chars[17]^0x41);
		chars[43] = (char)(chars[14]^0x0e);
		chars[4] = (char)(chars[15]^0x0d);
		chars[49] = (char)(chars[6]^0x00);
		chars[20] = (char)(chars[1]^0x02);
		chars[40] = (char)(chars[15]^0x42);
		chars[50] = (char)(chars[29]^0x1f);
		chars[32] = (char)(chars[23]^0x1c);
		chars[21] = (char)(chars[29]^0x1e);
		chars[41] = (char)(chars[11]^0x21);
		chars[37] = (char)(chars[43]^0x0e);
		chars[26] = (char)(chars[50]^0x1e);
		chars[34] = (char)(chars[15]^0x42);
		chars[9] = (char)(chars[40]^0x57);
		chars[3] = (char)(chars[38]^0x42);
		chars[24] = (char)(chars[3]^0x00);
		chars[16] = (char)(chars[14]^0x0c);
		chars[8] = (char)(chars[20]^0x0c);
		chars[12] = (char)(chars[34]^0x41);
		chars[13] = (char)(chars[29]^0x11);
		chars[19] = (char)(chars[11]^0x02);
		chars[31] = (char)(chars[16]^0x0a);
		chars[2] = (char)(chars[24]^0x43);
		chars[18] = (char)(chars[31]^0x0c);
		chars[25] = (char)(chars[24]^0x5a);
		chars[5] = (char)(chars[18]^0x0f);
		chars[46] = (char)(chars[42]^0x1b);
		chars[44] = (char)(chars[50]^0x2f);
		return chars;
	}

	// Rebuilds the obfuscated name of the class probed for the platform flag.
	private static char[] decodeFieldName(int i) {
		// chars[9] alone takes the seed, keeping its low 16 bits. Every later slot depends on a
		// slot set above it, so the assignment order is part of the result.
		char[] chars = new char[24];
		chars[9] = (char)(0xffffdfff^i);
		chars[3] = (char)(chars[9]^0x01);
		chars[11] = (char)(chars[9]^0x31);
		chars[8] = (char)(chars[9]^0x1c);
		chars[1] = (char)(chars[8]^0x01);
		chars[5] = (char)(chars[9]^0x1a);
		chars[13] = (char)(chars[9]^0x1a);
		chars[10] = (char)(chars[5]^0x47);
		chars[18] = (char)(chars[3]^0x37);
		chars[20] = (char)(chars[5]^0x3a);
		chars[6] = (char)(chars[18]^0x21);
		chars[4] = (char)(chars[3]^0x1d);
		chars[7] = (char)(chars[18]^0x6b);
		chars[22] = (char)(chars[20]^0x1c);
		chars[16] = (char)(chars[13]^0x4d);
		chars[0] = (char)(chars[5]^0x08);
		chars[17] = (char)(chars[13]^0x3f);
		chars[15] = (char)(chars[10]^0x4a);
		chars[12] = (char)(chars[4]^0x1a);
		chars[14] = (char)(chars[15]^0x08);
		chars[2] = (char)(chars[14]^0x08);
		chars[21] = (char)(chars[10]^0x67);
		chars[19] = (char)(chars[8]^0x3d);
		chars[23] = (char)(chars[20]^0x1d);
		return chars;
	}

}
