/*
 * Stand-in for the mPaaS analytics adapter's logger entry. Events become behaviour log lines of
 * the logging framework (LoggerFactory); uploadAll flushes and uploads them; info and verbose
 * go to the trace logger. The auto-log switches, the launch report interval and GAID use are
 * settings of the analytics SDK, which is not in this build: nothing keeps them.
 */
package com.mpaas.mas.adapter.api;

import android.content.Context;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

import java.util.Map;

public class MPLogger {

    public static void event(String eventId, String bizType, Map<String, String> params) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(eventId);
        behavor.setBehaviourPro(bizType);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        LoggerFactory.getBehavorLogger().event(bizType, behavor);
    }

    public static void uploadAll() {
        LoggerFactory.getLogContext().flush(true);
        LoggerFactory.getLogContext().upload(null);
    }

    public static void info(String tag, String msg) {
        LoggerFactory.getTraceLogger().info(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        LoggerFactory.getTraceLogger().verbose(tag, msg);
    }

    /** Uses the advertising id as device id: a Play services setting of the host, nothing here. */
    public static void useGAID(Context context) {
    }

    public static void enableAutoLog(AutoLogParams params) {
    }

    public static void setReportClientLaunchInterval(long seconds) {
    }

    public static void reportLaunchTime(Context context) {
        LoggerFactory.getMpaasLogger().clientLaunch();
    }

    public static void setUserId(String userId) {
        LoggerFactory.getLogContext().setUserIdNoCommit(userId);
    }

    public static void reportUserLogin(String userId) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("userLogin");
        behavor.setParam1(userId);
        LoggerFactory.getBehavorLogger().event(null, behavor);
    }
}
