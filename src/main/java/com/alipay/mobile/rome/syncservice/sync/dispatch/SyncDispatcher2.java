package com.alipay.mobile.rome.syncservice.sync.dispatch;

public final class SyncDispatcher2 {

    /**
     * Static, so every caller shares this one counter.
     */
    public static int pendingCount = 0;

    public static int lastSendTime = 1;
}
