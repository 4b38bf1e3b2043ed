/*
 * Handler bound to an aq task that logs the task it receives, records a stat and calls f.f on the
 * application context.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class at implements ValueCallback {
    final aq a;

    at(aq task) {
        this.a = task;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Log.d(aq.b, new StringBuilder(NativeBridge.getString(20661)).append((l) obj).toString());
        IWaStat.WaStat.stat(NativeBridge.getString(20662));
        try {
            com.uc.webview.export.internal.utility.f.f(this.a.getContext().getApplicationContext());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
