/*
 * Receives the permission outcome and either starts a ContactsFetchThread that shares this
 * consumer, or reports error code -2 with a decoded message through the request's callback or
 * bridge context.
 */
package com.bea.plugin.contacts;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import strings.NativeBridge;

class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionRequestTask task;

    PermissionResultConsumer(PermissionRequestTask permissionRequestTask) {
        task = permissionRequestTask;
    }

    @Override
    public void accept(@NonNull Boolean granted) throws Exception {
        // Fetching runs on a new thread, away from the thread that delivered this result.
        if (granted) {
            new ContactsFetchThread(this).start();
        } else {
            PublicCallBackUtils.sendErrorMessage(task.callback, task.h5Context, -2, NativeBridge.decodeString(9553));
        }
    }
}
