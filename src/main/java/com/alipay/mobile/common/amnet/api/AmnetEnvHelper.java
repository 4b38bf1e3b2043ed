/*
 * Keeps one process-wide Android Context and derives a short process name from it. The Context
 * lives in a public static field: getAppContext fills it lazily from TransportEnvUtil, and
 * setAppContext overwrites it at any time. getCurShortProcessName reads the current process name
 * through MiscUtils using that Context and splits it on a one-character separator built at run
 * time. It returns the second segment, a fixed four-character string built at run time when there
 * is no second segment, or the caller's basicName when the name is empty or any step throws.
 */
package com.alipay.mobile.common.amnet.api;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

/**
 * @ClassName: AmnetEnvHelper 
 * @Description: Amnet-SDK的运行环境管理
 */
public final class AmnetEnvHelper  {
	
	/**
	 * Unsynchronized shared state; it is null until set directly, through setAppContext, or by the
	 * first successful getAppContext.
	 */
	public static Context CONTEXT;
	/**
	 * @Description: 获取Android运行的上下文环境
	 */
	public static final Context getAppContext() {
		// If TransportEnvUtil also yields null, the field stays null and the next call tries
		// again.
		if (CONTEXT == null) {
			CONTEXT = TransportEnvUtil.getContext();
		}
		return CONTEXT;
	}

	/**
	 * @Description: 设置全局唯一的Context
	 * @param context
	 */
	public static final void setAppContext(Context context) {
		// globle CONTEXT setting
		CONTEXT = context;
	}
	/**
	 * 获取当前短的进程名
	 */
	public final static String getCurShortProcessName(String basicName) {
		// Catching Throwable means any failure in the lookup, the split or building the strings
		// ends in the basicName fallback.
		try {
			String curProcessName = MiscUtils.getCurProcessName(getAppContext());
			if (TextUtils.isEmpty(curProcessName)) {
				return basicName;
			}
			// The separator is one char taken from the XOR of two constants; String.split reads it
			// as a regular expression, not as a literal.
			char[] separatorChars = {(char) (0xffffe711 ^ 0xffffe72b)};
			String[] split = curProcessName.split(new String(separatorChars).intern());
			// Only the second segment is used, so for a name that splits into three parts the
			// third is dropped; trailing empty strings are removed by split, so a name ending in
			// the separator after its first part yields length 1 and falls through.
			if (split.length >= 2) {
				return split[1];
			}
			// Each fallback char is index 2 XORed with a small constant, so changing index 2's
			// constant changes all four characters.
			char[] fallbackChars = new char[4];
			fallbackChars[2] = (char) (0xffffd4e2 ^ 0xffffd48b);
			fallbackChars[1] = (char) (fallbackChars[2] ^ 8);
			fallbackChars[0] = (char) (fallbackChars[2] ^ 4);
			fallbackChars[3] = (char) (fallbackChars[2] ^ 7);
			return new String(fallbackChars).intern();
		} catch (Throwable e) {
			// The log tag and message are assembled the same way, each char derived by XOR from
			// one set earlier.
			char[] tagChars = new char[14];
			tagChars[13] = (char) (0x3433 ^ 0x3441);
			tagChars[4] = (char) (tagChars[13] ^ 6);
			tagChars[12] = (char) (tagChars[4] ^ 0x11);
			tagChars[8] = (char) (tagChars[12] ^ 0x2d);
			tagChars[9] = (char) (tagChars[8] ^ 0x2d);
			tagChars[6] = (char) (tagChars[13] ^ 0x1c);
			tagChars[7] = (char) (tagChars[12] ^ 0x13);
			tagChars[3] = (char) (tagChars[9] ^ 0);
			tagChars[1] = (char) (tagChars[4] ^ 0x19);
			tagChars[5] = (char) (tagChars[8] ^ 0xd);
			tagChars[0] = (char) (tagChars[1] ^ 0x2c);
			tagChars[2] = (char) (tagChars[3] ^ 0xb);
			tagChars[11] = (char) (tagChars[13] ^ 2);
			tagChars[10] = (char) (tagChars[11] ^ 0x1c);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[27];
			messageChars[11] = (char) (0xffff85ed ^ 0xffff85bd);
			messageChars[10] = (char) (messageChars[11] ^ 0x24);
			messageChars[13] = (char) (messageChars[10] ^ 0x1b);
			messageChars[9] = (char) (messageChars[11] ^ 0x22);
			messageChars[7] = (char) (messageChars[10] ^ 0x1c);
			messageChars[5] = (char) (messageChars[9] ^ 0);
			messageChars[24] = (char) (messageChars[11] ^ 0x31);
			messageChars[20] = (char) (messageChars[5] ^ 0x1f);
			messageChars[15] = (char) (messageChars[5] ^ 0x17);
			messageChars[16] = (char) (messageChars[15] ^ 0x16);
			messageChars[22] = (char) (messageChars[9] ^ 0x52);
			messageChars[6] = (char) (messageChars[22] ^ 0x73);
			messageChars[18] = (char) (messageChars[13] ^ 0x21);
			messageChars[12] = (char) (messageChars[20] ^ 0x1f);
			messageChars[8] = (char) (messageChars[22] ^ 0x4f);
			messageChars[25] = (char) (messageChars[13] ^ 6);
			messageChars[1] = (char) (messageChars[10] ^ 0x11);
			messageChars[19] = (char) (messageChars[15] ^ 4);
			messageChars[23] = (char) (messageChars[6] ^ 0x35);
			messageChars[4] = (char) (messageChars[18] ^ 0x3b);
			messageChars[21] = (char) (messageChars[19] ^ 4);
			messageChars[14] = (char) (messageChars[15] ^ 6);
			messageChars[17] = (char) (messageChars[5] ^ 1);
			messageChars[26] = (char) (messageChars[20] ^ 1);
			messageChars[3] = (char) (messageChars[5] ^ 0x31);
			messageChars[0] = (char) (messageChars[14] ^ 4);
			messageChars[2] = (char) (messageChars[19] ^ 0x15);
			// The error is logged together with the throwable, and the caller still gets basicName
			// back.
			LogCatUtil.error(tag, new String(messageChars).intern(), e);
			return basicName;
		}
	}
}
