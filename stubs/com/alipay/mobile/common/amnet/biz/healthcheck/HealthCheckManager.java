/* Stand-in for the long link's health check (outside code, part L): started once; the native link it would probe is not here. */
package com.alipay.mobile.common.amnet.biz.healthcheck;

public class HealthCheckManager {
    private static final HealthCheckManager INSTANCE = new HealthCheckManager();
    private volatile boolean started;

    public static HealthCheckManager getInstance() {
        return INSTANCE;
    }

    public void startHealthCheck() {
        started = true;
    }
}
