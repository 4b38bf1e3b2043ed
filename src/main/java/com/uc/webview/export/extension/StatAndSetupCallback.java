/*
 * Records a stat event, then calls UCCore.access$6500 with the context and options captured at
 * construction; the received value is unused.
 */
package com.uc.webview.export.extension;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;

import java.util.Map;

import strings.NativeBridge;

final class StatAndSetupCallback implements ValueCallback {
    final Context appContext;
    final Map options;

    StatAndSetupCallback(Context context, Map map) {
        appContext = context;
        options = map;
    }

    public final void onReceiveValue(Object obj) {
        IWaStat.WaStat.stat(NativeBridge.lookup(19870));
        // This runs after the stat call, so the stat is recorded even if this call throws.
        UCCore.access$6500(appContext, options);
    }
}
