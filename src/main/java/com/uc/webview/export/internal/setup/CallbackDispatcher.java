/*
 * Forwards any received value to the callback that the setup manager holds under a
 * NativeBridge-supplied key, passing the manager itself rather than the received object.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.utility.SetupTask;

import strings.NativeBridge;

final class CallbackDispatcher implements ValueCallback {

    final CoreSetupManager manager;
    
    CallbackDispatcher(CoreSetupManager mgr) {
        this.manager = mgr;
    }
    
    @Override
    public void onReceiveValue(Object obj) {
        ValueCallback<SetupTask> vc = this.manager.getCallback(
                NativeBridge.getString(47921));
        if (vc != null) vc.onReceiveValue(this.manager);
    }
}
