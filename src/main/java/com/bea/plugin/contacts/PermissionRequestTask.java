/*
 * Holds one contacts request's reply channels; when run on the UI thread, it asks for the contacts
 * permissions through RxPermissions and subscribes a PermissionResultConsumer, which reads these
 * fields back.
 */
package com.bea.plugin.contacts;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.tbruyelle.rxpermissions2.RxPermissions;

class PermissionRequestTask implements Runnable {
    final JSONObject jsonParams;
    final Activity activity;
    final Callback callback;
    final H5BridgeContext h5Context;
    final WritableMap writableMap;

    /**
     * All fields are final and set once here, so the consumer and the fetch thread read a fixed
     * snapshot of the request.
     */
    PermissionRequestTask(ContactsEventHandler contactsEventHandler, Activity topActivity, JSONObject params, WritableMap resultMap, Callback resultCallback, H5BridgeContext bridgeContext) {
        activity = topActivity;
        jsonParams = params;
        writableMap = resultMap;
        callback = resultCallback;
        h5Context = bridgeContext;
    }

    @Override
    public void run() {
        // RxPermissions.request emits one combined Boolean for all listed permissions, true only
        // when every one is granted.
        new RxPermissions(activity).request(ContactsEventHandler.permissions).subscribe(new PermissionResultConsumer(this));
    }
}
