/*
 * Stand-in for the H5 container's preset default config: the switch values the application adds
 * at start-up for the container's config; the container's config reader is not here, so nothing
 * reads them.
 */
package com.alipay.mobile.nebulaappproxy.api.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5PresetDefaultConfig {
    public static final Map<String, String> mSwitchMap = new ConcurrentHashMap<>();
}
