/*
 * Keeps a process-wide, size-bounded map from request URL to decoded result, cleared as a whole by
 * age, and coordinates threads that ask for the same URL. The first get for an uncached key marks
 * it pending and returns an empty entry, so that caller fetches. Later callers for the same key
 * wait until put stores a value and removes the mark. Only keys containing a configured prefix
 * take part. While the cache is disabled, get returns null and put does nothing.
 */
package com.amap.api.services.request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import strings.NativeBridge;

public class ResponseCache {
    /**
     * fromCache is true when the value was already stored. It is false when the value was read
     * after waiting or after marking the key pending.
     */
    static final class CacheEntry {
        boolean fromCache;
        Object  value;

        public CacheEntry(Object value, boolean fromCache) {
            this.value = value;
            this.fromCache = fromCache;
        }
    }

    private static volatile ResponseCache     instance;
    private boolean                           enabled         = true;
    /**
     * Seconds. The whole map is cleared once more than this many seconds have passed since the
     * last clear, rather than expiring entry by entry.
     */
    private long                              expireSeconds   = 86400;
    private int                               maxSize         = 10;
    private boolean                           fallbackEnabled = true;
    private long                              lastResetTime   = 0;
    private final LinkedHashMap<String, Object>  cache           = new LinkedHashMap<>();
    private final Object                      cacheLock       = new Object();
    /**
     * Keys whose first caller is still fetching. Only the key set matters, because every value put
     * here is null.
     */
    private final LinkedHashMap<String, Object>  pendingKeys     = new LinkedHashMap<>();
    private final Object                      pendingLock     = new Object();
    private ArrayList<String>                 cacheablePrefixes = new ArrayList<>();

    private ResponseCache() {
        reset();
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache();
                }
            }
        }
        return instance;
    }

    private void reset() {
        lastResetTime = System.currentTimeMillis();
        cache.clear();
        cacheablePrefixes.clear();
        cacheablePrefixes.add(NativeBridge.get(43413));
    }

    /**
     * Drops the first key in insertion order once the map holds maxSize or more entries. Replacing
     * an existing key does not change LinkedHashMap insertion order.
     */
    private void evictOldest() {
        String oldestKey = null;
        int size = cache.size();
        if (size > 0 && size >= maxSize) {
            Set<String> keys = cache.keySet();
            for (String k : keys) {
                if (k != null) {
                    oldestKey = k;
                    break;
                }
            }
            cache.remove(oldestKey);
        }
    }

    /**
     * Integer division means the age must exceed expireSeconds by whole seconds. Clearing the map
     * also restarts the clock.
     */
    private void expireIfNeeded() {
        long now = System.currentTimeMillis();
        if ((now - lastResetTime) / 1000 > expireSeconds) {
            cache.clear();
            lastResetTime = now;
        }
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    private boolean cacheContains(String cacheKey) {
        synchronized (cacheLock) {
            return cache.containsKey(cacheKey);
        }
    }

    /**
     * Eviction runs only for a new key. With maxSize 10 and ten entries, an eleventh key first
     * removes the oldest one, while replacing an existing key removes nothing.
     */
    private void putInternal(String cacheKey, Object response) {
        synchronized (cacheLock) {
            if (!cache.containsKey(cacheKey)) {
                evictOldest();
            }
            expireIfNeeded();
            cache.put(cacheKey, response);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpireSeconds(long seconds) {
        expireSeconds = seconds;
    }

    /**
     * A key qualifies when it contains any configured prefix as a substring. Null or empty keys
     * never qualify.
     */
    public boolean isCacheable(String cacheKey) {
        if (cacheKey == null || cacheKey.length() == 0) {
            return false;
        }
        boolean match = false;
        Iterator<String> iterator = cacheablePrefixes.iterator();
        while (iterator.hasNext()) {
            String pattern = iterator.next();
            if (pattern != null && cacheKey.contains(pattern)) {
                return true;
            }
        }
        return match;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public CacheEntry get(String cacheKey) {
        CacheEntry result = null;
        if (enabled && cacheKey != null && isCacheable(cacheKey)) {
            synchronized (cacheLock) {
                expireIfNeeded();
                if (cache.containsKey(cacheKey)) {
                    return new CacheEntry(cache.get(cacheKey), true);
                }
            }
            synchronized (pendingLock) {
                if (pendingKeys.containsKey(cacheKey)) {
                    // Waits in one-second slices and rechecks each time. notify in put wakes only
                    // one thread, so other waiters still see the stored value or the cleared mark
                    // within a second.
                    while (!cacheContains(cacheKey) && pendingKeys.containsKey(cacheKey)) {
                        try {
                            pendingLock.wait(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // This caller is now expected to fetch and then call put, which clears the
                    // mark.
                    pendingKeys.put(cacheKey, null);
                }
            }
            synchronized (cacheLock) {
                result = new CacheEntry(cache.get(cacheKey), false);
            }
        }
        return result;
    }

    public void setFallbackEnabled(boolean enabled) {
        fallbackEnabled = enabled;
    }

    /**
     * Stores the value, then clears the pending mark and wakes one waiter. A null value is stored
     * too and counts as present, which ends other threads' waits.
     */
    public void put(String cacheKey, Object response) {
        if (enabled && cacheKey != null && isCacheable(cacheKey)) {
            putInternal(cacheKey, response);
            synchronized (pendingLock) {
                pendingKeys.remove(cacheKey);
                pendingLock.notify();
            }
        }
    }
}
