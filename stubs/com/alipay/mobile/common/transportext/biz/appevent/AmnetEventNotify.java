/*
 * Stand-in for the network SDK's long-link event relay (outside code): the
 * sync side asks the link's state, which the link's manager (AmnetManagerFactory) answers.
 */
package com.alipay.mobile.common.transportext.biz.appevent;

import com.alipay.mobile.common.amnet.api.AmnetManagerFactory;

public final class AmnetEventNotify {
    private AmnetEventNotify() {
    }

    public static int onSyncGetConnState() {
        final int[] state = {-1};
        AmnetManagerFactory.getInstance().askConnState(connState -> state[0] = connState);
        return state[0];
    }
}
