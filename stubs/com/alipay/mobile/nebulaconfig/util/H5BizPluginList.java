/*
 * Stand-in for the H5 container's list of its built-in business plugins (part J). The first
 * commit holds no such list and names no plugin for it, so it is empty here.
 */
package com.alipay.mobile.nebulaconfig.util;

import com.alipay.mobile.nebula.config.H5PluginConfig;

import java.util.ArrayList;
import java.util.List;

public class H5BizPluginList {
    public static final List<H5PluginConfig> bizPluginList = new ArrayList<>();
}
