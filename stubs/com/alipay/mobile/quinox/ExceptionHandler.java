/*
 * Stand-in for the framework's start-up ExceptionHandler: while set up, it is the default
 * uncaught-exception handler; an uncaught throwable is logged and recorded for the start-up
 * monitor, then handed on to the handler it replaced. stop puts that handler back.
 */
package com.alipay.mobile.quinox;

import android.content.Context;

import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionHandler";
    private static final ExceptionHandler INSTANCE = new ExceptionHandler();

    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    public static ExceptionHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void setUp(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public synchronized void stop() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        TraceLogger.e(TAG, ex);
        if (context != null) {
            MonitorLogger.cuRecordException(context, ex.getClass().getName());
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
