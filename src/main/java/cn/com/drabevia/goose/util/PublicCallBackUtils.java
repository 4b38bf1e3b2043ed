package cn.com.drabevia.goose.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

/**
 * 向rn或h5发送回调结果
 */

public class PublicCallBackUtils {

    /**
     * 发送失败回调 默认错误信息
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param h5BridgeContext h5回调
     */
    public static void sendErrorResult(Callback callback, H5BridgeContext h5BridgeContext) {
        // Sends the fixed error state -4 with a default message, which is added only when it is
        // non-empty.
        sendResult(callback, null, h5BridgeContext, null, -4, NativeBridge.a(4642));
    }

    /**
     * 发送失败回调 包含错误码
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param h5BridgeContext h5回调
     * @param errorCode     错误码
     */
    public static void sendErrorCode(Callback callback, H5BridgeContext h5BridgeContext, int errorCode) {
        // Sends no message, because sendResult skips a null or empty message.
        sendResult(callback, null, h5BridgeContext, null, errorCode, null);
    }

    /**
     * Same as sendErrorCode, but also adds the message when it is non-empty.
     */
    public static void sendErrorMessage(Callback callback, H5BridgeContext h5BridgeContext,
                                        int errorCode, String message) {
        sendResult(callback, null, h5BridgeContext, null, errorCode, message);
    }

    /**
     * 发送失败回调 包含数据
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param writableMap     rn 数据
     * @param h5BridgeContext h5回调
     * @param jsonObject      h5数据
     */
    public static void sendErrorWithData(Callback callback, WritableMap writableMap,
                                         H5BridgeContext h5BridgeContext, JSONObject jsonObject) {
        // The state is -4 unless the supplied map or object already holds a state key, which is
        // kept.
        sendResult(callback, writableMap, h5BridgeContext, jsonObject, -4, null);
    }

    /**
     * 发送回调
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param writableMap     rn 数据
     * @param h5BridgeContext h5回调
     * @param jsonObject      h5数据
     * @param state         状态信息
     * @param message       错误信息
     */
    public static void sendResult(Callback callback, WritableMap writableMap, H5BridgeContext h5BridgeContext,
                                  JSONObject jsonObject, int state, String message) {
        // The callback wins when both targets are given. The H5 context is used only when the
        // callback is null, and nothing is sent when both are null.
        String messageKey = NativeBridge.a(4643);
        String stateKey = NativeBridge.a(4644);
        if (callback != null) {
            if (writableMap == null) {
                writableMap = Arguments.createMap();
            }
            // Keys already in the caller's map are never overwritten, so a state the caller
            // supplied beats the state argument. The caller's map itself is filled in and sent.
            if (!writableMap.hasKey(stateKey)) {
                writableMap.putInt(stateKey, state);
            }
            if (!TextUtils.isEmpty(message) && !writableMap.hasKey(messageKey)) {
                writableMap.putString(messageKey, message);
            }
            callback.invoke(writableMap);
        } else if (h5BridgeContext != null) {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            if (!jsonObject.containsKey(stateKey)) {
                jsonObject.put(stateKey, state);
            }
            if (!TextUtils.isEmpty(message) && !jsonObject.containsKey(messageKey)) {
                jsonObject.put(messageKey, message);
            }
            h5BridgeContext.sendBridgeResult(jsonObject);
        }
    }

    /**
     * 传递对象
     *
     * @param h5BridgeContext h5回调
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param jsonObject    传递的对象
     */
    public static void sendObjectResult(H5BridgeContext h5BridgeContext, Callback callback, JSONObject jsonObject) {
        // The payload is nested under one key for both targets. If both are given, only the RN map
        // is sent, because sendSuccessResult prefers the callback.
        String dataKey = NativeBridge.a(4645);
        WritableMap writableMap = null;
        if (callback != null) {
            writableMap = Arguments.createMap();
            writableMap.putMap(dataKey, Arguments.makeNativeMap(jsonObject));
        }
        if (h5BridgeContext != null) {
            JSONObject json = new JSONObject();
            json.put(dataKey, jsonObject);
            // From here jsonObject refers to the wrapper, not the caller's object.
            jsonObject = json;
        }
        sendSuccessResult(callback, writableMap, h5BridgeContext, jsonObject);
    }

    /**
     * 发送成功回调
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param h5BridgeContext h5回调
     */
    public static void sendSuccess(Callback callback, H5BridgeContext h5BridgeContext) {
        sendSuccessResult(callback, null, h5BridgeContext, null);
    }

    /**
     * 发送成功回调
     *
     * @param callback      rn react方法回调 和 h5BridgeContext 二选一
     * @param writableMap     rn 数据
     * @param h5BridgeContext h5回调
     * @param jsonObject      h5数据
     */
    public static void sendSuccessResult(Callback callback, WritableMap writableMap,
                                         H5BridgeContext h5BridgeContext, JSONObject jsonObject) {
        String successKey = NativeBridge.a(4646);
        if (callback != null) {
            if (writableMap == null) {
                writableMap = Arguments.createMap();
            }
            // Unlike the state in sendResult, the success flag is always written and replaces any
            // value already in the map.
            writableMap.putInt(successKey, 1);
            callback.invoke(writableMap);
        } else if (h5BridgeContext != null) {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(successKey, 1);
            h5BridgeContext.sendBridgeResult(jsonObject);
        }
    }
}
