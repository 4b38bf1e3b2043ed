/*
 * Stand-in for the common library's disk cache failure (outside code).
 */
package com.alipay.mobile.common.cache.disk;

public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
