/*
 * Stand-in for the transport layer's plain HTTP request (outside code): a GET of a URL with its
 * headers and a timeout, sent by APHttpClient.
 */
package com.alipay.mobile.common.transport.zhttpclient;

import com.alipay.mobile.common.transport.http.HttpUrlRequest;

public class APHttpUrlRequest extends HttpUrlRequest {

    private int timeout;

    public APHttpUrlRequest(String url) {
        super(url);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void addHeader(String name, String value) {
        setHeader(name, value);
    }
}
