/*
 * Records a stat event and then sets option value 8192 in SDKFactory, ignoring the received value.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;

import strings.NativeBridge;

final class Stat8kCallback implements ValueCallback {
    Stat8kCallback() {
    }

    public final void onReceiveValue(Object obj) {
        IWaStat.WaStat.stat(NativeBridge.lookup(20058));
        SDKFactory.setOptionValue(Long.valueOf(8192));
    }
}
