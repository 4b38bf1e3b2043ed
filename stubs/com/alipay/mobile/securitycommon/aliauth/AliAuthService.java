/*
 * Stand-in for the partner sign-in service (a sign-in host, not rebuilt): no partner account is
 * signed in here, so no URL may sign in on its own and an auto-login answers no session.
 */
package com.alipay.mobile.securitycommon.aliauth;

import android.os.Bundle;

public class AliAuthService {

    private static final AliAuthService SERVICE = new AliAuthService();

    public static AliAuthService getService() {
        return SERVICE;
    }

    public boolean canAutoLogin(String url) {
        return false;
    }

    public AliAuthResult autoLogin(Bundle params) {
        AliAuthResult result = new AliAuthResult();
        result.success = false;
        result.timeStamp = System.currentTimeMillis();
        return result;
    }
}
