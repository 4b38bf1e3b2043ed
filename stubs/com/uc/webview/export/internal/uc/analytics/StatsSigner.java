/*
 * Stand-in for the UC SDK's stats signer (outside code): signs a stats upload's text with its MD5
 * digest in hex; no extra signing field is asked for.
 */
package com.uc.webview.export.internal.uc.analytics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

final class StatsSigner {

    static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean shouldAppendExtra() {
        return false;
    }
}
