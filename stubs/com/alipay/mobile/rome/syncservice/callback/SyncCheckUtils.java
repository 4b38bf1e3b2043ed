/*
 * Stand-in for the sync service's record checks: a record marked for page sync (its extra is
 * set) is handled whatever its version, as SyncCodec's page-sync mark reads it.
 */
package com.alipay.mobile.rome.syncservice.callback;

import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;

public final class SyncCheckUtils {
    private SyncCheckUtils() {
    }

    public static boolean needsTimeCheck(SyncRecord record) {
        return SyncCodec.isExtraValid(record.extra);
    }

    public static boolean ignoresSyncValue(SyncRecord record) {
        return SyncCodec.isExtraValid(record.extra);
    }
}
