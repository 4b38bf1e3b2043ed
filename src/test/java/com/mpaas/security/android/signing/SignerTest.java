package com.mpaas.security.android.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignerTest {

    @Test
    public void sm3SignatureMatchesTheSameAlgorithm() {
        SignRequest request = new SignRequest();
        request.appSec = "app-secret";
        request.content = "operationType=test&ts=1";
        request.signType = 5;

        SignResult result = Signer.sign(request);

        assertTrue(result.isSuccess());
        assertEquals(5, result.signType);
        byte[] input = (request.appSec + NativeBridge.getString(39016) + request.content)
                .getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3 = new SM3Digest();
        sm3.update(input, 0, input.length);
        byte[] expected = new byte[sm3.getDigestSize()];
        sm3.doFinal(expected, 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : expected) {
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals(hex.toString(), result.sign);
    }
}
