/* Stand-in for the tiny-app fallback data cache (outside code): filled from tiny-app packages, none of which is installed here, so nothing is removed. */
package com.alipay.mobile.nebula.tiny;

public class H5TinyFallBackData {
    public static byte[] removeApiPermission(String appId, String key) {
        return null;
    }

    public static byte[] removeAppConfigByte(String appId, String key) {
        return null;
    }
}
