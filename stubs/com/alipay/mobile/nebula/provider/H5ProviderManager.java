/* Stand-in for the H5 container's provider registry: a provider by its interface name. */
package com.alipay.mobile.nebula.provider;

public interface H5ProviderManager {
    Object getProvider(String name);
}
