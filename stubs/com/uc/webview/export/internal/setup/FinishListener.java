/* Stand-in for the UC SDK's setup manager listener FinishListener (outside code): its own work is not known; it logs the task it is handed (see LoggingCallback). */
package com.uc.webview.export.internal.setup;

final class FinishListener extends LoggingCallback {
    FinishListener(UCSetupTask manager) {
        super(manager);
    }
}
