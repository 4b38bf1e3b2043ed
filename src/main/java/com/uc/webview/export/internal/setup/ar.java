/*
 * Handler bound to an aq task; when its event fires it writes a fixed debug line under aq's tag
 * and ignores the value.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class ar implements ValueCallback {
    final aq a;

    ar(aq task) {
        this.a = task;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Log.d(aq.b, NativeBridge.getString(20712));
    }
}
