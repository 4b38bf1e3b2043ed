/*
 * Wraps the handler, activity, H5 service and bridge context in a Runnable. When it runs on the UI
 * thread, it asks RxPermissions for the handler's permission list and passes the answer to
 * PermissionResultConsumer.
 */
package com.bea.plugin.qrscanner;

import android.app.Activity;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.service.H5Service;
import com.tbruyelle.rxpermissions2.RxPermissions;

class PermissionRequest implements Runnable {
    final QrScannerHandler handler;
    final Activity activity;
    final H5Service service;
    final H5BridgeContext context;

    PermissionRequest(QrScannerHandler handler, Activity activity, H5Service service, H5BridgeContext context) {
        this.handler = handler;
        this.activity = activity;
        this.service = service;
        this.context = context;
    }

    public void run() {
        // RxPermissions emits one Boolean for the whole list, true only when every listed
        // permission is granted.
        new RxPermissions(activity).request(QrScannerHandler.permissions).subscribe(new PermissionResultConsumer(this));
    }
}
