/*
 * Stand-in for the sync SDK's task runner: one background thread that runs the sync tasks in
 * order, now or after a delay; a task not yet run can be taken back.
 */
package com.alipay.mobile.rome.syncsdk.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SyncExecuteTask {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "sync-execute");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Runnable, ScheduledFuture<?>> PENDING = new ConcurrentHashMap<>();

    public static void submit(Runnable task) {
        submitDelayed(task, 0);
    }

    public static void submitDelayed(final Runnable task, long delayMillis) {
        PENDING.put(task, EXECUTOR.schedule(() -> {
            PENDING.remove(task);
            task.run();
        }, delayMillis, TimeUnit.MILLISECONDS));
    }

    public static void remove(Runnable task) {
        ScheduledFuture<?> future = PENDING.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
