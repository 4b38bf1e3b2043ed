/*
 * Handles the stop event of the child decompress task. It stops the child, marks STOPPED on the
 * parent's stats, and writes the extraction marker only when a boolean option is true. Finally it
 * reports the child's event to the parent's Bundle callback.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class StopCallback implements ValueCallback {
    final DecompressSetupTask task;
    final String dirPath;
    final String sourcePath;

    /**
     * run passes the directory name and the zip path, in that order, matching createMarker's
     * parameters.
     */
    StopCallback(DecompressSetupTask task, String dirPath, String sourcePath) {
        this.task = task;
        this.dirPath = dirPath;
        this.sourcePath = sourcePath;
    }
    @Override
    public final void onReceiveValue(Object value) {
        SetupTask2 task2 = (SetupTask2)value;
        Log.d(DecompressSetupTask.TAG, NativeBridge.a(31039));
        task2.stop();
        this.task.stats.mark(SetupStats.DecompressStage.STOPPED);
        Boolean markOnStop = (Boolean)this.task.getOption(NativeBridge.a(31040));
        if(CoreSetupUtils.isTrue(markOnStop)) {
            DecompressSetupTask.createMarker(this.dirPath, this.sourcePath);
        }

        DecompressSetupTask.notifyCallback(this.task, task2);
    }
}
