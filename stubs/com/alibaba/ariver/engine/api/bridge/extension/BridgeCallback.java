/*
 * Stand-in for the NebulaX engine's bridge callback (outside code): answers a page's call with a
 * JSON result.
 */
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {
    void sendJSONResponse(JSONObject response);
}
