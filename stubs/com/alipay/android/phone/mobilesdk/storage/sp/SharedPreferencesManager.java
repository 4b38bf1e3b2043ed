/*
 * Stand-in for the storage SDK's SharedPreferences registry (outside code): one
 * APSharedPreferences per application and name over the app's private SharedPreferences of that
 * name.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SharedPreferencesManager {
    private static final Map<Context, Map<String, APSharedPreferences>> INSTANCES = new WeakHashMap<>();

    private SharedPreferencesManager() {
    }

    public static synchronized APSharedPreferences getInstance(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        Map<String, APSharedPreferences> byName = INSTANCES.get(app);
        if (byName == null) {
            byName = new HashMap<>();
            INSTANCES.put(app, byName);
        }
        APSharedPreferences prefs = byName.get(name);
        if (prefs == null) {
            prefs = new APSharedPreferences(app.getSharedPreferences(name, Context.MODE_PRIVATE));
            byName.put(name, prefs);
        }
        return prefs;
    }
}
