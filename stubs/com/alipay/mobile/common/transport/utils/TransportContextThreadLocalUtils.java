/* Stand-in for the transport's per-thread request context (outside code, part L): the context and the DNS kinds used on this thread. */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.context.TransportContext;

import java.util.ArrayList;
import java.util.List;

public class TransportContextThreadLocalUtils {
    private static final ThreadLocal<TransportContext> CONTEXT = new ThreadLocal<>();
    private static final ThreadLocal<List<String>> DNS_TYPES = ThreadLocal.withInitial(ArrayList::new);

    public static void setValue(TransportContext context) {
        CONTEXT.set(context);
        DNS_TYPES.get().clear();
    }

    public static TransportContext getValue() {
        return CONTEXT.get();
    }

    public static void addDnsType(String type) {
        DNS_TYPES.get().add(type);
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
