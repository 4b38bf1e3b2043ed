/*
 * Stand-in for the framework's AsyncTaskExecutor: runs tasks on a shared pool, one after another
 * on a serial executor, or after a delay on a scheduler or a timer (the names are
 * the tasks' labels).
 */
package com.alipay.mobile.quinox.asynctask;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AsyncTaskExecutor {

    private static final AsyncTaskExecutor INSTANCE = new AsyncTaskExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ExecutorService serial = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Timer timer = new Timer("AsyncTaskExecutor.timer", true);

    public static AsyncTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task, String name) {
        pool.execute(task);
    }

    public void executeSerially(Runnable task, String name) {
        serial.execute(task);
    }

    public ScheduledFuture<?> schedule(Runnable task, String name, long delay, TimeUnit unit) {
        return scheduler.schedule(task, delay, unit);
    }

    /** Runs the task once on the timer thread after delay milliseconds; cancel stops it. */
    public TimerTask scheduleTimer(final Runnable task, String name, long delay) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        };
        timer.schedule(timerTask, delay);
        return timerTask;
    }
}
