/*
 * Stand-in for the H5 container's shared provider table: provider interface name to
 * its H5ProviderConfig, filled by the config service.
 */
package com.alipay.mobile.nebula.providermanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5BaseProviderInfo {
    public static Map<String, H5ProviderConfig> providerInfoMap = new ConcurrentHashMap<>();
}
