/*
 * Receives the single combined grant result. On a grant it casts the stored activity to
 * CustomScanActivity, which handleEvent checked before posting the task. It then builds the
 * scanner, starts the camera and reports success on the bridge context. On a denial it replies
 * with error -2 and also pushes an error object with the same message and code to the top H5 page.
 */
package com.bea.plugin.qrscanner;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import strings.NativeBridge;

class PermissionResultCallback implements Consumer<Boolean> {

    final PermissionRequestTask task;

    PermissionResultCallback(PermissionRequestTask task) {
        this.task = task;
    }

    @Override
    public void accept(@NonNull Boolean granted) throws Exception {
        if (granted) {
            ((CustomScanActivity) task.activity).initAndStart();
            PublicCallBackUtils.sendSuccess(null, task.context);
        } else {
            PublicCallBackUtils.sendErrorMessage(null, task.context, -2, NativeBridge.get(1933));
            JSONObject errorData = new JSONObject();
            errorData.put(NativeBridge.get(1934), NativeBridge.get(1933));
            errorData.put(NativeBridge.get(1935), -2);
            CommonHelper.sendDataToTopH5Page(NativeBridge.get(1936), errorData, null);
        }
    }
}
