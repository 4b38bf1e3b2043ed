/*
 * Wraps an OnLongClickListener for a WebView and forwards each long click to it. When a
 * ConfigManager2 boolean flag is set, the wrapped listener receives the WebView instead of the
 * clicked view.
 */
package com.uc.webview.export;

import android.view.View;

import com.uc.webview.export.internal.utility.ConfigManager2;

import strings.NativeBridge;

final class WebViewLongClickListener implements View.OnLongClickListener {
    final WebView webView;
    final View.OnLongClickListener originalListener;
    private View.OnLongClickListener listener;

    WebViewLongClickListener(WebView webView, View.OnLongClickListener listener) {
        this.webView = webView;
        this.originalListener = listener;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        if(listener != null) {
            if(ConfigManager2.getInstance().getBoolean(NativeBridge.a(46646))) {
                return listener.onLongClick(this.webView);
            }
            return listener.onLongClick(v);
        }
        // With no wrapped listener the long click is reported as not consumed.
        return false;
    }
}
