/*
 * Stand-in for the storage SDK's SharedPreferences wrapper (outside code): reads from the app's
 * SharedPreferences of that name and gathers puts in one pending edit that commit or apply
 * writes.
 */
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.SharedPreferences;

public class APSharedPreferences {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public APSharedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public APSharedPreferences putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public APSharedPreferences putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public APSharedPreferences putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public APSharedPreferences putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public synchronized boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean ok = editor.commit();
        editor = null;
        return ok;
    }

    public synchronized void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
