/*
 * Stand-in for the AMap SDKs' in-memory holder of the key a config answer gives.
 */
package com.amap.api.services.request;

public class KeyStore2 {
    private static volatile String key;

    public static String getKey() {
        return key;
    }

    public static void setKey(String value) {
        key = value;
    }
}
