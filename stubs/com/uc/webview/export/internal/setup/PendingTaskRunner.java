/*
 * Stand-in for the UC SDK's pending-task runner (outside code): starts, in order, the core setup
 * tasks the manager kept after they failed, each under the runner and with its options.
 */
package com.uc.webview.export.internal.setup;

import java.util.List;

final class PendingTaskRunner extends SetupTask2<PendingTaskRunner> {
    private final List<AbstractCoreSetupTask> tasks;

    PendingTaskRunner(List<AbstractCoreSetupTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void run() {
        for (AbstractCoreSetupTask task : tasks) {
            task.setParent(this).setOptions(mOptions);
            task.start();
        }
    }
}
