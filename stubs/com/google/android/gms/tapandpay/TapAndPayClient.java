/*
 * Stand-in for Google Pay's issuer client (a host app, not here). It answers as a device whose
 * wallet holds no tokens and has no active wallet: listTokens is empty, isTokenized is false,
 * token status and the active wallet id fail with the real API's status codes, the hardware id
 * is the device's Android id and the environment is production. The two flows that open a Google
 * Pay screen start that screen's intent for a result; no app here answers it, so the result comes
 * back to the app's own activity-result path as the test or host delivers it.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.CreatePushProvisionSessionRequest;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.ServerPushProvisionRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class TapAndPayClient {
    static final String ACTION_PUSH_TOKENIZE = "com.google.android.gms.tapandpay.PUSH_TOKENIZE";
    static final String ACTION_SERVER_PUSH_PROVISION = "com.google.android.gms.tapandpay.SERVER_PUSH_PROVISION";

    private final Activity activity;

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    public Task<String> getEnvironment() {
        return Tasks.forResult("PROD");
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET)));
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(Collections.<TokenInfo>emptyList());
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_TOKEN_NOT_FOUND)));
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<PushProvisionSessionContext> createPushProvisionSession(CreatePushProvisionSessionRequest request) {
        return Tasks.forResult(new PushProvisionSessionContext(request.getIntegratorId()));
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_PUSH_TOKENIZE), requestCode);
    }

    public void serverPushProvision(Activity activity, ServerPushProvisionRequest request, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_SERVER_PUSH_PROVISION), requestCode);
    }
}
