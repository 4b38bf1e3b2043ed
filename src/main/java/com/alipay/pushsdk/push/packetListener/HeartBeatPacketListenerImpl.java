/*
 * Handles heartbeat packets from the push connection. Each accepted packet refreshes the
 * last-contact time, which is held both in PushCtrlConfiguration and in the PushManager. A server
 * heartbeat of message type 0 gets a reply packet, and the manager's heartbeat timer is then
 * re-armed. The PushManager passed at construction supplies the connection used for the reply and
 * owns the timer.
 */
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.PacketIDFilter;
import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packet.PacketHdrVer3;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * packetListener for heart beat
 *
 */
public class HeartBeatPacketListenerImpl implements PacketListener {

    private static final String LOGTAG = LogUtil.makeLogTag(HeartBeatPacketListenerImpl.class);

    private final PushManager pushManager;

    public HeartBeatPacketListenerImpl(PushManager pushManager) {
        this.pushManager = pushManager;
    }

	@Override
	public void processPacket(Packet packet) {
        // Only packets the filter matches with message ID 3 are handled; any other packet falls
        // through untouched, so this listener can sit on a connection that carries every packet
        // kind. A new filter is built on each call.
        PacketIDFilter filter = new PacketIDFilter(3);
        if (filter.accept(packet)) {
	        // Both timestamps record that the server was just heard from; they come from two
	        // separate currentTimeMillis calls, so they may differ by a millisecond.
	        PushCtrlConfiguration.setLastConnectedTime(System.currentTimeMillis());
            pushManager.setLastConnectedTime(System.currentTimeMillis());
            // The debug message is assembled in this array entry by entry, each entry derived by
            // XOR from one set earlier, so the order of these assignments must not change.
            char[] chars = new char[52];
            chars[42] = (char) (0x333 ^ 0x35c);
            chars[39] = (char) (chars[42] ^ 0x4f);
            chars[3] = (char) (chars[39] ^ 0x43);
            chars[2] = (char) (chars[39] ^ 0x4f);
            chars[18] = (char) (chars[39] ^ 0x54);
            chars[29] = (char) (chars[2] ^ 0x2d);
            chars[45] = (char) (chars[3] ^ 0x30);
            chars[44] = (char) (chars[39] ^ 0);
            chars[25] = (char) (chars[45] ^ 0x36);
            chars[4] = (char) (chars[25] ^ 0);
            chars[14] = (char) (chars[3] ^ 0x4a);
            chars[46] = (char) (chars[25] ^ 0);
            chars[35] = (char) (chars[45] ^ 0x30);
            chars[11] = (char) (chars[18] ^ 0x11);
            chars[20] = (char) (chars[2] ^ 0);
            chars[15] = (char) (chars[39] ^ 0);
            chars[31] = (char) (chars[45] ^ 0x32);
            chars[10] = (char) (chars[46] ^ 0xe);
            chars[33] = (char) (chars[46] ^ 0x35);
            chars[48] = (char) (chars[25] ^ 0x13);
            chars[32] = (char) (chars[29] ^ 0x36);
            chars[19] = (char) (chars[2] ^ 0x4f);
            chars[43] = (char) (chars[46] ^ 8);
            chars[9] = (char) (chars[10] ^ 8);
            chars[7] = (char) (chars[9] ^ 0x33);
            chars[22] = (char) (chars[2] ^ 0xa);
            chars[17] = (char) (chars[43] ^ 2);
            chars[30] = (char) (chars[2] ^ 0xa);
            chars[28] = (char) (chars[33] ^ 0x24);
            chars[27] = (char) (chars[9] ^ 0x11);
            chars[5] = (char) (chars[22] ^ 0x16);
            chars[51] = (char) (chars[29] ^ 0x63);
            chars[36] = (char) (chars[30] ^ 0xe);
            chars[1] = (char) (chars[14] ^ 0x5b);
            chars[6] = (char) (chars[25] ^ 0x16);
            chars[49] = (char) (chars[46] ^ 0);
            chars[34] = (char) (chars[5] ^ 0x12);
            chars[24] = (char) (chars[30] ^ 0x2d);
            chars[12] = (char) (chars[42] ^ 0x1b);
            chars[23] = (char) (chars[9] ^ 0x43);
            chars[40] = (char) (chars[17] ^ 9);
            chars[41] = (char) (chars[29] ^ 0x30);
            chars[16] = (char) (chars[29] ^ 0x25);
            chars[0] = (char) (chars[48] ^ 6);
            chars[37] = (char) (chars[18] ^ 0x11);
            chars[13] = (char) (chars[16] ^ 0x4f);
            chars[47] = (char) (chars[36] ^ 0x19);
            chars[26] = (char) (chars[11] ^ 4);
            chars[38] = (char) (chars[34] ^ 0x15);
            chars[21] = (char) (chars[27] ^ 0x1c);
            chars[50] = (char) (chars[31] ^ 0x13);
            chars[8] = (char) (chars[49] ^ 4);
            LogUtil.d(LOGTAG, new String(chars).intern());

            // A packet of message type 0 is answered with a reply of type 1 under the same ID 3;
            // packets of any other type get no reply but still re-arm the timer below.
            if(packet.getMsgType() == 0){
                Packet responsePacket = null;
                try {
                    responsePacket = new PacketHdrVer3();
                    responsePacket.setMsgId(3);
                    responsePacket.setMsgType(1);
                    responsePacket.setData("");
                } catch (Exception e) {
                    // Returning here skips the timer restart at the end, so a reply that cannot be
                    // built leaves the heartbeat timer un-armed for this packet.
                    LogUtil.e(e);
                    return;
                }
				// The reply goes out on whatever connection the manager holds at this moment.
				pushManager.getConnection().sendPacket(responsePacket);
            }
			//设置定时器用于心跳
            pushManager.startHeartAlarmTimer();
		}
	}
}
