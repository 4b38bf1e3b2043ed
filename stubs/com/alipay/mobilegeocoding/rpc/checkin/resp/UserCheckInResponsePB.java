/*
 * Stand-in for the check-in server's answer: success and status code.
 */
package com.alipay.mobilegeocoding.rpc.checkin.resp;

public class UserCheckInResponsePB {
    public boolean success;
    public Integer statusCode;
}
