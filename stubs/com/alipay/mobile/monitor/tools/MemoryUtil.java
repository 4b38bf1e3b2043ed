/*
 * Stand-in for the monitoring tools' MemoryUtil (outside code): reads a process's memory figures
 * from ActivityManager, records the Java heap in use under a usage key, and writes the recorded
 * usages to the trace log.
 */
package com.alipay.mobile.monitor.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryUtil {

    private static final ConcurrentHashMap<String, Long> USAGES = new ConcurrentHashMap<>();

    public static void updateMemoryUsage(String key) {
        Runtime runtime = Runtime.getRuntime();
        USAGES.put(String.valueOf(key), runtime.totalMemory() - runtime.freeMemory());
    }

    public static void reportMemoryUsages(List<String> keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(USAGES.get(String.valueOf(key))).append(';');
        }
        LoggerFactory.getTraceLogger().info("MemoryUtil", sb.toString());
    }

    /** pid -1 means this process. */
    public static Debug.MemoryInfo getMemoryInfo(Context context, int pid, ActivityManager activityManager) {
        ActivityManager am = activityManager;
        if (am == null && context != null) {
            am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        if (am == null) {
            return null;
        }
        Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid == -1 ? Process.myPid() : pid});
        return infos == null || infos.length == 0 ? null : infos[0];
    }
}
