/*
 * Stand-in for the media service's cache context (outside code): its cache monitor, which
 * watches nothing here (the media cache service is not in this app).
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.memory;

public class CacheContext {

    public static class CacheMonitor {
        public void startMonitor() {
        }
    }

    private static final CacheMonitor MONITOR = new CacheMonitor();

    public static CacheMonitor getCacheMonitor() {
        return MONITOR;
    }
}
