/*
 * Stand-in for the H5 container's config reader: a config value from the registered
 * H5ConfigProvider (null without one), and one key of a config that holds a JSON object.
 */
package com.alipay.mobile.nebulaappproxy.api.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulacore.env.H5Environment;

public final class H5ConfigServiceWrap {

    private H5ConfigServiceWrap() {
    }

    public static String getConfig(String key) {
        return H5Environment.getConfigWithProcessCache(key);
    }

    public static String getConfigVal(String configName, String key, String defaultValue) {
        String config = getConfig(configName);
        if (config == null || config.isEmpty()) {
            return defaultValue;
        }
        try {
            JSONObject object = JSON.parseObject(config);
            String value = object == null ? null : object.getString(key);
            return value == null ? defaultValue : value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
