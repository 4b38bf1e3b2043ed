/*
 * Stand-in for the transport layer's miscellaneous helpers (outside code).
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;
import com.alipay.mobile.common.fgbg.FgBgMonitor;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

public final class MiscUtils {
    private MiscUtils() {
    }

    /**
     * Whether a device falls in a grey list: the config is a comma list of the device id's last
     * characters, or "all"; empty means none.
     */
    public static boolean grayscaleUtdid(String deviceId, String config) {
        if (config == null || config.trim().isEmpty()) return false;
        if ("all".equalsIgnoreCase(config.trim())) return true;
        if (deviceId == null || deviceId.isEmpty()) return false;
        for (String suffix : config.split(",")) {
            String s = suffix.trim();
            if (!s.isEmpty() && deviceId.endsWith(s)) return true;
        }
        return false;
    }

    public static boolean isDebugger(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** An online URL is an https one that does not point at this machine. */
    public static boolean isOnlineUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && !"127.0.0.1".equals(host) && !"localhost".equalsIgnoreCase(host);
    }

    public static String getCurProcessName(Context context) {
        return context == null ? null : context.getApplicationInfo().processName;
    }

    /** The app runs as itself, not inside the wallet client. */
    public static boolean isInAlipayClient(Context context) {
        return false;
    }

    public static boolean isInLogBlackList(String tag) {
        return false;
    }

    public static int getEffectivePort(String scheme, int port) {
        if (port > 0) return port;
        return "https".equalsIgnoreCase(scheme) ? 443 : 80;
    }

    public static Throwable getRootCause(Throwable t) {
        Throwable cause = t;
        while (cause != null && cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        return cause;
    }

    /** Whether the app is in the foreground (one of its activities is started). */
    public static boolean isAtFrontDesk(Context context) {
        return context != null && !FgBgMonitor.getInstance(context).isInBackground();
    }

    /** Whether a process runs under the app's package name (its main process). */
    public static boolean isMainProcessRuning(Context context) {
        if (context == null) return false;
        android.app.ActivityManager am =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes =
                am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
            if (context.getPackageName().equals(info.processName)) return true;
        }
        return false;
    }

    /** Whether this is the app's push process (named the package name with ":push"). */
    public static boolean isRealPushProcess(Context context) {
        if (context == null) return false;
        String name = android.app.Application.getProcessName();
        return (context.getPackageName() + ":push").equals(name);
    }
}
