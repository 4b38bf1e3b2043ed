/*
 * Stand-in for the framework's SystemPropertiesWrapper: reads a system property through the
 * platform's android.os.SystemProperties (by reflection, it is hidden API); "" when unset or
 * unreadable.
 */
package com.alipay.mobile.quinox.utils;

public class SystemPropertiesWrapper {

    public static String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Throwable e) {
            return "";
        }
    }
}
