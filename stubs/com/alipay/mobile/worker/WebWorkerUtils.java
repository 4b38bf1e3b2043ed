/*
 * Stand-in for the worker framework's helpers: an error a worker reports is written to the
 * trace log.
 */
package com.alipay.mobile.worker;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class WebWorkerUtils {
    public static void workerErrorLogMonitor(String message) {
        LoggerFactory.getTraceLogger().error("WebWorker", message);
    }
}
