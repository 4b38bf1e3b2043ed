/* Stand-in for the UC SDK's setup manager listeners whose own work is not known (outside code): each logs the task it is handed. */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

class LoggingCallback implements ValueCallback<SetupTask2> {
    LoggingCallback(UCSetupTask manager) {
    }

    @Override
    public void onReceiveValue(SetupTask2 task) {
        Log.d(getClass().getSimpleName(), String.valueOf(task));
    }
}
