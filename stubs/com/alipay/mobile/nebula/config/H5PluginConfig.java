/*
 * Stand-in for the H5 container's plugin description: the plugin class and its bundle, the node
 * it serves (scope), the actions it takes (events) and whether it is created lazily. Handed to
 * H5Service.addPluginConfig; one kind of the kernel's NebulaConfigBase (NebulaMetaInfoHelper dumps
 * lists of them).
 */
package com.alipay.mobile.nebula.config;

import com.alipay.mobile.nebulax.kernel.extension.registry.NebulaConfigBase;

public class H5PluginConfig extends NebulaConfigBase<H5PluginConfig> {
    public String bundleName;
    public String className;
    public String scope;
    public String events;
    public boolean lazyInit = true;

    public void setEvents(String events) {
        this.events = events;
    }
}
