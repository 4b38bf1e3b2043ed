/* Stand-in for the NebulaX engine bridge: calls into native that come from the engine rather than a view. */
package com.alipay.mobile.nebulax.engine.api.bridge;

import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;

public interface EngineBridge {
    void sendToNative(BridgeContext bridgeContext, BridgeResponseHelper responseHelper);
}
