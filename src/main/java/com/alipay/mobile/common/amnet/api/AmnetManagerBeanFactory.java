/*
 * Creates AmnetManager instances by reflection and caches one shared instance. createAmnetManager
 * builds the implementation class name from a key, loads it with Class.forName and calls its
 * no-argument constructor. It logs and returns null on class-lookup, instantiation or access
 * errors. getSingletonAmnetManager uses double-checked locking on a volatile field, so a null
 * result is not cached and a later call retries creation.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * @ClassName: AmnetManagerBeanFactory
 * @Description: AmnetManager的工厂类
 */
public final class AmnetManagerBeanFactory {
	/**
	 * volatile is needed so the unlocked fast-path read sees a fully constructed manager.
	 */
	private static volatile AmnetManager singleton;

	/**
	 * @Description: 创建AmnetManager的实现
	 */
	public static final AmnetManager createAmnetManager() {
		char[] tagChars = new char[23];
		tagChars[8] = (char) (0xffffa089 ^ 0xffffa0e8);
		tagChars[10] = (char) (tagChars[8] ^ 4);
		tagChars[3] = (char) (tagChars[10] ^ 0);
		tagChars[2] = (char) (tagChars[10] ^ 0xb);
		tagChars[14] = (char) (tagChars[3] ^ 4);
		tagChars[15] = (char) (tagChars[3] ^ 0xb);
		tagChars[22] = (char) (tagChars[15] ^ 0x17);
		tagChars[12] = (char) (tagChars[3] ^ 0x27);
		tagChars[4] = (char) (tagChars[8] ^ 0x15);
		tagChars[18] = (char) (tagChars[2] ^ 0xd);
		tagChars[17] = (char) (tagChars[15] ^ 0xf);
		tagChars[9] = (char) (tagChars[4] ^ 0x13);
		tagChars[21] = (char) (tagChars[8] ^ 0x13);
		tagChars[16] = (char) (tagChars[21] ^ 0x34);
		tagChars[5] = (char) (tagChars[14] ^ 0x2c);
		tagChars[1] = (char) (tagChars[2] ^ 3);
		tagChars[19] = (char) (tagChars[21] ^ 6);
		tagChars[11] = (char) (tagChars[5] ^ 0x3f);
		tagChars[7] = (char) (tagChars[16] ^ 0x28);
		tagChars[6] = (char) (tagChars[17] ^ 0);
		tagChars[13] = (char) (tagChars[17] ^ 4);
		tagChars[20] = (char) (tagChars[18] ^ 0xc);
		tagChars[0] = (char) (tagChars[17] ^ 0x20);
		final String TAG = new String(tagChars).intern();
		try {
			// The key is plain int arithmetic; only its low 16 bits matter because
			// buildImplClassName casts the XOR result to char.
			char[] classNameChars = buildImplClassName(1313315961 - 937260773 - 23);
			// ClassCastException, ExceptionInInitializerError, and exceptions thrown by the
			// constructor itself are not among the caught types and propagate to the caller.
			return (AmnetManager) Class.forName(new String(classNameChars).intern()).newInstance();
		} catch (ClassNotFoundException e) {
			LogCatUtil.error(TAG, e);
		} catch (InstantiationException e) {
			LogCatUtil.error(TAG, e);
		} catch (IllegalAccessException e) {
			LogCatUtil.error(TAG, e);
		}
		return null;
	}

	/**
	 * @Description: 获取单实例的AmnetManager
	 */
	public static final AmnetManager getSingletonAmnetManager() {
		// Reading the volatile field once into a local avoids a second volatile read on the common
		// path.
		final AmnetManager local = singleton;
		if (local != null) {
			return local;
		}
		// The monitor is AmnetManager.class, which is shared with any other code that synchronizes
		// on that class.
		synchronized (AmnetManager.class) {
			if (singleton != null) {
				return singleton;
			}
			// If creation returns null the field stays null, so each later call takes the lock and
			// tries again.
			singleton = createAmnetManager();
			return singleton;
		}
	}

	/**
	 * Builds the characters of the implementation class name from the given key.
	 */
	private static char[] buildImplClassName(int key) {
		// Only chars[14] depends on the key, and every other char chains from it by XOR, so a
		// different key changes all 51 characters.
		char[] chars = new char[51];
		chars[14] = (char) (0x2514 ^ key);
		chars[27] = (char) (chars[14] ^ 7);
		chars[4] = (char) (chars[14] ^ 8);
		chars[2] = (char) (chars[27] ^ 3);
		chars[44] = (char) (chars[27] ^ 9);
		chars[39] = (char) (chars[4] ^ 0x15);
		chars[29] = (char) (chars[44] ^ 0x13);
		chars[9] = (char) (chars[4] ^ 0x18);
		chars[23] = (char) (chars[4] ^ 0xf);
		chars[42] = (char) (chars[2] ^ 3);
		chars[26] = (char) (chars[42] ^ 3);
		chars[43] = (char) (chars[9] ^ 0x18);
		chars[17] = (char) (chars[43] ^ 0x4f);
		chars[13] = (char) (chars[26] ^ 0xf);
		chars[10] = (char) (chars[13] ^ 0x4c);
		chars[22] = (char) (chars[10] ^ 0x41);
		chars[31] = (char) (chars[10] ^ 0x4c);
		chars[19] = (char) (chars[2] ^ 2);
		chars[45] = (char) (chars[26] ^ 8);
		chars[18] = (char) (chars[17] ^ 0x4d);
		chars[5] = (char) (chars[18] ^ 0xf);
		chars[32] = (char) (chars[17] ^ 0x47);
		chars[49] = (char) (chars[5] ^ 0x1c);
		chars[48] = (char) (chars[49] ^ 0x1d);
		chars[34] = (char) (chars[14] ^ 0x47);
		chars[47] = (char) (chars[14] ^ 0x20);
		chars[41] = (char) (chars[43] ^ 0);
		chars[36] = (char) (chars[4] ^ 0xc);
		chars[16] = (char) (chars[31] ^ 7);
		chars[35] = (char) (chars[47] ^ 8);
		chars[24] = (char) (chars[23] ^ 0x40);
		chars[21] = (char) (chars[27] ^ 3);
		chars[8] = (char) (chars[29] ^ 0x15);
		chars[46] = (char) (chars[2] ^ 0x1f);
		chars[25] = (char) (chars[45] ^ 4);
		chars[28] = (char) (chars[14] ^ 0xc);
		chars[20] = (char) (chars[48] ^ 0);
		chars[40] = (char) (chars[20] ^ 0x20);
		chars[33] = (char) (chars[32] ^ 0x13);
		chars[15] = (char) (chars[18] ^ 0xf);
		chars[12] = (char) (chars[21] ^ 2);
		chars[0] = (char) (chars[34] ^ 0x4d);
		chars[7] = (char) (chars[15] ^ 0x1c);
		chars[1] = (char) (chars[21] ^ 2);
		chars[38] = (char) (chars[19] ^ 0xa);
		chars[30] = (char) (chars[13] ^ 0x4c);
		chars[50] = (char) (chars[25] ^ 0xd);
		chars[3] = (char) (chars[21] ^ 0x43);
		chars[6] = (char) (chars[22] ^ 6);
		chars[11] = (char) (chars[36] ^ 0);
		chars[37] = (char) (chars[48] ^ 3);
		return chars;
	}
}
