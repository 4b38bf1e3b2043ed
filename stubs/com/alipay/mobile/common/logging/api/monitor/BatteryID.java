/*
 * Stand-in for the logging framework's battery-use categories: the one the location module
 * reports under.
 */
package com.alipay.mobile.common.logging.api.monitor;

public enum BatteryID {
    LOCATION
}
