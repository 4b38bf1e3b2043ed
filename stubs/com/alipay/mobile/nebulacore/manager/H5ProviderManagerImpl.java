/*
 * Stand-in for the H5 container's provider registry: hands on to the registry that H5Utils
 * keeps (setProvider/getProvider by interface name), where the app registers its providers.
 */
package com.alipay.mobile.nebulacore.manager;

import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.util.H5Utils;

public class H5ProviderManagerImpl implements H5ProviderManager {
    private static final H5ProviderManagerImpl INSTANCE = new H5ProviderManagerImpl();

    public static H5ProviderManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Object getProvider(String name) {
        return H5Utils.getProvider(name);
    }
}
