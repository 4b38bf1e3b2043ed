/*
 * Stand-in for the sync service's retry setting: how many times a message is handed to its
 * business before the dispatcher gives up. Hands on to SyncConfig's own getMaxRetryCount.
 */
package com.alipay.mobile.rome.syncservice.sync.config;

public final class SyncRetryConfig {
    private SyncRetryConfig() {
    }

    public static int getMaxRetryCount() {
        return SyncConfig.getMaxRetryCount();
    }
}
