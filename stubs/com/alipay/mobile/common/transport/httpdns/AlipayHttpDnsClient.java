/*
 * Stand-in for the transport layer's HTTP-DNS client (outside code; its resolver servers are not
 * here). dnsClientInit creates the one client with the init settings; it resolves no host, so
 * callers fall back to the system resolver as they are written; hosts marked in error are kept.
 */
package com.alipay.mobile.common.transport.httpdns;

import android.content.Context;
import java.net.InetAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AlipayHttpDnsClient {
    private static volatile AlipayHttpDnsClient dnsClient;

    private final Context context;
    private final String initString;
    private final int initMode;
    private final Set<String> errorHosts = ConcurrentHashMap.newKeySet();

    private AlipayHttpDnsClient(Context context, String initString, int initMode) {
        this.context = context;
        this.initString = initString;
        this.initMode = initMode;
    }

    public static synchronized void dnsClientInit(Context context, String initString, int initMode, boolean forceRefresh) {
        if (dnsClient == null || forceRefresh) {
            dnsClient = new AlipayHttpDnsClient(context, initString, initMode);
        }
    }

    public static AlipayHttpDnsClient getDnsClient() {
        return dnsClient;
    }

    public InetAddress[] getAllByName(String host) {
        return null;
    }

    public void setErrorByHost(String host) {
        if (host != null) errorHosts.add(host);
    }
}
