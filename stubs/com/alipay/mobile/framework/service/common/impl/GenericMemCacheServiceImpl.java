/*
 * Stand-in for the framework's in-memory cache service (outside code): values by key for the
 * process. The framework registers it in MicroApplicationContext under GenericMemCacheService's
 * name.
 */
package com.alipay.mobile.framework.service.common.impl;

import com.alipay.mobile.framework.service.common.GenericMemCacheService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GenericMemCacheServiceImpl extends GenericMemCacheService {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    @Override
    public Object remove(String key) {
        return key == null ? null : values.remove(key);
    }

    @Override
    public void put(String owner, String group, String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    @Override
    public Object get(String owner, String key) {
        return key == null ? null : values.get(key);
    }
}
