package com.bea.plugin.tools;

/**
 * Base64 helpers used by the plugins. The flags are android.util.Base64's; the String forms use
 * the platform's Base64 codec underneath.
 */
public class Base64 {

    public static String encode(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
