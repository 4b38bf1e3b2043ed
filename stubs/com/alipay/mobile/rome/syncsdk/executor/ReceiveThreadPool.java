/*
 * Stand-in for the sync SDK's receive pool.
 */
package com.alipay.mobile.rome.syncsdk.executor;

public interface ReceiveThreadPool {
    void execute(Runnable task);

    void setMonitor(SyncExecutorMonitor monitor);
}
