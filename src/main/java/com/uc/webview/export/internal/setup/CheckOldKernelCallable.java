/*
 * Runs SetupVerifier's data-directory check as a job for KernelCheckStep, passing the skip state
 * computed for this context and the owner task's options, then returns SetupRunner.Result.DONE.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.concurrent.Callable;

final class CheckOldKernelCallable implements Callable<Object> {

    final Context context;
    final KernelCheckTask.KernelCheckStep owner;
    final boolean checkVerify;

    CheckOldKernelCallable(KernelCheckTask.KernelCheckStep kernelCheckStep, Context context, boolean checkVerify) {
        this.owner = kernelCheckStep;
        this.context = context;
        this.checkVerify = checkVerify;
    }

    @Override
    public final Object call() {
        // The last argument is a fixed true; CoreLoadCallable makes the same call with false
        // there.
        SetupVerifier.checkDataDir(this.owner.bridge, this.owner.task.mOptions, SetupVerifier.isSetupSkipped(this.context, this.owner.bridge, this.owner.task.mOptions), this.checkVerify, true);
        return SetupRunner.Result.DONE;
    }
}
