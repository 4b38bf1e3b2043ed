/*
 * Stand-in for the transport layer's resend list (outside code): operations the gateway marked as
 * not safe to resend are kept out of retries.
 */
package com.alipay.mobile.common.transport.utils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RetryService {
    private static final RetryService INSTANCE = new RetryService();
    private final Set<String> noRetry = ConcurrentHashMap.newKeySet();

    public static RetryService getInstance() {
        return INSTANCE;
    }

    public boolean isSupportResend(String operationType, boolean allowRetry) {
        return allowRetry && (operationType == null || !noRetry.contains(operationType));
    }

    public void addOperationTypeToRetryList(String operationType) {
        if (operationType != null) noRetry.remove(operationType);
    }

    public void removeOpetationTypeFromRetryList(String operationType) {
        if (operationType != null) noRetry.add(operationType);
    }
}
