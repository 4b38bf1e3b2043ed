package com.drabevia.mpaas.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/** A message that FCM delivers is passed on in the app as a push message. */
@RunWith(RobolectricTestRunner.class)
public class LocalMessagingServiceTest {

    @Test
    public void anFcmMessageIsBroadcastAsAPushMessage() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put(NativeBridge.a(17527), "{}");
        data.put(NativeBridge.a(17528), "fcm-1");

        Robolectric.buildService(LocalMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(NativeBridge.a(17530), last.getAction());
        assertEquals(app.getPackageName(), last.getPackage());
        assertEquals("fcm-1", JSON.parseObject(last.getStringExtra(NativeBridge.a(17529)), MPPushMsg.class).getId());
    }
}
