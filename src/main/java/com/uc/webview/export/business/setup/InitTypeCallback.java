/*
 * Reacts to the init type a CoreLoadTask reports. It forwards the task to the owner's callback and
 * marks INIT_TYPE_RECEIVED. Then one init type writes the extraction marker for the owner's two
 * path options, another starts the owner's decompress task, and any other type does nothing more.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class InitTypeCallback implements ValueCallback {

    final CoreLoadTask owner;

    InitTypeCallback(CoreLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        BaseSetupTask task = (BaseSetupTask)value;
        Log.d(CoreLoadTask.TAG, new StringBuilder(NativeBridge.a(31137)).append(task.toString()).toString());
        this.owner.invokeCallback(NativeBridge.a(31138), task);
        this.owner.reportTracker.mark(SetupStats.LoadStage.INIT_TYPE_RECEIVED);
        String initType = task.getInitType();
        // The branches exclude each other, so one report never both writes the marker and starts
        // decompression.
        if(NativeBridge.a(31139).equals(initType)) {
            DecompressSetupTask.createMarker((String) this.owner.getOption(NativeBridge.a(31140)), (String) this.owner.getOption(NativeBridge.a(31141)));
        } else {
            initType = task.getInitType();
            if(NativeBridge.a(31142).equals(initType)) {
                this.owner.startDecompressTask();
            }

        }
    }
}
