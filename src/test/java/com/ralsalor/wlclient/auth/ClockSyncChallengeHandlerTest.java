package com.ralsalor.wlclient.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralsalor.common.WLConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.NativeBridge;

/** The clock-sync challenge stores the server's clock offset; a challenge without a time is refused. */
@RunWith(RobolectricTestRunner.class)
public class ClockSyncChallengeHandlerTest {

    @Test
    public void storesServerOffsetAndRefusesChallengeWithoutTime() throws Exception {
        ClockSyncChallengeHandler handler = new ClockSyncChallengeHandler("clockSynchronization");
        JSONObject challenge = new JSONObject().put(NativeBridge.a(8291), System.currentTimeMillis() + 45000L);
        handler.onChallengeProcess(challenge);
        long offset = WLConfig.getInstance().s();
        assertTrue(String.valueOf(offset), offset > 44000L && offset <= 45000L);

        assertThrows(RuntimeException.class, () -> handler.onChallengeProcess(new JSONObject()));
        assertEquals(offset, WLConfig.getInstance().s());
    }
}
