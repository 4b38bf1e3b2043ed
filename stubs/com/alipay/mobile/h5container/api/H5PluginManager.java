/*
 * Stand-in for the H5 container's plugin manager: holds registered plugins with the
 * actions each asked for, and hands an event to them: every plugin may intercept it first,
 * then the first plugin that handles it answers. A plugin described by a lazy config is
 * created and registered when a call first needs one of the config's actions (its events, split
 * at '|', a choice of this stand-in); it takes those actions besides the ones it asks for itself,
 * so a plugin whose onPrepare asks for none is reached through its config. While a plugin of the
 * config's class is registered, the config makes none (one plugin a class, as
 * MPNebula.registerH5Plugin keeps it).
 */
package com.alipay.mobile.h5container.api;

import com.alipay.mobile.nebula.config.H5PluginConfig;
import com.alipay.mobile.nebula.util.H5Log;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class H5PluginManager {
    private static final H5PluginManager INSTANCE = new H5PluginManager();

    /** The container-wide manager that MPNebula.registerH5Plugin fills and pages dispatch to. */
    public static H5PluginManager getInstance() {
        return INSTANCE;
    }

    private final Map<H5Plugin, H5EventFilter> plugins = new LinkedHashMap<>();
    private final List<H5PluginConfig> configs = new CopyOnWriteArrayList<>();

    /** A plugin to create when a call first needs one of its actions. */
    public void addConfig(H5PluginConfig config) {
        configs.add(config);
    }

    private void createConfigured(String action) {
        for (H5PluginConfig config : configs) {
            if (config.events != null && Arrays.asList(config.events.split("\\|")).contains(action)
                    && getPlugin(config.className) == null) {
                configs.remove(config);
                try {
                    register((H5Plugin) Class.forName(config.className).getDeclaredConstructor().newInstance(),
                            config.events.split("\\|"));
                } catch (ReflectiveOperationException | ClassCastException e) {
                    H5Log.e("H5PluginManager", "cannot create H5 plugin " + config.className, e);
                }
            }
        }
    }

    public synchronized boolean register(H5Plugin plugin) {
        return register(plugin, new String[0]);
    }

    private synchronized boolean register(H5Plugin plugin, String[] configActions) {
        if (plugin == null || plugins.containsKey(plugin)) {
            return false;
        }
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        for (String action : configActions) {
            filter.addAction(action);
        }
        plugins.put(plugin, filter);
        return true;
    }

    public synchronized boolean unregister(H5Plugin plugin) {
        if (plugins.remove(plugin) == null) {
            return false;
        }
        plugin.onRelease();
        return true;
    }

    /** The registered plugin of the given class, or null. */
    public synchronized H5Plugin getPlugin(String className) {
        for (H5Plugin plugin : plugins.keySet()) {
            if (plugin.getClass().getName().equals(className)) {
                return plugin;
            }
        }
        return null;
    }

    public synchronized List<H5Plugin> getPlugins() {
        return new CopyOnWriteArrayList<>(plugins.keySet());
    }

    /** True when a plugin took the event; false when none asked for the action or handled it. */
    public boolean dispatch(H5Event event, H5BridgeContext context) {
        createConfigured(event.getAction());
        List<H5Plugin> matching = new CopyOnWriteArrayList<>();
        synchronized (this) {
            for (Map.Entry<H5Plugin, H5EventFilter> e : plugins.entrySet()) {
                if (e.getValue().hasAction(event.getAction())) {
                    matching.add(e.getKey());
                }
            }
        }
        for (H5Plugin plugin : matching) {
            if (plugin.interceptEvent(event, context)) {
                return true;
            }
        }
        for (H5Plugin plugin : matching) {
            if (plugin.handleEvent(event, context)) {
                return true;
            }
        }
        return false;
    }
}
