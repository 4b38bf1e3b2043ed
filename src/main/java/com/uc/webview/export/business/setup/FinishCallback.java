/*
 * Runs when core loading finishes. It reports the owner's collected stats, records an event for
 * the task's init type, and saves and then uploads IWaStat data only when the core is enabled. It
 * ends by logging the owner's options.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class FinishCallback implements ValueCallback {

    final CoreLoadTask owner;

    FinishCallback(CoreLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        BaseSetupTask task = (BaseSetupTask)value;
        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31111)).append(task.toString()).append(NativeBridge.a(31112)).append(task.getInitType()).toString());
        this.owner.reportStats();
        this.owner.statEvent(task.getInitType());
        if(CoreSetupUtils.isCoreEnabled()) {
            IWaStat.WaStat.saveData(true);
            IWaStat.WaStat.upload();
        }

        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31113)).append(this.owner.mOptions).toString());
    }
}
