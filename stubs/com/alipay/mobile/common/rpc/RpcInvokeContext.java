/*
 * Stand-in for the RPC layer's per-proxy call settings (outside code): extra request headers, the
 * gateway URL (else the factory's) and the timeout (30 s; nothing sets another).
 */
package com.alipay.mobile.common.rpc;

import java.util.HashMap;
import java.util.Map;

public class RpcInvokeContext {
    private final Map<String, String> requestHeaders = new HashMap<>();
    private String gwUrl;
    private final long timeout = 30000L;

    public void addRequestHeader(String key, String value) {
        if (key != null) requestHeaders.put(key, value);
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public String getGwUrl() {
        return gwUrl;
    }

    public void setGwUrl(String gwUrl) {
        this.gwUrl = gwUrl;
    }

    public long getTimeout() {
        return timeout;
    }
}
