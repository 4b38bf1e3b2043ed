/*
 * Keeps a small file-backed record of per-message IDs so that callers can tell whether a message
 * has been seen before. The file path is the base store path followed directly by the file name.
 * containsMsgId and saveMsgId both re-read the whole file through loadMsgIds. saveMsgId merges the
 * new ID in through appendMsgId and then rewrites the file completely. Log prefixes and tags are
 * built at runtime, one character at a time. Each character is derived by XOR from a character set
 * earlier in the same array, so the order of those assignments must be kept.
 */
package com.alipay.mobile.rome.syncsdk.msg;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.StringUtilsLink;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * 消息ID的文件存储，最多保留50个ID
 */
public final class DexPatchLogger2 extends MsgIdStoreBase {
	
	/**
	 * Only forwards the context to MsgIdStoreBase. fileName is not assigned here, so it has to
	 * hold a usable value before any load or save builds its path from it.
	 */
	public DexPatchLogger2(Context context) {
		super(context);
	}

	/**
	 * Reads the stored ID list and returns it sorted. It returns null when the file is missing or
	 * zero-length, when the content is blank, or when reading fails before a result is assigned.
	 * Callers treat null as "nothing stored".
	 */
	private String[] loadMsgIds() {
		// The two parts are joined with no separator added, so getStorePath() must already end in
		// a path separator for the file to land inside that directory.
		String absoluteFilePath = getStorePath() + fileName;
		boolean existsFlag = false;
		File file = new File(absoluteFilePath);
		// A file that exists but is zero bytes long counts as absent. It takes the not-found
		// logging branch instead of being opened.
		if (file.exists() && file.length() > 0) {
			existsFlag = true;
		}
		// Builds the prefix used by both the error message and the not-found message. Every slot
		// except the seed depends on an already-filled slot, so reordering these lines changes the
		// text.
		char[] prefixChars = new char[22];
		prefixChars[18] = (char) (0xffffc328 ^ 0xffffc349);
		prefixChars[6] = (char) (prefixChars[18] ^ 0x2d);
		prefixChars[4] = (char) (prefixChars[6] ^ 0x3f);
		prefixChars[8] = (char) (prefixChars[18] ^ 0x12);
		prefixChars[2] = (char) (prefixChars[4] ^ 7);
		prefixChars[12] = (char) (prefixChars[18] ^ 4);
		prefixChars[17] = (char) (prefixChars[6] ^ 2);
		prefixChars[21] = (char) (prefixChars[2] ^ 0x2f);
		prefixChars[11] = (char) (prefixChars[21] ^ 0x2b);
		prefixChars[14] = (char) (prefixChars[4] ^ 0x3e);
		prefixChars[16] = (char) (prefixChars[4] ^ 0x14);
		prefixChars[7] = (char) (prefixChars[14] ^ 0x24);
		prefixChars[10] = (char) (prefixChars[14] ^ 0x6d);
		prefixChars[19] = (char) (prefixChars[18] ^ 0xc);
		prefixChars[13] = (char) (prefixChars[6] ^ 0x3e);
		prefixChars[20] = (char) (prefixChars[10] ^ 0x45);
		prefixChars[0] = (char) (prefixChars[20] ^ 2);
		prefixChars[5] = (char) (prefixChars[17] ^ 0x29);
		prefixChars[15] = (char) (prefixChars[7] ^ 0x1a);
		prefixChars[9] = (char) (prefixChars[18] ^ 0x15);
		prefixChars[3] = (char) (prefixChars[4] ^ 0x3e);
		prefixChars[1] = (char) (prefixChars[17] ^ 0x2b);
		String logPrefix = new String(prefixChars).intern();
		// Builds the tag shared by every log call in this method.
		char[] tagChars = new char[12];
		tagChars[3] = (char) (0xffff8cf5 ^ 0xffff8cb8);
		tagChars[11] = (char) (tagChars[3] ^ 0x29);
		tagChars[7] = (char) (tagChars[11] ^ 1);
		tagChars[9] = (char) (tagChars[7] ^ 0xa);
		tagChars[0] = (char) (tagChars[11] ^ 0x34);
		tagChars[2] = (char) (tagChars[3] ^ 0x3f);
		tagChars[5] = (char) (tagChars[2] ^ 0x15);
		tagChars[4] = (char) (tagChars[3] ^ 0x3e);
		tagChars[1] = (char) (tagChars[11] ^ 1);
		tagChars[10] = (char) (tagChars[5] ^ 0x15);
		tagChars[6] = (char) (tagChars[11] ^ 0x36);
		tagChars[8] = (char) (tagChars[2] ^ 0x11);
		String tag = new String(tagChars).intern();
		// Stays null unless the file was read and its content had non-whitespace characters.
		String[] result = null;
		FileInputStream inStream = null;
		if (existsFlag) {
			try {
				inStream = new FileInputStream(file);
				// The buffer is sized from available() and filled by one read call, so the whole
				// file is expected to arrive at once.
				byte[] buff = new byte[inStream.available()];
				inStream.read(buff);
				// Builds the charset name used to decode the bytes. If new String rejects the
				// name, the exception falls into the catch below and no result is produced.
				char[] charsetChars = new char[5];
				charsetChars[2] = (char) (0x3a59 ^ 0x3a3f);
				charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
				charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
				charsetChars[3] = (char) (charsetChars[1] ^ 0x59);
				charsetChars[4] = (char) (charsetChars[2] ^ 0x5e);
				String charsetName = new String(charsetChars).intern();
				String strValue = new String(buff, charsetName);
				// Builds a label that goes in front of the raw file content in the debug log. The
				// path label built next is appended after the content.
				char[] contentLogPrefixChars = new char[21];
				contentLogPrefixChars[18] = (char) (0x466f ^ 0x4626);
				contentLogPrefixChars[1] = (char) (contentLogPrefixChars[18] ^ 0x2c);
				contentLogPrefixChars[10] = (char) (contentLogPrefixChars[18] ^ 0x69);
				contentLogPrefixChars[19] = (char) (contentLogPrefixChars[18] ^ 0x2d);
				contentLogPrefixChars[12] = (char) (contentLogPrefixChars[10] ^ 0x49);
				contentLogPrefixChars[17] = (char) (contentLogPrefixChars[10] ^ 0x47);
				contentLogPrefixChars[7] = (char) (contentLogPrefixChars[1] ^ 0xc);
				contentLogPrefixChars[13] = (char) (contentLogPrefixChars[12] ^ 0x1a);
				contentLogPrefixChars[0] = (char) (contentLogPrefixChars[10] ^ 0x47);
				contentLogPrefixChars[11] = (char) (contentLogPrefixChars[18] ^ 0x25);
				contentLogPrefixChars[3] = (char) (contentLogPrefixChars[19] ^ 0x29);
				contentLogPrefixChars[9] = (char) (contentLogPrefixChars[18] ^ 0x3d);
				contentLogPrefixChars[15] = (char) (contentLogPrefixChars[3] ^ 0);
				contentLogPrefixChars[4] = (char) (contentLogPrefixChars[10] ^ 0x53);
				contentLogPrefixChars[2] = (char) (contentLogPrefixChars[1] ^ 0x11);
				contentLogPrefixChars[14] = (char) (contentLogPrefixChars[12] ^ 0x1d);
				contentLogPrefixChars[5] = (char) (contentLogPrefixChars[10] ^ 0x47);
				contentLogPrefixChars[20] = (char) (contentLogPrefixChars[7] ^ 0x53);
				contentLogPrefixChars[6] = (char) (contentLogPrefixChars[1] ^ 0x29);
				contentLogPrefixChars[16] = (char) (contentLogPrefixChars[1] ^ 0x16);
				contentLogPrefixChars[8] = (char) (contentLogPrefixChars[13] ^ 0);
				String contentLogPrefix = new String(contentLogPrefixChars).intern();
				StringBuilder builder = new StringBuilder(contentLogPrefix).append(strValue);
				char[] pathLogPrefixChars = new char[12];
				pathLogPrefixChars[1] = (char) (0x774c ^ 0x773c);
				pathLogPrefixChars[6] = (char) (pathLogPrefixChars[1] ^ 0x17);
				pathLogPrefixChars[4] = (char) (pathLogPrefixChars[1] ^ 0x3d);
				pathLogPrefixChars[2] = (char) (pathLogPrefixChars[4] ^ 0x28);
				pathLogPrefixChars[7] = (char) (pathLogPrefixChars[2] ^ 0x2b);
				pathLogPrefixChars[3] = (char) (pathLogPrefixChars[7] ^ 0x3c);
				pathLogPrefixChars[11] = (char) (pathLogPrefixChars[7] ^ 0x73);
				pathLogPrefixChars[0] = (char) (pathLogPrefixChars[11] ^ 0x1d);
				pathLogPrefixChars[10] = (char) (pathLogPrefixChars[1] ^ 0x15);
				pathLogPrefixChars[5] = (char) (pathLogPrefixChars[4] ^ 0x3e);
				pathLogPrefixChars[9] = (char) (pathLogPrefixChars[2] ^ 8);
				pathLogPrefixChars[8] = (char) (pathLogPrefixChars[10] ^ 4);
				// Logs the full decoded content followed by the absolute path. The whole stored
				// list, up to 50 IDs, shows up in debug output on every read.
				LogUtils.d(tag, builder.append(new String(pathLogPrefixChars).intern()).append(absoluteFilePath).toString());
				// The content is trimmed only for this test and is still split untrimmed.
				// Whitespace-only content leaves result null instead of producing an empty array.
				if (!TextUtils.isEmpty(strValue.trim())) {
					result = StringUtilsLink.strToArray(strValue);
					// Sorts in place by String.compareTo, so the on-disk order is lost. For
					// example, a file holding "b3", "a1" and "c2" comes back as ["a1", "b3",
					// "c2"]. appendMsgId relies on this, because it overwrites index 0, the entry
					// that sorts first.
					Arrays.sort(result);
				}
				// The stream is closed here on success. On failure the catch closes it instead.
				inStream.close();
			} catch (Exception e) {
				StringBuilder builder = new StringBuilder(logPrefix).append(absoluteFilePath);
				char[] errorLabelChars = new char[16];
				errorLabelChars[9] = (char) (0xffffbe5b ^ 0xffffbe32);
				errorLabelChars[11] = (char) (errorLabelChars[9] ^ 0xd);
				errorLabelChars[5] = (char) (errorLabelChars[11] ^ 0x43);
				errorLabelChars[3] = (char) (errorLabelChars[11] ^ 0x17);
				errorLabelChars[0] = (char) (errorLabelChars[11] ^ 0x39);
				errorLabelChars[2] = (char) (errorLabelChars[11] ^ 0xd);
				errorLabelChars[13] = (char) (errorLabelChars[5] ^ 7);
				errorLabelChars[6] = (char) (errorLabelChars[2] ^ 0x1d);
				errorLabelChars[7] = (char) (errorLabelChars[13] ^ 0);
				errorLabelChars[10] = (char) (errorLabelChars[5] ^ 0x49);
				errorLabelChars[4] = (char) (errorLabelChars[3] ^ 0x1d);
				errorLabelChars[12] = (char) (errorLabelChars[0] ^ 0x7c);
				errorLabelChars[8] = (char) (errorLabelChars[13] ^ 0x46);
				errorLabelChars[1] = (char) (errorLabelChars[13] ^ 0);
				errorLabelChars[15] = (char) (errorLabelChars[7] ^ 0x1d);
				errorLabelChars[14] = (char) (errorLabelChars[13] ^ 0x45);
				LogUtils.e(tag, builder.append(new String(errorLabelChars).intern()).append(e).toString());
				// inStream is still null if the FileInputStream constructor threw, and
				// closeQuietly skips null.
				closeQuietly(inStream);
			}
		} else {
			// A missing or empty file is logged at debug level, not as an error, because it is the
			// normal state before the first save.
			StringBuilder builder = new StringBuilder(logPrefix).append(absoluteFilePath);
			char[] notFoundSuffixChars = new char[13];
			notFoundSuffixChars[1] = (char) (0x46d3 ^ 0x46f3);
			notFoundSuffixChars[10] = (char) (notFoundSuffixChars[1] ^ 0x4e);
			notFoundSuffixChars[0] = (char) (notFoundSuffixChars[10] ^ 0x33);
			notFoundSuffixChars[8] = (char) (notFoundSuffixChars[0] ^ 0x3b);
			notFoundSuffixChars[4] = (char) (notFoundSuffixChars[0] ^ 0x33);
			notFoundSuffixChars[6] = (char) (notFoundSuffixChars[1] ^ 0x54);
			notFoundSuffixChars[2] = (char) (notFoundSuffixChars[4] ^ 7);
			notFoundSuffixChars[7] = (char) (notFoundSuffixChars[6] ^ 0x54);
			notFoundSuffixChars[9] = (char) (notFoundSuffixChars[7] ^ 0x49);
			notFoundSuffixChars[3] = (char) (notFoundSuffixChars[4] ^ 0x1d);
			notFoundSuffixChars[5] = (char) (notFoundSuffixChars[7] ^ 7);
			notFoundSuffixChars[12] = (char) (notFoundSuffixChars[3] ^ 0x52);
			notFoundSuffixChars[11] = (char) (notFoundSuffixChars[1] ^ 0x44);
			LogUtils.d(tag, builder.append(new String(notFoundSuffixChars).intern()).toString());
		}
		return result;
	}
	
	/**
	 * Changes the file that later loads and saves use, since both rebuild the path from this field
	 * on every call. IDs written under the old name are not moved.
	 */
	@Override
	public final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Closes a stream while ignoring null and any exception thrown by close. It is used only on
	 * failure paths, where the original exception has already been logged.
	 */
	private static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Reports whether the message's per-message ID is already stored. It reads the file again on
	 * every call, so it reflects the last successful saveMsgId write, with no in-memory copy.
	 */
	@Override
	public final boolean containsMsgId(MsgInfo msgInfo) {
		// Builds a log prefix; the query ID is appended to it before logging.
		char[] prefixChars = new char[25];
		prefixChars[7] = (char) (0x1066 ^ 0x100f);
		prefixChars[14] = (char) (prefixChars[7] ^ 0xc);
		prefixChars[22] = (char) (prefixChars[14] ^ 0x2c);
		prefixChars[13] = (char) (prefixChars[22] ^ 0x27);
		prefixChars[15] = (char) (prefixChars[22] ^ 0x3e);
		prefixChars[8] = (char) (prefixChars[22] ^ 0x27);
		prefixChars[6] = (char) (prefixChars[13] ^ 0xf);
		prefixChars[4] = (char) (prefixChars[6] ^ 0xf);
		prefixChars[9] = (char) (prefixChars[13] ^ 0x23);
		prefixChars[17] = (char) (prefixChars[14] ^ 0);
		prefixChars[10] = (char) (prefixChars[9] ^ 0x3e);
		prefixChars[21] = (char) (prefixChars[4] ^ 9);
		prefixChars[3] = (char) (prefixChars[22] ^ 0x26);
		prefixChars[16] = (char) (prefixChars[22] ^ 0x19);
		prefixChars[12] = (char) (prefixChars[3] ^ 0x4f);
		prefixChars[0] = (char) (prefixChars[21] ^ 0xe);
		prefixChars[20] = (char) (prefixChars[4] ^ 0x1d);
		prefixChars[2] = (char) (prefixChars[10] ^ 0x30);
		prefixChars[19] = (char) (prefixChars[0] ^ 0x24);
		prefixChars[5] = (char) (prefixChars[15] ^ 3);
		prefixChars[23] = (char) (prefixChars[15] ^ 0x13);
		prefixChars[18] = (char) (prefixChars[19] ^ 0x3f);
		prefixChars[11] = (char) (prefixChars[10] ^ 0x14);
		prefixChars[1] = (char) (prefixChars[0] ^ 0x1a);
		prefixChars[24] = (char) (prefixChars[3] ^ 0x52);
		String logPrefix = new String(prefixChars).intern();
		String message = new StringBuilder(logPrefix).append(msgInfo.getPerMsgId()).toString();
		// Builds the tag for the query log line.
		char[] tagChars = new char[12];
		tagChars[7] = (char) (0x4572 ^ 0x4517);
		tagChars[8] = (char) (tagChars[7] ^ 6);
		tagChars[10] = (char) (tagChars[7] ^ 0x17);
		tagChars[6] = (char) (tagChars[10] ^ 0x20);
		tagChars[4] = (char) (tagChars[7] ^ 0x16);
		tagChars[11] = (char) (tagChars[10] ^ 0x16);
		tagChars[5] = (char) (tagChars[4] ^ 0x14);
		tagChars[0] = (char) (tagChars[8] ^ 0x33);
		tagChars[3] = (char) (tagChars[10] ^ 0x3f);
		tagChars[9] = (char) (tagChars[8] ^ 0xc);
		tagChars[1] = (char) (tagChars[7] ^ 0);
		tagChars[2] = (char) (tagChars[1] ^ 0x17);
		LogUtils.d(new String(tagChars).intern(), message);
		// If the file is missing, empty, blank or unreadable, loadMsgIds gives null and the method
		// answers false. An unreadable store therefore reports the message as new.
		String[] msgIds = loadMsgIds();
		if (msgIds != null) {
			// Membership is decided by StringUtilsLink.isContain over the sorted array, with the
			// ID passed exactly as getPerMsgId returns it.
			return StringUtilsLink.isContain(msgIds, msgInfo.getPerMsgId());
		}
		return false;
	}

	/**
	 * Returns the loaded list with msgId merged in, without writing anything. The caller owns
	 * persisting the result.
	 */
	private String[] appendMsgId(String msgId) {
		String[] msgIds = loadMsgIds();
		if (msgIds != null && msgIds.length > 0) {
			// This is the cap. For example, with 50 stored IDs the new ID overwrites slot 0, the
			// entry that sorted first in loadMsgIds, and the length stays 50. With 12 stored IDs,
			// the array and the new ID go to arrayAppend.
			if (msgIds.length >= 50) {
				// msgId is not checked against the loaded IDs before it is placed. A repeated ID
				// is added again.
				msgIds[0] = msgId;
			} else {
				msgIds = StringUtilsLink.arrayAppend(msgIds, msgId);
			}
		} else {
			// Covers both a null result and a zero-length array from loadMsgIds, so the first save
			// starts a one-element list.
			msgIds = new String[] { msgId };
		}

		// Builds the prefix for the debug line that records the appended ID.
		char[] prefixChars = new char[26];
		prefixChars[4] = (char) (0x5aae ^ 0x5ada);
		prefixChars[11] = (char) (prefixChars[4] ^ 0x13);
		prefixChars[1] = (char) (prefixChars[11] ^ 0x17);
		prefixChars[15] = (char) (prefixChars[4] ^ 0);
		prefixChars[22] = (char) (prefixChars[4] ^ 0x13);
		prefixChars[7] = (char) (prefixChars[22] ^ 2);
		prefixChars[8] = (char) (prefixChars[15] ^ 6);
		prefixChars[17] = (char) (prefixChars[7] ^ 0x15);
		prefixChars[2] = (char) (prefixChars[8] ^ 0x16);
		prefixChars[16] = (char) (prefixChars[1] ^ 0x50);
		prefixChars[12] = (char) (prefixChars[22] ^ 0x2b);
		prefixChars[9] = (char) (prefixChars[17] ^ 0x3d);
		prefixChars[6] = (char) (prefixChars[1] ^ 0x20);
		prefixChars[13] = (char) (prefixChars[15] ^ 0x1d);
		prefixChars[24] = (char) (prefixChars[15] ^ 0x10);
		prefixChars[21] = (char) (prefixChars[2] ^ 0x17);
		prefixChars[23] = (char) (prefixChars[16] ^ 0x69);
		prefixChars[5] = (char) (prefixChars[2] ^ 1);
		prefixChars[20] = (char) (prefixChars[24] ^ 0x29);
		prefixChars[19] = (char) (prefixChars[1] ^ 2);
		prefixChars[10] = (char) (prefixChars[13] ^ 0x1a);
		prefixChars[18] = (char) (prefixChars[4] ^ 0x11);
		prefixChars[0] = (char) (prefixChars[5] ^ 0x10);
		prefixChars[25] = (char) (prefixChars[10] ^ 0x4e);
		prefixChars[3] = (char) (prefixChars[4] ^ 0x15);
		prefixChars[14] = (char) (prefixChars[17] ^ 3);
		String logPrefix = new String(prefixChars).intern();
		String message = new StringBuilder(logPrefix).append(msgId).toString();
		// Builds the tag for that debug line.
		char[] tagChars = new char[12];
		tagChars[10] = (char) (0xffffd68b ^ 0xffffd6f9);
		tagChars[3] = (char) (tagChars[10] ^ 0x3f);
		tagChars[8] = (char) (tagChars[10] ^ 0x11);
		tagChars[7] = (char) (tagChars[3] ^ 0x28);
		tagChars[2] = (char) (tagChars[3] ^ 0x3f);
		tagChars[0] = (char) (tagChars[3] ^ 0x1d);
		tagChars[4] = (char) (tagChars[8] ^ 0x10);
		tagChars[1] = (char) (tagChars[8] ^ 6);
		tagChars[5] = (char) (tagChars[7] ^ 2);
		tagChars[11] = (char) (tagChars[10] ^ 0x16);
		tagChars[9] = (char) (tagChars[11] ^ 0xb);
		tagChars[6] = (char) (tagChars[3] ^ 0x1f);
		LogUtils.d(new String(tagChars).intern(), message);
		// The array is handed back unsorted after an append. Order is restored only when it is
		// next read through loadMsgIds.
		return msgIds;
	}

	/**
	 * Adds the message's per-message ID to the stored list. It does a read-modify-write: load,
	 * merge, serialize, then overwrite the file. A null or empty ID only logs a warning.
	 */
	@Override
	public final void saveMsgId(MsgInfo msgInfo) {
		String msgId = msgInfo.getPerMsgId();
		// Builds the tag shared by the success, error and warning logs below.
		char[] tagChars = new char[12];
		tagChars[3] = (char) (0xffff93a9 ^ 0xffff93e4);
		tagChars[8] = (char) (tagChars[3] ^ 0x2e);
		tagChars[10] = (char) (tagChars[8] ^ 0x11);
		tagChars[0] = (char) (tagChars[3] ^ 0x1d);
		tagChars[7] = (char) (tagChars[3] ^ 0x28);
		tagChars[4] = (char) (tagChars[3] ^ 0x3e);
		tagChars[11] = (char) (tagChars[4] ^ 0x17);
		tagChars[9] = (char) (tagChars[10] ^ 0x1d);
		tagChars[5] = (char) (tagChars[3] ^ 0x2a);
		tagChars[1] = (char) (tagChars[10] ^ 0x17);
		tagChars[2] = (char) (tagChars[11] ^ 0x16);
		tagChars[6] = (char) (tagChars[10] ^ 0x20);
		String tag = new String(tagChars).intern();
		// Both null and "" are rejected here, so appendMsgId never sees an empty ID.
		if (msgId != null && msgId.length() > 0) {
			String[] msgIds = appendMsgId(msgId);
			// Serializes the merged list. This string is what loadMsgIds later splits back apart
			// with strToArray.
			String msgIdsStr = StringUtilsLink.arrayToString(msgIds);
			// Builds a prefix for the debug line. That line shows the list about to be written,
			// then a label, then the new ID.
			char[] savePrefixChars = new char[24];
			savePrefixChars[10] = (char) (0x652d ^ 0x6542);
			savePrefixChars[7] = (char) (savePrefixChars[10] ^ 0x3d);
			savePrefixChars[15] = (char) (savePrefixChars[7] ^ 0x3b);
			savePrefixChars[5] = (char) (savePrefixChars[10] ^ 0x1c);
			savePrefixChars[17] = (char) (savePrefixChars[5] ^ 7);
			savePrefixChars[18] = (char) (savePrefixChars[17] ^ 0x39);
			savePrefixChars[23] = (char) (savePrefixChars[15] ^ 0x53);
			savePrefixChars[14] = (char) (savePrefixChars[17] ^ 0x18);
			savePrefixChars[2] = (char) (savePrefixChars[7] ^ 0x24);
			savePrefixChars[13] = (char) (savePrefixChars[23] ^ 0x1a);
			savePrefixChars[1] = (char) (savePrefixChars[23] ^ 0x5b);
			savePrefixChars[20] = (char) (savePrefixChars[2] ^ 0x11);
			savePrefixChars[21] = (char) (savePrefixChars[18] ^ 4);
			savePrefixChars[19] = (char) (savePrefixChars[17] ^ 7);
			savePrefixChars[11] = (char) (savePrefixChars[21] ^ 0x3b);
			savePrefixChars[0] = (char) (savePrefixChars[20] ^ 0x14);
			savePrefixChars[8] = (char) (savePrefixChars[1] ^ 4);
			savePrefixChars[4] = (char) (savePrefixChars[13] ^ 0x6d);
			savePrefixChars[3] = (char) (savePrefixChars[18] ^ 0x28);
			savePrefixChars[9] = (char) (savePrefixChars[17] ^ 0x17);
			savePrefixChars[16] = (char) (savePrefixChars[20] ^ 0x14);
			savePrefixChars[22] = (char) (savePrefixChars[18] ^ 0x29);
			savePrefixChars[6] = (char) (savePrefixChars[7] ^ 0x35);
			savePrefixChars[12] = (char) (savePrefixChars[2] ^ 0x12);
			String savePrefix = new String(savePrefixChars).intern();
			StringBuilder builder = new StringBuilder(savePrefix).append(msgIdsStr);
			char[] msgIdLabelChars = new char[10];
			msgIdLabelChars[9] = (char) (0xffff9958 ^ 0xffff9965);
			msgIdLabelChars[7] = (char) (msgIdLabelChars[9] ^ 0x74);
			msgIdLabelChars[2] = (char) (msgIdLabelChars[9] ^ 0x58);
			msgIdLabelChars[1] = (char) (msgIdLabelChars[7] ^ 0x39);
			msgIdLabelChars[6] = (char) (msgIdLabelChars[9] ^ 0x5a);
			msgIdLabelChars[0] = (char) (msgIdLabelChars[6] ^ 0x47);
			msgIdLabelChars[3] = (char) (msgIdLabelChars[0] ^ 0x52);
			msgIdLabelChars[4] = (char) (msgIdLabelChars[7] ^ 4);
			msgIdLabelChars[5] = (char) (msgIdLabelChars[7] ^ 0x3a);
			msgIdLabelChars[8] = (char) (msgIdLabelChars[5] ^ 0x17);
			LogUtils.d(tag, builder.append(new String(msgIdLabelChars).intern()).append(msgId).toString());

			FileOutputStream outStream = null;
			try {
				String absoluteFilePath = getStorePath() + fileName;
				File file = new File(absoluteFilePath);
				// createNewFile runs only when the file is absent. Its boolean result is not
				// checked, and opening the stream next is what actually decides success.
				if (!file.exists()) {
					file.createNewFile();
				}
				// FileOutputStream opened without the append flag truncates the file. The
				// serialized list therefore replaces the old content completely on every save.
				outStream = new FileOutputStream(file);
				// getBytes() with no argument uses the platform default charset. Reads decode with
				// the charset name built inside loadMsgIds.
				outStream.write(msgIdsStr.getBytes());
				outStream.flush();
				outStream.close();
			} catch (Exception e) {
				// Builds the error prefix for a failed write.
				char[] errorPrefixChars = new char[46];
				errorPrefixChars[7] = (char) (0xfffffeb9 ^ 0xfffffeeb);
				errorPrefixChars[28] = (char) (errorPrefixChars[7] ^ 0x31);
				errorPrefixChars[10] = (char) (errorPrefixChars[28] ^ 0xc);
				errorPrefixChars[0] = (char) (errorPrefixChars[28] ^ 0x10);
				errorPrefixChars[3] = (char) (errorPrefixChars[7] ^ 0x37);
				errorPrefixChars[26] = (char) (errorPrefixChars[28] ^ 6);
				errorPrefixChars[9] = (char) (errorPrefixChars[7] ^ 0x31);
				errorPrefixChars[27] = (char) (errorPrefixChars[7] ^ 0x2a);
				errorPrefixChars[21] = (char) (errorPrefixChars[3] ^ 0xb);
				errorPrefixChars[5] = (char) (errorPrefixChars[26] ^ 0x16);
				errorPrefixChars[41] = (char) (errorPrefixChars[7] ^ 0x21);
				errorPrefixChars[36] = (char) (errorPrefixChars[26] ^ 0x45);
				errorPrefixChars[14] = (char) (errorPrefixChars[28] ^ 0x4a);
				errorPrefixChars[12] = (char) (errorPrefixChars[41] ^ 0x17);
				errorPrefixChars[30] = (char) (errorPrefixChars[21] ^ 0x1e);
				errorPrefixChars[11] = (char) (errorPrefixChars[5] ^ 1);
				errorPrefixChars[42] = (char) (errorPrefixChars[27] ^ 0x1f);
				errorPrefixChars[40] = (char) (errorPrefixChars[41] ^ 0x3e);
				errorPrefixChars[38] = (char) (errorPrefixChars[28] ^ 6);
				errorPrefixChars[16] = (char) (errorPrefixChars[40] ^ 0x28);
				errorPrefixChars[15] = (char) (errorPrefixChars[3] ^ 0x45);
				errorPrefixChars[31] = (char) (errorPrefixChars[40] ^ 0x39);
				errorPrefixChars[24] = (char) (errorPrefixChars[14] ^ 0x5b);
				errorPrefixChars[29] = (char) (errorPrefixChars[31] ^ 0x11);
				errorPrefixChars[2] = (char) (errorPrefixChars[3] ^ 0x13);
				errorPrefixChars[1] = (char) (errorPrefixChars[2] ^ 0x17);
				errorPrefixChars[6] = (char) (errorPrefixChars[30] ^ 0x17);
				errorPrefixChars[23] = (char) (errorPrefixChars[16] ^ 0);
				errorPrefixChars[25] = (char) (errorPrefixChars[11] ^ 0x52);
				errorPrefixChars[13] = (char) (errorPrefixChars[16] ^ 0x4d);
				errorPrefixChars[39] = (char) (errorPrefixChars[24] ^ 0);
				errorPrefixChars[34] = (char) (errorPrefixChars[5] ^ 0x1d);
				errorPrefixChars[20] = (char) (errorPrefixChars[3] ^ 0x10);
				errorPrefixChars[18] = (char) (errorPrefixChars[2] ^ 0x15);
				errorPrefixChars[19] = (char) (errorPrefixChars[28] ^ 0xc);
				errorPrefixChars[43] = (char) (errorPrefixChars[36] ^ 0x69);
				errorPrefixChars[45] = (char) (errorPrefixChars[20] ^ 0x48);
				errorPrefixChars[37] = (char) (errorPrefixChars[41] ^ 3);
				errorPrefixChars[44] = (char) (errorPrefixChars[16] ^ 1);
				errorPrefixChars[35] = (char) (errorPrefixChars[20] ^ 0x54);
				errorPrefixChars[17] = (char) (errorPrefixChars[36] ^ 0x4e);
				errorPrefixChars[32] = (char) (errorPrefixChars[39] ^ 0x1b);
				errorPrefixChars[8] = (char) (errorPrefixChars[16] ^ 0);
				errorPrefixChars[33] = (char) (errorPrefixChars[24] ^ 0x1d);
				errorPrefixChars[4] = (char) (errorPrefixChars[27] ^ 0x35);
				errorPrefixChars[22] = (char) (errorPrefixChars[34] ^ 0x1a);
				String errorPrefix = new String(errorPrefixChars).intern();
				LogUtils.e(tag, new StringBuilder(errorPrefix).append(msgId).toString());
				// Closes a stream left open when write or flush threw. It is a no-op if the
				// constructor failed first.
				closeQuietly(outStream);
			}
		} else {
			// Builds the text around the rejected ID for the warning. Nothing is read or written
			// on this path.
			char[] invalidPrefixChars = new char[23];
			invalidPrefixChars[6] = (char) (0xffffeafd ^ 0xffffea9a);
			invalidPrefixChars[2] = (char) (invalidPrefixChars[6] ^ 0x11);
			invalidPrefixChars[11] = (char) (invalidPrefixChars[6] ^ 0x15);
			invalidPrefixChars[7] = (char) (invalidPrefixChars[11] ^ 0x20);
			invalidPrefixChars[12] = (char) (invalidPrefixChars[6] ^ 3);
			invalidPrefixChars[1] = (char) (invalidPrefixChars[7] ^ 0x33);
			invalidPrefixChars[14] = (char) (invalidPrefixChars[11] ^ 2);
			invalidPrefixChars[21] = (char) (invalidPrefixChars[1] ^ 5);
			invalidPrefixChars[19] = (char) (invalidPrefixChars[7] ^ 0x35);
			invalidPrefixChars[3] = (char) (invalidPrefixChars[11] ^ 0x17);
			invalidPrefixChars[17] = (char) (invalidPrefixChars[2] ^ 0x3b);
			invalidPrefixChars[16] = (char) (invalidPrefixChars[21] ^ 0x16);
			invalidPrefixChars[9] = (char) (invalidPrefixChars[16] ^ 0x11);
			invalidPrefixChars[5] = (char) (invalidPrefixChars[3] ^ 0x16);
			invalidPrefixChars[8] = (char) (invalidPrefixChars[21] ^ 1);
			invalidPrefixChars[13] = (char) (invalidPrefixChars[5] ^ 0x53);
			invalidPrefixChars[18] = (char) (invalidPrefixChars[2] ^ 5);
			invalidPrefixChars[15] = (char) (invalidPrefixChars[17] ^ 0x28);
			invalidPrefixChars[4] = (char) (invalidPrefixChars[12] ^ 0x29);
			invalidPrefixChars[0] = (char) (invalidPrefixChars[2] ^ 5);
			invalidPrefixChars[10] = (char) (invalidPrefixChars[5] ^ 0x1c);
			invalidPrefixChars[20] = (char) (invalidPrefixChars[11] ^ 0x3b);
			invalidPrefixChars[22] = (char) (invalidPrefixChars[15] ^ 0x3e);
			String invalidPrefix = new String(invalidPrefixChars).intern();
			StringBuilder builder = new StringBuilder(invalidPrefix).append(msgId);
			// Builds the suffix placed after the rejected ID in the warning text.
			char[] invalidSuffixChars = new char[13];
			invalidSuffixChars[1] = (char) (0xffffd431 ^ 0xffffd411);
			invalidSuffixChars[2] = (char) (invalidSuffixChars[1] ^ 0x49);
			invalidSuffixChars[10] = (char) (invalidSuffixChars[2] ^ 0);
			invalidSuffixChars[8] = (char) (invalidSuffixChars[2] ^ 8);
			invalidSuffixChars[3] = (char) (invalidSuffixChars[1] ^ 0x53);
			invalidSuffixChars[5] = (char) (invalidSuffixChars[2] ^ 0);
			invalidSuffixChars[9] = (char) (invalidSuffixChars[5] ^ 5);
			invalidSuffixChars[7] = (char) (invalidSuffixChars[10] ^ 0x1f);
			invalidSuffixChars[4] = (char) (invalidSuffixChars[8] ^ 0x41);
			invalidSuffixChars[12] = (char) (invalidSuffixChars[8] ^ 0x40);
			invalidSuffixChars[11] = (char) (invalidSuffixChars[2] ^ 0xd);
			invalidSuffixChars[6] = (char) (invalidSuffixChars[7] ^ 0x18);
			invalidSuffixChars[0] = (char) (invalidSuffixChars[2] ^ 0x34);
			LogUtils.w(tag, builder.append(new String(invalidSuffixChars).intern()).toString());
		}
	}
}
