package com.mpaas.security.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.signing.Signer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultSecurityManagerTest {

    private static SignRequest request() {
        SignRequest request = new SignRequest();
        request.appSec = "app-secret";
        request.content = "operationType=test&ts=1";
        request.signType = 5;
        return request;
    }

    @Test
    public void withoutTheNativeGuardsSigningFallsToTheLocalSigner() {
        SignResult result = DefaultSecurityManager.getInstance().signature(request());
        assertTrue(result.isSuccess());
        assertEquals(Signer.sign(request()).sign, result.sign);
    }
}
