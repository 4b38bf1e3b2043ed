/* Stand-in for the trace-debug collection helper (outside container code). */
package com.alipay.mobile.nebulaappproxy.tracedebug.utils;

public class CollectionsUtil {
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
