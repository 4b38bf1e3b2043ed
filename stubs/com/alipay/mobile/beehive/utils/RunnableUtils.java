/*
 * Stand-in for the media components' task helper (outside code): runs a task on the framework's
 * shared pool, or on the main thread. The player facade also calls two short names, a and b,
 * that match none of these by anything the code shows; both post the task to the main thread.
 */
package com.alipay.mobile.beehive.utils;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.beehive.util.MicroServiceUtil;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

public class RunnableUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        TaskScheduleService service = MicroServiceUtil.getMicroService(TaskScheduleService.class);
        if (service != null) {
            service.parallelExecute(runnable);
        } else {
            new Thread(runnable).start();
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void a(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void b(Runnable runnable) {
        MAIN.post(runnable);
    }
}
