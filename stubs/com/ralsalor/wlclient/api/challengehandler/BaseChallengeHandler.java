/*
 * Stand-in for the mobile-foundation client's challenge-handler base (vendor's closed SDK core,
 * not in this source): a handler for one realm, and the pending challenge's answer sink (b) that
 * the client sets while a challenge waits for its answer.
 */
package com.ralsalor.wlclient.api.challengehandler;

import org.json.JSONObject;

public abstract class BaseChallengeHandler<T> {

    /** Takes the answer to the pending challenge of a realm. */
    public interface AnswerSink {
        /** The realm's challenge is cancelled. */
        void v(String realm);

        /** The realm's challenge is answered. */
        void B(String realm, JSONObject answer);
    }

    private final String realm;
    protected AnswerSink b;

    protected BaseChallengeHandler(String realm) {
        this.realm = realm;
    }

    /** The handler's realm. */
    public String b() {
        return realm;
    }

    /** Handles a failure of the realm's challenge. */
    public abstract void c(T failure);
}
