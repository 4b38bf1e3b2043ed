/* Stand-in for the NebulaX bridge's low-level reply channel: sends a result back to the caller. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public interface InnerBridgeResponse {
    boolean sendBack(JSONObject result, boolean success);
}
