/*
 * Stand-in for the logging framework's Base64 helper (outside code): hands on to android.util.Base64.
 */
package com.alipay.mobile.common.logging.util;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
