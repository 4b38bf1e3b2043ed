/*
 * Stand-in for the full-link tracker SDK's back-trace API: a back trace for a page, its
 * deployment, and runnables that carry the trace to the thread that runs them.
 */
package com.alipay.android.phone.fulllinktracker.api.backtrace;

public interface IFLBackTraceApi {
    FLBackTrace createBackTrace(String pageId, String name);

    void deployTraceData(FLBackTrace backTrace);

    Runnable wrapperRunnable(Runnable runnable);
}
