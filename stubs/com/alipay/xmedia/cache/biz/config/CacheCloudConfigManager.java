/*
 * Stand-in for the media cache's cloud configuration (outside code): no server sends one, so the
 * disk settings keep their defaults (expired-file cleaning on, at most 100 a run; the numbers are
 * this stand-in's).
 */
package com.alipay.xmedia.cache.biz.config;

public class CacheCloudConfigManager {

    public static class DiskConf {
        public AutoCleanStrategy autoCleanStrategy = new AutoCleanStrategy();
    }

    private static final CacheCloudConfigManager INSTANCE = new CacheCloudConfigManager();
    private final DiskConf diskConf = new DiskConf();

    public static CacheCloudConfigManager getIns() {
        return INSTANCE;
    }

    public DiskConf getDiskConf() {
        return diskConf;
    }
}
