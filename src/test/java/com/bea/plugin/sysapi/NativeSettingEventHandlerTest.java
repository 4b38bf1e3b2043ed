package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class NativeSettingEventHandlerTest {
    private final NativeSettingEventHandler handler = new NativeSettingEventHandler();
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private JSONObject brightness(int value) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(24008), value);
        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.decode(24007), param), context));
        return context.only();
    }

    @Test
    public void setsTheWindowBrightness() {
        assertEquals(1, brightness(255).getIntValue(NativeBridge.a(4646)));

        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void rejectsBrightnessOutOfRangeAndAMissingSettingsPage() {
        JSONObject outOfRange = brightness(256);
        assertEquals(-3, outOfRange.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decode(24009), outOfRange.getString(NativeBridge.a(4643)));

        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.decode(24005), new JSONObject()), context));
        assertEquals(-3, context.only().getIntValue(NativeBridge.a(4644)));
    }

    @Test
    public void reactNativeBrightnessWithoutAValueIsRefused() {
        List<ReadableMap> answers = new ArrayList<>();

        assertTrue(handler.handleRNEvent(NativeBridge.decode(24007), Arguments.createMap(), args -> answers.add((ReadableMap) args[0])));

        assertEquals(-3, answers.get(0).getInt(NativeBridge.a(4644)));
    }

    @Test
    public void opensTheNamedSettingsPage() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(24006), NativeBridge.getString(10245));
        RecordingContext context = new RecordingContext();

        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.decode(24005), param), context));

        assertEquals(1, context.only().getIntValue(NativeBridge.a(4646)));
        assertEquals(NativeBridge.getString(10246), shadowOf(activity).getNextStartedActivity().getAction());
    }
}
