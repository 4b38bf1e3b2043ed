/*
 * Stand-in for the tiny-app common key-value storage (outside framework code, not served): int
 * values kept in the application's shared preferences.
 */
package com.alipay.mobile.tinyappcommon.storage;

import android.content.SharedPreferences;

import com.alipay.mobile.nebula.util.H5Utils;

public class H5SharedPreferenceStorage {
    private static final H5SharedPreferenceStorage INSTANCE = new H5SharedPreferenceStorage();

    public static H5SharedPreferenceStorage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return H5Utils.getContext().getSharedPreferences("h5_tiny_storage", 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    /** Stores value under key; commitNow writes at once, otherwise in the background. */
    public void putInt(String key, int value, boolean commitNow) {
        SharedPreferences.Editor editor = preferences().edit().putInt(key, value);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
