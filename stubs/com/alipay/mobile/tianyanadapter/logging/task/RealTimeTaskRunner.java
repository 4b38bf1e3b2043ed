/*
 * Stand-in for the monitoring adapter's RealTimeTaskRunner: starts the real-time log task once a
 * process, which writes out the logs gathered so far.
 */
package com.alipay.mobile.tianyanadapter.logging.task;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public class RealTimeTaskRunner {

    private static final RealTimeTaskRunner INSTANCE = new RealTimeTaskRunner();
    private final AtomicBoolean started = new AtomicBoolean(false);

    public static RealTimeTaskRunner getInstance() {
        return INSTANCE;
    }

    public void startRunner() {
        if (started.compareAndSet(false, true)) {
            LoggerFactory.getLogContext().flush(false);
        }
    }
}
