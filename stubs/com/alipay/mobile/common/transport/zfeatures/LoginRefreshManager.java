/*
 * Stand-in for the transport layer's login refresh (outside code; it waits on the sign-in host,
 * which is not here): login refresh is off, so RPCs are neither held nor recorded.
 */
package com.alipay.mobile.common.transport.zfeatures;

import android.content.Context;
import com.alipay.mobile.common.transport.http.HttpWorker;

public class LoginRefreshManager {
    private static final LoginRefreshManager INSTANCE = new LoginRefreshManager();

    public static LoginRefreshManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabledLoginRefresh(Context context) {
        return false;
    }

    public boolean checkIn(HttpWorker worker) {
        return true;
    }

    public void recordRpc(HttpWorker worker) {
    }

    public void removeRecord(HttpWorker worker) {
    }
}
