/* Stand-in for the NebulaX view bridge: calls from the page to native and events from native to the page. */
package com.alipay.mobile.nebulax.engine.api.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;

public interface NXBridge {
    void sendToNative(BridgeContext bridgeContext);

    void sendToNative(BridgeContext bridgeContext, BridgeResponseHelper responseHelper);

    void kernelSendToView(ViewCallContext viewCallContext);

    void sendDataWarpToView(String event, JSONObject param, SendToViewCallback callback);

    void sendToView(ViewCallContext viewCallContext);

    void sendToView(ViewCallContext viewCallContext, SendToViewCallback callback);

    void sendToView(String event);

    void sendToView(String event, JSONObject param, SendToViewCallback callback);

    default void monitorBridgeLog(String apiName, JSONObject result, String callbackId) {
    }
}
