package com.alipay.pushsdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.pushsdk.AliPushAppInfo;
import com.alipay.pushsdk.push.policy.Trigger;
import com.mpaas.mps.adapter.api.MPPush;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push init: MPPush.init → AliPushInterface.init → ServiceManager → AppInfoRecvIntentService. */
@RunWith(RobolectricTestRunner.class)
public class PushInitTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static AliPushAppInfo appInfoOf(Intent intent) {
        Bundle extras = intent.getExtras();
        assertNotNull(extras);
        extras.setClassLoader(AliPushAppInfo.class.getClassLoader());
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof AliPushAppInfo) {
                return (AliPushAppInfo) extras.get(key);
            }
        }
        return null;
    }

    @Test
    public void initRegistersTheAppAndForwardsItsTriggerWithATrackCode() {
        MPPush.init(app);

        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(AppInfoRecvIntentService.class.getName(), register.getComponent().getClassName());
        AliPushAppInfo sent = appInfoOf(register);
        assertNotNull(sent.getTrigger());

        AppInfoRecvIntentService service =
                Robolectric.buildService(AppInfoRecvIntentService.class, register).create().get();
        service.onHandleIntent(register);

        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(app.getPackageName(), forwarded.getPackage());
        AliPushAppInfo handed = appInfoOf(forwarded);
        assertEquals(sent.getTrigger(), handed.getTrigger());
        assertTrue(handed.getTriggerTrackCode().startsWith(Trigger.getTriggerDesc(sent.getTrigger())));
    }

    @Test
    public void theForwardedTriggerMakesThePushServiceTryToConnect() {
        MPPush.init(app);
        Intent register = shadowOf(app).getNextStartedService();
        Robolectric.buildService(AppInfoRecvIntentService.class, register).create().get().onHandleIntent(register);
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(0L, new PushConnInfo(app).getCreateConnectTime());

        Robolectric.buildService(NotificationService.class, forwarded).create().startCommand(0, 1);

        assertTrue(new PushConnInfo(app).getCreateConnectTime() > 0);
    }
}
