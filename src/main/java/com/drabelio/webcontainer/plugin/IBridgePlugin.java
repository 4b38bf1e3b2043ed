/*
 * Contract for a native handler of one JS API: getJSApiName supplies the key H5PluginManager
 * registers it under, and handleBridgeEvent receives each call's data and callback.
 */
package com.drabelio.webcontainer.plugin;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;

/**
 * 用于JS层和宿主相互交互的插件
 *
 * @see H5PluginManager
 */
public interface IBridgePlugin {

    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback);
    public String getJSApiName();
}
