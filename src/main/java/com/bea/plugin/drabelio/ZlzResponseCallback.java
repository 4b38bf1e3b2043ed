/*
 * Turns the SDK's completion and interruption events into bridge replies. Both serialize the whole
 * ZLZResponse to a JSON string with fastjson and pair it with the task's requestId. The payload is
 * shaped as an RN map or as H5 JSON, following the same callback-first rule as the plugin.
 * Completion replies through sendSuccessResult; interruption goes through sendResult with code 0
 * and a fixed message.
 */
package com.bea.plugin.drabelio;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZResponse;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class ZlzResponseCallback implements IZLZCallback {
    final StartTask outer;

    ZlzResponseCallback(StartTask outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted(ZLZResponse zlzResponse) {
        // The keys are looked up on every call, and they use different NativeBridge ids from those
        // in onInterrupted.
        final String RESPONSE_KEY = NativeBridge.get(32825);
        final String REQUEST_ID = NativeBridge.get(32826);

        WritableMap map = null;
        JSONObject json = null;
        // Only the React Native path sets outer.callback, and only the H5 path sets outer.context.
        // If neither is set, null payloads are passed on.
        if (outer.callback != null) {
            map = Arguments.createMap();
            map.putString(REQUEST_ID, outer.requestId);
            map.putString(RESPONSE_KEY, JSON.toJSONString(zlzResponse));
        } else if (outer.context != null) {
            json = new JSONObject();
            json.put(REQUEST_ID, outer.requestId);
            json.put(RESPONSE_KEY, JSON.toJSONString(zlzResponse));
        }
        PublicCallBackUtils.sendSuccessResult(outer.callback, map,
                outer.context, json);
    }

    @Override
    public void onInterrupted(ZLZResponse zlzResponse) {
        final String RESPONSE_KEY = NativeBridge.get(32827);
        final String REQUEST_ID = NativeBridge.get(32828);

        WritableMap map = null;
        JSONObject json = null;
        if (outer.callback != null) {
            map = Arguments.createMap();
            map.putString(REQUEST_ID, outer.requestId);
            map.putString(RESPONSE_KEY, JSON.toJSONString(zlzResponse));
        } else if (outer.context != null) {
            json = new JSONObject();
            json.put(REQUEST_ID, outer.requestId);
            json.put(RESPONSE_KEY, JSON.toJSONString(zlzResponse));
        }
        // Unlike completion, an interruption is sent as a result with code 0 and a message, still
        // carrying the serialized response.
        PublicCallBackUtils.sendResult(outer.callback,
                map, outer.context, json,
                0, NativeBridge.get(32829));
    }
}
