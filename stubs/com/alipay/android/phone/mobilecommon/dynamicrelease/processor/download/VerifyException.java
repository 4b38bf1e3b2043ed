/*
 * Stand-in for the dynamic-release verification failure: a fetched file does not match its MD5.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

public class VerifyException extends RuntimeException {
    public VerifyException(String message) {
        super(message);
    }
}
