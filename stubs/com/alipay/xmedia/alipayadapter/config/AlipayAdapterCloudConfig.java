/*
 * Stand-in for the media adapter's cloud configuration (outside code): no server sends one, so
 * its switches keep their default; cleaning old storage directories is on, and no sub name has
 * its own unavailable-report thresholds.
 */
package com.alipay.xmedia.alipayadapter.config;

public class AlipayAdapterCloudConfig {

    public static class Conf {
        public boolean needCleanStorageDir() {
            return true;
        }
    }

    private static final Conf CONF = new Conf();

    public static Conf getConf() {
        return CONF;
    }

    /** A sub name's own unavailable-report thresholds (least count, least time in ms). */
    public static class UnAvailbleConf {
        public int minCount;
        public long minTime;
    }

    public static UnAvailbleConf getUnAvailbleConfig(String subName) {
        return null;
    }
}
