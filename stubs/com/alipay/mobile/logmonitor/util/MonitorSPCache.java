/*
 * Stand-in for the log monitor's preference store of this process (outside code): a
 * SharedPreferences file of the application.
 */
package com.alipay.mobile.logmonitor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MonitorSPCache {
    private static volatile MonitorSPCache instance;
    private final SharedPreferences preferences;

    private MonitorSPCache(Context context) {
        preferences = context.getSharedPreferences("monitor_sp_cache", Context.MODE_PRIVATE);
    }

    public static MonitorSPCache getInstance() {
        if (instance == null) {
            synchronized (MonitorSPCache.class) {
                if (instance == null) {
                    instance = new MonitorSPCache(LauncherApplicationAgent.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
