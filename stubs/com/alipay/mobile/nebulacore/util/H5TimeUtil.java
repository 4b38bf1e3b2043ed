/* Stand-in for the H5 container's timing log: logs the milliseconds since a start time. */
package com.alipay.mobile.nebulacore.util;

import com.alipay.mobile.nebula.util.H5Log;

public class H5TimeUtil {

    public static void timeLog(String tag, String name, long start) {
        H5Log.d(tag, name + " cost " + (System.currentTimeMillis() - start));
    }

    /** The same, logged under the name as tag. */
    public static void timeLog(String name, long start) {
        timeLog(name, name, start);
    }
}
