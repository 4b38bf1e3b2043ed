/*
 * Stand-in for the logging framework's privacy-consent callback (outside code): told whether the
 * user agreed.
 */
package com.alipay.mobile.common.logging.api.utils;

public interface PrivacyResultCallback {
    void onResult(boolean isAgree);
}
