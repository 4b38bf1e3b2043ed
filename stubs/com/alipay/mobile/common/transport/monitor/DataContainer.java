/*
 * Stand-in for the transport layer's monitor data of one request (outside code).
 */
package com.alipay.mobile.common.transport.monitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataContainer {
    private final Map<String, String> items = new LinkedHashMap<>();

    public synchronized void putDataItem(String key, String value) {
        items.put(key, value);
    }

    public synchronized String getDataItem(String key) {
        return items.get(key);
    }

    public synchronized void removeDataItem(String key) {
        items.remove(key);
    }
}
