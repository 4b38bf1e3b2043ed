/*
 * Stand-in for Sensors Data's web view hook, woven in after the app's own loadUrl/postUrl calls.
 * The app has already loaded the page itself, so the hooks do nothing here.
 */
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public final class JSHookAop {

    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void postUrl(View webView, String url, byte[] postData) {
    }
}
