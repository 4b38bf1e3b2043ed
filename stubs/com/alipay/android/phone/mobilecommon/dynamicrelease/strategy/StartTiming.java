/*
 * Stand-in for the dynamic-release start timings: when a release query is started (unknown, when
 * the app is idle, after login, or asked for by the user), by number.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.strategy;

public enum StartTiming {
    WHEN_UNKNOW(0),
    WHEN_IDLE(1),
    WHEN_LOGIN(2),
    WHEN_USER(3);

    private final int value;

    StartTiming(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
