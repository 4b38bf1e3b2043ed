/*
 * Job for a BaseSetupTask2 load step that runs SetupVerifier's data-directory check with the
 * shared SetupState context, the step's forced flag and false as the final argument, returning
 * SetupRunner.Result.DONE.
 */
package com.uc.webview.export.internal.setup;

import java.util.concurrent.Callable;

final class CoreLoadCallable implements Callable<Object> {

    final BaseSetupTask2.LoadStep task;

    CoreLoadCallable(BaseSetupTask2.LoadStep loadStep) {
        this.task = loadStep;
    }

    @Override
    public final Object call() {
        SetupVerifier.checkDataDir(this.task.bridge, this.task.task.mOptions, SetupVerifier.isSetupSkipped(SetupState.context, this.task.bridge, this.task.task.mOptions), this.task.forced, false);
        return SetupRunner.Result.DONE;
    }
}
