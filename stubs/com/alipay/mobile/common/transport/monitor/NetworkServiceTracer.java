/* Stand-in for the transport layer's network service tracer (outside code, part L): keeps the last DTN error per kind (bug retry or not). */
package com.alipay.mobile.common.transport.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkServiceTracer {
    private static final NetworkServiceTracer INSTANCE = new NetworkServiceTracer();
    private final Map<Boolean, String> dtnErrors = new ConcurrentHashMap<>();

    public static NetworkServiceTracer getInstance() {
        return INSTANCE;
    }

    public void recordDtnError(int code, String msg, Map<String, String> extMap, boolean bugRetry) {
        dtnErrors.put(bugRetry, code + ":" + msg);
    }

    public void clearDtnError(boolean bugRetry) {
        dtnErrors.remove(bugRetry);
    }
}
