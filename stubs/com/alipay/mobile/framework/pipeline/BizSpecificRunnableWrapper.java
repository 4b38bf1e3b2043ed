/*
 * Stand-in for the framework's BizSpecificRunnableWrapper: a task already placed on its business's
 * own thread (so it is not handed on again); runs the task it wraps.
 */
package com.alipay.mobile.framework.pipeline;

public class BizSpecificRunnableWrapper implements Runnable {

    private final Runnable task;

    public BizSpecificRunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
