/*
 * Reads a product-line name once through reflection, caches it in a static field, and checks that
 * name against a fixed label. getProductLineName gets a class loader from LoggerFactory's log
 * context, loads a class and reads a public static String field from it. It then logs the value
 * through the trace logger and keeps it for later calls. isAppInside calls getProductLineName and
 * compares the result case-insensitively. The class name, field name, log tag, log message and
 * label are each built at run time from char arrays filled by XOR chains; buildKeyChars supplies
 * the characters of the class name.
 */
package com.alipay.mobile.common.logging.api.utils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.lang.reflect.Field;

/**
 * 当前端环境的工具类
 *
 */
public class ClientEnvUtils {
	/**
	 * Holds the value read by reflection. It stays null until a read returns a non-null String, so
	 * a failed or null read is tried again on every later call.
	 */
	private static String cachedProductLineName;
	public static String getProductLineName() {
		// Fills the 14-char log tag. One slot is seeded from two XORed constants whose equal upper
		// bits cancel, and each other slot is an earlier-filled slot XORed with a small constant,
		// so these statements must keep this order. The tag is rebuilt on every call, even when
		// the cached value is returned.
		char[] tagChars = new char[14];
		tagChars[8] = (char) (0xffffca5b ^ 0xffffca2d);
		tagChars[1] = (char) (tagChars[8] ^ 0x1a);
		tagChars[13] = (char) (tagChars[8] ^ 5);
		tagChars[10] = (char) (tagChars[8] ^ 2);
		tagChars[5] = (char) (tagChars[13] ^ 7);
		tagChars[4] = (char) (tagChars[5] ^ 0x1a);
		tagChars[2] = (char) (tagChars[13] ^ 0x1a);
		tagChars[12] = (char) (tagChars[13] ^ 0x1f);
		tagChars[9] = (char) (tagChars[1] ^ 0x39);
		tagChars[7] = (char) (tagChars[1] ^ 2);
		tagChars[11] = (char) (tagChars[8] ^ 0x1f);
		tagChars[0] = (char) (tagChars[10] ^ 0x37);
		tagChars[6] = (char) (tagChars[2] ^ 0x2c);
		tagChars[3] = (char) (tagChars[6] ^ 0x20);
		String tag = new String(tagChars).intern();
		// Once a non-null name is cached, later calls skip the class loading and reflection below.
		if(null != cachedProductLineName)
			return cachedProductLineName;
		
		try {
			Class<?> clazzProduct = null;
			// If the log context or its application context is null, the NullPointerException
			// thrown here is caught below and the method returns the still-null cache.
			ClassLoader classLoader = LoggerFactory.getLogContext().getApplicationContext().getClassLoader();
			// A null class loader leaves clazzProduct null, so getField throws, the catch logs it
			// and null is returned.
			if(null != classLoader)
				clazzProduct = classLoader.loadClass(new String(buildKeyChars((0x43aaada8 ^ 0x26bbe00d) - 53)).intern());
			char[] fieldNameChars = new char[12];
			fieldNameChars[5] = (char) (0x30d2 ^ 0x3091);
			fieldNameChars[9] = (char) (fieldNameChars[5] ^ 0xa);
			fieldNameChars[6] = (char) (fieldNameChars[5] ^ 0x17);
			fieldNameChars[3] = (char) (fieldNameChars[9] ^ 0xd);
			fieldNameChars[4] = (char) (fieldNameChars[5] ^ 0x16);
			fieldNameChars[1] = (char) (fieldNameChars[6] ^ 6);
			fieldNameChars[8] = (char) (fieldNameChars[3] ^ 8);
			fieldNameChars[0] = (char) (fieldNameChars[4] ^ 5);
			fieldNameChars[7] = (char) (fieldNameChars[4] ^ 0xa);
			fieldNameChars[10] = (char) (fieldNameChars[9] ^ 7);
			fieldNameChars[2] = (char) (fieldNameChars[10] ^ 1);
			fieldNameChars[11] = (char) (fieldNameChars[1] ^ 0x17);
			// getField finds only public fields, inherited ones included; a missing field raises
			// NoSuchFieldException, which the catch logs.
			Field productLineName = clazzProduct.getField(new String(fieldNameChars).intern());
			productLineName.setAccessible(true);
			// get(null) reads a static field; a non-String value fails the cast with
			// ClassCastException, which is also caught.
			cachedProductLineName = (String) productLineName.get(null);
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// Builds the 21-char message prefix; the debug line is that prefix followed by the
			// cached value, which may be null.
			char[] messageChars = new char[21];
			messageChars[0] = (char) (0xfffff5db ^ 0xfffff5bc);
			messageChars[18] = (char) (messageChars[0] ^ 0x47);
			messageChars[19] = (char) (messageChars[0] ^ 0x5d);
			messageChars[9] = (char) (messageChars[19] ^ 0x4e);
			messageChars[17] = (char) (messageChars[19] ^ 0x5f);
			messageChars[13] = (char) (messageChars[9] ^ 0x11);
			messageChars[5] = (char) (messageChars[0] ^ 8);
			messageChars[14] = (char) (messageChars[18] ^ 0x6e);
			messageChars[8] = (char) (messageChars[17] ^ 6);
			messageChars[11] = (char) (messageChars[19] ^ 0x53);
			messageChars[3] = (char) (messageChars[0] ^ 0x37);
			messageChars[12] = (char) (messageChars[8] ^ 0xd);
			messageChars[16] = (char) (messageChars[11] ^ 4);
			messageChars[7] = (char) (messageChars[9] ^ 1);
			messageChars[2] = (char) (messageChars[14] ^ 0x3a);
			messageChars[20] = (char) (messageChars[13] ^ 0x45);
			messageChars[10] = (char) (messageChars[12] ^ 0x22);
			messageChars[1] = (char) (messageChars[5] ^ 0xa);
			messageChars[4] = (char) (messageChars[20] ^ 0x52);
			messageChars[15] = (char) (messageChars[3] ^ 0x31);
			messageChars[6] = (char) (messageChars[20] ^ 0x44);
			traceLogger.debug(tag, new StringBuilder(new String(messageChars).intern()).append(cachedProductLineName).toString());
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().error(tag, e);
		}
		return cachedProductLineName;
	}

    public static boolean isAppInside() {
		String productLineName = getProductLineName();
		// Builds the 9-char label, using the same chained-XOR pattern, that the product-line name
		// is compared against.
		char[] insideChars = new char[9];
		insideChars[6] = (char) (0xffff888b ^ 0xffff88e2);
		insideChars[4] = (char) (insideChars[6] ^ 7);
		insideChars[2] = (char) (insideChars[4] ^ 0x1e);
		insideChars[0] = (char) (insideChars[4] ^ 0x2f);
		insideChars[3] = (char) (insideChars[2] ^ 0x39);
		insideChars[8] = (char) (insideChars[6] ^ 0xc);
		insideChars[5] = (char) (insideChars[2] ^ 3);
		insideChars[1] = (char) (insideChars[4] ^ 0x1e);
		insideChars[7] = (char) (insideChars[6] ^ 0xd);
		// equalsIgnoreCase returns false for a null argument, so any failed lookup makes this
		// method return false.
		return new String(insideChars).intern().equalsIgnoreCase(productLineName);
	}

    /**
     * Only slot 19 depends on paramInt: the char cast keeps the low 16 bits of 0x4d00 ^ paramInt.
     * Each later slot is XORed from a slot filled before it, so changing the argument shifts every
     * character of the result.
     */
    private static char[] buildKeyChars(int paramInt) {
        char[] arrayOfChar = new char[60];
        arrayOfChar[19] = (char)(0x4d00 ^ paramInt);
        arrayOfChar[8] = (char)(arrayOfChar[19] ^ 0x11);
        arrayOfChar[26] = (char)(arrayOfChar[8] ^ 0xE);
        arrayOfChar[57] = (char)(arrayOfChar[26] ^ 0x9);
        arrayOfChar[55] = (char)(arrayOfChar[19] ^ 0x1F);
        arrayOfChar[18] = (char)(arrayOfChar[55] ^ 0x41);
        arrayOfChar[31] = (char)(arrayOfChar[26] ^ 0x1C);
        arrayOfChar[35] = (char)(arrayOfChar[55] ^ 0x3);
        arrayOfChar[59] = (char)(arrayOfChar[31] ^ 0x14);
        // Slot 11 repeats the derivation of slot 8 (slot 19 XOR 0x11), so both positions always
        // hold the same character.
        arrayOfChar[11] = (char)(arrayOfChar[19] ^ 0x11);
        arrayOfChar[45] = (char)(arrayOfChar[26] ^ 0x6);
        arrayOfChar[47] = (char)(arrayOfChar[57] ^ 0x2);
        arrayOfChar[21] = (char)(arrayOfChar[11] ^ 0xE);
        arrayOfChar[25] = (char)(arrayOfChar[59] ^ 0xA);
        arrayOfChar[42] = (char)(arrayOfChar[11] ^ 0x4F);
        arrayOfChar[34] = (char)(arrayOfChar[21] ^ 0x41);
        arrayOfChar[54] = (char)(arrayOfChar[45] ^ 0x2A);
        arrayOfChar[39] = (char)(arrayOfChar[11] ^ 0x8);
        arrayOfChar[38] = (char)(arrayOfChar[19] ^ 0x17);
        // Slot 46 repeats slot 35's derivation (slot 55 XOR 3), so the two match, just as slots 23
        // and 30 both come from slot 19 XOR 0x15.
        arrayOfChar[46] = (char)(arrayOfChar[55] ^ 0x3);
        arrayOfChar[27] = (char)(arrayOfChar[39] ^ 0xB);
        arrayOfChar[5] = (char)(arrayOfChar[26] ^ 0x3);
        arrayOfChar[9] = (char)(arrayOfChar[27] ^ 0x1B);
        arrayOfChar[30] = (char)(arrayOfChar[19] ^ 0x15);
        arrayOfChar[36] = (char)(arrayOfChar[46] ^ 0x3);
        arrayOfChar[7] = (char)(arrayOfChar[39] ^ 0x19);
        arrayOfChar[29] = (char)(arrayOfChar[9] ^ 0x15);
        arrayOfChar[23] = (char)(arrayOfChar[19] ^ 0x15);
        arrayOfChar[20] = (char)(arrayOfChar[31] ^ 0x1B);
        arrayOfChar[22] = (char)(arrayOfChar[34] ^ 0x40);
        arrayOfChar[13] = (char)(arrayOfChar[39] ^ 0xD);
        arrayOfChar[48] = (char)(arrayOfChar[47] ^ 0x4A);
        arrayOfChar[24] = (char)(arrayOfChar[22] ^ 0x40);
        arrayOfChar[33] = (char)(arrayOfChar[29] ^ 0x7);
        arrayOfChar[37] = (char)(arrayOfChar[47] ^ 0x3);
        arrayOfChar[28] = (char)(arrayOfChar[22] ^ 0x7);
        arrayOfChar[41] = (char)(arrayOfChar[57] ^ 0x1);
        arrayOfChar[3] = (char)(arrayOfChar[9] ^ 0x57);
        arrayOfChar[53] = (char)(arrayOfChar[19] ^ 0x14);
        arrayOfChar[58] = (char)(arrayOfChar[47] ^ 0xD);
        arrayOfChar[51] = (char)(arrayOfChar[9] ^ 0x10);
        arrayOfChar[0] = (char)(arrayOfChar[7] ^ 0x13);
        arrayOfChar[50] = (char)(arrayOfChar[11] ^ 0x14);
        arrayOfChar[1] = (char)(arrayOfChar[13] ^ 0xB);
        arrayOfChar[16] = (char)(arrayOfChar[19] ^ 0x19);
        arrayOfChar[4] = (char)(arrayOfChar[26] ^ 0xE);
        arrayOfChar[2] = (char)(arrayOfChar[18] ^ 0x43);
        arrayOfChar[49] = (char)(arrayOfChar[45] ^ 0x2B);
        arrayOfChar[10] = (char)(arrayOfChar[2] ^ 0x43);
        arrayOfChar[12] = (char)(arrayOfChar[48] ^ 0x40);
        arrayOfChar[44] = (char)(arrayOfChar[27] ^ 0x17);
        arrayOfChar[14] = (char)(arrayOfChar[59] ^ 0x15);
        arrayOfChar[15] = (char)(arrayOfChar[7] ^ 0x1F);
        arrayOfChar[43] = (char)(arrayOfChar[14] ^ 0x10);
        arrayOfChar[17] = (char)(arrayOfChar[57] ^ 0x2);
        arrayOfChar[52] = (char)(arrayOfChar[10] ^ 0x42);
        arrayOfChar[6] = (char)(arrayOfChar[10] ^ 0x47);
        arrayOfChar[32] = (char)(arrayOfChar[50] ^ 0x11);
        arrayOfChar[40] = (char)(arrayOfChar[20] ^ 0x6);
        arrayOfChar[56] = (char)(arrayOfChar[34] ^ 0x40);
        return arrayOfChar;
    }
}
