/*
 * Stand-in for the trusted-terminal SDK's static-key crypto module (closed native SDK).
 */
package com.alipay.blueshield;

public interface IStaticCryptoModule {
    byte[] encryptBase64(int algorithm, String appKey, byte[] data, String authCode);

    byte[] decryptBase64(int algorithm, String appKey, byte[] data, String authCode);

    String encryptStringBase64(int algorithm, String appKey, String text, String authCode);

    String decryptStringBase64(int algorithm, String appKey, String text, String authCode);
}
