/* Stand-in for the long link's health check (outside code): the native link it would probe is not here, so starting it does nothing. */
package com.alipay.mobile.common.amnet.biz.healthcheck;

public class HealthCheckManager {
    private static final HealthCheckManager INSTANCE = new HealthCheckManager();

    public static HealthCheckManager getInstance() {
        return INSTANCE;
    }

    public void startHealthCheck() {
    }
}
