package com.alipay.pushsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push SDK's own notification: a push message is posted with its title, text and big view,
 * ids counting up; a click on it reaches UserActionReceiver, which opens the message's address.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {
    @Test
    public void aPushMessageIsPostedAsANotificationUnderTheNextId() {
        Application app = RuntimeEnvironment.getApplication();
        MPPushMsg msg = JSON.parseObject("{}", MPPushMsg.class);
        msg.setId("m1");
        msg.setTitle("Transfer received");
        msg.setContent("HKD 100.00");
        msg.setPushStyle(MPPushMsg.PUSH_STYLE_LONG_TEXT);

        NotificationHandler handler = new NotificationHandler();
        int first = handler.showNotification(app, msg);
        int second = handler.showNotification(app, msg);

        assertEquals(10000, first);
        assertEquals(10001, second);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(first);
        assertNotNull(notification);
        assertEquals("Transfer received", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("HKD 100.00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.bigContentView);
        assertNotNull(notification.contentIntent);
        assertNotNull(notification.deleteIntent);
    }

    @Test
    public void aClickOnTheNotificationOpensTheMessagesAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MPPushMsg msg = JSON.parseObject("{}", MPPushMsg.class);
        msg.setId("m2");
        msg.setTitle("Statement ready");
        msg.setUrl("https://127.0.0.1/statement");

        int id = new NotificationHandler().showNotification(app, msg);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getNotification(id).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Uri.parse("https://127.0.0.1/statement"), opened.getData());
    }
}
