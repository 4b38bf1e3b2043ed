package com.mpaas.mobile.rome.syncsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.alipay.mobilesync.server.LocalSyncServer;
import com.mpaas.mobile.rome.longlinkservice.LongLinkAppConfig;
import com.mpaas.mobile.rome.syncsdk.config.SyncAppInfo;
import com.mpaas.mobile.rome.syncsdk.config.SyncThrottle;
import com.mpaas.mobile.rome.syncsdk.service.LongLinkService;
import com.mpaas.mobile.rome.syncsdk.storage.KeyValueStore;
import com.mpaas.mobile.rome.syncsdk.util.MessageCodec;
import com.mpaas.msync.server.model.MsyncInitMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

/**
 * The mPaaS sync client: SyncManager's account and connect bring the init message built from
 * SyncAppInfo to the local sync server, and server data to the app's callback; the throttle's
 * stored retry that has passed stops syncing.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncClientTest {
    private Application app;
    private LocalSyncServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SyncManager.getInstance(app);
        LongLinkService.getInstance().init(app);
        server = new LocalSyncServer(0).start();
        LongLinkHostAddr.getInstance().setLongLinkAddr(server.getHost(), server.getPort(), false);
    }

    @After
    public void tearDown() {
        SyncManager.getInstance(app).disconnect();
        server.stop();
    }

    @Test
    public void theServerReceivesTheInitMessageOfTheAppInfoAndItsDataReachesTheApp() throws Exception {
        LongLinkAppConfig config = new LongLinkAppConfig();
        config.appId = "app-1";
        config.clientId = "client-1";
        config.deviceId = "device-1";
        SyncAppInfo.getInstance().setConfig(config);
        final CountDownLatch ready = new CountDownLatch(1);
        final LinkedBlockingQueue<byte[]> data = new LinkedBlockingQueue<>();
        SyncManager manager = SyncManager.getInstance(app);
        manager.setAppCallback(new SyncCallback() {
            @Override
            public void onReady() {
                ready.countDown();
            }

            @Override
            public void onAccountUpdate(String userId, String token) {
            }

            @Override
            public void onData(byte[] bytes) {
                data.add(bytes);
            }

            @Override
            public void onExpired() {
            }

            @Override
            public void onChanged() {
            }
        });

        manager.setAccount("user-1", "session-1");

        LocalSyncServer.Frame init = server.nextFrame(5000);
        assertNotNull(init);
        assertEquals(0, init.type);
        MsyncInitMessage message = MessageCodec.decodeMessage(init.payload, MsyncInitMessage.class);
        assertEquals("app-1", message.appId);
        assertEquals("app-1", message.appKey);
        assertEquals("user-1", message.sessionId);
        assertEquals("session-1", message.token);
        assertEquals("client-1", message.clientId);
        assertEquals("device-1", message.deviceId);
        assertEquals(SyncAppInfo.getInstance().getCacheKey(), message.cacheKey);
        assertNotNull(message.timestamp);
        assertTrue(ready.await(5, TimeUnit.SECONDS));
        assertTrue(manager.isConnected());

        byte[] payload = "{\"biz\":\"b1\"}".getBytes(StandardCharsets.UTF_8);
        server.send(8, 0, payload, true);
        assertArrayEquals(payload, data.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aStoredRetryTimeThatHasPassedStopsSyncingAndIsRemoved() {
        String key = NativeBridge.get(3997);
        long past = System.currentTimeMillis() - 60_000;
        KeyValueStore.getInstance().put(app, key, past + NativeBridge.get(3999) + 14_400_000L);
        SyncThrottle.setSyncAllowed(true);

        assertFalse(SyncThrottle.canSync());
        assertNull(KeyValueStore.getInstance().get(app, key));
    }
}
