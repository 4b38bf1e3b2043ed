/*
 * Encrypts a string with a public key given as Base64 X.509-encoded bytes and returns the
 * ciphertext as Base64 without line breaks. The key factory and cipher names are decoded at
 * runtime. Any failure is rethrown wrapped in RuntimeException.
 */
package com.bea.plugin.crypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import strings.NativeBridge;

public class EncryptRSAUtil {
    /**
     * @param encryptString 原文字符串
     * @param base64PublicKeyStr 公钥字符串
     * @return 返回密文字符串
     */
    public static String encryptRsa(String encryptString, String base64PublicKeyStr){
        // This initial value is overwritten on success and never returned on failure, since the
        // catch rethrows.
        String secEncryptString = NativeBridge.decodeString(41321);
        try {
            byte[] publicKeyBytes = Base64.decode(base64PublicKeyStr, Base64.NO_WRAP);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(NativeBridge.decodeString(41319));
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance(NativeBridge.decodeString(41320));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Plaintext bytes use the platform default charset; NO_WRAP keeps the Base64 result on
            // one line.
            byte[] encry = cipher.doFinal(encryptString.getBytes());
            secEncryptString = Base64.encodeToString(encry, Base64.NO_WRAP);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        return secEncryptString;
    }
}
