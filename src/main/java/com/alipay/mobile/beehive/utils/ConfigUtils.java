/*
 * Reads configuration values by key through a ConfigService that is looked up once from the
 * launcher's micro application context and then cached in a static field. getConfigValue is the
 * single path to the service; the other three methods call it, return the caller's default when
 * the result is empty, and otherwise pass the text on or parse it as a boolean or an int. Each
 * successful lookup writes a debug log line with the key and value, and parse failures are logged
 * as exceptions under a tag built from a character array.
 */
package com.alipay.mobile.beehive.utils;

import android.text.TextUtils;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class ConfigUtils {

	/**
	 * Cached after the first successful lookup and shared by every method; while the lookup keeps
	 * yielding null it is retried on each call.
	 */
	private static ConfigService configService;

	/**
	 * Returns the raw value for key, or "" when the key is empty or no ConfigService can be found;
	 * the other methods here rely on it for both the lookup and the debug log line.
	 */
	public static String getConfigValue(String key) {
		// An empty or null key returns before the service is touched or anything is logged.
		if (TextUtils.isEmpty(key)) {
			return "";
		}
		// The service is resolved from the launcher's micro application context on first use, so
		// later calls skip the lookup.
		if (configService == null) {
			configService = (ConfigService) LauncherApplicationAgent.getInstance()
					.getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
		}
		// Starting from "" means a missing service yields an empty result, which the callers below
		// treat like an absent key.
		String value = "";
		if (configService != null) {
			value = configService.getConfig(key);
		}
		// The prefix, separator and tag strings are built from character arrays in which each
		// entry is an XOR of a literal or of an entry set above it, so the assignments must stay
		// in this order and changing one constant also changes every entry derived from it.
		char[] prefixChars = new char[15];
		prefixChars[1] = (char) (0x5978 ^ 0x591d);
		prefixChars[14] = (char) (prefixChars[1] ^ 0x58);
		prefixChars[2] = (char) (prefixChars[14] ^ 0x49);
		prefixChars[7] = (char) (prefixChars[2] ^ 0x1d);
		prefixChars[3] = (char) (prefixChars[1] ^ 0x26);
		prefixChars[11] = (char) (prefixChars[3] ^ 0x28);
		prefixChars[10] = (char) (prefixChars[3] ^ 0x63);
		prefixChars[9] = (char) (prefixChars[1] ^ 0x49);
		prefixChars[4] = (char) (prefixChars[9] ^ 0x43);
		prefixChars[8] = (char) (prefixChars[10] ^ 0x47);
		prefixChars[12] = (char) (prefixChars[14] ^ 0x58);
		prefixChars[13] = (char) (prefixChars[8] ^ 0x1e);
		prefixChars[5] = (char) (prefixChars[12] ^ 0xb);
		prefixChars[0] = (char) (prefixChars[11] ^ 0xc);
		prefixChars[6] = (char) (prefixChars[5] ^ 8);
		char[] separatorChars = new char[6];
		separatorChars[4] = (char) (0xffff8565 ^ 0xffff8509);
		separatorChars[1] = (char) (separatorChars[4] ^ 0x4c);
		separatorChars[3] = (char) (separatorChars[4] ^ 0xd);
		separatorChars[5] = (char) (separatorChars[1] ^ 0x1d);
		separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
		separatorChars[2] = (char) (separatorChars[5] ^ 0x4b);
		char[] tagChars = new char[11];
		tagChars[1] = (char) (0xffff8b99 ^ 0xffff8bf6);
		tagChars[9] = (char) (tagChars[1] ^ 3);
		tagChars[5] = (char) (tagChars[9] ^ 0xb);
		tagChars[7] = (char) (tagChars[1] ^ 0x1b);
		tagChars[10] = (char) (tagChars[1] ^ 0x1c);
		tagChars[2] = (char) (tagChars[7] ^ 0x1a);
		tagChars[4] = (char) (tagChars[1] ^ 6);
		tagChars[3] = (char) (tagChars[7] ^ 0x12);
		tagChars[0] = (char) (tagChars[9] ^ 0x2f);
		tagChars[6] = (char) (tagChars[10] ^ 0x26);
		tagChars[8] = (char) (tagChars[2] ^ 7);
		// The log message is prefix + key + separator + value, written under the tag from
		// tagChars.
		LogUtils.logDebug(
				new String(tagChars).intern(),
				new String(prefixChars).intern()
						+ key + new String(separatorChars).intern() + value);
		// Callers check this with TextUtils.isEmpty, which treats a null result the same as an
		// empty one.
		return value;
	}
	/**
	 * Returns defaultValue when the stored value is empty, otherwise the value itself; a non-empty
	 * value is logged twice, once inside getConfigValue and once here.
	 */
	public static String getConfigValueOrDefault(String key, String defaultValue) {
		String configValue = getConfigValue(key);
		if (TextUtils.isEmpty(configValue)) {
			return defaultValue;
		}
		// This prefix, separator and tag are built the same way, each entry depending only on
		// entries assigned above it.
		char[] prefixChars = new char[31];
		prefixChars[7] = (char) (0xffffe598 ^ 0xffffe5f1);
		prefixChars[29] = (char) (prefixChars[7] ^ 0x10);
		prefixChars[11] = (char) (prefixChars[7] ^ 0x1d);
		prefixChars[27] = (char) (prefixChars[29] ^ 0x12);
		prefixChars[12] = (char) (prefixChars[29] ^ 0x11);
		prefixChars[23] = (char) (prefixChars[12] ^ 0x1d);
		prefixChars[6] = (char) (prefixChars[12] ^ 0xe);
		prefixChars[9] = (char) (prefixChars[23] ^ 0x22);
		prefixChars[17] = (char) (prefixChars[7] ^ 0x1c);
		prefixChars[25] = (char) (prefixChars[7] ^ 0x45);
		prefixChars[22] = (char) (prefixChars[9] ^ 0x3b);
		prefixChars[20] = (char) (prefixChars[6] ^ 0x30);
		prefixChars[30] = (char) (prefixChars[23] ^ 0x48);
		prefixChars[4] = (char) (prefixChars[25] ^ 0x43);
		prefixChars[15] = (char) (prefixChars[12] ^ 0xe);
		prefixChars[21] = (char) (prefixChars[22] ^ 0xd);
		prefixChars[1] = (char) (prefixChars[15] ^ 3);
		prefixChars[24] = (char) (prefixChars[9] ^ 0x32);
		prefixChars[3] = (char) (prefixChars[27] ^ 0x28);
		prefixChars[16] = (char) (prefixChars[23] ^ 0x14);
		prefixChars[14] = (char) (prefixChars[30] ^ 0x58);
		prefixChars[10] = (char) (prefixChars[16] ^ 8);
		prefixChars[26] = (char) (prefixChars[1] ^ 0x45);
		prefixChars[0] = (char) (prefixChars[29] ^ 0x1e);
		prefixChars[28] = (char) (prefixChars[29] ^ 0x1c);
		prefixChars[2] = (char) (prefixChars[23] ^ 1);
		prefixChars[19] = (char) (prefixChars[20] ^ 0x22);
		prefixChars[18] = (char) (prefixChars[3] ^ 0x2f);
		prefixChars[13] = (char) (prefixChars[26] ^ 0x64);
		prefixChars[8] = (char) (prefixChars[7] ^ 0xe);
		prefixChars[5] = (char) (prefixChars[29] ^ 0x17);
		char[] separatorChars = new char[6];
		separatorChars[4] = (char) (0x7132 ^ 0x715e);
		separatorChars[0] = (char) (separatorChars[4] ^ 0x40);
		separatorChars[1] = (char) (separatorChars[4] ^ 0x4c);
		separatorChars[2] = (char) (separatorChars[4] ^ 0x1a);
		separatorChars[5] = (char) (separatorChars[2] ^ 0x4b);
		separatorChars[3] = (char) (separatorChars[0] ^ 0x4d);
		char[] tagChars = new char[11];
		tagChars[10] = (char) (0xffffed7a ^ 0xffffed09);
		tagChars[2] = (char) (tagChars[10] ^ 0x1d);
		tagChars[9] = (char) (tagChars[10] ^ 0x1f);
		tagChars[3] = (char) (tagChars[2] ^ 8);
		tagChars[5] = (char) (tagChars[3] ^ 1);
		tagChars[1] = (char) (tagChars[9] ^ 3);
		tagChars[8] = (char) (tagChars[3] ^ 0xf);
		tagChars[4] = (char) (tagChars[1] ^ 6);
		tagChars[7] = (char) (tagChars[4] ^ 0x1d);
		tagChars[6] = (char) (tagChars[3] ^ 0x33);
		tagChars[0] = (char) (tagChars[1] ^ 0x2c);
		LogUtils.logDebug(
				new String(tagChars).intern(),
				new String(prefixChars).intern()
						+ key + new String(separatorChars).intern() + configValue);
		return configValue;
	}

	/**
	 * Falls back to defaultValue only when the stored value is empty; any non-empty text is
	 * parsed.
	 */
	public static boolean getBooleanConfig(String key, boolean defaultValue) {
		String configValue = getConfigValue(key);
		if (TextUtils.isEmpty(configValue)) {
			return defaultValue;
		}
		try {
			// parseBoolean gives true only for "true" in any letter case, so a value such as "yes"
			// or "1" returns false, not defaultValue.
			return Boolean.parseBoolean(configValue);
		} catch (Exception e) {
			char[] tagChars = new char[11];
			tagChars[0] = (char) (0x7a39 ^ 0x7a7a);
			tagChars[3] = (char) (tagChars[0] ^ 0x25);
			tagChars[10] = (char) (tagChars[0] ^ 0x30);
			tagChars[1] = (char) (tagChars[10] ^ 0x1c);
			tagChars[4] = (char) (tagChars[0] ^ 0x2a);
			tagChars[7] = (char) (tagChars[10] ^ 7);
			tagChars[2] = (char) (tagChars[1] ^ 1);
			tagChars[5] = (char) (tagChars[3] ^ 1);
			tagChars[8] = (char) (tagChars[1] ^ 6);
			tagChars[9] = (char) (tagChars[4] ^ 5);
			tagChars[6] = (char) (tagChars[8] ^ 0x3c);
			LogUtils.logException(new String(tagChars).intern(), e);
			return defaultValue;
		}
	}

	/**
	 * Falls back to defaultValue when the stored value is empty or cannot be parsed as a decimal
	 * int.
	 */
	public static int getIntConfig(String key, int defaultValue) {
		String configValue = getConfigValue(key);
		if (TextUtils.isEmpty(configValue)) {
			return defaultValue;
		}
		try {
			// For example "42" returns 42, while "4.2", "abc" or "3000000000" (beyond int range)
			// throw and end up returning defaultValue.
			return Integer.parseInt(configValue);
		} catch (Exception e) {
			// The tag array is assembled like the ones above, each entry derived from earlier
			// ones, before the exception is logged.
			char[] tagChars = new char[11];
			tagChars[9] = (char) (0x5ef9 ^ 0x5e95);
			tagChars[5] = (char) (tagChars[9] ^ 0xb);
			tagChars[1] = (char) (tagChars[5] ^ 8);
			tagChars[10] = (char) (tagChars[1] ^ 0x1c);
			tagChars[6] = (char) (tagChars[10] ^ 0x26);
			tagChars[2] = (char) (tagChars[10] ^ 0x1d);
			tagChars[0] = (char) (tagChars[10] ^ 0x30);
			tagChars[3] = (char) (tagChars[10] ^ 0x15);
			tagChars[8] = (char) (tagChars[1] ^ 6);
			tagChars[7] = (char) (tagChars[2] ^ 0x1a);
			tagChars[4] = (char) (tagChars[1] ^ 6);
			LogUtils.logException(new String(tagChars).intern(), e);
			return defaultValue;
		}
	}
}
