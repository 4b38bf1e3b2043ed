/*
 * Reads a URL and an optional callback id from the React map or JSON params through ParamsHelper.
 * It then asks NativeWebview to download the URL with a CookieCallback. This task is the
 * callback's owner, supplying the webview, context and callback.
 */
package com.bea.plugin.nativeweb;

import cn.com.drabevia.goose.util.ParamsHelper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;
import java.net.URL;

import strings.NativeBridge;

class UrlCookieLoadTask implements Runnable {

    final NativeWebview webview;
    final ReadableMap map;
    final JSONObject params;
    final H5BridgeContext context;
    final Callback callback;

    UrlCookieLoadTask(NativeWebview webview, ReadableMap map, JSONObject params, H5BridgeContext context, Callback callback) {
        this.webview = webview;
        this.map = map;
        this.params = params;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = ParamsHelper.getString(NativeBridge.getString(0x237F), this.map, this.params, null);

        try {
            // An invalid URL throws MalformedURLException, an IOException. It is swallowed below,
            // so nothing is downloaded or reported.
            URL downloadUrl = new URL(url);
            String callbackId = ParamsHelper.getString(NativeBridge.getString(0x2380), this.map, this.params, null);
            this.webview.logMessage(NativeBridge.getString(0x2381) + url);
            // The callback runs later with the URL's cookies; this method returns without waiting
            // for it.
            this.webview.downloadUrlContent(downloadUrl, new CookieCallback(this, callbackId));
        } catch (IOException ignored) {
        }
    }
}
