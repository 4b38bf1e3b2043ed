/*
 * Runs on the UI thread after PinnedUrlLoader's pinned check returns content. It loads the
 * loader's URL into its WebView by POST or GET and passes the same call to JSHookAop.
 */
package com.bea.plugin.nativeweb;

import com.dynatrace.android.agent.Dynatrace;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

class WebViewLoadTask implements Runnable {

    final PinnedUrlLoader loader;

    WebViewLoadTask(PinnedUrlLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (this.loader.usePost) {
            // String.getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] postBytes = this.loader.postData.getBytes();
            this.loader.webView.postUrl(this.loader.url, postBytes);

            JSHookAop.postUrl(this.loader.webView,this.loader.url,
                    postBytes);

        } else {
            Dynatrace.n(this.loader.webView);
            this.loader.webView.loadUrl(this.loader.url);

            JSHookAop.loadUrl(this.loader.webView,this.loader.url);
        }
    }
}
