/*
 * Stand-in for the framework's AnalysedScheduledThreadPool: the scheduled thread pool whose tasks
 * the framework's analysis watches; here a plain ScheduledThreadPoolExecutor.
 */
package com.alipay.mobile.framework.pipeline.analysis;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class AnalysedScheduledThreadPool extends ScheduledThreadPoolExecutor {

    public AnalysedScheduledThreadPool(int corePoolSize) {
        super(corePoolSize);
    }

    public AnalysedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    public AnalysedScheduledThreadPool(int corePoolSize, RejectedExecutionHandler handler) {
        super(corePoolSize, handler);
    }

    public AnalysedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, threadFactory, handler);
    }
}
