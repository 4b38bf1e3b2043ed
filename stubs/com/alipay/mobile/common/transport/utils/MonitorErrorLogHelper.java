/* Stand-in for the transport's error log helper (outside code): writes the error to the log. */
package com.alipay.mobile.common.transport.utils;

public class MonitorErrorLogHelper {
    public static void log(String tag, Throwable error) {
        LogCatUtil.error(tag, error);
    }
}
