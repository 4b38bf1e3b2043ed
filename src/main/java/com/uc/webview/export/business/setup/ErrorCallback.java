/*
 * Handles an error event from a CoreLoadTask. It logs the exception's error code and message,
 * marks the ERROR report stage, and passes the task to the owner's callback for this event. The
 * task must carry an exception, because getException() is dereferenced without a check.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class ErrorCallback implements ValueCallback {

    final CoreLoadTask owner;

    ErrorCallback(CoreLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        BaseSetupTask task = (BaseSetupTask)value;
        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31124)).append(task.getException().errCode()).append(NativeBridge.a(31125)).append(task.getException().getMessage()).toString());
        this.owner.reportTracker.mark(SetupStats.LoadStage.ERROR);
        task.getException().errCode();
        CoreLoadTask.doNothing();
        this.owner.invokeCallback(NativeBridge.a(31126), task);
    }
}
