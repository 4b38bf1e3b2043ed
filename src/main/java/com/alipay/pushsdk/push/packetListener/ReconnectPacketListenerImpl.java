/*
 * Handles the server's disconnect instruction, packets of message ID 2. Each one refreshes the
 * last-contact time and reads an integer code from its JSON data. When the code is 1 or 2, the
 * stored push server is switched to the next one. The PushManager is then told to disconnect in
 * every case. The PushServerInfo is built once per listener from the manager's context.
 */
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.PacketIDFilter;
import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.PushServerInfo;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * packetListener for disconnect from server
 */
public class ReconnectPacketListenerImpl implements PacketListener {

	private static final String LOGTAG = LogUtil.makeLogTag(ReconnectPacketListenerImpl.class);

    private final PushManager pushManager;
    /**
     * Package-private and created in the constructor; its toNextServer call is what moves later
     * connections to another server.
     */
    PushServerInfo pushServer;

    public ReconnectPacketListenerImpl(PushManager pushManager) {
        this.pushManager = pushManager;
        pushServer = new PushServerInfo(pushManager.getContext());
    }

    @Override
    public void processPacket(Packet packet) {

        PacketIDFilter filter = new PacketIDFilter(2);
        if (filter.accept(packet)) {
            PushCtrlConfiguration.setLastConnectedTime(System.currentTimeMillis());
            pushManager.setLastConnectedTime(System.currentTimeMillis());
            String data = packet.getData();
            // The value stays -1 when the data is not valid JSON; when the JSON parses but lacks
            // the key, optInt gives 0. Either way no server switch happens, only the disconnect.
            int mCode = -1;
            try {
                JSONObject json = new JSONObject(data);
                char[] keyChars = {(char) (0x4d31 ^ 0x4d52)};
                mCode = json.optInt(new String(keyChars).intern());
            } catch (JSONException e) {
                LogUtil.e(e);
            }
            // The debug prefix is built entry by entry from earlier entries, then the code is
            // appended to it.
            char[] chars = new char[22];
            chars[2] = (char) (0x6367 ^ 0x6308);
            chars[18] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[2] ^ 0xc);
            chars[7] = (char) (chars[2] ^ 0x3f);
            chars[13] = (char) (chars[7] ^ 0x78);
            chars[19] = (char) (chars[7] ^ 0x3e);
            chars[14] = (char) (chars[19] ^ 0x47);
            chars[21] = (char) (chars[2] ^ 0x52);
            chars[15] = (char) (chars[21] ^ 0x1d);
            chars[11] = (char) (chars[13] ^ 0x4d);
            chars[8] = (char) (chars[21] ^ 0x5c);
            chars[20] = (char) (chars[18] ^ 0x1d);
            chars[12] = (char) (chars[14] ^ 0x5d);
            chars[9] = (char) (chars[20] ^ 0xc);
            chars[6] = (char) (chars[21] ^ 0x4e);
            chars[0] = (char) (chars[19] ^ 0x1e);
            chars[4] = (char) (chars[8] ^ 4);
            chars[5] = (char) (chars[20] ^ 0x1c);
            chars[17] = (char) (chars[19] ^ 0x1c);
            chars[10] = (char) (chars[5] ^ 0x18);
            chars[16] = (char) (chars[3] ^ 6);
            chars[1] = (char) (chars[21] ^ 0x4f);
            LogUtil.d(
                LOGTAG,
                new String(chars).intern() + mCode
            );
            // Example: a code of 2 advances the server and then disconnects, while a code of 3
            // only disconnects.
            if (mCode == 1 || mCode == 2) {
                pushServer.toNextServer();
            }

            // 断开与服务器的连接
            pushManager.disconnect();
        }
    }

}
