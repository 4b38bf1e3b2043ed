/*
 * Singleton registry that routes each bridge call to the plugin registered under the call's API
 * name. registerPlugin keys plugins by getJSApiName. dispatchEvent looks up
 * event.data.getApiName() and hands the data and callback to that plugin.
 */
package com.drabelio.webcontainer.mgr;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.plugin.IBridgePlugin;

import java.util.HashMap;

import strings.NativeBridge;

public class H5PluginManager {

    private static H5PluginManager instance;
    private HashMap<String, IBridgePlugin> plugins = new HashMap<>();

    private H5PluginManager() {

    }

    /**
     * Created lazily on the first call; synchronized so concurrent first calls share one instance.
     */
    public static synchronized H5PluginManager getInstance() {
        if (instance == null) {
            instance = new H5PluginManager();
        }
        return instance;
    }


    /**
     * A later plugin with the same API name replaces the earlier one.
     */
    public void registerPlugin(IBridgePlugin plugin) {
        plugins.put(plugin.getJSApiName(), plugin);
    }


    /**
     * Events with null data are ignored, unknown API names are only logged, and the plugin's
     * boolean result is not used here.
     */
    public void dispatchEvent(BridgeEvent event) {
        if (event.data != null) {
            IBridgePlugin plugin = plugins.get(event.data.getApiName());
            if (plugin != null) {
                plugin.handleBridgeEvent(event.data, event.callback);
            } else {
                String msg = NativeBridge.getString(12513)
                        + event.data.getApiName();
                H5Log.warn(NativeBridge.getString(12514),msg );
            }
        }
    }


}
