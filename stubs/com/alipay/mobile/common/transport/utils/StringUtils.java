/*
 * Stand-in for the transport layer's string helper (outside code).
 */
package com.alipay.mobile.common.transport.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
