/*
 * Stand-in for the network SDK's app information helper (outside code): hands each call on to
 * the registry's default bean.
 */
package com.alipay.mobile.common.netsdkextdependapi.appinfo;

public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    private static AppInfoManager bean() {
        return AppInfoManagerFactory.getInstance().getDefaultBean();
    }

    public static String getMpaasAppNameForMPaaS() {
        return bean().getMpaasAppNameForMPaaS();
    }

    public static String getProductId() {
        return bean().getProductId();
    }

    public static String getProductName() {
        return bean().getProductName();
    }

    public static String getProductVersion() {
        return bean().getProductVersion();
    }

    public static boolean isDebuggable() {
        return bean().isDebuggable();
    }
}
