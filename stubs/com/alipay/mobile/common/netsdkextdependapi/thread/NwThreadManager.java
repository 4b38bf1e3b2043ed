/*
 * Stand-in for the network SDK's thread manager interface (outside code).
 */
package com.alipay.mobile.common.netsdkextdependapi.thread;

public interface NwThreadManager {
    void executeNormalTask(Runnable task);

    boolean addIdleTask(Runnable task, String taskId, int delayOffset);
}
