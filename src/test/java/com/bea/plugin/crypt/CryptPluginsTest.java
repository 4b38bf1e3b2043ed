package com.bea.plugin.crypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class CryptPluginsTest {

    @Test
    public void rsaWithoutPublicKeyIsAMissingParameter() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decodeString(24750), "secret");
        RecordingContext context = new RecordingContext();

        assertTrue(new RSAPlugin().handleEvent(BridgeTestSupport.event(NativeBridge.decodeString(24749), param), context));

        assertEquals(-3, context.only().getIntValue(NativeBridge.a(4644)));
    }

    @Test
    public void rsaWithAMalformedPublicKeyIsAnError() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decodeString(24750), "secret");
        param.put(NativeBridge.decodeString(24751), "bm90LWEta2V5");
        RecordingContext context = new RecordingContext();

        assertTrue(new RSAPlugin().handleEvent(BridgeTestSupport.event(NativeBridge.decodeString(24749), param), context));

        assertEquals(-1, context.only().getIntValue(NativeBridge.a(4644)));
    }

    @Test
    public void aesFailureIsAnsweredWithItsMessage() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decodeString(19292), "data");
        param.put(NativeBridge.decodeString(19293), "0123456789abcdef");
        param.put(NativeBridge.decodeString(19294), "password");
        RecordingContext context = new RecordingContext();

        // The salt's charset name is hidden, so encoding the salt throws with that name as its
        // text, and the handler answers -1 with the exception's text.
        assertTrue(new AES256().handleEvent(BridgeTestSupport.event(NativeBridge.decodeString(19291), param), context));

        assertEquals(-1, context.only().getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decodeString(19306), context.only().getString(NativeBridge.a(4643)));
    }
}
