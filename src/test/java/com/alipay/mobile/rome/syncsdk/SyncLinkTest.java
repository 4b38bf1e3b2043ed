package com.alipay.mobile.rome.syncsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobilesync.server.LocalSyncServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The sync SDK's own long link against the local sync server: connect and register, data up to
 * the sync service's callback, the server's heartbeat answered, a server disconnect followed by
 * a new connection; a cleared cdid is not answered from the sync SDK's preference cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncLinkTest {
    private LocalSyncServer server;
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private final BlockingQueue<LinkState> states = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalSyncServer(ConnManager.PROTOCOL_VERSION).start();
        LongLinkHostAddr.getInstance().setLongLinkAddr(server.getHost(), server.getPort(), false);
    }

    @After
    public void tearDown() {
        LongLinkServiceManager.currentConnManager().disconnect();
        server.stop();
    }

    @Test
    public void linkRegistersReceivesDataAnswersHeartbeatAndReconnects() throws Exception {
        LongLinkServiceManager manager = LongLinkServiceManager.getInstance(RuntimeEnvironment.getApplication());
        manager.init(new Callback());
        manager.startLink();

        assertTrue(server.awaitClient(5000));
        LocalSyncServer.Frame init = server.nextFrame(5000);
        assertNotNull(init);
        assertEquals(0, init.type);

        byte[] data = "{\"op\":2001}".getBytes(StandardCharsets.UTF_8);
        server.send(8, 0, data, true);
        assertArrayEquals(data, received.poll(5, TimeUnit.SECONDS));
        assertEquals(LinkState.CONNECTED, nextStateOtherThan(LinkState.CONNECTING));

        server.send(3, 0, new byte[0], false);
        LocalSyncServer.Frame reply = server.nextFrame(5000);
        assertNotNull(reply);
        assertEquals(3, reply.type);
        assertEquals(1, reply.priority);

        server.send(1, 0, new byte[0], false);
        assertTrue(server.awaitClient(15000));
        LocalSyncServer.Frame again = server.nextFrame(15000);
        assertNotNull(again);
        assertEquals(0, again.type);
    }

    @Test
    public void aClearedCdidIsNotAnsweredWithTheOldOne() {
        LongLinkServiceManager manager = LongLinkServiceManager.getInstance(RuntimeEnvironment.getApplication());
        LongLinkAppInfo.getInstance().setCdid(RuntimeEnvironment.getApplication(), "cdid-1");
        LongLinkAppInfo.getInstance().setCdid(RuntimeEnvironment.getApplication(), null);
        assertNull(manager.getCdid());
    }

    /** The next link state reported, skipping the given one (a link set up by an earlier test reports its reconnect first). */
    private LinkState nextStateOtherThan(LinkState skipped) throws InterruptedException {
        LinkState state;
        do {
            state = states.poll(5, TimeUnit.SECONDS);
        } while (state == skipped);
        return state;
    }

    private final class Callback implements ILongLinkCallBack {
        @Override
        public String queryUserId() {
            return null;
        }

        @Override
        public void onLinkState(LinkState state) {
            states.add(state);
        }

        @Override
        public void onLongLinkRegistered() {
        }

        @Override
        public void onTunnelSwitch() {
        }

        @Override
        public void afterTunnelSwitch() {
        }

        @Override
        public void onReceiveDirectData(byte[] data) {
        }

        @Override
        public void processPacketSync(byte[] data) {
            received.add(data);
        }

        @Override
        public void onLongLinkUserBinded() {
        }

        @Override
        public void onLongLinkDeviceBinded() {
        }
    }
}
