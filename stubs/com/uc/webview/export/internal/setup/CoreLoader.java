/*
 * Stand-in for the UC SDK's core load step (outside code): the step a core setup task makes for
 * one core package; it runs its first stage and submits its checks to the setup runner.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

public abstract class CoreLoader {
    protected final UCSubSetupTask task;
    protected final SetupBridge bridge;

    public CoreLoader(UCSubSetupTask task, SetupBridge bridge) {
        this.task = task;
        this.bridge = bridge;
    }

    public static SetupRunner.RunMode getRunMode() {
        return SetupRunner.RunMode.SYNC;
    }

    protected abstract boolean runFirstStage();

    protected abstract void runSecondStage();

    protected void submit(SetupRunner.RunMode mode, SetupRunner.TaskType type, SetupRunner.Job job, ValueCallback<Object> callback) {
        SetupRunner.getInstance().run(type, job);
    }
}
