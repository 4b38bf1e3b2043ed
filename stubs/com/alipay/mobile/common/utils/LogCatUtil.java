/*
 * Stand-in for the framework's common log helper (outside code): hands each line on to the
 * framework's trace logger, as the transport layer's LogCatUtil (this helper under that name).
 */
package com.alipay.mobile.common.utils;

public final class LogCatUtil extends com.alipay.mobile.common.transport.utils.LogCatUtil {
    private LogCatUtil() {
    }
}
