/*
 * Stand-in for the mPaaS security SDK's static helper (closed native SDK), with the members the
 * LBS encryptor calls (decrypt and encrypt of a string). The SDK's native library is not part of
 * this source, so each call fails as the SDK does when it cannot load; the callers' own fallback
 * (log and return null) then runs.
 */
package com.mpaas.security.android.api;

public class MpaasSecurityUtil {
    private MpaasSecurityUtil() {
    }

    public static String a(String data) {
        throw new IllegalStateException("security SDK native library not present");
    }

    public static String d(String data) {
        throw new IllegalStateException("security SDK native library not present");
    }
}
