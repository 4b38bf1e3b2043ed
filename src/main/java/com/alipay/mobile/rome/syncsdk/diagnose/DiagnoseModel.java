/*
 * A monitor log model that also records a thread id and two flags: whether an ack was sent and
 * whether dispatch succeeded. appendToParam3 adds text to param3 behind a fixed one-char
 * separator. toString writes labelled threadId, subtype and param1 to param3, then the ext params
 * as key/value pairs between an opening char and a closing char. Every field and entry is followed
 * by the same separator string.
 */
package com.alipay.mobile.rome.syncsdk.diagnose;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;

import java.util.Map;

/**
 * 
 * 扩展 MonitorLoggerModel 供诊断的类。
 * 
 */
class DiagnoseModel extends MonitorLoggerModel {

	/**
	 * 线程号
	 */
	long threadId;

	/**
	 * 是否已发送 ack
	 */
	boolean ackSended = false;
	/**
	 * 是否分发成功，成功为true
	 */
	boolean dispatched = false;

	/**
	 * 追加内容到 param3，空内容忽略
	 * @param param3
	 */
	public void appendToParam3(String param3) {
		// TextUtils.isEmpty is true for both null and "", so neither changes param3.
		if(TextUtils.isEmpty(param3))return; 
		char[] chars = new char[1]; 
		chars[0] = (char) (0xffff8d56 ^ 0xffff8d2a); 
		// The result is the old param3, then the separator, then the new text. A null old value
		// would appear as the text null through string concatenation.
		this.setParam3(getParam3()+new String(chars).intern()+param3);		
	}

	
	@Override
	public String toString() {
		StringBuilder sb;
		char[] chars; 
		String pattern;
		{
			sb = new StringBuilder();

			chars = new char[4];
			chars[1] = (char) (0xffffe73c ^ 0xffffe755);
			chars[3] = (char) (chars[1] ^ 0x53);
			chars[2] = (char) (chars[1] ^ 0xd);
			chars[0] = (char) (chars[1] ^ 0x1d);
			sb.append(new String(chars).intern()).append(threadId);
			chars = new char[1];
			chars[0] = (char) (0xffffcefe ^ 0xffffced2);
			// This one separator string follows each labelled field and each ext entry.
			pattern = new String(chars).intern();
			sb.append(pattern);

			chars = new char[8];
			chars[5] = (char) (0xffff8669 ^ 0xffff8619);
			chars[4] = (char) (chars[5] ^ 9);
			chars[2] = (char) (chars[4] ^ 0x1b);
			chars[6] = (char) (chars[2] ^ 7);
			chars[0] = (char) (chars[2] ^ 0x11);
			chars[7] = (char) (chars[2] ^ 0x58);
			chars[3] = (char) (chars[7] ^ 0x6e);
			chars[1] = (char) (chars[0] ^ 6);
			// The subtype is appended after its label, in the same way as threadId above.
			sb.append(new String(chars).intern()).append(getSubType());
			sb.append(pattern);

			chars = new char[3];
			chars[2] = (char) (0x7ed1 ^ 0x7eeb);
			chars[1] = (char) (chars[2] ^ 0xb);
			chars[0] = (char) (chars[2] ^ 0x4a);
			// param1, param2 and param3 each get their own short label before the value.
			sb.append(new String(chars).intern()).append(getParam1());
			sb.append(pattern);

			chars = new char[3];
			chars[1] = (char) (0x35aa ^ 0x3598);
			chars[0] = (char) (chars[1] ^ 0x42);
			chars[2] = (char) (chars[0] ^ 0x4a);
			sb.append(new String(chars).intern()).append(getParam2());
			sb.append(pattern);

			chars = new char[3];
			chars[2] = (char) (0xffff8900 ^ 0xffff893a);
			chars[1] = (char) (chars[2] ^ 9);
			chars[0] = (char) (chars[1] ^ 0x43);
			sb.append(new String(chars).intern()).append(getParam3());
			sb.append(pattern);

			chars = new char[1];
			chars[0] = (char) (0x1517 ^ 0x154c);
			// Opens the ext-params section, which is written even when the map is null or empty.
			sb.append(new String(chars).intern());
			Map<String, String> extParams = getExtPramas();
			if (extParams != null) {
				// Each entry is written as key, a one-char joiner, value and the separator, so the
				// last entry is also followed by a separator.
				for (Map.Entry<String, String> entry : extParams.entrySet()) {
					sb.append(entry.getKey());
					chars = new char[1];
					chars[0] = (char) (0xffffa139 ^ 0xffffa103);
					sb.append(new String(chars).intern());
					sb.append(entry.getValue());
					sb.append(pattern);
				}
			}

			chars = new char[1];
			chars[0] = (char) (0xffffdc52 ^ 0xffffdc0f);
			// Closing char for the ext section; after it the string ends with no trailing
			// separator.
			sb.append(new String(chars).intern());
		}
		return sb.toString();
	}

}
