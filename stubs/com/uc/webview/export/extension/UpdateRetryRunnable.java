/* Stand-in for the UC SDK's update retry step (outside code): posted by UpdateRetryCallback, it starts the update task again. */
package com.uc.webview.export.extension;

import com.uc.webview.export.utility.download.UpdateTask;

final class UpdateRetryRunnable implements Runnable {
    final UpdateRetryCallback callback;
    final UpdateTask task;

    UpdateRetryRunnable(UpdateRetryCallback callback, UpdateTask task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void run() {
        task.start();
    }
}
