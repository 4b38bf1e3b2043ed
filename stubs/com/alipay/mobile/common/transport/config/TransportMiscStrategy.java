/* Stand-in for the transport layer's miscellaneous strategy (outside code): no response headers are configured to be dumped. */
package com.alipay.mobile.common.transport.config;

import java.util.Collections;
import java.util.List;

public final class TransportMiscStrategy {
    private TransportMiscStrategy() {
    }

    public static List<String> getDumpHeaderList(String url) {
        return Collections.emptyList();
    }
}
