/*
 * Stand-in for the lite log SDK's MD5 helper (closed SDK): lower-case hex MD5 of a string's
 * UTF-8 bytes.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {
    public static String getMd5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
