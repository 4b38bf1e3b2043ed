/*
 * Dispatches a coded event array on arr[0]. Codes 1 to 5 each set one option value in SDKFactory,
 * codes 6 to 9 store arr[1] in SDKFactory.statCounters under a per-code key, and any other code is
 * ignored.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;

import java.util.Map;

import strings.NativeBridge;

final class FlagDispatchCallback implements ValueCallback<Object[]> {
    FlagDispatchCallback() {
    }

    public final void onReceiveValue(Object[] arr) {
        // arr[0] must be a non-null Integer, since a null element fails on unboxing. For example,
        // {7, 12} stores 12 under the key for code 7.
        switch ((Integer)arr[0]) {
            case 1:
                SDKFactory.setOptionValue(Long.valueOf(1024));
                return;
            case 2:
                SDKFactory.setOptionValue(Long.valueOf(2048));
                return;
            case 3:
                SDKFactory.setOptionValue(Long.valueOf(4096));
                return;
            case 4:
                SDKFactory.setOptionValue(Long.valueOf(16384));
                return;
            case 5:
                SDKFactory.setOptionValue(Long.valueOf(65536));
                return;
            case 6:
                // Codes 6 to 9 read arr[1], so those arrays need at least two elements.
                SDKFactory.statCounters.put(NativeBridge.lookup(19927), (Integer)arr[1]);
                return;
            case 7:
                SDKFactory.statCounters.put(NativeBridge.lookup(19926), (Integer)arr[1]);
                return;
            case 8:
                SDKFactory.statCounters.put(NativeBridge.lookup(19925), (Integer)arr[1]);
                return;
            case 9:
                SDKFactory.statCounters.put(NativeBridge.lookup(19924), (Integer)arr[1]);
                return;
            default:
                return;
        }
    }
}
