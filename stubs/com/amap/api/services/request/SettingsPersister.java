/*
 * Stand-in for the AMap SDKs' store of the key a config answer gives (a private preference file).
 */
package com.amap.api.services.request;

import android.content.Context;

public class SettingsPersister {
    private final Context context;

    private SettingsPersister(Context context) {
        this.context = context;
    }

    public static SettingsPersister getInstance(Context context) {
        return new SettingsPersister(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void store(String key) {
        context.getSharedPreferences("amap_search_settings", Context.MODE_PRIVATE).edit().putString("key", key).apply();
    }
}
