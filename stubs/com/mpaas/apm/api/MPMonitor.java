/*
 * Stand-in for the mPaaS performance monitor's entry (outside code, a host service): an RPC's
 * performance figures go to the performance log.
 */
package com.mpaas.apm.api;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import java.util.Map;

public final class MPMonitor {
    private MPMonitor() {
    }

    public static void recordRpcPerf(Map<String, String> params) {
        Performance performance = new Performance();
        performance.setSubType("rpc");
        if (params != null) {
            performance.getExtPramas().putAll(params);
        }
        LoggerFactory.getMonitorLogger().performance("MPMonitor", performance);
    }
}
