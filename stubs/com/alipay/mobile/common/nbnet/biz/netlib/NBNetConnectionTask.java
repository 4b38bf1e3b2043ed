/*
 * Stand-in for nbnet's connection task (outside code): one connect to a route that the
 * racing connects answer; the first result set wins and wakes the waiting caller.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NBNetConnectionTask {
    private final NBNetRoute route;
    private final CompletableFuture<NBNetConnectionWrapper> result = new CompletableFuture<>();
    private volatile Future<?> future;

    public NBNetConnectionTask(NBNetRoute route) {
        this.route = route;
    }

    public NBNetRoute getRoute() {
        return route;
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    public Future<?> getFuture() {
        return future;
    }

    public void setResult(NBNetConnectionWrapper wrapper) {
        result.complete(wrapper);
    }

    public NBNetConnectionWrapper get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
