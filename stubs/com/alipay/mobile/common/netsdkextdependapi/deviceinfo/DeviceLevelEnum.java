/*
 * Stand-in for the network SDK's device performance classes.
 */
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

public enum DeviceLevelEnum {
    LOW, MEDIUM, HIGH
}
