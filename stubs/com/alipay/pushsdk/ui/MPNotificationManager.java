/*
 * Stand-in for the push SDK's notification presenter: hands a received message on to the SDK's
 * own NotificationHandler (the push SDK's one (Context, MPPushMsg) notification method), which
 * posts it.
 */
package com.alipay.pushsdk.ui;

import android.content.Context;

import com.alipay.pushsdk.data.MPPushMsg;

public class MPNotificationManager {
    private static final MPNotificationManager INSTANCE = new MPNotificationManager();

    public static MPNotificationManager getInstance() {
        return INSTANCE;
    }

    public void handleNotification(Context context, MPPushMsg msg) {
        new NotificationHandler().showNotification(context, msg);
    }
}
