/* Stand-in for the NebulaX worker proxy: the worker of an app, its id and its processor. */
package com.alipay.mobile.nebulax.engine.api.worker;

public interface WorkerProxy {
    void setWorkerId(String workerId);

    String getWorkerId();

    WorkerProcessor getWorkerProcessor();
}
