/*
 * Stand-in for the sync service's monitor (the monitoring host is absent): each report is
 * written to the log under its event name, with its fields in order.
 */
package com.alipay.mobile.rome.syncservice.callback;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.Map;

public final class SyncMonitor {
    private static final String TAG = "SyncMonitor";

    private SyncMonitor() {
    }

    public static void report(String event, String time, String param1, String param2) {
        report(event, time, param1, param2, null);
    }

    public static void report(String event, String time, String param1, String param2, Map<String, String> extras) {
        LogUtils.i(TAG, event + '|' + time + '|' + param1 + '|' + param2 + (extras == null ? "" : "|" + extras));
    }

    public static void reportMsg(String event, String time, String param1, String param2, Map<String, String> extras) {
        report(event, time, param1, param2, extras);
    }

    public static void reportMsgWithExtras(String event, String time, String param1, String param2, Map<String, String> extras) {
        report(event, time, param1, param2, extras);
    }

    public static void reportInfoWithExtras(String event, String time, String param1, String param2, Map<String, String> extras) {
        report(event, time, param1, param2, extras);
    }

    public static void reportFailureWithExtras(String event, String time, String param1, String param2, Map<String, String> extras) {
        report(event, time, param1, param2, extras);
    }

    public static void reportForced(String event, String time, String param1, Map<String, String> extras) {
        report(event, time, param1, null, extras);
    }
}
