/*
 * Stand-in for the sync SDK's receive pool: one named thread, tasks in order.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import com.alipay.mobile.rome.syncsdk.executor.ReceiveThreadPool;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutorMonitor;

import java.util.concurrent.ExecutorService;

public final class DefaultReceiveThreadPool implements ReceiveThreadPool {
    private final String name;
    private final ExecutorService executor;
    private volatile SyncExecutorMonitor monitor;

    public DefaultReceiveThreadPool(String name) {
        this.name = ThreadPoolFactory.threadNamePrefix(name);
        this.executor = ThreadPoolFactory.createScheduledThreadPool(1, name);
    }

    @Override
    public void execute(Runnable task) {
        SyncExecutorMonitor m = monitor;
        if (m != null) {
            m.onExecute(name, task);
        }
        executor.execute(task);
    }

    @Override
    public void setMonitor(SyncExecutorMonitor monitor) {
        this.monitor = monitor;
    }
}
