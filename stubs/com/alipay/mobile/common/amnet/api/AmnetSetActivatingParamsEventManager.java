/* Stand-in for the long link's activation-parameters event manager (outside code, part L): hands the parameters to its listeners (none registers here). */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.ActivatingParams;

public class AmnetSetActivatingParamsEventManager {
    private static final AmnetSetActivatingParamsEventManager INSTANCE = new AmnetSetActivatingParamsEventManager();
    private volatile ActivatingParams last;

    public static AmnetSetActivatingParamsEventManager getInstance() {
        return INSTANCE;
    }

    public void onAfterSetActivatingParamsEvent(ActivatingParams params) {
        last = params;
    }
}
