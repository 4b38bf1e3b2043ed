/*
 * Stand-in for the framework's static monitor facade (quinox.utils.MonitorLogger): hands each
 * report on to the logging framework (LoggerFactory's monitor logger and log context), and keeps
 * the last launch times (recorded by init) and the exceptions recorded at start in the app's
 * preferences. Start data and start reason come from the host's launch record, which is not
 * kept here: both are null.
 */
package com.alipay.mobile.quinox.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorLogger {

    private static final String SP_NAME = "quinox_monitor";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_EXCEPTION_PREFIX = "exception_";
    private static final int MAX_LAUNCH_TIMES = 3;

    /** Records this launch's time (the last three are kept). */
    public static void init() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return;
        }
        List<Long> times = cuGetLaunchTimes(context);
        times.add(System.currentTimeMillis());
        while (times.size() > MAX_LAUNCH_TIMES) {
            times.remove(0);
        }
        StringBuilder sb = new StringBuilder();
        for (Long time : times) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(time);
        }
        sp(context).edit().putString(KEY_LAUNCH_TIMES, sb.toString()).apply();
    }

    public static List<Long> cuGetLaunchTimes(Context context) {
        List<Long> times = new ArrayList<>();
        String stored = sp(context).getString(KEY_LAUNCH_TIMES, "");
        for (String part : stored.split(",")) {
            if (!part.isEmpty()) {
                times.add(Long.parseLong(part));
            }
        }
        return times;
    }

    public static void cuRecordException(Context context, String exceptionType) {
        SharedPreferences sp = sp(context);
        String key = KEY_EXCEPTION_PREFIX + exceptionType;
        sp.edit().putInt(key, sp.getInt(key, 0) + 1).apply();
    }

    public static Uri getStartupData() {
        return null;
    }

    public static Map<String, String> getStartupReason() {
        return null;
    }

    public static void footprint(String tag, String text) {
        LoggerFactory.getMonitorLogger().footprint(tag, text, null, null, null, null);
    }

    public static void exception(String tag, Throwable tr, String message) {
        Map<String, String> params = new HashMap<>();
        if (message != null) {
            params.put("message", message);
        }
        LoggerFactory.getMonitorLogger().mtBizReport(tag, "exception",
                tr == null ? "" : tr.toString(), params);
    }

    public static void mtBizReport(String bizType, String subName, String code) {
        mtBizReport(bizType, subName, code, null);
    }

    public static void mtBizReport(String bizType, String subName, String code, Map<String, String> params) {
        LoggerFactory.getMonitorLogger().mtBizReport(bizType, subName, code, params);
    }

    public static Object createPerformanceBuilderObject() {
        return new Performance();
    }

    public static Object invokePerformanceBuilder(Object builder, String subType, String param1,
                                                  String param2, String param3, Map<String, String> extParams) {
        Performance performance = (Performance) builder;
        performance.setSubType(subType);
        performance.setParam1(param1);
        performance.setParam2(param2);
        performance.setParam3(param3);
        return performance;
    }

    public static void performance(Object performance) {
        Performance perf = (Performance) performance;
        LoggerFactory.getMonitorLogger().performance(perf.getSubType(), perf);
    }

    public static void flush(boolean sync) {
        LoggerFactory.getLogContext().flush(sync);
    }

    public static void upload(String type) {
        LoggerFactory.getLogContext().upload(type);
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
