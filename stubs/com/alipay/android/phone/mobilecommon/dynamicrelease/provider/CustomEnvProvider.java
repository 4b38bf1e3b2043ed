/*
 * Stand-in for the dynamic release's custom settings provider: a host app's own value for a
 * setting key (null: none).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public interface CustomEnvProvider {
    String getEnv(String key);
}
