/*
 * Requests the scanner's permissions with RxPermissions for the activity carried by the H5 event,
 * and hands the combined result to PermissionResultCallback together with the bridge context to
 * reply on. handleEvent posts it to the UI thread.
 */
package com.bea.plugin.qrscanner;

import android.app.Activity;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.tbruyelle.rxpermissions2.RxPermissions;

class PermissionRequestTask implements Runnable {
    final Activity activity;
    final H5BridgeContext context;

    PermissionRequestTask(CustomScanActivity activity, Activity activity1, H5BridgeContext context) {
        this.activity = activity1;
        this.context = context;
    }

    @Override
    public void run() {
        RxPermissions permission = new RxPermissions(activity);
        permission.request(CustomScanActivity.permissions).subscribe(new PermissionResultCallback(this));
    }
}
