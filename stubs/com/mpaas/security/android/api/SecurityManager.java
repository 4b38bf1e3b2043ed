/*
 * Stand-in for the security SDK's signing and encryption interface (closed SDK), as
 * DefaultSecurityManager implements it.
 */
package com.mpaas.security.android.api;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

public interface SecurityManager {
    SignResult signature(SignRequest signRequest);

    byte[] encrypt(byte[] plainData);

    byte[] decrypt(byte[] encryptedData);

    byte[] encrypt(byte[] plainData, String userId);

    byte[] decrypt(byte[] encryptedData, String userId);

    String encrypt(String plainText);

    String decrypt(String encryptedText);
}
