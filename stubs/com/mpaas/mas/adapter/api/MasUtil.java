/*
 * Stand-in for the analytics adapter's MasUtil: whether this is the app's first start (no start
 * recorded before in the adapter's preferences); the first call records the start.
 */
package com.mpaas.mas.adapter.api;

import android.content.Context;
import android.content.SharedPreferences;

public class MasUtil {

    private static final String SP_NAME = "mas_adapter";
    private static final String KEY_STARTED = "started";
    private static Boolean firstStart;

    public static synchronized boolean isFirstStart(Context context) {
        if (firstStart == null) {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            firstStart = !sp.getBoolean(KEY_STARTED, false);
            sp.edit().putBoolean(KEY_STARTED, true).apply();
        }
        return firstStart;
    }
}
