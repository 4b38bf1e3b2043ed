/*
 * Stand-in for the long link service's operation helper (outside code): the first app event goes
 * to the native link once it is activated, which never happens here.
 */
package com.alipay.mobile.common.amnet.service;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class AmnetServiceOperationHelper {
    private AmnetServiceOperationHelper() {
    }

    public static void notifyFirstEvent2Amnet() {
        LogCatUtil.info("AmnetServiceOperationHelper", "first event");
    }
}
