/* Stand-in for the UC SDK's startup timer: the time of each marked startup point. */
package com.uc.webview.export.internal.uc.startup;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public class StartupTimer {
    private static final Map<Integer, String> TIMINGS = new LinkedHashMap<>();

    public static synchronized void mark(int point) {
        TIMINGS.put(point, String.valueOf(SystemClock.elapsedRealtime()));
    }

    public static void mark(Integer point) {
        mark(point.intValue());
    }

    public static synchronized void markWithDetail(Integer point, String detail) {
        TIMINGS.put(point, SystemClock.elapsedRealtime() + ":" + detail);
    }

    public static synchronized void markWithValue(int point, String value) {
        TIMINGS.put(point, value);
    }

    public static void mark(int point, String detail) {
        markWithDetail(point, detail);
    }

    /** Keeps a note (such as a setup failure's text) for the point. */
    public static void note(int point, String note) {
        markWithValue(point, note);
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Keeps a measured duration for the point. */
    public static synchronized void record(int point, long duration) {
        TIMINGS.put(point, String.valueOf(duration));
    }

    public static synchronized String getTimings() {
        return TIMINGS.toString();
    }
}
