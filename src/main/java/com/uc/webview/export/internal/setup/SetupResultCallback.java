/*
 * Runs when a setup sub-task ends, whether it succeeded or failed, and decides what runs next. It
 * forwards the task's exception to any global exception callback and records a failure on the
 * manager. It may keep the failed task in the manager's pending list according to an option
 * bitmask. It then starts the next task from the shared CoreSetupManager.taskStack, else the
 * manager's fallback task, else sets the task's exception on the manager.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.ErrorReporter;
import com.uc.webview.export.internal.utility.Log;

import java.util.ArrayList;

import strings.NativeBridge;

final class SetupResultCallback implements ValueCallback {

    final CoreSetupManager manager;

    SetupResultCallback(CoreSetupManager mgr) {
        this.manager = mgr;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceiveValue(Object obj) {
        SetupTask2 subTask = (SetupTask2) obj;

        // The global callback is invoked even when the task's exception is null.
        if (SDKFactory.setupExceptionCallback != null) {
            SDKFactory.setupExceptionCallback.onReceiveValue(subTask.getException());
        }

        // Only a failing task overwrites setupError and crashedTask, so an earlier error stays
        // recorded after a later success.
        if (subTask.getException() != null) {
            this.manager.setupError = subTask.getException();
            this.manager.crashedTask = subTask;
        }

        if (ErrorReporter.shouldReport()) {
            ErrorReporter.report(this.manager.getContext());
        }

        // collect failed core tasks whose error code bit is set in the option mask
        Integer flag = (Integer) this.manager.mOptions
                .get(NativeBridge.getString(47914));
        // Bits select error codes: 1 for 1008, 2 for 3007, 4 for 4005, 8 for 1011 and 0x10 for
        // 3005, while 0x20 keeps every failed core task whatever its code. For example, flag 6
        // keeps tasks failing with 3007 or 4005.
        if (flag != null && flag.intValue() != 0) {
            if (subTask instanceof AbstractCoreSetupTask && subTask.getException() != null) {
                if ((subTask.getException().errCode() == 1008 && (flag
                        .intValue() & 1) != 0)
                        || (subTask.getException().errCode() == 1011 && (flag
                        .intValue() & 8) != 0)
                        || (subTask.getException().errCode() == 3007 && (flag
                        .intValue() & 2) != 0)
                        || (subTask.getException().errCode() == 3005 && (flag
                        .intValue() & 0x10) != 0)
                        || (subTask.getException().errCode() == 4005 && (flag
                        .intValue() & 4) != 0)
                        || (flag.intValue() & 0x20) != 0) {
                    // The pending list is created lazily on the first kept task.
                    if (this.manager.pendingTasks == null)
                        this.manager.pendingTasks = new ArrayList<AbstractCoreSetupTask>();
                    this.manager.pendingTasks.add((AbstractCoreSetupTask) subTask);
                }
            }
        }

        String description = NativeBridge.getString(47915) + CoreSetupManager.taskStack;
        String tag = NativeBridge.getString(47916);
        Log.d(tag, description);

        if (CoreSetupManager.taskStack.size() > 0) {
            UCSetupTask nextTask = CoreSetupManager.taskStack.pop();
            // Popping a null entry does not end setup: the current error is logged, and the task
            // returned by attachListeners for a new az is started.
            if (nextTask != null) {
                nextTask.start();
            } else {
                UCSetupException error = this.manager.setupError;
                Log.rInfo(tag, NativeBridge.getString(47917), error);
                this.manager.attachListeners(new az()).start();
            }
        } else if (this.manager.fallbackTask != null) {
            SetupTask2 st = this.manager.fallbackTask
                    .setParent(this.manager);
            ValueCallback callback = this.manager.loadFinishHandler;
            st = st.onEvent(
                    NativeBridge.getString(47918), callback);
            callback = this.manager.statHandler;
            st = st.onEvent(
                    NativeBridge.getString(47919), callback);
            st.start();
            this.manager.notifyFallback();
        } else {
            // With no next task and no fallback, this task's exception, possibly null, becomes the
            // manager's result.
            this.manager.setException(subTask.getException());
        }

        // Notes the manager's recorded error, which may come from an earlier task, or a fixed text
        // when there is none.
        StartupTimer.note(196, this.manager.setupError != null ? this.manager.setupError
                .toString() : NativeBridge.getString(47920));
    }

}
