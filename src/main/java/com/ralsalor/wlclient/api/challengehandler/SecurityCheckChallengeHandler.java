/*
 * Base handler for challenges sent as JSON objects under a realm. onChallengeStart and
 * onChallengeProcess only log here and are left for subclasses to override, while
 * submitChallengeAnswer routes the answer through the inherited field b and then clears b, so each
 * pending challenge takes one answer.
 */
package com.ralsalor.wlclient.api.challengehandler;

import com.ralsalor.common.Logger;

import strings.NativeBridge;

import org.json.JSONObject;

public abstract class SecurityCheckChallengeHandler
        extends BaseChallengeHandler<JSONObject> {

    private Logger logger = Logger.E(SecurityCheckChallengeHandler.class.getSimpleName());

    public SecurityCheckChallengeHandler(String realm) {
        super(realm);
    }

    public void onChallengeStart(JSONObject challenge) {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(46573));

        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(46573));

    }

    public void onChallengeProcess(JSONObject challenge) {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(46574));

        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(46574));

    }

    public void submitChallengeAnswer(JSONObject challengeAnswer) {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(46575));

        // A null answer is passed to v and any other answer to B, both called on b with the result
        // of b(); with b null only a message is logged.
        if (this.b != null) {
            if (challengeAnswer == null) {
                this.b.v(b());
            } else {
                this.b.B(b(), challengeAnswer);
            }
        } else {
            logger.v(NativeBridge.a(46576));
        }
        // Cleared in every case, so a second submit for the same challenge reaches nothing and
        // only logs.
        this.b = null;
        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(46575));

    }
}
