/*
 * Answers the positive button. It dismisses the dialog, then sends a success result with its own
 * NativeBridge-decoded key/value pair back through the bridge handles stored on the shared
 * ShowStyleDialogTask.
 */
package com.bea.plugin.dialog;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class PositiveClickHandler implements BeaStyleDialog.OnPositiveClickListener {
    final ShowStyleDialogTask task;
    final BeaStyleDialog dialog;

    PositiveClickHandler(ShowStyleDialogTask task, BeaStyleDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        WritableMap model = null;
        JSONObject jsonObject = null;
        // A non-null callback selects the React Native map; otherwise a non-null context selects
        // the JSON object. Whichever is unused stays null in the sendSuccessResult call.
        if (task.callback != null) {
            model = Arguments.createMap();
            model.putString(NativeBridge.decode(2747),NativeBridge.decode(2746));
        } else if (task.context != null){
            jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(2747), NativeBridge.decode(2746));
        }
        PublicCallBackUtils.sendSuccessResult(task.callback, model, task.context, jsonObject);
    }
}
