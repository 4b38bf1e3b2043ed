/*
 * Stand-in for the location server's key/value pair.
 */
package com.alipay.mobilelbs.rpc.checkin.req;

public class EntryStringString {
    public String key;
    public String value;
}
