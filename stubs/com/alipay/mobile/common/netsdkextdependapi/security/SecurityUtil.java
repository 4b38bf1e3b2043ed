/*
 * Stand-in for the network SDK's security facade (outside code): hands each call on to the
 * app's SecurityManagerAdapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public final class SecurityUtil {
    private static final SecurityManager MANAGER = new SecurityManagerAdapter();

    private SecurityUtil() {
    }

    public static SignResult signature(SignRequest signRequest) {
        return MANAGER.signature(signRequest);
    }

    public static byte[] encrypt(byte[] rawBuf, String keyString) {
        return MANAGER.encrypt(rawBuf, keyString);
    }
}
