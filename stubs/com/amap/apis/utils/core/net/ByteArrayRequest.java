/*
 * Stand-in for the AMap SDKs' request with a ready body and headers
 * (com.amap.apis.utils.core.net.ByteArrayRequest).
 */
package com.amap.apis.utils.core.net;

import java.util.Map;

public class ByteArrayRequest extends Request {
    private final byte[] body;
    private final Map<String, String> headers;

    public ByteArrayRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }

    @Override
    public byte[] c() {
        return body;
    }

    @Override
    public Map<String, String> f() {
        return headers;
    }
}
