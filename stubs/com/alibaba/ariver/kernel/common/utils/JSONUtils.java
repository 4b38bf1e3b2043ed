/* Stand-in for the NebulaX engine's JSON helpers (outside code): typed reads with defaults, handing on to the container's H5Utils. */
package com.alibaba.ariver.kernel.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.util.H5Utils;

public class JSONUtils {

    public static boolean getBoolean(JSONObject json, String key, boolean def) {
        return H5Utils.getBoolean(json, key, def);
    }

    public static int getInt(JSONObject json, String key, int def) {
        return H5Utils.getInt(json, key, def);
    }
}
