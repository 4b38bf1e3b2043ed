/* Stand-in for the transport's local HTTP-DNS cache (outside code): no HTTP-DNS server here, so the cache is always empty. */
package com.alipay.mobile.common.transport.httpdns;

import java.net.InetAddress;

public class LocalHttpDns {
    private static final LocalHttpDns INSTANCE = new LocalHttpDns();
    private final GetAllByNameHelper helper = new GetAllByNameHelper();

    public static LocalHttpDns getInstance() {
        return INSTANCE;
    }

    public GetAllByNameHelper getGetAllByNameHelper() {
        return helper;
    }

    public static class GetAllByNameHelper {
        public InetAddress[] getCache(String host) {
            return null;
        }

        public void asyncLocalDns2Cache(String host) {
        }
    }
}
