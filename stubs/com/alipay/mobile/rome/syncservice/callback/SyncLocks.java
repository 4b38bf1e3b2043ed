/*
 * Stand-in for the sync service's locks.
 */
package com.alipay.mobile.rome.syncservice.callback;

public final class SyncLocks {
    private static final Object LOCK = new Object();

    public static Object getLock() {
        return LOCK;
    }
}
