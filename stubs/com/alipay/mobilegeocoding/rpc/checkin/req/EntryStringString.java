/*
 * Stand-in for the check-in server's key/value pair.
 */
package com.alipay.mobilegeocoding.rpc.checkin.req;

public class EntryStringString {
    public String key;
    public String value;
}
