package com.bea.plugin.nativeweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.thirdweb.ThirdWebFileServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import strings.NativeBridge;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class NativeWebviewTest {

    private final NativeWebview webview = new NativeWebview();
    private Activity top;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private JSONObject call(String action, JSONObject param) {
        RecordingContext ctx = new RecordingContext();
        assertTrue(webview.handleEvent(BridgeTestSupport.event(action, param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        return ctx.results.isEmpty() ? null : ctx.only();
    }

    @Test
    public void theWebViewIsLaidOverTheTopActivityShownAndLoadsTheUrl() {
        assertEquals(1, (int) call(StringPool.get(46964), new JSONObject()).getInteger(NativeBridge.a(4646)));
        ViewGroup content = top.findViewById(android.R.id.content);
        assertSame(webview.mainWebView, content.getChildAt(content.getChildCount() - 2));
        JSONObject show = new JSONObject();
        show.put(StringPool.get(46979), true);
        call(StringPool.get(46978), show);
        assertEquals(View.VISIBLE, webview.mainWebView.getVisibility());

        JSONObject param = new JSONObject();
        param.put(StringPool.get(47003), "http://127.0.0.1:8080/statement.html");
        call(StringPool.get(46965), param);
        assertEquals("http://127.0.0.1:8080/statement.html", shadowOf(webview.mainWebView).getLastLoadedUrl());
    }

    @Test
    public void goingBackWithoutHistoryAnswersCodeZero() {
        assertEquals(-4, (int) call(StringPool.get(46997), new JSONObject()).getInteger(NativeBridge.a(4644)));
        call(StringPool.get(46964), new JSONObject());
        assertEquals(0, (int) call(StringPool.get(46997), new JSONObject()).getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void clearingTheSessionDropsTheCookies() {
        call(StringPool.get(46964), new JSONObject());
        CookieManager.getInstance().setCookie("http://127.0.0.1:8080/", "session=abc");
        call(StringPool.get(46977), new JSONObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1:8080/"));
    }

    @Test
    public void aFileMissingOnTheServerIsNeitherSavedNorOpened() throws Exception {
        call(StringPool.get(46964), new JSONObject());
        shadowOf(top).clearNextStartedActivities();
        ThirdWebFileServer server = new ThirdWebFileServer();
        try {
            JSONObject param = new JSONObject();
            param.put(StringPool.get(46991), server.url() + "docs/missing.pdf");
            call(StringPool.get(46992), param);
            Dialog progress = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 250 && progress.isShowing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(progress.isShowing());
            assertEquals(Arrays.asList("/docs/missing.pdf"), server.requested);
            assertEquals(0, top.getFilesDir().listFiles((dir, name) -> name.startsWith(StringPool.get(8106))).length);
            assertNull(shadowOf(top).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFilePickedFromTheGalleryReachesThePageThroughTheProxy() {
        call(StringPool.get(46964), new JSONObject());
        shadowOf(top).clearNextStartedActivities();
        List<Uri[]> chosen = new ArrayList<>();
        WebChromeClient chrome = shadowOf(webview.mainWebView).getWebChromeClient();
        assertTrue(chrome.onShowFileChooser(webview.mainWebView, chosen::add, null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, shadowOf(top).getNextStartedActivityForResult().requestCode);

        Uri picked = Uri.parse("content://127.0.0.1/statement.pdf");
        new GooseJSApiProxyBuilder.GooseJSApiProxy().onGetResult(100, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, chosen.size());
        assertEquals(picked, chosen.get(0)[0]);
    }

    @Test
    public void aMessageFromThePageScriptIsForwardedToThePageWaitingForIt() throws Exception {
        call(StringPool.get(46964), new JSONObject());
        RecordingContext waiting = new RecordingContext();
        assertTrue(webview.handleEvent(BridgeTestSupport.event(StringPool.get(46983), new JSONObject()), waiting));
        Object script = shadowOf(webview.mainWebView).getJavascriptInterface(StringPool.get(47107));
        Method call = script.getClass().getMethod("callNativeFunction", String.class);
        call.setAccessible(true);
        JSONObject data = new JSONObject();
        data.put("amount", "42");
        JSONObject message = new JSONObject();
        message.put(StringPool.get(6297), StringPool.get(6304));
        message.put(StringPool.get(6298), data);
        call.invoke(script, message.toJSONString());
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject forwarded = waiting.results.get(0);
        assertEquals(StringPool.get(6304), forwarded.getString(StringPool.get(6300)));
        assertEquals("42", forwarded.getJSONObject(StringPool.get(6296)).getString("amount"));
        assertEquals(1, (int) forwarded.getInteger(StringPool.get(6295)));
    }

    @Test
    public void aFollowUpFetchWithoutStoredCookiesIsAnswered() throws Exception {
        call(StringPool.get(46964), new JSONObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String origin = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONObject param = new JSONObject();
            param.put(NativeBridge.getString(0x237F), origin + "/login");
            param.put(NativeBridge.getString(0x2380), origin + "/next");
            RecordingContext ctx = new RecordingContext();
            assertTrue(webview.handleEvent(BridgeTestSupport.event(StringPool.get(46967), param), ctx));
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject reply = ctx.await();
            assertEquals(1, (int) reply.getInteger(StringPool.get(47018)));
            assertTrue(reply.getBoolean(StringPool.get(47019)));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theCookiesAServerSetsAreReturnedToThePage() throws Exception {
        call(StringPool.get(46964), new JSONObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add(StringPool.get(47010), "session=abc");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String origin = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONObject param = new JSONObject();
            param.put(NativeBridge.getString(0x237F), origin + "/login");
            RecordingContext ctx = new RecordingContext();
            assertTrue(webview.handleEvent(BridgeTestSupport.event(StringPool.get(46967), param), ctx));
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject reply = ctx.await();
            assertEquals("session=abc", ((JSONArray) reply.get(NativeBridge.getString(0x451D))).getString(0));
            assertTrue(reply.getBoolean(NativeBridge.getString(0x4519)));
        } finally {
            server.stop(0);
        }
    }
}
