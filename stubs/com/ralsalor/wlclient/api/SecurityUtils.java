/*
 * Stand-in for the mobile-foundation client's security helpers (vendor's closed SDK core, not in
 * this source): random strings from a secure random source.
 */
package com.ralsalor.wlclient.api;

import java.security.SecureRandom;

public final class SecurityUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private SecurityUtils() {
    }

    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
