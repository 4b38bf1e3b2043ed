/*
 * Stand-in for the biometric SDK's module entry (closed SDK): a module a meta info declares, by
 * name, kind and version.
 */
package com.alipay.mobile.security.bio.service;

public class ZLZModule {
    public final String name;
    public final int kind;
    public final int version;

    public ZLZModule(String name, int kind, int version) {
        this.name = name;
        this.kind = kind;
        this.version = version;
    }
}
