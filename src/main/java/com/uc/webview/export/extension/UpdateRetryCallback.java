/*
 * When an UpdateTask arrives, notifies an optional callback from the map with null. A limited
 * number of times, it then schedules an UpdateRetryRunnable for that task on the main thread after
 * 60 seconds.
 */
package com.uc.webview.export.extension;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.uc.webview.export.utility.download.UpdateTask;

import java.util.Map;

import strings.NativeBridge;

final class UpdateRetryCallback implements ValueCallback {
    final Map callbacks;
    private int retriesLeft;

    UpdateRetryCallback(Map map) {
        callbacks = map;
        retriesLeft = 3;
    }

    public final void onReceiveValue(Object obj) {
        ValueCallback vc;
        UpdateTask task = (UpdateTask)obj;
        Map map = callbacks;
        if (map != null && (vc = (ValueCallback)map.get(NativeBridge.lookup(19929))) != null) {
            try {
                vc.onReceiveValue(null);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // The post-decrement lets the first three calls schedule a retry (seeing 3, 2 and 1), and
        // every later call does not.
        if (retriesLeft-- > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new UpdateRetryRunnable(this, task), 60000);
        }
    }
}
