/* Stand-in for the NebulaX bridge's callback: sends a response back to the JS caller. */
package com.alipay.mobile.nebulax.engine.api.bridge.extension;

public interface BridgeCallback {
    void sendBridgeResponse(BridgeResponse response);
}
