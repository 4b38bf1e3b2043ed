/*
 * Stand-in for the RPC layer's failure (outside code): a gateway result code, or a transport
 * error code, and its message.
 */
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    public static final int NETWORK_ERROR = 6;
    public static final int SERVER_ERROR = 5;
    public static final int DATA_PARSE_ERROR = 9;
    public static final int CANCELED = 13;
    public static final int GATEWAY_URL_MISSING = 17;

    private final int code;
    private final String msg;
    private String operationType;

    public RpcException(Integer code, String msg) {
        super(code + ": " + msg);
        this.code = code == null ? 0 : code;
        this.msg = msg;
    }

    public RpcException(Integer code, Throwable cause) {
        super(code + ": " + cause, cause);
        this.code = code == null ? 0 : code;
        this.msg = String.valueOf(cause);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
