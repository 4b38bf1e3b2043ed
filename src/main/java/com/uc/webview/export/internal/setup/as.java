/*
 * Handler bound to an aq task that, on its event, logs, records a stat and stops the task passed
 * in as the value.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class as implements ValueCallback {
    final aq a;

    as(aq task) {
        this.a = task;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The value must be an l task; any other type throws ClassCastException.
        UCAsyncTask task = (l) obj;
        Log.d(aq.b, NativeBridge.getString(20722));
        IWaStat.WaStat.stat(NativeBridge.getString(20723));
        task.stop();
    }
}
