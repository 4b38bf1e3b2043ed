/* Stand-in for the NebulaX engine: an app's engine instance with its node, views, bridge and worker. */
package com.alipay.mobile.nebulax.engine.api;

import android.content.Context;

import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.kernel.node.Node;

public interface EngineProxy {
    String getAppId();

    String getInstanceId();

    Node getNode();

    Context getApplication();

    NXView getByViewId(String id);

    NXView getTopView();

    EngineBridge getEngineBridge();

    WorkerProxy getWorkerProxy();

    void destroy();
}
