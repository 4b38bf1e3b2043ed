/*
 * Stand-in for the AMap SDKs' SDK-info record that c keeps (obfuscated there as a(), b(), d()).
 * Built from the project's ApiConfig: a() its name, b() its key, d() its domain (order guessed:
 * the obfuscated names show no match).
 */
package com.amap.apis.utils.core.net;

import com.amap.api.services.request.ApiConfig;

public class SdkInfo {
    private final ApiConfig config;

    public SdkInfo(ApiConfig config) {
        this.config = config;
    }

    public String a() {
        return config == null ? null : config.getName();
    }

    public String b() {
        return config == null ? null : config.getKey();
    }

    public String d() {
        return config == null ? null : config.getDomain();
    }
}
