/*
 * Stand-in for the sync SDK's send pool: send commands run after their delay on the pool's
 * threads; a command equal to one still waiting takes it back.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import com.alipay.mobile.rome.syncsdk.executor.SenderThreadPool;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutorMonitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DefaultSenderThreadPool implements SenderThreadPool {
    private final String name;
    private final ScheduledExecutorService executor;
    private final Map<Runnable, ScheduledFuture<?>> waiting = new ConcurrentHashMap<>();
    private volatile SyncExecutorMonitor monitor;

    public DefaultSenderThreadPool(int threadCount, String name) {
        this.name = ThreadPoolFactory.threadNamePrefix(name);
        this.executor = ThreadPoolFactory.createScheduledThreadPool(threadCount, name);
    }

    @Override
    public void scheduleDelayCommand(final Runnable command, long delayMillis) {
        SyncExecutorMonitor m = monitor;
        if (m != null) {
            m.onExecute(name, command);
        }
        waiting.put(command, executor.schedule(() -> {
            waiting.remove(command);
            command.run();
        }, delayMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public void cancelDelayCommand(Runnable command) {
        ScheduledFuture<?> future = waiting.remove(command);
        if (future != null) {
            future.cancel(false);
        }
    }

    @Override
    public void setMonitor(SyncExecutorMonitor monitor) {
        this.monitor = monitor;
    }
}
