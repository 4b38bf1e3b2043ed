/*
 * Stand-in for the dynamic release's custom settings registry: the provider a host app hands in;
 * no host app registers one here, so there is none and the manifest's values apply.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public class CustomEnvFactory {
    private static volatile CustomEnvProvider sProvider;

    public static CustomEnvProvider getCustomEnvProvider() {
        return sProvider;
    }
}
