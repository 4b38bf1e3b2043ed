/*
 * Stand-in for the transport layer's HTTP response (outside code): status code and message, the
 * headers and the body; the extra information the worker adds is not kept (nothing reads it).
 */
package com.alipay.mobile.common.transport.http;

import com.alipay.mobile.common.transport.Response;

public class HttpUrlResponse extends Response {
    private final int code;
    private final String msg;
    private final HttpUrlHeader header;

    public HttpUrlResponse(HttpUrlHeader header, int code, String msg, byte[] resData) {
        this.header = header;
        this.code = code;
        this.msg = msg;
        this.mResData = resData;
        this.mContentType = header == null ? null : header.getHead("Content-Type");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public HttpUrlHeader getHeader() {
        return header;
    }

    public void addExtInfo(String key, String value) {
    }
}
