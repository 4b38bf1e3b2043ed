/*
 * Stand-in for the NebulaX engine's proxy registry: the implementation of a proxy interface is
 * the service registered under the interface's name in the framework's service table (null when
 * none is); the kernel's own environment service (the application context of the framework) and
 * config service (no config set: each key answers its default) and event tracker are there by
 * default.
 */
package com.alipay.mobile.nebulax.common;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.service.NXEnvironmentService;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;

public class NXProxy {
    private static final NXEnvironmentService ENVIRONMENT = H5Utils::getContext;
    private static final NXConfigService CONFIG = (key, defaultValue) -> defaultValue;
    private static final EventTracker TRACKER = new EventTracker();

    public static <T> T get(Class<T> proxy) {
        T registered = H5Utils.findServiceByInterface(proxy.getName());
        if (registered == null && proxy == NXEnvironmentService.class) {
            return proxy.cast(ENVIRONMENT);
        }
        if (registered == null && proxy == NXConfigService.class) {
            return proxy.cast(CONFIG);
        }
        if (registered == null && proxy == EventTracker.class) {
            return proxy.cast(TRACKER);
        }
        return registered;
    }
}
