/*
 * Records one fixed stat event each time a value arrives; the value itself is ignored.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;

import strings.NativeBridge;

final class StatReportCallback implements ValueCallback {
    StatReportCallback() {
    }

    public final void onReceiveValue(Object obj) {
        IWaStat.WaStat.stat(NativeBridge.lookup(19863));
    }
}
