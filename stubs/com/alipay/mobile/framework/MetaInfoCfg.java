/*
 * Stand-in for the framework's MetaInfoCfg: a bundle's meta info, which fills a map of
 * descriptions (services, apps, receivers, valves) grouped by key; the framework reads them
 * through getDescriptions when it loads services.
 */
package com.alipay.mobile.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetaInfoCfg {

    /** Fills the map with this meta info's descriptions. */
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {
    }

    public Map<String, List<MicroDescription<?>>> getDescriptions() {
        Map<String, List<MicroDescription<?>>> map = new ConcurrentHashMap<>();
        initDescriptionsWithMap(map);
        return map;
    }

    public boolean hasDescriptions() {
        return !getDescriptions().isEmpty();
    }

    /** All descriptions of every key, in key then insertion order. */
    public List<MicroDescription<?>> getAllDescriptions() {
        List<MicroDescription<?>> all = new ArrayList<>();
        for (List<MicroDescription<?>> list : getDescriptions().values()) {
            all.addAll(list);
        }
        return all;
    }
}
