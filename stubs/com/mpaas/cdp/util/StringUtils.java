/*
 * Stand-in for the ad-space (CDP) SDK's string helper: whether two strings are equal (two nulls
 * are).
 */
package com.mpaas.cdp.util;

public class StringUtils {
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
