/*
 * Runs on the UI thread to build a BeaStyleDialog from request values and show it. It keeps the
 * request's bridge handles (map or params, callback or context) as package fields. The three click
 * handlers read those fields to send their result, so one task instance is shared by all of them.
 * ParamsHelper reads each value from map or params, with a default.
 */
package com.bea.plugin.dialog;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.drabevia.goose.util.ParamsHelper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

class ShowStyleDialogTask implements Runnable {
    final ReadableMap map;
    final JSONObject params;
    final Activity activity;
    final Callback callback;
    final H5BridgeContext context;

    ShowStyleDialogTask(final BeaDialogPlugin plugin, final ReadableMap map, final JSONObject params, final Activity activity, final Callback callback, final H5BridgeContext context) {
        this.map = map;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String title = ParamsHelper.getString(NativeBridge.decode(5552), map, params, NativeBridge.decode(5553));
        String message = ParamsHelper.getString(NativeBridge.decode(5554), map, params,NativeBridge.decode(5553));
        // tipImage defaults to null and the three flags default to false. Without those keys the
        // dialog has no tip and no link, and it is not cancelable.
        String tipImage = ParamsHelper.getString(NativeBridge.decode(5555), map, params, null);
        boolean isshowTip = ParamsHelper.getBoolean(NativeBridge.decode(5556), map, params, false);
        boolean isShowLink = ParamsHelper.getBoolean(NativeBridge.decode(5557), map, params, false);
        boolean cancelable = ParamsHelper.getBoolean(NativeBridge.decode(5558), map, params, false);
        String linkText = ParamsHelper.getString(NativeBridge.decode(5559), map, params, NativeBridge.decode(5553));
        String positiveText = ParamsHelper.getString(NativeBridge.decode(5560), map, params, NativeBridge.decode(5553));
        String negativeText = ParamsHelper.getString(NativeBridge.decode(5561), map, params, NativeBridge.decode(5553));
        BeaStyleDialog beadialog = new BeaStyleDialog(activity);
        beadialog.setCancelable(cancelable);
        beadialog.setTitleText(title);
        // Each handler gets this task and the dialog, so it can dismiss the dialog and reply
        // through callback or context.
        beadialog.setNegativeButton(negativeText, new NegativeClickHandler(this, beadialog));
        beadialog.setPositiveButton(positiveText, new PositiveClickHandler(this, beadialog));
        // Applies the plain-text style only when the line above actually set up a negative button.
        if (!TextUtils.isEmpty(negativeText)) {
            beadialog.setNegativeButtonTextStyle();
        }
        if (isShowLink) {
            beadialog.setMessageWithLink(message, linkText, new MessageClickHandler(this, beadialog));
        } else {
            beadialog.setMessage(message);
        }
        if (isshowTip) {
            // Missing or empty tip data shows the tip container only; otherwise the value is
            // decoded as Base64 image bytes.
            if (TextUtils.isEmpty(tipImage)) {
                beadialog.showTipLayout(0);
            } else {
                beadialog.setTipImage(tipImage);
            }
        }
        beadialog.showDialog();
    }
}
