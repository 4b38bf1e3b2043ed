/* Stand-in for the NebulaX worker proxy made by the setServiceWorkerID action: it carries the worker id (the worker engine that would process its calls is a host). */
package com.alipay.mobile.nebulax.engine.bridge.response2.worker;

import com.alipay.mobile.nebulax.engine.api.worker.WorkerProcessor;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;

public class WorkerProxyImpl implements WorkerProxy {
    private String workerId;

    @Override
    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    @Override
    public String getWorkerId() {
        return workerId;
    }

    @Override
    public WorkerProcessor getWorkerProcessor() {
        return null;
    }
}
