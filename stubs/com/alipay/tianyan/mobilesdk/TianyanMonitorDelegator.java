/*
 * Stand-in for the monitor's delegator (outside code): jobs that run on each of the monitor's
 * time ticks, by name. The monitor's tick source is the host's; nothing ticks here.
 */
package com.alipay.tianyan.mobilesdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TianyanMonitorDelegator {
    private static final Map<String, Runnable> TIME_TICK_DELEGATES = new ConcurrentHashMap<String, Runnable>();

    public static void putTimeTickTriggerDelegate(String name, Runnable delegate) {
        TIME_TICK_DELEGATES.put(name, delegate);
    }
}
