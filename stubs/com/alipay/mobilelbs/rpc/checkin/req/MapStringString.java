/*
 * Stand-in for the location server's list of key/value pairs.
 */
package com.alipay.mobilelbs.rpc.checkin.req;

import java.util.List;

public class MapStringString {
    public List<EntryStringString> entries;
}
