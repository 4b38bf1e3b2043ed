/*
 * Stand-in for the network SDK's internal log helper (outside code): hands each line on to the
 * framework's trace logger, as the transport layer's LogCatUtil (this helper under that name).
 */
package com.alipay.mobile.common.netsdkextdepend.selfutil;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class InnerLoggerUtils extends LogCatUtil {
    private InnerLoggerUtils() {
    }
}
