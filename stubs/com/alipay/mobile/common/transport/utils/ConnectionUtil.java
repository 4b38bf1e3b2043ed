/* Stand-in for the transport's connection-type helper (outside code): hands on to NetworkUtils. */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public class ConnectionUtil {
    public static int getConnType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static int getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }
}
