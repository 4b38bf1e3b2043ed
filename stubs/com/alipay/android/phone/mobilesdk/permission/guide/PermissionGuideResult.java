/*
 * Stand-in for the permission-guide SDK's outcome of one guide.
 */
package com.alipay.android.phone.mobilesdk.permission.guide;

public enum PermissionGuideResult {
    GRANTED, DENIED
}
