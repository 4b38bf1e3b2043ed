/*
 * Receives the transport callbacks for one upgrade download and turns them into in-process
 * broadcasts and, when the request asks for it, a progress notification. The constructor gets the
 * contexts, the broadcast manager and the notification manager, works out the final file path and
 * builds the notification before any callback arrives. The start, progress, success, failure and
 * cancel callbacks each build a broadcast through createIntent and add an event extra; progress
 * broadcasts are held back until the percentage has risen far enough. The success, failure and
 * cancel paths can update or remove the notification, and the removal waits three seconds first.
 * On success the downloaded file is moved from downloadPath to targetPath before the final
 * broadcast is sent.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.utils.FileUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;

/**
 * One instance serves one download request, because lastProgress, notifyId, targetPath and the
 * notification carry state from one callback to the next.
 */
public class UpgradeExternalDownloadCallback implements TransportCallback {
    private static final String TAG = "DOWNLOAD";
    private static final String NOTIFY_TAG = "DOWNLOAD";
    /**
     * Shared by all instances. Each instance that builds a default notification takes the current
     * value as its notifyId and then advances it. For example, the first two such instances in a
     * process get 1688 and 1689.
     */
    private static int notificationIdCounter = 1688;
    /**
     * Progress must rise by more than this many percentage points before the next broadcast,
     * unless the request shows a running notification. With 30, a jump from 0 to 31 fires and a
     * jump from 0 to 30 does not.
     */
    private static final int SEND_NOTIFY_TIME = 30;
    private UpgradeDownloadRequest request;
    private MicroApplicationContext context;
    /**
     * Stays at 1688 when no default notification is built; otherwise it is taken from
     * notificationIdCounter. It serves as the notification id in notify and cancel, and as the
     * request code of the click PendingIntent.
     */
    private int notifyId = 1688;
    /**
     * Percentage of the last progress event that fired. notifyProcess measures each new value
     * against it and moves it only when an event is sent.
     */
    private int lastProgress = 0;
    /**
     * The file the transport writes to. onCancelled deletes it, and onPostExecute uses it as the
     * source of the move.
     */
    private String downloadPath = null;
    /**
     * Final file location, sent in every broadcast. It equals downloadPath when the request has no
     * target file name, and onPostExecute can reset it to downloadPath after a failed move.
     */
    private String targetPath = null;
    /**
     * Set only when the request asks for both a running and a default notification. Every method
     * that touches the notification checks it for null first, so with either flag off only
     * broadcasts are sent.
     */
    private Notification notification;
    /**
     * Stays null if the system service lookup in the constructor throws. The update, finish and
     * cancel methods then skip all notification work.
     */
    private NotificationManager notificationManager;
    /**
     * Built once per instance in the constructor. On API 26 and later, initNotification uses it
     * both to create the channel and to attach the builder to that channel.
     */
    private String mNotificationChannelId;
    /**
     * A LocalBroadcastManager delivers intents only to receivers registered in this app process,
     * not to other apps.
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * The order of steps matters: the channel id, context and notification manager must exist
     * before initNotification runs as the last statement. The request must also be stored before
     * then, because initNotification and later createIntent read it.
     */
    public UpgradeExternalDownloadCallback(UpgradeDownloadRequest request, String downloadPath) {
        // Builds the channel id one character at a time. The first entry is the XOR of two
        // constants, and each later entry is an entry already set XORed with a small constant, so
        // reordering the lines would read an unset zero. The char cast keeps only the low 16 bits
        // of each int.
        char[] channelId = new char[28];
        channelId[7] = (char) (0xffffeac1 ^ 0xffffea9e);
        channelId[4] = (char) (channelId[7] ^ 0x3e);
        channelId[19] = (char) (channelId[4] ^ 0xf);
        channelId[3] = (char) (channelId[4] ^ 0x13);
        channelId[16] = (char) (channelId[3] ^ 6);
        channelId[24] = (char) (channelId[3] ^ 0x1c);
        channelId[26] = (char) (channelId[3] ^ 0x17);
        channelId[14] = (char) (channelId[26] ^ 6);
        channelId[8] = (char) (channelId[14] ^ 0xd);
        channelId[20] = (char) (channelId[3] ^ 0x2d);
        channelId[12] = (char) (channelId[20] ^ 0x39);
        channelId[2] = (char) (channelId[26] ^ 2);
        channelId[0] = (char) (channelId[16] ^ 1);
        channelId[10] = (char) (channelId[16] ^ 0);
        channelId[21] = (char) (channelId[19] ^ 0xd);
        channelId[25] = (char) (channelId[21] ^ 0xd);
        channelId[9] = (char) (channelId[24] ^ 1);
        channelId[22] = (char) (channelId[12] ^ 0xe);
        channelId[1] = (char) (channelId[21] ^ 0x13);
        channelId[18] = (char) (channelId[20] ^ 0x30);
        channelId[17] = (char) (channelId[21] ^ 0xa);
        channelId[15] = (char) (channelId[7] ^ 0x3e);
        channelId[6] = (char) (channelId[19] ^ 0xb);
        channelId[5] = (char) (channelId[22] ^ 0xc);
        channelId[23] = (char) (channelId[12] ^ 7);
        channelId[27] = (char) (channelId[8] ^ 2);
        channelId[11] = (char) (channelId[27] ^ 5);
        channelId[13] = (char) (channelId[20] ^ 0x36);
        // intern returns one shared instance for equal strings; the same id is reused when the
        // channel is created and when it is attached to the builder.
        mNotificationChannelId = new String(channelId).intern();
        // Taken from the framework's launcher agent singleton. Later methods reach the Application
        // through context.getApplicationContext().
        context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        // Bound to the application context, not to an activity, so it lives as long as the
        // process.
        broadcastManager = LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        // Any failure in this block is logged and swallowed. notificationManager then stays null,
        // and the notification methods do nothing.
        try {
            // The cast expects the application context to be an Application; a ClassCastException
            // is caught by the same handler.
            Application cxt = (Application) context.getApplicationContext();
            // The system service name is assembled by the same XOR scheme, and the result is cast
            // to NotificationManager.
            char[] serviceName = new char[12];
            serviceName[5] = (char) (0xffffab9c ^ 0xffffabf5);
            serviceName[10] = (char) (serviceName[5] ^ 6);
            serviceName[0] = (char) (serviceName[10] ^ 1);
            serviceName[1] = (char) (serviceName[5] ^ 6);
            serviceName[9] = (char) (serviceName[10] ^ 6);
            serviceName[3] = (char) (serviceName[1] ^ 6);
            serviceName[8] = (char) (serviceName[5] ^ 0x1d);
            serviceName[7] = (char) (serviceName[3] ^ 8);
            serviceName[11] = (char) (serviceName[3] ^ 7);
            serviceName[4] = (char) (serviceName[7] ^ 7);
            serviceName[2] = (char) (serviceName[1] ^ 0x1b);
            serviceName[6] = (char) (serviceName[5] ^ 0xa);
            notificationManager = (NotificationManager) cxt.getSystemService(new String(serviceName).intern());
        } catch (Exception e) {
            // Builds a fixed 26-character prefix for the log line. Because Java string
            // concatenation turns a null e.getMessage() into the text "null", the line is still
            // written when the exception has no message.
            char[] errorPrefix = new char[26];
            errorPrefix[19] = (char) (0x6fd0 ^ 0x6ff0);
            errorPrefix[23] = (char) (errorPrefix[19] ^ 0x4f);
            errorPrefix[2] = (char) (errorPrefix[23] ^ 0x1b);
            errorPrefix[25] = (char) (errorPrefix[2] ^ 0x55);
            errorPrefix[24] = (char) (errorPrefix[19] ^ 0x52);
            errorPrefix[0] = (char) (errorPrefix[19] ^ 0x4e);
            errorPrefix[10] = (char) (errorPrefix[24] ^ 0x1d);
            errorPrefix[9] = (char) (errorPrefix[0] ^ 7);
            errorPrefix[20] = (char) (errorPrefix[19] ^ 0x45);
            errorPrefix[13] = (char) (errorPrefix[25] ^ 0x40);
            errorPrefix[17] = (char) (errorPrefix[20] ^ 0);
            errorPrefix[7] = (char) (errorPrefix[0] ^ 0xf);
            errorPrefix[12] = (char) (errorPrefix[24] ^ 0x3f);
            errorPrefix[8] = (char) (errorPrefix[9] ^ 0x1d);
            errorPrefix[14] = (char) (errorPrefix[2] ^ 0x1a);
            errorPrefix[21] = (char) (errorPrefix[14] ^ 0x1c);
            errorPrefix[22] = (char) (errorPrefix[25] ^ 0x53);
            errorPrefix[1] = (char) (errorPrefix[10] ^ 0);
            errorPrefix[15] = (char) (errorPrefix[13] ^ 0);
            errorPrefix[4] = (char) (errorPrefix[20] ^ 3);
            errorPrefix[6] = (char) (errorPrefix[13] ^ 2);
            errorPrefix[5] = (char) (errorPrefix[14] ^ 7);
            errorPrefix[16] = (char) (errorPrefix[12] ^ 0x2a);
            errorPrefix[3] = (char) (errorPrefix[10] ^ 6);
            errorPrefix[11] = (char) (errorPrefix[20] ^ 0xb);
            errorPrefix[18] = (char) (errorPrefix[13] ^ 0x13);
            String errorMessage = new String(errorPrefix).intern() + e.getMessage();
            // The log tag is built the same way, with eight characters.
            char[] errorTag = new char[8];
            errorTag[4] = (char) (0xffffc612 ^ 0xffffc65e);
            errorTag[0] = (char) (errorTag[4] ^ 8);
            errorTag[5] = (char) (errorTag[0] ^ 0xb);
            errorTag[3] = (char) (errorTag[5] ^ 1);
            errorTag[1] = (char) (errorTag[4] ^ 3);
            errorTag[7] = (char) (errorTag[0] ^ 0);
            errorTag[6] = (char) (errorTag[1] ^ 0xe);
            errorTag[2] = (char) (errorTag[5] ^ 0x18);
            LoggerFactory.getTraceLogger().error(new String(errorTag).intern(), errorMessage);
        }

        // Stored before initNotification and before any callback, since both the notification and
        // createIntent read the request.
        this.request = request;
        this.downloadPath = downloadPath;
        // With no target file name, the file stays where it was downloaded. targetPath equals
        // downloadPath, and onPostExecute skips the move.
        if (TextUtils.isEmpty(request.getTargetFileName())) {
            targetPath = downloadPath;
        } else {
            // Finds the last occurrence of a one-character separator built from constants. The
            // directory part keeps that separator, and the target name is appended. For example,
            // with the separator at index 10, substring(0, 11) keeps the first eleven characters,
            // separator included.
            int lastSplit = downloadPath.lastIndexOf(new String(new char[]{(char) (0xffffbe74 ^ 0xffffbe5b)}).intern());
            // A result of 0 or -1 (separator at the very start, or absent) skips the assignment,
            // so targetPath keeps its null starting value.
            if (lastSplit > 0) {
                String dir = downloadPath.substring(0, lastSplit + 1);
                targetPath = dir + request.getTargetFileName();
            }
        }
        // Runs last because it depends on notificationManager, mNotificationChannelId and the
        // stored request.
        initNotification(request);
    }

    /**
     * Builds the notification but does not post it; the first post happens in
     * updateNotificationProcess, reached from onAddDownload or a progress event. Because the
     * checks are nested, both request flags must be true, or the notification stays null.
     */
    private void initNotification(UpgradeDownloadRequest request) {
        if (request.isShowRunningNotification()) {
            if (request.isShowDefaultNotification()) {
                if (notificationIdCounter > 100000) { // 累加到一定程度就重新计算（一般是不会出现的）
                    notificationIdCounter = 1688;
                }
                // Post-increment: this instance keeps the current counter value, and the next
                // instance gets the one after it.
                notifyId = notificationIdCounter++;
                Application app = (Application) context.getApplicationContext();
                Notification.Builder mBuilder = new Notification.Builder(app);
                // The ticker is a localized download label followed by the request title.
                mBuilder.setTicker(ResourcesUtil.getString(R.string.openplatform_exdownload) + request.getTitle());
                String packageName = app.getPackageName();
                // The layout id and each view id are looked up by name through getResourceId; a
                // missing field gives -1. In each seed argument, + and - bind tighter than ^, so
                // -69 - 778194012 ^ 0xcf8c6722 is computed as (-69 - 778194012) ^ 0xcf8c6722.
                int downloadViewId = getResourceId(new String(layoutTypeChars(-69 - 778194012 ^ 0xcf8c6722)).intern(), new String(layoutNameChars(35338994 + 1077944027 + 69)).intern());
                // RemoteViews takes the app's package name so the layout is inflated from this
                // app's resources inside the notification.
                RemoteViews remoteView = new RemoteViews(packageName, downloadViewId);
                // Here the parentheses force the XOR first, and 77 is added to its result. The
                // same seed is passed to viewTypeChars in all four view lookups, so each gets the
                // same type string.
                int progressId = getResourceId(new String(viewTypeChars((0x544370c4 ^ 0x6ca1bbb2) + 77)).intern(), new String(progressViewNameChars(-102 - 1972719782 ^ 0x95b88222)).intern());
                // The maximum is 100 and the start is 0, with a determinate bar, which matches the
                // whole-percent scale that notifyProcess and updateNotificationProcess use.
                remoteView.setProgressBar(progressId, 100, 0, false);
                remoteView.setTextViewText(getResourceId(new String(viewTypeChars((0x544370c4 ^ 0x6ca1bbb2) + 77)).intern(), new String(titleViewNameChars(91 - 1069529663 ^ 0xdd99b834)).intern()), request.getTitle());
                // Uses the app's own launcher icon from its ApplicationInfo, decoded into a Bitmap
                // for the icon view in the layout.
                int appIconId = app.getApplicationInfo().icon;
                Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), appIconId);
                remoteView.setImageViewBitmap(getResourceId(new String(viewTypeChars((0x544370c4 ^ 0x6ca1bbb2) + 77)).intern(), new String(iconViewNameChars(108 - 563139204 ^ 0x9a936e09)).intern()), bitmap);

                // The click intent targets the download intent service. It carries a computed
                // key/value pair and the download URL.
                Intent clickIntent = new Intent(app, UpgradeExternalDownloadIntentService.class);
                clickIntent.putExtra(new String(serviceExtraKeyChars((0x87aa129 ^ 0x44621c76) - 77)).intern(), new String(serviceExtraValueChars(1238577787 - 435837256 + 33)).intern());
                clickIntent.putExtra(new String(urlExtraKeyChars((0x4ccec0e ^ 0xa4cd798) - 50)).intern(), request.getDownloadUrl());
                // Yields FLAG_CANCEL_CURRENT, plus the immutable bit on API 23 and later.
                int clickFlags = immutable(PendingIntent.FLAG_CANCEL_CURRENT);
                // The tracking helper is called before and after PendingIntent.getService with
                // exactly the same arguments, so any change to the request code, intent or flags
                // must be made in all three calls.
                PushAutoTrackHelper.hookIntentGetService(app, notifyId, clickIntent, clickFlags);
                // Using notifyId as the request code keeps each download's click PendingIntent
                // distinct. With FLAG_CANCEL_CURRENT, creating one for the same request code and a
                // matching intent cancels the older one.
                PendingIntent clickPendingIntent = PendingIntent.getService(app, notifyId, clickIntent, clickFlags);
                PushAutoTrackHelper.hookPendingIntentGetService(clickPendingIntent, app, notifyId, clickIntent, clickFlags);
                // The click action is bound to a single view inside the custom layout, not to the
                // whole notification.
                remoteView.setOnClickPendingIntent(getResourceId(new String(viewTypeChars((0x544370c4 ^ 0x6ca1bbb2) + 77)).intern(), new String(clickViewNameChars(1334016790 - 249712077 + 68)).intern()), clickPendingIntent);
                // The small icon is also resolved by reflection; if the lookup fails, the builder
                // gets -1.
                mBuilder.setSmallIcon(getResourceId(new String(iconTypeChars(1617484543 - -440623308 - 3)).intern(), new String(smallIconNameChars(-115 - 1988571989 ^ 0x8586cff2)).intern()));


                // Notification channels exist only from API 26 (O). Calling
                // createNotificationChannel again with the same id for a later download reuses the
                // existing channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // IMPORTANCE_LOW shows the notification without sound. The display name comes
                    // from channelNameChars.
                    NotificationChannel channel = new NotificationChannel(mNotificationChannelId, new String(channelNameChars((0x27480827 ^ 0x587a709a) - 69)).intern(), NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(channel);
                    mBuilder.setChannelId(mNotificationChannelId);
                }
                // Builds the Notification from the builder's state. The content intent and the
                // custom view are then set directly on its public fields.
                notification = mBuilder.getNotification();

                // On ICE_CREAM_SANDWICH and later, the content intent stays an empty Intent with
                // no component. Only on older versions does it target the service, carrying the
                // URL, the request itself and one more computed extra pair.
                Intent contentIntent = new Intent();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    contentIntent = new Intent(app, UpgradeExternalDownloadIntentService.class);
                    contentIntent.putExtra(new String(serviceExtraKeyChars((0x87aa129 ^ 0x44621c76) - 77)).intern(), new String(serviceExtraValueChars(1238577787 - 435837256 + 33)).intern());
                    contentIntent.putExtra(new String(urlExtraKeyChars((0x4ccec0e ^ 0xa4cd798) - 50)).intern(), request.getDownloadUrl());

                    contentIntent.putExtra(new String(requestExtraKeyChars(108 - 1679153346 ^ 0x98176009)).intern(), this.request);
                    contentIntent.putExtra(new String(legacyExtraKeyChars((0x77b64ec1 ^ 0x22d21de) - 101)).intern(),
                            new String(legacyExtraValueChars((0x40aa4f73 ^ 0x5647941f) + 61)).intern());
                }
                // Unlike the click intent, this one uses request code 0 for every instance, so
                // with FLAG_CANCEL_CURRENT the newest matching PendingIntent cancels the earlier
                // ones.
                int contentFlags = immutable(PendingIntent.FLAG_CANCEL_CURRENT);
                PushAutoTrackHelper.hookIntentGetService(app, 0, contentIntent, contentFlags);
                PendingIntent contentPendingIntent = PendingIntent.getService(app, 0, contentIntent, contentFlags);
                PushAutoTrackHelper.hookPendingIntentGetService(contentPendingIntent, app, 0, contentIntent, contentFlags);
                notification.contentIntent = contentPendingIntent;
                // Later updates change this same RemoteViews through notification.contentView and
                // post the same Notification object again.
                notification.contentView = remoteView;
            }
        }
    }

    /**
     * Makes a fresh broadcast intent for each event. Its action comes from broadcastActionChars,
     * and it carries three common extras: the download URL, the request object and targetPath.
     * Callers then add the event-type extra. Because targetPath is read at call time,
     * onPostExecute calls this only after the move, so a fallback path is reported.
     */
    private Intent createIntent() {
        Intent intent = new Intent(new String(broadcastActionChars((0xa412553 ^ 0x19a6fc0c) + 23)).intern());
        // The 11-character key for the URL extra is assembled by XOR chaining, like the other
        // keys.
        char[] urlKey = new char[11];
        urlKey[1] = (char) (0xffffeec1 ^ 0xffffeeae);
        urlKey[6] = (char) (urlKey[1] ^ 0xe);
        urlKey[10] = (char) (urlKey[1] ^ 3);
        urlKey[4] = (char) (urlKey[1] ^ 3);
        urlKey[7] = (char) (urlKey[1] ^ 0xb);
        urlKey[5] = (char) (urlKey[6] ^ 0xe);
        urlKey[0] = (char) (urlKey[1] ^ 0xb);
        urlKey[2] = (char) (urlKey[7] ^ 0x13);
        urlKey[3] = (char) (urlKey[5] ^ 1);
        urlKey[9] = (char) (urlKey[5] ^ 0x1d);
        urlKey[8] = (char) (urlKey[5] ^ 0x3a);
        intent.putExtra(new String(urlKey).intern(), request.getDownloadUrl());
        char[] requestKey = new char[15];
        requestKey[1] = (char) (0xffffce7c ^ 0xffffce13);
        requestKey[8] = (char) (requestKey[1] ^ 0x3d);
        requestKey[3] = (char) (requestKey[1] ^ 1);
        requestKey[6] = (char) (requestKey[3] ^ 0xf);
        requestKey[9] = (char) (requestKey[3] ^ 0xb);
        requestKey[7] = (char) (requestKey[3] ^ 0xa);
        requestKey[4] = (char) (requestKey[9] ^ 9);
        requestKey[11] = (char) (requestKey[6] ^ 0x14);
        requestKey[12] = (char) (requestKey[3] ^ 0xb);
        requestKey[0] = (char) (requestKey[8] ^ 0x36);
        requestKey[5] = (char) (requestKey[8] ^ 0x3d);
        requestKey[14] = (char) (requestKey[4] ^ 0x18);
        requestKey[13] = (char) (requestKey[6] ^ 0x12);
        requestKey[2] = (char) (requestKey[9] ^ 0x12);
        requestKey[10] = (char) (requestKey[8] ^ 0x23);
        // The request object itself is attached; which putExtra overload Java picks depends on the
        // request's static type.
        intent.putExtra(new String(requestKey).intern(), request);
        char[] pathKey = new char[8];
        pathKey[3] = (char) (0xffffb902 ^ 0xffffb967);
        pathKey[4] = (char) (pathKey[3] ^ 0x35);
        pathKey[7] = (char) (pathKey[4] ^ 0x38);
        pathKey[0] = (char) (pathKey[7] ^ 0xe);
        pathKey[6] = (char) (pathKey[7] ^ 0x1c);
        pathKey[1] = (char) (pathKey[7] ^ 1);
        pathKey[2] = (char) (pathKey[0] ^ 0xa);
        pathKey[5] = (char) (pathKey[3] ^ 4);
        // The value can be null if the constructor never assigned targetPath.
        intent.putExtra(new String(pathKey).intern(), targetPath);

        return intent;
    }

    /**
     * Resolves a resource id by reflection on the app's generated resource class: name picks the
     * nested class and resId picks the static field. Any failure, such as a missing class or field
     * or a value that is not an Integer, is logged and gives -1, and that -1 goes straight into
     * the RemoteViews or builder call.
     */
    private int getResourceId(String name, String resId) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            char[] separator = new char[3];
            separator[1] = (char) (0xffff8b27 ^ 0xffff8b75);
            separator[2] = (char) (separator[1] ^ 0x76);
            separator[0] = (char) (separator[1] ^ 0x7c);
            // The class name is the app package, then a three-character computed separator, then
            // the type name; forName loads it through this class's loader.
            Class rClass = Class.forName(packageName + new String(separator).intern() + name);
            // Passing null to get works because the field is static. The cast then unboxes its
            // Integer value.
            return (Integer) rClass.getDeclaredField(resId).get(null);
        } catch (Exception e) {
            // The error tag is assembled locally, and the exception object itself is passed to the
            // logger.
            char[] tagChars = new char[8];
            tagChars[1] = (char) (0x305d ^ 0x3012);
            tagChars[0] = (char) (tagChars[1] ^ 0xb);
            tagChars[7] = (char) (tagChars[1] ^ 0xb);
            tagChars[6] = (char) (tagChars[7] ^ 5);
            tagChars[4] = (char) (tagChars[0] ^ 8);
            tagChars[3] = (char) (tagChars[6] ^ 0xf);
            tagChars[2] = (char) (tagChars[0] ^ 0x13);
            tagChars[5] = (char) (tagChars[1] ^ 0);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
            return -1;
        }
    }

    /**
     * On API 23 (M) and later, this ORs in bit 0x4000000, the value Android defines as
     * PendingIntent.FLAG_IMMUTABLE. Earlier versions get the flag back unchanged. For example,
     * FLAG_CANCEL_CURRENT (0x10000000) becomes 0x14000000 on API 23 and later.
     */
    public static int immutable(int flag) {
        int flags = flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= 0x4000000;
        }
        return flags;
    }

    /**
     * Throttles progress: a broadcast and a notification update go out together only when the gain
     * since lastProgress passes the threshold.
     */
    private void notifyProcess(int progress) {
        int time = SEND_NOTIFY_TIME;
        if (request.isShowRunningNotification()) {
            //show notify every time when downloading
            time = 0;
        }
        // Values of exactly 0 or 100 never fire here; the start and end states come from
        // onAddDownload and onPostExecute. With threshold 30 and lastProgress 0: 25 is skipped, 31
        // fires and sets lastProgress to 31, 61 is skipped, and 62 fires. With threshold 0, any
        // rise of one point fires, but a repeated or lower value does not.
        if (progress - lastProgress > time && progress > 0 && progress < 100) {
            // Starts from the common extras, adds a computed event value under a computed key,
            // then adds the progress as an int extra.
            Intent intent = createIntent();
            char[] eventKey = new char[6];
            eventKey[5] = (char) (0xffffcfe0 ^ 0xffffcf93);
            eventKey[2] = (char) (eventKey[5] ^ 0x12);
            eventKey[3] = (char) (eventKey[2] ^ 0x15);
            eventKey[1] = (char) (eventKey[5] ^ 7);
            eventKey[4] = (char) (eventKey[5] ^ 6);
            eventKey[0] = (char) (eventKey[5] ^ 0);
            char[] eventValue = new char[11];
            eventValue[6] = (char) (0xffffb89d ^ 0xffffb8fc);
            eventValue[0] = (char) (eventValue[6] ^ 5);
            eventValue[1] = (char) (eventValue[6] ^ 0xe);
            eventValue[4] = (char) (eventValue[1] ^ 3);
            eventValue[9] = (char) (eventValue[4] ^ 2);
            eventValue[3] = (char) (eventValue[9] ^ 0);
            eventValue[10] = (char) (eventValue[0] ^ 3);
            eventValue[2] = (char) (eventValue[1] ^ 0x18);
            eventValue[8] = (char) (eventValue[2] ^ 0x1e);
            eventValue[5] = (char) (eventValue[8] ^ 6);
            eventValue[7] = (char) (eventValue[2] ^ 0x13);
            intent.putExtra(new String(eventKey).intern(), new String(eventValue).intern());
            char[] progressKey = new char[8];
            progressKey[6] = (char) (0xffffb51c ^ 0xffffb56f);
            progressKey[1] = (char) (progressKey[6] ^ 1);
            progressKey[5] = (char) (progressKey[1] ^ 0x17);
            progressKey[4] = (char) (progressKey[5] ^ 0x17);
            progressKey[0] = (char) (progressKey[4] ^ 2);
            progressKey[2] = (char) (progressKey[6] ^ 0x1c);
            progressKey[7] = (char) (progressKey[1] ^ 1);
            progressKey[3] = (char) (progressKey[4] ^ 0x15);
            intent.putExtra(new String(progressKey).intern(), progress);
            // The broadcast goes out before the notification is updated, so receivers get the
            // event even when no notification exists.
            sendDownloadEvent(intent);

            updateNotificationProcess(progress);
            // Set only after an event fires, so skipped values do not move the baseline for the
            // next comparison.
            lastProgress = progress;
        }
    }

    /**
     * LocalBroadcastManager.sendBroadcast queues the intent and returns at once; registered
     * receivers get it later on the main thread, not inside this callback.
     */
    private void sendDownloadEvent(Intent eventIntent) {
        broadcastManager.sendBroadcast(eventIntent);
    }

    /**
     * Removes the notification with no completed state. cancelNotification checks
     * notificationManager for null itself.
     */
    private void downloadFailedNotification() {
        if (notification != null) {
            cancelNotification();
        }
    }

    /**
     * Switches the notification to its completed look, posts it, and then removes it after a
     * delay. It does nothing when the notification or the manager is missing.
     */
    private void downloadFinishNotification() {
        if (notification != null && notificationManager != null) {
            Application app = (Application) context.getApplicationContext();
            Resources res = app.getResources();
            // The finished text comes from the app's Resources, while the percent label comes
            // through ResourcesUtil, the same source updateNotificationProcess uses.
            String downloadFinishedInfo = res.getString(R.string.openplatform_exdownload_finished);
            String downloadPercentInfo = ResourcesUtil.getString(R.string.openplatform_exdownload_percent_title);
            notification.tickerText = downloadFinishedInfo;
            // A two-character resource type, used for all three view lookups below.
            char[] typeChars = new char[2];
            typeChars[0] = (char) (0xeef ^ 0xe86);
            typeChars[1] = (char) (typeChars[0] ^ 0xd);
            String resType = new String(typeChars).intern();
            char[] titleName = new char[26];
            titleName[25] = (char) (0xffff97c8 ^ 0xffff97bc);
            titleName[14] = (char) (titleName[25] ^ 7);
            titleName[10] = (char) (titleName[14] ^ 1);
            titleName[15] = (char) (titleName[25] ^ 7);
            titleName[18] = (char) (titleName[25] ^ 0x1d);
            titleName[4] = (char) (titleName[14] ^ 0x1f);
            titleName[8] = (char) (titleName[25] ^ 0x2b);
            titleName[12] = (char) (titleName[15] ^ 0x10);
            titleName[13] = (char) (titleName[15] ^ 0x16);
            titleName[3] = (char) (titleName[10] ^ 0x1c);
            titleName[24] = (char) (titleName[10] ^ 0xa);
            titleName[9] = (char) (titleName[18] ^ 0x19);
            titleName[2] = (char) (titleName[10] ^ 5);
            titleName[23] = (char) (titleName[13] ^ 0x11);
            titleName[5] = (char) (titleName[18] ^ 6);
            titleName[21] = (char) (titleName[2] ^ 0x12);
            titleName[1] = (char) (titleName[12] ^ 0xc);
            titleName[11] = (char) (titleName[4] ^ 3);
            titleName[22] = (char) (titleName[25] ^ 0x2b);
            titleName[6] = (char) (titleName[10] ^ 0x13);
            titleName[17] = (char) (titleName[22] ^ 0x2b);
            titleName[7] = (char) (titleName[13] ^ 1);
            titleName[16] = (char) (titleName[18] ^ 0x36);
            titleName[19] = (char) (titleName[7] ^ 0x10);
            titleName[20] = (char) (titleName[14] ^ 0x1f);
            titleName[0] = (char) (titleName[25] ^ 0x10);
            int contentViewId = getResourceId(resType, new String(titleName).intern());
            // The title view becomes the request title directly followed by the finished text,
            // with no separator between them.
            notification.contentView.setTextViewText(contentViewId, request.getTitle() + downloadFinishedInfo);
            char[] percentName = new char[13];
            percentName[7] = (char) (0xffff8dd9 ^ 0xffff8daa);
            percentName[2] = (char) (percentName[7] ^ 0x1c);
            percentName[10] = (char) (percentName[7] ^ 0x16);
            percentName[8] = (char) (percentName[2] ^ 0x30);
            percentName[12] = (char) (percentName[7] ^ 7);
            percentName[0] = (char) (percentName[2] ^ 0x1f);
            percentName[5] = (char) (percentName[7] ^ 0x16);
            percentName[11] = (char) (percentName[5] ^ 0x1d);
            percentName[9] = (char) (percentName[8] ^ 0x2b);
            percentName[3] = (char) (percentName[11] ^ 0x1f);
            percentName[6] = (char) (percentName[5] ^ 0x16);
            percentName[1] = (char) (percentName[0] ^ 2);
            percentName[4] = (char) (percentName[10] ^ 0x17);
            int contentViewId2 = getResourceId(resType, new String(percentName).intern());
            char[] percentSuffix = new char[4];
            percentSuffix[3] = (char) (0x3739 ^ 0x371c);
            percentSuffix[1] = (char) (percentSuffix[3] ^ 0x15);
            percentSuffix[2] = (char) (percentSuffix[1] ^ 0);
            percentSuffix[0] = (char) (percentSuffix[2] ^ 1);
            // The percent view shows the label followed by a fixed four-character computed suffix,
            // not the live progress value.
            notification.contentView.setTextViewText(contentViewId2, downloadPercentInfo + new String(percentSuffix).intern());
            char[] progressName = new char[20];
            progressName[17] = (char) (0xfffffa58 ^ 0xfffffa3a);
            progressName[18] = (char) (progressName[17] ^ 3);
            progressName[2] = (char) (progressName[17] ^ 0x15);
            progressName[10] = (char) (progressName[18] ^ 0x13);
            progressName[19] = (char) (progressName[10] ^ 0);
            progressName[15] = (char) (progressName[17] ^ 0x11);
            progressName[7] = (char) (progressName[10] ^ 0x16);
            progressName[5] = (char) (progressName[15] ^ 0x1c);
            progressName[11] = (char) (progressName[10] ^ 0x1d);
            progressName[13] = (char) (progressName[19] ^ 0x17);
            progressName[4] = (char) (progressName[7] ^ 8);
            progressName[6] = (char) (progressName[2] ^ 0x16);
            progressName[9] = (char) (progressName[13] ^ 0x15);
            progressName[0] = (char) (progressName[4] ^ 8);
            progressName[1] = (char) (progressName[11] ^ 0);
            progressName[3] = (char) (progressName[4] ^ 2);
            progressName[16] = (char) (progressName[13] ^ 0x3a);
            progressName[8] = (char) (progressName[0] ^ 0x3b);
            progressName[12] = (char) (progressName[10] ^ 0x11);
            progressName[14] = (char) (progressName[19] ^ 1);
            int progressId = getResourceId(resType, new String(progressName).intern());
            // The bar is set to full (100 of 100), because notifyProcess never posts the value
            // 100.
            notification.contentView.setProgressBar(progressId, 100, 100, false);
            char[] tagChars = new char[8];
            tagChars[3] = (char) (0xffffc971 ^ 0xffffc93f);
            tagChars[0] = (char) (tagChars[3] ^ 0xa);
            tagChars[7] = (char) (tagChars[3] ^ 0xa);
            tagChars[4] = (char) (tagChars[0] ^ 8);
            tagChars[2] = (char) (tagChars[4] ^ 0x1b);
            tagChars[6] = (char) (tagChars[2] ^ 0x16);
            tagChars[5] = (char) (tagChars[0] ^ 0xb);
            tagChars[1] = (char) (tagChars[3] ^ 1);
            String notifyTag = new String(tagChars).intern();
            // Posting under the same tag and notifyId replaces the notification already visible,
            // so the completed state shows in place of the progress one.
            notificationManager.notify(notifyTag, notifyId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notifyTag, notifyId, notification);
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // cancelNotification keeps the completed state visible for three seconds before
            // removing it. Since this runs inside onPostExecute, the caller waits that long.
            cancelNotification();
        }
    }


    /**
     * Rewrites the percent text and the bar value on the shared contentView and posts again under
     * the same tag and notifyId, replacing the visible notification. For example, progress 45
     * gives the percent label followed by 45 and a one-character suffix, with the bar at 45 of
     * 100.
     */
    private void updateNotificationProcess(int progress) {
        if (notification != null && notificationManager != null) {
            String downloadPercentInfo = ResourcesUtil.getString(R.string.openplatform_exdownload_percent_title);
            // The same two-character resource type as in the finish path, built again here.
            char[] typeChars = new char[2];
            typeChars[0] = (char) (0xffffe4a6 ^ 0xffffe4cf);
            typeChars[1] = (char) (typeChars[0] ^ 0xd);
            String resType = new String(typeChars).intern();
            char[] percentName = new char[13];
            percentName[1] = (char) (0xfffffca4 ^ 0xfffffcd6);
            percentName[2] = (char) (percentName[1] ^ 0x1d);
            percentName[9] = (char) (percentName[2] ^ 0x1b);
            percentName[5] = (char) (percentName[9] ^ 0x11);
            percentName[0] = (char) (percentName[5] ^ 0x15);
            percentName[3] = (char) (percentName[9] ^ 0x13);
            percentName[11] = (char) (percentName[0] ^ 8);
            percentName[10] = (char) (percentName[9] ^ 0x11);
            percentName[7] = (char) (percentName[1] ^ 1);
            percentName[4] = (char) (percentName[0] ^ 2);
            percentName[12] = (char) (percentName[2] ^ 0x1b);
            percentName[8] = (char) (percentName[5] ^ 0x3a);
            percentName[6] = (char) (percentName[9] ^ 7);
            // The view id is looked up again on every update; each lookup is a reflective call
            // through getResourceId.
            int contentViewId2 = getResourceId(resType, new String(percentName).intern());
            char[] percentSuffix = {(char) (0x6293 ^ 0x62b6)};
            notification.contentView.setTextViewText(contentViewId2, downloadPercentInfo + progress + new String(percentSuffix).intern());
            char[] progressName = new char[20];
            progressName[17] = (char) (0xffff80ec ^ 0xffff808e);
            progressName[11] = (char) (progressName[17] ^ 0xd);
            progressName[18] = (char) (progressName[17] ^ 3);
            progressName[15] = (char) (progressName[18] ^ 0x12);
            progressName[1] = (char) (progressName[18] ^ 0xe);
            progressName[14] = (char) (progressName[17] ^ 0x11);
            progressName[16] = (char) (progressName[14] ^ 0x2c);
            progressName[13] = (char) (progressName[17] ^ 7);
            progressName[12] = (char) (progressName[1] ^ 0xc);
            progressName[2] = (char) (progressName[14] ^ 4);
            progressName[7] = (char) (progressName[13] ^ 1);
            progressName[8] = (char) (progressName[18] ^ 0x3e);
            progressName[10] = (char) (progressName[17] ^ 0x10);
            progressName[6] = (char) (progressName[15] ^ 0x12);
            progressName[3] = (char) (progressName[13] ^ 0xb);
            progressName[19] = (char) (progressName[8] ^ 0x2d);
            progressName[4] = (char) (progressName[1] ^ 3);
            progressName[9] = (char) (progressName[13] ^ 0x15);
            progressName[5] = (char) (progressName[18] ^ 0xe);
            progressName[0] = (char) (progressName[18] ^ 5);
            int progressId = getResourceId(resType, new String(progressName).intern());
            // The maximum stays at 100, so progress is expected as a whole percent from 0 to 100.
            notification.contentView.setProgressBar(progressId, 100, progress, false);
            char[] tagChars = new char[8];
            tagChars[6] = (char) (0x281c ^ 0x285d);
            tagChars[7] = (char) (tagChars[6] ^ 5);
            tagChars[2] = (char) (tagChars[7] ^ 0x13);
            tagChars[3] = (char) (tagChars[2] ^ 0x19);
            tagChars[0] = (char) (tagChars[6] ^ 5);
            tagChars[4] = (char) (tagChars[3] ^ 2);
            tagChars[1] = (char) (tagChars[7] ^ 0xb);
            tagChars[5] = (char) (tagChars[0] ^ 0xb);
            String notifyTag = new String(tagChars).intern();
            // The tag and the id together identify the notification; cancelNotification must use
            // the same pair to remove it.
            notificationManager.notify(notifyTag, notifyId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notifyTag, notifyId, notification);

            // The log line is prefix, progress, a middle part and notifyId. Some constants here
            // have high bits set, and the char cast keeps only their low 16 bits.
            char[] logPrefix = new char[3];
            logPrefix[2] = (char) (0xffff98eb ^ 0x67f1);
            logPrefix[0] = (char) (logPrefix[2] ^ 0xffffb111);
            logPrefix[1] = (char) (logPrefix[0] ^ 0xffffc176);
            char[] logMiddle = new char[11];
            logMiddle[5] = (char) (0x2a21 ^ 0x2a48);
            logMiddle[4] = (char) (logMiddle[5] ^ 0x1d);
            logMiddle[9] = (char) (logMiddle[4] ^ 0x10);
            logMiddle[8] = (char) (logMiddle[4] ^ 0x3d);
            logMiddle[1] = (char) (logMiddle[8] ^ 0x65);
            logMiddle[6] = (char) (logMiddle[1] ^ 0x4a);
            logMiddle[10] = (char) (logMiddle[1] ^ 0x16);
            logMiddle[7] = (char) (logMiddle[9] ^ 0x1d);
            logMiddle[0] = (char) (logMiddle[4] ^ 0x51);
            logMiddle[3] = (char) (logMiddle[4] ^ 0x1b);
            logMiddle[2] = (char) (logMiddle[1] ^ 0x42);
            LoggerFactory.getTraceLogger().info(notifyTag, new String(logPrefix).intern() + progress + new String(logMiddle).intern() + notifyId);
        }
    }

    /**
     * Builds the tag before the null check, so the interrupt handler can log with it even though
     * the removal is skipped when a piece is missing.
     */
    private void cancelNotification() {
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0xffffd2e6 ^ 0xffffd2b1);
        tagChars[6] = (char) (tagChars[2] ^ 0x16);
        tagChars[1] = (char) (tagChars[6] ^ 0xe);
        tagChars[4] = (char) (tagChars[2] ^ 0x1b);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[7] = (char) (tagChars[5] ^ 0xb);
        tagChars[0] = (char) (tagChars[5] ^ 0xb);
        tagChars[3] = (char) (tagChars[0] ^ 0xa);
        String notifyTag = new String(tagChars).intern();
        if (notification != null && notificationManager != null) {
            // The sleep blocks whichever thread delivered the callback. If the thread is
            // interrupted, the exception is logged and the removal still goes ahead.
            try {
                Thread.sleep(3000); // 暂停3秒后清除notification
            } catch (InterruptedException e) {
                LoggerFactory.getTraceLogger().error(notifyTag, e.toString());
            }
            char[] messageChars = new char[19];
            messageChars[14] = (char) (0xffffe167 ^ 0xffffe113);
            messageChars[6] = (char) (messageChars[14] ^ 0x3a);
            messageChars[17] = (char) (messageChars[14] ^ 0x1a);
            messageChars[8] = (char) (messageChars[6] ^ 0x3a);
            messageChars[12] = (char) (messageChars[17] ^ 0xd);
            messageChars[16] = (char) (messageChars[6] ^ 0x21);
            messageChars[13] = (char) (messageChars[17] ^ 0xf);
            messageChars[11] = (char) (messageChars[14] ^ 0x1d);
            messageChars[18] = (char) (messageChars[11] ^ 0x53);
            messageChars[2] = (char) (messageChars[12] ^ 0xd);
            messageChars[10] = (char) (messageChars[13] ^ 7);
            messageChars[0] = (char) (messageChars[10] ^ 5);
            messageChars[15] = (char) (messageChars[11] ^ 0);
            messageChars[5] = (char) (messageChars[8] ^ 0x18);
            messageChars[9] = (char) (messageChars[11] ^ 0);
            messageChars[3] = (char) (messageChars[17] ^ 0xd);
            messageChars[1] = (char) (messageChars[16] ^ 0xe);
            messageChars[4] = (char) (messageChars[12] ^ 6);
            messageChars[7] = (char) (messageChars[2] ^ 1);
            // A debug line with a fixed 19-character message followed by notifyId, so the log
            // shows which notification was removed.
            LoggerFactory.getTraceLogger().debug(notifyTag, new String(messageChars).intern() + notifyId);
            // cancel(tag, id) removes only a notification posted under the same tag and id, so
            // this tag and notifyId must match the ones used by notify in the update and finish
            // methods.
            notificationManager.cancel(notifyTag, notifyId);
        }
    }

    /**
     * Posts the notification at 0 percent, which notifyProcess would never send. It sends no
     * broadcast and leaves lastProgress at 0.
     */
    public void onAddDownload() {
        updateNotificationProcess(0);
    }

    /**
     * Broadcasts the cancel event, removes the notification after the three-second delay, and then
     * deletes the partial file.
     */
    @Override
    public void onCancelled(Request request) {
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0xfffff307 ^ 0xfffff350);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[6] = (char) (tagChars[5] ^ 0xe);
        tagChars[7] = (char) (tagChars[5] ^ 0xb);
        tagChars[3] = (char) (tagChars[7] ^ 0xa);
        tagChars[1] = (char) (tagChars[6] ^ 0xe);
        tagChars[4] = (char) (tagChars[7] ^ 8);
        tagChars[0] = (char) (tagChars[7] ^ 0);
        char[] messageChars = new char[4];
        messageChars[0] = (char) (0x6210 ^ 0x31c6);
        messageChars[1] = (char) (messageChars[0] ^ 0x3e5e);
        messageChars[3] = (char) (messageChars[1] ^ 0xffffe2f5);
        messageChars[2] = (char) (messageChars[3] ^ 0xffffc176);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern());
        // The broadcast goes out before cancelNotification, so receivers learn of the cancel
        // without waiting through its delay.
        Intent intent = createIntent();
        char[] eventKey = new char[6];
        eventKey[2] = (char) (0x4a36 ^ 0x4a57);
        eventKey[5] = (char) (eventKey[2] ^ 0x12);
        eventKey[0] = (char) (eventKey[5] ^ 0);
        eventKey[3] = (char) (eventKey[2] ^ 0x15);
        eventKey[1] = (char) (eventKey[0] ^ 7);
        eventKey[4] = (char) (eventKey[1] ^ 1);
        char[] eventValue = new char[6];
        eventValue[4] = (char) (0xffffa976 ^ 0xffffa913);
        eventValue[2] = (char) (eventValue[4] ^ 0xb);
        eventValue[1] = (char) (eventValue[4] ^ 4);
        eventValue[5] = (char) (eventValue[1] ^ 0xd);
        eventValue[0] = (char) (eventValue[4] ^ 6);
        eventValue[3] = (char) (eventValue[0] ^ 0);
        intent.putExtra(new String(eventKey).intern(), new String(eventValue).intern());
        sendDownloadEvent(intent);
        cancelNotification();
        // Deletes from downloadPath, not targetPath, because the file is moved only on success.
        // The result of delete is ignored.
        File downTmpFile = new File(downloadPath);
        if (downTmpFile.exists()) {
            downTmpFile.delete();
        }
    }

    /**
     * The parameter named request shadows the field, so this.request is needed to reach the
     * UpgradeDownloadRequest. Progress events are produced only when that request asks for them.
     */
    @Override
    public void onProgressUpdate(Request request, double progressRate) {
        if (this.request.isNeedProgress()) {
            // The cast truncates toward zero: 0.456 gives 45 and 0.999 gives 99. A rate of 1.0
            // gives 100, which notifyProcess ignores.
            notifyProcess((int) (progressRate * 100));
        }
    }

    /**
     * Logs the start and broadcasts a start event; the notification is not touched here.
     */
    @Override
    public void onPreExecute(Request request) {
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0xffffcfe1 ^ 0xffffcfaf);
        tagChars[2] = (char) (tagChars[3] ^ 0x19);
        tagChars[6] = (char) (tagChars[3] ^ 0xf);
        tagChars[7] = (char) (tagChars[2] ^ 0x13);
        tagChars[1] = (char) (tagChars[7] ^ 0xb);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[4] = (char) (tagChars[5] ^ 3);
        tagChars[0] = (char) (tagChars[2] ^ 0x13);
        char[] messageChars = new char[4];
        messageChars[2] = (char) (0x7d62 ^ 0x3369);
        messageChars[1] = (char) (messageChars[2] ^ 0x170c);
        messageChars[0] = (char) (messageChars[1] ^ 0x8c1);
        messageChars[3] = (char) (messageChars[2] ^ 0xffffc176);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), new String(messageChars).intern());
        Intent intent = createIntent();
        char[] eventKey = new char[6];
        eventKey[3] = (char) (0x5a69 ^ 0x5a1d);
        eventKey[4] = (char) (eventKey[3] ^ 1);
        eventKey[0] = (char) (eventKey[3] ^ 7);
        eventKey[2] = (char) (eventKey[0] ^ 0x12);
        eventKey[5] = (char) (eventKey[4] ^ 6);
        eventKey[1] = (char) (eventKey[3] ^ 0);
        char[] eventValue = new char[7];
        eventValue[3] = (char) (0x6c20 ^ 0x6c50);
        eventValue[0] = (char) (eventValue[3] ^ 0);
        eventValue[2] = (char) (eventValue[3] ^ 0x15);
        eventValue[5] = (char) (eventValue[3] ^ 2);
        eventValue[1] = (char) (eventValue[5] ^ 0);
        eventValue[6] = (char) (eventValue[2] ^ 0);
        eventValue[4] = (char) (eventValue[3] ^ 0x11);
        intent.putExtra(new String(eventKey).intern(), new String(eventValue).intern());
        sendDownloadEvent(intent);
    }

    /**
     * Logs both paths, moves the file to targetPath if needed, broadcasts success with the final
     * path, and then shows the completed notification.
     */
    @Override
    public void onPostExecute(Request request, Response response) {
        char[] prefixChars = new char[19];
        prefixChars[3] = (char) (0xffff92f3 ^ 0xfffff0e3);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x6271);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x5bed);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x6274);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x627f);
        prefixChars[15] = (char) (prefixChars[2] ^ 0x5bed);
        prefixChars[11] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x5be4);
        prefixChars[1] = (char) (prefixChars[17] ^ 0xffff8f15);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x6230);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[17] ^ 0x4e63);
        prefixChars[14] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x4e);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x55);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x623c);
        prefixChars[16] = (char) (prefixChars[14] ^ 4);
        prefixChars[13] = (char) (prefixChars[1] ^ 0xffff8f19);
        char[] middleChars = new char[12];
        middleChars[5] = (char) (0xfffff60c ^ 0xfffff669);
        middleChars[0] = (char) (middleChars[5] ^ 0x49);
        middleChars[8] = (char) (middleChars[0] ^ 0x4d);
        middleChars[3] = (char) (middleChars[8] ^ 0x13);
        middleChars[7] = (char) (middleChars[0] ^ 0x5c);
        middleChars[2] = (char) (middleChars[5] ^ 4);
        middleChars[9] = (char) (middleChars[3] ^ 6);
        middleChars[1] = (char) (middleChars[5] ^ 0x11);
        middleChars[6] = (char) (middleChars[8] ^ 0x15);
        middleChars[10] = (char) (middleChars[5] ^ 0xd);
        middleChars[11] = (char) (middleChars[6] ^ 0x4e);
        middleChars[4] = (char) (middleChars[10] ^ 0xf);
        // The message holds both the source and the destination path, so a failed or skipped move
        // can be traced in the log.
        String message = new String(prefixChars).intern() + downloadPath + new String(middleChars).intern() + targetPath;
        char[] tagChars = new char[8];
        tagChars[7] = (char) (0xffffa536 ^ 0xffffa572);
        tagChars[4] = (char) (tagChars[7] ^ 8);
        tagChars[1] = (char) (tagChars[7] ^ 0xb);
        tagChars[5] = (char) (tagChars[7] ^ 0xb);
        tagChars[2] = (char) (tagChars[7] ^ 0x13);
        tagChars[0] = (char) (tagChars[4] ^ 8);
        tagChars[3] = (char) (tagChars[0] ^ 0xa);
        tagChars[6] = (char) (tagChars[4] ^ 0xd);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
        // When the paths are equal, no copy or rename is done.
        if (!downloadPath.equals(targetPath)) {
            File oldFile = new File(downloadPath);
            File newFile = new File(targetPath);
            // Copies first and deletes the original only after a successful copy. If the copy
            // fails, a rename is tried instead.
            if (FileUtils.copyFile(oldFile, newFile)) {
                oldFile.delete();
            } else {
                if (!oldFile.renameTo(newFile)) {
                    // After this fallback, the broadcast below reports the path of the file that
                    // still exists.
                    targetPath = downloadPath; // 重命名失败，使用原名
                }
            }
        }
        // Built only after the move, so the targetPath extra holds the final location.
        Intent intent = createIntent();
        char[] eventKey = new char[6];
        eventKey[2] = (char) (0x100 ^ 0x161);
        eventKey[1] = (char) (eventKey[2] ^ 0x15);
        eventKey[4] = (char) (eventKey[2] ^ 0x14);
        eventKey[5] = (char) (eventKey[1] ^ 7);
        eventKey[3] = (char) (eventKey[1] ^ 0);
        eventKey[0] = (char) (eventKey[3] ^ 7);
        char[] eventValue = new char[6];
        eventValue[2] = (char) (0x6afc ^ 0x6a92);
        eventValue[3] = (char) (eventValue[2] ^ 7);
        eventValue[1] = (char) (eventValue[3] ^ 0);
        eventValue[4] = (char) (eventValue[3] ^ 0x1a);
        eventValue[0] = (char) (eventValue[1] ^ 0xf);
        eventValue[5] = (char) (eventValue[1] ^ 1);
        intent.putExtra(new String(eventKey).intern(), new String(eventValue).intern());
        // The broadcast goes out before downloadFinishNotification, whose three-second delay would
        // otherwise hold it back.
        sendDownloadEvent(intent);
        downloadFinishNotification();
    }

    /**
     * Logs the error, broadcasts a failure event with the code and message, and removes the
     * notification. Unlike onCancelled, it leaves the partial file at downloadPath in place.
     */
    @Override
    public void onFailed(Request request, int errorCode, String errorMessage) {
        char[] prefixChars = new char[5];
        prefixChars[4] = (char) (0xffff8712 ^ 0xffff8728);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x590b);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xffff8f47);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xffff8d1f);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x4e31);
        char[] middleChars = new char[6];
        middleChars[4] = (char) (0x3f07 ^ 0x3f62);
        middleChars[5] = (char) (middleChars[4] ^ 0x5f);
        middleChars[0] = (char) (middleChars[5] ^ 0x16);
        middleChars[2] = (char) (middleChars[5] ^ 0x55);
        middleChars[1] = (char) (middleChars[2] ^ 0xc);
        middleChars[3] = (char) (middleChars[0] ^ 0x48);
        // The log message is a prefix, the error message, a middle part and the error code; a null
        // errorMessage appears as the text "null".
        String message = new String(prefixChars).intern() + errorMessage + new String(middleChars).intern() + errorCode;
        char[] tagChars = new char[8];
        tagChars[1] = (char) (0x3a2d ^ 0x3a62);
        tagChars[5] = (char) (tagChars[1] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 3);
        tagChars[2] = (char) (tagChars[4] ^ 0x1b);
        tagChars[7] = (char) (tagChars[2] ^ 0x13);
        tagChars[0] = (char) (tagChars[5] ^ 0xb);
        tagChars[3] = (char) (tagChars[7] ^ 0xa);
        tagChars[6] = (char) (tagChars[5] ^ 0xe);
        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
        Intent intent = createIntent();
        char[] eventKey = new char[6];
        eventKey[2] = (char) (0x29d0 ^ 0x29b1);
        eventKey[1] = (char) (eventKey[2] ^ 0x15);
        eventKey[4] = (char) (eventKey[1] ^ 1);
        eventKey[5] = (char) (eventKey[2] ^ 0x12);
        eventKey[0] = (char) (eventKey[1] ^ 7);
        eventKey[3] = (char) (eventKey[4] ^ 1);
        char[] eventValue = new char[4];
        eventValue[1] = (char) (0x5629 ^ 0x5648);
        eventValue[2] = (char) (eventValue[1] ^ 8);
        eventValue[3] = (char) (eventValue[1] ^ 0xd);
        eventValue[0] = (char) (eventValue[2] ^ 0xf);
        intent.putExtra(new String(eventKey).intern(), new String(eventValue).intern());
        char[] codeKey = new char[9];
        codeKey[6] = (char) (0xffffa545 ^ 0xffffa52a);
        codeKey[5] = (char) (codeKey[6] ^ 0x2c);
        codeKey[2] = (char) (codeKey[6] ^ 0x1d);
        codeKey[7] = (char) (codeKey[2] ^ 0x16);
        codeKey[8] = (char) (codeKey[6] ^ 0xa);
        codeKey[3] = (char) (codeKey[2] ^ 0x1d);
        codeKey[0] = (char) (codeKey[7] ^ 1);
        codeKey[4] = (char) (codeKey[3] ^ 0x1d);
        codeKey[1] = (char) (codeKey[8] ^ 0x17);
        // errorCode is sent as an int extra, and errorMessage below as a String extra, each under
        // its own computed key.
        intent.putExtra(new String(codeKey).intern(), errorCode);
        char[] messageKey = new char[8];
        messageKey[7] = (char) (0xffff9d2b ^ 0xffff9d4c);
        messageKey[2] = (char) (messageKey[7] ^ 0x15);
        messageKey[6] = (char) (messageKey[2] ^ 1);
        messageKey[0] = (char) (messageKey[6] ^ 0x16);
        messageKey[1] = (char) (messageKey[0] ^ 0x17);
        messageKey[3] = (char) (messageKey[6] ^ 0x1c);
        messageKey[5] = (char) (messageKey[6] ^ 0x3e);
        messageKey[4] = (char) (messageKey[5] ^ 0x3f);
        intent.putExtra(new String(messageKey).intern(), errorMessage);
        sendDownloadEvent(intent);
        // Removes the notification with no completed state shown.
        downloadFailedNotification();
    }

    // The helpers below rebuild encoded strings from a seed value
    private static char[] legacyExtraKeyChars(int seed) {
        // Produces a 21-character key used only in the pre-ICS branch of initNotification, paired
        // with the value from legacyExtraValueChars. The first entry is the XOR of a constant with
        // the seed, and each later entry XORs an entry already set, so the output depends entirely
        // on the seed and the order of the lines.
        char[] chars = new char[21];
        chars[5] = (char) (28374 ^ seed);
        chars[11] = (char) (chars[5] ^ 3);
        chars[14] = (char) (chars[5] ^ 47);
        chars[4] = (char) (chars[14] ^ 38);
        chars[15] = (char) (chars[14] ^ 44);
        chars[0] = (char) (chars[11] ^ 12);
        chars[20] = (char) (chars[15] ^ 2);
        chars[3] = (char) (chars[14] ^ 32);
        chars[10] = (char) (chars[0] ^ 15);
        chars[16] = (char) (chars[10] ^ 2);
        chars[7] = (char) (chars[15] ^ 0);
        chars[1] = (char) (chars[5] ^ 13);
        chars[2] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[14] ^ 37);
        chars[13] = (char) (chars[0] ^ 7);
        chars[9] = (char) (chars[10] ^ 2);
        chars[18] = (char) (chars[10] ^ 5);
        chars[8] = (char) (chars[3] ^ 20);
        chars[19] = (char) (chars[4] ^ 23);
        chars[12] = (char) (chars[9] ^ 15);
        chars[6] = (char) (chars[5] ^ 40);
        return chars;
    }

    /**
     * Gives the 20-character field name of the progress bar view, used only in initNotification;
     * the finish and update methods build their own 20-character names inline.
     */
    private static char[] progressViewNameChars(int seed) {
        char[] chars = new char[20];
        chars[10] = (char) (11428 ^ seed);
        chars[0] = (char) (chars[10] ^ 22);
        chars[9] = (char) (chars[10] ^ 2);
        chars[11] = (char) (chars[10] ^ 29);
        chars[19] = (char) (chars[9] ^ 2);
        chars[14] = (char) (chars[9] ^ 3);
        chars[2] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[9] ^ 21);
        chars[12] = (char) (chars[11] ^ 12);
        chars[18] = (char) (chars[11] ^ 14);
        chars[8] = (char) (chars[11] ^ 48);
        chars[3] = (char) (chars[10] ^ 28);
        chars[5] = (char) (chars[10] ^ 29);
        chars[15] = (char) (chars[11] ^ 28);
        chars[6] = (char) (chars[9] ^ 17);
        chars[17] = (char) (chars[8] ^ 61);
        chars[7] = (char) (chars[2] ^ 19);
        chars[16] = (char) (chars[10] ^ 45);
        chars[1] = (char) (chars[10] ^ 29);
        chars[4] = (char) (chars[10] ^ 30);
        return chars;
    }

    /**
     * Gives the 26-character field name of the title view used in initNotification. Its base
     * constant is a negative int, and the char cast keeps only its low 16 bits after the XOR with
     * the seed.
     */
    private static char[] titleViewNameChars(int seed) {
        char[] chars = new char[26];
        chars[3] = (char) (0xfffffe46 ^ seed);
        chars[19] = (char) (chars[3] ^ 26);
        chars[8] = (char) (chars[19] ^ 43);
        chars[24] = (char) (chars[3] ^ 22);
        chars[16] = (char) (chars[24] ^ 39);
        chars[20] = (char) (chars[16] ^ 51);
        chars[22] = (char) (chars[19] ^ 43);
        chars[1] = (char) (chars[16] ^ 48);
        chars[0] = (char) (chars[20] ^ 8);
        chars[4] = (char) (chars[0] ^ 8);
        chars[23] = (char) (chars[24] ^ 12);
        chars[12] = (char) (chars[0] ^ 7);
        chars[17] = (char) (chars[4] ^ 24);
        chars[5] = (char) (chars[17] ^ 27);
        chars[21] = (char) (chars[8] ^ 58);
        chars[7] = (char) (chars[21] ^ 1);
        chars[9] = (char) (chars[0] ^ 20);
        chars[14] = (char) (chars[20] ^ 31);
        chars[25] = (char) (chars[0] ^ 16);
        chars[13] = (char) (chars[5] ^ 10);
        chars[18] = (char) (chars[13] ^ 12);
        chars[6] = (char) (chars[7] ^ 5);
        chars[2] = (char) (chars[19] ^ 3);
        chars[15] = (char) (chars[22] ^ 44);
        chars[11] = (char) (chars[20] ^ 3);
        chars[10] = (char) (chars[21] ^ 23);
        return chars;
    }

    /**
     * Gives the 18-character field name of the view that shows the app icon bitmap in
     * initNotification.
     */
    private static char[] iconViewNameChars(int seed) {
        char[] chars = new char[18];
        chars[9] = (char) (17282 ^ seed);
        chars[11] = (char) (chars[9] ^ 16);
        chars[1] = (char) (chars[9] ^ 1);
        chars[3] = (char) (chars[9] ^ 22);
        chars[15] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[11] ^ 44);
        chars[10] = (char) (chars[11] ^ 22);
        chars[8] = (char) (chars[10] ^ 10);
        chars[4] = (char) (chars[9] ^ 23);
        chars[14] = (char) (chars[15] ^ 10);
        chars[2] = (char) (chars[3] ^ 26);
        chars[16] = (char) (chars[15] ^ 12);
        chars[17] = (char) (chars[2] ^ 1);
        chars[6] = (char) (chars[2] ^ 31);
        chars[13] = (char) (chars[8] ^ 48);
        chars[0] = (char) (chars[16] ^ 14);
        chars[12] = (char) (chars[5] ^ 44);
        return chars;
    }

    /**
     * Gives the six-character resource type passed as the nested-class name when getResourceId
     * resolves the notification layout.
     */
    private static char[] layoutTypeChars(int seed) {
        char[] chars = new char[6];
        chars[1] = (char) (54300 ^ seed);
        chars[2] = (char) (chars[1] ^ 24);
        chars[0] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[3] ^ 26);
        chars[5] = (char) (chars[1] ^ 21);
        return chars;
    }

    /**
     * Gives the seven-character extra key placed on the service intents. Both callers pass the
     * same seed expression, so the click and legacy content intents use the same key.
     */
    private static char[] serviceExtraKeyChars(int seed) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffbd7f ^ seed);
        chars[0] = (char) (chars[3] ^ 14);
        chars[5] = (char) (chars[0] ^ 13);
        chars[2] = (char) (chars[0] ^ 14);
        chars[1] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[5] ^ 10);
        chars[4] = (char) (chars[3] ^ 12);
        return chars;
    }

    /**
     * Gives the eight-character resource type used when getResourceId resolves the small icon for
     * the builder.
     */
    private static char[] iconTypeChars(int seed) {
        char[] chars = new char[8];
        chars[5] = (char) (15274 ^ seed);
        chars[0] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[5] ^ 21);
        chars[1] = (char) (chars[5] ^ 16);
        chars[7] = (char) (chars[4] ^ 4);
        chars[2] = (char) (chars[1] ^ 19);
        chars[6] = (char) (chars[4] ^ 13);
        return chars;
    }

    /**
     * Gives the 17-character field name of the notification layout, which is passed with the
     * layoutTypeChars type to getResourceId.
     */
    private static char[] layoutNameChars(int seed) {
        char[] chars = new char[17];
        chars[3] = (char) (23164 ^ seed);
        chars[7] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[7] ^ 8);
        chars[13] = (char) (chars[7] ^ 22);
        chars[2] = (char) (chars[7] ^ 19);
        chars[5] = (char) (chars[2] ^ 24);
        chars[15] = (char) (chars[4] ^ 31);
        chars[14] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[3] ^ 1);
        chars[1] = (char) (chars[4] ^ 3);
        chars[9] = (char) (chars[7] ^ 20);
        chars[6] = (char) (chars[3] ^ 15);
        chars[8] = (char) (chars[4] ^ 51);
        chars[10] = (char) (chars[9] ^ 2);
        chars[16] = (char) (chars[7] ^ 23);
        chars[12] = (char) (chars[9] ^ 23);
        return chars;
    }

    /**
     * Gives the 17-character field name of the view that receives the click PendingIntent in the
     * custom layout.
     */
    private static char[] clickViewNameChars(int seed) {
        char[] chars = new char[17];
        chars[7] = (char) (11758 ^ seed);
        chars[14] = (char) (chars[7] ^ 1);
        chars[10] = (char) (chars[7] ^ 0);
        chars[9] = (char) (chars[7] ^ 13);
        chars[12] = (char) (chars[14] ^ 14);
        chars[5] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[10] ^ 7);
        chars[11] = (char) (chars[12] ^ 9);
        chars[1] = (char) (chars[7] ^ 19);
        chars[6] = (char) (chars[9] ^ 49);
        chars[8] = (char) (chars[5] ^ 4);
        chars[16] = (char) (chars[1] ^ 30);
        chars[3] = (char) (chars[14] ^ 3);
        chars[13] = (char) (chars[2] ^ 59);
        chars[0] = (char) (chars[10] ^ 22);
        chars[4] = (char) (chars[2] ^ 16);
        chars[15] = (char) (chars[10] ^ 23);
        return chars;
    }

    /**
     * Gives the four-character value for the extra keyed by legacyExtraKeyChars, used only below
     * ICE_CREAM_SANDWICH.
     */
    private static char[] legacyExtraValueChars(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffdbdc ^ seed);
        chars[0] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[0] ^ 17);
        chars[1] = (char) (chars[3] ^ 23);
        return chars;
    }

    /**
     * Gives the five-character display name of the notification channel created on API 26 and
     * later.
     */
    private static char[] channelNameChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (30745 ^ seed);
        chars[1] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[2] ^ 18);
        chars[0] = (char) (chars[4] ^ 30);
        return chars;
    }

    /**
     * Gives the seven-character key under which the pre-ICS content intent carries the request
     * object.
     */
    private static char[] requestExtraKeyChars(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (18384 ^ seed);
        chars[4] = (char) (chars[5] ^ 22);
        chars[1] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[1] ^ 20);
        chars[6] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Gives the six-character value paired with the serviceExtraKeyChars key on both service
     * intents; both callers pass the same seed.
     */
    private static char[] serviceExtraValueChars(int seed) {
        char[] chars = new char[6];
        chars[0] = (char) (55607 ^ seed);
        chars[5] = (char) (chars[0] ^ 15);
        chars[4] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[5] ^ 15);
        chars[2] = (char) (chars[0] ^ 13);
        return chars;
    }

    /**
     * Gives the 13-character field name of the small icon, which is resolved with the
     * iconTypeChars type.
     */
    private static char[] smallIconNameChars(int seed) {
        char[] chars = new char[13];
        chars[4] = (char) (934 ^ seed);
        chars[11] = (char) (chars[4] ^ 3);
        chars[5] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[3] ^ 10);
        chars[9] = (char) (chars[7] ^ 13);
        chars[0] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[5] ^ 48);
        chars[1] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[12] ^ 25);
        chars[10] = (char) (chars[8] ^ 60);
        chars[6] = (char) (chars[5] ^ 14);
        return chars;
    }

    /**
     * Gives the 11-character key for the download URL on the service intents; createIntent builds
     * its own URL key inline for broadcasts.
     */
    private static char[] urlExtraKeyChars(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (15115 ^ seed);
        chars[9] = (char) (chars[1] ^ 29);
        chars[5] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[9] ^ 30);
        chars[8] = (char) (chars[4] ^ 57);
        chars[6] = (char) (chars[4] ^ 13);
        chars[10] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[5] ^ 24);
        chars[3] = (char) (chars[2] ^ 25);
        chars[7] = (char) (chars[1] ^ 11);
        chars[0] = (char) (chars[7] ^ 0);
        return chars;
    }

    /**
     * Gives the two-character resource type for the four view lookups in initNotification; every
     * call passes the same seed, so the type is the same each time.
     */
    private static char[] viewTypeChars(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffcbaa ^ seed);
        chars[1] = (char) (chars[0] ^ 13);
        return chars;
    }

    /**
     * Gives the 44-character broadcast action; it is an instance method, called from createIntent
     * once per event, so the action is rebuilt every time and intern returns one shared String for
     * it.
     */
    private char[] broadcastActionChars(int seed) {
        char[] chars = new char[44];
        chars[37] = (char) (55593 ^ seed);
        chars[15] = (char) (chars[37] ^ 48);
        chars[4] = (char) (chars[15] ^ 14);
        chars[6] = (char) (chars[4] ^ 8);
        chars[31] = (char) (chars[6] ^ 54);
        chars[36] = (char) (chars[6] ^ 61);
        chars[34] = (char) (chars[36] ^ 17);
        chars[3] = (char) (chars[34] ^ 107);
        chars[13] = (char) (chars[6] ^ 13);
        chars[41] = (char) (chars[4] ^ 53);
        chars[19] = (char) (chars[41] ^ 17);
        chars[43] = (char) (chars[13] ^ 54);
        chars[11] = (char) (chars[43] ^ 51);
        chars[25] = (char) (chars[6] ^ 62);
        chars[38] = (char) (chars[31] ^ 25);
        chars[20] = (char) (chars[38] ^ 30);
        chars[32] = (char) (chars[36] ^ 17);
        chars[2] = (char) (chars[32] ^ 40);
        chars[0] = (char) (chars[25] ^ 52);
        chars[17] = (char) (chars[4] ^ 5);
        chars[42] = (char) (chars[38] ^ 3);
        chars[22] = (char) (chars[15] ^ 48);
        chars[23] = (char) (chars[22] ^ 27);
        chars[16] = (char) (chars[2] ^ 4);
        chars[33] = (char) (chars[23] ^ 18);
        chars[40] = (char) (chars[11] ^ 45);
        chars[5] = (char) (chars[42] ^ 41);
        chars[7] = (char) (chars[22] ^ 47);
        chars[18] = (char) (chars[31] ^ 113);
        chars[30] = (char) (chars[31] ^ 27);
        chars[9] = (char) (chars[7] ^ 9);
        chars[12] = (char) (chars[0] ^ 13);
        chars[10] = (char) (chars[37] ^ 113);
        chars[14] = (char) (chars[40] ^ 62);
        chars[39] = (char) (chars[40] ^ 5);
        chars[29] = (char) (chars[18] ^ 111);
        chars[26] = (char) (chars[12] ^ 32);
        chars[1] = (char) (chars[4] ^ 14);
        chars[8] = (char) (chars[3] ^ 79);
        chars[28] = (char) (chars[37] ^ 16);
        chars[27] = (char) (chars[13] ^ 40);
        chars[24] = (char) (chars[5] ^ 35);
        chars[21] = (char) (chars[33] ^ 2);
        chars[35] = (char) (chars[41] ^ 26);
        return chars;
    }
}
