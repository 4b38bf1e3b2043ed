/*
 * Stand-in for the UC SDK's preload job (outside code): the launcher's asynchronous start; it runs
 * the same setup start that the launcher's preload code runs when this job was not queued first.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

final class PreloadTask implements Runnable {
    private final Context context;

    PreloadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        SetupLauncher.startSetup(context);
    }
}
