/* Stand-in for a NebulaX HTTP request: URL, method, body, timeout and whether SPDY may be used. */
package com.alipay.mobile.nebulax.common.network.http;

public class NXHttpRequest {
    public String url;
    public String method;
    public byte[] requestData;
    public int timeout;
    public boolean useSpdy;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final NXHttpRequest request = new NXHttpRequest();

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        public Builder method(String method) {
            request.method = method;
            return this;
        }

        public Builder requestData(byte[] requestData) {
            request.requestData = requestData;
            return this;
        }

        public Builder timeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public Builder useSpdy(boolean useSpdy) {
            request.useSpdy = useSpdy;
            return this;
        }

        public NXHttpRequest build() {
            return request;
        }
    }
}
