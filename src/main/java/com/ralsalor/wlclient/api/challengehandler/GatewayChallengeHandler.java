/*
 * Abstract base for challenge handlers that work on whole WLResponse objects; subclasses decide
 * through isChallenge which responses they take, and the base is built with a null realm.
 */
package com.ralsalor.wlclient.api.challengehandler;

import com.ralsalor.common.Logger;
import com.ralsalor.wlclient.api.WLResponse;
import com.ralsalor.wlclient.api.WLResponseListener;

import strings.NativeBridge;

public abstract class GatewayChallengeHandler
        extends BaseChallengeHandler<WLResponse>
        implements WLResponseListener {

    static {
        Logger.E(NativeBridge.a(40242));
    }

    public abstract boolean isChallenge(WLResponse wlResponse);

    protected GatewayChallengeHandler() {
        super(null);
    }
}
