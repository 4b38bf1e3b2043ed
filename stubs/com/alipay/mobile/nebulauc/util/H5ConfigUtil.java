/*
 * Stand-in for the UC web view module's config helper (outside code): reads a config value
 * through the container's config provider; no provider gives null.
 */
package com.alipay.mobile.nebulauc.util;

import com.alipay.mobile.nebulacore.env.H5Environment;

public class H5ConfigUtil {

    public static String getConfig(String key) {
        return H5Environment.getConfigWithProcessCache(key);
    }
}
