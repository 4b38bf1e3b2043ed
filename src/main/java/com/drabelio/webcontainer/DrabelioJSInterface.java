/*
 * Exposes methods to page JavaScript through the WebView bridge. call routes on the function name
 * and shows a short toast for two recognised names, while showToast displays whatever text the
 * page passes.
 */
package com.drabelio.webcontainer;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

class DrabelioJSInterface {
    private final Context context;

    public DrabelioJSInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void call(String func, String args) {
        // Names matching neither decoded constant are ignored, so the call has no effect.
        if (func.equals(NativeBridge.decode(42028))) {
            try {
                // The toast only appears when args parses as a JSON object whose decoded key holds
                // the expected decoded value. Malformed JSON or a missing key ends in the
                // JSONException catch, which only prints a stack trace.
                JSONObject jsonObj = new JSONObject(args);
                String str = jsonObj.getString(NativeBridge.decode(42029));
                if (TextUtils.equals(str, NativeBridge.decode(42030))) {
                    Toast.makeText(context, NativeBridge.decode(42031), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals(NativeBridge.decode(42032))) {
            Toast.makeText(context, NativeBridge.decode(42033), Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
