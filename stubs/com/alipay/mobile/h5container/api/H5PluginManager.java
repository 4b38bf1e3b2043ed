/*
 * Stand-in for the H5 container's plugin manager (part C): holds registered plugins with the
 * actions each asked for, and hands an event to them: every plugin may intercept it first,
 * then the first plugin that handles it answers.
 */
package com.alipay.mobile.h5container.api;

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

    public synchronized boolean register(H5Plugin plugin) {
        if (plugin == null || plugins.containsKey(plugin)) {
            return false;
        }
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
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
