package com.ralsalor.wlclient.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsalor.wlclient.api.WLResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/** A response is an authorization challenge only with status 409 and the challenge header. */
@RunWith(RobolectricTestRunner.class)
public class WLAuthorizationManagerInternalTest {

    @Test
    public void challengeNeedsConflictStatusAndChallengeHeader() {
        WLAuthorizationManagerInternal manager = WLAuthorizationManagerInternal.getInstance();
        Map<String, List<String>> challengeHeader =
                Collections.singletonMap(NativeBridge.a(16888), Collections.singletonList("x"));
        assertTrue(manager.isAuthorizationChallenge(new WLResponse(409, challengeHeader)));
        assertFalse(manager.isAuthorizationChallenge(new WLResponse(409, Collections.<String, List<String>>emptyMap())));
        assertFalse(manager.isAuthorizationChallenge(new WLResponse(401, challengeHeader)));
    }
}
