/*
 * Stand-in for the AMap SDKs' obfuscated upload gate com.amap.api.services.a.dk (the SDK is not
 * served by a registry). A gate decides whether a record cache may be uploaded now; the
 * subclasses (di, dj, dl) are the gates that the crash reporter chains.
 */
package com.amap.api.services.a;

public abstract class dk {
    protected dk next;

    protected dk() {
    }

    protected dk(dk next) {
        this.next = next;
    }
}
