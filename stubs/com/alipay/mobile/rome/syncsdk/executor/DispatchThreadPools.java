/*
 * Stand-in for the sync SDK's dispatch pools: tasks by category, periodic tasks, a monitor.
 */
package com.alipay.mobile.rome.syncsdk.executor;

import java.util.concurrent.ScheduledFuture;

public interface DispatchThreadPools {
    void execute(String category, Runnable task);

    ScheduledFuture<?> schedulePeriodTask(String category, Runnable task, int periodInSeconds);

    void setMonitor(SyncExecutorMonitor monitor);

    String getName();
}
