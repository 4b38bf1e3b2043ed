/*
 * Stand-in for the media SDK's app helper (outside code): loads a named native library through
 * the system loader; the application context of the running framework, its cache root (the
 * application's cache directory), and whether the app is debuggable.
 */
package com.alipay.xmedia.common.biz.utils;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

public class AppUtils {

    public static Context getApplicationContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    public static boolean isDebug(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static File getCacheRootDir() {
        Context context = getApplicationContext();
        return context == null ? null : context.getCacheDir();
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
