/* Stand-in for the transport layer's network service tracer (outside code): DTN is off, so no DTN error is kept. */
package com.alipay.mobile.common.transport.monitor;

import java.util.Map;

public class NetworkServiceTracer {
    private static final NetworkServiceTracer INSTANCE = new NetworkServiceTracer();

    public static NetworkServiceTracer getInstance() {
        return INSTANCE;
    }

    public void recordDtnError(int code, String msg, Map<String, String> extMap, boolean bugRetry) {
    }

    public void clearDtnError(boolean bugRetry) {
    }
}
