/*
 * Stand-in for the H5 container's preset default config: the switch values that the container
 * uses before (or instead of) the config server's; the application adds its own at start-up.
 */
package com.alipay.mobile.nebulaappproxy.api.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5PresetDefaultConfig {
    public static final Map<String, String> mSwitchMap = new ConcurrentHashMap<>();
}
