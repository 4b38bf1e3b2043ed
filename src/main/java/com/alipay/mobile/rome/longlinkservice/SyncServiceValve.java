/*
 * Checks whether the long-link sync service can be found through the launcher's micro-application
 * context, and logs the outcome. run delegates to a private static check that builds its log tag
 * and messages at run time from char arrays filled by chained XORs. It then looks the service up
 * by LongLinkSyncService's class name and writes an info line on success, or an error line with
 * the throwable on failure. Nothing is returned or stored, so the log is the only result.
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public class SyncServiceValve implements Runnable{

	/**
	 * Any Throwable is caught here, including one from getInstance or getMicroApplicationContext,
	 * so the check never passes an error up to the thread running it.
	 */
	private static void checkLongLinkService() {
		// 16-char tag: index 12 comes from a constant and every other index is XOR-derived from an
		// index already assigned, so the statement order matters.
		char[] tagChars = new char[16];
		tagChars[12] = (char) (0x649d ^ 0x64fc);
		tagChars[1] = (char) (tagChars[12] ^ 0x18);
		tagChars[15] = (char) (tagChars[12] ^ 4);
		tagChars[0] = (char) (tagChars[15] ^ 0x36);
		tagChars[7] = (char) (tagChars[1] ^ 0xf);
		tagChars[9] = (char) (tagChars[1] ^ 0x1a);
		tagChars[8] = (char) (tagChars[1] ^ 0x10);
		tagChars[14] = (char) (tagChars[1] ^ 0xf);
		tagChars[6] = (char) (tagChars[15] ^ 0x17);
		tagChars[3] = (char) (tagChars[8] ^ 0xa);
		tagChars[2] = (char) (tagChars[9] ^ 0xd);
		tagChars[4] = (char) (tagChars[14] ^ 0x25);
		tagChars[11] = (char) (tagChars[0] ^ 5);
		tagChars[5] = (char) (tagChars[11] ^ 0x33);
		tagChars[13] = (char) (tagChars[1] ^ 0x15);
		tagChars[10] = (char) (tagChars[2] ^ 0xb);
		String TAG = new String(tagChars).intern();
		try{
			// The lookup key is the interface's fully qualified name. The result is discarded, so
			// a lookup that returns null instead of throwing still reaches the success log below;
			// only an exception goes to the catch.
			LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(LongLinkSyncService.class.getName());
			char[] msgChars = new char[32];
			msgChars[2] = (char) (0xf7a ^ 0xf08);
			msgChars[11] = (char) (msgChars[2] ^ 0x17);
			msgChars[15] = (char) (msgChars[11] ^ 6);
			msgChars[25] = (char) (msgChars[2] ^ 0x14);
			msgChars[26] = (char) (msgChars[15] ^ 0xa);
			msgChars[13] = (char) (msgChars[26] ^ 0x10);
			msgChars[20] = (char) (msgChars[13] ^ 0x10);
			msgChars[1] = (char) (msgChars[20] ^ 0x1d);
			msgChars[10] = (char) (msgChars[13] ^ 0x11);
			msgChars[28] = (char) (msgChars[26] ^ 0);
			msgChars[30] = (char) (msgChars[11] ^ 0xd);
			msgChars[24] = (char) (msgChars[2] ^ 0x52);
			msgChars[29] = (char) (msgChars[24] ^ 0x53);
			msgChars[18] = (char) (msgChars[11] ^ 0x17);
			msgChars[19] = (char) (msgChars[28] ^ 0x1f);
			msgChars[23] = (char) (msgChars[10] ^ 0x35);
			msgChars[31] = (char) (msgChars[29] ^ 0x5d);
			msgChars[14] = (char) (msgChars[31] ^ 0x40);
			msgChars[21] = (char) (msgChars[13] ^ 0x1a);
			msgChars[27] = (char) (msgChars[15] ^ 0xd);
			msgChars[9] = (char) (msgChars[11] ^ 0x31);
			msgChars[7] = (char) (msgChars[27] ^ 6);
			msgChars[0] = (char) (msgChars[29] ^ 0x28);
			msgChars[3] = (char) (msgChars[27] ^ 0x17);
			msgChars[16] = (char) (msgChars[18] ^ 0x21);
			msgChars[4] = (char) (msgChars[28] ^ 0x25);
			msgChars[8] = (char) (msgChars[29] ^ 7);
			msgChars[12] = (char) (msgChars[4] ^ 0x1f);
			msgChars[6] = (char) (msgChars[25] ^ 1);
			msgChars[22] = (char) (msgChars[9] ^ 0x31);
			msgChars[17] = (char) (msgChars[8] ^ 0x11);
			msgChars[5] = (char) (msgChars[31] ^ 0x47);
			LogUtils.i(TAG, new String(msgChars).intern());
		}catch(Throwable e){
			// 36-char error prefix followed by e.toString(). The throwable itself is also passed
			// as the last argument to LogUtils.e.
			char[] msgChars = new char[36];
			msgChars[3] = (char) (0xffff8860 ^ 0xffff8819);
			msgChars[30] = (char) (msgChars[3] ^ 0xd);
			msgChars[2] = (char) (msgChars[3] ^ 0xb);
			msgChars[9] = (char) (msgChars[2] ^ 0x26);
			msgChars[1] = (char) (msgChars[3] ^ 0xd);
			msgChars[24] = (char) (msgChars[30] ^ 0x54);
			msgChars[33] = (char) (msgChars[2] ^ 0x1c);
			msgChars[22] = (char) (msgChars[30] ^ 0x11);
			msgChars[10] = (char) (msgChars[24] ^ 0x48);
			msgChars[28] = (char) (msgChars[33] ^ 0xb);
			msgChars[34] = (char) (msgChars[22] ^ 0x5f);
			msgChars[6] = (char) (msgChars[22] ^ 2);
			msgChars[19] = (char) (msgChars[30] ^ 2);
			msgChars[11] = (char) (msgChars[9] ^ 0x31);
			msgChars[25] = (char) (msgChars[30] ^ 0x31);
			msgChars[26] = (char) (msgChars[22] ^ 0x1d);
			msgChars[14] = (char) (msgChars[9] ^ 0x3a);
			msgChars[18] = (char) (msgChars[6] ^ 0x15);
			msgChars[4] = (char) (msgChars[3] ^ 0x35);
			msgChars[7] = (char) (msgChars[25] ^ 0x2d);
			msgChars[8] = (char) (msgChars[9] ^ 0x20);
			msgChars[0] = (char) (msgChars[7] ^ 0x33);
			msgChars[15] = (char) (msgChars[18] ^ 0x11);
			msgChars[12] = (char) (msgChars[0] ^ 8);
			msgChars[5] = (char) (msgChars[26] ^ 0x11);
			msgChars[17] = (char) (msgChars[2] ^ 0x17);
			msgChars[20] = (char) (msgChars[15] ^ 0xa);
			msgChars[32] = (char) (msgChars[8] ^ 0x1b);
			msgChars[16] = (char) (msgChars[8] ^ 0x27);
			msgChars[23] = (char) (msgChars[2] ^ 0x2f);
			msgChars[35] = (char) (msgChars[7] ^ 0x48);
			msgChars[31] = (char) (msgChars[10] ^ 1);
			msgChars[29] = (char) (msgChars[28] ^ 0x15);
			msgChars[13] = (char) (msgChars[25] ^ 0x3c);
			msgChars[27] = (char) (msgChars[6] ^ 4);
			msgChars[21] = (char) (msgChars[31] ^ 0xa);
			LogUtils.e(TAG, new StringBuilder(new String(msgChars).intern()).append(e.toString()).toString(),e);
		}
	}

	@Override
	public void run() {
		// Each run repeats the lookup and logs again, with no guard against running more than
		// once.
		checkLongLinkService();
	}
}
