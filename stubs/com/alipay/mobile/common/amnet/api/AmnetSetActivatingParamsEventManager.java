/* Stand-in for the long link's activation-parameters event manager (outside code): no listener registers here, so the parameters go nowhere. */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.ActivatingParams;

public class AmnetSetActivatingParamsEventManager {
    private static final AmnetSetActivatingParamsEventManager INSTANCE = new AmnetSetActivatingParamsEventManager();

    public static AmnetSetActivatingParamsEventManager getInstance() {
        return INSTANCE;
    }

    public void onAfterSetActivatingParamsEvent(ActivatingParams params) {
    }
}
