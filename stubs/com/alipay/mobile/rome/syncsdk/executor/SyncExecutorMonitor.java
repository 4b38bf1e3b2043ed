/*
 * Stand-in for the sync SDK's executor monitor: told of each task a pool runs.
 */
package com.alipay.mobile.rome.syncsdk.executor;

public interface SyncExecutorMonitor {
    void onExecute(String name, Runnable task);
}
