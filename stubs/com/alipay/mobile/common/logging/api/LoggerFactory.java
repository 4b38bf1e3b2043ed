/*
 * Stand-in for the logging framework's logger registry (outside code). LoggerFactoryBinder.bind
 * attaches the process info, device property, log context and the trace, behaviour, monitor,
 * event and mPaaS loggers; before that the getters hand out the same loggers over a log context
 * without an Android context (lines stay in memory).
 */
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.DevicePropertyImpl;
import com.alipay.mobile.common.logging.LogContextImpl;
import com.alipay.mobile.common.logging.ProcessInfoImpl;
import com.alipay.mobile.common.logging.api.behavior.MpaasLogger;
import com.alipay.mobile.common.logging.api.behavor.BehavorLogger;
import com.alipay.mobile.common.logging.api.monitor.MonitorLogger;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.impl.BehavorloggerImpl;
import com.alipay.mobile.common.logging.impl.EventLoggerImpl;
import com.alipay.mobile.common.logging.impl.MonitorLoggerImpl;
import com.alipay.mobile.common.logging.impl.MpaasLoggerImpl;
import com.alipay.mobile.common.logging.impl.TraceLoggerImpl;

public class LoggerFactory {
    private static volatile LogContext logContext;
    private static volatile ProcessInfo processInfo;
    private static volatile DeviceProperty deviceProperty;
    private static volatile TraceLogger traceLogger;
    private static volatile BehavorLogger behavorLogger;
    private static volatile MonitorLogger monitorLogger;
    private static volatile EventLogger eventLogger;
    private static volatile MpaasLogger mpaasLogger;

    public static void attachProcessInfo(ProcessInfo info) {
        processInfo = info;
    }

    public static void bindImpls(DeviceProperty property) {
        deviceProperty = property;
    }

    public static void attachLogContext(LogContext context) {
        logContext = context;
    }

    public static void bind(TraceLogger trace, BehavorLogger behavor, MonitorLogger monitor, EventLogger event,
                            MpaasLogger mpaas) {
        traceLogger = trace;
        behavorLogger = behavor;
        monitorLogger = monitor;
        eventLogger = event;
        mpaasLogger = mpaas;
    }

    /** Before bind: a context without an Android context, whose lines stay in memory. */
    public static LogContext getLogContext() {
        if (logContext == null) {
            synchronized (LoggerFactory.class) {
                if (logContext == null) logContext = new LogContextImpl(null);
            }
        }
        return logContext;
    }

    public static ProcessInfo getProcessInfo() {
        if (processInfo == null) processInfo = new ProcessInfoImpl(null);
        return processInfo;
    }

    public static DeviceProperty getDeviceProperty() {
        if (deviceProperty == null) deviceProperty = new DevicePropertyImpl(null);
        return deviceProperty;
    }

    public static TraceLogger getTraceLogger() {
        if (traceLogger == null) traceLogger = new TraceLoggerImpl(getLogContext());
        return traceLogger;
    }

    public static BehavorLogger getBehavorLogger() {
        if (behavorLogger == null) behavorLogger = new BehavorloggerImpl(getLogContext());
        return behavorLogger;
    }

    public static MonitorLogger getMonitorLogger() {
        if (monitorLogger == null) monitorLogger = new MonitorLoggerImpl(getLogContext());
        return monitorLogger;
    }

    public static EventLogger getEventLogger() {
        if (eventLogger == null) eventLogger = new EventLoggerImpl(getLogContext());
        return eventLogger;
    }

    public static MpaasLogger getMpaasLogger() {
        if (mpaasLogger == null) mpaasLogger = new MpaasLoggerImpl(getLogContext());
        return mpaasLogger;
    }
}
