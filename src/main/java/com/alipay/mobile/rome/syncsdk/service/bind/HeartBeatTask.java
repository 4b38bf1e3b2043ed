/*
 * Sends one heartbeat packet over a ConnManager's current connection, but only once the device is
 * bound; otherwise it logs a warning and returns without touching the connection. The heartbeat
 * message comes from MessageFactory for the manager's protocol version, with version 3, priority 0
 * and an empty body. One timestamp is recorded on the manager and passed to the reply-check timer,
 * which links the expected reply to this send. Send failures are caught and logged rather than
 * rethrown, so the executing thread always sees normal completion.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.config.LongLinkConfig;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.service.SyncTimerManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public final class HeartBeatTask implements Runnable {

	/**
	 * This is the shared manager that supplies the binding flag, protocol version and connection,
	 * and stores the last heartbeat send time.
	 */
	private final ConnManager connManager;

	public HeartBeatTask(ConnManager connManager) {
		this.connManager = connManager;
	}

	private void sendHeartBeat() {
		// log strings are assembled from XOR-encoded characters
		char[] tagChars = new char[13];
		tagChars[10] = (char) (0x7b38 ^ 0x7b59);
		tagChars[1] = (char) (tagChars[10] ^ 4);
		tagChars[4] = (char) (tagChars[1] ^ 0x11);
		tagChars[5] = (char) (tagChars[10] ^ 0x23);
		tagChars[8] = (char) (tagChars[10] ^ 0x15);
		tagChars[9] = (char) (tagChars[10] ^ 0x35);
		tagChars[3] = (char) (tagChars[9] ^ 0x26);
		tagChars[0] = (char) (tagChars[8] ^ 0x3c);
		tagChars[7] = (char) (tagChars[3] ^ 0x13);
		tagChars[2] = (char) (tagChars[10] ^ 0);
		tagChars[11] = (char) (tagChars[1] ^ 0x16);
		tagChars[6] = (char) (tagChars[1] ^ 0);
		tagChars[12] = (char) (tagChars[1] ^ 0xe);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[19];
		messageChars[13] = (char) (0xfffff66e ^ 0xfffff61a);
		messageChars[7] = (char) (messageChars[13] ^ 0x1a);
		messageChars[16] = (char) (messageChars[7] ^ 0xf);
		messageChars[0] = (char) (messageChars[16] ^ 0x35);
		messageChars[14] = (char) (messageChars[0] ^ 0x16);
		messageChars[12] = (char) (messageChars[16] ^ 0x13);
		messageChars[8] = (char) (messageChars[13] ^ 0x10);
		messageChars[11] = (char) (messageChars[8] ^ 5);
		messageChars[3] = (char) (messageChars[11] ^ 0x2a);
		messageChars[6] = (char) (messageChars[14] ^ 0x27);
		messageChars[9] = (char) (messageChars[8] ^ 0x2c);
		messageChars[5] = (char) (messageChars[0] ^ 0x27);
		messageChars[2] = (char) (messageChars[16] ^ 0x32);
		messageChars[1] = (char) (messageChars[2] ^ 0x12);
		messageChars[15] = (char) (messageChars[2] ^ 0x36);
		messageChars[4] = (char) (messageChars[15] ^ 0x45);
		messageChars[18] = (char) (messageChars[6] ^ 0x45);
		messageChars[17] = (char) (messageChars[1] ^ 0x35);
		messageChars[10] = (char) (messageChars[18] ^ 0x45);
		LogUtils.i(tag, new String(messageChars).intern());
		// The concrete Message2 is chosen by MessageFactory from the manager's protocol version,
		// so heartbeats follow whatever protocol the manager currently reports.
		Message2 msg = MessageFactory.create(connManager.getProtocolVersion());
		msg.setVersion(3);
		msg.setPriority(0);
		msg.setBody("".intern());
		try {
			// One timestamp is taken and used twice so that the manager's record and the timer's
			// start point agree exactly.
			long startSend = System.currentTimeMillis();
			// The send time is stored before sendPacket. If sending throws, the manager still
			// holds this new time, but no reply-check timer gets started.
			connManager.setLastSendHeartBeatTime(startSend);
			// getConnection is read at send time with no null check. If a DisconnectTask has
			// already set it to null, the resulting exception lands in the catch below and is only
			// logged.
			connManager.getConnection().sendPacket(msg);
			// The reply-check timer starts only after sendPacket returns normally. Its window runs
			// from startSend for the configured packet reply timeout.
			SyncTimerManager.getInstance().startHeartBeatReplayCheckTimer(startSend, LongLinkConfig.getPacketReplyTimeout());
		} catch (Exception e) {
			char[] errorChars = new char[30];
			errorChars[24] = (char) (0xffffe9ef ^ 0xffffe99f);
			errorChars[8] = (char) (errorChars[24] ^ 0x14);
			errorChars[3] = (char) (errorChars[24] ^ 0x3b);
			errorChars[16] = (char) (errorChars[24] ^ 0x11);
			errorChars[27] = (char) (errorChars[8] ^ 0xb);
			errorChars[9] = (char) (errorChars[3] ^ 3);
			errorChars[21] = (char) (errorChars[27] ^ 0x17);
			errorChars[13] = (char) (errorChars[21] ^ 0xc);
			errorChars[23] = (char) (errorChars[3] ^ 0x2e);
			errorChars[12] = (char) (errorChars[8] ^ 0x16);
			errorChars[2] = (char) (errorChars[13] ^ 0x27);
			errorChars[28] = (char) (errorChars[24] ^ 0x1e);
			errorChars[4] = (char) (errorChars[3] ^ 0x6b);
			errorChars[22] = (char) (errorChars[4] ^ 0x43);
			errorChars[0] = (char) (errorChars[23] ^ 0x31);
			errorChars[19] = (char) (errorChars[3] ^ 0x6b);
			errorChars[10] = (char) (errorChars[22] ^ 6);
			errorChars[14] = (char) (errorChars[22] ^ 0x21);
			errorChars[6] = (char) (errorChars[13] ^ 0x11);
			errorChars[5] = (char) (errorChars[0] ^ 0x27);
			errorChars[17] = (char) (errorChars[28] ^ 0x1a);
			errorChars[26] = (char) (errorChars[5] ^ 0x1a);
			errorChars[1] = (char) (errorChars[0] ^ 0x15);
			errorChars[20] = (char) (errorChars[23] ^ 0x20);
			errorChars[15] = (char) (errorChars[1] ^ 0x24);
			errorChars[11] = (char) (errorChars[5] ^ 0x12);
			errorChars[29] = (char) (errorChars[4] ^ 0x1d);
			errorChars[7] = (char) (errorChars[14] ^ 0x2c);
			errorChars[18] = (char) (errorChars[14] ^ 0x19);
			errorChars[25] = (char) (errorChars[13] ^ 0);
			String errorPrefix = new String(errorChars).intern();
			char[] suffixChars = {(char) (0xffffe4c5 ^ 0xffffe498)};
			// The error line is the decoded prefix, then the exception's toString, then a
			// one-character suffix, all in a single log call under the same tag as the info line.
			LogUtils.e(tag, new StringBuilder(errorPrefix).append(e).append(new String(suffixChars).intern()).toString());
		}
	}

	@Override
	public final void run() {
		// An unbound device takes the early return: no message is built, no send time is recorded
		// and no timer is armed.
		if (!connManager.isDeviceBinded()) {
			// The warning tag is assembled locally with its own seed constant, separately from the
			// tag in sendHeartBeat. Changing one does not change the other.
			char[] tagChars = new char[13];
			tagChars[10] = (char) (0x73b0 ^ 0x73d1);
			tagChars[1] = (char) (tagChars[10] ^ 4);
			tagChars[8] = (char) (tagChars[1] ^ 0x11);
			tagChars[4] = (char) (tagChars[8] ^ 0);
			tagChars[11] = (char) (tagChars[4] ^ 7);
			tagChars[7] = (char) (tagChars[11] ^ 0x12);
			tagChars[0] = (char) (tagChars[10] ^ 0x29);
			tagChars[5] = (char) (tagChars[11] ^ 0x31);
			tagChars[2] = (char) (tagChars[1] ^ 4);
			tagChars[9] = (char) (tagChars[5] ^ 0x16);
			tagChars[12] = (char) (tagChars[2] ^ 0xa);
			tagChars[3] = (char) (tagChars[7] ^ 0x13);
			tagChars[6] = (char) (tagChars[12] ^ 0xe);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[39];
			messageChars[22] = (char) (0xffffb61c ^ 0xffffb675);
			messageChars[2] = (char) (messageChars[22] ^ 8);
			messageChars[28] = (char) (messageChars[22] ^ 0xd);
			messageChars[13] = (char) (messageChars[28] ^ 0x44);
			messageChars[1] = (char) (messageChars[28] ^ 1);
			messageChars[19] = (char) (messageChars[22] ^ 0xd);
			messageChars[15] = (char) (messageChars[2] ^ 0x14);
			messageChars[14] = (char) (messageChars[1] ^ 0x17);
			messageChars[7] = (char) (messageChars[13] ^ 0x41);
			messageChars[34] = (char) (messageChars[28] ^ 8);
			messageChars[17] = (char) (messageChars[13] ^ 0x7b);
			messageChars[5] = (char) (messageChars[17] ^ 0x19);
			messageChars[26] = (char) (messageChars[7] ^ 8);
			messageChars[6] = (char) (messageChars[26] ^ 0xc);
			messageChars[4] = (char) (messageChars[5] ^ 0x36);
			messageChars[36] = (char) (messageChars[34] ^ 9);
			messageChars[12] = (char) (messageChars[28] ^ 0xf);
			messageChars[9] = (char) (messageChars[13] ^ 0x74);
			messageChars[23] = (char) (messageChars[9] ^ 0x37);
			messageChars[35] = (char) (messageChars[34] ^ 0x1f);
			messageChars[24] = (char) (messageChars[35] ^ 0x16);
			messageChars[37] = (char) (messageChars[6] ^ 0x45);
			messageChars[21] = (char) (messageChars[19] ^ 0x12);
			messageChars[20] = (char) (messageChars[34] ^ 9);
			messageChars[8] = (char) (messageChars[22] ^ 0x1d);
			messageChars[16] = (char) (messageChars[21] ^ 0x18);
			messageChars[29] = (char) (messageChars[13] ^ 0x45);
			messageChars[10] = (char) (messageChars[13] ^ 0x41);
			messageChars[30] = (char) (messageChars[20] ^ 1);
			messageChars[33] = (char) (messageChars[36] ^ 4);
			messageChars[38] = (char) (messageChars[37] ^ 0x7d);
			messageChars[11] = (char) (messageChars[6] ^ 0x16);
			messageChars[0] = (char) (messageChars[24] ^ 0x2d);
			messageChars[27] = (char) (messageChars[37] ^ 0x4e);
			messageChars[18] = (char) (messageChars[0] ^ 0x68);
			messageChars[32] = (char) (messageChars[27] ^ 8);
			messageChars[25] = (char) (messageChars[16] ^ 0x2c);
			messageChars[31] = (char) (messageChars[13] ^ 0x1d);
			messageChars[3] = (char) (messageChars[26] ^ 0x1b);
			// The task logs at warning level and returns. Any rescheduling of the heartbeat is
			// left to whoever submitted this task.
			LogUtils.w(tag, new String(messageChars).intern());
			return;
		}
		// This line is reached only when isDeviceBinded returned true.
		sendHeartBeat();
	}
}
