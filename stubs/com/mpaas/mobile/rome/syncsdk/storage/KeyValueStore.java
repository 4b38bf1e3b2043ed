/*
 * Stand-in for the mPaaS sync client's key-value store: string values kept in the app's shared
 * preferences (one file of its own), read, written and removed by key.
 */
package com.mpaas.mobile.rome.syncsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    private static final String FILE = "mpaas_sync_client";
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    private KeyValueStore() {
    }

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
