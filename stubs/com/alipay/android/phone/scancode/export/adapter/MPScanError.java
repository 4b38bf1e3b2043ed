/*
 * Stand-in for the scan SDK's error report: a code and a message.
 */
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanError {
    private final int code;
    private final String msg;

    public MPScanError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
