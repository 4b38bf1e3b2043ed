/*
 * Stand-in for the H5 container's provider description: the bundle that owns a
 * provider and its implementation class, kept in H5BaseProviderInfo.providerInfoMap under the
 * provider's interface name.
 */
package com.alipay.mobile.nebula.providermanager;

public class H5ProviderConfig {
    public final String bundleName;
    public final String className;

    public H5ProviderConfig(String bundleName, String className) {
        this.bundleName = bundleName;
        this.className = className;
    }
}
