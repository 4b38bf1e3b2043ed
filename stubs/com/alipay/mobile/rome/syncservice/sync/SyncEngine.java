/*
 * Stand-in for the sync service's engine: the keys and versions of each business, kept per user
 * and per app (tag) in the sync state store (SyncStateStore), which is also the store getStore
 * hands out. A business with no stored key reads 0.
 */
package com.alipay.mobile.rome.syncservice.sync;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;

public final class SyncEngine {
    private static final SyncEngine INSTANCE = new SyncEngine();

    private SyncEngine() {
    }

    public static SyncEngine getInstance() {
        return INSTANCE;
    }

    public static SyncPreferenceStore getStore() {
        return SyncStateStore.getInstance();
    }

    private static String userId() {
        return LongLinkAppInfo.getInstance().getUserId();
    }

    /** Stores a business's key (its last synced version) for a user under a tag. */
    public void recordSync(String bizKey, long timestamp, String userId, String tag) {
        SyncStateStore.getInstance().setBizLong(bizKey, timestamp, userId, tag);
    }

    public long getLastSyncTime(String bizKey, String userId, String tag) {
        return SyncStateStore.getInstance().getBizLong(bizKey, userId, tag);
    }

    public long getSyncKey(String bizKey, String userId, String tag) {
        return getLastSyncTime(bizKey, userId, tag);
    }

    /** The current user's key of a business under an app. */
    public long getSyncKey(String bizKey, String appName) {
        return getLastSyncTime(bizKey, userId(), appName);
    }

    public long getSyncVersion(String bizKey, String appName) {
        return getSyncKey(bizKey, appName);
    }

    public long getLocalSyncKey(String bizKey, String appName) {
        return getSyncKey(bizKey, appName);
    }

    public Long getBizSyncVersion(String bizKey, String appName) {
        return getSyncKey(bizKey, appName);
    }

    public long getBizSyncVersion(String bizKey, String userId, String appName) {
        return getLastSyncTime(bizKey, userId, appName);
    }

    public Long getLastTime(String bizKey, String tag) {
        return getLastSyncTime(bizKey, userId(), tag);
    }
}
