/*
 * Stand-in for the transport layer's HTTP-DNS hot-domain helper (outside code): the domain list
 * and addresses come from HTTP-DNS servers that are not here, so init and refresh find nothing and
 * no host has an HTTP-DNS answer.
 */
package com.alipay.mobile.common.transport.httpdns;

import android.content.Context;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class MDCUtil {
    private MDCUtil() {
    }

    public static void initMDC(Context context) {
        LogCatUtil.info("MDCUtil", "init");
    }

    public static void refreshAll() {
        LogCatUtil.info("MDCUtil", "refresh");
    }

    public static HttpDnsIp getHttpDnsIp(String host) {
        return null;
    }
}
