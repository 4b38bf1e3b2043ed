/*
 * Stand-in for the AMap SDKs' obfuscated record helper com.amap.api.services.a.cx (the SDK is not
 * served by a registry). It gives the settings held by a reference (or new ones) and
 * fills them. Time, device info and the record line are the SDK's own formats, which are not
 * known here: the time is the clock's milliseconds, the device info empty, and no record line
 * is built (null), so the reporter caches nothing.
 */
package com.amap.api.services.a;

import android.content.Context;

import java.lang.ref.WeakReference;

public class cx {
    public static String a() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String a(Context context, br config) {
        return "";
    }

    public static String a(String key, String deviceInfo, String time, int type, String name, String info) {
        return null;
    }

    public static cr a(WeakReference<cr> reference) {
        cr settings = reference == null ? null : reference.get();
        return settings != null ? settings : new cr();
    }

    public static void a(Context context, cr settings, String tag, int maxCount, int maxSize, String name) {
        settings.tag = tag;
        settings.maxCount = maxCount;
        settings.maxSize = maxSize;
        settings.name = name;
    }
}
