/* Stand-in for the H5 container's RPC reply: the gateway's response headers and body. */
package com.alipay.mobile.nebulaappproxy.api.rpc;

import java.util.List;
import java.util.Map;

public class H5Response {
    private final Map<String, List<String>> headers;
    private final String response;

    public H5Response(Map<String, List<String>> headers, String response) {
        this.headers = headers;
        this.response = response;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getResponse() {
        return response;
    }
}
