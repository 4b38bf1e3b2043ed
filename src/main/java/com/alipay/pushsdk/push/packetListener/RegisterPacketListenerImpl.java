/*
 * Handles the server's reply to registration, packets of message ID 0. It marks the PushManager
 * registered, refreshes the contact time, then reads a status field from the JSON data. The
 * heartbeat timer starts only when that status equals the expected value; otherwise the registered
 * flag is cleared again. Any successful parse also resets the manager's reconnection waiting time.
 */
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.PacketIDFilter;
import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * packetListener for register
 *
 */
public class RegisterPacketListenerImpl implements PacketListener {

	private static final String LOGTAG = LogUtil.makeLogTag(RegisterPacketListenerImpl.class);

	private final PushManager pushManager;

	public RegisterPacketListenerImpl(PushManager pushManager) {
		this.pushManager = pushManager;
	}

	@Override
	public void processPacket(Packet packet) {

		// Built on each call; packets with any other message ID skip the whole method and leave
		// the registration state unchanged.
		PacketIDFilter filter = new PacketIDFilter(0);
		if (filter.accept(packet)) {
			// Marked registered before the body is read. A parse failure or an unsuccessful status
			// sets it back to false below.
			pushManager.setRegistered(true);
			PushCtrlConfiguration.setLastConnectedTime(System.currentTimeMillis());
            pushManager.setLastConnectedTime(System.currentTimeMillis());

			String data = packet.getData();
			// Starts true; a parse failure or a missing or non-matching status turns it false. It alone
			// decides whether the heartbeat timer is started.
			boolean isSucceed = true;
			try {
				JSONObject jsonRsp = new JSONObject(data);

				char[] keyChars = new char[6];
				keyChars[3] = (char) (0x49dd ^ 0x49a8);
				keyChars[0] = (char) (keyChars[3] ^ 7);
				keyChars[5] = (char) (keyChars[3] ^ 1);
				keyChars[4] = (char) (keyChars[5] ^ 0x18);
				keyChars[2] = (char) (keyChars[0] ^ 1);
				keyChars[1] = (char) (keyChars[2] ^ 0x16);
				// optString returns an empty string rather than null when the key is missing, so a
				// missing status reaches the equals check and fails it, which sets isSucceed to
				// false.
				String stStatus = jsonRsp.optString(new String(keyChars).intern());
				if (stStatus != null) {
					char[] okChars = new char[3];
					okChars[1] = (char) (0xffffb63a ^ 0xffffb60a);
					okChars[2] = (char) (okChars[1] ^ 0);
					okChars[0] = (char) (okChars[1] ^ 1);
					String strStatusOK = new String(okChars).intern();
					// The status must match the expected string exactly, with case counted;
					// anything else counts as a failed registration.
					if (stStatus.equals(strStatusOK)) {
						// The success log text is built entry by entry from entries set earlier,
						// so the assignment order matters.
						char[] logChars = new char[24];
						logChars[15] = (char) (0x2233 ^ 0x2256);
						logChars[18] = (char) (logChars[15] ^ 9);
						logChars[5] = (char) (logChars[15] ^ 0x16);
						logChars[23] = (char) (logChars[5] ^ 0x43);
						logChars[0] = (char) (logChars[23] ^ 0x40);
						logChars[6] = (char) (logChars[0] ^ 3);
						logChars[16] = (char) (logChars[0] ^ 3);
						logChars[11] = (char) (logChars[15] ^ 0);
						logChars[22] = (char) (logChars[11] ^ 0x55);
						logChars[4] = (char) (logChars[6] ^ 0x16);
						logChars[9] = (char) (logChars[16] ^ 0x10);
						logChars[1] = (char) (logChars[4] ^ 0x17);
						logChars[14] = (char) (logChars[1] ^ 0);
						logChars[12] = (char) (logChars[5] ^ 7);
						logChars[2] = (char) (logChars[9] ^ 0xc);
						logChars[8] = (char) (logChars[1] ^ 0x13);
						logChars[7] = (char) (logChars[6] ^ 0x23);
						logChars[20] = (char) (logChars[1] ^ 0x4f);
						logChars[19] = (char) (logChars[22] ^ 0x44);
						logChars[3] = (char) (logChars[23] ^ 0x53);
						logChars[17] = (char) (logChars[5] ^ 6);
						logChars[10] = (char) (logChars[12] ^ 0x1f);
						logChars[13] = (char) (logChars[7] ^ 0x70);
						logChars[21] = (char) (logChars[11] ^ 0x54);
						LogUtil.d(
                            LOGTAG,
                            new String(logChars).intern()
                        );
					} else {
						isSucceed = false;
					}
				} else {
					isSucceed = false;
				}

				// reset waiting time for reconnection
				pushManager.resetWaitingTime();

			} catch (JSONException e) {
				// Clears registration at once on a parse failure; the else branch below also calls
				// setRegistered(false) for this case.
				pushManager.setRegistered(false);
				isSucceed = false;
				LogUtil.e(e);
			}

			// 成功注册后开启心跳定时器
			if (isSucceed) {
				pushManager.startHeartAlarmTimer();
			} else {
				pushManager.setRegistered(false);
			}
		}
	}

}
