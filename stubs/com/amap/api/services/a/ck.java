/*
 * Stand-in for the AMap SDKs' obfuscated record writer stage com.amap.api.services.a.ck (the SDK is not
 * served by a registry). A stage of the chain that writes records; it holds the
 * next stage.
 */
package com.amap.api.services.a;

public class ck {
    private final cl next;

    public ck(cl next) {
        this.next = next;
    }
}
