/*
 * Stand-in for the push SDK's string helpers: a list of record names as one string, and whether a
 * message key is among the names, as such or after a time prefix and one separator.
 */
package com.alipay.pushsdk.util;

import java.util.Arrays;

public final class StringUtils {
    public static String arrayToString(String[] list) {
        return list == null ? "" : Arrays.toString(list);
    }

    public static boolean isContain(String[] list, String key) {
        if (list == null || key == null) {
            return false;
        }
        for (String name : list) {
            if (key.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isContain2(String[] list, String key) {
        if (list == null || key == null) {
            return false;
        }
        for (String name : list) {
            int prefix = name.length() - key.length() - 1;
            if (prefix > 0 && name.endsWith(key) && name.substring(0, prefix).matches("\\d+")) {
                return true;
            }
        }
        return false;
    }
}
