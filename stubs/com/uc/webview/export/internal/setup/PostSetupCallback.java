/* Stand-in for the UC SDK's setup manager listener PostSetupCallback (outside code): its own work is not known; it logs the task it is handed (see LoggingCallback). */
package com.uc.webview.export.internal.setup;

final class PostSetupCallback extends LoggingCallback {
    PostSetupCallback(UCSetupTask manager) {
        super(manager);
    }
}
