/*
 * Stand-in for the AMap SDKs' obfuscated record writer stage com.amap.api.services.a.cl (the SDK is not
 * served by a registry). A stage of the chain that writes records; it holds the
 * next stage.
 */
package com.amap.api.services.a;

public class cl {
    private final cn_2 next;

    public cl(cn_2 next) {
        this.next = next;
    }
}
