/*
 * Handler bound to an aq task that, on its event, logs the l task passed in under aq's tag and
 * records a stat; it changes no state.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class au implements ValueCallback {
    final aq a;

    au(aq task) {
        this.a = task;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Log.d(aq.b, new StringBuilder(NativeBridge.getString(20666)).append((l) obj).toString());
        IWaStat.WaStat.stat(NativeBridge.getString(20667));
    }
}
