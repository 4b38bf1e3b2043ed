/*
 * Stand-in for the framework's PipelineDispatchCallable: a callable already handed on by the
 * pipeline dispatcher; calls the one it wraps.
 */
package com.alipay.mobile.framework.pipeline;

import java.util.concurrent.Callable;

public class PipelineDispatchCallable<V> implements Callable<V> {

    private final Callable<V> task;

    public PipelineDispatchCallable(Callable<V> task) {
        this.task = task;
    }

    @Override
    public V call() throws Exception {
        return task.call();
    }
}
