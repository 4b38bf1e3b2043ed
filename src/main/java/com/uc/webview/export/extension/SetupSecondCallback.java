/*
 * Does the same forwarding as SetupFirstCallback with a different looked-up tag; CoreSetupRunnable
 * registers it on the other setup event.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.SetupTask2;

import java.util.Map;

import strings.NativeBridge;

final class SetupSecondCallback implements ValueCallback {
    final CoreSetupRunnable setupRunnable;

    SetupSecondCallback(CoreSetupRunnable setupRunnable) {
        this.setupRunnable = setupRunnable;
    }

    public final void onReceiveValue(Object obj) {
        SetupTask2 task = (SetupTask2)obj;
        // A value that is not a SetupTask2 fails the cast before anything is forwarded.
        Map options = setupRunnable.options;
        UCCore.access$6300(NativeBridge.lookup(20057), task, options);
    }
}
