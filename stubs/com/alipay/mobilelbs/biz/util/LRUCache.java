/*
 * Stand-in for the location module's least-recently-used map of a fixed size.
 */
package com.alipay.mobilelbs.biz.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    private final int mCacheSize;

    public LRUCache(int cacheSize) {
        super(16, 0.75f, true);
        mCacheSize = cacheSize;
    }

    public int getmCacheSize() {
        return mCacheSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mCacheSize;
    }
}
