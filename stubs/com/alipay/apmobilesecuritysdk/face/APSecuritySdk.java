/*
 * Stand-in for the device-security SDK's entry point (a risk/device-id host, not rebuilt): it has
 * issued no device token, so there is no token result.
 */
package com.alipay.apmobilesecuritysdk.face;

import android.content.Context;

public class APSecuritySdk {
    private static final APSecuritySdk INSTANCE = new APSecuritySdk();

    public static class TokenResult {
        public String apdid;
    }

    public static APSecuritySdk getInstance(Context context) {
        return INSTANCE;
    }

    public TokenResult getTokenResult() {
        return null;
    }
}
