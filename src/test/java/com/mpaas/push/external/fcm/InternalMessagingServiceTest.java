package com.mpaas.push.external.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.content.MPPushMsgService;
import com.alipay.pushsdk.data.MPPushMsg;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.push.GoosePushMsgService;
import com.drabevia.mpaas.start.StartApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/** The push SDK's FCM service: a message with a notification part reaches the app's push service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class InternalMessagingServiceTest extends StartApp.WithGateway {
    @Test
    public void theNotificationTitleOfAnFcmMessageReachesTheAppsPushService() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put(NativeBridge.decode(21315), "{}");
        data.put(NativeBridge.decode(21316), "fcm-" + System.nanoTime());
        RemoteMessage message = new RemoteMessage(data,
                new RemoteMessage.Notification("Transfer received", "HKD 500", null));

        Robolectric.buildService(InternalMessagingService.class).create().get().onMessageReceived(message);

        Intent toService = shadowOf(app).getNextStartedService();
        assertNotNull(toService);
        GoosePushMsgService service = Robolectric.buildService(GoosePushMsgService.class, toService).create().get();
        Method handle = MPPushMsgService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, toService);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(NativeBridge.a(46460), last.getAction());
        assertEquals("Transfer received",
                JSON.parseObject(last.getStringExtra(NativeBridge.a(46461)), MPPushMsg.class).getTitle());
    }
}
