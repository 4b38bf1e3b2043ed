/*
 * Map whose iteration follows access order and that drops its least recently used entry after an
 * insertion once its size reaches cacheSize.
 */
package com.ralsalor.wlclient.auth;

import com.ralsalor.common.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

import strings.NativeBridge;

public class LRUCache<K,V> extends LinkedHashMap<K,V> {

    private int cacheSize;

    protected LRUCache(int cacheSize) {
        // Initial capacity 16, load factor 1 and access order on, so each get moves its entry to
        // the end and the eldest entry is the least recently used.
        super(16, 1, true);
        this.cacheSize = cacheSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K,V> eldest) {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(20188));

        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(20188));

        // Checked after every insertion; with a cacheSize of 100, reaching 100 entries removes the
        // eldest, leaving 99.
        return this.size() >= this.cacheSize;
    }
}
