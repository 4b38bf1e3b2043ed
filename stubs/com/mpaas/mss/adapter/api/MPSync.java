/*
 * Stand-in for the mPaaS sync adapter's entry. setup (from Application.onCreate) and initialize
 * keep the application context that the sync SDK starts from; the user id, the registered
 * business callbacks and the foreground state are kept for the sync channel (a host service
 * here, so no message arrives).
 */
package com.mpaas.mss.adapter.api;

import android.content.Context;

import com.alipay.mobile.rome.longlinkservice.ISyncCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MPSync {

    private static Context appContext;
    private static String userId;
    private static boolean foreground;
    private static final Map<String, ISyncCallback> callbacks = new ConcurrentHashMap<>();

    public static void setup(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void initialize(Context context) {
        setup(context);
    }

    public static void updateUserInfo(String user) {
        userId = user;
    }

    public static void registerBiz(String biz, ISyncCallback callback) {
        callbacks.put(biz, callback);
    }

    public static void appToForeground() {
        foreground = true;
    }
}
