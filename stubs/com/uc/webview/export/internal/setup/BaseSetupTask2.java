/*
 * Stand-in for the UC SDK's base core setup step (outside code): like the kernel check, it loads the
 * first core package found (or the UCM it was given) through a load step that makes the SDK shell's
 * class loader, checks the shell's fields and runs the core's setup entry, then checks libraries,
 * resources and the data folder. The step's flags and forced check are read under the option keys
 * the kernel check's step reads for the same checks. Jobs run synchronously, so the first failure
 * (the native core's setup entry is missing here: 4014) ends the run.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.internal.utility.CoreSetupUtils;

import strings.NativeBridge;

public class BaseSetupTask2 extends AbstractCoreSetupTask {

    final class LoadStep extends CoreLoader {
        final BaseSetupTask2 task = BaseSetupTask2.this;
        final boolean forced;
        final int flags;

        LoadStep(SetupBridge bridge) {
            super(BaseSetupTask2.this, bridge);
            forced = !CoreSetupUtils.isFalse((Boolean) BaseSetupTask2.this.mOptions.get(NativeBridge.decode(28410)));
            Integer value = (Integer) BaseSetupTask2.this.mOptions.get(NativeBridge.decode(28412));
            flags = value == null ? 0 : value;
        }

        private void runJob(SetupRunner.TaskType type, java.util.concurrent.Callable<Object> job) {
            SetupRunner.getInstance().run(type, SetupRunner.getInstance().new Job(job, new android.webkit.ValueCallback<Object>() {
                @Override
                public void onReceiveValue(Object value) {
                    if (value instanceof UCSetupException) {
                        throw (UCSetupException) value;
                    }
                }
            }));
        }

        @Override
        protected boolean runFirstStage() {
            runJob(SetupRunner.TaskType.SDK_SHELL_LOADER, new SdkShellLoaderCallable(this));
            runJob(SetupRunner.TaskType.SDK_SHELL_LOAD, new SdkShellLoadCallable(this));
            runSecondStage();
            return true;
        }

        @Override
        protected void runSecondStage() {
            runJob(SetupRunner.TaskType.SDK_SHELL_INIT, new SdkShellInitCallable(this));
            runJob(SetupRunner.TaskType.SDK_SHELL_START, new SdkShellStartCallable(this));
            runJob(SetupRunner.TaskType.CORE_LOAD, new CoreLoadCallable(this));
        }
    }

    @Override
    protected CoreLoader createCoreTask(SetupBridge bridge) {
        return new LoadStep(bridge);
    }

    @Override
    public void run() {
        if (getUCM() == null) {
            loadFromList(CoreSetupUtils.collectAllPackageInfos((Context) mOptions.get(NativeBridge.decode(20508)), mOptions));
        } else {
            loadUCM(getUCM());
        }
    }
}
