/*
 * Kernel-check form of the core setup task. run loads getUCM() directly when SetupState is ready
 * and it returns a value, otherwise it loads from the installed package infos. KernelCheckStep
 * checks in two stages: the first submits a version check and an old-kernel check as synchronous
 * jobs, and when KernelCheckResultCallback sees the old-kernel job finish it calls the second
 * stage, which submits .so and pak checks chosen by bits of an integer option.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.CoreSetupUtils;

import strings.NativeBridge;

public final class KernelCheckTask extends AbstractCoreSetupTask {

    final class KernelCheckStep extends CoreLoader {
        /**
         * One callback serves every job this step submits, both inside the Job and as the submit
         * callback.
         */
        final ValueCallback<Object> cb = new KernelCheckResultCallback(this);
        // enclosing task; its options are read by CheckVersionCallable
        final KernelCheckTask outer = KernelCheckTask.this;

        public KernelCheckStep(UCSubSetupTask sub, SetupBridge bridge) {
            super(sub, bridge);
        }

        @Override
        protected final boolean runFirstStage() {
            StartupTimer.mark(298);
            Context context = (Context) this.task.getOption(NativeBridge.decode(28409));
            // Verification is on unless CoreSetupUtils.isFalse reports the option false; it
            // decides whether the version check runs and is passed on to the old-kernel check.
            boolean checkVerify = !CoreSetupUtils.isFalse((Boolean) KernelCheckTask.this.mOptions.get(NativeBridge.decode(28410)));
            if (checkVerify) {
                submit(SetupRunner.RunMode.SYNC, SetupRunner.TaskType.CHECK_VERSION, SetupRunner.getInstance().new Job(new CheckVersionCallable(this, context), this.cb), this.cb);
            }
            submit(SetupRunner.RunMode.SYNC, SetupRunner.TaskType.CHECK_OLD_KERNEL, SetupRunner.getInstance().new Job(new CheckOldKernelCallable(this, context, checkVerify), this.cb), this.cb);
            StartupTimer.mark(299);
            return true;
        }

        @Override
        protected final void runSecondStage() {
            StartupTimer.mark(300);
            Context context = (Context) this.task.getOption(NativeBridge.decode(28411));
            Integer flags = (Integer) this.task.getOption(NativeBridge.decode(28412));
            StartupTimer.mark(302);
            StartupTimer.mark(303);
            // Bit 0x8 selects the .so check and bit 0x20 the pak check, so flags 0x28 runs both,
            // 0x08 only the .so check, and a missing option runs neither.
            if (!(flags == null || (flags.intValue() & 8) == 0)) {
                submit(SetupRunner.RunMode.SYNC, SetupRunner.TaskType.CHECK_SO, SetupRunner.getInstance().new Job(new CheckSoCallable(this, context, flags), this.cb), this.cb);
            }
            StartupTimer.mark(304);
            if (!(flags == null || (flags.intValue() & 0x20) == 0)) {
                submit(SetupRunner.RunMode.SYNC, SetupRunner.TaskType.CHECK_PAK, SetupRunner.getInstance().new Job(new CheckPakCallable(this, context, flags), this.cb), this.cb);
            }
            StartupTimer.mark(301);
        }
    }

    @Override
    protected final CoreLoader createCoreTask(SetupBridge bridge) {
        return new KernelCheckStep(this, bridge);
    }

    @Override
    public final void run(){
        StartupTimer.mark(279);
        if (!SetupState.isReady() || getUCM() == null) {
            loadFromList(CoreSetupUtils.collectInstalledPackageInfos((Context) this.mOptions.get(NativeBridge.decode(20508)), this.mOptions));
        } else {
            loadUCM(getUCM());
        }
        StartupTimer.mark(280);
    }

    @Override
    protected final void onOptionChanged(String key, Object value) {
        // Nothing is checked for an empty key or null value. Otherwise a non-Callable value, a
        // false or null result, or an exception from the call all end as a UCSetupException with
        // code 4031, since the throw inside the try is caught and rewrapped.
        if (!CoreSetupUtils.isNullOrEmpty(key) && value != null) {
            try {
                if (!((Boolean) ((UCCore.Callable) value).call(key)).booleanValue()) {
                    throw new UCSetupException(4031, NativeBridge.decode(20507));
                }
            } catch (Exception e) {
                throw new UCSetupException(4031, e);
            }
        }
    }
}
