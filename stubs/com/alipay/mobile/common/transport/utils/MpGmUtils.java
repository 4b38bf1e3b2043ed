/* Stand-in for the transport layer's national-cryptography (GM) check (outside code): the GM adapter library is not here. */
package com.alipay.mobile.common.transport.utils;

public final class MpGmUtils {
    private MpGmUtils() {
    }

    public static boolean checkGmExist() {
        return false;
    }
}
