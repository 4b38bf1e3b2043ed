package com.alipay.pushsdk.push.packetListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.Connection;
import com.alipay.pushsdk.push.connection.ConnectionConfiguration;
import com.alipay.pushsdk.push.connectionListener.ConnectListener;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packet.PacketHdrVer3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The push server's heartbeat on the legacy link is answered and refreshes the connected time. */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatPacketListenerImplTest {

    /** The push server's side of the link: keeps what the app sends. */
    static class RecordingConnection extends Connection {
        final List<Packet> sent = new ArrayList<>();

        RecordingConnection() {
            super(new ConnectionConfiguration("127.0.0.1", 0, "push"));
        }

        @Override
        public void sendPacket(Packet packet) {
            sent.add(packet);
        }

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public void connect(ConnectListener connectListener) {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public String getConnectionID() {
            return "1";
        }

        @Override
        public String getUser() {
            return null;
        }
    }

    private static Packet packet(int msgId, int msgType) {
        Packet p = new PacketHdrVer3();
        p.setMsgId(msgId);
        p.setMsgType(msgType);
        return p;
    }

    @Test
    public void aHeartbeatRequestIsAnsweredAndAResponseIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingConnection link = new RecordingConnection();
        PushManager manager = new PushManager(app) {
            @Override
            public Connection getConnection() {
                return link;
            }
        };
        HeartBeatPacketListenerImpl listener = new HeartBeatPacketListenerImpl(manager);

        listener.processPacket(packet(4, 0));
        assertEquals(0, link.sent.size());
        assertEquals(0L, manager.getLastConnectedTime());

        listener.processPacket(packet(3, 1));
        assertEquals(0, link.sent.size());

        listener.processPacket(packet(3, 0));
        assertEquals(1, link.sent.size());
        assertEquals(3, link.sent.get(0).getMsgId());
        assertEquals(1, link.sent.get(0).getMsgType());
        assertTrue(manager.getLastConnectedTime() > 0);
    }
}
