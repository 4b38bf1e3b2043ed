/*
 * Stand-in for the logging framework's trace logger (outside code): writes each line to logcat
 * and appends it to the log context under the app-log category.
 */
package com.alipay.mobile.common.logging.impl;

import android.util.Log;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class TraceLoggerImpl implements TraceLogger {
    private final LogContext logContext;

    public TraceLoggerImpl(LogContext logContext) {
        this.logContext = logContext;
    }

    private void write(LogEvent.Level level, String tag, String msg, Throwable t) {
        String text = (msg == null ? "" : msg) + (t == null ? "" : (msg == null ? "" : " ") + Log.getStackTraceString(t));
        int priority;
        switch (level) {
            case VERBOSE: priority = Log.VERBOSE; break;
            case DEBUG: priority = Log.DEBUG; break;
            case INFO: priority = Log.INFO; break;
            case WARN: priority = Log.WARN; break;
            default: priority = Log.ERROR; break;
        }
        Log.println(priority, String.valueOf(tag), text);
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_APPLOG, null, level, tag + ": " + text));
    }

    @Override public void verbose(String tag, String msg) { write(LogEvent.Level.VERBOSE, tag, msg, null); }
    @Override public void debug(String tag, String msg) { write(LogEvent.Level.DEBUG, tag, msg, null); }
    @Override public void info(String tag, String msg) { write(LogEvent.Level.INFO, tag, msg, null); }
    @Override public void warn(String tag, String msg) { write(LogEvent.Level.WARN, tag, msg, null); }
    @Override public void warn(String tag, Throwable t) { write(LogEvent.Level.WARN, tag, null, t); }
    @Override public void warn(String tag, String msg, Throwable t) { write(LogEvent.Level.WARN, tag, msg, t); }
    @Override public void error(String tag, String msg) { write(LogEvent.Level.ERROR, tag, msg, null); }
    @Override public void error(String tag, Throwable t) { write(LogEvent.Level.ERROR, tag, null, t); }
    @Override public void error(String tag, String msg, Throwable t) { write(LogEvent.Level.ERROR, tag, msg, t); }
    @Override public void print(String tag, String msg) { write(LogEvent.Level.INFO, tag, msg, null); }
}
