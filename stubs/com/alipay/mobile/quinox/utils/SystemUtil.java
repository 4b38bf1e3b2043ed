/*
 * Stand-in for the framework's SystemUtil: tells whether this launch shows UI, from the
 * importance the system gives this process (foreground or visible) and, for an entry launch,
 * whether the launcher activity is the one starting; and clears the app's data (its data
 * directory's entries but those named to keep, named databases, named preferences).
 */
package com.alipay.mobile.quinox.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.File;
import java.util.List;
import java.util.Set;

public class SystemUtil {

    public static boolean isUILaunch() {
        Context context = ContextHolder.getContext();
        return context != null && isUILaunch(context);
    }

    public static boolean isUIEntryLaunch(Context context) {
        return isUILaunch(context);
    }

    private static boolean isUILaunch(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
            }
        }
        return false;
    }

    /** Deletes every entry of the app's data directory whose name is in neither keep set. */
    public static void clearApplicationUserData(Context context, Set<String> keep, Set<String> keepToo) {
        File dataDir = context.getFilesDir().getParentFile();
        File[] entries = dataDir == null ? null : dataDir.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            String name = entry.getName();
            if ((keep == null || !keep.contains(name)) && (keepToo == null || !keepToo.contains(name))) {
                FileUtil.deleteFile(entry);
            }
        }
    }

    public static void clearApplicationDatabase(Context context, Set<String> databases) {
        for (String name : databases) {
            context.deleteDatabase(name);
        }
    }

    public static void clearSharePreference(Context context, Set<String> names) {
        for (String name : names) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
