/*
 * Stand-in for the face SDK's thread helper (closed SDK): work for the IO thread runs on one
 * background thread, work for the main looper is posted to it.
 */
package com.alipay.zoloz.zface.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tools {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static void runOnIOThread(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void runMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
