/*
 * Stand-in for the AMap SDKs' HTTP response record (com.amap.apis.utils.core.net.i): the body
 * bytes (a), the response headers (b) and two
 * header values (c, d) the caller logs.
 */
package com.amap.apis.utils.core.net;

import java.util.List;
import java.util.Map;

public class i {
    public byte[] a;
    public Map<String, List<String>> b;
    public String c;
    public String d;
}
