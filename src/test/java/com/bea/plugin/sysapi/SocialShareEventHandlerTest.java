package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.tools.ShareChooserPendingIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class SocialShareEventHandlerTest {
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void sharesTextAndFileToTheChosenApp() throws Exception {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(35653), "Offer");
        param.put(NativeBridge.decode(35652), "See the new offer");
        param.put(NativeBridge.decode(35650), "com.example.chat");
        JSONArray paths = new JSONArray();
        paths.add("content://com.example/offer.png");
        param.put(NativeBridge.decode(35651), paths);
        RecordingContext context = new RecordingContext();

        assertTrue(new SocialShareEventHandler().handleEvent(BridgeTestSupport.event(NativeBridge.decode(35649), param), context));

        assertEquals(1, context.await().getIntValue(NativeBridge.a(4646)));
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.chat", shared.getPackage());
        assertEquals("See the new offer", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/png", shared.getType());
    }

    @Test
    public void withoutATargetTheChooserRecordsTheAppThePersonPicks() throws Exception {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(35652), "See the new offer");
        param.put(NativeBridge.decode(35650), "");
        RecordingContext context = new RecordingContext();

        assertTrue(new SocialShareEventHandler().handleEvent(BridgeTestSupport.event(NativeBridge.decode(35649), param), context));

        assertEquals(1, context.await().getIntValue(NativeBridge.a(4646)));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The system reports the picked app to the chooser's sender, under the key the receiver reads.
        ComponentName picked = new ComponentName("com.example.chat", "com.example.chat.Share");
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        sender.sendIntent(activity, 0, new Intent().putExtra(NativeBridge.getString(1954), picked), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(picked.toString(), ShareChooserPendingIntent.chosenComponent);
    }
}
