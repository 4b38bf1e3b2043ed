/*
 * Stand-in for the framework's BizSpecificCallableWrapper: a callable already placed on its
 * business's own thread; calls the one it wraps.
 */
package com.alipay.mobile.framework.pipeline;

import java.util.concurrent.Callable;

public class BizSpecificCallableWrapper<V> implements Callable<V> {

    private final Callable<V> task;

    public BizSpecificCallableWrapper(Callable<V> task) {
        this.task = task;
    }

    @Override
    public V call() throws Exception {
        return task.call();
    }
}
