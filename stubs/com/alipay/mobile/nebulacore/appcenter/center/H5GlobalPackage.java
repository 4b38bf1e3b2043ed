/* Stand-in for the container's global package store: the header data an app's package carries, by app id. */
package com.alipay.mobile.nebulacore.appcenter.center;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5GlobalPackage {
    private static final Map<String, byte[]> HEADERS = new ConcurrentHashMap<>();

    public static void addHeader(String appId, byte[] data) {
        if (appId != null && data != null) {
            HEADERS.put(appId, data);
        }
    }
}
