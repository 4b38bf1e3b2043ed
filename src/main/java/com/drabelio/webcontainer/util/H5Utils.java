/*
 * Static helpers for the container: typed reads from fastjson objects with a caller's fallback, a
 * debuggable-build check, JSON parsing that yields null on failure, and running work on the main
 * thread. All the typed getters go through getValue, so a stored value of the wrong class is
 * logged and replaced by the default.
 */
package com.drabelio.webcontainer.util;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.env.H5Environment;

import strings.NativeBridge;

/**
 * Internal Utility.
 */
public class H5Utils {
    /**
     * Returns the stored value only when the key is present, non-null and of a class assignable to
     * the default's runtime class; e.g. getInt(obj, "n", 0) with "n" holding the String "5" logs
     * and yields 0. A missing key returns the default silently, and a null default always comes
     * back null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(JSONObject object, String key, T defaultValue) {
        if (object == null || object.isEmpty()) {
            return defaultValue;
        }
        if (defaultValue == null) {
            return defaultValue;
        }

        if (!object.containsKey(key)) {
            return defaultValue;
        }
        Object value = object.get(key);
        if (value == null || !defaultValue.getClass().isAssignableFrom(value.getClass())) {
            H5Log.error(NativeBridge.getString(48270), NativeBridge.getString(48268) + key + NativeBridge.getString(48269) + value);
        } else {
            defaultValue = (T) value;
        }
        return defaultValue;
    }

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        return getValue(object, key, defaultValue);
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        return getValue(object, key, defaultValue);
    }

    public static JSONObject getJSONObject(JSONObject object, String key, JSONObject defaultValue) {
        // Substituting an empty object means this getter never returns null, since getValue
        // returns either its default or a non-null stored value.
        if (defaultValue == null) {
            defaultValue = new JSONObject();
        }
        return getValue(object, key, defaultValue);
    }

    public static String getString(JSONObject object, String key) {
        return getStringOrDefault(object, key, NativeBridge.getString(48266));
    }

    public static String getStringOrDefault(JSONObject object, String key, String defaultValue) {
        if (defaultValue == null) {
            defaultValue = NativeBridge.getString(48267);
        }
        return getValue(object, key, defaultValue);
    }

    public static boolean isDebuggable() {
        boolean debuggable = false;

        try {
            // Any exception, such as an unset app context, leaves the result false.
            debuggable = (0 != (H5Environment.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception ignored) {
        }

        return debuggable;
    }

    public static final JSONObject parseJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(json);
        } catch (Exception e) {
            H5Log.logException(NativeBridge.getString(48271), e);
        }
        return jsonObject;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the runnable finishes before this returns; from any other thread it
        // is queued on the main looper and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
