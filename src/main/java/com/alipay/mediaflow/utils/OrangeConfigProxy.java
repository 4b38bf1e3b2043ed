/*
 * Reads string and boolean configuration values through one shared instance. A caller-supplied
 * getter is used when one is set; otherwise ConfigUtils answers. Each lookup writes a debug line
 * through LogProxy containing the key and the value found, with a different prefix for each
 * source. getBooleanValue builds on getConfig and falls back to the caller's default when the
 * value is empty.
 */
package com.alipay.mediaflow.utils;

import android.text.TextUtils;

public class OrangeConfigProxy {
	
	private OrangeConfigProxy() {
	}
	
	/**
	 * The holder class is initialized only on the first getInstance call, and JVM class
	 * initialization creates the instance exactly once.
	 */
	private static final class SingletonHolder
    {
		private static final OrangeConfigProxy instance = new OrangeConfigProxy();
    }
	
	public static OrangeConfigProxy getInstance() {
		return SingletonHolder.instance;
    }
	
	/**
	 * Optional external source set through setProxy; while it is null, getConfig reads from
	 * ConfigUtils.
	 */
	private OrangeConfigProxy.OrangeConfigProxyGetter mProxy;

	/**
	 * Asks getConfig with a zero-length default, so an unset key comes back empty and the caller's
	 * defaultValue is kept.
	 */
	public boolean getBooleanValue(String key, boolean defaultValue) {
		String value = getConfig(key, (new String(new char[0])).intern());
		// TextUtils.isEmpty is true for null and for zero-length text, so both keep defaultValue.
		if (!TextUtils.isEmpty(value)) {
			try {
				// Boolean.parseBoolean gives true only for "true" in any letter case. "TRUE" gives
				// true, but "yes" or "1" gives false rather than defaultValue.
				defaultValue = Boolean.parseBoolean(value);
			} catch (Throwable throwable) {
				// A Throwable here is logged through LogProxy.e under a tag built at runtime, and
				// defaultValue is returned unchanged.
				char[] tagChars = new char[17];
				tagChars[6] = (char) (0x49e ^ 0x4dd);
				tagChars[16] = (char) (tagChars[6] ^ 0x3a);
				tagChars[0] = (char) (tagChars[6] ^ 0xc);
				tagChars[2] = (char) (tagChars[16] ^ 0x18);
				tagChars[10] = (char) (tagChars[6] ^ 0x2a);
				tagChars[12] = (char) (tagChars[2] ^ 0x31);
				tagChars[3] = (char) (tagChars[6] ^ 0x2d);
				tagChars[5] = (char) (tagChars[2] ^ 4);
				tagChars[1] = (char) (tagChars[16] ^ 0xb);
				tagChars[9] = (char) (tagChars[2] ^ 7);
				tagChars[13] = (char) (tagChars[3] ^ 0x1c);
				tagChars[14] = (char) (tagChars[6] ^ 0x2c);
				tagChars[7] = (char) (tagChars[16] ^ 0x16);
				tagChars[8] = (char) (tagChars[2] ^ 0xf);
				tagChars[4] = (char) (tagChars[10] ^ 0xe);
				tagChars[11] = (char) (tagChars[5] ^ 2);
				tagChars[15] = (char) (tagChars[11] ^ 0x1f);
				String errorTag = (new String(tagChars)).intern();
				LogProxy.e(errorTag, throwable);
			}

		}

		return defaultValue;
	}

	/**
	 * Builds the log tag, separator and suffix before choosing a source. The chosen source's value
	 * is returned as is, after a debug line of the form prefix + key + separator + value + suffix.
	 */
	public String getConfig(String key, String defaultValue) {
		// Reads the field once, so the null check and the call below use the same getter even if
		// setProxy runs in between.
		OrangeConfigProxyGetter proxy = mProxy;
		char[] suffixChars = {(char) (0xffff9dae ^ 0xffff9d90)};
		String suffix = (new String(suffixChars)).intern();
		char[] separatorChars = new char[2];
		separatorChars[1] = (char) (0xffffa75c ^ 0xffffa77c);
		separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
		String separator = (new String(separatorChars)).intern();
		char[] logTagChars = new char[17];
		logTagChars[10] = (char) (0x2205 ^ 0x226c);
		logTagChars[13] = (char) (logTagChars[10] ^ 0x1b);
		logTagChars[8] = (char) (logTagChars[13] ^ 0x1c);
		logTagChars[9] = (char) (logTagChars[13] ^ 0x14);
		logTagChars[11] = (char) (logTagChars[9] ^ 1);
		logTagChars[12] = (char) (logTagChars[10] ^ 0x39);
		logTagChars[16] = (char) (logTagChars[11] ^ 0x1e);
		logTagChars[5] = (char) (logTagChars[13] ^ 0x17);
		logTagChars[4] = (char) (logTagChars[12] ^ 0x37);
		logTagChars[14] = (char) (logTagChars[12] ^ 0x3f);
		logTagChars[3] = (char) (logTagChars[14] ^ 1);
		logTagChars[2] = (char) (logTagChars[10] ^ 8);
		logTagChars[7] = (char) (logTagChars[10] ^ 6);
		logTagChars[6] = (char) (logTagChars[4] ^ 0x24);
		logTagChars[15] = (char) (logTagChars[13] ^ 0xa);
		logTagChars[1] = (char) (logTagChars[13] ^ 0);
		logTagChars[0] = (char) (logTagChars[13] ^ 0x3d);
		String logTag = (new String(logTagChars)).intern();
		// With a getter installed, the getter alone receives the key and the caller's default, and
		// ConfigUtils is not consulted.
		if (proxy != null) {
			String value = proxy.getConfig(key, defaultValue);
			char[] prefixChars = new char[30];
			prefixChars[4] = (char) (0xfffff0a7 ^ 0xfffff0c8);
			prefixChars[28] = (char) (prefixChars[4] ^ 0x52);
			prefixChars[19] = (char) (prefixChars[28] ^ 0x44);
			prefixChars[18] = (char) (prefixChars[19] ^ 1);
			prefixChars[13] = (char) (prefixChars[4] ^ 2);
			prefixChars[9] = (char) (prefixChars[18] ^ 0x58);
			prefixChars[10] = (char) (prefixChars[13] ^ 0xb);
			prefixChars[5] = (char) (prefixChars[19] ^ 0x17);
			prefixChars[26] = (char) (prefixChars[5] ^ 2);
			prefixChars[21] = (char) (prefixChars[9] ^ 0);
			prefixChars[2] = (char) (prefixChars[9] ^ 0x54);
			prefixChars[3] = (char) (prefixChars[19] ^ 0x3a);
			prefixChars[25] = (char) (prefixChars[3] ^ 0x36);
			prefixChars[22] = (char) (prefixChars[3] ^ 0x31);
			prefixChars[23] = (char) (prefixChars[22] ^ 0x17);
			prefixChars[17] = (char) (prefixChars[5] ^ 1);
			prefixChars[24] = (char) (prefixChars[4] ^ 0x1c);
			prefixChars[1] = (char) (prefixChars[2] ^ 0x11);
			prefixChars[12] = (char) (prefixChars[26] ^ 3);
			prefixChars[8] = (char) (prefixChars[2] ^ 0x13);
			prefixChars[16] = (char) (prefixChars[2] ^ 6);
			prefixChars[14] = (char) (prefixChars[1] ^ 0x45);
			prefixChars[29] = (char) (prefixChars[21] ^ 0x1c);
			prefixChars[11] = (char) (prefixChars[18] ^ 0xa);
			prefixChars[20] = (char) (prefixChars[9] ^ 0xc);
			prefixChars[7] = (char) (prefixChars[5] ^ 7);
			prefixChars[15] = (char) (prefixChars[23] ^ 0x15);
			prefixChars[0] = (char) (prefixChars[4] ^ 8);
			prefixChars[6] = (char) (prefixChars[19] ^ 0x1f);
			prefixChars[27] = (char) (prefixChars[22] ^ 6);
			String prefix = (new String(prefixChars)).intern();
			// The value goes into the log even when it is null, because StringBuilder appends null
			// as text.
			LogProxy.d(logTag, (new StringBuilder(prefix)).append(key).append(separator).append(value).append(suffix).toString());
			return value;
		} else {
			// Without a getter, ConfigUtils supplies the value, falling back to the caller's
			// defaultValue. The log prefix differs from the getter path, which tells the two
			// sources apart in the log.
			String value = ConfigUtils.getConfigWithDefaultValue(key, defaultValue);
			char[] prefixChars = new char[38];
			prefixChars[8] = (char) (0xffffdb16 ^ 0xffffdb71);
			prefixChars[30] = (char) (prefixChars[8] ^ 0x15);
			prefixChars[36] = (char) (prefixChars[30] ^ 0x4f);
			prefixChars[9] = (char) (prefixChars[8] ^ 0x47);
			prefixChars[13] = (char) (prefixChars[36] ^ 0x50);
			prefixChars[7] = (char) (prefixChars[36] ^ 0x54);
			prefixChars[12] = (char) (prefixChars[30] ^ 0x1d);
			prefixChars[24] = (char) (prefixChars[13] ^ 0x1b);
			prefixChars[1] = (char) (prefixChars[13] ^ 8);
			prefixChars[21] = (char) (prefixChars[13] ^ 0x3e);
			prefixChars[18] = (char) (prefixChars[21] ^ 0x35);
			prefixChars[2] = (char) (prefixChars[21] ^ 0x27);
			prefixChars[4] = (char) (prefixChars[18] ^ 9);
			prefixChars[25] = (char) (prefixChars[24] ^ 0x1f);
			prefixChars[27] = (char) (prefixChars[30] ^ 0x17);
			prefixChars[6] = (char) (prefixChars[30] ^ 0x14);
			prefixChars[23] = (char) (prefixChars[7] ^ 0x1b);
			prefixChars[26] = (char) (prefixChars[4] ^ 0xc);
			prefixChars[37] = (char) (prefixChars[12] ^ 0x53);
			prefixChars[31] = (char) (prefixChars[27] ^ 0);
			prefixChars[33] = (char) (prefixChars[7] ^ 0x1c);
			prefixChars[10] = (char) (prefixChars[27] ^ 3);
			prefixChars[17] = (char) (prefixChars[24] ^ 0x18);
			prefixChars[32] = (char) (prefixChars[10] ^ 0x15);
			prefixChars[29] = (char) (prefixChars[24] ^ 0x56);
			prefixChars[22] = (char) (prefixChars[8] ^ 2);
			prefixChars[14] = (char) (prefixChars[18] ^ 0x46);
			prefixChars[16] = (char) (prefixChars[25] ^ 6);
			prefixChars[11] = (char) (prefixChars[36] ^ 0x4f);
			prefixChars[28] = (char) (prefixChars[21] ^ 0x7f);
			prefixChars[15] = (char) (prefixChars[6] ^ 0x25);
			prefixChars[19] = (char) (prefixChars[13] ^ 4);
			prefixChars[5] = (char) (prefixChars[28] ^ 0x42);
			prefixChars[20] = (char) (prefixChars[21] ^ 0x34);
			prefixChars[3] = (char) (prefixChars[12] ^ 0x2c);
			prefixChars[0] = (char) (prefixChars[4] ^ 8);
			prefixChars[35] = (char) (prefixChars[17] ^ 0x1a);
			prefixChars[34] = (char) (prefixChars[10] ^ 0xa);
			String prefix = (new String(prefixChars)).intern();
			LogProxy.d(logTag, (new StringBuilder(prefix)).append(key).append(separator).append(value).append(suffix).toString());
			return value;
		}
	}

	/**
	 * Takes effect on the next getConfig or getBooleanValue call; passing null returns lookups to
	 * ConfigUtils.
	 */
	public void setProxy(OrangeConfigProxy.OrangeConfigProxyGetter backup) {
		mProxy = backup;
	}

	/**
	 * Must return the value for key, or defaultValue when it has none; getConfig returns whatever
	 * it gives unchanged.
	 */
	public static interface OrangeConfigProxyGetter {
		String getConfig(String key, String defaultValue);
	}
}
