package com.bea.plugin.BiometricAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class CDVBiometricAuthPluginTest {
    private final CDVBiometricAuthPlugin plugin = new CDVBiometricAuthPlugin();
    private final String messageKey = NativeBridge.get(38724);
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        // An OpenUDID stored by an earlier run: the id round (whose random source has a hidden
        // algorithm name) is skipped.
        RuntimeEnvironment.getApplication().getSharedPreferences(NativeBridge.getString(31408), 0).edit()
                .putString(NativeBridge.getString(31415), "0123456789abcdef").commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The plugin's shared preferences (KeyHelper.init). */
    private SharedPreferences defaultPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(NativeBridge.getString(18460), 0);
    }

    private JSONObject call(int action, JSONObject param) {
        RecordingContext context = new RecordingContext();
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.getString(action), param), context));
        shadowOf(Looper.getMainLooper()).idle();
        return context.only();
    }

    @Test
    public void enableStoresTheAccountAndAnswers() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(24759), "user-1");

        assertEquals(1, call(31548, param).getIntValue(NativeBridge.getString(24764)));
        assertEquals("user-1", defaultPrefs().getString(NativeBridge.getString(31495), null));
    }

    @Test
    public void disableClearsTheStoredKeyFlagAndEntry() {
        defaultPrefs().edit().putBoolean(NativeBridge.getString(31493), true).commit();
        SharedPreferences keyPrefs = RuntimeEnvironment.getApplication().getSharedPreferences(NativeBridge.getString(18484), 0);
        keyPrefs.edit().putString(NativeBridge.getString(31570), "stored").commit();

        assertEquals(1, call(31540, new JSONObject()).getIntValue(NativeBridge.a(4646)));
        assertFalse(defaultPrefs().contains(NativeBridge.getString(31493)));
        assertFalse(keyPrefs.contains(NativeBridge.getString(31570)));
    }

    @Test
    public void statusReportsNoKeyAndNoUsableFingerprintWithoutHardware() {
        JSONObject status = call(31542, new JSONObject());

        assertEquals(1, status.getIntValue(NativeBridge.getString(24638)));
        assertEquals(NativeBridge.getString(24628), status.getString(NativeBridge.getString(24637)));
        assertEquals(NativeBridge.getString(24628), status.getString(NativeBridge.getString(24635)));
    }

    @Test
    public void statusReportsNoKeyWhenTheStoredFlagIsADisablingValue() {
        defaultPrefs().edit().putString(NativeBridge.getString(31528), NativeBridge.getString(31529))
                .putBoolean(NativeBridge.getString(31531), true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(NativeBridge.getString(18484), 0).edit()
                .putString(NativeBridge.getString(31532), "private").putString(NativeBridge.getString(31533), "public").commit();

        assertEquals(NativeBridge.getString(24628), call(31542, new JSONObject()).getString(NativeBridge.getString(24637)));
    }

    @Test
    public void openSettingsStartsTheSystemSettingsPage() {
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.getString(31549), new JSONObject()), new RecordingContext()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NativeBridge.getString(25097), shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void registerWithoutUserIdIsRefused() {
        JSONObject result = call(31541, new JSONObject());

        assertEquals(-1, result.getIntValue(NativeBridge.get(38725)));
        assertEquals(NativeBridge.getString(31555), result.getString(messageKey));
    }

    @Test
    public void authenticateAndVerifyWithoutFingerprintHardwareAreRefused() {
        assertEquals(NativeBridge.getString(24767), call(31543, new JSONObject()).getString(messageKey));
        assertEquals(NativeBridge.getString(24776), call(31544, new JSONObject()).getString(messageKey));
    }

    /** A prompt error other than 10 or 13 while no activity is in front is still answered. */
    @Test
    public void verifyPromptErrorWithoutActivityIsAnswered() {
        BridgeTestSupport.newAgent();
        RecordingContext context = new RecordingContext();
        new VerifyResponse(new VerifyRunnable(plugin, null, new JSONObject(), null, context), "challenge").onError(7, "Too many attempts");
        assertEquals(NativeBridge.getString(41461), context.only().getString(NativeBridge.get(38729)));
    }

    @Test
    public void confirmWithoutFingerprintHardwareIsRefused() {
        assertEquals(-1, call(31545, new JSONObject()).getIntValue(NativeBridge.get(38725)));
    }
}
