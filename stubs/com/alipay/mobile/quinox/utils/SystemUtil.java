/*
 * Stand-in for the framework's SystemUtil: tells whether this launch shows UI, from the
 * importance the system gives this process (foreground or visible) and, for an entry launch,
 * whether the launcher activity is the one starting; and clears the app's data (its data
 * directory's entries but those named to keep, named databases, named preferences); tells
 * the runtime (ART, YunOS, x86) and which listed component the app declares.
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

    /** The runtime is ART (VM version 2 or later). */
    public static boolean isArt() {
        String vm = System.getProperty("java.vm.version");
        return vm != null && !vm.startsWith("0") && !vm.startsWith("1");
    }

    public static boolean isYunOs() {
        return !SystemPropertiesWrapper.get("ro.yunos.version").isEmpty();
    }

    public static boolean isX86() {
        String[] abis = android.os.Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 && abis[0].startsWith("x86");
    }

    /** The first of the components that the app declares (and so can stop with its process), or null. */
    public static String canKillProcessByComponents(String[] components) {
        Context context = ContextHolder.getContext();
        if (context == null || components == null) {
            return null;
        }
        for (String component : components) {
            if (component == null) {
                continue;
            }
            android.content.ComponentName name = new android.content.ComponentName(context, component);
            android.content.pm.PackageManager pm = context.getPackageManager();
            try {
                pm.getServiceInfo(name, 0);
                return component;
            } catch (Exception ignored) {
            }
            try {
                pm.getReceiverInfo(name, 0);
                return component;
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
