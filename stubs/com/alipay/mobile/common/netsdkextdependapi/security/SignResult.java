/*
 * Stand-in for the network SDK's signing result (outside code): the signature, its sign type,
 * whether signing succeeded and an error code; `color` is a detail that callers log on failure
 *, unset here.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignResult {
    public String sign;
    public int signType;
    public String color;
    private boolean success;
    private String errorCode;

    public static SignResult newEmptySignData() {
        SignResult result = new SignResult();
        result.sign = "";
        return result;
    }

    public static SignResult newErrorResult(String errorCode) {
        SignResult result = new SignResult();
        result.setErrorCode(errorCode);
        result.setSuccess(false);
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
