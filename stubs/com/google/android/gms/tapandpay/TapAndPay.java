/*
 * Stand-in for Google Pay's issuer API entry (TapAndPay, a host app that is not here). getClient
 * hands out a client that answers as a device wallet holding no tokens.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    /** Status codes the real API reports in its ApiException. */
    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
