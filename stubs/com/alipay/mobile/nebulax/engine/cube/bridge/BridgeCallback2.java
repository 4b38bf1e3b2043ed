/* Stand-in for the Cube bridge's reply context of a call sent through the container's page bridge: hands the container's result on to the call's reply helper. */
package com.alipay.mobile.nebulax.engine.cube.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeResponse;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;

class BridgeCallback2 implements H5BridgeContext {
    private final BridgeResponseHelper helper;

    BridgeCallback2(CubeBridge bridge, BridgeResponseHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean sendBridgeResult(JSONObject result) {
        return helper != null && helper.sendBridgeResponse(new BridgeResponse(result));
    }
}
