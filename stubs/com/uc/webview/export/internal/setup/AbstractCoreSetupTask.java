/*
 * Stand-in for the UC SDK's core setup task base (outside code): loads the first of the core
 * packages found (none: 3004) by making the subclass's load step for it and running that step's
 * first stage; the package being loaded is the task's UCM.
 */
package com.uc.webview.export.internal.setup;

import java.util.List;

public abstract class AbstractCoreSetupTask extends SetupTask2<AbstractCoreSetupTask> {

    protected abstract CoreLoader createCoreTask(SetupBridge bridge);

    /** Checks an option the task is given; the base takes every option. */
    protected void onOptionChanged(String key, Object value) {
    }

    protected void loadFromList(List<SetupBridge> list) {
        if (list == null || list.isEmpty()) {
            throw new UCSetupException(3004, "no core package");
        }
        loadUCM(list.get(0));
    }

    protected void loadUCM(SetupBridge bridge) {
        mUCM = bridge;
        createCoreTask(bridge).runFirstStage();
    }
}
