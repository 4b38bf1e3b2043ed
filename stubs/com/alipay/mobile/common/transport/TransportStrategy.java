/*
 * Stand-in for the transport layer's strategy switches (outside code). The long link (amnet) is a
 * native host that is not here, so requests go over plain HTTP; RPC attributes (server versions
 * per operation) are kept.
 */
package com.alipay.mobile.common.transport;

public final class TransportStrategy {
    private TransportStrategy() {
    }

    public static boolean enableRpcAttr() {
        return true;
    }

    public static boolean isEnabledTransportByLocalAmnet() {
        return false;
    }

    public static boolean isEnabledAmnet() {
        return false;
    }

    /** Rewriting CDN hosts to their Chinese-domain twins is off. */
    public static boolean enabledCdnCnDomainConv() {
        return false;
    }

    /** Gateway URLs keep the scheme they are set with (the local gateway is plain HTTP). */
    public static boolean forceGwHttps() {
        return false;
    }
}
