package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class PushHandlerTest {

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
    }

    @Test
    public void reportsWhetherNotificationsAreEnabled() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        assertEquals(Boolean.FALSE, notificationsEnabled());

        shadowOf(manager).setNotificationsEnabled(true);
        assertEquals(Boolean.TRUE, notificationsEnabled());
    }

    private Boolean notificationsEnabled() {
        RecordingContext context = new RecordingContext();
        assertTrue(new PushHandler().handleEvent(BridgeTestSupport.event(NativeBridge.decode(31052), new JSONObject()), context));
        return context.only().getJSONObject(NativeBridge.a(4645)).getBoolean(NativeBridge.decode(31050));
    }
}
