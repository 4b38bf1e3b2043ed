package com.alipay.mobile.rome.mpaasapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.alipay.mobile.rome.longlinkservice.LongLinkSyncServiceFactory;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncservice.SyncDispatchTest;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.control.LongLinkControlCenter2;
import com.alipay.mobile.rome.syncservice.service.MPaaSLongLinkSyncServiceImpl;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2001;
import com.alipay.mobilesync.server.LocalSyncServer;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.mss.adapter.api.MPSync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import strings.NativeBridge;

/**
 * The app's sync path, from the started app to the local sync server. Saving the user id in the
 * app's store goes through MPSync to the sync service: the user reaches the link's init frame,
 * and two messages that the server pushes for the app's business reach the business's callback,
 * while a message for another business does not. With no user, the link still registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SyncRegistrationTest extends StartApp.FreshStart {
    private LocalSyncServer server;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(DefaultStorer4H5.class, "instance", null);
        ReflectionHelpers.setStaticField(SyncDatabaseHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(LongLinkAppInfo.class, "instance", null);
        // The sync service and its control centre start once a process, and Robolectric keeps
        // statics between test classes (another may have put its own callback on the link): this
        // test's app starts them afresh.
        LongLinkSyncServiceFactory.iLongLinkSyncService = null;
        ReflectionHelpers.setStaticField(MPaaSLongLinkSyncServiceImpl.class, "instance", null);
        ReflectionHelpers.setStaticField(LongLinkControlCenter2.class, "instance", null);
        server = new LocalSyncServer(ConnManager.PROTOCOL_VERSION).start();
        LongLinkHostAddr.getInstance().setLongLinkAddr(server.getHost(), server.getPort(), false);
    }

    @After
    public void tearDown() {
        LongLinkServiceManager.currentConnManager().disconnect();
        server.stop();
    }

    @Test
    public void theStoredUserReachesTheLinkAndTheRegisteredBusinessReceivesWhatTheServerPushes() throws Exception {
        APPDataOptionModel model = new APPDataOptionModel();
        model.setData(Collections.singletonList(new APPDataOptionModel.APPData(NativeBridge.getString(49700), "user-1")));
        try {
            DefaultStorer4H5.getInstance().save(model);
        } catch (Exception storeRefused) {
            // The sync set-up runs before the store's write, whatever the write does.
        }
        assertTrue(initFrameArrives("user-1"));

        String biz = NativeBridge.getString(49701);
        push(SyncDispatchTest.data(biz, 7, "user-1", "m-1", "first", 1));
        push(SyncDispatchTest.data("other-biz", 8, "user-1", "m-2", "other", 2));
        push(SyncDispatchTest.data(biz, 7, "user-1", "m-3", "second", 3));

        long end = System.currentTimeMillis() + 10_000;
        while (!logged(biz, "second") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(logged(biz, "second"));
        assertTrue(logged(biz, "first"));
        assertFalse(logged("other-biz", "other"));
    }

    @Test
    public void withNoUserTheLinkRegistersWithoutOne() throws Exception {
        MPSync.initialize(RuntimeEnvironment.getApplication());
        MPSync.appToForeground();

        assertTrue(initFrameArrives(""));
    }

    /** Whether an init frame (type 0) whose body holds the text reaches the server in time. */
    private boolean initFrameArrives(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (LocalSyncServer.Frame frame; (frame = server.nextFrame(end - System.currentTimeMillis())) != null; ) {
            if (frame.type == 0 && new String(frame.payload, StandardCharsets.UTF_8).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private void push(ProtoSyncOpCode2001 data) throws Exception {
        server.send(8, 0, SyncCodec.encode(data, 2001), true);
    }

    /** Whether the app's business callback logged a message with the text under the business's tag. */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
