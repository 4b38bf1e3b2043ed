/* Stand-in for a NebulaX HTTP response: its body stream. */
package com.alipay.mobile.nebulax.common.network.http;

import java.io.InputStream;

public class NXHttpResponse {
    private final InputStream resStream;

    public NXHttpResponse(InputStream resStream) {
        this.resStream = resStream;
    }

    public InputStream getResStream() {
        return resStream;
    }
}
