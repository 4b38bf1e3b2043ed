/*
 * Stand-in for the UC web view module's config helper (outside code): reads a config value
 * through the container's config provider; no provider gives null.
 */
package com.alipay.mobile.nebulauc.util;

import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Utils;

public class H5ConfigUtil {

    public static String getConfig(String key) {
        H5ConfigProvider provider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        return provider == null ? null : provider.getConfigWithProcessCache(key);
    }
}
