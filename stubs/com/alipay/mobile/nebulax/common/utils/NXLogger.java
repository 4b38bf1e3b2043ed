/*
 * Stand-in for the NebulaX engine's log helper: writes to android.util.Log, as the H5 container's
 * H5Log, with its own default tag.
 */
package com.alipay.mobile.nebulax.common.utils;

import android.util.Log;

public class NXLogger extends com.alipay.mobile.nebula.util.H5Log {
    private static final String DEFAULT_TAG = "NebulaX";

    public static String makeLogTag(Class<?> cls) {
        return DEFAULT_TAG + "." + cls.getSimpleName();
    }

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }
}
