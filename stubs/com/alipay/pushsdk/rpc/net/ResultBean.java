/*
 * Stand-in for the push SDK's report result: whether the push gateway accepted the request, and
 * its result code otherwise.
 */
package com.alipay.pushsdk.rpc.net;

public class ResultBean {
    public boolean success;
    public String code;

    public ResultBean(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    @Override
    public String toString() {
        return "ResultBean{success=" + success + ", code=" + code + "}";
    }
}
