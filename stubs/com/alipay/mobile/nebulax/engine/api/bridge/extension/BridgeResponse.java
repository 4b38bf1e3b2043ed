/*
 * Stand-in for the NebulaX bridge's response: success, invalid parameters, forbidden, or an error with a
 * code and message, each as the JSON the caller receives.
 */
package com.alipay.mobile.nebulax.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponse {
    public static final BridgeResponse SUCCESS = new BridgeResponse(success());
    public static final BridgeResponse INVALID_PARAM = new Error(2, "invalid parameter");
    public static final BridgeResponse FORBIDDEN_ERROR = new Error(4, "forbidden");

    private final JSONObject json;

    public BridgeResponse(JSONObject json) {
        this.json = json;
    }

    public JSONObject get() {
        return json;
    }

    private static JSONObject success() {
        JSONObject json = new JSONObject();
        json.put("success", true);
        return json;
    }

    public static class Error extends BridgeResponse {
        public Error(int code, String message) {
            super(error(code, message));
        }

        private static JSONObject error(int code, String message) {
            JSONObject json = new JSONObject();
            json.put("error", code);
            json.put("errorMessage", message);
            return json;
        }
    }
}
