package com.alipay.mobile.rome.mpaasapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncservice.mpaas.MpaasApiUtils;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import strings.NativeBridge;

/**
 * Saving the user id in the app's store registers the app's sync business (MPSync through
 * SyncMpaasApi); a message the sync service hands on for that business reaches the business's
 * callback, one for another business does not.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRegistrationTest {

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        ReflectionHelpers.setStaticField(DefaultStorer4H5.class, "instance", null);
    }

    @Test
    public void theRegisteredBusinessReceivesItsMessages() throws Exception {
        APPDataOptionModel model = new APPDataOptionModel();
        model.setData(Collections.singletonList(new APPDataOptionModel.APPData(NativeBridge.getString(49700), "user-1")));
        try {
            DefaultStorer4H5.getInstance().save(model);
        } catch (Exception storeRefused) {
            // The registration runs before the store's write, whatever the write does.
        }

        String biz = NativeBridge.getString(49701);
        MpaasApiUtils.onReceiveMessage(message(biz, "first"));
        MpaasApiUtils.onReceiveMessage(message("other-biz", "second"));

        assertTrue(logged(biz, "first"));
        assertFalse(logged("other-biz", "second"));
    }

    private static SyncMessage message(String biz, String data) {
        SyncMessage message = new SyncMessage();
        message.userId = "user-1";
        message.biz = biz;
        message.id = "1";
        message.msgData = data;
        return message;
    }

    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (msg.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
