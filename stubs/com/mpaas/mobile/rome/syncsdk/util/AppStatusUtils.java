/*
 * Stand-in for the mPaaS sync client's app-state reader: foreground when the app's process is
 * the foreground one (activity manager), background otherwise; the screen state the client
 * reads starts on (nothing in the first commit sets it).
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.app.ActivityManager;
import android.content.Context;

import com.mpaas.mobile.rome.syncservice.app.AppContextHolder;

public final class AppStatusUtils {
    public enum AppStatus {
        FOREGROUND, BACKGROUND
    }

    public enum ScreenStatus {
        SCREEN_ON, SCREEN_OFF
    }

    public static volatile ScreenStatus screenStatus = ScreenStatus.SCREEN_ON;

    private AppStatusUtils() {
    }

    public static AppStatus getAppStatus() {
        Context context = AppContextHolder.getContext();
        ActivityManager am = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.processName.equals(context.getPackageName())
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return AppStatus.FOREGROUND;
                }
            }
        }
        return AppStatus.BACKGROUND;
    }
}
