/* Stand-in for the transport's ranked DNS (outside code): the system resolver; no ranking is kept. */
package com.alipay.mobile.common.transport.iprank;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class AlipayDNSHelper {
    private static final AlipayDNSHelper INSTANCE = new AlipayDNSHelper();

    public static AlipayDNSHelper getInstance() {
        return INSTANCE;
    }

    /** Null when the host does not resolve. */
    public InetAddress[] getAllByName(String host) {
        try {
            return InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public void removeIpsInIpRank(String host) {
    }
}
