/*
 * Handles a sub-task's loaded-UCM result. Without one, it puts error 4001, naming the sub-task's
 * class, on the manager. With one, it stores it on the manager, starts a LoadedUCMAsyncTask under
 * the root setup task and reports setup state 5.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import strings.NativeBridge;

final class LoadedUCMCallback implements ValueCallback {


    final CoreSetupManager manager;

    LoadedUCMCallback(CoreSetupManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onReceiveValue(Object obj) {
        SetupTask2 subTask = (SetupTask2) obj;
        if (subTask.getLoadedUCM() == null) {
            this.manager.setException(
                    new UCSetupException(4001, String
                            .format(NativeBridge.getString(47526), subTask.getClass().getName()))
            );
            // Returning here skips the state report, so state 5 is reported only when a UCM was
            // loaded.
            return;
        }

        UCMRunningInfo ui = subTask.getLoadedUCM();
        CoreSetupManager.setLoadedUCM(this.manager, ui);

        // A failure to start the async task is printed but does not stop the state report below.
        try{
            UCAsyncTask<?> task = new UCAsyncTask<Object>(
                    new LoadedUCMAsyncTask(this, subTask, ui)
            );
            task.setParent(UCSetupTask.getRoot()).start();
        } catch (Throwable tr) { tr.printStackTrace(); }

        SetupState.report(5, new Object[0]);
    }
}
