/*
 * Stand-in for the permission-guide SDK's entry point: it keeps the registered delegates.
 */
package com.alipay.android.phone.mobilesdk.permission.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PermissionGuideSdk {
    private static final List<IPermissionGuideDelegator> DELEGATORS = new CopyOnWriteArrayList<>();

    public static void registerDelegator(IPermissionGuideDelegator delegator) {
        if (delegator != null) {
            DELEGATORS.add(delegator);
        }
    }
}
