/*
 * Stand-in for the framework's IDispatchManager: takes over a task that DispatchScheduledThreadPool
 * hands on (pipeline or biz-specific threads) and schedules it itself.
 */
package com.alipay.mobile.framework.pipeline;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface IDispatchManager {

    ScheduledFuture<?> onScheduleRunnableDispatch(Runnable runnable, long delay, TimeUnit unit);

    <V> ScheduledFuture<V> onScheduleCallableDispatch(Callable<V> callable, long delay, TimeUnit unit);

    ScheduledFuture<?> onScheduleAtFixedDispatch(Runnable runnable, long initialDelay, long period, TimeUnit unit);
}
