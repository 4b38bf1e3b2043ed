/*
 * Stand-in for the UC SDK's forwarding callback of the business decompress task (outside code):
 * registered on the inner decompress task under the same event as a caller's callback on the
 * business task, it hands the business task to that caller's callback when the event fires.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.utility.SetupTask;

import java.util.Map;

final class ForwardingCallback implements ValueCallback<SetupTask2> {
    final DecompressSetupTask owner;
    final Map.Entry<String, ValueCallback<SetupTask>> entry;

    ForwardingCallback(DecompressSetupTask owner, Map.Entry<String, ValueCallback<SetupTask>> entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onReceiveValue(SetupTask2 task) {
        entry.getValue().onReceiveValue(owner);
    }
}
