/*
 * When an UpdateTask arrives, notifies an optional callback from the map with null, then waits 10
 * seconds. It recursively deletes the target only if the update directory path plus a suffix
 * equals SDKFactory.l_2.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.utility.download.UpdateTask;

import java.io.File;
import java.util.Map;

import strings.NativeBridge;

final class UpdateCleanupCallback implements ValueCallback {
    final Map callbacks;
    final File deleteTarget;

    UpdateCleanupCallback(Map map, File file) {
        callbacks = map;
        deleteTarget = file;
    }

    public final void onReceiveValue(Object obj) {
        ValueCallback vc;
        UpdateTask task = (UpdateTask)obj;
        Map map = callbacks;
        // A null map or missing entry skips the notification, and a throwing callback is printed
        // so the cleanup still runs.
        if (map != null && (vc = (ValueCallback)map.get(NativeBridge.lookup(19918))) != null) {
            try {
                vc.onReceiveValue(null);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        try {
            // The sleep blocks the calling thread; an interrupt lands in the catch below and skips
            // the deletion.
            Thread.sleep(10000);
            if ((task.getUpdateDir().getAbsolutePath() + NativeBridge.lookup(19919)).equals(SDKFactory.l_2)) {
                UCCyclone.recursiveDelete(deleteTarget, true, task.getUpdateDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
