/*
 * Stand-in for the AMap SDKs' obfuscated record cache com.amap.api.services.a.cs (the SDK is not
 * served by a registry). Records are analytics, not rebuilt here: a(key, data,
 * settings) stores nothing and a(settings) uploads nothing.
 */
package com.amap.api.services.a;

public class cs {
    public static void a(String key, byte[] data, cr settings) {
    }

    public static void a(cr settings) {
    }
}
