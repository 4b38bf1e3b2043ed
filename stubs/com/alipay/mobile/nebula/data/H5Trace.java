/* Stand-in for the H5 container's trace log: writes a trace event through H5Log. */
package com.alipay.mobile.nebula.data;

import com.alipay.mobile.nebula.util.H5Log;

import java.util.Arrays;

public class H5Trace {

    public static void event(String name, String id, String... values) {
        H5Log.d("H5Trace", name + " " + id + " " + Arrays.toString(values));
    }
}
