/*
 * Stand-in for the mobile-foundation client's native utilities (vendor's closed SDK core, not in
 * this source): a string's UTF-8 bytes.
 */
package com.ralsalor.nativeandroid.common;

import java.nio.charset.StandardCharsets;

public final class WLUtils {

    private WLUtils() {
    }

    public static byte[] toByteArray(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
