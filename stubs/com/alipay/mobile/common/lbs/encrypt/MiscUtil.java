/*
 * Stand-in for the location SDK's envelope encryption: the data is encrypted with a fresh AES key,
 * and that key with the given Base64 X.509 RSA public key. Returns {encrypted key, encrypted data}.
 */
package com.alipay.mobile.common.lbs.encrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class MiscUtil {

    public static byte[][] encrypt(byte[] data, int offset, int length, String publicKey) throws Exception {
        byte[] keyBytes = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
        PublicKey rsaKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey aesKey = generator.generateKey();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, rsaKey);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, aesKey);
        return new byte[][]{rsa.doFinal(aesKey.getEncoded()), aes.doFinal(data, offset, length)};
    }
}
