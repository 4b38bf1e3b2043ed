/*
 * Stand-in for the H5 container's bridge: carries events between a page's JavaScript
 * (web) and the native plugins. Implementations override what they carry.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {

    default void sendToNative(H5Event event) {
    }

    default void sendToNative(H5Event event, H5BridgeContext context) {
    }

    default void sendToWeb(H5Event event) {
    }

    default void sendToWeb(String action, JSONObject param, H5CallBack callBack) {
    }

    default void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
    }

    default void monitorBridgeLog(String logLevel, JSONObject info, String label) {
    }

    default void onRelease() {
    }
}
