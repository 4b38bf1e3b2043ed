/* Stand-in for the H5 container's config provider: a config value by key, null when unset. */
package com.alipay.mobile.nebula.provider;

public interface H5ConfigProvider {
    String getConfig(String key);

    /** The config value as cached for this process; here the same as getConfig. */
    default String getConfigWithProcessCache(String key) {
        return getConfig(key);
    }

    /** Drops the configs cached for this process; none are cached here. */
    default void clearProcessCache() {
    }

    /** A config that holds a JSON array, parsed; null when unset or not an array. */
    default com.alibaba.fastjson.JSONArray getConfigJSONArray(String key) {
        String value = getConfig(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return com.alibaba.fastjson.JSON.parseArray(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A config that holds a JSON object, parsed; null when unset or not an object. */
    default com.alibaba.fastjson.JSONObject getConfigJSONObject(String key) {
        String value = getConfig(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return com.alibaba.fastjson.JSON.parseObject(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** For the logger plugin: whether a URL is on the container's own domains; none are configured here. */
    default boolean isAliDomains(String url) {
        return false;
    }
}
