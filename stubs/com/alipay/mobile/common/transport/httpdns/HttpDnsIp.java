/* Stand-in for the transport's HTTP-DNS answer (outside code): the addresses (IP and port, -1: none) of one host. */
package com.alipay.mobile.common.transport.httpdns;

public class HttpDnsIp {
    public HttpIpEntry[] ipEntries;

    public static class HttpIpEntry {
        public String ip;
        public int port = -1;
    }
}
