/* Stand-in for the H5 container's developer switches: none is set here, so each answers its default; H5_LOAD_JS holds the last script a debug page loaded. */
package com.alipay.mobile.nebula.dev;

public class H5DevConfig {
    public static String H5_LOAD_JS;

    public static boolean getBooleanConfig(String key, boolean def) {
        return def;
    }
}
