/*
 * Stand-in for the H5 container's RPC helper: posts the request data (a JSON array of
 * the call's arguments) to the mPaaS gateway named by the app's setting (ReadSettingServerUrl),
 * with the operation type, app key and extra headers, and gives back the reply. A missing gateway,
 * a network failure or a non-2xx reply throws RpcException with its code.
 */
package com.alipay.mobile.nebulaappproxy.api.rpc;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class H5RpcUtil {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public static H5Response rpcCall(String operationType, String requestData, String gateway, boolean compress,
                                     JSONObject extHeaders, String appKey, boolean retryable, H5Page page,
                                     int timeoutSeconds, String type, boolean isHttpGet, int signType) {
        String url = gateway != null && gateway.startsWith("http") ? gateway
                : ReadSettingServerUrl.getInstance().getGWFURL(H5Utils.getContext());
        if (url == null || url.isEmpty()) {
            throw new RpcException(RpcException.GATEWAY_URL_MISSING, "no RPC gateway");
        }
        Request.Builder builder = new Request.Builder().url(url)
                .header("Operation-Type", String.valueOf(operationType));
        if (appKey != null) {
            builder.header("AppId", appKey);
        }
        if (extHeaders != null) {
            for (Map.Entry<String, Object> e : extHeaders.entrySet()) {
                builder.header(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (isHttpGet) {
            builder.get();
        } else {
            builder.post(RequestBody.create(JSON, requestData == null ? "[]" : requestData));
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(timeoutSeconds > 0 ? timeoutSeconds : 30, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(builder.build()).execute()) {
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new RpcException(RpcException.SERVER_ERROR, "HTTP " + response.code());
            }
            return new H5Response(response.headers().toMultimap(), body);
        } catch (IOException e) {
            throw new RpcException(RpcException.NETWORK_ERROR, e);
        }
    }
}
