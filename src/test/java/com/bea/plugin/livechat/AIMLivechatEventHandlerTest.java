package com.bea.plugin.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.com.drabevia.goose.font.FontsUtil;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class AIMLivechatEventHandlerTest {

    private final AIMLivechatEventHandler handler = new AIMLivechatEventHandler();
    private Activity top;

    @Before
    public void setUp() throws Exception {
        BridgeTestSupport.attachAgent();
        // The font files are under hidden asset names, so FontsUtil.init cannot load them; the
        // FixedFontTextViews get a FontsUtil with default typefaces.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        FontsUtil.instance = (FontsUtil) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, FontsUtil.class);
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        LiveChatViewSingleTon.getInstance().refreshView();
    }

    @Test
    public void launchingBuildsTheSharedChatAndOpensItsScreen() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.a(25106), "user-1");
        param.put(NativeBridge.a(25110), "product");
        param.put(NativeBridge.a(25115), "http://127.0.0.1:8080/");
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.a(31254), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(top).getNextStartedActivity();
        assertEquals(AIMLiveChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, (int) ctx.only().getInteger(NativeBridge.a(4646)));
        assertNotNull(LiveChatViewSingleTon.getInstance().getWebView());
        assertEquals(1, LiveChatViewSingleTon.getInstance().getState());
    }

    @Test
    public void theChatScreenShowsTheSharedWebViewAndBackMinimizesIt() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.a(25110), "product");
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.a(31254), param), new RecordingContext()));
        shadowOf(Looper.getMainLooper()).idle();
        AIMLiveChatActivity screen = Robolectric.buildActivity(AIMLiveChatActivity.class, shadowOf(top).getNextStartedActivity())
                .setup().get();
        WebView shared = LiveChatViewSingleTon.getInstance().getWebView();
        assertSame(shared, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(0, LiveChatViewSingleTon.getInstance().getState());
        assertSame(shared, LiveChatViewSingleTon.getInstance().getWebView());
    }

    @Test
    public void aChatEndedByALoadErrorStaysEndedWhenItsScreenIsLeft() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.a(25110), "product");
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.a(31254), param), new RecordingContext()));
        shadowOf(Looper.getMainLooper()).idle();
        AIMLiveChatActivity screen = Robolectric.buildActivity(AIMLiveChatActivity.class, shadowOf(top).getNextStartedActivity())
                .setup().get();

        screen.onLoadError("offline");
        screen.onBackPressed();
        assertEquals(-1, LiveChatViewSingleTon.getInstance().getState());
    }

    @Test
    public void anEmptyReplyFromTheChatServerEndsQuietlyOverAnotherScreen() throws Exception {
        List<String> requested = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            JSONObject param = new JSONObject();
            param.put(NativeBridge.a(25110), "product");
            param.put(NativeBridge.a(25115), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.a(31254), param), new RecordingContext()));
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = LiveChatViewSingleTon.getInstance().getWebView();
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "");
            for (int i = 0; i < 250 && requested.isEmpty(); i++) {
                Thread.sleep(20);
            }
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("/" + NativeBridge.a(10457)), requested);
            assertNull(LiveChatViewSingleTon.getInstance().dialog);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aMessageOverAnotherScreenShowsTheSnackbar() {
        handler.onMessage("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(top.findViewById(com.bea.plugin.R.id.text_go_livechat));
    }

    @Test
    public void theLoadedChatPagePostsTheSessionToTheChatServer() throws Exception {
        LiveChatServer server = new LiveChatServer(NativeBridge.a(34796));
        try {
            JSONObject param = new JSONObject();
            param.put(NativeBridge.a(25106), "user-7");
            param.put(NativeBridge.a(25110), "product");
            param.put(NativeBridge.a(25115), server.url());
            assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.a(31254), param), new RecordingContext()));
            shadowOf(Looper.getMainLooper()).idle();
            List<String> loadErrors = new ArrayList<>();
            LiveChatViewSingleTon chat = LiveChatViewSingleTon.getInstance();
            chat.setEventListener(new LiveChatViewSingleTon.OnLivechatEventListener() {
                @Override
                public void onLoadError(String message) {
                    loadErrors.add(message);
                }

                @Override
                public void onMinimizeLivechat() {
                }

                @Override
                public void onLeaveConversation() {
                }
            });
            WebView webView = chat.getWebView();
            shadowOf(webView).getWebViewClient().onPageFinished(webView, server.url());
            for (int i = 0; i < 250 && server.sessions.isEmpty(); i++) {
                Thread.sleep(20);
            }
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject session = server.sessions.get(0);
            assertEquals("/" + NativeBridge.a(10457), session.getString("path"));
            assertEquals("user-7", session.getString(NativeBridge.a(10446)));
            assertTrue(loadErrors.isEmpty());
        } finally {
            server.stop();
        }
    }
}
