/*
 * Answers a tap on the dialog's message. It dismisses the dialog, then sends one success result
 * carrying a fixed NativeBridge-decoded key/value pair to whichever bridge opened it, using the
 * callback or context held by the ShowStyleDialogTask.
 */
package com.bea.plugin.dialog;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class MessageClickHandler implements BeaStyleDialog.OnMessageClickListener {
    final ShowStyleDialogTask task;
    final BeaStyleDialog dialog;

    MessageClickHandler(ShowStyleDialogTask task, BeaStyleDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onMessageClick() {
        dialog.dismiss();
        WritableMap model = null;
        JSONObject jsonObject = null;
        // The React Native callback takes precedence when both are set. If neither is set, both
        // payloads stay null and sendSuccessResult is still called.
        if (task.callback != null) {
            model = Arguments.createMap();
            model.putString(NativeBridge.decode(2805),NativeBridge.decode(2804));
        } else if (task.context != null) {
            jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(2805),NativeBridge.decode(2804));
        }
        PublicCallBackUtils.sendSuccessResult(task.callback, model, task.context, jsonObject);
    }
}
