/*
 * Logs the sub-task it receives and records one statistic through IWaStat.WaStat.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class CoreReadyStatCallback implements ValueCallback {

    final CoreStartCallback callback;
    
    CoreReadyStatCallback(CoreStartCallback cb) {
        this.callback = cb;
    }
    
    @Override
    public void onReceiveValue(Object obj) {
        // The value must be a SetupTask2; any other type throws ClassCastException, which nothing
        // here catches.
        SetupTask2 subTask = (SetupTask2) obj;
        String msg = NativeBridge.getString(47939)
                + subTask;
        Log.d(NativeBridge.getString(47940), msg);
        IWaStat.WaStat.stat(NativeBridge.getString(47941));
    }

}
