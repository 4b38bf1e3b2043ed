/*
 * Stand-in for the AMap SDKs' obfuscated record uploader com.amap.api.services.a.db (the SDK is not
 * served by a registry). It holds the upload request's settings (da).
 */
package com.amap.api.services.a;

public class db {
    private final da request;

    public db(da request) {
        this.request = request;
    }
}
