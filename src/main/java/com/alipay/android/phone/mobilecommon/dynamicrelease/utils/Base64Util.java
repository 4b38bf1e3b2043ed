/*
 * Encodes a string to Base64 text and decodes Base64 text back to a string, returning a
 * caller-supplied fallback whenever the input is null or empty or any step throws. Both directions
 * build their charset name at run time from a character array and use Android's Base64 with
 * NO_WRAP, so encoded output carries no line breaks.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class Base64Util {
	private static final String TAG = "Base64Util";

	/**
	 * Returns defaultVal unchanged for null or empty str; otherwise encodes the charset bytes of
	 * str to Base64 and reads those ASCII bytes back as text in the same charset.
	 */
	public static String getBase64(String str, String defaultVal) {
		char[] cArray = new char[5];
		cArray[3] = (char) (0xffffb246 ^ 0xffffb26b);
		cArray[0] = (char) (cArray[3] ^ 88);
		cArray[2] = (char) (cArray[3] ^ 75);
		cArray[1] = (char) (cArray[0] ^ 1);
		cArray[4] = (char) (cArray[3] ^ 21);
		String charSet = new String(cArray).intern();

		String encodeStr = defaultVal;

		if (!TextUtils.isEmpty(str)) {
			try {
				byte[] encodeByte = Base64.encode(str.getBytes(charSet), Base64.NO_WRAP);
				encodeStr = new String(encodeByte, charSet);
			} catch (Throwable e) {
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				char[] dArray = new char[10];
				dArray[8] = (char) (0x270 ^ 0x219);
				dArray[7] = (char) (dArray[8] ^ 29);
				dArray[0] = (char) (dArray[7] ^ 54);
				dArray[3] = (char) (dArray[0] ^ 39);
				dArray[1] = (char) (dArray[7] ^ 21);
				dArray[6] = (char) (dArray[7] ^ 33);
				dArray[2] = (char) (dArray[1] ^ 18);
				dArray[5] = (char) (dArray[7] ^ 64);
				dArray[9] = (char) (dArray[1] ^ 13);
				dArray[4] = (char) (dArray[3] ^ 83);
				traceLogger.warn(new String(dArray).intern(), e);
			}
		}

		return encodeStr;
	}

	/**
	 * Mirrors getBase64 in reverse: malformed Base64 makes decode throw, which is caught below, so
	 * defaultVal comes back instead of an exception.
	 */
	public static String getFromBase64(String str, String defaultVal) {
		String decodeStr = defaultVal;

		if (!TextUtils.isEmpty(str)) {
			try {
				byte[] decodeStrBytes = Base64.decode(str, Base64.NO_WRAP);

				char[] dArray = new char[5];
				dArray[4] = (char) (0x105e ^ 0x1066);
				dArray[3] = (char) (dArray[4] ^ 21);
				dArray[0] = (char) (dArray[3] ^ 88);
				dArray[1] = (char) (dArray[4] ^ 76);
				dArray[2] = (char) (dArray[3] ^ 75);
				String charSet = new String(dArray).intern();

				decodeStr = new String(decodeStrBytes, charSet);
			} catch (Throwable e) {
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				char[] dArray = new char[10];
				dArray[5] = (char) (0xffffb8c4 ^ 0xffffb8f0);
				dArray[6] = (char) (dArray[5] ^ 97);
				dArray[2] = (char) (dArray[5] ^ 71);
				dArray[7] = (char) (dArray[5] ^ 64);
				dArray[1] = (char) (dArray[7] ^ 21);
				dArray[9] = (char) (dArray[2] ^ 31);
				dArray[0] = (char) (dArray[1] ^ 35);
				dArray[3] = (char) (dArray[0] ^ 39);
				dArray[8] = (char) (dArray[0] ^ 43);
				dArray[4] = (char) (dArray[5] ^ 2);
				traceLogger.warn(new String(dArray).intern(), e);
			}
		}

		return decodeStr;
	}

}
