/*
 * Stand-in for the ad-space (CDP) SDK's service look-up: the framework's external service
 * registered under an interface.
 */
package com.mpaas.cdp.util;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MicroServiceUtil {
    public static <T> T getExtServiceByInterface(String interfaceName) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(interfaceName);
    }

    public static <T> T getExtServiceByInterface(Class<T> clazz) {
        return getExtServiceByInterface(clazz.getName());
    }
}
