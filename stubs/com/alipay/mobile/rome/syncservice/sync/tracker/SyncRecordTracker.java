/*
 * Stand-in for the sync service's record tracker (a tracing host): logs each record handled.
 */
package com.alipay.mobile.rome.syncservice.sync.tracker;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;

public final class SyncRecordTracker {
    private SyncRecordTracker() {
    }

    public static void complete(SyncRecord record) {
        LogUtils.d("SyncRecordTracker", String.valueOf(record));
    }
}
