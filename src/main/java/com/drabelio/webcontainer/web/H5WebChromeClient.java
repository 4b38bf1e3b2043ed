/*
 * Chrome client for one H5Page that logs most WebView callbacks, injects the bundled JS bridge
 * script whenever load progress reaches 100, asks the user before granting geolocation, and turns
 * console messages carrying a set prefix into bridge calls. That last path runs from page script
 * writing to the console, through onConsoleMessage(ConsoleMessage), whose super call reaches the
 * three-argument overload, where the message is parsed into BridgeData and dispatched through the
 * page's bridge with a callback bound to that same bridge.
 */
package com.drabelio.webcontainer.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dynatrace.android.agent.Dynatrace;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.ResourceUtil;
import com.drabelio.webcontainer.ZR$raw;
import com.drabelio.webcontainer.bridge.impl.BridgeCallbackImpl;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.util.H5Utils;

import strings.NativeBridge;

public class H5WebChromeClient extends WebChromeClient {
    private H5Page h5Page;

    public H5WebChromeClient(H5Page h5Page){
        this.h5Page = h5Page;
    }

    /**
     * From KitKat the script is evaluated directly with no result callback; older versions prepend
     * a fetched prefix and load it as a URL, with the Dynatrace and JSHookAop calls made around
     * that load.
     */
    private void injectBridgeScript(WebView webView){
        String js = ResourceUtil.readRawResource(webView.getContext(), ZR$raw.js_bridge);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.evaluateJavascript(js, null);
        }else {
            js = NativeBridge.getString(20593) + js;
            Dynatrace.n(webView);
            webView.loadUrl(js);
            JSHookAop.loadUrl(webView, js);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        H5Log.debug(NativeBridge.getString(20594), NativeBridge.getString(20595));
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        H5Log.debug(NativeBridge.getString(20612), NativeBridge.getString(20611) + consoleMessage.message());
        // Keep the super call: the framework's default forwards to the deprecated three-argument
        // onConsoleMessage below, which is where bridge messages are dispatched, and returns
        // false.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // With no page or activity to host a dialog, the request is denied at once.
        Context context = h5Page == null ? null : h5Page.getActivity();
        if (context == null) {
            callback.invoke(origin, false, false);
            return;
        }
        // Each of the OK, Cancel and back-press paths invokes the callback once, always with
        // retain false, so the choice is not remembered and a later request prompts again.
        new AlertDialog.Builder(context)
                .setMessage(origin + " wants to use your location.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    @Override
    public void onHideCustomView() {
        H5Log.debug(NativeBridge.getString(20614), NativeBridge.getString(20613) + Build.VERSION.SDK_INT);
        // Super is only called from API 12 up; below that this callback just logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        H5Log.debug(NativeBridge.getString(20617), NativeBridge.getString(20615) + url + NativeBridge.getString(20616) + message);
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        H5Log.debug(NativeBridge.getString(20620), NativeBridge.getString(20618) + message + NativeBridge.getString(20619) + url);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        H5Log.debug(NativeBridge.getString(20621), NativeBridge.getString(20622));
        return super.onJsTimeout();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        H5Log.debug(NativeBridge.getString(20624), NativeBridge.getString(20623) + newProgress);
        // The script is injected each time the callback reports 100, so it is evaluated again
        // whenever that value repeats, such as on reloads.
        if (newProgress == 100){
            // web页面加载完成再注入js bridge环境
            injectBridgeScript(view);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        H5Log.debug(NativeBridge.getString(20625), NativeBridge.getString(20626));
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        H5Log.debug(NativeBridge.getString(20628), NativeBridge.getString(20627) + title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        H5Log.debug(NativeBridge.getString(20631), NativeBridge.getString(20629) + url + NativeBridge.getString(20630) + precomposed);
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        H5Log.debug(NativeBridge.getString(20633), NativeBridge.getString(20632) + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        String consoleMsg = NativeBridge.getString(20596) + message + NativeBridge.getString(20597) + lineNumber + NativeBridge.getString(20598) + sourceID;
        String TAG = NativeBridge.getString(20599);
        H5Log.debug(TAG, consoleMsg);

        // Everything after the log needs a non-empty message and a page, since the bridge and
        // activity come from h5Page.
        if (TextUtils.isEmpty(message) || h5Page == null){
            return;
        }
        String highlightJs = null;
        String jsPrefix = NativeBridge.getString(20600);
        // Only messages beginning with the fetched prefix are bridge calls; replaceFirst treats
        // the prefix as a regular expression and swaps it for a second fetched string, and the
        // result must parse as a JSON object to go further.
        if (message.startsWith(jsPrefix)){
            highlightJs = message.replaceFirst(jsPrefix, NativeBridge.getString(20601));
        }
        if (TextUtils.isEmpty(highlightJs)){
            return;
        }
        JSONObject messageJson = H5Utils.parseJson(highlightJs);
        // Unparsable or empty JSON is dropped without any reply to the page.
        if (messageJson == null || messageJson.isEmpty()){
            return;
        }
        String callbackId = H5Utils.getString(messageJson, NativeBridge.getString(20602));
        String apiName = H5Utils.getString(messageJson, NativeBridge.getString(20603));
        String reserved = H5Utils.getString(messageJson, NativeBridge.getString(20604));
        // isAsync is false unless the payload holds a Boolean under its key; any other type is
        // logged and ignored.
        boolean isAsync = H5Utils.getBoolean(messageJson, NativeBridge.getString(20605), false);
        // A missing callback id is logged as an error and the call is not dispatched.
        if (TextUtils.isEmpty(callbackId)){
            H5Log.error(TAG, NativeBridge.getString(20606));
            return;
        }
        H5Log.debug(TAG, NativeBridge.getString(20607) + apiName + NativeBridge.getString(20608) + reserved + NativeBridge.getString(20609) + callbackId);
        // Passing null makes getJSONObject default to a new empty object, so params is never null
        // even when the key is absent or holds a non-object.
        JSONObject params = H5Utils.getJSONObject(messageJson, NativeBridge.getString(20610), null);
        BridgeData bridgeData = new BridgeData();
        bridgeData.setApiName(apiName);
        bridgeData.setParams(params);
        bridgeData.setPage(h5Page);
        bridgeData.reserved(reserved);
        bridgeData.setCallbackName(callbackId);
        bridgeData.setAsync(isAsync);
        bridgeData.setActivity(h5Page.getActivity());
        BridgeEvent event = new BridgeEvent();
        event.data = bridgeData;
        // The callback wraps the same bridge that dispatches the event, so results go back through
        // this page's bridge.
        event.callback = new BridgeCallbackImpl(h5Page.getBridge());
        h5Page.getBridge().dispatchEvent(event);
    }
}
