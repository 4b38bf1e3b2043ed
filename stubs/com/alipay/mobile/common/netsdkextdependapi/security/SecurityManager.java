/*
 * Stand-in for the network SDK's security interface (outside code): signing, encryption and the
 * device ids its security layer gives.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public interface SecurityManager {
    SignResult signature(SignRequest signRequest);

    SignResult signatureExt(SignRequest signRequest);

    String encrypt(String rawText);

    String decrypt(String cipherText);

    byte[] encrypt(byte[] rawBuf);

    byte[] decrypt(byte[] cipherBuf);

    byte[] encrypt(byte[] rawBuf, String keyString);

    byte[] decrypt(byte[] cipherBuf, String keyString);

    String getAuthCodeForSecurityGuard(SignRequest signRequest);

    String getApDid();

    byte[] dynamicEncrypt(byte[] rawBuf);

    byte[] dynamicDecrypt(byte[] cipherBuf);
}
