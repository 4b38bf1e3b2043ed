/*
 * Stand-in for the UC SDK's follow-up job after a core is loaded (outside code): it hands the
 * loaded core to the native core, which is not here; it logs the task and the core.
 */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.internal.utility.Log;

final class LoadedUCMAsyncTask implements Runnable {
    private final SetupTask2 task;
    private final UCMRunningInfo info;

    LoadedUCMAsyncTask(android.webkit.ValueCallback callback, SetupTask2 task, UCMRunningInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        Log.d(LoadedUCMAsyncTask.class.getSimpleName(), task + " " + info);
    }
}
