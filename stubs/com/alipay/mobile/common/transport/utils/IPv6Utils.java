/* Stand-in for the transport's IPv6 helper (outside code): the device's IP stack from its interfaces (1: IPv4, 2: IPv6, 3: both, 0: none). */
package com.alipay.mobile.common.transport.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class IPv6Utils {
    private IPv6Utils() {
    }

    public static int getLocalIPStackByAPI() {
        int stack = 0;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.isLoopback() || !nif.isUp()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) stack |= 1;
                    else if (address instanceof Inet6Address && !address.isLinkLocalAddress()) stack |= 2;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return stack;
    }
}
