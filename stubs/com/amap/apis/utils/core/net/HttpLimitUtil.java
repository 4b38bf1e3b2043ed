/*
 * Stand-in for the AMap SDKs' per-API request limiter (com.amap.apis.utils.core.net.HttpLimitUtil):
 * keeps the limit settings a server config gives per ApiConfig and the APIs marked for a forced
 * request.
 */
package com.amap.apis.utils.core.net;

import com.amap.api.services.request.ApiConfig;

import org.json.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HttpLimitUtil {
    private static final Map<ApiConfig, JSONObject> LIMITS = new ConcurrentHashMap<>();
    private static final Set<String> FORCED = ConcurrentHashMap.newKeySet();

    public static void a(ApiConfig config, JSONObject limits) {
        if (config != null && limits != null) {
            LIMITS.put(config, limits);
        }
    }

    public static void a(boolean force, String api) {
        if (force) {
            FORCED.add(api);
        } else {
            FORCED.remove(api);
        }
    }
}
