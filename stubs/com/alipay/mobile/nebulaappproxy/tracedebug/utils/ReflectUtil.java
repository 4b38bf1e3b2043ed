/* Stand-in for the trace-debug reflection helper (outside container code): the constants of an enum class named at run time; null when it is not found or not an enum. */
package com.alipay.mobile.nebulaappproxy.tracedebug.utils;

public class ReflectUtil {
    public static Enum[] getEnumConstants(String className) {
        try {
            Object[] constants = Class.forName(className).getEnumConstants();
            return constants == null ? null : (Enum[]) constants;
        } catch (Throwable e) {
            return null;
        }
    }
}
