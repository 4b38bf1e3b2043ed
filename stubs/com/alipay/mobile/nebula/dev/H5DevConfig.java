/* Stand-in for the H5 container's developer switches: none is set here, so each answers its default; H5_LOAD_JS holds the last script a debug page loaded. */
package com.alipay.mobile.nebula.dev;

public class H5DevConfig {
    public static String H5_LOAD_JS;

    public static boolean getBooleanConfig(String key, boolean def) {
        return def;
    }

    /** The developer string switches set in this process. */
    private static final java.util.Map<String, String> STRINGS = new java.util.concurrent.ConcurrentHashMap<>();

    public static String getStringConfig(String key, String def) {
        String value = key == null ? null : STRINGS.get(key);
        return value != null ? value : def;
    }

    public static void setStringConfig(String key, String value) {
        if (key != null) {
            if (value == null) {
                STRINGS.remove(key);
            } else {
                STRINGS.put(key, value);
            }
        }
    }
}
