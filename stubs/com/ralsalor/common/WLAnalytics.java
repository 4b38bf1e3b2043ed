/*
 * Stand-in for the mobile-foundation client's analytics (vendor's closed SDK core, an analytics
 * service not rebuilt here): takes each event and writes it to Android's log; nothing is sent.
 */
package com.ralsalor.common;

import android.util.Log;

import org.json.JSONObject;

public final class WLAnalytics {

    /** Name of the analytics preferences file. */
    public static final String c = "wlanalytics";
    /** Preference key of the device-info event already sent. */
    public static final String d = "deviceInfoEventId";

    public enum DeviceEvent { NETWORK, LIFECYCLE }

    private WLAnalytics() {
    }

    public static void logEvent(String name, JSONObject data) {
        Log.d("WLAnalytics", name + " " + data);
    }

    public static void c(String name, JSONObject data) {
        logEvent(name, data);
    }

    public static void d(String name, JSONObject data, Throwable error) {
        Log.d("WLAnalytics", name + " " + data, error);
    }
}
