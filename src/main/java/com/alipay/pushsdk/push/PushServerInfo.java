/*
 * Chooses which push server the client should connect to, and keeps that choice and a per-server
 * failure count in PushPreferences entries so they persist across calls. A configured server list
 * is stored as one string by setCfgServerList and split on a one-character separator.
 * getIndexByServer and getServerByIndex convert between list positions and server strings. When a
 * position is past the end of the list, getServerByIndex falls back to a default built from two
 * metadata values read through PushUtil. getServerInfo is the main entry point: it loads or
 * initialises the current server, and once getFailedCnt reaches MAX_SERVER_TRY_CONN it moves to
 * the next entry or the default and resets the count. incFailedCnt, resetFailedCnt and
 * toNextServer let callers record failures or force a move, and nearly every step writes a debug
 * log line with its inputs and results.
 */
package com.alipay.pushsdk.push;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.pushsdk.util.PushPreferences;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * Holds no state beyond the context. The list, the current server and the counts are read from
 * PushPreferences again on every call, so nothing is cached in the instance between calls.
 */
public class PushServerInfo {

	static private final String LOGTAG = LogUtil.makeLogTag(PushServerInfo.class);

	/**
	 * Context passed to PushPreferences.getInstance and PushUtil.getMetaData on every call. It is
	 * assigned only in the constructor and never replaced afterwards.
	 */
	private Context mContext = null;
	/**
	 * Failure count at which getServerInfo stops using the current server. The comparison there is
	 * >=, so a stored count of 3 or more triggers the switch and 2 does not.
	 */
	public static final int MAX_SERVER_TRY_CONN = 3;
	/**
	 * Separator passed to String.split when the stored server list is broken into entries. split
	 * treats it as a regular expression and drops trailing empty entries, so a list ending in the
	 * separator yields no empty last entry.
	 */
	static private String SERVER_LIST_SEPERATER;
	static {
		// Built once in the static initializer, before any instance exists, so every split in the
		// class uses the same one-character separator.
		char[] separatorChars = { (char) (0xffffc64f ^ 0xffffc663) };
		SERVER_LIST_SEPERATER = new String(separatorChars).intern();
	}

	/**
	 * Only stores the context. No preferences or metadata are read until one of the methods is
	 * called.
	 */
	public PushServerInfo(final Context context) {
		mContext = context;
	}

	/**
	 * Called only from setCfgServerList, right after a new list has been stored. It writes an
	 * empty string under one key and a fixed one-character string under a second key. Both writes
	 * are unconditional and happen without first reading the old values.
	 */
	private void cleanTryServer() {
		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		// Every key character after this first one is XOR-derived from a character assigned
		// earlier in the block. The statements must therefore keep their order: moving one up
		// would read a slot that still holds the default zero char and change the key.
		keyChars[0] = (char) (0xffffa428 ^ 0xffffa46b);
		keyChars[13] = (char) (keyChars[0] ^ 0x11);
		keyChars[1] = (char) (keyChars[13] ^ 0x1d);
		keyChars[7] = (char) (keyChars[13] ^ 0xd);
		keyChars[2] = (char) (keyChars[13] ^ 0x1c);
		keyChars[17] = (char) (keyChars[1] ^ 9);
		keyChars[11] = (char) (keyChars[7] ^ 9);
		keyChars[18] = (char) (keyChars[13] ^ 0x1d);
		keyChars[4] = (char) (keyChars[17] ^ 3);
		keyChars[9] = (char) (keyChars[4] ^ 0);
		keyChars[5] = (char) (keyChars[9] ^ 6);
		keyChars[8] = (char) (keyChars[2] ^ 0x1d);
		keyChars[3] = (char) (keyChars[18] ^ 1);
		keyChars[15] = (char) (keyChars[11] ^ 0x1f);
		keyChars[12] = (char) (keyChars[8] ^ 0x16);
		keyChars[16] = (char) (keyChars[4] ^ 0xb);
		keyChars[10] = (char) (keyChars[0] ^ 0x11);
		keyChars[6] = (char) (keyChars[4] ^ 0x11);
		keyChars[14] = (char) (keyChars[6] ^ 0xb);
		String firstKey = new String(keyChars).intern();
		char[] emptyChars = new char[0];
		// Stores an empty string under the key rather than removing the entry.
		preferences.putString(firstKey, new String(emptyChars).intern());
		char[] secondKeyChars = new char[18];
		// The second key is built the same way as the first, from its own starting character. Each
		// later slot depends on an earlier one, so this order must be kept too.
		secondKeyChars[14] = (char) (0xf57 ^ 0xf08);
		secondKeyChars[0] = (char) (secondKeyChars[14] ^ 0x1c);
		secondKeyChars[16] = (char) (secondKeyChars[14] ^ 0x11);
		secondKeyChars[5] = (char) (secondKeyChars[0] ^ 0);
		secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0xc);
		secondKeyChars[3] = (char) (secondKeyChars[14] ^ 0x11);
		secondKeyChars[7] = (char) (secondKeyChars[1] ^ 0x10);
		secondKeyChars[12] = (char) (secondKeyChars[5] ^ 6);
		secondKeyChars[8] = (char) (secondKeyChars[5] ^ 0x10);
		secondKeyChars[6] = (char) (secondKeyChars[14] ^ 0xb);
		secondKeyChars[9] = (char) (secondKeyChars[6] ^ 0x11);
		secondKeyChars[2] = (char) (secondKeyChars[1] ^ 1);
		secondKeyChars[15] = (char) (secondKeyChars[14] ^ 0x1c);
		secondKeyChars[10] = (char) (secondKeyChars[6] ^ 6);
		secondKeyChars[17] = (char) (secondKeyChars[10] ^ 6);
		secondKeyChars[13] = (char) (secondKeyChars[9] ^ 0x17);
		secondKeyChars[11] = (char) (secondKeyChars[3] ^ 0x18);
		secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0xb);
		String secondKey = new String(secondKeyChars).intern();
		char[] valueChars = { (char) (0x4f5 ^ 0x4c5) };
		// The stored value is a single character derived from one XOR of two constants, written
		// whatever the entry held before.
		preferences.putString(secondKey, new String(valueChars).intern());
	}

	/**
	 * Builds the fallback server as the first metadata value, one fixed joining character and the
	 * second metadata value. The two metadata names come from decodeMetaNameFirst and
	 * decodeMetaNameSecond with fixed seeds. The result is recomputed and logged on every call. It
	 * is never null because it is produced by string concatenation, and isDefaultServer relies on
	 * that when it calls equalsIgnoreCase on it.
	 */
	private String getDefaultServer() {
		// The seed is an int expression evaluated before the call and XORed into the first
		// character inside decodeMetaNameFirst. Changing any term changes every character of the
		// metadata name, because all of them chain from that first one.
		String ret = PushUtil.getMetaData(mContext, new String(decodeMetaNameFirst((0x5135ebd ^ 0x42d4c5ad) + 80)).intern());
		// The joining character is built here on its own rather than taken from
		// SERVER_LIST_SEPERATER.
		ret += new String(new char[] { (char) (0xffffeff8 ^ 0xffffefc2) }).intern();
		ret += PushUtil.getMetaData(mContext, new String(decodeMetaNameSecond(534482781 + 361824319 + 62)).intern());
		// Log prefix for the default server, assembled character by character. Each slot depends
		// on one set before it, so the assignment order is part of the text.
		char[] msgChars = new char[20];
		msgChars[16] = (char) (0xc4f ^ 0xc6f);
		msgChars[10] = (char) (msgChars[16] ^ 0x73);
		msgChars[19] = (char) (msgChars[16] ^ 0x1a);
		msgChars[9] = (char) (msgChars[19] ^ 0x4e);
		msgChars[11] = (char) (msgChars[10] ^ 0x36);
		msgChars[12] = (char) (msgChars[19] ^ 0x48);
		msgChars[15] = (char) (msgChars[19] ^ 0x48);
		msgChars[3] = (char) (msgChars[15] ^ 0x36);
		msgChars[14] = (char) (msgChars[3] ^ 0x21);
		msgChars[5] = (char) (msgChars[11] ^ 3);
		msgChars[6] = (char) (msgChars[16] ^ 0x41);
		msgChars[13] = (char) (msgChars[5] ^ 0x10);
		msgChars[8] = (char) (msgChars[16] ^ 0x4c);
		msgChars[1] = (char) (msgChars[3] ^ 0x21);
		msgChars[7] = (char) (msgChars[3] ^ 0x31);
		msgChars[17] = (char) (msgChars[19] ^ 0x53);
		msgChars[18] = (char) (msgChars[14] ^ 0x16);
		msgChars[0] = (char) (msgChars[9] ^ 0x13);
		msgChars[2] = (char) (msgChars[1] ^ 0x11);
		msgChars[4] = (char) (msgChars[6] ^ 4);
		// Uses the one-argument LogUtil.d without LOGTAG, unlike most log calls in this class.
		LogUtil.d(new String(msgChars).intern() + ret);

		return ret;
	}

	/**
	 * Returns the zero-based position of server in the stored list, or -1. The comparison ignores
	 * case and the first match wins, so duplicates resolve to the lowest index. Example: a list of
	 * entries a, b, c and server "B" gives 1, and server "d" gives -1. getServerInfo and
	 * toNextServer both add one to the result to find the next server.
	 */
	private int getIndexByServer(final String server) {
		int retIndex = -1;
		// Null or empty input returns -1 straight away, without reading preferences or logging.
		if (server == null || server.length() == 0) {
			return retIndex;
		}

		PushPreferences preferences = PushPreferences.getInstance(mContext);

		char[] keyChars = new char[19];
		keyChars[18] = (char) (0x2397 ^ 0x23c3);
		keyChars[15] = (char) (keyChars[18] ^ 0x18);
		keyChars[5] = (char) (keyChars[15] ^ 0xf);
		keyChars[17] = (char) (keyChars[5] ^ 0x10);
		keyChars[13] = (char) (keyChars[18] ^ 6);
		keyChars[7] = (char) (keyChars[5] ^ 0x1c);
		keyChars[9] = (char) (keyChars[5] ^ 6);
		keyChars[0] = (char) (keyChars[13] ^ 0x11);
		keyChars[3] = (char) (keyChars[7] ^ 0x11);
		keyChars[6] = (char) (keyChars[13] ^ 6);
		keyChars[2] = (char) (keyChars[7] ^ 0x11);
		keyChars[14] = (char) (keyChars[9] ^ 0x1a);
		keyChars[16] = (char) (keyChars[2] ^ 7);
		keyChars[4] = (char) (keyChars[14] ^ 0x1a);
		keyChars[1] = (char) (keyChars[14] ^ 0x10);
		keyChars[10] = (char) (keyChars[5] ^ 0x11);
		keyChars[11] = (char) (keyChars[16] ^ 0x1f);
		keyChars[8] = (char) (keyChars[0] ^ 0x10);
		keyChars[12] = (char) (keyChars[15] ^ 9);
		// The whole list is held as one string under a single key. A null or empty value skips the
		// search below and leaves the result at -1.
		String serverList = preferences.getString(new String(keyChars).intern());
		// Log prefix for the raw list, built by chained XORs from its last character. The list
		// itself is appended unchanged.
		char[] listMsgChars = new char[28];
		listMsgChars[27] = (char) (0xffffbc60 ^ 0xffffbc5d);
		listMsgChars[9] = (char) (listMsgChars[27] ^ 0x44);
		listMsgChars[19] = (char) (listMsgChars[9] ^ 0xb);
		listMsgChars[4] = (char) (listMsgChars[27] ^ 0x53);
		listMsgChars[11] = (char) (listMsgChars[4] ^ 0xb);
		listMsgChars[15] = (char) (listMsgChars[9] ^ 0xb);
		listMsgChars[0] = (char) (listMsgChars[27] ^ 0x5a);
		listMsgChars[16] = (char) (listMsgChars[9] ^ 0x59);
		listMsgChars[17] = (char) (listMsgChars[4] ^ 0x1d);
		listMsgChars[21] = (char) (listMsgChars[19] ^ 0x17);
		listMsgChars[20] = (char) (listMsgChars[21] ^ 0x13);
		listMsgChars[25] = (char) (listMsgChars[27] ^ 0x4e);
		listMsgChars[2] = (char) (listMsgChars[9] ^ 0xd);
		listMsgChars[18] = (char) (listMsgChars[11] ^ 0);
		listMsgChars[23] = (char) (listMsgChars[25] ^ 0x3f);
		listMsgChars[8] = (char) (listMsgChars[15] ^ 0x30);
		listMsgChars[3] = (char) (listMsgChars[15] ^ 0x3b);
		listMsgChars[1] = (char) (listMsgChars[18] ^ 0);
		listMsgChars[24] = (char) (listMsgChars[1] ^ 0xc);
		listMsgChars[6] = (char) (listMsgChars[2] ^ 0x11);
		listMsgChars[26] = (char) (listMsgChars[18] ^ 0x11);
		listMsgChars[14] = (char) (listMsgChars[21] ^ 0);
		listMsgChars[12] = (char) (listMsgChars[16] ^ 0x52);
		listMsgChars[5] = (char) (listMsgChars[18] ^ 1);
		listMsgChars[10] = (char) (listMsgChars[17] ^ 0x20);
		listMsgChars[22] = (char) (listMsgChars[20] ^ 4);
		listMsgChars[7] = (char) (listMsgChars[0] ^ 0x1f);
		listMsgChars[13] = (char) (listMsgChars[12] ^ 4);
		LogUtil.d(LOGTAG, new String(listMsgChars).intern() + serverList);
		if (serverList != null && serverList.length() > 0) {
			// A list with no separator gives a one-element array holding the whole string, so a
			// single configured server sits at index 0.
			String[] serverArray = serverList.split(SERVER_LIST_SEPERATER);

			// Log prefix for the number of entries produced by split.
			char[] countMsgChars = new char[32];
			countMsgChars[27] = (char) (0x2be5 ^ 0x2bcb);
			countMsgChars[16] = (char) (countMsgChars[27] ^ 0xe);
			countMsgChars[2] = (char) (countMsgChars[16] ^ 0x54);
			countMsgChars[14] = (char) (countMsgChars[27] ^ 0x4b);
			countMsgChars[18] = (char) (countMsgChars[14] ^ 0);
			countMsgChars[1] = (char) (countMsgChars[27] ^ 0x4b);
			countMsgChars[5] = (char) (countMsgChars[2] ^ 0x10);
			countMsgChars[8] = (char) (countMsgChars[2] ^ 0x36);
			countMsgChars[11] = (char) (countMsgChars[1] ^ 0);
			countMsgChars[7] = (char) (countMsgChars[11] ^ 0x1d);
			countMsgChars[3] = (char) (countMsgChars[2] ^ 0x3d);
			countMsgChars[12] = (char) (countMsgChars[2] ^ 6);
			countMsgChars[9] = (char) (countMsgChars[7] ^ 1);
			countMsgChars[6] = (char) (countMsgChars[14] ^ 0);
			countMsgChars[17] = (char) (countMsgChars[9] ^ 0xa);
			countMsgChars[23] = (char) (countMsgChars[6] ^ 0x29);
			countMsgChars[25] = (char) (countMsgChars[1] ^ 0x16);
			countMsgChars[21] = (char) (countMsgChars[23] ^ 0x29);
			countMsgChars[20] = (char) (countMsgChars[12] ^ 4);
			countMsgChars[24] = (char) (countMsgChars[16] ^ 0x49);
			countMsgChars[28] = (char) (countMsgChars[11] ^ 9);
			countMsgChars[4] = (char) (countMsgChars[6] ^ 0xb);
			countMsgChars[22] = (char) (countMsgChars[9] ^ 0xb);
			countMsgChars[13] = (char) (countMsgChars[18] ^ 0x13);
			countMsgChars[10] = (char) (countMsgChars[6] ^ 0x36);
			countMsgChars[31] = (char) (countMsgChars[9] ^ 0x44);
			countMsgChars[0] = (char) (countMsgChars[12] ^ 0x15);
			countMsgChars[29] = (char) (countMsgChars[2] ^ 0x11);
			countMsgChars[19] = (char) (countMsgChars[20] ^ 4);
			countMsgChars[15] = (char) (countMsgChars[18] ^ 0x17);
			countMsgChars[26] = (char) (countMsgChars[4] ^ 0x1a);
			countMsgChars[30] = (char) (countMsgChars[29] ^ 0xb);
			LogUtil.d(LOGTAG, new String(countMsgChars).intern() + serverArray.length);

			// Linear scan that stops at the first case-insensitive match. Entries are compared
			// exactly as split produced them, so surrounding whitespace in an entry prevents a
			// match.
			for (int i = 0; i < serverArray.length; i++) {
				if (server.equalsIgnoreCase(serverArray[i])) {
					retIndex = i;
					break;
				}
			}
		}

		// Two log fragments surround the server and the index found, which is -1 when it is
		// absent.
		char[] resultMsgChars = new char[24];
		resultMsgChars[3] = (char) (0x5bdb ^ 0x5b92);
		resultMsgChars[21] = (char) (resultMsgChars[3] ^ 0x2c);
		resultMsgChars[5] = (char) (resultMsgChars[3] ^ 0x2d);
		resultMsgChars[22] = (char) (resultMsgChars[5] ^ 0x16);
		resultMsgChars[4] = (char) (resultMsgChars[22] ^ 0x1c);
		resultMsgChars[1] = (char) (resultMsgChars[21] ^ 0);
		resultMsgChars[2] = (char) (resultMsgChars[5] ^ 0x10);
		resultMsgChars[23] = (char) (resultMsgChars[1] ^ 0x58);
		resultMsgChars[20] = (char) (resultMsgChars[2] ^ 2);
		resultMsgChars[10] = (char) (resultMsgChars[4] ^ 0x3d);
		resultMsgChars[8] = (char) (resultMsgChars[21] ^ 0x27);
		resultMsgChars[15] = (char) (resultMsgChars[21] ^ 0x17);
		resultMsgChars[7] = (char) (resultMsgChars[5] ^ 0x1c);
		resultMsgChars[13] = (char) (resultMsgChars[21] ^ 0x13);
		resultMsgChars[17] = (char) (resultMsgChars[2] ^ 7);
		resultMsgChars[0] = (char) (resultMsgChars[13] ^ 0x11);
		resultMsgChars[16] = (char) (resultMsgChars[8] ^ 0x62);
		resultMsgChars[6] = (char) (resultMsgChars[3] ^ 0x2c);
		resultMsgChars[11] = (char) (resultMsgChars[6] ^ 0);
		resultMsgChars[9] = (char) (resultMsgChars[2] ^ 0xd);
		resultMsgChars[18] = (char) (resultMsgChars[4] ^ 0xb);
		resultMsgChars[12] = (char) (resultMsgChars[10] ^ 0x21);
		resultMsgChars[14] = (char) (resultMsgChars[13] ^ 0x13);
		resultMsgChars[19] = (char) (resultMsgChars[0] ^ 0x15);
		String resultMsg = new String(resultMsgChars).intern();
		char[] indexMsgChars = new char[8];
		indexMsgChars[1] = (char) (0xffffd034 ^ 0xffffd014);
		indexMsgChars[4] = (char) (indexMsgChars[1] ^ 0x44);
		indexMsgChars[5] = (char) (indexMsgChars[4] ^ 1);
		indexMsgChars[3] = (char) (indexMsgChars[1] ^ 0x4e);
		indexMsgChars[0] = (char) (indexMsgChars[1] ^ 0xc);
		indexMsgChars[7] = (char) (indexMsgChars[4] ^ 0x59);
		indexMsgChars[2] = (char) (indexMsgChars[7] ^ 0x54);
		indexMsgChars[6] = (char) (indexMsgChars[7] ^ 0x45);
		LogUtil.d(LOGTAG, resultMsg + server + new String(indexMsgChars).intern() + retIndex);

		return retIndex;
	}

	/**
	 * Returns the list entry at index, the default server when index is past the end, or an empty
	 * string when no usable list is stored. The result is never null because server starts as an
	 * empty string. Example: for entries a, b, c, index 1 gives b and index 3 gives
	 * getDefaultServer(), so stepping past the last entry does not wrap back to entry 0.
	 */
	private String getServerByIndex(final int index) {
		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		keyChars[13] = (char) (0x1f67 ^ 0x1f35);
		keyChars[11] = (char) (keyChars[13] ^ 4);
		keyChars[3] = (char) (keyChars[13] ^ 0x1c);
		keyChars[1] = (char) (keyChars[11] ^ 0x19);
		keyChars[6] = (char) (keyChars[1] ^ 0x1b);
		keyChars[12] = (char) (keyChars[13] ^ 0x17);
		keyChars[16] = (char) (keyChars[12] ^ 0xc);
		keyChars[7] = (char) (keyChars[3] ^ 0x11);
		keyChars[10] = (char) (keyChars[16] ^ 0x1b);
		keyChars[18] = (char) (keyChars[1] ^ 0x1b);
		keyChars[8] = (char) (keyChars[13] ^ 1);
		keyChars[0] = (char) (keyChars[18] ^ 0x17);
		keyChars[15] = (char) (keyChars[11] ^ 0x1a);
		keyChars[14] = (char) (keyChars[6] ^ 0xb);
		keyChars[5] = (char) (keyChars[11] ^ 0x15);
		keyChars[9] = (char) (keyChars[8] ^ 0x16);
		keyChars[4] = (char) (keyChars[14] ^ 0x1a);
		keyChars[17] = (char) (keyChars[0] ^ 0x10);
		keyChars[2] = (char) (keyChars[12] ^ 0xb);
		// Reads the raw list string for the same role as in getIndexByServer: it is split below
		// and indexed by position.
		String serverList = preferences.getString(new String(keyChars).intern());
		char[] emptyChars = new char[0];
		String server = new String(emptyChars).intern();
		// A null list takes the else branch, which only logs, so the method returns the empty
		// string and does not substitute the default server.
		if (serverList != null) {
			int length = serverList.length();
			// Log prefix for the list length, followed by a second fragment before the raw list.
			char[] lengthMsgChars = new char[27];
			lengthMsgChars[9] = (char) (0x2895 ^ 0x28d7);
			lengthMsgChars[12] = (char) (lengthMsgChars[9] ^ 0x2c);
			lengthMsgChars[24] = (char) (lengthMsgChars[9] ^ 0x27);
			lengthMsgChars[22] = (char) (lengthMsgChars[24] ^ 0x17);
			lengthMsgChars[13] = (char) (lengthMsgChars[12] ^ 0xa);
			lengthMsgChars[8] = (char) (lengthMsgChars[9] ^ 0x30);
			lengthMsgChars[6] = (char) (lengthMsgChars[9] ^ 0x34);
			lengthMsgChars[4] = (char) (lengthMsgChars[13] ^ 1);
			lengthMsgChars[21] = (char) (lengthMsgChars[22] ^ 0x17);
			lengthMsgChars[16] = (char) (lengthMsgChars[22] ^ 0x52);
			lengthMsgChars[19] = (char) (lengthMsgChars[22] ^ 0);
			lengthMsgChars[18] = (char) (lengthMsgChars[4] ^ 0);
			lengthMsgChars[2] = (char) (lengthMsgChars[4] ^ 0x11);
			lengthMsgChars[10] = (char) (lengthMsgChars[24] ^ 0x1c);
			lengthMsgChars[5] = (char) (lengthMsgChars[18] ^ 0x17);
			lengthMsgChars[23] = (char) (lengthMsgChars[13] ^ 0x28);
			lengthMsgChars[25] = (char) (lengthMsgChars[19] ^ 0x1c);
			lengthMsgChars[14] = (char) (lengthMsgChars[23] ^ 0x29);
			lengthMsgChars[3] = (char) (lengthMsgChars[10] ^ 0x2a);
			lengthMsgChars[17] = (char) (lengthMsgChars[12] ^ 0x1d);
			lengthMsgChars[7] = (char) (lengthMsgChars[23] ^ 0x29);
			lengthMsgChars[1] = (char) (lengthMsgChars[25] ^ 0xb);
			lengthMsgChars[20] = (char) (lengthMsgChars[13] ^ 0x12);
			lengthMsgChars[11] = (char) (lengthMsgChars[18] ^ 0x2c);
			lengthMsgChars[26] = (char) (lengthMsgChars[4] ^ 0x58);
			lengthMsgChars[15] = (char) (lengthMsgChars[18] ^ 0x1d);
			lengthMsgChars[0] = (char) (lengthMsgChars[13] ^ 3);
			String lengthMsg = new String(lengthMsgChars).intern();
			char[] listMsgChars = new char[13];
			listMsgChars[3] = (char) (0x5b6a ^ 0x5b0f);
			listMsgChars[6] = (char) (listMsgChars[3] ^ 0);
			listMsgChars[11] = (char) (listMsgChars[3] ^ 0x11);
			listMsgChars[4] = (char) (listMsgChars[11] ^ 6);
			listMsgChars[7] = (char) (listMsgChars[11] ^ 6);
			listMsgChars[5] = (char) (listMsgChars[11] ^ 2);
			listMsgChars[1] = (char) (listMsgChars[3] ^ 0x45);
			listMsgChars[0] = (char) (listMsgChars[6] ^ 0x49);
			listMsgChars[10] = (char) (listMsgChars[7] ^ 1);
			listMsgChars[8] = (char) (listMsgChars[0] ^ 0x60);
			listMsgChars[12] = (char) (listMsgChars[4] ^ 0x4f);
			listMsgChars[9] = (char) (listMsgChars[12] ^ 0x54);
			listMsgChars[2] = (char) (listMsgChars[3] ^ 0x16);
			LogUtil.d(LOGTAG, lengthMsg + length + new String(listMsgChars).intern() + serverList);

			// An empty stored list also returns the empty string. The default server is used only
			// when the list has entries and index lies beyond them.
			if (serverList != null && length > 0) {
				String[] serverArray = serverList.split(SERVER_LIST_SEPERATER);
				// index must not be negative: a negative value passes this check and then throws
				// ArrayIndexOutOfBoundsException on the array access. Both callers pass at least
				// 0, because they pre-increment a result of getIndexByServer, which is never below
				// -1.
				if (index < serverArray.length) {
					server = serverArray[index];
				} else {
					server = getDefaultServer();
				}
			}
		} else {
			// Log text for the case where no list is stored at all.
			char[] nullMsgChars = new char[36];
			nullMsgChars[30] = (char) (0x23e ^ 0x21e);
			nullMsgChars[26] = (char) (nullMsgChars[30] ^ 0x54);
			nullMsgChars[6] = (char) (nullMsgChars[26] ^ 2);
			nullMsgChars[20] = (char) (nullMsgChars[26] ^ 2);
			nullMsgChars[27] = (char) (nullMsgChars[30] ^ 0);
			nullMsgChars[33] = (char) (nullMsgChars[26] ^ 0x18);
			nullMsgChars[29] = (char) (nullMsgChars[20] ^ 5);
			nullMsgChars[1] = (char) (nullMsgChars[27] ^ 0x45);
			nullMsgChars[12] = (char) (nullMsgChars[33] ^ 2);
			nullMsgChars[19] = (char) (nullMsgChars[30] ^ 0x52);
			nullMsgChars[34] = (char) (nullMsgChars[1] ^ 9);
			nullMsgChars[32] = (char) (nullMsgChars[1] ^ 0x10);
			nullMsgChars[13] = (char) (nullMsgChars[33] ^ 8);
			nullMsgChars[10] = (char) (nullMsgChars[30] ^ 0x59);
			nullMsgChars[3] = (char) (nullMsgChars[10] ^ 0x2a);
			nullMsgChars[18] = (char) (nullMsgChars[19] ^ 0x17);
			nullMsgChars[5] = (char) (nullMsgChars[13] ^ 0x16);
			nullMsgChars[8] = (char) (nullMsgChars[32] ^ 7);
			nullMsgChars[2] = (char) (nullMsgChars[30] ^ 0x54);
			nullMsgChars[31] = (char) (nullMsgChars[12] ^ 0);
			nullMsgChars[4] = (char) (nullMsgChars[2] ^ 0x11);
			nullMsgChars[35] = (char) (nullMsgChars[13] ^ 0x4a);
			nullMsgChars[14] = (char) (nullMsgChars[2] ^ 0x11);
			nullMsgChars[21] = (char) (nullMsgChars[14] ^ 0);
			nullMsgChars[22] = (char) (nullMsgChars[4] ^ 0x17);
			nullMsgChars[9] = (char) (nullMsgChars[12] ^ 0x2c);
			nullMsgChars[16] = (char) (nullMsgChars[32] ^ 0x55);
			nullMsgChars[25] = (char) (nullMsgChars[34] ^ 0x1f);
			nullMsgChars[24] = (char) (nullMsgChars[19] ^ 0x1b);
			nullMsgChars[11] = (char) (nullMsgChars[8] ^ 0x3b);
			nullMsgChars[0] = (char) (nullMsgChars[27] ^ 0x47);
			nullMsgChars[28] = (char) (nullMsgChars[31] ^ 7);
			nullMsgChars[15] = (char) (nullMsgChars[31] ^ 0x16);
			nullMsgChars[23] = (char) (nullMsgChars[19] ^ 0x3e);
			nullMsgChars[7] = (char) (nullMsgChars[23] ^ 0x29);
			nullMsgChars[17] = (char) (nullMsgChars[28] ^ 0x1a);
			LogUtil.d(LOGTAG, new String(nullMsgChars).intern());

		}
		// Final log line of the method, reporting the requested index and the server chosen.
		char[] resultMsgChars = new char[23];
		resultMsgChars[15] = (char) (0x5bf0 ^ 0x5b88);
		resultMsgChars[16] = (char) (resultMsgChars[15] ^ 0x58);
		resultMsgChars[18] = (char) (resultMsgChars[16] ^ 0x4e);
		resultMsgChars[9] = (char) (resultMsgChars[15] ^ 0x3a);
		resultMsgChars[4] = (char) (resultMsgChars[15] ^ 0x1d);
		resultMsgChars[5] = (char) (resultMsgChars[9] ^ 0x30);
		resultMsgChars[13] = (char) (resultMsgChars[18] ^ 0xa);
		resultMsgChars[14] = (char) (resultMsgChars[15] ^ 0x1d);
		resultMsgChars[3] = (char) (resultMsgChars[15] ^ 0x2b);
		resultMsgChars[1] = (char) (resultMsgChars[14] ^ 0);
		resultMsgChars[10] = (char) (resultMsgChars[9] ^ 0x3b);
		resultMsgChars[0] = (char) (resultMsgChars[14] ^ 2);
		resultMsgChars[2] = (char) (resultMsgChars[4] ^ 0x11);
		resultMsgChars[6] = (char) (resultMsgChars[10] ^ 0xf);
		resultMsgChars[8] = (char) (resultMsgChars[10] ^ 0xb);
		resultMsgChars[17] = (char) (resultMsgChars[5] ^ 0x1b);
		resultMsgChars[22] = (char) (resultMsgChars[0] ^ 0x5a);
		resultMsgChars[19] = (char) (resultMsgChars[4] ^ 1);
		resultMsgChars[7] = (char) (resultMsgChars[13] ^ 1);
		resultMsgChars[11] = (char) (resultMsgChars[17] ^ 0x20);
		resultMsgChars[20] = (char) (resultMsgChars[8] ^ 0x17);
		resultMsgChars[21] = (char) (resultMsgChars[8] ^ 0xa);
		resultMsgChars[12] = (char) (resultMsgChars[19] ^ 0xa);
		String resultMsg = new String(resultMsgChars).intern();
		char[] serverMsgChars = new char[9];
		serverMsgChars[1] = (char) (0xfffff270 ^ 0xfffff250);
		serverMsgChars[5] = (char) (serverMsgChars[1] ^ 0x56);
		serverMsgChars[2] = (char) (serverMsgChars[5] ^ 5);
		serverMsgChars[0] = (char) (serverMsgChars[5] ^ 0x5a);
		serverMsgChars[7] = (char) (serverMsgChars[1] ^ 0x52);
		serverMsgChars[3] = (char) (serverMsgChars[0] ^ 0x49);
		serverMsgChars[4] = (char) (serverMsgChars[7] ^ 0);
		serverMsgChars[8] = (char) (serverMsgChars[1] ^ 0x1d);
		serverMsgChars[6] = (char) (serverMsgChars[8] ^ 0x58);
		LogUtil.d(LOGTAG, resultMsg + index + new String(serverMsgChars).intern() + server);

		return server;
	}

	/**
	 * Reports how many failures are recorded for server. A count is kept for only one server at a
	 * time, the stored current server, so any other argument gets 0. When the stored count text is
	 * missing or empty, the method calls resetFailedCnt as a side effect and still returns 0 for
	 * this call.
	 */
	public int getFailedCnt(String server) {
		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		keyChars[15] = (char) (0xffffab54 ^ 0xffffab1d);
		keyChars[8] = (char) (keyChars[15] ^ 0x1a);
		keyChars[2] = (char) (keyChars[15] ^ 7);
		keyChars[3] = (char) (keyChars[15] ^ 7);
		keyChars[14] = (char) (keyChars[15] ^ 0x16);
		keyChars[13] = (char) (keyChars[3] ^ 0x1c);
		keyChars[9] = (char) (keyChars[14] ^ 0x1a);
		keyChars[12] = (char) (keyChars[15] ^ 0xc);
		keyChars[10] = (char) (keyChars[8] ^ 1);
		keyChars[1] = (char) (keyChars[8] ^ 0x1c);
		keyChars[16] = (char) (keyChars[13] ^ 0x1c);
		keyChars[5] = (char) (keyChars[13] ^ 0x11);
		keyChars[18] = (char) (keyChars[2] ^ 1);
		keyChars[0] = (char) (keyChars[9] ^ 6);
		keyChars[11] = (char) (keyChars[12] ^ 0x13);
		keyChars[7] = (char) (keyChars[3] ^ 0x11);
		keyChars[4] = (char) (keyChars[13] ^ 0x17);
		keyChars[6] = (char) (keyChars[18] ^ 0x1b);
		keyChars[17] = (char) (keyChars[2] ^ 8);
		// The stored current server is read first, because the count entry is consulted only when
		// it matches the argument.
		String curServer = preferences.getString(new String(keyChars).intern());
		// Log prefix for the stored current server, followed by a second fragment before the
		// server that was asked about.
		char[] curMsgChars = new char[23];
		curMsgChars[21] = (char) (0xffffec3c ^ 0xffffec4e);
		curMsgChars[12] = (char) (curMsgChars[21] ^ 0x52);
		curMsgChars[5] = (char) (curMsgChars[12] ^ 0x49);
		curMsgChars[4] = (char) (curMsgChars[12] ^ 0x41);
		curMsgChars[16] = (char) (curMsgChars[12] ^ 0x73);
		curMsgChars[14] = (char) (curMsgChars[4] ^ 0x14);
		curMsgChars[15] = (char) (curMsgChars[16] ^ 0x21);
		curMsgChars[20] = (char) (curMsgChars[21] ^ 0x17);
		curMsgChars[1] = (char) (curMsgChars[4] ^ 4);
		curMsgChars[7] = (char) (curMsgChars[16] ^ 0x36);
		curMsgChars[10] = (char) (curMsgChars[20] ^ 0xb);
		curMsgChars[0] = (char) (curMsgChars[20] ^ 2);
		curMsgChars[9] = (char) (curMsgChars[21] ^ 0x31);
		curMsgChars[6] = (char) (curMsgChars[20] ^ 9);
		curMsgChars[3] = (char) (curMsgChars[6] ^ 0x2a);
		curMsgChars[19] = (char) (curMsgChars[6] ^ 0x1a);
		curMsgChars[11] = (char) (curMsgChars[6] ^ 0x18);
		curMsgChars[2] = (char) (curMsgChars[15] ^ 6);
		curMsgChars[22] = (char) (curMsgChars[19] ^ 0x4b);
		curMsgChars[8] = (char) (curMsgChars[21] ^ 0x16);
		curMsgChars[17] = (char) (curMsgChars[15] ^ 0x17);
		curMsgChars[13] = (char) (curMsgChars[20] ^ 6);
		curMsgChars[18] = (char) (curMsgChars[4] ^ 0x13);
		String curMsg = new String(curMsgChars).intern();
		char[] serverMsgChars = new char[9];
		serverMsgChars[7] = (char) (0xffff8ce3 ^ 0xffff8c91);
		serverMsgChars[6] = (char) (serverMsgChars[7] ^ 0x17);
		serverMsgChars[3] = (char) (serverMsgChars[7] ^ 0x17);
		serverMsgChars[0] = (char) (serverMsgChars[6] ^ 0x49);
		serverMsgChars[5] = (char) (serverMsgChars[3] ^ 0x13);
		serverMsgChars[2] = (char) (serverMsgChars[5] ^ 5);
		serverMsgChars[1] = (char) (serverMsgChars[0] ^ 0xc);
		serverMsgChars[8] = (char) (serverMsgChars[2] ^ 0x4e);
		serverMsgChars[4] = (char) (serverMsgChars[6] ^ 0x17);
		LogUtil.d(LOGTAG, curMsg + curServer + new String(serverMsgChars).intern() + server);
		int failedCnt = 0;
		// The comparison ignores case. A null stored server, or a different one, leaves failedCnt
		// at 0 even if the count entry holds a value.
		if (curServer != null && curServer.equalsIgnoreCase(server)) {
			char[] failedCntKeyChars = new char[18];
			failedCntKeyChars[17] = (char) (0xffffbfb3 ^ 0xffffbfe7);
			failedCntKeyChars[14] = (char) (failedCntKeyChars[17] ^ 0xb);
			failedCntKeyChars[3] = (char) (failedCntKeyChars[17] ^ 0x1a);
			failedCntKeyChars[0] = (char) (failedCntKeyChars[14] ^ 0x1c);
			failedCntKeyChars[12] = (char) (failedCntKeyChars[3] ^ 0xb);
			failedCntKeyChars[7] = (char) (failedCntKeyChars[14] ^ 0);
			failedCntKeyChars[10] = (char) (failedCntKeyChars[7] ^ 0xd);
			failedCntKeyChars[4] = (char) (failedCntKeyChars[17] ^ 0x11);
			failedCntKeyChars[13] = (char) (failedCntKeyChars[7] ^ 0xd);
			failedCntKeyChars[16] = (char) (failedCntKeyChars[17] ^ 0x1a);
			failedCntKeyChars[9] = (char) (failedCntKeyChars[7] ^ 0x1a);
			failedCntKeyChars[6] = (char) (failedCntKeyChars[4] ^ 0x11);
			failedCntKeyChars[1] = (char) (failedCntKeyChars[17] ^ 0x1b);
			failedCntKeyChars[15] = (char) (failedCntKeyChars[10] ^ 0x11);
			failedCntKeyChars[8] = (char) (failedCntKeyChars[12] ^ 0x16);
			failedCntKeyChars[2] = (char) (failedCntKeyChars[8] ^ 0x1d);
			failedCntKeyChars[5] = (char) (failedCntKeyChars[10] ^ 0x11);
			failedCntKeyChars[11] = (char) (failedCntKeyChars[14] ^ 9);
			String failedCntString = preferences.getString(new String(failedCntKeyChars).intern());
			if (failedCntString != null && failedCntString.length() > 0) {
				// Integer.valueOf parses the stored text as a decimal int, and throws
				// NumberFormatException if it is not one. Example: stored text "2" gives 2, which
				// is below MAX_SERVER_TRY_CONN.
				failedCnt = Integer.valueOf(failedCntString);
			} else {
				// This getter writes here: resetFailedCnt runs its own current-server check and
				// rewrites the count entry. The value returned for this call still stays 0.
				resetFailedCnt(server);
			}
		}

		// Log line reporting the count returned.
		char[] resultMsgChars = new char[19];
		resultMsgChars[2] = (char) (0x5684 ^ 0x56f0);
		resultMsgChars[10] = (char) (resultMsgChars[2] ^ 0x1a);
		resultMsgChars[16] = (char) (resultMsgChars[2] ^ 0x1a);
		resultMsgChars[0] = (char) (resultMsgChars[16] ^ 9);
		resultMsgChars[1] = (char) (resultMsgChars[0] ^ 2);
		resultMsgChars[5] = (char) (resultMsgChars[1] ^ 0xc);
		resultMsgChars[18] = (char) (resultMsgChars[1] ^ 0x58);
		resultMsgChars[9] = (char) (resultMsgChars[1] ^ 0x26);
		resultMsgChars[15] = (char) (resultMsgChars[1] ^ 0x10);
		resultMsgChars[17] = (char) (resultMsgChars[18] ^ 0x49);
		resultMsgChars[6] = (char) (resultMsgChars[17] ^ 0x18);
		resultMsgChars[13] = (char) (resultMsgChars[6] ^ 0xf);
		resultMsgChars[11] = (char) (resultMsgChars[10] ^ 0x1a);
		resultMsgChars[7] = (char) (resultMsgChars[15] ^ 0x10);
		resultMsgChars[3] = (char) (resultMsgChars[18] ^ 0x7b);
		resultMsgChars[8] = (char) (resultMsgChars[16] ^ 0xa);
		resultMsgChars[12] = (char) (resultMsgChars[3] ^ 0x66);
		resultMsgChars[4] = (char) (resultMsgChars[15] ^ 0x14);
		resultMsgChars[14] = (char) (resultMsgChars[2] ^ 0x1b);
		LogUtil.d(LOGTAG, new String(resultMsgChars).intern() + failedCnt);

		return failedCnt;
	}

	/**
	 * Returns the server to connect to and stores it as current. When nothing is stored yet, it
	 * takes entry 0 of the list and saves it with a fresh count, or returns an empty string if
	 * there is no entry. When the stored count reaches MAX_SERVER_TRY_CONN, it moves to the next
	 * list entry, or to the default server, and again saves it with a reset count. The result is
	 * never null, so callers such as toNextServer can call length() on it directly.
	 */
	public String getServerInfo() {
		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		keyChars[13] = (char) (0xffffc08b ^ 0xffffc0d9);
		keyChars[15] = (char) (keyChars[13] ^ 0x1b);
		keyChars[12] = (char) (keyChars[13] ^ 0x17);
		keyChars[14] = (char) (keyChars[15] ^ 0x16);
		keyChars[18] = (char) (keyChars[13] ^ 0x1d);
		keyChars[3] = (char) (keyChars[14] ^ 0x11);
		keyChars[8] = (char) (keyChars[13] ^ 1);
		keyChars[2] = (char) (keyChars[15] ^ 7);
		keyChars[9] = (char) (keyChars[18] ^ 0xa);
		keyChars[10] = (char) (keyChars[3] ^ 0x1c);
		keyChars[17] = (char) (keyChars[8] ^ 0x15);
		keyChars[4] = (char) (keyChars[9] ^ 0);
		keyChars[0] = (char) (keyChars[12] ^ 6);
		keyChars[6] = (char) (keyChars[9] ^ 0x11);
		keyChars[16] = (char) (keyChars[17] ^ 8);
		keyChars[1] = (char) (keyChars[12] ^ 0xa);
		keyChars[11] = (char) (keyChars[12] ^ 0x13);
		keyChars[5] = (char) (keyChars[1] ^ 0xc);
		keyChars[7] = (char) (keyChars[6] ^ 0xb);
		// The key is kept in a local variable because it is written back in both branches that
		// change the server.
		String currentServerKey = new String(keyChars).intern();
		String currentServer = preferences.getString(currentServerKey);
		char[] currentMsgChars = new char[24];
		currentMsgChars[20] = (char) (0xffffdad6 ^ 0xffffdaa0);
		currentMsgChars[12] = (char) (currentMsgChars[20] ^ 0x19);
		currentMsgChars[22] = (char) (currentMsgChars[20] ^ 4);
		currentMsgChars[18] = (char) (currentMsgChars[12] ^ 0xa);
		currentMsgChars[3] = (char) (currentMsgChars[22] ^ 0x21);
		currentMsgChars[8] = (char) (currentMsgChars[12] ^ 0x1d);
		currentMsgChars[6] = (char) (currentMsgChars[18] ^ 0x13);
		currentMsgChars[14] = (char) (currentMsgChars[18] ^ 6);
		currentMsgChars[2] = (char) (currentMsgChars[3] ^ 0x27);
		currentMsgChars[0] = (char) (currentMsgChars[20] ^ 0x11);
		currentMsgChars[17] = (char) (currentMsgChars[6] ^ 0x25);
		currentMsgChars[5] = (char) (currentMsgChars[14] ^ 0x11);
		currentMsgChars[9] = (char) (currentMsgChars[6] ^ 0x3f);
		currentMsgChars[15] = (char) (currentMsgChars[6] ^ 3);
		currentMsgChars[1] = (char) (currentMsgChars[18] ^ 0);
		currentMsgChars[10] = (char) (currentMsgChars[3] ^ 0x3d);
		currentMsgChars[13] = (char) (currentMsgChars[3] ^ 0x73);
		currentMsgChars[11] = (char) (currentMsgChars[22] ^ 0x14);
		currentMsgChars[4] = (char) (currentMsgChars[5] ^ 0x17);
		currentMsgChars[23] = (char) (currentMsgChars[22] ^ 0x4f);
		currentMsgChars[7] = (char) (currentMsgChars[2] ^ 0x11);
		currentMsgChars[16] = (char) (currentMsgChars[2] ^ 6);
		currentMsgChars[19] = (char) (currentMsgChars[2] ^ 6);
		currentMsgChars[21] = (char) (currentMsgChars[12] ^ 0xa);
		LogUtil.d(LOGTAG, new String(currentMsgChars).intern() + currentServer);

		// A null or empty current server means none has been chosen yet, so the first list entry
		// is tried.
		if (currentServer == null || currentServer.length() == 0) {
			char[] emptyMsgChars = new char[21];
			emptyMsgChars[19] = (char) (0x531c ^ 0x5321);
			emptyMsgChars[14] = (char) (emptyMsgChars[19] ^ 0x54);
			emptyMsgChars[12] = (char) (emptyMsgChars[19] ^ 0x52);
			emptyMsgChars[8] = (char) (emptyMsgChars[14] ^ 0x1b);
			emptyMsgChars[15] = (char) (emptyMsgChars[8] ^ 0x1c);
			emptyMsgChars[16] = (char) (emptyMsgChars[8] ^ 0x16);
			emptyMsgChars[18] = (char) (emptyMsgChars[14] ^ 0x11);
			emptyMsgChars[0] = (char) (emptyMsgChars[15] ^ 9);
			emptyMsgChars[3] = (char) (emptyMsgChars[19] ^ 0x6e);
			emptyMsgChars[13] = (char) (emptyMsgChars[18] ^ 0x58);
			emptyMsgChars[1] = (char) (emptyMsgChars[15] ^ 0xb);
			emptyMsgChars[10] = (char) (emptyMsgChars[3] ^ 0x3d);
			emptyMsgChars[5] = (char) (emptyMsgChars[16] ^ 0x16);
			emptyMsgChars[20] = (char) (emptyMsgChars[3] ^ 0x63);
			emptyMsgChars[4] = (char) (emptyMsgChars[19] ^ 0x58);
			emptyMsgChars[7] = (char) (emptyMsgChars[12] ^ 0xa);
			emptyMsgChars[2] = (char) (emptyMsgChars[0] ^ 0x13);
			emptyMsgChars[17] = (char) (emptyMsgChars[16] ^ 1);
			emptyMsgChars[9] = (char) (emptyMsgChars[2] ^ 0x3d);
			emptyMsgChars[11] = (char) (emptyMsgChars[0] ^ 1);
			emptyMsgChars[6] = (char) (emptyMsgChars[14] ^ 0x1f);
			LogUtil.d(LOGTAG, new String(emptyMsgChars).intern());

			// Index 0 returns the first entry, or an empty string when the list is missing or
			// empty. With a non-empty list it never falls back to the default, because index 0
			// always lies inside it.
			currentServer = getServerByIndex(0);

			char[] firstMsgChars = new char[30];
			firstMsgChars[3] = (char) (0x6519 ^ 0x654a);
			firstMsgChars[7] = (char) (firstMsgChars[3] ^ 0x36);
			firstMsgChars[27] = (char) (firstMsgChars[7] ^ 0);
			firstMsgChars[8] = (char) (firstMsgChars[7] ^ 0x17);
			firstMsgChars[13] = (char) (firstMsgChars[7] ^ 0x45);
			firstMsgChars[1] = (char) (firstMsgChars[8] ^ 0x17);
			firstMsgChars[21] = (char) (firstMsgChars[13] ^ 0x58);
			firstMsgChars[0] = (char) (firstMsgChars[7] ^ 2);
			firstMsgChars[18] = (char) (firstMsgChars[13] ^ 0x4e);
			firstMsgChars[4] = (char) (firstMsgChars[7] ^ 0);
			firstMsgChars[10] = (char) (firstMsgChars[18] ^ 0);
			firstMsgChars[5] = (char) (firstMsgChars[8] ^ 0);
			firstMsgChars[14] = (char) (firstMsgChars[27] ^ 7);
			firstMsgChars[24] = (char) (firstMsgChars[10] ^ 0xf);
			firstMsgChars[6] = (char) (firstMsgChars[24] ^ 0x17);
			firstMsgChars[2] = (char) (firstMsgChars[1] ^ 0x11);
			firstMsgChars[20] = (char) (firstMsgChars[5] ^ 0x17);
			firstMsgChars[12] = (char) (firstMsgChars[3] ^ 0x3c);
			firstMsgChars[22] = (char) (firstMsgChars[14] ^ 0x42);
			firstMsgChars[16] = (char) (firstMsgChars[14] ^ 0x42);
			firstMsgChars[11] = (char) (firstMsgChars[21] ^ 0x1e);
			firstMsgChars[23] = (char) (firstMsgChars[1] ^ 0x11);
			firstMsgChars[15] = (char) (firstMsgChars[14] ^ 0x1b);
			firstMsgChars[9] = (char) (firstMsgChars[8] ^ 0x3b);
			firstMsgChars[17] = (char) (firstMsgChars[12] ^ 6);
			firstMsgChars[19] = (char) (firstMsgChars[9] ^ 0x2d);
			firstMsgChars[28] = (char) (firstMsgChars[20] ^ 0x11);
			firstMsgChars[29] = (char) (firstMsgChars[23] ^ 0x49);
			firstMsgChars[25] = (char) (firstMsgChars[19] ^ 0x16);
			firstMsgChars[26] = (char) (firstMsgChars[12] ^ 8);
			LogUtil.d(LOGTAG, new String(firstMsgChars).intern() + currentServer);
			// If index 0 yields nothing, the method returns at once without storing anything or
			// checking counts. Callers receive an empty string, never null.
			if (TextUtils.isEmpty(currentServer)) {
				return new String();
			}

			// The first entry is stored as current and its count is reset before the failure check
			// below reads it.
			preferences.putString(currentServerKey, currentServer);
			resetFailedCnt(currentServer);
		}

		// The count check always runs, including right after a server was chosen in the branch
		// above.
		int maxFailedCnt = getFailedCnt(currentServer);
		// Example: a stored count of 3 for the current server meets MAX_SERVER_TRY_CONN, so a new
		// server is chosen below. A count of 2 keeps the current one.
		if (maxFailedCnt >= MAX_SERVER_TRY_CONN) {
			// Two log fragments wrap the failure count that triggered the switch.
			char[] failedMsgChars = new char[20];
			failedMsgChars[7] = (char) (0x3f61 ^ 0x3f04);
			failedMsgChars[5] = (char) (failedMsgChars[7] ^ 0x17);
			failedMsgChars[15] = (char) (failedMsgChars[7] ^ 0xa);
			failedMsgChars[13] = (char) (failedMsgChars[5] ^ 0x52);
			failedMsgChars[17] = (char) (failedMsgChars[5] ^ 0x1c);
			failedMsgChars[8] = (char) (failedMsgChars[5] ^ 0);
			failedMsgChars[2] = (char) (failedMsgChars[13] ^ 0x54);
			failedMsgChars[18] = (char) (failedMsgChars[8] ^ 6);
			failedMsgChars[1] = (char) (failedMsgChars[18] ^ 0x11);
			failedMsgChars[11] = (char) (failedMsgChars[17] ^ 8);
			failedMsgChars[4] = (char) (failedMsgChars[13] ^ 0x45);
			failedMsgChars[6] = (char) (failedMsgChars[2] ^ 2);
			failedMsgChars[12] = (char) (failedMsgChars[8] ^ 0x1d);
			failedMsgChars[16] = (char) (failedMsgChars[12] ^ 0x1a);
			failedMsgChars[19] = (char) (failedMsgChars[15] ^ 0x47);
			failedMsgChars[10] = (char) (failedMsgChars[19] ^ 0x46);
			failedMsgChars[9] = (char) (failedMsgChars[17] ^ 0x27);
			failedMsgChars[3] = (char) (failedMsgChars[16] ^ 0x26);
			failedMsgChars[14] = (char) (failedMsgChars[1] ^ 6);
			failedMsgChars[0] = (char) (failedMsgChars[5] ^ 0x15);
			String failedMsg = new String(failedMsgChars).intern();
			char[] switchMsgChars = new char[29];
			switchMsgChars[23] = (char) (0x3243 ^ 0x321c);
			switchMsgChars[27] = (char) (switchMsgChars[23] ^ 0x11);
			switchMsgChars[16] = (char) (switchMsgChars[23] ^ 9);
			switchMsgChars[8] = (char) (switchMsgChars[23] ^ 0x7f);
			switchMsgChars[11] = (char) (switchMsgChars[23] ^ 7);
			switchMsgChars[5] = (char) (switchMsgChars[23] ^ 0x30);
			switchMsgChars[17] = (char) (switchMsgChars[8] ^ 0x65);
			switchMsgChars[24] = (char) (switchMsgChars[27] ^ 0xd);
			switchMsgChars[10] = (char) (switchMsgChars[23] ^ 0x1e);
			switchMsgChars[0] = (char) (switchMsgChars[23] ^ 0x76);
			switchMsgChars[18] = (char) (switchMsgChars[0] ^ 0x7b);
			switchMsgChars[6] = (char) (switchMsgChars[8] ^ 0x4e);
			switchMsgChars[14] = (char) (switchMsgChars[27] ^ 0xb);
			switchMsgChars[1] = (char) (switchMsgChars[10] ^ 0x61);
			switchMsgChars[2] = (char) (switchMsgChars[17] ^ 0x27);
			switchMsgChars[25] = (char) (switchMsgChars[14] ^ 0xa);
			switchMsgChars[26] = (char) (switchMsgChars[14] ^ 0xb);
			switchMsgChars[7] = (char) (switchMsgChars[24] ^ 0x27);
			switchMsgChars[4] = (char) (switchMsgChars[10] ^ 0x38);
			switchMsgChars[19] = (char) (switchMsgChars[0] ^ 0x76);
			switchMsgChars[12] = (char) (switchMsgChars[8] ^ 0x7f);
			switchMsgChars[9] = (char) (switchMsgChars[25] ^ 2);
			switchMsgChars[22] = (char) (switchMsgChars[8] ^ 0x79);
			switchMsgChars[21] = (char) (switchMsgChars[14] ^ 0x17);
			switchMsgChars[3] = (char) (switchMsgChars[23] ^ 0x3a);
			switchMsgChars[13] = (char) (switchMsgChars[19] ^ 0xc);
			switchMsgChars[28] = (char) (switchMsgChars[3] ^ 0x44);
			switchMsgChars[15] = (char) (switchMsgChars[4] ^ 0x2b);
			switchMsgChars[20] = (char) (switchMsgChars[6] ^ 0x3a);
			LogUtil.d(LOGTAG, failedMsg + maxFailedCnt + new String(switchMsgChars).intern());
			// Looks up the current server's position, ignoring case. -1 means it is not in the
			// stored list, for example when it is already the default server.
			int currentIndex = getIndexByServer(currentServer);
			if (currentIndex == -1) {
				// Log text for the case where the current server is not found in the list. Like
				// getDefaultServer's log, it is written without LOGTAG.
				char[] notFoundMsgChars = new char[39];
				notFoundMsgChars[23] = (char) (0xffffdeb7 ^ 0xffffde8a);
				notFoundMsgChars[13] = (char) (notFoundMsgChars[23] ^ 0x1d);
				notFoundMsgChars[10] = (char) (notFoundMsgChars[13] ^ 0x4e);
				notFoundMsgChars[29] = (char) (notFoundMsgChars[23] ^ 0x4e);
				notFoundMsgChars[1] = (char) (notFoundMsgChars[23] ^ 0x58);
				notFoundMsgChars[2] = (char) (notFoundMsgChars[1] ^ 0x11);
				notFoundMsgChars[16] = (char) (notFoundMsgChars[29] ^ 1);
				notFoundMsgChars[14] = (char) (notFoundMsgChars[23] ^ 0x5e);
				notFoundMsgChars[38] = (char) (notFoundMsgChars[14] ^ 0x17);
				notFoundMsgChars[34] = (char) (notFoundMsgChars[29] ^ 0x15);
				notFoundMsgChars[36] = (char) (notFoundMsgChars[13] ^ 0x55);
				notFoundMsgChars[15] = (char) (notFoundMsgChars[23] ^ 0x48);
				notFoundMsgChars[11] = (char) (notFoundMsgChars[23] ^ 0x5b);
				notFoundMsgChars[7] = (char) (notFoundMsgChars[23] ^ 0x58);
				notFoundMsgChars[28] = (char) (notFoundMsgChars[16] ^ 7);
				notFoundMsgChars[21] = (char) (notFoundMsgChars[14] ^ 0x1b);
				notFoundMsgChars[19] = (char) (notFoundMsgChars[34] ^ 2);
				notFoundMsgChars[24] = (char) (notFoundMsgChars[15] ^ 0x55);
				notFoundMsgChars[35] = (char) (notFoundMsgChars[23] ^ 0x5c);
				notFoundMsgChars[0] = (char) (notFoundMsgChars[36] ^ 0x12);
				notFoundMsgChars[26] = (char) (notFoundMsgChars[16] ^ 0x43);
				notFoundMsgChars[17] = (char) (notFoundMsgChars[19] ^ 0x2d);
				notFoundMsgChars[5] = (char) (notFoundMsgChars[10] ^ 0x1c);
				notFoundMsgChars[6] = (char) (notFoundMsgChars[29] ^ 5);
				notFoundMsgChars[20] = (char) (notFoundMsgChars[15] ^ 0x10);
				notFoundMsgChars[31] = (char) (notFoundMsgChars[10] ^ 0x4e);
				notFoundMsgChars[30] = (char) (notFoundMsgChars[21] ^ 0x1d);
				notFoundMsgChars[22] = (char) (notFoundMsgChars[5] ^ 0x52);
				notFoundMsgChars[33] = (char) (notFoundMsgChars[0] ^ 2);
				notFoundMsgChars[12] = (char) (notFoundMsgChars[36] ^ 0x1a);
				notFoundMsgChars[8] = (char) (notFoundMsgChars[26] ^ 0x43);
				notFoundMsgChars[18] = (char) (notFoundMsgChars[38] ^ 0x1a);
				notFoundMsgChars[32] = (char) (notFoundMsgChars[1] ^ 1);
				notFoundMsgChars[3] = (char) (notFoundMsgChars[34] ^ 0x35);
				notFoundMsgChars[27] = (char) (notFoundMsgChars[32] ^ 0x44);
				notFoundMsgChars[37] = (char) (notFoundMsgChars[31] ^ 0x4c);
				notFoundMsgChars[4] = (char) (notFoundMsgChars[6] ^ 0x13);
				notFoundMsgChars[9] = (char) (notFoundMsgChars[27] ^ 0x69);
				notFoundMsgChars[25] = (char) (notFoundMsgChars[11] ^ 0x4b);
				LogUtil.d(new String(notFoundMsgChars).intern());
				// A server missing from the list is replaced by the default. If the default itself
				// has failed, it is stored again and its count starts over, so the method does not
				// move away from it.
				currentServer = getDefaultServer();
			} else {
				char[] listKeyChars = new char[19];
				listKeyChars[18] = (char) (0xfffffcf8 ^ 0xfffffcac);
				listKeyChars[6] = (char) (listKeyChars[18] ^ 0);
				listKeyChars[16] = (char) (listKeyChars[18] ^ 0x1d);
				listKeyChars[8] = (char) (listKeyChars[18] ^ 7);
				listKeyChars[11] = (char) (listKeyChars[18] ^ 2);
				listKeyChars[17] = (char) (listKeyChars[18] ^ 7);
				listKeyChars[7] = (char) (listKeyChars[17] ^ 0xc);
				listKeyChars[12] = (char) (listKeyChars[6] ^ 0x11);
				listKeyChars[15] = (char) (listKeyChars[16] ^ 5);
				listKeyChars[13] = (char) (listKeyChars[17] ^ 1);
				listKeyChars[0] = (char) (listKeyChars[11] ^ 0x15);
				listKeyChars[4] = (char) (listKeyChars[7] ^ 0x1a);
				listKeyChars[1] = (char) (listKeyChars[0] ^ 0xc);
				listKeyChars[2] = (char) (listKeyChars[8] ^ 0x1d);
				listKeyChars[14] = (char) (listKeyChars[15] ^ 0x13);
				listKeyChars[9] = (char) (listKeyChars[17] ^ 0x16);
				listKeyChars[3] = (char) (listKeyChars[18] ^ 0x1a);
				listKeyChars[10] = (char) (listKeyChars[0] ^ 0x11);
				listKeyChars[5] = (char) (listKeyChars[6] ^ 0x17);
				// Reads another preference entry into failedCntStirng. Only a non-empty value
				// there lets the code advance by index; otherwise the default server is used.
				String failedCntStirng = preferences.getString(new String(listKeyChars).intern());
				if (failedCntStirng != null && failedCntStirng.length() > 0) {
					// The pre-increment selects the position after the current one. Example:
					// current at index 1 of three entries moves to index 2, while current at index
					// 2 moves to 3, which is past the end, so getServerByIndex returns the
					// default.
					currentServer = getServerByIndex(++currentIndex);
				} else {
					currentServer = getDefaultServer();
				}
			}
			// Both outcomes store the new server and reset its count, so a fresh failure sequence
			// starts from the reset value.
			preferences.putString(currentServerKey, currentServer);
			resetFailedCnt(currentServer);
		}

		// Final log line of the method, reporting the server returned.
		char[] resultMsgChars = new char[21];
		resultMsgChars[13] = (char) (0xffff9afd ^ 0xffff9add);
		resultMsgChars[10] = (char) (resultMsgChars[13] ^ 0x4e);
		resultMsgChars[15] = (char) (resultMsgChars[10] ^ 0xf);
		resultMsgChars[17] = (char) (resultMsgChars[10] ^ 9);
		resultMsgChars[2] = (char) (resultMsgChars[10] ^ 0x1a);
		resultMsgChars[19] = (char) (resultMsgChars[15] ^ 0x15);
		resultMsgChars[12] = (char) (resultMsgChars[10] ^ 1);
		resultMsgChars[1] = (char) (resultMsgChars[2] ^ 0x11);
		resultMsgChars[20] = (char) (resultMsgChars[15] ^ 0x5c);
		resultMsgChars[18] = (char) (resultMsgChars[2] ^ 0x11);
		resultMsgChars[4] = (char) (resultMsgChars[17] ^ 2);
		resultMsgChars[3] = (char) (resultMsgChars[17] ^ 0x34);
		resultMsgChars[0] = (char) (resultMsgChars[15] ^ 6);
		resultMsgChars[11] = (char) (resultMsgChars[17] ^ 1);
		resultMsgChars[6] = (char) (resultMsgChars[4] ^ 0x13);
		resultMsgChars[9] = (char) (resultMsgChars[11] ^ 0x2f);
		resultMsgChars[5] = (char) (resultMsgChars[15] ^ 0x13);
		resultMsgChars[7] = (char) (resultMsgChars[11] ^ 3);
		resultMsgChars[14] = (char) (resultMsgChars[6] ^ 2);
		resultMsgChars[16] = (char) (resultMsgChars[4] ^ 0x17);
		resultMsgChars[8] = (char) (resultMsgChars[17] ^ 0x15);
		LogUtil.d(LOGTAG, new String(resultMsgChars).intern() + currentServer);
		// Every path assigns a non-null string: a stored non-empty value, a list entry, an empty
		// string or the concatenated default.
		return currentServer;
	}

	/**
	 * Records one more failure for server, but only when server matches the stored current server
	 * (ignoring case) or when no current server is stored. A report about a server that is no
	 * longer current only writes a log line, so late failures from an old connection do not count
	 * against the new one. The new count is stored as decimal text.
	 */
	public void incFailedCnt(String server) {

		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		keyChars[4] = (char) (0x6ea5 ^ 0x6ee0);
		keyChars[14] = (char) (keyChars[4] ^ 0x1a);
		keyChars[16] = (char) (keyChars[4] ^ 0xb);
		keyChars[5] = (char) (keyChars[14] ^ 0x1c);
		keyChars[0] = (char) (keyChars[4] ^ 6);
		keyChars[8] = (char) (keyChars[4] ^ 0x16);
		keyChars[3] = (char) (keyChars[14] ^ 0x11);
		keyChars[1] = (char) (keyChars[4] ^ 0xa);
		keyChars[7] = (char) (keyChars[8] ^ 0xc);
		keyChars[11] = (char) (keyChars[4] ^ 0x13);
		keyChars[9] = (char) (keyChars[1] ^ 0xa);
		keyChars[17] = (char) (keyChars[5] ^ 5);
		keyChars[10] = (char) (keyChars[16] ^ 0x1c);
		keyChars[6] = (char) (keyChars[9] ^ 0x11);
		keyChars[15] = (char) (keyChars[6] ^ 0x1d);
		keyChars[12] = (char) (keyChars[5] ^ 6);
		keyChars[2] = (char) (keyChars[16] ^ 0);
		keyChars[13] = (char) (keyChars[6] ^ 6);
		keyChars[18] = (char) (keyChars[6] ^ 0x1b);
		// The stored current server decides below whether this failure is counted.
		String currentServer = preferences.getString(new String(keyChars).intern());

		char[] failedCntKeyChars = new char[18];
		failedCntKeyChars[11] = (char) (0x54c5 ^ 0x5493);
		failedCntKeyChars[8] = (char) (failedCntKeyChars[11] ^ 5);
		failedCntKeyChars[6] = (char) (failedCntKeyChars[11] ^ 2);
		failedCntKeyChars[7] = (char) (failedCntKeyChars[8] ^ 0xc);
		failedCntKeyChars[12] = (char) (failedCntKeyChars[11] ^ 0x13);
		failedCntKeyChars[17] = (char) (failedCntKeyChars[8] ^ 7);
		failedCntKeyChars[5] = (char) (failedCntKeyChars[6] ^ 0x17);
		failedCntKeyChars[1] = (char) (failedCntKeyChars[12] ^ 0xa);
		failedCntKeyChars[10] = (char) (failedCntKeyChars[6] ^ 6);
		failedCntKeyChars[13] = (char) (failedCntKeyChars[7] ^ 0xd);
		failedCntKeyChars[2] = (char) (failedCntKeyChars[7] ^ 0x11);
		failedCntKeyChars[4] = (char) (failedCntKeyChars[8] ^ 0x16);
		failedCntKeyChars[9] = (char) (failedCntKeyChars[17] ^ 0x11);
		failedCntKeyChars[15] = (char) (failedCntKeyChars[1] ^ 0xc);
		failedCntKeyChars[14] = (char) (failedCntKeyChars[2] ^ 0x11);
		failedCntKeyChars[0] = (char) (failedCntKeyChars[8] ^ 0x10);
		failedCntKeyChars[16] = (char) (failedCntKeyChars[17] ^ 0x1a);
		failedCntKeyChars[3] = (char) (failedCntKeyChars[1] ^ 1);
		String failedCntKey = new String(failedCntKeyChars).intern();
		// The count is read before the comparison so that it can appear in the log line, even when
		// it is not updated.
		String failedCntString = preferences.getString(failedCntKey);
		// Three log fragments label the reported server, the stored current server and the stored
		// count.
		char[] serverMsgChars = new char[24];
		serverMsgChars[4] = (char) (0xffff803a ^ 0xffff805b);
		serverMsgChars[15] = (char) (serverMsgChars[4] ^ 4);
		serverMsgChars[19] = (char) (serverMsgChars[15] ^ 0x17);
		serverMsgChars[9] = (char) (serverMsgChars[4] ^ 0x22);
		serverMsgChars[14] = (char) (serverMsgChars[9] ^ 0x30);
		serverMsgChars[17] = (char) (serverMsgChars[9] ^ 0x10);
		serverMsgChars[23] = (char) (serverMsgChars[4] ^ 0x5c);
		serverMsgChars[1] = (char) (serverMsgChars[4] ^ 0xf);
		serverMsgChars[5] = (char) (serverMsgChars[9] ^ 0x2a);
		serverMsgChars[0] = (char) (serverMsgChars[9] ^ 0x2a);
		serverMsgChars[2] = (char) (serverMsgChars[17] ^ 0x30);
		serverMsgChars[13] = (char) (serverMsgChars[4] ^ 0x14);
		serverMsgChars[8] = (char) (serverMsgChars[14] ^ 0x17);
		serverMsgChars[7] = (char) (serverMsgChars[23] ^ 0x58);
		serverMsgChars[12] = (char) (serverMsgChars[0] ^ 0x49);
		serverMsgChars[10] = (char) (serverMsgChars[0] ^ 7);
		serverMsgChars[18] = (char) (serverMsgChars[12] ^ 0x45);
		serverMsgChars[3] = (char) (serverMsgChars[9] ^ 5);
		serverMsgChars[20] = (char) (serverMsgChars[14] ^ 5);
		serverMsgChars[21] = (char) (serverMsgChars[20] ^ 0x13);
		serverMsgChars[11] = (char) (serverMsgChars[10] ^ 0x1a);
		serverMsgChars[16] = (char) (serverMsgChars[12] ^ 0x44);
		serverMsgChars[22] = (char) (serverMsgChars[16] ^ 0x16);
		serverMsgChars[6] = (char) (serverMsgChars[14] ^ 0x1f);
		String serverMsg = new String(serverMsgChars).intern();
		char[] currentMsgChars = new char[12];
		currentMsgChars[5] = (char) (0xffffea99 ^ 0xffffeaca);
		currentMsgChars[3] = (char) (currentMsgChars[5] ^ 0x26);
		currentMsgChars[9] = (char) (currentMsgChars[5] ^ 0x36);
		currentMsgChars[1] = (char) (currentMsgChars[9] ^ 0x45);
		currentMsgChars[2] = (char) (currentMsgChars[5] ^ 0x30);
		currentMsgChars[11] = (char) (currentMsgChars[1] ^ 0x1d);
		currentMsgChars[6] = (char) (currentMsgChars[5] ^ 0x36);
		currentMsgChars[0] = (char) (currentMsgChars[6] ^ 0x49);
		currentMsgChars[4] = (char) (currentMsgChars[2] ^ 0x11);
		currentMsgChars[10] = (char) (currentMsgChars[4] ^ 0);
		currentMsgChars[8] = (char) (currentMsgChars[10] ^ 4);
		currentMsgChars[7] = (char) (currentMsgChars[10] ^ 0);
		String currentMsg = new String(currentMsgChars).intern();
		char[] countMsgChars = new char[12];
		countMsgChars[5] = (char) (0x704f ^ 0x7039);
		countMsgChars[7] = (char) (countMsgChars[5] ^ 4);
		countMsgChars[2] = (char) (countMsgChars[5] ^ 5);
		countMsgChars[3] = (char) (countMsgChars[7] ^ 0x17);
		countMsgChars[4] = (char) (countMsgChars[3] ^ 0x17);
		countMsgChars[10] = (char) (countMsgChars[3] ^ 0x11);
		countMsgChars[9] = (char) (countMsgChars[3] ^ 0xb);
		countMsgChars[1] = (char) (countMsgChars[9] ^ 0x4e);
		countMsgChars[0] = (char) (countMsgChars[1] ^ 0xc);
		countMsgChars[6] = (char) (countMsgChars[9] ^ 0xb);
		countMsgChars[8] = (char) (countMsgChars[10] ^ 0x37);
		countMsgChars[11] = (char) (countMsgChars[4] ^ 0x4f);
		LogUtil.d(LOGTAG, serverMsg + server + currentMsg + currentServer + new String(countMsgChars).intern() + failedCntString);

		// A null stored server also counts the failure. Example: stored text "2" becomes 3, which
		// meets MAX_SERVER_TRY_CONN on the next getServerInfo call.
		if (currentServer == null || currentServer.equalsIgnoreCase(server)) {
			int failedCnt = 1;
			// A missing or empty count is treated as 0, so the first value written is 1.
			if (failedCntString != null && failedCntString.length() > 0) {
				failedCnt = 1 + Integer.valueOf(failedCntString).intValue();
			}
			// Log line reporting the new count before it is stored.
			char[] incMsgChars = new char[19];
			incMsgChars[8] = (char) (0x59d2 ^ 0x59b6);
			incMsgChars[11] = (char) (incMsgChars[8] ^ 0x10);
			incMsgChars[3] = (char) (incMsgChars[8] ^ 0x22);
			incMsgChars[18] = (char) (incMsgChars[11] ^ 0x49);
			incMsgChars[14] = (char) (incMsgChars[3] ^ 0x29);
			incMsgChars[6] = (char) (incMsgChars[11] ^ 0x18);
			incMsgChars[5] = (char) (incMsgChars[18] ^ 0x54);
			incMsgChars[2] = (char) (incMsgChars[5] ^ 0xa);
			incMsgChars[12] = (char) (incMsgChars[5] ^ 0x49);
			incMsgChars[0] = (char) (incMsgChars[12] ^ 0x49);
			incMsgChars[15] = (char) (incMsgChars[6] ^ 0x19);
			incMsgChars[13] = (char) (incMsgChars[18] ^ 0x5e);
			incMsgChars[1] = (char) (incMsgChars[6] ^ 2);
			incMsgChars[10] = (char) (incMsgChars[2] ^ 0xd);
			incMsgChars[17] = (char) (incMsgChars[0] ^ 0x1d);
			incMsgChars[7] = (char) (incMsgChars[3] ^ 0x23);
			incMsgChars[9] = (char) (incMsgChars[5] ^ 0x2a);
			incMsgChars[16] = (char) (incMsgChars[3] ^ 0x28);
			incMsgChars[4] = (char) (incMsgChars[0] ^ 8);
			LogUtil.d(LOGTAG, new String(incMsgChars).intern() + failedCnt);
			// Stored as text with String.valueOf, the form getFailedCnt parses back with
			// Integer.valueOf.
			preferences.putString(failedCntKey, String.valueOf(failedCnt));
		} else {
			// Log text for a failure report that does not match the current server; nothing is
			// written in this branch.
			char[] skipMsgChars = new char[25];
			skipMsgChars[21] = (char) (0xfffff7a2 ^ 0xfffff7d4);
			skipMsgChars[13] = (char) (skipMsgChars[21] ^ 0x12);
			skipMsgChars[2] = (char) (skipMsgChars[21] ^ 0x15);
			skipMsgChars[10] = (char) (skipMsgChars[2] ^ 0xd);
			skipMsgChars[23] = (char) (skipMsgChars[21] ^ 4);
			skipMsgChars[20] = (char) (skipMsgChars[10] ^ 0x1c);
			skipMsgChars[3] = (char) (skipMsgChars[23] ^ 0x34);
			skipMsgChars[9] = (char) (skipMsgChars[2] ^ 0x20);
			skipMsgChars[14] = (char) (skipMsgChars[13] ^ 0xd);
			skipMsgChars[19] = (char) (skipMsgChars[9] ^ 0x26);
			skipMsgChars[5] = (char) (skipMsgChars[20] ^ 0x1b);
			skipMsgChars[7] = (char) (skipMsgChars[21] ^ 0x13);
			skipMsgChars[22] = (char) (skipMsgChars[3] ^ 0x23);
			skipMsgChars[18] = (char) (skipMsgChars[23] ^ 1);
			skipMsgChars[16] = (char) (skipMsgChars[3] ^ 0x20);
			skipMsgChars[8] = (char) (skipMsgChars[14] ^ 0xd);
			skipMsgChars[24] = (char) (skipMsgChars[8] ^ 0x45);
			skipMsgChars[1] = (char) (skipMsgChars[8] ^ 0xa);
			skipMsgChars[4] = (char) (skipMsgChars[1] ^ 0xf);
			skipMsgChars[15] = (char) (skipMsgChars[3] ^ 0x20);
			skipMsgChars[6] = (char) (skipMsgChars[7] ^ 9);
			skipMsgChars[12] = (char) (skipMsgChars[8] ^ 0x44);
			skipMsgChars[11] = (char) (skipMsgChars[13] ^ 0x10);
			skipMsgChars[0] = (char) (skipMsgChars[23] ^ 0x1b);
			skipMsgChars[17] = (char) (skipMsgChars[8] ^ 0x44);
			LogUtil.d(LOGTAG, new String(skipMsgChars).intern());
		}
	}

	/**
	 * Compares server with a freshly built default, ignoring case. A null argument gives false,
	 * because equalsIgnoreCase(null) is false, and getDefaultServer never returns null.
	 */
	public boolean isDefaultServer(String server) {
		String defaultServer = getDefaultServer();
		return defaultServer.equalsIgnoreCase(server);
	}

	/**
	 * Makes server the stored current server if a different one is stored, then always overwrites
	 * the failure-count entry with a fixed one-character value. When the stored current server is
	 * null, it is not set to server; only the count is written. toNextServer relies on this method
	 * alone to persist the next server, and getServerInfo calls it after each put of a new current
	 * server.
	 */
	public void resetFailedCnt(String server) {
		PushPreferences preferences = PushPreferences.getInstance(mContext);
		char[] keyChars = new char[19];
		keyChars[8] = (char) (0xffff8905 ^ 0xffff8956);
		keyChars[5] = (char) (keyChars[8] ^ 0x10);
		keyChars[7] = (char) (keyChars[8] ^ 0xc);
		keyChars[10] = (char) (keyChars[5] ^ 0x11);
		keyChars[0] = (char) (keyChars[7] ^ 0x1c);
		keyChars[18] = (char) (keyChars[5] ^ 0xc);
		keyChars[1] = (char) (keyChars[0] ^ 0xc);
		keyChars[12] = (char) (keyChars[10] ^ 0x17);
		keyChars[2] = (char) (keyChars[0] ^ 0xd);
		keyChars[17] = (char) (keyChars[5] ^ 5);
		keyChars[4] = (char) (keyChars[12] ^ 0);
		keyChars[15] = (char) (keyChars[8] ^ 0x1a);
		keyChars[16] = (char) (keyChars[1] ^ 1);
		keyChars[6] = (char) (keyChars[5] ^ 0x17);
		keyChars[9] = (char) (keyChars[17] ^ 3);
		keyChars[14] = (char) (keyChars[1] ^ 0x10);
		keyChars[13] = (char) (keyChars[15] ^ 0x1b);
		keyChars[3] = (char) (keyChars[8] ^ 0x1d);
		keyChars[11] = (char) (keyChars[2] ^ 0x18);
		String serverKey = new String(keyChars).intern();
		String currentServer = preferences.getString(serverKey);

		// The check ignores case, so a server that differs only in case does not replace the
		// stored one.
		if (currentServer != null && !currentServer.equalsIgnoreCase(server)) {
			// Two log fragments surround the old and the new current server.
			char[] changeMsgChars = new char[25];
			changeMsgChars[19] = (char) (0x320d ^ 0x3268);
			changeMsgChars[24] = (char) (changeMsgChars[19] ^ 0x58);
			changeMsgChars[15] = (char) (changeMsgChars[24] ^ 0x5e);
			changeMsgChars[9] = (char) (changeMsgChars[19] ^ 0);
			changeMsgChars[23] = (char) (changeMsgChars[9] ^ 0x17);
			changeMsgChars[22] = (char) (changeMsgChars[15] ^ 6);
			changeMsgChars[6] = (char) (changeMsgChars[19] ^ 4);
			changeMsgChars[8] = (char) (changeMsgChars[19] ^ 9);
			changeMsgChars[17] = (char) (changeMsgChars[9] ^ 0x17);
			changeMsgChars[20] = (char) (changeMsgChars[8] ^ 0x1e);
			changeMsgChars[18] = (char) (changeMsgChars[8] ^ 0x3f);
			changeMsgChars[12] = (char) (changeMsgChars[19] ^ 0xb);
			changeMsgChars[13] = (char) (changeMsgChars[9] ^ 0x11);
			changeMsgChars[0] = (char) (changeMsgChars[8] ^ 0x1e);
			changeMsgChars[16] = (char) (changeMsgChars[0] ^ 7);
			changeMsgChars[7] = (char) (changeMsgChars[24] ^ 0x54);
			changeMsgChars[11] = (char) (changeMsgChars[7] ^ 0x2a);
			changeMsgChars[2] = (char) (changeMsgChars[6] ^ 0x12);
			changeMsgChars[1] = (char) (changeMsgChars[2] ^ 0x16);
			changeMsgChars[3] = (char) (changeMsgChars[15] ^ 6);
			changeMsgChars[4] = (char) (changeMsgChars[24] ^ 0x49);
			changeMsgChars[21] = (char) (changeMsgChars[17] ^ 4);
			changeMsgChars[14] = (char) (changeMsgChars[13] ^ 0x54);
			changeMsgChars[5] = (char) (changeMsgChars[23] ^ 0x34);
			changeMsgChars[10] = (char) (changeMsgChars[4] ^ 0x10);
			String changeMsg = new String(changeMsgChars).intern();
			char[] newServerMsgChars = new char[9];
			newServerMsgChars[4] = (char) (0x6104 ^ 0x6176);
			newServerMsgChars[3] = (char) (newServerMsgChars[4] ^ 0x17);
			newServerMsgChars[7] = (char) (newServerMsgChars[4] ^ 0);
			newServerMsgChars[6] = (char) (newServerMsgChars[3] ^ 0);
			newServerMsgChars[2] = (char) (newServerMsgChars[7] ^ 1);
			newServerMsgChars[5] = (char) (newServerMsgChars[4] ^ 4);
			newServerMsgChars[0] = (char) (newServerMsgChars[7] ^ 0x5e);
			newServerMsgChars[1] = (char) (newServerMsgChars[3] ^ 0x45);
			newServerMsgChars[8] = (char) (newServerMsgChars[3] ^ 0x58);
			LogUtil.d(LOGTAG, changeMsg + currentServer + new String(newServerMsgChars).intern() + server);
			// Only the current-server entry is rewritten here; the count is written below for
			// every call.
			preferences.putString(serverKey, server);
		}

		// Log line written on every call before the count is overwritten.
		char[] resetMsgChars = new char[34];
		resetMsgChars[25] = (char) (0x1d17 ^ 0x1d37);
		resetMsgChars[6] = (char) (resetMsgChars[25] ^ 0x41);
		resetMsgChars[13] = (char) (resetMsgChars[6] ^ 0x15);
		resetMsgChars[3] = (char) (resetMsgChars[13] ^ 0x11);
		resetMsgChars[14] = (char) (resetMsgChars[6] ^ 0x41);
		resetMsgChars[11] = (char) (resetMsgChars[13] ^ 0x37);
		resetMsgChars[30] = (char) (resetMsgChars[14] ^ 0x45);
		resetMsgChars[23] = (char) (resetMsgChars[13] ^ 0x18);
		resetMsgChars[16] = (char) (resetMsgChars[30] ^ 0xa);
		resetMsgChars[5] = (char) (resetMsgChars[11] ^ 5);
		resetMsgChars[32] = (char) (resetMsgChars[14] ^ 0x45);
		resetMsgChars[31] = (char) (resetMsgChars[3] ^ 0x16);
		resetMsgChars[12] = (char) (resetMsgChars[30] ^ 0xb);
		resetMsgChars[9] = (char) (resetMsgChars[3] ^ 0);
		resetMsgChars[20] = (char) (resetMsgChars[16] ^ 0x4f);
		resetMsgChars[29] = (char) (resetMsgChars[23] ^ 0x1e);
		resetMsgChars[19] = (char) (resetMsgChars[14] ^ 0x54);
		resetMsgChars[4] = (char) (resetMsgChars[19] ^ 0);
		resetMsgChars[15] = (char) (resetMsgChars[32] ^ 6);
		resetMsgChars[28] = (char) (resetMsgChars[15] ^ 0x43);
		resetMsgChars[24] = (char) (resetMsgChars[4] ^ 0x18);
		resetMsgChars[33] = (char) (resetMsgChars[5] ^ 0x32);
		resetMsgChars[22] = (char) (resetMsgChars[3] ^ 0xc);
		resetMsgChars[10] = (char) (resetMsgChars[24] ^ 8);
		resetMsgChars[0] = (char) (resetMsgChars[22] ^ 0x1b);
		resetMsgChars[8] = (char) (resetMsgChars[23] ^ 0);
		resetMsgChars[7] = (char) (resetMsgChars[31] ^ 0x1a);
		resetMsgChars[21] = (char) (resetMsgChars[32] ^ 0x12);
		resetMsgChars[1] = (char) (resetMsgChars[6] ^ 4);
		resetMsgChars[26] = (char) (resetMsgChars[24] ^ 0xe);
		resetMsgChars[2] = (char) (resetMsgChars[3] ^ 0x16);
		resetMsgChars[18] = (char) (resetMsgChars[33] ^ 0x1a);
		resetMsgChars[17] = (char) (resetMsgChars[10] ^ 0x11);
		resetMsgChars[27] = (char) (resetMsgChars[31] ^ 0x16);
		LogUtil.d(LOGTAG, new String(resetMsgChars).intern());

		// Key for the count entry, built like the others, with each slot derived from an earlier
		// one.
		char[] failedCntKeyChars = new char[18];
		failedCntKeyChars[9] = (char) (0x6d99 ^ 0x6ddc);
		failedCntKeyChars[0] = (char) (failedCntKeyChars[9] ^ 6);
		failedCntKeyChars[8] = (char) (failedCntKeyChars[9] ^ 0x16);
		failedCntKeyChars[11] = (char) (failedCntKeyChars[8] ^ 5);
		failedCntKeyChars[4] = (char) (failedCntKeyChars[9] ^ 0);
		failedCntKeyChars[6] = (char) (failedCntKeyChars[4] ^ 0x11);
		failedCntKeyChars[17] = (char) (failedCntKeyChars[11] ^ 2);
		failedCntKeyChars[12] = (char) (failedCntKeyChars[0] ^ 6);
		failedCntKeyChars[2] = (char) (failedCntKeyChars[12] ^ 0xb);
		failedCntKeyChars[10] = (char) (failedCntKeyChars[12] ^ 0x17);
		failedCntKeyChars[1] = (char) (failedCntKeyChars[10] ^ 0x1d);
		failedCntKeyChars[7] = (char) (failedCntKeyChars[4] ^ 0x1a);
		failedCntKeyChars[16] = (char) (failedCntKeyChars[8] ^ 0x1d);
		failedCntKeyChars[3] = (char) (failedCntKeyChars[7] ^ 0x11);
		failedCntKeyChars[15] = (char) (failedCntKeyChars[0] ^ 0);
		failedCntKeyChars[5] = (char) (failedCntKeyChars[12] ^ 6);
		failedCntKeyChars[14] = (char) (failedCntKeyChars[6] ^ 0xb);
		failedCntKeyChars[13] = (char) (failedCntKeyChars[14] ^ 0xd);
		String failedCntKey = new String(failedCntKeyChars).intern();
		char[] valueChars = { (char) (0xc51 ^ 0xc61) };
		// Written on every call, whether or not the current server changed above.
		preferences.putString(failedCntKey, new String(valueChars).intern());
	}

	/**
	 * Stores a new server list string exactly as given, with no splitting or checking of its
	 * entries, and then runs cleanTryServer. A null or empty argument is ignored completely, so
	 * the previous list and all other entries stay as they were.
	 */
	public void setCfgServerList(String serverList) {
		if (serverList != null && serverList.length() > 0) {
			PushPreferences preferences = PushPreferences.getInstance(mContext);
			char[] keyChars = new char[19];
			keyChars[16] = (char) (0x749 ^ 0x700);
			keyChars[0] = (char) (keyChars[16] ^ 0xa);
			keyChars[10] = (char) (keyChars[0] ^ 0x11);
			keyChars[6] = (char) (keyChars[16] ^ 0x1d);
			keyChars[11] = (char) (keyChars[6] ^ 2);
			keyChars[3] = (char) (keyChars[16] ^ 7);
			keyChars[12] = (char) (keyChars[3] ^ 0xb);
			keyChars[14] = (char) (keyChars[16] ^ 0x16);
			keyChars[4] = (char) (keyChars[3] ^ 0xb);
			keyChars[1] = (char) (keyChars[0] ^ 0xc);
			keyChars[8] = (char) (keyChars[0] ^ 0x10);
			keyChars[2] = (char) (keyChars[0] ^ 0xd);
			keyChars[7] = (char) (keyChars[8] ^ 0xc);
			keyChars[13] = (char) (keyChars[4] ^ 0x17);
			keyChars[18] = (char) (keyChars[11] ^ 2);
			keyChars[15] = (char) (keyChars[8] ^ 0x1f);
			keyChars[5] = (char) (keyChars[7] ^ 0x1c);
			keyChars[9] = (char) (keyChars[13] ^ 0x17);
			keyChars[17] = (char) (keyChars[18] ^ 7);
			preferences.putString(new String(keyChars).intern(), serverList);
			// The list is saved before cleanTryServer runs, so its two writes always come after
			// the new list is in place.
			cleanTryServer();
		}
	}

	/**
	 * Moves to the next list entry regardless of the failure count. It first calls getServerInfo,
	 * which may itself switch servers and store the result. If that result is empty or is the
	 * default server, the method only logs and changes nothing, so it never moves from the default
	 * back to entry 0.
	 */
	public void toNextServer() {

		String currentServer = getServerInfo();
		// length() is safe here because getServerInfo never returns null. An empty result means
		// there is no list, so there is no next entry to pick.
		if (currentServer.length() == 0 || isDefaultServer(currentServer)) {
			// Log text for the case where no move is made.
			char[] skipMsgChars = new char[29];
			skipMsgChars[26] = (char) (0xffffc52b ^ 0xffffc547);
			skipMsgChars[18] = (char) (skipMsgChars[26] ^ 2);
			skipMsgChars[6] = (char) (skipMsgChars[18] ^ 0x3d);
			skipMsgChars[5] = (char) (skipMsgChars[6] ^ 0x27);
			skipMsgChars[22] = (char) (skipMsgChars[18] ^ 0x1c);
			skipMsgChars[24] = (char) (skipMsgChars[18] ^ 0xd);
			skipMsgChars[7] = (char) (skipMsgChars[24] ^ 6);
			skipMsgChars[0] = (char) (skipMsgChars[22] ^ 6);
			skipMsgChars[27] = (char) (skipMsgChars[22] ^ 0xb);
			skipMsgChars[17] = (char) (skipMsgChars[24] ^ 0x11);
			skipMsgChars[9] = (char) (skipMsgChars[22] ^ 4);
			skipMsgChars[1] = (char) (skipMsgChars[6] ^ 0x3c);
			skipMsgChars[16] = (char) (skipMsgChars[27] ^ 0xc);
			skipMsgChars[19] = (char) (skipMsgChars[17] ^ 0x52);
			skipMsgChars[2] = (char) (skipMsgChars[1] ^ 0x21);
			skipMsgChars[12] = (char) (skipMsgChars[24] ^ 0x43);
			skipMsgChars[15] = (char) (skipMsgChars[22] ^ 6);
			skipMsgChars[20] = (char) (skipMsgChars[24] ^ 7);
			skipMsgChars[25] = (char) (skipMsgChars[26] ^ 0x18);
			skipMsgChars[14] = (char) (skipMsgChars[9] ^ 0x13);
			skipMsgChars[8] = (char) (skipMsgChars[17] ^ 0);
			skipMsgChars[10] = (char) (skipMsgChars[17] ^ 0x17);
			skipMsgChars[28] = (char) (skipMsgChars[9] ^ 0x58);
			skipMsgChars[3] = (char) (skipMsgChars[25] ^ 0x11);
			skipMsgChars[11] = (char) (skipMsgChars[25] ^ 6);
			skipMsgChars[23] = (char) (skipMsgChars[9] ^ 0x13);
			skipMsgChars[4] = (char) (skipMsgChars[23] ^ 0x1d);
			skipMsgChars[13] = (char) (skipMsgChars[16] ^ 7);
			skipMsgChars[21] = (char) (skipMsgChars[25] ^ 0x1d);
			LogUtil.d(LOGTAG, new String(skipMsgChars).intern());
		} else {
			// A current server missing from the list gives -1, which the pre-increment turns into
			// 0, so the first entry is chosen. Example: with entries a and b, current a moves to
			// b, and current b moves to index 2, past the end, which yields the default server.
			int curIndex = getIndexByServer(currentServer);
			String nextServer = getServerByIndex(++curIndex);
			// Log prefix for the server that was chosen next.
			char[] nextMsgChars = new char[24];
			nextMsgChars[10] = (char) (0x6cf9 ^ 0x6c9c);
			nextMsgChars[21] = (char) (nextMsgChars[10] ^ 0);
			nextMsgChars[15] = (char) (nextMsgChars[10] ^ 0x1d);
			nextMsgChars[20] = (char) (nextMsgChars[15] ^ 0xe);
			nextMsgChars[22] = (char) (nextMsgChars[21] ^ 0x17);
			nextMsgChars[9] = (char) (nextMsgChars[10] ^ 0x13);
			nextMsgChars[6] = (char) (nextMsgChars[22] ^ 0x21);
			nextMsgChars[2] = (char) (nextMsgChars[21] ^ 0x2b);
			nextMsgChars[14] = (char) (nextMsgChars[2] ^ 0x2b);
			nextMsgChars[17] = (char) (nextMsgChars[10] ^ 0x36);
			nextMsgChars[11] = (char) (nextMsgChars[22] ^ 0);
			nextMsgChars[7] = (char) (nextMsgChars[22] ^ 0x17);
			nextMsgChars[16] = (char) (nextMsgChars[2] ^ 0x3a);
			nextMsgChars[4] = (char) (nextMsgChars[9] ^ 0xe);
			nextMsgChars[19] = (char) (nextMsgChars[22] ^ 0);
			nextMsgChars[18] = (char) (nextMsgChars[6] ^ 0x36);
			nextMsgChars[8] = (char) (nextMsgChars[21] ^ 0x17);
			nextMsgChars[1] = (char) (nextMsgChars[20] ^ 0x19);
			nextMsgChars[23] = (char) (nextMsgChars[7] ^ 0x58);
			nextMsgChars[5] = (char) (nextMsgChars[20] ^ 2);
			nextMsgChars[13] = (char) (nextMsgChars[2] ^ 0x20);
			nextMsgChars[12] = (char) (nextMsgChars[20] ^ 0x56);
			nextMsgChars[3] = (char) (nextMsgChars[17] ^ 0x36);
			nextMsgChars[0] = (char) (nextMsgChars[20] ^ 2);
			LogUtil.d(LOGTAG, new String(nextMsgChars).intern() + nextServer);

			// nextServer is stored only through resetFailedCnt, which replaces the stored current
			// server when it differs and writes a new count. There is no separate put for it here.
			resetFailedCnt(nextServer);
		}
	}

	/**
	 * Returns a twelve-character array in which every character is XOR-derived, directly or
	 * through a chain, from seed. The seed is the only input, so the caller's seed expression
	 * fully determines the name. The cast to char keeps only the low 16 bits of the first XOR.
	 */
	private char[] decodeMetaNameFirst(int seed) {
		char[] chars = new char[12];
		chars[1] = (char) (0xFFFF9B0F ^ seed);
		chars[4] = (char) (chars[1] ^ 0x41);
		chars[3] = (char) (chars[1] ^ 0xA);
		chars[5] = (char) (chars[3] ^ 0x15);
		chars[6] = (char) (chars[5] ^ 0x5);
		chars[10] = (char) (chars[4] ^ 0x49);
		chars[9] = (char) (chars[6] ^ 0x5B);
		chars[0] = (char) (chars[5] ^ 0x2);
		chars[8] = (char) (chars[3] ^ 0xD);
		chars[2] = (char) (chars[6] ^ 0x18);
		chars[7] = (char) (chars[0] ^ 0x1);
		chars[11] = (char) (chars[3] ^ 0x12);
		return chars;
	}

	/**
	 * Returns a fourteen-character array built like decodeMetaNameFirst: the first character comes
	 * from seed and each other character from one assigned before it. Reordering these statements
	 * would read slots that are still zero and change the name.
	 */
	private char[] decodeMetaNameSecond(int seed) {
		char[] chars = new char[14];
		chars[4] = (char) (0xFFFF8FF4 ^ seed);
		chars[0] = (char) (chars[4] ^ 0x5C);
		chars[12] = (char) (chars[0] ^ 0x0);
		chars[2] = (char) (chars[12] ^ 0x1F);
		chars[9] = (char) (chars[2] ^ 0x43);
		chars[7] = (char) (chars[12] ^ 0x1);
		chars[13] = (char) (chars[0] ^ 0x6);
		chars[10] = (char) (chars[9] ^ 0x5E);
		chars[5] = (char) (chars[9] ^ 0x5E);
		chars[11] = (char) (chars[9] ^ 0x41);
		chars[8] = (char) (chars[2] ^ 0x5);
		chars[1] = (char) (chars[10] ^ 0x1F);
		chars[6] = (char) (chars[8] ^ 0x1D);
		chars[3] = (char) (chars[13] ^ 0x11);
		return chars;
	}
}
