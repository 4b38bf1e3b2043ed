/*
 * Stand-in for the transport's network-quality service (long-link QoS, not rebuilt): it has no
 * measurement, so the level is -1 (unknown).
 */
package com.alipay.mobile.common.transport.monitor.networkqos;

public class AlipayQosService {
    private static final AlipayQosService INSTANCE = new AlipayQosService();

    public static AlipayQosService getInstance() {
        return INSTANCE;
    }

    public int getQosLevel() {
        return -1;
    }
}
