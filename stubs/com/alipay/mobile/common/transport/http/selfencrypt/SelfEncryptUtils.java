/*
 * Stand-in for the transport layer's RPC self-encryption switches (outside code). Self-encryption
 * is off unless the rpc_self_encrypt setting turns it on; the local gateway takes plain requests.
 */
package com.alipay.mobile.common.transport.http.selfencrypt;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;

public final class SelfEncryptUtils {
    public static boolean isApiDefined;
    public static boolean isCrypt;

    private SelfEncryptUtils() {
    }

    public static boolean isRpcEncryptSwitchOn() {
        return "1".equals(TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.RPC_SELF_ENCRYPT));
    }

    public static boolean isNeedSelfEncrypt() {
        return isRpcEncryptSwitchOn();
    }

    public static boolean inGwWhiteList(HttpUrlRequest request) {
        return false;
    }

    public static boolean isDefaultGlobalCrypt() {
        return false;
    }
}
