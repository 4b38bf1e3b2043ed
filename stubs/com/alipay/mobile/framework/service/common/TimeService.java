/*
 * Stand-in for the framework's server time service (outside code): the newest known server
 * time, which here is the device clock.
 */
package com.alipay.mobile.framework.service.common;

public class TimeService {

    public long getNewestServerTime() {
        return System.currentTimeMillis();
    }
}
