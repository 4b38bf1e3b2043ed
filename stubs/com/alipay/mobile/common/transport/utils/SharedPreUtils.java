/*
 * Stand-in for the transport layer's preferences helper (outside code): values in the transport's
 * shared preferences file.
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public final class SharedPreUtils {
    private SharedPreUtils() {
    }

    public static long getLonggData(Context context, String key) {
        return context.getSharedPreferences("transport_config", Context.MODE_PRIVATE).getLong(key, 0L);
    }
}
