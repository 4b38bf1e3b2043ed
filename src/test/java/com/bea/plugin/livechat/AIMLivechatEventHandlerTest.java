package com.bea.plugin.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import java.lang.reflect.Field;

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
    public void aMessageOverAnotherScreenShowsTheSnackbar() {
        handler.onMessage("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(top.findViewById(com.bea.plugin.R.id.text_go_livechat));
    }
}
