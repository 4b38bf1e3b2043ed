/*
 * Stand-in for the mPaaS config-service adapter: the switch values that the config server hands
 * the client. Values are kept by key; loadConfigImmediately asks for a refresh, which here has no
 * config server behind it, so the kept values stay as they are.
 */
package com.mpaas.configservice.adapter.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MPConfigService {

    private static final Map<String, String> configs = new ConcurrentHashMap<>();

    public static String getConfig(String key) {
        return key == null ? null : configs.get(key);
    }

    public static void loadConfigImmediately(long delay) {
    }
}
