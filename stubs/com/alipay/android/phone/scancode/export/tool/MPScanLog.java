/*
 * Stand-in for the scan SDK's log helper (outside code): hands the message on to the scan
 * service's logger.
 */
package com.alipay.android.phone.scancode.export.tool;

import com.alipay.mobile.bqcscanservice.MPaasLogger;

public final class MPScanLog {
    private MPScanLog() {
    }

    public static void d(String tag, String message) {
        MPaasLogger.d(tag, new Object[] {message});
    }
}
