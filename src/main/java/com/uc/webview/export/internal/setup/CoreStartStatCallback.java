/*
 * On the core-start event, logs the sub-task, records one statistic and asks CoreLoader to remove
 * old cores. The application context for that comes from the manager of the owning
 * CoreStartCallback.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.CoreLoader;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

final class CoreStartStatCallback implements ValueCallback {


    final CoreStartCallback callback;

    CoreStartStatCallback(CoreStartCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onReceiveValue(Object obj) {
        SetupTask2 subTask = (SetupTask2) obj;
        Log.d(NativeBridge.getString(47954), NativeBridge.getString(47953)
                + subTask);
        IWaStat.WaStat.stat(NativeBridge.getString(47955));
        // Cleanup failures, including a missing context, are printed and swallowed; the statistic
        // above has already been recorded by then.
        try {
            CoreLoader.cleanOldCores(this.callback.manager
                    .getContext().getApplicationContext());
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

}
