/*
 * Stand-in for the AMap SDKs' obfuscated stored constants com.amap.api.services.a.cc (the SDK is not
 * served by a registry). The SDK keeps them encoded; their text is not known here,
 * so each is a placeholder made from its name.
 */
package com.amap.api.services.a;

public class cc {
    public static final String a = "cc.a";
    public static final String b = "cc.b";
}
