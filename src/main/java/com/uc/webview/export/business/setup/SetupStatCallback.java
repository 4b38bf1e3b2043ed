/*
 * Logs the incoming setup task, records the owner's statValue as a string stat with count 1 and
 * then passes the task to the owner's notifyCallback.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class SetupStatCallback implements ValueCallback {
    final /* synthetic */ DecompressSetupTask owner;

    SetupStatCallback(DecompressSetupTask decompressSetupTask) {
        this.owner = decompressSetupTask;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        SetupTask2 setupTask = (SetupTask2) obj;
        Log.d(DecompressSetupTask.TAG, NativeBridge.getString(31035) + setupTask);
        long value = this.owner.stats.statValue;
        IWaStat.WaStat.stat(NativeBridge.getString(31036), Long.toString(value), 1);
        // Saving and uploading the collected stats happen only when the core is enabled; the stat
        // above is recorded either way, and the owner is notified in both cases.
        if (CoreSetupUtils.isCoreEnabled()) {
            IWaStat.WaStat.saveData();
            IWaStat.WaStat.upload();
        }
        DecompressSetupTask.notifyCallback(this.owner, setupTask);
    }
}
