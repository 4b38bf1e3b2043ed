/*
 * Stand-in for the framework's PipelineDispatchRunnable: a task already handed on by the pipeline
 * dispatcher (so it is not handed on again); runs the task it wraps.
 */
package com.alipay.mobile.framework.pipeline;

public class PipelineDispatchRunnable implements Runnable {

    private final Runnable task;

    public PipelineDispatchRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
