/*
 * Stand-in for the AMap SDKs' AES codec of cached statistics: AES/ECB with a key made for this
 * process (the SDK's own key is not part of this source).
 */
package com.amap.api.services.request;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 extends BaseCodec {
    private static final byte[] KEY = new byte[16];

    static {
        new SecureRandom().nextBytes(KEY);
    }

    public AesCipher2() {
    }

    public AesCipher2(BaseCodec next) {
        super(next);
    }

    @Override
    protected byte[] encode(byte[] src) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return cipher.doFinal(src);
    }
}
