/*
 * Stand-in for the transport layer's configuration store (outside code): values set or pushed by
 * name override each item's default; the change listeners handed in have nothing to hear (no
 * listener type is here), so none is kept.
 */
package com.alipay.mobile.common.transport.config;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TransportConfigureManager extends com.alipay.mobile.common.utils.config.fmk.ConfigureOperationImpl {
    private static final TransportConfigureManager INSTANCE = new TransportConfigureManager();

    private final Map<String, String> values = new ConcurrentHashMap<>();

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
    }

    public boolean equalsString(ConfigureItem item, String value) {
        return java.util.Objects.equals(getStringValue(item), value);
    }
}
