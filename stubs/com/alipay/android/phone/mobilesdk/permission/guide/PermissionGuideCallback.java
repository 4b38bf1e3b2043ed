/*
 * Stand-in for the permission-guide SDK's callback with the outcome of each guided permission.
 */
package com.alipay.android.phone.mobilesdk.permission.guide;

public interface PermissionGuideCallback {
    void onPermissionGuideResult(PermissionType[] types, PermissionGuideResult[] results);
}
