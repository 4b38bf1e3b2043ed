/*
 * Stand-in for the logging framework's performance ids (outside code).
 */
package com.alipay.mobile.common.logging.api.monitor;

public enum PerformanceID {
    MONITORPOINT_PERFORMANCE
}
