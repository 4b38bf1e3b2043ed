/*
 * Static helpers for String arrays: appending while skipping null, joining with a one-char
 * separator, a linear membership test, and splitting on a one-char delimiter.
 */
package com.alipay.mobile.rome.syncsdk.util;

import java.util.StringTokenizer;

/**
 * String Utils
 *
 */
public class StringUtilsLink {
	/**
	 * Returns a copy of the array with str appended, unless str is null.
	 */
	public static String[] arrayAppend(String[] buffer, String str) {
		if (buffer == null)
			buffer = new String[0];
		// A null str adds no slot. For example, a two-element buffer with null gives a new
		// two-element copy, while a non-null str gives three elements with str last.
		int sn = str == null ? 0 : 1;
		String[] narrays = new String[buffer.length + sn];
		System.arraycopy(buffer, 0, narrays, 0, buffer.length);
		if(sn == 1)
			narrays[buffer.length] = str;
		return narrays;
	}

	/**
	 * arrays must not be null. The separator goes only between elements, so one element gives no
	 * separator and an empty array gives an empty string. A null element appends the text "null".
	 */
	public static String arrayToString(String[] arrays){
		StringBuilder stb = new StringBuilder();
		for (int i = 0; i < arrays.length; i++){
			if (i > 0) {
				char[] delimiter = {(char) (0xd80 ^ 0xdac)};
				stb.append(new String(delimiter).intern());
			}
			stb.append(arrays[i]);
		}
		return stb.toString();
	}

	/**
	 * Whether targets contains pid.
	 */
	public static boolean isContain(String[] targets, String pid){
		boolean ret = false;
		// Stops at the first match. Empty targets give false. A null targets array or null pid
		// throws NullPointerException, the latter only when targets is non-empty.
		for(String s:targets){
			if(pid.equals(s)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public static String[] strToArray(String str) {
		char[] delimiter = {(char) (0x7c25 ^ 0x7c09)};
		String splitStr = new String(delimiter).intern();
		// StringTokenizer skips empty tokens, so leading, trailing or repeated delimiters never
		// create empty entries. countTokens sizes the array before any token is read.
		StringTokenizer st = new StringTokenizer(str, splitStr);
		String[] strArray = new String[st.countTokens()];
		int index = 0;
		while (st.hasMoreTokens()) {
			String key = st.nextToken();
			strArray[index] = key;
			index++;
		}
		return strArray;
	}
}
