/*
 * Stand-in for the media adapter's cloud configuration (outside code): no server sends one, so
 * its switches keep their default; cleaning old storage directories is on.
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
}
