/*
 * Stand-in for the logging framework's preferences cache (outside code): one SharedPreferences
 * file of the logging layer.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LoggingSPCache {
    private static volatile LoggingSPCache instance;
    private final SharedPreferences prefs;

    private LoggingSPCache(Context context) {
        prefs = context.getSharedPreferences("logging_sp_cache", Context.MODE_PRIVATE);
    }

    public static synchronized void createInstance(Context context) {
        if (instance == null && context != null) instance = new LoggingSPCache(context);
    }

    public static LoggingSPCache getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putIntCommit(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public void putLongCommit(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }
}
