/*
 * Stand-in for the sync SDK's app-state reader: foreground when one of the app's activities is
 * resumed, screen on as the power manager says.
 */
package com.alipay.mobile.rome.syncsdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

public final class AppStatusUtils {
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;

    public static boolean isForeground() {
        Context context = AppContextHelper.getApplicationContext();
        ActivityManager am = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isBackground() {
        return !isForeground();
    }

    public static boolean isScreenOn() {
        Context context = AppContextHelper.getApplicationContext();
        PowerManager pm = context != null ? (PowerManager) context.getSystemService(Context.POWER_SERVICE) : null;
        return pm != null && pm.isInteractive();
    }

    public static boolean isScreenOff() {
        return !isScreenOn();
    }

    public static int getCurrentAppStatus() {
        return isForeground() ? FOREGROUND : BACKGROUND;
    }

    public static String getAppStatusValue(int status) {
        return String.valueOf(status);
    }
}
