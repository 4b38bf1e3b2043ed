/*
 * Stand-in for the sync SDK's send pool: delayed send commands that can be taken back.
 */
package com.alipay.mobile.rome.syncsdk.executor;

public interface SenderThreadPool {
    void scheduleDelayCommand(Runnable command, long delayMillis);

    void cancelDelayCommand(Runnable command);

    void setMonitor(SyncExecutorMonitor monitor);
}
