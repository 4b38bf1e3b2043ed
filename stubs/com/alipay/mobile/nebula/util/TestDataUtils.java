/* Stand-in for the H5 container's debug test data: values kept by key in memory. */
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TestDataUtils {
    private static final Map<String, Object> PARAMS = new ConcurrentHashMap<>();

    public static void storeJSParams(String key, Object value) {
        if (key != null && value != null) {
            PARAMS.put(key, value);
        }
    }
}
