/*
 * Posts a push message as a system notification and can cancel one by id. showNotification reads
 * the message, fetches the app icon and, for style 2, calls prepareImageInfo first.
 * prepareImageInfo downloads the image and icon into the app's files directory and blocks until
 * both downloads end. It records the results in the instance fields that generateBigContentView
 * reads next. The notification id comes from a counter in PushPreferences that starts at 10000 and
 * is saved only after a successful notify. Click and dismiss broadcasts and the notify call are
 * each passed to PushAutoTrackHelper before and after they happen.
 */
package com.alipay.pushsdk.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallbackAdapter;
import com.alipay.mobile.common.transport.download.DownloadManager;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.IntentUtils;
import com.alipay.pushsdk.util.PushPreferences;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.rome.O$id;
import com.alipay.rome.O$layout;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class NotificationHandler {
   private static final String TAG;
   /**
    * Width in dp that the message icon is scaled toward; generateBigContentView passes the same
    * value, 38, as a literal.
    */
   private static final int DEFAULT_ICON_SCALE = 38;
   /**
    * Width in dp that the message image is scaled toward; it matches the literal 225 used in
    * generateBigContentView.
    */
   private static final int DEFAULT_IMAGE_SCALE = 225;
   private static final String MPS_IMAGE_DIR;
   /**
    * Shared formatter for the time shown in the expanded layout; its pattern is assembled in the
    * static block.
    */
   private static final SimpleDateFormat sdf;
   /**
    * Set by prepareImageInfo and read by generateBigContentView only when hasMsgIcon is true, so a
    * value left from an earlier message is never shown.
    */
   private ImageInfo msgIconInfo;
   private ImageInfo msgImageInfo;
   /**
    * True when the message carried a non-empty URL; whether the download succeeded is tracked
    * separately in ImageInfo.downloaded.
    */
   private boolean hasMsgIcon;
   private boolean hasMsgImage;

   public NotificationHandler() {
   }

   /**
    * Returns the id of the posted notification, or 0 when no NotificationManager is available. For
    * style 2 this can block the calling thread while images download.
    */
   public int showNotification(Context context, MPPushMsg msg) {
      String title = msg.getTitle();
      String content = msg.getContent();
      String iconUrl = msg.getIconUrl();
      String imageUrl = msg.getImageUrl();
      int pushStyle = msg.getPushStyle();
      PackageManager packageManager = context.getPackageManager();
      int appIcon = 0;

      try {
         // Flag 128 is PackageManager.GET_META_DATA. If the lookup fails, appIcon stays 0, so no
         // small icon and no layout icon are set.
         appIcon = packageManager.getApplicationInfo(context.getPackageName(), 128).icon;
      } catch (PackageManager.NameNotFoundException e) {
      }

      // Must run before generateBigContentView, which reads the fields this call fills in.
      if (pushStyle == 2) {
         this.prepareImageInfo(context, imageUrl, iconUrl);
      }

      // Null when pushStyle is 0 or less, and the plain title and text are then used alone.
      RemoteViews bigContentView = this.generateBigContentView(context, pushStyle, title, content, appIcon);
      PushPreferences preferences = PushPreferences.getInstance(context);
      // The preference key is assembled through chained XORs; subtraction binds tighter than ^, so
      // the argument is one constant. The same key is reused to store the new id.
      char[] idKeyChars = this.xorCharsFromKey(105 - 602815949 ^ 0xbd09d521);
      String idKey = new String(idKeyChars).intern();
      int notificationId = preferences.getInt(idKey);
      // A stored 0 means no notification was posted yet, so the first id is 10000; a stored 10004
      // gives 10005.
      if (notificationId == 0) {
         notificationId = 10000;
      } else {
         notificationId++;
      }

      Intent clickIntent = IntentHelper.createUserClickIntent(context, msg);
      // 1073741824 is PendingIntent.FLAG_ONE_SHOT, passed through IntentUtils.immutable before
      // use.
      int clickFlags = IntentUtils.immutable(1073741824);
      PushAutoTrackHelper.hookIntentGetBroadcast(
         context, notificationId, clickIntent, clickFlags
      );
      // Using notificationId as the request code keeps this PendingIntent apart from those of
      // earlier notifications with other ids.
      PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, notificationId, clickIntent, clickFlags);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(
         clickPendingIntent, context, notificationId, clickIntent, clickFlags
      );
      Intent ignoreIntent = IntentHelper.createUserIgnoreIntent(context, msg);
      int ignoreFlags = IntentUtils.immutable(1073741824);
      PushAutoTrackHelper.hookIntentGetBroadcast(
         context, notificationId, ignoreIntent, ignoreFlags
      );
      // Becomes the delete intent, sent when the user dismisses the notification instead of
      // tapping it.
      PendingIntent ignorePendingIntent = PendingIntent.getBroadcast(context, notificationId, ignoreIntent, ignoreFlags);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(
         ignorePendingIntent, context, notificationId, ignoreIntent, ignoreFlags
      );
      // The system service name is assembled through chained XORs from a constant seed.
      char[] serviceChars = this.xorCharsFromSeed(2082248758 - 758944588 + 45);
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(new String(serviceChars).intern());
      // On null the counter is not saved, so the next call computes the same id again.
      if (notificationManager != null) {
         Notification notification = this.generateNotification(context, title, content, appIcon, bigContentView, clickPendingIntent, ignorePendingIntent);
         notificationManager.notify(notificationId, notification);
         PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
         // Saving after notify means the stored id is always the last one actually posted.
         PushPreferences.getInstance(context).putInt(idKey, notificationId);
         return notificationId;
      } else {
         return 0;
      }
   }

   /**
    * Removes the notification with the given id and writes a debug log line ending with that id;
    * nothing is logged if the manager is null.
    */
   public void cancelNotification(Context context, int notificationId) {
      // Builds the service name char by char, each entry derived from one already set, so the
      // assignment order matters.
      char[] serviceChars = new char[12];
      serviceChars[5] = (char) (0x7e7f ^ 0x7e16);
      serviceChars[11] = (char) (serviceChars[5] ^ 7);
      serviceChars[8] = (char) (serviceChars[5] ^ 0x1d);
      serviceChars[6] = (char) (serviceChars[11] ^ 0xd);
      serviceChars[10] = (char) (serviceChars[6] ^ 0xc);
      serviceChars[0] = (char) (serviceChars[5] ^ 7);
      serviceChars[9] = (char) (serviceChars[0] ^ 7);
      serviceChars[3] = (char) (serviceChars[8] ^ 0x1d);
      serviceChars[7] = (char) (serviceChars[3] ^ 8);
      serviceChars[1] = (char) (serviceChars[7] ^ 0xe);
      serviceChars[4] = (char) (serviceChars[1] ^ 9);
      serviceChars[2] = (char) (serviceChars[7] ^ 0x15);
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(new String(serviceChars).intern());
      if (notificationManager != null) {
         notificationManager.cancel(notificationId);
         // Log text assembled the same way; notificationId is appended after it.
         char[] messageChars = new char[17];
         messageChars[3] = (char) (0xffffae5f ^ 0xffffae3c);
         messageChars[7] = (char) (messageChars[3] ^ 0xd);
         messageChars[11] = (char) (messageChars[7] ^ 8);
         messageChars[15] = (char) (messageChars[11] ^ 0x5c);
         messageChars[6] = (char) (messageChars[3] ^ 0x43);
         messageChars[12] = (char) (messageChars[6] ^ 0x59);
         messageChars[9] = (char) (messageChars[12] ^ 0xd);
         messageChars[10] = (char) (messageChars[3] ^ 0xa);
         messageChars[13] = (char) (messageChars[10] ^ 0x20);
         messageChars[0] = (char) (messageChars[11] ^ 5);
         messageChars[1] = (char) (messageChars[15] ^ 0x5b);
         messageChars[2] = (char) (messageChars[6] ^ 0x4e);
         messageChars[4] = (char) (messageChars[0] ^ 6);
         messageChars[5] = (char) (messageChars[2] ^ 2);
         messageChars[8] = (char) (messageChars[7] ^ 1);
         messageChars[16] = (char) (messageChars[3] ^ 0x43);
         messageChars[14] = (char) (messageChars[15] ^ 0x5e);
         String message = new String(messageChars).intern() + notificationId;
         // Log tag assembled through chained XORs.
         char[] tagChars = new char[19];
         tagChars[9] = (char) (0x2d2a ^ 0x2d43);
         tagChars[13] = (char) (tagChars[9] ^ 8);
         tagChars[5] = (char) (tagChars[13] ^ 8);
         tagChars[12] = (char) (tagChars[13] ^ 0x29);
         tagChars[7] = (char) (tagChars[5] ^ 8);
         tagChars[18] = (char) (tagChars[5] ^ 0x1b);
         tagChars[14] = (char) (tagChars[12] ^ 0x26);
         tagChars[0] = (char) (tagChars[5] ^ 0x27);
         tagChars[17] = (char) (tagChars[13] ^ 4);
         tagChars[3] = (char) (tagChars[5] ^ 0);
         tagChars[6] = (char) (tagChars[0] ^ 0x2d);
         tagChars[11] = (char) (tagChars[14] ^ 0);
         tagChars[1] = (char) (tagChars[5] ^ 6);
         tagChars[16] = (char) (tagChars[6] ^ 0xf);
         tagChars[8] = (char) (tagChars[14] ^ 0x1a);
         tagChars[15] = (char) (tagChars[8] ^ 0x10);
         tagChars[4] = (char) (tagChars[11] ^ 8);
         tagChars[10] = (char) (tagChars[4] ^ 9);
         tagChars[2] = (char) (tagChars[12] ^ 0x3c);
         LogUtil.d(new String(tagChars).intern(), message);
      }

   }

   /**
    * Example: with both URLs present the latch starts at 2, and await returns after both downloads
    * have ended. With neither URL present it does not wait. If the thread is interrupted it stops
    * waiting, and any unfinished download leaves downloaded false.
    */
   private void prepareImageInfo(Context context, String imageUrl, String iconUrl) {
      List<ImageInfo> infos = new ArrayList<>();
      // Resets the flag on every call, so an empty URL hides any ImageInfo left from an earlier
      // message.
      this.hasMsgImage = !TextUtils.isEmpty(imageUrl);
      ImageInfo info;
      if (this.hasMsgImage) {
         String imagePath = this.generateDownloadPath(context, imageUrl);
         info = new ImageInfo(imageUrl, imagePath);
         this.msgImageInfo = info;
         infos.add(info);
      }

      this.hasMsgIcon = !TextUtils.isEmpty(iconUrl);
      if (this.hasMsgIcon) {
         String iconPath = this.generateDownloadPath(context, iconUrl);
         info = new ImageInfo(iconUrl, iconPath);
         this.msgIconInfo = info;
         infos.add(info);
      }

      if (infos.size() > 0) {
         CountDownLatch latch = new CountDownLatch(infos.size());

         for (ImageInfo item : infos) {
            // Only queues the request; the callbacks in downloadImage count the latch down.
            this.downloadImage(context, item, latch);
         }

         // Block until every download has finished, failed or been cancelled
         try {
            latch.await();
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Builds the platform notification. An empty title or content is left unset, and the small icon
    * is set only for a positive resource id.
    */
   private Notification generateNotification(
      Context context, String title, String content, int smallIcon, RemoteViews bigContentView, PendingIntent contentIntent, PendingIntent deleteIntent
   ) {
      Notification.Builder builder = new Notification.Builder(context);
      if (!TextUtils.isEmpty(title)) {
         builder.setContentTitle(title);
      }

      if (!TextUtils.isEmpty(content)) {
         builder.setContentText(content);
      }

      if (smallIcon > 0) {
         builder.setSmallIcon(smallIcon);
      }

      int sdkInt = Build.VERSION.SDK_INT;
      // Channels exist from API 26; the channel id is assembled through chained XORs.
      if (sdkInt >= 26) {
         char[] channelChars = new char[13];
         channelChars[10] = (char) (0xffffff86 ^ 0xfffffff3);
         channelChars[2] = (char) (channelChars[10] ^ 0x14);
         channelChars[6] = (char) (channelChars[10] ^ 0x11);
         channelChars[5] = (char) (channelChars[2] ^ 0x3e);
         channelChars[11] = (char) (channelChars[5] ^ 0x33);
         channelChars[1] = (char) (channelChars[11] ^ 0x1c);
         channelChars[8] = (char) (channelChars[6] ^ 2);
         channelChars[0] = (char) (channelChars[1] ^ 0x1d);
         channelChars[7] = (char) (channelChars[11] ^ 9);
         channelChars[4] = (char) (channelChars[6] ^ 0x17);
         channelChars[3] = (char) (channelChars[0] ^ 0xc);
         channelChars[9] = (char) (channelChars[10] ^ 0x14);
         channelChars[12] = (char) (channelChars[6] ^ 0x10);
         builder.setChannelId(new String(channelChars).intern());
      }

      // setCustomBigContentView needs API 24, so on older devices the expanded layout is dropped.
      if (sdkInt >= 24 && bigContentView != null) {
         builder.setCustomBigContentView(bigContentView);
      }

      // Auto-cancel removes the notification when tapped. The content intent fires on tap and the
      // delete intent on dismissal.
      builder.setAutoCancel(true)
         .setWhen(System.currentTimeMillis())
         .setContentIntent(contentIntent)
         .setDeleteIntent(deleteIntent);
      return builder.build();
   }

   /**
    * Maps a URL to an absolute path under getFilesDir. It keeps the part from the last separator
    * onward, separator included, after a fixed directory name assembled through chained XORs. If
    * the URL has no separator, lastIndexOf gives -1 and substring throws. Two URLs with the same
    * last segment map to the same file.
    */
   private String generateDownloadPath(Context context, String url) {
      char[] separatorChars = new char[]{(char) (0xffff84fd ^ 0xffff84d2)};
      String fileName = url.substring(url.lastIndexOf(new String(separatorChars).intern()));
      File filesDir = context.getFilesDir();
      char[] dirChars = new char[10];
      dirChars[2] = (char) (0x2a95 ^ 0x2ae6);
      dirChars[8] = (char) (dirChars[2] ^ 0x16);
      dirChars[4] = (char) (dirChars[2] ^ 0x1a);
      dirChars[3] = (char) (dirChars[4] ^ 0x46);
      dirChars[9] = (char) (dirChars[4] ^ 0x46);
      dirChars[6] = (char) (dirChars[9] ^ 0x4e);
      dirChars[7] = (char) (dirChars[8] ^ 2);
      dirChars[1] = (char) (dirChars[6] ^ 0x11);
      dirChars[0] = (char) (dirChars[4] ^ 4);
      dirChars[5] = (char) (dirChars[3] ^ 0x42);
      String relativePath = new String(dirChars).intern() + fileName;
      File file = new File(filesDir, relativePath);
      // An existing file is deleted so the coming download writes a fresh copy; the delete result
      // is only logged.
      if (file.exists()) {
         boolean deleted = file.delete();
         char[] prefixChars = new char[6];
         prefixChars[0] = (char) (0xffff9313 ^ 0xffff9375);
         prefixChars[5] = (char) (prefixChars[0] ^ 0x3d);
         prefixChars[2] = (char) (prefixChars[0] ^ 0xa);
         prefixChars[1] = (char) (prefixChars[5] ^ 0x32);
         prefixChars[4] = (char) (prefixChars[5] ^ 0x7b);
         prefixChars[3] = (char) (prefixChars[2] ^ 9);
         String prefix = new String(prefixChars).intern();
         String filePath = String.valueOf(file);
         char[] suffixChars = new char[27];
         suffixChars[6] = (char) (0x1edf ^ 0x1ebe);
         suffixChars[23] = (char) (suffixChars[6] ^ 4);
         suffixChars[26] = (char) (suffixChars[6] ^ 0x41);
         suffixChars[17] = (char) (suffixChars[6] ^ 0x41);
         suffixChars[8] = (char) (suffixChars[6] ^ 0x18);
         suffixChars[19] = (char) (suffixChars[17] ^ 0x45);
         suffixChars[13] = (char) (suffixChars[19] ^ 0x16);
         suffixChars[18] = (char) (suffixChars[23] ^ 1);
         suffixChars[4] = (char) (suffixChars[8] ^ 0xb);
         suffixChars[15] = (char) (suffixChars[6] ^ 0x12);
         suffixChars[14] = (char) (suffixChars[18] ^ 0x10);
         suffixChars[5] = (char) (suffixChars[13] ^ 0x16);
         suffixChars[21] = (char) (suffixChars[4] ^ 0x17);
         suffixChars[12] = (char) (suffixChars[14] ^ 0x1d);
         suffixChars[7] = (char) (suffixChars[8] ^ 0x1d);
         suffixChars[0] = (char) (suffixChars[4] ^ 0x2f);
         suffixChars[16] = (char) (suffixChars[15] ^ 0x5f);
         suffixChars[25] = (char) (suffixChars[21] ^ 0x58);
         suffixChars[22] = (char) (suffixChars[23] ^ 0x11);
         suffixChars[24] = (char) (suffixChars[14] ^ 0x54);
         suffixChars[2] = (char) (suffixChars[24] ^ 0x41);
         suffixChars[11] = (char) (suffixChars[21] ^ 0x1d);
         suffixChars[1] = (char) (suffixChars[24] ^ 0);
         suffixChars[10] = (char) (suffixChars[14] ^ 0x11);
         suffixChars[20] = (char) (suffixChars[21] ^ 9);
         suffixChars[3] = (char) (suffixChars[5] ^ 9);
         suffixChars[9] = (char) (suffixChars[8] ^ 0x59);
         // Debug line built from a prefix, the file path, a fixed suffix and the delete result.
         String message = prefix + filePath + new String(suffixChars).intern() + deleted;
         char[] tagChars = new char[19];
         tagChars[2] = (char) (0xffff8115 ^ 0xffff8161);
         tagChars[6] = (char) (tagChars[2] ^ 0x17);
         tagChars[14] = (char) (tagChars[6] ^ 0xd);
         tagChars[5] = (char) (tagChars[6] ^ 0xa);
         tagChars[9] = (char) (tagChars[2] ^ 0x1d);
         tagChars[12] = (char) (tagChars[9] ^ 0x21);
         tagChars[4] = (char) (tagChars[6] ^ 5);
         tagChars[13] = (char) (tagChars[14] ^ 0xf);
         tagChars[8] = (char) (tagChars[6] ^ 0x17);
         tagChars[11] = (char) (tagChars[13] ^ 0xf);
         tagChars[18] = (char) (tagChars[8] ^ 6);
         tagChars[0] = (char) (tagChars[12] ^ 6);
         tagChars[17] = (char) (tagChars[4] ^ 3);
         tagChars[10] = (char) (tagChars[9] ^ 6);
         tagChars[16] = (char) (tagChars[8] ^ 0x18);
         tagChars[1] = (char) (tagChars[9] ^ 6);
         tagChars[15] = (char) (tagChars[8] ^ 0x10);
         tagChars[3] = (char) (tagChars[0] ^ 0x27);
         tagChars[7] = (char) (tagChars[2] ^ 0x15);
         LogUtil.d(new String(tagChars).intern(), message);
      }

      return file.getAbsolutePath();
   }

   /**
    * Returns null for style 0 or less. Style 1 shows the title, time, app icon and content. Style
    * 2 also shows the downloaded image and icon, each hidden unless it was downloaded and decoded.
    */
   private RemoteViews generateBigContentView(Context context, int pushStyle, String title, String content, int appIcon) {
      if (pushStyle > 0) {
         RemoteViews views = new RemoteViews(context.getPackageName(), O$layout.a);
         views.setTextViewText(O$id.f, title);
         views.setTextViewText(O$id.e, this.getTimeText());
         if (appIcon > 0) {
            views.setImageViewResource(O$id.a, appIcon);
         }

         boolean contentEmpty = TextUtils.isEmpty(content);
         boolean showIcon = true;
         // true ^ contentEmpty is just the negation of contentEmpty.
         boolean hasContent = true ^ contentEmpty;
         if (hasContent) {
            views.setTextViewText(O$id.d, content);
         }

         int contentViewId = O$id.d;
         int contentVisibility;
         if (hasContent) {
            // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the empty content row from
            // the layout.
            contentVisibility = 0;
         } else {
            contentVisibility = 8;
         }

         views.setViewVisibility(contentViewId, contentVisibility);
         if (pushStyle == 2) {
            // The short-circuit keeps msgImageInfo from being read when the message had no image
            // URL.
            boolean showImage = !this.hasMsgImage || !this.msgImageInfo.downloaded ? false : true;
            if (showImage) {
               Bitmap imageBitmap = this.decodeImage2Bitmap(context, this.msgImageInfo.path, 225);
               if (imageBitmap == null) {
                  // A file that exists but does not decode hides the view instead of showing an
                  // empty image.
                  showImage = false;
               } else {
                  views.setImageViewBitmap(O$id.c, imageBitmap);
               }
            }

            int imageViewId = O$id.c;
            int imageVisibility;
            if (showImage) {
               imageVisibility = 0;
            } else {
               imageVisibility = 8;
            }

            views.setViewVisibility(imageViewId, imageVisibility);
            // Same three checks as the image: URL present, download finished and decode
            // successful.
            if (!this.hasMsgIcon || !this.msgIconInfo.downloaded) {
               showIcon = false;
            }

            if (showIcon) {
               Bitmap iconBitmap = this.decodeImage2Bitmap(context, this.msgIconInfo.path, 38);
               if (iconBitmap == null) {
                  showIcon = false;
               } else {
                  views.setImageViewBitmap(O$id.b, iconBitmap);
               }
            }

            int iconViewId = O$id.b;
            int iconVisibility;
            if (showIcon) {
               iconVisibility = 0;
            } else {
               iconVisibility = 8;
            }

            views.setViewVisibility(iconViewId, iconVisibility);
         }

         return views;
      } else {
         return null;
      }
   }

   /**
    * Formats the current time with the shared pattern from the static block.
    */
   private String getTimeText() {
      return sdf.format(new Date(System.currentTimeMillis()));
   }

   /**
    * Returns null for an empty path, a missing file or an undecodable file. Otherwise it decodes
    * twice: first only the bounds, then the pixels with a sample size. RGB_565 uses two bytes per
    * pixel and no alpha.
    */
   private Bitmap decodeImage2Bitmap(Context context, String path, int scaleDp) {
      if (TextUtils.isEmpty(path)) {
         return null;
      } else {
         File file = new File(path);
         if (!file.exists()) {
            return null;
         } else {
            FileInputStream stream = null;
            Bitmap bitmap = null;

            try {
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inPreferredConfig = Bitmap.Config.RGB_565;
               // Read only the bounds first to pick a sample size
               options.inJustDecodeBounds = true;
               BitmapFactory.decodeFile(path, options);
               // Example: at density 3, 225 dp is 675 px; a 2000 px wide image gives 2000/675 = 2,
               // so the bitmap is halved. A 1080 px image gives 1, full size. BitmapFactory rounds
               // inSampleSize down to a power of two.
               int sampleSize = options.outWidth / this.dip2px(context, scaleDp);
               // A zero result (image narrower than the target) or a negative one (bounds
               // unreadable, outWidth -1) keeps the default sample size of 1.
               if (sampleSize > 0) {
                  options.inSampleSize = sampleSize;
               }

               stream = new FileInputStream(file);
               options.inJustDecodeBounds = false;
               // decodeStream returns null if the file cannot be decoded, and that null is
               // returned to the caller.
               bitmap = BitmapFactory.decodeStream(stream, null, options);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }

            return bitmap;
         }
      }
   }

   /**
    * Queues one download to info.path. Each callback counts the latch down once, and only a
    * successful finish marks the image as downloaded. The CountDownLatch makes the downloaded
    * write visible to the thread returning from await.
    */
   private void downloadImage(Context context, ImageInfo info, CountDownLatch latch) {
      DownloadManager manager = new DownloadManager(context);
      DownloadRequest request = new DownloadRequest(info.url);
      request.setPath(info.path);
      request.setTransportCallback(new TransportCallbackAdapter() {
         @Override
         public void onPostExecute(Request finishedRequest, Response response) {
            info.downloaded = true;
            latch.countDown();
         }

         @Override
         public void onCancelled(Request cancelledRequest) {
            latch.countDown();
         }

         @Override
         public void onFailed(Request failedRequest, int code, String message) {
            latch.countDown();
         }
      });
      manager.addDownload(request);
   }

   /**
    * Rounds to the nearest pixel for positive values: 38 dp at density 2.0 gives 76.5, truncated
    * to 76.
    */
   private int dip2px(Context context, int dip) {
      float density = context.getResources().getDisplayMetrics().density;
      return (int)(dip * density + 0.5F);
   }

   /**
    * Builds eight chars. The first set comes from a constant XORed with key, and each later char
    * is derived from one already set, so the result depends only on key.
    */
   private char[] xorCharsFromKey(int key) {
      char[] chars = new char[8];
      chars[1] = (char)(0x17d2 ^ key);
      chars[2] = (char)(chars[1] ^ 0x1b);
      chars[4] = (char)(chars[1] ^ 9);
      chars[5] = (char)(chars[2] ^ 0xd);
      chars[3] = (char)(chars[5] ^ 0x10);
      chars[7] = (char)(chars[5] ^ 0x1d);
      chars[6] = (char)(chars[1] ^ 0x26);
      chars[0] = (char)(chars[4] ^ 8);
      return chars;
   }

   /**
    * Same scheme with twelve chars, seeded from seed, for the service name used by
    * showNotification.
    */
   private char[] xorCharsFromSeed(int seed) {
      char[] chars = new char[12];
      chars[3] = (char)(0x57e ^ seed);
      chars[7] = (char)(chars[3] ^ 8);
      chars[10] = (char)(chars[7] ^ 0xe);
      chars[1] = (char)(chars[3] ^ 6);
      chars[11] = (char)(chars[10] ^ 1);
      chars[0] = (char)(chars[10] ^ 1);
      chars[6] = (char)(chars[7] ^ 2);
      chars[2] = (char)(chars[10] ^ 0x1b);
      chars[9] = (char)(chars[1] ^ 6);
      chars[8] = (char)(chars[7] ^ 0x15);
      chars[5] = (char)(chars[8] ^ 0x1d);
      chars[4] = (char)(chars[6] ^ 5);
      return chars;
   }

   static {
      // The date pattern for sdf is assembled through chained XORs before the formatter is
      // created.
      char[] patternChars = new char[5];
      patternChars[2] = (char) (0xffffb4f1 ^ 0xffffb4cb);
      patternChars[3] = (char) (patternChars[2] ^ 0x57);
      patternChars[4] = (char) (patternChars[2] ^ 0x57);
      patternChars[0] = (char) (patternChars[4] ^ 0x25);
      patternChars[1] = (char) (patternChars[3] ^ 0x25);
      sdf = new SimpleDateFormat(new String(patternChars).intern());
      MPS_IMAGE_DIR = "mps/image/";
      TAG = "NotificationHandler";
   }

   /**
    * Pairs a download URL with its target file. downloaded turns true only in the success
    * callback, and generateBigContentView checks it before decoding.
    */
   private static class ImageInfo {
      String url;
      String path;
      boolean downloaded;

      public ImageInfo(String url, String path) {
         this.url = url;
         this.path = path;
      }
   }
}
