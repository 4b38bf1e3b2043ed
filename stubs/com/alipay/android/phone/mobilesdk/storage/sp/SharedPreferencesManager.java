/*
 * Stand-in for the storage SDK's SharedPreferences registry (outside code): one
 * APSharedPreferences per name over the app's private SharedPreferences of that name.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesManager {
    private static final Map<String, APSharedPreferences> INSTANCES = new HashMap<>();

    private SharedPreferencesManager() {
    }

    public static synchronized APSharedPreferences getInstance(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        APSharedPreferences prefs = INSTANCES.get(name);
        if (prefs == null) {
            prefs = new APSharedPreferences(context.getApplicationContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, prefs);
        }
        return prefs;
    }
}
