/*
 * Stand-in for the framework's in-memory cache service (found by its interface name in
 * MicroApplicationContext).
 */
package com.alipay.mobile.framework.service.common;

public abstract class GenericMemCacheService {
    public abstract Object remove(String key);

    /** Keeps a value under its key (owner and group only label it). */
    public abstract void put(String owner, String group, String key, Object value);

    /** The value kept under the key, or null. */
    public abstract Object get(String owner, String key);
}
