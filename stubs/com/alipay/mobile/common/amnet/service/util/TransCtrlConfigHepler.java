/*
 * Stand-in for the long link's transport-control config helper (outside code): the config test
 * notice and the periodic DNS request timer ask the HTTP-DNS servers, which are not here; both
 * only note themselves in the trace log.
 */
package com.alipay.mobile.common.amnet.service.util;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class TransCtrlConfigHepler {
    private TransCtrlConfigHepler() {
    }

    public static void testNotifyConfigUpdate() {
        LogCatUtil.info("TransCtrlConfigHepler", "config update test");
    }

    public static void startRequestDnsTimer() {
        LogCatUtil.info("TransCtrlConfigHepler", "dns request timer");
    }
}
