/*
 * Exposes two shared JSONStoreLogger instances and reads boolean flags from a private
 * SharedPreferences file. The application Context is fetched from LauncherApplicationAgent on the
 * first read and reused afterwards.
 */
package com.ralsalor.jsonstore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.HashSet;

import strings.NativeBridge;

public class JSONStoreUtil {
    private static final JSONStoreLogger logger = JSONStoreLogger.getLogger(NativeBridge.a(24508));
    private static final JSONStoreLogger secondLogger = JSONStoreLogger.getLogger(NativeBridge.a(24509));

    static {
        new HashSet<String>();
    }

    private static Context context;
	public static JSONStoreLogger getLogger() {
        return logger;
    }
	public static JSONStoreLogger getSecondLogger() {
        return secondLogger;
    }
    /**
     * Reads from the preferences file named by NativeBridge.a(24510); see readBooleanPreference
     * for the default value.
     */
    public static Boolean getBooleanPreference(String key) {
        return readBooleanPreference(NativeBridge.a(24510), key);
    }

    private static Boolean readBooleanPreference(String filename, String key) {
        // The context is looked up once and kept in a static field, so later reads skip the
        // lookup.
        if (context == null) {
            context = LauncherApplicationAgent.getInstance().getApplicationContext();
        }
        SharedPreferences prefs = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // An absent key returns false, so a missing flag and an explicit false look the same to
        // callers.
        return prefs.getBoolean(key, false);
    }
}
