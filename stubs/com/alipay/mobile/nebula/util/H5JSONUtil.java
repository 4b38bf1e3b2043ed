/* Stand-in for the H5 container's JSON helper: a deep copy through fastjson's text form. */
package com.alipay.mobile.nebula.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class H5JSONUtil {

    private H5JSONUtil() {
    }

    public static JSONObject deepCopy(JSONObject object) {
        return object == null ? null : JSON.parseObject(object.toJSONString());
    }
}
