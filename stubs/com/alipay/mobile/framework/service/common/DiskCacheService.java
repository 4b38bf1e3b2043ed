/*
 * Stand-in for the framework's disk cache service (outside code): byte values by key, each with
 * its owner, group, creation time, lifetime (seconds) and type; an entry past its lifetime is
 * gone. Kept in memory for the process. The framework registers it in MicroApplicationContext
 * under this class's name.
 */
package com.alipay.mobile.framework.service.common;

import com.alipay.mobile.common.cache.disk.CacheException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DiskCacheService {
    private static final class Entry {
        final byte[] value;
        final long expiresAt;

        Entry(byte[] value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public void put(String owner, String group, String key, byte[] value, long createTime,
                    long maxAgeSeconds, String type) {
        if (key == null || value == null) {
            return;
        }
        entries.put(key, new Entry(value, maxAgeSeconds > 0 ? createTime + maxAgeSeconds * 1000 : Long.MAX_VALUE));
    }

    public byte[] get(String owner, String key) throws CacheException {
        if (key == null) {
            throw new CacheException("no key");
        }
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() > entry.expiresAt) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    public void remove(String key) {
        if (key != null) {
            entries.remove(key);
        }
    }
}
