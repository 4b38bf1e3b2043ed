/*
 * Stand-in for the H5 container's bridge context: the way back from a JS-API plugin to
 * the calling page. An implementation writes sendBridgeResult(JSONObject); every other send
 * builds its JSON and goes through it.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {

    boolean sendBridgeResult(JSONObject result);

    default boolean sendBridgeResult(String key, Object value) {
        JSONObject result = new JSONObject();
        result.put(key, value);
        return sendBridgeResult(result);
    }

    /** Same delivery; the page keeps its callback for later results. */
    default boolean sendBridgeResultWithCallbackKept(JSONObject result) {
        return sendBridgeResult(result);
    }

    default boolean sendBridgeResultWithCallbackKept(String key, Object value) {
        return sendBridgeResult(key, value);
    }

    default boolean sendError(H5Event event, H5Event.Error error) {
        return sendError(error.ordinal(), error.name());
    }

    default boolean sendError(int error, String errorMessage) {
        JSONObject result = new JSONObject();
        result.put("error", error);
        result.put("errorMessage", errorMessage);
        return sendBridgeResult(result);
    }

    default boolean sendSuccess() {
        JSONObject result = new JSONObject();
        result.put("success", true);
        return sendBridgeResult(result);
    }

    default boolean sendBackDataWithMessageType(JSONObject data, boolean keepCallback, int messageType) {
        return sendBridgeResult(data);
    }

    default String getId() {
        return null;
    }

    /** The activity that shows the calling page: the framework's top activity. */
    default android.app.Activity getActivity() {
        return com.alipay.mobile.framework.LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
    }
}
