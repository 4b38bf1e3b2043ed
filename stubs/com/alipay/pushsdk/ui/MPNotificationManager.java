/*
 * Stand-in for the push SDK's notification presenter: shows a received message as a plain
 * notification (its title and content) on the push channel.
 */
package com.alipay.pushsdk.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alipay.pushsdk.data.MPPushMsg;

public class MPNotificationManager {
    private static final String CHANNEL_ID = "mpaas_push";
    private static final MPNotificationManager INSTANCE = new MPNotificationManager();

    public static MPNotificationManager getInstance() {
        return INSTANCE;
    }

    public void handleNotification(Context context, MPPushMsg msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setAutoCancel(true);
        manager.notify(msg.getId() == null ? 0 : msg.getId().hashCode(), builder.build());
    }
}
