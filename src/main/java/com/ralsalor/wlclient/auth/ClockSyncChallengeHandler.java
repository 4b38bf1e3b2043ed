/*
 * Security-check handler that records the offset between the server time carried in a challenge
 * and the local clock. onChallengeProcess reads the server time, stores the difference through
 * WLConfig and logs a message when the clocks differ by more than 30 seconds in either direction;
 * the start callback and c only log.
 */
package com.ralsalor.wlclient.auth;

import com.ralsalor.common.Logger;
import com.ralsalor.common.WLConfig;
import com.ralsalor.wlclient.api.challengehandler.SecurityCheckChallengeHandler;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockSyncChallengeHandler extends SecurityCheckChallengeHandler {

    /**
     * Static, and reassigned by every constructor, so all instances share the logger set by the
     * last one built.
     */
    private static Logger logger2;

    public ClockSyncChallengeHandler(String realm) {
        super(realm);
        logger2 = Logger.E(ClockSyncChallengeHandler.class.getSimpleName());
    }

    @Override
    public void onChallengeStart(JSONObject challenge) {
        Logger.enter(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8289));

        Logger.exit(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8289));

    }

    @Override
    public void onChallengeProcess(JSONObject challenge) {
        Logger.enter(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8290));

        try {
            long now = System.currentTimeMillis();
            long serverTime = challenge.getLong(NativeBridge.a(8291));
            // Positive when the server is ahead; for example, a server time of 1000060000 and a
            // local time of 1000000000 give 60000 ms, which triggers the message below.
            long serverDifference = serverTime - now;

            WLConfig.k().x(serverDifference);

            // 30 seconds in milliseconds; the absolute value below makes a server behind the local
            // clock trip it too.
            long threshold = 30 * 1000;
            long serverDiff = Math.abs(serverDifference);
            if (serverDiff > threshold) {
                // Integer division drops the remainder, so a difference of 45999 ms is logged as
                // 45.
                logger2.f0(NativeBridge.a(8292) + serverDiff / 1000 + NativeBridge.a(8293));
            }

        } catch (JSONException jsonException) {
            Logger.exit(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8290));

            // A missing or non-numeric time field becomes an unchecked exception after the exit is
            // logged, and no offset is stored.
            throw new RuntimeException(String.format(NativeBridge.a(8294), jsonException.getMessage()));
        }
        Logger.exit(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8290));

    }


    @Override
    public void c(JSONObject challenge) {
        Logger.enter(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8295));

        Logger.exit(ClockSyncChallengeHandler.class.getSimpleName(), NativeBridge.a(8295));

    }
}
