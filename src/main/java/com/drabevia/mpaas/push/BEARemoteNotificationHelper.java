/*
 * Builds and posts a push notification from an MPPushMsg. showNotification reads the message
 * fields and the app icon, fills a custom expanded layout through buildRemoteViews and picks the
 * next notification id from PushPreferences. It wraps a launch intent and a delete broadcast in
 * one-shot PendingIntents and hands them to buildNotification. When the message has an image URL,
 * Glide loads it into the expanded layout after posting. Layout names, view names, extra keys and
 * the channel id all come from NativeBridge.getString.
 */
package com.drabevia.mpaas.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.IntentUtils;
import com.alipay.pushsdk.util.PushPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.NotificationTarget;
import com.mtel.androidbea.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import strings.NativeBridge;

public class BEARemoteNotificationHelper {

    /**
     * Shared formatter used by formatCurrentTime to fill the time view in each expanded layout.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(NativeBridge.getString(33209));

    private RemoteViews buildRemoteViews(Context context, int pushStyle, String title, String content, int resId) {
        // Layout and view ids are resolved by name at runtime; getIdentifier returns 0 when no
        // resource matches.
        int layoutId = context.getResources().getIdentifier(NativeBridge.getString(33210), NativeBridge.getString(33211), context.getPackageName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        int nameViewId = context.getResources().getIdentifier(NativeBridge.getString(33212), NativeBridge.getString(33213), context.getPackageName());
        int timeViewId = context.getResources().getIdentifier(NativeBridge.getString(33214), NativeBridge.getString(33213), context.getPackageName());
        int iconViewId = context.getResources().getIdentifier(NativeBridge.getString(33215), NativeBridge.getString(33213), context.getPackageName());
        remoteViews.setTextViewText(nameViewId, title);
        remoteViews.setTextViewText(timeViewId, formatCurrentTime());
        // A resId of 0 means the app icon was not found, so the layout's own image is left in
        // place.
        if (resId > 0) {
            remoteViews.setImageViewResource(iconViewId, resId);
        }
        // True when content has text; the content view then gets that text and stays visible,
        // otherwise it is set to GONE so no empty row takes space.
        boolean isContentEmpty = !TextUtils.isEmpty(content);
        int contentViewId = context.getResources().getIdentifier(NativeBridge.getString(33216), NativeBridge.getString(33213), context.getPackageName());
        if (isContentEmpty) {
            remoteViews.setTextViewText(contentViewId, content);
        }
        remoteViews.setViewVisibility(contentViewId, isContentEmpty ? View.VISIBLE : View.GONE);
        return remoteViews;
    }

    private Notification buildNotification(Context context, String title, String content, int resId,
                                           RemoteViews remoteViews, PendingIntent clickIntent, PendingIntent deleteIntent) {
        Notification.Builder builder = new Notification.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }
        // With no icon id neither small nor large icon is set.
        if (resId > 0) {
            String brand = Build.BRAND;
            // On the one matching brand the small icon is the bundled push_bea_app image instead
            // of the app icon.
            if (NativeBridge.getString(33217).equalsIgnoreCase(brand)) {
                builder.setSmallIcon(R.mipmap.push_bea_app);
            } else {
                builder.setSmallIcon(resId);
            }
            builder.setLargeIcon(Icon.createWithResource(context, resId));
        }
        // Notification channels exist from Android O on, so the channel id is only set there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NativeBridge.getString(33218));
        }
        // The custom layout is used only as the expanded view, and only from Android N on; the
        // collapsed view keeps the title and text set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && remoteViews != null) {
            builder.setCustomBigContentView(remoteViews);
        }
        // Tapping removes the notification, and its shown time is the moment it is built.
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(clickIntent)
                .setDeleteIntent(deleteIntent);
        return builder.build();
    }

    private String formatCurrentTime() {
        String result = dateFormat.format(new Date(System.currentTimeMillis()));
        return result;
    }

    public int showNotification(Context context, MPPushMsg pushMsg) {
        String title = pushMsg.getTitle();
        String content = pushMsg.getContent();
        String iconUrl = pushMsg.getIconUrl();
        String imageUrl = pushMsg.getImageUrl();
        int pushStyle = pushMsg.getPushStyle();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Falls back to 0 when the package lookup failed, which turns off the icon steps in both
        // builders.
        int resId = appInfo != null ? appInfo.icon : 0;
        RemoteViews remoteViews = buildRemoteViews(context, pushStyle, title, content, resId);
        PushPreferences preferences = PushPreferences.getInstance(context);
        // Notification ids count up from 10000
        String notiId = NativeBridge.getString(33219);
        int notificationId = preferences.getInt(notiId);
        // A stored 0 means no id saved yet, so numbering starts at 10000; a stored 10004 gives
        // 10005.
        if(notificationId == 0){
            notificationId = 10000;
        } else {
            notificationId = notificationId + 1;
        }

        BeaIntentHelper.createClickIntent(context, pushMsg);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        // The whole message travels as JSON in the launch intent, and the id travels under the
        // same key used to store it in preferences.
        intent.putExtra(NativeBridge.getString(33220), JSON.toJSONString(pushMsg));
        intent.putExtra(notiId, notificationId);
        int piFlags = PendingIntent.FLAG_ONE_SHOT;
        piFlags = IntentUtils.immutable(piFlags);
        // The tracking helper gets the same arguments as the PendingIntent call, once before it
        // and once, with the result, after.
        PushAutoTrackHelper.hookIntentGetActivity(context, notificationId, intent, piFlags);
        // Using the notification id as request code keeps each notification's PendingIntent
        // distinct, so a new one does not replace an older one's extras.
        PendingIntent clickIntent = PendingIntent.getActivity(context, notificationId, intent, piFlags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(clickIntent, context, notificationId, intent, piFlags);
        Intent deleteIntent = BeaIntentHelper.createDeleteIntent(context, pushMsg);
        int piFlags2 = PendingIntent.FLAG_ONE_SHOT;
        piFlags2 = IntentUtils.immutable(piFlags2);
        PushAutoTrackHelper.hookIntentGetBroadcast(context, notificationId, deleteIntent, piFlags2);
        // Dismissal sends the delete broadcast built by BeaIntentHelper, under the same request
        // code.
        PendingIntent deleteP = PendingIntent.getBroadcast(context, notificationId, deleteIntent, piFlags2);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(deleteP, context, notificationId, deleteIntent, piFlags2);
        NotificationManager manager = (NotificationManager) context.getSystemService(NativeBridge.getString(33221));
        // With no manager nothing is posted, 0 is returned and the id is not saved, so the next
        // call reuses it.
        if (manager != null) {
            Notification notification = buildNotification(context, title, content, resId, remoteViews, clickIntent, deleteP);
            // Glide loads the image on its own after notify; NotificationTarget puts the bitmap
            // into the layout's image view and reposts under the same id, showing placeholder and
            // error images meanwhile.
            if (!TextUtils.isEmpty(imageUrl) && remoteViews != null) {
                int layoutId = context.getResources().getIdentifier(NativeBridge.getString(33222), NativeBridge.getString(33223), context.getPackageName());
                NotificationTarget notificationTarget = new NotificationTarget(context, layoutId, remoteViews, notification, notificationId);
                RequestBuilder request = Glide.with(context).asBitmap();
                request.load(imageUrl);
                ((RequestBuilder) ((RequestBuilder) request.placeholder(R.mipmap.icon_push_image_holder))
                        .error(R.mipmap.icon_push_image_load_fail)).into(notificationTarget);
            }
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            // The id is saved only after posting, so the next message counts on from it.
            PushPreferences.getInstance(context).putInt(notiId, notificationId);
            return notificationId;
        }
        return 0;
    }
}
