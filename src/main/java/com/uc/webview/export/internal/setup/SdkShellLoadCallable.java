/*
 * Checks fields seen through the SDK shell class loader before entering setup. Two fields, one per
 * class name, are compared against two string options with checkFieldNotMatches, and when a
 * boolean option is true the second field must also match a UCCore parameter. Only after these
 * calls return does it invoke the setup entry through that loader with the task's options.
 */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import java.util.concurrent.Callable;

import strings.NativeBridge;

final class SdkShellLoadCallable implements Callable<Object> {

    final BaseSetupTask2.LoadStep task;

    SdkShellLoadCallable(BaseSetupTask2.LoadStep loadStep) {
        this.task = loadStep;
    }

    @Override
    public final Object call() {
        String firstOption = (String) task.task.getOption(NativeBridge.decode(20235));
        String secondOption = (String) task.task.getOption(NativeBridge.decode(20236));
        StartupTimer.mark(29);
        String shellClassName = NativeBridge.decode(20237);
        String shellFieldName = NativeBridge.decode(20238);
        String fieldType = NativeBridge.decode(20239);
        // Both checks use the same fieldType; only the option value and the class and field names
        // differ.
        SetupVerifier.checkFieldNotMatches(firstOption, this.task.bridge.mSdkShellClassLoader, shellClassName, shellFieldName, fieldType);
        String coreClassName = NativeBridge.decode(20240);
        String coreFieldName = NativeBridge.decode(20241);
        SetupVerifier.checkFieldNotMatches(secondOption, this.task.bridge.mSdkShellClassLoader, coreClassName, coreFieldName, fieldType);
        if (CoreSetupUtils.isTrue((Boolean) this.task.task.getOption(NativeBridge.decode(20242)))) {
            SetupVerifier.checkFieldMatches(UCCore.getParam(NativeBridge.decode(20243)), this.task.bridge.mSdkShellClassLoader, coreClassName, coreFieldName, fieldType);
        }
        StartupTimer.mark(213);
        SetupVerifier.invokeSetupEntry(this.task.bridge, SetupState.context, this.task.bridge.mSdkShellClassLoader, this.task.task.mOptions);
        return SetupRunner.Result.DONE;
    }
}
