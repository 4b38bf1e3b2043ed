/*
 * Stand-in for the AMap SDKs' cache-file and preference helper: cache folders under the app's
 * files dir, string preferences in a private preference file.
 */
package com.amap.api.services.request;

import android.content.Context;

import java.io.File;

public class CacheUtil {
    public static final String sdkTag = "amap_sdk";
    public static final String typeStats = "amap_stats";
    private static final String PREFS = "amap_search_cache";

    public static String getFilePath(Context context, String type) {
        return new File(context.getFilesDir(), type).getAbsolutePath();
    }

    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putPreference(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void removePreference(Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
