/*
 * Routes Notepad log lines to LogCatUtil by level name. print compares the level against five
 * strings built at run time, tested in order, and the first exact match picks the LogCatUtil
 * method; the fourth and fifth both map to error. A level matching none of them is dropped
 * silently, and every Throwable, including one from a null level, is swallowed.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.amnet.Notepad;

/**
 * Forwards log lines to LogCatUtil according to their level.
 */
public class AmnetLoggerListener implements Notepad {

	public boolean listened = false;

	/**
	 * @param level
	 * @param aTag
	 * @param aMsg
	 */
	@Override
	public void print(String level, String aTag, String aMsg) {
		// A null level makes compareTo throw, and the catch below then discards the line.
		try {
			char[] levelChars = new char[5];
			levelChars[4] = (char) (0x1095 ^ 0x10d2);
			levelChars[0] = (char) (levelChars[4] ^ 3);
			levelChars[2] = (char) (levelChars[0] ^ 6);
			levelChars[1] = (char) (levelChars[2] ^ 7);
			levelChars[3] = (char) (levelChars[1] ^ 0x10);
			// compareTo returning 0 means a case-sensitive exact match, so differently cased
			// levels fall through to the next test.
			if (level.compareTo(new String(levelChars).intern()) == 0) {
				LogCatUtil.debug(aTag, aMsg);
				return;
			}
			// Second candidate level; each char is chained by XOR from index 2.
			char[] levelChars1 = new char[4];
			levelChars1[2] = (char) (0x22b2 ^ 0x22f4);
			levelChars1[1] = (char) (levelChars1[2] ^ 8);
			levelChars1[0] = (char) (levelChars1[1] ^ 7);
			levelChars1[3] = (char) (levelChars1[2] ^ 9);
			if (level.compareTo(new String(levelChars1).intern()) == 0) {
				LogCatUtil.info(aTag, aMsg);
				return;
			}
			// Third candidate, routed to warn.
			char[] levelChars2 = new char[4];
			levelChars2[3] = (char) (0xffffae31 ^ 0xffffae7f);
			levelChars2[1] = (char) (levelChars2[3] ^ 0xf);
			levelChars2[0] = (char) (levelChars2[3] ^ 0x19);
			levelChars2[2] = (char) (levelChars2[3] ^ 0x1c);
			if (level.compareTo(new String(levelChars2).intern()) == 0) {
				LogCatUtil.warn(aTag, aMsg);
				return;
			}
			// Fourth candidate; indices 1 and 2 XOR with 0, so they repeat index 4's char.
			char[] levelChars3 = new char[5];
			levelChars3[0] = (char) (0x637 ^ 0x672);
			levelChars3[4] = (char) (levelChars3[0] ^ 0x17);
			levelChars3[3] = (char) (levelChars3[0] ^ 0xa);
			levelChars3[2] = (char) (levelChars3[4] ^ 0);
			levelChars3[1] = (char) (levelChars3[2] ^ 0);
			if (level.compareTo(new String(levelChars3).intern()) == 0) {
				LogCatUtil.error(aTag, aMsg);
				return;
			}
			char[] levelChars4 = new char[5];
			levelChars4[1] = (char) (0xffffd4a2 ^ 0xffffd4e3);
			levelChars4[0] = (char) (levelChars4[1] ^ 7);
			levelChars4[2] = (char) (levelChars4[0] ^ 0x12);
			levelChars4[4] = (char) (levelChars4[2] ^ 0x18);
			levelChars4[3] = (char) (levelChars4[4] ^ 0xd);
			// Last branch, so no return is needed; a mismatch here simply ends the method.
			if (level.compareTo(new String(levelChars4).intern()) == 0) {
				LogCatUtil.error(aTag, aMsg);
			}
		} catch (Throwable throwable) {
			// logging failures are ignored
		}
	}
   
}
