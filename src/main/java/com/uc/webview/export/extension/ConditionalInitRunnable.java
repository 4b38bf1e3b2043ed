/*
 * Waits until SDKFactory.b() returns true, then passes its stored context, label, check and
 * options to UCCore.access$6400, unless one of three gating conditions applies, in which case it
 * only logs.
 */
package com.uc.webview.export.extension;

import android.content.Context;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.Log;

import java.util.Map;
import java.util.concurrent.Callable;

import strings.NativeBridge;

final class ConditionalInitRunnable implements Runnable {
    final Context appContext;
    final String label;
    final Callable readyCheck;
    final Map options;

    ConditionalInitRunnable(Context context, String str, Callable callable, Map map) {
        appContext = context;
        label = str;
        readyCheck = callable;
        options = map;
    }

    public final void run() {
        // Polls every 200 ms with no limit on attempts; an interrupted sleep is printed and the
        // polling continues.
        while (!SDKFactory.b()) {
            try {
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The checks run in order and the first match wins: flag 1, then flag 524288, then a
        // disabled config switch. Each logs a different message and skips the call.
        if (SDKFactory.hasFlag(Long.valueOf(1))) {
            Log.i(NativeBridge.lookup(19969), NativeBridge.lookup(19970));
        } else if (SDKFactory.hasFlag(Long.valueOf(524288))) {
            Log.i(NativeBridge.lookup(19969), NativeBridge.lookup(19971));
        } else if (!ConfigManager2.getInstance().isEnabled(NativeBridge.lookup(19972))) {
            Log.i(NativeBridge.lookup(19969), NativeBridge.lookup(19973));
        } else {
            try {
                UCCore.access$6400(appContext, label, readyCheck, options);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
