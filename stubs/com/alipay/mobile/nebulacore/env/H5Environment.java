/* Stand-in for the H5 container's environment: the application context and the React Native service from the framework's service table. */
package com.alipay.mobile.nebulacore.env;

import com.alipay.mobile.h5container.service.RnService;
import com.alipay.mobile.nebula.util.H5Utils;

public class H5Environment {

    public static android.content.Context getContext() {
        return H5Utils.getContext();
    }

    public static RnService getRnService() {
        return H5Utils.findServiceByInterface(RnService.class.getName());
    }

    /** A config value from the registered H5ConfigProvider; null without one. */
    public static String getConfigWithProcessCache(String key) {
        com.alipay.mobile.nebula.provider.H5ConfigProvider provider = configProvider();
        return provider == null ? null : provider.getConfigWithProcessCache(key);
    }

    /** A config value from the registered H5ConfigProvider; null without one. */
    public static String getConfig(String key) {
        com.alipay.mobile.nebula.provider.H5ConfigProvider provider = configProvider();
        return provider == null ? null : provider.getConfig(key);
    }

    private static com.alipay.mobile.nebula.provider.H5ConfigProvider configProvider() {
        return H5Utils.getProvider(com.alipay.mobile.nebula.provider.H5ConfigProvider.class.getName());
    }

    /** Whether the container runs inside the wallet host; this app is not that host. */
    public static boolean isInWallet() {
        return false;
    }
}
