/*
 * Stand-in for the permission-guide SDK's changed guide: for whom, which permissions, with or
 * without a dialog.
 */
package com.alipay.android.phone.mobilesdk.permission.sdk;

import com.alipay.android.phone.mobilesdk.permission.guide.PermissionType;

public class PGDelegatorResult {
    public final String bizOrigin;
    public final PermissionType[] permissionTypes;
    public final boolean showGuideDialog;

    public PGDelegatorResult(String bizOrigin, PermissionType[] permissionTypes, boolean showGuideDialog) {
        this.bizOrigin = bizOrigin;
        this.permissionTypes = permissionTypes;
        this.showGuideDialog = showGuideDialog;
    }
}
