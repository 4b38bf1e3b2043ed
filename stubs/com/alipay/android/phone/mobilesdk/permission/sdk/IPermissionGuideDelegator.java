/*
 * Stand-in for the permission-guide SDK's delegate: the permissions it cares about, their state,
 * and how it changes a guide that is about to be shown.
 */
package com.alipay.android.phone.mobilesdk.permission.sdk;

import com.alipay.android.phone.mobilesdk.permission.guide.PermissionStatus;
import com.alipay.android.phone.mobilesdk.permission.guide.PermissionType;

import java.util.List;

public interface IPermissionGuideDelegator {
    List<PermissionType> getCarePermissionTypeList();

    PermissionStatus checkPermissionStatus(PermissionType permissionType);

    PGDelegatorResult overridePermissionGuideBehavior(String bizOrigin, PermissionType[] permissionTypes, boolean showGuideDialog);

    String getName();
}
