/*
 * Stand-in for the AMap SDKs' obfuscated SDK exception com.amap.api.services.a.bh (the SDK is not
 * served by a registry). It carries a message; b(), c(), d() and e() are the extra
 * texts that the crash reporter records, which no caller here sets (null).
 */
package com.amap.api.services.a;

public class bh extends Exception {
    private String b;
    private String c;
    private String d;
    private String e;

    public bh(String message) {
        super(message);
    }

    public String b() {
        return b;
    }

    public String c() {
        return c;
    }

    public String d() {
        return d;
    }

    public String e() {
        return e;
    }
}
