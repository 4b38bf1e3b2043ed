/*
 * Receives and logs every value from the jobs KernelCheckStep submits. A setup exception ends the
 * check, and the finish event of the old-kernel check is what starts the step's second stage; any
 * other value is only logged.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class KernelCheckResultCallback implements ValueCallback<Object> {

    final KernelCheckTask.KernelCheckStep owner;

    KernelCheckResultCallback(KernelCheckTask.KernelCheckStep owner) {
        this.owner = owner;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object task) {
        Log.d(NativeBridge.decode(20490), NativeBridge.decode(20489) + task);
        if (task instanceof UCSetupException) {
            // In synchronous mode the exception propagates to whoever delivered the value;
            // otherwise it is stored on the owner's task and the callback returns.
            if (CoreLoader.getRunMode() == SetupRunner.RunMode.SYNC) {
                throw ((UCSetupException) task);
            }
            this.owner.task.setException((UCSetupException) task);
            return;
        }
        if (task instanceof SetupRunner.TaskEvent) {
            if ((((SetupRunner.TaskEvent) task).state == SetupRunner.TaskState.FINISHED) && SetupRunner.TaskType.CHECK_OLD_KERNEL.equals(((SetupRunner.TaskEvent) task).type)) {
                this.owner.runSecondStage();
            }
        }
    }
}
