/*
 * Wraps an OnTouchListener for a WebView and forwards each touch event to it. When a
 * ConfigManager2 boolean flag is set, the wrapped listener receives the WebView as the source view
 * instead of the touched view.
 */
package com.uc.webview.export;

import android.view.MotionEvent;
import android.view.View;

import com.uc.webview.export.internal.utility.ConfigManager2;

import strings.NativeBridge;

final class WebViewTouchListener implements View.OnTouchListener {
    final WebView webView;
    final View.OnTouchListener originalListener;
    private View.OnTouchListener listener;

    WebViewTouchListener(WebView webView, View.OnTouchListener listener) {
        this.webView = webView;
        this.originalListener = listener;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(listener != null) {
            if(ConfigManager2.getInstance().getBoolean(NativeBridge.a(46751))) {
                return listener.onTouch(this.webView, event);
            }
            return listener.onTouch(v, event);
        }
        // With no wrapped listener the touch event is reported as not handled.
        return false;
    }
}
