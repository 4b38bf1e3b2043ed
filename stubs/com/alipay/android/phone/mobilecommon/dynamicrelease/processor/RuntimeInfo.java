/*
 * Stand-in for the client facts a dynamic-release query carries (product, version, device and
 * user), read from the log context; the user can be given when the context has none.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import com.alipay.mobile.common.logging.api.LogContext;

public class RuntimeInfo {
    private final String productId;
    private final String productVersion;
    private final String deviceId;
    private String userId;

    public RuntimeInfo(LogContext logContext) {
        productId = logContext.getProductId();
        productVersion = logContext.getProductVersion();
        deviceId = logContext.getDeviceId();
        userId = logContext.getUserId();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
