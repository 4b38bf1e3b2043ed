/*
 * Moves messages between native plugins and page JavaScript. dispatchEvent remembers each event by
 * its callback and hands it to the plugin manager on the main thread. When a plugin replies
 * through that callback, onBridgeResult looks the event up and builds a JSON reply. Every outgoing
 * message follows one path: a JSON object is serialised, quoted again as a JSON string, formatted
 * into a script template and loaded into the page's WebView as a URL. After release, results and
 * page events are dropped, while ready and message notifications still go out.
 */
package com.drabelio.webcontainer.bridge.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dynatrace.android.agent.Dynatrace;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.mgr.H5PluginManager;
import com.drabelio.webcontainer.util.H5Utils;
import com.drabelio.webcontainer.web.H5Page;

import java.util.HashMap;

import strings.NativeBridge;

public class DrabelioJSBridgeImpl implements IDrabelioJSBridge {
    /**
     * Keyed by callback instance. Entries are added on dispatch and never removed in this class,
     * so one callback can deliver several results for the same event.
     */
    private HashMap<IBridgeCallback, BridgeEvent> pendingEvents = new HashMap<>();
    private boolean released = false;

    @Override
    public void onBridgeResult(BridgeCallbackImpl callback, JSONObject args) {
        String tag = NativeBridge.decode(8241);
        // Dropped results are only logged, together with the released flag and the args.
        if (released || args == null) {
            String tlg = NativeBridge.decode(8251) + released + NativeBridge.decode(8252) + args;
            H5Log.debug(tag, tlg);
            return;
        }

        BridgeEvent event = pendingEvents.get(callback);
        // A callback that never went through dispatchEvent has no event here, so its result is
        // ignored.
        if (event == null) return;

        String action = event.data.getCallbackName();
        boolean isAsync = event.data.isAsync();

        JSONObject result = new JSONObject();
        result.put(NativeBridge.decode(8242), action);
        result.put(NativeBridge.decode(8243), args);
        result.put(NativeBridge.decode(8244), NativeBridge.decode(8245));
        result.put(NativeBridge.decode(8246), isAsync);

        // The reply is encoded twice. toJSONString gives the object text, and JSON.toJSONString
        // turns that text into a quoted, escaped string literal, so quotes inside the payload do
        // not end the script string.
        final String SCRIPT = String.format(NativeBridge.decode(8247), JSON.toJSONString(result.toJSONString()));
        
        try {
            String msg = NativeBridge.decode(8248) + SCRIPT;
            H5Log.debug(tag, msg);
            if (event.data.getPage() != null) {
                // The load is posted to the main looper so it runs on the UI thread whatever
                // thread the plugin replied from. The page is read again inside the runnable when
                // it runs.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebView view = event.data.getPage().getWebView();
                        String url = NativeBridge.decode(14445) + SCRIPT;
                        Dynatrace.n(view);
                        view.loadUrl(url);
                        JSHookAop.loadUrl(view, url);
                    }
                });
            } else {
                H5Log.warn(tag, NativeBridge.decode(8249));
            }
        } catch (Exception e) {
            H5Log.error(tag, NativeBridge.decode(8250), e);
        }
    }

    @Override
    public void notifyPageReady(H5Page page) {
        // Unlike results, this does not check released. The WebView load runs on the calling
        // thread, so callers must already be on the UI thread.
        String tag = NativeBridge.decode(8253);
        JSONObject result = new JSONObject();
        result.put(NativeBridge.decode(8254), NativeBridge.decode(8255));
        result.put(NativeBridge.decode(8256), NativeBridge.decode(8257));
        final String SCRIPT = String.format(NativeBridge.decode(8258), JSON.toJSONString(result.toJSONString()));
        try {
            String msg = NativeBridge.decode(8259) + SCRIPT;
            H5Log.debug(tag, msg);
            if (page != null) {
                WebView view = page.getWebView();
                String url = NativeBridge.decode(8260) + SCRIPT;
                Dynatrace.n(view);
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
            } else {
                H5Log.warn(tag, NativeBridge.decode(8261));
            }
        } catch (Exception e) {
            H5Log.error(tag, NativeBridge.decode(8262), e);
        }
    }

    @Override
    public void sendPageEvent(H5Page page, String args) {
        String tag = NativeBridge.decode(8263);
        if (released || args == null) {
            String tlg = NativeBridge.decode(8278) + released + NativeBridge.decode(8279) + args;
            H5Log.debug(tag, tlg);
            return;
        }

        JSONObject result = new JSONObject();
        result.put(NativeBridge.decode(8264), NativeBridge.decode(8265));
        result.put(NativeBridge.decode(8266), NativeBridge.decode(8267));

        // Stored callback parameters are consumed once and then cleared
        String params = (String) WebContainerKit.getInstance().getParams().get(NativeBridge.decode(8268));
        // Storing null instead of removing keeps the key, but get returns null either way, so the
        // next call sees no stored parameters.
        WebContainerKit.getInstance().getParams().put(NativeBridge.decode(8268), null);
        String opt_params = (String) WebContainerKit.getInstance().getParams().get(NativeBridge.decode(8269));
        WebContainerKit.getInstance().getParams().put(NativeBridge.decode(8269), null);

        JSONObject finalParams = new JSONObject();
        if (!TextUtils.isEmpty(params)) {
            JSONObject temp = H5Utils.parseJson(params);
            finalParams.put(NativeBridge.decode(8270), temp);
        }

        if (!TextUtils.isEmpty(opt_params)) {
            JSONObject temp = H5Utils.parseJson(opt_params);
            finalParams.put(NativeBridge.decode(8271), temp);
        }

        // The payload comes from the consumed params string. When nothing was stored,
        // H5Utils.parseJson receives null.
        JSONObject tempParams = H5Utils.parseJson(params);
        result.put(NativeBridge.decode(8272), tempParams);
        
        final String SCRIPT = String.format(NativeBridge.decode(8273), JSON.toJSONString(result.toJSONString()));
        try {
            String msg = NativeBridge.decode(8274) + SCRIPT;
            H5Log.debug(tag, msg);
            if (page != null) {
                WebView view = page.getWebView();
                String url = NativeBridge.decode(8275) + SCRIPT;
                Dynatrace.n(view);
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
            } else {
                H5Log.warn(tag, NativeBridge.decode(8276));
            }
        } catch (Exception e) {
            H5Log.error(tag, NativeBridge.decode(8277), e);
        }
    }

    @Override
    public void dispatchEvent(BridgeEvent event) {
        // Events without a callback are still dispatched but can never be answered through
        // onBridgeResult.
        if (event.callback != null) {
            pendingEvents.put(event.callback, event);
        }
        // The event is registered before posting, so the callback is already in the map when a
        // plugin answers on the main thread.
        H5Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                H5PluginManager.getInstance().dispatchEvent(event);
            }
        });
    }

    @Override
    public void notifyPageMessage(H5Page page, String action) {
        String tag = NativeBridge.decode(8280);
        JSONObject result = new JSONObject();
        result.put(NativeBridge.decode(8281), NativeBridge.decode(8282));
        result.put(NativeBridge.decode(8283), action);
        final String SCRIPT = String.format(NativeBridge.decode(8284), JSON.toJSONString(result.toJSONString()));
        try {
            String msg = NativeBridge.decode(8285) + SCRIPT;
            H5Log.debug(tag, msg);
            if (page != null) {
                WebView view = page.getWebView();
                String url = NativeBridge.decode(8286) + SCRIPT;
                Dynatrace.n(view);
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
            } else {
                H5Log.warn(tag, NativeBridge.decode(8287));
            }
        } catch (Exception e) {
            H5Log.error(tag, NativeBridge.decode(8288), e);
        }
    }

    @Override
    public void release() {
        // Only sets the flag. Pending events stay in the map, and ready or message notifications
        // are still sent.
        released = true;
    }
}
