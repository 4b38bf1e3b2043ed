package com.mpaas.push.external.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.pushsdk.v2.data.IncomingMessageDispatcherTest;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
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
        // the services the message starts, not the link service that the app's start started
        shadowOf(app).clearStartedServices();

        Robolectric.buildService(InternalMessagingService.class).create().get().onMessageReceived(message);

        assertEquals("Transfer received", IncomingMessageDispatcherTest.handedToTheApp(app).getTitle());
    }
}
