/*
 * Forwards the SetupTask2 delivered by CoreSetupRunnable's setup step, together with a looked-up
 * tag and that runnable's options map, to UCCore.access$6300.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.SetupTask2;

import java.util.Map;

import strings.NativeBridge;

final class SetupFirstCallback implements ValueCallback {
    final CoreSetupRunnable setupRunnable;

    SetupFirstCallback(CoreSetupRunnable setupRunnable) {
        this.setupRunnable = setupRunnable;
    }

    public final void onReceiveValue(Object value) {
        SetupTask2 task = (SetupTask2)value;
        // The options are read when the event fires, from the runnable that registered this
        // callback.
        Map options = setupRunnable.options;
        UCCore.access$6300(NativeBridge.lookup(20152), task, options);
    }
}
