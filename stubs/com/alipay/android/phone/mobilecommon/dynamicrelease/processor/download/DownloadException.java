/*
 * Stand-in for the dynamic-release download failure: a resource could not be fetched.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

public class DownloadException extends RuntimeException {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
