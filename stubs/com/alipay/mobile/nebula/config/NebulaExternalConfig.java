/*
 * Stand-in for the H5 container's external config: the plugin descriptions added from
 * outside the container, handed to the H5Service by the config service when it starts.
 */
package com.alipay.mobile.nebula.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NebulaExternalConfig {
    private static final NebulaExternalConfig INSTANCE = new NebulaExternalConfig();
    private final List<H5PluginConfig> plugins = new CopyOnWriteArrayList<>();

    public static NebulaExternalConfig getInstance() {
        return INSTANCE;
    }

    public List<H5PluginConfig> getPlugins() {
        return plugins;
    }
}
