/*
 * Stand-in for the Cube renderer's JS API handler interface: a page's JS API call (engine id, view
 * id, and the call's context with its method, parameters, callback id and the callback the
 * result goes to), answered asynchronously or synchronously.
 */
package com.antfin.cube.platform.handler;

import com.alibaba.fastjson.JSONObject;

public interface ICKJsApiHandler {
    interface JsApiCallback {
        void onResult(JSONObject result, boolean keepAlive);
    }

    class JsApiContext {
        private final String jsMethodName;
        private final JSONObject jsParams;
        private final String callbackId;
        private final JsApiCallback jsApiCallback;

        public JsApiContext(String jsMethodName, JSONObject jsParams, String callbackId, JsApiCallback jsApiCallback) {
            this.jsMethodName = jsMethodName;
            this.jsParams = jsParams;
            this.callbackId = callbackId;
            this.jsApiCallback = jsApiCallback;
        }

        public String getJsMethodName() {
            return jsMethodName;
        }

        public JSONObject getJsParams() {
            return jsParams;
        }

        public String getCallbackId() {
            return callbackId;
        }

        public JsApiCallback getJsApiCallback() {
            return jsApiCallback;
        }
    }

    class JsApiResult {
        private final JSONObject result;

        public JsApiResult(JSONObject result) {
            this.result = result;
        }

        public JSONObject getResult() {
            return result;
        }
    }

    void callJsApi(String engineId, String viewId, JsApiContext context);

    JsApiResult callJsApiSync(String engineId, String viewId, JsApiContext context);
}
