/*
 * Stand-in for the sync service's payload helper: a record stored without a payload (its app
 * tag) belongs to the default app, SyncCodec's default tag.
 */
package com.alipay.mobile.rome.syncservice.callback;

public final class PayloadUtils {
    private PayloadUtils() {
    }

    public static String emptyPayload() {
        return SyncCodec.getDefaultTag();
    }
}
