/*
 * Stand-in for the framework's monitor helper: appends a log record's parameters to a trace line
 * as ",key=value" pairs.
 */
package com.alipay.mobile.monitor.util;

import java.util.Map;

public class MonitorUtils {

    public static void fillBufferWithParams(StringBuilder buffer, Map<String, String> params, Map<String, String> extParams) {
        appendParams(buffer, params);
        appendParams(buffer, extParams);
    }

    /** Whether the app is a debuggable build. */
    public static boolean isDebuggable() {
        android.content.Context context = com.alipay.mobile.framework.LauncherApplicationAgent.getInstance().getApplicationContext();
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static void appendParams(StringBuilder buffer, Map<String, String> params) {
        if (buffer == null || params == null) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            buffer.append(',').append(entry.getKey()).append('=').append(entry.getValue());
        }
    }
}
