/*
 * Stand-in for the logging framework's watcher of the main thread's tasks after a touch (outside
 * code, a diagnosis host): a start is written to the trace log.
 */
package com.alipay.mobile.common.logging.util.monitor.diagnose;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class MainTaskWatcher {
    private static final MainTaskWatcher INSTANCE = new MainTaskWatcher();

    public static MainTaskWatcher getInstance() {
        return INSTANCE;
    }

    public void start(String name) {
        LoggerFactory.getTraceLogger().debug("MainTaskWatcher", "start " + name);
    }
}
