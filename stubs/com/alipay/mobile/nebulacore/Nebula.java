/*
 * Stand-in for the H5 container's entry class: the container service from the framework's
 * service table, the provider registry and the container's switches (debug off; UC-style
 * hardware-acceleration choice off).
 */
package com.alipay.mobile.nebulacore;

import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;

public class Nebula {
    public static final boolean DEBUG = false;

    public static H5Service getService() {
        return H5Utils.findServiceByInterface(H5Service.class.getName());
    }

    public static H5ProviderManager getProviderManager() {
        return H5ProviderManagerImpl.getInstance();
    }

    public static boolean disableHWACByUCStyle() {
        return false;
    }
}
