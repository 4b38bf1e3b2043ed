/* Stand-in for the NebulaX executors: the main thread (optionally delayed) and named background pools. */
package com.alipay.mobile.nebulax.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {
    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();

    public static void runOnMain(Runnable task) {
        runOnMain(task, 0L);
    }

    public static void runOnMain(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static void execute(String type, Runnable task) {
        POOLS.computeIfAbsent(String.valueOf(type), t -> Executors.newCachedThreadPool()).execute(task);
    }
}
