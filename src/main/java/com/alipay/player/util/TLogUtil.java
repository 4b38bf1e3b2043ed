/*
 * Writes a debug log line under an 11-character tag that is rebuilt from an XOR chain on each
 * call.
 */
package com.alipay.player.util;

public class TLogUtil {

	/**
	 * The parameter named tag is passed to Logger.d as the message. The real tag is assembled
	 * inside this method.
	 */
	public static void playLog(String tag) {
		char[] cs = new char[11];
		cs[8] = (char) (0x954 ^ 0x935);
		cs[7] = (char) (cs[8] ^ 0x13);
		cs[2] = (char) (cs[7] ^ 0x13);
		cs[0] = (char) (cs[7] ^ 0x22);
		cs[10] = (char) (cs[7] ^ 0x19);
		cs[4] = (char) (cs[8] ^ 4);
		cs[9] = (char) (cs[7] ^ 0x11);
		cs[5] = (char) (cs[9] ^ 0x11);
		cs[6] = (char) (cs[9] ^ 0x37);
		cs[3] = (char) (cs[9] ^ 0x1a);
		cs[1] = (char) (cs[7] ^ 0x1e);
		String TAG_PRO = new String(cs).intern();
		Logger.d(TAG_PRO, tag);
	}

}
