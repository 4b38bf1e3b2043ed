/* Stand-in for the container's tab-bar helper: the tab-bar data an app's package carries, by app id. */
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5TabbarUtils {
    private static final Map<String, byte[]> TAB_DATA = new ConcurrentHashMap<>();

    public static void setTabData(String appId, byte[] data) {
        if (appId != null && data != null) {
            TAB_DATA.put(appId, data);
        }
    }
}
