/*
 * Stand-in for the transport layer's HTTP failure (outside code): a transport error code and
 * message, and extra items about the failure.
 */
package com.alipay.mobile.common.transport.http;

public class HttpException extends RuntimeException {
    public static final int NETWORK_IO_EXCEPTION = 6;
    public static final int SERVER_ERROR = 5;
    public static final int CANCELED = 13;

    private final int code;
    private final String msg;
    private final java.util.Map<String, String> extMap = new java.util.HashMap<>();

    public HttpException(Integer code, String msg) {
        super(code + ": " + msg);
        this.code = code == null ? 0 : code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public java.util.Map<String, String> getExtMap() {
        return extMap;
    }

    public void addExtInfo(String key, String value) {
        extMap.put(key, value);
    }
}
