/*
 * Stand-in for the lite-process host's Util: holds the application context the lite-process
 * entry points hand in, and tells the main process from a lite process by the process name
 * (Android's own, compared with the package name and the lite suffix the app's ProcessInfo uses).
 */
package com.alipay.mobile.liteprocess;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;

import strings.NativeBridge;

public class Util {
    private static volatile Context sContext;

    public static void setContext(Context context) {
        if (context != null) {
            sContext = context;
        }
    }

    public static Context getContext() {
        return sContext != null ? sContext : LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    public static MicroApplicationContext getMicroAppContext() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    }

    public static String getCurrentProcessName() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }

    public static boolean isMainProcess() {
        Context context = getContext();
        return context != null && context.getPackageName().equals(getCurrentProcessName());
    }

    private static String litePrefix() {
        Context context = getContext();
        return context == null ? null : context.getPackageName() + ":" + NativeBridge.getString(25074);
    }

    public static boolean isLiteProcess() {
        String prefix = litePrefix();
        String name = getCurrentProcessName();
        return prefix != null && name != null && name.startsWith(prefix);
    }

    /** The lite process's number (the digits after the lite suffix); 0 outside a lite process. */
    public static int getLpid() {
        if (!isLiteProcess()) {
            return 0;
        }
        try {
            return Integer.parseInt(getCurrentProcessName().substring(litePrefix().length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Lite processes are supported on every device this host runs on. */
    public static boolean needSupportLiteProcess() {
        return true;
    }

    public static SharedPreferences getSp() {
        return getContext().getSharedPreferences("liteprocess", Context.MODE_MULTI_PROCESS);
    }
}
