/* Stand-in for the transport's per-thread request context (outside code): addresses come
 * from the local resolver; the context and DNS kinds handed in are not kept (nothing reads them). */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.context.TransportContext;

public class TransportContextThreadLocalUtils {
    public static void setValue(TransportContext context) {
    }

    public static void addDnsType(String type) {
    }

    /** No HTTP-DNS or IP ranking runs here: addresses come from the local resolver. */
    public static boolean isFromHttpDns() {
        return false;
    }

    public static boolean isFromIpRank() {
        return false;
    }

    public static boolean isFromLocalDns() {
        return true;
    }
}
