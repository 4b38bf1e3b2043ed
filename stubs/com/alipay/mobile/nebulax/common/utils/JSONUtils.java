/* Stand-in for the NebulaX JSON helpers: typed reads with defaults, handing on to the container's H5Utils. */
package com.alipay.mobile.nebulax.common.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.util.H5Utils;

public class JSONUtils {

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject def) {
        return H5Utils.getJSONObject(json, key, def);
    }

    public static String getString(JSONObject json, String key) {
        return H5Utils.getString(json, key);
    }

    public static String getString(JSONObject json, String key, String def) {
        return H5Utils.getString(json, key, def);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean def) {
        return H5Utils.getBoolean(json, key, def);
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray def) {
        return H5Utils.getJSONArray(json, key, def);
    }

    public static JSONArray parseArray(String text) {
        return H5Utils.parseArray(text);
    }
}
