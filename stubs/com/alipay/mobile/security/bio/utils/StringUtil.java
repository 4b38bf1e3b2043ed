/*
 * Stand-in for the biometric SDK's string helper (closed SDK).
 */
package com.alipay.mobile.security.bio.utils;

public class StringUtil {
    public static boolean isNullorEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
