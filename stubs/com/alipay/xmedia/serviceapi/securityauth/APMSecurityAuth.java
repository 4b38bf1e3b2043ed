/*
 * Stand-in for the media SDK's security interface (outside code): signing, the signed-in user's
 * id, stored security keys and the RPC sign-in.
 */
package com.alipay.xmedia.serviceapi.securityauth;

public interface APMSecurityAuth {
    String genSignature(String appkey, String content);

    String getAuthUid();

    String getSecurityKey(String keyName);

    void rpcAuth();
}
