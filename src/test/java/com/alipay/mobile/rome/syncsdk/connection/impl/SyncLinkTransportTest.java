package com.alipay.mobile.rome.syncsdk.connection.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alipay.mobile.rome.syncsdk.transport.connection.ConnectionAddress;
import com.alipay.mobile.rome.syncsdk.transport.connection.proxy.ProxyInfo;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.PacketHandler;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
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

/** The long link's frames between the connection and the local sync server, both ways. */
@RunWith(RobolectricTestRunner.class)
public class SyncLinkTransportTest {
    private static final int CODEC = 2;

    private LocalSyncServer server;
    private LongLinkConnection connection;
    private final BlockingQueue<Message2> handled = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalSyncServer(CODEC).start();
        connection = new LongLinkConnection(
                new ConnectionAddress(server.getHost(), server.getPort(), ProxyInfo.noProxy()),
                RuntimeEnvironment.getApplication());
        connection.setProtocolVersion(CODEC);
        connection.setListener(new PacketHandler() {
            @Override
            public boolean accepts(Message2 message) {
                return message.getVersion() == 8;
            }

            @Override
            public void handle(Message2 message) {
                handled.add(message);
            }
        });
        connection.start();
        assertTrue(server.awaitClient(5000));
    }

    @After
    public void tearDown() {
        connection.disconnect();
        server.stop();
    }

    @Test
    public void dataFromTheServerReachesTheHandlerAndDataSentReachesTheServer() throws Exception {
        byte[] data = "{\"biz\":\"b1\"}".getBytes(StandardCharsets.UTF_8);
        server.send(3, 1, new byte[0], false);
        server.send(8, 0, data, true);

        Message2 received = handled.poll(5, TimeUnit.SECONDS);
        assertNotNull(received);
        assertArrayEquals(data, received.getPayload());
        assertEquals(0, handled.size());

        Message2 up = MessageFactory.create(CODEC);
        up.setVersion(8);
        up.setPriority(0);
        up.setPayload(data);
        connection.send(up);
        LocalSyncServer.Frame frame = server.nextFrame(5000);
        assertNotNull(frame);
        assertEquals(8, frame.type);
        assertEquals(CODEC, frame.codec);
        assertArrayEquals(data, frame.payload);
    }

    @Test
    public void aClosedLinkRefusesToSend() throws Exception {
        server.dropClients();
        long end = System.currentTimeMillis() + 5000;
        while (connection.isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(connection.isConnected());
        Message2 up = MessageFactory.create(CODEC);
        up.setVersion(8);
        up.setPayload(new byte[]{1});
        try {
            connection.send(up);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
