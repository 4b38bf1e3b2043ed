/*
 * Keeps up to eight ReactInstanceManager objects by key in least-recently-used order, evicting the
 * least recently used key when a ninth distinct key arrives. put and get both run under a lock on
 * the class and call updateEldestKey afterwards. As a result, eldestKey names the head of the
 * access-ordered map before the next eviction. A separate recentKeys list records the keys that
 * were stored and answers isCached. removeKey trims that list, and put calls it on eviction.
 */
package com.drabevia.mpaas.rncore;

import android.text.TextUtils;

import com.facebook.react.ReactInstanceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import strings.B;

/**
 * RN bundle实例的缓存util
 *
 */

public class RNBundleCacheUtil {

    private int maxSize = 8;
    private String lastKey;
    private ReactInstanceManager lastManager;
    /**
     * Access-ordered, so every get, or put of an existing key, moves that entry to the tail. The
     * head therefore stays the least recently used entry.
     */
    private final LinkedHashMap<String, ReactInstanceManager> managersByKey;
    private String eldestKey = B.a(31123);

    private final List<String> recentKeys = new ArrayList<>(10);

    private static class InstanceHolder {
        private static final RNBundleCacheUtil instance = new RNBundleCacheUtil();
    }

    public static RNBundleCacheUtil getInstance() {
        return InstanceHolder.instance;
    }

    private RNBundleCacheUtil() {
        recentKeys.clear();
        //设置自动化排序
        managersByKey = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Walks the map once and keeps the first entry's key. On an empty map, eldestKey keeps its
     * previous value.
     */
    private void updateEldestKey() {
        synchronized (RNBundleCacheUtil.class) {
            if (null != managersByKey && managersByKey.size() > 0) {
                int i = 1;
                for (Map.Entry<String, ReactInstanceManager> entry : managersByKey.entrySet()) {
                    if (i == 1) {
                        eldestKey = entry.getKey();
                    }
                    if (i == managersByKey.size()) {
                        String youngestKey = entry.getKey();
                    }
                    i++;
                }
            }
        }
    }

    public ReactInstanceManager get(String key) {
        synchronized (RNBundleCacheUtil.class) {
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            if (TextUtils.equals(lastKey, key)) {
                return lastManager;
            }
            ReactInstanceManager instanceManager = managersByKey.get(key);
            updateEldestKey();
            return instanceManager;
        }
    }

    /**
     * Answers from recentKeys rather than from the map, and does so without taking the lock.
     */
    public boolean isCached(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return recentKeys.contains(key);
    }

    /**
     * caches the manager, evicting the eldest entry once maxSize is reached
     *
     * @param key
     * @param manager
     */
    public void put(String key, ReactInstanceManager manager) {
        if (null == key || null == manager) {
            return;
        }
        if (TextUtils.equals(lastKey, key)) {
            lastManager = manager;
            return;
        }
        ReactInstanceManager existManager;
        synchronized (RNBundleCacheUtil.class) {
            // A key that is already present is replaced in place even at capacity, so only a new
            // ninth key triggers eviction.
            if (managersByKey.size() < maxSize || managersByKey.containsKey(key)) {
                existManager = managersByKey.put(key, manager);
            } else {
                // At capacity (8), eldestKey is evicted first to free a slot for the new key.
                existManager = managersByKey.remove(eldestKey);
                removeKey(eldestKey);
                existManager = managersByKey.put(key, manager);
            }
            if (!recentKeys.contains(key)) {
                recentKeys.add(key);
            }
            updateEldestKey();
        }

    }

    /**
     * Matches by substring: removing key home also drops home2 and myhome from recentKeys.
     * Iterates over a copy so that entries can be removed from the live list.
     */
    public void removeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ArrayList<String> copyEntitys = new ArrayList<>();
        copyEntitys.addAll(recentKeys);
        for (String entry : copyEntitys) {
            if (entry.contains(key)) {
                recentKeys.remove(entry);
            }
        }
    }
}
