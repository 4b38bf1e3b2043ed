/*
 * Stand-in for the NebulaX engine's proxy registry: the implementation of a proxy interface is
 * the service registered under the interface's name in the framework's service table (null when
 * none is).
 */
package com.alipay.mobile.nebulax.common;

import com.alipay.mobile.nebula.util.H5Utils;

public class NXProxy {

    public static <T> T get(Class<T> proxy) {
        return H5Utils.findServiceByInterface(proxy.getName());
    }
}
