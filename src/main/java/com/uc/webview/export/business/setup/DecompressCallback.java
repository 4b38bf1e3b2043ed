/*
 * Runs when a CoreLoadTask's decompress stage reports back. It logs the task and its init type,
 * then stores the elapsed wall-clock and CPU milliseconds as the third timing sample, which
 * ReportMap later reads.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class DecompressCallback implements ValueCallback {

    final CoreLoadTask owner;

    DecompressCallback(CoreLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        BaseSetupTask task = (BaseSetupTask)value;
        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31429)).append(task.toString()).append(NativeBridge.a(31430)).append(task.getInitType()).toString());
        this.owner.timing.thirdMilis = String.valueOf(this.owner.timing.elapsed.getMilis());
        this.owner.timing.thirdMilisCpu = String.valueOf(this.owner.timing.elapsed.getMilisCpu());
        // In load mode 2 only DECOMPRESS_DONE_MODE_TWO is marked and no owner callback runs; in
        // every other mode the owner's callback for this event receives the task.
        if(SDKFactory.getLoadMode() != 2) {
            this.owner.reportTracker.mark(SetupStats.LoadStage.DECOMPRESS_DONE);
            this.owner.invokeCallback(NativeBridge.a(31431), task);
        } else {
            this.owner.reportTracker.mark(SetupStats.LoadStage.DECOMPRESS_DONE_MODE_TWO);
        }
    }
}
