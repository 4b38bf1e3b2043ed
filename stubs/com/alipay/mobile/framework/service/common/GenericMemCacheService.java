/*
 * Stand-in for the framework's in-memory cache service (found by its interface name in
 * MicroApplicationContext).
 */
package com.alipay.mobile.framework.service.common;

public abstract class GenericMemCacheService {
    public abstract Object remove(String key);
}
