/*
 * Stand-in for the UC SDK's public setup task (outside code): the task type the SDK's setup entry
 * points hand out. The process-wide setup it runs once, the default task, the finish stat and the
 * fallback notice go to the native core and the SDK's stats service, which are not here: the first
 * two do nothing and the others are logged.
 */
package com.uc.webview.export.utility;

import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

public abstract class SetupTask extends BaseSetupTask<SetupTask, SetupTask> {
    public SetupTask setAsDefault() {
        return this;
    }

    protected void setupGlobalOnce() {
    }

    public void callbackFinishStat(String coreType) {
        Log.d(SetupTask.class.getSimpleName(), coreType);
    }

    public void notifyFallback() {
        Log.d(SetupTask.class.getSimpleName(), String.valueOf(getParent()));
    }
}
