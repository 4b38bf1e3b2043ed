/*
 * Off the UI thread, tries the URL over an SSLContext built from keys pinned in three resources.
 * It then posts back to the UI thread. If the connection returned content, WebViewLoadTask loads
 * the URL into the WebView. Otherwise ShowFallbackTask runs the network check and report. Both
 * tasks read this loader's fields.
 */
package com.bea.plugin.nativeweb;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.bea.plugin.tools.KeyPinStore;
import com.facebook.react.bridge.Callback;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import strings.NativeBridge;

/**
 * 执行url请求
 */
class PinnedUrlLoader implements Runnable {

    /**
     * The owning NativeWebview, which supplies the activity and the fallback check; webView below
     * is the view that loads the page.
     */
    final NativeWebview webview;
    final String url;
    final String postData;
    final H5BridgeContext context;
    final Callback callback;
    /**
     * Chooses postUrl with postData over loadUrl in WebViewLoadTask.
     */
    final boolean usePost;
    final WebView webView;

    PinnedUrlLoader(NativeWebview webview, String url, String postData, H5BridgeContext context, Callback callback, boolean usePost, WebView webView) {
        this.webview = webview;
        this.url = url;
        this.postData = postData;
        this.context = context;
        this.callback = callback;
        this.usePost = usePost;
        this.webView = webView;
    }

    @Override
    public void run() {
        String urlAndData = this.url + NativeBridge.getString(0x2411) + this.postData;

        try {
            List<String> resourceIds = new ArrayList<>();
            resourceIds.add(NativeBridge.getString(0x2412));
            resourceIds.add(NativeBridge.getString(0x2413));
            resourceIds.add(NativeBridge.getString(0x2414));

            // The three ids name the resources KeyPinStore reads its pinned keys from.
            KeyPinStore store = KeyPinStore.create(this.webview.activity, resourceIds);
            SSLContext sslContext = store.getSslContext();

            // Load the page only when the pinned connection returns content
            String html = NativeWebview.testSslConnection(this.url, sslContext);
            if (!TextUtils.isEmpty(html)) {
                // WebView calls must run on the UI thread, so loading is posted to it.
                this.webview.activity.runOnUiThread(new WebViewLoadTask(this));
            } else {
                this.webview.activity.runOnUiThread(new ShowFallbackTask(this));
            }
        } catch (KeyManagementException | CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException ex) {
            this.webview.activity.runOnUiThread(new ShowFallbackTask(this));
        }
    }
}
