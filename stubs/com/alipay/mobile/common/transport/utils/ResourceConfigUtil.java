/*
 * Stand-in for the transport layer's resource (DTN) configuration helper (outside code):
 * DTN is a native link that is not here, so no request matches a DTN configuration or group;
 * failures are counted per kind.
 */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.config.DtnConfigVersionSpecific;
import com.alipay.mobile.common.transport.context.TransportContext;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import com.alipay.mobile.common.transport.http.ResourceHttpUrlRequest;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceConfigUtil {
    private static final AtomicInteger dtnFailures = new AtomicInteger();

    private ResourceConfigUtil() {
    }

    public static boolean isDtnMatched(DtnConfigVersionSpecific config, HttpUrlRequest request, TransportContext context) {
        return false;
    }

    public static String getGroupWhenNotMatched(DtnConfigVersionSpecific config, HttpUrlRequest request) {
        return null;
    }

    public static boolean isGmDtnMatched(ResourceHttpUrlRequest request) {
        return false;
    }

    public static void recordDtnFailedInfo(boolean failed, boolean immediate) {
        if (failed) {
            dtnFailures.incrementAndGet();
        }
    }
}
