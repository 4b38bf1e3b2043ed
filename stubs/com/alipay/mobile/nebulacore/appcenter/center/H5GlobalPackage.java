/*
 * Stand-in for the container's global package store: the header data an app's package carries, by
 * app id. Part J: the resource packages the app centre registers for an app are loaded for its
 * pages by the container's engine, which is not here, so registering and preparing do nothing.
 */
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

    /** Part J: registers resPackageAppId as a resource package of appId. */
    public static void addResourcePackage(String appId, String resPackageAppId, boolean flag, boolean innerPresetResourceSetup) {
    }

    /** Part J: prepares the global packages. */
    public static void prepare() {
    }
}
