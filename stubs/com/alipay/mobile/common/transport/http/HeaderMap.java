/* Stand-in for the transport's header map (outside code): insertion-ordered headers whose names compare without case. */
package com.alipay.mobile.common.transport.http;

import java.util.LinkedHashMap;
import java.util.Locale;

public class HeaderMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public V put(K key, V value) {
        Object existing = findKey(key);
        if (existing != null) {
            remove(existing);
        }
        return super.put(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) != null;
    }

    @Override
    public V get(Object key) {
        Object existing = findKey(key);
        return existing == null ? null : super.get(existing);
    }

    private Object findKey(Object key) {
        if (key == null || super.containsKey(key)) {
            return key != null ? key : (super.containsKey(null) ? "" : null);
        }
        String name = key.toString().toLowerCase(Locale.ROOT);
        for (K k : keySet()) {
            if (k != null && k.toString().toLowerCase(Locale.ROOT).equals(name)) {
                return k;
            }
        }
        return null;
    }
}
