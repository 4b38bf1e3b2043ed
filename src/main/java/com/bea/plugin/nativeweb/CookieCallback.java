/*
 * Receives the cookies NativeWebview gathered for a URL and installs each one into the shared
 * CookieManager. It then stores the URL and the resulting cookie header on the webview. With a
 * callback id, the cookies are passed on to fetchWithCookies. Otherwise they are reported
 * directly, to the H5 bridge context if present, else to the React Native callback. Both direct
 * reports carry the same five fields and constant values.
 */
package com.bea.plugin.nativeweb;

import android.webkit.CookieManager;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.List;

import strings.NativeBridge;

import org.json.JSONArray;

class CookieCallback implements NativeWebview.ResultCallback {

    /**
     * Supplies the webview, bridge context and React callback; the callback reads these through
     * the owner at result time.
     */
    final UrlCookieLoadTask owner;
    /**
     * Null when the request carried no callback id, which selects the direct-report branch.
     */
    final String callbackId;

    CookieCallback(UrlCookieLoadTask owner, String callbackId) {
        this.owner = owner;
        this.callbackId = callbackId;
    }

    @Override
    public void onResult(String url, List<String> cookies) {
        // Collects the raw cookie strings in the order received, for whichever report path runs
        // below.
        JSONArray cookieArray = new JSONArray();
        if (cookies.size() > 0) {
            for (int i = 0; i < cookies.size(); ++i) {
                String cookie = cookies.get(i);
                cookieArray.put(cookies.get(i));
                // Each raw cookie string is stored under the same URL.
                CookieManager.getInstance().setCookie(url, cookie);

                String message = NativeBridge.getString(0x4515) + url + NativeBridge.getString(0x4516) + cookie;
                this.owner.webview.logMessage(message);
            }
        }

        this.owner.webview.cookieUrl = url;
        // Read back after every setCookie call, so the snapshot holds the new cookies plus any
        // already stored for this URL.
        this.owner.webview.cookieSnapshot = CookieManager.getInstance()
                .getCookie(this.owner.webview.cookieUrl);
        String callbackId = this.callbackId;
        // On this path nothing is reported here; fetchWithCookies gets the cookies, context and
        // callback instead.
        if (callbackId != null) {
            this.owner.webview.fetchWithCookies(callbackId, url, cookieArray, this.owner.context,
                    this.owner.callback);
        } else {
            this.owner.webview.logMessage(NativeBridge.getString(0x4517));

            // The bridge context takes precedence over the callback. If both are null, no result
            // is sent.
            if (this.owner.context != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeBridge.getString(0x451D), cookieArray);
                jsonObject.put(NativeBridge.getString(0x451C), NativeBridge.getString(0x451B));
                jsonObject.put(NativeBridge.getString(0x451A), url);
                jsonObject.put(NativeBridge.getString(0x4519), true);
                jsonObject.put(NativeBridge.getString(0x4518), 1);
                this.owner.context.sendBridgeResult(jsonObject);
            } else if (this.owner.callback != null) {
                WritableMap writableMap = Arguments.createMap();

                WritableArray writableArray = Arguments.createArray();
                // The org.json array is copied entry by entry into a WritableArray, which is what
                // putArray takes.
                for (int i = 0; i < cookieArray.length(); ++i) {
                    writableArray.pushString(cookieArray.optString(i));
                }

                writableMap.putArray(NativeBridge.getString(0x451D), writableArray);
                writableMap.putString(NativeBridge.getString(0x451C), NativeBridge.getString(0x451B));
                writableMap.putString(NativeBridge.getString(0x451A), url);
                writableMap.putBoolean(NativeBridge.getString(0x4519), true);
                writableMap.putInt(NativeBridge.getString(0x4518), 1);
                this.owner.callback.invoke(writableMap);
            }
        }
    }
}
