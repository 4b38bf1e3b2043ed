/*
 * Builds a text record of an ApiConfig's key and token, the device id and a key string, each after
 * a fixed label, and turns it into bytes for CacheScheduler's writeCache.
 */
package com.amap.api.services.request;

import android.content.Context;

import strings.NativeBridge;

public class KeyInfoBuilder {

    private ApiConfig appInfo;
    private Context context;
    private String key;

    byte[] buildBytes() {
        return ServiceUtils.stringToBytes(buildInfo(context, appInfo, key));
    }

    /**
     * A throwable stops the appending, so a null paramInfo gives a record holding only the first
     * label.
     */
    private static String buildInfo(Context context, ApiConfig paramInfo, String key2) {
        StringBuilder payload = new StringBuilder();
        try {
            payload.append(NativeBridge.a(49904)).append(paramInfo.getKey());

            payload.append(NativeBridge.a(49905)).append(paramInfo.getToken());

            payload.append(NativeBridge.a(49906)).append(
                    DeviceInfo2.getDeviceId(context));

            payload.append(NativeBridge.a(49907)).append(key2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return payload.toString();
    }
}
