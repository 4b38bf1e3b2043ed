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

    /** Rewriting CDN hosts to their Chinese-domain twins is off. */
    public static boolean enabledCdnCnDomainConv() {
        return false;
    }

    /** Merging the sync init into the link's init is a switch of the amnet link, which is not here. */
    public static boolean isEnableInitMergeSyncSwitch() {
        return false;
    }

    public static boolean isEnabledAmnet(android.content.Context context) {
        return false;
    }

    /** Sync only over the Bifrost HTTP/2 channel: that channel is not here. */
    public static boolean isEnabledOnlyUseBifrostH2(android.content.Context context) {
        return false;
    }

    /** The enhanced network tunnel from the manifest's meta-data: no such channel is here. */
    public static boolean isUseEnhanceNetworkFromMetaData(android.content.Context context) {
        return false;
    }

    /** The device is not on the network SDK's VIP list (no such list is configured here). */
    public static boolean isVip() {
        return false;
    }

    /** Gateway URLs keep the scheme they are set with (the local gateway is plain HTTP). */
    public static boolean forceGwHttps() {
        return false;
    }

    /** Rebinding the push process's link service is off (no such service runs here). */
    public static int getIntervalOfRebindPushService() {
        return 0;
    }

    /** Connect timeout in milliseconds. */
    public static int getConnTimeout(android.content.Context context) {
        return 15000;
    }

    /** TLS handshake timeout in milliseconds. */
    public static int getHandshakTimeout() {
        return 15000;
    }

    /** No request information is kept for a connection's context here. */
    public static void fillCurrentReqInfo(boolean nbnet, String reqInfo,
                                          com.alipay.mobile.common.transport.context.TransportContext context) {
    }

    /** No carrier WAP proxies are known here. */
    public static boolean isMobileWapProxyIp(String ip) {
        return false;
    }

    // Fast failure for third-party hosts and switch operations come from a configuration no
    // server here sends: off, none.
    public static boolean enableFastReturnFailureForThirdpartyHost() {
        return false;
    }

    public static boolean isSwitchOperation(String operationType) {
        return false;
    }

    // Whether the API is one of a comma-separated configured list.
    public static boolean isApiInList(String api, String list) {
        if (api == null || list == null) {
            return false;
        }
        for (String item : list.split(",")) {
            if (api.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
