/*
 * Runs an optional check whenever a value arrives, ignoring the value, and turns a false result or
 * any failure of the check into a RuntimeException.
 */
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import java.util.concurrent.Callable;

import strings.NativeBridge;

final class ConditionCheckCallback implements ValueCallback {
    final Callable condition;

    ConditionCheckCallback(Callable callable) {
        condition = callable;
    }

    public final void onReceiveValue(Object obj) {
        try {
            Callable c = condition;
            if (c != null) {
                if (!((Boolean)c.call()).booleanValue()) {
                    throw new RuntimeException(NativeBridge.lookup(19872));
                }
            }
        } catch (Exception ex) {
            // The false-result exception thrown above is also caught here, so it arrives wrapped
            // twice.
            throw new RuntimeException(ex);
        }
    }
}
