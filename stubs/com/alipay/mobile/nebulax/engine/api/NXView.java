/* Stand-in for the NebulaX view: one page of an engine, with its node, bridge and processor. */
package com.alipay.mobile.nebulax.engine.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.kernel.node.Node;

public interface NXView {
    EngineProxy getProxy();

    Bundle getStartParams();

    Activity getActivity();

    String getAppId();

    Node getNode();

    String getViewId();

    View getView();

    NXBridge getNebulaXBridge();

    InternalProcessor getInternalProcessor();
}
