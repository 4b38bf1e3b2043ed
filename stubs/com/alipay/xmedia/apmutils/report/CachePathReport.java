/*
 * Stand-in for the media SDK's cache path report (outside code, analytics): which root the cache
 * came from is reported to nothing.
 */
package com.alipay.xmedia.apmutils.report;

public class CachePathReport {
    private static final CachePathReport INSTANCE = new CachePathReport();

    public static CachePathReport getIns() {
        return INSTANCE;
    }

    public void fromFramework(boolean fromFramework) {
    }
}
