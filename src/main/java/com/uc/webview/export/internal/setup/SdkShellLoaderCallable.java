/*
 * Job that builds the SDK shell class loader, a UCLoader over both parts of the bridge's
 * sdkShellModule pair and its soDirPath, parented to BaseSetupTask2's loader, and stores it on the
 * bridge for the other shell jobs.
 */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.cyclone.UCLoader;

import java.util.concurrent.Callable;

final class SdkShellLoaderCallable implements Callable<Object> {

    final BaseSetupTask2.LoadStep task;

    SdkShellLoaderCallable(BaseSetupTask2.LoadStep loadStep) {
        this.task = loadStep;
    }

    @Override
    public final Object call() {
        this.task.bridge.mSdkShellClassLoader = new UCLoader(this.task.bridge.sdkShellModule.first, this.task.bridge.sdkShellModule.second, this.task.bridge.soDirPath, BaseSetupTask2.class.getClassLoader());
        return SetupRunner.Result.DONE;
    }
}
