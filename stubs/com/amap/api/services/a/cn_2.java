/*
 * Stand-in for the AMap SDKs' obfuscated record writer stage com.amap.api.services.a.cn_2 (the SDK is not
 * served by a registry). A stage of the chain that writes records; it holds the
 * next stage.
 */
package com.amap.api.services.a;

public class cn_2 {
    private final co next;

    public cn_2(co next) {
        this.next = next;
    }
}
