/*
 * Stand-in for the log monitor's preference store shared by the app's processes (outside
 * code): a SharedPreferences file of the application, written through at once.
 */
package com.alipay.mobile.logmonitor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MonitorSPMulti {
    private static volatile MonitorSPMulti instance;
    private final SharedPreferences preferences;

    private MonitorSPMulti(Context context) {
        preferences = context.getSharedPreferences("monitor_sp_multi", Context.MODE_MULTI_PROCESS);
    }

    public static MonitorSPMulti getInstance() {
        if (instance == null) {
            synchronized (MonitorSPMulti.class) {
                if (instance == null) {
                    instance = new MonitorSPMulti(LauncherApplicationAgent.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }
}
