package com.amap.api.services.request;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import strings.NativeBridge;

/**
 * 公钥加密工具
 */
public final class PublicKeyCipher {

    /**
     * 使用公钥加密，失败返回 null
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(ServiceUtils.decodeString(NativeBridge.a(44678)));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 从编码字符串解析公钥
     * @param hexString 编码后的 X.509 格式公钥
     * @return 公钥对象
     * @throws Exception 解析失败时抛出异常
     */
    public static PublicKey parsePublicKey(String hexString) throws Exception {
        try {
            byte[] keyBytes = HexCodec.decode(hexString);
            KeyFactory factory = KeyFactory.getInstance(ServiceUtils.decodeString(NativeBridge.a(44674)));
            PublicKey pubKey = factory.generatePublic(new X509EncodedKeySpec(keyBytes));
            return pubKey;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(NativeBridge.a(44677));
        } catch (InvalidKeySpecException e) {
            throw new Exception(NativeBridge.a(44676));
        } catch (NullPointerException e) {
            throw new Exception(NativeBridge.a(44675));
        }
    }
}
