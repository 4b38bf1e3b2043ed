/*
 * Sends a result object with code -1, a message and data, either to a React Native callback or,
 * when that is null, to an H5 bridge context. Keys come from NativeBridge strings, and
 * sendResultWithDetail also nests a detail string under a further key. Nothing is sent when both
 * targets are null, and any exception while building or sending is swallowed.
 */
package com.ixrilia.itoken;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class ItokenResultHelper {
    public static void sendErrorResult(Callback callback, H5BridgeContext bridgeContext, String msg) {
        // Uses a fixed NativeBridge string as the data value.
        sendResult(callback, bridgeContext, msg, NativeBridge.get(38722));
    }

    public static void sendResult(Callback callback, H5BridgeContext bridgeContext, String message, String data) {
        String dataKey = NativeBridge.get(38723);
        String messageKey = NativeBridge.get(38724);
        String codeKey = NativeBridge.get(38725);
        try {
            // The React Native callback wins when both targets are given; the code is -1 on every
            // path, whatever the message.
            if (callback != null) {
                // React Native callback
                WritableMap map = Arguments.createMap();
                map.putInt(codeKey, -1);
                map.putString(messageKey, message);
                map.putString(dataKey, data);
                callback.invoke(map);
            } else if (bridgeContext != null) {
                // H5 bridge
                JSONObject result = new JSONObject();
                result.put(codeKey, -1);
                result.put(messageKey, message);
                result.put(dataKey, data);
                bridgeContext.sendBridgeResult(result);
            }
        } catch (Exception e) {
        }
    }

    public static void sendResultWithDetail(Callback callback, H5BridgeContext bridgeContext, String message, String data, String detail) {
        String extraKey = NativeBridge.get(38726);
        String detailKey = NativeBridge.get(38727);
        String dataKey = NativeBridge.get(38728);
        String messageKey = NativeBridge.get(38729);
        String codeKey = NativeBridge.get(38730);
        try {
            // Same shape as sendResult plus a nested object holding detail: a WritableMap for
            // React Native, a fastjson JSONObject for the H5 bridge.
            if (callback != null) {
                // React Native callback
                WritableMap map = Arguments.createMap();
                map.putInt(codeKey, -1);
                map.putString(messageKey, message);
                map.putString(dataKey, data);
                WritableMap detailMap = Arguments.createMap();
                detailMap.putString(detailKey, detail);
                map.putMap(extraKey, detailMap);
                callback.invoke(map);
            } else if (bridgeContext != null) {
                // H5 bridge
                JSONObject result = new JSONObject();
                result.put(codeKey, -1);
                result.put(messageKey, message);
                result.put(dataKey, data);
                JSONObject detailObject = new JSONObject();
                detailObject.put(detailKey, detail);
                result.put(extraKey, detailObject);
                bridgeContext.sendBridgeResult(result);
            }
        } catch (Exception e) {
        }
    }
}
