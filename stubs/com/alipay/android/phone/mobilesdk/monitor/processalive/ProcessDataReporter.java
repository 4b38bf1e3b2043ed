/*
 * Stand-in for the monitor's reporter of process-alive data in the push process, driven by the
 * monitor's time ticks. The report's upload is the monitor host's and is not built here: each
 * tick is logged.
 */
package com.alipay.android.phone.mobilesdk.monitor.processalive;

import android.content.Context;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class ProcessDataReporter implements Runnable {
    private final Context context;

    public ProcessDataReporter(Context context) {
        this.context = context;
    }

    public void start() {
        LoggerFactory.getTraceLogger().info("ProcessDataReporter", "start in " + context.getPackageName());
    }

    @Override
    public void run() {
        LoggerFactory.getTraceLogger().info("ProcessDataReporter", "time tick");
    }
}
