package com.alipay.mobile.rome.syncservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.service.LongLinkSyncServiceImpl;
import com.alipay.mobile.rome.syncservice.sync.PreferenceSyncStore;
import com.alipay.mobile.rome.syncservice.sync.SyncStateStore;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2001;
import com.alipay.mobilesync.server.LocalSyncServer;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The sync service on its own long link to the local sync server: a business registered with the
 * service receives the data the server sends for it (2001 packet, handler, page stored in the sync
 * database, dispatcher, business callback); a packet whose body is not its op code's message
 * reaches no business, stores nothing and is reported to the server (4001).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDispatchTest {
    private static final String BIZ = "bank-notice";
    private static final String USER = "user-1";

    private LocalSyncServer server;
    private final BlockingQueue<SyncMessage> received = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        BridgeTestSupport.attachAgent();
        ReflectionHelpers.setStaticField(SyncDatabaseHelper.class, "instance", null);
        server = new LocalSyncServer(ConnManager.PROTOCOL_VERSION).start();
        LongLinkHostAddr.getInstance().setLongLinkAddr(server.getHost(), server.getPort(), false);

        LongLinkSyncServiceImpl service = new LongLinkSyncServiceImpl();
        service.initialize(new Bundle());
        service.updateUserInfo(USER, "session-1");
        service.registerBizCallback(BIZ, new IWalletSyncCallback() {
            @Override
            public void onReceiveMessage(SyncMessage message) {
                received.add(message);
            }

            @Override
            public void onReceiveCommand(SyncCommand command) {
            }
        });
        LongLinkServiceManager.getInstance(RuntimeEnvironment.getApplication()).startLink();
        assertTrue(server.awaitClient(5000));
        assertNotNull(server.nextFrame(5000));
    }

    @After
    public void tearDown() {
        LongLinkServiceManager.currentConnManager().disconnect();
        server.stop();
    }

    @Test
    public void dataForARegisteredBusinessReachesItsCallbackAndIsStored() throws Exception {
        server.send(8, 0, SyncCodec.encode(data(BIZ, 7, USER, "m-1", "hello", 1), 2001), true);

        SyncMessage message = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertEquals(BIZ, message.biz);
        assertEquals(USER, message.userId);
        assertTrue(message.msgData, message.msgData.contains("hello"));
        assertNotNull(SyncDatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .queryPage(USER, BIZ, LongLinkAppInfo.getInstance().getAppName()));
    }

    @Test
    public void aBodyThatIsNotItsOpCodesMessageReachesNoBusinessAndIsReported() throws Exception {
        byte[] packet = SyncCodec.encode(data(BIZ, 7, USER, "m-2", "hello", 1), 2001);
        server.send(8, 0, Arrays.copyOf(packet, packet.length - 1), true);

        assertNull(received.poll(3, TimeUnit.SECONDS));
        assertNull(SyncDatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .queryPage(USER, BIZ, LongLinkAppInfo.getInstance().getAppName()));
        boolean reported = false;
        for (LocalSyncServer.Frame frame; !reported && (frame = server.nextFrame(5000)) != null; ) {
            reported = frame.type == 8 && SyncCodec.opCodeOf(frame.payload) == 4001;
        }
        assertTrue(reported);
    }

    @Test
    public void aProductVersionWithAPartThatIsNotANumberIsCompared() {
        LongLinkAppInfo.getInstance().setProductVersion("1.0");
        CompensationSyncManager.syncProductVersion();
        LongLinkAppInfo.getInstance().setProductVersion("1.0-beta");
        CompensationSyncManager.syncProductVersion();
        LongLinkAppInfo.getInstance().setProductVersion(null);
    }

    @Test
    public void anOplogWhoseDataIdIsNotAJsonObjectReachesNoBusinessAndIsNotStored() throws Exception {
        ProtoSyncOpCode2001 request = data(BIZ, 7, USER, "m-4", "hello", 1);
        request.bizSyncData.get(0).oplogs.get(0).dataId = "not-json";
        server.send(8, 0, SyncCodec.encode(request, 2001), true);

        assertNull(received.poll(3, TimeUnit.SECONDS));
        assertNull(SyncDatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .queryPage(USER, BIZ, LongLinkAppInfo.getInstance().getAppName()));
    }

    @Test
    public void theSyncedVersionOfABusinessIsReadBackAfterARestart() {
        String app = LongLinkAppInfo.getInstance().getAppName();
        assertTrue(SyncStateStore.getInstance().setBizLong(BIZ, 3L, USER, app));

        // A new process has opened no store file yet.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(PreferenceSyncStore.class, "preferencesCache")).clear();

        assertEquals(3L, SyncStateStore.getInstance().getBizLong(BIZ, USER, app));
    }

    /** The 2001 packet body of one oplog for a business (its id and name), a user and a sync version. */
    public static ProtoSyncOpCode2001 data(String biz, int bizId, String user, String msgId, String value, int version) {
        ProtoOplog oplog = new ProtoOplog();
        oplog.msgId = msgId;
        oplog.sequence = 1L;
        oplog.value = value;
        ProtoBizSyncData bizData = new ProtoBizSyncData();
        bizData.bizId = bizId;
        bizData.bizKey = biz;
        bizData.syncVersion = version;
        bizData.hasMore = false;
        bizData.timestamp = 100L * version;
        bizData.oplogs = Collections.singletonList(oplog);
        ProtoSyncOpCode2001 request = new ProtoSyncOpCode2001();
        request.tag = LongLinkAppInfo.getInstance().getAppName();
        request.topic = user;
        request.limit = 1;
        request.bizSyncData = Collections.singletonList(bizData);
        return request;
    }
}
