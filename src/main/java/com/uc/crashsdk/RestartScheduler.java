/*
 * Restarts the app after a crash by scheduling its launcher activity through AlarmManager, limited
 * by a stored timestamp. scheduleRestart must run first to build and cache the PendingIntent, and
 * triggerRestart only fires that cached intent. recordRestart compares the last restart time with
 * the configured interval to decide whether to write a new timestamp, notify restart listeners and
 * trigger the alarm.
 */
package com.uc.crashsdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import strings.NativeBridge;

public final class RestartScheduler {
   /**
    * Built once by scheduleRestart and never cleared in this class; while it is null,
    * triggerRestart returns false.
    */
   private static PendingIntent restartIntent;

   public static void scheduleRestart() {
      // Skipped in host mode, in isolated processes, when an intent is already cached, or when the
      // configured interval is negative.
      if (!CrashReporter.isHostMode() && !ProcessStateManager.isIsolatedProcess()) {
         if (restartIntent != null) {
            return;
         }

         if (CrashConfigManager.getCrashRestartInterval() < 0) {
            return;
         }

         try {
            Context context = FileUtils2.getContext();
            // getLaunchIntentForPackage returns null for a package with no launcher activity; the
            // exception that follows is caught below and restartIntent stays null.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE exists from API 23, and Android 12 requires a mutability flag on
            // PendingIntents, so older releases pass 0.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, launchIntent, flags);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, flags);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, launchIntent, flags);
            restartIntent = pendingIntent;
         } catch (Throwable t) {
            FileUtils2.logError(t);
         }
      }

   }

   static boolean triggerRestart() {
      if (restartIntent == null) {
         LogUtil2.traceError(NativeBridge.getString(26602));
         return false;
      } else {
         try {
            LogUtil2.traceWarn(NativeBridge.getString(26603));
            AlarmManager alarmManager = (AlarmManager)FileUtils2.getContext().getSystemService(NativeBridge.getString(26604));
            // Type 1 is AlarmManager.RTC, a wall-clock time that does not wake the device; the
            // launch fires 200 ms from now.
            alarmManager.set(1, System.currentTimeMillis() + 200L, restartIntent);
            return true;
         } catch (Throwable t) {
            FileUtils2.logError(t);
            return false;
         }
      }
   }

   /**
    * The file holds seconds as decimal text; a missing file, empty content or non-numeric text all
    * give -1.
    */
   private static int readRestartTime() {
      int time = -1;
      String path = ProcessStateManager.getAnrDir();
      File file = new File(path);
      if (!file.exists()) {
         return -1;
      } else {
         FileInputStream stream = null;

         try {
            byte[] bytes;
            try {
               stream = new FileInputStream(file);
               bytes = new byte[(int)file.length()];
               int read = stream.read(bytes);
               if (read > 0) {
                  String text = new String(bytes);
                  time = Integer.parseInt(text);
               }
            } catch (Exception e) {
               FileUtils2.logError2(e);
            }

            return time;
         } finally {
            FileUtils2.closeQuietly(stream);
         }
      }
   }

   static void recordRestart(Context context) {
      LogUtil2.traceInfo(NativeBridge.getString(26598));
      if (context != null) {
         boolean shouldRestart = false;
         int lastTime = readRestartTime();
         long now = System.currentTimeMillis() / 1000L;
         // Times are in seconds. A restart happens when no valid earlier time exists or more than
         // the interval has passed: with interval 60 and last time 1000, now 1050 gives no restart
         // and now 1061 does.
         if (CrashConfigManager.getCrashRestartInterval() >= 0 && (lastTime <= 0 || now - (long)lastTime > (long)CrashConfigManager.getCrashRestartInterval())) {
            long timestamp = System.currentTimeMillis() / 1000L;
            ProcessStateManager.ensureCrashDirExists();
            File file = new File(ProcessStateManager.getAnrDir());
            FileOutputStream stream = null;

            try {
               stream = new FileOutputStream(file);
               // The new time is stored before restarting, so a crash soon after the relaunch
               // falls inside the interval and does not restart again.
               stream.write(String.valueOf(timestamp).getBytes());
            } catch (Exception e) {
               FileUtils2.logError2(e);
            } finally {
               FileUtils2.closeQuietly(stream);
            }

            shouldRestart = true;
         }

         LogUtil2.traceInfo(NativeBridge.getString(26599) + lastTime + NativeBridge.getString(26600) + now + NativeBridge.getString(26601) + shouldRestart);
         if (shouldRestart) {
            try {
               CrashCallbackDispatcher.notifyCrashRestarting(true);
            } catch (Throwable t) {
               FileUtils2.logError(t);
            }

            triggerRestart();
         }
      }

   }
}
