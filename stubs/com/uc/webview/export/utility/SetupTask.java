/*
 * Stand-in for the UC SDK's public setup task (outside code): the task type the SDK's setup entry
 * points hand out. The process-wide setup it runs once, the finish stat and the fallback notice go
 * to the native core and the SDK's stats service, which are not here: the first is marked done
 * and the others are logged.
 */
package com.uc.webview.export.utility;

import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SetupTask extends BaseSetupTask<SetupTask, SetupTask> {
    private static final AtomicBoolean GLOBAL_SETUP_DONE = new AtomicBoolean(false);
    private static volatile SetupTask defaultTask;

    /** Makes this the process's default setup task. */
    public SetupTask setAsDefault() {
        defaultTask = this;
        return this;
    }

    protected void setupGlobalOnce() {
        GLOBAL_SETUP_DONE.set(true);
    }

    public void callbackFinishStat(String coreType) {
        Log.d(SetupTask.class.getSimpleName(), coreType);
    }

    public void notifyFallback() {
        Log.d(SetupTask.class.getSimpleName(), String.valueOf(getParent()));
    }
}
