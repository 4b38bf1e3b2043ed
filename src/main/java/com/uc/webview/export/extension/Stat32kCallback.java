/*
 * Records a stat event and then sets option value 32768 in SDKFactory; the received value is
 * ignored.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;

import strings.NativeBridge;

final class Stat32kCallback implements ValueCallback {
    Stat32kCallback() {
    }

    public final void onReceiveValue(Object obj) {
        IWaStat.WaStat.stat(NativeBridge.lookup(19956));
        SDKFactory.setOptionValue(Long.valueOf(32768));
    }
}
