/* Stand-in for the NebulaX bridge's reply helper: hands a response on to the call's reply channel. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeResponse;

public class BridgeResponseHelper {
    private final InnerBridgeResponse response;

    public BridgeResponseHelper(InnerBridgeResponse response) {
        this.response = response;
    }

    public boolean sendBridgeResponse(BridgeResponse bridgeResponse) {
        JSONObject json = bridgeResponse == null ? null : bridgeResponse.get();
        return response != null && response.sendBack(json, !(bridgeResponse instanceof BridgeResponse.Error));
    }
}
