/*
 * Job that calls SetupVerifier.verifySoFiles with the SDK shell class loader held on the step's
 * bridge and the step's flags, returning SetupRunner.Result.DONE.
 */
package com.uc.webview.export.internal.setup;

import java.util.concurrent.Callable;

final class SdkShellInitCallable implements Callable<Object> {

    final BaseSetupTask2.LoadStep task;

    SdkShellInitCallable(BaseSetupTask2.LoadStep loadStep) {
        this.task = loadStep;
    }

    @Override
    public final Object call() {
        SetupVerifier.verifySoFiles(this.task.bridge, SetupState.context, this.task.bridge.mSdkShellClassLoader, this.task.flags);
        return SetupRunner.Result.DONE;
    }
}
