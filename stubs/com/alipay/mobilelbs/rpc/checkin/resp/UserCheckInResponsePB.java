/*
 * Stand-in for the location server's check-in answer: success and status code.
 */
package com.alipay.mobilelbs.rpc.checkin.resp;

public class UserCheckInResponsePB {
    public boolean success;
    public Integer statusCode;
}
