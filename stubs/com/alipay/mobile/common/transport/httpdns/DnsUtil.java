/* Stand-in for the transport's DNS helper (outside code): literal IPv4 addresses and their bytes. */
package com.alipay.mobile.common.transport.httpdns;

public class DnsUtil {
    private static final String IPV4 = "^(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}$";

    public static boolean isLogicIP(String host) {
        return host != null && host.matches(IPV4);
    }

    public static byte[] ipToBytesByReg(String ip) {
        String[] parts = ip.split("\\.");
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
        return bytes;
    }
}
