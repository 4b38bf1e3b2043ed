/*
 * Stand-in for the monitor's thread factory (outside code): the monitor's one timer thread,
 * started on first use.
 */
package com.alipay.mobile.monitor.tools;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerThreadFactory {
    private static Handler timerThreadHandler;

    public static synchronized Handler getTimerThreadHandler() {
        if (timerThreadHandler == null) {
            HandlerThread thread = new HandlerThread("MonitorTimer");
            thread.start();
            timerThreadHandler = new Handler(thread.getLooper());
        }
        return timerThreadHandler;
    }
}
