/*
 * A setup task whose constructor and run each log a stack trace of where they were called. run
 * creates a CookieSyncManager for the Context held in an option and fires two callbacks. It sets
 * core type 2, publishes a UCMRunningInfo with no UCM object, fires two more callbacks and records
 * a stat.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.CookieSyncManager;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;

import strings.NativeBridge;

public final class az extends l {
    @Override
    public final void run() {
        com.uc.webview.export.internal.utility.Log.rInfo(NativeBridge.getString(20569), new StringBuilder(NativeBridge.getString(20568)).append(android.util.Log.getStackTraceString(new Throwable())).toString());
        try {
            CookieSyncManager.createInstance((Context) getOption(NativeBridge.getString(20570)));
        } catch (RuntimeException e) {
            // a failure to create the cookie sync manager is ignored
        }
        callback(NativeBridge.getString(20571));
        callback(NativeBridge.getString(20572));
        SDKFactory.setCoreType(2);
        // Passes nulls, false and zero in place of a loaded core's data, along with core type 2.
        setLoadedUCM(new UCMRunningInfo(getContext(), null, null, null, false, false, null, 2, false, 0));
        callback(NativeBridge.getString(20573));
        callback(NativeBridge.getString(20574));
        IWaStat.WaStat.stat(NativeBridge.getString(20575));
    }

    public az() {
        // A new Throwable's stack trace records where this task was constructed.
        String stackTraceString = android.util.Log.getStackTraceString(new Throwable());
        com.uc.webview.export.internal.utility.Log.rInfo(NativeBridge.getString(20567), new StringBuilder(NativeBridge.getString(20566)).append(stackTraceString).toString());
    }
}
