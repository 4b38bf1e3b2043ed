/*
 * Stand-in for the H5 container's page bridge over the web view. A call to native goes to the
 * page's own bridge when it has another one; otherwise it is handed as an H5Event to the
 * container's H5PluginManager, and an action that no plugin takes gets the container's error
 * answer (NOT_FOUND). The bridge is also the page's JS interface (JS_INTERFACE): the page calls
 * call(action, params, callbackId), and the answer goes back to the page by evaluateJavascript as
 * JS_CALLBACK(callbackId, result). A native message to the page runs JS_MESSAGE(action, data); the
 * value the page's script gives back is the answer to the caller's callback. The container's page
 * scripts are not here, so these three names are the stand-in's own.
 */
package com.alipay.mobile.nebulacore.bridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.web.H5WebView;

public class H5BridgeImpl implements H5Bridge {
    public static final String JS_INTERFACE = "h5container";
    public static final String JS_CALLBACK = "h5containerCallback";
    public static final String JS_MESSAGE = "h5containerMessage";

    private final H5WebView webView;
    private final H5Page page;

    public H5BridgeImpl(H5WebView webView, H5Page page) {
        this.webView = webView;
        this.page = page;
    }

    @Override
    public void sendToNative(H5Event event, H5BridgeContext context) {
        H5Bridge pageBridge = page == null ? null : page.getBridge();
        if (pageBridge != null && pageBridge != this) {
            pageBridge.sendToNative(event, context);
        } else if (!H5PluginManager.getInstance().dispatch(event, context)) {
            context.sendError(event, H5Event.Error.NOT_FOUND);
        }
    }

    /** A call from the page's script, run on the main thread; its answer goes back to the page. */
    @JavascriptInterface
    public void call(final String action, final String params, final String callbackId) {
        H5Utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                H5Event event = new H5Event.Builder().action(action).param(H5Utils.parseObject(params))
                        .target(page).id(callbackId).build();
                Context context = webView.getView() == null ? null : webView.getView().getContext();
                if (context instanceof Activity) {
                    event.setActivity((Activity) context);
                }
                sendToNative(event, new H5BridgeContext() {
                    @Override
                    public boolean sendBridgeResult(JSONObject result) {
                        runInPage(JS_CALLBACK, callbackId, result, null);
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void sendToWeb(String action, JSONObject param, final H5CallBack callBack) {
        runInPage(JS_MESSAGE, action, param, callBack == null ? null : new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                JSONObject answer = H5Utils.parseObject(value);
                if (answer != null) {
                    callBack.onCallBack(answer);
                }
            }
        });
    }

    @Override
    public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
        sendToWeb(action, param, callBack);
    }

    private void runInPage(String function, String name, JSONObject data, final ValueCallback<String> answer) {
        final String script = function + "(" + JSON.toJSONString(name) + ","
                + (data == null ? "{}" : data.toJSONString()) + ")";
        H5Utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, answer);
            }
        });
    }
}
