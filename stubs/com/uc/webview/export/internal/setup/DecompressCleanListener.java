/*
 * Stand-in for the UC SDK's decompress clean listener (outside code): once the step after a
 * decompress is done, the unused decompressed files are removed (UCCyclone).
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.cyclone.UCCyclone;

final class DecompressCleanListener implements ValueCallback<SetupTask2> {
    private final SetupTask2 owner;

    DecompressCleanListener(SetupTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(SetupTask2 task) {
        UCCyclone.deleteUnusedFiles(owner.getContext());
    }
}
