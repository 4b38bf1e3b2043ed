/*
 * A string map tied to a WebView; the constructor stores the view and puts one fixed key-value
 * pair.
 */
package com.uc.webview.export;

import java.util.HashMap;

import strings.NativeBridge;

final class ViewOptionsMap extends HashMap<String, String> {

    final WebView webView;

    ViewOptionsMap(WebView webView) {
        this.webView = webView;

        this.put(NativeBridge.a(47148), NativeBridge.a(47149));
    }
}
