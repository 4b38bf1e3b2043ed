/*
 * Reacts to the close button of the network error dialog: it dismisses the dialog and reports
 * success to whichever caller opened it, using the callback and bridge context held by the
 * ErrorDialogRunnable that built the dialog.
 */
package com.bea.plugin.netcheck;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class CloseClickListener implements BeaStyleDialog.OnCloseClickListener {
    final ErrorDialogRunnable runner;
    final BeaStyleDialog dialog;

    CloseClickListener(ErrorDialogRunnable errorDialogRunnable, BeaStyleDialog beaStyleDialog) {
        this.runner = errorDialogRunnable;
        this.dialog = beaStyleDialog;
    }

    @Override
    public void onCloseClick() {
        this.dialog.dismiss();
        Callback callback = this.runner.callback;
        String value = NativeBridge.getString(3077);
        String key = NativeBridge.getString(3078);
        WritableMap retMap = null;
        JSONObject retParam = null;
        // Builds the one-entry result in the caller's format: a React Native map when a callback
        // exists, otherwise a JSON object for the H5 context; with neither, both payloads stay
        // null when passed on.
        if (callback != null) {
            retMap = Arguments.createMap();
            retMap.putString(key, value);
        } else if (this.runner.context != null) {
            retParam = new JSONObject();
            retParam.put(key, value);
        }

        PublicCallBackUtils.sendSuccessResult(this.runner.callback, retMap, this.runner.context, retParam);
    }
}
