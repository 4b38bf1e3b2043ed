/*
 * Stand-in for the logging framework's behaviour logger (outside code): appends each behaviour
 * record to the log context under the behaviour category.
 */
package com.alipay.mobile.common.logging.impl;

import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.behavor.BehavorLogger;

public class BehavorloggerImpl implements BehavorLogger {
    private final LogContext logContext;

    public BehavorloggerImpl(LogContext logContext) {
        this.logContext = logContext;
    }

    @Override
    public void event(String behaviourPro, Behavor behavor) {
        if (behavor == null) return;
        if (behaviourPro != null) behavor.setBehaviourPro(behaviourPro);
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_BEHAVIOUR, logContext.getUserId(),
                LogEvent.Level.INFO, "event|" + behavor));
    }

    @Override
    public void click(Behavor behavor) {
        if (behavor == null) return;
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_BEHAVIOUR, logContext.getUserId(),
                LogEvent.Level.INFO, "click|" + behavor));
    }

    @Override
    public void openPage(Behavor behavor) {
        if (behavor == null) return;
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_BEHAVIOUR, logContext.getUserId(),
                LogEvent.Level.INFO, "openPage|" + behavor));
    }
}
