/* Stand-in for the H5 container's switches for file access and blank-screen logs: both off without config. */
package com.alipay.mobile.nebulacore.util;

public class NebulaUtil {

    public static boolean enableAllowFileAccess(String path) {
        return false;
    }

    public static boolean isLogBlankScreen(String appId) {
        return false;
    }

    /** For the logger plugin: recording start-up parameters is off without config. */
    public static boolean enableRecordStartupParams() {
        return false;
    }

    /** For the logger plugin: a page's start-up parameters as text. */
    public static java.util.Map<String, String> getStartupParamsMap(android.os.Bundle params) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                map.put(key, String.valueOf(params.get(key)));
            }
        }
        return map;
    }

    /** For the logger plugin: the app id is one of the configured list's comma-separated ids (the format is a choice). */
    public static boolean isAppIdMatch(String appIds, String appId) {
        if (appIds == null || appId == null) {
            return false;
        }
        for (String id : appIds.split(",")) {
            if (appId.equals(id.trim())) {
                return true;
            }
        }
        return false;
    }
}
