/*
 * Stand-in for the transport layer's configuration store (outside code): values set or pushed by
 * name override each item's default; listeners hear of updates.
 */
package com.alipay.mobile.common.transport.config;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransportConfigureManager extends com.alipay.mobile.common.utils.config.fmk.ConfigureOperationImpl {
    private static final TransportConfigureManager INSTANCE = new TransportConfigureManager();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public static TransportConfigureManager getInstance() {
        return INSTANCE;
    }

    public String getStringValue(ConfigureItem item) {
        String value = values.get(item.getConfigName());
        return value != null ? value : item.getStringValue();
    }

    public int getIntValue(ConfigureItem item) {
        try {
            return Integer.parseInt(getStringValue(item).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public long getLongValue(ConfigureItem item) {
        try {
            return Long.parseLong(getStringValue(item).trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public void setValue(ConfigureItem item, String value) {
        if (value == null) values.remove(item.getConfigName());
        else values.put(item.getConfigName(), value);
    }

    public void updateConfig(Context context) {
    }

    public void updateConfig(Context context, Map<String, String> configs, String source) {
        if (configs == null) return;
        for (Map.Entry<String, String> e : configs.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) values.put(e.getKey(), e.getValue());
        }
    }

    public void addConfigureChangedListener(Object listener) {
        if (listener != null) listeners.add(listener);
    }

    public boolean equalsString(ConfigureItem item, String value) {
        return java.util.Objects.equals(getStringValue(item), value);
    }
}
