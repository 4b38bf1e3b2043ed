/*
 * Stand-in for the AMap SDKs' obfuscated digest helper com.amap.api.services.a.bq (the SDK is not
 * served by a registry). a(byte[]) gives the bytes' digest as hex and b(String) that of
 * the text's bytes; both hand on to the project's DigestUtil.hashBytesToHex (the only byte[]-to-
 * text digest there), so they give what it gives.
 */
package com.amap.api.services.a;

import com.amap.api.services.request.DigestUtil;

public class bq {
    public static String a(byte[] data) {
        return DigestUtil.hashBytesToHex(data);
    }

    public static String b(String text) {
        return a(bs.a(text));
    }
}
