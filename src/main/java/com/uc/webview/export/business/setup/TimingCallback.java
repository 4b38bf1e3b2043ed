/*
 * Records the second timing sample when its event fires. The task goes to the owner's callback
 * first; then elapsed wall-clock and CPU milliseconds are stored as strings, which ReportMap reads
 * later, and TIMING_RECORDED is marked.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class TimingCallback implements ValueCallback {

    final CoreLoadTask owner;

    TimingCallback(CoreLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        BaseSetupTask task = (BaseSetupTask)value;
        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31143)).append(task.toString()).toString());
        this.owner.invokeCallback(NativeBridge.a(31144), task);
        this.owner.timing.secondMilis = String.valueOf(this.owner.timing.elapsed.getMilis());
        this.owner.timing.secondMilisCpu = String.valueOf(this.owner.timing.elapsed.getMilisCpu());
        this.owner.reportTracker.mark(SetupStats.LoadStage.TIMING_RECORDED);
    }
}
