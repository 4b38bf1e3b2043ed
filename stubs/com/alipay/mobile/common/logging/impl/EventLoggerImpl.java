/*
 * Stand-in for the logging framework's event logger (outside code): appends each event to the log
 * context under the behaviour category.
 */
package com.alipay.mobile.common.logging.impl;

import com.alipay.mobile.common.logging.api.EventLogger;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.antevent.AntEvent;

public class EventLoggerImpl implements EventLogger {
    private final LogContext logContext;

    public EventLoggerImpl(LogContext logContext) {
        this.logContext = logContext;
    }

    @Override
    public void event(AntEvent event) {
        if (event == null) return;
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_BEHAVIOUR, logContext.getUserId(),
                LogEvent.Level.INFO, "antEvent|" + event));
    }
}
