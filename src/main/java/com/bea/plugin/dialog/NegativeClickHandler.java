/*
 * Answers the negative button. It dismisses the dialog first, then reports a NativeBridge-decoded
 * key/value pair as a success result through the task's React Native callback or, failing that,
 * its H5 bridge context.
 */
package com.bea.plugin.dialog;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

class NegativeClickHandler implements BeaStyleDialog.OnNegativeClickListener {
    final ShowStyleDialogTask task;
    final BeaStyleDialog dialog;

    NegativeClickHandler(ShowStyleDialogTask task, BeaStyleDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onNegativeClick() {
        dialog.dismiss();
        WritableMap model = null;
        JSONObject jsonObject = null;
        // Only one payload is built: a WritableMap for the callback, or a JSONObject when only the
        // context exists. Both are null when neither handle is present.
        if (task.callback != null) {
            model = Arguments.createMap();
            model.putString(NativeBridge.decode(2801), NativeBridge.decode(2800));
        } else if (task.context != null){
            jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.decode(2801), NativeBridge.decode(2800));
        }
        PublicCallBackUtils.sendSuccessResult(task.callback, model, task.context, jsonObject);
    }
}
