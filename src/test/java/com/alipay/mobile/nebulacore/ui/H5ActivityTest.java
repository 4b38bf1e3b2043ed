package com.alipay.mobile.nebulacore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.core.H5PageImpl;
import com.alipay.mobile.nebulacore.plugin.H5ClipboardPlugin;
import com.alipay.mobile.worker.H5WorkerPlugin;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.nebula.adapter.api.MPNebula;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's page as the started app opens it: MPNebula.startUrl starts H5Activity, whose web
 * view loads the URL (Robolectric's web view records it and runs no script, so the test plays the
 * page's part through the JS interface the page's web view holds).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class H5ActivityTest extends StartApp.WithGateway {

    private H5Activity open(String url, Bundle params) {
        shadowOf(Looper.getMainLooper()).idle();
        // The app sends a page that opens with no screen before it back to its start.
        Robolectric.buildActivity(Activity.class).setup();
        MPNebula.startUrl(url, params);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }

    private static ShadowWebView webView(H5Activity activity) {
        return shadowOf((WebView) activity.getH5Page().getWebView().getView());
    }

    /** The page's call through its JS interface. */
    private static void send(H5Activity activity, String action, String params) {
        H5BridgeImpl bridge = (H5BridgeImpl) webView(activity).getJavascriptInterface(H5BridgeImpl.JS_INTERFACE);
        bridge.call(action, params, "7");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's call; answers what the bridge sent back to the page. */
    private static JSONObject call(H5Activity activity, String action, String params) {
        send(activity, action, params);
        String script = webView(activity).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith(H5BridgeImpl.JS_CALLBACK + "(\"7\","));
        return JSON.parseObject(script.substring(script.indexOf(',') + 1, script.length() - 1));
    }

    @Test
    public void aPageAtTheLocalAddressIsLoadedAndIsTheTopPage() {
        String url = gateway.getBaseUrl() + "/files/a.html";
        H5Activity activity = open(url, null);

        assertEquals(url, webView(activity).getLastLoadedUrl());
        assertSame(activity.getH5Page(), Nebula.getService().getTopH5Page());
    }

    /**
     * The container's own plugins, as its start lists them: the logger takes the page's share
     * result with the page's data; the clipboard is set to two texts in turn and read back (the
     * get action is the one that answers the clipboard's text, under the key the set action
     * reads); the camera status answers; the worker takes its message action (the second it asks
     * for) through the page's session; an action nobody takes answers NOT_FOUND.
     */
    @Test
    public void theContainersOwnPluginsAnswerThePage() {
        Bundle params = new Bundle();
        params.putString(H5PageImpl.APP_ID, "20000067");
        H5Activity activity = open(gateway.getBaseUrl() + "/files/a.html", params);
        ShadowLog.clear();
        send(activity, H5Plugin.CommonEvents.H5_SHARE_RESULT, "{}");
        assertTrue(ShadowLog.getLogsForTag("NebulaTech").get(0).msg.contains("appId=20000067"));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        List<String> actions = BridgeTestSupport.actions(new H5ClipboardPlugin());
        String getAction = null;
        String key = null;
        for (String action : actions) {
            clipboard.setText("old");
            JSONObject answer = call(activity, action, "{}");
            if (answer.containsValue("old")) {
                getAction = action;
                key = answer.keySet().iterator().next();
            }
        }
        actions.remove(getAction);
        for (String text : new String[]{"first", "second"}) {
            JSONObject param = new JSONObject();
            param.put(key, text);
            call(activity, actions.get(0), param.toJSONString());
            assertEquals(text, call(activity, getAction, "{}").getString(key));
        }

        JSONObject camera = call(activity, H5Plugin.CommonEvents.GET_CAMERA_AUTHORIZED_STATUS, "{}");
        assertEquals(String.valueOf(camera), 1, camera.size());
        assertFalse(camera.containsKey("error"));
        String lastAnswer = webView(activity).getLastEvaluatedJavascript();
        send(activity, BridgeTestSupport.actions(new H5WorkerPlugin()).get(1), "{}");
        assertEquals(lastAnswer, webView(activity).getLastEvaluatedJavascript());
        JSONObject error = call(activity, "noSuchAction", "{}");
        assertEquals(H5Event.Error.NOT_FOUND.ordinal(), (int) error.getInteger("error"));
    }

    @Test
    public void reactNativeCallReachesTheOpenPageAndGetsItsAnswer() {
        H5Activity activity = open(gateway.getBaseUrl() + "/files/a.html", null);
        GooseJSApiProxyBuilder.GooseRNReactModule module = (GooseJSApiProxyBuilder.GooseRNReactModule)
                new GooseJSApiProxyBuilder.GooseRNReactPackage().createNativeModules(new ReactApplicationContext(app)).get(0);
        WritableMap params = Arguments.createMap();
        params.putString("handlerName", "showOffer");
        List<ReadableMap> answers = new ArrayList<>();

        assertTrue(module.call("callH5", params, args -> answers.add((ReadableMap) args[0])));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView(activity).getLastEvaluatedJavascript().startsWith(H5BridgeImpl.JS_MESSAGE + "(\"showOffer\","));
        webView(activity).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"shown\":true}");

        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getBoolean("shown"));
    }
}
