/*
 * Stand-in for the network SDK's user information base (outside code): no user, no login.
 */
package com.alipay.mobile.common.netsdkextdependapi.userinfo;

import android.os.Bundle;

public class UserInfoManagerAdapter implements UserInfoManager {
    @Override
    public String getLastUserId() {
        return null;
    }

    @Override
    public boolean login() {
        return false;
    }

    @Override
    public boolean rpcAuth(Bundle params) {
        return false;
    }
}
