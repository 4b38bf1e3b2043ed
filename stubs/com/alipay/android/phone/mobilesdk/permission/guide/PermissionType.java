/*
 * Stand-in for the permission-guide SDK's permission kinds (a guide UI host, not rebuilt): the
 * app's location permission and the device's location service switch.
 */
package com.alipay.android.phone.mobilesdk.permission.guide;

public enum PermissionType {
    LBS, LBSSERVICE
}
