/*
 * Stand-in for the network SDK's user information interface (outside code).
 */
package com.alipay.mobile.common.netsdkextdependapi.userinfo;

import android.os.Bundle;

public interface UserInfoManager {
    String getLastUserId();

    boolean login();

    boolean rpcAuth(Bundle params);
}
