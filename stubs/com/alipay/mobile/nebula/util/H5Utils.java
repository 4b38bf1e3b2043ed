/*
 * Stand-in for the H5 container's utilities: typed reads from fastjson objects and
 * Bundles with defaults (one conversion a type serves both), JSON parsing that answers null
 * instead of throwing, the provider registry (setProvider/getProvider by interface name),
 * services from the framework, and executors and the main thread.
 */
package com.alipay.mobile.nebula.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class H5Utils {
    private static final Map<String, Object> providers = new ConcurrentHashMap<>();
    private static final Map<String, ExecutorService> executors = new ConcurrentHashMap<>();
    private static volatile ScheduledExecutorService scheduledExecutor;
    private static Handler mainHandler;

    public static void setProvider(String name, Object provider) {
        if (provider == null) {
            providers.remove(name);
        } else {
            providers.put(name, provider);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getProvider(String name) {
        return (T) providers.get(name);
    }

    public static Context getContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    public static <T> T findServiceByInterface(String name) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(name);
    }

    public static <T> T getExtServiceByInterface(String name) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(name);
    }

    public static ExecutorService getExecutor(String type) {
        return executors.computeIfAbsent(String.valueOf(type), k -> Executors.newCachedThreadPool());
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (H5Utils.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = Executors.newScheduledThreadPool(1);
                }
            }
        }
        return scheduledExecutor;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Whether the device is on Wi-Fi now. */
    public static boolean isInWifi() {
        return "WIFI".equals(H5NetworkUtil.getInstance().getNetworkString());
    }

    public static boolean isMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMain(Runnable runnable) {
        if (isMain()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnMain(runnable);
    }

    public static void runNotOnMain(String type, Runnable runnable) {
        if (isMain()) {
            getExecutor(type).execute(runnable);
        } else {
            runnable.run();
        }
    }

    /** Whether JS API calls are timed per page; off unless a debuggable build. */
    public static boolean enableJsApiPerformance() {
        return isDebug();
    }

    /** Records a tiny-app key event (its type and value) in the log. */
    public static void handleTinyAppKeyEvent(String type, String value) {
        H5Log.d("H5KeyEvent", type + " " + value);
    }

    /** Whether the container runs inside the wallet host; this app is not that host. */
    public static boolean isInWallet() {
        return false;
    }

    public static boolean isMainProcess() {
        return true;
    }

    public static boolean isInTinyProcess() {
        return false;
    }

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebuggable(getContext());
    }

    public static String getStringValueFromMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The file's text, or null when it cannot be read. */
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The URL without its query and fragment. */
    public static String getCleanUrl(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int q = url.indexOf('?');
        int h = url.indexOf('#');
        if (q >= 0) {
            end = q;
        }
        if (h >= 0 && h < end) {
            end = h;
        }
        return url.substring(0, end);
    }

    public static JSONObject parseObject(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JSONArray parseArray(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean contains(Bundle bundle, String key) {
        return bundle != null && key != null && bundle.containsKey(key);
    }

    public static String getString(JSONObject json, String key) {
        return getString(json, key, "");
    }

    public static String getString(JSONObject json, String key, String def) {
        return asString(json == null || key == null ? null : json.get(key), def);
    }

    public static String getString(Bundle bundle, String key) {
        return getString(bundle, key, "");
    }

    public static String getString(Bundle bundle, String key, String def) {
        return asString(bundle == null || key == null ? null : bundle.get(key), def);
    }

    /** A JSON or Bundle value as text; def when it is unset. */
    private static String asString(Object value, String def) {
        return value == null ? def : String.valueOf(value);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean def) {
        return asBoolean(json == null || key == null ? null : json.get(key), def);
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean def) {
        return asBoolean(bundle == null || key == null ? null : bundle.get(key), def);
    }

    /** A JSON or Bundle value as a boolean (a Boolean, or a String parsed); def otherwise. */
    private static boolean asBoolean(Object value, boolean def) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? Boolean.parseBoolean((String) value) : def;
    }

    public static int getInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    public static int getInt(JSONObject json, String key, int def) {
        return asInt(json == null || key == null ? null : json.get(key), def);
    }

    /** 0 when the key is unset or not a number. */
    public static int getInt(Bundle bundle, String key) {
        return getInt(bundle, key, 0);
    }

    public static int getInt(Bundle bundle, String key, int def) {
        return asInt(bundle == null || key == null ? null : bundle.get(key), def);
    }

    /** A JSON or Bundle value as an int (a Number, or a String parsed); def otherwise. */
    private static int asInt(Object value, int def) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value instanceof String ? Integer.parseInt((String) value) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(JSONObject json, String key) {
        return getLong(json, key, 0L);
    }

    public static long getLong(JSONObject json, String key, long def) {
        Object value = json == null || key == null ? null : json.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value instanceof String ? Long.parseLong((String) value) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject def) {
        Object value = json == null || key == null ? null : json.get(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        } else if (value instanceof Map || value instanceof String) {
            JSONObject parsed = value instanceof String ? parseObject((String) value) : new JSONObject((Map<String, Object>) value);
            return parsed == null ? def : parsed;
        }
        return def;
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray def) {
        Object value = json == null || key == null ? null : json.get(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        } else if (value instanceof String) {
            JSONArray parsed = parseArray((String) value);
            return parsed == null ? def : parsed;
        }
        return def;
    }

    /** The URL resolved against the page's base URL (the URL itself if either is unusable). */
    public static String getAbsoluteUrlV2(String baseUrl, String url, Bundle startParams) {
        try {
            return java.net.URI.create(baseUrl).resolve(url).toString();
        } catch (RuntimeException e) {
            return url;
        }
    }

    /** The container's provider registry (the one setProvider/getProvider keep). */
    public static com.alipay.mobile.nebula.provider.H5ProviderManager getH5ProviderManager() {
        return com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl.getInstance();
    }

    /** Whether an H5 app may be opened as a tiny app; no tiny-app runtime is here. */
    public static boolean canTransferH5ToTiny(String appId) {
        return false;
    }

    /** Whether an app record is a tiny app's; no tiny-app runtime is here (as H5Page.isTinyApp). */
    public static boolean isTinyApp(com.alipay.mobile.nebula.appcenter.model.AppInfo appInfo) {
        return false;
    }

    /** For the logger plugin: the tiny-app SDK version an app runs on; no tiny-app runtime is here. */
    public static String getAppxSDKVersion(String appId) {
        return null;
    }

    /** Whether a page's main document was opened from a scan; no scan opens pages here. */
    public static boolean isFirstMainDocFromScan(String url) {
        return false;
    }
}
