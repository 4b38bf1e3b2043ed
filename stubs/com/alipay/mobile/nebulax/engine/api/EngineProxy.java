/*
 * Stand-in for the NebulaX engine: an app's engine instance with its node, views, bridge and worker;
 * an engine that renders views is set up, initialised and creates them (the others do nothing).
 */
package com.alipay.mobile.nebulax.engine.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.nebulax.engine.api.bridge.EngineBridge;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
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

    default Bundle getStartParams() {
        return null;
    }

    default void setup(Bundle extraInfo, Bundle startParams, EngineSetupCallback callback) {
    }

    default void init(InitParams params, EngineInitCallback callback) {
    }

    default NXView create(Activity activity, Node node, CreateParams params) {
        return null;
    }
}
