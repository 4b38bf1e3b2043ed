/*
 * Stand-in for the beehive library's small secure key/value cache (outside code): values kept in
 * the app's shared preferences (no encryption here).
 */
package com.alipay.mobile.beehive.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class SimpleSecurityCacheUtil {
    private static SharedPreferences prefs() {
        return LauncherApplicationAgent.getInstance().getApplicationContext()
                .getSharedPreferences("beehive_security_cache", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
