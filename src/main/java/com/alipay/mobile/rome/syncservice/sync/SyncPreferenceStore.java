/*
 * Persists string and long settings in one private SharedPreferences file, with a static in-memory
 * map in front of it. getBizLong and setBizLong ask the biz registry whether a key is per-user or
 * per-device. Per-user keys are stored under a user-scoped key built from a separator, the user
 * id, a join character and the key. Per-device keys are stored under a fixed prefix plus the key.
 * Every read and write then goes through getValue, putValue and removeValue, which here delegate
 * to getString, putCachedString and removeCachedString; those methods keep the cache and the file
 * in step.
 */
package com.alipay.mobile.rome.syncservice.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract with a package-private constructor, so only subclasses in this package can be created.
 * The getValue, putValue and removeValue hooks are not final, so a subclass may reroute storage
 * per bizType, while the cache and file primitives are final.
 */
public abstract class SyncPreferenceStore {

	/**
	 * Application context
	 */
	protected final Context context;

	/**
	 * SharedPreferences that stores keys & values to commonly use
	 */
	protected volatile SharedPreferences preferences;

	/**
	 * ConcurrentHashMap for caching read and written values
	 */
	protected final static ConcurrentHashMap<String, String> memoryCache = new ConcurrentHashMap<String, String>();


	SyncPreferenceStore() {
		// The context comes from the process-wide helper rather than a parameter, which is why the
		// constructor takes no arguments.
		this.context = AppContextHelper.getApplicationContext();
		// Opens the backing file in MODE_PRIVATE. Its name is built by prefsNameForInit from a
		// constant seed, and intern() returns a canonical String instance for that name.
		this.preferences = context.getSharedPreferences(new String(prefsNameForInit(-49 - 1106525660 ^ 0xdf2320b3)).intern(), Context.MODE_PRIVATE);
	}


	/**
	 * get key prefix
	 *
	 * @return
	 */
	String getKeyPrefix() {
		// Builds a fixed 9-character prefix. Index 6 is set first from a constant, and every other
		// index is derived from it or from one already set, so the assignments must stay in this
		// order.
		char[] prefixChars = new char[9];
		prefixChars[6] = (char)(0x6169 ^ 0x6120);
		prefixChars[5] = (char)(prefixChars[6] ^ 0x2c);
		prefixChars[7] = (char)(prefixChars[6] ^ 0x2d);
		prefixChars[2] = (char)(prefixChars[5] ^ 0x13);
		prefixChars[4] = (char)(prefixChars[7] ^ 7);
		prefixChars[3] = (char)(prefixChars[5] ^ 0xc);
		prefixChars[0] = (char)(prefixChars[6] ^ 0x2d);
		prefixChars[8] = (char)(prefixChars[6] ^ 0x16);
		prefixChars[1] = (char)(prefixChars[3] ^ 0xc);
		// readLong and putLong prepend this prefix to device-dimension keys, so changing any
		// constant here makes previously stored device values unreachable.
		return new String(prefixChars).intern();
	}


	/**
	 * get key separator
	 *
	 * @return
	 */
	String getKeySeparator() {
		// Builds a fixed 5-character string from index 3 outward. getLongForUser and putUserLong
		// put it at the front of every user-dimension key, so it must stay stable across releases.
		char[] separatorChars = new char[5];
		separatorChars[3] = (char)(0x3e92 ^ 0x3ef1);
		separatorChars[2] = (char)(separatorChars[3] ^ 0xd);
		separatorChars[0] = (char)(separatorChars[3] ^ 0x10);
		separatorChars[1] = (char)(separatorChars[0] ^ 0xa);
		separatorChars[4] = (char)(separatorChars[1] ^ 0x26);
		return new String(separatorChars).intern();
	}


	/**
	 * get value from preference with specified key
	 *
	 * @return value, null if key does NOT exist or error occurred
	 */
	String getValue(String key, String bizType) {
		// bizType is ignored here. A subclass override can use it to pick a different store; this
		// default reads through the shared cache and then the file.
		return getString(key);
	}


	/**
	 * save value into preference with specified key
	 *
	 * @return true if save operation is success, else(exception or other cases) false
	 */
	boolean putValue(String key, String value, String bizType) {
		// Returns putCachedString's result: true once the edit is queued and the cache is updated,
		// false if an exception was caught.
		return putCachedString(key, value);
	}


	/**
	 * remove a key-value record from preference
	 *
	 */
	void removeValue(String key, String bizType) {
		// Drops the key from the cache and queues its removal from the file. Failures are logged
		// and swallowed, so callers get no signal.
		removeCachedString(key);
	}



	/**
	 * get long value of biz, if the key does NOT exist, or other cases occurred, return default value 0
	 *
	 * @param bizKey key of biz
	 * @param userId tag of user, if blank, the current user id is used
	 * @param bizType type of biz
	 * @return long value of key
	 */
	public long getBizLong(final String bizKey, final String userId, final String bizType) {
		// The registry's answer for this bizType and bizKey decides which key layout is used. USER
		// and DEVICE return directly; any other value falls through to the combined lookup below.
		Biz.BizDimeEnum bizDime = BizRegisterRegistry.getRegister(bizType).getBizDimension(bizKey);
		if (Biz.BizDimeEnum.USER == bizDime) {
			// A blank userId falls back to the current user from LongLinkAppInfo. If that is blank
			// as well, getLongForUser returns 0 without reading.
			return getLongForUser(TextUtils.isEmpty(userId) ? LongLinkAppInfo.getInstance().getUserId() : userId, bizKey, bizType);
		} else if (Biz.BizDimeEnum.DEVICE == bizDime) {
			// Device values ignore userId entirely and are read from the prefix-plus-key entry.
			return readLong(bizKey, bizType);
		}
		// For an unrecognised dimension, this builds a fixed error message around bizKey and a
		// fixed tag, then logs them before trying both layouts.
		char[] messageChars = new char[33];
		messageChars[28] = (char)(0x35e8 ^ 0x35c8);
		messageChars[18] = (char)(messageChars[28] ^ 0x4f);
		messageChars[23] = (char)(messageChars[28] ^ 0x49);
		messageChars[12] = (char)(messageChars[23] ^ 0x32);
		messageChars[5] = (char)(messageChars[28] ^ 0x5a);
		messageChars[29] = (char)(messageChars[23] ^ 0xb);
		messageChars[15] = (char)(messageChars[18] ^ 1);
		messageChars[4] = (char)(messageChars[12] ^ 0x32);
		messageChars[17] = (char)(messageChars[5] ^ 0x14);
		messageChars[32] = (char)(messageChars[17] ^ 0x53);
		messageChars[13] = (char)(messageChars[12] ^ 0x7b);
		messageChars[30] = (char)(messageChars[15] ^ 7);
		messageChars[24] = (char)(messageChars[13] ^ 0x5a);
		messageChars[16] = (char)(messageChars[30] ^ 2);
		messageChars[27] = (char)(messageChars[28] ^ 0x7b);
		messageChars[19] = (char)(messageChars[12] ^ 0x2c);
		messageChars[9] = (char)(messageChars[19] ^ 0xe);
		messageChars[11] = (char)(messageChars[15] ^ 0x4e);
		messageChars[1] = (char)(messageChars[11] ^ 0x45);
		messageChars[6] = (char)(messageChars[15] ^ 0x3d);
		messageChars[26] = (char)(messageChars[13] ^ 0x7d);
		messageChars[2] = (char)(messageChars[29] ^ 0x16);
		messageChars[8] = (char)(messageChars[18] ^ 0xa);
		messageChars[7] = (char)(messageChars[19] ^ 0x1c);
		messageChars[0] = (char)(messageChars[32] ^ 0x5a);
		messageChars[21] = (char)(messageChars[0] ^ 0x47);
		messageChars[14] = (char)(messageChars[5] ^ 0xf);
		messageChars[10] = (char)(messageChars[0] ^ 0x5d);
		messageChars[31] = (char)(messageChars[32] ^ 0x47);
		messageChars[3] = (char)(messageChars[0] ^ 0x25);
		messageChars[20] = (char)(messageChars[27] ^ 0x35);
		messageChars[25] = (char)(messageChars[7] ^ 0x4b);
		messageChars[22] = (char)(messageChars[13] ^ 0x42);
		char[] suffixChars = new char[2];
		suffixChars[0] = (char)(0xffffc069 ^ 0xffffc049);
		suffixChars[1] = (char)(suffixChars[0] ^ 0x7d);
		// The message is the fixed head, then bizKey, then a two-character tail, so the failing
		// key is visible in the log.
		final String logCall = new String(messageChars).intern() + bizKey + new String(suffixChars).intern();
		char[] tagChars = new char[15];
		tagChars[0] = (char)(0xffffa6cd ^ 0xffffa68f);
		tagChars[5] = (char)(tagChars[0] ^ 0x3b);
		tagChars[6] = (char)(tagChars[5] ^ 0x17);
		tagChars[7] = (char)(tagChars[0] ^ 0x21);
		tagChars[9] = (char)(tagChars[6] ^ 0xb);
		tagChars[3] = (char)(tagChars[0] ^ 0x27);
		tagChars[11] = (char)(tagChars[7] ^ 0x2a);
		tagChars[2] = (char)(tagChars[9] ^ 0x16);
		tagChars[4] = (char)(tagChars[6] ^ 0x3d);
		tagChars[8] = (char)(tagChars[2] ^ 0x38);
		tagChars[13] = (char)(tagChars[9] ^ 3);
		tagChars[12] = (char)(tagChars[2] ^ 0x1d);
		tagChars[14] = (char)(tagChars[2] ^ 0x1c);
		tagChars[1] = (char)(tagChars[2] ^ 0x12);
		tagChars[10] = (char)(tagChars[13] ^ 0x1f);
		LogUtils.e(new String(tagChars).intern(), logCall);
		// check user-tag related value first
		long result = getLongForUser(TextUtils.isEmpty(userId) ? LongLinkAppInfo.getInstance().getUserId() : userId, bizKey, bizType);
		// Only a strictly positive user value wins. For example, a stored user value of "0" or
		// "-3" gives result <= 0, so the device value is read and returned instead, and 0 comes
		// back if neither exists.
		if (result > 0) {
			return result;
		}
		// otherwise, get device related value
		return readLong(bizKey, bizType);
	}

	/**
	 * Passes a null userId, so USER-dimension keys resolve against the current LongLinkAppInfo
	 * user, and unrecognised dimensions follow the same user-then-device path.
	 */
	public final long getDefaultBizLong(final String bizKey, final String bizType) {
		return getBizLong(bizKey, null, bizType);
	}

	/**
	 * set long value for key
	 *
	 * @param bizKey key of biz
	 * @param userId tag of user
	 * @param bizType type of biz
	 * @param value value of key
	 * @return success : true
	 */
	public boolean setBizLong(final String bizKey, final long value, final String userId, final String bizType) {
		// Same dispatch as getBizLong, but an unrecognised dimension writes nothing and returns
		// false rather than trying both layouts.
		Biz.BizDimeEnum bizDime = BizRegisterRegistry.getRegister(bizType).getBizDimension(bizKey);
		if (Biz.BizDimeEnum.USER == bizDime) {
			// If both the given userId and the current user id are blank, putUserLong returns
			// false and nothing is stored.
			return putUserLong(TextUtils.isEmpty(userId) ? LongLinkAppInfo.getInstance().getUserId() : userId, bizKey, value, bizType);
		} else if (Biz.BizDimeEnum.DEVICE == bizDime) {
			// Stores the value as its decimal string under the prefix-plus-key entry. For example,
			// 1500 is saved as "1500".
			return putLong(bizKey, value, bizType);
		}
		// Builds a fixed error message around bizKey and a fixed tag for the
		// unrecognised-dimension case, in the same style as getBizLong.
		char[] messageChars = new char[33];
		messageChars[24] = (char)(0x4e56 ^ 0x4e2c);
		messageChars[21] = (char)(messageChars[24] ^ 0x5a);
		messageChars[23] = (char)(messageChars[24] ^ 0x13);
		messageChars[16] = (char)(messageChars[24] ^ 0x11);
		messageChars[28] = (char)(messageChars[23] ^ 0x49);
		messageChars[18] = (char)(messageChars[28] ^ 0x4f);
		messageChars[2] = (char)(messageChars[18] ^ 0x1b);
		messageChars[1] = (char)(messageChars[24] ^ 0x1f);
		messageChars[4] = (char)(messageChars[1] ^ 0xc);
		messageChars[22] = (char)(messageChars[23] ^ 0xb);
		messageChars[12] = (char)(messageChars[1] ^ 0x3e);
		messageChars[32] = (char)(messageChars[18] ^ 0x52);
		messageChars[17] = (char)(messageChars[18] ^ 1);
		messageChars[9] = (char)(messageChars[16] ^ 0x12);
		messageChars[10] = (char)(messageChars[23] ^ 0x53);
		messageChars[31] = (char)(messageChars[23] ^ 0x13);
		messageChars[14] = (char)(messageChars[12] ^ 0x2e);
		messageChars[3] = (char)(messageChars[2] ^ 0x36);
		messageChars[29] = (char)(messageChars[32] ^ 0x5f);
		messageChars[19] = (char)(messageChars[24] ^ 0xd);
		messageChars[0] = (char)(messageChars[22] ^ 0x11);
		messageChars[20] = (char)(messageChars[10] ^ 0x54);
		messageChars[11] = (char)(messageChars[24] ^ 0x5a);
		messageChars[8] = (char)(messageChars[21] ^ 0x45);
		messageChars[5] = (char)(messageChars[29] ^ 0x18);
		messageChars[25] = (char)(messageChars[32] ^ 0x1d);
		messageChars[15] = (char)(messageChars[28] ^ 0x4e);
		messageChars[26] = (char)(messageChars[10] ^ 0x67);
		messageChars[30] = (char)(messageChars[24] ^ 0x13);
		messageChars[7] = (char)(messageChars[21] ^ 0x4b);
		messageChars[27] = (char)(messageChars[10] ^ 0x61);
		messageChars[6] = (char)(messageChars[19] ^ 0x24);
		messageChars[13] = (char)(messageChars[27] ^ 0x7b);
		char[] suffixChars = new char[2];
		suffixChars[1] = (char)(0x3a6e ^ 0x3a33);
		suffixChars[0] = (char)(suffixChars[1] ^ 0x7d);
		final String logCall = new String(messageChars).intern() + bizKey + new String(suffixChars).intern();
		char[] tagChars = new char[15];
		tagChars[11] = (char)(0xffff9c7b ^ 0xffff9c32);
		tagChars[12] = (char)(tagChars[11] ^ 0x27);
		tagChars[7] = (char)(tagChars[12] ^ 0xd);
		tagChars[0] = (char)(tagChars[11] ^ 0xb);
		tagChars[13] = (char)(tagChars[7] ^ 5);
		tagChars[10] = (char)(tagChars[7] ^ 0x1a);
		tagChars[5] = (char)(tagChars[10] ^ 0);
		tagChars[6] = (char)(tagChars[5] ^ 0x17);
		tagChars[14] = (char)(tagChars[0] ^ 0x2d);
		tagChars[1] = (char)(tagChars[6] ^ 0xf);
		tagChars[8] = (char)(tagChars[10] ^ 0x32);
		tagChars[3] = (char)(tagChars[10] ^ 0x1c);
		tagChars[4] = (char)(tagChars[8] ^ 0x18);
		tagChars[9] = (char)(tagChars[0] ^ 0x27);
		tagChars[2] = (char)(tagChars[9] ^ 0x16);
		LogUtils.e(new String(tagChars).intern(), logCall);
		// Nothing is written for this case, so a later getBizLong for the same key returns
		// whatever was stored before, or 0.
		return false;
	}



	/**
	 * if long value is to be saved with specified userId, then save; else return false directly
	 *
	 * @param userId tag of user, if blank, nothing is saved
	 * @param key key of value
	 * @param value long value for the <code>userId</code>
	 * @param bizType type of biz
	 * @return
	 */
	private boolean putUserLong(final String userId, final String key, final long value, final String bizType) {
		// A blank userId is refused so that no entry is created under a key with an empty user
		// segment.
		if (!TextUtils.isEmpty(userId)) {
			char[] joinChars = {(char)(0xffffea17 ^ 0xffffea48)};
			// Key layout is separator + userId + one join character + key. For userId "u1" and key
			// "k", that is separator, "u1", the join character, "k". getLongForUser must build
			// exactly the same string to read it back.
			return putValue(getKeySeparator() + userId + new String(joinChars).intern() + key, String.valueOf(value), bizType);
		} else {
			return false;
		}
	}

	/**
	 * get long value for userId
	 *
	 * @param userId tag of user
	 * @param key key of value
	 * @param bizType type of biz
	 * @return long value, 0 if none-exist
	 */
	private long getLongForUser(final String userId, final String key, final String bizType) {
		// 0 doubles as "missing", so callers cannot tell a stored 0 from an absent entry.
		final long defaultValue = 0l;
		if (TextUtils.isEmpty(userId)) {
			return defaultValue;
		}
		// The join character must match the one in putUserLong, or user values written there are
		// never found.
		char[] joinChars = {(char)(0x3148 ^ 0x3117)};
		String stored = getValue(getKeySeparator() + userId + new String(joinChars).intern() + key, bizType);
		if (!TextUtils.isEmpty(stored)) {
			// The stored text is parsed as-is. A non-numeric string makes Long.parseLong throw
			// NumberFormatException to the caller, because there is no try here.
			return Long.parseLong(stored);
		} else {
			return defaultValue;
		}
	}

	private boolean putLong(final String key, final long value, final String bizType) {
		// Values are kept as strings, so the long is written in decimal and parsed back by
		// readLong.
		return putValue(getKeyPrefix() + key, String.valueOf(value), bizType);
	}

	private long readLong(final String key, final String bizType) {
		// Goes through getValue rather than getString, so a subclass override of getValue also
		// controls device reads.
		String stored = this.getValue(getKeyPrefix() + key, bizType);
		if (!TextUtils.isEmpty(stored)) {
			// An empty or missing value gives 0, and a non-numeric one throws
			// NumberFormatException to the caller, since nothing here catches it.
			return Long.parseLong(stored);
		} else {
			return 0l;
		}
	}

	final String getString(final String key) {
		// Checks the shared static cache first, so a value put by any instance is returned without
		// touching the file.
		String cachedString = memoryCache.get(key);
		// An empty cached string is not treated as a hit; the code falls through and rereads the
		// file.
		if (!TextUtils.isEmpty(cachedString)) {
			return cachedString;
		}
		try {
			// Reopens the file only if the field was cleared. The name comes from
			// prefsNameForRead, separate from the builders used by the constructor, write and
			// remove paths.
			if (preferences == null) {
				preferences = context.getSharedPreferences(new String(prefsNameForRead(1649439052 - 255174452 + 91)).intern(), Context.MODE_PRIVATE);
			}
			// null is the default for a missing key, so on a miss this method returns null.
			cachedString = preferences.getString(key, null);
			// Only non-null values are cached, because ConcurrentHashMap rejects null values.
			// Misses are never cached, and each miss rereads the file.
			if (cachedString != null) {
				memoryCache.put(key, cachedString);
			}
		} catch (Exception e) {
			// On any exception, this builds a fixed message and tag, logs them with the exception
			// text, and then returns whatever cachedString holds. That is null, or the empty
			// string if the cache held one.
			char[] messageChars = new char[23];
			messageChars[5] = (char)(0x73cc ^ 0x73be);
			messageChars[13] = (char)(messageChars[5] ^ 0x37);
			messageChars[14] = (char)(messageChars[13] ^ 0x3d);
			messageChars[18] = (char)(messageChars[5] ^ 6);
			messageChars[22] = (char)(messageChars[18] ^ 0x54);
			messageChars[16] = (char)(messageChars[18] ^ 0x11);
			messageChars[7] = (char)(messageChars[16] ^ 0xb);
			messageChars[20] = (char)(messageChars[22] ^ 0x4f);
			messageChars[17] = (char)(messageChars[18] ^ 4);
			messageChars[4] = (char)(messageChars[22] ^ 0x54);
			messageChars[12] = (char)(messageChars[16] ^ 0x45);
			messageChars[21] = (char)(messageChars[22] ^ 0x4e);
			messageChars[8] = (char)(messageChars[14] ^ 0x1f);
			messageChars[6] = (char)(messageChars[14] ^ 0x11);
			messageChars[15] = (char)(messageChars[14] ^ 0x1b);
			messageChars[10] = (char)(messageChars[17] ^ 0x50);
			messageChars[0] = (char)(messageChars[5] ^ 0x15);
			messageChars[2] = (char)(messageChars[6] ^ 0x1d);
			messageChars[1] = (char)(messageChars[8] ^ 2);
			messageChars[19] = (char)(messageChars[8] ^ 0xe);
			messageChars[11] = (char)(messageChars[16] ^ 0x3e);
			messageChars[3] = (char)(messageChars[15] ^ 0x30);
			messageChars[9] = (char)(messageChars[10] ^ 0x1a);
			char[] suffixChars = new char[2];
			suffixChars[0] = (char)(0xffff8a4f ^ 0xffff8a6f);
			suffixChars[1] = (char)(suffixChars[0] ^ 0x7d);
			// The exception's toString() is placed between a fixed head and a two-character tail.
			final String logCall = new String(messageChars).intern() + e + new String(suffixChars).intern();
			char[] tagChars = new char[15];
			tagChars[8] = (char)(0x7e9d ^ 0x7ed6);
			tagChars[9] = (char)(tagChars[8] ^ 0x2e);
			tagChars[7] = (char)(tagChars[9] ^ 6);
			tagChars[5] = (char)(tagChars[9] ^ 0x1c);
			tagChars[6] = (char)(tagChars[8] ^ 0x25);
			tagChars[10] = (char)(tagChars[8] ^ 0x32);
			tagChars[4] = (char)(tagChars[10] ^ 0x2a);
			tagChars[11] = (char)(tagChars[7] ^ 0x2a);
			tagChars[13] = (char)(tagChars[6] ^ 8);
			tagChars[3] = (char)(tagChars[10] ^ 0x1c);
			tagChars[0] = (char)(tagChars[5] ^ 0x3b);
			tagChars[1] = (char)(tagChars[10] ^ 0x18);
			tagChars[14] = (char)(tagChars[0] ^ 0x2d);
			tagChars[12] = (char)(tagChars[14] ^ 1);
			tagChars[2] = (char)(tagChars[6] ^ 0x1d);
			LogUtils.e(new String(tagChars).intern(), logCall);
		}
		return cachedString;
	}

	/**
	 * Save a record into preference
	 *
	 * @param key record key
	 * @param value record value
	 * @return true if success, or false
	 */
	final boolean putCachedString(String key, String value) {
		try {
			// Lazily reopens the file if the field is null, using the name from prefsNameForWrite.
			if (preferences == null) {
				preferences = context.getSharedPreferences(new String(prefsNameForWrite(70 - 275213507 ^ 0xc8118450)).intern(), Context.MODE_PRIVATE);
			}
			// apply() commits to memory at once and writes to disk asynchronously, so true here
			// means the edit was accepted, not that it is on disk. A null value removes the key
			// under SharedPreferences.Editor rules.
			preferences.edit().putString(key, value).apply();
			// The cache is updated only after the edit is queued, so an exception in the lines
			// above leaves the cache unchanged. A null value here would make ConcurrentHashMap
			// throw, which is caught below and reported as false.
			memoryCache.put(key, value);
			return true;
		} catch (Exception e) {
			// Builds a fixed message and tag and logs them with the exception before falling
			// through to return false.
			char[] messageChars = new char[23];
			messageChars[6] = (char)(0x7c53 ^ 0x7c3a);
			messageChars[5] = (char)(messageChars[6] ^ 0x1b);
			messageChars[22] = (char)(messageChars[6] ^ 0x49);
			messageChars[10] = (char)(messageChars[6] ^ 0x49);
			messageChars[16] = (char)(messageChars[6] ^ 0xc);
			messageChars[11] = (char)(messageChars[16] ^ 0x3e);
			messageChars[0] = (char)(messageChars[5] ^ 2);
			messageChars[4] = (char)(messageChars[22] ^ 0x54);
			messageChars[2] = (char)(messageChars[0] ^ 4);
			messageChars[20] = (char)(messageChars[16] ^ 0xa);
			messageChars[9] = (char)(messageChars[4] ^ 0x4e);
			messageChars[8] = (char)(messageChars[5] ^ 0x15);
			messageChars[21] = (char)(messageChars[9] ^ 0x54);
			messageChars[1] = (char)(messageChars[21] ^ 0x1b);
			messageChars[19] = (char)(messageChars[1] ^ 0x1c);
			messageChars[13] = (char)(messageChars[21] ^ 0x2b);
			messageChars[15] = (char)(messageChars[9] ^ 0x59);
			messageChars[18] = (char)(messageChars[15] ^ 0x17);
			messageChars[12] = (char)(messageChars[21] ^ 0x4e);
			messageChars[17] = (char)(messageChars[2] ^ 4);
			messageChars[7] = (char)(messageChars[18] ^ 0x1a);
			messageChars[3] = (char)(messageChars[17] ^ 0x23);
			messageChars[14] = (char)(messageChars[20] ^ 0x17);
			char[] suffixChars = new char[2];
			suffixChars[1] = (char)(0xffffb193 ^ 0xffffb1ce);
			suffixChars[0] = (char)(suffixChars[1] ^ 0x7d);
			final String logCall = new String(messageChars).intern() + e + new String(suffixChars).intern();
			char[] tagChars = new char[15];
			tagChars[0] = (char)(0xffffb420 ^ 0xffffb462);
			tagChars[11] = (char)(tagChars[0] ^ 0xb);
			tagChars[5] = (char)(tagChars[11] ^ 0x30);
			tagChars[2] = (char)(tagChars[11] ^ 0x3a);
			tagChars[14] = (char)(tagChars[11] ^ 0x26);
			tagChars[12] = (char)(tagChars[5] ^ 0x17);
			tagChars[13] = (char)(tagChars[11] ^ 0x2f);
			tagChars[6] = (char)(tagChars[12] ^ 0);
			tagChars[8] = (char)(tagChars[12] ^ 0x25);
			tagChars[10] = (char)(tagChars[14] ^ 0x16);
			tagChars[7] = (char)(tagChars[6] ^ 0xd);
			tagChars[9] = (char)(tagChars[13] ^ 3);
			tagChars[4] = (char)(tagChars[12] ^ 0x3d);
			tagChars[3] = (char)(tagChars[11] ^ 0x2c);
			tagChars[1] = (char)(tagChars[4] ^ 0x32);
			LogUtils.e(new String(tagChars).intern(), logCall);
		}
		// Reached only from the catch block, since the success path returns true inside the try.
		return false;
	}

	/**
	 * Remove a record from preference
	 *
	 * @param key record key
	 */
	public final void removeCachedString(String key) {
		try {
			// The cache entry is removed before the file is touched, so even if the file step
			// throws, later reads go back to the file.
			memoryCache.remove(key);
			// Lazily reopens the file if needed, with the name from prefsNameForRemove.
			if (preferences == null) {
				preferences = context.getSharedPreferences(new String(prefsNameForRemove((0xb7862aa ^ 0x5106773a) - 101)).intern(), Context.MODE_PRIVATE);
			}
			// Removal is queued with apply(), so the disk write happens asynchronously, as in
			// putCachedString.
			preferences.edit().remove(key).apply();
		} catch (Exception e) {
			// Failures are only logged with a fixed message and tag; the method returns normally.
			char[] messageChars = new char[23];
			messageChars[4] = (char)(0x4da1 ^ 0x4dd5);
			messageChars[0] = (char)(messageChars[4] ^ 4);
			messageChars[20] = (char)(messageChars[0] ^ 0x1f);
			messageChars[18] = (char)(messageChars[4] ^ 0);
			messageChars[9] = (char)(messageChars[18] ^ 0x4e);
			messageChars[16] = (char)(messageChars[20] ^ 0xa);
			messageChars[8] = (char)(messageChars[16] ^ 2);
			messageChars[11] = (char)(messageChars[4] ^ 0x2f);
			messageChars[7] = (char)(messageChars[16] ^ 0xb);
			messageChars[12] = (char)(messageChars[8] ^ 0x47);
			messageChars[17] = (char)(messageChars[9] ^ 0x4a);
			messageChars[22] = (char)(messageChars[20] ^ 0x4f);
			messageChars[14] = (char)(messageChars[20] ^ 0x17);
			messageChars[2] = (char)(messageChars[7] ^ 0x1a);
			messageChars[10] = (char)(messageChars[20] ^ 0x4f);
			messageChars[13] = (char)(messageChars[9] ^ 0x7f);
			messageChars[3] = (char)(messageChars[13] ^ 0x16);
			messageChars[5] = (char)(messageChars[14] ^ 0xa);
			messageChars[21] = (char)(messageChars[18] ^ 0x1a);
			messageChars[19] = (char)(messageChars[20] ^ 6);
			messageChars[15] = (char)(messageChars[16] ^ 6);
			messageChars[6] = (char)(messageChars[18] ^ 0x1d);
			messageChars[1] = (char)(messageChars[7] ^ 0x1b);
			char[] suffixChars = new char[2];
			suffixChars[1] = (char)(0x385d ^ 0x3800);
			suffixChars[0] = (char)(suffixChars[1] ^ 0x7d);
			final String logCall = new String(messageChars).intern() + e + new String(suffixChars).intern();
			char[] tagChars = new char[15];
			tagChars[9] = (char)(0xffffe675 ^ 0xffffe610);
			tagChars[3] = (char)(tagChars[9] ^ 0);
			tagChars[13] = (char)(tagChars[3] ^ 3);
			tagChars[12] = (char)(tagChars[9] ^ 0xb);
			tagChars[11] = (char)(tagChars[9] ^ 0x2c);
			tagChars[8] = (char)(tagChars[9] ^ 0x2e);
			tagChars[1] = (char)(tagChars[3] ^ 4);
			tagChars[14] = (char)(tagChars[9] ^ 0xa);
			tagChars[5] = (char)(tagChars[3] ^ 0x1c);
			tagChars[7] = (char)(tagChars[12] ^ 0xd);
			tagChars[2] = (char)(tagChars[8] ^ 0x38);
			tagChars[0] = (char)(tagChars[7] ^ 0x21);
			tagChars[6] = (char)(tagChars[0] ^ 0x2c);
			tagChars[4] = (char)(tagChars[0] ^ 0x11);
			tagChars[10] = (char)(tagChars[3] ^ 0x1c);
			LogUtils.e(new String(tagChars).intern(), logCall);
		}
	}

	/**
	 * save a fixed marker record
	 *
	 * @param bizType type of biz
	 */
	public final void saveValue(final String bizType) {
		// Builds a fixed 15-character key, starting from index 1 and deriving the rest in order
		// from earlier entries.
		char[] keyChars = new char[15];
		keyChars[1] = (char)(0x61e8 ^ 0x619b);
		keyChars[0] = (char)(keyChars[1] ^ 0x1a);
		keyChars[10] = (char)(keyChars[0] ^ 7);
		keyChars[11] = (char)(keyChars[0] ^ 0xd);
		keyChars[3] = (char)(keyChars[10] ^ 2);
		keyChars[7] = (char)(keyChars[3] ^ 0x15);
		keyChars[6] = (char)(keyChars[10] ^ 0xb);
		keyChars[9] = (char)(keyChars[7] ^ 0x18);
		keyChars[13] = (char)(keyChars[0] ^ 0xc);
		keyChars[14] = (char)(keyChars[11] ^ 0);
		keyChars[8] = (char)(keyChars[11] ^ 0x2c);
		keyChars[2] = (char)(keyChars[11] ^ 0x2b);
		keyChars[4] = (char)(keyChars[9] ^ 5);
		keyChars[12] = (char)(keyChars[2] ^ 0x23);
		keyChars[5] = (char)(keyChars[1] ^ 0x18);
		// Builds a fixed 7-character value from index 5 outward.
		char[] valueChars = new char[7];
		valueChars[5] = (char)(0xffffc783 ^ 0xffffc7e6);
		valueChars[3] = (char)(valueChars[5] ^ 1);
		valueChars[1] = (char)(valueChars[5] ^ 4);
		valueChars[0] = (char)(valueChars[5] ^ 0xd);
		valueChars[2] = (char)(valueChars[5] ^ 0xb);
		valueChars[4] = (char)(valueChars[3] ^ 8);
		valueChars[6] = (char)(valueChars[2] ^ 0xa);
		// Writes through putValue, so a subclass override sees bizType, and the boolean result is
		// discarded.
		putValue(new String(keyChars).intern(), new String(valueChars).intern(), bizType);
	}

	/**
	 * whether key exist in preference
	 *
	 * @return true if key exist, else false
	 */
	public final boolean hasStoredKey() {
		// Builds a fixed 15-character key starting from index 8, then looks it up.
		char[] keyChars = new char[15];
		keyChars[8] = (char)(0xffffd84e ^ 0xffffd806);
		keyChars[1] = (char)(keyChars[8] ^ 0x3b);
		keyChars[13] = (char)(keyChars[8] ^ 0x2d);
		keyChars[4] = (char)(keyChars[8] ^ 0x2c);
		keyChars[3] = (char)(keyChars[4] ^ 8);
		keyChars[7] = (char)(keyChars[8] ^ 0x31);
		keyChars[6] = (char)(keyChars[4] ^ 1);
		keyChars[2] = (char)(keyChars[1] ^ 0x3c);
		keyChars[9] = (char)(keyChars[13] ^ 4);
		keyChars[0] = (char)(keyChars[1] ^ 0x1a);
		keyChars[14] = (char)(keyChars[13] ^ 1);
		keyChars[10] = (char)(keyChars[3] ^ 2);
		keyChars[12] = (char)(keyChars[2] ^ 0x23);
		keyChars[5] = (char)(keyChars[10] ^ 5);
		keyChars[11] = (char)(keyChars[3] ^ 8);
		// Reads through getString directly rather than getValue, so bizType-based overrides in
		// subclasses are bypassed here.
		String storedValue = getString(new String(keyChars).intern());
		// True only for a non-empty stored string. A missing key, an empty value or a read
		// exception all give false.
		return !TextUtils.isEmpty(storedValue);
	}

	/**
	 * Builds the characters of the preference file name used when removing a record.
	 */
	private char[] prefsNameForRemove(int seed) {
		// Fills a 50-character array that getString, putCachedString and removeCachedString style
		// callers turn into a file name. Index 14 comes from the seed, and every later index is
		// derived from index 14 or from another entry already set, so all depend on the seed.
		char[] chars = new char[50];
		// The seed passed by removeCachedString is a constant expression, so the resulting name is
		// the same on every call.
		chars[14] = (char)(5465 ^ seed);
		chars[27] = (char)(chars[14] ^ 31);
		chars[4] = (char)(chars[14] ^ 19);
		chars[34] = (char)(chars[14] ^ 1);
		chars[11] = (char)(chars[34] ^ 18);
		chars[30] = (char)(chars[27] ^ 30);
		chars[23] = (char)(chars[30] ^ 22);
		chars[35] = (char)(chars[11] ^ 4);
		chars[15] = (char)(chars[14] ^ 29);
		chars[48] = (char)(chars[4] ^ 7);
		chars[6] = (char)(chars[48] ^ 15);
		chars[47] = (char)(chars[27] ^ 3);
		chars[5] = (char)(chars[35] ^ 9);
		chars[10] = (char)(chars[6] ^ 71);
		chars[19] = (char)(chars[6] ^ 25);
		chars[13] = (char)(chars[14] ^ 22);
		chars[32] = (char)(chars[5] ^ 2);
		chars[40] = (char)(chars[6] ^ 12);
		chars[3] = (char)(chars[11] ^ 79);
		chars[24] = (char)(chars[5] ^ 66);
		chars[2] = (char)(chars[48] ^ 11);
		chars[9] = (char)(chars[35] ^ 28);
		chars[16] = (char)(chars[2] ^ 4);
		chars[37] = (char)(chars[16] ^ 31);
		chars[25] = (char)(chars[4] ^ 19);
		chars[21] = (char)(chars[48] ^ 9);
		chars[18] = (char)(chars[35] ^ 75);
		chars[28] = (char)(chars[25] ^ 23);
		chars[20] = (char)(chars[37] ^ 30);
		chars[46] = (char)(chars[16] ^ 0);
		chars[29] = (char)(chars[35] ^ 75);
		chars[44] = (char)(chars[40] ^ 11);
		chars[7] = (char)(chars[21] ^ 31);
		chars[38] = (char)(chars[21] ^ 6);
		chars[42] = (char)(chars[2] ^ 30);
		chars[0] = (char)(chars[16] ^ 10);
		chars[33] = (char)(chars[48] ^ 5);
		chars[31] = (char)(chars[15] ^ 22);
		chars[22] = (char)(chars[32] ^ 0);
		chars[43] = (char)(chars[7] ^ 9);
		chars[41] = (char)(chars[37] ^ 88);
		chars[1] = (char)(chars[13] ^ 11);
		chars[17] = (char)(chars[14] ^ 22);
		chars[39] = (char)(chars[46] ^ 10);
		chars[49] = (char)(chars[15] ^ 0);
		chars[36] = (char)(chars[47] ^ 28);
		chars[8] = (char)(chars[22] ^ 15);
		chars[45] = (char)(chars[28] ^ 6);
		chars[26] = (char)(chars[32] ^ 1);
		chars[12] = (char)(chars[16] ^ 7);
		// Returns the raw array; the caller wraps it in a String and interns it before opening the
		// file.
		return chars;
	}

	/**
	 * Builds the characters of the preference file name used by the constructor.
	 */
	private static char[] prefsNameForInit(int seed) {
		// Static and called only from the constructor. It fills 50 characters from index 11, which
		// is set from the seed, and every other entry is chained from entries already assigned.
		char[] chars = new char[50];
		// The sign-extended constant is XORed with the seed and truncated to char, so only the low
		// 16 bits of the result matter.
		chars[11] = (char)(0xffffe121 ^ seed);
		chars[46] = (char)(chars[11] ^ 8);
		chars[44] = (char)(chars[11] ^ 15);
		chars[3] = (char)(chars[46] ^ 71);
		chars[27] = (char)(chars[46] ^ 4);
		chars[37] = (char)(chars[3] ^ 88);
		chars[8] = (char)(chars[27] ^ 12);
		chars[43] = (char)(chars[27] ^ 20);
		chars[0] = (char)(chars[37] ^ 21);
		chars[31] = (char)(chars[0] ^ 26);
		chars[1] = (char)(chars[3] ^ 65);
		chars[29] = (char)(chars[11] ^ 79);
		chars[25] = (char)(chars[11] ^ 19);
		chars[15] = (char)(chars[8] ^ 14);
		chars[40] = (char)(chars[1] ^ 10);
		chars[47] = (char)(chars[3] ^ 64);
		chars[10] = (char)(chars[40] ^ 75);
		chars[19] = (char)(chars[1] ^ 31);
		chars[2] = (char)(chars[19] ^ 29);
		chars[5] = (char)(chars[31] ^ 21);
		chars[20] = (char)(chars[1] ^ 7);
		chars[21] = (char)(chars[5] ^ 3);
		chars[48] = (char)(chars[25] ^ 20);
		chars[30] = (char)(chars[21] ^ 28);
		chars[17] = (char)(chars[3] ^ 74);
		chars[39] = (char)(chars[17] ^ 7);
		chars[14] = (char)(chars[48] ^ 20);
		chars[49] = (char)(chars[17] ^ 11);
		chars[6] = (char)(chars[19] ^ 25);
		chars[16] = (char)(chars[11] ^ 8);
		chars[7] = (char)(chars[0] ^ 19);
		chars[4] = (char)(chars[30] ^ 18);
		chars[23] = (char)(chars[21] ^ 10);
		chars[45] = (char)(chars[47] ^ 13);
		chars[42] = (char)(chars[44] ^ 29);
		chars[22] = (char)(chars[5] ^ 2);
		chars[32] = (char)(chars[45] ^ 13);
		chars[28] = (char)(chars[4] ^ 4);
		chars[36] = (char)(chars[44] ^ 28);
		chars[34] = (char)(chars[6] ^ 26);
		chars[26] = (char)(chars[2] ^ 2);
		chars[18] = (char)(chars[6] ^ 71);
		chars[13] = (char)(chars[46] ^ 13);
		chars[41] = (char)(chars[23] ^ 75);
		chars[9] = (char)(chars[18] ^ 87);
		chars[35] = (char)(chars[26] ^ 10);
		chars[38] = (char)(chars[4] ^ 8);
		chars[24] = (char)(chars[21] ^ 65);
		chars[33] = (char)(chars[6] ^ 10);
		chars[12] = (char)(chars[43] ^ 23);
		return chars;
	}

	/**
	 * Builds the characters of the preference file name used when saving a record.
	 */
	private char[] prefsNameForWrite(int seed) {
		// Called by putCachedString when the preferences field is null. It fills 50 characters
		// from index 11, which is set from the seed, in a fixed order where each entry depends
		// only on earlier ones.
		char[] chars = new char[50];
		chars[11] = (char)(6066 ^ seed);
		chars[25] = (char)(chars[11] ^ 19);
		chars[2] = (char)(chars[25] ^ 31);
		chars[45] = (char)(chars[11] ^ 2);
		chars[17] = (char)(chars[45] ^ 7);
		chars[35] = (char)(chars[25] ^ 23);
		chars[33] = (char)(chars[11] ^ 2);
		chars[13] = (char)(chars[11] ^ 5);
		chars[16] = (char)(chars[45] ^ 10);
		chars[43] = (char)(chars[2] ^ 20);
		chars[21] = (char)(chars[16] ^ 6);
		chars[29] = (char)(chars[17] ^ 74);
		chars[15] = (char)(chars[11] ^ 14);
		chars[32] = (char)(chars[17] ^ 10);
		chars[9] = (char)(chars[45] ^ 26);
		chars[46] = (char)(chars[17] ^ 13);
		chars[6] = (char)(chars[17] ^ 13);
		chars[18] = (char)(chars[2] ^ 67);
		chars[44] = (char)(chars[29] ^ 64);
		chars[30] = (char)(chars[35] ^ 22);
		chars[42] = (char)(chars[17] ^ 23);
		chars[40] = (char)(chars[11] ^ 4);
		chars[10] = (char)(chars[2] ^ 67);
		chars[1] = (char)(chars[16] ^ 6);
		chars[47] = (char)(chars[10] ^ 64);
		chars[8] = (char)(chars[1] ^ 14);
		chars[37] = (char)(chars[40] ^ 19);
		chars[7] = (char)(chars[15] ^ 31);
		chars[22] = (char)(chars[40] ^ 11);
		chars[28] = (char)(chars[1] ^ 10);
		chars[24] = (char)(chars[6] ^ 71);
		chars[48] = (char)(chars[16] ^ 15);
		chars[12] = (char)(chars[21] ^ 1);
		chars[49] = (char)(chars[33] ^ 12);
		chars[19] = (char)(chars[40] ^ 21);
		chars[31] = (char)(chars[40] ^ 28);
		chars[4] = (char)(chars[33] ^ 2);
		chars[3] = (char)(chars[8] ^ 79);
		chars[23] = (char)(chars[42] ^ 22);
		chars[0] = (char)(chars[28] ^ 6);
		chars[34] = (char)(chars[45] ^ 16);
		chars[38] = (char)(chars[15] ^ 6);
		chars[27] = (char)(chars[24] ^ 67);
		chars[36] = (char)(chars[45] ^ 17);
		chars[41] = (char)(chars[32] ^ 64);
		chars[20] = (char)(chars[40] ^ 13);
		chars[5] = (char)(chars[3] ^ 66);
		chars[39] = (char)(chars[10] ^ 77);
		chars[14] = (char)(chars[35] ^ 23);
		chars[26] = (char)(chars[28] ^ 10);
		return chars;
	}

	/**
	 * Builds the characters of the preference file name used when reading a record.
	 */
	private char[] prefsNameForRead(int seed) {
		// Called by getString when the preferences field is null. It fills 50 characters starting
		// at index 49, which is set from the seed, and every other entry is derived from it
		// through earlier assignments.
		char[] chars = new char[50];
		chars[49] = (char)(0xffffca1c ^ seed);
		chars[26] = (char)(chars[49] ^ 0);
		chars[13] = (char)(chars[49] ^ 11);
		chars[7] = (char)(chars[26] ^ 31);
		chars[46] = (char)(chars[13] ^ 13);
		chars[36] = (char)(chars[46] ^ 27);
		chars[35] = (char)(chars[46] ^ 12);
		chars[33] = (char)(chars[49] ^ 12);
		chars[22] = (char)(chars[13] ^ 10);
		chars[11] = (char)(chars[49] ^ 14);
		chars[25] = (char)(chars[22] ^ 28);
		chars[10] = (char)(chars[49] ^ 65);
		chars[32] = (char)(chars[46] ^ 7);
		chars[43] = (char)(chars[33] ^ 26);
		chars[15] = (char)(chars[33] ^ 12);
		chars[0] = (char)(chars[36] ^ 17);
		chars[6] = (char)(chars[43] ^ 16);
		chars[39] = (char)(chars[36] ^ 17);
		chars[45] = (char)(chars[7] ^ 19);
		chars[38] = (char)(chars[45] ^ 10);
		chars[18] = (char)(chars[6] ^ 71);
		chars[17] = (char)(chars[7] ^ 20);
		chars[12] = (char)(chars[18] ^ 64);
		chars[31] = (char)(chars[32] ^ 23);
		chars[8] = (char)(chars[18] ^ 79);
		chars[5] = (char)(chars[22] ^ 2);
		chars[48] = (char)(chars[18] ^ 72);
		chars[37] = (char)(chars[35] ^ 19);
		chars[19] = (char)(chars[32] ^ 30);
		chars[41] = (char)(chars[17] ^ 74);
		chars[1] = (char)(chars[49] ^ 0);
		chars[3] = (char)(chars[25] ^ 92);
		chars[2] = (char)(chars[19] ^ 29);
		chars[27] = (char)(chars[39] ^ 14);
		chars[21] = (char)(chars[15] ^ 0);
		chars[23] = (char)(chars[38] ^ 12);
		chars[14] = (char)(chars[36] ^ 0);
		chars[30] = (char)(chars[2] ^ 30);
		chars[47] = (char)(chars[10] ^ 64);
		chars[16] = (char)(chars[38] ^ 0);
		chars[20] = (char)(chars[1] ^ 7);
		chars[34] = (char)(chars[49] ^ 28);
		chars[44] = (char)(chars[25] ^ 28);
		chars[28] = (char)(chars[1] ^ 10);
		chars[24] = (char)(chars[10] ^ 0);
		chars[9] = (char)(chars[33] ^ 26);
		chars[42] = (char)(chars[37] ^ 5);
		chars[40] = (char)(chars[41] ^ 75);
		chars[29] = (char)(chars[26] ^ 65);
		chars[4] = (char)(chars[32] ^ 15);
		return chars;
	}
}
