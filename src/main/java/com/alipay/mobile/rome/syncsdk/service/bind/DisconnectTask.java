/*
 * Closes the long-link connection that a ConnManager holds. It logs one info line, resets the
 * manager to its initial state, detaches the connection from the manager and then closes it. run
 * only delegates to disconnect, so the whole teardown happens on whichever thread executes the
 * task.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.connection.impl.Connection;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public final class DisconnectTask implements Runnable {

	/**
	 * This is the shared manager whose state and connection this task clears. Other tasks read the
	 * same connection, so once this task runs they see null.
	 */
	private final ConnManager connManager;

	public DisconnectTask(ConnManager connManager) {
		this.connManager = connManager;
	}

	private void disconnect() {
		// log strings are assembled from XOR-encoded characters
		char[] tagChars = new char[14];
		tagChars[4] = (char) (0x7ab2 ^ 0x7add);
		tagChars[13] = (char) (tagChars[4] ^ 4);
		tagChars[3] = (char) (tagChars[13] ^ 8);
		tagChars[5] = (char) (tagChars[13] ^ 5);
		tagChars[9] = (char) (tagChars[3] ^ 0x17);
		tagChars[11] = (char) (tagChars[9] ^ 0x15);
		tagChars[6] = (char) (tagChars[5] ^ 0);
		tagChars[10] = (char) (tagChars[6] ^ 0x3a);
		tagChars[0] = (char) (tagChars[10] ^ 0x10);
		tagChars[1] = (char) (tagChars[9] ^ 0x1d);
		tagChars[2] = (char) (tagChars[6] ^ 0x1d);
		tagChars[7] = (char) (tagChars[5] ^ 0xb);
		tagChars[8] = (char) (tagChars[6] ^ 0xd);
		tagChars[12] = (char) (tagChars[7] ^ 0x16);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[31];
		messageChars[29] = (char) (0x1896 ^ 0x18fd);
		messageChars[25] = (char) (messageChars[29] ^ 0x1f);
		messageChars[27] = (char) (messageChars[29] ^ 0xa);
		messageChars[8] = (char) (messageChars[27] ^ 2);
		messageChars[16] = (char) (messageChars[27] ^ 0x25);
		messageChars[12] = (char) (messageChars[25] ^ 0x11);
		messageChars[4] = (char) (messageChars[29] ^ 0x4b);
		messageChars[9] = (char) (messageChars[25] ^ 0x1b);
		messageChars[21] = (char) (messageChars[8] ^ 0xd);
		messageChars[3] = (char) (messageChars[29] ^ 0x20);
		messageChars[19] = (char) (messageChars[8] ^ 0);
		messageChars[6] = (char) (messageChars[8] ^ 0xa);
		messageChars[26] = (char) (messageChars[3] ^ 0x1f);
		messageChars[18] = (char) (messageChars[21] ^ 0x1d);
		messageChars[28] = (char) (messageChars[21] ^ 0x1d);
		messageChars[0] = (char) (messageChars[12] ^ 0x31);
		messageChars[14] = (char) (messageChars[9] ^ 0x1b);
		messageChars[13] = (char) (messageChars[9] ^ 0xc);
		messageChars[15] = (char) (messageChars[3] ^ 0x10);
		messageChars[30] = (char) (messageChars[29] ^ 0x36);
		messageChars[17] = (char) (messageChars[6] ^ 0);
		messageChars[20] = (char) (messageChars[13] ^ 0xc);
		messageChars[11] = (char) (messageChars[30] ^ 0x33);
		messageChars[10] = (char) (messageChars[17] ^ 7);
		messageChars[7] = (char) (messageChars[4] ^ 0x53);
		messageChars[5] = (char) (messageChars[20] ^ 0xb);
		messageChars[2] = (char) (messageChars[18] ^ 0x20);
		messageChars[1] = (char) (messageChars[6] ^ 0x28);
		messageChars[23] = (char) (messageChars[8] ^ 6);
		messageChars[22] = (char) (messageChars[26] ^ 0x3a);
		messageChars[24] = (char) (messageChars[21] ^ 0xd);
		LogUtils.i(tag, new String(messageChars).intern());
		// The manager is reset before the connection is read and cleared. Clearing the reference
		// before closing it means the manager stops handing out this connection while disconnect
		// is still running on it.
		connManager.toInitState();
		Connection connection = connManager.getConnection();
		connManager.setConnection(null);
		// If the manager had no connection, the run only logs and resets state. A second run right
		// after a first one therefore finds null and closes nothing.
		if (connection != null) {
			connection.disconnect();
		}
	}

	@Override
	public final void run() {
		disconnect();
	}
}
