/*
 * Stand-in for the H5 container's plugin description: the plugin class and its bundle, the node
 * it serves (scope), the actions it takes (events) and whether it is created lazily. Handed to
 * H5Service.addPluginConfig.
 */
package com.alipay.mobile.nebula.config;

public class H5PluginConfig {
    public String bundleName;
    public String className;
    public String scope;
    public String events;
    public boolean lazyInit = true;

    public void setEvents(String events) {
        this.events = events;
    }
}
