/*
 * Stand-in for the push SDK's trigger of an app call (registration, explicit start): asks the
 * push manager to connect at once (the push server is a host; see PushManager).
 */
package com.alipay.pushsdk.push.policy;

import com.alipay.pushsdk.push.PushManager;

public class UserTrigger extends Trigger {

    public UserTrigger(PushManager pushManager) {
        super(pushManager);
    }

    @Override
    public void onExecute() {
        mPushManager.connect();
    }
}
