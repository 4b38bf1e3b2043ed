/* Stand-in for the UC SDK's runtime config: values by key, set by the SDK's setup steps. */
package com.uc.webview.export.internal.utility;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    public static ConfigManager2 get() {
        return INSTANCE;
    }

    public Object getValue(String key) {
        return get(key);
    }

    public Object get(String key) {
        return key == null ? null : values.get(key);
    }

    public void set(String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
