/*
 * Stand-in for the traffic monitor's connection hook (outside code, a host service): reads the
 * connection's stream as it is; the monitor only counts traffic, which here is not recorded.
 */
package com.alipay.mobile.monitor.traffic;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class AOPHelper {

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static void handleTraffic(String target, long sent, long received, String type) {
    }
}
