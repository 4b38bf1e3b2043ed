/*
 * Stand-in for the biometric SDK's fragment-hosting screen base (closed SDK): reads the run's
 * description from its intent (EXTRA_APP_DESCRIPTION); sendResponse hands the screen's answer to
 * the SDK's entry (ZLZFacade) as a biometric response (success, error code as result, sub code and
 * message, token, ext); finishActivity closes the screen.
 */
package com.alipay.mobile.security.bio.workspace;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.ap.drabelio.hummer.api.ZLZFacade;

public class BioFragmentContainer extends FragmentActivity {
    public static final String EXTRA_APP_DESCRIPTION = "bioAppDescription";

    protected BioAppDescription mBioAppDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBioAppDescription = (BioAppDescription) getIntent().getSerializableExtra(EXTRA_APP_DESCRIPTION);
        super.onCreate(savedInstanceState);
    }

    public BioAppDescription getAppDescription() {
        return mBioAppDescription;
    }

    protected void sendResponse(BioFragmentResponse fragmentResponse) {
        BioResponse response = new BioResponse();
        response.setSuccess(fragmentResponse.isSucess);
        response.setResult(fragmentResponse.errorCode);
        response.subCode = fragmentResponse.subCode;
        response.subMsg = fragmentResponse.subMsg;
        response.setResultMessage(fragmentResponse.resultMessage != null ? fragmentResponse.resultMessage
                : fragmentResponse.subMsg);
        response.setToken(fragmentResponse.token);
        response.setExt(fragmentResponse.ext);
        ZLZFacade.getInstance().onBioResponse(response);
    }

    protected void finishActivity(boolean animate) {
        finish();
    }
}
