package com.bea.plugin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class AppInfoEventHandlerTest {

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
    }

    @Test
    public void appInfoAnswersNamePackageAndTheManifestsVersion() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingContext context = new RecordingContext();

        boolean handled = new AppInfoEventHandler().handleEvent(
                BridgeTestSupport.event(NativeBridge.decodeString(41895), new JSONObject()), context);

        assertTrue(handled);
        JSONObject result = context.only();
        assertEquals(app.getString(com.mtel.androidbea.R.string.app_name), result.getString(NativeBridge.decodeString(41900)));
        assertEquals(app.getPackageName(), result.getString(NativeBridge.decodeString(41899)));
        // the manifest's versionName and versionCode
        assertEquals("1.0", result.getString(NativeBridge.decodeString(41898)));
        assertEquals(1, result.getIntValue(NativeBridge.decodeString(41897)));
        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
    }

    @Test
    public void reactNativeCallGetsTheSameInfoThroughItsCallback() {
        List<Object> answers = new ArrayList<>();

        assertTrue(new AppInfoEventHandler().handleRNEvent(NativeBridge.decodeString(41895), new JavaOnlyMap(),
                args -> answers.add(args[0])));

        ReadableMap result = (ReadableMap) answers.get(0);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), result.getString(NativeBridge.decodeString(41899)));
        assertEquals(1, result.getInt(NativeBridge.a(4646)));
    }
}
