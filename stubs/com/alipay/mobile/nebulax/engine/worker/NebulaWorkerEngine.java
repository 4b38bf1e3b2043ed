/*
 * Stand-in for the NebulaX worker engine: an app's engine (on the engine stack) that owns the
 * app's worker proxy. The worker runtime itself is a host.
 */
package com.alipay.mobile.nebulax.engine.worker;

import android.content.Context;

import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.AbstractEngineProxy;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class NebulaWorkerEngine extends AbstractEngineProxy {
    private final String appId;
    private final String instanceId;
    private WorkerProxy workerProxy;

    public NebulaWorkerEngine(Context context, Node node, String appId, String instanceId) {
        super(context, node);
        this.appId = appId;
        this.instanceId = instanceId;
        EngineProxyStack.getInstance().pushProxy(this);
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public WorkerProxy getWorkerProxy() {
        return workerProxy;
    }

    public void setWorkerProxy(WorkerProxy workerProxy) {
        this.workerProxy = workerProxy;
    }
}
