/*
 * Stand-in for the trusted-terminal SDK's signing module (closed native SDK).
 */
package com.alipay.blueshield;

public interface ISafeSignatureModule {
    String signString(int algorithm, String appKey, String content);
}
