/* Stand-in for nbnet's task base (outside code): a Callable whose work is runJob, run on the task executor. */
package com.alipay.mobile.common.nbnet.biz.task;

import java.util.concurrent.Callable;

public abstract class Job<T> implements Callable<T> {

    public abstract Object runJob();

    @SuppressWarnings("unchecked")
    @Override
    public T call() {
        return (T) runJob();
    }
}
