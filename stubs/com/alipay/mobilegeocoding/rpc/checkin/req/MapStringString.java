/*
 * Stand-in for the check-in server's list of key/value pairs.
 */
package com.alipay.mobilegeocoding.rpc.checkin.req;

import java.util.List;

public class MapStringString {
    public List<EntryStringString> entries;
}
