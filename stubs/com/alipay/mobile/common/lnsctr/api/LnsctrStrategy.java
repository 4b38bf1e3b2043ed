/*
 * Stand-in for the common remote-strategy store (outside code): no strategy is pushed here, so
 * every key answers null and callers use their local config.
 */
package com.alipay.mobile.common.lnsctr.api;

public class LnsctrStrategy {

    public static String getLnsctrData(String key) {
        return null;
    }
}
