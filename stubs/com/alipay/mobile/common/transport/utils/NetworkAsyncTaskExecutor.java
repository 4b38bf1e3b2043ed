/*
 * Stand-in for the transport layer's task executors (outside code): a shared pool, an IO pool, a
 * low-priority pool, one serial thread and a scheduler.
 */
package com.alipay.mobile.common.transport.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class NetworkAsyncTaskExecutor {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "NetworkAsyncTaskExecutor");
        t.setDaemon(true);
        return t;
    };
    private static final ExecutorService NORMAL = Executors.newCachedThreadPool(DAEMON);
    private static final ExecutorService IO = Executors.newCachedThreadPool(DAEMON);
    private static final ExecutorService LOW_PRI = Executors.newFixedThreadPool(2, DAEMON);
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(DAEMON);
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, DAEMON);

    private NetworkAsyncTaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        NORMAL.execute(runnable);
    }

    public static void executeIO(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void executeLowPri(Runnable runnable) {
        LOW_PRI.execute(runnable);
    }

    public static void executeSerial(Runnable runnable) {
        SERIAL.execute(runnable);
    }

    public static ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        return SCHEDULER.schedule(runnable, delay, unit);
    }
}
