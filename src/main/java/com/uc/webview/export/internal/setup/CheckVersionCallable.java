/*
 * Job that invokes the setup entry through SetupVerifier with the class loader that loaded
 * SetupBridge and the enclosing KernelCheckTask's options, then returns SetupRunner.Result.DONE;
 * KernelCheckStep submits it only when verification is on.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.concurrent.Callable;

final class CheckVersionCallable implements Callable<Object> {

    final Context context;
    final KernelCheckTask.KernelCheckStep owner;

    CheckVersionCallable(KernelCheckTask.KernelCheckStep kernelCheckStep, Context context) {
        this.owner = kernelCheckStep;
        this.context = context;
    }

    @Override
    public final Object call() {
        SetupVerifier.invokeSetupEntry(this.owner.bridge, this.context, SetupBridge.class.getClassLoader(), this.owner.outer.mOptions);
        return SetupRunner.Result.DONE;
    }
}
