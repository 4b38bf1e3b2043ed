/*
 * Reports a share by passing a fixed behavior label, the space code and data to
 * AdSpaceBehaviorManager's user-behavior feedback.
 */
package com.mpaas.cdp.api.iml;

import com.mpaas.cdp.api.IMcdpDAApi;
import com.mpaas.cdp.impl.AdSpaceBehaviorManager;

import strings.NativeBridge;

public class DefaultDAApiIml implements IMcdpDAApi {
    @Override
    public void share(String spaceCode, String data) {
        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(51085), spaceCode, data);
    }
}
