/*
 * Wraps an OnKeyListener for a WebView and forwards each key event to it. When a ConfigManager2
 * boolean flag is set, the wrapped listener receives the WebView as the source view instead of the
 * view that got the event.
 */
package com.uc.webview.export;

import android.view.KeyEvent;
import android.view.View;

import com.uc.webview.export.internal.utility.ConfigManager2;

import strings.NativeBridge;

final class WebViewKeyListener implements View.OnKeyListener {
    final WebView webView;
    final View.OnKeyListener originalListener;
    private View.OnKeyListener listener;

    WebViewKeyListener(WebView webView, View.OnKeyListener listener) {
        this.webView = webView;
        this.originalListener = listener;
        this.listener = listener;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if(listener != null) {
            if(ConfigManager2.getInstance().getBoolean(NativeBridge.a(46742))) {
                return listener.onKey(this.webView, keyCode, event);
            }
            return listener.onKey(v, keyCode, event);
        }
        // With no wrapped listener the key event is reported as not handled.
        return false;
    }
}
