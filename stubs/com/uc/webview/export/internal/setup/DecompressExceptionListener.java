/*
 * Stand-in for the UC SDK's decompress failure listener (outside code): a failure of the step
 * after a decompress is recorded on the decompress step.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

final class DecompressExceptionListener implements ValueCallback<SetupTask2> {
    private final SetupTask2 owner;

    DecompressExceptionListener(SetupTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(SetupTask2 task) {
        owner.setException(task.getException());
    }
}
