/*
 * Stand-in for the logging framework's monitor logger (outside code): appends performance,
 * exception, footprint and business-trace records to the log context under their categories.
 */
package com.alipay.mobile.common.logging.impl;

import android.util.Log;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.monitor.ExceptionID;
import com.alipay.mobile.common.logging.api.monitor.MonitorLogger;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;
import java.util.Map;

public class MonitorLoggerImpl implements MonitorLogger {
    private final LogContext logContext;

    public MonitorLoggerImpl(LogContext logContext) {
        this.logContext = logContext;
    }

    private void append(String category, LogEvent.Level level, String line) {
        logContext.appendLogEvent(new LogEvent(category, logContext.getUserId(), level, line));
    }

    @Override
    public void performance(PerformanceID id, Performance performance) {
        performance(String.valueOf(id), performance);
    }

    @Override
    public void performance(String id, Performance performance) {
        append(LogCategory.CATEGORY_PERFORMANCE, LogEvent.Level.INFO, id + "|" + performance);
    }

    @Override
    public void exception(ExceptionID id, Throwable t) {
        append(LogCategory.CATEGORY_EXCEPTION, LogEvent.Level.ERROR, id + "|" + Log.getStackTraceString(t));
    }

    @Override
    public void footprint(String bizType, String subType, String param1, String param2, String param3,
                          Map<String, String> extParams) {
        append(LogCategory.CATEGORY_FOOTPRINT, LogEvent.Level.INFO,
                bizType + "|" + subType + "|" + param1 + "|" + param2 + "|" + param3 + "|" + extParams);
    }

    @Override
    public void keyBizTrace(String bizType, String subType, String param, Map<String, String> extParams) {
        append(LogCategory.CATEGORY_KEYBIZTRACE, LogEvent.Level.INFO,
                bizType + "|" + subType + "|" + param + "|" + extParams);
    }

    @Override
    public void mtBizReport(String bizName, String subName, String failCode, Map<String, String> extParams) {
        append(LogCategory.CATEGORY_KEYBIZTRACE, LogEvent.Level.WARN,
                bizName + "|" + subName + "|" + failCode + "|" + extParams);
    }

    @Override
    public void mergeLog(String bizType, int value) {
        append(LogCategory.CATEGORY_PERFORMANCE, LogEvent.Level.INFO, "merge|" + bizType + "|" + value);
    }

    @Override
    public void setUploadSize(String category, int size) {
    }
}
