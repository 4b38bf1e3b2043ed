/*
 * Stand-in for the permission-guide SDK's state of a permission.
 */
package com.alipay.android.phone.mobilesdk.permission.guide;

public enum PermissionStatus {
    GRANTED, DENIED
}
