/*
 * Stand-in for the logging framework's mPaaS event logger (outside code): appends each event to
 * the log context under the behaviour category.
 */
package com.alipay.mobile.common.logging.impl;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.behavior.MpaasLogger;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import java.util.Map;

public class MpaasLoggerImpl implements MpaasLogger {
    /** Version of this logging layer, reported by LoggerFactoryBinder. */
    public static final String version = "1.0";

    private final LogContext logContext;

    public MpaasLoggerImpl(LogContext logContext) {
        this.logContext = logContext;
    }

    private void append(String line) {
        logContext.appendLogEvent(new LogEvent(LogCategory.CATEGORY_BEHAVIOUR, logContext.getUserId(),
                LogEvent.Level.INFO, line));
    }

    @Override
    public void behavior(String caseId, BizType bizType, Map<String, String> params) {
        behavior(caseId, bizType, null, params);
    }

    @Override
    public void behavior(String caseId, BizType bizType, String sdkVersion) {
        behavior(caseId, bizType, sdkVersion, null);
    }

    @Override
    public void behavior(String caseId, BizType bizType, String sdkVersion, Map<String, String> params) {
        append("mpaas|" + caseId + "|" + bizType + "|" + sdkVersion + "|" + params);
    }

    @Override
    public void behavior(Behavor behavor, BizType bizType, String sdkVersion, String tag) {
        append("mpaas|" + bizType + "|" + sdkVersion + "|" + tag + "|" + behavor);
    }

    @Override
    public void autoEvent(Behavor behavor) {
        append("auto|" + behavor);
    }

    @Override
    public void clientLaunch() {
        append("clientLaunch");
    }

    @Override
    public void launchAnr(Map<String, String> params) {
        append("launchAnr|" + params);
    }
}
