/*
 * Stand-in for the AMap SDKs' obfuscated request base com.amap.api.services.a.bp (the SDK is not
 * served by a registry). A request names its params (e), headers (f), body (i) and URL (j); the SDK's
 * network base g sends it.
 */
package com.amap.api.services.a;

import com.amap.apis.utils.core.net.g;

import java.util.Map;

public abstract class bp extends g {
    public abstract Map<String, String> e();

    public abstract byte[] i();

    @Override
    public Map<String, String> getParams() {
        return e();
    }

    @Override
    public byte[] c() {
        return i();
    }
}
