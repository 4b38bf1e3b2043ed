/*
 * Receives a finished setup task, logs it, marks the owning decompress task's stats as FINISHED
 * and then hands the task to that owner's notifyCallback; the stage is set before notifying, so
 * the stats already read FINISHED when the callback runs.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class SetupDoneCallback implements ValueCallback {
    final /* synthetic */ DecompressSetupTask owner;

    SetupDoneCallback(DecompressSetupTask decompressSetupTask) {
        this.owner = decompressSetupTask;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        SetupTask2 setupTask = (SetupTask2) obj;
        Log.d(DecompressSetupTask.TAG, NativeBridge.getString(31049) + setupTask);
        this.owner.stats.setStage(SetupStats.Stage.FINISHED);
        DecompressSetupTask.notifyCallback(this.owner, setupTask);
    }
}
