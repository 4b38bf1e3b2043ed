/* Stand-in for the NebulaX view's internal processor: the view-side work that internal bridge actions ask for. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;

public interface InternalProcessor {
    void internalDestroy();

    void setWorkerProxy(WorkerProxy workerProxy);

    void reload();

    void insertJS(String jsUrl);
}
