/*
 * Runs an mPaaS RPC requested from React Native on a background executor and returns the response
 * through the callback. handleRNEvent only checks that two keys are present, then queues a
 * Runnable. The Runnable reads the operation type, request array and optional settings from
 * params, calls H5RpcUtil.rpcCall, and invokes the callback from the executor thread. On success
 * the callback receives a plain string. When the response is null or an RpcException is thrown, it
 * receives a map with code and message, so the JavaScript side must accept both shapes.
 */
package cn.com.drabevia.goose.mapi4rn;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.MateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5Response;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcUtil;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.Map;

import strings.NativeBridge;

public class MPaaSRpcApi4ReactNative implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.get(20684),
        };
    }

    @Override
    public boolean handleRNEvent(String action, final ReadableMap params, final Callback callback) {
        if (NativeBridge.get(20685).equals(action)) {
            if (params.hasKey(NativeBridge.get(20686)) && params.hasKey(NativeBridge.get(20687))) {
                // params and callback are final so this Runnable can use them after handleRNEvent
                // has returned.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        String key_return_headers = NativeBridge.get(7549);
                        String key_message = NativeBridge.get(7550);
                        String key_code = NativeBridge.get(7551);
                        String operationType = params.getString(NativeBridge.get(7552));
                        ArrayList<Object> request = params.getArray(NativeBridge.get(7553)).toArrayList();
                        JSONObject extras = new JSONObject();
                        // Extras are copied only when the value is a map; any other type leaves
                        // extras empty.
                        if (params.hasKey(NativeBridge.get(7554)) && params.toHashMap().get(NativeBridge.get(7554)) instanceof Map) {
                            Map<String, Object> extraMap = params.getMap(NativeBridge.get(7554)).toHashMap();
                            for (Map.Entry<String, Object> item : extraMap.entrySet()) {
                                extras.put(item.getKey(), item.getValue());
                            }
                        }
                        // Optional settings default to a fixed fallback label, checkLogin true,
                        // retryable false and a timeout of 5 that is passed straight to rpcCall.
                        String operationTypeLabel = params.hasKey(NativeBridge.get(7555)) ? params.getString(NativeBridge.get(7555)) : NativeBridge.get(7556);
                        boolean checkLogin = params.hasKey(NativeBridge.get(7557)) ? params.getBoolean(NativeBridge.get(7557)) : true;
                        boolean retryable = false;
                        if (params.hasKey(NativeBridge.get(7558))) {
                            retryable = params.getBoolean(NativeBridge.get(7558));
                        }
                        int timeout = 5;
                        if (params.hasKey(NativeBridge.get(7559))) {
                            timeout = params.getInt(NativeBridge.get(7559));
                        }
                        String appKey = MateUtils.getMetaData(LauncherApplicationAgent.getInstance().getApplicationContext(), NativeBridge.get(7560));
                        try {
                            // The request list reaches rpcCall as a fastjson JSON string.
                            H5Response h5Response = H5RpcUtil.rpcCall(
                                    operationType,
                                    JSON.toJSONString(request),
                                    operationTypeLabel,
                                    checkLogin,
                                    extras,
                                    appKey,
                                    retryable,
                                    null,
                                    timeout,
                                    NativeBridge.get(7561),
                                    false,
                                    -1
                            );
                            if (h5Response != null) {
                                String response = h5Response.getResponse();
                                // When the caller asks for headers, the response is wrapped in a
                                // larger string: fixed NativeBridge pieces around the headers JSON
                                // and the raw response, in that order.
                                boolean return_headers = params.hasKey(key_return_headers) ? params.getBoolean(key_return_headers) : false;
                                if (return_headers) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(NativeBridge.get(7562));
                                    sb.append(JSON.toJSONString(h5Response.getHeaders()));
                                    sb.append(NativeBridge.get(7563));
                                    sb.append(NativeBridge.get(7564));
                                    sb.append(NativeBridge.get(7565));
                                    sb.append(response);
                                    sb.append(NativeBridge.get(7566));
                                    response = sb.toString();
                                }
                                callback.invoke(response);
                            } else {
                                WritableMap map = Arguments.createMap();
                                // A null response is reported with code 0, the same code used when
                                // the required keys are missing.
                                map.putInt(key_code, 0);
                                map.putString(key_message, NativeBridge.get(7567));
                                callback.invoke(map);
                            }
                        } catch (RpcException e) {
                            WritableMap map = Arguments.createMap();
                            map.putInt(key_code, e.getCode());
                            map.putString(key_message, e.getMsg());
                            callback.invoke(map);
                        }
                    }
                };
                // The call is queued on the H5Utils executor named by NativeBridge.get(20688), so
                // handleRNEvent returns true before the RPC starts.
                H5Utils.getExecutor(NativeBridge.get(20688)).execute(runnable);
            } else {
                // Without both required keys no RPC is queued, and code 0 is reported at once.
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(20689), 0);
                map.putString(NativeBridge.get(20690), NativeBridge.get(20691));
                callback.invoke(map);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleEvent(H5Event action, H5BridgeContext bridgeContext) {
        return false;
    }
}
