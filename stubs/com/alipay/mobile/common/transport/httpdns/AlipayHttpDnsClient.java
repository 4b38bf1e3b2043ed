/*
 * Stand-in for the transport layer's HTTP-DNS client (outside code; its resolver servers are not
 * here). dnsClientInit creates the one client; it resolves no host, so callers fall back to the
 * system resolver as they are written, and a host marked in error changes nothing.
 */
package com.alipay.mobile.common.transport.httpdns;

import android.content.Context;
import java.net.InetAddress;

public class AlipayHttpDnsClient {
    private static volatile AlipayHttpDnsClient dnsClient;

    public static synchronized void dnsClientInit(Context context, String initString, int initMode, boolean forceRefresh) {
        if (dnsClient == null || forceRefresh) {
            dnsClient = new AlipayHttpDnsClient();
        }
    }

    public static AlipayHttpDnsClient getDnsClient() {
        return dnsClient;
    }

    public InetAddress[] getAllByName(String host) {
        return null;
    }

    public void setErrorByHost(String host) {
    }
}
