/*
 * Stand-in for the Cube engine's bridge response: hands a native result of a page's JS API call
 * back to the Cube page's JS API callback (kept alive while the call is not finished).
 */
package com.alipay.mobile.nebulax.engine.cube.bridge;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InnerBridgeResponse;
import com.antfin.cube.platform.handler.ICKJsApiHandler;

public class JsBridgeResponse implements InnerBridgeResponse {
    private final String method;
    private final String engineId;
    private final String viewId;
    private final ICKJsApiHandler.JsApiCallback callback;

    public JsBridgeResponse(String method, String engineId, String viewId, ICKJsApiHandler.JsApiCallback callback) {
        this.method = method;
        this.engineId = engineId;
        this.viewId = viewId;
        this.callback = callback;
    }

    @Override
    public boolean sendBack(JSONObject data, boolean isFinished) {
        if (callback == null) {
            return false;
        }
        callback.onResult(data, !isFinished);
        return true;
    }
}
