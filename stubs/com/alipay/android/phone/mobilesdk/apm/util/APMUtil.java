/*
 * Stand-in for the APM SDK's APMUtil: keeps the Application the APM set-up ran with, hands out
 * the APM's preferences, and reads the process's memory figures (b: native heap in use, in
 * bytes; a: the figure an APM preference holds under the given key).
 */
package com.alipay.android.phone.mobilesdk.apm.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

public class APMUtil {

    private static final String SP_NAME = "apm_preferences";

    public static volatile Application application;

    public static SharedPreferences getSharedPreferences(Context context) {
        Context ctx = context != null ? context : application;
        return ctx == null ? null : ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static long b() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static String a(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp == null ? "" : sp.getString(key, "");
    }
}
