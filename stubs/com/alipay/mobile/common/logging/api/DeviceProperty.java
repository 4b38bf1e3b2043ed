/*
 * Stand-in for the logging framework's device property interface (outside code).
 */
package com.alipay.mobile.common.logging.api;

public interface DeviceProperty {
    String getBrandName();

    String getRomVersion();
}
