/*
 * Stand-in for the AMap SDKs' crash and event reporter under the names the readable search code
 * calls (the first commit's obfuscated com.amap.api.services.a.cg is a reporter with other
 * members). Here it logs what it is given to logcat and runs the SDK's background jobs on one
 * worker thread.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashHandler {
    private static final String TAG = "AMapSearch";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-search-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile CrashHandler instance;
    private final ApiConfig config;

    private CrashHandler(ApiConfig config) {
        this.config = config;
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public static synchronized CrashHandler getInstance(Context context, ApiConfig config) {
        if (instance == null) {
            instance = new CrashHandler(config);
        }
        return instance;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public void reportCaught(Throwable e, String className, String methodName) {
        Log.w(TAG, className + "." + methodName + " (" + (config == null ? null : config.getName()) + ")", e);
    }

    public static void reportError(Throwable e, String className, String methodName) {
        Log.w(TAG, className + "." + methodName, e);
    }

    public static void reportError(ApiConfig config, String host, String type, String name, String code) {
        Log.w(TAG, "error " + type + " " + code + " at " + host + " " + name);
    }

    public static void reportException(ApiConfig config, String tag, Throwable e) {
        Log.w(TAG, tag, e);
    }

    public static void reportRecord(ApiConfig config, String value, String tag) {
        Log.i(TAG, tag + ": " + value);
    }

    public static void reportStatus(ApiConfig config, String tag, String version, String first, String second, String message) {
        Log.i(TAG, tag + ": " + version + " " + first + " " + second + " " + message);
    }
}
