/*
 * Stand-in for the transport layer's DTN strategy (outside code): DTN and its QUIC hosts are a
 * native link that is not here, so no host is mapped to a QUIC host, DTN is off and no request
 * belongs to a DTN group.
 */
package com.alipay.mobile.common.transport.config;

public final class DtnStrategy {
    private DtnStrategy() {
    }

    public static String getQuicHost(DtnConfigVersionSpecific config, String host) {
        return null;
    }

    public static String getDtnOriginalSwitch(DtnConfigVersionSpecific config) {
        return null;
    }

    public static String getDtnOriginalSwitch(DtnConfigCommon config) {
        return null;
    }

    public static String getDtnGroup(DtnConfigVersionSpecific config) {
        return null;
    }

    public static String getDtnGroup(DtnConfigCommon config) {
        return null;
    }

    public static boolean isDtnEnabled(DtnConfigVersionSpecific config, com.alipay.mobile.common.transport.http.HttpUrlRequest request) {
        return false;
    }

    public static boolean isDtnEnabled(DtnConfigCommon config) {
        return false;
    }
}
