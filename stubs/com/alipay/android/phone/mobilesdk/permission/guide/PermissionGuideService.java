/*
 * Stand-in for the permission-guide SDK's framework service (a guide UI host, not rebuilt; no
 * implementation is registered, so callers find none and skip the guide).
 */
package com.alipay.android.phone.mobilesdk.permission.guide;

import android.app.Activity;

import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class PermissionGuideService extends ExternalService {
    public abstract void startPermissionGuide(Activity activity, String bizOrigin, PermissionType[] types,
                                              PermissionGuideCallback callback, boolean addSystemPermission);
}
