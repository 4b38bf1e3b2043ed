/*
 * Stand-in for the transport layer's resource request (outside code): an HTTP request
 * for a resource file that HttpManager hands to ResourceHttpWorker; it may ask for the DTN link or
 * national cryptography (GM), both off here.
 */
package com.alipay.mobile.common.transport.http;

public class ResourceHttpUrlRequest extends HttpUrlRequest {
    private boolean enableDtn;
    private boolean enableGm;

    public ResourceHttpUrlRequest(String url) {
        super(url);
    }

    public boolean isEnableDtn() {
        return enableDtn;
    }

    public boolean isEnableGm() {
        return enableGm;
    }
}
