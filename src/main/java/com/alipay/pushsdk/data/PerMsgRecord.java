/*
 * Keeps a per-user record of push messages on disk so that a message already seen can be
 * recognized. It uses two parallel stores, both selected by the current user id in mUserId. The
 * first store (getPerMsgDir, getMsgList, isContainMsg, saveMsgRecord, saveMsgInfo) writes one file
 * per message key holding the message's JSON. The second store (the methods ending in 2) writes
 * empty marker files whose names begin with the save time. In both, a save lists the directory,
 * removes the first name in sorted order once the count has reached MAX_PER_MSG, then writes the
 * new file, while setCurUserId redirects all later calls to another user's directories.
 */
package com.alipay.pushsdk.data;

import android.content.Context;

import com.alipay.pushsdk.util.StringUtils;
import com.alipay.pushsdk.util.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 针对每条消息记录。
 */
public class PerMsgRecord extends MsgRecord {
	// 每个用户最多存储100条消息记录。
	private static final int MAX_PER_MSG = 100;
	/**
	 * Name of the per-user subdirectory inside both message directories. Every path method reads
	 * it at call time rather than caching a path, so a change made by setCurUserId takes effect on
	 * the next call.
	 */
	private String mUserId;

	/**
	 * The default user id is assembled from computed characters and interned. It stays in effect
	 * until setCurUserId is called, so anything saved before that lands under this default name.
	 */
	public PerMsgRecord(Context context) {
		super(context);
		char[] chars = new char[7];
		chars[3] = (char) (0xffffeaa7 ^ 0xffffead1);
		chars[1] = (char) (chars[3] ^ 4);
		chars[4] = (char) (chars[3] ^ 0x17);
		chars[6] = (char) (chars[4] ^ 4);
		chars[0] = (char) (chars[6] ^ 0x15);
		chars[5] = (char) (chars[3] ^ 2);
		chars[2] = (char) (chars[4] ^ 8);
		mUserId = new String(chars).intern();
	}

	/**
	 * Returns true only when file resolves to a path strictly below dir, after getCanonicalPath
	 * has collapsed symlinks and ".." segments. For a message key such as "../x" the canonical
	 * path leaves dir and the check fails. getCanonicalPath may throw IOException, which the
	 * callers' catch blocks turn into a logged error.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		// Appending the separator stops a sibling with a longer name from passing the prefix test.
		// With dir "/d/u", the file "/d/u2/k" starts with "/d/u" but not with "/d/u/". A file
		// equal to dir itself also fails.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Returns getMsgDir() + mUserId + one fixed trailing character as a string. Callers rebuild
	 * the path on every call and so pick up a changed user id immediately.
	 */
	private String getPerMsgDir() {
		char[] chars = {(char) (0x31bd ^ 0x3192)};
		String sPerMsgDir = getMsgDir() + mUserId + new String(chars).intern();
		// mkdir creates only the last path level, and its boolean result is not checked. If the
		// parent is missing or creation fails, the path is still returned, and only later
		// isDirectory checks or file operations show that it is absent.
		new File(sPerMsgDir).mkdir();
		return sPerMsgDir;
	}

	/**
	 * Static debug logger for this class that puts a fixed 13-character tag in front of every
	 * message before handing it to LogUtil.d.
	 */
	public static void log(String message) {
		char[] chars = new char[13];
		chars[11] = (char) (0xffff8d8a ^ 0xffff8dee);
		chars[0] = (char) (chars[11] ^ 0x34);
		chars[8] = (char) (chars[11] ^ 7);
		chars[4] = (char) (chars[8] ^ 0x10);
		chars[2] = (char) (chars[0] ^ 0x22);
		chars[5] = (char) (chars[8] ^ 4);
		chars[10] = (char) (chars[11] ^ 0x16);
		chars[6] = (char) (chars[11] ^ 0x36);
		chars[7] = (char) (chars[8] ^ 6);
		chars[12] = (char) (chars[6] ^ 0x72);
		chars[9] = (char) (chars[11] ^ 0xb);
		chars[1] = (char) (chars[7] ^ 0);
		chars[3] = (char) (chars[1] ^ 0x28);
		// The tag is rebuilt on every call, but interning makes repeated calls share one pooled
		// String instance.
		LogUtil.d(new String(chars).intern() + message);
	}

	/**
	 * 功能描述： 将消息以json保存信息保存在本地。
	 */
	private void saveMsgInfo(final NotifierInfo info) {
		// The directory is resolved outside the try block, so anything thrown while resolving it
		// reaches the caller. Everything after it, including a NullPointerException from a null
		// info, is caught below.
		String pathDir = getPerMsgDir();
		try {
			String msgkey = info.getMsgKey();
			char[] chars = new char[28];
			chars[20] = (char) (0x5189 ^ 0x51c4);
			chars[15] = (char) (chars[20] ^ 0x28);
			chars[0] = (char) (chars[20] ^ 0x3e);
			chars[2] = (char) (chars[15] ^ 0x13);
			chars[26] = (char) (chars[20] ^ 0x28);
			chars[3] = (char) (chars[20] ^ 0x28);
			chars[23] = (char) (chars[26] ^ 0x2b);
			chars[7] = (char) (chars[2] ^ 0x3f);
			chars[6] = (char) (chars[7] ^ 0x2e);
			chars[24] = (char) (chars[3] ^ 4);
			chars[14] = (char) (chars[26] ^ 0xb);
			chars[22] = (char) (chars[20] ^ 0x2a);
			chars[8] = (char) (chars[15] ^ 0xb);
			chars[19] = (char) (chars[26] ^ 0x17);
			chars[4] = (char) (chars[7] ^ 4);
			chars[21] = (char) (chars[6] ^ 0x14);
			chars[17] = (char) (chars[19] ^ 0x22);
			chars[25] = (char) (chars[20] ^ 0x20);
			chars[16] = (char) (chars[15] ^ 0x12);
			chars[13] = (char) (chars[23] ^ 0x6e);
			chars[1] = (char) (chars[23] ^ 0x2f);
			chars[12] = (char) (chars[25] ^ 0x44);
			chars[5] = (char) (chars[26] ^ 0x16);
			chars[18] = (char) (chars[20] ^ 0x28);
			chars[10] = (char) (chars[4] ^ 0x22);
			chars[9] = (char) (chars[2] ^ 0x10);
			chars[11] = (char) (chars[0] ^ 0x5b);
			chars[27] = (char) (chars[24] ^ 0x5b);
			log(new String(chars).intern() + msgkey);
			// The message key is used directly as the file name. String.valueOf turns a null key
			// into the file name "null" instead of failing.
			File file = new File(pathDir, String.valueOf(msgkey));
			// Rejects keys that would lead outside the per-user directory, such as one containing
			// separators and "..". The IOException is caught below and only logged, so nothing is
			// written.
			if (!isInsideDir(new File(pathDir), file)) {
				throw new IOException(file.getPath());
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			// The stream is opened without append mode, so it truncates an existing file. Saving
			// the same key twice leaves only the latest JSON.
			OutputStream ops = new FileOutputStream(file);
			try {
				// getBytes() uses the platform default charset, which is UTF-8 on Android;
				// anything that reads these files must decode them the same way.
				ops.write(info.toJson().toString().getBytes());
			} finally {
				// Closing in finally releases the file handle even when toJson or write throws.
				// The exception still reaches the outer catch.
				ops.close();
			}
		} catch (Exception e) {
			// Every failure inside the try ends here as a log entry, including the containment
			// IOException and a null-info NullPointerException. The caller receives no signal that
			// the record was not written.
			LogUtil.e(e);
		}
	}

	/*
	 * 消息列表。 (non-Javadoc)
	 * 
	 * @see com.alipay.pushsdk.data.MsgRecord#getMsgList()
	 */
	@Override
	public String[] getMsgList() {
		// Resolving the directory also tries to create it, so listing has the side effect of
		// making an empty per-user directory.
		String sPerMsgDir = getPerMsgDir();
		File file = new File(sPerMsgDir);
		String[] msgList = null;
		// When the path is not a directory, the method logs and returns null rather than an empty
		// array. Callers must check for null.
		if (file.isDirectory()) {
			// File.list returns bare names, not paths, and returns null on an I/O error; that null
			// is passed through unchanged.
			msgList = file.list();
			if (msgList != null) {
				// Sorting compares the file names character by character, and here the names are
				// message keys. Index 0 is therefore the smallest key, not the oldest message: for
				// keys "10" and "9", "10" comes first.
				Arrays.sort(msgList);
				char[] chars = new char[13];
				chars[5] = (char) (0x12a0 ^ 0x12c7);
				chars[8] = (char) (chars[5] ^ 0x14);
				chars[3] = (char) (chars[8] ^ 0x3e);
				chars[10] = (char) (chars[5] ^ 0x4f);
				chars[2] = (char) (chars[8] ^ 7);
				chars[7] = (char) (chars[10] ^ 0x41);
				chars[1] = (char) (chars[8] ^ 0x16);
				chars[4] = (char) (chars[2] ^ 7);
				chars[0] = (char) (chars[4] ^ 0x14);
				chars[12] = (char) (chars[7] ^ 0x49);
				chars[11] = (char) (chars[5] ^ 0x4e);
				chars[9] = (char) (chars[3] ^ 0x39);
				chars[6] = (char) (chars[9] ^ 0x38);
				String prefix = new String(chars).intern();
				char[] chars1 = new char[10];
				chars1[0] = (char) (0xffffcd89 ^ 0xffffcda9);
				chars1[8] = (char) (chars1[0] ^ 0x54);
				chars1[4] = (char) (chars1[8] ^ 0x11);
				chars1[7] = (char) (chars1[8] ^ 7);
				chars1[1] = (char) (chars1[8] ^ 0x12);
				chars1[2] = (char) (chars1[4] ^ 0xc);
				chars1[5] = (char) (chars1[8] ^ 0x38);
				chars1[6] = (char) (chars1[5] ^ 0x25);
				chars1[9] = (char) (chars1[2] ^ 0x54);
				chars1[3] = (char) (chars1[0] ^ 0x4c);
				// Logs the count and the whole sorted name list. With up to MAX_PER_MSG names this
				// line can be long.
				log(prefix + msgList.length + new String(chars1).intern()
						+ StringUtils.arrayToString(msgList));
			}
		} else {
			char[] chars = new char[31];
			chars[27] = (char) (0xffff8f83 ^ 0xffff8fea);
			chars[23] = (char) (chars[27] ^ 0x4e);
			chars[2] = (char) (chars[23] ^ 0x53);
			chars[0] = (char) (chars[2] ^ 0x13);
			chars[5] = (char) (chars[0] ^ 0);
			chars[6] = (char) (chars[5] ^ 0x2b);
			chars[9] = (char) (chars[0] ^ 0x13);
			chars[11] = (char) (chars[23] ^ 0xe);
			chars[26] = (char) (chars[0] ^ 1);
			chars[30] = (char) (chars[9] ^ 0x55);
			chars[25] = (char) (chars[0] ^ 0x47);
			chars[10] = (char) (chars[5] ^ 0x4f);
			chars[24] = (char) (chars[23] ^ 0x53);
			chars[13] = (char) (chars[23] ^ 0x52);
			chars[22] = (char) (chars[2] ^ 0x1a);
			chars[19] = (char) (chars[13] ^ 0x55);
			chars[7] = (char) (chars[9] ^ 0x1d);
			chars[18] = (char) (chars[24] ^ 6);
			chars[29] = (char) (chars[19] ^ 0x44);
			chars[20] = (char) (chars[13] ^ 0x16);
			chars[1] = (char) (chars[20] ^ 6);
			chars[15] = (char) (chars[0] ^ 0x15);
			chars[4] = (char) (chars[7] ^ 0x1a);
			chars[21] = (char) (chars[6] ^ 0x2d);
			chars[8] = (char) (chars[25] ^ 0x53);
			chars[12] = (char) (chars[24] ^ 0x54);
			chars[3] = (char) (chars[5] ^ 0x2a);
			chars[17] = (char) (chars[8] ^ 0x1a);
			chars[14] = (char) (chars[27] ^ 0x1a);
			chars[28] = (char) (chars[24] ^ 0x1a);
			chars[16] = (char) (chars[10] ^ 0x6c);
			log(new String(chars).intern());
		}
		// Returns null when there is no directory or list fails, otherwise the sorted names. An
		// empty directory yields an empty array.
		return msgList;
	}

	/**
	 * Same listing as getMsgList but over the second store. There each name begins with the save
	 * time in milliseconds, so sorting puts names in save order as long as every timestamp has the
	 * same number of digits.
	 */
	public String[] getMsgList2() {
		String sPerMsgDir = getPerMsgDir2();
		File file = new File(sPerMsgDir);
		String[] msgList = null;
		if (file.isDirectory()) {
			msgList = file.list();
			if (msgList != null) {
				// For example, "1234567890123" + separator + "b" sorts before "1234567890124" +
				// separator + "a". The timestamp prefix decides the order before the key is
				// reached.
				Arrays.sort(msgList);
				char[] chars = new char[12];
				chars[11] = (char) (0x57ae ^ 0x578e);
				chars[7] = (char) (chars[11] ^ 0x49);
				chars[5] = (char) (chars[11] ^ 0x47);
				chars[3] = (char) (chars[7] ^ 0x24);
				chars[8] = (char) (chars[5] ^ 0x14);
				chars[4] = (char) (chars[8] ^ 0);
				chars[2] = (char) (chars[5] ^ 0x13);
				chars[10] = (char) (chars[5] ^ 0x55);
				chars[6] = (char) (chars[8] ^ 0x3f);
				chars[0] = (char) (chars[11] ^ 0x47);
				chars[1] = (char) (chars[3] ^ 0x28);
				chars[9] = (char) (chars[1] ^ 0x11);
				String prefix = new String(chars).intern();
				char[] chars1 = new char[10];
				chars1[9] = (char) (0xffffeb63 ^ 0xffffeb5e);
				chars1[3] = (char) (chars1[9] ^ 0x51);
				chars1[0] = (char) (chars1[9] ^ 0x1d);
				chars1[5] = (char) (chars1[9] ^ 0x71);
				chars1[2] = (char) (chars1[0] ^ 0x49);
				chars1[1] = (char) (chars1[5] ^ 0x2a);
				chars1[6] = (char) (chars1[0] ^ 0x49);
				chars1[4] = (char) (chars1[6] ^ 0xc);
				chars1[7] = (char) (chars1[2] ^ 0x1a);
				chars1[8] = (char) (chars1[5] ^ 0x38);
				log(prefix + msgList.length + new String(chars1).intern()
						+ StringUtils.arrayToString(msgList));
			}
		} else {
			char[] chars = new char[30];
			chars[2] = (char) (0xffffa9a2 ^ 0xffffa9d6);
			chars[29] = (char) (chars[2] ^ 0x55);
			chars[8] = (char) (chars[29] ^ 0x52);
			chars[5] = (char) (chars[29] ^ 0x46);
			chars[23] = (char) (chars[5] ^ 0x13);
			chars[4] = (char) (chars[2] ^ 7);
			chars[11] = (char) (chars[4] ^ 0x53);
			chars[10] = (char) (chars[4] ^ 0x41);
			chars[22] = (char) (chars[29] ^ 6);
			chars[24] = (char) (chars[22] ^ 7);
			chars[7] = (char) (chars[11] ^ 0x49);
			chars[17] = (char) (chars[8] ^ 1);
			chars[6] = (char) (chars[7] ^ 0x25);
			chars[0] = (char) (chars[7] ^ 0xe);
			chars[18] = (char) (chars[24] ^ 0);
			chars[27] = (char) (chars[18] ^ 0x4e);
			chars[3] = (char) (chars[6] ^ 1);
			chars[1] = (char) (chars[3] ^ 0x28);
			chars[25] = (char) (chars[1] ^ 3);
			chars[15] = (char) (chars[6] ^ 8);
			chars[26] = (char) (chars[3] ^ 0x24);
			chars[13] = (char) (chars[25] ^ 0x15);
			chars[9] = (char) (chars[8] ^ 7);
			chars[12] = (char) (chars[9] ^ 1);
			chars[28] = (char) (chars[10] ^ 0x56);
			chars[21] = (char) (chars[7] ^ 7);
			chars[16] = (char) (chars[6] ^ 0x25);
			chars[14] = (char) (chars[2] ^ 6);
			chars[19] = (char) (chars[4] ^ 0x10);
			chars[20] = (char) (chars[6] ^ 0x2d);
			log(new String(chars).intern());
		}
		return msgList;
	}

	/**
	 * Package-private counterpart of getPerMsgDir, rooted at getMsgDir2(), with the same mkdir
	 * behaviour. Both stores use mUserId, so setCurUserId switches them together.
	 */
	String getPerMsgDir2() {
		char[] chars = {(char) (0x1490 ^ 0x14bf)};
		String sPerMsgDir = getMsgDir2() + mUserId + new String(chars).intern();
		new File(sPerMsgDir).mkdir();
		return sPerMsgDir;
	}

	/*
	 * 如果消息已经记录过，则返回true。 (non-Javadoc)
	 * 
	 * @see com.alipay.pushsdk.data.MsgRecord#isContainMsg(com.alipay.pushsdk.data.NotifierInfo)
	 */
	@Override
	public boolean isContainMsg(NotifierInfo info) {
		// info is dereferenced before any check, so a null info throws NullPointerException out of
		// this method, unlike isContainMsg2.
		String msgkey = info.getMsgKey();
		boolean isContain = false;
		char[] chars = new char[25];
		chars[21] = (char) (0x2c49 ^ 0x2c02);
		chars[13] = (char) (chars[21] ^ 0x62);
		chars[24] = (char) (chars[13] ^ 0x14);
		chars[7] = (char) (chars[24] ^ 0x54);
		chars[9] = (char) (chars[21] ^ 6);
		chars[12] = (char) (chars[21] ^ 0x63);
		chars[4] = (char) (chars[9] ^ 0x23);
		chars[1] = (char) (chars[21] ^ 0x38);
		chars[16] = (char) (chars[9] ^ 0x28);
		chars[18] = (char) (chars[9] ^ 0);
		chars[0] = (char) (chars[7] ^ 0);
		chars[6] = (char) (chars[16] ^ 4);
		chars[22] = (char) (chars[12] ^ 0x4d);
		chars[10] = (char) (chars[7] ^ 0x1a);
		chars[17] = (char) (chars[16] ^ 0x12);
		chars[3] = (char) (chars[6] ^ 0xe);
		chars[11] = (char) (chars[22] ^ 2);
		chars[20] = (char) (chars[16] ^ 2);
		chars[8] = (char) (chars[24] ^ 0x53);
		chars[5] = (char) (chars[1] ^ 7);
		chars[19] = (char) (chars[12] ^ 0x5b);
		chars[14] = (char) (chars[1] ^ 0x53);
		chars[2] = (char) (chars[22] ^ 0x26);
		chars[23] = (char) (chars[13] ^ 0x50);
		chars[15] = (char) (chars[2] ^ 0x2d);
		String prefix = new String(chars).intern();
		LogUtil.d(prefix + msgkey);
		// Each lookup lists and sorts the whole directory, and also creates the directory if it is
		// missing.
		String[] msgList = getMsgList();
		// A missing or unreadable directory leaves isContain false, so in that state every message
		// is reported as new.
		if (msgList != null) {
			// Membership is decided by StringUtils.isContain over the bare file names, which in
			// this store are the message keys themselves.
			isContain = StringUtils.isContain(msgList, msgkey);
		}
		char[] chars1 = new char[5];
		chars1[2] = (char) (0x74fd ^ 0x7498);
		chars1[1] = (char) (chars1[2] ^ 0x17);
		chars1[0] = (char) (chars1[1] ^ 0x52);
		chars1[4] = (char) (chars1[1] ^ 0x4f);
		chars1[3] = (char) (chars1[0] ^ 0x54);
		// Logs the key a second time together with the answer, so both the query and its result
		// appear in the debug log.
		LogUtil.d(prefix + msgkey + new String(chars1).intern() + isContain);
		return isContain;
	}

	/**
	 * Lookup in the second store. A null info is logged as an error and answered false, and any
	 * exception thrown while listing or matching is caught and also answered false.
	 */
	public boolean isContainMsg2(NotifierInfo info) {
		boolean isContain = false;
		char[] chars = new char[24];
		chars[18] = (char) (0xffffc3dc ^ 0xffffc3af);
		chars[3] = (char) (chars[18] ^ 0x1c);
		chars[4] = (char) (chars[18] ^ 0x1d);
		chars[8] = (char) (chars[18] ^ 0x1d);
		chars[0] = (char) (chars[18] ^ 0x1a);
		chars[9] = (char) (chars[4] ^ 0x23);
		chars[5] = (char) (chars[9] ^ 0x39);
		chars[16] = (char) (chars[4] ^ 0x19);
		chars[7] = (char) (chars[8] ^ 7);
		chars[22] = (char) (chars[7] ^ 0x10);
		chars[20] = (char) (chars[16] ^ 0x3c);
		chars[1] = (char) (chars[20] ^ 0x38);
		chars[19] = (char) (chars[8] ^ 9);
		chars[23] = (char) (chars[20] ^ 0x76);
		chars[13] = (char) (chars[3] ^ 0x4f);
		chars[12] = (char) (chars[7] ^ 0x5b);
		chars[11] = (char) (chars[5] ^ 0x13);
		chars[2] = (char) (chars[7] ^ 0x2a);
		chars[17] = (char) (chars[8] ^ 0x23);
		chars[6] = (char) (chars[3] ^ 0xe);
		chars[10] = (char) (chars[12] ^ 0x41);
		chars[14] = (char) (chars[6] ^ 0xf);
		chars[21] = (char) (chars[3] ^ 0xa);
		chars[15] = (char) (chars[2] ^ 0x26);
		// The prefix is built before the null check because both debug lines further down share
		// it.
		String prefix = new String(chars).intern();
		if (info == null) {
			char[] chars1 = new char[30];
			chars1[29] = (char) (0xfffff004 ^ 0xfffff068);
			chars1[26] = (char) (chars1[29] ^ 2);
			chars1[1] = (char) (chars1[29] ^ 0x1f);
			chars1[19] = (char) (chars1[1] ^ 0x1d);
			chars1[7] = (char) (chars1[26] ^ 7);
			chars1[2] = (char) (chars1[7] ^ 0x2a);
			chars1[23] = (char) (chars1[2] ^ 0x2a);
			chars1[6] = (char) (chars1[19] ^ 0xf);
			chars1[15] = (char) (chars1[6] ^ 0xe);
			chars1[3] = (char) (chars1[26] ^ 1);
			chars1[25] = (char) (chars1[26] ^ 0x4e);
			chars1[4] = (char) (chars1[15] ^ 1);
			chars1[28] = (char) (chars1[2] ^ 0x2f);
			chars1[17] = (char) (chars1[7] ^ 0xc);
			chars1[22] = (char) (chars1[6] ^ 0x41);
			chars1[5] = (char) (chars1[17] ^ 0x11);
			chars1[9] = (char) (chars1[25] ^ 0x6d);
			chars1[24] = (char) (chars1[9] ^ 0x3e);
			chars1[20] = (char) (chars1[25] ^ 0x46);
			chars1[11] = (char) (chars1[29] ^ 0xb);
			chars1[18] = (char) (chars1[26] ^ 0x27);
			chars1[0] = (char) (chars1[18] ^ 0x20);
			chars1[12] = (char) (chars1[28] ^ 0x5e);
			chars1[21] = (char) (chars1[19] ^ 1);
			chars1[16] = (char) (chars1[0] ^ 0x1d);
			chars1[27] = (char) (chars1[1] ^ 6);
			chars1[8] = (char) (chars1[11] ^ 9);
			chars1[13] = (char) (chars1[15] ^ 0x4f);
			chars1[14] = (char) (chars1[9] ^ 0x23);
			chars1[10] = (char) (chars1[28] ^ 0x1f);
			LogUtil.e(new String(chars1).intern());
			return isContain;
		}
		// Names in this store are a timestamp, a separator and the key, so a plain equality test
		// against msgkey would not find them. Matching is left to StringUtils.isContain2.
		String msgkey = info.getMsgKey();
		try {
			LogUtil.d(prefix + msgkey);
			String[] msgList = getMsgList2();
			if (msgList != null) {
				isContain = StringUtils.isContain2(msgList, msgkey);
			}
		} catch (Exception e) {
			// A failure here leaves isContain at false, so the message is treated as not yet
			// recorded.
			LogUtil.e(e);
		}
		char[] chars1 = new char[5];
		chars1[0] = (char) (0xffffea67 ^ 0xffffea47);
		chars1[2] = (char) (chars1[0] ^ 0x45);
		chars1[3] = (char) (chars1[2] ^ 0x11);
		chars1[4] = (char) (chars1[2] ^ 0x58);
		chars1[1] = (char) (chars1[0] ^ 0x52);
		// This closing log line runs on both the normal path and the exception path.
		LogUtil.d(prefix + msgkey + new String(chars1).intern() + isContain);
		return isContain;
	}

	/**
	 * Records a message in the second store. Unlike saveMsgInfo, it writes no content and only
	 * creates an empty file whose name says when the key was saved. A null info is logged and
	 * ignored.
	 */
	public void saveMsgInfo2(final NotifierInfo info) {
		if (info == null) {
			char[] chars = new char[29];
			chars[6] = (char) (0xffffb6f8 ^ 0xffffb69f);
			chars[26] = (char) (chars[6] ^ 0x12);
			chars[16] = (char) (chars[6] ^ 2);
			chars[24] = (char) (chars[6] ^ 0x47);
			chars[18] = (char) (chars[26] ^ 0x1b);
			chars[2] = (char) (chars[26] ^ 3);
			chars[19] = (char) (chars[18] ^ 8);
			chars[20] = (char) (chars[24] ^ 0x4f);
			chars[27] = (char) (chars[26] ^ 0x19);
			chars[3] = (char) (chars[6] ^ 2);
			chars[5] = (char) (chars[26] ^ 6);
			chars[1] = (char) (chars[19] ^ 7);
			chars[9] = (char) (chars[5] ^ 0x15);
			chars[28] = (char) (chars[2] ^ 0x1a);
			chars[23] = (char) (chars[5] ^ 0);
			chars[12] = (char) (chars[23] ^ 0x53);
			chars[4] = (char) (chars[20] ^ 0x22);
			chars[21] = (char) (chars[28] ^ 0x4c);
			chars[14] = (char) (chars[6] ^ 8);
			chars[25] = (char) (chars[14] ^ 1);
			chars[8] = (char) (chars[18] ^ 0);
			chars[10] = (char) (chars[3] ^ 0xa);
			chars[13] = (char) (chars[1] ^ 0xf);
			chars[22] = (char) (chars[2] ^ 0x1f);
			chars[7] = (char) (chars[5] ^ 0x3a);
			chars[17] = (char) (chars[3] ^ 0x2c);
			chars[15] = (char) (chars[1] ^ 0x15);
			chars[11] = (char) (chars[26] ^ 0x47);
			chars[0] = (char) (chars[15] ^ 7);
			LogUtil.e(new String(chars).intern());
			return;
		}
		try {
			String pathDir = getPerMsgDir2();
			String msgkey = info.getMsgKey();
			// This is wall-clock time. If the device clock moves backwards, later saves can sort
			// before earlier ones and so be pruned first.
			long curTime = System.currentTimeMillis();
			char[] chars = {(char) (0x3f19 ^ 0x3f46)};
			// 文件名以时间开头，便于按时间排序
			String fileName = curTime + new String(chars).intern() + msgkey;
			File file = new File(pathDir, fileName);
			// The same containment check as in saveMsgInfo. A key that climbs out of the directory
			// throws here, is caught at the end and is only logged.
			if (!isInsideDir(new File(pathDir), file)) {
				throw new IOException(file.getPath());
			}
			// A name clash happens only when the same key is saved twice within one millisecond.
			// In that case the absolute path is logged as an error and no file is created.
			if (!file.exists()) {
				// createNewFile returns false rather than throwing if the file appears between the
				// check and this call. The result is only logged.
				boolean result = file.createNewFile();
				char[] chars1 = new char[24];
				chars1[18] = (char) (0x22a1 ^ 0x22c4);
				chars1[16] = (char) (chars1[18] ^ 4);
				chars1[4] = (char) (chars1[18] ^ 0x28);
				chars1[14] = (char) (chars1[4] ^ 0x3f);
				chars1[5] = (char) (chars1[18] ^ 0x16);
				chars1[12] = (char) (chars1[5] ^ 0x53);
				chars1[17] = (char) (chars1[16] ^ 0x15);
				chars1[10] = (char) (chars1[4] ^ 0x22);
				chars1[20] = (char) (chars1[4] ^ 0x24);
				chars1[11] = (char) (chars1[14] ^ 0x40);
				chars1[21] = (char) (chars1[20] ^ 5);
				chars1[19] = (char) (chars1[17] ^ 0x32);
				chars1[13] = (char) (chars1[5] ^ 0x10);
				chars1[22] = (char) (chars1[5] ^ 0x16);
				chars1[3] = (char) (chars1[12] ^ 0x45);
				chars1[7] = (char) (chars1[19] ^ 0xf);
				chars1[1] = (char) (chars1[4] ^ 0x2c);
				chars1[9] = (char) (chars1[20] ^ 0xf);
				chars1[15] = (char) (chars1[22] ^ 0);
				chars1[0] = (char) (chars1[15] ^ 0x16);
				chars1[23] = (char) (chars1[14] ^ 0x52);
				chars1[2] = (char) (chars1[19] ^ 0x30);
				chars1[8] = (char) (chars1[14] ^ 0x1c);
				chars1[6] = (char) (chars1[14] ^ 0x15);
				String prefix = new String(chars1).intern();
				char[] chars2 = new char[8];
				chars2[4] = (char) (0x72bc ^ 0x72c9);
				chars2[3] = (char) (chars2[4] ^ 6);
				chars2[2] = (char) (chars2[3] ^ 0x16);
				chars2[7] = (char) (chars2[2] ^ 0x5f);
				chars2[6] = (char) (chars2[2] ^ 0x11);
				chars2[0] = (char) (chars2[3] ^ 0x53);
				chars2[5] = (char) (chars2[2] ^ 9);
				chars2[1] = (char) (chars2[4] ^ 7);
				log(prefix + fileName + new String(chars2).intern() + result);
			} else {
				char[] chars1 = new char[24];
				chars1[4] = (char) (0x4d0a ^ 0x4d47);
				chars1[6] = (char) (chars1[4] ^ 0x2a);
				chars1[10] = (char) (chars1[4] ^ 0x22);
				chars1[11] = (char) (chars1[10] ^ 0x5d);
				chars1[17] = (char) (chars1[11] ^ 0x12);
				chars1[1] = (char) (chars1[17] ^ 0x41);
				chars1[7] = (char) (chars1[6] ^ 0x2e);
				chars1[5] = (char) (chars1[11] ^ 0x41);
				chars1[19] = (char) (chars1[11] ^ 0x4a);
				chars1[14] = (char) (chars1[7] ^ 0x20);
				chars1[16] = (char) (chars1[19] ^ 0x1d);
				chars1[15] = (char) (chars1[19] ^ 0x14);
				chars1[20] = (char) (chars1[19] ^ 0x11);
				chars1[18] = (char) (chars1[1] ^ 4);
				chars1[3] = (char) (chars1[5] ^ 0x16);
				chars1[9] = (char) (chars1[11] ^ 0x54);
				chars1[2] = (char) (chars1[10] ^ 0x19);
				chars1[8] = (char) (chars1[18] ^ 0xb);
				chars1[13] = (char) (chars1[11] ^ 0x54);
				chars1[23] = (char) (chars1[9] ^ 0x5c);
				chars1[0] = (char) (chars1[3] ^ 0x16);
				chars1[22] = (char) (chars1[19] ^ 0xc);
				chars1[12] = (char) (chars1[20] ^ 0x49);
				chars1[21] = (char) (chars1[18] ^ 0x16);
				LogUtil.e(new String(chars1).intern() + file.getAbsolutePath());
			}
		} catch (Exception e) {
			// Catches failures from directory resolution, the containment check and file creation;
			// nothing is rethrown.
			LogUtil.e(e);
		}
	}

	/**
	 * 功能描述：保存消息记录，记录数达到上限时先删除排序后的第一条。
	 * 
	 * @param info
	 */
	@Override
	public void saveMsgRecord(final NotifierInfo info) {
		// The listing is taken before the new file is written, so the count compared with
		// MAX_PER_MSG excludes the message being saved.
		String[] msgList = getMsgList();
		char[] chars = new char[20];
		chars[12] = (char) (0x2ad5 ^ 0x2ab1);
		chars[14] = (char) (chars[12] ^ 0x4d);
		chars[17] = (char) (chars[12] ^ 0x17);
		chars[11] = (char) (chars[12] ^ 0x16);
		chars[0] = (char) (chars[14] ^ 0x5a);
		chars[7] = (char) (chars[14] ^ 0x7b);
		chars[13] = (char) (chars[12] ^ 0x4c);
		chars[19] = (char) (chars[14] ^ 0x13);
		chars[6] = (char) (chars[17] ^ 0x14);
		chars[10] = (char) (chars[17] ^ 0x1c);
		chars[8] = (char) (chars[6] ^ 2);
		chars[3] = (char) (chars[19] ^ 0x5f);
		chars[9] = (char) (chars[7] ^ 0x31);
		chars[16] = (char) (chars[6] ^ 0xa);
		chars[2] = (char) (chars[3] ^ 0x13);
		chars[5] = (char) (chars[16] ^ 0x1e);
		chars[15] = (char) (chars[3] ^ 0x45);
		chars[18] = (char) (chars[9] ^ 4);
		chars[4] = (char) (chars[17] ^ 0x3e);
		chars[1] = (char) (chars[9] ^ 2);
		// info is dereferenced here, before anything is saved, so a null info throws
		// NullPointerException out of this method.
		log(new String(chars).intern() + info.getMsgKey());
		if (msgList != null) {
			// At most one file is deleted per call. With 100 files, deleting one leaves 99 and the
			// save brings it back to 100. If the new key already has a file, that file is
			// overwritten and the count ends at 99. A directory holding more than MAX_PER_MSG
			// files stays at that size.
			if (msgList.length >= MAX_PER_MSG) {
				// msgList[0] is the smallest key in sort order (see getMsgList), not necessarily
				// the oldest. The path is rebuilt from the current user id.
				File file0 = new File(getPerMsgDir(), msgList[0]);
				boolean isDel = file0.delete();
				// A failed delete is only logged, and the save below still runs. The count can
				// therefore rise above the cap, for example from 100 to 101.
				if (!isDel) {
					char[] chars1 = new char[36];
					chars1[1] = (char) (0x3f0a ^ 0x3f6b);
					chars1[15] = (char) (chars1[1] ^ 0x41);
					chars1[31] = (char) (chars1[15] ^ 0x46);
					chars1[17] = (char) (chars1[15] ^ 0x41);
					chars1[20] = (char) (chars1[17] ^ 0x41);
					chars1[10] = (char) (chars1[20] ^ 0x4f);
					chars1[33] = (char) (chars1[20] ^ 0x4c);
					chars1[8] = (char) (chars1[1] ^ 4);
					chars1[28] = (char) (chars1[1] ^ 0x15);
					chars1[32] = (char) (chars1[31] ^ 0xf);
					chars1[19] = (char) (chars1[20] ^ 0x4c);
					chars1[23] = (char) (chars1[28] ^ 0x54);
					chars1[2] = (char) (chars1[23] ^ 0x56);
					chars1[3] = (char) (chars1[33] ^ 9);
					chars1[27] = (char) (chars1[17] ^ 4);
					chars1[16] = (char) (chars1[19] ^ 0xa);
					chars1[4] = (char) (chars1[20] ^ 0x6d);
					chars1[13] = (char) (chars1[1] ^ 0x49);
					chars1[29] = (char) (chars1[33] ^ 9);
					chars1[5] = (char) (chars1[19] ^ 0x1f);
					chars1[0] = (char) (chars1[13] ^ 0x5b);
					chars1[26] = (char) (chars1[3] ^ 9);
					chars1[9] = (char) (chars1[8] ^ 6);
					chars1[12] = (char) (chars1[5] ^ 0x17);
					chars1[35] = (char) (chars1[10] ^ 0x55);
					chars1[7] = (char) (chars1[0] ^ 0x21);
					chars1[14] = (char) (chars1[33] ^ 0x45);
					chars1[21] = (char) (chars1[23] ^ 0x54);
					chars1[24] = (char) (chars1[16] ^ 2);
					chars1[18] = (char) (chars1[7] ^ 0x3b);
					chars1[6] = (char) (chars1[18] ^ 0xe);
					chars1[30] = (char) (chars1[15] ^ 0);
					chars1[34] = (char) (chars1[10] ^ 0xa);
					chars1[22] = (char) (chars1[12] ^ 0xb);
					chars1[11] = (char) (chars1[31] ^ 0x14);
					chars1[25] = (char) (chars1[13] ^ 0x4d);
					log(new String(chars1).intern() + msgList[0]);
				}
			}
		}
		// The JSON file is written whether or not pruning succeeded. Errors from that write are
		// logged inside saveMsgInfo.
		saveMsgInfo(info);
	}

	/**
	 * Second-store version of saveMsgRecord. It rejects a null info, prunes the first sorted
	 * marker file at the cap, and then creates a new marker via saveMsgInfo2.
	 */
	public void saveMsgRecord2(final NotifierInfo info) {
		if (info == null) {
			char[] chars = new char[31];
			chars[21] = (char) (0x5550 ^ 0x5536);
			chars[11] = (char) (chars[21] ^ 9);
			chars[29] = (char) (chars[21] ^ 0xa);
			chars[2] = (char) (chars[11] ^ 0xe);
			chars[15] = (char) (chars[29] ^ 0x4c);
			chars[23] = (char) (chars[15] ^ 0);
			chars[16] = (char) (chars[21] ^ 0xb);
			chars[5] = (char) (chars[15] ^ 0x6d);
			chars[28] = (char) (chars[21] ^ 0x13);
			chars[19] = (char) (chars[23] ^ 0x69);
			chars[27] = (char) (chars[21] ^ 8);
			chars[14] = (char) (chars[15] ^ 0x12);
			chars[17] = (char) (chars[14] ^ 0x41);
			chars[1] = (char) (chars[21] ^ 0x15);
			chars[9] = (char) (chars[19] ^ 0x2c);
			chars[8] = (char) (chars[17] ^ 0x21);
			chars[3] = (char) (chars[8] ^ 0x24);
			chars[24] = (char) (chars[5] ^ 0x24);
			chars[22] = (char) (chars[19] ^ 0x26);
			chars[10] = (char) (chars[14] ^ 0x51);
			chars[30] = (char) (chars[9] ^ 9);
			chars[20] = (char) (chars[29] ^ 2);
			chars[6] = (char) (chars[28] ^ 6);
			chars[4] = (char) (chars[2] ^ 4);
			chars[13] = (char) (chars[3] ^ 0x12);
			chars[7] = (char) (chars[15] ^ 0x47);
			chars[26] = (char) (chars[21] ^ 0x46);
			chars[0] = (char) (chars[6] ^ 0x53);
			chars[18] = (char) (chars[9] ^ 2);
			chars[12] = (char) (chars[10] ^ 0x11);
			chars[25] = (char) (chars[1] ^ 0);
			LogUtil.e(new String(chars).intern());
			return;
		}
		// Listing happens after the null check, so a null info neither creates the directory nor
		// deletes anything.
		String[] msgList = getMsgList2();
		char[] chars = new char[19];
		chars[6] = (char) (0x471f ^ 0x4778);
		chars[16] = (char) (chars[6] ^ 0x14);
		chars[7] = (char) (chars[16] ^ 0x21);
		chars[11] = (char) (chars[16] ^ 1);
		chars[2] = (char) (chars[11] ^ 4);
		chars[5] = (char) (chars[16] ^ 0);
		chars[15] = (char) (chars[2] ^ 0x1b);
		chars[0] = (char) (chars[11] ^ 1);
		chars[13] = (char) (chars[2] ^ 0x44);
		chars[3] = (char) (chars[6] ^ 2);
		chars[1] = (char) (chars[11] ^ 0x13);
		chars[12] = (char) (chars[2] ^ 0x12);
		chars[9] = (char) (chars[0] ^ 0x10);
		chars[18] = (char) (chars[2] ^ 0x4c);
		chars[14] = (char) (chars[13] ^ 0x12);
		chars[10] = (char) (chars[5] ^ 0x1c);
		chars[17] = (char) (chars[10] ^ 8);
		chars[4] = (char) (chars[15] ^ 0x20);
		chars[8] = (char) (chars[2] ^ 0x13);
		log(new String(chars).intern() + info.getMsgKey());
		if (msgList != null) {
			// Names start with the save time, so the first sorted name is the earliest save and
			// this removes the oldest marker. Each call removes at most one.
			if (msgList.length >= MAX_PER_MSG) {
				// The same key can have several marker files, one per save time, because saving
				// does not look for an existing one. Pruning therefore removes one save, not every
				// trace of the key.
				File file0 = new File(getPerMsgDir2(), msgList[0]);
				boolean isDel = file0.delete();
				// A failed deletion is logged with the file name, and the new marker is still
				// created. The count can exceed MAX_PER_MSG by one for each such failure.
				if (!isDel) {
					char[] chars1 = new char[35];
					chars1[32] = (char) (0x2435 ^ 0x2459);
					chars1[9] = (char) (chars1[32] ^ 0xf);
					chars1[27] = (char) (chars1[9] ^ 0x17);
					chars1[5] = (char) (chars1[32] ^ 0x1f);
					chars1[7] = (char) (chars1[9] ^ 0x31);
					chars1[4] = (char) (chars1[7] ^ 0x1f);
					chars1[18] = (char) (chars1[7] ^ 0x3e);
					chars1[19] = (char) (chars1[32] ^ 0x4c);
					chars1[33] = (char) (chars1[27] ^ 0x11);
					chars1[29] = (char) (chars1[7] ^ 0x72);
					chars1[17] = (char) (chars1[19] ^ 0x49);
					chars1[14] = (char) (chars1[5] ^ 0x53);
					chars1[15] = (char) (chars1[7] ^ 0x34);
					chars1[23] = (char) (chars1[18] ^ 8);
					chars1[21] = (char) (chars1[9] ^ 0xc);
					chars1[10] = (char) (chars1[21] ^ 0);
					chars1[11] = (char) (chars1[33] ^ 0x17);
					chars1[28] = (char) (chars1[33] ^ 0);
					chars1[12] = (char) (chars1[9] ^ 7);
					chars1[16] = (char) (chars1[18] ^ 0xd);
					chars1[22] = (char) (chars1[27] ^ 0x54);
					chars1[8] = (char) (chars1[16] ^ 4);
					chars1[24] = (char) (chars1[28] ^ 0);
					chars1[25] = (char) (chars1[19] ^ 0x4c);
					chars1[1] = (char) (chars1[11] ^ 0x13);
					chars1[6] = (char) (chars1[10] ^ 8);
					chars1[3] = (char) (chars1[4] ^ 0x28);
					chars1[2] = (char) (chars1[21] ^ 0x19);
					chars1[30] = (char) (chars1[27] ^ 0x12);
					chars1[20] = (char) (chars1[23] ^ 0x10);
					chars1[26] = (char) (chars1[33] ^ 0);
					chars1[34] = (char) (chars1[21] ^ 0x55);
					chars1[0] = (char) (chars1[29] ^ 0x53);
					chars1[31] = (char) (chars1[5] ^ 0x1a);
					chars1[13] = (char) (chars1[9] ^ 0x51);
					log(new String(chars1).intern() + msgList[0]);
				}
			} else {
				// Below the cap nothing is deleted; the current count and the key are only logged.
				char[] chars1 = new char[39];
				chars1[5] = (char) (0xffffc3c0 ^ 0xffffc3b3);
				chars1[20] = (char) (chars1[5] ^ 0);
				chars1[10] = (char) (chars1[20] ^ 0x1c);
				chars1[13] = (char) (chars1[5] ^ 0x41);
				chars1[14] = (char) (chars1[13] ^ 0x12);
				chars1[36] = (char) (chars1[5] ^ 0x1a);
				chars1[17] = (char) (chars1[14] ^ 0x47);
				chars1[7] = (char) (chars1[17] ^ 0x35);
				chars1[11] = (char) (chars1[5] ^ 1);
				chars1[12] = (char) (chars1[10] ^ 0xb);
				chars1[4] = (char) (chars1[12] ^ 0x29);
				chars1[6] = (char) (chars1[5] ^ 0x14);
				chars1[19] = (char) (chars1[12] ^ 0xd);
				chars1[9] = (char) (chars1[7] ^ 0x31);
				chars1[35] = (char) (chars1[17] ^ 0x47);
				chars1[1] = (char) (chars1[19] ^ 8);
				chars1[38] = (char) (chars1[7] ^ 0x68);
				chars1[8] = (char) (chars1[10] ^ 0xa);
				chars1[33] = (char) (chars1[17] ^ 2);
				chars1[21] = (char) (chars1[20] ^ 7);
				chars1[2] = (char) (chars1[33] ^ 0x13);
				chars1[25] = (char) (chars1[33] ^ 0x11);
				chars1[37] = (char) (chars1[6] ^ 0x14);
				chars1[15] = (char) (chars1[17] ^ 0xa);
				chars1[26] = (char) (chars1[6] ^ 0x47);
				chars1[16] = (char) (chars1[12] ^ 0x17);
				chars1[18] = (char) (chars1[8] ^ 0x29);
				chars1[34] = (char) (chars1[15] ^ 3);
				chars1[32] = (char) (chars1[19] ^ 5);
				chars1[3] = (char) (chars1[11] ^ 0x17);
				chars1[30] = (char) (chars1[12] ^ 8);
				chars1[24] = (char) (chars1[30] ^ 3);
				chars1[23] = (char) (chars1[7] ^ 0x3c);
				chars1[27] = (char) (chars1[9] ^ 5);
				chars1[31] = (char) (chars1[27] ^ 0x46);
				chars1[28] = (char) (chars1[11] ^ 7);
				chars1[0] = (char) (chars1[24] ^ 0x1c);
				chars1[22] = (char) (chars1[14] ^ 0);
				chars1[29] = (char) (chars1[38] ^ 0x56);
				String prefix = new String(chars1).intern();
				char[] chars2 = new char[8];
				chars2[5] = (char) (0xffffe0dd ^ 0xffffe0fd);
				chars2[2] = (char) (chars2[5] ^ 0x49);
				chars2[0] = (char) (chars2[2] ^ 0x49);
				chars2[6] = (char) (chars2[0] ^ 0x4b);
				chars2[4] = (char) (chars2[2] ^ 1);
				chars2[7] = (char) (chars2[0] ^ 0x1a);
				chars2[3] = (char) (chars2[5] ^ 0x54);
				chars2[1] = (char) (chars2[6] ^ 0x1c);
				log(prefix + msgList.length + new String(chars2).intern() + info.getMsgKey());
			}
		} else {
			// A null listing, meaning the directory is missing or unreadable, is logged and the
			// save is still attempted.
			char[] chars1 = new char[30];
			chars1[16] = (char) (0x1c85 ^ 0x1ce4);
			chars1[8] = (char) (chars1[16] ^ 4);
			chars1[14] = (char) (chars1[8] ^ 0x45);
			chars1[23] = (char) (chars1[8] ^ 0x45);
			chars1[26] = (char) (chars1[14] ^ 0x52);
			chars1[19] = (char) (chars1[8] ^ 0x45);
			chars1[22] = (char) (chars1[19] ^ 0x47);
			chars1[4] = (char) (chars1[16] ^ 0x2c);
			chars1[6] = (char) (chars1[19] ^ 0x47);
			chars1[3] = (char) (chars1[22] ^ 2);
			chars1[2] = (char) (chars1[23] ^ 0x56);
			chars1[17] = (char) (chars1[3] ^ 0x13);
			chars1[15] = (char) (chars1[19] ^ 0x53);
			chars1[5] = (char) (chars1[6] ^ 0x14);
			chars1[12] = (char) (chars1[14] ^ 0x44);
			chars1[18] = (char) (chars1[19] ^ 0x45);
			chars1[29] = (char) (chars1[2] ^ 0x4c);
			chars1[7] = (char) (chars1[14] ^ 0x72);
			chars1[27] = (char) (chars1[3] ^ 0x16);
			chars1[10] = (char) (chars1[2] ^ 0x19);
			chars1[20] = (char) (chars1[10] ^ 2);
			chars1[9] = (char) (chars1[16] ^ 2);
			chars1[28] = (char) (chars1[22] ^ 0x13);
			chars1[24] = (char) (chars1[4] ^ 0x2b);
			chars1[25] = (char) (chars1[18] ^ 0xc);
			chars1[21] = (char) (chars1[10] ^ 0x1c);
			chars1[1] = (char) (chars1[12] ^ 5);
			chars1[11] = (char) (chars1[10] ^ 0x1d);
			chars1[0] = (char) (chars1[23] ^ 0x53);
			chars1[13] = (char) (chars1[4] ^ 0x7f);
			log(new String(chars1).intern() + info.getMsgKey());
		}
		// The marker is created only when info is non-null. Failures inside saveMsgInfo2 are
		// logged there.
		saveMsgInfo2(info);
	}

	/**
	 * Only replaces the user id; no directory is created and no file is moved. Records saved under
	 * the previous id stay where they are and are not seen by later lookups, and a null id becomes
	 * the text "null" in every path.
	 */
	@Override
	public void setCurUserId(String userId) {
		this.mUserId = userId;
	}
}
