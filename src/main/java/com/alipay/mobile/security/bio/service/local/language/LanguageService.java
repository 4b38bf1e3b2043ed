/*
 * Reads the SDK's current language code through reflection: a class name built by decodeChars is
 * resolved, a no-argument method on it yields an object, and a second no-argument method on that
 * object yields the integer code. Any exception on that path leaves the result at
 * Language.UNKNOWN.value. The catch block builds text from a fixed prefix and the exception
 * message, and the finally block builds text from a fixed prefix and the result, so the latter is
 * built on both the success and the failure path.
 */
package com.alipay.mobile.security.bio.service.local.language;

import com.alipay.mobile.security.bio.service.local.LocalService;

import java.lang.reflect.Method;

/**
 * 语言服务
 * 
 */
public class LanguageService extends LocalService {

	/**
	 * 返回当前SDK显示的语言种类
	 */
	public int getCurrentLanguage() {
		// Default returned whenever any reflective step below throws, because result is only
		// overwritten by the last assignment in the try block.
		int result = Language.UNKNOWN.value;
		try {
			// A name that does not resolve makes Class.forName throw ClassNotFoundException, which
			// the catch below absorbs.
			Class<?> clazz = Class.forName(new String(decodeChars(1276851658-186130786-103)).intern());
			// All 11 slots are filled by the chain below, each derived from slot 5.
			char[] instanceName = new char[11];
			instanceName[5] = (char) (0x513 ^ 0x560);
			instanceName[4] = (char) (instanceName[5] ^ 0x1d);
			instanceName[0] = (char) (instanceName[5] ^ 0x14);
			instanceName[9] = (char) (instanceName[0] ^ 4);
			instanceName[8] = (char) (instanceName[0] ^ 9);
			instanceName[1] = (char) (instanceName[4] ^ 0xb);
			instanceName[6] = (char) (instanceName[9] ^ 0x17);
			instanceName[3] = (char) (instanceName[5] ^ 0x3a);
			instanceName[7] = (char) (instanceName[8] ^ 0xf);
			instanceName[10] = (char) (instanceName[0] ^ 2);
			instanceName[2] = (char) (instanceName[7] ^ 0x15);
            // getMethod finds only public methods with no parameters here and throws
            // NoSuchMethodException otherwise.
            Method localMethod = clazz.getMethod(new String(instanceName).intern());
            localMethod.setAccessible(true);
            // The Class object is passed as the receiver; Method.invoke ignores the receiver when
            // the target method is static.
            Object object = localMethod.invoke(clazz);
			// All 18 slots are filled below, each derived from slot 6.
			char[] valueName = new char[18];
			valueName[6] = (char) (0xffffbf99 ^ 0xffffbfeb);
			valueName[0] = (char) (valueName[6] ^ 0x15);
			valueName[13] = (char) (valueName[6] ^ 0x15);
			valueName[9] = (char) (valueName[0] ^ 0x13);
			valueName[17] = (char) (valueName[9] ^ 0x11);
			valueName[4] = (char) (valueName[17] ^ 0x10);
			valueName[3] = (char) (valueName[4] ^ 0x36);
			valueName[5] = (char) (valueName[13] ^ 0x15);
			valueName[8] = (char) (valueName[3] ^ 0x2d);
			valueName[1] = (char) (valueName[13] ^ 2);
			valueName[12] = (char) (valueName[1] ^ 0xb);
			valueName[10] = (char) (valueName[8] ^ 0x22);
			valueName[14] = (char) (valueName[4] ^ 0);
			valueName[11] = (char) (valueName[12] ^ 0xf);
			valueName[16] = (char) (valueName[0] ^ 0);
			valueName[7] = (char) (valueName[1] ^ 0);
			valueName[15] = (char) (valueName[0] ^ 6);
			valueName[2] = (char) (valueName[4] ^ 1);
			// This method is looked up on the same class but invoked on the object returned by the
			// first call, not on the class.
			Method vMethod = clazz.getMethod(new String(valueName).intern());
			vMethod.setAccessible(true);
			// If the call returns null, unboxing throws NullPointerException, and a non-Integer
			// value throws ClassCastException; both happen before the assignment, so result keeps
			// the default.
			result = (Integer)vMethod.invoke(object);
		} catch (Exception e) {
			// e.getMessage() may be null, in which case concatenation appends the text "null".
			char[] errorPrefix = new char[33];
			errorPrefix[31] = (char) (0xffffe336 ^ 0xffffe30c);
			errorPrefix[30] = (char) (errorPrefix[31] ^ 0x1a);
			errorPrefix[4] = (char) (errorPrefix[30] ^ 0x45);
			errorPrefix[29] = (char) (errorPrefix[4] ^ 0x4c);
			errorPrefix[2] = (char) (errorPrefix[4] ^ 0xc);
			errorPrefix[13] = (char) (errorPrefix[4] ^ 0x26);
			errorPrefix[27] = (char) (errorPrefix[30] ^ 0x45);
			errorPrefix[5] = (char) (errorPrefix[29] ^ 0x4d);
			errorPrefix[23] = (char) (errorPrefix[2] ^ 0xe);
			errorPrefix[28] = (char) (errorPrefix[31] ^ 0x12);
			errorPrefix[1] = (char) (errorPrefix[5] ^ 5);
			errorPrefix[26] = (char) (errorPrefix[23] ^ 0);
			errorPrefix[6] = (char) (errorPrefix[29] ^ 9);
			errorPrefix[25] = (char) (errorPrefix[27] ^ 4);
			errorPrefix[9] = (char) (errorPrefix[26] ^ 0x47);
			errorPrefix[22] = (char) (errorPrefix[5] ^ 0xa);
			errorPrefix[10] = (char) (errorPrefix[28] ^ 0x4f);
			errorPrefix[14] = (char) (errorPrefix[28] ^ 0x5d);
			errorPrefix[24] = (char) (errorPrefix[2] ^ 0x1c);
			errorPrefix[12] = (char) (errorPrefix[22] ^ 0x1a);
			errorPrefix[0] = (char) (errorPrefix[29] ^ 0x6f);
			errorPrefix[3] = (char) (errorPrefix[1] ^ 0xd);
			errorPrefix[11] = (char) (errorPrefix[12] ^ 0x11);
			errorPrefix[15] = (char) (errorPrefix[30] ^ 0x52);
			errorPrefix[21] = (char) (errorPrefix[0] ^ 0x27);
			errorPrefix[7] = (char) (errorPrefix[0] ^ 0x32);
			errorPrefix[18] = (char) (errorPrefix[23] ^ 9);
			errorPrefix[17] = (char) (errorPrefix[0] ^ 0x23);
			errorPrefix[32] = (char) (errorPrefix[11] ^ 0x45);
			errorPrefix[8] = (char) (errorPrefix[13] ^ 0x2c);
			errorPrefix[19] = (char) (errorPrefix[14] ^ 1);
			errorPrefix[20] = (char) (errorPrefix[4] ^ 0x29);
			errorPrefix[16] = (char) (errorPrefix[25] ^ 0x13);
			String message = new String(errorPrefix).intern() + e.getMessage();
		} finally {
			// finally runs on both the success and the failure path, so the text built here always
			// carries the value that will be returned.
			char[] resultPrefix = new char[32];
			resultPrefix[7] = (char) (0x4896 ^ 0x48f3);
			resultPrefix[29] = (char) (resultPrefix[7] ^ 2);
			resultPrefix[17] = (char) (resultPrefix[29] ^ 2);
			resultPrefix[13] = (char) (resultPrefix[7] ^ 2);
			resultPrefix[21] = (char) (resultPrefix[7] ^ 0x5f);
			resultPrefix[28] = (char) (resultPrefix[17] ^ 4);
			resultPrefix[14] = (char) (resultPrefix[21] ^ 0x4f);
			resultPrefix[27] = (char) (resultPrefix[17] ^ 0x10);
			resultPrefix[12] = (char) (resultPrefix[14] ^ 0x1b);
			resultPrefix[26] = (char) (resultPrefix[13] ^ 0);
			resultPrefix[20] = (char) (resultPrefix[27] ^ 0x55);
			resultPrefix[9] = (char) (resultPrefix[14] ^ 1);
			resultPrefix[11] = (char) (resultPrefix[14] ^ 0x14);
			resultPrefix[1] = (char) (resultPrefix[17] ^ 0);
			resultPrefix[6] = (char) (resultPrefix[27] ^ 7);
			resultPrefix[4] = (char) (resultPrefix[6] ^ 7);
			resultPrefix[23] = (char) (resultPrefix[26] ^ 0xb);
			resultPrefix[8] = (char) (resultPrefix[13] ^ 9);
			resultPrefix[15] = (char) (resultPrefix[23] ^ 0xd);
			resultPrefix[25] = (char) (resultPrefix[28] ^ 0xf);
			resultPrefix[0] = (char) (resultPrefix[14] ^ 0x12);
			resultPrefix[24] = (char) (resultPrefix[11] ^ 0);
			resultPrefix[19] = (char) (resultPrefix[17] ^ 0x4c);
			resultPrefix[3] = (char) (resultPrefix[25] ^ 0x2d);
			resultPrefix[2] = (char) (resultPrefix[24] ^ 0x15);
			resultPrefix[10] = (char) (resultPrefix[0] ^ 0x2b);
			resultPrefix[18] = (char) (resultPrefix[4] ^ 0x5d);
			resultPrefix[5] = (char) (resultPrefix[9] ^ 6);
			resultPrefix[30] = (char) (resultPrefix[13] ^ 2);
			resultPrefix[16] = (char) (resultPrefix[0] ^ 0);
			resultPrefix[22] = (char) (resultPrefix[24] ^ 0x41);
			resultPrefix[31] = (char) (resultPrefix[24] ^ 0x5c);
			String trace = new String(resultPrefix).intern() + result;
		}
		// The finally block has no return of its own, so it cannot replace this value.
		return result;
	}
	

	/**
	 * 获取解码后的Unicode字符数组
	 */
	private char[] decodeChars(int key) {
		// Fills 47 chars, and only result[2] uses the key; every other slot is an earlier slot XOR
		// a constant, so each slot equals result[2] XOR a fixed value. Changing the key by XOR d
		// therefore changes all 47 chars by the same d. For example, flipping key bit 0 flips bit
		// 0 of every char, and key bits above 15 are dropped by the char cast.
		char[] result = new char[47];
		result[2] = (char) (0x146c ^ key);
		result[9] = (char) (result[2] ^ 0x14);
		result[17] = (char) (result[2] ^ 0x43);
		result[32] = (char) (result[17] ^ 0x42);
		result[25] = (char) (result[32] ^ 0x1e);
		result[16] = (char) (result[2] ^ 8);
		result[35] = (char) (result[25] ^ 0x3e);
		result[6] = (char) (result[17] ^ 0x47);
		result[34] = (char) (result[32] ^ 0x42);
		result[28] = (char) (result[6] ^ 5);
		result[21] = (char) (result[32] ^ 1);
		result[43] = (char) (result[2] ^ 1);
		result[20] = (char) (result[17] ^ 0x4f);
		result[41] = (char) (result[25] ^ 0x3a);
		result[13] = (char) (result[21] ^ 0xf);
		result[42] = (char) (result[16] ^ 0);
		result[33] = (char) (result[32] ^ 9);
		result[38] = (char) (result[17] ^ 0x4f);
		result[46] = (char) (result[17] ^ 0x5c);
		result[23] = (char) (result[6] ^ 0x1e);
		result[5] = (char) (result[33] ^ 9);
		result[45] = (char) (result[21] ^ 8);
		result[26] = (char) (result[20] ^ 0xa);
		result[14] = (char) (result[21] ^ 4);
		result[15] = (char) (result[14] ^ 5);
		result[8] = (char) (result[42] ^ 4);
		result[29] = (char) (result[17] ^ 0x41);
		result[4] = (char) (result[34] ^ 0x4f);
		result[19] = (char) (result[4] ^ 0x13);
		result[7] = (char) (result[46] ^ 2);
		result[36] = (char) (result[7] ^ 0x1f);
		result[22] = (char) (result[35] ^ 0x29);
		result[37] = (char) (result[34] ^ 0x4d);
		result[31] = (char) (result[36] ^ 0xe);
		result[27] = (char) (result[28] ^ 0x42);
		result[10] = (char) (result[5] ^ 0x42);
		result[24] = (char) (result[22] ^ 0xa);
		result[11] = (char) (result[14] ^ 4);
		result[18] = (char) (result[37] ^ 5);
		result[12] = (char) (result[10] ^ 0x41);
		result[0] = (char) (result[9] ^ 0x1a);
		result[40] = (char) (result[5] ^ 9);
		result[3] = (char) (result[8] ^ 0x4f);
		result[1] = (char) (result[11] ^ 2);
		result[44] = (char) (result[35] ^ 0x3c);
		result[30] = (char) (result[33] ^ 6);
		result[39] = (char) (result[24] ^ 3);
		return result;
	}
}
