/*
 * Stand-in for the framework's task scheduling service (outside code): hands out one shared
 * thread pool per schedule type and runs periodic tasks on a shared scheduler. The framework
 * registers it in MicroApplicationContext under this class's name.
 */
package com.alipay.mobile.framework.service.common;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskScheduleService {

    public enum ScheduleType {
        URGENT, NORMAL, IO
    }

    private final Map<ScheduleType, ThreadPoolExecutor> executors = new EnumMap<>(ScheduleType.class);
    private ScheduledThreadPoolExecutor scheduler;
    private ThreadPoolExecutor serialExecutor;

    public synchronized ThreadPoolExecutor acquireExecutor(ScheduleType type) {
        ScheduleType key = type == null ? ScheduleType.NORMAL : type;
        ThreadPoolExecutor executor = executors.get(key);
        if (executor == null) {
            int threads = key == ScheduleType.IO ? 4 : 2;
            executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), threadFactory(key.name()));
            executor.allowCoreThreadTimeOut(true);
            executors.put(key, executor);
        }
        return executor;
    }

    private OrderedExecutor orderedExecutor;

    /** The shared executor that runs each key's tasks in order. */
    public synchronized OrderedExecutor acquireOrderedExecutor() {
        if (orderedExecutor == null) {
            orderedExecutor = new OrderedExecutor();
        }
        return orderedExecutor;
    }

    public synchronized ScheduledExecutorService acquireScheduledExecutor() {
        if (scheduler == null) {
            // The framework's dispatching pool, which hands pipeline and biz-specific tasks on.
            scheduler = new com.alipay.mobile.framework.pipeline.DispatchScheduledThreadPool(1, threadFactory("SCHEDULED"));
        }
        return scheduler;
    }

    public ScheduledFuture<?> schedule(Runnable task, String name, long delay, TimeUnit unit) {
        return acquireScheduledExecutor().schedule(task, delay, unit);
    }

    /** An idle task runs once the app is idle; here after its delay (seconds). */
    public boolean addIdleTask(Runnable task, String name, int delayOffset) {
        schedule(task, name, Math.max(0, delayOffset), TimeUnit.SECONDS);
        return true;
    }

    public void parallelExecute(Runnable task) {
        acquireExecutor(ScheduleType.NORMAL).execute(task);
    }

    public void parallelExecute(Runnable task, String name) {
        acquireExecutor(ScheduleType.NORMAL).execute(task);
    }

    public void serialExecute(Runnable task, String name) {
        serialExecute(task);
    }

    /** Runs the tasks one after another on one thread. */
    public synchronized void serialExecute(Runnable task) {
        if (serialExecutor == null) {
            serialExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), threadFactory("SERIAL"));
            serialExecutor.allowCoreThreadTimeOut(true);
        }
        serialExecutor.execute(task);
    }

    public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, String name, long initialDelay, long period,
            TimeUnit unit) {
        return acquireScheduledExecutor().scheduleAtFixedRate(task, initialDelay, period, unit);
    }

    private static ThreadFactory threadFactory(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "TaskSchedule-" + prefix + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
