/*
 * Stand-in for the AMap SDKs' obfuscated upload gate com.amap.api.services.a.di (the SDK is not
 * served by a registry). It carries the flag it is given.
 */
package com.amap.api.services.a;

public class di extends dk {
    private final boolean flag;

    public di(boolean flag) {
        this.flag = flag;
    }
}
