/* Stand-in for the UC SDK's setup manager progress listener (outside code): its own work is not known; it logs the task it is handed (see LoggingCallback). */
package com.uc.webview.export.internal.setup;

final class ProgressListener extends LoggingCallback {
    final String loadParams;

    ProgressListener(UCSetupTask manager, String loadParams) {
        super(manager);
        this.loadParams = loadParams;
    }
}
