/*
 * Stand-in for the network SDK's thread manager base (outside code): a normal task runs on a
 * background thread; an idle task runs on one after its delay (seconds).
 */
package com.alipay.mobile.common.netsdkextdependapi.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NwThreadManagerAdapter implements NwThreadManager {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "NwThreadManager");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void executeNormalTask(Runnable task) {
        EXECUTOR.execute(task);
    }

    @Override
    public boolean addIdleTask(Runnable task, String taskId, int delayOffset) {
        EXECUTOR.schedule(task, Math.max(0, delayOffset), TimeUnit.SECONDS);
        return true;
    }
}
