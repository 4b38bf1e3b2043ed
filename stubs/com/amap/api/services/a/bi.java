/*
 * Stand-in for the AMap SDKs' obfuscated app and device info helper com.amap.api.services.a.bi
 * (the SDK is not served by a registry). No caller shows which value each letter gives, so each
 * gives an empty string; the requests and records that carry them go out without that value.
 */
package com.amap.api.services.a;

import android.content.Context;

public class bi {
    public static String a(Context context) {
        return "";
    }

    public static String b(Context context) {
        return "";
    }

    public static String c(Context context) {
        return "";
    }

    public static String d(Context context) {
        return "";
    }

    public static String f(Context context) {
        return "";
    }
}
